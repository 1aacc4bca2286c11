/*
 * Runs the batting-order screens against a Robolectric host and checks the stored result in the
 * database. Each test seeds an innings through EventListTest, opens the options-edit screen,
 * clicks through to an order screen and changes its spinners. It then presses OK twice: the first
 * time a duplicate is refused with a dialog and the screen stays open, the second time the valid
 * order is accepted and the screen finishes. Assertions read PlayerStats and the event tables
 * through main._sql1, so they check what was saved rather than what the screen shows.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattingOrderTest {
    /**
     * Runs before each test, so every test starts from Host.freshProcess.
     */
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /**
     * Spinners are looked up by name, so position 3 gives spnbattingno3.
     */
    static Spinner spinner(Activity a, int position) throws Exception {
        return (Spinner) Host.view(a, "spnbattingno" + position);
    }

    /**
     * Returns "PlayerID HowOut" pairs for team 1, innings 1 in BattingNr order, skipping rows with
     * BattingNr 0. An example result is "1 Not Out, 2 Bowled".
     */
    static String battingOrder() {
        StringBuilder sb = new StringBuilder();
        Cursor c = main._sql1.ExecQuery("SELECT PlayerID, HowOut FROM PlayerStats WHERE TeamID = 1 AND InningsID = 1 AND BattingNr <> 0 ORDER BY BattingNr");
        while (c.moveToNext())
            sb.append(sb.length() == 0 ? "" : ", ").append(c.getInt(0)).append(' ').append(c.getString(1));
        return sb.toString();
    }

    /**
     * Dale and Hazel did not bat (numbered 4 and 5 when the innings closed); only their positions can
     * be changed, a player chosen twice is refused, and OK stores the new order.
     */
    @Test
    public void didNotBatSetsTheirOrder() throws Exception {
        scorer s = EventListTest.seedInnings();
        // The comparison gives 1 for player 8 and 0 for player 4, so Dale gets 4 and Hazel gets 5.
        main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 4 + (PlayerID = 8), HowOut = 'Did Not Bat' WHERE PlayerID IN (4, 8)");
        Activity edit = EventListTest.openOptionsEdit(s);
        Host.click(edit, "btndidnotbat");
        Activity dnb = Host.follow();
        assertEquals("Please set the Batting Order for the batsmen who Did Not Bat", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Cedar, Carl", spinner(dnb, 3).getSelectedItem());
        assertFalse(spinner(dnb, 3).isEnabled());
        assertEquals("Dale, Dan", spinner(dnb, 4).getSelectedItem());
        assertTrue(spinner(dnb, 4).isEnabled());
        // Index 4 is Hazel, who still holds position 5, so OK must refuse the duplicate.
        spinner(dnb, 4).setSelection(4);
        Host.click(dnb, "btnok");
        assertEquals("You have selected the same player twice. Please ensure there are no duplicate batsmen before continuing.", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dnb.isFinishing());
        // Index 3 is Dale, which completes the swap, so player 8 now bats at 4 and player 4 at 5.
        spinner(dnb, 5).setSelection(3);
        Host.click(dnb, "btnok");
        assertTrue(dnb.isFinishing());
        assertEquals("1 Not Out, 2 Bowled, 3 Not Out, 8 Did Not Bat, 4 Did Not Bat", battingOrder());
    }

    /**
     * Cedar, not Birch, went in at 2: swapping positions 2 and 3 moves the balls of position 2 (Birch's
     * dismissal) to Cedar and those of position 3 to Birch, and their figures follow.
     */
    @Test
    public void battingOrderSwapMovesTheEvents() throws Exception {
        scorer s = EventListTest.seedInnings();
        Activity edit = EventListTest.openOptionsEdit(s);
        Host.click(edit, "btnbattingorder");
        Activity order = Host.follow();
        assertEquals("Birch, Ben", spinner(order, 2).getSelectedItem());
        assertFalse(spinner(order, 4).isEnabled());
        // One step down from Birch picks Cedar, who already holds position 3.
        spinner(order, 2).setSelection(spinner(order, 2).getSelectedItemPosition() + 1);
        Host.click(order, "btnok");
        assertEquals("The player 'Cedar, Carl' has been selected twice. Please ensure there are no duplicate batsmen before continuing.", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(order.isFinishing());
        // One step up at position 3 picks Birch, which completes the swap of positions 2 and 3.
        spinner(order, 3).setSelection(spinner(order, 3).getSelectedItemPosition() - 1);
        Host.click(order, "btnok");
        assertTrue(order.isFinishing());
        assertEquals("1 Not Out, 3 Bowled, 2 Not Out", battingOrder());
        assertEquals(3, EventListTest.count("SELECT PlayerIDBatting FROM MatchEventLog WHERE EventID = 4"));
        assertEquals(2, EventListTest.count("SELECT PlayerIDBatting FROM EventLog WHERE EventID = 7"));
        assertEquals(6, EventListTest.count("SELECT BatRuns FROM PlayerStats WHERE PlayerID = 2 AND InningsID = 1"));
        assertEquals("10:02:00", EventListTest.text("SELECT EventTime FROM PlayerStats WHERE PlayerID = 3 AND InningsID = 1"));
    }
}
