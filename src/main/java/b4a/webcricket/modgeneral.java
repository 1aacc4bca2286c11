/*
 * Static helpers for a cricket scoring app that read, total and repair match data in the SQLite
 * database held in main._sql1. Most methods build SQL by joining numeric IDs into the text, run it
 * with ExecQuery or ExecNonQuery, and read one row back through the shared static cursor
 * scorer._cursor, so each call replaces whatever that cursor held. Game context comes from statics
 * in other modules, such as scorer._latestgameid, scorer._inningsid, scorer._fullinningsid,
 * main._curbattingteamid and scorer._endoverballs, and these must be set before the helpers run.
 * Editing works on Temp* copies of the event tables: the _editinserttemp* methods copy an innings
 * in and _editinsert* copy it back. The _update* methods rebuild PlayerStats, Game and
 * GameDoubleInnings figures by calling the _get* and _query* aggregates over MatchEventLog.
 */
package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * A module of static methods; besides a static getObject that always throws, the class only holds
 * null references to other modules, which the methods use to reach those modules' statics.
 */
public class modgeneral {
	/**
	 * The one instance of the module. Its fields below are declared null and are not assigned in
	 * this class, so an expression like mostCurrent._scorer._cursor reads the static field through
	 * a null reference and names the same field as scorer._cursor.
	 */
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
 * The module has no object to hand out, so any call ends in a RuntimeException.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Rebuilds one game's MatchEventLog rows from EventLog. The delete comes first so that the INSERT
 * ... SELECT * replaces the game's rows instead of adding a second copy; SELECT * only lines up if
 * both tables have the same columns in the same order. Example: for game 12 both statements filter
 * on GameID = 12 and the rows go in ordered by EventID.
 */
public static String  _bulkinsertmatcheventlog(BA _ba,int _gameid) throws Exception{
main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(_gameid));
main._sql1.ExecNonQuery("INSERT INTO MatchEventLog Select * From EventLog WHERE GameID = "+BA.NumberToString(_gameid)+" ORDER BY EventID");
return "";
}
/**
 * Practice counterpart of _bulkinsertmatcheventlog: clears the game's MatchPracticeEventLog rows,
 * then copies them from PracticeEventLog in EventID order. The two tables must share their column
 * layout for SELECT * to work.
 */
public static String  _bulkinsertmatchpracticeeventlog(BA _ba,int _gameid) throws Exception{
main._sql1.ExecNonQuery("DELETE FROM MatchPracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
main._sql1.ExecNonQuery("INSERT INTO MatchPracticeEventLog Select * From PracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid)+" ORDER BY EventID");
return "";
}
/**
 * Refills ProfileEventLog with the EventLog rows of every game that passes up to three filters.
 * The table is emptied for all games first, so only the latest filter result remains. Each 0
 * argument drops its condition, which gives the eight branches below, and the team filter accepts
 * the team either batting (TeamID) or bowling (BowlingTeamID). Example: year 3, team 0, game type
 * 2 reaches the third branch and keeps events of games with SeasonID 3 and GameTypeID 2, ordered
 * by GameID then EventID.
 */
public static String  _bulkinsertprofileeventlog(BA _ba,int _yearid,int _gametypeid,int _teamid) throws Exception{
main._sql1.ExecNonQuery("DELETE FROM ProfileEventLog");
// A filter value of 0 means "any"
if (_yearid!=0 && _teamid!=0 && _gametypeid!=0) { 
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
// Lets the UI handle pending messages after what may be a large insert.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Puts the stored Bat/Bowl choice of the latest game in line with who actually batted first. Event
 * 1 of MatchEventLog holds the first batting team. If that team won the toss the choice must be
 * 'Bat', otherwise 'Bowl', and only a mismatch with main._batbowl causes an update. The update
 * goes to Game and, for double innings games, also to GameDoubleInnings. main._batbowl itself is
 * left unchanged, and a game without event 1 is left alone.
 */
public static String  _checkbatbowl(BA _ba) throws Exception{
// Align the stored Bat/Bowl choice with the team that actually batted first
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT TeamID From MatchEventLog Where EventID = 1 And GameID = "+BA.NumberToString(scorer._latestgameid)));
// No event 1 yet means no batting order to compare against, so nothing is changed.
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
// Example: toss won by team 7, event 1 batted by team 7, main._batbowl is 'Bowl': both tables are
// set to 'Bat'.
if (scorer._cursor.GetInt("TeamID")==main._winningtossteamid) {
if (main._batbowl.equals("Bowl")) {
main._sql1.ExecNonQuery("Update Game Set BatBowl = 'Bat' Where GameID = "+BA.NumberToString(scorer._latestgameid));
if (main._doubleinningsgame) {
main._sql1.ExecNonQuery("Update GameDoubleInnings Set BatBowl = 'Bat' Where GameID = "+BA.NumberToString(scorer._latestgameid));};
 };};
// Example: toss won by team 7, event 1 batted by team 9, main._batbowl is 'Bat': both tables are
// set to 'Bowl'.
if (scorer._cursor.GetInt("TeamID")!=main._winningtossteamid) {
if (main._batbowl.equals("Bat")) {
main._sql1.ExecNonQuery("Update Game Set BatBowl = 'Bowl' Where GameID = "+BA.NumberToString(scorer._latestgameid));
if (main._doubleinningsgame) {
main._sql1.ExecNonQuery("Update GameDoubleInnings Set BatBowl = 'Bowl' Where GameID = "+BA.NumberToString(scorer._latestgameid));};
 };};
 };
return "";
}
/**
 * Runs the repair steps for the latest game in a fixed order. Duplicate LinkedGamePlayer and
 * PlayerStats rows are removed before missing PlayerStats rows are added, since
 * _checkformissingplayers only inserts players with no row at all for the innings. The Bat/Bowl
 * check goes first because it needs only MatchEventLog. Innings 2 is repaired only when
 * main._doubleinningsgame is set, and that flag must already have been loaded, for example by
 * _getgametype.
 */
public static String  _checkerrors(BA _ba) throws Exception{
_checkbatbowl(_ba);
_removeduplicateslinkedgameplayer(_ba,scorer._latestgameid,scorer._matchhometeamid);
_removeduplicateslinkedgameplayer(_ba,scorer._latestgameid,scorer._matchawayteamid);
// Innings 1 PlayerStats rows of both teams are made unique before any are added.
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (1));
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (1));
// Players linked to the game who have no innings 1 PlayerStats row get an empty one here.
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (1));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("622282253","CheckErrors InitialiseTeamDidNotBat",0);
// Resets the figures of the current batting team's 'Did Not Bat' rows in the current innings, so
// those players can be numbered again later.
_initialiseteamdidnotbat(_ba,main._curbattingteamid,scorer._inningsid);
// A double innings game needs the same PlayerStats repairs for innings 2.
if (main._doubleinningsgame) { 
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (2));
_removeduplicatesplayerstats(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (2));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchhometeamid,(int) (2));
_checkformissingplayers(_ba,scorer._latestgameid,scorer._matchawayteamid,(int) (2));
 };
return "";
}
/**
 * Counts the team's PlayerStats rows in that game and innings with BattingNr of 13 or less.
 * Players with no batting number yet have BattingNr 0, so they are counted as well. Count always
 * yields one row, so the final return 0 is only a guard. The count is also written to the log.
 */
public static int  _checkforbatsmensettozero(BA _ba,int _teamid,int _gameid,int _inningsid) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT ifnull(Count(PlayerID), 0) as NumberZeroPlayers FROM PlayerStats WHERE BattingNr <= 13 And TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(_gameid)+" And InningsID = "+BA.NumberToString(_inningsid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("616449543",BA.NumberToString(scorer._cursor.GetInt("NumberZeroPlayers")),0);
return scorer._cursor.GetInt("NumberZeroPlayers");
 };
return 0;
}
/**
 * Returns RemainingBalls from the PlayerStats row of the player in the current bowling team,
 * innings and latest game, but only if he has a bowling number; IfNull turns a missing value into
 * 0. When no such row exists the result is 0 as well.
 */
public static int  _checkforinjuredbowler(BA _ba,int _playerid) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT IfNull(RemainingBalls, 0) as RemainingBalls FROM PlayerStats WHERE BowlingNr <> 0 AND InningsID = "+BA.NumberToString(scorer._inningsid)+" And GameID = "+BA.NumberToString(scorer._latestgameid)+" And TeamID = "+BA.NumberToString(main._curbowlingteamid)+" AND PlayerID = "+BA.NumberToString(_playerid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return scorer._cursor.GetInt("RemainingBalls");
 };
return 0;
}
/**
 * Counts the team's PlayerStats rows in the game over all innings, so a side of 11 with rows for
 * two innings gives 22.
 */
public static int  _checkforminimumplayers(BA _ba,int _teamid,int _gameid) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(PlayerID) as NumberPlayers FROM PlayerStats WHERE TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(_gameid)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return scorer._cursor.GetInt("NumberPlayers");
 };
return 0;
}
/**
 * Checks whether any bowler of the team has a bowling number in the given innings of the latest
 * game by summing BowlingNr. A total of 0 means none has, so the bowling figures are rebuilt from
 * MatchEventLog through _updatebowlers and the user is told with an async message box. Failures
 * are stored as the last exception and logged, not thrown.
 */
public static String  _checkformissingbowlerstats(BA _ba,int _teamid,int _inningsid,int _gameid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _totalbowlingnr = null;
_totalbowlingnr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// Sum yields one row even when no PlayerStats rows match, so the row check below only guards the
// read.
_totalbowlingnr.setObject((android.database.Cursor)(main._sql1.ExecQuery("SELECT Sum(BowlingNr) as TotalBowlingNr FROM PlayerStats WHERE TeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsid))));
if (_totalbowlingnr.getRowCount()!=0) { 
_totalbowlingnr.setPosition((int) (0));
// No bowler numbers recorded: rebuild the bowling stats from the event log
if (_totalbowlingnr.GetInt("TotalBowlingNr")==0) { 
_updatebowlers(_ba,_teamid,_inningsid,_gameid,"MatchEventLog");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The bowling stats from a current/previous innings have been updated due to missing information. If Live Scoring is enabled, please restart it to update the website."),BA.ObjectToCharSequence("Bowler Stats Updated"),_ba.processBA==null ? _ba : _ba.processBA);
 };
 };
// Closes the local cursor; scorer._cursor may still have been replaced by _updatebowlers above.
_totalbowlingnr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The caller sees no error; only the log entry marks that the check did not finish.
anywheresoftware.b4a.keywords.Common.LogImpl("616515098","Error with CheckForMissingBowlerStats",0);
 };
return "";
}
/**
 * Adds a bare PlayerStats row (game, team, player, innings) for every player linked to the game
 * and team who has none for this innings. The other columns take their table defaults. A second
 * run adds nothing, because the NOT IN subquery then finds the new rows. Errors are stored as the
 * last exception and logged.
 */
public static String  _checkformissingplayers(BA _ba,int _gameid,int _teamid,int _inningsid) throws Exception{
try {
// Players linked to the game but without a PlayerStats row for this innings
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" and PlayerID Not In (SELECT PlayerID From PlayerStats Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And InningsID = "+BA.NumberToString(_inningsid)+")  Order by GameID, TeamID, PlayerID"));
if (scorer._cursor.getRowCount()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (scorer._cursor.getRowCount()-1);
// Each pass inserts one row for the player at the current cursor position; the inserts do not
// affect this cursor because its rows were read before the loop.
for (int _i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
scorer._cursor.setPosition(_i);
// Example: game 12, team 4, innings 1 and player 33 give VALUES (12,4,33,1).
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
/**
 * True when Notifications already has a row of this type for the player and innings in the latest
 * game. The type is bound as a parameter, so quotes in it need no escaping. The result stays in
 * scorer._cursor.
 */
public static boolean  _checkforplayernotification(BA _ba,int _playerid,int _inningsid,String _notificationtype) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery2("SELECT * FROM Notifications WHERE PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And NotificationType = ? And GameID = "+BA.NumberToString(scorer._latestgameid), new String[] {_notificationtype}));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
return true;
 };
return false;
}
/**
 * Makes sure Season holds both a plain year entry and a bracketed form 'year(next)', where next is
 * the year from its third digit on, plus one. The LIKE '%year%' search matches both forms at once.
 * No match adds both rows, one match adds the missing form, and two or more matches add nothing.
 * Example: '2023' inserts '2023' and '2023(24)', since substring(2) is '23' and 23 + 1 = 24.
 */
public static String  _checkforseasons(BA _ba,String _yearid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _seasoncursor = null;
String _secondary = "";
_seasoncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_secondary = "";
_seasoncursor.setObject((android.database.Cursor)(main._sql1.ExecQuery2("Select * From Season Where Description Like ?", new String[] {"%"+_yearid+"%"})));
// Neither form exists yet: both are inserted.
if (_seasoncursor.getRowCount()==0) { 
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_yearid}));
// The bracketed form is built from the argument itself.
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_yearid.substring((int) (2)))+1)+")";
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_secondary}));
 };
// One match means exactly one of the two forms is present, and its text decides which one is
// missing.
if (_seasoncursor.getRowCount()==1) { 
_seasoncursor.setPosition((int) (0));
// A '(' shows the stored row is the bracketed form, so only the plain year is added.
if (_seasoncursor.GetString("Description").contains("(")) { 
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_yearid}));
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_yearid.substring((int) (2)))+1)+")";
 }else {
// The stored row is the plain year; the bracketed form is taken from its Description, e.g. '2023'
// gives '2023(24)'.
_secondary = _yearid+"("+BA.NumberToString((int) Double.parseDouble(_seasoncursor.GetString("Description").substring((int) (2)))+1)+")";
main._sql1.ExecNonQuery2("Insert Into Season(Description) Values(?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_secondary}));
 };
_seasoncursor.Close();
 };
return "";
}
/**
 * Returns false without querying when either team ID is 0 or the date is empty. Otherwise a game
 * counts as existing when HomeTeamID, AwayTeamID and the DatePlayed text all match exactly; the
 * date is bound as a parameter. Swapped home and away teams, or the same day written differently,
 * count as a different game.
 */
public static boolean _checkifgameexists(BA ba,int _hometeamid,int _awayteamid,String _dateplayed,String _hometeamname,String _awayteamname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
boolean _gameexists = false;
// Incomplete input cannot match a stored game, so false is returned at once.
if (_hometeamid==0 || _awayteamid==0 || _dateplayed.equals("")) { 
return _gameexists;
 };
// Only the existence of a row matters; GameID is not read.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select GameID From Game where HomeTeamID = "+BA.NumberToString(_hometeamid)+" And AwayTeamID = "+BA.NumberToString(_awayteamid)+" And DatePlayed = ?",new String[]{_dateplayed})));
if (_c.getRowCount()!=0) { 
_c.setPosition((int) (0));
// The user gets a short toast with both team names and the date before true is returned.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The game between "+_hometeamname+" And "+_awayteamname+" on "+_dateplayed+" already exists and will not be added"),anywheresoftware.b4a.keywords.Common.False);
_gameexists = anywheresoftware.b4a.keywords.Common.True;
 };
return _gameexists;
}
/**
 * Returns the game's IsLiveStream value, or 0 when the game is not found.
 */
public static int  _checkiflivestream(BA ba,int _gameid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select IsLiveStream From Game Where GameID = "+BA.NumberToString(_gameid))));
if (_c.getRowCount()!=0) { 
_c.setPosition((int) (0));
return _c.GetInt("IsLiveStream");
 };
return (int) (0);
}
/**
 * True when EventLog holds any event of the game with the player as batsman or as bowler.
 */
public static boolean  _checkifplayerhasdataingame(BA ba,int _playerid,int _gameid) throws Exception{
// AND binds more tightly than OR in SQL, so the condition reads (batting player and game) or
// (bowling player and game).
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM EventLog WHERE PlayerIDBatting = "+BA.NumberToString(_playerid)+" And GameID = "+BA.NumberToString(_gameid)+" OR PlayerIDBowling = "+BA.NumberToString(_playerid)+" And GameID = "+BA.NumberToString(_gameid))));
if ((mostCurrent._scorer._cursor.getRowCount()!=0)) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * True when a LinkedGamePlayer row ties the player to this team and game. The cursor is left in
 * scorer._cursor and not closed.
 */
public static boolean  _checkifplayerlinkedtogame(BA ba,int _teamid,int _playerid,int _gameid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM LinkedGamePlayer WHERE TeamID = "+BA.NumberToString(_teamid)+" And PlayerID = "+BA.NumberToString(_playerid)+" And GameID = "+BA.NumberToString(_gameid))));
if ((mostCurrent._scorer._cursor.getRowCount()!=0)) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Works on TempEventLog, the edit copy of the innings, so it only gives a useful answer after
 * _editinserttempeventlog has filled that table. The three sources are merged with UNION, so a
 * match in any one gives a row. Example: for event 40 all three lookups test EventID 39 of the
 * latest game; for event 1 they test EventID 0.
 */
public static boolean  _checkifpreviousballwaswicket(BA ba,int _eventid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ce = null;
_ce = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A wicket on the previous ball is a dismissal event, a retirement or a timed out
_ce = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select EventID From TempEventLog Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1)+" And EventTypeID IN (3, 4, 5, 6, 7, 8, 9, 10, 11, 21, 22, 23, 24)"+" UNION Select EventID From EventTypeRetired Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1)+" UNION Select EventID From EventTypeTimedOut Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1))));
// Any row at all means the previous event was a wicket.
if (_ce.getRowCount()!=0) { 
_ce.setPosition((int) (0));
// The cursor is closed only on this path; on the false path it is left open.
_ce.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Counts every row in Game. Count always yields one row, so the else branch is only a guard.
 */
public static int  _checknumbergames(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Count(GameID) as NoGames From Game ")));
if ((_c.getRowCount()!=0)) { 
_c.setPosition((int) (0));
int _nogames = _c.GetInt("NoGames");
_c.Close();
return _nogames;
 }else {
return (int) (0);
 }
}
/**
 * Rewrites generic spin actions for every bowler who bowled to the given batsman with 'Finger
 * Spin' or 'Wrist Spin'. The specific action comes from _convertbowlingaction using the hand and
 * action stored in Player. The UPDATEs are keyed only by bowler and old action, so they change all
 * that bowler's matching events in EventLog and ProfileEventLog, whoever was batting.
 */
public static String  _checkforwrongbowlingactions(BA ba,int _playerid) throws Exception{
// Distinct gives one row per bowler and generic action, so a bowler who used both generic names is
// handled twice, once per name.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.BowlingHand, P.BowlingAction, EL.BowlingAction as WrongBowlingAction FROM EventLog EL, Player P Where EL.PlayerIDBowling = P.PlayerID And PlayerIDBatting = "+BA.NumberToString(_playerid)+" And (EL.BowlingAction = 'Finger Spin' OR EL.BowlingAction = 'Wrist Spin' )")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
for (int _i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
// The hand comes from the joined Player row, not from the event.
String _bowlinghand = mostCurrent._scorer._cursor.GetString("BowlingHand");
// _convertbowlingaction does not touch scorer._cursor, so this loop's cursor position stays valid.
String _bowlingaction = _convertbowlingaction(ba,_bowlinghand,mostCurrent._scorer._cursor.GetString("BowlingAction"));
anywheresoftware.b4a.keywords.Common.LogImpl("622675470",mostCurrent._scorer._cursor.GetString("WrongBowlingAction"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("622675471",BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID")),0);
// Replace the generic spin action with the one matching the bowler's hand
mostCurrent._main._sql1.ExecNonQuery("Update EventLog Set BowlingAction = '"+_bowlingaction+"' WHERE PlayerIDBowling = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" And BowlingAction = '"+mostCurrent._scorer._cursor.GetString("WrongBowlingAction")+"'");
// ProfileEventLog is updated too, so a profile report already built shows the corrected action
// without rebuilding.
mostCurrent._main._sql1.ExecNonQuery("Update ProfileEventLog Set BowlingAction = '"+_bowlingaction+"' WHERE PlayerIDBowling = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" And BowlingAction = '"+mostCurrent._scorer._cursor.GetString("WrongBowlingAction")+"'");
 }
};
mostCurrent._scorer._cursor.Close();
 };
return "";
}
/**
 * Maps a bowling hand and a generic spin type to a specific spin name. Right-hand finger spin and
 * left-hand wrist spin give 'Off Spin'; right-hand wrist spin and left-hand finger spin give 'Leg
 * Spin'. Comparisons are exact and case sensitive, so 'right' or 'Finger spin' match nothing.
 */
public static String  _convertbowlingaction(BA ba,String _bowlinghand,String _bowlingaction) throws Exception{
if ((_bowlinghand.equals("Right") && _bowlingaction.equals("Finger Spin"))) { 
return "Off Spin";
 }else if((_bowlinghand.equals("Right") && _bowlingaction.equals("Wrist Spin"))) { 
return "Leg Spin";
 }else if((_bowlinghand.equals("Left") && _bowlingaction.equals("Finger Spin"))) { 
return "Leg Spin";
 }else if((_bowlinghand.equals("Left") && _bowlingaction.equals("Wrist Spin"))) { 
return "Off Spin";
 }else {
// Any other pair, such as 'Left' with 'Fast' or an empty hand, gives 'None'.
return "None";
 }
}
/**
 * Fills Game.SQLDatePlayed for every game from its DatePlayed text. The text is parsed with the
 * pattern 'dd MMM yyyy' and written back with 'yyyy-MM-dd', which sorts correctly as text. A row
 * whose date does not parse is skipped by the per-row catch and keeps its old SQLDatePlayed.
 */
public static String  _convertdates(BA ba) throws Exception{
String _dateplayed = "";
String _sqldate = "";
long _parseddate = 0L;
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select GameID, DatePlayed, SQLDatePlayed from Game ")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
// One game per pass; a failure on one row does not stop the loop.
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
// Empty catch: the failed row is recorded as the last exception and then skipped without a
// message.
try { _dateplayed = mostCurrent._scorer._cursor.GetString("DatePlayed");
// Parse the display date, then format it as a sortable SQL date
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd MMM yyyy");
_parseddate = anywheresoftware.b4a.keywords.DateTime.DateParse(_dateplayed);
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
_sqldate = anywheresoftware.b4a.keywords.DateTime.Date(_parseddate);
anywheresoftware.b4a.keywords.Common.LogImpl("622806549",_dateplayed,0);
anywheresoftware.b4a.keywords.Common.LogImpl("622806550",_sqldate,0);
// DateTime's date format is process-wide, so after the loop it is left at 'yyyy-MM-dd' for any
// later DateTime.Date or DateParse call in the app.
mostCurrent._main._sql1.ExecNonQuery("Update Game Set SQLDatePlayed = '"+_sqldate+"' Where GameID = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("GameID")));
 } 
       catch (Exception e15) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
 };
 }
};
mostCurrent._scorer._cursor.Close();
 };
return "";
}
/**
 * Turns an overs string into a ball count: the whole part times scorer._endoverballs, plus the
 * single digit after the point. With 6 balls per over, '12.3' gives 12*6 + 3 = 75 and '12' gives
 * 72. A string that does not parse gives 0.
 */
public static int  _convertovertototalballs(BA ba,String _overs) throws Exception{
int _iovers_int = 0;
int _balls = 0;
// The cast to int drops the fraction, so '12.3' gives 12 whole overs.
try { _iovers_int = (int) (Double.parseDouble(_overs));
// The digit after the point is the number of balls in the current over
if (_overs.contains(".")) { 
// Only the last character is read as the ball count, so '12.3' gives 3.
_balls = (int) (Double.parseDouble(_overs.substring((int) (_overs.length()-1),_overs.length())));
 }else {
_balls = (int) (0);
 };
 } 
       catch (Exception e10) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e10);
return (int) (0);
 };
