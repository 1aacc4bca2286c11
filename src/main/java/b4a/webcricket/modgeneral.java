package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Code module of static database helpers for the scoring screens. Every method reads and writes
 * through main._sql1, and many reuse the shared scorer._cursor, so a caller's open cursor is
 * replaced.
 */
public class modgeneral {
	private static modgeneral mostCurrent = new modgeneral();
	public Common __c = null;
	public main _main = null;
	public scorer _scorer = null;
	public penaltyruns _penaltyruns = null;
	public livescoringsettings _livescoringsettings = null;
	public httputils2service _httputils2service = null;
	public newgame _newgame = null;
	public register _register = null;
	public eventlist _eventlist = null;
	public settings _settings = null;
	public modlivescoring _modlivescoring = null;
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
 * A code module has no instance to hand out, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _bulkinsertmatcheventlog(BA _ba,int _gameid) throws Exception{
// The old rows for the game are deleted first so the copy can be rerun without doubling the game's
// events.
main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(_gameid));
// Select * only works while MatchEventLog keeps the same column layout as EventLog.
main._sql1.ExecNonQuery("INSERT INTO MatchEventLog Select * From EventLog WHERE GameID = "+BA.NumberToString(_gameid)+" ORDER BY EventID");
return "";
}
public static String  _bulkinsertmatchpracticeeventlog(BA _ba,int _gameid) throws Exception{
main._sql1.ExecNonQuery("DELETE FROM MatchPracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
main._sql1.ExecNonQuery("INSERT INTO MatchPracticeEventLog Select * From PracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid)+" ORDER BY EventID");
return "";
}
public static String  _bulkinsertprofileeventlog(BA _ba,int _yearid,int _gametypeid,int _teamid) throws Exception{
// The table is emptied on every call, so it only ever holds the result of the latest filter.
main._sql1.ExecNonQuery("DELETE FROM ProfileEventLog");
// A filter value of 0 means "any"
if (_yearid!=0 && _teamid!=0 && _gametypeid!=0) { 
// A team matches whether it batted (TeamID) or bowled (BowlingTeamID), so both sides of its games
// are kept.
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID and G.SeasonID = "+BA.NumberToString(_yearid)+" And G.GameTypeID = "+BA.NumberToString(_gametypeid)+" And (TeamID = "+BA.NumberToString(_teamid)+" OR BowlingTeamID = "+BA.NumberToString(_teamid)+") ORDER BY GameID, EventID");
 }else if(_yearid!=0 && _teamid!=0 && _gametypeid==0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID and G.SeasonID = "+BA.NumberToString(_yearid)+" And (TeamID = "+BA.NumberToString(_teamid)+" OR BowlingTeamID = "+BA.NumberToString(_teamid)+") ORDER BY GameID, EventID");
 }else if(_yearid!=0 && _teamid==0 && _gametypeid!=0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID and G.SeasonID = "+BA.NumberToString(_yearid)+" And G.GameTypeID = "+BA.NumberToString(_gametypeid)+" ORDER BY GameID, EventID");
 }else if(_yearid==0 && _teamid!=0 && _gametypeid!=0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID And G.GameTypeID = "+BA.NumberToString(_gametypeid)+" And (TeamID = "+BA.NumberToString(_teamid)+" OR BowlingTeamID = "+BA.NumberToString(_teamid)+") ORDER BY GameID, EventID");
 }else if(_yearid!=0 && _teamid==0 && _gametypeid==0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID and G.SeasonID = "+BA.NumberToString(_yearid)+" ORDER BY GameID, EventID");
 }else if(_yearid==0 && _teamid!=0 && _gametypeid==0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID And (TeamID = "+BA.NumberToString(_teamid)+" OR BowlingTeamID = "+BA.NumberToString(_teamid)+") ORDER BY GameID, EventID");
 }else if(_yearid==0 && _teamid==0 && _gametypeid!=0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID And G.GameTypeID = "+BA.NumberToString(_gametypeid)+" ORDER BY GameID, EventID");
 }else if(_yearid==0 && _teamid==0 && _gametypeid==0) { 
main._sql1.ExecNonQuery("INSERT INTO ProfileEventLog Select EL.* From EventLog EL, Game G WHERE EL.GameID = G.GameID ORDER BY GameID, EventID");
 };
// Lets the UI handle waiting messages after a copy that may be long.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _checkbatbowl(BA _ba) throws Exception{
// Align the stored Bat/Bowl choice with the team that actually batted first
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT TeamID From MatchEventLog Where EventID = 1 And GameID = "+BA.NumberToString(scorer._latestgameid)));
// With no event 1 for the latest game, the stored choice is left unchanged.
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
// If the first event belongs to the toss winner, that team batted first, so a stored 'Bowl'
// becomes 'Bat'.
if (scorer._cursor.GetInt("TeamID")==main._winningtossteamid) {
if (main._batbowl.equals("Bowl")) {
main._sql1.ExecNonQuery("Update Game Set BatBowl = 'Bat' Where GameID = "+BA.NumberToString(scorer._latestgameid));
// Double-innings games keep the choice in a second table that must agree with Game.
if (main._doubleinningsgame) {
main._sql1.ExecNonQuery("Update GameDoubleInnings Set BatBowl = 'Bat' Where GameID = "+BA.NumberToString(scorer._latestgameid));};
 };};
// The opposite case: the toss winner did not bat first, so 'Bat' becomes 'Bowl'. Only one of the
// two checks can match.
if (scorer._cursor.GetInt("TeamID")!=main._winningtossteamid) {
if (main._batbowl.equals("Bat")) {
main._sql1.ExecNonQuery("Update Game Set BatBowl = 'Bowl' Where GameID = "+BA.NumberToString(scorer._latestgameid));
if (main._doubleinningsgame) {
main._sql1.ExecNonQuery("Update GameDoubleInnings Set BatBowl = 'Bowl' Where GameID = "+BA.NumberToString(scorer._latestgameid));};
 };};
 };
return "";
}
public static String  _checkerrors(BA _ba) throws Exception{
// Bat/Bowl is corrected first. For each team, duplicates are removed before missing PlayerStats
// rows are added.
_checkbatbowl(_ba);
_removeduplicateslinkedgameplayer(_ba,scorer._latestgameid,scorer._matchhometeamid);
_removeduplicateslinkedgameplayer(_ba,scorer._latestgameid,scorer._matchawayteamid);
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (1));
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (1));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (1));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("622282253","CheckErrors InitialiseTeamDidNotBat",0);
// Only the current batting team and current innings are set up here.
_initialiseteamdidnotbat(_ba,main._curbattingteamid,scorer._inningsid);
// Innings 2 rows exist only in double-innings games.
if (main._doubleinningsgame) { 
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (2));
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (2));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (2));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (2));
 };
