/*
 * Builds a report screen that shows a player's runs on a cricket-field wagon wheel and lets the
 * user filter it by run value. _initialiseviews detaches the header controls and result views,
 * then stacks them on _pnl from top to bottom: player, stats-type and bowling-action rows, a
 * hidden stats label, the square field panel, a run-totals header and a strip of five run-total
 * labels. Layout sizes, the selected filters and the five display flags live in static fields
 * shared with the click handlers. Each run-total click flips one flag, wipes the field back to the
 * plain bitmap and redraws through _getdisplayrunstring, _getdisplayrunstringnoball and
 * _showplayerruns2, so _initialiseviews must run first to load that bitmap and clear the flags.
 */
package b4a.webcricket;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * The static methods reach every view and activityBA through this instance, so none of them
	 * can work until it refers to the live activity.
	 */
	public static reportdisplay mostCurrent;
    BA activityBA;
	/**
	 * Passed as the first argument to _showplayerruns2 on every redraw; it starts empty and the
	 * methods shown here never change it.
	 */
	public static String _selectedbowlingaction = "";
	/**
	 * Reset to "Batting" by _initialiseviews to match spinner index 0, and passed as the last
	 * argument to _showplayerruns2.
	 */
	public static String _thestatstype = "";
	/**
	 * Passed to _showplayerruns2 right after _getdisplayrunstring and _getdisplayrunstringnoball
	 * have been called in each click handler.
	 */
	public static String _displayrunstring = "";
	public static String _displayrunstringnoball = "";
	/**
	 * One flag per run value (1, 2, 3, 4, 6), cleared in _initialiseviews and flipped only by the
	 * matching run-total label click.
	 */
	public static boolean _display1run = false;
	public static boolean _display2run = false;
	public static boolean _display3run = false;
	public static boolean _display4run = false;
	public static boolean _display6run = false;
	/**
	 * Wagon wheel geometry in pixels, computed in _initialiseviews; width and height always
	 * receive the same value, so the field stays square.
	 */
	public static int _pnlwagonwheelleft = 0;
	public static int _pnlwagonwheelwidth = 0;
	public static int _pnlwagonwheelheight = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
	/**
	 * Reinitialised on the wagon wheel panel in every click handler, after that panel's background
	 * has been reset.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnplayer = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingactiongrid = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingaction = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblruntotalheader = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbllegsideruns = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbloffsideruns = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbackwardsquareruns = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblforwardsquareruns = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblstatstype = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnstatstype = null;
	public b4a.webcricket.modgeneral _modgeneral = null;
public static String  _initialiseviews() throws Exception{
// These four labels are created afresh on each call, while the views removed below are only
// detached from their current parent; Android rejects AddView for a view that already has a
// parent.
mostCurrent._lblplayerstats.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllegsideruns.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbloffsideruns.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbowlingactiongrid.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblplayer.RemoveView();
mostCurrent._spnplayer.RemoveView();
mostCurrent._lblbowlingaction.RemoveView();
mostCurrent._spnbowlingaction.RemoveView();
mostCurrent._pnlwagonwheel.RemoveView();
mostCurrent._pnlruntotals.RemoveView();
mostCurrent._imgwagonwheel.RemoveView();
mostCurrent._lblruntotalheader.RemoveView();
mostCurrent._lblstatstype.RemoveView();
mostCurrent._spnstatstype.RemoveView();
 // Square wagon wheel sized to the shorter screen side, centred horizontally in landscape
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Portrait branch: on a 480 x 800 screen, 100%x = 480 is the shorter side, so width = height = 98%
// of 480, about 470, and left is 1%x, about 5.
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
 }else {
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
// Landscape branch: on an 800 x 480 screen, side = 98% of 480, about 470, and left = (800 - 470) /
// 2 = 165, which centres the square.
_pnlwagonwheelleft = (int) ((double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pnlwagonwheelwidth)/(double)2);
 };
// Only the fixed caption prefixes are set here.
mostCurrent._lbllegsideruns.setText(BA.ObjectToCharSequence("Leg Side: "));
mostCurrent._lbloffsideruns.setText(BA.ObjectToCharSequence("Off Side: "));
mostCurrent._lblbackwardsquareruns.setText(BA.ObjectToCharSequence("Behind Square: "));
mostCurrent._lblforwardsquareruns.setText(BA.ObjectToCharSequence("Front Square: "));
mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence(""));
// The grid label is centred with black 14-size text; it is placed below so that it fills the
// run-totals strip.
mostCurrent._lblbowlingactiongrid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblbowlingactiongrid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbowlingactiongrid.setTextSize((float) (14));
// Three header rows, each 9% of the height, at tops 0%, 9% and 18% (0, 72 and 144 px on an 800 px
// tall screen), with a label in the left 20% of the width and its spinner in the remaining 80%.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblplayer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnplayer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblstatstype.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnstatstype.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblbowlingaction.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnbowlingaction.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Clear comes before Add so a repeated call does not duplicate the entries, and index 0 is
// selected to match _thestatstype being set to "Batting".
mostCurrent._spnstatstype.Clear();
mostCurrent._spnstatstype.Add("Batting");
mostCurrent._spnstatstype.Add("Bowling");
mostCurrent._spnstatstype.setSelectedIndex((int) (0));
_thestatstype = "Batting";
// Loaded once from the assets; every click handler reuses this bitmap to restore an unmarked field
// before redrawing.
mostCurrent._bmpwagonwheel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// The stats label is handed a top just under the bowling-action spinner (18% + 9% = 27% of the
// height), the full width, 8% of the height, its current text and size 14.
mostCurrent._modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._lblplayerstats.getText(),(int) (14));
// The field's top reads back the stats label's top and height, so this must follow _processview;
// the extra 7% of the height leaves a gap above the field.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheel.getObject()),_pnlwagonwheelleft,(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)),_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The header sits 1% of the height below the field's bottom, computed from _pnlwagonwheelheight
// rather than read from the panel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblruntotalheader.getObject()),(int) (0),(int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The run-totals strip directly follows the header and is 8% of the height tall; the label sizes
// below read its height.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotals.getObject()),(int) (0),(int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnlruntotals.AddView((android.view.View)(mostCurrent._lblbowlingactiongrid.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The stats label is hidden, but the field was already placed below it, so its space stays
// reserved.
mostCurrent._lblplayerstats.setVisible(anywheresoftware.b4a.keywords.Common.False);
// All five filters start off, so the first click on each run-total label turns its filter on.
_display1run = anywheresoftware.b4a.keywords.Common.False;
_display2run = anywheresoftware.b4a.keywords.Common.False;
_display3run = anywheresoftware.b4a.keywords.Common.False;
_display4run = anywheresoftware.b4a.keywords.Common.False;
_display6run = anywheresoftware.b4a.keywords.Common.False;
// Five equal columns share the strip: each is 20% wide at lefts 0, 20, 40, 60 and 80%, so on a 480
// px wide screen they are 96 px wide at 0, 96, 192, 288 and 384 and exactly fill the width.
mostCurrent._lbl1runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl2runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl3runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl4runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl6runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl1runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl2runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl3runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl4runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl6runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl1runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._lbl2runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl3runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lbl4runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lbl6runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
// The behind-square and in-front-of-square labels are hidden.
mostCurrent._lblbackwardsquareruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblforwardsquareruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles the 1-run filter and redraws the whole field with the current bowling action and stats
 * type.
 */
