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
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** A live game: team 1 bats (players 1, 2 in, 3 to come), team 2 bowls (player 4). */
    static scorer liveGame() throws Exception {
        Host.start(main.class);
        String[] sql = {
            "INSERT INTO Team (TeamID, Name) VALUES (1, 'Reds'), (2, 'Blues')",
            "INSERT INTO Player (PlayerID, Name, Surname, CurrentTeamID) VALUES (1, 'Al', 'Ames', 1), (2, 'Bo', 'Burt', 1), (3, 'Cy', 'Cole', 1), (4, 'Di', 'Dunn', 2)",
            "INSERT INTO Game (GameID, HomeTeamID, AwayTeamID, FirstBatTeamID, SecondBatTeamID) VALUES (1, 1, 2, 1, 2)",
            "INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID) VALUES (1, 1, 1), (1, 1, 2), (1, 1, 3), (1, 2, 4)",
            "INSERT INTO PlayerStats (GameID, PlayerID, TeamID, InningsID, BattingNr) VALUES (1, 1, 1, 1, 1), (1, 2, 1, 1, 2), (1, 3, 1, 1, 0), (1, 4, 2, 1, 0)"};
        for (String s : sql)
            main._sql1.ExecNonQuery(s);
        main._curgameid = 1;
        main._curbattingteamid = 1;
        main._curbowlingteamid = 2;
        scorer._batsman1id = 1;
        scorer._batsman2id = 2;
        scorer._curbatsmanid = 1;
        scorer._curbowlerid = 4;
        scorer._inningsid = 1;
        scorer._fullinningsid = 1;
        scorer._cureventid = 7;
        scorer._nexteventid = 8;
        return Host.start(scorer.class);
    }

    static int count(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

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

    /** H1: the batsman retires; the retired row is written and the scorer gets the batsman out and the type. */
    @Test
    public void recordsHowBatsmanWasOut() throws Exception {
        scorer s = liveGame();
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        choose(h, "spnhowout", "Retired Not Out");
        assertTrue(Host.view(h, "btnok").isEnabled());
        Host.click(h, "btnok");
        ListView list = (ListView) Host.view(h, "lstplayers");
        assertTrue(list.isShown());
        list.performItemClick(null, 1, 1);
        Host.idle();
        assertEquals(3, scorer._newbatsmanid);
        assertEquals(1, scorer._batsmanoutid);
        assertEquals(11, scorer._eventtypeid);
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeRetired WHERE GameID = 1 AND EventID = 7 AND InningsID = 1 AND TeamID = 1 AND EventTypeID = 11 AND PlayerIDBatting = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeRetiredHistory WHERE GameID = 1 AND PlayerIDBatting = 1"));
        assertTrue(h.isFinishing());
    }

    /** H1 (last wicket, timed out; and Cancel): no list; the timed-out row is written; Cancel hands back only the cancel. */
    @Test
    public void timedOutAtLastWicketSavesAtOnceAndCancelHandsBackNothing() throws Exception {
        scorer s = liveGame();
        scorer._intwickets = 9;
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        assertFalse(Host.view(h, "btnok").isEnabled());
        Host.click(h, "btncancel");
        assertTrue(scorer._howoutcancel);
        assertEquals(0, scorer._batsmanoutid);
        assertTrue(h.isFinishing());

        Host.click(s, "btnbatsmanout");
        h = (howout) Host.follow();
        assertFalse(scorer._howoutcancel);
        choose(h, "spnhowout", "Timed Out");
        Host.click(h, "btnok");
        assertEquals(1, count("SELECT COUNT(*) FROM EventTypeTimedOut WHERE GameID = 1 AND EventID = 7 AND InningsID = 1 AND TeamID = 1 AND EventTypeID = 9 AND PlayerIDBatting = 1"));
        assertEquals(0, count("SELECT COUNT(*) FROM EventTypeRetired"));
        assertEquals(9, scorer._eventtypeid);
        assertEquals(1, scorer._batsmanoutid);
        assertTrue(h.isFinishing());
    }

    /** H2: the list offers those still to bat and the retired; a player added through Players joins it; a retired one comes back. */
    @Test
    public void choosesIncomingBatsmanAddsOneAndBringsBackRetired() throws Exception {
        scorer s = liveGame();
        main._sql1.ExecNonQuery("INSERT INTO Player (PlayerID, Name, Surname, CurrentTeamID) VALUES (5, 'Ed', 'Eyre', 1)");
        main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID) VALUES (1, 1, 5)");
        main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, PlayerID, TeamID, InningsID, BattingNr) VALUES (1, 5, 1, 1, 3)");
        main._sql1.ExecNonQuery("INSERT INTO EventTypeRetired (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting) VALUES (1, 3, 1, 1, 11, 5)");
        scorer._matchhometeamid = 1;
        scorer._matchawayteamid = 2;
        Host.click(s, "btnbatsmanout");
        howout h = (howout) Host.follow();
        choose(h, "spnhowout", "Bowled");
        Host.click(h, "btnok");
        ListView list = (ListView) Host.view(h, "lstplayers");
        assertEquals(java.util.Arrays.asList(0, 3, 5), values(list));

        list.performItemClick(null, 0, 0);
        Host.idle();
        players p = (players) Host.follow();
        Host.click(p, "btnaddplayer");
        ((android.widget.EditText) Host.view(p, "txtname")).setText("Fay");
        ((android.widget.EditText) Host.view(p, "txtsurname")).setText("Ford");
        Host.click(p, "btnsaveplayer");
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
        assertTrue(p.isFinishing());
        h.onPause();
        h.onResume();
        Host.idle();
        list = (ListView) Host.view(h, "lstplayers");
        assertEquals(java.util.Arrays.asList(0, 3, 6, 5), values(list));

        list.performItemClick(null, 3, 3);
        Host.idle();
        assertEquals(5, scorer._newbatsmanid);
        assertEquals(4, scorer._eventtypeid);
        assertTrue(h.isFinishing());
    }

    static java.util.List<Object> values(ListView list) {
        java.util.List<Object> v = new java.util.ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            v.add(list.getAdapter().getItem(i));
        return v;
    }
}
