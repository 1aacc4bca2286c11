package b4a.webcricket;

import anywheresoftware.b4a.BA;

/**
 * Static lookups against main._sql1. Almost every method stores its result in the shared
 * scorer._cursor, replacing whatever cursor was there before.
 */
public class modgeneral {
private static modgeneral mostCurrent = new modgeneral();
public main _main = null;
public scorer _scorer = null;
public register _register = null;
/**
 * Returns overs in cricket "over.ball" notation, not as a fraction of an over. Over 3, Ball 4
 * gives 3.4, meaning three overs and four balls. Ball 6 rolls into the next whole over, so Over 3,
 * Ball 6 gives 4. Returns 0 when the team has no events in this innings.
 */
public static double _getovers(BA _ba,int _team,int _innings) throws Exception{
// Holds the text form so that the ".0" strip can run before parsing. Over 10, Ball 0 becomes
// "10.0", then "10", then 10.0. Parsing "10.0" directly would give the same number.
String _overs = "";
 //BA.debugLineNum = 2450;BA.debugLine="Sub GetOvers(Team As Int, Innings As Int) As Doubl";
 //BA.debugLineNum = 2451;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Over";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the newest event for this team and innings is read, because of the descending EventID
// order. GameID always comes from scorer._latestgameid, so this never looks at an earlier game.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT Over, Ball From MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_innings)+" And TeamID = "+BA.NumberToString(_team)+" Order By EventID Desc"));
 //BA.debugLineNum = 2453;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 2454;BA.debugLine="Return 0";
if (true) return 0;
 }else {
 //BA.debugLineNum = 2456;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 2458;BA.debugLine="If Cursor.GetInt(\"Ball\") = 6 Then";
if (mostCurrent._scorer._cursor.GetInt("Ball")==6) { 
 //BA.debugLineNum = 2459;BA.debugLine="overs = NumberToString(Cursor.GetInt(\"Over\") + 1";
_overs = BA.NumberToString(mostCurrent._scorer._cursor.GetInt("Over")+1);
 }else {
 //BA.debugLineNum = 2461;BA.debugLine="overs = NumberToString(Cursor.GetInt(\"Over\")) &";
_overs = BA.NumberToString(mostCurrent._scorer._cursor.GetInt("Over"))+"."+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("Ball"));
 };
 //BA.debugLineNum = 2463;BA.debugLine="Return overs.Replace(\".0\",\"\")";
if (true) return Double.parseDouble(_overs.replace(".0",""));
 };
 //BA.debugLineNum = 2465;BA.debugLine="End Sub";
return 0;
}
/**
 * Returns the number of events since DismissedID in the latest game, for the partnership ball
 * count.
 */
public static int _getpartnershiptotalballs(anywheresoftware.b4a.BA _ba,int _currentinningsid,int _dismissedid) throws Exception{
 //BA.debugLineNum = 1849;BA.debugLine="Sub GetPartnershipTotalBalls(CurrentInningsID As I";
 //BA.debugLineNum = 1851;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Cou";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Counts every event row from DismissedID inclusive in this innings, with no filter on team or
// event type. Each logged event therefore counts as one ball.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT Count(EventID) as BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EventID >= "+BA.NumberToString(_dismissedid)+" and InningsID = "+BA.NumberToString(_currentinningsid)));
 //BA.debugLineNum = 1852;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1853;BA.debugLine="Return 0";
if (true) return (int) (0);
 }else {
 //BA.debugLineNum = 1855;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1857;BA.debugLine="Return Cursor.GetInt(\"BallsFaced\")";
if (true) return mostCurrent._scorer._cursor.GetInt("BallsFaced");
 };
 //BA.debugLineNum = 1859;BA.debugLine="End Sub";
return 0;
}
/**
 * Partnership runs run from event DismissedID onward in the given innings. They are the batting
 * events' EventRuns plus the penalty runs. For example, 40 event runs and 5 penalties return 45.
 */