public static String  _lbl1runtotal_click() throws Exception{
if (_display1run==anywheresoftware.b4a.keywords.Common.False) { 
_display1run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display1run = anywheresoftware.b4a.keywords.Common.False;
 };
// Restoring the plain field bitmap before the canvas is reinitialised gives an unmarked surface,
// so marks from the previous filter set do not pile up.
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
// Both run strings are rebuilt after the toggle, so anything they derive from the flags reflects
// the new state before _showplayerruns2 draws.
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 2-run filter: flip, reset the field, rebuild both strings, redraw.
 */
public static String  _lbl2runtotal_click() throws Exception{
if (_display2run==anywheresoftware.b4a.keywords.Common.False) { 
_display2run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display2run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 3-run filter; clicking twice leaves the flag as it was and redraws the
 * same view.
 */
public static String  _lbl3runtotal_click() throws Exception{
if (_display3run==anywheresoftware.b4a.keywords.Common.False) { 
_display3run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display3run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 4-run filter, using the shared bitmap and canvas fields.
 */
public static String  _lbl4runtotal_click() throws Exception{
if (_display4run==anywheresoftware.b4a.keywords.Common.False) { 
_display4run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display4run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 6-run filter; no 5-run flag or label exists.
 */
public static String  _lbl6runtotal_click() throws Exception{
if (_display6run==anywheresoftware.b4a.keywords.Common.False) { 
_display6run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display6run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
}
