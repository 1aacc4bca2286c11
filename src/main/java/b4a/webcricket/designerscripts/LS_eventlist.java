/*
 * Places btncancel and btnok side by side along the bottom edge, with one method per layout
 * variant. Each method scales first and then sets bounds. Heights are set before tops because each
 * top is sw minus the height just set. btnok copies btncancel's height and width, so its lines
 * must come after btncancel's.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_eventlist{

// su is the layout width, sw the layout height
public static void LS_480x320_1 (BA ba, View rootPanel, LayoutValues la, Map anchorInfoMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewMap, int su, int sw, float density) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(nameToViewMap);
    
// Example with su=480 and sw=320: left 132, height 35 (35.2 truncated), top 285, width 105. btnok
// then starts at 132+105+4.8, which truncates to 241.
nameToViewMap.get("btncancel").vw.setLeft((int)(0d + su*0.275 ));
nameToViewMap.get("btncancel").vw.setHeight((int)(0d + sw*0.11 ));
nameToViewMap.get("btncancel").vw.setTop((int)(0d + sw*1.0 - nameToViewMap.get("btncancel").vw.getHeight()));
nameToViewMap.get("btncancel").vw.setWidth((int)(0d + su*0.22 ));
// Before truncation the pair spans 0.275 to 0.725 of su, which centres it on su/2.
nameToViewMap.get("btnok").vw.setLeft((int)(0d + nameToViewMap.get("btncancel").vw.getLeft() + nameToViewMap.get("btncancel").vw.getWidth() + su*0.01 ));
nameToViewMap.get("btnok").vw.setHeight((int)(0d + nameToViewMap.get("btncancel").vw.getHeight() ));
nameToViewMap.get("btnok").vw.setTop((int)(0d + sw*1.0 - nameToViewMap.get("btnok").vw.getHeight()));
nameToViewMap.get("btnok").vw.setWidth((int)(0d + nameToViewMap.get("btncancel").vw.getWidth() ));
 }
public static void LS_general (BA ba, View rootPanel, LayoutValues la, Map anchorInfoMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewMap, int su, int sw, float density) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(nameToViewMap);
    
nameToViewMap.get("btncancel").vw.setHeight((int)(0d + sw*0.1 ));
nameToViewMap.get("btncancel").vw.setTop((int)(0d + sw*1.0 - nameToViewMap.get("btncancel").vw.getHeight()));
nameToViewMap.get("btncancel").vw.setWidth((int)(0d + su*0.48 ));
nameToViewMap.get("btncancel").vw.setLeft((int)(0d + su*0.0 ));
nameToViewMap.get("btnok").vw.setHeight((int)(0d + nameToViewMap.get("btncancel").vw.getHeight() ));
nameToViewMap.get("btnok").vw.setTop((int)(0d + sw*1.0 - nameToViewMap.get("btnok").vw.getHeight()));
nameToViewMap.get("btnok").vw.setWidth((int)(0d + nameToViewMap.get("btncancel").vw.getWidth() ));
// btnok is right-aligned by subtracting its width from su. With su=480 both buttons are 230 wide
// (230.4 truncated), btnok's left is 480-230=250, and a 20 pixel gap separates the buttons.
nameToViewMap.get("btnok").vw.setLeft((int)(0d + su*1.0 - nameToViewMap.get("btnok").vw.getWidth()));
 }
}
