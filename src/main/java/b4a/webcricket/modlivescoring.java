/*
 * Reads live-scoring data for the latest game from the database behind scorer._sqllivescoring and
 * turns it into Map and list structures, with camel-case keys, for fixtures, player stats,
 * partnerships and batsman zones. Most query methods store their cursor in the shared
 * scorer._cursorlivescoring and return it, and the process methods read whichever row that cursor
 * sits on, so a caller runs a query, positions the cursor, then calls a process method. All state
 * lives in static fields of scorer, main and register. Other helpers set indicator strings, detect
 * bowler changes and retired batsmen, name field zones and reset the break state.
 */
package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Code module of static methods that each take the BA context; most results come back through
 * scorer fields, and many methods return only an empty string.
 */
public class modlivescoring {
private static modlivescoring mostCurrent = new modlivescoring();
/**
 * Always throws, because a code module has no instance to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public main _main = null;
public scorer _scorer = null;
public modgeneral _modgeneral = null;
public penaltyruns _penaltyruns = null;
public livescoringsettings _livescoringsettings = null;
public httputils2service _httputils2service = null;
public newgame _newgame = null;
public register _register = null;
public eventlist _eventlist = null;
public settings _settings = null;
public fixtures _fixtures = null;
public charts _charts = null;
public dateutils _dateutils = null;
public dbutils _dbutils = null;
public didnotbat _didnotbat = null;
public downloadgame _downloadgame = null;
public eventlistedit _eventlistedit = null;
public help _help = null;
public howout _howout = null;
public modscoringareas _modscoringareas = null;
public officials _officials = null;
public options _options = null;
public optionsbattingorder _optionsbattingorder = null;
public optionsedit _optionsedit = null;
public optionsendgame _optionsendgame = null;
public optionseventlist _optionseventlist = null;
public optionsmanofmatch _optionsmanofmatch = null;
public optionsscorecard _optionsscorecard = null;
public otherruns _otherruns = null;
public players _players = null;
public practice _practice = null;
public pushservice _pushservice = null;
public reportdisplay _reportdisplay = null;
public reports _reports = null;
public scorecard _scorecard = null;
public scoringareas _scoringareas = null;
public setup _setup = null;
public syncserver _syncserver = null;
public teams _teams = null;
public venues _venues = null;
public wormcharts _wormcharts = null;
/**
 * When LiveScoringBatsmanOut has a row, the first row's BatsmanOutID goes into
 * scorer._livescoringbatsmanoutid and is then checked for a retirement, which sets
 * scorer._retiredbatsmanid. With an empty table the id becomes 0 and scorer._retiredbatsmanid
 * keeps its earlier value.
 */
public static String _checkforbatsmanout(anywheresoftware.b4a.BA _ba) throws Exception{
// There is no WHERE clause, so rows after the first are ignored; the new cursor replaces whatever
// the shared field held.
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT * From LiveScoringBatsmanOut"));
if (scorer._cursorlivescoring.getRowCount()>0) { 
scorer._cursorlivescoring.setPosition((int) (0));
scorer._livescoringbatsmanoutid = scorer._cursorlivescoring.GetInt("BatsmanOutID");
_checkforretiredbatsman(_ba,scorer._livescoringbatsmanoutid);
 }else {
scorer._livescoringbatsmanoutid = (int) (0);
scorer._cursorlivescoring.Close();
 };
return "";
}
/**
 * Compares the last known bowler ids with the server ids. Bowler 1 is tested first, so if both
 * slots changed, only bowler 1 is updated now and bowler 2 on the next call. Example: last1 = 5
 * and server1 = 9 give oldbowlerid 5 and last1 9. When neither slot differs, nothing is written
 * and scorer._oldbowlerid keeps its old value.
 */
public static String _checkforbowlingchange(anywheresoftware.b4a.BA _ba) throws Exception{
if (scorer._lastbowler1id!=scorer._serverbowler1id) { 
scorer._oldbowlerid = scorer._lastbowler1id;
scorer._lastbowler1id = scorer._serverbowler1id;
 }else if(scorer._lastbowler2id!=scorer._serverbowler2id) { 
scorer._oldbowlerid = scorer._lastbowler2id;
scorer._lastbowler2id = scorer._serverbowler2id;
 };
return "";
}
/**
 * Looks for an EventTypeRetired row for this player in the current server innings of the latest
 * game. scorer._retiredbatsmanid gets that row's PlayerIDBatting, which equals the given id, or 0
 * when there is none. It works on its own cursor, closed on both paths, so the shared cursor is
 * untouched.
 */
public static String _checkforretiredbatsman(anywheresoftware.b4a.BA _ba,int _newbatsmanoutid) throws Exception{
SQL.CursorWrapper _cursorcheckretired = null;
_cursorcheckretired = new SQL.CursorWrapper();
_cursorcheckretired = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursorcheckretired, scorer._sqllivescoring.ExecQuery("SELECT * From EventTypeRetired Where InningsID = " + BA.NumberToString(scorer._serverinningsid) + " And PlayerIDBatting = " + BA.NumberToString(_newbatsmanoutid) + " AND GameID = " + BA.NumberToString(scorer._latestgameid)));
if (_cursorcheckretired.getRowCount()>0) { 
_cursorcheckretired.setPosition((int) (0));
scorer._retiredbatsmanid = _cursorcheckretired.GetInt("PlayerIDBatting");
 }else {
scorer._retiredbatsmanid = (int) (0);
 };
_cursorcheckretired.Close();
return "";
}
/**
 * Empties the shared lists and maps that the process methods fill, so the next build starts from
 * nothing; _processbatsmanzones only appends to its list. The mapplayerstats and mappartnerships
 * arrays are left alone because their process methods re-initialize each entry.
 */
public static String _clearobjects(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._listfow.Clear();
scorer._listbatsmanzones.Clear();
scorer._mapcatchesrunouts.Clear();
scorer._listcatchesrunouts.Clear();
scorer._listnotifications.Clear();
scorer._listeventlog.Clear();
scorer._mapplayerid.Clear();
scorer._mappartnershipid.Clear();
scorer._mapfixture.Clear();
scorer._liststructure.Clear();
scorer._maptop.Clear();
scorer._listplayerstats.Clear();
return "";
}
/**
 * Sets scorer._battingplayerindicator to the server batsman slot the id fills (Batsman1, Batsman2
 * or NotOn) and scorer._battingcurrentplayer to OnStrike or NotOn; the two checks are independent.
 * Example: id 7 with serverbatsman2id 7 and servercurbatsmanid 7 gives Batsman2 and OnStrike. An
 * id that matches both slots reports Batsman1, which is tested first.
 */
public static String _getbattingplayerindicator(anywheresoftware.b4a.BA _ba,int _battingplayerid) throws Exception{
if (_battingplayerid==scorer._serverbatsman1id) { 
scorer._battingplayerindicator = "Batsman1";
 }else if(_battingplayerid==scorer._serverbatsman2id) { 
scorer._battingplayerindicator = "Batsman2";
 }else {
scorer._battingplayerindicator = "NotOn";
 };
if (_battingplayerid==scorer._servercurbatsmanid) { 
scorer._battingcurrentplayer = "OnStrike";
 }else {
scorer._battingcurrentplayer = "NotOn";
 };
return "";
}
/**
 * This is the bowling counterpart: the slots are matched in the order Bowler1, then Bowler2, and
 * BowlOn is set only for scorer._servercurbowlerid. Example: id 4 with serverbowler1id 4 and
 * servercurbowlerid 11 gives Bowler1 and NotOn.
 */
