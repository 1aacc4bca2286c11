/*
 * Sizes and positions a reports screen of four label and spinner rows above an OK button, working
 * only from the screen's width and height. Both static methods run the same steps and differ only
 * in the OK button's width. Each one first scales every wrapped view by 0.3. It then derives gaps,
 * heights, lefts and widths as fractions of the screen and writes them onto views looked up by
 * name in the shared map. Tops are chained: each row reads the top and height already set on the
 * row above, so heights must be set before tops and rows must be placed in order.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

@SuppressWarnings("all")
public class LS_reports{

//Scale factor:0.3
//Base on:480x320
public static void LS_480x320_1 (BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _editedviewes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _lbviewwrapperandanchor, int _screenwidth, int _screenheight, float _scale) throws Exception{
// Lays out the screen with a 45%-wide OK button. The rate is set before every wrapped view in the
// map is scaled, and all later sizes then overwrite the scaled values.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(_lbviewwrapperandanchor);
String _defaultvgap = "";
double _defaultbuttonheight = 0;
String _defaultbutton = "";
String _defaultleft = "";
String _defaultlabelwidth = "";
String _defaultspinnerleft = "";
String _defaultspinnerwidth = "";
// Each size is a fraction of the screen. For a 480-wide, 320-high screen: gap 6.4, button height
// 32, left margin 9.6, label width 96, spinner left 105.6, spinner width 374.4.
_defaultvgap = BA.NumberToString(_screenheight*0.02);
_defaultbuttonheight = 0.1*_screenheight;
// The button height is kept as a double for the top of the first row, and as a string for the
// other uses. Each string is parsed back to a double and then truncated by the int cast, so a
// height of 32.9 becomes 32.
_defaultbutton = BA.NumberToString(_defaultbuttonheight);
_defaultleft = BA.NumberToString(_screenwidth*.02);
_defaultlabelwidth = BA.NumberToString(_screenwidth*.20);
// The spinner column starts where the label column ends (2% + 20% = 22%). Its 78% width brings its
// right edge exactly to the screen edge.
_defaultspinnerleft = BA.NumberToString(_screenwidth*.22);
_defaultspinnerwidth = BA.NumberToString(_screenwidth*.78);
// Every name must be a key in the map. If a key is absent, get returns null and reading vw throws
// a NullPointerException, which aborts the rest of the layout.
_lbviewwrapperandanchor.get("lblreports").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnreport").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblseason").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnseason").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblgametype").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spngametype").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblteam").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnteam").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
// each row sits below the previous one, separated by the vertical gap
_lbviewwrapperandanchor.get("lblreports").vw.setTop((int)(_defaultbuttonheight));
// Label and spinner on the same row get identical tops. The first row starts one button height (32
// on a 320-high screen) below the top edge.
_lbviewwrapperandanchor.get("spnreport").vw.setTop((int)(_defaultbuttonheight));
// The top of each row is the previous top plus the previous height plus the gap, truncated at each
// step. Example: 32+32+6.4 gives 70, then 70+32+6.4 gives 108, then 146. Labels and spinners are
// chained separately but receive the same numbers, so their rows stay aligned.
_lbviewwrapperandanchor.get("lblseason").vw.setTop((int)(_lbviewwrapperandanchor.get("lblreports").vw.getTop()+_lbviewwrapperandanchor.get("lblreports").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spnseason").vw.setTop((int)(_lbviewwrapperandanchor.get("spnreport").vw.getTop()+_lbviewwrapperandanchor.get("spnreport").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("lblgametype").vw.setTop((int)(_lbviewwrapperandanchor.get("lblseason").vw.getTop()+_lbviewwrapperandanchor.get("lblseason").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spngametype").vw.setTop((int)(_lbviewwrapperandanchor.get("spnseason").vw.getTop()+_lbviewwrapperandanchor.get("spnseason").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("lblteam").vw.setTop((int)(_lbviewwrapperandanchor.get("lblgametype").vw.getTop()+_lbviewwrapperandanchor.get("lblgametype").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spnteam").vw.setTop((int)(_lbviewwrapperandanchor.get("spngametype").vw.getTop()+_lbviewwrapperandanchor.get("spngametype").vw.getHeight()+Double.parseDouble(_defaultvgap)));
// All labels share the left margin, 9 px at width 480 after truncation.
_lbviewwrapperandanchor.get("lblreports").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblseason").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblgametype").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblteam").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblreports").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblseason").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblgametype").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblteam").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
// Spinners start at 22% of the width (105 px at 480) and fill the remaining 78% (374 px).
_lbviewwrapperandanchor.get("spnreport").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnseason").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spngametype").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnteam").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnreport").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spnseason").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spngametype").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spnteam").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
// OK button at the bottom of the screen, centred horizontally
_lbviewwrapperandanchor.get("btnok").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
// The bottom edge of the button sits on the bottom of the screen. This reads the height set on the
// line above, so that line must run first: 320 - 32 = 288.
_lbviewwrapperandanchor.get("btnok").vw.setTop((int)(1*_screenheight-_lbviewwrapperandanchor.get("btnok").vw.getHeight()));
_lbviewwrapperandanchor.get("btnok").vw.setWidth((int)(.45*_screenwidth));
// To centre the button, half its width is subtracted from the screen midpoint. getWidth returns an
// int, so the halving drops any remainder. For width 216: 240 - 108 = 132.
_lbviewwrapperandanchor.get("btnok").vw.setLeft((int)(.5*_screenwidth-_lbviewwrapperandanchor.get("btnok").vw.getWidth()/2));
return;
}
/**
 * Produces the same layout with the same steps and numbers, except that the OK button is 80% of
 * the screen width rather than 45%.
 */
