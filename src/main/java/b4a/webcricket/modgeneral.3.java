package b4a.webcricket;

import anywheresoftware.b4a.BA;

/*
 * Static query helpers that read and correct match event data for the scorer.
 */
public class modgeneral {
	/**
	 * Holds the instance through which the static methods reach _scorer for the current game id,
	 * the shared cursor and the no ball value.
	 */
	private static modgeneral mostCurrent = new modgeneral();

/**
 * Reconciles the catch and run out detail tables with TempEventLog for one team and innings. The
 * event log is filtered by _founddismissedbatsmaninningsid, while the detail tables are filtered
 * by _inningsid. Any failure is recorded through setLastException and shown as a toast, and the
 * remaining steps are skipped; rows already inserted or deleted stay. The method always returns
 * "".
 */
public static String  _editcheckmissingcatchesrunouts(BA ba,int _curteamid,int _inningsid,int _founddismissedbatsmaninningsid) throws Exception{
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curmissingdetails = null;
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curirregularcatchesrecords = null;
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curirregularrunoutrecords = null;
int _x = 0;
try { 
 // Event type 3 is a catch: every catch in the event log needs a matching TempEventTypeCaught row
_curmissingdetails = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curmissingdetails = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 3 Order BY EventID")));
if (_curmissingdetails.getRowCount()!=0) { 
{
final int step = 1;
// The last row index; the loop visits rows 0 through count - 1.
final int limit = (int) (_curmissingdetails.getRowCount()-1);
_x = (int) (0) ;
for (;_x <= limit ;_x = _x + step ) {
_curmissingdetails.setPosition(_x);
_curirregularcatchesrecords = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The check is keyed on EventID together with the current team and innings, so an existing detail
// row for the event suppresses the placeholder.
_curirregularcatchesrecords = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID = "+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+"")));
if (_curirregularcatchesrecords.getRowCount()==0) { 
 // Add a placeholder catch with no catching player
main._sql1.ExecNonQuery("INSERT INTO TempEventTypeCaught (GameID, EventID, InningsID, TeamID, CatchingPlayerID, PlayerOutID) VALUES ("+BA.NumberToString(_curmissingdetails.GetInt("GameID"))+","+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+","+BA.NumberToString(_inningsid)+","+BA.NumberToString(_curmissingdetails.GetInt("TeamID"))+","+BA.NumberToString(0)+","+BA.NumberToString(_curmissingdetails.GetInt("PlayerIDBatting"))+")");
 };
_curirregularcatchesrecords.Close();
 }
};
// Closed before the same variable is reassigned for the run out pass.
_curmissingdetails.Close();
 };
 // Remove catch rows whose event is no longer a catch in the event log
main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID NOT IN (SELECT EventID FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 3 Order BY EventID)");
 // Event type 6 is a run out: the same check against TempEventTypeRunOut
_curmissingdetails = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curmissingdetails = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 6 Order BY EventID")));
if (_curmissingdetails.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_curmissingdetails.getRowCount()-1);
_x = (int) (0) ;
for (;_x <= limit ;_x = _x + step ) {
_curmissingdetails.setPosition(_x);
_curirregularrunoutrecords = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curirregularrunoutrecords = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID = "+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+"")));
if (_curirregularrunoutrecords.getRowCount()==0) { 
 // Add a placeholder run out with no fielding players
main._sql1.ExecNonQuery("INSERT INTO TempEventTypeRunOut (GameID, EventID, InningsID, TeamID, FieldingPlayerID1, FieldingPlayerID2, PlayerIDBatting, Runs, ZoneID) VALUES ("+BA.NumberToString(_curmissingdetails.GetInt("GameID"))+","+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+","+BA.NumberToString(_inningsid)+","+BA.NumberToString(_curmissingdetails.GetInt("BowlingTeamID"))+","+BA.NumberToString(0)+","+BA.NumberToString(0)+","+BA.NumberToString(_curmissingdetails.GetInt("PlayerIDBatting"))+","+BA.NumberToString(_curmissingdetails.GetInt("EventRuns"))+","+BA.NumberToString(_curmissingdetails.GetInt("ZoneID"))+")");
 };
_curirregularrunoutrecords.Close();
 }
};
_curmissingdetails.Close();
 };
 // Remove run out rows whose event is no longer a run out in the event log
main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID NOT IN (SELECT EventID FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 6 Order BY EventID)");
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditCheckMissingCatchesRunouts"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sums EventRuns for the team and innings over the inclusive EventID range. The result cursor
 * overwrites mostCurrent._scorer._cursor, so any caller still reading that shared cursor loses its
 * position.
 */
public static int  _editgefowtotal(BA ba,int _teamid,int _inningsid,int _startballseventid,int _curballeventid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT Sum(EventRuns) as UpdateFOWScore FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND TeamID = "+BA.NumberToString(_teamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" AND EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid))));
// An aggregate without GROUP BY always returns one row, so the zero branch is only a fallback;
// with no matching events the Sum is NULL.
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("UpdateFOWScore");
 }else {
return (int)((0));
 }
}
/**
 * Sums two counts. The first counts this batsman's events in the inclusive EventID range,
 * excluding types 6 and 13. The second counts his EventTypeRunOut rows, with _runoutevent used as
 * the InningsID. For example, 10 events with one of type 6 give 9, and one run out row makes 10.
 */
