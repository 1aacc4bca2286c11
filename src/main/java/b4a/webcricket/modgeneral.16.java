package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Static helpers that write scoring figures to main's SQL database; every method returns "".
 */
public class modgeneral {
private static modgeneral mostCurrent = new modgeneral();

// Rebuilds the innings' PlayerStats rows without duplicates, using PlayerStatsDuplicates as a scratch table.
public static String _removeduplicatesplayerstats(anywheresoftware.b4a.BA ba,int _lgameid,int _teamid,int _linningsid) throws Exception{
try {
Common.LogImpl("616187399","SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID, InningsID From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid) + "  Group By PlayerID, GameID, TeamID, InningsID Having Count(PlayerID) > 1 Order by GameID, TeamID, InningsID, PlayerID",0);
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID, InningsID From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid) + "  Group By PlayerID, GameID, TeamID, InningsID Having Count(PlayerID) > 1 Order by GameID, TeamID, InningsID, PlayerID"));
// The grouped count only decides whether to rebuild; nothing from its rows is read.
if (mostCurrent._scorer._cursor.getRowCount() != 0) {
// Cleared before and after use so the copy holds only this innings' rows.
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStatsDuplicates");
// Scratch copy keeps only rows identical in every column; rows for one player that differ in any
// column all survive the rebuild.
mostCurrent._main._sql1.ExecNonQuery("Insert Into PlayerStatsDuplicates Select Distinct * from PlayerStats where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
// Must run after the copy above and before the reinsert below; if a later step fails, the innings
// rows may remain only in PlayerStatsDuplicates.
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
mostCurrent._main._sql1.ExecNonQuery("Insert Into PlayerStats Select Distinct * from PlayerStatsDuplicates where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStatsDuplicates");
}
} 
       catch (Exception e14) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e14);
// Failures are logged and swallowed, and the method still returns "".
Common.LogImpl("616187419","Error",0);
 };
return "";
}
// Builds the SQL filter from the report's selected season, team and game type.
public static String _selectsearchcriteria(anywheresoftware.b4a.BA ba,String _table) throws Exception{
// A zero ID means that filter is not applied. Each result starts with " And", so callers append it
// to an existing WHERE, and the query must alias the game table as G. Example: season 3, team 0,
// type 2 gives " And G.SeasonID = 3 AND G.GameTypeID = 2".
if (mostCurrent._reports._reportseasonid!=0 && mostCurrent._reports._reportteamid!=0 && mostCurrent._reports._reportgametypeid!=0) { 
if (true) return " And "+_table+".TeamID = "+BA.NumberToString(mostCurrent._reports._reportteamid)+" And G.SeasonID = "+BA.NumberToString(mostCurrent._reports._reportseasonid)+" And G.GameTypeID = "+BA.NumberToString(mostCurrent._reports._reportgametypeid);
 };
if (mostCurrent._reports._reportseasonid!=0 && mostCurrent._reports._reportteamid!=0 && mostCurrent._reports._reportgametypeid==0) { 
if (true) return " And "+_table+".TeamID = "+BA.NumberToString(mostCurrent._reports._reportteamid)+" And G.SeasonID = "+BA.NumberToString(mostCurrent._reports._reportseasonid);
 };
if (mostCurrent._reports._reportseasonid!=0 && mostCurrent._reports._reportteamid==0 && mostCurrent._reports._reportgametypeid!=0) { 
if (true) return " And G.SeasonID = "+BA.NumberToString(mostCurrent._reports._reportseasonid)+" AND G.GameTypeID = "+BA.NumberToString(mostCurrent._reports._reportgametypeid);
 };
if (mostCurrent._reports._reportseasonid==0 && mostCurrent._reports._reportteamid!=0 && mostCurrent._reports._reportgametypeid!=0) { 
if (true) return " And "+_table+".TeamID = "+BA.NumberToString(mostCurrent._reports._reportteamid)+" And G.GameTypeID = "+BA.NumberToString(mostCurrent._reports._reportgametypeid);
 };
if (mostCurrent._reports._reportseasonid!=0 && mostCurrent._reports._reportteamid==0 && mostCurrent._reports._reportgametypeid==0) { 
if (true) return " And G.SeasonID = "+BA.NumberToString(mostCurrent._reports._reportseasonid);
 };
if (mostCurrent._reports._reportseasonid==0 && mostCurrent._reports._reportteamid!=0 && mostCurrent._reports._reportgametypeid==0) { 
if (true) return " And "+_table+".TeamID = "+BA.NumberToString(mostCurrent._reports._reportteamid);
 };
if (mostCurrent._reports._reportseasonid==0 && mostCurrent._reports._reportteamid==0 && mostCurrent._reports._reportgametypeid!=0) { 
if (true) return " And G.GameTypeID = "+BA.NumberToString(mostCurrent._reports._reportgametypeid);
 };
if (mostCurrent._reports._reportseasonid==0 && mostCurrent._reports._reportteamid==0 && mostCurrent._reports._reportgametypeid==0) { 
// With no filters chosen a single space is returned.
if (true) return " ";
 };
return "";
}
public static String _updatebatsmen(anywheresoftware.b4a.BA ba,int _lteamid,int _linningsid,int _leventid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _playerid = 0;
String _howout = "";
String _runs = "";
String _balls = "";
String _minutes = "";
String _bat4s = "";
String _bat6s = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// Only batsmen with a BattingNr who did bat are refreshed; others in the innings keep their stored
// figures.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BattingNr <> 0 And HowOut <> 'Did Not Bat' and PS.InningsID = " + BA.NumberToString(_linningsid) + " and LGP.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_lteamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
if (_rs.getRowCount()!=0) { 
{
final int step10 = 1;
final int limit10 = (int) (_rs.getRowCount()-1);
for (int _r = (int) (0) ; (step10 > 0 && _r <= limit10) || (step10 < 0 && _r >= limit10); _r = ((int)(0 + _r + step10)) ) {
_rs.setPosition(_r);
_playerid = _rs.GetInt("PlayerID");
_howout = _editgetbatsmanhowout(ba,_playerid,_linningsid,_leventid);
_runs = BA.NumberToString(_getbatsmanruns(ba,_playerid,_linningsid,_leventid,(int) (1)));
_balls = BA.NumberToString(_getbatsmanballs(ba,_playerid,_linningsid,_leventid,(int) (1)));
_minutes = BA.NumberToString(_getbatsmanminutes(ba,_playerid,_leventid));
_bat4s = BA.NumberToString(_getbatsman4s(ba,_playerid,_leventid));
_bat6s = BA.NumberToString(_getbatsman6s(ba,_playerid,_leventid));
// Single quotes in HowOut are doubled so the text stays inside the SQL literal.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '"+_howout.replace("'","''")+"', BatRuns = "+_runs+", BatBalls = "+_balls+", BatMinutes = "+_minutes+", Bat4s = "+_bat4s+", Bat6s = "+_bat6s+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_linningsid));
 }
};
 };
 } 
       catch (Exception e26) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e26);