public static String _getbowlingplayerindicator(anywheresoftware.b4a.BA _ba,int _bowlingplayerid) throws Exception{
if (_bowlingplayerid==scorer._serverbowler1id) { 
scorer._bowlingplayerindicator = "Bowler1";
 }else if(_bowlingplayerid==scorer._serverbowler2id) { 
scorer._bowlingplayerindicator = "Bowler2";
 }else {
scorer._bowlingplayerindicator = "NotOn";
 };
if (_bowlingplayerid==scorer._servercurbowlerid) { 
scorer._bowlingcurrentplayer = "BowlOn";
 }else {
scorer._bowlingcurrentplayer = "NotOn";
 };
return "";
}
/**
 * Returns the Partnerships rows in the given innings of the latest game whose PlayerID is one of
 * the two batsmen. On any exception it records the error on the process BA, shows a toast and
 * returns null, so callers must check for null.
 */
public static SQL.CursorWrapper  _getcurrentpartnershipsinfo(anywheresoftware.b4a.BA _ba,int _inningsid,int _batsman1id,int _batsman2id) throws Exception{
try { 
// The first column is scorer._servergameid as a quoted text constant on every row;
// _processpartnershipsload takes the game id from scorer instead.
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT '" + scorer._servergameid + "'"
+ ",InningsID"
+ ", TeamID"
+ ", EventID"
+ ", PlayerID"
+ ", WicketNumber"
+ ", PlayerRuns"
+ ", PlayerBalls"
+ ", TotalPartnershipRuns"
+ ", TotalPartnershipBalls"
+ " From Partnerships "
+ "WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + ""
+ " And InningsID = " + BA.NumberToString(_inningsid) + ""
+ " And PlayerID In (" + BA.NumberToString(_batsman1id) + "," + BA.NumberToString(_batsman2id) + ")"));
return scorer._cursorlivescoring;
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("Error in GetCurrentPlayerStatsInfo"),Common.False);
 };
return null;
}
/**
 * Returns stats for up to six players in the current server innings of the latest game. Each row
 * carries the name of the bowler from MatchEventLog events of type 3, 4, 5, 7 or 8 against that
 * batsman. A player with no such event keeps null bowler names, and a player with several such
 * events appears once per event. Errors are handled as in the partnership query.
 */
public static SQL.CursorWrapper  _getcurrentplayerstatsinfo(anywheresoftware.b4a.BA _ba,int _battingnr1,int _batsman1id,int _batsman2id,int _batsman3id,int _batsman4id,int _batsman5id,int _batsman6id) throws Exception{
String _bowlinginnings = "";
try { 
_bowlinginnings = "";
// A battingnr1 of 0 or 1 limits the bowler lookup to event-log innings 1 and 2, and any other
// value limits it to 3 and 4; for example 2 gives "(3,4)". The PlayerStats innings filter uses
// scorer._serverinningsid, not this argument.
if (_battingnr1==0 || _battingnr1==1) { 
_bowlinginnings = "(1,2)";
 }else {
_bowlinginnings = "(3,4)";
 };
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT '" + scorer._servergameid + "'"
+ ",InningsID"
+ ", TeamID"
+ ", TeamName"
+ ", PlayerID"
+ ", BattingNr"
+ ", BowlingNr"
+ ", ServerPlayerID"
+ ", PlayerName"
+ ", Surname"
+ ", HowOut"
+ ", BowlerName"
+ ", BowlerSurname"
+ ", BatRuns"
+ ", BatBalls"
+ ", BatMinutes"
+ ", Bat4s"
+ ", Bat6s"
+ ", Overs"
+ ", Maidens"
+ ", BowlRuns"
+ ", Wickets"
+ ", NoBalls"
+ ", Wides"
+ ", Balls "
+ "FROM "
+ "(SELECT"
+ " PS.GameID"
+ ", InningsID"
+ ", PS.TeamID "
+ ", T.Name as TeamName"
+ ", PS.PlayerID"
+ ", BattingNr"
+ ", BowlingNr"
+ ", P.ServerPlayerID"
+ ", P.Name as PlayerName"
+ ", Surname"
+ ", HowOut"
+ ", BatRuns"
+ ", BatBalls"
+ ", BatMinutes"
+ ", Bat4s"
+ ", Bat6s"
+ ", Overs"
+ ", Maidens"
+ ", BowlRuns"
+ ", Wickets"
+ ", NoBalls"
+ ", Wides"
+ ", Balls "
+ "From "
+ "PlayerStats PS, Player P, Team T "
+ "WHERE "
+ "PS.PlayerID IN (" + BA.NumberToString(_batsman1id) + "," + BA.NumberToString(_batsman2id) + "," + BA.NumberToString(_batsman3id) + "," + BA.NumberToString(_batsman4id) + "," + BA.NumberToString(_batsman5id) + "," + BA.NumberToString(_batsman6id) + ")"
+ " And  InningsID = " + BA.NumberToString(scorer._serverinningsid) + ""
+ " AND T.TeamID = PS.TeamID "
+ "AND P.PlayerID = PS.PlayerID "
+ "AND PS.GameID = " + BA.NumberToString(scorer._latestgameid) + ""
+ ") As Stats "
+ "LEFT JOIN "
+ "(Select EL.GameID, PlayerIDBatting, Name As BowlerName, Surname As BowlerSurname "
+ "FROM Player P, MatchEventLog EL WHERE P.PlayerID = EL.PlayerIDBowling AND EL.GameID = " + BA.NumberToString(scorer._latestgameid) + ""
+ " And InningsID IN " + _bowlinginnings + " AND EventTypeID In (3,4,5,7,8)"
+ ") As GetBowler on Stats.GameID = GetBowler.GameID AND Stats.PlayerID = GetBowler.PlayerIDBatting"));
return scorer._cursorlivescoring;
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("Error in GetCurrentPlayerStatsInfo"),Common.False);
 };
return null;
}
/**
 * Returns a cursor on the latest game's Game row, joined with Team for the first batting team's
 * name, plus constant columns: the server game id, innings 1, the server game type and a 0. The
 * second team's name, the venue and the toss winner come from scorer strings with each single
 * quote doubled so they stay valid SQL literals; for example it's becomes 'it''s'. The cursor is
 * not positioned here.
 */
