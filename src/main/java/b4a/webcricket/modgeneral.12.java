package b4a.webcricket;

import anywheresoftware.b4a.BA;

/**
 * Reset and insert helpers for the scoring database. Every statement is limited to scorer's latest
 * game id, so that id must be set before any of these are called.
 */
public class modgeneral {
private static modgeneral mostCurrent = new modgeneral();
public static String _initialisebattingplayerstats(BA ba,int _battingteam,int _playerid,int _inningsid) throws Exception{
// Resets one batter's row to the not-yet-batted state. The times go back to '00:00:00', not to
// null.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0, Bat6s = 0, BatMinutes = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND PlayerID = " + BA.NumberToString(_playerid) + " AND InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
return "";
}
public static String _initialisebattingteamstats(BA ba,int _battingteam,int _inningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, BatMinutes = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0, Bat6s = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Partnerships WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM FOW WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
// Each table is cleared and then seeded with one blank row for this game, team and innings, so
// repeated calls never duplicate rows. The FOW seed row has no EventID, WicketNumber, PlayerID or
// Runs.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID) Values (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Extras WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Extras (GameID, TeamID, InningsID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TeamStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TeamStats (GameID, TeamID, InningsID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
return "";
}
public static String _initialisebowler(BA ba,int _bowlerid) throws Exception{
// The event log is filtered by fullinningsid and the current bowler id. The PlayerStats update
// below uses inningsid and the bowlerid argument.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select EventID FROM MatchEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and PlayerIDBowling = " + BA.NumberToString(mostCurrent._scorer._curbowlerid) + " AND InningsID = " + BA.NumberToString(mostCurrent._scorer._fullinningsid) + " ORDER BY GameID, EventID"));
// No balls bowled yet by this bowler in the innings: clear his bowling number
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(mostCurrent._main._curbowlingteamid) + " And InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid) + " And PlayerID = " + BA.NumberToString(_bowlerid));
 };
mostCurrent._scorer._cursor.Close();
return "";
}
public static String _initialisebowlingstats(BA ba) throws Exception{
// The subquery lists everyone who has bowled at least one logged event in this innings. Those
// bowlers keep their figures. Only bowlers who were given a BowlingNr but never bowled are reset.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT PlayerID FROM PlayerStats WHERE BowlingNr <> 0 AND InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid) + " And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(mostCurrent._main._curbowlingteamid) + " AND PlayerID NOT IN (SELECT Distinct PlayerIDBowling FROM MatchEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND InningsID = " + BA.NumberToString(mostCurrent._scorer._fullinningsid) + ")"));
// Reset the figures of every listed bowler who has not bowled in this innings
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 }else {
final int _lastrow = mostCurrent._scorer._cursor.getRowCount()-1;
for (int _row = 0; _row <= _lastrow; _row++) {
mostCurrent._scorer._cursor.setPosition(_row);
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = 0, Overs = 0, Maidens = 0, BowlRuns = 0, Wickets = 0, Wides = 0, NoBalls = 0, Bowl4s = 0, Bowl6s = 0, Balls = 0, RemainingBalls = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND PlayerID = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID")) + " And InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid));
}
 };
