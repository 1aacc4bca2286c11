/*
 * Lays out two columns of thirteen rows each: views lblbattingno1 to lblbattingno13 in a narrow
 * left column and spnbattingno1 to spnbattingno13 in a wide right column, with btnok placed below
 * the last right-column row. Every size is a fraction of su (horizontal) or sw (vertical). These
 * fractions are stored as text in the locals l, r, h, f, fw and rw and parsed back to double at
 * each use. Each row's top is the row above's top plus its height plus f, so the setters depend on
 * running in the order written.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static method and no fields, so each call recomputes every bound from su and sw
 * alone.
 */
public class LS_battingordernew{

// su is the layout width, sw the layout height
public static void LS_general (BA ba, View rootPanel, LayoutValues la, Map anchorInfoMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewMap, int su, int sw, float density) throws Exception{
// The rate is set before scaleAll so that the scaling uses 0.3. The explicit top, left, width and
// height calls that follow run after scaleAll, so they overwrite the bounds it gave these views.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(nameToViewMap);
   
 // Worked values with su=480 and sw=800: l=4.8, r=48, h=72, f=8, fw=43.2, rw=427.2. The (int)
 // casts below truncate, so l is applied as 4 and fw as 43.
 String l = BA.NumberToString(su*0.01); 
 String r = BA.NumberToString(su*0.1);  
 // h and f both scale with sw, so the pitch from one row to the next is 0.10*sw. The 14 stacked
 // heights (13 rows plus btnok) and 13 gaps add up to 14*0.09+13*0.01 = 1.39*sw.
 String h = BA.NumberToString(sw*0.09); 
 String f = BA.NumberToString(sw*0.01); 
 String fw = BA.NumberToString(su*0.09); 
 // fw and rw scale with su. The left column spans 0.01 to 0.10 of su and the right column spans
 // 0.10 to 0.99, so the two columns meet without overlapping. With su=480 the truncated bounds are
 // x 4 to 47 for the left column and 48 to 475 for the right.
 String rw = BA.NumberToString(su*0.89); 
 
// The first row is pinned at top 0. If a name is absent from nameToViewMap, get returns null and
// the .vw access throws a NullPointerException, which leaves this method.
nameToViewMap.get("lblbattingno1").vw.setTop((int)(0d + sw*0.0));
nameToViewMap.get("lblbattingno1").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno1").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno1").vw.setHeight((int)(0d + Double.parseDouble(h)));
// Row 2's top reads back row 1's top and height, so row 1 must already be positioned and sized.
// With sw=800 this gives 0+72+8=80, and row n lands at (n-1)*80. Each top is truncated on its own;
// with sw=750 (h=67, f=7.5) row 2 sits at 74 and row 3 at 148.
nameToViewMap.get("lblbattingno2").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno1").vw.getTop() + nameToViewMap.get("lblbattingno1").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno2").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno2").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno2").vw.setHeight((int)(0d + Double.parseDouble(h)));
// The same chain continues through row 13. Changing h or f, or moving a row's block ahead of the
// row above it, shifts every row below that point.
nameToViewMap.get("lblbattingno3").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno2").vw.getTop() + nameToViewMap.get("lblbattingno2").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno3").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno3").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno3").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno4").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno3").vw.getTop() + nameToViewMap.get("lblbattingno3").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno4").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno4").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno4").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno5").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno4").vw.getTop() + nameToViewMap.get("lblbattingno4").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno5").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno5").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno5").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno6").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno5").vw.getTop() + nameToViewMap.get("lblbattingno5").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno6").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno6").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno6").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno7").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno6").vw.getTop() + nameToViewMap.get("lblbattingno6").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno7").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno7").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno7").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno8").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno7").vw.getTop() + nameToViewMap.get("lblbattingno7").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno8").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno8").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno8").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno9").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno8").vw.getTop() + nameToViewMap.get("lblbattingno8").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno9").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno9").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno9").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno10").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno9").vw.getTop() + nameToViewMap.get("lblbattingno9").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno10").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno10").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno10").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno11").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno10").vw.getTop() + nameToViewMap.get("lblbattingno10").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno11").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno11").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno11").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno12").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno11").vw.getTop() + nameToViewMap.get("lblbattingno11").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno12").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno12").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno12").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("lblbattingno13").vw.setTop((int)(0d + nameToViewMap.get("lblbattingno12").vw.getTop() + nameToViewMap.get("lblbattingno12").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("lblbattingno13").vw.setLeft((int)(0d + Double.parseDouble(l)));
nameToViewMap.get("lblbattingno13").vw.setWidth((int)(0d + Double.parseDouble(fw)));
nameToViewMap.get("lblbattingno13").vw.setHeight((int)(0d + Double.parseDouble(h)));
// The right column restarts at top 0 and uses the same h and f as the left. Its tops therefore
// match the left column's row for row, but only because the two chains are computed the same way.
// Changing one chain alone would put the columns out of line.
nameToViewMap.get("spnbattingno1").vw.setTop((int)(0d + sw*0.0));
nameToViewMap.get("spnbattingno1").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno1").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno1").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno2").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno1").vw.getTop() + nameToViewMap.get("spnbattingno1").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno2").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno2").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno2").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno3").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno2").vw.getTop() + nameToViewMap.get("spnbattingno2").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno3").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno3").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno3").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno4").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno3").vw.getTop() + nameToViewMap.get("spnbattingno3").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno4").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno4").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno4").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno5").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno4").vw.getTop() + nameToViewMap.get("spnbattingno4").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno5").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno5").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno5").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno6").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno5").vw.getTop() + nameToViewMap.get("spnbattingno5").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno6").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno6").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno6").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno7").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno6").vw.getTop() + nameToViewMap.get("spnbattingno6").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno7").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno7").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno7").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno8").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno7").vw.getTop() + nameToViewMap.get("spnbattingno7").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno8").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno8").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno8").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno9").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno8").vw.getTop() + nameToViewMap.get("spnbattingno8").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno9").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno9").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno9").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno10").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno9").vw.getTop() + nameToViewMap.get("spnbattingno9").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno10").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno10").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno10").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno11").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno10").vw.getTop() + nameToViewMap.get("spnbattingno10").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno11").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno11").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno11").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno12").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno11").vw.getTop() + nameToViewMap.get("spnbattingno11").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno12").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno12").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno12").vw.setHeight((int)(0d + Double.parseDouble(h)));
nameToViewMap.get("spnbattingno13").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno12").vw.getTop() + nameToViewMap.get("spnbattingno12").vw.getHeight() + Double.parseDouble(f)));
nameToViewMap.get("spnbattingno13").vw.setLeft((int)(0d + Double.parseDouble(r)));
nameToViewMap.get("spnbattingno13").vw.setWidth((int)(0d + Double.parseDouble(rw)));
nameToViewMap.get("spnbattingno13").vw.setHeight((int)(0d + Double.parseDouble(h)));
// btnok is chained under spnbattingno13, not under the left column. With sw=800 its top is
// 960+72+8=1040.
nameToViewMap.get("btnok").vw.setTop((int)(0d + nameToViewMap.get("spnbattingno13").vw.getTop() + nameToViewMap.get("spnbattingno13").vw.getHeight() + Double.parseDouble(f)));
// The horizontal bounds use su directly rather than the parsed text values. A left of 0.1*su and a
// width of 0.8*su leave equal 0.1*su margins on both sides; su=480 gives left 48 and width 384.
nameToViewMap.get("btnok").vw.setLeft((int)(0d + su*0.1));
nameToViewMap.get("btnok").vw.setWidth((int)(0d + su*0.8));
nameToViewMap.get("btnok").vw.setHeight((int)(0d + Double.parseDouble(h)));
 }
}