// The ball count relies on scorer._endoverballs having been loaded, for example by
// _getlocalsettings.
return (int) (((_iovers_int*mostCurrent._scorer._endoverballs)+_balls));
}
/**
 * Deletes a game and every row keyed to its GameID, one DELETE per table. The statements run one
 * after another without a transaction, so an error part way leaves the earlier tables already
 * cleared. A new table that holds GameID rows needs its own DELETE here, or its rows outlive the
 * game.
 */
public static String  _deletegame(BA ba,long _gameid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Notes WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeCaught WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetired WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetiredHistory WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeTimedOut WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedGamePlayer WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStats WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Extras WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM FOW WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Partnerships WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TeamStats WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM BreaksInPlay WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings WHERE GameID = "+BA.NumberToString(_gameid));
// The Game row goes after its dependent tables; the SuperOver and later deletes still match by
// GameID.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Game WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverGame WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverPlayerStats WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Notifications WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchPracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Newsfeed WHERE GameID = "+BA.NumberToString(_gameid));
return "";
}
/*
 * Static query helpers that read and correct match event data for the scorer.
 */
public static String  _editcheckmissingcatchesrunouts(BA ba,int _curteamid,int _inningsid,int _founddismissedbatsmaninningsid) throws Exception{
 // Brings the edit copies TempEventTypeCaught and TempEventTypeRunOut into line with TempEventLog
 // for one innings. Event types 3 and 6 are read from TempEventLog under
 // _founddismissedbatsmaninningsid, while the detail tables are matched by _curteamid and
 // _inningsid. Each such event without a detail row gets a placeholder with fielder 0, and detail
 // rows whose event is no longer of that type are deleted. The placeholder TeamID is the event's
 // BowlingTeamID. Errors are stored and shown as a toast.
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curmissingdetails = null;
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curirregularcatchesrecords = null;
 anywheresoftware.b4a.sql.SQL.CursorWrapper _curirregularrunoutrecords = null;
// Loop index shared by the catch and run-out loops.
int _x = 0;
try { 
 // Event type 3 is a catch: every catch in the event log needs a matching TempEventTypeCaught row
_curmissingdetails = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curmissingdetails = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 3 Order BY EventID")));
if (_curmissingdetails.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_curmissingdetails.getRowCount()-1);
_x = (int) (0) ;
for (;_x <= limit ;_x = _x + step ) {
_curmissingdetails.setPosition(_x);
_curirregularcatchesrecords = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A catch detail row already present for this event means nothing has to be added.
_curirregularcatchesrecords = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID = "+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+"")));
if (_curirregularcatchesrecords.getRowCount()==0) { 
 // Add a placeholder catch with no catching player
main._sql1.ExecNonQuery("INSERT INTO TempEventTypeCaught (GameID, EventID, InningsID, TeamID, CatchingPlayerID, PlayerOutID) VALUES ("+BA.NumberToString(_curmissingdetails.GetInt("GameID"))+","+BA.NumberToString(_curmissingdetails.GetInt("EventID"))+","+BA.NumberToString(_inningsid)+","+BA.NumberToString(_curmissingdetails.GetInt("BowlingTeamID"))+","+BA.NumberToString(0)+","+BA.NumberToString(_curmissingdetails.GetInt("PlayerIDBatting"))+")");
 };
_curirregularcatchesrecords.Close();
 }
};
_curmissingdetails.Close();
 };
 // Remove catch rows whose event is no longer a catch in the event log
main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_curteamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" And EventID NOT IN (SELECT EventID FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 3 Order BY EventID)");
 // Event type 6 is a run out: the same check against TempEventTypeRunOut
_curmissingdetails = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Run-out events of the innings, read the same way as the catches above.
_curmissingdetails = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_founddismissedbatsmaninningsid)+" And EventTypeID = 6 Order BY EventID")));
if (_curmissingdetails.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_curmissingdetails.getRowCount()-1);
_x = (int) (0) ;
for (;_x <= limit ;_x = _x + step ) {
_curmissingdetails.setPosition(_x);
_curirregularrunoutrecords = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks for an existing run-out detail row for this event.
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
// The user only sees a toast; some inserts or deletes may already have run.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditCheckMissingCatchesRunouts"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sums EventRuns of one team and innings in MatchEventLog from the start EventID to the current
 * EventID, both included; this gives the team score used to update a fall of wicket while editing.
 * Example: start 1 and current 57 sum events 1 to 57. Sum yields one row even with no events in
 * range.
 */
public static int  _editgefowtotal(BA ba,int _teamid,int _inningsid,int _startballseventid,int _curballeventid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT Sum(EventRuns) as UpdateFOWScore FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND TeamID = "+BA.NumberToString(_teamid)+" And InningsID = "+BA.NumberToString(_inningsid)+" AND EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid))));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("UpdateFOWScore");
 }else {
return (int)((0));
 }
}
/**
 * Counts balls faced by the batsman within the event range. MatchEventLog events of innings
 * _inningsid are counted except types 6 and 13, and EventTypeRunOut rows for him in innings
 * _runoutevent are added, so each run out is counted from its detail row. UNION ALL keeps both
 * counts even when equal, and the outer Sum adds them. Example: 20 counted events plus 1 run-out
 * row give 21.
 */
public static int  _editgetbatsmanballs(BA ba,int _playerid,int _runoutevent,int _inningsid,int _startballseventid,int _curballeventid) throws Exception{
 // Balls faced in the range plus run outs of this batsman recorded for the run out innings
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("Select Sum(BallsFaced) As BallsFaced From (Select Count(EventID) As BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" And EventTypeID <> 6 And EventTypeID <> 13 Union All Select Count(EventID) As RunOutBallsFaced FROM EventTypeRunOut ETRO Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And ETRO.InningsID = "+BA.NumberToString(_runoutevent)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+
 " And PlayerIDBatting = "+BA.NumberToString(_playerid)+")")));
// The outer Sum always yields one row, so this only guards the read.
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetInt("BallsFaced");
 }else {
return (int)((0));
 }
}
/**
 * Dismissal text for a batsman in the innings being edited. The timed-out and retired tables are
 * searched with _inningsid; the event log is searched with _originaleditinningsid. If a batsman
 * has no events at all, or his last event is one of the listed types, the result is 'Not Out'.
 */
public static String  _editgetbatsmanhowout(BA ba,int _ibatsmanout,int _inningsid,int _originaleditinningsid) throws Exception{
String _sgetbatsmanoutother = "";
// _editgetbatsmanoutother reuses scorer._cursor, which the next query here replaces.
_sgetbatsmanoutother = _editgetbatsmanoutother(ba,_ibatsmanout,_inningsid);
 // Timed out or retired batsmen are reported from their own tables
if ((_sgetbatsmanoutother).equals("") == false) { 
return _sgetbatsmanoutother;
 };
// Events come in EventID order, so the last row is his latest event.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT EL.EventTypeID as LastEvent, ET.Description as HowOut FROM MatchEventLog EL, EventType ET WHERE EL.EventTypeID = ET.EventTypeID AND EL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EL.InningsID = "+BA.NumberToString(_originaleditinningsid)+" And PlayerIDBatting = "+BA.NumberToString(_ibatsmanout)+" ORDER BY EventID")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
 // The batsman's last event decides how he got out; these event types leave him not out
mostCurrent._scorer._cursor.setPosition((int) ((mostCurrent._scorer._cursor.getRowCount()-1)));
if (mostCurrent._scorer._cursor.GetInt("LastEvent")!=1 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=2 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=12 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=13 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=14 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=15 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=17 && mostCurrent._scorer._cursor.GetInt("LastEvent")!=18) { 
return mostCurrent._scorer._cursor.GetString("HowOut");
 };
 };
return "Not Out";
}
/**
 * Searches EventTypeTimedOut and EventTypeRetired for the batsman in the latest game and given
 * innings, and returns the EventType description of the first row of the UNION. The empty string
 * returned when neither table has him is what tells _editgetbatsmanhowout to go on to the event
 * log.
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
 * A batsman's runs within an event range, from four aggregates cross-joined into one row.
 * TotalEventRuns sums his MatchEventLog runs in _batsmaninnings outside the listed types.
 * NoBallRuns counts his type-12 events that carried runs. RunOutNoBallRuns counts his type-12
 * run-out rows and RunOutRuns sums Runs on his run-out rows, both in _runouteventinnings. Each
 * aggregate gives one row, so the cross join and GROUP BY give one row too.
 */
public static int  _editgetbatsmanruns(BA ba,int _batsmanid,int _runouteventinnings,int _batsmaninnings,int _startballseventid,int _curballeventid) throws Exception{
int _totalevruns = 0;
int _nbrun = 0;
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (anywheresoftware.b4a.sql.SQL.CursorWrapper)(main._sql1.ExecQuery("SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns FROM  (SELECT Sum(EventRuns) as TotalEventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" and InningsID = "+BA.NumberToString(_batsmaninnings)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" And EventTypeID <> 1 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 13 and EventTypeID <> 14 and Even"+
 "tTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as TotalRuns,"+"(SELECT Count(EventID) as NoBallRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" and InningsID = "+BA.NumberToString(_batsmaninnings)+" and EventID >= "+BA.NumberToString(_startballseventid)+" and EventID <= "+BA.NumberToString(_curballeventid)+" and EventTypeID = 12 and EventRuns <> 0) as NoBalls,"+" (SELECT Count(ETRO.EventID) as RunOutNoBallRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE  ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runouteventinnings)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+
 BA.NumberToString(_batsmanid)+" and EL.EventID = ETRO.EventID and ETRO.EventTypeID = 12) AS RunOutNoBalls,"+" (SELECT Sum(ETRO.Runs) as RunOutRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runouteventinnings)+" and ETRO.EventID >= "+BA.NumberToString(_startballseventid)+" and ETRO.EventID <= "+BA.NumberToString(_curballeventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_batsmanid)+" And ETRO.EventTypeID <> 13  And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID) AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// Example: 30 event runs, 2 run-out runs, 1 no ball with runs, none on run-outs, no-ball value 1:
// (30 + 2) - (1 + 0) * 1 = 31.
_totalevruns = (int) (mostCurrent._scorer._cursor.GetInt("TotalEventRuns")+mostCurrent._scorer._cursor.GetInt("RunOutRuns"));
_nbrun = (int) (mostCurrent._scorer._cursor.GetInt("NoBallRuns")+mostCurrent._scorer._cursor.GetInt("RunOutNoBallRuns"));
 // No ball penalty runs are not credited to the batsman
return (int)((_totalevruns-(_nbrun*mostCurrent._scorer._noballvalue)));
 };
return 0;
}
/**
 * Counts all MatchEventLog events of the innings between the two EventIDs inclusive, whatever
 * their type or team, for the partnership's ball figure.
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
 * The event part has no team filter, while the penalty part only takes penalties of
 * main._curbattingteamid, so this must run while that team is the current batting side. Example:
 * 34 event runs and 5 penalty runs in the range give 39.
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
/**
 * Writes an edited innings back from TempEventLog into both MatchEventLog and EventLog for the
 * latest game. TempEventLog must already hold the complete edited innings, because any event
 * missing from it is gone once this runs. Errors are stored and shown as a toast.
 */
public static String _editinserteventlogs(BA ba,int _inningsidwanted) throws Exception{
// Replace the innings' live event logs with the edited copy held in TempEventLog
try {
// Both live tables are cleared for the innings first so that the copies replace their rows instead
// of adding to them.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
// Rows go in EventID order; SELECT * needs TempEventLog to have the same column layout as both
// targets.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog Select * From TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog Select * From TempEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID");
 } 
       catch (Exception e12) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e12);
// A failure after the deletes leaves the innings missing from the live tables; the user only gets
// a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditInsertEventLogs"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Copies the edited caught and run-out details of one team and innings back from the temp tables,
 * replacing the live rows. Rows of the other team in the same innings are not touched. Errors are
 * stored and shown as a toast.
 */
public static String _editinsertotherevents(BA ba,int _teamidwanted,int _inningsidwanted) throws Exception{
// Replace the caught and run-out events of the innings with the edited temp copies
try {
// Each delete runs before its insert, so running this twice still leaves one copy of each row.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeCaught SELECT * FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" Order BY EventID");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeRunOut SELECT * FROM TempEventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_teamidwanted)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" Order BY EventID");
 } 
       catch (Exception e16) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e16);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditInsertOtherEvents"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Loads one innings of the latest game from MatchEventLog into TempEventLog. It must run before
 * _editcheckmissingcatchesrunouts, _checkifpreviousballwaswicket and _editinserteventlogs, which
 * read TempEventLog.
 */
public static String _editinserttempeventlog(BA ba,int _inningsidwanted) throws Exception{
// Copy the innings' events into TempEventLog for editing
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventLog");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventLog Select * From MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
return "";
}
/**
 * Loads the caught, retired and run-out details of one innings of the latest game into their temp
 * tables. Like TempEventLog, each temp table is cleared for all games before the copy. Nothing
 * happens while eventlist._addnewball is true, so details already in the temp tables stay.
 */
public static String _editinserttempotherevents(BA ba,int _inningsidwanted) throws Exception{
// Copy the innings' caught, retired and run-out events into the temp tables, unless a new ball is being added
if (mostCurrent._eventlist._addnewball==anywheresoftware.b4a.keywords.Common.False) { 
// Each clear is paired with its copy, so the temp tables hold exactly this innings afterwards.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeCaught Select * From EventTypeCaught WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRetired");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeRetired Select * From EventTypeRetired WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRunOut");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventTypeRunOut Select * From EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted));
 };
return "";
}
/**
 * Fours for one batsman and innings: events worth 4 that are not of the listed extra types and do
 * not appear in EventTypeOtherRuns for the batting team, plus five-run no balls (type 12). The
 * exclusion keeps events whose four came through overthrows or penalties from counting. Both parts
 * filter on main._curbattingteamid, so the count is only right while that team is batting.
 */
public static int _getbatsman4s(BA ba,int _playeridwanted,int _inningsidwanted) throws Exception{
int _fours = 0;
// Boundary fours plus fours hit off no balls (5 runs on a no ball)
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT NrFours, NrNoBallFours FROM (SELECT Count(EventID) as NrFours FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 4 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+")) as BoundaryFours, (SELECT Count(EventID) as NrNoBallFours FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 5 AND EventTypeID = 12) as NoBallFours"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// Example: 3 boundary fours and 1 five-run no ball give 4.
_fours = (int) (mostCurrent._scorer._cursor.GetInt("NrFours")+mostCurrent._scorer._cursor.GetInt("NrNoBallFours"));
mostCurrent._scorer._cursor.Close();
if (true) return _fours;
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Sixes for one batsman and innings, built like _getbatsman4s: events worth 6 outside the excluded
 * types and not in EventTypeOtherRuns, plus seven-run type-12 no balls. It also depends on
 * main._curbattingteamid being the side batting.
 */
public static int _getbatsman6s(BA ba,int _playeridwanted,int _inningsidwanted) throws Exception{
int _sixes = 0;
// Boundary sixes plus sixes hit off no balls (7 runs on a no ball)
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT NrSixes, NrNoBallSixes FROM (SELECT Count(EventID) as NrSixes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 6 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+")) as BoundarySixes, (SELECT Count(EventID) as NrNoBallSixes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" and InningsID = "+BA.NumberToString(_inningsidwanted)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And EventRuns = 7 AND EventTypeID = 12) as NoBallSixes"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// Example: 2 boundary sixes and 1 seven-run no ball give 3.
_sixes = (int) (mostCurrent._scorer._cursor.GetInt("NrSixes")+mostCurrent._scorer._cursor.GetInt("NrNoBallSixes"));
mostCurrent._scorer._cursor.Close();
if (true) return _sixes;
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Balls faced from _firsteventid onward. _batsman1orbatsman2 is the InningsID for MatchEventLog
 * and _inningid the InningsID for EventTypeRunOut. Types 6 and 13 are left out of the event count,
 * and the run-out part adds one ball per run-out row for him.
 */
public static int _getbatsmanballs(BA ba,int _playeridwanted,int _inningid,int _batsman1orbatsman2,int _firsteventid) throws Exception{
int _ballsfaced = 0;
_ballsfaced = 0;
// Balls faced from the event log plus run-out balls
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Sum(BallsFaced) As BallsFaced From (Select Count(EventID) As BallsFaced FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+" And InningsID = "+BA.NumberToString(_batsman1orbatsman2)+" and EventID >= "+BA.NumberToString(_firsteventid)+" And EventTypeID <> 6 And EventTypeID <> 13 Union All Select Count(EventID) As RunOutBallsFaced FROM EventTypeRunOut ETRO Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And ETRO.InningsID = "+BA.NumberToString(_inningid)+" and ETRO.EventID >= "+BA.NumberToString(_firsteventid)+" And PlayerIDBatting = "+BA.NumberToString(_playeridwanted)+")"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// Example: 18 counted events plus 1 run-out row from the first event on give 19.
_ballsfaced = mostCurrent._scorer._cursor.GetInt("BallsFaced");
mostCurrent._scorer._cursor.Close();
if (true) return _ballsfaced;
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Returns the player's BattingHand from Player, or an empty string when the player does not exist.
 */
public static String _getbatsmanbattinghand(BA ba,int _playeridwanted) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_playeridwanted)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
if (true) return mostCurrent._scorer._cursor.GetString("BattingHand");
 }else {
if (true) return "";
 };
return "";
}
/**
 * Minutes the batsman has been in, less break time. Breaks come from BreaksInPlay for
 * scorer._inningsid and are also left in scorer._breaksinplayminutes. Time in and time out come
 * from his PlayerStats row for scorer._inningsid, and _inningsidwanted only picks the latest event
 * time. Any exception gives 0 after logging.
 */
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
// Sum always yields one row; GetInt reads the total, which is then subtracted from the elapsed
// time below.
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
mostCurrent._scorer._breaksinplayminutes = mostCurrent._scorer._cursor.GetInt("BreaksInPlayTimeLost");
 }else {
mostCurrent._scorer._breaksinplayminutes = (int) (0);
 };
_lasteventtime = 0L;
// Time of the latest event of the innings
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventTime From MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_inningsidwanted)+" ORDER BY EventID Desc "));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
// The newest event's time is the end point for a batsman still in; it stays 0 when the innings has
// no events.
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
// TimeParse reads the stored 'HH:mm:ss' text; the literal checks above catch the values that mean
// no time was set.
_eventtimein = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._scorer._cursor.GetString("TheEventTime"));
_eventtimeout = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._scorer._cursor.GetString("TheTimeOut"));
// Batsman still in: measure up to the latest event
if (mostCurrent._scorer._cursor.GetString("TheTimeOut").equals("00:00:00") || mostCurrent._scorer._cursor.GetString("TheTimeOut").equals("01 Jan 1900")) { 
_pr = mostCurrent._dateutils._periodbetween(ba,_eventtimein,_lasteventtime);
 }else {
_pr = mostCurrent._dateutils._periodbetween(ba,_eventtimein,_eventtimeout);
 };
// Example: in at 14:00, still in, last event at 15:25, 10 minutes of breaks: the period is 1 h 25
// min, so 60 + 25 - 10 = 75. Only the hours and minutes of the period are used.
_minutes = (int) (((_pr.Hours*60)+_pr.Minutes)-mostCurrent._scorer._breaksinplayminutes);
 }else {
_minutes = (int) (0);
 };
mostCurrent._scorer._cursor.Close();
if (true) return _minutes;
 } 
       catch (Exception e75) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e75);
anywheresoftware.b4a.keywords.Common.LogImpl("614286951","Error",0);
 };
return 0;
}
/**
 * Runs for one batsman from _eventid onward, using the same four aggregates as _editgetbatsmanruns
 * but with no upper limit on EventID. _inningsid filters MatchEventLog and _runoutinningsid
 * filters EventTypeRunOut. Example: 40 event runs, 0 run-out runs, 2 no balls with runs, none on
 * run-outs, no-ball value 1 give 40 - 2 = 38.
 */
public static int _getbatsmanruns(final BA ba, int _playerid,int _runoutinningsid,int _inningsid,int _eventid) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns FROM  (SELECT Sum(EventRuns) as TotalEventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_eventid)+" And EventTypeID <> 1 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 13 and EventTypeID <> 14 and EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as TotalRuns," +
"(SELECT Count(EventID) as NoBallRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PlayerIDBatting = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventID >= "+BA.NumberToString(_eventid)+" and EventTypeID = 12 and EventRuns <> 0) as NoBalls," +
" (SELECT Count(ETRO.EventID) as RunOutNoBallRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE  ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runoutinningsid)+" and ETRO.EventID >= "+BA.NumberToString(_eventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" and EL.EventID = ETRO.EventID and ETRO.EventTypeID = 12) AS RunOutNoBalls," +
" (SELECT Sum(ETRO.Runs) as RunOutRuns FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE ETRO.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and ETRO.InningsID = "+BA.NumberToString(_runoutinningsid)+" and ETRO.EventID >= "+BA.NumberToString(_eventid)+" AND EL.GameID = ETRO.GameID and ETRO.PlayerIDBatting = "+BA.NumberToString(_playerid)+" And ETRO.EventTypeID <> 13  And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID) AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) {
mostCurrent._scorer._cursor.setPosition((int) (0));
// no-ball extras are taken off the batsman's runs
int _runs = (int) (mostCurrent._scorer._cursor.GetInt("TotalEventRuns")+mostCurrent._scorer._cursor.GetInt("RunOutRuns")-(mostCurrent._scorer._cursor.GetInt("NoBallRuns")+mostCurrent._scorer._cursor.GetInt("RunOutNoBallRuns"))*mostCurrent._scorer._noballvalue);
mostCurrent._scorer._cursor.Close();
return _runs;}
else {
return 0;}
}
/**
 * A batsman's runs in one ZoneID across a pair of MatchEventLog innings. The run-out parts use
 * _inningsnumber itself as the EventTypeRunOut InningsID. Here the no-ball count takes every
 * type-12 event in the zone, whether it carried runs or not, and the excluded types include 11.
 * Example: innings number 1, 12 runs in the zone and 1 no ball at value 1 give 11.
 */
