/*
 * Calls modgeneral's static subs directly against one seeded game and checks the rows and static
 * fields they leave behind. Before each test, openSeededGame logs in, writes the seedGame rows
 * into main._sql1 and walks New Game through to the scorer, whose activityBA every sub call is
 * handed. Results are read back through the one helper, or from static fields of scorer, main,
 * settings and register. Several subs must run in the order the screens use, such as copying an
 * innings to the temp tables before rebuilding or committing from them.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** modgeneral's subs, group by group, on a seeded game, called as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class ModGeneralTest {
    /**
     * These ids are written literally into seedGame's SQL, so changing one here means changing the
     * seed rows as well.
     */
    static final int GAME = 7, LIONS = 11, TIGERS = 12;
    private BA ba;

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        // ba is the scorer activity's BA, the context every modgeneral call below is given, as the
        // scorer would pass its own.
        ba = openSeededGame().activityBA;
    }

    /** The seeded game opened as a saved game is: main -> New Game, its teams and date -> Open -> Scorer. */
    static scorer openSeededGame() throws Exception {
        main menu = Host.loggedInMain();
        // The game is seeded after the login and before New Game, so the form can list Lions and
        // Tigers and the game dated 2024-01-05 already exists to be opened.
        seedGame();
        newgame form = NewGameTest.newGameForm(menu).get();
        NewGameTest.pick(form, "spnhometeam", "Lions");
        NewGameTest.pick(form, "spnawayteam", "Tigers");
        // The date answer is set up before btngetdate is clicked, because the click is what brings
        // up the date picker.
        NewGameTest.answerDate(2024, 1, 5);
        Host.click(form, "btngetdate");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        return (scorer) Host.follow();
    }

    /**
     * Game 7, Lions (11) bat first against Tigers (12); innings 1 has ten events: runs, a wide, a four,
     * leg byes, a catch, a no ball, penalty runs and a run out. Scores: 12 runs off the events plus 5
     * penalties, 2 wickets, 1.2 overs.
     */
    static void seedGame() {
        SQL db = main._sql1;
        // Server ids 501 and 502 are read back by the server-id lookups and by the fixture payload
        // in the live-scoring test.
        db.ExecNonQuery("INSERT INTO Team (TeamID, Name, ServerTeamID) VALUES (11, 'Lions', 501), (12, 'Tigers', 502)");
        // Adams carries jersey 7 for the name-and-jersey lookup; Dunn is in the Lions but never
        // bats.
        db.ExecNonQuery("INSERT INTO Player (PlayerID, Name, Surname, BattingHand, BowlingHand, BowlingAction, CurrentTeamID, ServerPlayerID, JerseyNumber) VALUES "
                + "(101, 'Alan', 'Adams', 'Right', 'Right', 'None', 11, 9101, 7), (102, 'Ben', 'Brown', 'Left', 'Right', 'None', 11, 9102, 0),"
                + "(103, 'Carl', 'Clark', 'Right', 'Right', 'None', 11, 9103, 0), (104, 'Dave', 'Dunn', 'Right', 'Right', 'None', 11, 9104, 0),"
                + "(201, 'Dan', 'Davis', 'Right', 'Right', 'Fast', 12, 9201, 0), (202, 'Eric', 'Evans', 'Right', 'Left', 'Finger Spin', 12, 9202, 0),"
                + "(203, 'Fred', 'Fox', 'Right', 'Right', 'Medium', 12, 9203, 0)");
        // FirstBatTeamRuns 17 is the 12 event runs plus the 5 penalty runs, and FirstBatTeamExtras
        // 8 is 3 extras plus those same 5 penalties; ServerGameID is stored as the text '900'.
        db.ExecNonQuery("INSERT INTO Game (GameID, HomeTeamID, AwayTeamID, DatePlayed, SQLDatePlayed, LeagueID, GameTypeID, TotalOvers,"
                + " WinningTossTeamID, BatBowl, FirstBatTeamID, SecondBatTeamID, FirstBatTeamRuns, FirstBatTeamWickets, FirstBatTeamOvers,"
                + " FirstBatTeamExtras, ServerGameID, Captain, AwayCaptain, ServerHomeCaptainID) VALUES"
                + " (7, 11, 12, '05 Jan 2024', '2024-01-05', 3, 1, 20, 11, 'Bat', 11, 12, 17, 2, 1.2, 8, '900', 101, 201, 9101)");
        // Four Lions are linked to game 7, which is the number the minimum-players check returns;
        // the Tigers' players are linked only under team 12.
        db.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID) VALUES (7, 11, 101), (7, 11, 102), (7, 11, 103), (7, 11, 104),"
                + " (7, 12, 201), (7, 12, 202), (7, 12, 203)");
        // Dunn's row, with BattingNr 0 and an empty HowOut, is the batsman who has not batted yet.
        db.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID, BattingNr, HowOut, BatRuns, BatBalls, Bat4s, EventTime, TimeOut) VALUES"
                + " (7, 11, 101, 1, 1, 'Caught', 1, 2, 0, '10:00:00', '10:12:00'), (7, 11, 102, 1, 2, 'Not Out', 5, 5, 1, '10:00:00', '00:00:00'),"
                + " (7, 11, 103, 1, 3, 'Run Out', 3, 2, 0, '00:00:00', '00:00:00'), (7, 11, 104, 1, 0, '', 0, 0, 0, '00:00:00', '00:00:00')");
        // Fox's bowling row is all zeros: he is in the side but never bowled.
        db.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID, BowlingNr, Overs, BowlRuns, Wickets, Wides, NoBalls, Bowl4s, Balls) VALUES"
                + " (7, 12, 201, 1, 1, 1, 8, 1, 1, 0, 1, 6), (7, 12, 202, 1, 2, 0.2, 3, 0, 0, 1, 0, 2), (7, 12, 203, 1, 0, 0, 0, 0, 0, 0, 0, 0)");
        // The entries' runs are 1, 0, 1, 4, 1, 0, 2, 1, 1, 1, which sum to the innings' 12 event
        // runs; event 3 repeats ball 2 of over 0, and events 8 to 10 are balls 0 to 2 of over 1.
        String[] events = { // EventID, EventTypeID, batsman, bowler, time, runs, zone, over, ball, action
                "1, 2, 101, 201, '10:01:00', 1, 3, 0, 1, 'Fast'", "2, 1, 102, 201, '10:02:00', 0, 0, 0, 2, 'Fast'",
                "3, 13, 102, 201, '10:03:00', 1, 0, 0, 2, 'Fast'", "4, 2, 102, 201, '10:04:00', 4, 4, 0, 3, 'Fast'",
                "5, 15, 102, 201, '10:05:00', 1, 0, 0, 4, 'Fast'", "6, 3, 101, 201, '10:06:00', 0, 0, 0, 5, 'Fast'",
                "7, 2, 103, 201, '10:07:00', 2, 2, 0, 6, 'Fast'", "8, 12, 102, 202, '10:10:00', 1, 0, 1, 0, 'Off Spin'",
                "9, 2, 102, 202, '10:11:00', 1, 5, 1, 1, 'Off Spin'", "10, 6, 103, 202, '10:20:00', 1, 0, 1, 2, 'Off Spin'" };
        for (String e : events) {
            // The limit of 5 splits off only EventID, EventTypeID, batsman and bowler; the fifth
            // piece keeps time, runs, zone, over, ball and action with their commas, so it drops
            // straight into the rest of the VALUES list.
            String[] v = e.split(", ", 5);
            db.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling,"
                    + " UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction) VALUES (7, " + v[0] + ", 1, 11, 12, " + v[1] + ", "
                    + v[2] + ", " + v[3] + ", 0, " + v[4] + ")");
        }
        // SELECT * relies on MatchEventLog having EventLog's columns in the same order.
        db.ExecNonQuery("INSERT INTO MatchEventLog SELECT * FROM EventLog WHERE GameID = " + GAME);
        // Fox (203), of the fielding side, catches Adams (101) off event 6.
        db.ExecNonQuery("INSERT INTO EventTypeCaught (GameID, EventID, InningsID, TeamID, CatchingPlayerID, PlayerOutID) VALUES (7, 6, 1, 12, 203, 101)");
        // Clark (103) is run out on event 10 with 1 run, with Fox as the fielder.
        db.ExecNonQuery("INSERT INTO EventTypeRunOut (GameID, EventID, InningsID, TeamID, EventTypeID, FieldingPlayerID1, PlayerIDBatting, Runs)"
                + " VALUES (7, 10, 1, 12, 2, 203, 103, 1)");
        // The 5 penalty runs hang on event 9 and belong to the batting side.
        db.ExecNonQuery("INSERT INTO EventTypeOtherRuns (GameID, EventID, InningsID, TeamID, OverThrows, Penalties) VALUES (7, 9, 1, 11, 0, 5)");
        db.ExecNonQuery("INSERT INTO TeamStats (GameID, TeamID, InningsID, Extras, Wickets, RunRate) VALUES (7, 11, 1, 8, 2, 12.75)");
        db.ExecNonQuery("INSERT INTO Extras (GameID, TeamID, InningsID, Byes, LegByes) VALUES (7, 11, 1, 0, 1)");
        db.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, Runs) VALUES (7, 11, 1, 6, 1, 101, 7), (7, 11, 1, 10, 2, 103, 12)");
        db.ExecNonQuery("INSERT INTO Partnerships (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, PlayerRuns, PlayerBalls, TotalPartnershipRuns,"
                + " TotalPartnershipBalls) VALUES (7, 11, 1, 1, 1, 101, 1, 2, 7, 6), (7, 11, 1, 1, 1, 102, 4, 3, 7, 6)");
    }

    /**
     * Returns the first column of the first row as text, or null when the query gives no rows; the
     * cursor is closed in every case.
     */
    static String one(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /** EventList's OK: batsmen and bowlers of the innings rebuilt from the event log. */
    @Test
    public void battingAndBowlingStatsAreRebuiltFromTheEventLog() throws Exception {
        // Only the batting fields are cleared, so the batting values asserted below come from the
        // rebuild rather than from the seed; the bowling rows keep their seeded values.
        main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '', BatRuns = 0, BatBalls = 0, Bat4s = 0 WHERE GameID = " + GAME);
        // The temp copy of innings 1 must exist before _updatebowlers runs, because it is told to
        // read TempEventLog.
        modgeneral._initialisebowlingteamstats(ba, TIGERS, 1);
        modgeneral._editinserttempeventlog(ba, 1);
        modgeneral._updatebatsmen(ba, LIONS, 1, 1);
        modgeneral._updatebowlers(ba, TIGERS, 1, 1, "TempEventLog");

        String bat = "SELECT HowOut || ' ' || BatRuns || ' ' || BatBalls || ' ' || BatMinutes || ' ' || Bat4s FROM PlayerStats WHERE GameID = " + GAME + " AND PlayerID = ";
        // Adams's 12 minutes run from his EventTime of 10:00 to his TimeOut of 10:12.
        assertEquals("Caught 1 2 12 0", one(bat + 101));
        assertEquals("Not Out 5 5 20 1", one(bat + 102)); // the no ball's run is the bowler's, the leg bye nobody's
        assertEquals("Run Out 3 2 0 0", one(bat + 103)); // one ball, then run out (1 run) on the second
        assertEquals(" 0 0 0 0", one(bat + 104));
        String bowl = "SELECT BowlingNr || ' ' || Overs || ' ' || BowlRuns || ' ' || Wickets || ' ' || Wides || ' ' || NoBalls || ' ' || Bowl4s || ' ' || Balls"
                + " FROM PlayerStats WHERE GameID = " + GAME + " AND PlayerID = ";
        // Davis bowled events 1 to 7 for 1+0+1+4+1+0+2 = 9 runs; 8 means the leg bye's run is not
        // charged to him, and 6 balls from 7 deliveries means event 3, which repeats ball 2, is
        // not counted as a ball.
        assertEquals("1 1 8 1 1 0 1 6", one(bowl + 201));
        // Evans bowled events 8 to 10 for 3 runs, the run out's run included; he has 2 balls
        // because event 8 is ball 0, and 0 wickets because the run out is not credited to him.
        assertEquals("2 0.2 3 0 0 1 0 2", one(bowl + 202));
        assertEquals("0 0 0 0 0 0 0 0", one(bowl + 203));
    }

    /** EventList's totals and the penalty total: runs, wickets, overs, extras, rates of the innings. */
    @Test
    public void inningsTotalsComeFromTheEventLog() throws Exception {
        // 12 is the event runs only; the 5 penalty runs are kept apart and come back from
        // _querypenalties.
        assertEquals(12, modgeneral._gettotalruns(ba, 1));
        assertEquals(2, modgeneral._getwickets(ba, LIONS, 1, 1));
        assertEquals(1.2, modgeneral._getovers(ba, LIONS, 1), 1e-9);
        assertEquals(3, modgeneral._queryextras(ba, LIONS, 1, 1, scorer._noballvalue, scorer._wideballvalue));
        assertEquals(5, modgeneral._querypenalties(ba, 1, LIONS));
        assertEquals(1, modgeneral._querylegbyes(ba, 1, LIONS));
        assertEquals(0, modgeneral._querybyes(ba, 1, LIONS));
        // 9 is the runs of over 0, events 1 to 7: 1+0+1+4+1+0+2.
        assertEquals(9, modgeneral._getrunsatover(ba, 1, 1));
        // 1.2 overs is read as one over and two balls, 8 balls in all, so 12 runs / 8 balls * 6
        // gives 9.0 runs an over.
        assertEquals(9.0, modgeneral._getrunrate(ba, 12, 1.2), 1e-9); // 12 runs off 8 balls

        main._sql1.ExecNonQuery("UPDATE Game SET FirstBatTeamRuns = 0, FirstBatTeamExtras = 0 WHERE GameID = " + GAME);
        modgeneral._updatepenaltytotal(ba, 1, LIONS);
        // 17 = 12 runs + 5 penalties and 8 = 3 extras + 5 penalties, the same figures as the
        // seeded Game row; both columns were zeroed first.
        assertEquals("17 8", one("SELECT FirstBatTeamRuns || ' ' || FirstBatTeamExtras FROM Game WHERE GameID = " + GAME));
        assertEquals("8 5", one("SELECT T.Extras || ' ' || E.Penalties FROM TeamStats T, Extras E WHERE T.GameID = " + GAME + " AND E.GameID = " + GAME));
    }

    /**
     * EventList's edit cycle: copy the innings to the temp tables, edit a ball (the catch moves from
     * ball 6 to ball 2), check the catch rows, commit back to both logs and the catch table.
     */
    @Test
    public void editedEventLogIsCommittedWithItsCatches() throws Exception {
        modgeneral._editinserttempeventlog(ba, 1);
        // Both copies are taken before editing: the events go to TempEventLog, and the catch and
        // run-out rows go to their own temp tables.
        modgeneral._editinserttempotherevents(ba, 1);
        assertEquals("10", one("SELECT Count(*) FROM TempEventLog"));
        // Each temp table holds one row, so the cross join gives exactly one row to read.
        assertEquals("6 10", one("SELECT C.EventID || ' ' || R.EventID FROM TempEventTypeCaught C, TempEventTypeRunOut R"));
        // The two updates swap the event types of events 6 and 2, which moves the catch to ball 2.
        main._sql1.ExecNonQuery("UPDATE TempEventLog SET EventTypeID = 1 WHERE EventID = 6");
        main._sql1.ExecNonQuery("UPDATE TempEventLog SET EventTypeID = 3 WHERE EventID = 2");
        // After the swap, event 2 counts as a wicket, so event 3 follows a wicket, while event 7,
        // which follows event 6, no longer does.
        assertTrue(modgeneral._checkifpreviousballwaswicket(ba, 3));
        assertFalse(modgeneral._checkifpreviousballwaswicket(ba, 7));

        // Runs in the screens' order: first the check of the catch and run-out rows, then the
        // commit of both logs, then the commit of the other-event tables.
        modgeneral._editcheckmissingcatchesrunouts(ba, TIGERS, 1, 1);
        modgeneral._editinserteventlogs(ba, 1);
        modgeneral._editinsertotherevents(ba, TIGERS, 1);

        // Each Sum(CASE ...) picks out a single event's type, so one row shows events 2 and 6 side
        // by side; the check is made in both logs.
        assertEquals("3 1", one("SELECT Sum(CASE EventID WHEN 2 THEN EventTypeID END) || ' ' || Sum(CASE EventID WHEN 6 THEN EventTypeID END) FROM MatchEventLog"));
        assertEquals("3 1", one("SELECT Sum(CASE EventID WHEN 2 THEN EventTypeID END) || ' ' || Sum(CASE EventID WHEN 6 THEN EventTypeID END) FROM EventLog"));
        // the catch placeholder for ball 2 (no catcher yet) belongs to the fielding side, as the commit reads it
        assertEquals("2 12 0 102", one("SELECT EventID || ' ' || TeamID || ' ' || CatchingPlayerID || ' ' || PlayerOutID FROM EventTypeCaught"));
        assertEquals("10 103 1", one("SELECT EventID || ' ' || PlayerIDBatting || ' ' || Runs FROM EventTypeRunOut"));
    }

    /** Lookups of NewGame, Officials, HowOut, DidNotBat and the live scoring on the game's teams and players. */
    @Test
    public void playersAndTeamsAreLookedUp() throws Exception {
        assertEquals("Lions", modgeneral._getteamname(ba, LIONS));
        assertEquals(TIGERS, modgeneral._getteamid(ba, "Tigers"));
        assertEquals(502, modgeneral._getserverteamid(ba, TIGERS));
        assertEquals(LIONS, modgeneral._getteamidfromserverteamid(ba, 501));
        assertEquals("Adams, Alan", modgeneral._getplayername(ba, 101));
        assertEquals("Adams, Alan (7)", modgeneral._getplayernameandjerseynumber(ba, 101));
        assertEquals(101, modgeneral._getplayerid(ba, 9101));
        assertEquals(9201, modgeneral._getserverplayerid(ba, 201));
        assertEquals(4, modgeneral._checkforminimumplayers(ba, LIONS, GAME));
        assertTrue(modgeneral._checkifplayerlinkedtogame(ba, LIONS, 101, GAME));
        assertFalse(modgeneral._checkifplayerlinkedtogame(ba, LIONS, 201, GAME));
        assertTrue(modgeneral._checkifplayerhasdataingame(ba, 201, GAME));
        // Dunn has only a zeroed PlayerStats row and no events, and counts as having no data.
        assertFalse(modgeneral._checkifplayerhasdataingame(ba, 104, GAME));
        assertEquals(2, modgeneral._getlinkedgameplayerindex(ba, TIGERS, 202)); // after the prompt: Davis 1, Evans 2

        SQL.CursorWrapper c = modgeneral._getteamplayers(ba, TIGERS);
        assertEquals(3, c.getRowCount());
        c.setPosition(2);
        assertEquals("Fox", c.GetString("Surname"));
        // Only Dunn is returned, because each of the other Lions already has a batting position.
        c = modgeneral._getbattingplayers(ba, LIONS, 1); // HowOut's choice of the incoming batsman
        assertEquals(1, c.getRowCount());
        c.setPosition(0);
        assertEquals(104, c.GetInt("PlayerID"));
        // 3 matches Adams, Brown and Clark, the Lions who have batted.
        assertEquals(3, modgeneral._getnumberbatsmen(ba, LIONS, 1));
        c = modgeneral._getbattingorder(ba, LIONS, 1);
        assertEquals(3, modgeneral._getbattingorderindex(ba, 103, GAME, "", c)); // Dunn (0) first, then 1, 2, 3
    }

    /** NewGame's date: the year's season is stored as "2031" and "2031(32)", each once, whichever form was there. */
    @Test
    public void seasonIsAddedOnceInEachForm() throws Exception {
        // Group_Concat over the ordered subquery gives both forms in one space-separated string.
        String both = "SELECT Group_Concat(Description, ' ') FROM (SELECT Description FROM Season WHERE Description LIKE '2031%' ORDER BY Description)";
        modgeneral._checkforseasons(ba, "2031");
        modgeneral._checkforseasons(ba, "2031");
        assertEquals("2031 2031(32)", one(both));
        // Deleting one form and calling again puts back only that form, and the other form is not
        // doubled.
        main._sql1.ExecNonQuery("DELETE FROM Season WHERE Description = '2031'");
        modgeneral._checkforseasons(ba, "2031");
        assertEquals("2031 2031(32)", one(both));
        main._sql1.ExecNonQuery("DELETE FROM Season WHERE Description = '2031(32)'");
        modgeneral._checkforseasons(ba, "2031");
        assertEquals("2031 2031(32)", one(both));
    }

    /** Main and Settings load the scoring rules and server ids from LocalSettings; none stored makes a default row. */
    @Test
    public void localSettingsAreLoaded() throws Exception {
        main._sql1.ExecNonQuery("UPDATE LocalSettings SET NoBallValue = 2, WideBallValue = 1, EndInningsWickets = 8, EndOverBalls = 5,"
                + " CountryID = 37, ServerRegionID = 0, ServerStructureID = 4, ServerLeagueID = 9");
        modgeneral._getlocalsettings(ba);
        assertEquals(2, scorer._noballvalue);
        assertEquals(8, scorer._endinningswickets);
        assertEquals(5, scorer._endoverballs);
        assertEquals(37, settings._selectedcountryid);
        assertEquals(4, main._serverstructureid);
        assertEquals(9, main._serverleagueid);
        // Country 37 is set, so a country is no longer required, while ServerRegionID 0 leaves the
        // region required; structure 4 is set, so no structure is required.
        assertFalse(scorer._countryrequired);
        assertTrue(scorer._regionrequired); // country 37 needs a region
        assertFalse(scorer._structurerequired);
        assertEquals(4, modgeneral._getserverstructureid(ba));

        // With the table empty, _getlocalsettings writes a default row and marks country, region
        // and structure as all required.
        main._sql1.ExecNonQuery("DELETE FROM LocalSettings");
        modgeneral._getlocalsettings(ba);
        assertTrue(scorer._countryrequired && scorer._regionrequired && scorer._structurerequired);
        assertEquals("1 1 10 6", one("SELECT NoBallValue || ' ' || WideBallValue || ' ' || EndInningsWickets || ' ' || EndOverBalls FROM LocalSettings"));
    }

    /** Main reads the stored user into Register's fields; with no user they are blank. */
    @Test
    public void registerDetailsAreReadFromTheUser() throws Exception {
        modgeneral._getregisterdetails(ba);
        assertEquals("Ann Lee ann ann@example.org 1",
                register._rname + " " + register._rsurname + " " + register._rusername + " " + register._remail + " " + register._rrememberme);
        main._sql1.ExecNonQuery("DELETE FROM User");
        modgeneral._getregisterdetails(ba);
        // Four blank fields joined by single spaces give four spaces before RememberMe's 0.
        assertEquals("    0", register._rname + " " + register._rsurname + " " + register._rusername + " " + register._remail + " " + register._rrememberme);
    }

    /** SyncServer's password prompt: OK gives the typed text, Cancel gives "". */
    @Test
    public void passwordPromptReturnsTheTypedTextOnlyOnOk() throws Exception {
        // The answer is queued on the main looper before the prompt is shown, so it runs while
        // _promptforpassword waits and finds that prompt as the latest dialog.
        answerPrompt("s3cret", AlertDialog.BUTTON_POSITIVE);
        assertEquals("s3cret", modgeneral._promptforpassword(ba, "Please enter a password to download games"));
        // The neutral button acts as Cancel: the typed text is dropped and an empty string is
        // returned.
        answerPrompt("ignored", AlertDialog.BUTTON_NEUTRAL);
        assertEquals("", modgeneral._promptforpassword(ba, "Please enter a password to download games"));
    }

    private static void answerPrompt(String text, int button) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please enter a password to download games", String.valueOf(shadowOf(d).getMessage()));
            ((EditText) shadowOf(d).getView()).setText(text);
            d.getButton(button).performClick();
        });
    }
}