public static int _getpartnershiptotalruns(anywheresoftware.b4a.BA _ba,int _currentinningsid,int _dismissedid) throws Exception{
 //BA.debugLineNum = 1830;BA.debugLine="Sub GetPartnershipTotalRuns(CurrentInningsID As In";
 //BA.debugLineNum = 1832;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Sum";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// UNION ALL keeps both partial sums even when they are equal. With UNION, event runs of 12 and
// penalties of 12 would collapse to a single row and give 12 instead of 24. Event runs are taken
// for every team in the innings, but penalties only for main._curbattingteamid. EventID >=
// DismissedID makes the boundary event part of the partnership.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT Sum(TotalRuns) as TotalRunsForPartnership FROM "+
"(SELECT Sum(EventRuns) as TotalRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_currentinningsid)+" and EventID >= "+BA.NumberToString(_dismissedid)+
" UNION ALL SELECT Sum(Penalties) as TotalRuns FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and EventID >= "+BA.NumberToString(_dismissedid)+
" AND InningsID = "+BA.NumberToString(_currentinningsid)+")"));
 //BA.debugLineNum = 1838;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1839;BA.debugLine="Return 0";
if (true) return (int) (0);
 }else {
 //BA.debugLineNum = 1841;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1843;BA.debugLine="Return Cursor.GetInt(\"TotalRunsForPartnership\")";
if (true) return mostCurrent._scorer._cursor.GetInt("TotalRunsForPartnership");
 };
 //BA.debugLineNum = 1845;BA.debugLine="End Sub";
return 0;
}
/**
 * For type IDs 6, 9, 11, 23 and 24, the description of LastEventTypeID itself is returned without
 * consulting the log. Otherwise the batter's last logged event decides the result. A batter with
 * no events in the innings is "Not Out".
 */
public static String _getplayerhowout(BA _ba,int _playerid,int _lasteventtypeid,int _currentinningsid) throws Exception{
String _howout = "";
 //BA.debugLineNum = 2299;BA.debugLine="Sub GetPlayerHowOut(PlayerID As Int, LastEventType";
 //BA.debugLineNum = 2301;BA.debugLine="Dim HowOut As String";
_howout = "";
 //BA.debugLineNum = 2302;BA.debugLine="If LastEventTypeID = 6 Or LastEventTypeID = 9 Or";
if (_lasteventtypeid==6 || _lasteventtypeid==9 || _lasteventtypeid==11 || _lasteventtypeid==23 || _lasteventtypeid==24) { 
 //BA.debugLineNum = 2303;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT E";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An unknown event type ID yields "" rather than "Not Out".
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT EventTypeID, Description as HowOut FROM EventType ET WHERE EventTypeID = "+BA.NumberToString(_lasteventtypeid)));
 //BA.debugLineNum = 2304;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 2305;BA.debugLine="HowOut = \"\"";
_howout = "";
 }else {
 //BA.debugLineNum = 2307;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 2309;BA.debugLine="HowOut = Cursor.GetString(\"HowOut\")";
_howout = mostCurrent._scorer._cursor.GetString("HowOut");
 };
 }else {
 //BA.debugLineNum = 2312;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT EL";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows are in ascending EventID order, so the position is set to RowCount-1 to read the batter's
// latest event in this innings.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT EL.EventTypeID as LastEvent, Description as HowOut FROM MatchEventLog EL, EventType ET WHERE EL.EventTypeID = ET.EventTypeID AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_currentinningsid)+" And PlayerIDBatting = "+BA.NumberToString(_playerid)+" ORDER BY EventID"));
 //BA.debugLineNum = 2313;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 2314;BA.debugLine="HowOut = \"Not Out\"";
_howout = "Not Out";
 }else {
 //BA.debugLineNum = 2316;BA.debugLine="Cursor.Position = Cursor.RowCount-1";
mostCurrent._scorer._cursor.setPosition((int) (mostCurrent._scorer._cursor.getRowCount()-1));
 //BA.debugLineNum = 2318;BA.debugLine="Select Cursor.GetInt(\"LastEvent\")";
switch (BA.switchObjectToInt(mostCurrent._scorer._cursor.GetInt("LastEvent"),(int) (2),(int) (1),(int) (13),(int) (12),(int) (14),(int) (15),(int) (17),(int) (18))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
 //BA.debugLineNum = 2324;BA.debugLine="HowOut = \"Not Out\"";
_howout = "Not Out";
 break;
// Any last event not in the list above is reported by its EventType description.
default: 
 //BA.debugLineNum = 2326;BA.debugLine="HowOut = Cursor.GetString(\"HowOut\")";
_howout = mostCurrent._scorer._cursor.GetString("HowOut");
 break;
}
;
 };
 };
 //BA.debugLineNum = 2329;BA.debugLine="Return HowOut";
