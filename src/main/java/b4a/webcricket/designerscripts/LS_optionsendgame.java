/*
 * Positions a column of option buttons centred across the parent, with sizes taken as fractions of
 * its width and height. Each method sets the designer scale rate to 0.3, runs scaleAll, then
 * overwrites each button's width, height, left and top. Only the first top is fixed. Each later
 * top is read back from the button above, so the statements must run in the written order. A name
 * missing from the map yields null and makes the call throw.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_optionsendgame {

/**
 * Buttons are 45% of the width and start 27.5% in, which leaves 27.5% on each side. At 480 by 320
 * each button is 216 by 44 (44.8 truncated) at left 132.
 */
public static void LS_480x320_1 (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The product is turned into text and parsed back before the int cast truncates it.
views.get("btndeclareinnings").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btndeclareinnings").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btndeclareinnings").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btndeclareinnings").vw.setTop((int)(height*0.1));
views.get("btnmatchdrawn").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnmatchdrawn").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnmatchdrawn").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
// The top is the top of the button above plus its height plus a gap of 2% of the height, so that
// button must already be placed. At 480 by 320 the tops come to 32, 82, 132, 182 and 232, each sum
// such as 32 + 44 + 6.4 being truncated.
views.get("btnmatchdrawn").vw.setTop((int)(views.get("btndeclareinnings").vw.getTop() + views.get("btndeclareinnings").vw.getHeight() + height*0.02));
views.get("btnmatchabandoned").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnmatchabandoned").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnmatchabandoned").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnmatchabandoned").vw.setTop((int)(views.get("btnmatchdrawn").vw.getTop() + views.get("btnmatchdrawn").vw.getHeight() + height*0.02));
views.get("btnrevisedscore").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnrevisedscore").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnrevisedscore").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnrevisedscore").vw.setTop((int)(views.get("btnmatchabandoned").vw.getTop() + views.get("btnmatchabandoned").vw.getHeight() + height*0.02));
views.get("btnrunrate").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(width*0.45))));
views.get("btnrunrate").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(height*0.14))));
views.get("btnrunrate").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(width*0.275))));
views.get("btnrunrate").vw.setTop((int)(views.get("btnrevisedscore").vw.getTop() + views.get("btnrevisedscore").vw.getHeight() + height*0.02));
}

/**
 * Buttons are 80% of the width, start 10% in, and are 10% of the height tall. At 320 by 480 each
 * is 256 by 48 at left 32. The tops run 48, 105, 162, 219, 276 and 333, each adding 48 + 9.6 to
 * the previous top and truncating, so the sixth button ends at 381.
 */
public static void LS_general (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btndeclareinnings").vw.setWidth((int)(width*0.8));
views.get("btndeclareinnings").vw.setHeight((int)(height*0.1));
views.get("btndeclareinnings").vw.setLeft((int)(width*0.1));
views.get("btndeclareinnings").vw.setTop((int)(height*0.1));
views.get("btnmatchdrawn").vw.setWidth((int)(width*0.8));
views.get("btnmatchdrawn").vw.setHeight((int)(height*0.1));
views.get("btnmatchdrawn").vw.setLeft((int)(width*0.1));
views.get("btnmatchdrawn").vw.setTop((int)(views.get("btndeclareinnings").vw.getTop() + views.get("btndeclareinnings").vw.getHeight() + height*0.02));
views.get("btnmatchabandoned").vw.setWidth((int)(width*0.8));
views.get("btnmatchabandoned").vw.setHeight((int)(height*0.1));
views.get("btnmatchabandoned").vw.setLeft((int)(width*0.1));
views.get("btnmatchabandoned").vw.setTop((int)(views.get("btnmatchdrawn").vw.getTop() + views.get("btnmatchdrawn").vw.getHeight() + height*0.02));
views.get("btnrevisedscore").vw.setWidth((int)(width*0.8));
views.get("btnrevisedscore").vw.setHeight((int)(height*0.1));
views.get("btnrevisedscore").vw.setLeft((int)(width*0.1));
views.get("btnrevisedscore").vw.setTop((int)(views.get("btnmatchabandoned").vw.getTop() + views.get("btnmatchabandoned").vw.getHeight() + height*0.02));
views.get("btnrunrate").vw.setWidth((int)(width*0.8));
views.get("btnrunrate").vw.setHeight((int)(height*0.1));
views.get("btnrunrate").vw.setLeft((int)(width*0.1));
views.get("btnrunrate").vw.setTop((int)(views.get("btnrevisedscore").vw.getTop() + views.get("btnrevisedscore").vw.getHeight() + height*0.02));
// btnpenaltyruns is sized and placed only in this method; LS_480x320_1 sets nothing on it.
views.get("btnpenaltyruns").vw.setWidth((int)(width*0.8));
views.get("btnpenaltyruns").vw.setHeight((int)(height*0.1));
views.get("btnpenaltyruns").vw.setLeft((int)(width*0.1));
views.get("btnpenaltyruns").vw.setTop((int)(views.get("btnrunrate").vw.getTop() + views.get("btnrunrate").vw.getHeight() + height*0.02));
}
}