public static SQL.CursorWrapper  _getfixtureinfo1stinnings(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("Select LeagueID"
+ ", '" + scorer._servergameid + "'"
+ "," + BA.NumberToString(1) + " as InningsID"
+ ", " + BA.NumberToString(scorer._servergametypeid)
+ ", DatePlayed"
+ ", SQLDatePlayed"
+ ", TotalOvers"
+ ", FirstBatTeamID"
+ ", FB.Name as FirstBatTeam"
+ ", FirstBatTeamRuns"
+ ", FirstBatTeamWickets"
+ ", FirstBatTeamOvers"
+ ", FirstBatTeamExtras"
+ ", SecondBatTeamID"
+ ", '" + scorer._serversecondbatteam.replace("'","''") + "'"
+ ", SecondBatTeamRuns"
+ ", SecondBatTeamWickets"
+ ", SecondBatTeamOvers"
+ ", SecondBatTeamExtras"
+ ", 0"
+ ", '" + scorer._servervenue.replace("'","''") + "'"
+ ",'" + scorer._serverwinningtossteam.replace("'","''") + "'"
+ ", BatBowl"
+ ", G.WinningTeamID"
+ ", Result"
+ ", Captain"
+ ", AwayCaptain"
+ ", WicketKeeper"
+ ", AwayWicketKeeper"
+ ", HomeScorerID"
+ ", AwayScorerID"
+ ", NorthUmpireID"
+ ", SouthUmpireID"
+ ", ServerHomeCaptainID"
+ ", ServerAwayCaptainID"
+ ", ServerHomeKeeperID"
+ ", ServerAwayKeeperID"
+ " FROM Game G, Team FB "
+ "WHERE G.FirstBatTeamID = FB.TeamID And GameID = " + BA.NumberToString(scorer._latestgameid) + ""));
return scorer._cursorlivescoring;
}
/**
 * Has the same column layout as the innings-1 query, but with innings 2. Both teams' runs,
 * wickets, overs and extras, plus BatBowl and Result, come from GameDoubleInnings through a LEFT
 * JOIN. Without a GameDoubleInnings row those columns are NULL while the Game columns are still
 * filled.
 */
public static SQL.CursorWrapper  _getfixtureinfo2ndinnings(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("Select LeagueID"
+ ", '" + scorer._servergameid + "'"
+ "," + BA.NumberToString(2) + " as InningsID"
+ ", " + BA.NumberToString(scorer._servergametypeid)
+ ", DatePlayed"
+ ", SQLDatePlayed"
+ ", TotalOvers"
+ ", GDI.FirstBatTeamID, FB.Name as FirstBatTeam"
+ ", GDI.FirstBatTeamRuns"
+ ", GDI.FirstBatTeamWickets"
+ ", GDI.FirstBatTeamOvers"
+ ", GDI.FirstBatTeamExtras"
+ ", GDI.SecondBatTeamID"
+ ", '" + scorer._serversecondbatteam.replace("'","''") + "'"
+ ", GDI.SecondBatTeamRuns"
+ ", GDI.SecondBatTeamWickets"
+ ", GDI.SecondBatTeamOvers"
+ ", GDI.SecondBatTeamExtras"
+ ", 0"
+ ", '" + scorer._servervenue.replace("'","''") + "'"
+ ",'" + scorer._serverwinningtossteam.replace("'","''") + "'"
+ ", GDI.BatBowl"
+ ", G.WinningTeamID"
+ ", GDI.Result"
+ ", Captain"
+ ", AwayCaptain"
+ ", WicketKeeper"
+ ", AwayWicketKeeper"
+ ", HomeScorerID"
+ ", AwayScorerID"
+ ", NorthUmpireID"
+ ", SouthUmpireID"
+ ", ServerHomeCaptainID"
+ ", ServerAwayCaptainID"
+ ", ServerHomeKeeperID"
+ ", ServerAwayKeeperID"
+ " FROM Game G, Team FB LEFT JOIN GameDoubleInnings GDI ON G.GameID = GDI.GameID WHERE G.FirstBatTeamID = FB.TeamID And G.GameID = " + BA.NumberToString(scorer._latestgameid)));
return scorer._cursorlivescoring;
}
/**
 * Returns the fall-of-wicket rows for one team in the current server innings, ordered by wicket
 * number, leaving out rows whose Runs is -1. The LEFT JOIN keeps a row whose player has no Player
 * entry, with null names.
 */
public static SQL.CursorWrapper  _getfowinfo(anywheresoftware.b4a.BA _ba,int _battingteamid) throws Exception{
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT '" + scorer._servergameid + "'"
+ ", TeamID"
+ ", InningsID"
+ ", EventID"
+ ", WicketNumber"
+ ", FOW.PlayerID"
+ ", Runs"
+ ", Name"
+ ", Surname "
+ "From FOW "
+ "Left Join Player P On P.PlayerID = FOW.PlayerID "
+ "WHERE FOW.Runs <> -1 And FOW.TeamID = " + BA.NumberToString(_battingteamid) + " And GameID = " + BA.NumberToString(scorer._latestgameid) + " AND InningsID = " + BA.NumberToString(scorer._serverinningsid) + " ORDER BY TeamID, WicketNumber"));
return scorer._cursorlivescoring;
}
/**
 * Returns every partnership of the innings with the same columns as the current-pair query, but
 * with no player filter and no ORDER BY.
 */
public static SQL.CursorWrapper  _getpartnershipsinfo(anywheresoftware.b4a.BA _ba,int _inningsid) throws Exception{
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT '" + scorer._servergameid + "'"
+ ",InningsID"
+ ", TeamID"
+ ", EventID"
+ ", PlayerID"
+ ", WicketNumber"
+ ", PlayerRuns"
+ ", PlayerBalls"
+ ", TotalPartnershipRuns"
+ ", TotalPartnershipBalls"
+ " From Partnerships "
+ "WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + ""
+ " And InningsID = " + BA.NumberToString(_inningsid) + ""));
return scorer._cursorlivescoring;
}
/**
 * Returns stats for every player in the given innings of the latest game, with the bowler joined
 * as in _getcurrentplayerstatsinfo. Among this module's queries, only this one yields
 * BattingHandID, BowlingHandID and BowlingActionID, which _processplayerstatsload reads.
 */