// The cursor is closed on both paths, including when no rows match.
mostCurrent._scorer._cursor.Close();
return "";
}
public static String _initialisebowlingteamstats(BA ba,int _bowlingteam,int _inningsid) throws Exception{
// Along with the bowling figures, this also clears the fielding counts (catches, run-outs and
// stumpings) for the whole bowling team in this innings.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = 0, Overs = 0, Balls = 0, RemainingBalls = 0, Maidens = 0, BowlRuns = 0, Wickets = 0, Wides = 0, NoBalls = 0, Bowl4s = 0, Bowl6s = 0, Catches = 0, RunOuts = 0, Stumpings = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_bowlingteam));
return "";
}
public static String _initialisegamedoubleinnings(BA ba) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
// FirstEventID points at the next event to be logged. For example, a cureventid of 57 stores 58.
// The delete first leaves one row per game, so the method can be re-run.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO GameDoubleInnings (GameID, FirstEventID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid + 1) + ")");
return "";
}
public static String _initialisemainvariables(BA ba) throws Exception{
mostCurrent._main._curgameid = 0;
mostCurrent._main._curhometeamid = 0;
mostCurrent._main._curawayteamid = 0;
mostCurrent._main._totalovers = 0;
mostCurrent._main._batbowl = "";
mostCurrent._main._firstbatteamid = 0;
mostCurrent._main._secondbatteamid = 0;
mostCurrent._main._doubleinningsgame = false;
mostCurrent._main._singleinningsunlimitedgame = false;
mostCurrent._main._timecricket = false;
mostCurrent._main._twenty20 = false;
mostCurrent._main._sixaside = false;
mostCurrent._main._curbattingteamid = 0;
mostCurrent._main._curbowlingteamid = 0;
mostCurrent._main._dateplayed = "";
mostCurrent._main._sqldateplayed = "";
mostCurrent._main._venuedescriptionid = 0;
mostCurrent._main._venueid = 0;
mostCurrent._main._gametypeid = 0;
mostCurrent._main._winningtossteamid = 0;
mostCurrent._main._seasonid = 0;
mostCurrent._main._matchsignoff = 0;
mostCurrent._main._hasvideo = 0;
mostCurrent._main._islivestream = 0;
mostCurrent._main._netsessiontypeid = 0;
// LiveScoring is emptied for every game, not just the current one.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoring");
return "";
}
public static String _initialiseplayerdidnotbat(BA ba,int _dnbteam,int _dnbplayer,int _dnbinningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '', HowOutSymbol = '' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND PlayerID = " + BA.NumberToString(_dnbplayer) + " And InningsID = " + BA.NumberToString(_dnbinningsid) + " And TeamID = " + BA.NumberToString(_dnbteam));
return "";
}
public static String _initialiseteamdidnotbat(BA ba,int _dnbteam,int _dnbinningsid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619202050","InitialiseTeamDidNotBat",0);
// Only rows marked 'Did Not Bat' are reset, and their HowOut becomes ''. Running the method a
// second time therefore matches nothing.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, BatMinutes = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0 , Bat6s = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE HowOut = 'Did Not Bat' And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_dnbinningsid) + " And TeamID = " + BA.NumberToString(_dnbteam));
return "";
}
public static String _inserteventlogs(BA ba,int _eventtype,int _eventruns,int _zoneid,int _ball,float _x,float _y,int _pitchpointid) throws Exception{
// The event time is the device's wall-clock time when the row is written, not the time of the ball
// itself.
mostCurrent._scorer._eventtime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The same event row goes into both MatchEventLog and EventLog, so any column change must be made
// in both statements. Both logs key the innings by fullinningsid, while PlayerStats and
// EventTypeOtherRuns use inningsid. UmpireID is written as quoted text.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID, NonFacingPlayerIDBatting) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._fullinningsid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._main._curbowlingteamid) + "," + BA.NumberToString(_eventtype) + "," + BA.NumberToString(mostCurrent._scorer._curbatsmanid) + "," + BA.NumberToString(mostCurrent._scorer._curbowlerid) + ",'" + BA.NumberToString(mostCurrent._scorer._umpireid) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_eventruns) + "," + BA.NumberToString(_zoneid) + "," + BA.NumberToString(mostCurrent._scorer._over) + "," + BA.NumberToString(_ball) + ",'" + mostCurrent._scorer._curbowlingaction + "'," + BA.NumberToString(_x) + "," + BA.NumberToString(_y) + "," + BA.NumberToString(_pitchpointid) + "," + BA.NumberToString(mostCurrent._scorer._nonfacingplayeridbatting) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID, NonFacingPlayerIDBatting) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._fullinningsid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._main._curbowlingteamid) + "," + BA.NumberToString(_eventtype) + "," + BA.NumberToString(mostCurrent._scorer._curbatsmanid) + "," + BA.NumberToString(mostCurrent._scorer._curbowlerid) + ",'" + BA.NumberToString(mostCurrent._scorer._umpireid) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_eventruns) + "," + BA.NumberToString(_zoneid) + "," + BA.NumberToString(mostCurrent._scorer._over) + "," + BA.NumberToString(_ball) + ",'" + mostCurrent._scorer._curbowlingaction + "'," + BA.NumberToString(_x) + "," + BA.NumberToString(_y) + "," + BA.NumberToString(_pitchpointid) + "," + BA.NumberToString(mostCurrent._scorer._nonfacingplayeridbatting) + ")");
if (mostCurrent._scorer._other==(boolean)(anywheresoftware.b4a.keywords.Common.True)) { 
// Only the first other-runs event is kept here. Later events leave otherrunseventid unchanged
// until something sets it back to 0.
if (mostCurrent._scorer._otherrunseventid==0) { 
mostCurrent._scorer._otherrunseventid = mostCurrent._scorer._nexteventid;
 };
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeOtherRuns (GameID, EventID, InningsID, TeamID, OverThrows, Penalties) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._inningsid) + "," + BA.NumberToString(mostCurrent._scorer._otherrunsteamid) + "," + BA.NumberToString(mostCurrent._scorer._overthrows) + "," + BA.NumberToString(mostCurrent._scorer._penalties) + ")");
mostCurrent._scorer._lastpenaltyeventid = mostCurrent._scorer._nexteventid;
mostCurrent._scorer._lastpenaltyscore = mostCurrent._scorer._penalties;
 };
// The latest event details are re-read only after the rows above exist. The newmatch and
// inningschange flags are cleared only once an event has been logged.
_getlatesteventdetails(ba);
mostCurrent._scorer._newmatch = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._inningschange = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String _insertfow(BA ba,int _wicketnumber) throws Exception{
// Runs records the team total and EventID records cureventid as they stand at the moment of the
// call. Call this after the totals for the wicket ball have been updated.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, Runs) Values (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._scorer._inningsid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid) + "," + BA.NumberToString(_wicketnumber) + "," + BA.NumberToString(mostCurrent._scorer._batsmanoutid) + "," + BA.NumberToString(mostCurrent._scorer._teamtotalruns) + ")");
return "";
}
}
