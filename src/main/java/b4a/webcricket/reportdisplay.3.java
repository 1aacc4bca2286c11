/*
 * Builds a player-statistics screen from the app's SQLite data and shows the results in a single
 * label. _getgamesplayed counts the games a player took part in, and _getbowlingstats sums that
 * player's bowling figures and formats them into _lblplayerstats. The two run-filter builders turn
 * five on/off flags into SQL fragments that are kept in static fields for queries to append. Every
 * static method reaches the activity through mostCurrent, the query through main's _sql1 and the
 * result through the cursor field on scorer, which each query overwrites. That cursor is shared,
 * so read it before the next query replaces it.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * An Android Activity whose behaviour here is all static: the methods read and write class-level
 * fields rather than instance state, so every caller sees the same values.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Every static method dereferences this to reach the label, activityBA and the module
	 * references, so it must point to a live instance before any of them run.
	 */
	public static reportdisplay mostCurrent;
	BA activityBA;
	/**
	 * Holds the no-ball form of the run filter built by _getdisplayrunstringnoball; each value is
	 * one higher than in _displayrunstring.
	 */
	public static String _displayrunstringnoball = "";
	/**
	 * Holds the SQL fragment built by _getdisplayrunstring, such as " IN (1, 4)", which is written
	 * to follow an operand in a WHERE clause.
	 */
	public static String _displayrunstring = "";
	/**
	 * The five run-value flags, for 1, 2, 3, 4 and 6, that both filter builders test; only their
	 * combination matters, not the order they are set in.
	 */
	public static boolean _display2run = false;
	public static boolean _display1run = false;
	public static boolean _display4run = false;
	public static boolean _display3run = false;
	public static boolean _display6run = false;
	/**
	 * Filter text from modgeneral using the "PS" alias; _getbowlingstats overwrites it on every
	 * call and splices it in after the join conditions.
	 */
	public static String _selectstring = "";
	/**
	 * _gamesplayed and the season, game type and period strings feed the label header, so the
	 * caller must set them before _getbowlingstats runs.
	 */
	public static int _gamesplayed = 0;
	public static String _gametypestring = "";
	public static String _seasonstring = "";
	public static String _reportperiod = "";
	/**
	 * The one label that shows the bowling summary, or nothing when there are no rows.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
	public b4a.webcricket.main _main = null;
	public b4a.webcricket.scorer _scorer = null;
	public b4a.webcricket.modgeneral _modgeneral = null;

/**
 * Returns an empty string in every case; its real output is the text placed in _lblplayerstats.
 */
public static String _getbowlingstats(int _playerid) throws Exception{
String _tempbowlingaction = "";
_selectstring = mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS");
// Clearing the label first means the previous player's figures are not left on screen while the
// query runs or if it fails.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence(""));
// Logs the query text; the logged version has no IfNull defaults, unlike the query actually
// executed on the next line.
anywheresoftware.b4a.keywords.Common.LogImpl("674973194","Select BowlingHand, BowlingAction, Sum(Balls) as Balls, Round(Sum(Balls)/6) as Overs, Sum(Maidens) as Maidens, Sum(Wickets) as Wickets, Sum(BowlRuns) as BowlRuns, Sum(Wides) as Wides, Sum(NoBalls) as NoBalls, Sum(Bowl4s) as Bowl4s, Sum(Bowl6s) as Bowl6s From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And PS.PlayerID = P.PlayerID "+_selectstring+" And PS.PlayerID = "+BA.NumberToString(_playerid)+" Group By BowlingHand, BowlingAction",0);
// Grouping by hand and action gives one row per combination; IfNull turns a missing hand or action
// into 'Unknown', so the header reads, for example, "Unknown Arm Unknown".
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select IfNull(BowlingHand, 'Unknown') as BowlingHand, IfNull(BowlingAction, 'Unknown') as BowlingAction, Sum(Balls) as Balls, Round(Sum(Balls)/6) as Overs, Sum(Maidens) as Maidens, Sum(Wickets) as Wickets, Sum(BowlRuns) as BowlRuns, Sum(Wides) as Wides, Sum(NoBalls) as NoBalls, Sum(Bowl4s) as Bowl4s, Sum(Bowl6s) as Bowl6s From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And PS.PlayerID = P.PlayerID "+_selectstring+" And PS.PlayerID = "+BA.NumberToString(_playerid)+" Group By BowlingHand, BowlingAction")));
// Only the first group row is read; any further hand/action rows for the same player are not
// shown.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
_tempbowlingaction = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction");
// Shortens this one action value for the label; every other action string is shown as stored.
if ((_tempbowlingaction).equals("Medium/Fast")) { 
_tempbowlingaction = "Med/Fast";};
// Average and strike rate are only meaningful when wickets were taken
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")>0) { 
// Economy divides runs by balls/6 rather than by the Overs column. Example: BowlRuns 30, Balls 45,
// Wickets 3 gives 45/6 = 7.5, so Ec 30/7.5 = 4.0, Avg 30/3 = 10.0 and S/R 45/3 = 15.0, each
// rounded to one place.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence("Season: "+_seasonstring+"   Game Type: "+_gametypestring+"   Action: "+mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingHand")+" Arm "+_tempbowlingaction+"\nPeriod: "+_reportperiod+"   Games: "+BA.NumberToString(_gamesplayed)+"\nOvers: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetDouble("Overs"))+"   Mdns: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Maidens"))+"   Wkts: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets"))+"   Runs: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))+"\n   WB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wides"))+"   NB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("NoBalls"))+"   4s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl4s"))+"   6s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl6s"))+"   Ec: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns")/anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)6),2),1))+"   Avg: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))/(double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")),1))+"   S/R: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")),1))));
 }else {
// Same layout and economy as the wickets branch, with fixed "N/A" text where average and strike
// rate would need a division by zero wickets.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence("Season: "+_seasonstring+"   Game Type: "+_gametypestring+"   Action: "+mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingHand")+" Arm "+_tempbowlingaction+"\nPeriod: "+_reportperiod+"   Games: "+BA.NumberToString(_gamesplayed)+"\nOvers: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetDouble("Overs"))+"   Mdns: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Maidens"))+"   Wkts: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets"))+"   Runs: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))+"\n   WB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wides"))+"   NB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("NoBalls"))+"   4s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl4s"))+"   6s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl6s"))+"   Ec: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns")/anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)6),2),1))+"   Avg: N/A   S/R: N/A"));
 };
 }else {
// With no matching rows the label stays blank rather than showing zeros.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Returns the text of the view that _getview gives for row _r and column _c; both indexes go
 * straight to _getview unchecked.
 */
public static String  _getcell(int _r,int _c) throws Exception{
return _getview(_r,_c).getText();
}
public static float  _getdevicephysicalsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// The value from GetDeviceLayoutValues replaces the one just constructed, so only the device's
// real layout values are used.
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Screen diagonal in inches (160 dpi baseline)
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_lv.Scale/(double)160,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_lv.Scale/(double)160,2)));
}
// Builds the SQL run filter from the selected run options
public static String  _getdisplayrunstring() throws Exception{
// Reset first, so a combination that matched no branch would leave an empty fragment.
_displayrunstring = "";
// Five flags give 32 combinations, and every one has a branch; all on and all off both end at " <>
// 0 ", which keeps any non-zero value.
if (_display1run && _display2run && _display3run && _display4run && _display6run) { 
// Leading and trailing spaces let the fragment be joined straight onto a column name and further
// SQL without extra padding.
_displayrunstring = " <> 0 ";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 2)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 3)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 4)";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 6)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (2)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (2, 3)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (2, 4)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (2, 6)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (3)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (3, 4)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (3, 6)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (4)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (4, 6)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (6)";
 }else if(_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 3)";
 }else if(_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 4)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 6)";
 }else if(_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 3, 4)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 3, 6)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 4, 6)";
 }else if(!_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (2, 3, 4)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (2, 3, 6)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (2, 4, 6)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (3, 4, 6)";
 }else if(_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 3, 4)";
 }else if(_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 3, 6)";
 }else if(_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 4, 6)";
 }else if(_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 3, 4, 6)";
 }else if(!_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (2, 3, 4, 6)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
// No flags selected is treated like all selected, so the filter never yields an empty IN list.
_displayrunstring = " <> 0 ";
 };