if (true) return _howout;
 //BA.debugLineNum = 2330;BA.debugLine="End Sub";
return "";
}
/**
 * Maps a server-side player ID to the local PlayerID. Returns 0 when no local player has that
 * ServerPlayerID, so 0 cannot also be a valid local ID here. If several rows match, the first one
 * wins.
 */
public static int _getplayerid(BA _ba,int _serverplayerid) throws Exception{
 //BA.debugLineNum = 1052;BA.debugLine="Sub GetPlayerID(ServerPlayerID As Int) As Int";
 //BA.debugLineNum = 1053;BA.debugLine="If Cursor.IsInitialized Then Cursor.Close";
if (mostCurrent._scorer._cursor.IsInitialized()) { 
// Closes the previous shared cursor before it is replaced.
mostCurrent._scorer._cursor.Close();};
 //BA.debugLineNum = 1054;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT PlayerID From Play";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT PlayerID From Player Where ServerPlayerID = "+BA.NumberToString(_serverplayerid)));
 //BA.debugLineNum = 1055;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1057;BA.debugLine="Return 0";
if (true) return (int) (0);
 }else {
 //BA.debugLineNum = 1060;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1061;BA.debugLine="Return Cursor.GetInt(\"PlayerID\")";
if (true) return mostCurrent._scorer._cursor.GetInt("PlayerID");
 };
 //BA.debugLineNum = 1063;BA.debugLine="End Sub";
return 0;
}
/**
 * Returns 0 when no player in the team has that full name, and the first match when several do.
 */
public static int _getplayeridfromname(BA _ba,int _teamid,String _playername) throws Exception{
 //BA.debugLineNum = 869;BA.debugLine="Sub GetPlayerIDFromName(TeamID As Int, PlayerName";
 //BA.debugLineNum = 870;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT PlayerID FROM Pla";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The name is matched against Name, then one space, then Surname, within the team. Doubling each
// single quote keeps the SQL literal intact, so a surname containing an apostrophe still matches.
// For example, the name D'Arcy is sent as D''Arcy.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT PlayerID FROM Player WHERE CurrentTeamID = "+BA.NumberToString(_teamid)+" And Name || ' ' || Surname = '"+_playername.replace("'","''")+"'"));
 //BA.debugLineNum = 871;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 872;BA.debugLine="Return 0";
if (true) return (int) (0);
 }else {
 //BA.debugLineNum = 874;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 875;BA.debugLine="Return Cursor.GetInt(\"PlayerID\")";
if (true) return mostCurrent._scorer._cursor.GetInt("PlayerID");
 };
 //BA.debugLineNum = 877;BA.debugLine="End Sub";
return 0;
}
/**
 * Formats the name as "Surname, Name", or returns "" for an unknown PlayerID.
 */
public static String _getplayername(BA _ba,int _playerid) throws Exception{
 //BA.debugLineNum = 1295;BA.debugLine="Sub GetPlayerName(PlayerID As Int) As String";
 //BA.debugLineNum = 1296;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Surname, Name FRO";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT Surname, Name FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
 //BA.debugLineNum = 1297;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1298;BA.debugLine="Return \"\"";
if (true) return "";
 }else {
 //BA.debugLineNum = 1300;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1301;BA.debugLine="Return Cursor.GetString(\"Surname\") & \", \" & Curs";
if (true) return mostCurrent._scorer._cursor.GetString("Surname")+", "+mostCurrent._scorer._cursor.GetString("Name");
 };
 //BA.debugLineNum = 1303;BA.debugLine="End Sub";
