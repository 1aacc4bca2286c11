/*
 * Lays out a full-width panel split into five equal columns, plus two half-width labels flush with
 * the right edge, after scaling all views. Several values read back bounds that were just set, or
 * that the panel already has, so the setters must keep their order.
 */
package b4a.webcricket.designerscripts;

public class LS_reportdisplay{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map LayoutValuesForRotationMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NamesToViews,
    int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NamesToViews);
// With the width fixed at the full width, the centering below yields left 0: 240 - 480/2 = 0. For
// an odd width of 481, getWidth()/2 is the integer 240, and 240.5 - 240 = 0.5 truncates to 0.
NamesToViews.get("pnlruntotals").vw.setWidth((int)(1.0 * width));
// Center the panel horizontally
NamesToViews.get("pnlruntotals").vw.setLeft((int)(0.5 * width - NamesToViews.get("pnlruntotals").vw.getWidth() / 2));
// The column labels copy the panel's current height. This method never sets that height, so it
// comes from scaleAll or from the panel's earlier bounds.
NamesToViews.get("lbl1runtotal").vw.setHeight((int)(NamesToViews.get("pnlruntotals").vw.getHeight()));
NamesToViews.get("lbl2runtotal").vw.setHeight((int)(NamesToViews.get("pnlruntotals").vw.getHeight()));
NamesToViews.get("lbl3runtotal").vw.setHeight((int)(NamesToViews.get("pnlruntotals").vw.getHeight()));
NamesToViews.get("lbl4runtotal").vw.setHeight((int)(NamesToViews.get("pnlruntotals").vw.getHeight()));
NamesToViews.get("lbl6runtotal").vw.setHeight((int)(NamesToViews.get("pnlruntotals").vw.getHeight()));
// Five columns of 20% at lefts of 0, 20, 40, 60 and 80% tile the width exactly. At width 480 they
// are 96 wide at 0, 96, 192, 288 and 384.
NamesToViews.get("lbl1runtotal").vw.setWidth((int)(0.2 * width));
NamesToViews.get("lbl2runtotal").vw.setWidth((int)(0.2 * width));
NamesToViews.get("lbl3runtotal").vw.setWidth((int)(0.2 * width));
NamesToViews.get("lbl4runtotal").vw.setWidth((int)(0.2 * width));
NamesToViews.get("lbl6runtotal").vw.setWidth((int)(0.2 * width));
NamesToViews.get("lbl1runtotal").vw.setLeft((int)(0.0 * width));
NamesToViews.get("lbl2runtotal").vw.setLeft((int)(0.2 * width));
NamesToViews.get("lbl3runtotal").vw.setLeft((int)(0.4 * width));
NamesToViews.get("lbl4runtotal").vw.setLeft((int)(0.6 * width));
NamesToViews.get("lbl6runtotal").vw.setLeft((int)(width * 0.8));
// The width must be set before the left, because the left is the parent width minus getWidth(): at
// 480 this gives 480 - 240 = 240.
NamesToViews.get("lblbackwardsquareruns").vw.setWidth((int)(0.5 * width));
// Align to the right edge
NamesToViews.get("lblbackwardsquareruns").vw.setLeft((int)(1.0 * width - NamesToViews.get("lblbackwardsquareruns").vw.getWidth()));
NamesToViews.get("lblforwardsquareruns").vw.setWidth((int)(0.5 * width));
NamesToViews.get("lblforwardsquareruns").vw.setLeft((int)(1.0 * width - NamesToViews.get("lblforwardsquareruns").vw.getWidth()));
}
}
