/*
 * Drives the New Game activity through Robolectric as a user would, then checks what its choices
 * leave in main's static fields, in the tables reached through main._sql1, and in which activity
 * is started next. openNewGame seeds teams, players and a venue name on top of a logged-in main
 * and opens the form through newGameForm; pick, answerDate, answerPlayers and fillForm then act on
 * spinners and dialogs, and count reads one integer back from the database. OfficialsTest calls
 * these static helpers too, so the seeded names and ids matter outside this file. Dialogs are
 * answered in the order the form raises them: the fixtures note first, then the date or player
 * pickers as each click opens them.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
    /**
     * Only downloadSquads sets this; the stub server it holds is stopped in tearDown even when an
     * assertion in that test fails.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity a test builds comes after Host.freshProcess has
        // been called.
        Host.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit makes a new instance of the class for each test, so server is still null here
        // unless this test started the stub server, and tests that never did skip both calls.
        if (server == null)
            return;
        Host.httpDone();
        server.stop();
    }

    // ----- shared by the game tests (OfficialsTest, PracticeTest) -----

    /** Main after a login, teams Eagles (1) and Falcons (2) of two players each, venue name Oval; then New Game. */
    static ActivityController<newgame> openNewGame() throws Exception {
        // Team rows are inserted right after login and before any player, because the players'
        // team field and later assertions take Eagles as 1 and Falcons as 2.
        main menu = Host.loggedInMain();
        main._sql1.ExecNonQuery("INSERT INTO Team (Name) VALUES ('Eagles')");
        main._sql1.ExecNonQuery("INSERT INTO Team (Name) VALUES ('Falcons')");
        main._sql1.ExecNonQuery("INSERT INTO VenueDescription (Description) VALUES ('Oval')");
        // Each row is first name, surname and CurrentTeamID, two per team, which is exactly the
        // minimum that startNeedsTwoPlayersATeam checks against.
        String[][] players = { { "Adam", "Archer", "1" }, { "Ben", "Baker", "1" }, { "Eli", "Evans", "2" }, { "Finn", "Ford", "2" } };
        // Every player gets the same hands and bowling action; only name, surname and team differ
        // between rows.
        for (String[] p : players)
            main._sql1.ExecNonQuery("INSERT INTO Player (Name, Surname, CurrentTeamID, BattingHand, BowlingHand, BowlingAction) VALUES ('"
                    + p[0] + "', '" + p[1] + "', " + p[2] + ", 'Right', 'Right', 'Fast')");
        return newGameForm(menu);
    }

    /** New Game from the main menu, past its note on downloaded fixtures. */
    static ActivityController<newgame> newGameForm(main menu) throws Exception {
        // Under Robolectric the click only records the intent main started; the activity is built
        // below from that intent, so newgame receives whatever main put in it.
        Host.click(menu, "btnnewgame");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start, resume and visible, so the form is
        // laid out before the test touches its views.
        ActivityController<newgame> c = Robolectric.buildActivity(newgame.class, intent).setup();
        Host.idle();
        // The note is the first dialog the form shows, and it must be closed before the spinners
        // are used.
        Host.answer(AlertDialog.BUTTON_POSITIVE); // the note on downloaded fixtures
        return c;
    }

    /** Chooses the item with this text on the spinner, as the user does. */
    static void pick(Activity a, String spinner, String text) throws Exception {
        Spinner s = (Spinner) Host.view(a, spinner);
        // Scans from position 0 and stops at the first item equal to text, so a duplicate label
        // further down is never chosen, and an item that is not an equal String never matches.
        for (int i = 0; i < s.getCount(); i++)
            if (text.equals(s.getItemAtPosition(i))) {
                // Android delivers a spinner's selection callback later through the main looper,
                // so the idle is what lets the form react to the choice before pick returns.
                s.setSelection(i);
                Host.idle();
                return;
            }
        // A label that is not in the list fails the test here instead of leaving the spinner on
        // its old choice.
        throw new AssertionError(text + " is not in " + spinner);
    }

    static String selected(Activity a, String spinner) throws Exception {
        // String.valueOf turns a null selection into the text "null", so an empty spinner still
        // gives a comparable string rather than an exception.
        return String.valueOf(((Spinner) Host.view(a, spinner)).getSelectedItem());
    }

    /** Answers the next date dialog with this date (posted before the click that opens it). */
    static void answerDate(int year, int month, int day) {
        // The runnable is queued on the main looper instead of run now, because the date dialog
        // only exists after the following click opens it; it runs the next time the looper works
        // through its queue.
        new Handler(Looper.getMainLooper()).post(() -> {
            // It answers whichever AlertDialog was shown last; DatePicker months count from 0, so
            // month - 1 turns the caller's March (3) into 2.
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ((DatePicker) shadowOf(d).getView()).updateDate(year, month - 1, day);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
    }

    /** Ticks these rows of the player picker on top and presses OK. */
    static void answerPlayers(int... rows) {
        // Unlike answerDate this acts at once, so it is called after the click that opens the
        // picker; rows count from 0 in the picker's order, so answerPlayers(0, 1) ticks the first
        // two.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int r : rows)
            shadowOf(d).clickOnItem(r);
        Host.answer(AlertDialog.BUTTON_POSITIVE);
    }

    /** The form filled as the user does: teams, date 5 Mar 2024, season, venue, game type, overs (or net session type), toss to the away team and bat when toss. */
    static void fillForm(newgame form, String home, String away, String gameType, boolean toss) throws Exception {
        pick(form, "spnhometeam", home);
        pick(form, "spnawayteam", away);
        // Queued before btngetdate is clicked, since that click opens the dialog the queued
        // runnable answers.
        answerDate(2024, 3, 5);
        Host.click(form, "btngetdate");
        // The season is picked only after the date, because pickDateAndFindExistingGame shows the
        // date pick is what stores the 2024 seasons.
        pick(form, "spnseason", "2024");
        pick(form, "spnvenue", "Home");
        pick(form, "spnvenuedescription", "Oval");
        pick(form, "spngametype", gameType);
        // Net Session takes a session type in place of overs; any other game type gets 40 overs,
        // which chooseDetailsAndSave reads back as 40.0.
        if (gameType.equals("Net Session"))
            pick(form, "spnnetsessiontype", "Squad Session");
        else
            pick(form, "spnovers", "40");
        // With toss false the toss winner and bat or bowl stay unchosen, which OfficialsTest uses
        // to reach its toss checks.
        if (!toss)
            return;
        // The away team wins the toss and bats, so main's toss winner becomes 2 and its bat or
        // bowl choice "Bat".
        pick(form, "spntosswonby", away);
        Host.click(form, "radbat");
    }

    /**
     * Reads column 0 of the first row; with no rows moveToFirst returns false and getInt throws,
     * so it suits aggregates such as COUNT(*), which always return one row.
     */
    static int count(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    private static View withText(View v, String text) {
        // contentEquals compares the whole text exactly, case included; buttons match too, being
        // TextView subclasses.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return v;
        // Searches depth-first in child order, so the first matching view wins, and null comes
        // back when none matches.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    // ----- the jobs -----

    /** The form opens with its lists and the net session row below the toss; back from Help a saved game's details are shown again, and a toss change is saved. */
    @Test
    public void openAndResumeForm() throws Exception {
        ActivityController<newgame> c = openNewGame();
        newgame form = c.get();
        assertEquals("New Game Details", form.getTitle().toString());
        assertEquals("Please select a Team", selected(form, "spnhometeam"));
        assertEquals(3, ((Spinner) Host.view(form, "spnhometeam")).getCount());
        assertEquals(121, ((Spinner) Host.view(form, "spnovers")).getCount());
        // getTop is measured from each view's own parent, so this comparison only means "below"
        // while both spinners share a parent.
        assertTrue(form._spnnetsessiontype.getTop() >= form._spntosswonby.getTop() + form._spntosswonby.getHeight());
        fillForm(form, "Eagles", "Falcons", "Limited Overs", true);
        Host.click(form, "btnsavegame");
        // Help opens another activity; pausing and stopping the form, finishing what was followed,
        // then restarting the same controller replays a return from Help without creating the form
        // again.
        Host.menu(form, "Help");
        c.pause().stop();
        Host.follow().finish();
        c.restart().resume();
        Host.idle();
        assertEquals("Eagles", selected(form, "spnhometeam"));
        assertEquals("Falcons", selected(form, "spnawayteam"));
        assertEquals("05 Mar 2024", ((TextView) Host.view(form, "btngetdate")).getText().toString());
        assertEquals("Limited Overs", selected(form, "spngametype"));
        assertEquals("40", selected(form, "spnovers"));
        assertEquals("Falcons", selected(form, "spntosswonby"));
        // A toss change made after resuming must update the saved game: WinningTossTeamID becomes
        // 1 for Eagles, and the home team is still shown.
        pick(form, "spntosswonby", "Eagles");
        Host.click(form, "btnsavegame");
        assertEquals(1, count("SELECT COUNT(*) FROM Game WHERE WinningTossTeamID = 1"));
        assertEquals("Eagles", selected(form, "spnhometeam"));
    }

    /** The date dialog sets the date and its seasons; the same teams on that date find the stored game. */
    @Test
    public void pickDateAndFindExistingGame() throws Exception {
        newgame form = openNewGame().get();
        // Inserted straight into the table with teams 1 and 2 on the date the dialog will return;
        // it is the only Game row, and scorer._latestgameid is expected to be its id, 1.
        main._sql1.ExecNonQuery("INSERT INTO Game (HomeTeamID, AwayTeamID, DatePlayed, GameTypeID) VALUES (1, 2, '05 Mar 2024', 1)");
        // This first date pick comes before any team is chosen, and only the date fields and
        // seasons are checked after it.
        answerDate(2024, 3, 5);
        Host.click(form, "btngetdate");
        // The date is kept twice: "05 Mar 2024" for display and "2024-03-05" in sortable SQL
        // order.
        assertEquals("05 Mar 2024", main._dateplayed);
        assertEquals("2024-03-05", main._sqldateplayed);
        // The single date yields two season names, 2024 and 2024(25), and both must be in Season.
        assertEquals(2, count("SELECT COUNT(*) FROM Season WHERE Description IN ('2024', '2024(25)')"));
        pick(form, "spnhometeam", "Eagles");
        pick(form, "spnawayteam", "Falcons");
        answerDate(2024, 3, 5);
        Host.click(form, "btngetdate");
        assertEquals("A game between these 2 teams with the selected date already exists. Would you like to open this game?",
                Host.dialogMessage());
        // Yes opens the scorer on the found game instead of going on with a new one.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Activity scorer = Host.follow();
        assertEquals(b4a.webcricket.scorer.class, scorer.getClass());
        assertEquals(1, b4a.webcricket.scorer._latestgameid);
    }

    /** The choices reach main; Save inserts the Game row, a second Save after a change updates it. */
    @Test
    public void chooseDetailsAndSave() throws Exception {
        newgame form = openNewGame().get();
        fillForm(form, "Eagles", "Falcons", "Limited Overs", true);
        assertEquals(1, main._curhometeamid);
        assertEquals(2, main._curawayteamid);
        // Limited Overs is stored as GameTypeID 1.
        assertEquals(1, main._gametypeid);
        assertEquals(40.0, main._totalovers, 0);
        assertEquals(2, main._winningtossteamid);
        assertEquals("Bat", main._batbowl);
        Host.click(form, "btnsavegame");
        assertEquals("The game has been saved", ShadowToast.getTextOfLatestToast());
        Cursor g = main._sql1.ExecQuery("SELECT GameID, HomeTeamID, AwayTeamID, DatePlayed, SQLDatePlayed, SeasonID, VenueID, VenueDescriptionID, GameTypeID, TotalOvers, WinningTossTeamID, BatBowl FROM Game");
        assertTrue(g.moveToFirst());
        assertEquals(main._curgameid, g.getInt(0));
        // The columns are joined into one string so a single assertion covers them; SeasonID,
        // column 5, is left out and compared with main._seasonid below.
        assertEquals("1 2 05 Mar 2024 2024-03-05 1 1 1 40.0 2 Bat", g.getInt(1) + " " + g.getInt(2) + " " + g.getString(3) + " "
                + g.getString(4) + " " + g.getInt(6) + " " + g.getInt(7) + " " + g.getInt(8) + " " + g.getDouble(9) + " " + g.getInt(10) + " " + g.getString(11));
        assertEquals(main._seasonid, g.getInt(5));
        // A second Save after changing overs to 50 must update the same row: still one Game row,
        // now with 50 overs.
        pick(form, "spnovers", "50");
        Host.click(form, "btnsavegame");
        assertEquals(1, count("SELECT COUNT(*) FROM Game"));
        assertEquals(1, count("SELECT COUNT(*) FROM Game WHERE TotalOvers = 50"));
    }

    /** Save refuses an incomplete form with the first missing value's message, and the same team on both sides. */
    @Test
    public void saveRefusesIncompleteFormAndSameTeams() throws Exception {
        newgame form = openNewGame().get();
        Host.click(form, "btnsavegame");
        // Save stops at the first missing value in form order, here the home team.
        assertEquals("Please select a Home Team", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        pick(form, "spnhometeam", "Eagles");
        // Picking the home team again for away raises the same-team message at once, on selection,
        // and the away spinner goes back to its prompt.
        pick(form, "spnawayteam", "Eagles");
        assertEquals("Please select different Home and Away Teams", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Please select a Team", selected(form, "spnawayteam"));
        Host.click(form, "btnsavegame");
        assertEquals("Please select an Away Team", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        pick(form, "spnawayteam", "Falcons");
        // Start refuses on the same checks: with both teams set, the season is the next missing
        // value, and no Game row has been written.
        Host.click(form, "btnstartgame");
        assertEquals("Please select a Season", Host.dialogMessage());
        assertEquals(0, count("SELECT COUNT(*) FROM Game"));
    }

    /** Start saves the game, links the players picked for each team with their stats, and opens Officials. */
    @Test
    public void startLinksPlayersAndOpensOfficials() throws Exception {
        newgame form = openNewGame().get();
        fillForm(form, "Eagles", "Falcons", "Limited Overs", true);
        Host.click(form, "btnstartgame");
        // Start raises one picker per team, home first, and each must be answered before the next
        // appears.
        assertEquals("Select the Players for Eagles", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answerPlayers(0, 1);
        assertEquals("Select the Players for Falcons", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answerPlayers(0, 1);
        int game = main._curgameid;
        // Two players ticked per team give four links; the first-innings PlayerStats rows go to
        // team 2, the away team that won the toss and bats first.
        assertEquals(4, count("SELECT COUNT(*) FROM LinkedGamePlayer WHERE GameID = " + game));
        assertEquals(2, count("SELECT COUNT(*) FROM PlayerStats WHERE InningsID = 1 AND TeamID = 2 AND GameID = " + game));
        assertEquals(2, main._firstbatteamid);
        assertEquals(b4a.webcricket.officials.class, Host.follow().getClass());
    }

    /** Start with too few players picked stops with the minimum-players message. */
    @Test
    public void startNeedsTwoPlayersATeam() throws Exception {
        newgame form = openNewGame().get();
        fillForm(form, "Eagles", "Falcons", "Limited Overs", true);
        Host.click(form, "btnstartgame");
        answerPlayers(0, 1);
        // Only one Falcons player is ticked, one short of the minimum.
        answerPlayers(0);
        assertTrue(Host.dialogMessage().startsWith("At least 2 players need to be selected from each team"));
        // newGameForm already took the intent that opened this form, so null here means nothing
        // was started after it, Officials included.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Download Squads fetches the players of the two server teams into the local tables. */
    @Test
    public void downloadSquads() throws Exception {
        server = Host.server();
        newgame form = openNewGame().get();
        // Server team ids 101 and 102 are derived from the local ids 1 and 2; without them the
        // download is refused, as the next test shows.
        main._sql1.ExecNonQuery("UPDATE Team SET ServerTeamID = 100 + TeamID");
        pick(form, "spnhometeam", "Eagles");
        pick(form, "spnawayteam", "Falcons");
        Host.menu(form, "Download Squads");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // The download finishes later, so the test waits until eight players carry a server id,
        // four per server team as the next two assertions check.
        Host.until(() -> count("SELECT COUNT(*) FROM Player WHERE ServerPlayerID > 0") == 8);
        assertEquals(4, count("SELECT COUNT(*) FROM Player WHERE ServerTeamID = 101 AND CurrentTeamID = 1 AND Active = 1"));
        assertEquals(4, count("SELECT COUNT(*) FROM Player WHERE ServerTeamID = 102 AND CurrentTeamID = 2"));
        // Team 1 takes the name the server gives its team.
        assertEquals(1, count("SELECT COUNT(*) FROM Team WHERE TeamID = 1 AND Name = 'Eagles CC'"));
        assertTrue(Host.view(form, "btnstartgame").isShown());
    }

    /** Download Squads with teams that have no server team says so and asks nothing of the server. */
    @Test
    public void downloadSquadsNeedsServerTeams() throws Exception {
        newgame form = openNewGame().get();
        pick(form, "spnhometeam", "Eagles");
        pick(form, "spnawayteam", "Falcons");
        Host.menu(form, "Download Squads");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // No stub server is started and ServerTeamID stays unset, so this message must come
        // without any request being made.
        assertTrue(Host.dialogMessage().startsWith("The 2 teams in this fixture are not official teams"));
    }

    /** Long-clicking the team labels opens Teams, the venue name label opens Venues. */
    @Test
    public void longClicksOpenTeamsAndVenues() throws Exception {
        newgame form = openNewGame().get();
        View root = form.getWindow().getDecorView();
        // withText returns null when no label has exactly this text, and the long click then
        // throws a NullPointerException.
        withText(root, "Home Team").performLongClick();
        Host.idle();
        assertEquals(b4a.webcricket.teams.class, Host.follow().getClass());
        withText(root, "Away Team").performLongClick();
        Host.idle();
        assertEquals(b4a.webcricket.teams.class, Host.follow().getClass());
        withText(root, "Venue Name").performLongClick();
        Host.idle();
        assertEquals(b4a.webcricket.venues.class, Host.follow().getClass());
        // Opening Teams and Venues leaves New Game running beneath them rather than finishing it.
        assertFalse(form.isFinishing());
    }
}