return "";
}
/**
 * Only a JerseyNumber whose text is exactly "0" suppresses the suffix. A surname Smith, name Ann
 * and jersey 12 give "Smith, Ann (12)".
 */
public static String _getplayernameandjerseynumber(BA _ba,int _playerid) throws Exception{
 //BA.debugLineNum = 1327;BA.debugLine="Sub GetPlayerNameAndJerseyNumber(PlayerID As Int)";
 //BA.debugLineNum = 1328;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Surname, Name, Je";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT Surname, Name, JerseyNumber FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
 //BA.debugLineNum = 1329;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1330;BA.debugLine="Return \"\"";
if (true) return "";
 }else {
 //BA.debugLineNum = 1332;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1333;BA.debugLine="If Cursor.GetString(\"JerseyNumber\") <>  Number";
if ((mostCurrent._scorer._cursor.GetString("JerseyNumber")).equals(BA.NumberToString(0)) == false) { 
 //BA.debugLineNum = 1334;BA.debugLine="Return Cursor.GetString(\"Surname\") & \", \" & Cur";
if (true) return mostCurrent._scorer._cursor.GetString("Surname")+", "+mostCurrent._scorer._cursor.GetString("Name")+" ("+mostCurrent._scorer._cursor.GetString("JerseyNumber")+")";
 }else {
 //BA.debugLineNum = 1336;BA.debugLine="Return Cursor.GetString(\"Surname\") & \", \" & Cur";
if (true) return mostCurrent._scorer._cursor.GetString("Surname")+", "+mostCurrent._scorer._cursor.GetString("Name");
 };
 };
 //BA.debugLineNum = 1339;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the first name in upper case, or "" for an unknown PlayerID.
 */
public static String _getplayernameonly(BA _ba,int _playerid) throws Exception{
 //BA.debugLineNum = 1319;BA.debugLine="Sub GetPlayerNameOnly(PlayerID As Int) As String";
 //BA.debugLineNum = 1320;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT upper(Name) as Na";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT upper(Name) as Name FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
 //BA.debugLineNum = 1321;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1322;BA.debugLine="Return \"\"";
if (true) return "";
 }else {
 //BA.debugLineNum = 1324;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1325;BA.debugLine="Return Cursor.GetString(\"Name\")";
if (true) return mostCurrent._scorer._cursor.GetString("Name");
 };
 //BA.debugLineNum = 1326;BA.debugLine="End Sub";
return "";
}
/**
 * The returned cursor is scorer._cursor itself. Any later call into this module that queries
 * through that field reassigns it, so callers should finish reading this cursor first.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getplayersingame(BA _ba,int _gameid) throws Exception{
 //BA.debugLineNum = 1231;BA.debugLine="Sub GetPlayersInGame(GameID As Int) As Cursor";
 //BA.debugLineNum = 1232;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.Player";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A player is listed only when there are LinkedGamePlayer and PlayerStats rows for the same game,
// player and team. Distinct removes repeats caused by several matching PlayerStats rows. Names
// sort case-insensitively.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, P.Surname, P.Name, P.JerseyNumber, T.Name as Team FROM Player P, LinkedGamePlayer LGP, PlayerStats PS, Team T WHERE LGP.TeamID = T.TeamID And P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and LGP.GameID = "+BA.NumberToString(_gameid)+" ORDER BY P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
 //BA.debugLineNum = 1233;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1234;BA.debugLine="End Sub";
return null;
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getplayersinteam(BA _ba,int _currentteamid) throws Exception{
 //BA.debugLineNum = 1227;BA.debugLine="Sub GetPlayersInTeam(CurrentTeamID As Int) As Curs";
 //BA.debugLineNum = 1228;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select P.PlayerID, Surna";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only players with Active = 1 are returned, sorted by surname and then name, ignoring case.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname, Name FROM Player P WHERE Active = 1 And CurrentTeamID = "+BA.NumberToString(_currentteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1229;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1230;BA.debugLine="End Sub";
return null;
}
/**
 * Returns the surname in upper case, or "" for an unknown PlayerID.
 */
