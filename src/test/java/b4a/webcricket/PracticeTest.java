/*
 * Robolectric tests drive the Practice screen end to end. openPractice goes through New Game with
 * a net-session game type and both team players picked, then takes the activity that Start Game
 * opened. The helpers tap list rows, touch the pitch panel, and pick the batsman before the
 * bowler, which is the order the screen needs. Assertions read the app's static fields, the local
 * tables through NewGameTest.count, and what the server from the Host.Online rule received. The
 * newGame controller is kept so that recordBalls can return to New Game and start the same session
 * again.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * The rule gives each test its own server, reachable as online.server; server-side checks read
     * the posts it recorded.
     */
    @Rule
    public final Host.Online online = new Host.Online();
    /**
     * Set by openPractice and used again at the end of recordBalls, which pauses and resumes this
     * same New Game activity.
     */
    private ActivityController<newgame> newGame;

    /** A squad net session for Eagles started from New Game with both Eagles players picked: Practice. */
    private practice openPractice() throws Exception {
        newGame = NewGameTest.openNewGame();
        NewGameTest.fillForm(newGame.get(), "Eagles", "Falcons", "Net Session", false);
        Host.click(newGame.get(), "btnstartgame");
        // Picks list entries 0 and 1, so both Eagles players take part in the session.
        NewGameTest.answerPlayers(0, 1);
        // The cast fails the test if Start Game opened any screen other than practice.
        return (practice) Host.follow();
    }

    private static String text(practice p, String name) throws Exception {
        return ((TextView) Host.view(p, name)).getText().toString();
    }

    /** Taps the row of the player list whose text holds this. */
    private static void tapPlayer(practice p, String name) throws Exception {
        ListView lv = (ListView) Host.view(p, "lstplayers");
        StringBuilder rows = new StringBuilder();
        // Each row is built fresh from the adapter rather than read from the ListView's children,
        // so rows that are not laid out are still checked; every row's text is collected so that a
        // miss can report them all.
        for (int i = 0; i < lv.getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            rows.append(((TextView) row).getText()).append('|');
            if (((TextView) row).getText().toString().contains(name)) {
                // Position i is passed as both position and id, giving the same item-click
                // callback a user tap would.
                lv.performItemClick(row, i, i);
                Host.idle();
                return;
            }
        }
        // Reached only when no row contains the name; the message lists every row text, each
        // followed by "|".
        throw new AssertionError("no player " + name + " in " + rows);
    }

    private static void touchPitch(practice p, float x, float y) throws Exception {
        // Only ACTION_DOWN is sent, with equal down and event times and meta state 0; x and y are
        // in the panel's own pixels, so callers pass fractions of its width and height.
        long t = SystemClock.uptimeMillis();
        Host.view(p, "pnlcricketpitch").dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Host.idle();
    }

    /** Batsman Adam, then the session started with bowler Ben: the pitch is shown. */
    private static void chooseBatsmanAndBowler(practice p) throws Exception {
        // The batsman must come first, because the bowler list that follows leaves him out.
        Host.click(p, "btnnewbatsman");
        tapPlayer(p, "Adam Archer");
        Host.click(p, "btnbowlerlist");
        tapPlayer(p, "Ben Baker");
    }

    /** A net session from New Game opens Practice, which posts the batting team's players to the server. */
    @Test
    public void startSession() throws Exception {
        practice p = openPractice();
        // The batting team and the scorer's latest game must match the game that New Game just
        // created.
        assertEquals(1, main._curbattingteamid);
        assertEquals(main._curgameid, scorer._latestgameid);
        assertEquals("Click 'New Batsman' to select the batsman", text(p, "lblinstruction"));
        // The players reach the server asynchronously, so the test waits for both before reading
        // them; gameID goes through String.valueOf so it matches whether it was stored as text or
        // as a number.
        Host.until(() -> online.server.getPracticePlayers().size() == 2);
        List<Map<String, Object>> players = online.server.getPracticePlayers();
        assertEquals(2, players.size());
        assertEquals("Adam", players.get(0).get("name"));
        assertEquals("0", String.valueOf(players.get(0).get("gameID")));
        assertEquals(1, ((Number) players.get(0).get("teamID")).intValue());
    }

    /** The batsman is chosen from the team, then the session starts with a bowler from the rest. */
    @Test
    public void chooseBatsmanAndBowler() throws Exception {
        practice p = openPractice();
        Host.click(p, "btnnewbatsman");
        tapPlayer(p, "Adam Archer");
        assertEquals("Adam Archer - Event No 1", text(p, "lblbatsman"));
        assertEquals("Click 'Start Session' to start", text(p, "lblinstruction"));
        Host.click(p, "btnbowlerlist");
        ListView lv = (ListView) Host.view(p, "lstplayers");
        assertEquals(2, lv.getCount()); // the heading and Ben; the batsman is left out
        tapPlayer(p, "Ben Baker");
        // The static ids record the choice: the bowler is player 2 and the batsman is player 1.
        assertEquals(2, practice._newbowlerid);
        assertEquals(1, practice._newbatsmanid);
        assertTrue(Host.view(p, "pnlcricketpitch").isShown());
    }

    /** A touch on the pitch marks the point and its zone; round the wicket is kept for the bowler. */
    @Test
    public void markPitchAndRoundTheWicket() throws Exception {
        practice p = openPractice();
        chooseBatsmanAndBowler(p);
        View pitch = Host.view(p, "pnlcricketpitch");
        // OK stays disabled until a pitch point has been marked.
        assertTrue(!Host.view(p, "btnok").isEnabled());
        // Half the width and 90% of the height is a point near the bottom centre of the pitch,
        // which the test expects to fall in pitch point 1.
        touchPitch(p, pitch.getWidth() / 2f, pitch.getHeight() * 0.9f);
        assertEquals(1, scorer._pitchpointid);
        assertTrue(Host.view(p, "btnok").isEnabled());
        ((CheckBox) Host.view(p, "chkroundthewicket")).performClick();
        Host.idle();
        assertEquals(1, NewGameTest.count("SELECT COUNT(*) FROM PlayerStats WHERE HowOut = 'AroundWicket' AND PlayerID = 2 AND GameID = " + main._curgameid));
    }

    /** A fixed pitch point, once set, is used for every ball without a touch on the pitch. */
    @Test
    public void fixedPitchPointServesEveryBall() throws Exception {
        practice p = openPractice();
        chooseBatsmanAndBowler(p);
        Host.click(p, "chkfixedpitchpoint");
        // Ticking the fixed pitch point first asks for a touch on the pitch, and the touch is
        // confirmed with OK.
        assertEquals("Please click on the cricket pitch to set the pitch point for each delivery", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        View pitch = Host.view(p, "pnlcricketpitch");
        touchPitch(p, pitch.getWidth() / 2f, pitch.getHeight() * 0.9f);
        Host.click(p, "btnok");
        assertEquals("The pitch point has been set for each delivery", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // The first OK after the confirmation goes on to the ball, and play and miss records ball
        // one; the next ball starts by tapping the bowler.
        Host.click(p, "btnok");
        Host.click(p, "btnplayandmiss");
        tapPlayer(p, "Ben Baker");
        // OK is enabled with no new touch, which shows that the fixed point is carried into the
        // next ball.
        assertTrue(Host.view(p, "btnok").isEnabled());
        Host.click(p, "btnok");
        Host.click(p, "btnleftalone");
        // Both balls are logged with pitch point 1 and a positive y, and there is only one
        // distinct y, so the same point was stored twice.
        assertEquals(2, NewGameTest.count("SELECT COUNT(*) FROM MatchPracticeEventLog WHERE PitchPointID = 1 AND PitchPointY > 0 AND GameID = " + main._curgameid));
        assertEquals(1, NewGameTest.count("SELECT COUNT(DISTINCT PitchPointY) FROM MatchPracticeEventLog"));
    }

    /** Balls go into both practice logs and to the server, numbered on; a resumed session numbers on. */
    @Test
    public void recordBalls() throws Exception {
        practice p = openPractice();
        chooseBatsmanAndBowler(p);
        View pitch = Host.view(p, "pnlcricketpitch");
        // A quarter of the height; the server later receives pitchPointY 0.25, so the point is
        // sent as a fraction of the panel height.
        touchPitch(p, pitch.getWidth() / 2f, pitch.getHeight() / 4f);
        Host.click(p, "btnok");
        // Forward defence records ball one, and the batsman label moves on to event 2.
        Host.click(p, "btnforwarddefense");
        assertEquals("Adam Archer - Event No 2", text(p, "lblbatsman"));
        tapPlayer(p, "Ben Baker");
        touchPitch(p, pitch.getWidth() / 2f, pitch.getHeight() / 2f);
        Host.click(p, "btnok");
        Host.click(p, "btnbackattack");
        Host.click(p, "btncoverdrive");
        int game = main._curgameid;
        assertEquals(2, NewGameTest.count("SELECT COUNT(*) FROM MatchPracticeEventLog WHERE GameID = " + game));
        // MatchPracticeEventLog holds both balls, while PracticeEventLog holds the second ball's
        // details: event 2 was played off the back foot by player 1 against player 2.
        assertEquals(1, NewGameTest.count("SELECT COUNT(*) FROM PracticeEventLog WHERE EventID = 2 AND EventTypeID = 40 AND Backfoot = 1 "
                + "AND PlayerIDBatting = 1 AND PlayerIDBowling = 2 AND GameID = " + game));
        Host.until(() -> online.server.getPracticeEvents().size() == 2);
        // Events may reach the server in any order, so ball one is found by its eventID rather
        // than by its list position.
        Map<String, Object> first = online.server.getPracticeEvents().stream().filter(e -> ((Number) e.get("eventID")).intValue() == 1).findFirst().get();
        assertEquals(33, ((Number) first.get("eventTypeID")).intValue());
        assertEquals(1, ((Number) first.get("defended")).intValue());
        assertEquals(2, ((Number) first.get("netSessionTypeID")).intValue());
        assertEquals(0.25, ((Number) first.get("pitchPointY")).doubleValue(), 0.01);
        // back to New Game and Start again: the session goes on from the last ball
        p.finish();
        newGame.pause().resume();
        Host.idle();
        Host.click(newGame.get(), "btnstartgame");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        practice again = (practice) Host.follow();
        chooseBatsmanAndBowler(again);
        touchPitch(again, pitch.getWidth() / 2f, pitch.getHeight() / 2f);
        Host.click(again, "btnok");
        Host.click(again, "btnwideball");
        // The wide ball is stored as EventID 3 in the same game, so numbering carried on after the
        // restart.
        assertEquals(1, NewGameTest.count("SELECT COUNT(*) FROM MatchPracticeEventLog WHERE EventID = 3 AND EventTypeID = 48 AND GameID = " + game));
    }
}
