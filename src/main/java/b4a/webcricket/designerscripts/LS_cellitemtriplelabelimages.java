/*
 * Scales all views of this item layout, then calls collectviewsdata with the layout width, height
 * and props map.
 */
package b4a.webcricket.designerscripts;

public class LS_cellitemtriplelabelimages{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
    final int w, final int h, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Runs after scaleAll so the sub sees final scaled sizes; every item layout shown ends with this
// same call.
anywheresoftware.b4a.keywords.DesignerArgs.callsub(ba, rootPanel, lv, parent, "ddd", "collectviewsdata", w, h, props, new Object[0]);
}
}
