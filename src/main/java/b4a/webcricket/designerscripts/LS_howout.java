/*
 * Lays out a form of six label-and-spinner rows, with Cancel and OK buttons along the bottom edge.
 * Sizes are fractions of the layout's width and height, computed once into locals. Each row is
 * placed below the one above by reading back the top and height just set, so the statements must
 * run in this order. Labels form a column starting at x = 0, and spinners a column starting at a
 * quarter of the width.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_howout{

public static void LS_general (BA ba, View v, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
double s;
double m;
s = height;
// The margin is 1% of the height, and each row is 10% of the height less that margin, so a row
// plus its gap takes exactly 10%; for height 800 the margin is 8 and rowheight is 72.
m = (double)(s)*(0.01d);
String margin = BA.NumberToString(m);
s = height;
double fr = (double)(s)*(0.1d);
String rowheight = BA.NumberToString(fr-(Double.parseDouble(margin)));
s = width;
String longW = BA.NumberToString((double)(s)*(0.75d));
// Every label's left edge uses this zero offset, as does the Cancel button.
int leftR = (int)0;
// The first row sits one margin below the top of the layout.
views.get("lblhowout").vw.setTop((int)(Double.parseDouble(margin)));
s = width;
views.get("lblhowout").vw.setLeft((int)((double)(s)*(0.0d)));
s = width;
views.get("lblhowout").vw.setWidth((int)((double)(s)*(0.3125d)));
views.get("lblhowout").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spnhowout").vw.setTop((int)(Double.parseDouble(margin)));
s = width;
// Spinners start at 25% of the width and are 75% wide, so they reach the right edge; for width 480
// they span 120 to 480.
double startS = (double)(s)*(0.25d);
views.get("spnhowout").vw.setLeft((int)(startS));
views.get("spnhowout").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spnhowout").vw.setHeight((int)(Double.parseDouble(rowheight)));
// Each later row's top is the previous row's bottom plus one margin, chained separately down the
// label column and the spinner column; with height 800 the tops run 8, 88, 168 and so on.
views.get("lblcatchingplayer").vw.setTop((int)(((views.get("lblhowout").vw.getTop())+(views.get("lblhowout").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("lblcatchingplayer").vw.setLeft((int)(leftR));
views.get("lblcatchingplayer").vw.setWidth((int)(startS));
views.get("lblcatchingplayer").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spncatchingplayer").vw.setTop((int)(((views.get("spnhowout").vw.getTop())+(views.get("spnhowout").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("spncatchingplayer").vw.setLeft((int)(startS));
views.get("spncatchingplayer").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spncatchingplayer").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("lblfieldingplayer2").vw.setTop((int)(((views.get("lblcatchingplayer").vw.getTop())+(views.get("lblcatchingplayer").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("lblfieldingplayer2").vw.setLeft((int)(leftR));
s = width;
views.get("lblfieldingplayer2").vw.setWidth((int)((double)(s)*(0.28125d)));
views.get("lblfieldingplayer2").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spnfieldingplayer2").vw.setTop((int)(((views.get("spncatchingplayer").vw.getTop())+(views.get("spncatchingplayer").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("spnfieldingplayer2").vw.setLeft((int)(startS));
views.get("spnfieldingplayer2").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spnfieldingplayer2").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("lblbatsmanout").vw.setTop((int)(((views.get("lblfieldingplayer2").vw.getTop())+(views.get("lblfieldingplayer2").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("lblbatsmanout").vw.setLeft((int)(leftR));
views.get("lblbatsmanout").vw.setWidth((int)(startS));
views.get("lblbatsmanout").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spnbatsmanout").vw.setTop((int)(((views.get("spnfieldingplayer2").vw.getTop())+(views.get("spnfieldingplayer2").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("spnbatsmanout").vw.setLeft((int)(startS));
views.get("spnbatsmanout").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spnbatsmanout").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("lblruns").vw.setTop((int)(((views.get("lblbatsmanout").vw.getTop())+(views.get("lblbatsmanout").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("lblruns").vw.setLeft((int)(leftR));
views.get("lblruns").vw.setWidth((int)(startS));
views.get("lblruns").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spnruns").vw.setTop((int)(((views.get("spnbatsmanout").vw.getTop())+(views.get("spnbatsmanout").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("spnruns").vw.setLeft((int)(startS));
views.get("spnruns").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spnruns").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("lblotherevent").vw.setTop((int)(((views.get("lblruns").vw.getTop())+(views.get("lblruns").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("lblotherevent").vw.setLeft((int)(leftR));
s = width;
views.get("lblotherevent").vw.setWidth((int)((double)(s)*(0.3125d)));
views.get("lblotherevent").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("spnotherevent").vw.setTop((int)(((views.get("spnruns").vw.getTop())+(views.get("spnruns").vw.getHeight()))+(Double.parseDouble(margin))));
views.get("spnotherevent").vw.setLeft((int)(startS));
views.get("spnotherevent").vw.setWidth((int)(Double.parseDouble(longW)));
views.get("spnotherevent").vw.setHeight((int)(Double.parseDouble(rowheight)));
// Height is set before top because the top is the layout height minus the button's own height,
// which pins the button to the bottom edge whatever the rows above occupy.
views.get("btncancel").vw.setHeight((int)(Double.parseDouble(rowheight)));
views.get("btncancel").vw.setLeft((int)(leftR));
s = height;
views.get("btncancel").vw.setTop((int)((s)-(views.get("btncancel").vw.getHeight())));
s = width;
views.get("btncancel").vw.setWidth((int)((double)(s)*(0.49d)));
views.get("btnok").vw.setHeight((int)(Double.parseDouble(rowheight)));
s = width;
// OK starts at 51% and both buttons are 49% wide, leaving a gap between them; for width 480,
// Cancel spans 0 to 235 and OK 244 to 479.
views.get("btnok").vw.setLeft((int)((double)(s)*(0.51d)));
s = height;
views.get("btnok").vw.setTop((int)((s)-(views.get("btnok").vw.getHeight())));
s = width;
views.get("btnok").vw.setWidth((int)((double)(s)*(0.49d)));
}
}