public static void LS_general (BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _editedviewes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _lbviewwrapperandanchor, int _screenwidth, int _screenheight, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(_lbviewwrapperandanchor);
String _defaultvgap = "";
double _defaultbuttonheight = 0;
String _defaultbutton = "";
String _defaultleft = "";
String _defaultlabelwidth = "";
String _defaultspinnerleft = "";
String _defaultspinnerwidth = "";
_defaultvgap = BA.NumberToString(_screenheight*0.02);
// 10% of the height is used both as the height of every row and button and as the top offset of
// the first row, so changing it moves and resizes everything below.
_defaultbuttonheight = 0.1*_screenheight;
_defaultbutton = BA.NumberToString(_defaultbuttonheight);
_defaultleft = BA.NumberToString(_screenwidth*.02);
_defaultlabelwidth = BA.NumberToString(_screenwidth*.20);
_defaultspinnerleft = BA.NumberToString(_screenwidth*.22);
_defaultspinnerwidth = BA.NumberToString(_screenwidth*.78);
_lbviewwrapperandanchor.get("lblreports").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnreport").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblseason").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnseason").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblgametype").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spngametype").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("lblteam").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
_lbviewwrapperandanchor.get("spnteam").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
// each row sits below the previous one, separated by the vertical gap
_lbviewwrapperandanchor.get("lblreports").vw.setTop((int)(_defaultbuttonheight));
_lbviewwrapperandanchor.get("spnreport").vw.setTop((int)(_defaultbuttonheight));
// This depends on the heights set just above and on the first-row tops. Reordering these
// statements would make a row read stale or scaled-only values.
_lbviewwrapperandanchor.get("lblseason").vw.setTop((int)(_lbviewwrapperandanchor.get("lblreports").vw.getTop()+_lbviewwrapperandanchor.get("lblreports").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spnseason").vw.setTop((int)(_lbviewwrapperandanchor.get("spnreport").vw.getTop()+_lbviewwrapperandanchor.get("spnreport").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("lblgametype").vw.setTop((int)(_lbviewwrapperandanchor.get("lblseason").vw.getTop()+_lbviewwrapperandanchor.get("lblseason").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spngametype").vw.setTop((int)(_lbviewwrapperandanchor.get("spnseason").vw.getTop()+_lbviewwrapperandanchor.get("spnseason").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("lblteam").vw.setTop((int)(_lbviewwrapperandanchor.get("lblgametype").vw.getTop()+_lbviewwrapperandanchor.get("lblgametype").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("spnteam").vw.setTop((int)(_lbviewwrapperandanchor.get("spngametype").vw.getTop()+_lbviewwrapperandanchor.get("spngametype").vw.getHeight()+Double.parseDouble(_defaultvgap)));
_lbviewwrapperandanchor.get("lblreports").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblseason").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblgametype").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblteam").vw.setLeft((int)(Double.parseDouble(_defaultleft)));
_lbviewwrapperandanchor.get("lblreports").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblseason").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblgametype").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
_lbviewwrapperandanchor.get("lblteam").vw.setWidth((int)(Double.parseDouble(_defaultlabelwidth)));
// Spinner lefts and widths are set after the tops, because nothing in the vertical chain reads
// horizontal values.
_lbviewwrapperandanchor.get("spnreport").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnseason").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spngametype").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnteam").vw.setLeft((int)(Double.parseDouble(_defaultspinnerleft)));
_lbviewwrapperandanchor.get("spnreport").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spnseason").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spngametype").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
_lbviewwrapperandanchor.get("spnteam").vw.setWidth((int)(Double.parseDouble(_defaultspinnerwidth)));
// OK button at the bottom of the screen, centred horizontally
_lbviewwrapperandanchor.get("btnok").vw.setHeight((int)(Double.parseDouble(_defaultbutton)));
// The button height is read back from the view rather than recomputed, so it is the truncated int
// value set on the line above.
_lbviewwrapperandanchor.get("btnok").vw.setTop((int)(1*_screenheight-_lbviewwrapperandanchor.get("btnok").vw.getHeight()));
// At width 480 the button is 384 px wide. Centred on 240, its left is 240 - 192 = 48, leaving a 48
// px margin on each side.
_lbviewwrapperandanchor.get("btnok").vw.setWidth((int)(.8*_screenwidth));
_lbviewwrapperandanchor.get("btnok").vw.setLeft((int)(.5*_screenwidth-_lbviewwrapperandanchor.get("btnok").vw.getWidth()/2));
return;
}
}