public static String _getplayersurname(BA _ba,int _playerid) throws Exception{
 //BA.debugLineNum = 1304;BA.debugLine="Sub GetPlayerSurname(PlayerID As Int) As String";
 //BA.debugLineNum = 1305;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT upper(Surname) as";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("SELECT upper(Surname) as Surname FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
 //BA.debugLineNum = 1306;BA.debugLine="If Cursor.RowCount = 0 Then";
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 1307;BA.debugLine="Return \"\"";
if (true) return "";
 }else {
 //BA.debugLineNum = 1309;BA.debugLine="Cursor.Position = 0";
mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 1310;BA.debugLine="Return Cursor.GetString(\"Surname\")";
if (true) return mostCurrent._scorer._cursor.GetString("Surname");
 };
 //BA.debugLineNum = 1312;BA.debugLine="End Sub";
return "";
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getpracticebowlingplayers(BA _ba,int _teamid,int _currentbowlerid) throws Exception{
 //BA.debugLineNum = 1208;BA.debugLine="Sub GetPracticeBowlingPlayers(TeamID As Int, Curre";
 //BA.debugLineNum = 1209;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.Player";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The game is always scorer._latestgameid, whatever game the caller has in mind. Players without a
// TempPlayerOrder row get OrderNo 0, so they sort ahead of every player with a positive OrderNo.
// The current bowler is left out.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, Ifnull(OrderNo, 0) as OrderNo FROM Player P Inner Join PlayerStats PS ON P.PlayerID = PS.PlayerID Left Join TempPlayerOrder TPO on PS.PlayerID = TPO.PlayerID Where PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PS.PlayerID Not In ("+BA.NumberToString(_currentbowlerid)+") AND PS.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY OrderNo, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1210;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1211;BA.debugLine="End Sub";
return null;
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getpracticemissinginfoplayers(BA _ba,int _gameid) throws Exception{
 //BA.debugLineNum = 1205;BA.debugLine="Sub GetPracticeMissingInfoPlayers(GameID As Int) A";
 //BA.debugLineNum = 1206;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.PlayerI";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A field counts as missing only when it is '' or 'Unknown', and such fields are shown as
// 'Required'. A NULL value matches neither test, so it is neither flagged nor replaced. A player
// appears if any one of the three fields is missing.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, Case When (BattingHand = '' Or BattingHand = 'Unknown') Then 'Required' Else BattingHand End as BattingHand, Case When (BowlingHand = '' Or BowlingHand = 'Unknown') Then 'Required' Else BowlingHand End as BowlingHand, Case When (BowlingAction = '' Or BowlingAction = 'Unknown') Then 'Required' Else BowlingAction End as BowlingAction FROM Player P Where P.PlayerID in (Select Distinct P.PlayerID From Player P inner Join PlayerStats PS on P.PlayerID = PS.PlayerID Inner Join LinkedGamePlayer LGP on LGP.PlayerID = PS.PlayerID And PS.GameID = LGP.GameID Where LGP.GameID = "+BA.NumberToString(_gameid)+" And ((BattingHand = '' Or BattingHand = 'Unknown') Or (BowlingHand = '' Or BowlingHand = 'Unknown') Or (BowlingAction = '' Or BowlingAction = 'Unknown'))) ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1207;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1208;BA.debugLine="End Sub";
return null;
}
/**
 * Returns the 1-based position of RegionID in the region list sorted by name, or 0 when the ID is
 * absent. If regions sorted as A, B, C and RegionID belongs to B, the result is 2. A table with
 * exactly one region returns 1 whatever ID is passed. This method uses its own local cursor, so
 * scorer._cursor is left untouched.
 */
public static int _getregionindex(BA _ba,int _regionid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _regioncursor = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
 //BA.debugLineNum = 806;BA.debugLine="Sub GetRegionIndex(RegionID As Int) As Int";
 //BA.debugLineNum = 808;BA.debugLine="Dim RegionCursor As Cursor, Cursor As Cursor";
_regioncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 809;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select * From Regions Or";
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, mostCurrent._main._sql1.ExecQuery("Select * From Regions Order By Region COLLATE NOCASE"));
 //BA.debugLineNum = 810;BA.debugLine="If Cursor.RowCount = 1 Then";
if (_cursor.getRowCount()==1) { 
 //BA.debugLineNum = 811;BA.debugLine="Return 1";
if (true) return (int) (1);
 }else {
 //BA.debugLineNum = 813;BA.debugLine="For i = 0 to Cursor.RowCount -1";
{
final int step12 = 1;
final int limit12 = (int) (_cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
 //BA.debugLineNum = 814;BA.debugLine="Cursor.Position = i";
_cursor.setPosition(_i);
 //BA.debugLineNum = 815;BA.debugLine="If Cursor.GetInt(\"RegionID\") = RegionID Then";
if (_cursor.GetInt("RegionID")==_regionid) { 
 //BA.debugLineNum = 816;BA.debugLine="Cursor.Close";
_cursor.Close();
 //BA.debugLineNum = 817;BA.debugLine="Return i+1";
if (true) return (int) (_i+1);
 };
 }
};
 };
 //BA.debugLineNum = 820;BA.debugLine="Return 0";
if (true) return (int) (0);
 //BA.debugLineNum = 822;BA.debugLine="End Sub";
return 0;
}
/**
 * Copies the first User row into the register fields, or blanks them all when the table is empty.
 * The return value is always "".
 */
