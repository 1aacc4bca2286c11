/*
 * Lays out a batting-order screen for the B4A layout engine by giving fixed positions and sizes to
 * thirteen numbered labels, thirteen matching spinners and an OK button, all taken from the views
 * map by name. Sizes come from percentages of the passed width and height, held as strings and
 * parsed back to doubles each time they are used. Each row's top is read back from the row above,
 * so the rows must be set in order from 1 to 13. The button's top in turn depends on the last
 * spinner.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only a static layout routine and keeps no state between calls.
 */
public class LS_battingorder{

/**
 * Every key looked up below must be present in views, because a missing name makes get return null
 * and the following vw access throws a NullPointerException. Only width and height drive the
 * numbers. Scale feeds nothing here beyond what scaleAll already does.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map parent,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
// Sets the scale rate and scales every view in the map before any explicit placement. The setTop,
// setLeft, setWidth and setHeight calls below then overwrite those four properties for each view
// they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The first label anchors the label column at the very top of the parent. Every later label's top
// is derived from it.
views.get("lblbattingno1").vw.setTop((int)((0d/100*height)));
// Row height is 9% of height and the gap between rows is 1%. With height 1000, each row is 90 tall
// and row n starts at 100 times (n minus 1): row 2 starts at 100, and row 13 starts at 1200 and
// ends at 1290.
String ystn = BA.NumberToString(9d/100*height);
String ysn = BA.NumberToString(1d/100*height);
// Horizontal metrics: labels start at 1% of width and are 9% wide, while spinners start at 10% and
// are 89% wide. With width 720 that gives label left 7 and width 64, then spinner left 72 and
// width 640, so the spinner's right edge falls at 712, near 99%.
String sa = BA.NumberToString(1d/100*width);
String sb = BA.NumberToString(10d/100*width);
String lhd = BA.NumberToString(9d/100*width);
String lhm = BA.NumberToString(89d/100*width);
// Labels form a left column, each placed below the previous one with a small gap
views.get("lblbattingno1").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno1").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno1").vw.setHeight((int)(Double.parseDouble(ystn)));
// The top is built from the previous label's top and height as read back from the view, after
// truncation. The label above must therefore already be placed, or a stale value is read. Rounding
// losses in height add up down the column.
views.get("lblbattingno2").vw.setTop((int)(views.get("lblbattingno1").vw.getTop() + views.get("lblbattingno1").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno2").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno2").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno2").vw.setHeight((int)(Double.parseDouble(ystn)));
// Same pattern as row 2, one row lower. Moving any of these blocks ahead of the row it reads from
// would shift every row after it.
views.get("lblbattingno3").vw.setTop((int)(views.get("lblbattingno2").vw.getTop() + views.get("lblbattingno2").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno3").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno3").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno3").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno4").vw.setTop((int)(views.get("lblbattingno3").vw.getTop() + views.get("lblbattingno3").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno4").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno4").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno4").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno5").vw.setTop((int)(views.get("lblbattingno4").vw.getTop() + views.get("lblbattingno4").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno5").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno5").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno5").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno6").vw.setTop((int)(views.get("lblbattingno5").vw.getTop() + views.get("lblbattingno5").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno6").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno6").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno6").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno7").vw.setTop((int)(views.get("lblbattingno6").vw.getTop() + views.get("lblbattingno6").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno7").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno7").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno7").vw.setHeight((int)(Double.parseDouble(ystn)));
// With height 1000, label 8 starts at 700. Each step adds exactly 100 only when 9% and 1% of
// height are whole numbers.
views.get("lblbattingno8").vw.setTop((int)(views.get("lblbattingno7").vw.getTop() + views.get("lblbattingno7").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno8").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno8").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno8").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno9").vw.setTop((int)(views.get("lblbattingno8").vw.getTop() + views.get("lblbattingno8").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno9").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno9").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno9").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno10").vw.setTop((int)(views.get("lblbattingno9").vw.getTop() + views.get("lblbattingno9").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno10").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno10").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno10").vw.setHeight((int)(Double.parseDouble(ystn)));
// Label 11 reads label 10's final position, so the chain stays unbroken through label 13.
views.get("lblbattingno11").vw.setTop((int)(views.get("lblbattingno10").vw.getTop() + views.get("lblbattingno10").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno11").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno11").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno11").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno12").vw.setTop((int)(views.get("lblbattingno11").vw.getTop() + views.get("lblbattingno11").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno12").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno12").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno12").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("lblbattingno13").vw.setTop((int)(views.get("lblbattingno12").vw.getTop() + views.get("lblbattingno12").vw.getHeight() + Double.parseDouble(ysn)));
views.get("lblbattingno13").vw.setLeft((int)(Double.parseDouble(sa)));
views.get("lblbattingno13").vw.setWidth((int)(Double.parseDouble(lhd)));
views.get("lblbattingno13").vw.setHeight((int)(Double.parseDouble(ystn)));
// Spinners form a second column beside the labels, stacked the same way
views.get("spnbattingno1").vw.setTop((int)((0d/100*height)));
views.get("spnbattingno1").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno1").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno1").vw.setHeight((int)(Double.parseDouble(ystn)));
// Spinners chain exactly like the labels, reading the previous spinner's read-back top and height,
// so they need the same top-to-bottom order.
views.get("spnbattingno2").vw.setTop((int)(views.get("spnbattingno1").vw.getTop() + views.get("spnbattingno1").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno2").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno2").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno2").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno3").vw.setTop((int)(views.get("spnbattingno2").vw.getTop() + views.get("spnbattingno2").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno3").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno3").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno3").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno4").vw.setTop((int)(views.get("spnbattingno3").vw.getTop() + views.get("spnbattingno3").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno4").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno4").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno4").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno5").vw.setTop((int)(views.get("spnbattingno4").vw.getTop() + views.get("spnbattingno4").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno5").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno5").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno5").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno6").vw.setTop((int)(views.get("spnbattingno5").vw.getTop() + views.get("spnbattingno5").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno6").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno6").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno6").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno7").vw.setTop((int)(views.get("spnbattingno6").vw.getTop() + views.get("spnbattingno6").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno7").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno7").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno7").vw.setHeight((int)(Double.parseDouble(ystn)));
// With height 1000, spinner 8 starts at 700, level with label 8.
views.get("spnbattingno8").vw.setTop((int)(views.get("spnbattingno7").vw.getTop() + views.get("spnbattingno7").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno8").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno8").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno8").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno9").vw.setTop((int)(views.get("spnbattingno8").vw.getTop() + views.get("spnbattingno8").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno9").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno9").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno9").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno10").vw.setTop((int)(views.get("spnbattingno9").vw.getTop() + views.get("spnbattingno9").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno10").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno10").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno10").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno11").vw.setTop((int)(views.get("spnbattingno10").vw.getTop() + views.get("spnbattingno10").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno11").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno11").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno11").vw.setHeight((int)(Double.parseDouble(ystn)));
views.get("spnbattingno12").vw.setTop((int)(views.get("spnbattingno11").vw.getTop() + views.get("spnbattingno11").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno12").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno12").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno12").vw.setHeight((int)(Double.parseDouble(ystn)));
// Spinner 13 ends the column. Its bottom is what the button below is measured from.
views.get("spnbattingno13").vw.setTop((int)(views.get("spnbattingno12").vw.getTop() + views.get("spnbattingno12").vw.getHeight() + Double.parseDouble(ysn)));
views.get("spnbattingno13").vw.setLeft((int)(Double.parseDouble(sb)));
views.get("spnbattingno13").vw.setWidth((int)(Double.parseDouble(lhm)));
views.get("spnbattingno13").vw.setHeight((int)(Double.parseDouble(ystn)));
// The button sits one gap below the last spinner. Since both columns share the same geometry, this
// equals one gap below label 13 as well; with height 1000 its top is 1300.
views.get("btnok").vw.setTop((int)(views.get("spnbattingno13").vw.getTop() + views.get("spnbattingno13").vw.getHeight() + Double.parseDouble(ysn)));
// The button spans from 10% to 90% of width, leaving equal 10% margins on both sides. With width
// 720 it starts at 72 and is 576 wide, ending at 648.
views.get("btnok").vw.setLeft((int)(10d/100*width));
views.get("btnok").vw.setWidth((int)(80d/100*width));
// The button reuses the 9% row height, so it matches the height of each label and spinner row.
views.get("btnok").vw.setHeight((int)(Double.parseDouble(ystn)));

}
}
