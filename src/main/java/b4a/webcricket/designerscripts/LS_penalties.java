/*
 * Lays out a two-row form, team penalty runs then penalties, each with a label at x 0 and a
 * spinner at 0.3w, after scaling every view with a scale rate of 0.3. Row sizes come from
 * fractions of the parent width w and height h, and later rows read the top and height of views
 * already placed, so the order of statements matters. An info line runs under the spinners, with
 * Cancel and OK along the bottom edge.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_penalties {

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
views.get("lblteampenaltyruns").vw.setTop((int)((h)*0.1));
views.get("lblteampenaltyruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblteampenaltyruns").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblteampenaltyruns").vw.setLeft((int)((w)*0.0));
views.get("spnteampenaltyruns").vw.setTop((int)((h)*0.1));
views.get("spnteampenaltyruns").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
// The spinner's width is 0.51 of the height h, not a fraction of w.
views.get("spnteampenaltyruns").vw.setWidth((int)((h)*0.51));
views.get("spnteampenaltyruns").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// Rows touch with no gap: for h=320 the first row is at 32 with height 32, so this row starts at
// 64.
views.get("lblpenalties").vw.setTop((int)((views.get("lblteampenaltyruns").vw.getTop())+(views.get("lblteampenaltyruns").vw.getHeight())));
views.get("lblpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblpenalties").vw.setWidth((int)(Double.parseDouble(col_Wdth)));
views.get("lblpenalties").vw.setLeft((int)((w)*0.0));
// The spinner takes its top from the label of the row above, the same value as the label beside
// it.
views.get("spnpenalties").vw.setTop((int)((views.get("lblteampenaltyruns").vw.getTop())+(views.get("lblteampenaltyruns").vw.getHeight())));
views.get("spnpenalties").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("spnpenalties").vw.setWidth((int)(Double.parseDouble(spnCol_Wdth)));
views.get("spnpenalties").vw.setLeft((int)(Double.parseDouble(col_Wdth)));
// The info label spans nearly the full width, with a 0.01w margin each side, directly below the
// penalties spinner.
views.get("lblinfo").vw.setTop((int)((views.get("spnpenalties").vw.getTop())+(views.get("spnpenalties").vw.getHeight())));
views.get("lblinfo").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("lblinfo").vw.setWidth((int)((w)*0.98));
views.get("lblinfo").vw.setLeft((int)((w)*0.01));
views.get("btncancel").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("btncancel").vw.setTop((int)((h)*1.0-views.get("btncancel").vw.getHeight()));
views.get("btncancel").vw.setWidth((int)((w)*0.48));
views.get("btncancel").vw.setLeft((int)((w)*0.0));
views.get("btnok").vw.setHeight((int)(Double.parseDouble(row_Heigh)));
views.get("btnok").vw.setTop((int)((h)*1.0-views.get("btnok").vw.getHeight()));
views.get("btnok").vw.setWidth((int)((w)*0.48));
// OK is right-aligned using its own width set just before, while Cancel is flush left: for w=480
// each is 230 wide and OK's left is 250.
views.get("btnok").vw.setLeft((int)((w)*1.0-views.get("btnok").vw.getWidth()));
}
}