public static int  _editgetbatsmanballs(BA ba,int _playerid,int _runoutevent,int _inningsid,int _startballseventid,int _curballeventid) throws Exception{
 // Balls faced in the range plus run outs of this batsman recorded for the run out innings
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("Select Sum(BallsFaced) As BallsFaced From (Select Count(EventID) As BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" And EventTypeID <> 6 And EventTypeID <> 13 Union Select Count(EventID) As RunOutBallsFaced FROM EventTypeRunOut ETRO Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And ETRO.InningsID = "+BA.NumberToString(_runoutevent)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+
 " And PlayerIDBatting = "+BA.NumberToString(_playerid)+")")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("BallsFaced");
 }else {
return (int)((0));
 }
}
public static String  _editgetbatsmanhowout(BA ba,int _ibatsmanout,int _inningsid,int _originaleditinningsid) throws Exception{
String _sgetbatsmanoutother = "";
// Called with _inningsid, while the event log lookup below uses _originaleditinningsid.
_sgetbatsmanoutother = _editgetbatsmanoutother(ba,_ibatsmanout,_inningsid);
 // Timed out or retired batsmen are reported from their own tables
if ((_sgetbatsmanoutother).equals("") == false) { 
return _sgetbatsmanoutother;
 };
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT EL.EventTypeID as LastEvent, ET.Description as HowOut FROM MatchEventLog EL, EventType ET WHERE EL.EventTypeID = ET.EventTypeID AND EL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EL.InningsID = "+BA.NumberToString(_originaleditinningsid)+" And PlayerIDBatting = "+BA.NumberToString(_ibatsmanout)+" ORDER BY EventID")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
 // The batsman's last event decides how he got out; these event types leave him not out
mostCurrent._scorer._cursor.setPosition((int) ((mostCurrent._scorer._cursor.getRowCount()-1)));
if (mostCurrent._scorer._cursor.GetInt("LastEvent")!=1 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=2 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=12 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=13 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=14 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=15 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=17 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=18) { 
return mostCurrent._scorer._cursor.GetString("HowOut");
 };
 };
// Also returned when the batsman has no events in that innings.
return "Not Out";
}
/**
 * Returns the description of the first timed out or retired row for the batsman, or "" when he has
 * neither. Callers treat "" as "look in the event log".
 */
public static String  _editgetbatsmanoutother(BA ba,int _ibatsmanout,int _originaleditinningsid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT ETT.EventTypeID, ET.Description as HowOut FROM EventTypeTimedOut ETT, EventType ET WHERE ET.EventTypeID = ETT.EventTypeID and ETT.PlayerIDBatting = "+BA.NumberToString(_ibatsmanout)+" And ETT.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETT.InningsID = "+BA.NumberToString(_originaleditinningsid)+" UNION SELECT ETR.EventTypeID, ET.Description as HowOut FROM EventTypeRetired ETR, EventType ET WHERE ET.EventTypeID = ETR.EventTypeID and ETR.PlayerIDBatting = "+BA.NumberToString(_ibatsmanout)+" And ETR.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETR.InningsID = "+BA.NumberToString(_originaleditinningsid))));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetString("HowOut");
 };
