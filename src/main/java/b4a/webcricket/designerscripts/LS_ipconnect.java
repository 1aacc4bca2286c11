/*
 * Only sets the autoscale rate and scales every view in props; nothing is moved or resized by
 * hand, so the scaled bounds stand.
 */
package b4a.webcricket.designerscripts;

public class LS_ipconnect{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
    final int w, final int h, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
