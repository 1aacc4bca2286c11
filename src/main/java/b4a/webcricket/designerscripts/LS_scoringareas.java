/*
 * Lays out the scoring-area screen in two variants that run the same way: scale every view with
 * LayoutBuilder at rate 0.3, then overwrite the geometry of named views. LS_480x320_1 puts a
 * square wagon-wheel panel on the left, with a checkbox panel above a button panel in the column
 * to its right. LS_general stacks the wagon wheel, a checkbox row and the button grid from top to
 * bottom across the full width. The order of statements matters: many views read the left, top,
 * width or height just written to an earlier view, so moving a line can make it read pre-scaled or
 * stale values. Cell sizes are stored as strings with BA.NumberToString and parsed back with
 * Double.parseDouble for each view.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_scoringareas {

/**
 * Side-by-side variant. Example with width 480 and height 320: the shorter side is 320, so the
 * wagon wheel becomes 313x313 at (3,3), since 0.98*320 = 313.6 and 0.01*320 = 3.2 are both
 * truncated by the int casts.
 */
public static void LS_480x320_1 (BA ba, View progress, LayoutValues LV, Map HashTagsMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float fontscale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(Views);
// Square wagon wheel sized from the shorter screen side
if (width*1.0<height*1.0) { 
// The wagon wheel is sized first because both side panels take their left and width from its final
// geometry.
Views.get("pnlwagonwheel").vw.setWidth((int) (width*0.98));
Views.get("pnlwagonwheel").vw.setHeight((int) (width*0.98));
Views.get("pnlwagonwheel").vw.setLeft((int) (0.01*width));
Views.get("pnlwagonwheel").vw.setTop((int) (0.01*width));
 }else {
Views.get("pnlwagonwheel").vw.setWidth((int) (height*0.98));
Views.get("pnlwagonwheel").vw.setHeight((int) (height*0.98));
Views.get("pnlwagonwheel").vw.setLeft((int) (0.01*height));
Views.get("pnlwagonwheel").vw.setTop((int) (0.01*height));
 };
// The right column starts 2% of the width past the wheel's right edge and is 0.98*width minus the
// wheel's width wide. In the example, left = 3+313+9.6 → 325 and width = 470.4-313 → 157.
Views.get("pnlbuttons").vw.setLeft((int) (Views.get("pnlwagonwheel").vw.getLeft()+Views.get("pnlwagonwheel").vw.getWidth()+0.02*width));
Views.get("pnlbuttons").vw.setWidth((int) (0.98*width-Views.get("pnlwagonwheel").vw.getWidth()));
Views.get("pnlbuttons").vw.setHeight((int) (height*0.23));
// The button panel is bottom-aligned. Its top depends on the height set just above, so these two
// lines must stay in this order (73 high, top 247 in the example).
Views.get("pnlbuttons").vw.setTop((int) (height*1.0-Views.get("pnlbuttons").vw.getHeight()));
Views.get("pnlcheckboxes").vw.setTop((int) (0*height));
Views.get("pnlcheckboxes").vw.setLeft((int) (Views.get("pnlwagonwheel").vw.getLeft()+Views.get("pnlwagonwheel").vw.getWidth()+0.02*width));
Views.get("pnlcheckboxes").vw.setWidth((int) (0.98*width-Views.get("pnlwagonwheel").vw.getWidth()));
// The checkbox panel takes half of the height above the buttons: (320-73)/2 = 123.5 → 123 in the
// example.
Views.get("pnlcheckboxes").vw.setHeight((int) ((height*1.0-Views.get("pnlbuttons").vw.getHeight())/2.0));
// The cell width subtracts 0.05*height; the first checkbox adds it back, so it fills a full third
// (52) while the other two are narrower (36). In the example, 157/3-16 = 36.33.
String checkboxcellwidth = BA.NumberToString((Views.get("pnlcheckboxes").vw.getWidth()/3.0-0.05*height));
String checkboxcellheight = BA.NumberToString(Views.get("pnlcheckboxes").vw.getHeight());
Views.get("chkrotateafterover").vw.setLeft((int) (0*width));
Views.get("chkrotateafterover").vw.setTop((int) (0*height));
Views.get("chkrotateafterover").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)+0.05*height));
Views.get("chkrotateafterover").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
// These columns start at fixed thirds of the panel width (52 and 104 in the example), not at the
// end of the previous checkbox.
Views.get("chkshowteamruns").vw.setLeft((int) (Views.get("pnlcheckboxes").vw.getWidth()/3.0));
Views.get("chkshowteamruns").vw.setTop((int) (0*height));
Views.get("chkshowteamruns").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)));
Views.get("chkshowteamruns").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
Views.get("chkshowplayerruns").vw.setLeft((int) (Views.get("pnlcheckboxes").vw.getWidth()/3.0*2.0));
Views.get("chkshowplayerruns").vw.setTop((int) (0*height));
Views.get("chkshowplayerruns").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)));
Views.get("chkshowplayerruns").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
// Buttons form a 3-column, 2-row grid with gaps of 0.01*width and 0.01*height. In the example, the
// cells are 157/3-4.8 → 47 wide and 73/2-1.6 → 34 high.
String buttoncellwidth = BA.NumberToString((Views.get("pnlbuttons").vw.getWidth()/3.0-0.01*width));
String buttoncellheight = BA.NumberToString((Views.get("pnlbuttons").vw.getHeight()/2.0-0.005*height));
Views.get("btnnoball").vw.setLeft((int) (0*width));
Views.get("btnnoball").vw.setTop((int) (0*height));
Views.get("btnnoball").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnnoball").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnwideball").vw.setLeft((int) (0*width));
// Second-row tops chain off the first-row button above them (0+34+3.2 → 37), so each first-row
// button must be placed before its partner below.
Views.get("btnwideball").vw.setTop((int) (Views.get("btnnoball").vw.getTop()+Views.get("btnnoball").vw.getHeight()+0.01*height));
Views.get("btnwideball").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnwideball").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
// Columns chain the same way: each left is the previous column's right edge plus the gap (51, then
// 102 in the example).
Views.get("btnlegbyes").vw.setLeft((int) (Views.get("btnnoball").vw.getLeft()+Views.get("btnnoball").vw.getWidth()+0.01*width));
Views.get("btnlegbyes").vw.setTop((int) (0*height));
Views.get("btnlegbyes").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnlegbyes").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnbyes").vw.setLeft((int) (Views.get("btnwideball").vw.getLeft()+Views.get("btnwideball").vw.getWidth()+0.01*width));
Views.get("btnbyes").vw.setTop((int) (Views.get("btnlegbyes").vw.getTop()+Views.get("btnlegbyes").vw.getHeight()+0.01*height));
Views.get("btnbyes").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnbyes").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnrotate90").vw.setLeft((int) (Views.get("btnlegbyes").vw.getLeft()+Views.get("btnlegbyes").vw.getWidth()+0.01*width));
Views.get("btnrotate90").vw.setTop((int) (0*height));
Views.get("btnrotate90").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnrotate90").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnok").vw.setLeft((int) (Views.get("btnbyes").vw.getLeft()+Views.get("btnbyes").vw.getWidth()+0.01*width));
Views.get("btnok").vw.setTop((int) (Views.get("btnrotate90").vw.getTop()+Views.get("btnrotate90").vw.getHeight()+0.01*height));
Views.get("btnok").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnok").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
return;
}
/**
 * Stacked variant. Example with width 320 and height 480: the wagon wheel is 313x313 at (3,3), as
 * in the other variant, but the panels below it span the full width.
 */
