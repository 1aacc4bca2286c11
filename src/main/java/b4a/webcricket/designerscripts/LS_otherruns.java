/*
 * Sizes and places the views of a two-column form from fractions of the parent width w and height
 * h, so the same layout fits any screen size. Each method first applies the library's view
 * scaling, then sets size and position view by view. Labels go in a left column starting at x 0,
 * with spinners or value labels beside them at x = 0.3w. Each row's top is read back from the row
 * above, so statement order matters. A pair of buttons sits along the bottom edge.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_otherruns {

/**
 * Lays out the four label/spinner rows and two buttons. Every view name used must be a key in
 * views, or views.get returns null and the field access throws, stopping the layout partway.
 */
public static void LS_480x320_1 (BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userDefinedDesignerValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception {
// Sets a scale rate of 0.3 and scales every view in the map; the explicit sizes and positions
// below then replace the dimensions they set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlotherruns").vw.setWidth((int)((w)*1.0));
views.get("pnlotherruns").vw.setHeight((int)((h)*0.9));
views.get("pnlotherruns").vw.setTop((int)((h)*0.0));
// All row heights and column widths come from these two values; each is formatted to text and
// parsed back before being truncated to int. For w=480, h=320 that gives rows of 32 and columns of
// 144.
double row_Height = (h)*0.1;
String row_Heigh = BA.NumberToString(row_Height);
double col_Width = (w)*0.3;
String col_Wdth = BA.NumberToString(col_Width);
String spnCol_Wdth = BA.NumberToString(col_Width);
// The first row starts at 0.2h; for h=320 that is 64.
views.get("lblphysicalruns").vw.setTop((int)((h)*0.2));
views.get("lblphysicalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblphysicalruns").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblphysicalruns").vw.setLeft((int)((w)*0.0));
views.get("spnphysicalruns").vw.setTop((int)((h)*0.2));
views.get("spnphysicalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnphysicalruns").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnphysicalruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// Each row's top is the previous view's top plus its height, both already truncated ints, so rows
// touch with no gap: 64, 96, 128 and 160 for h=320.
views.get("lbloverthrows").vw.setTop((int)((views.get("lblphysicalruns").vw.getTop())+(views.get("lblphysicalruns").vw.getHeight())));
views.get("lbloverthrows").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbloverthrows").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lbloverthrows").vw.setLeft((int)((w)*0.0));
views.get("spnoverthrows").vw.setTop((int)((views.get("spnphysicalruns").vw.getTop())+(views.get("spnphysicalruns").vw.getHeight())));
views.get("spnoverthrows").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnoverthrows").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnoverthrows").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
views.get("lblpenalties").vw.setTop((int)((views.get("lbloverthrows").vw.getTop())+(views.get("lbloverthrows").vw.getHeight())));
views.get("lblpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblpenalties").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblpenalties").vw.setLeft((int)((w)*0.0));
views.get("spnpenalties").vw.setTop((int)((views.get("spnoverthrows").vw.getTop())+(views.get("spnoverthrows").vw.getHeight())));
views.get("spnpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnpenalties").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnpenalties").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
views.get("lbltotalrunstext").vw.setTop((int)((views.get("lblpenalties").vw.getTop())+(views.get("lblpenalties").vw.getHeight())));
views.get("lbltotalrunstext").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbltotalrunstext").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lbltotalrunstext").vw.setLeft((int)((w)*0.0));
views.get("lbltotalruns").vw.setTop((int)((views.get("spnpenalties").vw.getTop())+(views.get("spnpenalties").vw.getHeight())));
views.get("lbltotalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbltotalruns").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("lbltotalruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// Height is set before top because the top is computed from this button's own current height.
views.get("btncancel").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
// Bottom-aligned to the parent: for h=320, top = 320 - 32 = 288.
views.get("btncancel").vw.setTop((int)((h)*1.0-views.get("btncancel").vw.getHeight()));
views.get("btncancel").vw.setWidth((int)((w)*0.23));
views.get("btncancel").vw.setLeft((int)((w)*0.265));
views.get("btnok").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("btnok").vw.setTop((int)((h)*1.0-views.get("btnok").vw.getHeight()));
views.get("btnok").vw.setWidth((int)((w)*0.23));
// OK sits just right of Cancel with a 0.01w gap: for w=480, Cancel has left 127 and width 110, so
// OK has left (int)(127 + 110 + 4.8) = 241.
views.get("btnok").vw.setLeft((int)((views.get("btncancel").vw.getLeft())+(views.get("btncancel").vw.getWidth())+(w)*0.01));
}
/**
 * Same two-column layout starting one row higher at 0.1h, adding a fifth row for team penalty
 * runs, a notice label and gaps of 0.03h before some rows.
 */
