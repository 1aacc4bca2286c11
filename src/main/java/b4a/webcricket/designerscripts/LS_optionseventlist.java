/*
 * Lays out four innings buttons as a centred vertical column, sized as fractions of the parent's
 * width and height. Both methods set the designer scale rate to 0.3 and then assign each button's
 * width, height, left and top. The first button's top is fixed at 10% of the height, and every
 * later top is read back from the button above. The order of the statements therefore matters, and
 * each named view must be present in the map.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_optionseventlist {

/**
 * Unlike LS_general, this method sets the scale rate but does not call scaleAll before placing the
 * views. Buttons are 45% of the width at 27.5% from the left, which centres them. At 480 by 320
 * each is 216 by 44 at left 132.
 */
public static void LS_480x320_1 (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The product goes through BA.NumberToString and Double.parseDouble before the int cast truncates
// it.
views.get("btneventlist1stinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btneventlist1stinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btneventlist1stinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btneventlist1stinnings").vw.setTop((int)(height*0.1));
views.get("btneventlist2ndinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btneventlist2ndinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btneventlist2ndinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
// Each top is the button above plus a 2% gap. At 480 by 320 the four tops are 32, 82, 132 and 182,
// and the last button ends at 226.
views.get("btneventlist2ndinnings").vw.setTop((int)(views.get("btneventlist1stinnings").vw.getTop() + views.get("btneventlist1stinnings").vw.getHeight() + height*0.02));
views.get("btneventlist3rdinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btneventlist3rdinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btneventlist3rdinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btneventlist3rdinnings").vw.setTop((int)(views.get("btneventlist2ndinnings").vw.getTop() + views.get("btneventlist2ndinnings").vw.getHeight() + height*0.02));
views.get("btneventlist4thinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btneventlist4thinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btneventlist4thinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btneventlist4thinnings").vw.setTop((int)(views.get("btneventlist3rdinnings").vw.getTop() + views.get("btneventlist3rdinnings").vw.getHeight() + height*0.02));
}

/**
 * Buttons take 80% of the width at 10% from the left and 10% of the height. With width 320 and
 * height 480 each is 256 by 48 at left 32, and the tops run 48, 105, 162 and 219, each adding 48 +
 * 9.6 and truncating.
 */
public static void LS_general (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btneventlist1stinnings").vw.setWidth((int)(width*0.8));
views.get("btneventlist1stinnings").vw.setHeight((int)(height*0.1));
views.get("btneventlist1stinnings").vw.setLeft((int)(width*0.1));
views.get("btneventlist1stinnings").vw.setTop((int)(height*0.1));
views.get("btneventlist2ndinnings").vw.setWidth((int)(width*0.8));
views.get("btneventlist2ndinnings").vw.setHeight((int)(height*0.1));
views.get("btneventlist2ndinnings").vw.setLeft((int)(width*0.1));
views.get("btneventlist2ndinnings").vw.setTop((int)(views.get("btneventlist1stinnings").vw.getTop() + views.get("btneventlist1stinnings").vw.getHeight() + height*0.02));
views.get("btneventlist3rdinnings").vw.setWidth((int)(width*0.8));
views.get("btneventlist3rdinnings").vw.setHeight((int)(height*0.1));
views.get("btneventlist3rdinnings").vw.setLeft((int)(width*0.1));
views.get("btneventlist3rdinnings").vw.setTop((int)(views.get("btneventlist2ndinnings").vw.getTop() + views.get("btneventlist2ndinnings").vw.getHeight() + height*0.02));
views.get("btneventlist4thinnings").vw.setWidth((int)(width*0.8));
views.get("btneventlist4thinnings").vw.setHeight((int)(height*0.1));
views.get("btneventlist4thinnings").vw.setLeft((int)(width*0.1));
views.get("btneventlist4thinnings").vw.setTop((int)(views.get("btneventlist3rdinnings").vw.getTop() + views.get("btneventlist3rdinnings").vw.getHeight() + height*0.02));
}
}
