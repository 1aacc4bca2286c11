/*
 * Drives the wagon-wheel screen under Robolectric. Each test seeds an innings, opens the screen
 * from one of the scorer's run buttons, draws a pitch-to-shot stroke with synthetic touch events,
 * and then reads what the screen wrote into the scorer's static fields. One scorer activity is
 * reused across several openings within a test. setUp calls Host.freshProcess before every test
 * because the results under test live in static fields.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoringAreasTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** A stroke on the field as the user draws it: down where the ball pitched, then to where the shot went (fractions of the field). */
    static void stroke(scoringareas a, double px, double py, double sx, double sy) throws Exception {
        // The panel's own width and height are not used; the fractions are scaled by the field
        // size the screen keeps in its static fields.
        View field = Host.view(a, "pnlwagonwheel");
        int w = scoringareas._pnlwagonwheelwidth, h = scoringareas._pnlwagonwheelheight;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share the down time t, and the move and up land on the shot
        // point at +10 and +20 ms. The screen therefore sees one drag that starts where the ball
        // pitched and ends where the shot went.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (px * w), (float) (py * h), 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (float) (sx * w), (float) (sy * h), 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, (float) (sx * w), (float) (sy * h), 0));
        // Lets any work the touch handlers posted run before the caller asserts.
        Host.idle();
    }

    /**
     * The clicked run button starts the screen, and Host.follow returns that started activity cast
     * to scoringareas.
     */
    static scoringareas open(scorer s, String runButton) throws Exception {
        Host.click(s, runButton);
        return (scoringareas) Host.follow();
    }

    /** Four runs; the stroke marks the pitch (good length) and the shot; OK hands them to the scorer. */
    @Test
    public void marksWhereShotWentAndBallPitched() throws Exception {
        scorer s = EventListTest.seedInnings();
        scoringareas a = open(s, "btnrun4");
        // The run button already sets the event type and runs, but OK stays disabled until a
        // stroke has been drawn.
        assertEquals(2, scorer._eventtypeid);
        assertEquals(4, scorer._eventruns);
        assertFalse(Host.view(a, "btnok").isEnabled());
        stroke(a, 0.5, 0.43, 0.2, 0.8);
        assertTrue(Host.view(a, "btnok").isEnabled());
        Host.click(a, "btnok");
        // The stored run position is the shot end of the stroke, (0.2, 0.8), to within 0.01. The
        // pitch point and angle zone are worked out from the same stroke.
        assertEquals(0.2, scorer._runx, 0.01);
        assertEquals(0.8, scorer._runy, 0.01);
        assertEquals(2, scorer._pitchpointid);
        assertEquals(3, scorer._anglescoringzone);
        assertTrue(scorer._fromwagonwheel);
        assertTrue(a.isFinishing());
    }

    /** Leg byes, wide, and a no ball with no position (message, stays) that turns into no-ball byes. */
    @Test
    public void recordsExtrasInsteadOfAShot() throws Exception {
        scorer s = EventListTest.seedInnings();
        scoringareas a = open(s, "btnrun1");
        Host.click(a, "btnlegbyes");
        assertEquals(15, scorer._eventtypeid);
        assertTrue(scorer._legbyes);
        assertTrue(a.isFinishing());

        // The screen is reopened from the same scorer. A stroke drawn before Wide is dropped, so
        // the run position and pitch point come back as 0.
        a = open(s, "btnrun1");
        stroke(a, 0.5, 0.35, 0.9, 0.5);
        Host.click(a, "btnwideball");
        assertEquals(13, scorer._eventtypeid);
        assertTrue(scorer._wideball);
        assertEquals(0, scorer._runx, 0);
        assertEquals(0, scorer._pitchpointid);
        assertTrue(a.isFinishing());

        a = open(s, "btnrun1");
        // With no stroke drawn, No Ball gives the toast and disables both No Ball and Wide,
        // leaving only Byes or Leg Byes to close the screen.
        Host.click(a, "btnnoball");
        assertEquals("Please select the area on the field where the runs went, otherwise select 'Byes' or 'Leg Byes'", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.view(a, "btnnoball").isEnabled());
        assertFalse(Host.view(a, "btnwideball").isEnabled());
        assertFalse(a.isFinishing());
        Host.click(a, "btnbyes");
        assertEquals(17, scorer._eventtypeid);
        assertTrue(scorer._byes);
        assertTrue(a.isFinishing());
    }

    /** Rotate the field (positions still stored as from the south), rotate after over, team and player overlays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rotatesFieldAndShowsOverlays() throws Exception {
        scorer s = EventListTest.seedInnings();
        // Logs a six for batting player 2 at south position (0.5, 0.95), so the team-runs overlay
        // has a stored shot to draw.
        main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting, EventRuns, RunX, RunY) VALUES (1, 11, 1, 1, 2, 2, 6, 0.5, 0.95)");
        scoringareas a = open(s, "btnrun2");
        // After rotating 90 degrees the field is bowled from West. The on-screen shot at (0.2,
        // 0.2) is stored in south terms as (0.2, 0.8): southX = screen x, and southY = 1 - screen
        // y.
        Host.click(a, "btnrotate90");
        assertEquals("West", scorer._bowlingdirectionfrom);
        stroke(a, 0.65, 0.5, 0.2, 0.2);
        Host.click(a, "btnok");
        assertEquals(0.2, scorer._runx, 0.01);
        assertEquals(0.8, scorer._runy, 0.01);
        assertEquals(1, scorer._pitchpointid);

        a = open(s, "btnrun2");
        Host.click(a, "chkrotateafterover");
        assertTrue(scorer._rotateafterover);
        Host.click(a, "chkshowteamruns");
        assertTrue(scorer._showallteamruns);
        // Ticking team runs paints red at south (0.5, 0.8), with alpha ignored. Ticking player
        // runs clears the team option and that red. Unticking player runs leaves the point fully
        // transparent (alpha 0).
        assertEquals(0xFF0000, fieldPixel(a, 0.5, 0.8) & 0xFFFFFF);
        Host.click(a, "chkshowplayerruns");
        assertTrue(scorer._showallplayerruns);
        assertFalse(scorer._showallteamruns);
        assertFalse(((android.widget.CheckBox) Host.view(a, "chkshowteamruns")).isChecked());
        assertTrue((fieldPixel(a, 0.5, 0.8) & 0xFFFFFF) != 0xFF0000);
        Host.click(a, "chkshowplayerruns");
        assertEquals(0, fieldPixel(a, 0.5, 0.8) >>> 24);
    }

    /** The colour drawn on the field at a point given in South fractions (the field here is bowled from West). */
    static int fieldPixel(scoringareas a, double southX, double southY) throws Exception {
        // Maps south fractions back to the West-bowled bitmap: column = (1 - southY) * width and
        // row = southX * height. South (0.5, 0.8) is therefore read about a fifth of the way
        // across and halfway down.
        Bitmap b = ((BitmapDrawable) Host.view(a, "pnlwagonwheel").getBackground()).getBitmap();
        return b.getPixel((int) ((1 - southY) * b.getWidth()), (int) (southX * b.getHeight()));
    }
}
