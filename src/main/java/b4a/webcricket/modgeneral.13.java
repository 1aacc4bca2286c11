package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static helpers that write scoring rows through the shared _main._sql1 connection, keyed by the
 * current _scorer._latestgameid.
 */
public class modgeneral {

	private static modgeneral mostCurrent = new modgeneral();

public static String  _insertgamedoubleinnings(BA ba,int _fbatteamid) throws Exception{
// Deleting first keeps one GameDoubleInnings row per game, so calling this again resets the row
// instead of adding a second one.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
// FirstEventID is the event after the current one (e.g. _cureventid 12 gives 13). All runs,
// wickets, overs and extras for both sides start at 0.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO GameDoubleInnings (GameID, FirstEventID, HomeTeamID, AwayTeamID, WinningTossTeamID, BatBowl, FirstBatTeamID,  FirstBatTeamRuns, FirstBatTeamWickets, FirstBatTeamOvers, FirstBatTeamExtras, SecondBatTeamID, SecondBatTeamRuns, SecondBatTeamWickets, SecondBatTeamOvers, SecondBatTeamExtras) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid + 1) + "," + BA.NumberToString(mostCurrent._scorer._matchhometeamid) + "," + BA.NumberToString(mostCurrent._scorer._matchawayteamid) + "," + BA.NumberToString(mostCurrent._scorer._winningtossteamid) + ",'" + mostCurrent._main._batbowl + "'," + BA.NumberToString(_fbatteamid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
return "";
}
public static String  _insertinningsend(BA ba,int _inningsid) throws Exception{
// The same innings-end row goes into MatchEventLog and then EventLog with the same _nexteventid.
// EventTypeID is set to the innings number. UmpireID is written as the text '0'.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ",'" + BA.NumberToString(0) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ",'" + BA.NumberToString(0) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
return "";
}
public static String  _insertnewsfeed(BA ba,int _playerid,int _eventid,String _newstype,String _runs,String _balls,String _wickets) throws Exception{
try {
// REPLACE overwrites any row that clashes on a unique key instead of failing. String fields have
// their quotes doubled so they can sit inside SQL literals. A null _newstype becomes the text
// "null".
mostCurrent._main._sql1.ExecNonQuery("REPLACE INTO NewsFeed (GameID, EventID, PlayerID, ServerPlayerID, NewsFeedType, Runs, Balls, Wickets, StatusID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_eventid) + "," + BA.NumberToString(_playerid) + "," + BA.NumberToString(_getserverplayerid(ba, _playerid)) + ",'" + String.valueOf(_newstype).replace("'","''") + "','" + String.valueOf(_runs).replace("'","''") + "','" + String.valueOf(_balls).replace("'","''") + "','" + String.valueOf(_wickets).replace("'","''") + "', 0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Failures are only logged, never rethrown, so callers always get "" whether or not the row was
// written.
Common.LogImpl("612713989",Common.LastException(ba).getMessage(),0);
 }
return "";
}
public static String  _insertnotification(BA ba,int _inningsid,int _playerid,String _notificationtype,String _notification,String _score) throws Exception{
try {
// Uses _cureventid, not _nexteventid. A null _notification or _score makes trim() throw; the catch
// below only logs it.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Notifications (GameID, EventID, InningsID, PlayerID, NotificationType, Notification, Score, StatusID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(_playerid) + ",'" + String.valueOf(_notificationtype).replace("'","''") + "','" + _notification.trim().replace("'","''") + "','" + _score.trim().replace("'","''") + "', 0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("612648453",Common.LastException(ba).getMessage(),0);
 }
return "";
}
public static String  _insertpartnerships(BA ba,int _partnershipno,int _battingteamid,int _inningsid,int _eventid,int _playerid,int _playerruns,int _playerballs,int _partnershipruns,int _partnershipballs) throws Exception{
// The partnership number is stored as WicketNumber. PlayerRuns is written as a quoted value.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Partnerships (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, PlayerRuns, PlayerBalls, TotalPartnershipRuns, TotalPartnershipBalls) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteamid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(_eventid) + "," + BA.NumberToString(_partnershipno) + "," + BA.NumberToString(_playerid) + ",'" + BA.NumberToString(_playerruns) + "'," + BA.NumberToString(_playerballs) + "," + BA.NumberToString(_partnershipruns) + "," + BA.NumberToString(_partnershipballs) + ")");
return "";
}
public static int  _insertplayersfromloaderror(BA ba,int _teamid,int _inningsid) throws Exception{
// Link the team's players to the game when none are linked yet
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("Select * From LinkedGamePlayer WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and TeamID = " + BA.NumberToString(_teamid)));
// The existence check uses _latestgameid, while the insert below uses _main._curgameid.
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID, Role) Select " + BA.NumberToString(mostCurrent._main._curgameid) + "," + BA.NumberToString(_teamid) + ",PlayerID, '' From Player Where CurrentTeamID = " + BA.NumberToString(_teamid));
// Removes duplicate links in case the team's players were already partly linked.
_removeduplicateslinkedgameplayer(ba,mostCurrent._scorer._latestgameid,_teamid);
 }
