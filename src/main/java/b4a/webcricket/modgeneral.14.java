package b4a.webcricket;

import anywheresoftware.b4a.BA;

public class modgeneral {
/**
 * The main and scorer globals are reached through this static instance.
 */
private static modgeneral mostCurrent = new modgeneral();

    /**
     * Writes a diagnostic dump to the log and returns "". First come the in-memory globals, then
     * the rows of each table for game _theid. Nothing is written to the database.
     */
    public static String _loginfo(
        anywheresoftware.b4a.BA ba, int _theid) throws Exception {
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// These values are read from main and scorer when the method is called, not from the database.
// Comparing them with the rows logged below shows whether memory and storage agree.
anywheresoftware.b4a.keywords.Common.LogImpl("619464196","CurGameID: "+BA.NumberToString(mostCurrent._main._curgameid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464197","curHomeTeamID: "+BA.NumberToString(mostCurrent._main._curhometeamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464198","curAwayTeamID: "+BA.NumberToString(mostCurrent._main._curawayteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464199","MatchHomeTeamID: "+BA.NumberToString(mostCurrent._scorer._matchhometeamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464200","MatchAwayTeamID: "+BA.NumberToString(mostCurrent._scorer._matchawayteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464201","TotalOvers: "+BA.NumberToString(mostCurrent._main._totalovers),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464202","BatBowl: "+mostCurrent._main._batbowl,0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464203","FirstBatTeamID: "+BA.NumberToString(mostCurrent._main._firstbatteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464204","SecondBatTeamID: "+BA.NumberToString(mostCurrent._main._secondbatteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464205","DoubleInningsGame: "+BA.ObjectToString(mostCurrent._main._doubleinningsgame),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464206","SingleInningsUnlimitedGame: "+BA.ObjectToString(mostCurrent._main._singleinningsunlimitedgame),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464207","TimeCricket: "+BA.ObjectToString(mostCurrent._main._timecricket),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464208","Twenty20: "+BA.ObjectToString(mostCurrent._main._twenty20),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464209","curBattingTeamID: "+BA.NumberToString(mostCurrent._main._curbattingteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464210","curBowlingTeamID: "+BA.NumberToString(mostCurrent._main._curbowlingteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464211","DatePlayed: "+mostCurrent._main._dateplayed,0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464212","VenueDescriptionID: "+BA.NumberToString(mostCurrent._main._venuedescriptionid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464213","VenueID: "+BA.NumberToString(mostCurrent._main._venueid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464214","GameTypeID: "+BA.NumberToString(mostCurrent._main._gametypeid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464215","WinningTossTeamID: "+BA.NumberToString(mostCurrent._main._winningtossteamid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464216","SeasonID: "+BA.NumberToString(mostCurrent._main._seasonid),0);
// The cursor variable is reused for each table. Each cursor is closed before the next query is
// assigned, so only one is open at a time.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464220","LinkedGamePlayer",0);
// With no rows, only the table heading is logged for this section.
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step225 = 1;
final int limit225 = (int) (_rs1.getRowCount()-1);
// The step is fixed at 1, so only the first condition applies, and i runs from 0 to row count
// minus 1.
for (int i = (int) (0) ; (step225 > 0 && i <= limit225) || (step225 < 0 && i >= limit225); i = ((int)(0 + i + step225))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464227",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464228",BA.NumberToString(_rs1.GetInt("TeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464229",BA.NumberToString(_rs1.GetInt("PlayerID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464230",BA.NumberToString(_rs1.GetInt("Role")),0);
 }
};
 };
_rs1.Close();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From PlayerStats Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464241","PlayerStats",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step237 = 1;
final int limit237 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step237 > 0 && i <= limit237) || (step237 < 0 && i >= limit237); i = ((int)(0 + i + step237))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464248",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464249",BA.NumberToString(_rs1.GetInt("TeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464250",BA.NumberToString(_rs1.GetInt("InningsID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464251",BA.NumberToString(_rs1.GetInt("PlayerID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464252",BA.NumberToString(_rs1.GetInt("BattingNr")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464253",_rs1.GetString("HowOut"),0);
 }
};
 };
_rs1.Close();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Game Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464264","Game",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
// Only the first matching Game row is logged, even if more than one row has this GameID.
_rs1.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("619464269",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464270",BA.NumberToString(_rs1.GetInt("HomeTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464271",BA.NumberToString(_rs1.GetInt("AwayTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464272",_rs1.GetString("DatePlayed"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464273",BA.NumberToString(_rs1.GetInt("GameTypeID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464274",BA.NumberToString(_rs1.GetInt("VenueID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464275",BA.NumberToString(_rs1.GetInt("VenueDescriptionID")),0);
// TotalOvers is read as a double while the other columns are read as ints, so fractional values
// print as they are.
anywheresoftware.b4a.keywords.Common.LogImpl("619464276",BA.NumberToString(_rs1.GetDouble("TotalOvers")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464277",BA.NumberToString(_rs1.GetInt("WinningTossTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464278",_rs1.GetString("BatBowl"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464279",BA.NumberToString(_rs1.GetInt("FirstBatTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464280",BA.NumberToString(_rs1.GetInt("SecondBatTeamID")),0);
}
_rs1.Close();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From GameDoubleInnings Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464289","GameDoubleInnings",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
// As with Game, only the first GameDoubleInnings row is logged.
_rs1.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("619464294",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464295",BA.NumberToString(_rs1.GetInt("HomeTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464296",BA.NumberToString(_rs1.GetInt("AwayTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464297",BA.NumberToString(_rs1.GetInt("WinningTossTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464298",_rs1.GetString("BatBowl"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464299",BA.NumberToString(_rs1.GetInt("FirstBatTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464300",BA.NumberToString(_rs1.GetInt("FirstBatTeamRuns")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464301",BA.NumberToString(_rs1.GetInt("SecondBatTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464302",BA.NumberToString(_rs1.GetInt("SecondBatTeamRuns")),0);
}
_rs1.Close();
// This section is chosen by the current home and away team IDs in main, not by _theid. Rows are
// ordered by team, then surname, then name, ignoring case.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Player Where CurrentTeamID IN ("+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+") Order By CurrentTeamID, Surname COLLATE NOCASE, Name COLLATE NOCASE")));
anywheresoftware.b4a.keywords.Common.LogImpl("619464311","Player",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step320 = 1;
final int limit320 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step320 > 0 && i <= limit320) || (step320 < 0 && i >= limit320); i = ((int)(0 + i + step320))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464318",BA.NumberToString(_rs1.GetInt("PlayerID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464319",BA.NumberToString(_rs1.GetInt("Name")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464320",BA.NumberToString(_rs1.GetInt("Surname")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464321",BA.NumberToString(_rs1.GetInt("CurrentTeamID")),0);
 }
};
 };
_rs1.Close();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From EventTypeCaught Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464333","EventTypeCaught",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step353 = 1;
final int limit353 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step353 > 0 && i <= limit353) || (step353 < 0 && i >= limit353); i = ((int)(0 + i + step353))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464340",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464341",BA.NumberToString(_rs1.GetInt("EventID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464342",BA.NumberToString(_rs1.GetInt("CatchingPlayerID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464343",BA.NumberToString(_rs1.GetInt("PlayerOutID")),0);
 }
};
 };
_rs1.Close();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From EventTypeRunOut Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464354","EventTypeRunOut",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step386 = 1;
final int limit386 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step386 > 0 && i <= limit386) || (step386 < 0 && i >= limit386); i = ((int)(0 + i + step386))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464361",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464362",BA.NumberToString(_rs1.GetInt("EventID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464363",BA.NumberToString(_rs1.GetInt("InningsID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464364",BA.NumberToString(_rs1.GetInt("FieldingPlayerID1")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464365",BA.NumberToString(_rs1.GetInt("FieldingPlayerID2")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464366",BA.NumberToString(_rs1.GetInt("PlayerIDBatting")),0);
 }
};
 };
_rs1.Close();
// Each event row ends with a "Break" line so that consecutive events can be told apart in the log.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From MatchEventLog Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464378","MatchEventLog",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step419 = 1;
final int limit419 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step419 > 0 && i <= limit419) || (step419 < 0 && i >= limit419); i = ((int)(0 + i + step419))  ) {
_rs1.setPosition(i);
// The "CurGameID" label here shows the row's GameID column, not the global logged at the start.
anywheresoftware.b4a.keywords.Common.LogImpl("619464385","CurGameID: "+BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464386","EventID: "+BA.NumberToString(_rs1.GetInt("EventID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464387","InningsID: "+BA.NumberToString(_rs1.GetInt("InningsID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464388","TeamID: "+BA.NumberToString(_rs1.GetInt("TeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464389","BowlingTeamID: "+BA.NumberToString(_rs1.GetInt("BowlingTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464390","EventTypeID: "+BA.NumberToString(_rs1.GetInt("EventTypeID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464391","PlayerIDBatting: "+BA.NumberToString(_rs1.GetInt("PlayerIDBatting")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464392","PlayerIDBowling: "+BA.NumberToString(_rs1.GetInt("PlayerIDBowling")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464393","Over: "+BA.NumberToString(_rs1.GetInt("Over")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464394","Ball: "+BA.NumberToString(_rs1.GetInt("Ball")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464395","EventRuns: "+BA.NumberToString(_rs1.GetInt("EventRuns")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464396","Break",0);
 }
};
 };
_rs1.Close();
// This last section lists every game in the table, whatever _theid is.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Game ")));
anywheresoftware.b4a.keywords.Common.LogImpl("619464408","Player",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step449 = 1;
final int limit449 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step449 > 0 && i <= limit449) || (step449 < 0 && i >= limit449); i = ((int)(0 + i + step449))  ) {
_rs1.setPosition(i);
anywheresoftware.b4a.keywords.Common.LogImpl("619464415","GameID: "+BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464416","HomeTeamID: "+BA.NumberToString(_rs1.GetInt("HomeTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464417","AwayTeamID: "+BA.NumberToString(_rs1.GetInt("AwayTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464418","DatePlayed: "+_rs1.GetString("DatePlayed"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464419","GameTypeID: "+BA.NumberToString(_rs1.GetInt("GameTypeID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464420","VenueID: "+BA.NumberToString(_rs1.GetInt("VenueID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464421","VenueDescriptionID: "+BA.NumberToString(_rs1.GetInt("VenueDescriptionID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464422","TotalOvers: "+BA.NumberToString(_rs1.GetDouble("TotalOvers")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464423","WinningTossTeamID: "+BA.NumberToString(_rs1.GetInt("WinningTossTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464424","BatBowl: "+_rs1.GetString("BatBowl"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464425","FirstBatTeamID: "+BA.NumberToString(_rs1.GetInt("FirstBatTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464426","SecondBatTeamID: "+BA.NumberToString(_rs1.GetInt("SecondBatTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464427","Break",0);
 }
};
 };
// The final cursor is closed before returning, so the method leaves none of its own cursors open.
_rs1.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Lays out a label at the given position with a height that fits its text. The _height argument
 * only sizes the first placement; the final height always comes from the measurement.
 */
public static String  _processview(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _thepanel,anywheresoftware.b4a.objects.LabelWrapper _theview,int _left,int _top,int _width,int _height,String _text,int _textsize) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_theview.Initialize(ba,"");
_theview.RemoveView();
_theview.setText(BA.ObjectToCharSequence(_text));
_theview.setTextSize((float) (_textsize));
_theview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// The label is placed at its real width before measuring, because the wrapped height depends on
// that width.
_thepanel.AddView((android.view.View)(_theview.getObject()),_left,_top,_width,_height);
// Measure the height the text needs, then re-add the label with that height
_theview.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_theview.getObject()),BA.ObjectToCharSequence(_theview.getText())));
// The label must be detached before it is added again, since Android rejects adding a view that
// already has a parent.
_theview.RemoveView();
// The label keeps its original left, top and width; only the height changes.
_thepanel.AddView((android.view.View)(_theview.getObject()),_left,_top,_width,_theview.getHeight());
return "";
}
/**
 * Shows a modal text-input dialog and returns what was typed, or "" when the user does not press
 * OK. A cancel and an empty entry therefore look the same to the caller.
 */
public static String  _promptforpassword(anywheresoftware.b4a.BA ba,String _theprompt) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(_id.INPUT_TYPE_TEXT);
_id.Show(_theprompt,"Password Required","OK","Cancel","",ba,(android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null);
// The response is read after Show returns. Only the positive button counts as confirmation.
if ((_id.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
return _id.getInput();
 }else {
return "";
 }
}
/**
 * Returns the bye total for one team and innings. The game comes from the scorer's latest game ID,
 * not from a parameter, so it must be set before this is called. The query overwrites the scorer's
 * shared cursor field.
 */
public static int  _querybyes(anywheresoftware.b4a.BA ba,int _currentinnings,int _currteamid) throws Exception{
// Bye runs from the event log and from run-outs, less one per event of type 17
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT SUM(TheByes) as Byes FROM "+"(SELECT Sum(EventRuns) as TheByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (14, 17) And TeamID = "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+" UNION ALL "+"SELECT Sum(Runs) as TheByes FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID = 14 And TeamID <> "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+" UNION ALL "+"SELECT (Count(EventID) * -1) as TheNoBallByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (17) And TeamID = "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+")")));
// An aggregate without GROUP BY yields one row, so the first row is normally present and read
// below.
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("Byes");
 };
return 0;
}
}
