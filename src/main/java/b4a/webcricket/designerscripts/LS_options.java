/*
 * Sizes and places the buttons of an options screen from the parent's width and height, using two
 * alternative layout routines. Each routine sets the scale rate, rescales every view in props,
 * stretches the pnloptions panel over the whole area and then places a column of equal buttons.
 * Each button's top is computed from the top and height of the button above it. The blocks
 * therefore run in a fixed order from the top button down.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_options{

/**
 * Lays out six buttons, each 45% of the width and 14% of the height, centred by a left edge at
 * 27.5% of the width, since (1 - 0.45) / 2 = 0.275. For 480x320 this gives w = 216, x = 132, and h
 * of about 44.8, which the int cast cuts to 44.
 */
public static void LS_480x320_1 (BA ba, View sender, LayoutValues lv, Map designerMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale) throws Exception {
// scaleAll runs before any explicit setter, so the sizes and positions set below replace what it
// computed for those views; views not named here keep their scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
// props.get yields null for a name that is not in props, and the chained .vw then throws
// NullPointerException out of the method, so each key here must match a view in the loaded layout.
props.get("pnloptions").vw.setWidth((int)((1.0 * width)));
props.get("pnloptions").vw.setHeight((int)((1.0 * height)));
props.get("pnloptions").vw.setTop((int)((0.0 * height)));
// h, w and x are stored as strings and parsed back for each button, so every button gets the same
// value, and only the int cast drops the fraction.
String h = BA.NumberToString(( height * (0.14)));
String w = BA.NumberToString(( width * (0.45)));
String x = BA.NumberToString(( width * (0.275)));
// Buttons are stacked below each other with a gap of 2% of the height
props.get("btnlivescoring").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnlivescoring").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(h)));
// Only the first button has a fixed top, at 3% of the height; each later top reads getTop and
// getHeight of the button above, so a block moved above its predecessor would read a view not yet
// placed. For height 320 the tops are 9, 59, 109, 159, 209 and 259, and the last bottom is 303,
// inside 320.
props.get("btnlivescoring").vw.setTop((int)((0.03 * height)));
props.get("btnscorecard").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnscorecard").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnscorecard").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnscorecard").vw.setTop((int)((props.get("btnlivescoring").vw.getTop() + props.get("btnlivescoring").vw.getHeight() + (0.02 * height))));
props.get("btnedit").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnedit").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnedit").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnedit").vw.setTop((int)((props.get("btnscorecard").vw.getTop() + props.get("btnscorecard").vw.getHeight() + (0.02 * height))));
props.get("btnendgame").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnendgame").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnendgame").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnendgame").vw.setTop((int)((props.get("btnedit").vw.getTop() + props.get("btnedit").vw.getHeight() + (0.02 * height))));
props.get("btnexportgame").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btnexportgame").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btnexportgame").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnexportgame").vw.setTop((int)((props.get("btnendgame").vw.getTop() + props.get("btnendgame").vw.getHeight() + (0.02 * height))));
props.get("btncharts").vw.setWidth((int)(Double.parseDouble(w)));
props.get("btncharts").vw.setLeft((int)(Double.parseDouble(x)));
props.get("btncharts").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btncharts").vw.setTop((int)((props.get("btnexportgame").vw.getTop() + props.get("btnexportgame").vw.getHeight() + (0.02 * height))));
}
/**
 * Places nine buttons at 80% of the width with a 10% left margin, which centres them, each 8% of
 * the height, starting at 10% of the height.
 */
public static void LS_general (BA ba, View sender, LayoutValues lv, Map designerMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("pnloptions").vw.setWidth((int)((1.0 * width)));
props.get("pnloptions").vw.setHeight((int)((1.0 * height)));
props.get("pnloptions").vw.setTop((int)((0.0 * height)));
String h = BA.NumberToString(((double) (height) * 0.08));
// Buttons are stacked below each other with a gap of 2% of the height
props.get("btnlivescoring").vw.setWidth((int)((0.8 * width)));
props.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnlivescoring").vw.setLeft((int)((0.1 * width)));
// For height 800: h = 64, gap 16, tops 80, 160, and so on up to 720, with the last bottom at 784.
// The column uses 10% + 9 × 8% + 8 × 2% = 98% of the height, so larger heights or gaps push
// btnlinearworksheet past the panel.
props.get("btnlivescoring").vw.setTop((int)((0.1 * height)));
props.get("btnscorecard").vw.setWidth((int)((0.8 * width)));
props.get("btnscorecard").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnscorecard").vw.setLeft((int)((0.1 * width)));
props.get("btnscorecard").vw.setTop((int)((props.get("btnlivescoring").vw.getTop() + props.get("btnlivescoring").vw.getHeight() + (0.02 * height))));
props.get("btnedit").vw.setWidth((int)((0.8 * width)));
props.get("btnedit").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnedit").vw.setLeft((int)((0.1 * width)));
props.get("btnedit").vw.setTop((int)((props.get("btnscorecard").vw.getTop() + props.get("btnscorecard").vw.getHeight() + (0.02 * height))));
props.get("btnendgame").vw.setWidth((int)((0.8 * width)));
props.get("btnendgame").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnendgame").vw.setLeft((int)((0.1 * width)));
props.get("btnendgame").vw.setTop((int)((props.get("btnedit").vw.getTop() + props.get("btnedit").vw.getHeight() + (0.02 * height))));
props.get("btnmanofmatch").vw.setWidth((int)((0.8 * width)));
// This button and the next use 0.08 * height directly, which equals h apart from the string round
// trip.
props.get("btnmanofmatch").vw.setHeight((int)((0.08 * height)));
props.get("btnmanofmatch").vw.setLeft((int)((0.1 * width)));
props.get("btnmanofmatch").vw.setTop((int)((props.get("btnendgame").vw.getTop() + props.get("btnendgame").vw.getHeight() + (0.02 * height))));
props.get("btnpenaltyruns").vw.setWidth((int)((0.8 * width)));
props.get("btnpenaltyruns").vw.setHeight((int)((0.08 * height)));
props.get("btnpenaltyruns").vw.setLeft((int)((0.1 * width)));
props.get("btnpenaltyruns").vw.setTop((int)((props.get("btnmanofmatch").vw.getTop() + props.get("btnmanofmatch").vw.getHeight() + (0.02 * height))));
props.get("btnexportgame").vw.setWidth((int)((0.8 * width)));
props.get("btnexportgame").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnexportgame").vw.setLeft((int)((0.1 * width)));
// btnexportgame stacks below btnpenaltyruns here, not below btnendgame as in the 480x320 routine,
// because this routine inserts btnmanofmatch and btnpenaltyruns between them.
props.get("btnexportgame").vw.setTop((int)((props.get("btnpenaltyruns").vw.getTop() + props.get("btnpenaltyruns").vw.getHeight() + (0.02 * height))));
props.get("btncharts").vw.setWidth((int)((0.8 * width)));
props.get("btncharts").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btncharts").vw.setLeft((int)((0.1 * width)));
props.get("btncharts").vw.setTop((int)((props.get("btnexportgame").vw.getTop() + props.get("btnexportgame").vw.getHeight() + (0.02 * height))));
props.get("btnlinearworksheet").vw.setWidth((int)((0.8 * width)));
props.get("btnlinearworksheet").vw.setHeight((int)(Double.parseDouble(h)));
props.get("btnlinearworksheet").vw.setLeft((int)((0.1 * width)));
props.get("btnlinearworksheet").vw.setTop((int)((props.get("btncharts").vw.getTop() + props.get("btncharts").vw.getHeight() + (0.02 * height))));
}
}