public static SQL.CursorWrapper  _getplayerstatsinfo(anywheresoftware.b4a.BA _ba,int _inningsid) throws Exception{
String _bowlinginnings = "";
_bowlinginnings = "";
anywheresoftware.b4a.keywords.Common.LogImpl("635979268",BA.NumberToString(_inningsid)+"From GetPlayerStatsInfo",0);
// An innings of 0 is treated as 1, both for the PlayerStats filter and for the bowler innings.
if (_inningsid==0) { 
_inningsid = (int) (1);};
// The first match innings covers event log innings 1 and 2, the second covers 3 and 4
if (_inningsid==1) { 
_bowlinginnings = "(1,2)";
 }else {
_bowlinginnings = "(3,4)";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("635979273",_bowlinginnings+"From GetPlayerStatsInfo",0);
// The CASE order decides the ids. Both hands map Right to 1, Left to 2 and anything else to 0. The
// actions Fast through Leg Spin map to 1 through 6. Wrist Spin gives 6 for a right-handed bowler
// and 5 for a left-handed one, Finger Spin the reverse, and any other action gives 0. Example:
// Left with Wrist Spin gives 5.
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT '" + scorer._servergameid + "'"
+ ",InningsID"
+ ", TeamID"
+ ", TeamName"
+ ", PlayerID"
+ ", BattingNr"
+ ", BowlingNr"
+ ", ServerPlayerID"
+ ", PlayerName"
+ ", Surname"
+ ", Case When BattingHand = 'Right' Then 1 When BattingHand = 'Left' Then 2 Else 0 End as BattingHandID"
+ ", Case When BowlingHand = 'Right' Then 1 When BowlingHand = 'Left' Then 2 Else 0 End as BowlingHandID"
+ ", Case When BowlingAction = 'Fast' Then 1 When BowlingAction = 'Medium/Fast' Then 2 When BowlingAction = 'Medium' Then 3 When BowlingAction = 'Slow' Then 4 When BowlingAction = 'Off Spin' Then 5 When BowlingAction = 'Leg Spin' Then 6 When BowlingHand = 'Right' And BowlingAction = 'Wrist Spin' Then 6 When BowlingHand = 'Right' And BowlingAction = 'Finger Spin' Then 5 When BowlingHand = 'Left' And BowlingAction = 'Finger Spin' Then 6 When BowlingHand = 'Left' And BowlingAction = 'Wrist Spin' Then 5 Else 0 End as BowlingActionID"
+ ", HowOut"
+ ", BowlerName"
+ ", BowlerSurname"
+ ", BatRuns"
+ ", BatBalls"
+ ", BatMinutes"
+ ", Bat4s"
+ ", Bat6s"
+ ", Overs"
+ ", Maidens"
+ ", BowlRuns"
+ ", Wickets"
+ ", NoBalls"
+ ", Wides"
+ ", Balls "
+ "FROM "
+ "(SELECT "
+ "PS.GameID"
+ ", InningsID"
+ ", PS.TeamID , T.Name as TeamName"
+ ", PS.PlayerID"
+ ", BattingNr"
+ ", BowlingNr"
+ ", P.ServerPlayerID"
+ ", P.Name as PlayerName"
+ ", Surname"
+ ", P.BattingHand, P.BowlingHand, P.BowlingAction"
+ ", HowOut"
+ ", BatRuns"
+ ", BatBalls"
+ ", BatMinutes"
+ ", Bat4s"
+ ", Bat6s"
+ ", Overs"
+ ", Maidens"
+ ", BowlRuns"
+ ", Wickets"
+ ", NoBalls"
+ ", Wides"
+ ", Balls "
+ "From "
+ "PlayerStats PS, Player P, Team T "
+ "WHERE "
+ "InningsID = " + BA.NumberToString(_inningsid) + " "
+ "And T.TeamID = PS.TeamID "
+ "And P.PlayerID = PS.PlayerID "
+ "And PS.GameID = " + BA.NumberToString(scorer._latestgameid) + ""
+ ") as Stats "
+ "LEFT JOIN "
+ "(SELECT "
+ "EL.GameID"
+ ", PlayerIDBatting"
+ ", Name as BowlerName"
+ ", Surname as BowlerSurname "
+ "FROM Player P, MatchEventLog EL "
+ "WHERE "
+ "P.PlayerID = EL.PlayerIDBowling "
+ "and EL.GameID = " + BA.NumberToString(scorer._latestgameid) + " "
+ "And InningsID IN " + _bowlinginnings + " "
+ "and EventTypeID IN (3,4,5,7,8)"
+ ") as GetBowler "
+ "on Stats.GameID = GetBowler.GameID "
+ "and Stats.PlayerID = GetBowler.PlayerIDBatting"));
return scorer._cursorlivescoring;
}
public static double _getrunrate(anywheresoftware.b4a.BA _ba,int _teamid,int _inningsid) throws Exception{
SQL.CursorWrapper _cursorrunrate = null;
double _dblrate = 0;
_cursorrunrate = new SQL.CursorWrapper();
_cursorrunrate = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursorrunrate, scorer._sqllivescoring.ExecQuery("SELECT RunRate From TeamStats Where InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_teamid) + " AND GameID = " + BA.NumberToString(scorer._latestgameid)));
// Returns 0 when TeamStats has no row, and otherwise reads only the first row. Formatting with 0
// to 2 fraction digits and parsing back gives 4.567 → "4.57" → 4.57, and 4.5 → 4.5.
if (_cursorrunrate.getRowCount()>0) { 
_cursorrunrate.setPosition((int) (0));
// Rounded to two decimals
_dblrate = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_cursorrunrate.GetDouble("RunRate"),(int) (0),(int) (2))));
_cursorrunrate.Close();
return _dblrate;
 }else {
_cursorrunrate.Close();
return 0;
 }
}
/**
 * Returns the highest EventID in the latest game's MatchEventLog, or 0 when the game has no
 * events. The rows are sorted by EventID and the cursor moves to the last one, so events 1 to 57
 * give 57. The cursor stays in the shared field.
 */
public static int  _getserverlastupdatedeventid(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._cursorlivescoring = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), scorer._sqllivescoring.ExecQuery("SELECT * From MatchEventLog WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " ORDER BY EventID"));
if (scorer._cursorlivescoring.getRowCount()>0) { 
scorer._cursorlivescoring.setPosition((int) (scorer._cursorlivescoring.getRowCount()-1));
return scorer._cursorlivescoring.GetInt("EventID");
 }else {
return (int) (0);
 }
}
// Maps the local server region, and for region 16 the game type, to a server league ID
public static int  _getserverleagueid(anywheresoftware.b4a.BA _ba) throws Exception{
SQL.CursorWrapper _cursorregion = null;
int _regionid = 0;
_cursorregion = new SQL.CursorWrapper();
_cursorregion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursorregion, scorer._sqllivescoring.ExecQuery("SELECT ServerRegionID From LocalSettings "));
// Only the first LocalSettings row is read, and the cursor is closed before any return. Region 16
// goes by main._gametypeid: 4 gives 12, 3 gives 13, 1 gives 16, and any other type gives 0. Region
// 17 gives 2 and region 13 gives 11. Every other region, or a missing settings row, gives 1.
if (_cursorregion.getRowCount()>0) { 
_cursorregion.setPosition((int) (0));
_regionid = _cursorregion.GetInt("ServerRegionID");
_cursorregion.Close();
if (_regionid==16) { 
if (main._gametypeid==4) { 
return (int) (12);
 }else if(main._gametypeid==3) { 
return (int) (13);
 }else if(main._gametypeid==1) { 
return (int) (16);
 }else {
return (int) (0);
 }
 }else if(_regionid==17) { 
return (int) (2);
 }else if(_regionid==13) { 
return (int) (11);
 }else {
return (int) (1);
 }
 }else {
_cursorregion.Close();
return (int) (1);
 }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Turns each row of the shared cursor into a map holding the server game id, the given index as
 * inningsID, TeamID, PlayerID and Zone1 to Zone6. Each map is appended to
 * scorer._listbatsmanzones, and then scorer._jsonbatsmanzones is initialized from the whole list.
 * The cursor must already hold rows with those columns. The list grows across calls until
 * _clearobjects empties it.
 */
