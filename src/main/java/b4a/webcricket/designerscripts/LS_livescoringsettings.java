/*
 * Holds two layout variants for a screen of stacked, horizontally centred buttons, each sized from
 * fractions of the layout size and placed below the previous one with a gap of 2% of the height.
 * The first variant stacks three buttons and sets the scale rate without calling scaleAll. The
 * general one scales all views first and then stacks two buttons.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_livescoringsettings{

public static void LS_480x320_1 (BA ba, View v, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
double s;
double fr;
s = height;
fr = (double)(s)*(0.14d);
String rowheight = BA.NumberToString(fr);
s = width;
String rowwidth = BA.NumberToString((double)(s)*(0.45d));
s = width;
// A width of 45% and a left of 27.5% leave 27.5% free on each side, centring the buttons; for
// width 480 that gives a 216-wide button at x = 132.
String rowleft = BA.NumberToString((double)(s)*(0.275d));
s = height;
views.get("btnlivescoring").vw.setTop((int)((s)*(0.10d)));
views.get("btnlivescoring").vw.setWidth((int)(Double.parseDouble(rowwidth)));
views.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btnlivescoring").vw.setLeft((int)(Double.parseDouble(rowleft)));
views.get("btndeletegame").vw.setWidth((int)(Double.parseDouble(rowwidth)));
views.get("btndeletegame").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btndeletegame").vw.setLeft((int)(Double.parseDouble(rowleft)));
s = height;
double pgap = (double)(s)*(0.02d);
// The gap is added below the previous button's bottom; for height 320, the first button's top of
// 32 plus its height of 44 plus a gap of 6.4 gives a top of 82 after truncation.
views.get("btndeletegame").vw.setTop((int)(((views.get("btnlivescoring").vw.getTop())+(views.get("btnlivescoring").vw.getHeight()))+(pgap)));
views.get("btnarchivegame").vw.setWidth((int)(Double.parseDouble(rowwidth)));
views.get("btnarchivegame").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btnarchivegame").vw.setLeft((int)(Double.parseDouble(rowleft)));
views.get("btnarchivegame").vw.setTop((int)(((views.get("btndeletegame").vw.getTop())+(views.get("btndeletegame").vw.getHeight()))+(pgap)));
}
public static void LS_general (BA ba, View v, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
double s;
double fr;
s = height;
fr = (double)(s)*(0.1d);
String rowheight = BA.NumberToString(fr);
// A width of 80% at a left of 10% centres the button, and its top equals one row height, so it
// starts 10% of the way down.
views.get("btnlivescoring").vw.setWidth((int)((double)(width)*(0.8d)));
views.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btnlivescoring").vw.setLeft((int)((double)(width)*(0.1d)));
views.get("btnlivescoring").vw.setTop((int)(fr));
views.get("btnarchivegame").vw.setWidth((int)((double)(width)*(0.8d)));
views.get("btnarchivegame").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btnarchivegame").vw.setLeft((int)((double)(width)*(0.1d)));
s = height;
double pgap = (double)(s)*(0.02d);
views.get("btnarchivegame").vw.setTop((int)(((views.get("btnlivescoring").vw.getTop())+(views.get("btnlivescoring").vw.getHeight()))+(pgap)));
}
}
