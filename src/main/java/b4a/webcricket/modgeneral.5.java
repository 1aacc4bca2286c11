package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class modgeneral {
private static modgeneral mostCurrent = new modgeneral();
public static int _getbatsmanruns(final BA ba, int _playerid,int _runoutinningsid,int _inningsid,int _eventid) throws Exception{
// Four single-row aggregate subqueries are cross-joined into one row. Only events from _eventid
// onward count. The two run-out subqueries filter on _runoutinningsid, while the other two use
// _inningsid.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns FROM  (SELECT Sum(EventRuns) as TotalEventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_eventid)+" And EventTypeID <> 1 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 13 and EventTypeID <> 14 and EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as TotalRuns," +
"(SELECT Count(EventID) as NoBallRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_eventid)+" and EventTypeID = 12 and EventRuns <> 0) as NoBalls," +
" (SELECT Count(ETRO.EventID) as RunOutNoBallRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE  ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runoutinningsid)+" and ETRO.EventID >= "+BA.NumberToString(_eventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" and EL.EventID = ETRO.EventID and ETRO.EventTypeID = 12) AS RunOutNoBalls," +
" (SELECT Sum(ETRO.Runs) as RunOutRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runoutinningsid)+" and ETRO.EventID >= "+BA.NumberToString(_eventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" And ETRO.EventTypeID <> 13  And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID) AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns"));
// The result cursor replaces _scorer._cursor, which other methods in this module also reuse.
if (mostCurrent._scorer._cursor.getRowCount()!=0) {
mostCurrent._scorer._cursor.setPosition((int) (0));
// no-ball extras are taken off the batsman's runs
int _runs = (int) (mostCurrent._scorer._cursor.GetInt("TotalEventRuns")+mostCurrent._scorer._cursor.GetInt("RunOutRuns")-(mostCurrent._scorer._cursor.GetInt("NoBallRuns")+mostCurrent._scorer._cursor.GetInt("RunOutNoBallRuns"))*mostCurrent._scorer._noballvalue);
mostCurrent._scorer._cursor.Close();
return _runs;}
else {
return 0;}
}
public static int _getbatsmanrunsperzone(final BA ba, int _playerid,int _inningsnumber,int _inningsid,int _zone) throws Exception{
 String _inningslist;
// An innings number of 0 is treated as 1. Number 1 reads InningsID 1 and 2, and any other number
// reads 3 and 4.
if (_inningsnumber==0) {
_inningsnumber = (int) (1);}
if (_inningsnumber==1) {
_inningslist = (String)("(1,2)");}
else {
_inningslist = (String)("(3,4)");}
// Only the first two subqueries use the innings list. The run-out subqueries match InningsID
// against _inningsnumber itself. The exclusion list here differs from _getbatsmanruns: it drops
// type 11 but keeps type 1. The no-ball count has no EventRuns filter.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT TotalEventRuns, RunOutRuns, NoBallRuns, RunOutNoBallRuns FROM (SELECT Sum(EventRuns) as TotalEventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID IN "+BA.ObjectToString(_inningslist)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and ZoneID = "+BA.NumberToString(_zone)+" and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 13 and EventTypeID <> 14 and EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) TotalRuns," +
" (SELECT Count(EventID) as NoBallRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID IN "+BA.ObjectToString(_inningslist)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and ZoneID = "+BA.NumberToString(_zone)+" and EventTypeID = 12) as NoBalls," +
" (SELECT Count(ETRO.EventID) as RunOutNoBallRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE EL.GameID = ETRO.GameID And ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_inningsnumber)+" And ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" and EL.EventID = ETRO.EventID and ETRO.ZoneID = "+BA.NumberToString(_zone)+" and ETRO.EventTypeID = 12) AS RunOutNoBalls," +
" (SELECT Sum(ETRO.Runs) as RunOutRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE EL.GameID = ETRO.GameID And ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_inningsnumber)+" And ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" And ETRO.EventTypeID <> 13 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and ETRO.zoneID = "+BA.NumberToString(_zone)+" and EL.EventID = ETRO.EventID) AS RunOut GROUP BY TotalEventRuns, RunOutRuns, NoBallRuns, RunOutNoBallRuns"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) {
mostCurrent._scorer._cursor.setPosition((int) (0));
// no-ball extras are taken off the batsman's runs
int _runs = (int) (mostCurrent._scorer._cursor.GetInt("TotalEventRuns")+mostCurrent._scorer._cursor.GetInt("RunOutRuns")-(mostCurrent._scorer._cursor.GetInt("NoBallRuns")+mostCurrent._scorer._cursor.GetInt("RunOutNoBallRuns"))*mostCurrent._scorer._noballvalue);
mostCurrent._scorer._cursor.Close();
return _runs;}
else {
return 0;}
}
public static int _getbatsmansr(final BA ba) throws Exception{
// Balls faced is held as text, so it is compared with "0" as a string. This skips the division
// when no balls have been faced.
if ((mostCurrent._scorer._updateballsfaced).equals(BA.NumberToString(0))==false) {
// Runs times 100 over balls, rounded to a whole number. For example, 25 runs off 20 balls gives
// 2500 / 20 = 125.
return (int) (Common.Round2((mostCurrent._scorer._updatebatruns*100)/(double)Double.parseDouble(mostCurrent._scorer._updateballsfaced),(int) (0)));}
else {
return (int) (0);}
}
public static String _getbattinghand(final BA ba, int _playerid) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) {
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetString("BattingHand");}
else {
// An unknown player yields an empty string rather than null.
return "";}
}
public static SQL.CursorWrapper _getbattingorder(final BA ba, int _teamid,int _inningsid) throws Exception{
// Ordered by BattingNr, then by surname and name ignoring case. The returned cursor is the same
// object stored in _scorer._cursor.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, BattingNr, HowOut FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and LGP.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY BattingNr, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
return mostCurrent._scorer._cursor;
}
/**
 * This is a linear scan over the given cursor, and it leaves the cursor positioned at the match or
 * at the last row. It returns a 0-based row index. A player who is not found also yields 0, the
 * same as the first row.
 */
public static int _getbattingorderindex(final BA ba, int _playerid,int _matchid,String _team,SQL.CursorWrapper _c) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_c.getRowCount()-1);
for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_c.setPosition(_i);
if (_c.GetInt("PlayerID")==_playerid) {
return _i;}
}
};
return (int) (0);
}
public static SQL.CursorWrapper _getbattingplayers(final BA ba, int _teamid,int _inningsid) throws Exception{
// BattingNr = 0 limits the list to players in this innings who have no batting number yet.
// Distinct keeps one row per player.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BattingNr = 0 and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and LGP.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
return mostCurrent._scorer._cursor;
}
}
