package b4a.webcricket;

import anywheresoftware.b4a.BA;

/**
 * Shared helpers that fill a spinner and a parallel Map from tables in main._sql1, and sum scoring
 * totals for scorer._latestgameid. The list methods always return "".
 */
public class modgeneral {
/**
 * The static methods reach main's database and scorer's state through this instance.
 */
private static modgeneral mostCurrent = new modgeneral();

/**
 * Fills the spinner and the map in step. The prompt goes first and maps to 0, then each row adds
 * its display text mapped to its ID. With no rows, only the prompt is left. If two rows share a
 * text, both show in the spinner but the map keeps only the later ID.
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
// Visits rows 0 to rowcount-1. The step is fixed at 1, so only the first half of the condition
// ever applies.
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
 * ExtrasInBalls counts events whose type is 12 or outside 1 to 18. ExtrasInRuns sums EventRuns for
 * types 13, 14, 15, 17, 18 and any type outside 1 to 18. The two run-out subqueries read
 * EventTypeRunOut rows of the other side (TeamID not the batting team) in runoutinningsid, which
 * can differ from inningsid. Every subquery is an aggregate without GROUP BY, so the cross join
 * yields exactly one row.
 */
public static int  _queryextras(BA ba,int _battingteamid,int _runoutinningsid,int _inningsid,int _ballextravalue,int _wideextravalue) throws Exception{
// the result cursor is kept in scorer._cursor
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT BallCount.ExtrasInBalls, RunCount.ExtrasInRuns, RunOutNoBalls.NoBallExtrasFromRunOut, RunOutWides.WideExtrasFromRunOut, WideRunsFromStumping FROM (SELECT Count(EventID) as ExtrasInBalls FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+"  and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 13 and EventTypeID <> 14 and EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18) as BallCount,(SELECT Sum(EventRuns) as ExtrasInRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 12 and EventTypeID <> 16) as RunCount, (SELECT Count(EventID) as NoBallExtrasFromRunOut FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_runoutinningsid)+" and EventTypeID = 12) as RunOutNoBalls, (SELECT Sum(Runs) as WideExtrasFromRunOut FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_runoutinningsid)+" and EventTypeID <> 1 and EventTypeID <> 2 and EventTypeID <> 3 and EventTypeID <> 4 and EventTypeID <> 5 and EventTypeID <> 6 and EventTypeID <> 7 and EventTypeID <> 8 and EventTypeID <> 9 and EventTypeID <> 10 and EventTypeID <> 11 and EventTypeID <> 12 and EventTypeID <> 16) as RunOutWides, (SELECT Count(EventID) as WideRunsFromStumping FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" and EventTypeID = 7 And EventRuns = 1) as StumpingWides")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
if (true) return (int) (0);
 }else {
// Example with ball value 2 and wide value 1: 3 ball-counted extras, 4 extra runs, 1 run-out no
// ball, 2 run-out wide runs and 1 stumping wide give 3*2 + 4 + 1*2 + 2*1 + 1*1 = 15.
mostCurrent._scorer._cursor.setPosition((int) (0));
// ball-counted extras are weighted by the ball extra value, wide-related counts by the wide extra value
if (true) return (int) ((mostCurrent._scorer._cursor.GetInt("ExtrasInBalls")*_ballextravalue+mostCurrent._scorer._cursor.GetInt("ExtrasInRuns")+mostCurrent._scorer._cursor.GetInt("NoBallExtrasFromRunOut")*_ballextravalue+mostCurrent._scorer._cursor.GetInt("WideExtrasFromRunOut")*_wideextravalue+mostCurrent._scorer._cursor.GetInt("WideRunsFromStumping")*_wideextravalue));
 };
return 0;
}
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
/**
 * The union yields three rows, which the outer SUM adds. They are leg-bye runs of types 15 and 18
 * by the batting team, runs of type 15 run outs recorded against the other team, and minus one per
 * type 18 event. Example: a type 15 event worth 3, two type 18 events worth 2 each and a type 15
 * run out worth 1 give 3 + 4 + 1 - 2 = 6. The run-out part uses inningsid here, not a separate
 * run-out innings.
 */