public static int _getbatsmanrunsperzone(final BA ba, int _playerid,int _inningsnumber,int _inningsid,int _zone) throws Exception{
 String _inningslist;
// Innings number 0 is treated as 1; 1 covers innings 1 and 2, and any other number covers 3 and 4.
if (_inningsnumber==0) {
_inningsnumber = (int) (1);}
if (_inningsnumber==1) {
_inningslist = (String)("(1,2)");}
else {
_inningslist = (String)("(3,4)");}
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
/**
 * Strike rate from scorer._updatebatruns and the text scorer._updateballsfaced: runs * 100 /
 * balls, rounded to a whole number. Example: 45 runs from '30' balls gives 150.
 */
public static int _getbatsmansr(final BA ba) throws Exception{
if ((mostCurrent._scorer._updateballsfaced).equals(BA.NumberToString(0))==false) {
// The text '0' returns 0 instead of dividing by zero; text that is not a number makes parseDouble
// throw.
return (int) (Common.Round2((mostCurrent._scorer._updatebatruns*100)/(double)Double.parseDouble(mostCurrent._scorer._updateballsfaced),(int) (0)));}
else {
return (int) (0);}
}
/**
 * Same lookup as _getbatsmanbattinghand: the player's BattingHand, or an empty string when
 * missing.
 */
public static String _getbattinghand(final BA ba, int _playerid) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) {
mostCurrent._scorer._cursor.setPosition((int) (0));
return mostCurrent._scorer._cursor.GetString("BattingHand");}
else {
return "";}
}
/**
 * Players linked to the team in the latest game with their PlayerStats row for the innings,
 * ordered by BattingNr and then by name without regard to case. Players with no number yet (0)
 * come first. The cursor returned is scorer._cursor itself, so it stays valid only until the next
 * helper reassigns or closes that field.
 */
public static SQL.CursorWrapper _getbattingorder(final BA ba, int _teamid,int _inningsid) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, BattingNr, HowOut FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and LGP.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY BattingNr, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
return mostCurrent._scorer._cursor;
}
/**
 * Walks a cursor, such as one from _getbattingorder, and returns the zero-based row of the player.
 * A player who is not in the cursor also gives 0, the same value as the first row. The cursor is
 * left at the last row visited.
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
/**
 * Linked players of the team whose PlayerStats row for the innings still has BattingNr 0, with
 * jersey numbers, sorted by surname then name without regard to case. The result is scorer._cursor
 * itself.
 */
public static SQL.CursorWrapper _getbattingplayers(final BA ba, int _teamid,int _inningsid) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BattingNr = 0 and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and LGP.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
return mostCurrent._scorer._cursor;
}
/**
 * Builds a batting scorecard from three SELECTs joined by UNION, which must keep the same twelve
 * column positions. Batsman rows put the dismissal text in HowOut. The extras row fills those
 * slots with penalties, byes/leg byes and no balls/wides text, and its run column holds the extras
 * total. The totals row puts team wickets in the HowOut slot. The bowler comes from the dismissing
 * event (types 3 to 8) in _inningsfieldingid, and catcher and fielders come from the detail tables
 * of _inningsbattingid.
 */
public static SQL.CursorWrapper _getbattingscorecard(BA _ba,int _teamid,int _inningsbattingid,int _inningsfieldingid) throws Exception{
 // One row per batsman, then an extras row (BattingNr 13) and a totals row (BattingNr 14), ordered by batting number.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT PlayerID, Substr(EventTime,1, 5) as 'Time In', " +
"CASE WHEN Substr(TimeOut,1, 5) = '00:00' THEN  '' Else Substr(TimeOut,1, 5) END AS 'Time Out', BattingNr, BatsmanFullName, " +
"Case When HowOut = 'Bowled' then  'b ' || BowlerFullName " +
"When HowOut = 'LBW' then  'lbw b ' || BowlerFullName  " +
"When HowOut = 'Caught' and CatchingPlayerID <> 0 Then 'Ct' || CatcherFullName || ' b ' || BowlerFullName  " +
"When HowOut = 'Run Out' and FieldingPlayerID1 <> 0 and FieldingPlayerID2 <> 0 Then 'r/o ('  || Fielder1FullName || '/' || Fielder2FullName || ')'   " +
"When HowOut = 'Run Out' and FieldingPlayerID1 <> 0 Then HowOut || ' (' || Fielder1FullName || ')'   " +
"When HowOut = 'Run Out' and FieldingPlayerID2 <> 0 Then HowOut || ' (' || Fielder2FullName || ')'   " +
"Else HowOut End as HowOut, CASE When HowOut = 'Run Out' Then '' Else BowlerFullName End as BowlerFullName, BatRuns, BatBalls, Bat4s, Bat6s, BatMinutes " +
"FROM (SELECT PS.GameID, PS.EventTime, PS.TimeOut,  PS.PlayerID, BattingNr, P.Name || ' ' || Surname As BatsmanFullName, HowOut, BatRuns, BatBalls, BatMinutes, Bat4s, Bat6s " +
"From PlayerStats PS, Player P WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " And P.PlayerID = PS.PlayerID And BattingNr <> 0 And PS.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " And TeamID = " + BA.NumberToString(_teamid) + ") as Stats " +

"LEFT Join (SELECT EL.GameID, EL.EventID, PlayerIDBatting, Name || ' ' || Surname As BowlerFullName " +
"FROM Player P, MatchEventLog EL WHERE P.PlayerID = EL.PlayerIDBowling And EL.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " And InningsID = " + BA.NumberToString(_inningsfieldingid) + " and EventTypeID IN (3,4,5,6,7,8)) as GetBowler " +
"on Stats.GameID = GetBowler.GameID and Stats.PlayerID = GetBowler.PlayerIDBatting " +

"LEFT Join (Select GameID, EventID, CatchingPlayerID, CASE When CatchingPlayerID <> 0 Then  ' (' || P.Name || ' ' || Surname || ')' Else '' End As CatcherFullName " +
"From EventTypeCaught ETC, Player P Where ETC.CatchingPlayerID = P.PlayerID And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " And InningsID = " + BA.NumberToString(_inningsbattingid) + ") as CatchingPlayer " +
"on GetBowler.GameID = CatchingPlayer.GameID AND GetBowler.EventID = CatchingPlayer.EventID " +

"LEFT Join (Select GameID, EventID, FieldingPlayerID1, CASE When FieldingPlayerID1 <> 0 Then FP1.Name || ' ' || FP1.Surname Else '' End As Fielder1FullName " +
"From EventTypeRunOut ETRO, Player FP1 Where ETRO.FieldingPlayerID1 = FP1.PlayerID And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " And InningsID = " + BA.NumberToString(_inningsbattingid) + ") as FieldingPlayer1 " +
"on GetBowler.GameID = FieldingPlayer1.GameID AND GetBowler.EventID = FieldingPlayer1.EventID " +

"LEFT Join (Select GameID, EventID, PlayerIDBatting, FieldingPlayerID2, CASE When FieldingPlayerID2 <> 0 Then FP2.Name || ' ' || FP2.Surname Else '' End As Fielder2FullName " +
"From EventTypeRunOut ETRO, Player FP2 " +
"Where ETRO.FieldingPlayerID2 = FP2.PlayerID And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " And InningsID = " + BA.NumberToString(_inningsbattingid) + ") as FieldingPlayer2 " +
"on GetBowler.GameID = FieldingPlayer2.GameID AND GetBowler.EventID = FieldingPlayer2.EventID " +

"UNION " +

"Select 0, '', 'Penalties' || ' ' || Penalties, 13, 'Byes' || ' ' || IfNull(Byes,0) || '  ' || 'Leg Byes' || ' ' || IfNull(LegByes, 0) as ByesLegByes, 'No Balls' || ' ' || (IfNull(NoBalls, 0) + IfNull(NoBallLegByes, 0) + IfNull(NoBallByes, 0)) || '  ' || 'Wides' || ' ' || IfNull(Wides, 0) as NoBallsWides, " +
"'Extras', (IfNull(Byes,0) + IfNull(LegByes, 0) + IfNull(NoBalls, 0) + IfNull(NoBallLegByes, 0) + IfNull(NoBallByes, 0) + IfNull(Wides, 0) + Penalties) As TotalExtras, WideBalls, Extra4s, Extra6s, '' as Mins " +
"FROM " +
"(Select Byes, LegByes FROM Extras MEL " +
"WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID = " + BA.NumberToString(_teamid) + ") as Extras, " +

"(Select IFNull(Sum(TheNoBalls), 0) * " + BA.NumberToString(mostCurrent._scorer._noballvalue /*int*/ ) + " As NoBalls " +
"FROM (Select Count(EventID) As TheNoBalls FROM MatchEventLog MEL WHERE InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (12) " +
"UNION ALL " +
"Select Count(EventID) As TheNoBalls FROM EventTypeRunOut ETRO WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (12))) As TotalNoBalls, " +

"(Select Sum(TheNoBallLegByes) As NoBallLegByes " +
"FROM (Select Count(EventID) As TheNoBallLegByes FROM MatchEventLog MEL WHERE InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (18) " +
"UNION ALL " +
"Select Count(EventID) As TheNoBallLegByes FROM EventTypeRunOut ETRO WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (18))) As TotalNoBallLegByes, " +

"(Select Sum(TheNoBallByes) As NoBallByes " +
"FROM (Select Count(EventID) As TheNoBallByes FROM MatchEventLog MEL WHERE InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (17) " +
"UNION ALL " +
"Select Count(EventID) As TheNoBallByes FROM EventTypeRunOut ETRO WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (17))) As TotalNoBallByes, " +

"(Select Sum(TheWides) As Wides " +
"FROM (Select Sum(EventRuns) As TheWides FROM MatchEventLog MEL WHERE InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (13) " +
"UNION ALL " +
"Select Sum(Runs) As TheWides FROM EventTypeRunOut ETRO WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (13) " +

"UNION ALL " +
"Select Count(IfNull(EventID, 0)) As WideRunsFromStumping FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" AND InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND EventTypeID = 7 AND EventRuns = 1" + ")) " +
"As TotalWides, " +

"(Select G.GameID, Sum(ifNull(Penalties, 0)) As Penalties From Game G LEFT JOIN EventTypeOtherRuns ETOR ON G.GameID = ETOR.GameID  AND ETOR.InningsID = " + BA.NumberToString(_inningsbattingid) + "  AND ETOR.TeamID = " + BA.NumberToString(_teamid) + " Where G.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " Group By G.GameID, ETOR.TeamID, ETOR.InningsID) As TotalPenalties , " +

"(Select Sum(TheWideBalls) As WideBalls FROM (Select Count(EventID) As TheWideBalls From MatchEventLog WHERE InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (13) " +
"UNION ALL " +
"Select Count(EventID) As TheWideBalls FROM EventTypeRunOut ETRO WHERE InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (13))), " +

"(Select Sum(TheExtra4s) As Extra4s FROM (Select Count(EventID) As TheExtra4s From MatchEventLog WHERE EventRuns = 4 AND InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (14, 15) " +
"UNION ALL " +
"Select Count(EventID) As TheExtra4s FROM EventTypeRunOut ETRO WHERE Runs = 4 AND InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (14, 15))), " +

"(Select Sum(TheExtra6s) As Extra6s FROM (Select Count(EventID) As TheExtra6s From MatchEventLog WHERE EventRuns = 6 AND InningsID = " + BA.NumberToString(_inningsfieldingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID = " + BA.NumberToString(_teamid) + " AND EventTypeID In (14, 15) " +
"UNION ALL " +
"Select Count(EventID) As TheExtra6s FROM EventTypeRunOut ETRO WHERE Runs = 6 AND InningsID = " + BA.NumberToString(_inningsbattingid) + " AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND TeamID <> " + BA.NumberToString(_teamid) + " AND EventTypeID In (14, 15))) " +

"UNION " +

"Select 0, '', '', 14, '', TS.Wickets, 'Totals', (Sum(BatRuns) + Extras) As TotalRuns, Sum(BatBalls) As TotalBatBalls, Sum(Bat4s) As TotalBat4s, Sum(Bat6s) As TotalBat6s, Sum(BatMinutes) As TotalBatMinutes From " +
"PlayerStats PS, TeamStats TS " +
"WHERE PS.GameID = TS.GameID And PS.InningsID = TS.InningsID And PS.TeamID = TS.TeamID And PS.InningsID = " + BA.NumberToString(_inningsbattingid) + " AND PS.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) + " AND PS.TeamID = " + BA.NumberToString(_teamid) + " ORDER BY BattingNr"));
// The extras total is byes + leg byes + no-ball count times scorer._noballvalue + no-ball byes and
// leg-bye counts + wides + penalties. Example: 2 byes, 1 leg bye, 3 no balls at value 1, 4 wide
// runs and 0 penalties give 10. The returned cursor is scorer._cursor.
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ ;
}
/**
 * Fours conceded by a bowler in one innings: his events worth 4 outside the listed extra types and
 * not in EventTypeOtherRuns for the innings, plus his five-run type-12 no balls. Unlike the
 * batsman version, the EventTypeOtherRuns exclusion is not limited to one team. The two counts are
 * combined with UNION ALL and summed.
 */
public static int _getbowler4s(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _fours = 0;
 // Fours off ordinary deliveries plus no-balls worth 5 runs.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT SUM(NrFours) as Total4s FROM (SELECT Count(EventID) as NrFours FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 4 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + ") UNION ALL SELECT Count(EventID) as NrNoBallFours FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 5 AND EventTypeID = 12)"));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// Example: 5 ordinary fours and 1 five-run no ball give 6.
_fours = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Total4s");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _fours;
}
/**
 * Sixes conceded by a bowler, built like _getbowler4s with 6-run events and seven-run no balls.
 * Example: 2 sixes and 1 seven-run no ball give 3.
 */
public static int _getbowler6s(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _sixes = 0;
 // Sixes off ordinary deliveries plus no-balls worth 7 runs.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT SUM(NrSixes) as Total6s FROM (SELECT Count(EventID) as NrSixes FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 6 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + ") UNION ALL SELECT Count(EventID) as NrNoBallSixes FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 7 AND EventTypeID = 12)"));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
_sixes = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Total6s");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _sixes;
}
/**
 * Returns the player's stored BowlingAction, or an empty string when the player does not exist.
 */
public static String _getbowleraction(BA _ba,int _playerid) throws Exception{
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select BowlingHand, BowlingAction FROM Player WHERE PlayerID = " + BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction");
 }else {
return "";
 }
}
/**
 * Maps the player's stored BowlingAction through _getbowlingactionid, so a missing player and an
 * action without a code both give 0.
 */
public static int _getbowleractionid(BA _ba,int _playerid) throws Exception{
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select BowlingHand, BowlingAction FROM Player WHERE PlayerID = " + BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
return _getbowlingactionid(_ba,mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction"));
 }else {
return (int) (0);
 }
}
/**
 * Counts the bowler's events with a non-null Ball outside the excluded types. GROUP BY
 * PlayerIDBowling means a bowler with no such events gives no row at all, which leaves the result
 * at 0.
 */
