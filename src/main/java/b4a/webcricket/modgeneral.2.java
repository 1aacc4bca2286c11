package b4a.webcricket;

import anywheresoftware.b4a.BA;

public class modgeneral {
private static modgeneral mostCurrent = new modgeneral();

public static boolean _checkifgameexists(BA ba,int _hometeamid,int _awayteamid,String _dateplayed,String _hometeamname,String _awayteamname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
boolean _gameexists = false;
// With a zero team ID or an empty date, no lookup is made and false is returned. A null date would
// throw here.
if (_hometeamid==0 || _awayteamid==0 || _dateplayed.equals("")) { 
return _gameexists;
 };
// Home and away are matched in this order against the exact date string. The same teams with sides
// swapped count as a different game.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select GameID From Game where HomeTeamID = "+BA.NumberToString(_hometeamid)+" And AwayTeamID = "+BA.NumberToString(_awayteamid)+" And DatePlayed = ?",new String[]{_dateplayed})));
if (_c.getRowCount()!=0) { 
_c.setPosition((int) (0));
// The toast is shown here, so callers only need to act on the returned flag.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The game between "+_hometeamname+" And "+_awayteamname+" on "+_dateplayed+" already exists and will not be added"),anywheresoftware.b4a.keywords.Common.False);
_gameexists = anywheresoftware.b4a.keywords.Common.True;
 };
return _gameexists;
}
/**
 * Returns the stored IsLiveStream value, or 0 when no game has this ID.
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
public static boolean  _checkifplayerhasdataingame(BA ba,int _playerid,int _gameid) throws Exception{
// AND binds tighter than OR, so this matches rows where the player batted or bowled in this game.
// The cursor replaces whatever scorer held in _cursor.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM EventLog WHERE PlayerIDBatting = "+BA.NumberToString(_playerid)+" And GameID = "+BA.NumberToString(_gameid)+" OR PlayerIDBowling = "+BA.NumberToString(_playerid)+" And GameID = "+BA.NumberToString(_gameid))));
if ((mostCurrent._scorer._cursor.getRowCount()!=0)) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Match requires team, player and game together. The cursor is left in scorer's shared _cursor.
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
 * Looks only at the event with ID one less than _eventid in scorer's latest game. This relies on
 * consecutive event IDs within a game.
 */
public static boolean  _checkifpreviousballwaswicket(BA ba,int _eventid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ce = null;
_ce = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A wicket on the previous ball is a dismissal event, a retirement or a timed out
_ce = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select EventID From TempEventLog Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1)+" And EventTypeID IN (3, 4, 5, 6, 7, 8, 9, 10, 11, 21, 22, 23, 24)"+" UNION Select EventID From EventTypeRetired Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1)+" UNION Select EventID From EventTypeTimedOut Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(_eventid -1))));
if (_ce.getRowCount()!=0) { 
_ce.setPosition((int) (0));
_ce.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * COUNT with no GROUP BY always returns one row, so the result is the row count, including 0 for
 * an empty table.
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
 * Finds bowlers logged with a generic spin action against this batter. It then rewrites every row
 * for that bowler with that generic action, not only the rows against this batter. Always returns
 * an empty string.
 */
public static String  _checkforwrongbowlingactions(BA ba,int _playerid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.BowlingHand, P.BowlingAction, EL.BowlingAction as WrongBowlingAction FROM EventLog EL, Player P Where EL.PlayerIDBowling = P.PlayerID And PlayerIDBatting = "+BA.NumberToString(_playerid)+" And (EL.BowlingAction = 'Finger Spin' OR EL.BowlingAction = 'Wrist Spin' )")));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
for (int _i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
String _bowlinghand = mostCurrent._scorer._cursor.GetString("BowlingHand");
// The new action comes from the Player table's own hand and action. If either is not one of the
// recognised values, "None" is written.
String _bowlingaction = _convertbowlingaction(ba,_bowlinghand,mostCurrent._scorer._cursor.GetString("BowlingAction"));
anywheresoftware.b4a.keywords.Common.LogImpl("622675470",mostCurrent._scorer._cursor.GetString("WrongBowlingAction"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("622675471",BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID")),0);
// Replace the generic spin action with the one matching the bowler's hand
mostCurrent._main._sql1.ExecNonQuery("Update EventLog Set BowlingAction = '"+_bowlingaction+"' WHERE PlayerIDBowling = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" And BowlingAction = '"+mostCurrent._scorer._cursor.GetString("WrongBowlingAction")+"'");
mostCurrent._main._sql1.ExecNonQuery("Update ProfileEventLog Set BowlingAction = '"+_bowlingaction+"' WHERE PlayerIDBowling = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" And BowlingAction = '"+mostCurrent._scorer._cursor.GetString("WrongBowlingAction")+"'");
 }
};
mostCurrent._scorer._cursor.Close();
 };
return "";
}
/**
 * Matching is exact and case-sensitive. Any hand other than "Right" or "Left", or any action other
 * than the two spin types, gives "None".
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
return "None";
 }
}
/**
 * Fills SQLDatePlayed for every game from DatePlayed, turning "dd MMM yyyy" into "yyyy-MM-dd" so
 * that dates sort as text.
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
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
// The try covers one row, so an unparsable date skips only that game and the loop carries on.
try { _dateplayed = mostCurrent._scorer._cursor.GetString("DatePlayed");
// Parse the display date, then format it as a sortable SQL date
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd MMM yyyy");
_parseddate = anywheresoftware.b4a.keywords.DateTime.DateParse(_dateplayed);
// DateFormat is a global setting. After any row has been processed it stays at "yyyy-MM-dd" for
// later date calls.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
_sqldate = anywheresoftware.b4a.keywords.DateTime.Date(_parseddate);
anywheresoftware.b4a.keywords.Common.LogImpl("622806549",_dateplayed,0);
anywheresoftware.b4a.keywords.Common.LogImpl("622806550",_sqldate,0);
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
public static int  _convertovertototalballs(BA ba,String _overs) throws Exception{
int _iovers_int = 0;
int _balls = 0;
try { _iovers_int = (int) (Double.parseDouble(_overs));
// The digit after the point is the number of balls in the current over
if (_overs.contains(".")) { 
// Only the last character is read as the ball count, so "3.4" gives 4.
_balls = (int) (Double.parseDouble(_overs.substring((int) (_overs.length()-1),_overs.length())));
 }else {
_balls = (int) (0);
 };
 } 
       catch (Exception e10) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e10);
return (int) (0);
 };
// Whole overs times balls per over, plus the balls in the current over. With 6 balls per over,
// "3.4" gives 3*6+4 = 22 and "12" gives 72.
return (int) (((_iovers_int*mostCurrent._scorer._endoverballs)+_balls));
}
/**
 * Removes every row with this game ID from each listed table. A table left off this list keeps its
 * rows for the deleted game.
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
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Game WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverGame WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverPlayerStats WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Notifications WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchPracticeEventLog WHERE GameID = "+BA.NumberToString(_gameid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Newsfeed WHERE GameID = "+BA.NumberToString(_gameid));
return "";
}
}
