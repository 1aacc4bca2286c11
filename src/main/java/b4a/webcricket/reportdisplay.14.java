/*
 * Plots a player's scoring shots as vectors on a wagon-wheel canvas and lays out a table of
 * per-10-overs batting figures inside a scrolling report panel. Static methods reach the live
 * activity's panels, lists and database through mostCurrent, so that field must be set before
 * either method runs. ShowPlayerRuns2 reads shot rows from ProfileEventLog, scales each stored
 * position by the wagon-wheel panel size and hands it to DrawShotVector. ShowRunsPer10OversStats
 * turns the first entry of five prepared lists into coloured rows, then re-parents and resizes the
 * panels so the table sits under the bowling-action section.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

/**
 * Activity whose state is mostly static, so the report methods can be called without an instance
 * and still draw into the current one's views.
 */
public class reportdisplay extends Activity implements B4AActivity {
    /**
     * When true, ShowPlayerRuns2 invalidates the panel matching the bowling action after each
     * shot; when false, it always invalidates pnlWagonWheel.
     */
    public static boolean _printingreport;
	/**
	 * Instance the static methods go through for views, lists, main and modgeneral; a null value
	 * makes every view access fail.
	 */
	public static reportdisplay mostCurrent;
    BA activityBA;
	/**
	 * Player id put straight into each query as PlayerIDBatting or PlayerIDBowling, depending on
	 * the display type.
	 */
	public static int _reportplayerid;
	/**
	 * Scratch pixel position of the latest shot, overwritten for every cursor row before it is
	 * passed to DrawShotVector.
	 */
	public static double _convertedx;
	public static double _convertedy;
	/**
	 * Scale factors for stored RunX and RunY; for example, RunX 0.5 with a width of 400 gives
	 * ConvertedX 200.
	 */
	public static int _pnlwagonwheelwidth;
	public static int _pnlwagonwheelheight;
	/**
	 * Row colours alternate between this and CellColorAlt and are passed to AddRow as decimal
	 * strings from BA.NumberToString.
	 */
	public static int _cellcolor;
	public static int _cellcoloralt;
	/**
	 * The per-10-overs data panel is given a height of six times this value.
	 */
	public static int _rowheight;
	/**
	 * Reset to zero before the per-10-overs rows are added.
	 */
	public static int _numberofrows;
    public PanelWrapper _pnlwagonwheel;
    public PanelWrapper _pnl;
    /**
     * Each of these lists must hold a String[] at index 0, because ShowRunsPer10OversStats casts
     * that entry and would throw ClassCastException otherwise.
     */
    public List _listruns;
    public List _listballs;
    public List _listsr;
    public List _listtimesout;
    public List _listbattingaverage;
    /**
     * The data panel is placed under this header by adding the header's top and height.
     */
    public PanelWrapper _pnlheaderrunsper10overs;
    public PanelWrapper _pnlbowlingactionstats;
    public PanelWrapper _pnlstatsper10overs;
    public PanelWrapper _pnlstatsper10oversdata;
    /**
     * One wagon wheel per bowling action, chosen by exact name match while printing; any other
     * name falls back to pnlWagonWheel.
     */
    public PanelWrapper _pnlwagonwheelfast;
    public PanelWrapper _pnlwagonwheelmediumfast;
    public PanelWrapper _pnlwagonwheelmedium;
    public PanelWrapper _pnlwagonwheelslow;
    public PanelWrapper _pnlwagonwheeloffspin;
    public PanelWrapper _pnlwagonwheellegspin;
    public main _main;
    public modgeneral _modgeneral;

/**
 * Draws every matching shot for ReportPlayerID onto cvs and returns an empty string. Run1SQL and
 * Run2SQL are appended right after "EventRuns", so each must read as a comparison; for example "=
 * 4" yields "EventRuns = 4". Rows with EventTypeID 12 are drawn with one run fewer, so a 5-run row
 * of that type is drawn as 4, while types 2 and 6 keep their value. With no rows the loop is
 * skipped, but the cursor is still closed and HideExtraLength still runs on cvs.
 */
public static String _showplayerruns2(String _bowlingaction,String _run1sql,String _run2sql,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,String _displaytype) throws Exception{
// Every branch below replaces this with a new wrapper before the query result is wrapped, so only
// one cursor is ever open.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
 //BA.debugLineNum = 1653;BA.debugLine="Sub ShowPlayerRuns2(BowlingAction As String, Run1SQ";
 //BA.debugLineNum = 1654;BA.debugLine="Dim cur As Cursor";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 1656;BA.debugLine="If BowlingAction = \"All Actions\" Then";
if ((_bowlingaction).equals("All Actions")) { 
 //BA.debugLineNum = 1657;BA.debugLine="If DisplayType = \"Batting\" Then";
if ((_displaytype).equals("Batting")) { 
 //BA.debugLineNum = 1658;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368719","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1659;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Batting, all actions: two selects joined by UNION ALL and sorted by EventID, so shots are drawn
// in event order. Types 2 and 6 are filtered by Run1SQL and type 12 by Run2SQL.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 }else {
 //BA.debugLineNum = 1662;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368725","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1663;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Bowling, all actions: the same two-part query keyed on PlayerIDBowling instead of
// PlayerIDBatting.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 };
 }else {
 //BA.debugLineNum = 1667;BA.debugLine="If DisplayType = \"Batting\" Then";
if ((_displaytype).equals("Batting")) { 
 //BA.debugLineNum = 1670;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368735","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1668;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Batting with a named action: joins Game on GameID so the text from modgeneral's
// SelectSearchCriteria, built for alias "EL", can add filters. BowlingAction is placed inside
// single quotes, so it is compared exactly as passed.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 }else {
 //BA.debugLineNum = 1675;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 };
 };
 //BA.debugLineNum = 1678;BA.debugLine="If cur.RowCount <> 0 Then";
if (_cur.getRowCount()!=0) { 
 //BA.debugLineNum = 1679;BA.debugLine="For i = 0 To cur.RowCount - 1";
{
// Loop bounds are read once, before any row is visited; with three rows the cursor is positioned
// at 0, 1 and 2.
final int step51 = 1;
final int limit51 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51)) ) {
 //BA.debugLineNum = 1680;BA.debugLine="cur.Position = i";
_cur.setPosition(_i);
 //BA.debugLineNum = 1681;BA.debugLine="ConvertedX = cur.GetDouble(\"RunX\") * PnlWagonWhe";
_convertedx = _cur.GetDouble("RunX")*_pnlwagonwheelwidth;
 //BA.debugLineNum = 1682;BA.debugLine="ConvertedY = cur.GetDouble(\"RunY\") * PnlWagonWhe";
_convertedy = _cur.GetDouble("RunY")*_pnlwagonwheelheight;
 //BA.debugLineNum = 1683;BA.debugLine="If cur.GetInt(\"EventTypeID\") <> 12 Then";
if (_cur.GetInt("EventTypeID")!=12) { 
 //BA.debugLineNum = 1684;BA.debugLine="DrawShotVector(ConvertedX, ConvertedY, cur.GetI";
_drawshotvector(_convertedx,_convertedy,_cur.GetInt("EventRuns"),_displaytype,_cvs);
 }else {
 //BA.debugLineNum = 1687;BA.debugLine="DrawShotVector(ConvertedX, ConvertedY, cur.GetI";
_drawshotvector(_convertedx,_convertedy,(int) (_cur.GetInt("EventRuns")-1),_displaytype,_cvs);
 };
 //BA.debugLineNum = 1691;BA.debugLine="If PrintingReport = True Then";
if (_printingreport==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 1693;BA.debugLine="If BowlingAction = \"Fast\" Then";
if ((_bowlingaction).equals("Fast")) { 
 //BA.debugLineNum = 1694;BA.debugLine="pnlWagonWheelFast.Invalidate";
mostCurrent._pnlwagonwheelfast.Invalidate();
 }else if((_bowlingaction).equals("Medium/Fast")) { 
 //BA.debugLineNum = 1696;BA.debugLine="pnlWagonWheelMediumFast.Invalidate";
mostCurrent._pnlwagonwheelmediumfast.Invalidate();
 }else if((_bowlingaction).equals("Medium")) { 
 //BA.debugLineNum = 1698;BA.debugLine="pnlWagonWheelMedium.Invalidate";
mostCurrent._pnlwagonwheelmedium.Invalidate();
 }else if((_bowlingaction).equals("Slow")) { 
 //BA.debugLineNum = 1700;BA.debugLine="pnlWagonWheelSlow.Invalidate";
mostCurrent._pnlwagonwheelslow.Invalidate();
 }else if((_bowlingaction).equals("Off Spin")) { 
 //BA.debugLineNum = 1702;BA.debugLine="pnlWagonWheelOffSpin.Invalidate";
mostCurrent._pnlwagonwheeloffspin.Invalidate();
 }else if((_bowlingaction).equals("Leg Spin")) { 
 //BA.debugLineNum = 1704;BA.debugLine="pnlWagonWheelLegSpin.Invalidate";
mostCurrent._pnlwagonwheellegspin.Invalidate();
 }else {
 //BA.debugLineNum = 1706;BA.debugLine="pnlWagonWheel.Invalidate";
mostCurrent._pnlwagonwheel.Invalidate();
 };
 }else {
 //BA.debugLineNum = 1710;BA.debugLine="pnlWagonWheel.Invalidate";
mostCurrent._pnlwagonwheel.Invalidate();
 };
 }
};
 };
 //BA.debugLineNum = 1716;BA.debugLine="cur.Close";
_cur.Close();
 //BA.debugLineNum = 1718;BA.debugLine="HideExtraLength(cvs)";
_hideextralength(_cvs);
 //BA.debugLineNum = 1721;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 1722;BA.debugLine="End Sub";
return "";
}
/**
 * Fills the per-10-overs table from element 0 of five lists in a fixed order of runs, balls,
 * average, strike rate and times out, alternating CellColor and CellColorAlt. The data panel, then
 * the stats panel, is removed from its parent before being added again, since an Android view may
 * have only one parent. The data panel goes directly under the header, full width and RowHeight*6
 * tall. The stats panel goes below pnlBowlingActionStats with a gap of 2% of screen height and
 * keeps its own height. pnl's height is then set to end at the stats panel's bottom, so any
 * content below that point is cut off.
 */