public static int _getbowlerballs(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _balls = 0;
 // Legal deliveries only: no-balls and wides (types 12, 13, 17, 18) are excluded.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT PlayerIDBowling, Count(Ball) as TotalBalls FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + " And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 17 And EventTypeID <> 18 Group By PlayerIDBowling"));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
_balls = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("TotalBalls");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _balls;
}
	/**
	 * The Ball value of the bowler's highest EventID in the innings, whatever its event type; 0
	 * when he has not bowled. _updatebowlers puts it after the completed overs, e.g. 3 overs with
	 * last ball 4 give '3.4'.
	 */
	public static int _getbowlerlatestball(BA ba, int _playerid,int _inningsid) throws Exception{
		// Most recent ball bowled by this bowler in the innings
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Ball as LastBall FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" ORDER BY EventID Desc"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _lastball = scorer._cursor.GetInt("LastBall");
			scorer._cursor.Close();
			return _lastball;
		}
		return 0;
	}
	
	/**
	 * Groups the bowler's events by Over, leaving out the over in scorer._over and types 14 and
	 * 15, and counts the overs whose run total is 0. Example: overs 1 to 4 with totals 0, 3, 0, 0
	 * while scorer._over is 4 give 2. scorer._over must hold the current over when this runs.
	 */
	public static int _getbowlermaidens(BA ba, int _playerid,int _inningsid) throws Exception{
		// Completed overs (excluding the current one) in which the bowler conceded no runs
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(Over) as Maidens FROM (SELECT Over, Sum(EventRuns) as TotalRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" And Over <> "+BA.NumberToString(scorer._over)+" AND EventTypeID <> 14 AND EventTypeID <> 15 GROUP BY Over HAVING Sum(EventRuns) = 0)"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _maidens = scorer._cursor.GetInt("Maidens");
			scorer._cursor.Close();
			return _maidens;
		}
		return 0;
	}
	
	/**
	 * Types 12, 17 and 18 all count as no balls here. The run-out part joins EventTypeRunOut to
	 * MatchEventLog on game and EventID so that it can filter on the bowler. Example: 2 no-ball
	 * events plus 1 no ball recorded on a run out give 3.
	 */
	public static int _getbowlernoballs(BA ba, int _playerid,int _inningsid) throws Exception{
		// No-balls from the event log plus those recorded with run-outs
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Sum(TheNoBalls) as NoBalls FROM (SELECT Count(EventID) as TheNoBalls FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And EventTypeID IN (12, 17, 18) UNION ALL SELECT Count(ETRO.EventID) as TheNoBalls FROM MatchEventLog EL, EventTypeRunOut ETRO WHERE ETRO.GameID = "+BA.NumberToString(scorer._latestgameid)+" And EL.GameID = ETRO.GameID And EL.EventID=ETRO.EventID And PlayerIDBowling = "+BA.NumberToString(_playerid)+" and ETRO.InningsID = "+BA.NumberToString(_inningsid)+" And ETRO.EventTypeID IN (12, 17, 18))"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _noballs = scorer._cursor.GetInt("NoBalls");
			scorer._cursor.Close();
			return _noballs;
		}
		return 0;
	}
	
	/**
	 * Renumbers BowlingNr for the bowling team in _inningsid by first appearance. Distinct (Over,
	 * PlayerIDBowling) pairs are read from the given event table for innings _teaminningsid, in
	 * Over order. TempPlayerOrder records who already has a number. Example: overs 0 to 3 bowled
	 * by A, B, A, C give A = 1, B = 2, C = 3. The table name goes into the SQL text as given.
	 */
	public static String _getbowlerorder(BA ba, int _bowlingteamid,int _inningsid,int _teaminningsid,String _eventtable) throws Exception{
		try {
			main._sql1.ExecNonQuery("DELETE FROM TempPlayerOrder");
			// Logs the exact query text; the next line runs the same statement.
			Common.LogImpl("621037067","SELECT Distinct Over, PlayerIDBowling From "+_eventtable+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_teaminningsid)+" And BowlingTeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Over",0);
			SQL.CursorWrapper _temp1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Distinct Over, PlayerIDBowling From "+_eventtable+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_teaminningsid)+" And BowlingTeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Over"));
			Common.LogImpl("621037073",BA.NumberToString(_temp1.getRowCount()),0);
			if (_temp1.getRowCount()!=0) { 
				// Reset the bowling order, then number the bowlers in the order they first bowled
				main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(0)+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_bowlingteamid)+" And InningsID = "+BA.NumberToString(_inningsid));
				// Next number to hand out; it only rises when a bowler is seen for the first time.
				int _nextbowlingorder = (int) (1);
				final int limit17 = (int) (_temp1.getRowCount()-1);
				for (int _z = 0; _z <= limit17; _z++) {
					_temp1.setPosition(_z);
					Common.LogImpl("621037086",BA.NumberToString(_temp1.GetInt("PlayerIDBowling")),0);
					// A row in TempPlayerOrder means the bowler already got a number from an
					// earlier over.
					SQL.CursorWrapper _tempb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From TempPlayerOrder WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))));
					if (_tempb.getRowCount()==0) { 
						main._sql1.ExecNonQuery("Insert INTO TempPlayerOrder (GameID, PlayerID , OrderNo) VALUES ("+BA.NumberToString(scorer._latestgameid)+","+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))+","+BA.NumberToString(_nextbowlingorder)+")");
						main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(_nextbowlingorder)+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))+" And InningsID = "+BA.NumberToString(_inningsid));
						_nextbowlingorder = (int) (_nextbowlingorder+1);
					}
					_tempb.Close();
				}
				_temp1.Close();
			}
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Error in GetBowlerOrder"), false);
		}
		return "";
	}
	
	/**
	 * Counts distinct overs in which the bowler delivered a ball whose Ball value equals
	 * scorer._endoverballs. Example: with 6-ball overs, ball 6 bowled in overs 2, 4 and 6 gives 3.
	 * An over he started but someone else finished does not count for him.
	 */
	public static int _getbowlerovers(BA ba, int _bowlerid,int _inningsid) throws Exception{
		// Overs in which the bowler delivered the final ball of the over
		SQL.CursorWrapper _temp1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(TheOvers) as Overs FROM (SELECT Count(Over) as TheOvers FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And PlayerIDBowling = "+BA.NumberToString(_bowlerid)+" and Ball = "+BA.NumberToString(scorer._endoverballs)+" GROUP BY Over) as Overs "));
		if (_temp1.getRowCount()!=0) { 
			_temp1.setPosition((int) (0));
			int _overs = _temp1.GetInt("Overs");
			_temp1.Close();
			return _overs;
		}
		return 0;
	}
	
	/**
	 * A bowler's runs as four UNION ALL parts, summed. First, his event runs in _bowlinginningsid
	 * outside the listed types; byes and leg byes (14, 15) are among the excluded types. Second,
	 * one run per type-17 or type-18 event. Third, Runs of run-out rows in _inningsid outside the
	 * listed types. Fourth, one per run-out row of type 17 or 18. Example: 25 event runs, 1
	 * type-17 event and 2 run-out runs give 28.
	 */
	public static int _getbowlerruns(BA ba, int _playerid,int _inningsid,int _bowlinginningsid) throws Exception{
		final String _sqlstring = "Select Sum(TheBowlRuns) As BowlRuns FROM (Select Sum(EventRuns) As TheBowlRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_bowlinginningsid)+" AND PlayerIDBowling = "+BA.NumberToString(_playerid)+" AND EventTypeID <> 1 AND EventTypeID <> 3 AND EventTypeID <> 4 AND EventTypeID <> 5 AND EventTypeID <> 6  AND EventTypeID <> 8 AND EventTypeID <> 9 AND EventTypeID <> 10 AND EventTypeID <> 11 AND EventTypeID <> 14 AND EventTypeID <> 15 AND EventTypeID <> 16 AND EventTypeID <> 17 AND EventTypeID <> 18 UNION ALL Select Count(EventID) As TheNoBalls FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_bowlinginningsid)+" AND PlayerIDBowling = "+BA.NumberToString(_playerid)+" AND EventTypeID IN (17, 18) UNION ALL Select Sum(ETRO.Runs) As TheRunOutRuns FROM EventTypeRunOut ETRO, MatchEventLog EL WHERE ETRO.EventTypeID <> 1 And ETRO.EventTypeID <> 3 And ETRO.EventTypeID <> 4 And ETRO.EventTypeID <> 5 And ETRO.EventTypeID <> 6 And ETRO.EventTypeID <> 8 And ETRO.EventTypeID <> 9 And ETRO.EventTypeID <> 10 And ETRO.EventTypeID <> 11 And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 And ETRO.EventTypeID <> 16 And ETRO.EventTypeID <> 17 And ETRO.EventTypeID <> 18 And ETRO.GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" And ETRO.InningsID = "+BA.NumberToString(_inningsid)+" And EL.GameID = ETRO.GameID And EL.EventID = ETRO.EventID GROUP BY EL.PlayerIDBowling UNION ALL Select Count(ETRO.EventID) As TheRunOutRuns FROM EventTypeRunOut ETRO, MatchEventLog EL WHERE ETRO.EventTypeID IN (17, 18) And ETRO.GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" And ETRO.InningsID = "+BA.NumberToString(_inningsid)+" And EL.GameID = ETRO.GameID And EL.EventID = ETRO.EventID GROUP BY EL.PlayerIDBowling)";
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_sqlstring));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _bowlruns = scorer._cursor.GetInt("BowlRuns");
			scorer._cursor.Close();
			return _bowlruns;
		}
		return 0;
	}
	
	/**
	 * Counts the bowler's events in the innings whose type is not in the excluded list. Types such
	 * as 3, 4, 5, 7 and 8 are counted, while run outs (6), 9, 10, 11 and 21 to 24 are not.
	 */
	public static int _getbowlerwickets(BA ba, int _playerid,int _inningsid) throws Exception{
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(EventID) as Wickets FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" And EventTypeID <> 1 And EventTypeID <> 2 And EventTypeID <> 6 And EventTypeID <> 9 And EventTypeID <> 10 And EventTypeID <> 11 And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 14 And EventTypeID <> 15 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 and EventTypeID <> 21 and EventTypeID <> 22 and EventTypeID <> 23 and EventTypeID <> 24"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _wickets = scorer._cursor.GetInt("Wickets");
			scorer._cursor.Close();
			return _wickets;
		}
		return 0;
	}
	
	/**
	 * Counts the bowler's type-13 events in the innings; wides recorded on run-out rows are not
	 * included.
	 */
	public static int _getbowlerwides(BA ba, int _playerid,int _inningsid) throws Exception{
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(EventID) as Wides FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And EventTypeID = 13"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _wides = scorer._cursor.GetInt("Wides");
			scorer._cursor.Close();
			return _wides;
		}
		return 0;
	}
	/**
	 * Codes only cover the six names below, matched exactly and case sensitively; 'Finger Spin',
	 * 'Wrist Spin', 'None' and an empty string all give 0.
	 */
	public static int _getbowlingactionid(BA ba, String _action) throws Exception{
		// Maps a bowling action name to its ID; 0 when unknown
		if (_action.equals("Fast")) {
			return (int) (1);
		}
		if (_action.equals("Medium/Fast")) {
			return (int) (2);
		}
		if (_action.equals("Medium")) {
			return (int) (3);
		}
		if (_action.equals("Slow")) {
			return (int) (4);
		}
		if (_action.equals("Off Spin")) {
			return (int) (5);
		}
		if (_action.equals("Leg Spin")) {
			return (int) (6);
		}
		return 0;
	}
	/**
	 * Returns the bowler's nonzero BowlingNr for scorer._inningsid, main._curbowlingteamid and the
	 * latest game. When he has none, the next free number from _getnewbowlingnumber is returned
	 * but not stored; _updatebowlingnumber stores a number.
	 */
	public static int _getbowlingnumber(BA ba, int _playerid) throws Exception{
		int _bnr;
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select BowlingNr FROM PlayerStats WHERE InningsID = "+BA.NumberToString(scorer._inningsid)+" And TeamID = "+BA.NumberToString(main._curbowlingteamid)+" And GameID = "+BA.NumberToString(scorer._latestgameid)+" and PlayerID = "+BA.NumberToString(_playerid)+" AND BowlingNr <> 0"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			_bnr = scorer._cursor.GetInt("BowlingNr");
		}else {
			// Bowler has no number yet in this innings
			_bnr = _getnewbowlingnumber(ba);
		}
		return _bnr;
	}
	/**
	 * Players linked to the bowling team with a PlayerStats row for the innings, sorted by surname
	 * then name. For GameTypeID 11 all of them are listed; for other types scorer._bowler1id and
	 * scorer._bowler2id are left out. The result is scorer._cursor itself.
	 */
	public static SQL.CursorWrapper  _getbowlingplayers(BA ba, int _bowlingteamid,int _inningsid) throws Exception{
		if (main._gametypeid==11) { 
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(scorer._latestgameid)+" AND LGP.TeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
		}else {
			// Leave out the two current bowlers
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(scorer._latestgameid)+" and P.PlayerID Not In ("+BA.NumberToString(scorer._bowler1id)+", "+BA.NumberToString(scorer._bowler2id)+") AND LGP.TeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
		}
		return scorer._cursor;
	}
	//This generates a bowling scorecard for a particular innings of the current game
	public static SQL.CursorWrapper _getbowlingscorecard(final BA ba, int _inningsnumber, int _inningsid, int _eventinningsid) throws Exception{
		// Three-part UNION like the batting card: a row per numbered bowler, a row 13 with other
		// runs and other wickets, and a row 14 with totals, sorted by BowlingNr. _inningsnumber is
		// compared with TeamID and BowlingTeamID, so it must hold the bowling team's ID. Econ is
		// runs per six balls, e.g. 24 runs from 36 balls gives 24 / (36 / 6.00) = 4.0. Other
		// wickets are events of types 6, 9, 10 and 21 to 24.
		mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT PS.PlayerID, '', '', BowlingNr, P.Name || ' ' || Surname As BowlerFullName, BowlingHand, BowlingAction, Overs, Maidens, BowlRuns, Wickets, "+"Round((BowlRuns / (Balls / Round(6, 2))), 1) as Econ, "+"Wides, NoBalls, Bowl4s, Bowl6s "+"FROM PlayerStats PS, Player P "+"WHERE InningsID = "+BA.NumberToString(_inningsid)+" And P.PlayerID = PS.PlayerID And BowlingNr <> 0 And PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_inningsnumber)+" "+"UNION "+"Select GameID, '', '', 13, '', 'Other Wickets', 'Penalties, Byes, Leg Byes', '', '', "+"IfNull((NormalExtras + NoBallExtras + Penalties), 0) as OtherExtras, OtherWickets, "+"'', '', '', '', '' FROM (Select MEL.GameID, IfNull(Sum(Case When EventTypeID IN (14, 15) "+"Then MEL.EventRuns End), 0) as NormalExtras, "+"IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) as NoBallExtras, "+"IfNull(Penalties, 0) as Penalties FROM MatchEventLog MEL "+"LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+BA.NumberToString(_eventinningsid)+" AND MEL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+BA.NumberToString(_inningsnumber)+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog "+"WHERE InningsID = "+BA.NumberToString(_eventinningsid)+" AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+BA.NumberToString(_inningsnumber)+" "+"And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) "+"UNION "+"Select 0, '', '', 14, '', '', 'Totals', Sum(Overs) as TotalOvers, "+"Sum(Maidens) as TotalMaidens, Sum(BowlRuns) + IfNull(OtherRuns, 0) as TotalBowlRuns, "+"Sum(Wickets) + OtherWickets as TotalWickets, Round((Sum(BowlRuns) / (Round((Sum(Balls) / 6), 2))), 1) as TotalEcon, "+"'', '', '', '' From PlayerStats PS, (Select MEL.GameID, IfNull(Sum(Case When EventTypeID IN (14, 15) "+"Then MEL.EventRuns End), 0) + "+"IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) + "+"IfNull(Penalties, 0) as OtherRuns FROM MatchEventLog MEL "+"LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+BA.NumberToString(_eventinningsid)+" AND MEL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+BA.NumberToString(_inningsnumber)+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog "+"WHERE InningsID = "+BA.NumberToString(_eventinningsid)+" AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+BA.NumberToString(_inningsnumber)+" "+"And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) WHERE InningsID = "+BA.NumberToString(_inningsid)+" AND PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND TeamID = "+BA.NumberToString(_inningsnumber)+" ORDER BY BowlingNr"));
		return mostCurrent._scorer._cursor;
	}
	/**
	 * Returns 'runs/wickets' for a team at a given over and ball of an innings. The last EventID
	 * at that over and ball is the upper limit for both totals. Runs are read for _gameid, wickets
	 * for scorer._latestgameid, so both must name the same game. Any exception gives 'No score
	 * available'.
	 */
	public static String _getcomparativescore(final BA ba, int _inningsnumber, int _inningsid, int _eventinningsid, int _over, int _ball, int _gameid) throws Exception{
int _getpos = 0;
int _eventid = 0;
int _teambatsummary = 0;
int _teamwicketsummary = 0;
		// Closes whatever the shared cursor holds before reusing it; a cursor a caller still holds
		// from a helper like _getbattingorder is closed too, since it is the same object.
		if (mostCurrent._scorer._cursor.IsInitialized()) {
			mostCurrent._scorer._cursor.Close();
		};
		try {
			//At the start of an over use the last ball of the previous over
			if (_ball == 0) {
				// Example: over 5, ball 0 with 6-ball overs becomes over 4, ball 6.
				_over = (int) (_over-1);
				_ball = mostCurrent._scorer._endoverballs;
			};
			// Several events can share an over and ball number; descending order puts the latest
			// of them first.
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventID From MatchEventLog Where InningsID = "+BA.NumberToString(_eventinningsid)+" And GameID = "+BA.NumberToString(_gameid)+" And Over = "+BA.NumberToString(_over)+" And Ball = "+BA.NumberToString(_ball)+" Order By EventID Desc"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				_eventid = mostCurrent._scorer._cursor.GetInt("EventID");
			}
			else {
				_eventid = 0;
			};
			//Take runs for comparative over at this eventID
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT Sum(EventRuns) as TotalRuns From MatchEventLog Where InningsID = "+BA.NumberToString(_eventinningsid)+" And TeamID = "+BA.NumberToString(_inningsnumber)+" And GameID = "+BA.NumberToString(_gameid)+" And EventID <= "+BA.NumberToString(_eventid)));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				_teambatsummary = mostCurrent._scorer._cursor.GetInt("TotalRuns");
			}
			else {
				// Sum yields one row whenever the query runs, so this text only appears from the
				// guard.
				return "No score available";
			};
			//Take wickets for comparative over at this eventID
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT Sum(Wickets) as TotalWickets FROM "+"(SELECT Count(EventID) as Wickets FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_eventinningsid)+" And EventID <= "+BA.NumberToString(_eventid)+" AND EventTypeID <> 1 AND EventTypeID <> 2 AND "+"EventTypeID <> 11 AND EventTypeID <> 12 AND EventTypeID <> 13 AND "+"EventTypeID <> 14 AND EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 "+"and EventTypeID <> 18 and EventTypeID <> 19 and EventTypeID <> 20 UNION ALL Select "+"Count(EventID) as Wickets FROM EventTypeTimedOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_inningsid)+" And TeamID = "+BA.NumberToString(_inningsnumber)+" And EventID <= "+BA.NumberToString(_eventid)+")"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				_teamwicketsummary = mostCurrent._scorer._cursor.GetInt("TotalWickets");
			}
			else {
				return "No score available";
			};
			// Example: 87 runs and 3 wickets give '87/3'.
			return BA.NumberToString(_teambatsummary)+"/"+BA.NumberToString(_teamwicketsummary);
		} catch (Exception e0) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e0);return "No score available";
		}
	}
	//This returns a counter that allows us to iterate through all countries
	public static int _getcountryindex(final BA ba, int _countryid) throws Exception{
// Returns the 1-based position of a CountryID among Countries in CountryID order, which is the
// item index in the spinner filled by _querycountries, where item 0 is the prompt. A table with
// one row returns 1 without checking the ID.
SQL.CursorWrapper _countries = null;
int _countryindex = 0;
			_countries = new SQL.CursorWrapper();
			_countryindex = 1;
			// Example: CountryIDs 4, 9, 17 and requested ID 17 give 3. An empty table or an
			// unknown ID gives 0.
			_countries = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select * From Countries Order By CountryID"));
			if (_countries.getRowCount() == 1) {
				return 1;
			}
			else {
				{
					final int step4 = 1;
					final int limit4 = (int) ((_countries.getRowCount()-1));
					int counter4 = 0;
					// The counter starts at 1 and rises after each non-matching row, so it always
					// equals the row position plus one.
					for (counter4 = (int) (0) ; (step4 > 0 && counter4 <= limit4) || (step4 < 0 && counter4 >= limit4) ; counter4 = ((int)(0 + counter4 + step4))) {
						_countries.setPosition((int) (counter4));
						if (_countries.GetInt("CountryID") == _countryid) {
							_countries.Close();
							return _countryindex;
						};
						_countryindex++;
					}
				};
			};
			//If the country was not found then 0 will be returned
			return 0;
	}
	//This returns the device's unique ID
	public static String _getdeviceid(final BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
			_p = new Phone();
			// Reads the Android secure setting 'android_id' and returns it in upper case; on any
			// exception it logs the error and returns an empty string.
			try {
				return _p.GetSettings("android_id").toUpperCase();
			} catch (Exception e7) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
				Common.LogImpl("622478872",BA.ObjectToString(Common.LastException(ba)),0);
				return "";
			}
	}
	//This returns the CountryID for the game rules
	public static int _getgamecountryid(final BA ba, int _gameid) throws Exception{
// Returns the game's CountryID; it closes scorer._cursor first, so any cursor a caller still holds
// from that field is closed as well.
int _getpos = 0;
			if (mostCurrent._scorer._cursor.IsInitialized()) {
				mostCurrent._scorer._cursor.Close();
			};
			// IfNull turns an empty CountryID into 0, and a missing game also gives 0, so the two
			// cases cannot be told apart.
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT IfNull(CountryID, 0) as CountryID FROM Game WHERE GameID = "+BA.NumberToString(_gameid)));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				return mostCurrent._scorer._cursor.GetInt("CountryID");
			}
			else {
				return 0;
			}
			
	}
	//This returns the ServerRegionID for the game rules
	public static int _getgameserverregionid(final BA ba, int _gameid) throws Exception{
// Returns the game's ServerRegionID, 0 when it is empty or the game is missing; it closes
// scorer._cursor first.
int _getpos = 0;
			if (mostCurrent._scorer._cursor.IsInitialized()) {
				mostCurrent._scorer._cursor.Close();
			};
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT IfNull(ServerRegionID, 0) as ServerRegionID FROM Game WHERE GameID = "+BA.NumberToString(_gameid)));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				return mostCurrent._scorer._cursor.GetInt("ServerRegionID");
			}
			else {
				return 0;
			}
			
	}
	//This returns the ServerStructureID for the game rules
	public static int _getgameserverstructureid(final BA ba, int _gameid) throws Exception{
// Returns the game's ServerStructureID, 0 when it is empty or the game is missing; it closes
// scorer._cursor first.
int _getpos = 0;
			if (mostCurrent._scorer._cursor.IsInitialized()) {
				mostCurrent._scorer._cursor.Close();
			};
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT IfNull(ServerStructureID, 0) as ServerStructureID FROM Game WHERE GameID = "+BA.NumberToString(_gameid)));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				return mostCurrent._scorer._cursor.GetInt("ServerStructureID");
			}
			else {
				return 0;
			}
			
	}
	//This sets the game type flags from the current GameTypeID
	public static String _getgametype(final BA ba, int _gameid) throws Exception{
		// The flags come from main._gametypeid, which _getgametypeid loads from the Game row, so
		// that call must come first. Every flag is cleared here before the matching one is set, so
		// flags from an earlier game do not carry over.
		mostCurrent._main._doubleinningsgame = false;
		mostCurrent._main._timecricket = false;
		mostCurrent._main._twenty20 = false;
		mostCurrent._main._sixaside = false;
		mostCurrent._main._singleinningsunlimitedgame = false;
		// Every game type starts with a limit of 10 second-innings wickets; time cricket without a
		// follow-on and the super over lower it below.
		mostCurrent._scorer._maxsecondwickets = 10;
		
		if (mostCurrent._main._gametypeid == 4) {
			mostCurrent._main._twenty20 = true;
			mostCurrent._main._totalovers = 20;
		}
		else {
			mostCurrent._main._twenty20 = false;
		};
		if (mostCurrent._main._gametypeid == 2) {
			mostCurrent._main._singleinningsunlimitedgame = true;
		}
		else {
			mostCurrent._main._singleinningsunlimitedgame = false;
		};
		//A double innings game has GameTypeID 3
		if (mostCurrent._main._gametypeid == 3) {
			mostCurrent._main._doubleinningsgame = true;
		}
		else {
			mostCurrent._main._doubleinningsgame = false;
		};
		//If its a timeCricket game then set timeCricket and doubleInningsGame to true
		if (mostCurrent._main._gametypeid == 5) {
			mostCurrent._main._timecricket = true;
			mostCurrent._main._doubleinningsgame = true;
			//Game has not been followed-on yet so limit second innings to max of 5 wickets
			if (!mostCurrent._scorer._didfollowon) {
				mostCurrent._scorer._maxsecondwickets = 5;
			}
			else {
				//Batting side followed on so set the second wickets to be max of 10
				mostCurrent._scorer._maxsecondwickets = 10;
			};
		}
		else {
			mostCurrent._main._timecricket = false;
		};
		if (mostCurrent._main._gametypeid == 6) {
			mostCurrent._main._sixaside = true;
		}
		else if (mostCurrent._main._gametypeid == 4) 
		{
			mostCurrent._main._sixaside = false;
		}
		else {
			mostCurrent._main._sixaside = false;
		};
		// scorer._didfollowon and main._superover must be set before this call, since they change
		// the wicket limits.
		if (mostCurrent._main._superover) {
			//Only a total of two wickets can be taken
			mostCurrent._scorer._maxsecondwickets = 2;
			// Only a super over changes scorer._endinningswickets here; other types keep the value
			// loaded from LocalSettings by _getlocalsettings.
			mostCurrent._scorer._endinningswickets = 2;
		};
		return "";
	}
	//This returns the type of game
	public static int _getgametypeid(final BA ba, int _gameid) throws Exception{
SQL.CursorWrapper _gametype = null;
int _gametypeid = 0;
			_gametype = new SQL.CursorWrapper();
			// Reads GameTypeID of the given game.
			_gametype = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameTypeID From Game Where GameID = "+BA.NumberToString(_gameid)));
			if (_gametype.getRowCount() != 0) {
				_gametype.setPosition((int) (0));
				_gametypeid = _gametype.GetInt("GameTypeID");
				// The value is also stored in main._gametypeid, which _getgametype reads.
				mostCurrent._main._gametypeid = _gametypeid;
				_gametype.Close();
			}
			else {
				// A missing game returns 0 and leaves main._gametypeid as it was.
				return 0;
			};
			
	return _gametypeid;
	}
	//This returns a counter that allows us to iterate through all game types
	public static int _getgametypeindex(final BA ba, int _gametypeid) throws Exception{
SQL.CursorWrapper _gametypes = null;
int _gametypeindex = 0;
			_gametypes = new SQL.CursorWrapper();
			_gametypeindex = 1;
			// Returns the 1-based position of a GameTypeID in GameTypeID order, matching the
			// spinner filled by _querygametype, where item 0 is the prompt. One row returns 1
			// without checking the ID; no rows or an unknown ID give 0.
			_gametypes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameTypeID, Description From GameType Order By GameTypeID COLLATE NOCASE"));
			if (_gametypes.getRowCount() == 1) {
				return 1;
			}
			else if (_gametypes.getRowCount() > 1) 
			{
				{
					final int step4 = 1;
					final int limit4 = (int) ((_gametypes.getRowCount()-1));
					int counter4 = 0;
					for (counter4 = (int) (0) ; (step4 > 0 && counter4 <= limit4) || (step4 < 0 && counter4 >= limit4) ; counter4 = ((int)(0 + counter4 + step4))) {
						_gametypes.setPosition((int) (counter4));
						if (_gametypes.GetInt("GameTypeID") == _gametypeid) {
							_gametypes.Close();
							return _gametypeindex;
						};
						_gametypeindex++;
					}
				};
			};
			//If the game type was not found then 0 will be returned
			return 0;
	}
	//This returns the EventID following the first event of the given type in the current game
	public static int _getinningsstarteventid(final BA ba, int _eventtypeid) throws Exception{
int _getpos = 0;
			// Searches all innings of the latest game. Example: if the first event of the type is
			// EventID 120, the result is 121; no such event gives 0.
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select * FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EventTypeID = "+BA.NumberToString(_eventtypeid)+" ORDER BY GameID, EventID"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos > 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				// EventID order means row 0 is the earliest event of that type.
				return mostCurrent._scorer._cursor.GetInt("EventID") + 1;
			}
			else {
				return 0;
			}
			
	}
	//Gets the first PlayerID in batting order who has not batted yet in the current innings
	public static int _getlastbattingplayerid(final BA ba, int _inningsnumber) throws Exception{
int _getpos = 0;
			// Candidates have a BattingNr in their PlayerStats row for scorer._inningsid but no
			// event as batsman in scorer._fullinningsid. The lowest such number wins, e.g. if
			// numbers 1 to 5 have batted and 6 and 7 have not, player 6 is returned; 0 when
			// everyone numbered has batted.
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select BattingNr, PlayerID FROM PlayerStats WHERE BattingNr <> 0 AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._inningsid)+" And TeamID = "+BA.NumberToString(_inningsnumber)+" AND PlayerID Not In (Select Distinct PlayerIDBatting FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._fullinningsid)+") ORDER BY BattingNr"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos > 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				return mostCurrent._scorer._cursor.GetInt("PlayerID");
			}
			else {
				return 0;
			}
			
	}
    /**
     * Loads the newest MatchEventLog event of the latest game into scorer's current-event fields.
     * With no events these fields keep their previous values. _inserteventlogs calls this after
     * each insert, so the next event gets a fresh ID.
     */
    public static String _getlatesteventdetails(BA ba) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT EventID, EventTypeID, Over, Ball FROM MatchEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " ORDER BY GameID, EventID Desc"));
        if (mostCurrent._scorer._cursor.getRowCount() > 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            mostCurrent._scorer._cureventid = mostCurrent._scorer._cursor.GetInt("EventID");
            // Example: after EventID 57 is written, _nexteventid becomes 58.
            mostCurrent._scorer._nexteventid = mostCurrent._scorer._cureventid + 1;
            mostCurrent._scorer._eventtypeid = mostCurrent._scorer._cursor.GetInt("EventTypeID");
            mostCurrent._scorer._over = mostCurrent._scorer._cursor.GetInt("Over");
            mostCurrent._scorer._ball = mostCurrent._scorer._cursor.GetInt("Ball");
            mostCurrent._scorer._overball = mostCurrent._scorer._ball;
        }
        // The cursor is closed on both paths, so scorer._cursor is not usable after this call.
        mostCurrent._scorer._cursor.Close();
        return "";
    }

    /**
     * Highest GameID in Game, or 0 when the table is empty. It closes scorer._cursor first,
     * including a cursor a caller still holds from a helper that returned it.
     */
    public static int _getlatestgameid(BA ba) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT GameID From Game Order by GameID Desc"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("GameID");
        }
        return 0;
    }

    /**
     * Practice version of _getlatesteventdetails: loads the newest EventID and EventTypeID of
     * MatchPracticeEventLog for the latest game into scorer and sets _nexteventid one higher. Over
     * and ball are not touched, and nothing changes when the log is empty.
     */
    public static String _getlatestpracticeeventdetails(BA ba) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT EventID, EventTypeID FROM MatchPracticeEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " ORDER BY GameID, EventID Desc"));
        if (mostCurrent._scorer._cursor.getRowCount() > 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            mostCurrent._scorer._cureventid = mostCurrent._scorer._cursor.GetInt("EventID");
            mostCurrent._scorer._nexteventid = mostCurrent._scorer._cureventid + 1;
            mostCurrent._scorer._eventtypeid = mostCurrent._scorer._cursor.GetInt("EventTypeID");
        }
        mostCurrent._scorer._cursor.Close();
        return "";
    }

    /**
     * Returns the 1-based position of a player in the same list that _querylinkedgameplayers puts
     * in a spinner after its prompt, so the value can be used as the spinner index. It uses
     * main._curgameid, not scorer._latestgameid. A player who is not found gives 0.
     */
    public static int _getlinkedgameplayerindex(BA ba, int _teamid, int _playerid) throws Exception {
        SQL.CursorWrapper _cp = new SQL.CursorWrapper();
        // The query text and order match _querylinkedgameplayers exactly; if one changes, the
        // positions no longer line up.
        SQL.CursorWrapper _cp2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cp, main._sql1.ExecQuery("Select P.PlayerID, Surname || ', ' || Name as FullName From Player P Inner Join LinkedGamePlayer LGP On P.PlayerID = LGP.PlayerID Where CurrentTeamID = " + BA.NumberToString(_teamid) + " And GameID = " + BA.NumberToString(main._curgameid) + " Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE"));
        int _selpos = 0;
        int step1 = 1;
        int limit1 = _cp2.getRowCount() - 1;
        for (int _i2 = 0; _i2 <= limit1; _i2 += step1) {
            _cp2.setPosition(_i2);
            if (_cp2.GetInt("PlayerID") == _playerid) {
                // Example: a player in the third row gives 3, which is spinner item 3 after the
                // prompt.
                _selpos = _i2 + 1;
                _cp2.Close();
                break;
            }
        }
        return _selpos;
    }

    /**
     * Every player whose CurrentTeamID is the team, with the LinkedGamePlayerID for that game or 0
     * when the player is not linked. The left join keeps unlinked players in the list. The result
     * is scorer._cursor itself.
     */
    public static SQL.CursorWrapper _getlinkedgameplayers(BA ba, int _teamid, int _gameid) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, ifnull(LinkedGamePlayerID, 0) as LinkedGamePlayerID FROM Player P Left Join LinkedGamePlayer LGP ON P.PlayerID = LGP.PlayerID And LGP.GameID = " + BA.NumberToString(_gameid) + " WHERE CurrentTeamID = " + BA.NumberToString(_teamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    /**
     * Loads scoring rules and server selections from the first LocalSettings row into scorer,
     * settings and main, and sets the three *required flags. A country or structure of 0 is
     * required. A region of 0 is required only for the three country IDs tested below. With no
     * row, all three flags are set and a default row is inserted, but the scorer values keep what
     * they held before.
     */
    public static String _getlocalsettings(BA ba) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From LocalSettings "));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            mostCurrent._scorer._noballvalue = mostCurrent._scorer._cursor.GetInt("NoBallValue");
            mostCurrent._scorer._wideballvalue = mostCurrent._scorer._cursor.GetInt("WideBallValue");
            mostCurrent._scorer._endinningswickets = mostCurrent._scorer._cursor.GetInt("EndInningsWickets");
            mostCurrent._scorer._endoverballs = mostCurrent._scorer._cursor.GetInt("EndOverBalls");
            mostCurrent._scorer._excludenoballwideball = mostCurrent._scorer._cursor.GetInt("ExcludeNoBallWideBall");
            // Set to 1 whatever the stored LiveScoringVersion column holds.
            mostCurrent._scorer._livescoringversion = 1;
            settings._selectedcountryid = mostCurrent._scorer._cursor.GetInt("CountryID");
            settings._selectedregionid = mostCurrent._scorer._cursor.GetInt("ServerRegionID");
            settings._selectedstructureid = mostCurrent._scorer._cursor.GetInt("ServerStructureID");
            settings._selectedserverleagueid = mostCurrent._scorer._cursor.GetInt("ServerLeagueID");
            main._serverregionid = settings._selectedregionid;
            main._serverstructureid = settings._selectedstructureid;
            main._servercountryid = settings._selectedcountryid;
            main._serverleagueid = settings._selectedserverleagueid;
            // Country 0 means none has been chosen yet.
            if (settings._selectedcountryid == 0) {
                mostCurrent._scorer._countryrequired = true;
            } else {
                mostCurrent._scorer._countryrequired = false;
            }
            // A region is only required for countries 37, 28 and 48 when none is set yet
            if (settings._selectedregionid == 0) {
                if (settings._selectedcountryid == 37) {
                    mostCurrent._scorer._regionrequired = true;
                } else {
                    if (settings._selectedcountryid == 28) {
                        mostCurrent._scorer._regionrequired = true;
                    } else {
                        if (settings._selectedcountryid == 48) {
                            mostCurrent._scorer._regionrequired = true;
                        } else {
                            mostCurrent._scorer._regionrequired = false;
                        }
                    }
                }
            } else {
                mostCurrent._scorer._regionrequired = false;
            }
            if (settings._selectedstructureid == 0) {
                mostCurrent._scorer._structurerequired = true;
            } else {
                mostCurrent._scorer._structurerequired = false;
            }
        } else {
            // No settings row yet: every server selection is required.
            mostCurrent._scorer._countryrequired = true;
            mostCurrent._scorer._regionrequired = true;
            mostCurrent._scorer._structurerequired = true;
            // The default row has a no-ball value of 1, a wide value of 1, 10 wickets to end an
            // innings and live scoring version 0; the other columns take table defaults.
            main._sql1.ExecNonQuery("Insert Into LocalSettings (NoBallValue, WideBallValue, EndInningsWickets, LiveScoringVersion) Values (1, 1 , 10, 0)");
        }
        return "";
    }

    /**
     * Returns the team's LogoName, or an empty string when the team does not exist.
     */
    public static String _getlogoname(BA ba, int _teamid) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT LogoName From Team Where TeamID = " + BA.NumberToString(_teamid)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetString("LogoName");
        }
        return "";
    }

    /**
     * Returns the game's ManOfMatch value, or 0 when the game does not exist.
     */
    public static int _getmanofmatch(BA ba, int _gameid) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select ManOfMatch From Game Where GameID = " + BA.NumberToString(_gameid)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            int _manofmatch = mostCurrent._scorer._cursor.GetInt("ManOfMatch");
            mostCurrent._scorer._cursor.Close();
            return _manofmatch;
        }
        return 0;
    }

    /**
     * For one batsman, finds the bowlers who bowled to him with an empty or 'None' action in
     * events passing the report filter from _selectsearchcriteria. Each such bowler whose Player
     * row now holds an action has it copied into the event tables by _updatemissingbowlingaction.
     * The query is then run again for empty actions only, and that cursor is returned, so bowlers
     * fixed above drop out.
     */
    public static SQL.CursorWrapper _getmissingplayerinfo(BA ba, int _playerid) throws Exception {
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.Name, P.Surname, BattingHand, BowlingHand, EL.BowlingAction, T.Name As Team, 'Batting' as 'MissingInfo' FROM EventLog EL, Game G, Player P, Team T WHERE EL.PlayerIDBatting = " + BA.NumberToString(_playerid) + " And EL.GameID = G.GameID AND EL.PlayerIDBowling = P.PlayerID AND P.CurrentTeamID = T.TeamID AND (EL.BowlingAction = '' OR EL.BowlingAction = 'None') " + _selectsearchcriteria(ba, "EL") + " Order By Team, P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            int limit3 = mostCurrent._scorer._cursor.getRowCount() - 1;
            for (int _i2 = 0; _i2 <= limit3; _i2++) {
                mostCurrent._scorer._cursor.setPosition(_i2);
                SQL.CursorWrapper _cp = new SQL.CursorWrapper();
                SQL.CursorWrapper _cursorbowlingaction = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cp, main._sql1.ExecQuery("Select PlayerID, BowlingAction From Player P WHERE PlayerID = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))));
                if (_cursorbowlingaction.getRowCount() != 0) {
                    _cursorbowlingaction.setPosition(0);
                    // An empty stored action cannot fill anything in, so those bowlers are
                    // skipped.
                    if (!_cursorbowlingaction.GetString("BowlingAction").equals("")) {
                        Common.LogImpl("622609940", _cursorbowlingaction.GetString("BowlingAction"), 0);
                        _updatemissingbowlingaction(ba, _cursorbowlingaction.GetInt("PlayerID"), _cursorbowlingaction.GetString("BowlingAction"));
                    }
                    _cursorbowlingaction.Close();
                }
            }
        }
        mostCurrent._scorer._cursor.Close();
        // Returns scorer._cursor, so the caller must not call a helper that reuses the field while
        // reading it.
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.Name, P.Surname, BattingHand, BowlingHand, EL.BowlingAction, T.Name As Team, 'Batting' as 'MissingInfo' FROM EventLog EL, Game G, Player P, Team T WHERE EL.PlayerIDBatting = " + BA.NumberToString(_playerid) + " And EL.GameID = G.GameID AND EL.PlayerIDBowling = P.PlayerID AND P.CurrentTeamID = T.TeamID AND EL.BowlingAction = '' " + _selectsearchcriteria(ba, "EL") + " Order By Team, P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    /**
     * Returns one more than the highest nonzero BattingNr of main._curbattingteamid in the innings
     * of the latest game. Example: numbers 1 to 4 taken give 5.
     */
    public static int _getnewbattingnumber(BA ba, int _inningsid) throws Exception {
        String gameIdText = BA.NumberToString(mostCurrent._scorer._latestgameid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BattingNr FROM PlayerStats WHERE GameID = " + gameIdText + " And TeamID = " + BA.NumberToString(main._curbattingteamid) + " AND InningsID = " + BA.NumberToString(_inningsid) + " And BattingNr <> 0 ORDER BY BattingNr"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            SQL.CursorWrapper cursor = mostCurrent._scorer._cursor;
            cursor.setPosition(mostCurrent._scorer._cursor.getRowCount() - 1);
            // ORDER BY BattingNr puts the highest number on the last row.
            return mostCurrent._scorer._cursor.GetInt("BattingNr") + 1;
        }
        // When nobody has a number yet the result is 0, unlike _getnewbowlingnumber, which starts
        // at 1.
        return 0;
    }

    /**
     * Returns one more than the highest nonzero BowlingNr of main._curbowlingteamid in
     * scorer._inningsid of the latest game, or 1 when no bowler has one. Example: bowlers 1 to 3
     * numbered give 4.
     */
    public static int _getnewbowlingnumber(BA ba) throws Exception {
        String inningsIdText = BA.NumberToString(mostCurrent._scorer._inningsid);
        String teamIdText = BA.NumberToString(main._curbowlingteamid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BowlingNr FROM PlayerStats WHERE InningsID = " + inningsIdText + " And TeamID = " + teamIdText + " And BowlingNr <> 0 AND GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " ORDER BY BowlingNr"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            SQL.CursorWrapper cursor = mostCurrent._scorer._cursor;
            cursor.setPosition(mostCurrent._scorer._cursor.getRowCount() - 1);
            return mostCurrent._scorer._cursor.GetInt("BowlingNr") + 1;
        }
        return 1;
    }

    /**
     * Counts the linked players of the team with a nonzero BattingNr in the innings, using the row
     * count of the joined query; 0 when none.
     */
    public static int _getnumberbatsmen(BA ba, int _teamid, int _inningsid) throws Exception {
        String inningsIdText = BA.NumberToString(_inningsid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, BattingNr FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID And BattingNr <> 0 and PS.InningsID = " + inningsIdText + " and LGP.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_teamid) + " ORDER BY BattingNr, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.getRowCount();
        }
        return 0;
    }
