/*
 * Places a column of equal buttons for an edit screen from the parent's width and height, using
 * two alternative routines. Each routine rescales all views in props and then sets explicit sizes,
 * left edges and tops. Every top after the first is the previous button's top plus its height plus
 * 2% of the height, so the blocks must keep their top-to-bottom order. No panel is resized here;
 * only the buttons are placed.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_optionsedit{

/**
 * Five buttons of 45% width, centred by a left edge at 27.5%, each 14% of the height; btndidnotbat
 * is not positioned here, so a view of that name keeps the geometry scaleAll gave it.
 */
public static void LS_480x320_1 (BA ba, View sender, LayoutValues lv, Map designerMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
String h;
 // Kept as a string and parsed for each button, so all five share one value; with height 320 it
 // parses back to about 44.8, which the int cast cuts to 44.
 h = BA.NumberToString(( height * (0.14)));
String w;
 w = BA.NumberToString(( width * (0.45)));
String x;
 x = BA.NumberToString(( width * (0.275)));
// Buttons are stacked below each other with a gap of 2% of the height
props.get("btneventlist").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btneventlist").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btneventlist").vw.setHeight((int)(Double.parseDouble(h)));
// At 480x320 the tops are 32, 82, 132, 182 and 232, and the last bottom is 276, inside 320.
props.get("btneventlist").vw.setTop((int)((0.1 * height)));
props.get("btnbreaksinplay").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnbreaksinplay").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnbreaksinplay").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnbreaksinplay").vw.setTop((int)((props.get("btneventlist").vw.getTop() + props.get("btneventlist").vw.getHeight() + (0.02 * height))));
props.get("btnaddeditplayer").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnaddeditplayer").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnaddeditplayer").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnaddeditplayer").vw.setTop((int)((props.get("btnbreaksinplay").vw.getTop() + props.get("btnbreaksinplay").vw.getHeight() + (0.02 * height))));
props.get("btnbattingorder").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnbattingorder").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnbattingorder").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnbattingorder").vw.setTop((int)((props.get("btnaddeditplayer").vw.getTop() + props.get("btnaddeditplayer").vw.getHeight() + (0.02 * height))));
props.get("btnrevisedscore").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnrevisedscore").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnrevisedscore").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnrevisedscore").vw.setTop((int)((props.get("btnbattingorder").vw.getTop() + props.get("btnbattingorder").vw.getHeight() + (0.02 * height))));
}
/**
 * Six buttons at 80% of the width with a 10% left margin, each 10% of the height, computed inline
 * rather than through a string.
 */
public static void LS_general (BA ba, View sender, LayoutValues lv, Map designerMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
// Buttons are stacked below each other with a gap of 2% of the height
props.get("btneventlist").vw.setWidth((int)((0.8 * width)));
props.get("btneventlist").vw.setHeight((int)((0.1 * height)));
props.get("btneventlist").vw.setLeft((int)((0.1 * width)));
// For height 800 each button is 80 tall with a gap of 16: tops 80, 176, 272, 368, 464 and 560, and
// the last bottom is 640. The column uses 10% + 6 × 10% + 5 × 2% = 80% of the height.
props.get("btneventlist").vw.setTop((int)((0.1 * height)));
props.get("btnbreaksinplay").vw.setWidth((int)((0.8 * width)));
props.get("btnbreaksinplay").vw.setHeight((int)((0.1 * height)));
props.get("btnbreaksinplay").vw.setLeft((int)((0.1 * width)));
props.get("btnbreaksinplay").vw.setTop((int)((props.get("btneventlist").vw.getTop() + props.get("btneventlist").vw.getHeight() + (0.02 * height))));
props.get("btnaddeditplayer").vw.setWidth((int)((0.8 * width)));
props.get("btnaddeditplayer").vw.setHeight((int)((0.1 * height)));
props.get("btnaddeditplayer").vw.setLeft((int)((0.1 * width)));
props.get("btnaddeditplayer").vw.setTop((int)((props.get("btnbreaksinplay").vw.getTop() + props.get("btnbreaksinplay").vw.getHeight() + (0.02 * height))));
props.get("btndidnotbat").vw.setWidth((int)((0.8 * width)));
props.get("btndidnotbat").vw.setHeight((int)((0.1 * height)));
props.get("btndidnotbat").vw.setLeft((int)((0.1 * width)));
// btnbattingorder reads this button's top and height, so this block must run before
// btnbattingorder's.
props.get("btndidnotbat").vw.setTop((int)((props.get("btnaddeditplayer").vw.getTop() + props.get("btnaddeditplayer").vw.getHeight() + (0.02 * height))));
props.get("btnbattingorder").vw.setWidth((int)((0.8 * width)));
props.get("btnbattingorder").vw.setHeight((int)((0.1 * height)));
props.get("btnbattingorder").vw.setLeft((int)((0.1 * width)));
props.get("btnbattingorder").vw.setTop((int)((props.get("btndidnotbat").vw.getTop() + props.get("btndidnotbat").vw.getHeight() + (0.02 * height))));
props.get("btnrevisedscore").vw.setWidth((int)((0.8 * width)));
props.get("btnrevisedscore").vw.setHeight((int)((0.1 * height)));
props.get("btnrevisedscore").vw.setLeft((int)((0.1 * width)));
props.get("btnrevisedscore").vw.setTop((int)((props.get("btnbattingorder").vw.getTop() + props.get("btnbattingorder").vw.getHeight() + (0.02 * height))));
}
}