public static String _processbatsmanzones(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
Map[] _mapbatsmanzones = null;
int _i = 0;
// The first loop creates a wrapper per row and the second initializes each one, because Put needs
// an initialized map.
_mapbatsmanzones = new Map[scorer._cursorlivescoring.getRowCount()];
{
int count = _mapbatsmanzones.length;
for (int j = 0;j < count;j++) {
_mapbatsmanzones[j] = new Map();
}
}
;
{
final int step = 1;
// With zero rows the limit is -1, so no map is built, yet the JSON generator is still initialized
// with the list as it stands.
final int limit = (int) (scorer._cursorlivescoring.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_mapbatsmanzones[_i].Initialize();
scorer._cursorlivescoring.setPosition(_i);
_mapbatsmanzones[_i].Put((Object)("gameID"),(Object)(scorer._servergameid));
_mapbatsmanzones[_i].Put((Object)("inningsID"),(Object)(_index));
_mapbatsmanzones[_i].Put((Object)("teamID"),(Object)(scorer._cursorlivescoring.GetInt("TeamID")));
_mapbatsmanzones[_i].Put((Object)("playerId"),(Object)(scorer._cursorlivescoring.GetInt("PlayerID")));
_mapbatsmanzones[_i].Put((Object)("zone1"),(Object)(scorer._cursorlivescoring.GetInt("Zone1")));
_mapbatsmanzones[_i].Put((Object)("zone2"),(Object)(scorer._cursorlivescoring.GetInt("Zone2")));
_mapbatsmanzones[_i].Put((Object)("zone3"),(Object)(scorer._cursorlivescoring.GetInt("Zone3")));
_mapbatsmanzones[_i].Put((Object)("zone4"),(Object)(scorer._cursorlivescoring.GetInt("Zone4")));
_mapbatsmanzones[_i].Put((Object)("zone5"),(Object)(scorer._cursorlivescoring.GetInt("Zone5")));
_mapbatsmanzones[_i].Put((Object)("zone6"),(Object)(scorer._cursorlivescoring.GetInt("Zone6")));
// getObject adds the underlying map rather than the wrapper, so the JSON holds plain objects.
scorer._listbatsmanzones.Add(_mapbatsmanzones[_i].getObject());
 }
};
scorer._jsonbatsmanzones.Initialize2(scorer._listbatsmanzones);
return "";
}
/**
 * Updates only the first batting team's score in scorer._mapfixture from the current cursor row
 * and sets actionID to "2". Keys from an earlier full load stay because the map is not cleared.
 * The run rate is scorer._serverrunrate rounded to two decimals, so 5.4567 becomes 5.46, rather
 * than the TeamStats value that the full load uses.
 */
