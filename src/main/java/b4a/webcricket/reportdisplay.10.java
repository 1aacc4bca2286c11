/*
 * Builds a batting-profile image for the selected player and saves it as a JPEG on the device's
 * external storage. When a player is chosen, _printbattingfull hides the selection controls and
 * widens the shared panel pnl to 220%x. It stacks the main wagon wheel and its stats on the left
 * and adds a grid of six smaller wagon wheels, one per bowling action, each with a row of
 * run-total labels. It then renders pnl to a bitmap, writes the file, and puts the controls, sizes
 * and positions back to the normal one-column screen. Static fields such as
 * _selectedbowlingaction, _pnlwagonwheelwidth and _printingreport carry state between these steps
 * and the drawing helpers they call.
 */
package b4a.webcricket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Activity whose static methods reach their views through mostCurrent, so every view field must
 * already be bound to the running instance before _printbattingfull runs.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Running instance used by the static methods to reach the instance view fields and
	 * activityBA; every view access in _printbattingfull goes through it.
	 */
	public static reportdisplay mostCurrent;
	/**
	 * Process-level context, used here to record the swallowed directory exception and to show the
	 * no-player message box.
	 */
	public static BA processBA;
    BA activityBA;

/**
 * Width in pixels for a wagon-wheel panel; _printbattingfull sets it to 50%x while it builds the
 * report and back to 98%x afterwards.
 */
public static int _pnlwagonwheelwidth = 0;
/**
 * Height paired with _pnlwagonwheelwidth; it is also converted from %x, so the wheel stays square
 * on any screen shape.
 */
public static int _pnlwagonwheelheight = 0;
public PanelWrapper _pnlwagonwheel = null;
public CanvasWrapper _canvasfield = null;
public SpinnerWrapper _spnbowlingaction = null;
public SpinnerWrapper _spnplayer = null;
public PanelWrapper _pnlruntotals = null;
public LabelWrapper _lblplayer = null;
public LabelWrapper _lblbowlingaction = null;
/**
 * Player whose report is built; the value 0 means no player has been chosen and stops
 * _printbattingfull before it changes any layout.
 */
public static int _reportplayerid = 0;
/**
 * Stats type passed unchanged to _showplayerruns2 and _showruntotal for every bowling action.
 */
public static String _thestatstype = "";
/**
 * Bowling action for the next wheel; it is set just before each _showplayerruns2 call, so its
 * value at any moment names the wheel being drawn.
 */
public static String _selectedbowlingaction = "";
/**
 * Bottom edge of the bowling-action stats panel, recorded once the main column has been restacked
 * for the report.
 */
public static int _reportheight = 0;
/**
 * Run string passed to every _showplayerruns2 call together with _displayrunstringnoball.
 */
public static String _displayrunstring = "";
public static String _displayrunstringnoball = "";
public PanelWrapper _pnl = null;
public PanelWrapper _pnlbowlingactionstats = null;
/**
 * True only while the report layout is being built and saved; it is reset after the JPEG has been
 * written.
 */
public static boolean _printingreport = false;
/**
 * One shared bitmap set as the background of all six per-action wheel panels.
 */
public CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public PanelWrapper _pnlstatsper10overs = null;
public LabelWrapper _lblruntotalheader = null;
public LabelWrapper _lblplayerstats = null;
/**
 * Six wheel panels, one per bowling action, created fresh on each report and removed again once
 * the image has been saved.
 */
public PanelWrapper _pnlwagonwheelfast = null;
public PanelWrapper _pnlwagonwheelmediumfast = null;
public PanelWrapper _pnlwagonwheelmedium = null;
public PanelWrapper _pnlwagonwheelslow = null;
public PanelWrapper _pnlwagonwheeloffspin = null;
public PanelWrapper _pnlwagonwheellegspin = null;
/**
 * Run-total panels that sit directly below each per-action wheel and hold that action's five count
 * labels plus its name label.
 */
public PanelWrapper _pnlruntotalsfast = null;
public PanelWrapper _pnlruntotalsmediumfast = null;
public PanelWrapper _pnlruntotalsmedium = null;
public PanelWrapper _pnlruntotalsslow = null;
public PanelWrapper _pnlruntotalsoffspin = null;
public PanelWrapper _pnlruntotalslegspin = null;
/**
 * Name labels for each action, laid over the matching run-totals panel.
 */