/**
 * Turns the newest event of the team's innings into an overs figure. When the event's Ball is 6
 * the over is complete and the next whole number is used; otherwise the result is 'over.ball', and
 * a '.0' is removed before parsing. The test uses the literal 6 rather than scorer._endoverballs.
 */
public static double _getovers(BA _ba,int _team,int _innings) throws Exception{
String _overs = "";
 //BA.debugLineNum = 2450;BA.debugLine="Sub GetOvers(Team As Int, Innings As Int) As Doubl";
 //BA.debugLineNum = 2451;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Over";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Example: over 9, ball 6 gives 10; over 9, ball 4 gives 9.4; over 9, ball 0 gives 9.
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
 * Counts every event of the innings in the latest game from _dismissedid onward, whatever its type
 * or team. Example: events 41 to 60 give 20.
 */
public static int _getpartnershiptotalballs(anywheresoftware.b4a.BA _ba,int _currentinningsid,int _dismissedid) throws Exception{
 //BA.debugLineNum = 1849;BA.debugLine="Sub GetPartnershipTotalBalls(CurrentInningsID As I";
 //BA.debugLineNum = 1851;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Cou";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
 * Event runs of the innings from _dismissedid onward, plus penalties recorded in
 * EventTypeOtherRuns for main._curbattingteamid in the same range. Example: 34 event runs and 5
 * penalty runs give 39.
 */
public static int _getpartnershiptotalruns(anywheresoftware.b4a.BA _ba,int _currentinningsid,int _dismissedid) throws Exception{
 //BA.debugLineNum = 1830;BA.debugLine="Sub GetPartnershipTotalRuns(CurrentInningsID As In";
 //BA.debugLineNum = 1832;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT Sum";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
 * For types 6, 9, 11, 23 and 24 the description comes straight from EventType for that ID, or an
 * empty string when it is not found. For any other type, the player's last MatchEventLog event in
 * the innings decides. Eight listed types and no events at all give 'Not Out', and any other type
 * gives its description.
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
// switchObjectToInt returns the position of the value in the list 2, 1, 13, 12, 14, 15, 17, 18, so
// cases 0 to 7 are these eight types and no match returns -1, which goes to default.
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
 * Maps a ServerPlayerID to the local PlayerID, or 0 when no player has it. It closes
 * scorer._cursor first.
 */
public static int _getplayerid(BA _ba,int _serverplayerid) throws Exception{
 //BA.debugLineNum = 1052;BA.debugLine="Sub GetPlayerID(ServerPlayerID As Int) As Int";
 //BA.debugLineNum = 1053;BA.debugLine="If Cursor.IsInitialized Then Cursor.Close";
if (mostCurrent._scorer._cursor.IsInitialized()) { 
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
 * Finds a player of the team whose 'Name Surname' equals the given text exactly; when two players
 * share the name the first row wins, and no match gives 0.
 */
public static int _getplayeridfromname(BA _ba,int _teamid,String _playername) throws Exception{
 //BA.debugLineNum = 869;BA.debugLine="Sub GetPlayerIDFromName(TeamID As Int, PlayerName";
 //BA.debugLineNum = 870;BA.debugLine="Cursor = SQL1.ExecQuery(\"SELECT PlayerID FROM Pla";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Single quotes are doubled so a name like O'Neil stays inside the SQL literal.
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
 * Returns 'Surname, Name' for the player, or an empty string when the player does not exist.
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
 * Returns 'Surname, Name (jersey)', leaving out the bracket when the stored jersey reads '0'; a
 * missing player gives an empty string.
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
 * Returns the player's first name in upper case, or an empty string when the player does not
 * exist.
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
 * Distinct players of either team who are linked to the game and also have a PlayerStats row, with
 * their team name, sorted by surname then name. The result is scorer._cursor itself.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getplayersingame(BA _ba,int _gameid) throws Exception{
 //BA.debugLineNum = 1231;BA.debugLine="Sub GetPlayersInGame(GameID As Int) As Cursor";
 //BA.debugLineNum = 1232;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.Player";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, P.Surname, P.Name, P.JerseyNumber, T.Name as Team FROM Player P, LinkedGamePlayer LGP, PlayerStats PS, Team T WHERE LGP.TeamID = T.TeamID And P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and LGP.GameID = "+BA.NumberToString(_gameid)+" ORDER BY P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
 //BA.debugLineNum = 1233;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1234;BA.debugLine="End Sub";
return null;
}
/**
 * Active players (Active = 1) whose CurrentTeamID is the team, sorted by surname then name. The
 * result is scorer._cursor itself.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getplayersinteam(BA _ba,int _currentteamid) throws Exception{
 //BA.debugLineNum = 1227;BA.debugLine="Sub GetPlayersInTeam(CurrentTeamID As Int) As Curs";
 //BA.debugLineNum = 1228;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select P.PlayerID, Surna";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname, Name FROM Player P WHERE Active = 1 And CurrentTeamID = "+BA.NumberToString(_currentteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1229;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1230;BA.debugLine="End Sub";
return null;
}
/**
 * Returns the player's surname in upper case, or an empty string when the player does not exist.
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
/**
 * Players of the team with PlayerStats in the latest game, except the current bowler. They are
 * ordered first by OrderNo from TempPlayerOrder, then by name. A player without an OrderNo gets 0
 * and so comes before numbered players. The result is scorer._cursor itself.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getpracticebowlingplayers(BA _ba,int _teamid,int _currentbowlerid) throws Exception{
 //BA.debugLineNum = 1208;BA.debugLine="Sub GetPracticeBowlingPlayers(TeamID As Int, Curre";
 //BA.debugLineNum = 1209;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.Player";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, Ifnull(OrderNo, 0) as OrderNo FROM Player P Inner Join PlayerStats PS ON P.PlayerID = PS.PlayerID Left Join TempPlayerOrder TPO on PS.PlayerID = TPO.PlayerID Where PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and PS.PlayerID Not In ("+BA.NumberToString(_currentbowlerid)+") AND PS.TeamID = "+BA.NumberToString(_teamid)+" ORDER BY OrderNo, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1210;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1211;BA.debugLine="End Sub";
return null;
}
/**
 * Players linked to the game with PlayerStats whose batting hand, bowling hand or bowling action
 * is blank or 'Unknown'. In the result each such field reads 'Required' instead of its stored
 * value. The result is scorer._cursor itself.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _getpracticemissinginfoplayers(BA _ba,int _gameid) throws Exception{
 //BA.debugLineNum = 1205;BA.debugLine="Sub GetPracticeMissingInfoPlayers(GameID As Int) A";
 //BA.debugLineNum = 1206;BA.debugLine="Cursor = SQL1.ExecQuery(\"Select Distinct P.PlayerI";
mostCurrent._scorer._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor, mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, Case When (BattingHand = '' Or BattingHand = 'Unknown') Then 'Required' Else BattingHand End as BattingHand, Case When (BowlingHand = '' Or BowlingHand = 'Unknown') Then 'Required' Else BowlingHand End as BowlingHand, Case When (BowlingAction = '' Or BowlingAction = 'Unknown') Then 'Required' Else BowlingAction End as BowlingAction FROM Player P Where P.PlayerID in (Select Distinct P.PlayerID From Player P inner Join PlayerStats PS on P.PlayerID = PS.PlayerID Inner Join LinkedGamePlayer LGP on LGP.PlayerID = PS.PlayerID And PS.GameID = LGP.GameID Where LGP.GameID = "+BA.NumberToString(_gameid)+" And ((BattingHand = '' Or BattingHand = 'Unknown') Or (BowlingHand = '' Or BowlingHand = 'Unknown') Or (BowlingAction = '' Or BowlingAction = 'Unknown'))) ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
 //BA.debugLineNum = 1207;BA.debugLine="Return Cursor";
if (true) return mostCurrent._scorer._cursor;
 //BA.debugLineNum = 1208;BA.debugLine="End Sub";
return null;
}
/**
 * Returns the 1-based position of a RegionID in Regions sorted by name without regard to case,
 * matching the spinner from _queryregions, where item 0 is the prompt. One row returns 1 without
 * checking the ID; no rows or an unknown ID give 0.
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
 * Copies the first User row into register's name, surname, username, email and remember-me fields,
 * or blanks them all when the table is empty. RememberMe is read as text and parsed, so a value
 * that is not a number throws.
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
/*
 * Cricket Scorer general functions and subs
 * 
 */
    public static SQL.CursorWrapper _getretiredplayers(BA ba, int inningsId) throws Exception {
        // Players with an EventTypeRetired row for the latest game and scorer._inningsid, sorted
        // by surname then name; the filter uses scorer._inningsid. The result is scorer._cursor
        // itself.
        SQL.CursorWrapper retiredPlayersCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(mostCurrent._scorer._inningsid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(retiredPlayersCursor, sql.ExecQuery(
                        "Select P.PlayerID, Surname, Name, P.JerseyNumber From Player P, EventTypeRetired ETR Where P.PlayerID = ETR.PlayerIDBatting And ETR.GameID = "
                                + gameId + " And ETR.InningsID = " + inningsIdText + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    /**
     * Returns HowOut from the first PlayerStats row for the player in the game, whichever innings
     * that row belongs to, or an empty string when there is none.
     */
    public static String _getroundorover(BA ba, int gameId, int playerId) throws Exception {
        SQL.CursorWrapper howOutCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(howOutCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT HowOut FROM PlayerStats Where GameID = " + BA.NumberToString(gameId)
                        + " And PlayerID = " + BA.NumberToString(playerId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetString("HowOut");
        } else {
            return "";
        }
    }

    // Runs divided by the number of completed overs (balls bowled / balls per over).
    public static double _getrunrate(BA ba, int runs, double overs) throws Exception {
        // Zero runs or zero overs return 0.0 without dividing.
        double runRate = 0.0d;
        if (runs != 0 && overs != 0.0d) {
            double runsD = (double) runs;
            double ballsDone;
            // Example with 6-ball overs: 45 runs at 7.3 overs. The overs become 7*6 + 3 = 45
            // balls, which is 7.5 true overs, so the rate is 45 / 7.5 = 6.0.
            ballsDone = _convertovertototalballs(ba, BA.NumberToString(overs));
            double ballsPerOver = mostCurrent._scorer._endoverballs;

            // Dividing the balls by the balls per over turns '.3' into half an over, so the rate
            // is not based on the decimal 7.3.
            ballsDone = ballsDone / ballsPerOver;
            runRate = runsD / ballsDone;
        }
        return runRate;
    }

    /**
     * Sum of event runs of the innings in the latest game for overs numbered below overNumber,
     * whatever team or type. Example: overNumber 10 covers overs up to 9.
     */
    public static int _getrunsatover(BA ba, int overNumber, int inningsId) throws Exception {
        SQL.CursorWrapper runsAtOverCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(runsAtOverCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT Sum(EventRuns) as RunsAtOver From MatchEventLog Where GameID = "
                        + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(inningsId)
                        + " And Over < " + BA.NumberToString(overNumber)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("RunsAtOver");
        } else {
            return 0;
        }
    }

    /**
     * Returns the 1-based position of a user among the region's scorers and umpires (RoleID 6 or
     * 7), in the same order as _queryscorerumpire fills its spinner after the prompt. 0 when not
     * found.
     */
    public static int _getscorerumpireindex(BA ba, int regionId, int userId) throws Exception {
        SQL.CursorWrapper scorerUmpireCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper umpireCursor = new SQL.CursorWrapper();
        umpireCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                scorerUmpireCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "Select UserID, Surname || ', ' || Name as FullName From ScorerUmpire Where RoleID in (6,7) And RegionID = "
                                + BA.NumberToString(regionId)
                                + " Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE"));
        int rowCount = umpireCursor.getRowCount() - 1;
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            umpireCursor.setPosition(rowIndex);
            if (umpireCursor.GetInt("UserID") == userId) {
                umpireCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    /**
     * SeasonID of the season whose Description equals the text exactly, with quotes doubled; 0
     * when none.
     */
    public static int _getseasonid(BA ba, String description) throws Exception {
        SQL.CursorWrapper seasonCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper seasonLookupCursor = new SQL.CursorWrapper();
        seasonLookupCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(seasonCursor,
                mostCurrent._main._sql1.ExecQuery("Select SeasonID From Season Where Description = '"
                        + String.valueOf(description).replace("'", "''") + "'"));
        if (seasonLookupCursor.getRowCount() > 0) {
            seasonLookupCursor.setPosition(0);
            return seasonLookupCursor.GetInt("SeasonID");
        } else {
            return 0;
        }
    }

    /**
     * Returns the 1-based position of a SeasonID in SeasonID descending order, which is how
     * _queryseason fills its spinner after the 'Season' prompt. One row returns 1 without checking
     * the ID; an unknown ID gives 0.
     */
    public static int _getseasonindex(BA ba, int seasonId) throws Exception {
        SQL.CursorWrapper seasonCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper seasonsCursor = new SQL.CursorWrapper();
        seasonsCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(seasonCursor,
                mostCurrent._main._sql1.ExecQuery("Select SeasonID, Description From Season Order By SeasonID Desc"));
        if (seasonsCursor.getRowCount() == 1) {
            return 1;
        }
        int rowCount = seasonsCursor.getRowCount() - 1;
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            seasonsCursor.setPosition(rowIndex);
            if (seasonsCursor.GetInt("SeasonID") == seasonId) {
                seasonsCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    /**
     * Returns the game's ServerGameID, 0 when it is empty or the game is missing.
     */
    public static int _getservergameid(BA ba, int localGameId) throws Exception {
        SQL.CursorWrapper gameCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(gameCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT IfNull(ServerGameID, 0) as ServerGameID FROM Game WHERE GameID = "
                        + BA.NumberToString(localGameId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            // The value is read as text and parsed as a double, so text like '123.0' still gives
            // 123.
            return (int) Double.parseDouble(mostCurrent._scorer._cursor.GetString("ServerGameID"));
        } else {
            return 0;
        }
    }

    /**
     * Returns the game's LeagueID, 0 when it is empty or the game is missing; it closes
     * scorer._cursor first.
     */
    public static int _getserverleagueid(BA ba, int localGameId) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper gameCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(gameCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT IfNull(LeagueID, 0) as LeagueID FROM Game WHERE GameID = "
                        + BA.NumberToString(localGameId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("LeagueID");
        } else {
            return 0;
        }
    }

    /**
     * Returns the player's ServerPlayerID, or 0 when the player does not exist; _insertnewsfeed
     * uses it for each news row.
     */
    public static int _getserverplayerid(BA ba, int localPlayerId) throws Exception {
        SQL.CursorWrapper playerCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                playerCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerPlayerID FROM Player WHERE PlayerID = "
                        + BA.NumberToString(localPlayerId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerPlayerID");
        } else {
            return 0;
        }
    }

    /**
     * ServerRegionID from the first LocalSettings row, or 0 when there is no row.
     */
    public static int _getserverregionid(BA ba) throws Exception {
        SQL.CursorWrapper settingsCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(settingsCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerRegionID From LocalSettings "));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerRegionID");
        } else {
            return 0;
        }
    }

    /**
     * ServerStructureID from the first LocalSettings row, or 0 when there is no row.
     */
    public static int _getserverstructureid(BA ba) throws Exception {
        SQL.CursorWrapper settingsCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(settingsCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerStructureID From LocalSettings "));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("ServerStructureID");
        } else {
            return 0;
        }
    }

    /**
     * Returns the team's ServerTeamID, or 0 when the team does not exist; its own cursor is closed
     * on both paths.
     */
    public static int _getserverteamid(BA ba, int localTeamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper serverTeamCursor = new SQL.CursorWrapper();
        serverTeamCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT ServerTeamID FROM Team WHERE TeamID = " + BA.NumberToString(localTeamId)));
        if (serverTeamCursor.getRowCount() != 0) {
            serverTeamCursor.setPosition(0);
            int serverTeamId;
            serverTeamId = serverTeamCursor.GetInt("ServerTeamID");
            serverTeamCursor.Close();
            return serverTeamId;
        } else {
            serverTeamCursor.Close();
            return 0;
        }
    }

    /**
     * Returns the 1-based position of a StructureID in StructureID order, matching the spinner
     * from _querystructures after its prompt. One row returns 1 without checking the ID; an
     * unknown ID gives 0.
     */
    public static int _getstructureindex(BA ba, int structureId) throws Exception {
        SQL.CursorWrapper structureCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper structuresCursor = new SQL.CursorWrapper();
        structuresCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(structureCursor,
                mostCurrent._main._sql1.ExecQuery("Select * From Structures Order By StructureID"));
        if (structuresCursor.getRowCount() == 1) {
            return 1;
        }
        int rowCount = structuresCursor.getRowCount() - 1;
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            structuresCursor.setPosition(rowIndex);
            if (structuresCursor.GetInt("StructureID") == structureId) {
                structuresCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    /**
     * TeamID of the team whose Name equals the text exactly, with quotes doubled; 0 when none.
     */
    public static int _getteamid(BA ba, String teamName) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT TeamID FROM Team WHERE Name = '" + teamName.replace("'", "''")
                        + "'"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TeamID");
        } else {
            return 0;
        }
    }

    /**
     * Maps a ServerTeamID to the local TeamID, or 0 when no team has it; it closes scorer._cursor
     * first.
     */
    public static int _getteamidfromserverteamid(BA ba, int serverTeamId) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT TeamID FROM Team WHERE ServerTeamID = "
                        + BA.NumberToString(serverTeamId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TeamID");
        } else {
            return 0;
        }
    }

    /**
     * Returns the 1-based position of a TeamID among teams other than 'No Team', sorted by name
     * without regard to case, which is the order _queryteams puts after its prompt. There is no
     * one-row shortcut here, so a single team is still compared by ID.
     */
    public static int _getteamindex(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper teamsCursor = new SQL.CursorWrapper();
        teamsCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE"));
        int rowCount = teamsCursor.getRowCount() - 1;
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            teamsCursor.setPosition(rowIndex);
            if (teamsCursor.GetInt("TeamID") == teamId) {
                teamsCursor.Close();
                return rowIndex + 1;
            }
        }
        return 0;
    }

    /**
     * Returns the team's Name, or an empty string when the team does not exist.
     */
    public static String _getteamname(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(teamCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT Name FROM Team WHERE TeamID = " + BA.NumberToString(teamId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetString("Name");
        } else {
            return "";
        }
    }

    /**
     * Players linked to the team in the latest game, with jersey number, role and ServerPlayerID,
     * sorted by surname then name. The result is scorer._cursor itself.
     */
    public static SQL.CursorWrapper _getteamplayers(BA ba, int teamId) throws Exception {
        SQL.CursorWrapper teamPlayersCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String teamIdText = BA.NumberToString(teamId);
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(teamPlayersCursor, sql.ExecQuery(
                        "Select P.PlayerID, Surname, Name, P.JerseyNumber, Role, ServerPlayerID FROM Player P, LinkedGamePlayer LGP WHERE P.PlayerID = LGP.PlayerID and LGP.TeamID = "
                                + teamIdText + " and GameID = " + gameId + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    /**
     * Sum of EventRuns over every event of the innings in the latest game, whatever the team or
     * type.
     */
    public static int _gettotalruns(BA ba, int inningsId) throws Exception {
        SQL.CursorWrapper runsCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(inningsId);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(runsCursor, sql.ExecQuery(
                        "SELECT Sum(EventRuns) as TeamTotalRuns FROM MatchEventLog WHERE GameID = " + gameId
                                + " AND InningsID = " + inningsIdText));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TeamTotalRuns");
        } else {
            return 0;
        }
    }

    /**
     * VenueDescriptionID of the description that equals the text exactly, with quotes doubled; 0
     * when none. It closes scorer._cursor first.
     */
    public static int _getvenuedescriptionid(BA ba, String venueName) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                venueCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "SELECT VenueDescriptionID FROM VenueDescription WHERE Description = '" + venueName.replace("'", "''") + "'"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("VenueDescriptionID");
        } else {
            return 0;
        }
    }

    /**
     * Returns the 1-based position of a VenueDescriptionID in description order without regard to
     * case, matching _queryvenuedescription after its prompt. One row returns 1 without checking
     * the ID; an unknown ID gives 0.
     */
    public static int _getvenuedescriptionindex(BA ba, int venueId) throws Exception {
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        SQL.CursorWrapper venuesCursor = new SQL.CursorWrapper();
        venuesCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                venueCursor,
                mostCurrent._main._sql1.ExecQuery(
                        "Select VenueDescriptionID, Description From VenueDescription Order By Description COLLATE NOCASE"));
        if (venuesCursor.getRowCount() == 1) {
            return 1;
        } else {
            Common.LogImpl("619529738", BA.NumberToString(venuesCursor.getRowCount()), 0);
            if (venuesCursor.getRowCount() > 1) {
                int rowCount = venuesCursor.getRowCount() - 1;
                for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
                    venuesCursor.setPosition(rowIndex);
                    if (venuesCursor.GetInt("VenueDescriptionID") == venueId) {
                        venuesCursor.Close();
                        return rowIndex + 1;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Maps a ServerVenueDescriptionID to the local VenueDescriptionID, or 0 when none; it closes
     * scorer._cursor first.
     */
    public static int _getvenueidfromservervenueid(BA ba, int serverVenueId) throws Exception {
        if (mostCurrent._scorer._cursor.IsInitialized()) {
            mostCurrent._scorer._cursor.Close();
        }
        SQL.CursorWrapper venueCursor = new SQL.CursorWrapper();
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(venueCursor,
                mostCurrent._main._sql1.ExecQuery("SELECT VenueDescriptionID FROM VenueDescription WHERE ServerVenueDescriptionID = "
                        + BA.NumberToString(serverVenueId)));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("VenueDescriptionID");
        } else {
            return 0;
        }
    }

    // Wicket events in the match log plus timed-out dismissals for the team.
    public static int _getwickets(BA ba, int teamId, int timedOutInningsId, int inningsId) throws Exception {
        // The event part counts every event of the innings outside the excluded types, with no
        // team filter. The timed-out part is filtered by team and uses timedOutInningsId. Example:
        // 6 counted events plus 1 timed-out row give 7.
        SQL.CursorWrapper wicketsCursor = new SQL.CursorWrapper();
        SQL sql = mostCurrent._main._sql1;
        String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String inningsIdText = BA.NumberToString(inningsId);
        String timedOutGameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
        String timedOutInningsIdText = BA.NumberToString(timedOutInningsId);
        mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper
                .ConvertToWrapper(wicketsCursor, sql.ExecQuery(
                        "SELECT Sum(Wickets) as TotalWickets FROM (SELECT Count(EventID) as Wickets FROM MatchEventLog WHERE GameID = "
                                + gameId
                                + " AND InningsID = "
                                + inningsIdText
                                + " AND EventTypeID <> 1 AND EventTypeID <> 2 AND EventTypeID <> 11 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 AND EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 and EventTypeID <> 19 and EventTypeID <> 20 UNION ALL Select Count(EventID) as Wickets FROM EventTypeTimedOut WHERE GameID = "
                                + timedOutGameId
                                + " AND InningsID = "
                                + timedOutInningsIdText
                                + " And TeamID = "
                                + BA.NumberToString(teamId)
                                + ")"));
        if (mostCurrent._scorer._cursor.getRowCount() != 0) {
            mostCurrent._scorer._cursor.setPosition(0);
            return mostCurrent._scorer._cursor.GetInt("TotalWickets");
        } else {
            return 0;
        }
    }
/**
 * Clears one player's batting figures and dismissal for the innings and team. Times are reset to
 * '00:00:00', which _getbatsmanminutes reads as no time recorded, giving 0 minutes.
 */
public static String _initialisebattingplayerstats(BA ba,int _battingteam,int _playerid,int _inningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0, Bat6s = 0, BatMinutes = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND PlayerID = " + BA.NumberToString(_playerid) + " AND InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
return "";
}
/**
 * Resets the batting figures of the whole team for the innings and deletes its Partnerships. FOW,
 * Extras and TeamStats are each replaced by one fresh row keyed by game, team and innings. Each
 * delete runs before its insert, so repeated calls still leave one row per key.
 */
public static String _initialisebattingteamstats(BA ba,int _battingteam,int _inningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, BatMinutes = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0, Bat6s = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Partnerships WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM FOW WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
// _updatefow later updates this row for each wicket instead of adding rows.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID) Values (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Extras WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Extras (GameID, TeamID, InningsID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TeamStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_battingteam));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TeamStats (GameID, TeamID, InningsID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteam) + "," + BA.NumberToString(_inningsid) + ")");
return "";
}
/**
 * Clears a bowler's number if he has not bowled in the innings yet. The check looks at
 * scorer._curbowlerid in scorer._fullinningsid, while the reset targets _bowlerid in
 * scorer._inningsid, so the caller passes the current bowler.
 */
public static String _initialisebowler(BA ba,int _bowlerid) throws Exception{
// Any event at all for the current bowler in this innings keeps his number.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select EventID FROM MatchEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and PlayerIDBowling = " + BA.NumberToString(mostCurrent._scorer._curbowlerid) + " AND InningsID = " + BA.NumberToString(mostCurrent._scorer._fullinningsid) + " ORDER BY GameID, EventID"));
// No balls bowled yet by this bowler in the innings: clear his bowling number
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(mostCurrent._main._curbowlingteamid) + " And InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid) + " And PlayerID = " + BA.NumberToString(_bowlerid));
 };
mostCurrent._scorer._cursor.Close();
return "";
}
/**
 * Resets all bowling figures and numbers of bowlers in the current bowling team who hold a number
 * for scorer._inningsid but have no event as bowler in scorer._fullinningsid.
 */
public static String _initialisebowlingstats(BA ba) throws Exception{
// Those bowlers were given a number without bowling a ball.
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
mostCurrent._scorer._cursor.Close();
return "";
}
/**
 * Zeroes every bowling and fielding figure of the team in the innings, including bowling numbers,
 * catches, run outs and stumpings.
 */
public static String _initialisebowlingteamstats(BA ba,int _bowlingteam,int _inningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = 0, Overs = 0, Balls = 0, RemainingBalls = 0, Maidens = 0, BowlRuns = 0, Wickets = 0, Wides = 0, NoBalls = 0, Bowl4s = 0, Bowl6s = 0, Catches = 0, RunOuts = 0, Stumpings = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_inningsid) + " And TeamID = " + BA.NumberToString(_bowlingteam));
return "";
}
/**
 * Replaces the game's GameDoubleInnings row with one that only sets FirstEventID to the EventID
 * after scorer._cureventid. Example: current event 210 gives 211.
 */
public static String _initialisegamedoubleinnings(BA ba) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO GameDoubleInnings (GameID, FirstEventID) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid + 1) + ")");
return "";
}
/**
 * Resets main's current-game statics to 0, false or empty, and empties LiveScoring for every game.
 * Values in scorer are not touched here.
 */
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
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoring");
return "";
}
/**
 * Clears HowOut and HowOutSymbol of one player's PlayerStats row for the team and innings; his
 * other figures stay.
 */
public static String _initialiseplayerdidnotbat(BA ba,int _dnbteam,int _dnbplayer,int _dnbinningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '', HowOutSymbol = '' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " AND PlayerID = " + BA.NumberToString(_dnbplayer) + " And InningsID = " + BA.NumberToString(_dnbinningsid) + " And TeamID = " + BA.NumberToString(_dnbteam));
return "";
}
/**
 * Only rows whose HowOut is 'Did Not Bat' are reset, so batsmen who did bat keep their figures.
 * _updateplayersdidnotbat and _updatedoubleinningsdidnotbat set that marker.
 */
public static String _initialiseteamdidnotbat(BA ba,int _dnbteam,int _dnbinningsid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619202050","InitialiseTeamDidNotBat",0);
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, BatRuns = 0, BatBalls = 0, BatMinutes = 0, HowOut = '', HowOutSymbol = '', Bat4s = 0 , Bat6s = 0, EventTime = '00:00:00', TimeOut = '00:00:00' WHERE HowOut = 'Did Not Bat' And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_dnbinningsid) + " And TeamID = " + BA.NumberToString(_dnbteam));
return "";
}
/**
 * Writes one event with the same values to MatchEventLog and EventLog. The game, EventID, innings,
 * teams, players, over and action come from scorer and main statics, and the time is stamped now.
 * With scorer._other set, its overthrows and penalties also go to EventTypeOtherRuns, keyed by
 * scorer._inningsid while the logs use scorer._fullinningsid. Finally the scorer's event fields
 * are refreshed and the new-match and innings-change flags are cleared.
 */
public static String _inserteventlogs(BA ba,int _eventtype,int _eventruns,int _zoneid,int _ball,float _x,float _y,int _pitchpointid) throws Exception{
// The same time text goes into both logs and stays in scorer._eventtime for later inserts.
mostCurrent._scorer._eventtime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID, NonFacingPlayerIDBatting) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._fullinningsid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._main._curbowlingteamid) + "," + BA.NumberToString(_eventtype) + "," + BA.NumberToString(mostCurrent._scorer._curbatsmanid) + "," + BA.NumberToString(mostCurrent._scorer._curbowlerid) + ",'" + BA.NumberToString(mostCurrent._scorer._umpireid) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_eventruns) + "," + BA.NumberToString(_zoneid) + "," + BA.NumberToString(mostCurrent._scorer._over) + "," + BA.NumberToString(_ball) + ",'" + mostCurrent._scorer._curbowlingaction + "'," + BA.NumberToString(_x) + "," + BA.NumberToString(_y) + "," + BA.NumberToString(_pitchpointid) + "," + BA.NumberToString(mostCurrent._scorer._nonfacingplayeridbatting) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID, NonFacingPlayerIDBatting) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._fullinningsid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._main._curbowlingteamid) + "," + BA.NumberToString(_eventtype) + "," + BA.NumberToString(mostCurrent._scorer._curbatsmanid) + "," + BA.NumberToString(mostCurrent._scorer._curbowlerid) + ",'" + BA.NumberToString(mostCurrent._scorer._umpireid) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_eventruns) + "," + BA.NumberToString(_zoneid) + "," + BA.NumberToString(mostCurrent._scorer._over) + "," + BA.NumberToString(_ball) + ",'" + mostCurrent._scorer._curbowlingaction + "'," + BA.NumberToString(_x) + "," + BA.NumberToString(_y) + "," + BA.NumberToString(_pitchpointid) + "," + BA.NumberToString(mostCurrent._scorer._nonfacingplayeridbatting) + ")");
// Only events flagged as other runs get a detail row; penalties are recorded against
// scorer._otherrunsteamid, which may differ from the batting team.
if (mostCurrent._scorer._other==(boolean)(anywheresoftware.b4a.keywords.Common.True)) { 
// Keeps the first other-runs EventID until the field is reset to 0.
if (mostCurrent._scorer._otherrunseventid==0) { 
mostCurrent._scorer._otherrunseventid = mostCurrent._scorer._nexteventid;
 };
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeOtherRuns (GameID, EventID, InningsID, TeamID, OverThrows, Penalties) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._scorer._inningsid) + "," + BA.NumberToString(mostCurrent._scorer._otherrunsteamid) + "," + BA.NumberToString(mostCurrent._scorer._overthrows) + "," + BA.NumberToString(mostCurrent._scorer._penalties) + ")");
mostCurrent._scorer._lastpenaltyeventid = mostCurrent._scorer._nexteventid;
mostCurrent._scorer._lastpenaltyscore = mostCurrent._scorer._penalties;
 };