public static String _processfixturefirstbatteam(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._mapfixture.Put((Object)("actionID"),(Object)("2"));
scorer._mapfixture.Put((Object)("aRuns"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamRuns")));
scorer._mapfixture.Put((Object)("aWickets"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamWickets")));
scorer._mapfixture.Put((Object)("aOvers"),(Object)(scorer._cursorlivescoring.GetDouble("FirstBatTeamOvers")));
scorer._mapfixture.Put((Object)("aRunRate"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(scorer._serverrunrate,(int) (2))));
scorer._mapfixture.Put((Object)("aExtras"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamExtras")));
return "";
}
/**
 * Writes the status fields that every fixture update shares: the server game id, the row's
 * InningsID, the winning team converted with modgeneral._getserverteamid, and the server required
 * rate, status, runs required, break and result.
 */
public static String _processfixturegeneral(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._mapfixture.Put((Object)("id"),(Object)(scorer._servergameid));
scorer._mapfixture.Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
// scorer._serverrequiredrunrate must be numeric text, or Double.parseDouble throws. It is stored
// as formatted text with at most two decimals, so 7.333 becomes "7.33".
scorer._mapfixture.Put((Object)("requiredRate"),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(scorer._serverrequiredrunrate),(int) (0),(int) (2))));
scorer._mapfixture.Put((Object)("matchStatus"),(Object)(scorer._servermatchstatus));
scorer._mapfixture.Put((Object)("runsRequired"),(Object)(scorer._serverrunsrequired));
scorer._mapfixture.Put((Object)("breaksInPlay"),(Object)(scorer._serverbreaksinplay));
scorer._mapfixture.Put((Object)("result"),(Object)(scorer._serverresult));
scorer._mapfixture.Put((Object)("winningTeamId"),(Object)(modgeneral._getserverteamid(_ba,scorer._cursorlivescoring.GetInt("WinningTeamID"))));
return "";
}
/**
 * Builds the full fixture map with actionID "1" from the current row of a fixture-info cursor and
 * from scorer, main and register fields. It covers both teams' ids, names, scores and run rates,
 * the venue, the toss, the status, the innings start events, the region, structure, officials,
 * email and app version. As a side effect it sets scorer._serversecondbatteamid. The map is not
 * cleared first.
 */
public static String _processfixtureload(anywheresoftware.b4a.BA _ba) throws Exception{
String _ateamname = "";
String _bteamname = "";
double _arunrate = 0;
double _brunrate = 0;
int _ateamid = 0;
int _bteamid = 0;
int _winningteamid = 0;
// The second batting team is whichever of home and away did not bat first
if (scorer._cursorlivescoring.GetInt("FirstBatTeamID")==scorer._matchhometeamid) { 
// Example: home 3 and away 8 with FirstBatTeamID 3 give 8.
scorer._serversecondbatteamid = scorer._matchawayteamid;
 }else {
// A first-bat id of 8 gives 3, and an id that matches neither team also gives the home team.
scorer._serversecondbatteamid = scorer._matchhometeamid;
 };
_ateamname = modgeneral._getteamname(_ba,scorer._cursorlivescoring.GetInt("FirstBatTeamID"));
_bteamname = modgeneral._getteamname(_ba,scorer._serversecondbatteamid);
// Both rates use the row's InningsID and read TeamStats through _getrunrate, which uses its own
// cursor, so the shared row stays current.
_arunrate = _getrunrate(_ba,scorer._cursorlivescoring.GetInt("FirstBatTeamID"),scorer._cursorlivescoring.GetInt("InningsID"));
_brunrate = _getrunrate(_ba,scorer._serversecondbatteamid,scorer._cursorlivescoring.GetInt("InningsID"));
_ateamid = modgeneral._getserverteamid(_ba,scorer._cursorlivescoring.GetInt("FirstBatTeamID"));
_bteamid = modgeneral._getserverteamid(_ba,scorer._serversecondbatteamid);
_winningteamid = modgeneral._getserverteamid(_ba,scorer._cursorlivescoring.GetInt("WinningTeamID"));
scorer._mapfixture.Put((Object)("actionID"),(Object)("1"));
scorer._mapfixture.Put((Object)("leagueId"),(Object)(scorer._serverleagueid));
scorer._mapfixture.Put((Object)("id"),(Object)(scorer._servergameid));
scorer._mapfixture.Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
scorer._mapfixture.Put((Object)("gameTypeId"),(Object)(scorer._servergametypeid));
scorer._mapfixture.Put((Object)("fixtureDate"),(Object)(scorer._cursorlivescoring.GetString("DatePlayed")));
scorer._mapfixture.Put((Object)("totalOvers"),(Object)(scorer._cursorlivescoring.GetInt("TotalOvers")));
scorer._mapfixture.Put((Object)("aTeamId"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamID")));
scorer._mapfixture.Put((Object)("aServerTeamId"),(Object)(_ateamid));
scorer._mapfixture.Put((Object)("aTeam"),(Object)(_ateamname));
scorer._mapfixture.Put((Object)("aRuns"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamRuns")));
scorer._mapfixture.Put((Object)("aWickets"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamWickets")));
scorer._mapfixture.Put((Object)("aOvers"),(Object)(scorer._cursorlivescoring.GetDouble("FirstBatTeamOvers")));
scorer._mapfixture.Put((Object)("aRunRate"),(Object)(_arunrate));
scorer._mapfixture.Put((Object)("aExtras"),(Object)(scorer._cursorlivescoring.GetInt("FirstBatTeamExtras")));
// This is the id derived above, not the cursor's SecondBatTeamID column.
scorer._mapfixture.Put((Object)("bTeamId"),(Object)(scorer._serversecondbatteamid));
scorer._mapfixture.Put((Object)("bServerTeamId"),(Object)(_bteamid));
scorer._mapfixture.Put((Object)("bTeam"),(Object)(_bteamname));
scorer._mapfixture.Put((Object)("bRuns"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamRuns")));
scorer._mapfixture.Put((Object)("bWickets"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamWickets")));
scorer._mapfixture.Put((Object)("bOvers"),(Object)(scorer._cursorlivescoring.GetDouble("SecondBatTeamOvers")));
scorer._mapfixture.Put((Object)("bRunRate"),(Object)(_brunrate));
scorer._mapfixture.Put((Object)("bExtras"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamExtras")));
scorer._mapfixture.Put((Object)("venueId"),(Object)("0"));
scorer._mapfixture.Put((Object)("venue"),(Object)(scorer._servervenue));
scorer._mapfixture.Put((Object)("tossWonByTeam"),(Object)(scorer._serverwinningtossteam));
scorer._mapfixture.Put((Object)("tossDecision"),(Object)(scorer._cursorlivescoring.GetString("BatBowl")));
scorer._mapfixture.Put((Object)("requiredRate"),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(scorer._serverrequiredrunrate),(int) (0),(int) (2))));
scorer._mapfixture.Put((Object)("matchStatus"),(Object)(scorer._servermatchstatus));
// Only here are single quotes in runsRequired doubled; _processfixturegeneral sends the value
// unchanged.
scorer._mapfixture.Put((Object)("runsRequired"),(Object)(scorer._serverrunsrequired.replace("'","''")));
scorer._mapfixture.Put((Object)("breaksInPlay"),(Object)(scorer._serverbreaksinplay));
scorer._mapfixture.Put((Object)("winningTeamId"),(Object)(_winningteamid));
scorer._mapfixture.Put((Object)("result"),(Object)(scorer._serverresult));
scorer._mapfixture.Put((Object)("secondInningsStartEventId"),(Object)(scorer._serversecondinningsstarteventid));
scorer._mapfixture.Put((Object)("thirdInningsStartEventId"),(Object)(scorer._serverthirdinningsstarteventid));
scorer._mapfixture.Put((Object)("fourthInningsStartEventId"),(Object)(scorer._serverfourthinningsstarteventid));
scorer._mapfixture.Put((Object)("serverRegionId"),(Object)(scorer._serverregionid));
scorer._mapfixture.Put((Object)("serverStructureId"),(Object)(scorer._serverstructureid));
scorer._mapfixture.Put((Object)("homeTeamId"),(Object)(main._curhometeamid));
scorer._mapfixture.Put((Object)("countryId"),(Object)(scorer._servercountryid));
scorer._mapfixture.Put((Object)("email"),(Object)(register._remail));
scorer._mapfixture.Put((Object)("version"),(Object)(main._pm.GetVersionName("b4a.webcricket")));
scorer._mapfixture.Put((Object)("datePlayed"),(Object)(scorer._cursorlivescoring.GetString("SQLDatePlayed")));
// The captain and keeper ids are keyed by home and away, not by batting order. Server ids go under
// aCID, bCID, aWID and bWID, and local ids under the appHome and appAway keys.
scorer._mapfixture.Put((Object)("aCID"),(Object)(scorer._cursorlivescoring.GetInt("ServerHomeCaptainID")));
scorer._mapfixture.Put((Object)("bCID"),(Object)(scorer._cursorlivescoring.GetInt("ServerAwayCaptainID")));
scorer._mapfixture.Put((Object)("aWID"),(Object)(scorer._cursorlivescoring.GetInt("ServerHomeKeeperID")));
scorer._mapfixture.Put((Object)("bWID"),(Object)(scorer._cursorlivescoring.GetInt("ServerAwayKeeperID")));
scorer._mapfixture.Put((Object)("homeScorerID"),(Object)(scorer._cursorlivescoring.GetInt("HomeScorerID")));
scorer._mapfixture.Put((Object)("awayScorerID"),(Object)(scorer._cursorlivescoring.GetInt("AwayScorerID")));
// NorthUmpireID is sent as homeUmpireID and SouthUmpireID as awayUmpireID.
scorer._mapfixture.Put((Object)("homeUmpireID"),(Object)(scorer._cursorlivescoring.GetInt("NorthUmpireID")));
scorer._mapfixture.Put((Object)("awayUmpireID"),(Object)(scorer._cursorlivescoring.GetInt("SouthUmpireID")));
scorer._mapfixture.Put((Object)("appHomeCaptainID"),(Object)(scorer._cursorlivescoring.GetInt("Captain")));
scorer._mapfixture.Put((Object)("appAwayCaptainID"),(Object)(scorer._cursorlivescoring.GetInt("AwayCaptain")));
scorer._mapfixture.Put((Object)("appHomeKeeperID"),(Object)(scorer._cursorlivescoring.GetInt("WicketKeeper")));
scorer._mapfixture.Put((Object)("appAwayKeeperID"),(Object)(scorer._cursorlivescoring.GetInt("AwayWicketKeeper")));
return "";
}
/**
 * This mirrors _processfixturefirstbatteam for the second batting team: actionID "3", the b-side
 * figures from the row, and scorer._serverrunrate rounded to two decimals.
 */
public static String _processfixturesecondbatteam(anywheresoftware.b4a.BA _ba) throws Exception{
scorer._mapfixture.Put((Object)("actionID"),(Object)("3"));
scorer._mapfixture.Put((Object)("bRuns"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamRuns")));
scorer._mapfixture.Put((Object)("bWickets"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamWickets")));
scorer._mapfixture.Put((Object)("bOvers"),(Object)(scorer._cursorlivescoring.GetDouble("SecondBatTeamOvers")));
scorer._mapfixture.Put((Object)("bRunRate"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(scorer._serverrunrate,(int) (2))));
scorer._mapfixture.Put((Object)("bExtras"),(Object)(scorer._cursorlivescoring.GetInt("SecondBatTeamExtras")));
return "";
}
/**
 * Fills scorer._mappartnerships[_index] from the current row of a partnership cursor, using the
 * caller's action id. The array must already hold a wrapper at that index. Initialize starts a
 * fresh map, so earlier entries at that index are dropped.
 */
public static String _processpartnershipsload(anywheresoftware.b4a.BA _ba,int _index,int _actionid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("635913730",BA.NumberToString(scorer._cursorlivescoring.GetInt("PlayerRuns")),0);
scorer._mappartnerships[_index].Initialize();
scorer._mappartnerships[_index].Put((Object)("actionID"),(Object)(_actionid));
scorer._mappartnerships[_index].Put((Object)("gameID"),(Object)(scorer._servergameid));
scorer._mappartnerships[_index].Put((Object)("playerID"),(Object)(scorer._cursorlivescoring.GetInt("PlayerID")));
scorer._mappartnerships[_index].Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
scorer._mappartnerships[_index].Put((Object)("teamID"),(Object)(scorer._cursorlivescoring.GetInt("TeamID")));
scorer._mappartnerships[_index].Put((Object)("eventID"),(Object)(scorer._cursorlivescoring.GetInt("EventID")));
scorer._mappartnerships[_index].Put((Object)("wicketNumber"),(Object)(scorer._cursorlivescoring.GetInt("WicketNumber")));
scorer._mappartnerships[_index].Put((Object)("playerRuns"),(Object)(scorer._cursorlivescoring.GetInt("PlayerRuns")));
scorer._mappartnerships[_index].Put((Object)("playerBalls"),(Object)(scorer._cursorlivescoring.GetInt("PlayerBalls")));
scorer._mappartnerships[_index].Put((Object)("totalPartnershipRuns"),(Object)(scorer._cursorlivescoring.GetInt("TotalPartnershipRuns")));
scorer._mappartnerships[_index].Put((Object)("totalPartnershipBalls"),(Object)(scorer._cursorlivescoring.GetInt("TotalPartnershipBalls")));
return "";
}
/**
 * Builds the batting update (actionID "2") at scorer._mapplayerstats[_index] from the current row,
 * with the indicator strings passed in, for example the values that _getbattingplayerindicator
 * leaves in scorer. howOut and wicketTaker come from scorer._serverhowout and scorer._wickettaker,
 * not from the row, so the caller must set them for this player first.
 */
public static String _processplayerstatsbatting(anywheresoftware.b4a.BA _ba,String _playerindicator,String _currentplayer,int _index) throws Exception{
int _battingposition = 0;
scorer._mapplayerstats[_index].Initialize();
_battingposition = 0;
// Players without a batting position are sent as number 12
if (scorer._cursorlivescoring.GetInt("BattingNr")==0) { 
_battingposition = (int) (12);
 }else {
_battingposition = scorer._cursorlivescoring.GetInt("BattingNr");
 };
scorer._mapplayerstats[_index].Put((Object)("actionID"),(Object)("2"));
scorer._mapplayerstats[_index].Put((Object)("gameID"),(Object)(scorer._servergameid));
scorer._mapplayerstats[_index].Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
scorer._mapplayerstats[_index].Put((Object)("teamID"),(Object)(scorer._cursorlivescoring.GetInt("TeamID")));
scorer._mapplayerstats[_index].Put((Object)("id"),(Object)(scorer._cursorlivescoring.GetInt("PlayerID")));
scorer._mapplayerstats[_index].Put((Object)("battingNr"),(Object)(_battingposition));
scorer._mapplayerstats[_index].Put((Object)("howOut"),(Object)(scorer._serverhowout));
scorer._mapplayerstats[_index].Put((Object)("wicketTaker"),(Object)(scorer._wickettaker));
scorer._mapplayerstats[_index].Put((Object)("batRuns"),(Object)(scorer._cursorlivescoring.GetInt("BatRuns")));
scorer._mapplayerstats[_index].Put((Object)("batBalls"),(Object)(scorer._cursorlivescoring.GetInt("BatBalls")));
scorer._mapplayerstats[_index].Put((Object)("batMins"),(Object)(scorer._cursorlivescoring.GetInt("BatMinutes")));
scorer._mapplayerstats[_index].Put((Object)("batFours"),(Object)(scorer._cursorlivescoring.GetInt("Bat4s")));
scorer._mapplayerstats[_index].Put((Object)("batSixes"),(Object)(scorer._cursorlivescoring.GetInt("Bat6s")));
scorer._mapplayerstats[_index].Put((Object)("playerIndicator"),(Object)(_playerindicator));
scorer._mapplayerstats[_index].Put((Object)("currentPlayer"),(Object)(_currentplayer));
return "";
}
/**
 * Builds the bowling update (actionID "3") at scorer._mapplayerstats[_index]: bowling number,
 * overs as a double, maidens, runs, wickets, no-balls, wides and total balls from the row, plus
 * the caller's indicator strings.
 */
public static String _processplayerstatsbowling(anywheresoftware.b4a.BA _ba,String _playerindicator,String _currentplayer,int _index) throws Exception{
scorer._mapplayerstats[_index].Initialize();
scorer._mapplayerstats[_index].Put((Object)("actionID"),(Object)("3"));
scorer._mapplayerstats[_index].Put((Object)("gameID"),(Object)(scorer._servergameid));
scorer._mapplayerstats[_index].Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
scorer._mapplayerstats[_index].Put((Object)("teamID"),(Object)(scorer._cursorlivescoring.GetInt("TeamID")));
scorer._mapplayerstats[_index].Put((Object)("id"),(Object)(scorer._cursorlivescoring.GetInt("PlayerID")));
scorer._mapplayerstats[_index].Put((Object)("bowlNr"),(Object)(scorer._cursorlivescoring.GetInt("BowlingNr")));
scorer._mapplayerstats[_index].Put((Object)("oversBowled"),(Object)(scorer._cursorlivescoring.GetDouble("Overs")));
scorer._mapplayerstats[_index].Put((Object)("maidensBowled"),(Object)(scorer._cursorlivescoring.GetInt("Maidens")));
scorer._mapplayerstats[_index].Put((Object)("runsAgainst"),(Object)(scorer._cursorlivescoring.GetInt("BowlRuns")));
scorer._mapplayerstats[_index].Put((Object)("wickets"),(Object)(scorer._cursorlivescoring.GetInt("Wickets")));
scorer._mapplayerstats[_index].Put((Object)("noBalls"),(Object)(scorer._cursorlivescoring.GetInt("NoBalls")));
scorer._mapplayerstats[_index].Put((Object)("wides"),(Object)(scorer._cursorlivescoring.GetInt("Wides")));
scorer._mapplayerstats[_index].Put((Object)("totalBowlerBalls"),(Object)(scorer._cursorlivescoring.GetInt("Balls")));
scorer._mapplayerstats[_index].Put((Object)("playerIndicator"),(Object)(_playerindicator));
scorer._mapplayerstats[_index].Put((Object)("currentPlayer"),(Object)(_currentplayer));
return "";
}
/**
 * Builds the full player map (actionID "1") at scorer._mapplayerstats[_index] with identity, team
 * name, batting and bowling figures, hand and action ids, and the server team id. The cursor must
 * come from _getplayerstatsinfo, because only that query supplies the hand and action columns.
 * howOut, wicketTaker and both indicators are read from scorer fields, so they must be set for
 * this player before the call.
 */
public static String _processplayerstatsload(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
int _battingposition = 0;
scorer._mapplayerstats[_index].Initialize();
_battingposition = 0;
// Players without a batting position are sent as number 12
if (scorer._cursorlivescoring.GetInt("BattingNr")==0) { 
_battingposition = (int) (12);
 }else {
_battingposition = scorer._cursorlivescoring.GetInt("BattingNr");
 };
scorer._mapplayerstats[_index].Put((Object)("actionID"),(Object)("1"));
scorer._mapplayerstats[_index].Put((Object)("gameID"),(Object)(scorer._servergameid));
scorer._mapplayerstats[_index].Put((Object)("id"),(Object)(scorer._cursorlivescoring.GetInt("PlayerID")));
scorer._mapplayerstats[_index].Put((Object)("inningsID"),(Object)(scorer._cursorlivescoring.GetInt("InningsID")));
scorer._mapplayerstats[_index].Put((Object)("teamID"),(Object)(scorer._cursorlivescoring.GetInt("TeamID")));
scorer._mapplayerstats[_index].Put((Object)("team"),(Object)(scorer._cursorlivescoring.GetString("TeamName")));
scorer._mapplayerstats[_index].Put((Object)("battingNr"),(Object)(_battingposition));
scorer._mapplayerstats[_index].Put((Object)("bowlNr"),(Object)(scorer._cursorlivescoring.GetInt("BowlingNr")));
scorer._mapplayerstats[_index].Put((Object)("name"),(Object)(scorer._cursorlivescoring.GetString("PlayerName")));
scorer._mapplayerstats[_index].Put((Object)("surname"),(Object)(scorer._cursorlivescoring.GetString("Surname")));
scorer._mapplayerstats[_index].Put((Object)("howOut"),(Object)(scorer._serverhowout));
scorer._mapplayerstats[_index].Put((Object)("wicketTaker"),(Object)(scorer._wickettaker));
scorer._mapplayerstats[_index].Put((Object)("batRuns"),(Object)(scorer._cursorlivescoring.GetInt("BatRuns")));
scorer._mapplayerstats[_index].Put((Object)("batBalls"),(Object)(scorer._cursorlivescoring.GetInt("BatBalls")));
scorer._mapplayerstats[_index].Put((Object)("batMins"),(Object)(scorer._cursorlivescoring.GetInt("BatMinutes")));
scorer._mapplayerstats[_index].Put((Object)("batFours"),(Object)(scorer._cursorlivescoring.GetInt("Bat4s")));
scorer._mapplayerstats[_index].Put((Object)("batSixes"),(Object)(scorer._cursorlivescoring.GetInt("Bat6s")));
scorer._mapplayerstats[_index].Put((Object)("oversBowled"),(Object)(scorer._cursorlivescoring.GetDouble("Overs")));
scorer._mapplayerstats[_index].Put((Object)("maidensBowled"),(Object)(scorer._cursorlivescoring.GetInt("Maidens")));
scorer._mapplayerstats[_index].Put((Object)("runsAgainst"),(Object)(scorer._cursorlivescoring.GetInt("BowlRuns")));
scorer._mapplayerstats[_index].Put((Object)("wickets"),(Object)(scorer._cursorlivescoring.GetInt("Wickets")));
scorer._mapplayerstats[_index].Put((Object)("noBalls"),(Object)(scorer._cursorlivescoring.GetInt("NoBalls")));
scorer._mapplayerstats[_index].Put((Object)("wides"),(Object)(scorer._cursorlivescoring.GetInt("Wides")));
scorer._mapplayerstats[_index].Put((Object)("totalBowlerBalls"),(Object)(scorer._cursorlivescoring.GetInt("Balls")));
scorer._mapplayerstats[_index].Put((Object)("playerIndicator"),(Object)(scorer._playerindicator));
scorer._mapplayerstats[_index].Put((Object)("currentPlayer"),(Object)(scorer._currentplayer));
scorer._mapplayerstats[_index].Put((Object)("serverPlayerID"),(Object)(scorer._cursorlivescoring.GetInt("ServerPlayerID")));
scorer._mapplayerstats[_index].Put((Object)("battingHandID"),(Object)(scorer._cursorlivescoring.GetInt("BattingHandID")));
scorer._mapplayerstats[_index].Put((Object)("bowlingHandID"),(Object)(scorer._cursorlivescoring.GetInt("BowlingHandID")));
scorer._mapplayerstats[_index].Put((Object)("bowlingActionID"),(Object)(scorer._cursorlivescoring.GetInt("BowlingActionID")));
scorer._mapplayerstats[_index].Put((Object)("psServerTeamID"),(Object)(modgeneral._getserverteamid(_ba,scorer._cursorlivescoring.GetInt("TeamID"))));
return "";
}
/**
 * Maps zone text "1" to "6" to an area name for one batting side, and any other text to an empty
 * string. A null id throws NullPointerException because equals is called on it.
 */
public static String _serverconvertzonesleft(anywheresoftware.b4a.BA _ba,String _zoneid) throws Exception{
if ((_zoneid).equals("1")) { 
return "Fine Leg Area";
 }else if((_zoneid).equals("2")) { 
return "Square Leg Area";
 }else if((_zoneid).equals("3")) { 
return "On Drive Area";
 }else if((_zoneid).equals("4")) { 
return "Off Drive Area";
 }else if((_zoneid).equals("5")) { 
return "Cover Drive Area";
 }else if((_zoneid).equals("6")) { 
return "Third Man Area";
 }else {
return "";
 }
}
/**
 * Mirrors the left table, so zone n here names the same area as zone 7 − n there: "5" gives Square
 * Leg Area, as "2" does on the left.
 */
public static String _serverconvertzonesright(anywheresoftware.b4a.BA _ba,String _zoneid) throws Exception{
if ((_zoneid).equals("1")) { 
return "Third Man Area";
 }else if((_zoneid).equals("2")) { 
return "Cover Drive Area";
 }else if((_zoneid).equals("3")) { 
return "Off Drive Area";
 }else if((_zoneid).equals("4")) { 
return "On Drive Area";
 }else if((_zoneid).equals("5")) { 
return "Square Leg Area";
 }else if((_zoneid).equals("6")) { 
return "Fine Leg Area";
 }else {
return "";
 }
}
/**
 * Unless the break is already NotOn or Innings Change, both scorer._serverbreaksinplay and the
 * stored BreaksInPlay are set to NotOn, so a value such as Tea is cleared while an innings change
 * survives.
 */
public static String _setbreaksinplay(anywheresoftware.b4a.BA _ba) throws Exception{
if (scorer._serverbreaksinplay.equals("NotOn") == false && scorer._serverbreaksinplay.equals("Innings Change") == false) { 
scorer._serverbreaksinplay = "NotOn";
// With no WHERE clause, every LiveScoring row is updated.
scorer._sqllivescoring.ExecNonQuery("Update LiveScoring set BreaksInPlay = 'NotOn'");
 };
return "";
}
}
