/*
 * Places a search box along the top and a list below it, sizing both as fractions of w and h
 * rather than calling scaleAll.
 */
package b4a.webcricket.designerscripts;

public class LS_fixtures{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
    final int w, final int h, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//search box across the top, list below it
props.get("txtsearch").vw.setLeft((int)(0.06*w));
props.get("txtsearch").vw.setTop((int)(0*h));
props.get("txtsearch").vw.setWidth((int)(0.88*w));
props.get("txtsearch").vw.setHeight((int)(0.08*h));
props.get("clv1").vw.setLeft((int)(0));
props.get("clv1").vw.setTop((int)(0.08*h));
props.get("clv1").vw.setWidth((int)(1.0*w));
// For h = 2000 the box spans 0 to 160 and the list 160 to 1980, which leaves 1% of the height
// empty at the bottom.
props.get("clv1").vw.setHeight((int)(0.91*h));
}
}
