/*
 * Lays out the player screen: it autoscales every view, then pins the player view, a canvas panel
 * and the video list to the full layout size, so all three cover exactly the same area.
 */
package b4a.webcricket.designerscripts;

public class LS_exoplayer{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
    final int w, final int h, final float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first; the explicit bounds set below then replace the scaled bounds of these three
// views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
//player, canvas and video list each fill the whole layout
props.get("simpleexoplayerview1").vw.setTop((int)(0*scale));
props.get("simpleexoplayerview1").vw.setLeft((int)(0*scale));
props.get("simpleexoplayerview1").vw.setWidth((int)(w*1.0));
// With top 0*scale and width w*1.0, a 720 by 1280 layout gives each of the three views the bounds
// 0,0 to 720,1280.
props.get("simpleexoplayerview1").vw.setHeight((int)(h*1.0));
props.get("pnlcanvas").vw.setTop((int)(0*scale));
props.get("pnlcanvas").vw.setLeft((int)(0*scale));
props.get("pnlcanvas").vw.setWidth((int)(w*1.0));
props.get("pnlcanvas").vw.setHeight((int)(h*1.0));
// Each name must be a key in props, or get returns null and reading vw throws a
// NullPointerException.
props.get("lstvideos").vw.setTop((int)(0*scale));
props.get("lstvideos").vw.setLeft((int)(0*scale));
props.get("lstvideos").vw.setWidth((int)(w*1.0));
props.get("lstvideos").vw.setHeight((int)(h*1.0));
}
}
