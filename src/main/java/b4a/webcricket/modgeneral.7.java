package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class modgeneral 
{
    private static modgeneral mostCurrent = new modgeneral();

	/**
	 * Each query method here overwrites the shared scorer._cursor, and it is closed only when a
	 * row is read.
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
	 * Numbers bowlers 1, 2, 3… in the order they first bowled, reading overs from _eventtable (a
	 * table name put straight into the SQL) for _teaminningsid, and writing to PlayerStats for
	 * _inningsid. Errors are caught and shown as a toast, and the method always returns "".
	 */
	public static String _getbowlerorder(BA ba, int _bowlingteamid,int _inningsid,int _teaminningsid,String _eventtable) throws Exception{
		try {
			// TempPlayerOrder is cleared first so players numbered in an earlier call are not
			// taken as already numbered.
			main._sql1.ExecNonQuery("DELETE FROM TempPlayerOrder");
			Common.LogImpl("621037067","SELECT Distinct Over, PlayerIDBowling From "+_eventtable+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_teaminningsid)+" And BowlingTeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Over",0);
			SQL.CursorWrapper _temp1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Distinct Over, PlayerIDBowling From "+_eventtable+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_teaminningsid)+" And BowlingTeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Over"));
			Common.LogImpl("621037073",BA.NumberToString(_temp1.getRowCount()),0);
			if (_temp1.getRowCount()!=0) { 
				// Reset the bowling order, then number the bowlers in the order they first bowled
				main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(0)+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_bowlingteamid)+" And InningsID = "+BA.NumberToString(_inningsid));
				int _nextbowlingorder = (int) (1);
				final int limit17 = (int) (_temp1.getRowCount()-1);
				// Rows come sorted by Over, so a bowler's first over sets his number. For example,
				// overs 1 A, 2 B, 3 A, 4 C give A=1, B=2, C=3. The TempPlayerOrder lookup skips A
				// in over 3.
				for (int _z = 0; _z <= limit17; _z++) {
					_temp1.setPosition(_z);
					Common.LogImpl("621037086",BA.NumberToString(_temp1.GetInt("PlayerIDBowling")),0);
					SQL.CursorWrapper _tempb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From TempPlayerOrder WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))));
					if (_tempb.getRowCount()==0) { 
						main._sql1.ExecNonQuery("Insert INTO TempPlayerOrder (GameID, PlayerID , OrderNo) VALUES ("+BA.NumberToString(scorer._latestgameid)+","+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))+","+BA.NumberToString(_nextbowlingorder)+")");
						main._sql1.ExecNonQuery("UPDATE PlayerStats SET BowlingNr = "+BA.NumberToString(_nextbowlingorder)+" WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_temp1.GetInt("PlayerIDBowling"))+" And InningsID = "+BA.NumberToString(_inningsid));
						_nextbowlingorder = (int) (_nextbowlingorder+1);
					}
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
	 * Counts distinct overs in which the bowler has a ball numbered scorer._endoverballs, so an
	 * unfinished over is not counted. For example, with 6 and ball 6 bowled in overs 3 and 5, the
	 * result is 2.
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
	
	
	
	public static int _getbowlerruns(BA ba, int _playerid,int _inningsid,int _bowlinginningsid) throws Exception{
		// Adds four parts. The first is EventRuns of events outside the listed types. The second
		// is one per event of type 17 or 18. The third is Runs from run-out records outside the
		// same types, and the fourth is one per run-out record of type 17 or 18. Event-log parts
		// use _bowlinginningsid and run-out parts use _inningsid. The first Count part always
		// returns a row, so the outer Sum is never NULL.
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
	
	
	
	public static int _getbowlerwickets(BA ba, int _playerid,int _inningsid) throws Exception{
		// Counts every event whose type is not in the excluded list.
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(EventID) as Wickets FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" And EventTypeID <> 1 And EventTypeID <> 2 And EventTypeID <> 6 And EventTypeID <> 9 And EventTypeID <> 10 And EventTypeID <> 11 And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 14 And EventTypeID <> 15 AND EventTypeID <> 14 And EventTypeID <> 15 and EventTypeID <> 16 and EventTypeID <> 17 and EventTypeID <> 18 and EventTypeID <> 21 and EventTypeID <> 22 and EventTypeID <> 23 and EventTypeID <> 24"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _wickets = scorer._cursor.GetInt("Wickets");
			scorer._cursor.Close();
			return _wickets;
		}
		return 0;
	}
	
	
	
	public static int _getbowlerwides(BA ba, int _playerid,int _inningsid) throws Exception{
		// Counts only events of type 13.
		scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT Count(EventID) as Wides FROM MatchEventLog WHERE GameID = "+BA.NumberToString(scorer._latestgameid)+" And PlayerIDBowling = "+BA.NumberToString(_playerid)+" and InningsID = "+BA.NumberToString(_inningsid)+" And EventTypeID = 13"));
		if (scorer._cursor.getRowCount()!=0) { 
			scorer._cursor.setPosition((int) (0));
			int _wides = scorer._cursor.GetInt("Wides");
			scorer._cursor.Close();
			return _wides;
		}
		return 0;
	}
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
	public static int _getbowlingnumber(BA ba, int _playerid) throws Exception{
		int _bnr;
		// Uses scorer._inningsid and main._curbowlingteamid, not parameters. BowlingNr 0 means no
		// number yet, matching the reset in _getbowlerorder.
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
	 * Returns the shared scorer._cursor itself. Read it before calling any other query method
	 * here, since they all reassign it.
	 */
	public static SQL.CursorWrapper  _getbowlingplayers(BA ba, int _bowlingteamid,int _inningsid) throws Exception{
		// Game type 11 lists every player with stats in the innings. Other types leave out
		// scorer._bowler1id and scorer._bowler2id.
		if (main._gametypeid==11) { 
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(scorer._latestgameid)+" AND LGP.TeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
		}else {
			// Leave out the two current bowlers
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct P.PlayerID, Surname, Name, P.JerseyNumber FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+BA.NumberToString(_inningsid)+" and LGP.GameID = "+BA.NumberToString(scorer._latestgameid)+" and P.PlayerID Not In ("+BA.NumberToString(scorer._bowler1id)+", "+BA.NumberToString(scorer._bowler2id)+") AND LGP.TeamID = "+BA.NumberToString(_bowlingteamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
		}
		return scorer._cursor;
	}
}
