/*
 * Robolectric tests of the dismissal screen that the scorer's batsman-out button opens. Each test
 * seeds the Lions' first innings through EventListTest.seedInnings, follows the started activity,
 * picks a dismissal type by its spinner text, then presses OK or Cancel. Results are read from the
 * rows the screen writes to the EventTypeRetired, EventTypeRetiredHistory and EventTypeTimedOut
 * tables, and from static scorer fields that hand back the batsman out, the incoming batsman, the
 * event type and a cancel flag.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowOutTest {
    /**
     * The scorer's hand-back fields are static, so without this reset one test's batsman IDs or
     * cancel flag would still be set in the next.
     */
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /**
     * Reads the first column of the first row as an int; the callers use COUNT(*) or single-row
     * lookups.
     */
    static int count(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    /**
     * Selects by the item's text rather than its position, then runs the looper so the spinner's
     * selection handler has run before the test goes on; an absent item fails with the spinner's
     * name.
     */
    static void choose(Activity a, String spinner, String item) throws Exception {
        Spinner s = (Spinner) Host.view(a, spinner);
        for (int i = 0; i < s.getCount(); i++)
            if (item.equals(s.getItemAtPosition(i))) {
                s.setSelection(i);
                Host.idle();
                return;
            }
        throw new AssertionError(item + " not in " + spinner);
    }

    /**
     * The striker of the last ball (Cedar) retires; the two batsmen in and the fielders are offered; the retired
     * row is written and the scorer gets the batsman out, the incoming one and the type.
     */
    @Test
    public void recordsHowBatsmanWasOut() throws Exception {
        scorer s = EventListTest.seedInnings();
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        // The last seeded ball has Cedar (3) facing and Ash (1) at the other end, so these two are
        // offered; the fielders are the Tigers' three players.
        assertEquals("[Please select a value, Adam Ash, Carl Cedar]", items((Spinner) Host.view(h, "spnbatsmanout")));
        assertEquals("[Please select a value, Eric Elm, Fred Fir, Gus Gum]", items((Spinner) Host.view(h, "spncatchingplayer")));
        choose(h, "spnhowout", "Retired Not Out");
        assertTrue(Host.view(h, "btnok").isEnabled());
        Host.click(h, "btnok");
        ListView list = (ListView) Host.view(h, "lstplayers");
        assertTrue(list.isShown());
        // Entries are player IDs: Dale (4) and Hazel (8) are the Lions with no batting order, as
        // 1-3 got BattingNr in the seed; the leading 0 opens Players, as the last test shows.
        assertEquals(java.util.Arrays.asList(0, 4, 8), values(list));
        // Position 1 holds 4, which comes back as _newbatsmanid.
        list.performItemClick(null, 1, 1);
        Host.idle();
        assertEquals(4, scorer._newbatsmanid);
        assertEquals(3, scorer._batsmanoutid);
        assertEquals(11, scorer._eventtypeid);
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeRetired WHERE GameID = 1 AND EventID = 10 AND InningsID = 1 AND TeamID = 1 AND EventTypeID = 11 AND PlayerIDBatting = 3"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeRetiredHistory WHERE GameID = 1 AND PlayerIDBatting = 3"));
        assertTrue(h.isFinishing());
    }

    /** Last wicket, timed out, and Cancel: no list; the timed-out row is written; Cancel hands back only the cancel. */
    @Test
    public void timedOutAtLastWicketSavesAtOnceAndCancelHandsBackNothing() throws Exception {
        // Eight more balls of type 4, the seed's wicket type, as EventIDs 11 to 18 and over 1
        // balls 4 to 11, each with Cedar facing Fir.
        int[][] wickets = new int[8][];
        for (int i = 0; i < 8; i++)
            wickets[i] = new int[] {11 + i, 3, 6, 4, 0, 1, 4 + i, 1, 1};
        scorer s = EventListTest.seedInnings(wickets);
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        // OK stays disabled until a dismissal type is chosen.
        assertFalse(Host.view(h, "btnok").isEnabled());
        Host.click(h, "btncancel");
        assertTrue(scorer._howoutcancel);
        assertEquals(0, scorer._batsmanoutid);
        assertTrue(h.isFinishing());

        Host.click(s, "btnbatsmanout");
        h = (howout) Host.follow();
        // Opening the screen again clears the flag the first Cancel left set.
        assertFalse(scorer._howoutcancel);
        choose(h, "spnhowout", "Timed Out");
        Host.click(h, "btnok");
        // The timed-out row takes EventID 18, the latest added ball.
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeTimedOut WHERE GameID = 1 AND EventID = 18 AND InningsID = 1 AND TeamID = 1 AND EventTypeID = 9 AND PlayerIDBatting = 3"));
        assertEquals(0, count("SELECT COUNT(*) FROM EventTypeRetired"));
        assertEquals(9, scorer._eventtypeid);
        assertEquals(3, scorer._batsmanoutid);
        assertTrue(h.isFinishing());
    }

    /** The list offers those still to bat and the retired; a player added through Players joins it; a retired one comes back. */
    @Test
    public void choosesIncomingBatsmanAddsOneAndBringsBackRetired() throws Exception {
        scorer s = EventListTest.seedInnings();
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        choose(h, "spnhowout", "Retired Not Out");
        Host.click(h, "btnok");
        ((ListView) Host.view(h, "lstplayers")).performItemClick(null, 1, 1);
        Host.idle();
        Host.click(s, "btnbatsmanout");
        h = (howout) Host.follow();
        choose(h, "spnhowout", "Bowled");
        Host.click(h, "btnok");
        ListView list = (ListView) Host.view(h, "lstplayers");
        // Retired Cedar (3) now comes last, after those yet to bat.
        assertEquals(java.util.Arrays.asList(0, 4, 8, 3), values(list));

        list.performItemClick(null, 0, 0);
        Host.idle();
        players p = (players) Host.follow();
        Host.click(p, "btnaddplayer");
        ((android.widget.EditText) Host.view(p, "txtname")).setText("Fay");
        ((android.widget.EditText) Host.view(p, "txtsurname")).setText("Ford");
        Host.click(p, "btnsaveplayer");
        // Two Back presses are needed before Players finishes.
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
        assertTrue(p.isFinishing());
        // Players was started apart from this screen, so the return is replayed by hand; on resume
        // the list is rebuilt and holds Ford's new ID 9 before Hazel (8).
        h.onPause();
        h.onResume();
        Host.idle();
        list = (ListView) Host.view(h, "lstplayers");
        assertEquals(java.util.Arrays.asList(0, 4, 9, 8, 3), values(list));

        // Position 4 holds 3, so retired Cedar comes back in, with Bowled's type 4.
        list.performItemClick(null, 4, 4);
        Host.idle();
        assertEquals(3, scorer._newbatsmanid);
        assertEquals(4, scorer._eventtypeid);
        assertTrue(h.isFinishing());
    }

    /**
     * Renders the items in List.toString form, such as "[a, b]", to compare a whole spinner in one
     * string.
     */
    static String items(Spinner s) {
        java.util.List<Object> v = new java.util.ArrayList<>();
        for (int i = 0; i < s.getCount(); i++)
            v.add(s.getItemAtPosition(i));
        return v.toString();
    }

    /**
     * Adapter items by position, compared with Integer lists by the tests.
     */
    static java.util.List<Object> values(ListView list) {
        java.util.List<Object> v = new java.util.ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            v.add(list.getAdapter().getItem(i));
        return v;
    }
}
