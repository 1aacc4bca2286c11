/*
 * Builds a batting report screen for one player from the ProfileEventLog and Game tables: zone
 * counts, a table of statistics by bowling action, and a wagon wheel of shot vectors. Each query
 * adds the shared search criteria from modgeneral and filters on _reportplayerid. The value "All
 * Actions" selects a query with no action filter; any other value is bound to two "?"
 * placeholders. The static methods reach views and lists through mostCurrent, so an instance must
 * exist, and the size, colour and row fields must be set before the drawing and table methods run.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

// Report display activity: scoring shot counts per zone, the bowling action statistics panel
// and the player's wagon wheel.
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Static handle to the live activity, which the static methods use to reach instance fields
	 * such as the panels, lists and the SQL connection.
	 */
	public static reportdisplay mostCurrent;
	BA activityBA;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
public static int _reportplayerid = 0;
/**
 * Wagon wheel size in pixels; stored RunX and RunY fractions are multiplied by these, and half the
 * width is the outline circle's radius.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
/**
 * Shared scratch values, overwritten for every cursor row in _showplayerruns before being passed
 * to _drawshotvector.
 */
public static double _convertedx = 0;
public static double _convertedy = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.collections.List _listruns = null;
public anywheresoftware.b4a.objects.collections.List _listballs = null;
public anywheresoftware.b4a.objects.collections.List _listsr = null;
public anywheresoftware.b4a.objects.collections.List _listtimesout = null;
public anywheresoftware.b4a.objects.collections.List _listbowled = null;
public anywheresoftware.b4a.objects.collections.List _listcaught = null;
public anywheresoftware.b4a.objects.collections.List _listlbw = null;
public anywheresoftware.b4a.objects.collections.List _listrunout = null;
public anywheresoftware.b4a.objects.collections.List _liststumped = null;
public anywheresoftware.b4a.objects.collections.List _listother = null;
public static String[] _h;
/**
 * When true, _showplayerruns skips the outline circle, so only the shot vectors are drawn.
 */
public static boolean _printingreport = false;
/**
 * The two colours alternate down the eleven statistic rows, starting and ending with _cellcolor.
 */
public static int _cellcolor = 0;
public static int _cellcoloralt = 0;
/**
 * Row height sets the data panel to eleven rows and the footer to one row.
 */
public static int _rowheight = 0;
public anywheresoftware.b4a.objects.collections.List _listbattingaverage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactionstats = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactiondata = null;
public static int _numberofrows = 0;
public main _main = null;
public modgeneral _modgeneral = null;
public modscoringareas _modscoringareas = null;
// Counts the report player's scoring events (types 2, 6 and 12) in the given zones,
// for all bowling actions or for the given one.
public static int  _showarearuns(String _bowlingactionvalue,String _zonevalue) throws Exception{
// _zonevalue is concatenated into the SQL, so it must be a parenthesised list such as "(1, 3)".
// Count(EventRuns) counts non-null rows, so the result is a number of events, not runs: three type
// 2 or 6 events and one type 12 event in those zones give inner rows 3 and 1, summed to 4.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Both branches repeat the same two-part union; the parameterised one needs the action value once
// per part, hence the two-element argument array.
if ((_bowlingactionvalue).equals("All Actions")) { 
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In (2, 6) And ZoneID In "+_zonevalue+" UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In (12) And ZoneID In "+_zonevalue+") "))));
 }else {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventTypeID In (2, 6) And ZoneID In "+_zonevalue+" UNION ALL SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventTypeID In (12)And ZoneID In "+_zonevalue+") ", new String[] {_bowlingactionvalue, _bowlingactionvalue}))));
 };
// The outer Sum over the two aggregate rows yields one row, so the zero branch only guards an
// empty cursor.
if (_cursor.getRowCount()!=0) { 
_cursor.setPosition((int) (0));
int _runtotal = _cursor.GetInt("RunTotal");
// The cursor is closed on both return paths so it is not left open.
_cursor.Close();
return _runtotal;
 };