return "";
}
/**
 * Returns runs credited to the batsman between two EventIDs, inclusive. Run out runs are read with
 * _runouteventinnings, and all other parts use _batsmaninnings.
 */
public static int  _editgetbatsmanruns(BA ba,int _batsmanid,int _runouteventinnings,int _batsmaninnings,int _startballseventid,int _curballeventid) throws Exception{
int _totalevruns = 0;
int _nbrun = 0;
// Each subquery is an aggregate without GROUP BY, so each yields exactly one row and their cross
// join is one row; the GROUP BY keeps that single row.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns FROM  (SELECT Sum(EventRuns) as TotalEventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" and InningsID = "+BA.NumberToString(_batsmaninnings)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" And EventTypeID <> 1 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 13 and EventTypeID <> 14 and Even"+
 "tTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as TotalRuns,"+"(SELECT Count(EventID) as NoBallRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" and InningsID = "+BA.NumberToString(_batsmaninnings)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" and EventTypeID = 12 and EventRuns <> 0) as NoBalls,"+" (SELECT Count(ETRO.EventID) as RunOutNoBallRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE  ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runouteventinnings)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+
 BA.NumberToString(_batsmanid)+" and EL.EventID = ETRO.EventID and ETRO.EventTypeID = 12) AS RunOutNoBalls,"+" (SELECT Sum(ETRO.Runs) as RunOutRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runouteventinnings)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" And ETRO.EventTypeID <> 13  And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID) AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
_totalevruns = (int) (mostCurrent._scorer._cursor.GetInt("TotalEventRuns")+mostCurrent._scorer._cursor.GetInt("RunOutRuns"));
// Only no balls that carry runs are counted, and each one deducts _noballvalue once. For example,
// 20 event runs plus 3 run out runs, with 2 scoring no balls and 1 run out no ball and
// _noballvalue 1, gives 23 - 3 = 20.
_nbrun = (int) (mostCurrent._scorer._cursor.GetInt("NoBallRuns")+mostCurrent._scorer._cursor.GetInt("RunOutNoBallRuns"));
 // No ball penalty runs are not credited to the batsman
return (int)((_totalevruns-(_nbrun*mostCurrent._scorer._noballvalue)));
 };
return 0;
}
/**
 * Counts every event in the inclusive range for the innings, whatever its type or batsman.
 */
public static int  _editgetpartnershiptotalballs(BA ba,int _partnershipinningsid,int _startballid,int _curballid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT Count(EventID) as BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EventID >= "+BA.NumberToString(_startballid)+" and EventID <= "+BA.NumberToString(_curballid)+" and InningsID = "+BA.NumberToString(_partnershipinningsid))));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("BallsFaced");
 }else {
return (int)((0));
 }
}
/**
 * Penalties are taken only for main._curbattingteamid, not for a parameter. UNION ALL keeps both
 * sums even when they are equal, and the outer Sum skips a NULL half.
 */
public static int  _editgetpartnershiptotalruns(BA ba,int _partnershipinningsid,int _startballid,int _curballid) throws Exception{
 // Runs from the event log plus penalty runs awarded to the batting team in the range
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT Sum(TotalRuns) as TotalRunsForPartnership FROM (SELECT Sum(EventRuns) as TotalRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_partnershipinningsid)+" and EventID >= "+BA.NumberToString(_startballid)+" and EventID <= "+BA.NumberToString(_curballid)+" UNION ALL SELECT Sum(Penalties) as TotalRuns FROM EventTypeOtherRuns WHERE "+"GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(main._curbattingteamid)+" and EventID >= "+BA.NumberToString(_startballid)+" and EventID <= "+BA.NumberToString(_curballid)+" AND InningsID = "+BA.NumberToString(_partnershipinningsid)+")")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("TotalRunsForPartnership");
 }else {
return (int)((0));
 }
}
}