public static void LS_general (BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userDefinedDesignerValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlotherruns").vw.setWidth((int)((w)*1.0));
views.get("pnlotherruns").vw.setHeight((int)((h)*0.9));
views.get("pnlotherruns").vw.setTop((int)((h)*0.0));
double row_Height = (h)*0.1;
String row_Heigh = BA.NumberToString(row_Height);
double col_Width = (w)*0.3;
String col_Wdth = BA.NumberToString(col_Width);
String spnCol_Wdth = BA.NumberToString(col_Width);
views.get("lblphysicalruns").vw.setTop((int)((h)*0.1));
views.get("lblphysicalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblphysicalruns").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblphysicalruns").vw.setLeft((int)((w)*0.0));
views.get("spnphysicalruns").vw.setTop((int)((h)*0.1));
views.get("spnphysicalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnphysicalruns").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnphysicalruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
views.get("lbloverthrows").vw.setTop((int)((views.get("lblphysicalruns").vw.getTop())+(views.get("lblphysicalruns").vw.getHeight())));
views.get("lbloverthrows").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbloverthrows").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lbloverthrows").vw.setLeft((int)((w)*0.0));
views.get("spnoverthrows").vw.setTop((int)((views.get("spnphysicalruns").vw.getTop())+(views.get("spnphysicalruns").vw.getHeight())));
views.get("spnoverthrows").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnoverthrows").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnoverthrows").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// The 0.03h gap separates this row from the one above: for h=320, top = 64 + 32 + 9.6, truncated
// to 105.
views.get("lblpenalties").vw.setTop((int)((views.get("lbloverthrows").vw.getTop())+(views.get("lbloverthrows").vw.getHeight())+(h)*0.03));
views.get("lblpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblpenalties").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblpenalties").vw.setLeft((int)((w)*0.0));
views.get("spnpenalties").vw.setTop((int)((views.get("spnoverthrows").vw.getTop())+(views.get("spnoverthrows").vw.getHeight())+(h)*0.03));
views.get("spnpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnpenalties").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnpenalties").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
views.get("lblteampenaltyruns").vw.setTop((int)((views.get("lblpenalties").vw.getTop())+(views.get("lblpenalties").vw.getHeight())));
views.get("lblteampenaltyruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblteampenaltyruns").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblteampenaltyruns").vw.setLeft((int)((w)*0.0));
views.get("spnteampenaltyruns").vw.setTop((int)((views.get("spnpenalties").vw.getTop())+(views.get("spnpenalties").vw.getHeight())));
views.get("spnteampenaltyruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
// This spinner's width comes from the height h, not from w like the other spinners.
views.get("spnteampenaltyruns").vw.setWidth((int)((h)*0.52));
views.get("spnteampenaltyruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
views.get("lbltotalrunstext").vw.setTop((int)((views.get("lblteampenaltyruns").vw.getTop())+(views.get("lblteampenaltyruns").vw.getHeight())+(h)*0.03));
views.get("lbltotalrunstext").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbltotalrunstext").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lbltotalrunstext").vw.setLeft((int)((w)*0.0));
// Both cells of the total row take their top from the team penalty label, 0.03h below it; for
// h=320 that is (int)(137 + 32 + 9.6) = 178.
views.get("lbltotalruns").vw.setTop((int)((views.get("lblteampenaltyruns").vw.getTop())+(views.get("lblteampenaltyruns").vw.getHeight())+(h)*0.03));
views.get("lbltotalruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lbltotalruns").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("lbltotalruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// The notice spans nearly the full width with a 0.01w margin each side and starts 0.04h below the
// totals; for h=320 its top is 222 and its height 48.
views.get("lblnotice").vw.setTop((int)((views.get("lbltotalruns").vw.getTop())+(views.get("lbltotalruns").vw.getHeight())+(h)*0.04));
views.get("lblnotice").vw.setHeight((int)((h)*0.15));
views.get("lblnotice").vw.setWidth((int)((w)*0.98));
views.get("lblnotice").vw.setLeft((int)((w)*0.01));
views.get("btncancel").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("btncancel").vw.setTop((int)((h)*1.0-views.get("btncancel").vw.getHeight()));
views.get("btncancel").vw.setWidth((int)((w)*0.48));
views.get("btncancel").vw.setLeft((int)((w)*0.0));
// Each button takes 0.48w, with Cancel flush left and OK flush right, leaving 0.04w between them.
views.get("btnok").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("btnok").vw.setTop((int)((h)*1.0-views.get("btnok").vw.getHeight()));
views.get("btnok").vw.setWidth((int)((w)*0.48));
// Right-aligned by subtracting OK's own width, which must already be set: for w=480, width 230
// gives left 250.
views.get("btnok").vw.setLeft((int)((w)*1.0-views.get("btnok").vw.getWidth()));
}
}