public LabelWrapper _lblfast = null;
public LabelWrapper _lblmediumfast = null;
public LabelWrapper _lblmedium = null;
public LabelWrapper _lblslow = null;
public LabelWrapper _lbloffspin = null;
public LabelWrapper _lbllegspin = null;
public LabelWrapper _lblallactions = null;
/**
 * Count labels for each action, five per action, named 1, 2, 3, 4 and 6; each group is handed as a
 * set to _showruntotal.
 */
public LabelWrapper _lbl1runtotalfast = null;
public LabelWrapper _lbl2runtotalfast = null;
public LabelWrapper _lbl3runtotalfast = null;
public LabelWrapper _lbl4runtotalfast = null;
public LabelWrapper _lbl6runtotalfast = null;
public LabelWrapper _lbl1runtotalmediumfast = null;
public LabelWrapper _lbl2runtotalmediumfast = null;
public LabelWrapper _lbl3runtotalmediumfast = null;
public LabelWrapper _lbl4runtotalmediumfast = null;
public LabelWrapper _lbl6runtotalmediumfast = null;
public LabelWrapper _lbl1runtotalmedium = null;
public LabelWrapper _lbl2runtotalmedium = null;
public LabelWrapper _lbl3runtotalmedium = null;
public LabelWrapper _lbl4runtotalmedium = null;
public LabelWrapper _lbl6runtotalmedium = null;
public LabelWrapper _lbl1runtotalslow = null;
public LabelWrapper _lbl2runtotalslow = null;
public LabelWrapper _lbl3runtotalslow = null;
public LabelWrapper _lbl4runtotalslow = null;
public LabelWrapper _lbl6runtotalslow = null;
public LabelWrapper _lbl1runtotaloffspin = null;
public LabelWrapper _lbl2runtotaloffspin = null;
public LabelWrapper _lbl3runtotaloffspin = null;
public LabelWrapper _lbl4runtotaloffspin = null;
public LabelWrapper _lbl6runtotaloffspin = null;
public LabelWrapper _lbl1runtotallegspin = null;
public LabelWrapper _lbl2runtotallegspin = null;
public LabelWrapper _lbl3runtotallegspin = null;
public LabelWrapper _lbl4runtotallegspin = null;
public LabelWrapper _lbl6runtotallegspin = null;
/**
 * Heading label created on each report with the player name and removed after saving; its text
 * also names the output file.
 */
public LabelWrapper _reportheader = null;
public LabelWrapper _lblstatstype = null;
public SpinnerWrapper _spnstatstype = null;
public main _main = null;
public modgeneral _modgeneral = null;