// Any failure stops the remaining batsmen, shows a toast and returns "".
Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateBatsmen"),Common.False);
 };
return "";
}
public static String _updatebowlers(anywheresoftware.b4a.BA ba,int _lteamid,int _linningsid,int _leventid,String _table) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _playerid = 0;
String _oversbowled = "";
String _maidens = "";
String _runs = "";
String _wickets = "";
String _wides = "";
String _noballs = "";
String _bowl4s = "";
String _bowl6s = "";
String _balls = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// Runs before the bowler query, which selects on BowlingNr <> 0.
_getbowlerorder(ba,_lteamid,_linningsid,_leventid,"TempEventLog");
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BowlingNr <> 0 and PS.InningsID = " + BA.NumberToString(_linningsid) + " and LGP.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_lteamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
if (_rs.getRowCount()!=0) { 
// Zeroes every bowling column for this team and innings before the per-bowler loop, so rows
// outside the bowler list keep zeros. RemainingBalls is reset here and is not set again below.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET Overs = 0, Maidens = 0, BowlRuns = 0, Wickets = 0, Wides = 0, NoBalls = 0, Bowl4s = 0, Bowl6s = 0, Balls = 0, RemainingBalls = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And InningsID = " + BA.NumberToString(_linningsid));
{
final int step5 = 1;
final int limit5 = (int) (_rs.getRowCount()-1);
for (int _r = (int) (0) ; (step5 > 0 && _r <= limit5) || (step5 < 0 && _r >= limit5); _r = ((int)(0 + _r + step5)) ) {
_rs.setPosition(_r);
_playerid = _rs.GetInt("PlayerID");
// Builds overs as "completed.latest ball" and then drops ".6", so 4 and 6 give "4" while 4 and 3
// give "4.3"; the text is written unquoted into the UPDATE as a number.
_oversbowled = (BA.NumberToString(_getbowlerovers(ba,_playerid,_leventid))+"."+BA.NumberToString(_getbowlerlatestball(ba,_playerid,_leventid))).replace(".6","");
_maidens = BA.NumberToString(_getbowlermaidens(ba,_playerid,_leventid));
_runs = BA.NumberToString(_getbowlerruns(ba,_playerid,_linningsid,_leventid));
_wickets = BA.NumberToString(_getbowlerwickets(ba,_playerid,_leventid));
_wides = BA.NumberToString(_getbowlerwides(ba,_playerid,_leventid));
_noballs = BA.NumberToString(_getbowlernoballs(ba,_playerid,_leventid));
_bowl4s = BA.NumberToString(_getbowler4s(ba,_playerid,_leventid));
_bowl6s = BA.NumberToString(_getbowler6s(ba,_playerid,_leventid));
_balls = BA.NumberToString(_getbowlerballs(ba,_playerid,_leventid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET Overs = "+_oversbowled+", Maidens = "+_maidens+", BowlRuns = "+_runs+", Wickets = "+_wickets+", Wides = "+_wides+", NoBalls = "+_noballs+", Bowl4s = "+_bowl4s+", Bowl6s = "+_bowl6s+", Balls = "+_balls+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_linningsid));
 }
};
 };
 } 
       catch (Exception e17) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e17);