_cursor.Close();
return 0;
}
public static String  _showbowlingactionstats() throws Exception{
String[] _s = null;
// Reset before the eleven _addrow3 calls that build the table.
_numberofrows = (int) (0);
// Each list holds, at index 0, the row of values for one statistic.
_s = (String[])(mostCurrent._listruns.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listballs.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listbattingaverage.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listsr.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listtimesout.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listbowled.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listcaught.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listlbw.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listrunout.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._liststumped.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listother.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
// A view can have only one parent, so each panel is detached before being added again; the method
// can then rebuild the layout on repeated calls.
mostCurrent._pnlbowlingactiondata.RemoveView();
// Placed directly under the header, eleven rows tall to match the rows added above.
mostCurrent._pnlbowlingactionstats.AddView((android.view.View)(mostCurrent._pnlbowlingactiondata.getObject()),(int) (0),(int) (mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight*11);
_initialisebowlingactionheaders();
// _h is passed to _setfooter only after _initialisebowlingactionheaders has run.
_setfooter(_h);
mostCurrent._pnlfooter.RemoveView();
// The footer's top is read from the data panel's new position, so this must follow the data
// panel's AddView.
mostCurrent._pnlbowlingactionstats.AddView((android.view.View)(mostCurrent._pnlfooter.getObject()),(int) (0),(int) (mostCurrent._pnlbowlingactiondata.getTop()+mostCurrent._pnlbowlingactiondata.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight);
mostCurrent._pnlbowlingactionstats.RemoveView();
// The stats block goes under the run totals panel with a gap of 2% of the screen height, keeping
// its current height.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlbowlingactionstats.getObject()),(int) (0),(int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlbowlingactionstats.getHeight());
return "";
}
// Draws the report player's shots on the wagon wheel panel; events of type 12 are drawn
// with one run less.
public static String  _showplayerruns(String _bowlingactionvalue,String _eventvalue,String _eventvalue12,anywheresoftware.b4a.objects.PanelWrapper _pnl1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _rowcounter = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The canvas is bound to the panel passed in on every call, so the same field can draw on
// different panels.
mostCurrent._canvasfield.Initialize((android.view.View)(_pnl1.getObject()));
if (_printingreport==anywheresoftware.b4a.keywords.Common.False) { 
// Centred on the panel with a radius of half the width and a 1 dip stroke.
mostCurrent._canvasfield.DrawCircle((float) (_pnlwagonwheelwidth/(double)2),(float) (_pnlwagonwheelheight/(double)2),(float) (_pnlwagonwheelwidth/(double)2),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
// _eventvalue and _eventvalue12 are appended right after "EventRuns", so each must be a comparison
// fragment such as "= 4". The separate type 12 fragment lets those events match a value one
// higher, which lines up with the reduced run count used when drawing them. The Order By sorts the
// whole union, so vectors are drawn in event order.
if ((_bowlingactionvalue).equals("All Actions")) { 
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog "+"EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_eventvalue+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM "+"ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_eventvalue12+" And EventTypeID In (12)"+" Order By EventID"))));
 }else {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog "+"EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventRuns "+_eventvalue+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM "+"ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventRuns "+_eventvalue12+" And EventTypeID In (12)"+" Order By EventID", new String[] {_bowlingactionvalue, _bowlingactionvalue}))));
 };
if (_cursor.getRowCount()!=0) { 
{
final int step9 = 1;
// Inclusive upper bound of rowcount minus one, stepping by one, so every row from 0 is visited
// once.
final int limit9 = (int) (_cursor.getRowCount()-1);
for (_rowcounter = (int) (0) ; (step9 > 0 && _rowcounter <= limit9) || (step9 < 0 && _rowcounter >= limit9); _rowcounter = ((int)(0 + _rowcounter + step9)) ) {
_cursor.setPosition(_rowcounter);
// Stored positions are fractions of the wagon wheel size.
_convertedx = _cursor.GetDouble("RunX")*_pnlwagonwheelwidth;
// Example: RunX 0.25 on a 400 pixel wide panel gives an x of 100.
_convertedy = _cursor.GetDouble("RunY")*_pnlwagonwheelheight;
if (_cursor.GetInt("EventTypeID")!=12) { 
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,_cursor.GetInt("EventRuns"),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
// A type 12 event stored with 5 runs is drawn as a 4-run shot.
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,_cursor.GetInt("EventRuns")-1,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
 }
};
 };
_cursor.Close();
// Runs after every vector has been drawn and the cursor closed, on the same canvas.
_hideextralength(mostCurrent._canvasfield);
return "";
}
}
