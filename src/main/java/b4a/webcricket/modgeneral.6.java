package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static helpers that query the latest game through _main._sql1. Each one leaves its cursor in the
 * shared field _scorer._cursor.
 */
public class modgeneral {

/**
 * Every helper reaches the database and the scorer state through this single instance.
 */
private static modgeneral mostCurrent = new modgeneral();
/**
 * Because UNION lines columns up by position, the extras row (BattingNr 13) fills the batsman
 * columns with other values: the penalties text sits in Time Out, the byes text in
 * BatsmanFullName, the no-ball and wide text in HowOut, the total extras in BatRuns, and
 * WideBalls, Extra4s and Extra6s in BatBalls, Bat4s and Bat6s.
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
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ ;
}
/**
 * Returns 0 when the query gives no row.
 */
public static int _getbowler4s(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _fours = 0;
 // Fours off ordinary deliveries plus no-balls worth 5 runs.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT SUM(NrFours) as Total4s FROM (SELECT Count(EventID) as NrFours FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 4 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + ") UNION ALL SELECT Count(EventID) as NrNoBallFours FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 5 AND EventTypeID = 12)"));
// Each Count yields a row even when nothing matches, so the outer SUM gives 0 rather than null for
// a bowler without fours.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// Example: two fours off ordinary balls plus one no-ball worth 5 runs gives 3.
_fours = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Total4s");
// The cursor is closed only on this path, after the value has been read.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _fours;
}
/**
 * Returns 0 when the query gives no row.
 */
public static int _getbowler6s(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _sixes = 0;
 // Sixes off ordinary deliveries plus no-balls worth 7 runs.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT SUM(NrSixes) as Total6s FROM (SELECT Count(EventID) as NrSixes FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 6 AND EventTypeID <> 12 AND EventTypeID <> 13 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 And EventID Not In (SELECT EventID FROM EventTypeOtherRuns WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + ") UNION ALL SELECT Count(EventID) as NrNoBallSixes FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " and InningsID = " + BA.NumberToString(_inningsid) + " And EventRuns = 7 AND EventTypeID = 12)"));
// As with fours, the inner Counts keep the outer SUM at 0 rather than null.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// Example: one six off an ordinary ball plus two no-balls worth 7 runs gives 3.
_sixes = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Total6s");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _sixes;
}
/**
 * Returns the stored BowlingAction text, or an empty string when no player has this ID.
 */
public static String _getbowleraction(BA _ba,int _playerid) throws Exception{
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select BowlingHand, BowlingAction FROM Player WHERE PlayerID = " + BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// Only the first matching row is read.
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction");
 }else {
return "";
 }
}
/**
 * Maps the stored BowlingAction text to an ID through _getbowlingactionid. Returns 0 when no
 * player has this ID.
 */
public static int _getbowleractionid(BA _ba,int _playerid) throws Exception{
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select BowlingHand, BowlingAction FROM Player WHERE PlayerID = " + BA.NumberToString(_playerid)));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// The text is read from the first row before _getbowlingactionid is called.
return _getbowlingactionid(_ba,mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction"));
 }else {
return (int) (0);
 }
}
/**
 * Because the query groups by bowler, a bowler with no legal deliveries in this innings gets no
 * row at all, and the result stays 0.
 */
public static int _getbowlerballs(BA _ba,int _bowlerid,int _inningsid) throws Exception{
int _balls = 0;
 // Legal deliveries only: no-balls and wides (types 12, 13, 17, 18) are excluded.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT PlayerIDBowling, Count(Ball) as TotalBalls FROM MatchEventLog WHERE GameID = "+ BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ ) +" and InningsID = " + BA.NumberToString(_inningsid) + " And PlayerIDBowling = " + BA.NumberToString(_bowlerid) + " And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 17 And EventTypeID <> 18 Group By PlayerIDBowling"));
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int)(0));
// Count(Ball) skips rows whose Ball is null, so such events are not counted as balls bowled.
_balls = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("TotalBalls");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
 }
return _balls;
}
}
