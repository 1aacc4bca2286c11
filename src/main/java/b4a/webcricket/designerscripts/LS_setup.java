/*
 * Positions the four menu buttons (venues, teams, players and sync with server) as a vertical
 * stack that is centred horizontally and sized from the parent's width and height. Both methods
 * follow the same steps. They scale every view, work out the button size, left edge and gap as
 * fractions of the parent, then set each button's height, top, left and width. Each top after the
 * first is read back from the button above it, so the heights must be set before the tops are
 * chained.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_setup {

/**
 * In this variant the buttons are 0.45 of the width and sit at left 0.275, which leaves equal
 * margins of 0.275 on each side. At 480 by 320 each button is 216 by 44 px (44.8 truncated), with
 * left 132 and a gap of 9.6.
 */
public static void LS_480x320_1(BA ba, View parent, LayoutValues lv, Map parentObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Scaling runs first, so the sizes and positions set explicitly below replace whatever it gave
// these four buttons.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views); //Scale
// Each value is turned into a string and parsed back before use, and the later (int) casts
// truncate rather than round.
String height_btn;height_btn = BA.NumberToString(((double)(0.14 * height))); 
String width_btn;width_btn = BA.NumberToString(((double)(0.45 * width))); 
String left_btn;left_btn = BA.NumberToString(((double)(0.275 * width))); 
String gap;gap = BA.NumberToString(((double)(0.03 * height))); 
views.get("btnvenues").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnteams").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnplayers").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnsyncwithserver").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnvenues").vw.setTop((int)(0.1 * height));
// Each top is the previous top plus the previous height plus the gap, truncated. At height 320 the
// tops come out 32, 85, 138 and 191.
views.get("btnteams").vw.setTop((int)(views.get("btnvenues").vw.getTop() + views.get("btnvenues").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnplayers").vw.setTop((int)(views.get("btnteams").vw.getTop() + views.get("btnteams").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnsyncwithserver").vw.setTop((int)(views.get("btnplayers").vw.getTop() + views.get("btnplayers").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnvenues").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnteams").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnplayers").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnsyncwithserver").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnvenues").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnteams").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnplayers").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnsyncwithserver").vw.setWidth((int)(Double.parseDouble(width_btn)));
}
/**
 * In this variant the buttons span 0.8 of the width with margins of 0.1, are 0.1 of the height
 * tall and sit 0.02 apart. At height 800 the tops are 80, 176, 272 and 368, so the stack ends at
 * 448.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map parentObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views); //Scale
String height_btn;height_btn = BA.NumberToString(((double)(0.1 * height))); 
String width_btn;width_btn = BA.NumberToString(((double)(0.8 * width))); 
String gap;gap = BA.NumberToString(((double)(0.02 * height))); 
String left_btn;left_btn = BA.NumberToString(((double)(0.1 * width))); 
views.get("btnvenues").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnteams").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnplayers").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnsyncwithserver").vw.setHeight((int)(Double.parseDouble(height_btn)));
views.get("btnvenues").vw.setTop((int)(0.1 * height));
// This relies on the heights set above; if it ran before them, the chain would use whatever height
// each button had before.
views.get("btnteams").vw.setTop((int)(views.get("btnvenues").vw.getTop() + views.get("btnvenues").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnplayers").vw.setTop((int)(views.get("btnteams").vw.getTop() + views.get("btnteams").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnsyncwithserver").vw.setTop((int)(views.get("btnplayers").vw.getTop() + views.get("btnplayers").vw.getHeight() + Double.parseDouble(gap)));
views.get("btnvenues").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnteams").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnplayers").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnsyncwithserver").vw.setLeft((int)(Double.parseDouble(left_btn)));
views.get("btnvenues").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnteams").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnplayers").vw.setWidth((int)(Double.parseDouble(width_btn)));
views.get("btnsyncwithserver").vw.setWidth((int)(Double.parseDouble(width_btn)));
}



}
