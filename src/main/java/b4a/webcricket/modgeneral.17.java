package b4a.webcricket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

public class modgeneral {
    private static modgeneral mostCurrent = new modgeneral();

    /**
     * Fills in the missing BowlingAction in the event log tables.
     */
    public static String _updatemissingbowlingaction(BA _ba, int _f_bowlerplayerid,
            String _f_bowlingaction) throws Exception {
        try {
            // Quotes are doubled so the value stays inside the SQL literal
            String _f_action = _f_bowlingaction == null ? null : _f_bowlingaction.replace("'", "''");
            // Both an empty value and 'None' count as missing. Any other existing action is left
            // as it is. The same pair of updates runs on all three event log tables.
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
        // An empty string is always returned, even after an error; failures surface only through
        // the last exception and the toast.
        return "";
    }

    /**
     * Updates the missing how out.
     */
    public static String _updatemissinghowout(BA _ba) throws Exception {
        try {
            // Only games with a non-empty Result are touched, so players of an unfinished game
            // keep an empty HowOut.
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
            // A null notification makes trim throw. The error is only logged, with no toast. Only
            // the wicket notification of the latest game matching _f_score as EventID is changed.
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
            _f_runs = _gettotalruns(_ba, _f_innings);
            _f_extras = _queryextras(_ba, _f_battingteamid, scorer._inningsid, _f_innings, scorer._noballvalue, scorer._wideballvalue);
            _f_penalties = _querypenalties(_ba, scorer._inningsid, _f_battingteamid);

            // Innings 1 and 2 go to Game, and 3 and 4 go to GameDoubleInnings. Any other value
            // skips the game totals but still updates Extras and TeamStats below.
            if (_f_innings == 1) {
                // Penalties count towards both runs and extras. For example, 150 runs, 12 extras
                // and 5 penalties store 155 and 17.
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
        // No exception is caught in this method, so a failing query or update reaches the caller.
        Common.LogImpl("618874370", "UpdatePlayersDidNotBat", 0);
        Common.LogImpl("618874371", "Select LinkedGamePlayerID, P.PlayerID FROM PlayerStats PS, Player P, LinkedGamePlayer LGP WHERE LGP.PlayerID = P.PlayerID and LGP.GameID = " +
                BA.NumberToString(scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_f_teamid) +
                " and LGP.TeamID = PS.TeamID And PS.PlayerID = LGP.PlayerID And LGP.GameID = PS.GameID AND BattingNr = 0 And InningsID = " +
                BA.NumberToString(_f_battingnr) + " and LGP.PlayerID NOT IN (SELECT Distinct PlayerIDBatting from MatchEventLog WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_f_inningsid) + ") ORDER BY LinkedGamePlayerID", 0);

        // The query must match the logged text above, so both must change together. PlayerStats is
        // filtered by _f_battingnr as InningsID, while MatchEventLog is filtered by _f_inningsid.
        scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select LinkedGamePlayerID, P.PlayerID FROM PlayerStats PS, Player P, LinkedGamePlayer LGP WHERE LGP.PlayerID = P.PlayerID and LGP.GameID = " +
                BA.NumberToString(scorer._latestgameid) + " and LGP.TeamID = " + BA.NumberToString(_f_teamid) +
                " and LGP.TeamID = PS.TeamID And PS.PlayerID = LGP.PlayerID And LGP.GameID = PS.GameID AND BattingNr = 0 And InningsID = " +
                BA.NumberToString(_f_battingnr) + " and LGP.PlayerID NOT IN (SELECT Distinct PlayerIDBatting from MatchEventLog WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And InningsID = " + BA.NumberToString(_f_inningsid) + ") ORDER BY LinkedGamePlayerID"));
        if (scorer._cursor.getRowCount() > 0) {
            {
                final int step14 = 1;
                final int limit14 = (int) (scorer._cursor.getRowCount() - 1);
                // With a fixed step of 1, this visits rows 0 to rowCount - 1 in LinkedGamePlayerID
                // order. With no rows, nothing is changed.
                for (int _i = 0; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)))
                {
                    Common.LogImpl("618874380", BA.NumberToString(scorer._cursor.getRowCount()), 0);
                    scorer._cursor.setPosition(_i);
                    main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = " + BA.NumberToString(scorer._newbattingnr) +
                            ",  HowOut = 'Did Not Bat' WHERE GameID = " + BA.NumberToString(scorer._latestgameid) + " And PlayerID = " +
                            BA.NumberToString(scorer._cursor.GetInt("PlayerID")) + " And TeamID = " + BA.NumberToString(_f_teamid) + " And InningsID = " + BA.NumberToString(_f_battingnr));
                    // Numbers are handed out consecutively from the shared scorer._newbattingnr.
                    // For example, a start of 8 and three rows give 8, 9 and 10, and leave 11 for
                    // the next caller.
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
        // No exception is caught here, so failures reach the caller. The result text has its
        // quotes doubled, but _winforhometeam is inserted as it stands.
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
        Reflection _r = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        CanvasWrapper _cvs = null;
        Reflection _reflredraw = null;
        // The view is invalidated and pending events are run before capture so that its latest
        // state is drawn.
        _v.Invalidate();
        Common.DoEvents();
        _r = new Reflection();
        _reflredraw = new Reflection();
        _bmp = new CanvasWrapper.BitmapWrapper();
        _cvs = new CanvasWrapper();
        _r.Target = _v.getObject();
        Common.LogImpl("622544396", BA.NumberToString(_v.getWidth()), 0);
        Common.LogImpl("622544397", BA.NumberToString(_v.getHeight()), 0);
        // The bitmap takes the view's current size, so the view must already be laid out.
        _bmp.InitializeMutable(_v.getWidth(), _v.getHeight());

        _cvs.Initialize2(_bmp.getObject());

        Object[] __ref2 = {new Object()};
        String[] __tys2 = {""};
        _reflredraw.Target = _cvs;
        //Select Canvas object inside cvs (BA wrapper)
        _reflredraw.Target = _reflredraw.GetField("canvas");
        __ref2[0] = _reflredraw.Target;
        __tys2[0] = "android.graphics.Canvas";
        // View.draw paints the view into the given android.graphics.Canvas; because that canvas
        // was bound to _bmp by Initialize2, the pixels end up in the returned bitmap.
        _r.RunMethod4("draw", __ref2, __tys2);
        return _cvs.getBitmap();
    }
}
