package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfficialsTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /**
     * The settings' region 16 with its scorer and umpire (as Setup's squad download stores them), then a
     * new game started from New Game with two players a team: Officials.
     */
    private static officials openOfficials(boolean toss) throws Exception {
        Host.start(main.class);
        main._sql1.ExecNonQuery("UPDATE LocalSettings SET ServerRegionID = 16");
        main._sql1.ExecNonQuery("INSERT INTO ScorerUmpire (UserID, Name, Surname, RoleID, RegionID) VALUES (501, 'Sam', 'Scott', 6, 16)");
        main._sql1.ExecNonQuery("INSERT INTO ScorerUmpire (UserID, Name, Surname, RoleID, RegionID) VALUES (502, 'Uma', 'Upton', 7, 16)");
        newgame form = NewGameTest.openNewGame().get();
        NewGameTest.fillForm(form, "Eagles", "Falcons", "Limited Overs", toss);
        Host.click(form, "btnstartgame");
        NewGameTest.answerPlayers(0, 1);
        NewGameTest.answerPlayers(0, 1);
        return (officials) Host.follow();
    }

    /** The toss from New Game shows; captains, keepers, scorers, umpires and toss chosen are saved to the Game row. */
    @Test
    public void chooseOfficialsAndSave() throws Exception {
        officials o = openOfficials(true);
        assertEquals("Falcons", NewGameTest.selected(o, "spntosswonby"));
        assertTrue(((RadioButton) Host.view(o, "radbat")).isChecked());
        NewGameTest.pick(o, "spnhomecaptain", "Archer, Adam");
        NewGameTest.pick(o, "spnhomewickey", "Baker, Ben");
        NewGameTest.pick(o, "spnawaycaptain", "Ford, Finn");
        NewGameTest.pick(o, "spnawaywickey", "Evans, Eli");
        NewGameTest.pick(o, "spnhomescorer", "Scott, Sam");
        NewGameTest.pick(o, "spnawayscorer", "Scott, Sam");
        NewGameTest.pick(o, "spnumpire1", "Upton, Uma");
        NewGameTest.pick(o, "spnumpire2", "Upton, Uma");
        NewGameTest.pick(o, "spntosswonby", "Eagles");
        Host.click(o, "radbowl");
        Host.click(o, "btnsavegame");
        assertEquals("The game details have been saved", ShadowToast.getTextOfLatestToast());
        Cursor g = main._sql1.ExecQuery("SELECT Captain, WicketKeeper, AwayCaptain, AwayWicketKeeper, HomeScorerID, AwayScorerID, "
                + "NorthUmpireID, SouthUmpireID, WinningTossTeamID, BatBowl, ServerRegionID FROM Game WHERE GameID = " + main._curgameid);
        assertTrue(g.moveToFirst());
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < g.getColumnCount(); i++)
            row.append(g.getString(i)).append(' ');
        assertEquals("1 2 4 3 501 501 502 502 1 Bowl 16 ", row.toString());
    }

    /** Start works out the batting order from the toss, stores it and opens the scorer on this game. */
    @Test
    public void startOpensScorer() throws Exception {
        officials o = openOfficials(true);
        NewGameTest.pick(o, "spntosswonby", "Eagles");
        Host.click(o, "radbowl");
        Host.click(o, "btnstartgame");
        assertEquals(scorer.class, Host.follow().getClass());
        assertEquals(main._curgameid, scorer._latestgameid);
        assertEquals(1, NewGameTest.count("SELECT COUNT(*) FROM Game WHERE FirstBatTeamID = 2 AND SecondBatTeamID = 1 AND GameID = " + main._curgameid));
    }

    /** Start asks for the toss winner, then for the toss decision, before it opens the scorer. */
    @Test
    public void startNeedsTossAndDecision() throws Exception {
        officials o = openOfficials(false);
        Host.click(o, "btnstartgame");
        assertEquals("Please select the team that won the toss", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        NewGameTest.pick(o, "spntosswonby", "Eagles");
        Host.click(o, "btnstartgame");
        assertEquals("Please select the Toss Decision", Host.dialogMessage());
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