public static void LS_general (BA ba, View progress, LayoutValues LV, Map HashTagsMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float fontscale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(Views);
// Square wagon wheel sized from the shorter screen side
if (width*1.0<height*1.0) { 
Views.get("pnlwagonwheel").vw.setWidth((int) (0.98*width));
Views.get("pnlwagonwheel").vw.setHeight((int) (0.98*width));
Views.get("pnlwagonwheel").vw.setLeft((int) (0.01*width));
Views.get("pnlwagonwheel").vw.setTop((int) (0.01*width));
 }else {
Views.get("pnlwagonwheel").vw.setWidth((int) (0.98*height));
Views.get("pnlwagonwheel").vw.setHeight((int) (0.98*height));
Views.get("pnlwagonwheel").vw.setLeft((int) (0.01*height));
Views.get("pnlwagonwheel").vw.setTop((int) (0.01*height));
 };
Views.get("pnlbuttons").vw.setLeft((int) (0*width));
Views.get("pnlbuttons").vw.setWidth((int) (width));
// The button panel gets half of the height left under the wheel, measured against 0.99*height. In
// the example, 0.5*(475.2-313) = 81.1 → 81, so its top is 399.
Views.get("pnlbuttons").vw.setHeight((int) (0.5*(height*0.99-Views.get("pnlwagonwheel").vw.getHeight())));
Views.get("pnlbuttons").vw.setTop((int) (height*1.0-Views.get("pnlbuttons").vw.getHeight()));
// The same grid arithmetic as the other variant, with a 0.01*width left margin. In the example,
// cells are 103 wide and 38 high, with lefts 3, 109 and 215, so the last column ends at 318.
String buttoncellwidth = BA.NumberToString((Views.get("pnlbuttons").vw.getWidth()/3.0-0.01*width));
String buttoncellheight = BA.NumberToString((Views.get("pnlbuttons").vw.getHeight()/2.0-0.005*height));
Views.get("btnnoball").vw.setLeft((int) (0.01*width));
Views.get("btnnoball").vw.setTop((int) (0*height));
Views.get("btnnoball").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnnoball").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnwideball").vw.setLeft((int) (0.01*width));
Views.get("btnwideball").vw.setTop((int) (Views.get("btnnoball").vw.getTop()+Views.get("btnnoball").vw.getHeight()+0.01*height));
Views.get("btnwideball").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnwideball").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnlegbyes").vw.setLeft((int) (Views.get("btnnoball").vw.getLeft()+Views.get("btnnoball").vw.getWidth()+0.01*width));
Views.get("btnlegbyes").vw.setTop((int) (0*height));
Views.get("btnlegbyes").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnlegbyes").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnbyes").vw.setLeft((int) (Views.get("btnwideball").vw.getLeft()+Views.get("btnwideball").vw.getWidth()+0.01*width));
Views.get("btnbyes").vw.setTop((int) (Views.get("btnlegbyes").vw.getTop()+Views.get("btnlegbyes").vw.getHeight()+0.01*height));
Views.get("btnbyes").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnbyes").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnrotate90").vw.setLeft((int) (Views.get("btnlegbyes").vw.getLeft()+Views.get("btnlegbyes").vw.getWidth()+0.01*width));
Views.get("btnrotate90").vw.setTop((int) (0*height));
Views.get("btnrotate90").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnrotate90").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
Views.get("btnok").vw.setLeft((int) (Views.get("btnbyes").vw.getLeft()+Views.get("btnbyes").vw.getWidth()+0.01*width));
Views.get("btnok").vw.setTop((int) (Views.get("btnrotate90").vw.getTop()+Views.get("btnrotate90").vw.getHeight()+0.01*height));
Views.get("btnok").vw.setWidth((int) (Double.parseDouble(buttoncellwidth)));
Views.get("btnok").vw.setHeight((int) (Double.parseDouble(buttoncellheight)));
// The checkbox panel is placed after the buttons because its height and top are both computed from
// the gap between the wheel's bottom (316) and the buttons' top (399).
Views.get("pnlcheckboxes").vw.setLeft((int) (0*width));
Views.get("pnlcheckboxes").vw.setWidth((int) (width));
// The panel takes 60% of that 83-pixel gap: 0.6*83 = 49.8 → 49.
Views.get("pnlcheckboxes").vw.setHeight((int) (0.6*(Views.get("pnlbuttons").vw.getTop()-(Views.get("pnlwagonwheel").vw.getTop()+Views.get("pnlwagonwheel").vw.getHeight()))));
// Centre the checkbox panel in the gap between the wagon wheel and the buttons
Views.get("pnlcheckboxes").vw.setTop((int) ((Views.get("pnlwagonwheel").vw.getTop()+Views.get("pnlwagonwheel").vw.getHeight())+(Views.get("pnlbuttons").vw.getTop()-(Views.get("pnlwagonwheel").vw.getTop()+Views.get("pnlwagonwheel").vw.getHeight())-Views.get("pnlcheckboxes").vw.getHeight())/2.0));
// The checkbox columns chain their lefts like the button columns and fill the panel's full height.
// In the example, each is 320/3-3.2 → 103 wide, at lefts 3, 109 and 215.
String checkboxcellwidth = BA.NumberToString((Views.get("pnlcheckboxes").vw.getWidth()/3.0-0.01*width));
String checkboxcellheight = BA.NumberToString(Views.get("pnlcheckboxes").vw.getHeight());
Views.get("chkrotateafterover").vw.setLeft((int) (0.01*width));
Views.get("chkrotateafterover").vw.setTop((int) (0*height));
Views.get("chkrotateafterover").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)));
Views.get("chkrotateafterover").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
Views.get("chkshowteamruns").vw.setLeft((int) (Views.get("chkrotateafterover").vw.getLeft()+Views.get("chkrotateafterover").vw.getWidth()+0.01*width));
Views.get("chkshowteamruns").vw.setTop((int) (0*height));
Views.get("chkshowteamruns").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)));
Views.get("chkshowteamruns").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
Views.get("chkshowplayerruns").vw.setLeft((int) (Views.get("chkshowteamruns").vw.getLeft()+Views.get("chkshowteamruns").vw.getWidth()+0.01*width));
Views.get("chkshowplayerruns").vw.setTop((int) (0*height));
Views.get("chkshowplayerruns").vw.setWidth((int) (Double.parseDouble(checkboxcellwidth)));
Views.get("chkshowplayerruns").vw.setHeight((int) (Double.parseDouble(checkboxcellheight)));
return;
}
}
