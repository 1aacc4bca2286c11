/*
 * Positions the "back to top" labels of a help layout. It first scales every view by the shared
 * designer scale rate, then overrides the geometry of nine named labels so each is 30% of the
 * layout width with its right edge at 97% of that width. All nine get identical values, so they
 * line up in one column near the right edge at any screen size.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_help{

/**
 * Each label's width must be set before its left, because the left is computed from the width just
 * stored; for width 1000 the label gets width 300 and left 970 - 300 = 670. A name missing from
 * views makes get return null, and the call then throws.
 */
public static void LS_general (BA ba, View v, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lblnewgamebacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblnewgamebacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblnewgamebacktotop").vw.getWidth())));
views.get("lblscoringbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblscoringbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblscoringbacktotop").vw.getWidth())));
views.get("lblreportsbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblreportsbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblreportsbacktotop").vw.getWidth())));
views.get("lblfixturesbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblfixturesbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblfixturesbacktotop").vw.getWidth())));
views.get("lbloptionsbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lbloptionsbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lbloptionsbacktotop").vw.getWidth())));
views.get("lblscoringareasbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblscoringareasbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblscoringareasbacktotop").vw.getWidth())));
views.get("lblhowoutbacktotop").vw.setWidth((int)(width*(0.3d)));
views.get("lblhowoutbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblhowoutbacktotop").vw.getWidth())));
views.get("lblreportstatsbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lblreportstatsbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lblreportstatsbacktotop").vw.getWidth())));
views.get("lbleventlistbacktotop").vw.setWidth((int)(width*(0.30d)));
views.get("lbleventlistbacktotop").vw.setLeft((int)((width*(0.97d))-(views.get("lbleventlistbacktotop").vw.getWidth())));
}
}