// The background colour is refreshed after the string is rebuilt, so the call sees the flags as
// they are now.
_setbackgroundcolor();
// The result goes to _displayrunstring; the empty return value carries nothing.
return "";
}
// Same filter for no-balls, where each run value is shifted up by one
public static String  _getdisplayrunstringnoball() throws Exception{
// Cleared before the branches, as in _getdisplayrunstring, so the field always holds a value from
// this call.
_displayrunstringnoball = "";
// Excluding 0 and 1 is the shifted form of " <> 0 ": a total of 1 here matches 0 in the plain
// filter.
if (_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " NOT IN (0, 1) ";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 4)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 5)";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
// Example of the shift: flags 1 and 6 give " IN (1, 6)" in the plain filter and " IN (2, 7)" here.
_displayrunstringnoball = " IN (2, 7)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (3)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 4)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 5)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 7)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (4)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (4, 5)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (4, 7)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (5)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (5, 7)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (7)";
 }else if(_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 4)";
 }else if(_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 5)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 7)";
 }else if(_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 4, 5)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 4, 7)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 5, 7)";
 }else if(!_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 4, 5)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 4, 7)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 5, 7)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (4, 5, 7)";
 }else if(_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 4, 5)";
 }else if(_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 4, 7)";
 }else if(_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 5, 7)";
 }else if(_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 4, 5, 7)";
 }else if(!_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 4, 5, 7)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
// Empty selection again falls back to the all-values filter, matching the plain builder.
_displayrunstringnoball = " NOT IN (0, 1) ";
 };
// Called after this rebuild as well, so either builder can be run alone and still update the
// colour.
_setbackgroundcolor();
return "";
}
/**
 * Both halves of the UNION ALL repeat the same search criteria and innings 1 condition. BattingNr
 * <= 11 and >= 12 cannot both hold for one row, so no row is counted twice. Example: six rows at
 * BattingNr 5 plus two rows at 12 with BatBalls > 0 gives GamesPlayed 8.
 */
public static int  _getgamesplayed(int _playerid) throws Exception{
// Counts first-innings games: regular players, plus extra players who batted or bowled
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select Count(PlayerID) As GamesPlayed FROM (Select PlayerID FROM PlayerStats PS, Game G WHERE G.GameID = PS.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" And InningsID = 1 And PlayerID = "+BA.NumberToString(_playerid)+" And BattingNr <= 11  UNION ALL Select PlayerID FROM PlayerStats PS, Game G WHERE G.GameID = PS.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" And InningsID = 1 And PLayerID = "+BA.NumberToString(_playerid)+" And BattingNr >= 12 And (BatBalls <> 0 Or Overs <> 0))  As TheGames")));
// Lets the UI handle pending events after the query and before the result is read.
anywheresoftware.b4a.keywords.Common.DoEvents();
// A Count query normally returns one row; this guard only matters if the cursor comes back empty.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("GamesPlayed");
 };
// Zero is the fallback when no row is returned; a player with no matching games gets 0 from Count
// itself.
return 0;
}
}