// Moves scorer._nexteventid past the row just written, so the next insert does not reuse the ID.
_getlatesteventdetails(ba);
mostCurrent._scorer._newmatch = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._inningschange = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Adds a FOW row for the current batting team and scorer._inningsid at scorer._cureventid, with
 * the wicket number, scorer._batsmanoutid and the team total in scorer._teamtotalruns; those
 * fields must be set first.
 */
public static String _insertfow(BA ba,int _wicketnumber) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, Runs) Values (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._scorer._inningsid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid) + "," + BA.NumberToString(_wicketnumber) + "," + BA.NumberToString(mostCurrent._scorer._batsmanoutid) + "," + BA.NumberToString(mostCurrent._scorer._teamtotalruns) + ")");
return "";
}
/**
 * Replaces the game's GameDoubleInnings row with the match setup (teams, toss winner, Bat/Bowl
 * choice, first batting team) and zero totals for both sides. FirstEventID is set one past
 * scorer._cureventid.
 */
public static String  _insertgamedoubleinnings(BA ba,int _fbatteamid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO GameDoubleInnings (GameID, FirstEventID, HomeTeamID, AwayTeamID, WinningTossTeamID, BatBowl, FirstBatTeamID,  FirstBatTeamRuns, FirstBatTeamWickets, FirstBatTeamOvers, FirstBatTeamExtras, SecondBatTeamID, SecondBatTeamRuns, SecondBatTeamWickets, SecondBatTeamOvers, SecondBatTeamExtras) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid + 1) + "," + BA.NumberToString(mostCurrent._scorer._matchhometeamid) + "," + BA.NumberToString(mostCurrent._scorer._matchawayteamid) + "," + BA.NumberToString(mostCurrent._scorer._winningtossteamid) + ",'" + mostCurrent._main._batbowl + "'," + BA.NumberToString(_fbatteamid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
return "";
}
/**
 * Adds a marker event to both logs at scorer._nexteventid, with teams, players, runs, zone, over
 * and ball all 0 and EventTypeID set to the innings ID. scorer._nexteventid is not advanced here,
 * so _getlatesteventdetails must run before the next insert or that insert reuses the ID.
 */
public static String  _insertinningsend(BA ba,int _inningsid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ",'" + BA.NumberToString(0) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ",'" + BA.NumberToString(0) + "','" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + "," + BA.NumberToString(0) + ")");
return "";
}
/**
 * REPLACE INTO overwrites a row that clashes on a unique key instead of failing. The text fields
 * are quote-escaped, and StatusID starts at 0. Errors are logged, not thrown.
 */
public static String  _insertnewsfeed(BA ba,int _playerid,int _eventid,String _newstype,String _runs,String _balls,String _wickets) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("REPLACE INTO NewsFeed (GameID, EventID, PlayerID, ServerPlayerID, NewsFeedType, Runs, Balls, Wickets, StatusID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_eventid) + "," + BA.NumberToString(_playerid) + "," + BA.NumberToString(_getserverplayerid(ba, _playerid)) + ",'" + String.valueOf(_newstype).replace("'","''") + "','" + String.valueOf(_runs).replace("'","''") + "','" + String.valueOf(_balls).replace("'","''") + "','" + String.valueOf(_wickets).replace("'","''") + "', 0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("612713989",Common.LastException(ba).getMessage(),0);
 }
