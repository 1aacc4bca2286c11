package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /**
     * Lions (home: 1-4 and 8) against Tigers (5-7), made as the user makes a game: main -> New Game, Lions
     * win the toss and bat -> Officials. Then the first innings as the scoring engine (not in the app)
     * leaves it: ten balls in two overs, a wide (3) and a wicket (4, Birch bowled), the batsmen's order
     * and the innings' rows, and any more balls given. Officials' Start opens the Scorer on that game.
     */
    static scorer seedInnings(int[]... more) throws Exception {
        main menu = Host.loggedInMain();
        String[] setup = {
            "INSERT INTO Team (TeamID, Name) VALUES (1, 'Lions'), (2, 'Tigers')",
            "INSERT INTO VenueDescription (Description) VALUES ('Oval')",
            "INSERT INTO Player (PlayerID, Name, Surname, CurrentTeamID, BowlingAction) VALUES (1, 'Adam', 'Ash', 1, ''),"
                + " (2, 'Ben', 'Birch', 1, ''), (3, 'Carl', 'Cedar', 1, ''), (4, 'Dan', 'Dale', 1, ''), (8, 'Hal', 'Hazel', 1, ''),"
                + " (5, 'Eric', 'Elm', 2, 'Fast'), (6, 'Fred', 'Fir', 2, 'Medium'), (7, 'Gus', 'Gum', 2, 'Medium')",
        };
        for (String s : setup)
            main._sql1.ExecNonQuery(s);
        newgame form = NewGameTest.newGameForm(menu).get();
        NewGameTest.fillForm(form, "Lions", "Tigers", "Limited Overs", false);
        NewGameTest.pick(form, "spntosswonby", "Lions");
        Host.click(form, "radbat");
        Host.click(form, "btnstartgame");
        NewGameTest.answerPlayers(0, 1, 2, 3, 4);
        NewGameTest.answerPlayers(0, 1, 2);
        Activity officials = Host.follow();
        int game = main._curgameid;
        String[] engine = {
            "UPDATE PlayerStats SET BattingNr = PlayerID, HowOut = 'Not Out', EventTime = '10:0' || PlayerID || ':00' WHERE PlayerID <= 3",
            "UPDATE PlayerStats SET HowOut = 'Bowled', TimeOut = '10:14:00' WHERE PlayerID = 2",
            "UPDATE PlayerStats SET BowlingNr = PlayerID - 4 WHERE PlayerID IN (5, 6)",
            "INSERT INTO Extras (GameID, TeamID, InningsID) VALUES (" + game + ", 1, 1)",
            "INSERT INTO TeamStats (GameID, TeamID, InningsID) VALUES (" + game + ", 1, 1)",
        };
        for (String s : engine)
            main._sql1.ExecNonQuery(s);
        // EventID, batsman, bowler, event type, runs, over, ball, non-striker, innings (team 1 bats the 1st, team 2 the 2nd)
        int[][] balls = {
            {1, 1, 5, 2, 1, 0, 1, 2, 1}, {2, 2, 5, 1, 0, 0, 2, 1, 1}, {3, 2, 5, 13, 1, 0, 2, 1, 1}, {4, 2, 5, 4, 0, 0, 3, 1, 1},
            {5, 3, 5, 2, 4, 0, 4, 1, 1}, {6, 3, 5, 1, 0, 0, 5, 1, 1}, {7, 3, 5, 2, 2, 0, 6, 1, 1},
            {8, 1, 6, 1, 0, 1, 1, 3, 1}, {9, 1, 6, 2, 1, 1, 2, 3, 1}, {10, 3, 6, 1, 0, 1, 3, 1, 1},
        };
        for (String log : new String[] {"MatchEventLog", "EventLog"})
            for (int[][] set : new int[][][] {balls, more})
                for (int[] b : set)
                    main._sql1.ExecNonQuery("INSERT INTO " + log + " (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID,"
                        + " PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction,"
                        + " NonFacingPlayerIDBatting) VALUES (" + game + ", " + b[0] + ", " + b[8] + ", " + b[8] + ", " + (3 - b[8]) + ", " + b[3] + ", " + b[1] + ", " + b[2]
                        + ", '0', '10:" + (10 + b[0]) + ":00', " + b[4] + ", 1, " + b[5] + ", " + b[6] + ", 'Fast', " + b[7] + ")");
        Host.click(officials, "btnstartgame");
        return (scorer) Host.follow();
    }

    /** Scorer -> Options -> Edit: the hub of the edit screens. */
    static Activity openOptionsEdit(scorer scorerScreen) throws Exception {
        Host.click(scorerScreen, "btnoptions");
        Activity options = Host.follow();
        Host.click(options, "btnedit");
        return Host.follow();
    }

    static eventlist openEventList(scorer scorerScreen) throws Exception {
        Activity edit = openOptionsEdit(scorerScreen);
        Host.click(edit, "btneventlist");
        Activity innings = Host.follow();
        Host.click(innings, "btneventlist1stinnings");
        return (eventlist) Host.follow();
    }

    /** The grid row r (0-based) as its nine cells joined with '|'. */
    static String row(int r) {
        ViewGroup cells = eventlist.mostCurrent._scveventlist.getPanel().getObject();
        StringBuilder sb = new StringBuilder();
        for (int c = 0; c < 9; c++)
            sb.append(c == 0 ? "" : "|").append(((TextView) cells.getChildAt(r * 9 + c)).getText());
        return sb.toString();
    }

    static int rows() {
        return eventlist.mostCurrent._scveventlist.getPanel().getObject().getChildCount() / 9;
    }

    /**
     * The innings' balls, one grid row each, in EventID order; an innings without balls closes again
     * and one with no batting side is not opened.
     */
    @Test
    public void eventListShowsTheInningsBalls() throws Exception {
        Host.click(openOptionsEdit(seedInnings()), "btneventlist");
        Activity innings = Host.follow();
        Host.click(innings, "btneventlist3rdinnings");
        assertEquals("This innings has not been played", ShadowToast.getTextOfLatestToast());
        Host.click(innings, "btneventlist2ndinnings");
        Activity empty = Host.follow();
        assertTrue(empty.isFinishing());
        assertEquals("There are no events for the selected innings", ShadowToast.getTextOfLatestToast());
        Host.click(innings, "btneventlist1stinnings");
        Host.follow();
        assertEquals(10, rows());
        assertEquals("1|0|1|Eric Elm|Adam Ash|Runs|1|1|Fast", row(0));
        assertEquals("4|0|3|Eric Elm|Ben Birch|Bowled|0|1|Fast", row(3));
        assertEquals(10, count("SELECT COUNT(*) FROM TempEventLog"));
    }

    static void clickRow(int r) {
        ViewGroup cells = eventlist.mostCurrent._scveventlist.getPanel().getObject();
        cells.getChildAt(r * 9).performClick();
        Host.idle();
    }

    static String tempBall(int eventId) {
        Cursor c = main._sql1.ExecQuery("SELECT Over, Ball, PlayerIDBatting, EventTypeID, EventRuns FROM TempEventLog WHERE EventID = " + eventId);
        if (!c.moveToFirst())
            return null;
        return c.getInt(0) + "." + c.getInt(1) + " bat " + c.getInt(2) + " type " + c.getInt(3) + " runs " + c.getInt(4);
    }

    static int count(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    static String text(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getString(0);
    }

    /**
     * Edit Ball asks for a row first; the ball picked in the grid opens in EventListEdit and its change
     * is kept in TempEventLog until OK. A run-out's over, ball and runs stay as they were, as its over
     * and ball spinners hold the fielders.
     */
    @Test
    public void editBallChangesItInTheTempLog() throws Exception {
        scorer s = seedInnings(new int[] {11, 3, 6, 6, 1, 1, 4, 1, 1});
        main._sql1.ExecNonQuery("INSERT INTO EventTypeRunOut (GameID, EventID, InningsID, TeamID, FieldingPlayerID1, FieldingPlayerID2, PlayerIDBatting, Runs)"
            + " VALUES (1, 11, 1, 2, 7, 5, 3, 1)");
        eventlist list = openEventList(s);
        Host.menu(list, "Edit Ball");
        assertEquals("Please select the row you would like to edit by clicking on it.", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        clickRow(8);
        Host.menu(list, "Edit Ball");
        Activity edit = Host.follow();
        assertEquals("1", ((Spinner) Host.view(edit, "spnruns")).getSelectedItem());
        ((Spinner) Host.view(edit, "spnruns")).setSelection(4);
        Host.click(edit, "btnok");
        assertTrue(edit.isFinishing());
        assertEquals("1.2 bat 1 type 2 runs 4", tempBall(9));
        assertEquals(1, count("SELECT EventRuns FROM MatchEventLog WHERE EventID = 9"));
        clickRow(10);
        Host.menu(list, "Edit Ball");
        Host.click(Host.follow(), "btnok");
        assertEquals("1.4 bat 3 type 6 runs 1", tempBall(11));
    }

    /**
     * Add Ball asks for a row first, then inserts a ball after it, with its time, and moves the later
     * balls and their detail rows (overthrows on balls 7 and 9) up by one.
     */
    @Test
    public void addBallInsertsAfterTheSelectedBall() throws Exception {
        scorer s = seedInnings();
        main._sql1.ExecNonQuery("INSERT INTO EventTypeOtherRuns (GameID, EventID, InningsID, TeamID, OverThrows) VALUES (1, 7, 1, 1, 2), (1, 9, 1, 1, 1)");
        eventlist list = openEventList(s);
        Host.menu(list, "Add Ball");
        assertEquals("Please select the row where you would like to add the extra ball.", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        clickRow(5);
        Host.menu(list, "Add Ball");
        Activity edit = Host.follow();
        ((Spinner) Host.view(edit, "spnball")).setSelection(6);
        ((Spinner) Host.view(edit, "spnevent")).setSelection(1);
        ((Spinner) Host.view(edit, "spnruns")).setSelection(3);
        Host.click(edit, "btnok");
        assertEquals("The ball has been successfully added", Host.dialogMessage());
        assertEquals(11, count("SELECT COUNT(*) FROM TempEventLog"));
        assertEquals("0.6 bat 3 type 2 runs 3", tempBall(7));
        assertEquals("0.6 bat 3 type 2 runs 2", tempBall(8));
        assertEquals("1.1 bat 1 type 1 runs 0", tempBall(9));
        assertEquals("1.3 bat 3 type 1 runs 0", tempBall(11));
        assertEquals("10:16:00", text("SELECT EventTime FROM TempEventLog WHERE EventID = 7"));
        assertEquals(2, count("SELECT OverThrows FROM EventTypeOtherRuns WHERE EventID = 8"));
        assertEquals(1, count("SELECT OverThrows FROM EventTypeOtherRuns WHERE EventID = 10"));
    }

    /**
     * Delete Ball asks for a row, then for confirmation (No keeps the ball selected), then removes the
     * ball and closes the gap in EventIDs and in the ball numbers of its over.
     */
    @Test
    public void deleteBallRenumbersTheRest() throws Exception {
        eventlist list = openEventList(seedInnings());
        Host.menu(list, "Delete Ball");
        assertEquals("Please select a ball to delete", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        clickRow(1);
        Host.menu(list, "Delete Ball");
        Host.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(10, rows());
        Host.menu(list, "Delete Ball");
        assertEquals("Are you sure you would like to delete the selected ball?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The selected ball has been deleted", Host.dialogMessage());
        assertEquals(9, rows());
        assertEquals("0.1 bat 2 type 13 runs 1", tempBall(2));
        assertEquals("0.2 bat 2 type 4 runs 0", tempBall(3));
        assertEquals("0.5 bat 3 type 2 runs 2", tempBall(6));
        assertEquals("1.3 bat 3 type 1 runs 0", tempBall(9));
        assertEquals(null, tempBall(10));
    }

    /**
     * Add and delete on a finished innings while the next is live: a ball added to the 1st innings moves the 2nd
     * innings' balls up in both logs; a ball deleted in the live 2nd innings stays in the logs until OK.
     */
    @Test
    public void editsBesideTheLiveInningsKeepTheLogsInStep() throws Exception {
        scorer s = seedInnings(new int[] {11, 5, 1, 2, 1, 0, 1, 6, 2}, new int[] {12, 6, 1, 1, 0, 0, 2, 5, 2});
        Host.click(openOptionsEdit(s), "btneventlist");
        Activity innings = Host.follow();
        Host.click(innings, "btneventlist1stinnings");
        eventlist list = (eventlist) Host.follow();
        clickRow(8);
        Host.menu(list, "Add Ball");
        Host.click(Host.follow(), "btnok");
        Host.click(list, "btncancel");
        assertEquals("10 11 12 13", text("SELECT group_concat(EventID, ' ') FROM (SELECT EventID FROM MatchEventLog WHERE EventID >= 10 ORDER BY EventID)"));
        assertEquals("10 11 12 13", text("SELECT group_concat(EventID, ' ') FROM (SELECT EventID FROM EventLog WHERE EventID >= 10 ORDER BY EventID)"));
        assertEquals(2, count("SELECT InningsID FROM MatchEventLog WHERE EventID = 12"));
        Host.click(innings, "btneventlist2ndinnings");
        eventlist second = (eventlist) Host.follow();
        assertEquals(2, rows());
        clickRow(0);
        Host.menu(second, "Delete Ball");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows());
        Host.click(second, "btncancel");
        assertEquals(2, count("SELECT COUNT(*) FROM MatchEventLog WHERE InningsID = 2"));
        assertEquals(2, count("SELECT COUNT(*) FROM EventLog WHERE InningsID = 2"));
    }

    /** OK writes the edited innings back and recomputes the figures built on it. */
    @Test
    public void okCommitsAndRecomputesTheInnings() throws Exception {
        eventlist list = openEventList(seedInnings());
        clickRow(8);
        Host.menu(list, "Edit Ball");
        Activity edit = Host.follow();
        ((Spinner) Host.view(edit, "spnruns")).setSelection(4);
        Host.click(edit, "btnok");
        Host.click(list, "btnok");
        assertTrue(list.isFinishing());
        assertEquals(4, count("SELECT EventRuns FROM MatchEventLog WHERE EventID = 9"));
        assertEquals(4, count("SELECT EventRuns FROM EventLog WHERE EventID = 9"));
        assertEquals(5, count("SELECT BatRuns FROM PlayerStats WHERE PlayerID = 1 AND InningsID = 1"));
        assertEquals(4, count("SELECT BowlRuns FROM PlayerStats WHERE PlayerID = 6 AND InningsID = 1"));
        assertEquals(8, count("SELECT BowlRuns FROM PlayerStats WHERE PlayerID = 5 AND InningsID = 1"));
        assertEquals(1, count("SELECT Wickets FROM PlayerStats WHERE PlayerID = 5 AND InningsID = 1"));
        assertEquals(12, count("SELECT FirstBatTeamRuns FROM Game WHERE GameID = 1"));
        assertEquals(1, count("SELECT FirstBatTeamWickets FROM Game WHERE GameID = 1"));
        assertEquals("1.3", text("SELECT FirstBatTeamOvers FROM Game WHERE GameID = 1"));
        assertEquals("0.3", text("SELECT Overs FROM PlayerStats WHERE PlayerID = 6 AND InningsID = 1"));
        assertEquals(1, count("SELECT FirstBatTeamExtras FROM Game WHERE GameID = 1"));
        assertEquals(1, count("SELECT Extras FROM TeamStats WHERE GameID = 1"));
        assertEquals(2, count("SELECT Runs FROM FOW WHERE WicketNumber = 1 AND PlayerID = 2"));
        assertEquals(-1, count("SELECT Runs FROM FOW WHERE WicketNumber = 2"));
        assertEquals(10, count("SELECT TotalPartnershipRuns FROM Partnerships WHERE WicketNumber = 2 AND PlayerID = 1"));
    }
}
