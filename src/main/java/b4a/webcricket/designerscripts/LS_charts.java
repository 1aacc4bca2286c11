/*
 * Applies automatic scaling at rate 0.3 to the views in nameToViewMap and sets no positions or
 * sizes of its own.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_charts{

public static void LS_general (BA ba, View rootPanel, LayoutValues la, Map anchorInfoMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewMap, int su, int sw, float density) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(nameToViewMap);
 }
}
