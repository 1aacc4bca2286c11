package b4a.webcricket;

import anywheresoftware.b4a.BA;

public class modgeneral {

	private static modgeneral mostCurrent = new modgeneral();

public static String _editinserteventlogs(BA ba,int _inningsidwanted) throws Exception{
// Replace the innings' live event logs with the edited copy held in TempEventLog
try {
// Deleting before inserting keeps each event from appearing twice. The copy uses Select *, so
// TempEventLog must have the same columns in the same order as MatchEventLog and EventLog.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
// Rows are inserted in EventID order.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog Select * From TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog Select * From TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID");
 } 
       catch (Exception e12) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e12);
// Any failure is recorded as the last exception and shown as a short toast. The caller still gets
// an empty string, and statements that already ran stay applied.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditInsertEventLogs"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _editinsertotherevents(BA ba,int _teamidwanted,int _inningsidwanted) throws Exception{
// Replace the caught and run-out events of the innings with the edited temp copies
try {
// Only rows of this team and innings are replaced, and each temp table needs the same column
// layout as its target.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeCaught SELECT * FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" Order BY EventID");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeRunOut SELECT * FROM TempEventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" Order BY EventID");
 } 
       catch (Exception e16) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e16);
// A failure here likewise leaves earlier statements applied and returns an empty string.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditInsertOtherEvents"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _editinserttempeventlog(BA ba,int _inningsidwanted) throws Exception{
// Copy the innings' events into TempEventLog for editing
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventLog");
// The whole temp table was emptied just above, so after this call it holds only this innings'
// rows. No error is caught here, so exceptions reach the caller.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventLog Select * From MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
return "";
}
public static String _editinserttempotherevents(BA ba,int _inningsidwanted) throws Exception{
// Copy the innings' caught, retired and run-out events into the temp tables, unless a new ball is being added
if (mostCurrent._eventlist._addnewball==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught");
// These copies take the rows of every team for the innings, while the write-back replaces one
// team's rows. The retired rows copied below are not written back by _editinsertotherevents.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeCaught Select * From EventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRetired");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeRetired Select * From EventTypeRetired WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRunOut");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeRunOut Select * From EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
 };
return "";
}
public static int _getbatsman4s(BA ba,int _playeridwanted,int _inningsidwanted) throws Exception{
int _fours = 0;
// Boundary fours plus fours hit off no balls (5 runs on a no ball)
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT NrFours, NrNoBallFours FROM (SELECT Count(EventID) as NrFours FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 4 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+")) as BoundaryFours, (SELECT Count(EventID) as NrNoBallFours FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 5 AND EventTypeID = 12) as NoBallFours"));
// An empty result gives 0 fours.
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
_fours = (int) (mostCurrent._scorer._cursor.GetInt("NrFours")+mostCurrent._scorer._cursor.GetInt("NrNoBallFours"));
mostCurrent._scorer._cursor.Close();
if (true) return _fours;
 }else {
if (true) return (int) (0);
 };
return 0;
}
public static int _getbatsman6s(BA ba,int _playeridwanted,int _inningsidwanted) throws Exception{
int _sixes = 0;
// Boundary sixes plus sixes hit off no balls (7 runs on a no ball)
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT NrSixes, NrNoBallSixes FROM (SELECT Count(EventID) as NrSixes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 6 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+")) as BoundarySixes, (SELECT Count(EventID) as NrNoBallSixes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 7 AND EventTypeID = 12) as NoBallSixes"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
_sixes = (int) (mostCurrent._scorer._cursor.GetInt("NrSixes")+mostCurrent._scorer._cursor.GetInt("NrNoBallSixes"));
mostCurrent._scorer._cursor.Close();
if (true) return _sixes;
 }else {
if (true) return (int) (0);
 };
return 0;
}
public static int _getbatsmanballs(BA ba,int _playeridwanted,int _inningid,int _batsman1orbatsman2,int _firsteventid) throws Exception{
int _ballsfaced = 0;
_ballsfaced = 0;
// Balls faced from the event log plus run-out balls
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Sum(BallsFaced) As BallsFaced From (Select Count(EventID) As BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And InningsID = "+BA.NumberToString(_batsman1orbatsman2)+" and EventID >= "+BA.NumberToString(_firsteventid)+" And EventTypeID <> 6 And EventTypeID <> 13 Union Select Count(EventID) As RunOutBallsFaced FROM EventTypeRunOut ETRO Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And ETRO.InningsID = "+BA.NumberToString(_inningid)+" and ETRO.EventID >= "+BA.NumberToString(_firsteventid)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+")"));
// An empty result gives 0 balls faced.
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
_ballsfaced = mostCurrent._scorer._cursor.GetInt("BallsFaced");
mostCurrent._scorer._cursor.Close();
if (true) return _ballsfaced;
 }else {
if (true) return (int) (0);
 };