return "";
}
public static int  _checkforbatsmensettozero(BA _ba,int _teamid,int _gameid,int _inningsid) throws Exception{
// Rows with a NULL BattingNr fail the <= test and are not counted. Count always returns one row,
// so the 0 fallback is for an empty cursor only.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT ifnull(Count(PlayerID), 0) as NumberZeroPlayers FROM PlayerStats WHERE BattingNr <= 13 And TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(_gameid)+" And InningsID = "+BA.NumberToString(_inningsid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("616449543",BA.NumberToString(scorer._cursor.GetInt("NumberZeroPlayers")),0);
return scorer._cursor.GetInt("NumberZeroPlayers");
 };
return 0;
}
public static int  _checkforinjuredbowler(BA _ba,int _playerid) throws Exception{
// Uses the current innings, game and bowling team from shared state. Returns 0 both when the
// player has no bowling row and when RemainingBalls is NULL.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT IfNull(RemainingBalls, 0) as RemainingBalls FROM PlayerStats WHERE BowlingNr <> 0 AND InningsID = "+BA.NumberToString(scorer._inningsid)+" And GameID = "+BA.NumberToString(scorer._latestgameid)+" And TeamID = "+BA.NumberToString(main._curbowlingteamid)+" AND PlayerID = "+BA.NumberToString(_playerid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return scorer._cursor.GetInt("RemainingBalls");
 };
