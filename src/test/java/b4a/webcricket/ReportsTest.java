/*
 * Tests drive Reports and ReportDisplay over one game inserted straight into the local database.
 * reportsScreen starts main, inserts a user, a season, two teams, four players, their stats and
 * six ball events, then resumes main and opens Reports. show picks the report, season, game type
 * and team, in that order, and presses OK; profile then picks a player. Assertions read label
 * texts, grid panels flattened by texts, the wagon wheel's line colours through Robolectric's
 * legacy canvas shadow, dialogs, toasts and saved JPEG files.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test; the fixture inserts rows with fixed keys (TeamID 1, GameID 1,
        // PlayerID 1 to 4), which could collide with rows left over from a test before.
        Host.freshProcess();
    }

    /**
     * main with a stored user and one scored game (Tigers bat: Ann and Bob; Lions bowl: Cal, Fast, and Dan, whose
     * action is missing), back on the menu as after a login; then Reports.
     */
    private static Activity reportsScreen() throws Exception {
        // setup runs create, start and resume before any fixture rows exist; the resume below
        // makes main see them.
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        Host.idle();
        // Events 1 to 3 are bowled by player 3 with 'Fast' in over 0. Events 4 to 6 are bowled by
        // player 4 in over 12: 'Off Spin' on 4 and 5, and an empty action on event 6, faced by
        // player 2. Player 4 also has an empty BowlingAction.
        String[] sql = {
            "INSERT INTO User (Name, Surname, Username, Email, RememberMe) VALUES ('Sam', 'Scorer', 'sam', 'sam@example.org', 1)",
            "INSERT INTO Season (SeasonID, Description) VALUES (1, '2024')",
            "INSERT INTO Team (TeamID, Name) VALUES (1, 'Tigers'), (2, 'Lions')",
            "INSERT INTO Player (PlayerID, Name, Surname, BattingHand, BowlingHand, BowlingAction, CurrentTeamID) VALUES"
                + " (1, 'Ann', 'Able', 'Right', 'Right', 'Medium', 1), (2, 'Bob', 'Baker', 'Left', 'Right', 'Slow', 1),"
                + " (3, 'Cal', 'Cole', 'Right', 'Right', 'Fast', 2), (4, 'Dan', 'Dee', 'Right', 'Right', '', 2)",
            "INSERT INTO Game (GameID, SeasonID, HomeTeamID, AwayTeamID, DatePlayed, SQLDatePlayed, GameTypeID)"
                + " VALUES (1, 1, 1, 2, '05 Jan 2024', '2024-01-05', 1)",
            "INSERT INTO PlayerStats (GameID, PlayerID, TeamID, InningsID, BattingNr, HowOut, BatRuns, BatBalls, Bat4s, Bat6s,"
                + " Overs, BowlRuns, Wickets, Balls) VALUES (1, 1, 1, 1, 1, 'Bowled', 11, 5, 1, 1, 0, 0, 0, 0),"
                + " (1, 2, 1, 1, 2, 'Not Out', 2, 1, 0, 0, 0, 0, 0, 0), (1, 3, 2, 1, 0, 'Did Not Bat', 0, 0, 0, 0, 0.3, 5, 0, 3),"
                + " (1, 4, 2, 1, 0, 'Did Not Bat', 0, 0, 0, 0, 0.3, 8, 1, 3)",
            "INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling,"
                + " UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY) VALUES"
                + " (1, 1, 1, 1, 2, 2, 1, 3, 0, '10:00:00', 4, 2, 0, 1, 'Fast', 0.8, 0.2),"
                + " (1, 2, 1, 1, 2, 1, 1, 3, 0, '10:01:00', 0, 0, 0, 2, 'Fast', 0, 0),"
                + " (1, 3, 1, 1, 2, 2, 1, 3, 0, '10:02:00', 1, 1, 0, 3, 'Fast', 0.4, 0.1),"
                + " (1, 4, 1, 1, 2, 2, 1, 4, 0, '10:30:00', 6, 3, 12, 1, 'Off Spin', 0.9, 0.9),"
                + " (1, 5, 1, 1, 2, 4, 1, 4, 0, '10:31:00', 0, 0, 12, 2, 'Off Spin', 0, 0),"
                + " (1, 6, 1, 1, 2, 2, 2, 4, 0, '10:32:00', 2, 5, 12, 3, '', 0.2, 0.8)",
        };
        for (String s : sql)
            main._sql1.ExecNonQuery(s);
        // Pausing and resuming brings main back to the menu for the stored user, so btnreports can
        // be clicked.
        c.pause().resume();
        Host.idle();
        Host.click(c.get(), "btnreports");
        return Host.follow();
    }

    /** Picks the item on the spinner's drop-down, as the user does. */
    private static void choose(Activity a, String spinner, String item) throws Exception {
        Spinner sp = (Spinner) Host.view(a, spinner);
        // Items are matched with equals, so the spinner must hold Strings; setSelection fires the
        // selection listener that idle then lets run.
        for (int i = 0; i < sp.getCount(); i++)
            if (item.equals(sp.getItemAtPosition(i))) {
                sp.setSelection(i);
                Host.idle();
                return;
            }
        throw new AssertionError(item + " not in " + spinner);
    }

    /** Reports: the report, season, game type and team chosen, then OK opens ReportDisplay. */
    private static reportdisplay show(Activity reports, String report, String season, String type, String team) throws Exception {
        choose(reports, "spnreport", report);
        choose(reports, "spnseason", season);
        choose(reports, "spngametype", type);
        choose(reports, "spnteam", team);
        Host.click(reports, "btnok");
        return (reportdisplay) Host.follow();
    }

    private static reportdisplay profile(String player) throws Exception {
        // Season, game type and team are left on their first, heading items, and the player is
        // chosen on ReportDisplay.
        reportdisplay d = show(reportsScreen(), "Batting Profile", "Season", "Please select a Type", "Please select a Team");
        choose(d, "spnplayer", player);
        return d;
    }

    /** The texts of the labels in a grid panel (or a list row), "|" after each. */
    private static String texts(Object view) {
        StringBuilder sb = new StringBuilder();
        ViewGroup g = (ViewGroup) view;
        // Only direct TextView children are read; nested groups are not searched.
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof TextView)
                sb.append(((TextView) g.getChildAt(i)).getText()).append('|');
        return sb.toString();
    }

    private static String text(Activity a, String name) throws Exception {
        return ((TextView) Host.view(a, name)).getText().toString();
    }

    /** The colours of the shot lines drawn on the wagon wheel since its canvas was made. */
    private static int[] wheelLines(reportdisplay d) {
        // The shadow keeps every line drawn on the wheel's canvas; each entry gives its paint
        // colour, in drawing order.
        ShadowLegacyCanvas c = Shadow.extract(d._canvasfield.canvas);
        int[] colours = new int[c.getLinePaintHistoryCount()];
        for (int i = 0; i < colours.length; i++)
            colours[i] = c.getDrawnLine(i).paint.getColor();
        return colours;
    }

    private static String scalar(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        // Assumes the query returns at least one row and reads column 0 as text.
        c.moveToFirst();
        return c.getString(0);
    }

    /** The report, season, game type and team chosen on Reports are what ReportDisplay shows. */
    @Test
    public void reportsScreenOpensReportDisplayWithChoices() throws Exception {
        reportdisplay d = show(reportsScreen(), "Batting Profile", "2024", "Limited Overs", "Tigers");
        assertTrue(reports._battingprofile);
        assertEquals("Player Profile ", d.getTitle().toString());
        Spinner players = (Spinner) Host.view(d, "spnplayer");
        // A heading item plus the two Tigers batsmen.
        assertEquals(3, players.getCount());
        assertEquals("Able, Ann", players.getItemAtPosition(1));
        assertEquals("Baker, Bob", players.getItemAtPosition(2));
        // All six events of the game were copied into ProfileEventLog when the report opened.
        assertEquals("6", scalar("SELECT Count(*) FROM ProfileEventLog"));
        choose(d, "spnplayer", "Able, Ann");
        assertTrue(text(d, "lblplayerstats").startsWith("Season: 2024   Game Type: Limited Overs"));
    }

    /** A batting profile: stats, wagon wheel, run totals, the per bowling action and per 10 overs grids. */
    @Test
    public void battingProfileShowsWheelTotalsAndGrids() throws Exception {
        reportdisplay d = profile("Able, Ann");
        // 11 runs from 5 balls gives a strike rate of 11 / 5 × 100 = 220; one out gives an average
        // of 11.
        assertTrue(text(d, "lblplayerstats").contains("Bats: Right\nPeriod: 05 Jan 2024 - 05 Jan 2024   Games: 1\n"
            + "Inns: 1   Runs: 11   Balls: 5   Outs: 1\n   Avg: 11   S/R: 220"));
        // Ann scored a 4 (event 1), a 1 (event 3) and a 6 (event 4), one of each.
        assertEquals("1 - 1", text(d, "lbl1runtotal"));
        assertEquals("4 - 1", text(d, "lbl4runtotal"));
        assertEquals("6 - 1", text(d, "lbl6runtotal"));
        // One line for each scoring shot, in event order: black for the single, yellow for the
        // four and red for the six.
        assertEquals(Arrays.toString(new int[] {Color.BLACK, Color.YELLOW, Color.RED}), Arrays.toString(wheelLines(d)));
        assertEquals("Bowling Action|Fast|M/F|Med|Slow|O/S|L/S|Total|", texts(d._pnlheader.getObject()));
        String actions = texts(d._pnlbowlingactiondata.getObject());
        // Fast covers events 1 to 3: 4 + 0 + 1 = 5 runs from 3 balls, S/R 167. O/S covers events 4
        // and 5: 6 runs from 2 balls with one out, average 6 and S/R 300. A column with no outs
        // shows "-".
        assertTrue(actions, actions.startsWith("Runs|5|0|0|0|6|0|11|Balls|3|0|0|0|2|0|5|Average|-|-|-|-|6|-|11|"
            + "Strike Rate|167|0|0|0|300|0|220|Times Out|0|0|0|0|1|0|1|Bowled|0|0|0|0|1|0|1|"));
        assertEquals("Overs|1-10|11-20|21-30|31-40|41-50|51+|", texts(d._pnlheaderrunsper10overs.getObject()));
        // Over 0 falls in the 1-10 bucket and over 12 in 11-20, so the same figures split between
        // those two columns.
        assertEquals("Runs|5|6|0|0|0|0|Balls|3|2|0|0|0|0|Average|-|6|-|-|-|-|Strike Rate|167|300|0|0|0|0|Times Out|0|1|0|0|0|0|",
            texts(d._pnlstatsper10oversdata.getObject()));
    }

    /** A run value limits the wheel, a bowling action the totals and wheel, Bowling shows what a bowler gave away. */
    @Test
    public void filtersByRunValueBowlingActionAndStatsType() throws Exception {
        reportdisplay d = profile("Able, Ann");
        Host.click(d, "lbl6runtotal");
        // Clicking the 6 total limits the wheel to the six; the other totals turn light grey while
        // the chosen one keeps its colour.
        assertEquals(Arrays.toString(new int[] {Color.RED}), Arrays.toString(wheelLines(d)));
        assertEquals(Color.LTGRAY, ((ColorDrawable) Host.view(d, "lbl4runtotal").getBackground()).getColor());
        assertTrue(Color.LTGRAY != ((ColorDrawable) Host.view(d, "lbl6runtotal").getBackground()).getColor());
        choose(d, "spnbowlingaction", "Fast");
        assertEquals("1 - 1", text(d, "lbl1runtotal"));
        assertEquals("4 - 1", text(d, "lbl4runtotal"));
        // With the Fast filter the six, which came off spin, drops out, and since the wheel is
        // still limited to sixes it draws nothing.
        assertEquals("6 - 0", text(d, "lbl6runtotal"));
        assertEquals(0, wheelLines(d).length);
        choose(d, "spnstatstype", "Bowling");
        assertFalse(Host.view(d, "spnbowlingaction").isEnabled());
        choose(d, "spnplayer", "Dee, Dan");
        // Bowling figures come from player 4's PlayerStats row: one wicket for 8 runs. Events 4
        // and 6 give a 6 and a 2, and no four.
        assertTrue(text(d, "lblplayerstats").contains("Wkts: 1   Runs: 8"));
        assertEquals("2 - 1", text(d, "lbl2runtotal"));
        assertEquals("6 - 1", text(d, "lbl6runtotal"));
        assertEquals("4 - 0", text(d, "lbl4runtotal"));
    }

    /** Best batsmen ranked by runs and best bowlers by wickets, with economy and strike rate under six balls. */
    @Test
    public void bestBatsmenAndBestBowlersRankings() throws Exception {
        Activity reports = reportsScreen();
        reportdisplay d = show(reports, "Best Batsmen", "2024", "Please select a Type", "Tigers");
        assertEquals("Best Batsmen (Runs)", d.getTitle().toString());
        assertEquals("No|Name|Runs|Avg|S/R|Innings|Times Out|", texts(d._pnlheader.getObject()));
        // Ranked by runs; Bob, not out, shows null for average and times out, and his strike rate
        // is 2 / 1 × 100 = 200.
        assertTrue(texts(d._pnl.getObject()).endsWith("|1|Ann Able|11|11|220|1|1|2|Bob Baker|2|null|200|1|null|"));
        // Adds a second-innings bowling row for player 1: 2 wickets, 3 runs and 5 balls.
        main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, PlayerID, TeamID, InningsID, BattingNr, HowOut, Overs, BowlRuns, Wickets, Balls)"
            + " VALUES (1, 1, 1, 2, 0, 'Did Not Bat', 0.5, 3, 2, 5)");
        d = show(reports, "Best Bowlers", "Season", "Please select a Type", "Please select a Team");
        assertEquals("Best Bowlers (Wickets)", d.getTitle().toString());
        assertEquals("No|Name|Wkts|Overs|Runs|Econ|S/R|Avg|", texts(d._pnlheader.getObject()));
        String rows = texts(d._pnl.getObject());
        // Ranked by wickets. Ann's economy is 3 / 5 × 6 = 3.6, her S/R is 5 / 2 = 2.5 and her
        // average is 3 / 2 = 1.5. Dan's economy is 8 / 3 × 6 = 16. Cal has no wickets, so his S/R
        // and average are null.
        assertTrue(rows, rows.endsWith("|1|Ann Able|2|0.5|3|3.6|2.5|1.5|2|Dan Dee|1|0.3|8|16|3|8|3|Cal Cole|0|0.3|5|10|null|null|"));
    }

    /**
     * A batsman who faced a bowler without an action: No loads the profile as it is; Yes lists the bowler,
     * whose action is set in Players; the next profile takes it.
     */
    @Test
    public void missingBowlingActionFixedThroughPlayers() throws Exception {
        Activity reports = reportsScreen();
        reportdisplay d = show(reports, "Batting Profile", "Season", "Please select a Type", "Please select a Team");
        choose(d, "spnplayer", "Baker, Bob");
        // Player 2 faced event 6, whose action is empty; No loads the profile anyway.
        assertTrue(Host.dialogMessage().startsWith("There is missing bowling information linked to this player"));
        Host.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(text(d, "lblplayerstats").contains("Runs: 2"));
        choose(d, "spnplayer", "Able, Ann");
        // Choosing the player again, after another player in between, asks again; Yes shows the
        // bowler list.
        choose(d, "spnplayer", "Baker, Bob");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ListView bowlers = (ListView) Host.view(d, "lstplayers");
        assertTrue(bowlers.isShown());
        assertEquals(1, bowlers.getCount());
        // Only the bowler with the missing action is listed, with his team.
        assertEquals("Dee, Dan|Lions|", texts(bowlers.getAdapter().getView(0, null, bowlers)));
        // A null view is passed because the click handler reads only the position.
        bowlers.performItemClick(null, 0, 0);
        Host.idle();
        Activity players = Host.follow();
        assertEquals("Dee", text(players, "txtsurname"));
        choose(players, "spnbowlingaction", "Medium");
        Host.click(players, "btnsaveplayer");
        assertEquals("Medium", scalar("SELECT BowlingAction FROM Player WHERE PlayerID = 4"));
        assertTrue(players.isFinishing());

        // The last dialog shown is kept; if the next profile had asked again, the latest dialog
        // would differ from it.
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        Host.click(reports, "btnok");
        d = (reportdisplay) Host.follow();
        choose(d, "spnplayer", "Baker, Bob");
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
        // Loading the profile filled the event's empty action from the player's newly saved one.
        assertEquals("Medium", scalar("SELECT BowlingAction FROM EventLog WHERE EventID = 6"));
        // Bob's 2 runs now fall under the Med column.
        assertTrue(texts(d._pnlbowlingactiondata.getObject()).startsWith("Runs|0|0|2|0|0|0|2|"));
    }

    /** Print Screen and Print Full Batting save JPEGs in the WebCricket Reports folder. */
    @Test
    public void savesScreenAndFullBattingAsJpeg() throws Exception {
        reportdisplay d = profile("Able, Ann");
        File folder = new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(), "WebCricket Reports");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Host.menu(d, "Print Screen");
        assertEquals("Report saved in the 'WebCricket Reports' folder under Device Storage", ShadowToast.getTextOfLatestToast());
        // The file name is the player, the report, the action filter "(All Actions)", today's date
        // as yyyy-MM-dd and .jpg; a nonzero length shows it was written.
        assertTrue(new File(folder, "Able, Ann - Batting Profile (All Actions) " + today + ".jpg").length() > 0);
        Host.menu(d, "Print Full Batting");
        assertTrue(new File(folder, "Able, Ann - Batting Profile " + today + ".jpg").length() > 0);
        // Printing the full batting filled the per-action total labels, and the player spinner is
        // shown again afterwards.
        assertEquals("4 - 1", d._lbl4runtotalfast.getObject().getText().toString());
        assertEquals("6 - 1", d._lbl6runtotaloffspin.getObject().getText().toString());
        assertTrue(Host.view(d, "spnplayer").isShown());
    }

    /** The print menus ask for a player first, and the full batting profile for the Batting stats type. */
    @Test
    public void printingNeedsAPlayerAndBattingStats() throws Exception {
        reportdisplay d = show(reportsScreen(), "Batting Profile", "Season", "Please select a Type", "Please select a Team");
        Host.menu(d, "Print Screen");
        assertEquals("Please select a player first", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        choose(d, "spnplayer", "Able, Ann");
        choose(d, "spnstatstype", "Bowling");
        Host.menu(d, "Print Full Batting");
        assertEquals("Please select 'Batting' as the Stats Type before printing this report", Host.dialogMessage());
        // No file may be saved after either refusal; list returns null when the folder does not
        // exist.
        String[] saved = new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(), "WebCricket Reports").list();
        assertTrue(saved == null || saved.length == 0);
    }
}
