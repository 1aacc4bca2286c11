/*
 * Stretches lstplayers over the whole parent after the 0.3 scale rate and scaleAll have run, so
 * its final bounds are 0, 0, width and height whatever its scaled size was.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_optionsmanofmatch {

public static void LS_general (BA ba, android.view.View parent, LayoutValues _lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lstplayers").vw.setTop((int)(0));
views.get("lstplayers").vw.setLeft((int)(0));
views.get("lstplayers").vw.setWidth((int)(width*1.0));
views.get("lstplayers").vw.setHeight((int)(height*1.0));
}
}