// Builds a wide batting profile with one wagon wheel per bowling action, saves it as a JPEG
// in the report folder and then restores the normal screen layout.
public static String  _printbattingfull() throws Exception{
if (_reportplayerid!=0) { 
int _runtotalsheight;
int _horizontalspace1;
int _horizontalspace2;
// When _getdevicephysicalsize returns more than 6 the gaps are tighter; on an activity 1000 px
// tall the totals row is 30 px with 20 px and 10 px gaps, against 50 px and 30 px gaps otherwise.
if (_getdevicephysicalsize()>6) { 
_runtotalsheight = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_horizontalspace1 = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_horizontalspace2 = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
 }else {
_runtotalsheight = Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
_horizontalspace1 = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_horizontalspace2 = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 };
_printingreport = anywheresoftware.b4a.keywords.Common.True;
// Widens pnl to 220%x so a second area fits right of the main column; the wheel columns at 113%x
// and 165%x, each 50%x wide, end at 215%x and leave a 5%x margin.
mostCurrent._pnl.setWidth(Common.PerXToCurrent((float) (220),mostCurrent.activityBA));
// Re-initializes the header on every report because it is removed from pnl at the end of the
// previous one.
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
// Hides the player, bowling-action and stats-type pickers so they are not captured in the saved
// image.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblstatstype.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnstatstype.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The header text is the selected spinner item plus a suffix; that same text later forms the start
// of the file name.
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._spnplayer.getSelectedItem())+" - Batting Profile"));
// Places the header across the full widened width at the very top of pnl, 10%y high.
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._reportheader,(int) (0),(int) (0),(int) (mostCurrent._pnl.getWidth()),(int) (Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._reportheader.getText(),(int) (30));
mostCurrent._reportheader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._reportheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._reportheader.setGravity(Gravity.CENTER_HORIZONTAL);
// Refreshes the player stats; lblplayerstats is then removed and re-added below the header, using
// whatever text it now holds.
_getbattingstats(_reportplayerid);
mostCurrent._lblplayerstats.RemoveView();
// The stats label sits 2%y below the header and spans the full 220%x width.
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._reportheader.getTop()+mostCurrent._reportheader.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._pnl.getWidth()),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent._lblplayerstats.getText(),(int) (16));
mostCurrent._lblplayerstats.setGravity(Gravity.CENTER_HORIZONTAL);
// Moves the main column in from the left edge to 6%x so the image has a margin; the same offset is
// applied to all four stacked items.
mostCurrent._pnlwagonwheel.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pnlbowlingactionstats.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._lblruntotalheader.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pnlruntotals.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// Restacks the main column top to bottom: wheel, run-total header, run totals, then bowling-action
// stats, each positioned from the one above.
mostCurrent._pnlwagonwheel.setTop((int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._lblruntotalheader.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlruntotals.setTop((int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()));
mostCurrent._pnlbowlingactionstats.setTop((int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_reportheight = (int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight());
// Lets queued layout changes run before the per-action views are built.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Creates new panels and labels for all six actions, because the wheel panels were removed from
// pnl at the end of the previous report.
mostCurrent._pnlruntotalsfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsoffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalslegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbllegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblallactions.Initialize(mostCurrent.activityBA,"pnl");
// The leading line break moves each action name to the second line of its label, below the row of
// count labels it overlaps.
mostCurrent._lblfast.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Fast"));
mostCurrent._lblmediumfast.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Medium/Fast"));
mostCurrent._lblmedium.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Medium"));
mostCurrent._lblslow.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Slow"));
mostCurrent._lbloffspin.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Off Spin"));
mostCurrent._lbllegspin.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Leg Spin"));
mostCurrent._lblallactions.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"All Actions"));
mostCurrent._lblfast.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmediumfast.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmedium.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblslow.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lbloffspin.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lbllegspin.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblallactions.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblfast.setTextSize((float) (10));
mostCurrent._lblmediumfast.setTextSize((float) (10));
mostCurrent._lblmedium.setTextSize((float) (10));
mostCurrent._lblslow.setTextSize((float) (10));
mostCurrent._lbloffspin.setTextSize((float) (10));
mostCurrent._lbllegspin.setTextSize((float) (10));
mostCurrent._lblallactions.setTextSize((float) (14));
mostCurrent._lblfast.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblmediumfast.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblmedium.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblslow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbloffspin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbllegspin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblallactions.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The per-action wheels are half size, 50%x square; both sides use %x so the square holds on any
// aspect ratio.
_pnlwagonwheelwidth = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_pnlwagonwheelheight = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
// Each action block follows the same order: set the action, create the panel with the shared
// background, add it to pnl, bind the canvas, draw, invalidate, then add the run-totals panel
// below it.
_selectedbowlingaction = "Fast";
mostCurrent._pnlwagonwheelfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelfast.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// First row, left column: its top is the bottom of the stats label plus horizontalspace1.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelfast.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+_horizontalspace1),_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The single canvas is re-bound to each wheel panel in turn, so it must be initialized before each
// _showplayerruns2 call or the drawing lands on the previous wheel.
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelfast.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
// Invalidates the panel so the new canvas drawing is shown.
mostCurrent._pnlwagonwheelfast.Invalidate();
// The run-totals panel sits 1%y below its wheel, with the wheel's width and the height chosen at
// the top of the method.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsfast.getObject()),mostCurrent._pnlwagonwheelfast.getLeft(),(int) (mostCurrent._pnlwagonwheelfast.getTop()+mostCurrent._pnlwagonwheelfast.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelfast.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Medium/Fast";
mostCurrent._pnlwagonwheelmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelmediumfast.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// First row, right column at 165%x, level with the Fast wheel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelmediumfast.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+_horizontalspace1),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelmediumfast.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelmediumfast.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsmediumfast.getObject()),mostCurrent._pnlwagonwheelmediumfast.getLeft(),(int) (mostCurrent._pnlwagonwheelmediumfast.getTop()+mostCurrent._pnlwagonwheelmediumfast.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelmediumfast.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Medium";
mostCurrent._pnlwagonwheelmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelmedium.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// The second and third rows hang from the run-totals panel above them in the same column, plus
// horizontalspace2; left column runs Fast, Medium, Off Spin and right column runs Medium/Fast,
// Slow, Leg Spin.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelmedium.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsfast.getTop()+mostCurrent._pnlruntotalsfast.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelmedium.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelmedium.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsmedium.getObject()),mostCurrent._pnlwagonwheelmedium.getLeft(),(int) (mostCurrent._pnlwagonwheelmedium.getTop()+mostCurrent._pnlwagonwheelmedium.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelmedium.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Slow";
mostCurrent._pnlwagonwheelslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelslow.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// Slow goes under Medium/Fast in the right column, so its top comes from that column's run-totals
// panel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelslow.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsmediumfast.getTop()+mostCurrent._pnlruntotalsmediumfast.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelslow.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelslow.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsslow.getObject()),mostCurrent._pnlwagonwheelslow.getLeft(),(int) (mostCurrent._pnlwagonwheelslow.getTop()+mostCurrent._pnlwagonwheelslow.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelslow.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Off Spin";
mostCurrent._pnlwagonwheeloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheeloffspin.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheeloffspin.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsmedium.getTop()+mostCurrent._pnlruntotalsmedium.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheeloffspin.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheeloffspin.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsoffspin.getObject()),mostCurrent._pnlwagonwheeloffspin.getLeft(),(int) (mostCurrent._pnlwagonwheeloffspin.getTop()+mostCurrent._pnlwagonwheeloffspin.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheeloffspin.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Leg Spin";
mostCurrent._pnlwagonwheellegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheellegspin.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheellegspin.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsslow.getTop()+mostCurrent._pnlruntotalsslow.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheellegspin.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheellegspin.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalslegspin.getObject()),mostCurrent._pnlwagonwheellegspin.getLeft(),(int) (mostCurrent._pnlwagonwheellegspin.getTop()+mostCurrent._pnlwagonwheellegspin.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheellegspin.getWidth(),(int) (_runtotalsheight));
// Gives every run-totals strip, including the main one, the same grey background.
mostCurrent._pnlruntotalsfast.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsmediumfast.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsmedium.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsslow.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsoffspin.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalslegspin.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotals.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The five count labels are 10%x wide at 0, 10, 20, 30 and 40%x, filling the 50%x strip exactly;
// their 100%y height is cut to the strip's own height.
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl1runtotalfast.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl2runtotalfast.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl3runtotalfast.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl4runtotalfast.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl6runtotalfast.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The name label spans the whole 50%x strip, on top of the five count labels added before it.
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lblfast.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl1runtotalmediumfast.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl2runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl3runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl4runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl6runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lblmediumfast.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl1runtotalmedium.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl2runtotalmedium.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl3runtotalmedium.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl4runtotalmedium.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl6runtotalmedium.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lblmedium.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl1runtotalslow.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl2runtotalslow.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl3runtotalslow.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl4runtotalslow.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl6runtotalslow.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lblslow.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl1runtotaloffspin.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl2runtotaloffspin.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl3runtotaloffspin.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl4runtotaloffspin.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl6runtotaloffspin.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbloffspin.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl1runtotallegspin.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl2runtotallegspin.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl3runtotallegspin.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl4runtotallegspin.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl6runtotallegspin.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbllegspin.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Lets the new views attach and size themselves before _showruntotal fills them.
anywheresoftware.b4a.keywords.Common.DoEvents();
// One call per action with that action's strip and its five count labels; the action string
// matches the one used when its wheel was drawn.
_showruntotal("Fast",mostCurrent._pnlruntotalsfast,mostCurrent._lbl1runtotalfast,mostCurrent._lbl2runtotalfast,mostCurrent._lbl3runtotalfast,mostCurrent._lbl4runtotalfast,mostCurrent._lbl6runtotalfast,_thestatstype);
_showruntotal("Medium/Fast",mostCurrent._pnlruntotalsmediumfast,mostCurrent._lbl1runtotalmediumfast,mostCurrent._lbl2runtotalmediumfast,mostCurrent._lbl3runtotalmediumfast,mostCurrent._lbl4runtotalmediumfast,mostCurrent._lbl6runtotalmediumfast,_thestatstype);
_showruntotal("Medium",mostCurrent._pnlruntotalsmedium,mostCurrent._lbl1runtotalmedium,mostCurrent._lbl2runtotalmedium,mostCurrent._lbl3runtotalmedium,mostCurrent._lbl4runtotalmedium,mostCurrent._lbl6runtotalmedium,_thestatstype);
_showruntotal("Slow",mostCurrent._pnlruntotalsslow,mostCurrent._lbl1runtotalslow,mostCurrent._lbl2runtotalslow,mostCurrent._lbl3runtotalslow,mostCurrent._lbl4runtotalslow,mostCurrent._lbl6runtotalslow,_thestatstype);
_showruntotal("Off Spin",mostCurrent._pnlruntotalsoffspin,mostCurrent._lbl1runtotaloffspin,mostCurrent._lbl2runtotaloffspin,mostCurrent._lbl3runtotaloffspin,mostCurrent._lbl4runtotaloffspin,mostCurrent._lbl6runtotaloffspin,_thestatstype);
_showruntotal("Leg Spin",mostCurrent._pnlruntotalslegspin,mostCurrent._lbl1runtotallegspin,mostCurrent._lbl2runtotallegspin,mostCurrent._lbl3runtotallegspin,mostCurrent._lbl4runtotallegspin,mostCurrent._lbl6runtotallegspin,_thestatstype);
// The report ends 5%y below the bowling-action stats panel.
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
// Sets pnlstatsper10overs just inside the left wheel column at 114%x.
mostCurrent._pnlstatsper10overs.setLeft((int) (mostCurrent._pnlwagonwheelfast.getLeft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Its top is height minus 5%y minus its own height; since the height is the stats bottom plus 5%y,
// its bottom lines up exactly with the bottom of pnlbowlingactionstats.
mostCurrent._pnlstatsper10overs.setTop((int) (mostCurrent._pnl.getHeight()-Common.PerYToCurrent((float) (5),mostCurrent.activityBA)-mostCurrent._pnlstatsper10overs.getHeight()));
// Directory creation failure only records the exception, so an existing folder or an error here
// does not stop the report.
try {
anywheresoftware.b4a.keywords.Common.File.MakeDir(main._rp.GetSafeDirDefaultExternal(""),"WebCricket Reports");
 } 
       catch (Exception e295) {
			processBA.setLastException(e295);
 }
// Remove an earlier report with the same name before writing the new one
if (anywheresoftware.b4a.keywords.Common.File.Exists(Common.File.Combine(Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg");
 };
// The file name is the header text, a space, today's date and ".jpg", built the same way in the
// existence check, the log line and the open call.
File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Sets the date pattern used by DateTime.Date, so the date in the file name uses the yyyy-MM-dd
// form.
DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.LogImpl("671762204",mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg",0);
// Opens the file with append set to False, so it is written from the start.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// Renders the whole widened pnl to a bitmap and writes it as a JPEG at quality 30.
modgeneral._viewtobmp(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnl.getObject())).WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (30),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
// Closes the stream so the image is flushed to the file before the layout is changed back.
_out.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_printingreport = anywheresoftware.b4a.keywords.Common.False;
// The second argument requests the long toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
// Removes the header and the six per-action wheels so the normal screen shows only the main
// column.
mostCurrent._reportheader.RemoveView();
mostCurrent._pnlwagonwheelfast.RemoveView();
mostCurrent._pnlwagonwheelmediumfast.RemoveView();
mostCurrent._pnlwagonwheelmedium.RemoveView();
mostCurrent._pnlwagonwheelslow.RemoveView();
mostCurrent._pnlwagonwheeloffspin.RemoveView();
mostCurrent._pnlwagonwheellegspin.RemoveView();
// Shows the pickers again that were hidden for the capture.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblstatstype.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnstatstype.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Restores the full-size wheel so the next restacking, and any later report, uses 98%x.
_pnlwagonwheelwidth = Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
// Refreshes the stats and puts the label back under the bowling-action picker at normal width,
// with 14 as its last argument instead of the report's 16.
_getbattingstats(_reportplayerid);
mostCurrent._lblplayerstats.RemoveView();
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent._lblplayerstats.getText(),(int) (14));
mostCurrent._lblplayerstats.setGravity(Gravity.CENTER_HORIZONTAL);
// Returns the main column to the left edge, with the wheel at 1%x.
mostCurrent._pnlwagonwheel.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pnlbowlingactionstats.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._lblruntotalheader.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._pnlruntotals.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._pnlstatsper10overs.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Restacks the normal column with smaller gaps; here pnlstatsper10overs follows under the
// bowling-action stats instead of sitting beside them.
mostCurrent._pnlwagonwheel.setTop((int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lblruntotalheader.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlruntotals.setTop((int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()));
mostCurrent._pnlbowlingactionstats.setTop((int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._pnlstatsper10overs.setTop((int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
// Shrinks pnl back to the screen width and sizes its height to end at the bottom of
// pnlstatsper10overs.
mostCurrent._pnl.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlstatsper10overs.getTop()+mostCurrent._pnlstatsper10overs.getHeight()));
 }else {
// Shown without blocking when no player is selected; nothing in the layout has been changed at
// this point.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
// The method always returns an empty string, whether or not a report was made.
return "";
}
}