return "";
}
/**
 * Adds a notification at scorer._cureventid of the latest game with StatusID 0. The text and score
 * are trimmed and quote-escaped. Errors are logged, not thrown.
 */
public static String  _insertnotification(BA ba,int _inningsid,int _playerid,String _notificationtype,String _notification,String _score) throws Exception{
try {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Notifications (GameID, EventID, InningsID, PlayerID, NotificationType, Notification, Score, StatusID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._cureventid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(_playerid) + ",'" + String.valueOf(_notificationtype).replace("'","''") + "','" + _notification.trim().replace("'","''") + "','" + _score.trim().replace("'","''") + "', 0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("612648453",Common.LastException(ba).getMessage(),0);
 }
return "";
}
/**
 * Adds one partnership row for a player. The values are written as given, with the player's runs
 * quoted as text.
 */
public static String  _insertpartnerships(BA ba,int _partnershipno,int _battingteamid,int _inningsid,int _eventid,int _playerid,int _playerruns,int _playerballs,int _partnershipruns,int _partnershipballs) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Partnerships (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, PlayerRuns, PlayerBalls, TotalPartnershipRuns, TotalPartnershipBalls) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_battingteamid) + "," + BA.NumberToString(_inningsid) + "," + BA.NumberToString(_eventid) + "," + BA.NumberToString(_partnershipno) + "," + BA.NumberToString(_playerid) + ",'" + BA.NumberToString(_playerruns) + "'," + BA.NumberToString(_playerballs) + "," + BA.NumberToString(_partnershipruns) + "," + BA.NumberToString(_partnershipballs) + ")");
return "";
}
/**
 * Repairs a game that loaded without players, and always returns 0. The existence checks use
 * scorer._latestgameid but the inserts use main._curgameid, so both must name the same game. New
 * link rows take every player whose CurrentTeamID is the team, with an empty Role, and duplicates
 * are then removed.
 */
public static int  _insertplayersfromloaderror(BA ba,int _teamid,int _inningsid) throws Exception{
// Link the team's players to the game when none are linked yet
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("Select * From LinkedGamePlayer WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and TeamID = " + BA.NumberToString(_teamid)));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID, Role) Select " + BA.NumberToString(mostCurrent._main._curgameid) + "," + BA.NumberToString(_teamid) + ",PlayerID, '' From Player Where CurrentTeamID = " + BA.NumberToString(_teamid));
_removeduplicateslinkedgameplayer(ba,mostCurrent._scorer._latestgameid,_teamid);
 }
// Create the innings' player stats rows when none exist yet
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("Select * From PlayerStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_inningsid)));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Select GameID, TeamID, PlayerID, " + BA.NumberToString(_inningsid) + " From LinkedGamePlayer Where GameID = " + BA.NumberToString(mostCurrent._main._curgameid) + " and TeamID = " + BA.NumberToString(_teamid) + " Order By TeamID, PlayerID");
_removeduplicatesplayerstats(ba,mostCurrent._scorer._latestgameid,_teamid,_inningsid);
 }
return 0;
}
/**
 * Writes one practice event with the same values to MatchPracticeEventLog and PracticeEventLog,
 * then refreshes scorer's event IDs through _getlatestpracticeeventdetails. Batsman, bowler, team,
 * organisation and action come from practice statics. scorer._eventtime is used as already set,
 * not stamped here.
 */
public static String  _insertpracticeeventlogs(BA ba,int _eventtypeid,int _backfoot,int _defended,int _aroundwicket,float _pitchpointx,float _pitchpointy,int _pitchpointid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchPracticeEventLog (GameID, EventID, TeamID, ServerTeamID, OrgID, EventTypeID, PlayerIDBatting, PlayerIDBowling, EventTime, Backfoot, Defended, AroundWicket, NetSessionTypeID, BowlingAction, PitchPointX, PitchPointY, PitchPointID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceserverteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceorgid) + "," + BA.NumberToString(_eventtypeid) + "," + BA.NumberToString(mostCurrent._practice._newbatsmanid) + "," + BA.NumberToString(mostCurrent._practice._newbowlerid) + ",'" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_backfoot) + "," + BA.NumberToString(_defended) + "," + BA.NumberToString(_aroundwicket) + "," + BA.NumberToString(mostCurrent._main._netsessiontypeid) + ",'" + mostCurrent._practice._practicebowlingaction + "'," + BA.NumberToString(_pitchpointx) + "," + BA.NumberToString(_pitchpointy) + "," + BA.NumberToString(_pitchpointid) + ")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PracticeEventLog (GameID, EventID, TeamID, ServerTeamID, OrgID, EventTypeID, PlayerIDBatting, PlayerIDBowling, EventTime, Backfoot, Defended, AroundWicket, NetSessionTypeID, BowlingAction, PitchPointX, PitchPointY, PitchPointID) VALUES(" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(mostCurrent._scorer._nexteventid) + "," + BA.NumberToString(mostCurrent._main._curbattingteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceserverteamid) + "," + BA.NumberToString(mostCurrent._practice._practiceorgid) + "," + BA.NumberToString(_eventtypeid) + "," + BA.NumberToString(mostCurrent._practice._newbatsmanid) + "," + BA.NumberToString(mostCurrent._practice._newbowlerid) + ",'" + mostCurrent._scorer._eventtime + "'," + BA.NumberToString(_backfoot) + "," + BA.NumberToString(_defended) + "," + BA.NumberToString(_aroundwicket) + "," + BA.NumberToString(mostCurrent._main._netsessiontypeid) + ",'" + mostCurrent._practice._practicebowlingaction + "'," + BA.NumberToString(_pitchpointx) + "," + BA.NumberToString(_pitchpointy) + "," + BA.NumberToString(_pitchpointid) + ")");
_getlatestpracticeeventdetails(ba);
return "";
}
/**
 * True when any notification of the type exists for the latest game, whatever the player or
 * innings; _checkforplayernotification is the per-player check.
 */
