package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * These static helpers run their queries through main._sql1 and mostly keep results in the single
 * scorer._cursor, so each call can replace the cursor left by an earlier one.
 */
public class modgeneral {
    private static modgeneral mostCurrent = new modgeneral();
    public main _main = null;
    public scorer _scorer = null;
    public settings _settings = null;

    public static String _getlatesteventdetails(BA ba) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        // Rows are sorted by EventID descending, so row 0 is the most recent event of
        // scorer._latestgameid.
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT EventID, EventTypeID, Over, Ball FROM MatchEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " ORDER BY GameID, EventID Desc"));
        scorer scorerRef2 = mostCurrent._scorer;
        // When the game has no events, the current, next, type, over and ball fields keep their
        // previous values.
        if (scorerRef2._cursor.getRowCount() > 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            scorerRef3._cursor.setPosition(0);
            scorer scorerRef4 = mostCurrent._scorer;
            scorerRef4._cureventid = scorerRef4._cursor.GetInt("EventID");
            scorer scorerRef5 = mostCurrent._scorer;
            // For example, a last EventID of 41 makes the next event 42.
            scorerRef5._nexteventid = scorerRef5._cureventid + 1;
            scorer scorerRef6 = mostCurrent._scorer;
            scorerRef6._eventtypeid = scorerRef6._cursor.GetInt("EventTypeID");
            scorer scorerRef7 = mostCurrent._scorer;
            scorerRef7._over = scorerRef7._cursor.GetInt("Over");
            scorer scorerRef8 = mostCurrent._scorer;
            scorerRef8._ball = scorerRef8._cursor.GetInt("Ball");
            scorer scorerRef9 = mostCurrent._scorer;
            // _overball starts out equal to the ball just read.
            scorerRef9._overball = scorerRef9._ball;
        }
        scorer scorerRef10 = mostCurrent._scorer;
        scorerRef10._cursor.Close();
        return "";
    }

    public static int _getlatestgameid(BA ba) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        // The shared cursor is closed before it is replaced. A cursor never opened is skipped.
        if (scorerRef._cursor.IsInitialized()) {
            scorer scorerRef2 = mostCurrent._scorer;
            scorerRef2._cursor.Close();
        }
        scorer scorerRef3 = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorerRef3._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT GameID From Game Order by GameID Desc"));
        scorer scorerRef4 = mostCurrent._scorer;
        if (scorerRef4._cursor.getRowCount() != 0) {
            scorer scorerRef5 = mostCurrent._scorer;
            scorerRef5._cursor.setPosition(0);
            scorer scorerRef6 = mostCurrent._scorer;
            return scorerRef6._cursor.GetInt("GameID");
        }
        // 0 is returned when the Game table is empty.
        return 0;
    }

    /**
     * This is like _getlatesteventdetails but reads the practice log, and it does not touch over
     * or ball.
     */
    public static String _getlatestpracticeeventdetails(BA ba) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT EventID, EventTypeID FROM MatchPracticeEventLog WHERE GameID = " + BA.NumberToString(mostCurrent._scorer._latestgameid) + " ORDER BY GameID, EventID Desc"));
        scorer scorerRef2 = mostCurrent._scorer;
        if (scorerRef2._cursor.getRowCount() > 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            scorerRef3._cursor.setPosition(0);
            scorer scorerRef4 = mostCurrent._scorer;
            scorerRef4._cureventid = scorerRef4._cursor.GetInt("EventID");
            scorer scorerRef5 = mostCurrent._scorer;
            scorerRef5._nexteventid = scorerRef5._cureventid + 1;
            scorer scorerRef6 = mostCurrent._scorer;
            scorerRef6._eventtypeid = scorerRef6._cursor.GetInt("EventTypeID");
        }
        scorer scorerRef7 = mostCurrent._scorer;
        scorerRef7._cursor.Close();
        return "";
    }

    public static int _getlinkedgameplayerindex(BA ba, int _teamid, int _playerid) throws Exception {
        new SQL.CursorWrapper();
        SQL.CursorWrapper _cp = new SQL.CursorWrapper();
        main mainRef = mostCurrent._main;
        main mainRef2 = mostCurrent._main;
        // This uses main._curgameid, not scorer._latestgameid.
        SQL.CursorWrapper _cp2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cp, main._sql1.ExecQuery("Select P.PlayerID, Surname || ', ' || Name as FullName From Player P Inner Join LinkedGamePlayer LGP On P.PlayerID = LGP.PlayerID Where CurrentTeamID = " + BA.NumberToString(_teamid) + " And GameID = " + BA.NumberToString(main._curgameid) + " Order By Surname, Name COLLATE NOCASE, Name COLLATE NOCASE"));
        int _selpos = 0;
        int step1 = 1;
        int limit1 = _cp2.getRowCount() - 1;
        for (int _i2 = 0; _i2 <= limit1; _i2 += step1) {
            _cp2.setPosition(_i2);
            if (_cp2.GetInt("PlayerID") == _playerid) {
                // The result is 1-based. For example, a match on the third row returns 3. 0 means
                // the player was not found.
                _selpos = _i2 + 1;
                _cp2.Close();
                break;
            }
        }
        return _selpos;
    }

    /**
     * The returned cursor is scorer's shared cursor, so the next helper that queries through it
     * replaces it.
     */
    public static SQL.CursorWrapper _getlinkedgameplayers(BA ba, int _teamid, int _gameid) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        // LGP.GameID is tested in the ON clause rather than in WHERE, so players of the team who
        // are not linked to this game still appear, with LinkedGamePlayerID reported as 0 by
        // ifnull. Moving the test into WHERE would drop those players.
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, ifnull(LinkedGamePlayerID, 0) as LinkedGamePlayerID FROM Player P Left Join LinkedGamePlayer LGP ON P.PlayerID = LGP.PlayerID And LGP.GameID = " + BA.NumberToString(_gameid) + " WHERE CurrentTeamID = " + BA.NumberToString(_teamid) + " ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        return mostCurrent._scorer._cursor;
    }

    /**
     * This loads scoring rules from the first LocalSettings row into scorer, and server IDs into
     * settings and main. It also sets the country, region and structure "required" flags.
     */
    public static String _getlocalsettings(BA ba) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT * From LocalSettings "));
        scorer scorerRef2 = mostCurrent._scorer;
        if (scorerRef2._cursor.getRowCount() != 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            scorerRef3._cursor.setPosition(0);
            scorer scorerRef4 = mostCurrent._scorer;
            scorerRef4._noballvalue = scorerRef4._cursor.GetInt("NoBallValue");
            scorer scorerRef5 = mostCurrent._scorer;
            scorerRef5._wideballvalue = scorerRef5._cursor.GetInt("WideBallValue");
            scorer scorerRef6 = mostCurrent._scorer;
            scorerRef6._endinningswickets = scorerRef6._cursor.GetInt("EndInningsWickets");
            scorer scorerRef7 = mostCurrent._scorer;
            scorerRef7._endoverballs = scorerRef7._cursor.GetInt("EndOverBalls");
            scorer scorerRef8 = mostCurrent._scorer;
            scorerRef8._excludenoballwideball = scorerRef8._cursor.GetInt("ExcludeNoBallWideBall");
            scorer scorerRef9 = mostCurrent._scorer;
            // This is set to 1 whatever the stored row says. The LiveScoringVersion column is
            // never read here.
            scorerRef9._livescoringversion = 1;
            modgeneral modgeneralRef = mostCurrent;
            settings settingsRef = modgeneralRef._settings;
            scorer scorerRef10 = mostCurrent._scorer;
            settings._selectedcountryid = scorerRef10._cursor.GetInt("CountryID");
            modgeneral modgeneralRef2 = mostCurrent;
            settings settingsRef2 = modgeneralRef2._settings;
            scorer scorerRef11 = mostCurrent._scorer;
            settings._selectedregionid = scorerRef11._cursor.GetInt("ServerRegionID");
            modgeneral modgeneralRef3 = mostCurrent;
            settings settingsRef3 = modgeneralRef3._settings;
            scorer scorerRef12 = mostCurrent._scorer;
            settings._selectedstructureid = scorerRef12._cursor.GetInt("ServerStructureID");
            modgeneral modgeneralRef4 = mostCurrent;
            settings settingsRef4 = modgeneralRef4._settings;
            scorer scorerRef13 = mostCurrent._scorer;
            settings._selectedserverleagueid = scorerRef13._cursor.GetInt("ServerLeagueID");
            modgeneral modgeneralRef5 = mostCurrent;
            mainRef = modgeneralRef5._main;
            modgeneral modgeneralRef6 = mostCurrent;
            settingsRef4 = modgeneralRef6._settings;
            // These copies read the settings fields just assigned above, so they must stay after
            // them.
            main._serverregionid = settings._selectedregionid;
            modgeneral modgeneralRef7 = mostCurrent;
            mainRef = modgeneralRef7._main;
            modgeneral modgeneralRef8 = mostCurrent;
            settingsRef4 = modgeneralRef8._settings;
            main._serverstructureid = settings._selectedstructureid;
            modgeneral modgeneralRef9 = mostCurrent;
            mainRef = modgeneralRef9._main;
            modgeneral modgeneralRef10 = mostCurrent;
            settingsRef4 = modgeneralRef10._settings;
            main._servercountryid = settings._selectedcountryid;
            modgeneral modgeneralRef11 = mostCurrent;
            mainRef = modgeneralRef11._main;
            modgeneral modgeneralRef12 = mostCurrent;
            settingsRef4 = modgeneralRef12._settings;
            main._serverleagueid = settings._selectedserverleagueid;
            modgeneral modgeneralRef13 = mostCurrent;
            settingsRef4 = modgeneralRef13._settings;
            // A country ID of 0 means none has been chosen yet.
            if (settings._selectedcountryid == 0) {
                scorer scorerRef14 = mostCurrent._scorer;
                scorerRef14._countryrequired = true;
            } else {
                scorer scorerRef15 = mostCurrent._scorer;
                scorerRef15._countryrequired = false;
            }
            modgeneral modgeneralRef14 = mostCurrent;
            settingsRef4 = modgeneralRef14._settings;
            // A region is only required for countries 37, 28 and 48 when none is set yet
            if (settings._selectedregionid == 0) {
                modgeneral modgeneralRef15 = mostCurrent;
                settingsRef4 = modgeneralRef15._settings;
                if (settings._selectedcountryid == 37) {
                    scorer scorerRef16 = mostCurrent._scorer;
                    scorerRef16._regionrequired = true;
                } else {
                    modgeneral modgeneralRef16 = mostCurrent;
                    settingsRef4 = modgeneralRef16._settings;
                    if (settings._selectedcountryid == 28) {
                        scorer scorerRef17 = mostCurrent._scorer;
                        scorerRef17._regionrequired = true;
                    } else {
                        modgeneral modgeneralRef17 = mostCurrent;
                        settingsRef4 = modgeneralRef17._settings;
                        if (settings._selectedcountryid == 48) {
                            scorer scorerRef18 = mostCurrent._scorer;
                            scorerRef18._regionrequired = true;
                        } else {
                            scorer scorerRef19 = mostCurrent._scorer;
                            scorerRef19._regionrequired = false;
                        }
                    }
                }
            } else {
                scorer scorerRef20 = mostCurrent._scorer;
                scorerRef20._regionrequired = false;
            }
            modgeneral modgeneralRef18 = mostCurrent;
            settingsRef4 = modgeneralRef18._settings;
            // A structure ID of 0 means none has been chosen yet.
            if (settings._selectedstructureid == 0) {
                scorer scorerRef21 = mostCurrent._scorer;
                scorerRef21._structurerequired = true;
            } else {
                scorer scorerRef22 = mostCurrent._scorer;
                scorerRef22._structurerequired = false;
            }
        } else {
            // With no stored settings, country, region and structure are all reported as required.
            scorer scorerRef23 = mostCurrent._scorer;
            scorerRef23._countryrequired = true;
            scorer scorerRef24 = mostCurrent._scorer;
            scorerRef24._regionrequired = true;
            scorer scorerRef25 = mostCurrent._scorer;
            scorerRef25._structurerequired = true;
            modgeneral modgeneralRef19 = mostCurrent;
            mainRef = modgeneralRef19._main;
            // This runs only when LocalSettings has no row. It creates one with NoBallValue 1,
            // WideBallValue 1, EndInningsWickets 10 and LiveScoringVersion 0. The scorer values
            // above are not loaded in this path, so they keep whatever they held before.
            main._sql1.ExecNonQuery("Insert Into LocalSettings (NoBallValue, WideBallValue, EndInningsWickets, LiveScoringVersion) Values (1, 1 , 10, 0)");
        }
        return "";
    }

    public static String _getlogoname(BA ba, int _teamid) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT LogoName From Team Where TeamID = " + BA.NumberToString(_teamid)));
        scorer scorerRef2 = mostCurrent._scorer;
        if (scorerRef2._cursor.getRowCount() != 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            scorerRef3._cursor.setPosition(0);
            scorer scorerRef4 = mostCurrent._scorer;
            return scorerRef4._cursor.GetString("LogoName");
        }
        // An empty string is returned when no team has this ID.
        return "";
    }

    public static int _getmanofmatch(BA ba, int _gameid) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select ManOfMatch From Game Where GameID = " + BA.NumberToString(_gameid)));
        scorer scorerRef2 = mostCurrent._scorer;
        if (scorerRef2._cursor.getRowCount() != 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            scorerRef3._cursor.setPosition(0);
            scorer scorerRef4 = mostCurrent._scorer;
            int _manofmatch = scorerRef4._cursor.GetInt("ManOfMatch");
            scorer scorerRef5 = mostCurrent._scorer;
            scorerRef5._cursor.Close();
            return _manofmatch;
        }
        // 0 is returned when no game has this ID.
        return 0;
    }

    public static SQL.CursorWrapper _getmissingplayerinfo(BA ba, int _playerid) throws Exception {
        new SQL.CursorWrapper();
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        // First pass: this finds bowlers the given batter faced where the logged bowling action is
        // empty or 'None'. Text from _selectsearchcriteria for alias EL is appended after the
        // fixed conditions.
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.Name, P.Surname, BattingHand, BowlingHand, EL.BowlingAction, T.Name As Team, 'Batting' as 'MissingInfo' FROM EventLog EL, Game G, Player P, Team T WHERE EL.PlayerIDBatting = " + BA.NumberToString(_playerid) + " And EL.GameID = G.GameID AND EL.PlayerIDBowling = P.PlayerID AND P.CurrentTeamID = T.TeamID AND (EL.BowlingAction = '' OR EL.BowlingAction = 'None') " + _selectsearchcriteria(ba, "EL") + " Order By Team, P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
        scorer scorerRef2 = mostCurrent._scorer;
        if (scorerRef2._cursor.getRowCount() != 0) {
            scorer scorerRef3 = mostCurrent._scorer;
            int limit3 = scorerRef3._cursor.getRowCount() - 1;
            for (int _i2 = 0; _i2 <= limit3; _i2++) {
                scorer scorerRef4 = mostCurrent._scorer;
                scorerRef4._cursor.setPosition(_i2);
                SQL.CursorWrapper _cp = new SQL.CursorWrapper();
                main mainRef2 = mostCurrent._main;
                scorer scorerRef5 = mostCurrent._scorer;
                SQL.CursorWrapper _cursorbowlingaction = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cp, main._sql1.ExecQuery("Select PlayerID, BowlingAction From Player P WHERE PlayerID = " + BA.NumberToString(scorerRef5._cursor.GetInt("PlayerID"))));
                if (_cursorbowlingaction.getRowCount() != 0) {
                    _cursorbowlingaction.setPosition(0);
                    // This copies a bowling action recorded on the Player row back into the event
                    // log. An empty Player action leaves the log unchanged.
                    if (!_cursorbowlingaction.GetString("BowlingAction").equals("")) {
                        Common.LogImpl("622609940", _cursorbowlingaction.GetString("BowlingAction"), 0);
                        _updatemissingbowlingaction(ba, _cursorbowlingaction.GetInt("PlayerID"), _cursorbowlingaction.GetString("BowlingAction"));
                    }
                    _cursorbowlingaction.Close();
                }
            }
        }
        scorer scorerRef6 = mostCurrent._scorer;
        scorerRef6._cursor.Close();
        scorer scorerRef7 = mostCurrent._scorer;
        main mainRef3 = mostCurrent._main;
        // The result set is rebuilt after the backfill above and matches only rows whose
        // BowlingAction is exactly empty. Rows marked 'None' are not in the returned cursor.
        scorerRef7._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select Distinct PlayerIDBowling as PlayerID, P.Name, P.Surname, BattingHand, BowlingHand, EL.BowlingAction, T.Name As Team, 'Batting' as 'MissingInfo' FROM EventLog EL, Game G, Player P, Team T WHERE EL.PlayerIDBatting = " + BA.NumberToString(_playerid) + " And EL.GameID = G.GameID AND EL.PlayerIDBowling = P.PlayerID AND P.CurrentTeamID = T.TeamID AND EL.BowlingAction = '' " + _selectsearchcriteria(ba, "EL") + " Order By Team, P.Surname COLLATE NOCASE, P.Name COLLATE NOCASE"));
        scorer scorerRef8 = mostCurrent._scorer;
        return scorerRef8._cursor;
    }

    /**
     * The game comes from scorer._latestgameid and the team from main._curbattingteamid. Only the
     * innings is passed in.
     */
    public static int _getnewbattingnumber(BA ba, int _inningsid) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorer scorerRef2 = mostCurrent._scorer;
        String gameIdText = BA.NumberToString(scorerRef2._latestgameid);
        main mainRef2 = mostCurrent._main;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BattingNr FROM PlayerStats WHERE GameID = " + gameIdText + " And TeamID = " + BA.NumberToString(main._curbattingteamid) + " AND InningsID = " + BA.NumberToString(_inningsid) + " And BattingNr <> 0 ORDER BY BattingNr"));
        scorer scorerRef3 = mostCurrent._scorer;
        if (scorerRef3._cursor.getRowCount() != 0) {
            scorer scorerRef4 = mostCurrent._scorer;
            SQL.CursorWrapper cursor = scorerRef4._cursor;
            scorer scorerRef5 = mostCurrent._scorer;
            // Rows are sorted ascending, so the last row holds the highest number. For example,
            // batting numbers 1, 2 and 3 give 4.
            cursor.setPosition(scorerRef5._cursor.getRowCount() - 1);
            scorer scorerRef6 = mostCurrent._scorer;
            return scorerRef6._cursor.GetInt("BattingNr") + 1;
        }
        // When nobody has batted yet this returns 0, not 1, unlike _getnewbowlingnumber.
        return 0;
    }

    /**
     * The innings comes from scorer._inningsid and the team from main._curbowlingteamid, not from
     * parameters.
     */
    public static int _getnewbowlingnumber(BA ba) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        scorer scorerRef2 = mostCurrent._scorer;
        String inningsIdText = BA.NumberToString(scorerRef2._inningsid);
        main mainRef2 = mostCurrent._main;
        String teamIdText = BA.NumberToString(main._curbowlingteamid);
        scorer scorerRef3 = mostCurrent._scorer;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BowlingNr FROM PlayerStats WHERE InningsID = " + inningsIdText + " And TeamID = " + teamIdText + " And BowlingNr <> 0 AND GameID = " + BA.NumberToString(scorerRef3._latestgameid) + " ORDER BY BowlingNr"));
        scorer scorerRef4 = mostCurrent._scorer;
        if (scorerRef4._cursor.getRowCount() != 0) {
            scorer scorerRef5 = mostCurrent._scorer;
            SQL.CursorWrapper cursor = scorerRef5._cursor;
            scorer scorerRef6 = mostCurrent._scorer;
            cursor.setPosition(scorerRef6._cursor.getRowCount() - 1);
            scorer scorerRef7 = mostCurrent._scorer;
            return scorerRef7._cursor.GetInt("BowlingNr") + 1;
        }
        // When nobody has bowled yet in this innings the first bowling number is 1.
        return 1;
    }

    public static int _getnumberbatsmen(BA ba, int _teamid, int _inningsid) throws Exception {
        scorer scorerRef = mostCurrent._scorer;
        main mainRef = mostCurrent._main;
        String inningsIdText = BA.NumberToString(_inningsid);
        scorer scorerRef2 = mostCurrent._scorer;
        scorerRef._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select P.PlayerID, Surname, Name, BattingNr FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID And BattingNr <> 0 and PS.InningsID = " + inningsIdText + " and LGP.GameID = " + BA.NumberToString(scorerRef2._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_teamid) + " ORDER BY BattingNr, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
        scorer scorerRef3 = mostCurrent._scorer;
        if (scorerRef3._cursor.getRowCount() != 0) {
            scorer scorerRef4 = mostCurrent._scorer;
            scorerRef4._cursor.setPosition(0);
            scorer scorerRef5 = mostCurrent._scorer;
            // The result is the count of this team's linked players who have a nonzero batting
            // number in the innings of the latest game.
            return scorerRef5._cursor.getRowCount();
        }
        return 0;
    }
}
