/*
 * Lays out a batting-order screen of eleven numbered rows, each a narrow label on the left and a
 * wide spinner beside it, on one full-size panel, with an OK button below the last row. Both
 * methods take the map of named views and the available width and height, apply the layout
 * builder's uniform scaling, then overwrite the left, top, width and height of every view with
 * fractions of width and height. Rows are stacked by reading back the top and height of the view
 * above, so the statements must run in the given order. The button's height is whatever is left
 * between the last spinner's bottom, plus one gap, and the bottom of the area. The two methods run
 * the same steps and differ only in the button's left edge and width.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static layout methods and keeps no state; every number used comes from the parameters
 * of each call.
 */
public class LS_optionsbattingorder {

/**
 * Places the views for the variant named 480x320; only views, width and height feed the positions,
 * and every name read below must be a key of views. Traced with width 480 and height 320, the rows
 * start at tops 0, 26, 52 and so on up to 260, each 23 pixels tall, and the button fills 286 to
 * 319.
 */
public static void LS_480x320_1 (BA ba, View activity, LayoutValues LV, Map variant1, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
            // The rate is set first because the scaling call on the next line works with it.
            LayoutBuilder.setScaleRate(0.3);
// Scales every view in the map before the explicit settings below; each setLeft, setTop, setWidth
// and setHeight that follows replaces what scaling produced for that property of that view.
LayoutBuilder.scaleAll(views);
			// row height, vertical gap, and the horizontal columns for labels and spinners
			String rowHeight = BA.NumberToString(((0.89d)*height)/((double)(12d)));
			// The sizes are kept as strings and parsed back to doubles at each use, so every row
			// reads the same fractional value. With height 320 the row height above is 0.89 * 320
			// / 12 = 23.733, truncated to 23 where it is cast, and this gap is 3.2.
			String gap = BA.NumberToString((0.01d)*height);
			// Labels start at 1% of the width; with width 480 that is 4.8, cast to 4.
			String labelLeft = BA.NumberToString((0.01d)*width);
			// Spinners start at 10% of the width, right after the label column: with width 480 the
			// labels span 4 to 47 and the spinners start at 48.
			String spinnerLeft = BA.NumberToString((0.1d)*width);
			// A 1% margin plus a 9% label width ends the label column at exactly 10% of the width,
			// where spinnerLeft begins, so the two columns meet without overlapping before
			// truncation.
			String labelWidth = BA.NumberToString((0.09d)*width);
			// 10% plus 89% leaves a 1% right margin; with width 480 this is 427.2, cast to 427, so
			// spinners end at 475.
			String spinnerWidth = BA.NumberToString((0.89d)*width);
			// The panel takes the whole width and height; its left and top are left as they were
			// after scaling.
			views.get("pnlbattingorder").vw.setWidth((int)((1d)*width));
			views.get("pnlbattingorder").vw.setHeight((int)((1d)*height));
			// The first label anchors the column at the top of the area, since 0 times height is
			// always 0.
			views.get("lblbattingno1").vw.setTop((int)((0d)*height));
			// Each (int) cast truncates toward zero, so fractional pixels are dropped, not
			// rounded.
			views.get("lblbattingno1").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno1").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Each next top is the previous view's top plus its height plus the gap, read back
			// from that view, so the previous view must already be placed; run earlier, this line
			// would pick up the size scaling gave instead of the one set above. With height 320: 0
			// + 23 + 3.2 = 26.2, truncated to 26.
			views.get("lblbattingno2").vw.setTop((int)((views.get("lblbattingno1").vw.getTop() + views.get("lblbattingno1").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno2").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno2").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// The fraction of the gap is dropped again at every row, so the step stays 26 and does
			// not build up: 26 + 23 + 3.2 = 52.2 gives 52.
			views.get("lblbattingno3").vw.setTop((int)((views.get("lblbattingno2").vw.getTop() + views.get("lblbattingno2").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno3").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno3").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno4").vw.setTop((int)((views.get("lblbattingno3").vw.getTop() + views.get("lblbattingno3").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno4").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno4").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno5").vw.setTop((int)((views.get("lblbattingno4").vw.getTop() + views.get("lblbattingno4").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno5").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno5").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno6").vw.setTop((int)((views.get("lblbattingno5").vw.getTop() + views.get("lblbattingno5").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno6").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno6").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno7").vw.setTop((int)((views.get("lblbattingno6").vw.getTop() + views.get("lblbattingno6").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno7").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno7").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno8").vw.setTop((int)((views.get("lblbattingno7").vw.getTop() + views.get("lblbattingno7").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno8").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno8").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno9").vw.setTop((int)((views.get("lblbattingno8").vw.getTop() + views.get("lblbattingno8").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno9").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno9").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno10").vw.setTop((int)((views.get("lblbattingno9").vw.getTop() + views.get("lblbattingno9").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno10").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno10").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Last label: with height 320 its top is 10 * 26 = 260 and its bottom 283. Eleven rows
			// and eleven gaps take about 0.926 of the height (11 * 0.89 / 12 + 11 * 0.01), leaving
			// roughly 7% for the button.
			views.get("lblbattingno11").vw.setTop((int)((views.get("lblbattingno10").vw.getTop() + views.get("lblbattingno10").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno11").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno11").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// The spinner column starts its own chain at 0 with the same row height and gap, so
			// each spinner lines up with the label of the same number without reading that label.
			views.get("spnbattingno1").vw.setTop((int)((0d)*height));
			views.get("spnbattingno1").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno1").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Same stacking rule as the labels, read from the spinner above: 0 + 23 + 3.2 = 26.2,
			// cast to 26 at height 320.
			views.get("spnbattingno2").vw.setTop((int)((views.get("spnbattingno1").vw.getTop() + views.get("spnbattingno1").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno2").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno2").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno3").vw.setTop((int)((views.get("spnbattingno2").vw.getTop() + views.get("spnbattingno2").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno3").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno3").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno4").vw.setTop((int)((views.get("spnbattingno3").vw.getTop() + views.get("spnbattingno3").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno4").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno4").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno5").vw.setTop((int)((views.get("spnbattingno4").vw.getTop() + views.get("spnbattingno4").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno5").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno5").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno6").vw.setTop((int)((views.get("spnbattingno5").vw.getTop() + views.get("spnbattingno5").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno6").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno6").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno7").vw.setTop((int)((views.get("spnbattingno6").vw.getTop() + views.get("spnbattingno6").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno7").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno7").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno8").vw.setTop((int)((views.get("spnbattingno7").vw.getTop() + views.get("spnbattingno7").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno8").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno8").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno9").vw.setTop((int)((views.get("spnbattingno8").vw.getTop() + views.get("spnbattingno8").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno9").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno9").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno10").vw.setTop((int)((views.get("spnbattingno9").vw.getTop() + views.get("spnbattingno9").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno10").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno10").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Row eleven's top is 260 at height 320 and its bottom is 283, the value the button is
			// placed from next.
			views.get("spnbattingno11").vw.setTop((int)((views.get("spnbattingno10").vw.getTop() + views.get("spnbattingno10").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno11").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno11").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// The button starts one gap below the last spinner; since both chains use the same
			// numbers this is also one gap below the last label. At height 320: 283 + 3.2 = 286.2,
			// cast to 286.
			views.get("btnok").vw.setTop((int)((views.get("spnbattingno11").vw.getTop() + views.get("spnbattingno11").vw.getHeight()) + Double.parseDouble(gap)));
			// With width 480, 0.275 * 480 = 132 and the width on the next line is 216, leaving 132
			// on each side, so the button is centred.
			views.get("btnok").vw.setLeft((int)((0.275d)*width));
			// A 45% span leaves 55%, half of which is the 27.5% left edge above. The height set
			// after this uses the unrounded top: 320 - 286.2 = 33.8, cast to 33, so the button
			// ends at 319, one pixel short of the bottom because both its top and height were
			// truncated.
			views.get("btnok").vw.setWidth((int)(width*(0.45d)));
			// the button fills the remaining height below the last spinner
			views.get("btnok").vw.setHeight((int)((1d)*height-((views.get("spnbattingno11").vw.getTop() + views.get("spnbattingno11").vw.getHeight()) + Double.parseDouble(gap))));
}
/**
 * Runs the same steps as the 480x320 method; only the button's left edge and width differ. Traced
 * with width 800 and height 480, rows are 35 tall and start 39 apart from 0 to 390, labels span 8
 * to 80, spinners 80 to 792, and the button covers 80 to 720 across and 429 to 479 down.
 */
public static void LS_general (BA ba, View activity, LayoutValues LV, Map variant1, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
            // As in the other method, the rate is set before scaleAll on the next line.
            LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so the fixed positions and sizes below take its place for these views.
LayoutBuilder.scaleAll(views);
			// row height, vertical gap, and the horizontal columns for labels and spinners
			String rowHeight = BA.NumberToString(((0.89d)*height)/((double)(12d)));
			// With height 480 the row height above is 0.89 * 480 / 12 = 35.6, cast to 35 where
			// used, and this gap is 4.8.
			String gap = BA.NumberToString((0.01d)*height);
			String labelLeft = BA.NumberToString((0.01d)*width);
			String spinnerLeft = BA.NumberToString((0.1d)*width);
			// With width 800: labels start at 8 and are 72 wide, ending at 80, where the spinners
			// start; spinners are 712 wide and end at 792, leaving an 8-pixel right margin.
			String labelWidth = BA.NumberToString((0.09d)*width);
			String spinnerWidth = BA.NumberToString((0.89d)*width);
			// The panel fills the whole area in both directions.
			views.get("pnlbattingorder").vw.setWidth((int)((1d)*width));
			views.get("pnlbattingorder").vw.setHeight((int)((1d)*height));
			// First label at the top of the area; every later label top is derived from this one.
			views.get("lblbattingno1").vw.setTop((int)((0d)*height));
			views.get("lblbattingno1").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno1").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// With height 480: 0 + 35 + 4.8 = 39.8, truncated to 39, so each row starts 39 below
			// the one above. As before, this must follow the line that sizes the label above,
			// since it reads that label's top and height.
			views.get("lblbattingno2").vw.setTop((int)((views.get("lblbattingno1").vw.getTop() + views.get("lblbattingno1").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno2").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno2").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno3").vw.setTop((int)((views.get("lblbattingno2").vw.getTop() + views.get("lblbattingno2").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno3").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno3").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno4").vw.setTop((int)((views.get("lblbattingno3").vw.getTop() + views.get("lblbattingno3").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno4").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno4").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno5").vw.setTop((int)((views.get("lblbattingno4").vw.getTop() + views.get("lblbattingno4").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno5").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno5").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno6").vw.setTop((int)((views.get("lblbattingno5").vw.getTop() + views.get("lblbattingno5").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno6").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno6").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno7").vw.setTop((int)((views.get("lblbattingno6").vw.getTop() + views.get("lblbattingno6").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno7").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno7").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno8").vw.setTop((int)((views.get("lblbattingno7").vw.getTop() + views.get("lblbattingno7").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno8").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno8").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno9").vw.setTop((int)((views.get("lblbattingno8").vw.getTop() + views.get("lblbattingno8").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno9").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno9").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("lblbattingno10").vw.setTop((int)((views.get("lblbattingno9").vw.getTop() + views.get("lblbattingno9").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno10").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno10").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Eleventh label at height 480: top 10 * 39 = 390, bottom 425.
			views.get("lblbattingno11").vw.setTop((int)((views.get("lblbattingno10").vw.getTop() + views.get("lblbattingno10").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("lblbattingno11").vw.setLeft((int)(Double.parseDouble(labelLeft)));
			views.get("lblbattingno11").vw.setWidth((int)(Double.parseDouble(labelWidth)));
			views.get("lblbattingno11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// The spinner chain restarts at 0 and repeats the label arithmetic step for step,
			// which keeps each spinner level with its label.
			views.get("spnbattingno1").vw.setTop((int)((0d)*height));
			views.get("spnbattingno1").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno1").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// With height 480 this spinner lands at 39, the same top as the second label.
			views.get("spnbattingno2").vw.setTop((int)((views.get("spnbattingno1").vw.getTop() + views.get("spnbattingno1").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno2").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno2").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno3").vw.setTop((int)((views.get("spnbattingno2").vw.getTop() + views.get("spnbattingno2").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno3").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno3").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno4").vw.setTop((int)((views.get("spnbattingno3").vw.getTop() + views.get("spnbattingno3").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno4").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno4").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno5").vw.setTop((int)((views.get("spnbattingno4").vw.getTop() + views.get("spnbattingno4").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno5").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno5").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno6").vw.setTop((int)((views.get("spnbattingno5").vw.getTop() + views.get("spnbattingno5").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno6").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno6").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno7").vw.setTop((int)((views.get("spnbattingno6").vw.getTop() + views.get("spnbattingno6").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno7").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno7").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno8").vw.setTop((int)((views.get("spnbattingno7").vw.getTop() + views.get("spnbattingno7").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno8").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno8").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno9").vw.setTop((int)((views.get("spnbattingno8").vw.getTop() + views.get("spnbattingno8").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno9").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno9").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			views.get("spnbattingno10").vw.setTop((int)((views.get("spnbattingno9").vw.getTop() + views.get("spnbattingno9").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno10").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno10").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// Last spinner: top 390 and bottom 425 at height 480; the button below is measured
			// from here.
			views.get("spnbattingno11").vw.setTop((int)((views.get("spnbattingno10").vw.getTop() + views.get("spnbattingno10").vw.getHeight()) + Double.parseDouble(gap)));
			views.get("spnbattingno11").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
			views.get("spnbattingno11").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
			views.get("spnbattingno11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
			// At height 480 the top is 425 + 4.8 = 429.8, cast to 429; the height set after the
			// next two lines is 480 - 429.8 = 50.2, cast to 50, so the button ends at 479.
			views.get("btnok").vw.setTop((int)((views.get("spnbattingno11").vw.getTop() + views.get("spnbattingno11").vw.getHeight()) + Double.parseDouble(gap)));
			// A 10% left edge with an 80% width leaves 10% on each side, so the button stays
			// centred; its left edge also lines up with the spinner column's left edge.
			views.get("btnok").vw.setLeft((int)((0.1d)*width));
			// At width 800 this is 640, ending the button at 720, wider relative to the area than
			// the 45% used by the 480x320 method.
			views.get("btnok").vw.setWidth((int)((0.8d)*width));
			// the button fills the remaining height below the last spinner
			views.get("btnok").vw.setHeight((int)((1d)*height-((views.get("spnbattingno11").vw.getTop() + views.get("spnbattingno11").vw.getHeight()) + Double.parseDouble(gap))));
}
}
