package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class modgeneral {
	private static modgeneral mostCurrent = new modgeneral();


	//This generates a bowling scorecard for a particular innings of the current game
	public static SQL.CursorWrapper _getbowlingscorecard(final BA ba, int _inningsnumber, int _inningsid, int _eventinningsid) throws Exception{
		// Three result sets are joined by UNION: one row per bowler, then an extras row fixed at
		// BowlingNr 13, then a totals row fixed at BowlingNr 14. ORDER BY BowlingNr places the two
		// fixed rows after bowlers numbered below 13. Round(6, 2) makes the divisor a real number
		// so the economy is not cut to an integer, e.g. 30 runs off 24 balls gives 30 / 4.0 = 7.5.
		// For event types 17 and 18, one run per event is taken off the summed runs, so an event
		// of that type with EventRuns 5 adds 4 to NoBallExtras.
		mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT PS.PlayerID, '', '', BowlingNr, P.Name || ' ' || Surname As BowlerFullName, BowlingHand, BowlingAction, Overs, Maidens, BowlRuns, Wickets, "+"Round((BowlRuns / (Balls / Round(6, 2))), 1) as Econ, "+"Wides, NoBalls, Bowl4s, Bowl6s "+"FROM PlayerStats PS, Player P "+"WHERE InningsID = "+BA.NumberToString(_inningsid)+" And P.PlayerID = PS.PlayerID And BowlingNr <> 0 And PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_inningsnumber)+" "+"UNION "+"Select GameID, '', '', 13, '', 'Other Wickets', 'Penalties, Byes, Leg Byes', '', '', "+"IfNull((NormalExtras + NoBallExtras + Penalties), 0) as OtherExtras, OtherWickets, "+"'', '', '', '', '' FROM (Select MEL.GameID, IfNull(Sum(Case When EventTypeID IN (14, 15) "+"Then MEL.EventRuns End), 0) as NormalExtras, "+"IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) as NoBallExtras, "+"IfNull(Penalties, 0) as Penalties FROM MatchEventLog MEL "+"LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+BA.NumberToString(_eventinningsid)+" AND MEL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+BA.NumberToString(_inningsnumber)+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog "+"WHERE InningsID = "+BA.NumberToString(_eventinningsid)+" AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+BA.NumberToString(_inningsnumber)+" "+"And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) "+"UNION "+"Select 0, '', '', 14, '', '', 'Totals', Sum(Overs) as TotalOvers, "+"Sum(Maidens) as TotalMaidens, Sum(BowlRuns) + IfNull(OtherRuns, 0) as TotalBowlRuns, "+"Sum(Wickets) + OtherWickets as TotalWickets, Round((Sum(BowlRuns) / (Round((Sum(Balls) / 6), 2))), 1) as TotalEcon, "+"'', '', '', '' From PlayerStats PS, (Select MEL.GameID, IfNull(Sum(Case When EventTypeID IN (14, 15) "+"Then MEL.EventRuns End), 0) + "+"IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) + "+"IfNull(Penalties, 0) as OtherRuns FROM MatchEventLog MEL "+"LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+BA.NumberToString(_eventinningsid)+" AND MEL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+BA.NumberToString(_inningsnumber)+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog "+"WHERE InningsID = "+BA.NumberToString(_eventinningsid)+" AND GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+BA.NumberToString(_inningsnumber)+" "+"And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) WHERE InningsID = "+BA.NumberToString(_inningsid)+" AND PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND TeamID = "+BA.NumberToString(_inningsnumber)+" ORDER BY BowlingNr"));
		return mostCurrent._scorer._cursor;
	}
	/**
	 * Returns the batting side's "runs/wickets" at the given over and ball, e.g. "123/4". On any
	 * exception it records it on the BA and returns "No score available".
	 */
	public static String _getcomparativescore(final BA ba, int _inningsnumber, int _inningsid, int _eventinningsid, int _over, int _ball, int _gameid) throws Exception{
int _getpos = 0;
int _eventid = 0;
int _teambatsummary = 0;
int _teamwicketsummary = 0;
		// Every method here shares the one scorer cursor, so the previous result set is closed
		// before it is replaced.
		if (mostCurrent._scorer._cursor.IsInitialized()) {
			mostCurrent._scorer._cursor.Close();
		};
		try {
			//At the start of an over use the last ball of the previous over
			if (_ball == 0) {
				// Over 5 ball 0 becomes the last ball of over 4, using _endoverballs as the ball
				// number.
				_over = (int) (_over-1);
				_ball = mostCurrent._scorer._endoverballs;
			};
			// The newest EventID at that over and ball is taken, so events recorded later on the
			// same ball are counted up to that point.
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventID From MatchEventLog Where InningsID = "+BA.NumberToString(_eventinningsid)+" And GameID = "+BA.NumberToString(_gameid)+" And Over = "+BA.NumberToString(_over)+" And Ball = "+BA.NumberToString(_ball)+" Order By EventID Desc"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos != 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				_eventid = mostCurrent._scorer._cursor.GetInt("EventID");
			}
			else {
				// With no event at that ball, the EventID <= 0 filters below take only events
				// whose EventID is 0 or less.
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
			return BA.NumberToString(_teambatsummary)+"/"+BA.NumberToString(_teamwicketsummary);
		} catch (Exception e0) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e0);return "No score available";
		}
	}
	//This returns a counter that allows us to iterate through all countries
	public static int _getcountryindex(final BA ba, int _countryid) throws Exception{
// Returns the 1-based position of the country in CountryID order, e.g. the third row gives 3.
SQL.CursorWrapper _countries = null;
int _countryindex = 0;
			_countries = new SQL.CursorWrapper();
			_countryindex = 1;
			_countries = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select * From Countries Order By CountryID"));
			// With exactly one row, 1 is returned without checking its CountryID.
			if (_countries.getRowCount() == 1) {
				return 1;
			}
			else {
				{
					final int step4 = 1;
					final int limit4 = (int) ((_countries.getRowCount()-1));
					int counter4 = 0;
					for (counter4 = (int) (0) ; (step4 > 0 && counter4 <= limit4) || (step4 < 0 && counter4 >= limit4) ; counter4 = ((int)(0 + counter4 + step4))) {
						_countries.setPosition((int) (counter4));
						if (_countries.GetInt("CountryID") == _countryid) {
							// The cursor is closed only when a match is found.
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
// The android_id setting is returned in upper case. If reading it fails, the exception is logged
// and an empty string is returned.
anywheresoftware.b4a.phone.Phone _p = null;
			_p = new Phone();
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
// 0 is returned both when no Game row exists and when its CountryID is null.
int _getpos = 0;
			if (mostCurrent._scorer._cursor.IsInitialized()) {
				mostCurrent._scorer._cursor.Close();
			};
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
// 0 is returned both when no Game row exists and when its ServerRegionID is null.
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
// 0 is returned both when no Game row exists and when its ServerStructureID is null.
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
		// Every flag is reset first so that nothing set for an earlier game carries over when the
		// GameTypeID changes. _totalovers is set only for type 4 and is otherwise left as it was.
		mostCurrent._main._doubleinningsgame = false;
		mostCurrent._main._timecricket = false;
		mostCurrent._main._twenty20 = false;
		mostCurrent._main._sixaside = false;
		mostCurrent._main._singleinningsunlimitedgame = false;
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
			// Type 5 sets both flags, so code that checks _doubleinningsgame also treats this game
			// as two innings.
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
		// This check comes last so that its limit of 2 replaces any limit set by the game type.
		if (mostCurrent._main._superover) {
			//Only a total of two wickets can be taken
			mostCurrent._scorer._maxsecondwickets = 2;
			mostCurrent._scorer._endinningswickets = 2;
		};
		// The return value is always an empty string; the results are held in the flags.
		return "";
	}
	//This returns the type of game
	public static int _getgametypeid(final BA ba, int _gameid) throws Exception{
// As a side effect, a found value is also stored in main._gametypeid. When no row is found, 0 is
// returned and main._gametypeid keeps its old value.
SQL.CursorWrapper _gametype = null;
int _gametypeid = 0;
			_gametype = new SQL.CursorWrapper();
			_gametype = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameTypeID From Game Where GameID = "+BA.NumberToString(_gameid)));
			if (_gametype.getRowCount() != 0) {
				_gametype.setPosition((int) (0));
				_gametypeid = _gametype.GetInt("GameTypeID");
				mostCurrent._main._gametypeid = _gametypeid;
				_gametype.Close();
			}
			else {
				return 0;
			};
			
	return _gametypeid;
	}
	//This returns a counter that allows us to iterate through all game types
	public static int _getgametypeindex(final BA ba, int _gametypeid) throws Exception{
// Returns the 1-based position in GameTypeID order. With one row, 1 is returned whatever its ID
// is; with no rows, or no match, 0 is returned.
SQL.CursorWrapper _gametypes = null;
int _gametypeindex = 0;
			_gametypes = new SQL.CursorWrapper();
			_gametypeindex = 1;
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
// If the earliest event of this type has EventID 57, then 58 is returned. If no such event exists,
// 0 is returned.
int _getpos = 0;
			mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select * FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" and EventTypeID = "+BA.NumberToString(_eventtypeid)+" ORDER BY GameID, EventID"));
			_getpos = mostCurrent._scorer._cursor.getRowCount();
			if (_getpos > 0) {
				mostCurrent._scorer._cursor.setPosition((int) (0));
				return mostCurrent._scorer._cursor.GetInt("EventID") + 1;
			}
			else {
				return 0;
			}
			
	}
	//Gets the first PlayerID in batting order who has not batted yet in the current innings
	public static int _getlastbattingplayerid(final BA ba, int _inningsnumber) throws Exception{
int _getpos = 0;
			// PlayerStats is filtered by _inningsid, but batters who already appear in events are
			// looked up by _fullinningsid. The lowest BattingNr left is returned, or 0 when every
			// listed batter has appeared.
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
}