// Any failure stops the remaining bowlers, shows a toast and returns "".
Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateBowlers"),Common.False);
 };
return "";
}
public static String _updatebowlingnumber(anywheresoftware.b4a.BA ba,int _lbowlingnumber,int _playerid) throws Exception{
// Game and innings come from the scorer's current state, not parameters.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(_lbowlingnumber)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(mostCurrent._scorer._inningsid));
return "";
}
public static String _updatecurrentpartnership(anywheresoftware.b4a.BA ba,int _lwicketnumber,int _lteamid,int _linningsid,int _leventid,int _lplayerid,int _playerruns,int _playerballs,int _totalruns,int _totalballs) throws Exception{
// Deleting this player's row for the event first means the insert below replaces it rather than
// adding a second row.
mostCurrent._main._sql1.ExecNonQuery("Delete From Partnerships Where GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And WicketNumber = " + BA.NumberToString(_lwicketnumber) + " And InningsID = " + BA.NumberToString(_linningsid) + " And PlayerID = " + BA.NumberToString(_lplayerid) + " And EventID = " + BA.NumberToString(_leventid));
mostCurrent._main._sql1.ExecNonQuery("Insert INTO Partnerships (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, PlayerRuns, PlayerBalls, TotalPartnershipRuns, TotalPartnershipBalls) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_lteamid) + "," + BA.NumberToString(_linningsid) + "," + BA.NumberToString(_leventid) + "," + BA.NumberToString(_lwicketnumber) + "," + BA.NumberToString(_lplayerid) + "," + BA.NumberToString(_playerruns) + "," + BA.NumberToString(_playerballs) + "," + BA.NumberToString(_totalruns) + "," + BA.NumberToString(_totalballs) + ")");
// Writes the new totals onto every row of this wicket and event, so each player's row in the
// partnership carries the same TotalPartnershipRuns and TotalPartnershipBalls.
mostCurrent._main._sql1.ExecNonQuery("Update Partnerships Set TotalPartnershipRuns = " + BA.NumberToString(_totalruns) + ", TotalPartnershipBalls = " + BA.NumberToString(_totalballs) + " Where GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And WicketNumber = " + BA.NumberToString(_lwicketnumber) + " And InningsID = " + BA.NumberToString(_linningsid) + " And EventID = " + BA.NumberToString(_leventid));
return "";
}
public static String _updatedoubleinningsdidnotbat(anywheresoftware.b4a.BA ba,int _lteamid) throws Exception{
// Reuses the scorer's shared cursor, replacing whatever it held.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM PlayerStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And InningsID = 1 ORDER BY PlayerID"));
if (mostCurrent._scorer._cursor.getRowCount()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
for (int _p = (int) (0) ; (step3 > 0 && _p <= limit3) || (step3 < 0 && _p >= limit3); _p = ((int)(0 + _p + step3)) ) {
mostCurrent._scorer._cursor.setPosition(_p);
// Copies each player's innings 1 batting order to their innings 2 row and marks it 'Did Not Bat'.
// Only existing innings 2 rows change; none are inserted.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("BattingNr")) + ", HowOut = 'Did Not Bat' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And PlayerID = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID")) + " And InningsID = 2");
 }
};
 };
return "";
}
public static String _updatefourthinningsresult(anywheresoftware.b4a.BA ba,int _rowid,int _secondbatteamruns,int _secondbatteamwickets,double _secondbatteamovers,int _secondbatteamextras) throws Exception{
// The _rowid argument is stored as SecondBatTeamID. The scorer's _runsrequired text is the Result
// in both this table and Game.
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET SecondBatTeamID = " + BA.NumberToString(_rowid) + ", SecondBatTeamRuns = " + BA.NumberToString(_secondbatteamruns) + ", SecondBatTeamWickets = " + BA.NumberToString(_secondbatteamwickets) + ", SecondBatTeamOvers = " + BA.NumberToString(_secondbatteamovers) + ", SecondBatTeamExtras = " + BA.NumberToString(_secondbatteamextras) + ", Result = '" + mostCurrent._scorer._runsrequired.replace("'","''") + "' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET WinningTeamID = " + BA.NumberToString(mostCurrent._scorer._winningteamid) + ", WinForHomeTeam = '" + mostCurrent._scorer._winforhometeam + "', Result = '" + mostCurrent._scorer._runsrequired.replace("'","''") + "' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
return "";
}
public static String _updatefow(anywheresoftware.b4a.BA ba,int _wickets) throws Exception{
// Updates the existing FOW row for the current game, innings and batting team; if none exists
// nothing changes. Everything but the wicket number comes from scorer and main state.
mostCurrent._main._sql1.ExecNonQuery("UPDATE FOW SET EventID = " + BA.NumberToString(mostCurrent._scorer._cureventid) + ", WicketNumber = " + BA.NumberToString(_wickets) + ", PlayerID = " + BA.NumberToString(mostCurrent._scorer._batsmanoutid) + ", Runs = " + BA.NumberToString(mostCurrent._scorer._teamtotalruns) + " WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid) + " And TeamID = " + BA.NumberToString(mostCurrent._main._curbattingteamid));
return "";
}
}