public static String _getregisterdetails(BA _ba) throws Exception{
 //BA.debugLineNum = 17;BA.debugLine="Sub GetRegisterDetails";
 //BA.debugLineNum = 18;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT * FROM User \")";
modgeneral.mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
modgeneral.mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(modgeneral.mostCurrent._scorer._cursor, modgeneral.mostCurrent._main._sql1.ExecQuery("SELECT * FROM User "));
 //BA.debugLineNum = 19;BA.debugLine="If Cursor.RowCount = 0 Then";
if (modgeneral.mostCurrent._scorer._cursor.getRowCount()==0) { 
 //BA.debugLineNum = 25;BA.debugLine="rname = \"\"";
modgeneral.mostCurrent._register._rname = "";
 //BA.debugLineNum = 26;BA.debugLine="rsurname =\"\"";
modgeneral.mostCurrent._register._rsurname = "";
 //BA.debugLineNum = 27;BA.debugLine="rusername = \"\"";
modgeneral.mostCurrent._register._rusername = "";
 //BA.debugLineNum = 28;BA.debugLine="remail = \"\"";
modgeneral.mostCurrent._register._remail = "";
 //BA.debugLineNum = 29;BA.debugLine="rrememberme = 0";
modgeneral.mostCurrent._register._rrememberme = (int) (0);
 }else {
 //BA.debugLineNum = 32;BA.debugLine="Cursor.Position = 0";
modgeneral.mostCurrent._scorer._cursor.setPosition((int) (0));
 //BA.debugLineNum = 34;BA.debugLine="rname = Cursor.GetString(\"Name\")";
modgeneral.mostCurrent._register._rname = modgeneral.mostCurrent._scorer._cursor.GetString("Name");
 //BA.debugLineNum = 35;BA.debugLine="rsurname = Cursor.GetString(\"Surname\")";
modgeneral.mostCurrent._register._rsurname = modgeneral.mostCurrent._scorer._cursor.GetString("Surname");
 //BA.debugLineNum = 36;BA.debugLine="rusername = Cursor.GetString(\"Username\")";
modgeneral.mostCurrent._register._rusername = modgeneral.mostCurrent._scorer._cursor.GetString("Username");
 //BA.debugLineNum = 37;BA.debugLine="remail = Cursor.GetString(\"Email\")";
modgeneral.mostCurrent._register._remail = modgeneral.mostCurrent._scorer._cursor.GetString("Email");
 //BA.debugLineNum = 38;BA.debugLine="rrememberme =  Cursor.GetString(\"RememberMe\") '0";
modgeneral.mostCurrent._register._rrememberme = (int) (Double.parseDouble(modgeneral.mostCurrent._scorer._cursor.GetString("RememberMe")));
 };
 //BA.debugLineNum = 40;BA.debugLine="End Sub";
return "";
}
}