return 0;
}
public static int  _checkforminimumplayers(BA _ba,int _teamid,int _gameid) throws Exception{
// Counts rows over all innings of the game, so in a double-innings game a player with rows in both
// innings counts twice.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(PlayerID) as NumberPlayers FROM PlayerStats WHERE TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(_gameid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return scorer._cursor.GetInt("NumberPlayers");
 };
return 0;
}
public static String  _checkformissingbowlerstats(BA _ba,int _teamid,int _inningsid,int _gameid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _totalbowlingnr = null;
_totalbowlingnr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// Sum returns one row even when nothing matches.
_totalbowlingnr.setObject((android.database.Cursor)(main._sql1.ExecQuery("SELECT Sum(BowlingNr) as TotalBowlingNr FROM PlayerStats WHERE TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsid))));
if (_totalbowlingnr.getRowCount()!=0) { 
_totalbowlingnr.setPosition((int) (0));
// No bowler numbers recorded: rebuild the bowling stats from the event log
if (_totalbowlingnr.GetInt("TotalBowlingNr")==0) { 
_updatebowlers(_ba,_teamid,_inningsid,_gameid,"MatchEventLog");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The bowling stats from a current/previous innings have been updated due to missing information. If Live Scoring is enabled, please restart it to update the website."),BA.ObjectToCharSequence("Bowler Stats Updated"),_ba.processBA==null ? _ba : _ba.processBA);
 };
 };
_totalbowlingnr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Errors are logged and swallowed, so callers carry on.
anywheresoftware.b4a.keywords.Common.LogImpl("616515098","Error with CheckForMissingBowlerStats",0);
 };
return "";
}
public static String  _checkformissingplayers(BA _ba,int _gameid,int _teamid,int _inningsid) throws Exception{
try {
// Players linked to the game but without a PlayerStats row for this innings
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" and PlayerID Not In (SELECT PlayerID From PlayerStats Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And InningsID = "+BA.NumberToString(_inningsid)+")  Order by GameID, TeamID, PlayerID"));
if (scorer._cursor.getRowCount()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (scorer._cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
scorer._cursor.setPosition(_i);
// Only the key columns are set; every other stat column takes its table default.
main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Values ("+BA.NumberToString(_gameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(scorer._cursor.GetInt("PlayerID"))+","+BA.NumberToString(_inningsid)+")");
 }
};
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("616056343","Error",0);
 };
return "";
}
public static boolean  _checkforplayernotification(BA _ba,int _playerid,int _inningsid,String _notificationtype) throws Exception{
// The notification type is bound as a parameter. Any matching row means the notification was
// already recorded.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery2("SELECT * FROM Notifications WHERE PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And NotificationType = ? And GameID = "+BA.NumberToString(scorer._latestgameid), new String[] {_notificationtype}));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return true;
 };
return false;
}
public static String  _checkforseasons(BA _ba,String _yearid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _seasoncursor = null;
String _secondary = "";
_seasoncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_secondary = "";
// The LIKE pattern matches both the plain year and its bracketed pair, such as "2023" and
// "2023(24)".
_seasoncursor.setObject((android.database.Cursor)(main._sql1.ExecQuery2("Select * From Season Where Description Like ?", new String[] {"%"+_yearid+"%"})));
// With no match, both the plain year and its pair are added.
if (_seasoncursor.getRowCount()==0) { 
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_yearid}));
// The year must be numeric from the third character on, or parsing throws. For example, "2023"
// gives 23 + 1 = 24, so the result is "2023(24)".
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_yearid.substring((int) (2)))+1)+")";
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_secondary}));
 };
// With one match, only the form that is missing is added. With two or more matches, nothing is
// inserted.
if (_seasoncursor.getRowCount()==1) { 
_seasoncursor.setPosition((int) (0));
// The stored row is the bracketed form, so the plain year is added.
if (_seasoncursor.GetString("Description").contains("(")) { 
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_yearid}));
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_yearid.substring((int) (2)))+1)+")";
 }else {
// The stored row is the plain year, so its own digits give the suffix, for example "2023" gives
// "2023(24)".
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_seasoncursor.GetString("Description").substring((int) (2)))+1)+")";
 };
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_secondary}));
_seasoncursor.Close();
 };
return "";
}
}