return 0;
}
public static String _getbatsmanbattinghand(BA ba,int _playeridwanted) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_playeridwanted)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
if (true) return mostCurrent._scorer._cursor.GetString("BattingHand");
 }else {
// An unknown player ID gives an empty string.
if (true) return "";
 };
return "";
}
public static int _getbatsmanminutes(BA ba,int _playeridwanted,int _inningsidwanted) throws Exception{
dateutils._period _pr = null;
long _lasteventtime = 0L;
long _eventtimein = 0L;
long _eventtimeout = 0L;
int _minutes = 0;
_pr = new dateutils._period();
try {
// Minutes lost to breaks in play while this batsman was in
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT Sum(TotalTime) AS BreaksInPlayTimeLost FROM BreaksInPlay WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(mostCurrent._scorer._inningsid)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// The break minutes are stored on the shared scorer field, so other code reading it sees this
// batsman's value after the call.
mostCurrent._scorer._breaksinplayminutes = mostCurrent._scorer._cursor.GetInt("BreaksInPlayTimeLost");
 }else {
mostCurrent._scorer._breaksinplayminutes = (int) (0);
 };
_lasteventtime = 0L;
// Time of the latest event of the innings
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventTime From MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID Desc "));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// Ordering by EventID descending makes row 0 the event with the highest ID.
_lasteventtime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._scorer._cursor.GetString("EventTime"));
 };
_eventtimein = 0L;
_eventtimeout = 0L;
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventTime as TheEventTime, TimeOut as TheTimeOut FROM PlayerStats WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_playeridwanted)+" And InningsID = "+BA.NumberToString(mostCurrent._scorer._inningsid)+""));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// No time in recorded
if ((mostCurrent._scorer._cursor.GetString("TheEventTime")).equals("00:00:00")) { 
if (true) return (int) (0);
 }else 
{
if ((mostCurrent._scorer._cursor.GetString("TheEventTime")).equals("01 Jan 1900")) { 
if (true) return (int) (0);
 }}
;
_eventtimein = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._scorer._cursor.GetString("TheEventTime"));
_eventtimeout = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._scorer._cursor.GetString("TheTimeOut"));
// Batsman still in: measure up to the latest event
if (mostCurrent._scorer._cursor.GetString("TheTimeOut").equals("00:00:00") || mostCurrent._scorer._cursor.GetString("TheTimeOut").equals("01 Jan 1900")) { 
_pr = mostCurrent._dateutils._periodbetween(ba,_eventtimein,_lasteventtime);
 }else {
_pr = mostCurrent._dateutils._periodbetween(ba,_eventtimein,_eventtimeout);
 };
// Seconds and any whole days of the period are dropped, then the break minutes are taken off. For
// example, in at 10:15:00 and out at 11:42:30 with 12 break minutes gives 87 - 12 = 75.
_minutes = (int) (((_pr.Hours*60)+_pr.Minutes)-mostCurrent._scorer._breaksinplayminutes);
 }else {
_minutes = (int) (0);
 };
mostCurrent._scorer._cursor.Close();
if (true) return _minutes;
 } 
       catch (Exception e75) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e75);
// On any error the method logs it and returns 0 minutes.
anywheresoftware.b4a.keywords.Common.LogImpl("614286951","Error",0);
 };
return 0;
}
}
