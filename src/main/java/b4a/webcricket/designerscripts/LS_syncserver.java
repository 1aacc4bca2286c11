/*
 * Lays out the sync screen: region and structure rows that each pair a label with a spinner, a
 * description strip at the top, an export notice, and a sync button pinned to the bottom. The
 * fuller method also stretches a panel and a list over the whole parent and adds download buttons
 * and a fixture date row. After scaling, each view either gets fixed fractions of the parent or is
 * placed relative to a view positioned earlier, so any statement that reads another view must stay
 * after it.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_syncserver {

/**
 * Every named view must be in the map; a missing key makes get return null, and the vw access then
 * throws.
 */
public static void LS_480x320_1(BA ba, View parent, LayoutValues lv, Map parentObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views); //Scale
views.get("lblregion").vw.setTop((int)(0.1 * height));
views.get("lblregion").vw.setHeight((int)(0.1 * height));
views.get("lblregion").vw.setWidth((int)(0.25 * width));
views.get("lblregion").vw.setLeft((int)(0.01 * width));
views.get("spnregion").vw.setTop((int)(0.1 * height));
views.get("spnregion").vw.setHeight((int)(0.1 * height));
views.get("spnregion").vw.setWidth((int)(0.73 * width));
// The spinner starts where its label ends, at 0.01 + 0.25 = 0.26 of the width, and with a width of
// 0.73 it ends at 0.99.
views.get("spnregion").vw.setLeft(views.get("lblregion").vw.getLeft() + views.get("lblregion").vw.getWidth());
views.get("lbldescription").vw.setLeft((int)(0.01 * width));
views.get("lbldescription").vw.setTop((int)(0.0 * height));
views.get("lbldescription").vw.setHeight((int)(0.1 * height));
views.get("lbldescription").vw.setWidth((int)(0.99 * width));
// The structure row sits 0.01 of the height below the region row; at height 320 its top is 32 + 32
// + 3.2 = 67.2, truncated to 67.
views.get("lblstructure").vw.setTop((int)(views.get("lblregion").vw.getTop() + views.get("lblregion").vw.getHeight() + 0.01 * height));
views.get("lblstructure").vw.setHeight((int)(0.1 * height));
views.get("lblstructure").vw.setWidth((int)(0.25 * width));
views.get("lblstructure").vw.setLeft((int)(0.01 * width));
views.get("spnstructure").vw.setTop((int)(views.get("spnregion").vw.getTop() + views.get("spnregion").vw.getHeight() + 0.01 * height));
views.get("spnstructure").vw.setHeight((int)(0.1 * height));
views.get("spnstructure").vw.setWidth((int)(0.73 * width));
views.get("spnstructure").vw.setLeft(views.get("lblstructure").vw.getLeft() + views.get("lblstructure").vw.getWidth());
views.get("lblexportnotice").vw.setHeight((int)(0.2 * height));
views.get("lblexportnotice").vw.setWidth((int)(0.9 * width));
// Centres the notice horizontally using the width just set; getWidth() / 2 is integer division. At
// width 480 the notice is 432 wide with left 240 - 216 = 24.
views.get("lblexportnotice").vw.setLeft((int)(0.5 * width - (views.get("lblexportnotice").vw.getWidth() / 2)));
// Centres it vertically the same way: at height 320 the notice is 64 tall, with top 160 - 32 =
// 128.
views.get("lblexportnotice").vw.setTop((int)(0.5 * height - (views.get("lblexportnotice").vw.getHeight() / 2)));
views.get("btnsync").vw.setHeight((int)(0.15 * height));
views.get("btnsync").vw.setWidth((int)(0.45 * width));
views.get("btnsync").vw.setLeft((int)(0.5 * width - (views.get("btnsync").vw.getWidth() / 2)));
// Pins the button to the bottom edge with top = height - button height, which is 320 - 48 = 272 at
// height 320.
views.get("btnsync").vw.setTop((int)(1.0*height - views.get("btnsync").vw.getHeight()));
}
public static void LS_general(BA ba, View parent, LayoutValues lv, Map parentObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views); //Scale
// The panel here and the list at the end both cover the whole parent from the origin.
views.get("pnlsync").vw.setLeft((int)(0));
views.get("pnlsync").vw.setTop((int)(0));
views.get("pnlsync").vw.setWidth((int)(1.0*width));
views.get("pnlsync").vw.setHeight((int)(1.0*height));
views.get("btndownloadfixtures").vw.setLeft((int)(0.1 * width));
views.get("btndownloadfixtures").vw.setTop((int)(0.1 * height));
views.get("btndownloadfixtures").vw.setWidth((int)(0.8 * width));
views.get("btndownloadfixtures").vw.setHeight((int)(0.1 * height));
views.get("btndownloadteams").vw.setLeft((int)(0.1 * width));
// The two download buttons share left 0.1 and width 0.8, so they are centred; the second starts at
// 0.22, which is 0.02 below the bottom of the first.
views.get("btndownloadteams").vw.setTop((int)(0.22 * height));
views.get("btndownloadteams").vw.setWidth((int)(0.8 * width));
views.get("btndownloadteams").vw.setHeight((int)(0.1 * height));
views.get("lblfixturedate").vw.setTop((int)(0.1 * height));
views.get("lblfixturedate").vw.setHeight((int)(0.1 * height));
views.get("lblfixturedate").vw.setWidth((int)(0.25 * width));
views.get("lblfixturedate").vw.setLeft((int)(0.01 * width));
views.get("btngetdate").vw.setTop((int)(0.1 * height));
views.get("btngetdate").vw.setHeight((int)(0.1 * height));
views.get("btngetdate").vw.setWidth((int)(0.6 * width));
// The date button starts where its label ends, at 0.26 of the width, and with a width of 0.6 it
// ends at 0.86.
views.get("btngetdate").vw.setLeft(views.get("lblfixturedate").vw.getLeft() + views.get("lblfixturedate").vw.getWidth());
views.get("lblregion").vw.setTop((int)(0.1 * height));
views.get("lblregion").vw.setHeight((int)(0.1 * height));
views.get("lblregion").vw.setWidth((int)(0.25 * width));
views.get("lblregion").vw.setLeft((int)(0.01 * width));
views.get("spnregion").vw.setTop((int)(0.1 * height));
views.get("spnregion").vw.setHeight((int)(0.1 * height));
views.get("spnregion").vw.setWidth((int)(0.73 * width));
views.get("spnregion").vw.setLeft(views.get("lblregion").vw.getLeft() + views.get("lblregion").vw.getWidth());
views.get("lbldescription").vw.setLeft((int)(0.0 * width));
views.get("lbldescription").vw.setTop((int)(0.0 * height));
views.get("lbldescription").vw.setHeight((int)(0.1 * height));
views.get("lbldescription").vw.setWidth((int)(1.0 * width));
views.get("lblstructure").vw.setTop((int)(views.get("lblregion").vw.getTop() + views.get("lblregion").vw.getHeight() + 0.01 * height));
views.get("lblstructure").vw.setHeight((int)(0.1 * height));
views.get("lblstructure").vw.setWidth((int)(0.25 * width));
views.get("lblstructure").vw.setLeft((int)(0.01 * width));
views.get("spnstructure").vw.setTop((int)(views.get("spnregion").vw.getTop() + views.get("spnregion").vw.getHeight() + 0.01 * height));
views.get("spnstructure").vw.setHeight((int)(0.1 * height));
views.get("spnstructure").vw.setWidth((int)(0.73 * width));
views.get("spnstructure").vw.setLeft(views.get("lblstructure").vw.getLeft() + views.get("lblstructure").vw.getWidth());
// There is no gap here: the notice starts at the bottom of the structure spinner. At height 800
// the region top is 80 and the structure top is 168, so the notice spans 248 to 568.
views.get("lblexportnotice").vw.setTop(views.get("spnstructure").vw.getTop() + views.get("spnstructure").vw.getHeight());
views.get("lblexportnotice").vw.setHeight((int)(0.4 * height));
views.get("lblexportnotice").vw.setWidth((int)(0.9 * width));
views.get("lblexportnotice").vw.setLeft((int)(0.5 * width - (views.get("lblexportnotice").vw.getWidth() / 2)));
views.get("btnsync").vw.setHeight((int)(0.1 * height));
views.get("btnsync").vw.setWidth((int)(0.9 * width));
// Centred horizontally and pinned to the bottom like the views above; at 480 by 800 the button is
// 432 by 80, with left 24 and top 720.
views.get("btnsync").vw.setLeft((int)(0.5 * width - (views.get("btnsync").vw.getWidth() / 2)));
views.get("btnsync").vw.setTop((int)(1.0*height - views.get("btnsync").vw.getHeight()));
views.get("lstteams").vw.setTop((int)(0.0 * height));
views.get("lstteams").vw.setLeft((int)(0.0 * width));
views.get("lstteams").vw.setWidth((int)(1.0*width));
views.get("lstteams").vw.setHeight((int)(1.0*height));
}



}
