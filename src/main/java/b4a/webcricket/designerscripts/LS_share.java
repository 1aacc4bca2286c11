/*
 * Applies only the scale-all step, at rate 0.3, to every view of the layout; no view gets an
 * explicit position or size here.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_share {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map parentObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views); //Scale
}



}