public static int  _querylegbyes(BA ba,int _inningsid,int _battingteamid) throws Exception{
// the result cursor is kept in scorer._cursor
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT SUM(TheLegByes) as LegByes FROM (SELECT Sum(EventRuns) as TheLegByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (15, 18) And TeamID = "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+" UNION ALL SELECT Sum(Runs) as TheLegByes FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID = 15 And TeamID <> "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+" UNION ALL SELECT (Count(EventID) * -1) as TheNoBallLegByes FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventTypeID IN (18) And TeamID = "+BA.NumberToString(_battingteamid)+" and InningsID = "+BA.NumberToString(_inningsid)+")")));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
if (true) return (int) (0);
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
if (true) return mostCurrent._scorer._cursor.GetInt("LegByes");
 };
return 0;
}
public static String  _querylinkedgameplayers(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map,int _teamid,String _prompt) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Filters on main._curgameid, unlike the totals, which use scorer._latestgameid. Only Name sorts
// with NOCASE, while Surname uses the default binary collation, so lowercase surnames come after
// all capitalised ones.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname || ', ' || Name as FullName From Player P Inner Join LinkedGamePlayer LGP On P.PlayerID = LGP.PlayerID Where CurrentTeamID = "+BA.NumberToString(_teamid)+" And GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
// The prompt comes from the caller. If a player's full name equals it, that player's ID replaces
// the 0 stored for the prompt.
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
 * Sums Penalties of EventTypeOtherRuns rows for this team and innings that have a MatchEventLog
 * event with the same GameID and EventID. The inner join drops rows without one. The aggregate
 * always returns one row.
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
public static String  _queryregions(BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Regions sort case-insensitively by name, while countries, structures, game types and venues keep
// ID order.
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
public static String  _queryscorerumpire(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map,int _regionid,String _prompt) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Lists only users with RoleID 6 or 7 in the given region, keyed by UserID, with the same surname
// sorting as the linked players list.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select UserID, Surname || ', ' || Name as FullName From ScorerUmpire Where RoleID in (6,7) And RegionID = "+BA.NumberToString(_regionid)+" Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE")));
_cbo.Clear();
_map.Clear();
// As with the players list, a full name equal to the prompt overwrites the prompt's 0 in the map.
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
public static String  _queryseason(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Sorted by SeasonID descending, so the highest ID follows the prompt directly.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select SeasonID, Description From Season Order By SeasonID Desc")));
_cbo.Clear();
_map.Clear();
// Unlike the other lists, the prompt here is just "Season", and it is mapped to 0.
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
public static String  _queryteams(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A team named exactly 'No Team' is never offered. Names sort case-insensitively.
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
public static String  _queryvenuedescription(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,anywheresoftware.b4a.objects.SpinnerWrapper _cbo,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Venue descriptions sort case-insensitively by text and map to VenueDescriptionID, not VenueID.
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
 * For one game and team, finds players linked more than once and deletes the extra
 * LinkedGamePlayer rows by their own LinkedGamePlayerID, leaving one link per player. Example: a
 * player linked 3 times loses the rows at positions 1 and 2. Any exception is passed to
 * setLastException and logged, and the method still returns "", so a caller cannot tell it failed.
 * Deletions made before the failure stay, because no transaction wraps them.
 */
public static String  _removeduplicateslinkedgameplayer(BA ba,int _gameid,int _teamid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
int _j = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// players linked more than once to this game and team
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT Count(PlayerID) as Players, PlayerID, GameID, TeamID From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+"  Group By PlayerID, GameID, TeamID Having Count(PlayerID) > 1 Order by GameID, TeamID, PlayerID")));
// scorer._cursor is reassigned here, as in the totals methods, so this must not run while the
// scorer is still reading that cursor.
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 } else {
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8))  ) {
mostCurrent._scorer._cursor.setPosition(_i);
// All ORDER BY keys are equal within this result, so the query does not fix which duplicate lands
// at position 0 and survives. The HAVING clause above means at least two rows are expected.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * From LinkedGamePlayer Where GameID = "+BA.NumberToString(_gameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And PlayerID = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("PlayerID"))+" Order by GameID, TeamID, PlayerID")));
if (_cursor1.getRowCount()==0) { 
 } else {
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
}