// Create the innings' player stats rows when none exist yet
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("Select * From PlayerStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_inningsid)));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
// Copies from LinkedGamePlayer, so it must run after the linking step above. This gives one stats
// row per linked player for this innings.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Select GameID, TeamID, PlayerID, " + BA.NumberToString(_inningsid) + " From LinkedGamePlayer Where GameID = " + BA.NumberToString(mostCurrent._main._curgameid) + " and TeamID = " + BA.NumberToString(_teamid) + " Order By TeamID, PlayerID");
_removeduplicatesplayerstats(ba,mostCurrent._scorer._latestgameid,_teamid,_inningsid);
 }
// Always returns 0.
return 0;
}
public static String  _insertpracticeeventlogs(BA ba,int _eventtypeid,int _backfoot,int _defended,int _aroundwicket,float _pitchpointx,float _pitchpointy,int _pitchpointid) throws Exception{
// The same practice row goes into MatchPracticeEventLog and then PracticeEventLog, both under
// _nexteventid.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchPracticeEventLog (GameID, EventID, TeamID, ServerTeamID, OrgID, EventTypeID, PlayerIDBatting, PlayerIDBowling, EventTime, Backfoot, Defended, AroundWicket, NetSessionTypeID, BowlingAction, PitchPointX, PitchPointY, PitchPointID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceserverteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceorgid) + "," + BA.NumberToString(_eventtypeid) + "," + BA.NumberToString(mostCurrent._practice._newbatsmanid) + "," + BA.NumberToString(mostCurrent._practice._newbowlerid) + ",'" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_backfoot) + "," + BA.NumberToString(_defended) + "," + BA.NumberToString(_aroundwicket) + "," + BA.NumberToString(mostCurrent._main._netsessiontypeid) + ",'" + mostCurrent._practice._practicebowlingaction + "'," + BA.NumberToString(_pitchpointx) + "," + BA.NumberToString(_pitchpointy) + "," + BA.NumberToString(_pitchpointid) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PracticeEventLog (GameID, EventID, TeamID, ServerTeamID, OrgID, EventTypeID, PlayerIDBatting, PlayerIDBowling, EventTime, Backfoot, Defended, AroundWicket, NetSessionTypeID, BowlingAction, PitchPointX, PitchPointY, PitchPointID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceserverteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceorgid) + "," + BA.NumberToString(_eventtypeid) + "," + BA.NumberToString(mostCurrent._practice._newbatsmanid) + "," + BA.NumberToString(mostCurrent._practice._newbowlerid) + ",'" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_backfoot) + "," + BA.NumberToString(_defended) + "," + BA.NumberToString(_aroundwicket) + "," + BA.NumberToString(mostCurrent._main._netsessiontypeid) + ",'" + mostCurrent._practice._practicebowlingaction + "'," + BA.NumberToString(_pitchpointx) + "," + BA.NumberToString(_pitchpointy) + "," + BA.NumberToString(_pitchpointid) + ")");
// Refreshes the latest practice event details after both inserts.
_getlatestpracticeeventdetails(ba);
return "";
}
public static boolean  _isnotificationduplicate(BA ba,String _notificationtype) throws Exception{
// Overwrites the shared _scorer._cursor. A match on this type anywhere in the game counts as a
// duplicate, whatever the event or player.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("SELECT * FROM Notifications WHERE NotificationType = '" + String.valueOf(_notificationtype).replace("'","''") + "' And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition(0);
// The cursor is closed on both return paths.
mostCurrent._scorer._cursor.Close();
return true;
 }
mostCurrent._scorer._cursor.Close();
return false;
}
}