public static String _showrunsper10oversstats() throws Exception{
 //BA.debugLineNum = 2204;BA.debugLine="Sub ShowRunsPer10OversStats";
 //BA.debugLineNum = 2220;BA.debugLine="NumberOfRows = 0";
_numberofrows = (int) (0);
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2221;BA.debugLine="AddRow(listRuns.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listruns.Get((int) (0))),BA.NumberToString(_cellcolor));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2223;BA.debugLine="AddRow(listBalls.Get(0), CellColorAlt)";
_addrow(((String[])mostCurrent._listballs.Get((int) (0))),BA.NumberToString(_cellcoloralt));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2225;BA.debugLine="AddRow(listBattingAverage.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listbattingaverage.Get((int) (0))),BA.NumberToString(_cellcolor));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2227;BA.debugLine="AddRow(listSR.Get(0), CellColorAlt)";
_addrow(((String[])mostCurrent._listsr.Get((int) (0))),BA.NumberToString(_cellcoloralt));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2229;BA.debugLine="AddRow(listTimesOut.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listtimesout.Get((int) (0))),BA.NumberToString(_cellcolor));
 //BA.debugLineNum = 2233;BA.debugLine="pnlStatsPer10OversData.RemoveView";
mostCurrent._pnlstatsper10oversdata.RemoveView();
 //BA.debugLineNum = 2234;BA.debugLine="pnlStatsPer10Overs.AddView(pnlStatsPer10OversData";
mostCurrent._pnlstatsper10overs.AddView((android.view.View)(mostCurrent._pnlstatsper10oversdata.getObject()),(int) (0),(int) (mostCurrent._pnlheaderrunsper10overs.getTop()+mostCurrent._pnlheaderrunsper10overs.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight*6);
 //BA.debugLineNum = 2237;BA.debugLine="pnlStatsPer10Overs.RemoveView";
mostCurrent._pnlstatsper10overs.RemoveView();
 //BA.debugLineNum = 2238;BA.debugLine="pnl.AddView(pnlStatsPer10Overs, 0, pnlBowlingActi";
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlstatsper10overs.getObject()),(int) (0),(int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlstatsper10overs.getHeight());
 //BA.debugLineNum = 2240;BA.debugLine="Log(\"10 Panel Height 1: \" & pnl.Height)";
anywheresoftware.b4a.keywords.Common.LogImpl("673531423","10 Panel Height 1: "+BA.NumberToString(mostCurrent._pnl.getHeight()),0);
 //BA.debugLineNum = 2241;BA.debugLine="pnl.Height = pnlStatsPer10Overs.Top + pnlStatsPer";
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlstatsper10overs.getTop()+mostCurrent._pnlstatsper10overs.getHeight()));
 //BA.debugLineNum = 2242;BA.debugLine="Log(\"10 Panel Height 2: \" & pnl.Height)";
anywheresoftware.b4a.keywords.Common.LogImpl("673531425","10 Panel Height 2: "+BA.NumberToString(mostCurrent._pnl.getHeight()),0);
 //BA.debugLineNum = 2257;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 2258;BA.debugLine="End Sub";
return "";
}
}
