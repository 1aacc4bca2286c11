/*
 * Applies only the shared designer scaling: it sets the scale rate to 0.3 and scales every view in
 * the map, with no view moved or resized explicitly afterwards.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_linearworksheet{

public static void LS_general (BA ba, View v, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