public static boolean  _isnotificationduplicate(BA ba,String _notificationtype) throws Exception{
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sql1.ExecQuery("SELECT * FROM Notifications WHERE NotificationType = '" + String.valueOf(_notificationtype).replace("'","''") + "' And GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid)));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
mostCurrent._scorer._cursor.setPosition(0);
mostCurrent._scorer._cursor.Close();
return true;
 }
mostCurrent._scorer._cursor.Close();
return false;
}
    /**
     * Writes main and scorer game state, then rows of several tables for game _theid, to the log.
     * It only reads and logs, and each cursor is closed before the next query.
     */
    public static String _loginfo(
        anywheresoftware.b4a.BA ba, int _theid) throws Exception {
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
// Each table below follows the same pattern: query, log a heading, log chosen columns per row,
// close.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464220","LinkedGamePlayer",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step225 = 1;
final int limit225 = (int) (_rs1.getRowCount()-1);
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
_rs1.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("619464269",BA.NumberToString(_rs1.GetInt("GameID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464270",BA.NumberToString(_rs1.GetInt("HomeTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464271",BA.NumberToString(_rs1.GetInt("AwayTeamID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464272",_rs1.GetString("DatePlayed"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464273",BA.NumberToString(_rs1.GetInt("GameTypeID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464274",BA.NumberToString(_rs1.GetInt("VenueID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464275",BA.NumberToString(_rs1.GetInt("VenueDescriptionID")),0);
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
anywheresoftware.b4a.keywords.Common.LogImpl("619464319",_rs1.GetString("Name"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("619464320",_rs1.GetString("Surname"),0);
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
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From MatchEventLog Where GameID = "+BA.NumberToString(_theid))));
anywheresoftware.b4a.keywords.Common.LogImpl("619464378","MatchEventLog",0);
if ((_rs1.getRowCount()==0)) { 
 }else {
{
final int step419 = 1;
final int limit419 = (int) (_rs1.getRowCount()-1);
for (int i = (int) (0) ; (step419 > 0 && i <= limit419) || (step419 < 0 && i >= limit419); i = ((int)(0 + i + step419))  ) {
_rs1.setPosition(i);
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
_rs1.Close();
return "";
}
/**
 * The team batting (with _bowling True, the team bowling) in innings 1 to 4 of scorer._latestgameid.
 * Innings 1 and 2 are the Game's first and second batting sides, 3 and 4 those of
 * GameDoubleInnings; the other team bowls. Returns 0 when the innings has no batting side yet.
 */
public static int  _getinningsteamid(BA _ba,int _fullinningsid,boolean _bowling) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _firstbatteamid = 0;
int _hometeamid = 0;
int _awayteamid = 0;
int _battingteamid = 0;
// The left join keeps the Game row when there is no GameDoubleInnings row, and IfNull turns an
// unset first batting team into 0.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select G.HomeTeamID, G.AwayTeamID, IfNull(G.FirstBatTeamID, 0) As FirstBatTeamID, IfNull(GD.FirstBatTeamID, 0) As DoubleFirstBatTeamID From Game G Left Join GameDoubleInnings GD On GD.GameID = G.GameID Where G.GameID = ?",new String[]{BA.NumberToString(mostCurrent._scorer._latestgameid)})));
if (_cur.getRowCount()==0) { 
_cur.Close();
return (int) (0);
 };
_cur.setPosition((int) (0));
_hometeamid = _cur.GetInt("HomeTeamID");
_awayteamid = _cur.GetInt("AwayTeamID");
// Innings 1 and 2 use Game's FirstBatTeamID; innings 3 and above use the GameDoubleInnings one.
if (_fullinningsid<=2) { 
_firstbatteamid = _cur.GetInt("FirstBatTeamID");
 }else {
_firstbatteamid = _cur.GetInt("DoubleFirstBatTeamID");
 };
_cur.Close();
// No first batting team recorded means no side can be named yet.
if (_firstbatteamid==0) { 
return (int) (0);
 };
_battingteamid = _firstbatteamid;
// Example: home 5, away 8, double innings first batting team 8, innings 4: the batting side
// becomes 5, and with _bowling true, 8 is returned.
if (_fullinningsid==2 || _fullinningsid==4) { 
if (_firstbatteamid==_hometeamid) { 
_battingteamid = _awayteamid;
 }else {
_battingteamid = _hometeamid;
 };
 };
// The bowling side is whichever of home and away is not batting.
if (_bowling==anywheresoftware.b4a.keywords.Common.False) { 
return _battingteamid;
 }else if(_battingteamid==_hometeamid) { 
return _awayteamid;
 }else {
return _hometeamid;
 }
}
/**
 * There are no process globals to set; it returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Places a left-aligned label with the given text and size on the panel, then sets its height to
 * fit the wrapped text. Initialize and RemoveView run first, so the same label can be passed again
 * and is detached from any earlier parent before AddView.
 */
public static String  _processview(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _thepanel,anywheresoftware.b4a.objects.LabelWrapper _theview,int _left,int _top,int _width,int _height,String _text,int _textsize) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_theview.Initialize(ba,"");
_theview.RemoveView();
_theview.setText(BA.ObjectToCharSequence(_text));
_theview.setTextSize((float) (_textsize));
_theview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// The first AddView gives the label its width, which the height measurement needs for wrapping.
_thepanel.AddView((android.view.View)(_theview.getObject()),_left,_top,_width,_height);
// Measure the height the text needs, then re-add the label with that height
_theview.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_theview.getObject()),BA.ObjectToCharSequence(_theview.getText())));
_theview.RemoveView();
_thepanel.AddView((android.view.View)(_theview.getObject()),_left,_top,_width,_theview.getHeight());
return "";
}
/**
 * Shows a text input dialog titled 'Password Required' with the given prompt, and returns the
 * entered text on OK or an empty string on any other response.
 */
public static String  _promptforpassword(anywheresoftware.b4a.BA ba,String _theprompt) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(_id.INPUT_TYPE_TEXT);
_id.Show(_theprompt,"Password Required","OK","Cancel","",ba,(android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null);
if ((_id.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
return _id.getInput();
 }else {
return "";
 }
}
/**
 * The run-out part takes rows whose TeamID is not the batting team, because run-out detail rows
 * are stored under the fielding team, as in _editcheckmissingcatchesrunouts.
 */
public static int  _querybyes(anywheresoftware.b4a.BA ba,int _currentinnings,int _currteamid) throws Exception{
// Bye runs from the event log and from run-outs, less one per event of type 17
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT SUM(TheByes) as Byes FROM "+"(SELECT Sum(EventRuns) as TheByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (14, 17) And TeamID = "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+" UNION ALL "+"SELECT Sum(Runs) as TheByes FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID = 14 And TeamID <> "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+" UNION ALL "+"SELECT (Count(EventID) * -1) as TheNoBallByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (17) And TeamID = "+BA.NumberToString(_currteamid)+" and InningsID = "+BA.NumberToString(_currentinnings)+")")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
// Example: type-14 events worth 3, two type-17 events worth 5 in all and run-out byes of 2 give 3
// + 5 + 2 - 2 = 8.
return mostCurrent._scorer._cursor.GetInt("Byes");
 };
return 0;
}
/**
 * Fills a spinner and a name-to-ID map: item 0 is a 'Please select a Country' prompt mapped to 0,
 * then each country in CountryID order, the order _getcountryindex counts in. Both are cleared
 * first. Two countries with the same name share one map key, and the later ID wins.
 */
public static String  _querycountries(BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * from Countries Order By CountryID")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Country");
_map.Put((Object)("Please select a Country"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Country"));
_map.Put((Object)(_cursor1.GetString("Country")),(Object)(_cursor1.GetInt("CountryID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Extras for an innings from five cross-joined aggregates, weighted by the values passed in.
 * ExtrasInBalls counts events outside the long type list, which leaves type 12 and types above 18.
 * ExtrasInRuns sums runs of types 13, 14, 15, 17, 18 and above 18. The run-out parts use
 * fielding-team rows in _runoutinningsid, and stumping wides count type-7 events worth 1.
 */
public static int  _queryextras(BA ba,int _battingteamid,int _runoutinningsid,int _inningsid,int _ballextravalue,int _wideextravalue) throws Exception{
// the result cursor is kept in scorer._cursor
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT BallCount.ExtrasInBalls, RunCount.ExtrasInRuns, RunOutNoBalls.NoBallExtrasFromRunOut, RunOutWides.WideExtrasFromRunOut, WideRunsFromStumping FROM (SELECT Count(EventID) as ExtrasInBalls FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+"  and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 13 and EventTypeID <> 14 and EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as BallCount,(SELECT Sum(EventRuns) as ExtrasInRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 12 and EventTypeID <> 16) as RunCount, (SELECT Count(EventID) as NoBallExtrasFromRunOut FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_runoutinningsid)+" and EventTypeID = 12) as RunOutNoBalls, (SELECT Sum(Runs) as WideExtrasFromRunOut FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_runoutinningsid)+" and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 12 and EventTypeID <> 16) as RunOutWides, (SELECT Count(EventID) as WideRunsFromStumping FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventTypeID = 7 And EventRuns = 1) as StumpingWides")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
if (true) return (int) (0);
 }else {
// Example with ball value 1 and wide value 1: 2 counted no balls, 9 runs from wides and byes, 1
// run-out no ball, 0 run-out wide runs and 1 stumping wide give 2 + 9 + 1 + 0 + 1 = 13.
mostCurrent._scorer._cursor.setPosition((int) (0));
// ball-counted extras are weighted by the ball extra value, wide-related counts by the wide extra value
if (true) return (int) ((mostCurrent._scorer._cursor.GetInt("ExtrasInBalls")*_ballextravalue+mostCurrent._scorer._cursor.GetInt("ExtrasInRuns")+mostCurrent._scorer._cursor.GetInt("NoBallExtrasFromRunOut")*_ballextravalue+mostCurrent._scorer._cursor.GetInt("WideExtrasFromRunOut")*_wideextravalue+mostCurrent._scorer._cursor.GetInt("WideRunsFromStumping")*_wideextravalue));
 };
return 0;
}
/**
 * Fills a spinner and map with game types in GameTypeID order after a 'Please select a Type'
 * prompt mapped to 0, the order _getgametypeindex counts in. Both are cleared first.
 */
public static String  _querygametype(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select GameTypeID, Description From GameType Order By GameTypeID")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Type");
_map.Put((Object)("Please select a Type"),(Object)(0));
if (_cur.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cur.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cur.setPosition(i);
_cbo.Add(_cur.GetString("Description"));
_map.Put((Object)(_cur.GetString("Description")),(Object)(_cur.GetInt("GameTypeID")));
 }
};
_cur.Close();
 };
return "";
}
public static int  _querylegbyes(BA ba,int _inningsid,int _battingteamid) throws Exception{
// the result cursor is kept in scorer._cursor
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT SUM(TheLegByes) as LegByes FROM (SELECT Sum(EventRuns) as TheLegByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (15, 18) And TeamID = "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+" UNION ALL SELECT Sum(Runs) as TheLegByes FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID = 15 And TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+" UNION ALL SELECT (Count(EventID) * -1) as TheNoBallLegByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (18) And TeamID = "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+")")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
if (true) return (int) (0);
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
// Same shape as _querybyes with types 15 and 18: e.g. 4 leg-bye runs and one type-18 event worth 2
// give 4 + 2 - 1 = 5.
if (true) return mostCurrent._scorer._cursor.GetInt("LegByes");
 };
return 0;
}
/**
 * Fills a spinner and map with the team's players linked to main._curgameid as 'Surname, Name'
 * after a caller-supplied prompt mapped to 0. The query matches _getlinkedgameplayerindex, so that
 * index fits this spinner. Both are cleared first.
 */
public static String  _querylinkedgameplayers(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map,int _teamid,String _prompt) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname || ', ' || Name as FullName From Player P Inner Join LinkedGamePlayer LGP On P.PlayerID = LGP.PlayerID Where CurrentTeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
_cbo.Add(_prompt);
_map.Put((Object)(_prompt),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("FullName"));
_map.Put((Object)(_cursor1.GetString("FullName")),(Object)(_cursor1.GetInt("PlayerID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Sums Penalties of the team's EventTypeOtherRuns rows for the innings that still have a matching
 * MatchEventLog event; penalty rows whose event has gone from the log drop out of the join.
 */
public static int  _querypenalties(BA ba,int _inningsid,int _teamid) throws Exception{
// the result cursor is kept in scorer._cursor
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT Sum(Penalties) as TotalPenalties FROM MatchEventLog EL, EventTypeOtherRuns ETOR WHERE ETOR.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And ETOR.TeamID = "+BA.NumberToString(_teamid)+" AND EL.GameID = ETOR.GameID AND ETOR.EventID = EL.EventID And ETOR.InningsID = "+BA.NumberToString(_inningsid))));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
if (true) return (int) (0);
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
if (true) return mostCurrent._scorer._cursor.GetInt("TotalPenalties");
 };
return 0;
}
/**
 * Fills a spinner and map with regions sorted by name without regard to case, after a prompt
 * mapped to 0, the order _getregionindex counts in.
 */
public static String  _queryregions(BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select RegionID, Region From Regions ORDER BY Region COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Region");
_map.Put((Object)("Please select a Region"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Region"));
_map.Put((Object)(_cursor1.GetString("Region")),(Object)(_cursor1.GetInt("RegionID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with the region's scorers and umpires (RoleID 6 or 7) as 'Surname, Name'
 * after a caller-supplied prompt mapped to 0, the order _getscorerumpireindex counts in.
 */
public static String  _queryscorerumpire(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map,int _regionid,String _prompt) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select UserID, Surname || ', ' || Name as FullName From ScorerUmpire Where RoleID in (6,7) And RegionID = "+BA.NumberToString(_regionid)+" Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
_cbo.Add(_prompt);
_map.Put((Object)(_prompt),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("FullName"));
_map.Put((Object)(_cursor1.GetString("FullName")),(Object)(_cursor1.GetInt("UserID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with seasons, newest SeasonID first, after a 'Season' prompt mapped to
 * 0, the order _getseasonindex counts in.
 */
public static String  _queryseason(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select SeasonID, Description From Season Order By SeasonID Desc")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Season");
_map.Put((Object)("Season"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Description"));
_map.Put((Object)(_cursor1.GetString("Description")),(Object)(_cursor1.GetInt("SeasonID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with structures in StructureID order after a prompt mapped to 0, the
 * order _getstructureindex counts in.
 */
public static String  _querystructures(BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Structures ORDER BY StructureID")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Structure");
_map.Put((Object)("Please select a Structure"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Structure"));
_map.Put((Object)(_cursor1.GetString("Structure")),(Object)(_cursor1.GetInt("StructureID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with every team except 'No Team', sorted by name without regard to case,
 * after a prompt mapped to 0, the order _getteamindex counts in.
 */
public static String  _queryteams(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Team");
_map.Put((Object)("Please select a Team"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Name"));
_map.Put((Object)(_cursor1.GetString("Name")),(Object)(_cursor1.GetInt("TeamID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with venues in VenueID order after a prompt mapped to 0.
 */
public static String  _queryvenue(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select VenueID, Description From Venue Order By VenueID")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Venue");
_map.Put((Object)("Please select a Venue"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Description"));
_map.Put((Object)(_cursor1.GetString("Description")),(Object)(_cursor1.GetInt("VenueID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills a spinner and map with venue descriptions sorted without regard to case after a prompt
 * mapped to 0, the order _getvenuedescriptionindex counts in.
 */
public static String  _queryvenuedescription(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription Order By Description COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
_cbo.Add("Please select a Name");
_map.Put((Object)("Please select a Name"),(Object)(0));
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
_cursor1.setPosition(i);
_cbo.Add(_cursor1.GetString("Description"));
_map.Put((Object)(_cursor1.GetString("Description")),(Object)(_cursor1.GetInt("VenueDescriptionID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * For each player linked more than once to the game and team, reads that player's link rows and
 * deletes every row after the first one returned, by LinkedGamePlayerID. Example: three link rows
 * for one player leave one. Errors are logged and not thrown.
 */
public static String  _removeduplicateslinkedgameplayer(BA ba,int _gameid,int _teamid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
int _j = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// players linked more than once to this game and team
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+"  Group By PlayerID, GameID, TeamID Having Count(PlayerID) > 1 Order by GameID, TeamID, PlayerID")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 } else {
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
// Closes the previous player's cursor before opening the next one.
if (_cursor1.IsInitialized()) { 
_cursor1.Close();
 };
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And PlayerID = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" Order by GameID, TeamID, PlayerID")));
if (_cursor1.getRowCount()==0) { 
 } else {
// The position set here is overwritten by the loop, which starts at row 1 so that row 0 survives.
_cursor1.setPosition((int) (1));
// keep the first link row, delete every further one
{
final int step13 = 1;
final int limit13 = (int) (_cursor1.getRowCount()-1);
_j = (int) (1) ;
for (;(step13 > 0 && _j <= limit13) || (step13 < 0 && _j >= limit13);_j = ((int)(0 + _j + step13))  ) {
_cursor1.setPosition(_j);
mostCurrent._main._sql1.ExecNonQuery("Delete From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And LinkedGamePlayerID = "+BA.NumberToString(_cursor1.GetInt("LinkedGamePlayerID")));
 }
};
 };
 }
};
_cursor1.Close();
 };
} catch (Exception e) {
(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("616121895","Error",0);
}
return "";
}
/*
 * Static helpers that write scoring figures to main's SQL database; every method returns "".
 */
// Rebuilds the innings' PlayerStats rows without duplicates, using PlayerStatsDuplicates as a scratch table.
public static String _removeduplicatesplayerstats(anywheresoftware.b4a.BA ba,int _lgameid,int _teamid,int _linningsid) throws Exception{
// Logs the exact duplicate query before running it.
try {
Common.LogImpl("616187399","SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID, InningsID From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid) + "  Group By PlayerID, GameID, TeamID, InningsID Having Count(PlayerID) > 1 Order by GameID, TeamID, InningsID, PlayerID",0);
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID, InningsID From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid) + "  Group By PlayerID, GameID, TeamID, InningsID Having Count(PlayerID) > 1 Order by GameID, TeamID, InningsID, PlayerID"));
// Only identical rows merge: SELECT DISTINCT * compares every column, so two rows for one player
// with different figures both stay. The scratch table is emptied before and after use.
if (mostCurrent._scorer._cursor.getRowCount() != 0) {
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStatsDuplicates");
mostCurrent._main._sql1.ExecNonQuery("Insert Into PlayerStatsDuplicates Select Distinct * from PlayerStats where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStats Where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
mostCurrent._main._sql1.ExecNonQuery("Insert Into PlayerStats Select Distinct * from PlayerStatsDuplicates where GameID = " + BA.NumberToString(_lgameid) + " And TeamID = " + BA.NumberToString(_teamid) + " And InningsID = " + BA.NumberToString(_linningsid));
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStatsDuplicates");
}
} 
       catch (Exception e14) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e14);
Common.LogImpl("616187419","Error",0);
 };
return "";
}
// Builds the SQL filter from the report's selected season, team and game type.
public static String _selectsearchcriteria(anywheresoftware.b4a.BA ba,String _table) throws Exception{
// Each nonzero report filter adds one AND clause. The team filter uses the given table alias,
// while season and game type refer to alias G, so the caller's query must join Game as G. Example:
// season 4 and team 9 with table 'EL' give ' And EL.TeamID = 9 And G.SeasonID = 4'.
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
// With no filters a single space is returned, so appending it leaves the query unchanged.
if (mostCurrent._reports._reportseasonid==0 && mostCurrent._reports._reportteamid==0 && mostCurrent._reports._reportgametypeid==0) { 
if (true) return " ";
 };
return "";
}
/**
 * Recomputes the batting figures of every batsman of the team who has a batting number and is not
 * marked 'Did Not Bat', and writes them to PlayerStats. _leventid selects the MatchEventLog
 * innings and _linningsid the PlayerStats, run-out and retired innings. Runs and balls count from
 * EventID 1, so the whole innings is included.
 */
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
// A local cursor is needed because every helper called in the loop reassigns scorer._cursor.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BattingNr <> 0 And HowOut <> 'Did Not Bat' and PS.InningsID = " + BA.NumberToString(_linningsid) + " and LGP.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_lteamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
if (_rs.getRowCount()!=0) { 
{
final int step10 = 1;
final int limit10 = (int) (_rs.getRowCount()-1);
for (int _r = (int) (0) ; (step10 > 0 && _r <= limit10) || (step10 < 0 && _r >= limit10); _r = ((int)(0 + _r + step10)) ) {
_rs.setPosition(_r);
_playerid = _rs.GetInt("PlayerID");
// HowOut is worked out first; the later helpers do not depend on it.
_howout = _editgetbatsmanhowout(ba,_playerid,_linningsid,_leventid);
_runs = BA.NumberToString(_getbatsmanruns(ba,_playerid,_linningsid,_leventid,(int) (1)));
_balls = BA.NumberToString(_getbatsmanballs(ba,_playerid,_linningsid,_leventid,(int) (1)));
_minutes = BA.NumberToString(_getbatsmanminutes(ba,_playerid,_leventid));
_bat4s = BA.NumberToString(_getbatsman4s(ba,_playerid,_leventid));
_bat6s = BA.NumberToString(_getbatsman6s(ba,_playerid,_leventid));
// Quotes in the dismissal text are doubled; the numbers are written as returned.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '"+_howout.replace("'","''")+"', BatRuns = "+_runs+", BatBalls = "+_balls+", BatMinutes = "+_minutes+", Bat4s = "+_bat4s+", Bat6s = "+_bat6s+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(_linningsid));
 }
};
 };
 } 
       catch (Exception e26) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e26);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateBatsmen"),Common.False);
 };
return "";
}
/**
 * Renumbers the team's bowlers with _getbowlerorder, which reads the given event table, then
 * zeroes their figures and recomputes each numbered bowler. The figure helpers themselves always
 * read MatchEventLog, with _leventid as the event innings and _linningsid as the PlayerStats
 * innings. Errors are stored and shown as a toast.
 */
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
// Must run before the query below, since only bowlers with a BowlingNr are recomputed.
_getbowlerorder(ba,_lteamid,_linningsid,_leventid,_table);
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and BowlingNr <> 0 and PS.InningsID = " + BA.NumberToString(_linningsid) + " and LGP.GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_lteamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
if (_rs.getRowCount()!=0) { 
// All figures of the team's innings rows are zeroed first, so a bowler who lost his number keeps
// no old figures.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET Overs = 0, Maidens = 0, BowlRuns = 0, Wickets = 0, Wides = 0, NoBalls = 0, Bowl4s = 0, Bowl6s = 0, Balls = 0, RemainingBalls = 0 WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And InningsID = " + BA.NumberToString(_linningsid));
{
final int step5 = 1;
final int limit5 = (int) (_rs.getRowCount()-1);
for (int _r = (int) (0) ; (step5 > 0 && _r <= limit5) || (step5 < 0 && _r >= limit5); _r = ((int)(0 + _r + step5)) ) {
_rs.setPosition(_r);
_playerid = _rs.GetInt("PlayerID");
// Example: 4 completed overs and last ball 2 give '4.2'; 4 overs ending on ball 6 give '4.6',
// which the replace turns into '4'.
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
Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateBowlers"),Common.False);
 };
return "";
}
/**
 * Sets the player's BowlingNr for scorer._inningsid in the latest game; the row is matched by
 * player and innings only.
 */
public static String _updatebowlingnumber(anywheresoftware.b4a.BA ba,int _lbowlingnumber,int _playerid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(_lbowlingnumber)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND PlayerID = "+BA.NumberToString(_playerid)+" And InningsID = "+BA.NumberToString(mostCurrent._scorer._inningsid));
return "";
}
/**
 * Replaces the player's partnership row for this wicket, innings and event, then writes the new
 * totals onto every row that shares that wicket number and event, so each player's row of the
 * partnership carries the same totals.
 */
public static String _updatecurrentpartnership(anywheresoftware.b4a.BA ba,int _lwicketnumber,int _lteamid,int _linningsid,int _leventid,int _lplayerid,int _playerruns,int _playerballs,int _totalruns,int _totalballs) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("Delete From Partnerships Where GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And WicketNumber = " + BA.NumberToString(_lwicketnumber) + " And InningsID = " + BA.NumberToString(_linningsid) + " And PlayerID = " + BA.NumberToString(_lplayerid) + " And EventID = " + BA.NumberToString(_leventid));
mostCurrent._main._sql1.ExecNonQuery("Insert INTO Partnerships (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, PlayerRuns, PlayerBalls, TotalPartnershipRuns, TotalPartnershipBalls) VALUES (" + BA.NumberToString(mostCurrent._scorer._latestgameid) + "," + BA.NumberToString(_lteamid) + "," + BA.NumberToString(_linningsid) + "," + BA.NumberToString(_leventid) + "," + BA.NumberToString(_lwicketnumber) + "," + BA.NumberToString(_lplayerid) + "," + BA.NumberToString(_playerruns) + "," + BA.NumberToString(_playerballs) + "," + BA.NumberToString(_totalruns) + "," + BA.NumberToString(_totalballs) + ")");
// Example: partner rows at wicket 3 both end with TotalPartnershipRuns 42 and
// TotalPartnershipBalls 55 after this update.
mostCurrent._main._sql1.ExecNonQuery("Update Partnerships Set TotalPartnershipRuns = " + BA.NumberToString(_totalruns) + ", TotalPartnershipBalls = " + BA.NumberToString(_totalballs) + " Where GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And WicketNumber = " + BA.NumberToString(_lwicketnumber) + " And InningsID = " + BA.NumberToString(_linningsid) + " And EventID = " + BA.NumberToString(_leventid));
return "";
}
/**
 * Copies each player's innings 1 BattingNr onto his innings 2 row for the team and marks that row
 * 'Did Not Bat', so the second innings shows the same order until batsmen come in.
 */
public static String _updatedoubleinningsdidnotbat(anywheresoftware.b4a.BA ba,int _lteamid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM PlayerStats WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And InningsID = 1 ORDER BY PlayerID"));
if (mostCurrent._scorer._cursor.getRowCount()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
for (int _p = (int) (0) ; (step3 > 0 && _p <= limit3) || (step3 < 0 && _p >= limit3); _p = ((int)(0 + _p + step3)) ) {
mostCurrent._scorer._cursor.setPosition(_p);
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("BattingNr")) + ", HowOut = 'Did Not Bat' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And TeamID = " + BA.NumberToString(_lteamid) + " And PlayerID = " + BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID")) + " And InningsID = 2");
 }
};
 };
return "";
}
/**
 * Stores the second batting side's runs, wickets, overs and extras plus scorer._runsrequired as
 * the result in GameDoubleInnings. The winner, home-win flag and the same result text go to Game.
 * _rowid is written as SecondBatTeamID.
 */
public static String _updatefourthinningsresult(anywheresoftware.b4a.BA ba,int _rowid,int _secondbatteamruns,int _secondbatteamwickets,double _secondbatteamovers,int _secondbatteamextras) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET SecondBatTeamID = " + BA.NumberToString(_rowid) + ", SecondBatTeamRuns = " + BA.NumberToString(_secondbatteamruns) + ", SecondBatTeamWickets = " + BA.NumberToString(_secondbatteamwickets) + ", SecondBatTeamOvers = " + BA.NumberToString(_secondbatteamovers) + ", SecondBatTeamExtras = " + BA.NumberToString(_secondbatteamextras) + ", Result = '" + mostCurrent._scorer._runsrequired.replace("'","''") + "' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET WinningTeamID = " + BA.NumberToString(mostCurrent._scorer._winningteamid) + ", WinForHomeTeam = '" + mostCurrent._scorer._winforhometeam + "', Result = '" + mostCurrent._scorer._runsrequired.replace("'","''") + "' WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid));
return "";
}
/**
 * Updates every FOW row of the current batting team and scorer._inningsid with the latest wicket's
 * event, number, batsman and team total; _initialisebattingteamstats leaves one such row per
 * innings.
 */
public static String _updatefow(anywheresoftware.b4a.BA ba,int _wickets) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE FOW SET EventID = " + BA.NumberToString(mostCurrent._scorer._cureventid) + ", WicketNumber = " + BA.NumberToString(_wickets) + ", PlayerID = " + BA.NumberToString(mostCurrent._scorer._batsmanoutid) + ", Runs = " + BA.NumberToString(mostCurrent._scorer._teamtotalruns) + " WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " And InningsID = " + BA.NumberToString(mostCurrent._scorer._inningsid) + " And TeamID = " + BA.NumberToString(mostCurrent._main._curbattingteamid));
return "";
}
    /**
     * Fills in the missing BowlingAction in the event log tables.
     */
    public static String _updatemissingbowlingaction(BA _ba, int _f_bowlerplayerid,
            String _f_bowlingaction) throws Exception {
        try {
            // Quotes are doubled so the value stays inside the SQL literal
            String _f_action = _f_bowlingaction == null ? null : _f_bowlingaction.replace("'", "''");
            // Both '' and 'None' count as missing and are replaced in EventLog, MatchEventLog and
            // ProfileEventLog; events that already hold an action keep it.
            main._sql1.ExecNonQuery("Update EventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = '' ");

            main._sql1.ExecNonQuery("Update EventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = 'None' ");

            main._sql1.ExecNonQuery("Update MatchEventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = '' ");

            main._sql1.ExecNonQuery("Update MatchEventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = 'None' ");

            main._sql1.ExecNonQuery("Update ProfileEventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = '' ");

            main._sql1.ExecNonQuery("Update ProfileEventLog Set BowlingAction = '" + _f_action +
                    "' WHERE PlayerIDBowling = " + BA.NumberToString(_f_bowlerplayerid) + " And BowlingAction = 'None' ");
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateMissingBowlingAction"), false);
        }
        return "";
    }

    /**
     * Updates the missing how out.
     */
    public static String _updatemissinghowout(BA _ba) throws Exception {
        try {
            // Applies to every game whose Result is not empty: any player row there with an empty
            // HowOut becomes 'Did Not Bat', across all teams and innings.
            main._sql1.ExecNonQuery("Update PlayerStats Set HowOut = 'Did Not Bat' WHERE HowOut = '' And GameID In (Select GameID from Game Where Result <> '' ) ");
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateMissingHowOut"), false);
        }
        return "";
    }

    /**
     * Updates the text of the wicket notification for the given event of the latest game.
     */
    public static String _updatenotification(BA _ba, int _f_score, String _f_notification) throws Exception {
        try {
            // The row is matched by the latest game, the EventID passed in _f_score and type
            // 'Wicket'; the new text is trimmed and quote-escaped.
            main._sql1.ExecNonQuery("Update Notifications Set Notification = '" + _f_notification.trim().replace("'", "''") +
                    "' Where GameID = " + BA.NumberToString(scorer._latestgameid) + " And EventID = " + BA.NumberToString(_f_score) +
                    " And NotificationType = 'Wicket'");
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("612779525", BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        return "";
    }

    /**
     * Updates the total runs including penalties.
     */
    public static String _updatepenaltytotal(BA _ba, int _f_innings, int _f_battingteamid) throws Exception {
        int _f_runs = 0;
        int _f_extras = 0;
        int _f_penalties = 0;
        try {
            // Runs come from _gettotalruns for _f_innings, extras from _queryextras with the
            // scorer's no-ball and wide values, and penalties from _querypenalties for
            // scorer._inningsid. Penalties are added to both runs and extras. Example: 150 runs,
            // 12 extras and 5 penalties store 155 runs and 17 extras.
            _f_runs = _gettotalruns(_ba, _f_innings);
            _f_extras = _queryextras(_ba, _f_battingteamid, scorer._inningsid, _f_innings, scorer._noballvalue, scorer._wideballvalue);
            _f_penalties = _querypenalties(_ba, scorer._inningsid, _f_battingteamid);

            // Innings 1 and 2 write to Game and innings 3 and 4 to GameDoubleInnings; any other
            // value skips these totals but still updates Extras and TeamStats.
            if (_f_innings == 1) {
                main._sql1.ExecNonQuery("UPDATE Game Set FirstBatTeamRuns = " +
                        BA.NumberToString((_f_runs + _f_penalties)) + ", FirstBatTeamExtras = " + BA.NumberToString(((_f_extras + _f_penalties))) + " WHERE GameID = " + BA.NumberToString(scorer._latestgameid));
            } else if (_f_innings == 2) {
                main._sql1.ExecNonQuery("UPDATE Game Set SecondBatTeamRuns = " +
                        BA.NumberToString((_f_runs + _f_penalties)) + ", SecondBatTeamExtras = " + BA.NumberToString(((_f_extras + _f_penalties))) + " WHERE GameID = " + BA.NumberToString(scorer._latestgameid));
            } else if (_f_innings == 3) {
                main._sql1.ExecNonQuery("UPDATE GameDoubleInnings Set FirstBatTeamRuns = " +
                        BA.NumberToString((_f_runs + _f_penalties)) + ", FirstBatTeamExtras = " + BA.NumberToString(((_f_extras + _f_penalties))) + " WHERE GameID = " + BA.NumberToString(scorer._latestgameid));
            } else if (_f_innings == 4) {
                main._sql1.ExecNonQuery("UPDATE GameDoubleInnings Set SecondBatTeamRuns = " +
                        BA.NumberToString((_f_runs + _f_penalties)) + ", SecondBatTeamExtras = " + BA.NumberToString(((_f_extras + _f_penalties))) + " WHERE GameID = " + BA.NumberToString(scorer._latestgameid));
            }
            // Extras and TeamStats are keyed by scorer._inningsid, not by _f_innings.
            main._sql1.ExecNonQuery("UPDATE Extras Set  Penalties = " + BA.NumberToString(_f_penalties) + " WHERE GameID = " +
                    BA.NumberToString(scorer._latestgameid) + " And InningsID = " + BA.NumberToString(scorer._inningsid) + " And TeamID = " + BA.NumberToString(_f_battingteamid));

            main._sql1.ExecNonQuery("UPDATE TeamStats Set Extras = " +
                    BA.NumberToString((_f_extras + _f_penalties)) + " WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And InningsID = " +
                    BA.NumberToString(scorer._inningsid) + " And TeamID = " + BA.NumberToString(_f_battingteamid));
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdatePenaltyTotal"), false);
        }
        return "";
    }

    /**
     * Updates the players batting order who didn't bat.
     */
    public static String _updateplayersdidnotbat(BA _ba, int _f_teamid, int _f_battingnr, int _f_inningsid) throws Exception {
        // Gives every linked player of the team who still has BattingNr 0 in innings _f_battingnr,
        // and no batting event in _f_inningsid, the next number from scorer._newbattingnr and
        // HowOut 'Did Not Bat'. Players are numbered in LinkedGamePlayerID order. Example:
        // starting at 8 with three such players gives 8, 9 and 10 and leaves 11.
        Common.LogImpl("618874370", "UpdatePlayersDidNotBat", 0);
        Common.LogImpl("618874371", "Select LinkedGamePlayerID, P.PlayerID FROM PlayerStats PS, Player P, LinkedGamePlayer LGP WHERE LGP.PlayerID = P.PlayerID and LGP.GameID = " +
                BA.NumberToString(scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_f_teamid) +
                " and LGP.TeamID = PS.TeamID And PS.PlayerID = LGP.PlayerID And LGP.GameID = PS.GameID AND BattingNr = 0 And InningsID = " +
                BA.NumberToString(_f_battingnr) + " and LGP.PlayerID NOT IN (SELECT Distinct PlayerIDBatting from MatchEventLog WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_f_inningsid) + ") ORDER BY LinkedGamePlayerID", 0);

        // scorer._newbattingnr must hold the first free number before this call, e.g. from
        // _getnewbattingnumber.
        scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select LinkedGamePlayerID, P.PlayerID FROM PlayerStats PS, Player P, LinkedGamePlayer LGP WHERE LGP.PlayerID = P.PlayerID and LGP.GameID = " +
                BA.NumberToString(scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_f_teamid) +
                " and LGP.TeamID = PS.TeamID And PS.PlayerID = LGP.PlayerID And LGP.GameID = PS.GameID AND BattingNr = 0 And InningsID = " +
                BA.NumberToString(_f_battingnr) + " and LGP.PlayerID NOT IN (SELECT Distinct PlayerIDBatting from MatchEventLog WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_f_inningsid) + ") ORDER BY LinkedGamePlayerID"));
        if (scorer._cursor.getRowCount() > 0) {
            {
                final int step14 = 1;
                final int limit14 = (int) (scorer._cursor.getRowCount() - 1);
                for (int _i = 0; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)))
                {
                    Common.LogImpl("618874380", BA.NumberToString(scorer._cursor.getRowCount()), 0);
                    scorer._cursor.setPosition(_i);
                    main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = " + BA.NumberToString(scorer._newbattingnr) +
                            ",  HowOut = 'Did Not Bat' WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And PlayerID = " +
                            BA.NumberToString(scorer._cursor.GetInt("PlayerID")) + " And TeamID = " + BA.NumberToString(_f_teamid) + " And InningsID = " + BA.NumberToString(_f_battingnr));
                    // The counter is left one past the last number handed out, so later calls
                    // continue the sequence.
                    scorer._newbattingnr = (int)(scorer._newbattingnr + 1);
                    Common.LogImpl("618874387", BA.NumberToString(scorer._newbattingnr), 0);
                }
            }
        }
        return "";
    }

    /**
     * Updates the 2nd innings result.
     */
    public static String _updatesecondinningsresult(BA _ba, int _f_battingteamid, int _f_totalscore, int _f_totalwickets,
            double _f_totalovers, int _f_extras) throws Exception {
        // Writes the second batting side's figures and the winner, home-win flag and result text
        // to the latest game's row; quotes in the result are doubled.
        main._sql1.ExecNonQuery("UPDATE Game SET SecondBatTeamID = " + BA.NumberToString(_f_battingteamid) + ", SecondBatTeamRuns = " +
                BA.NumberToString(_f_totalscore) + ", SecondBatTeamWickets = " + BA.NumberToString(_f_totalwickets) +
                ", SecondBatTeamOvers = " + BA.NumberToString(_f_totalovers) + ", SecondBatTeamExtras = " +
                BA.NumberToString(_f_extras) + ", WinningTeamID = " + BA.NumberToString(scorer._winningteamid) +
                ", WinForHomeTeam = '" + scorer._winforhometeam + "', Result = '" + scorer._runsrequired.replace("'", "''") + "' WHERE GameID = " + BA.NumberToString(scorer._latestgameid));

        return "";
    }

    /**
     * Generates a Bitmap out of the view.
     */
    public static CanvasWrapper.BitmapWrapper _viewtobmp(BA _ba, ConcreteViewWrapper _v) throws Exception {
        // Invalidates the view and lets pending UI work run, then creates a mutable bitmap of the
        // view's current width and height. The view is drawn into it by calling View.draw(Canvas)
        // through reflection on the canvas wrapper's internal 'canvas' field. A view with zero
        // width or height cannot give a bitmap.
        Reflection _r = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        CanvasWrapper _cvs = null;
        Reflection _reflredraw = null;
        // The view is drawn as it looks after this refresh.
        _v.Invalidate();
        Common.DoEvents();
        _r = new Reflection();
        _reflredraw = new Reflection();
        _bmp = new CanvasWrapper.BitmapWrapper();
        _cvs = new CanvasWrapper();
        _r.Target = _v.getObject();
        Common.LogImpl("622544396", BA.NumberToString(_v.getWidth()), 0);
        Common.LogImpl("622544397", BA.NumberToString(_v.getHeight()), 0);
        // The bitmap takes the view's size as laid out now, so the view must already be measured.
        _bmp.InitializeMutable(_v.getWidth(), _v.getHeight());

        _cvs.Initialize2(_bmp.getObject());

        // RunMethod4 takes the argument values and their Java type names as parallel arrays.
        Object[] __ref2 = {new Object()};
        String[] __tys2 = {""};
        _reflredraw.Target = _cvs;
        //Select Canvas object inside cvs (BA wrapper)
        _reflredraw.Target = _reflredraw.GetField("canvas");
        __ref2[0] = _reflredraw.Target;
        __tys2[0] = "android.graphics.Canvas";
        // Draws the view straight onto the bitmap's canvas, so the returned bitmap holds its
        // current look.
        _r.RunMethod4("draw", __ref2, __tys2);
        return _cvs.getBitmap();
    }
}
