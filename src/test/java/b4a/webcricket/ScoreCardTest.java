package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** The seeded innings (and these balls) with its figures from EventList's OK, opened as Scorer -> Options -> Scorecard -> 1st Innings. */
    static scorecard openScoreCard(int[]... moreBalls) throws Exception {
        scorer scorerScreen = EventListTest.seedInnings(moreBalls);
        Host.click(EventListTest.openEventList(scorerScreen), "btnok");
        Host.click(scorerScreen, "btnoptions");
        Activity options = Host.follow();
        Host.click(options, "btnscorecard");
        Activity innings = Host.follow();
        Host.click(innings, "btnscorecard1stinnings");
        return (scorecard) Host.follow();
    }

    /** Row r of the card (batting rows first, then the bowling table) as its visible cells joined with '|'. */
    static String row(int r) {
        ViewGroup panel = scorecard.mostCurrent._scvbattingstats1stinnings.getPanel().getObject();
        StringBuilder sb = new StringBuilder();
        for (int c = 3; c < 12; c++)
            sb.append(c == 3 ? "" : "|").append(((TextView) panel.getChildAt(1 + r * 12 + c)).getText());
        return sb.toString();
    }

    static int color(int r, int c) {
        ViewGroup panel = scorecard.mostCurrent._scvbattingstats1stinnings.getPanel().getObject();
        return ((ColorDrawable) panel.getChildAt(1 + r * 12 + c).getBackground()).getColor();
    }

    /**
     * The batting rows in batting order, extras and totals, then the bowlers and their totals; the fall
     * of wickets and partnerships to their right.
     */
    @Test
    public void scoreCardShowsBattingAndBowling() throws Exception {
        scorecard card = openScoreCard();
        assertEquals("Score Card", card.getTitle().toString());
        assertEquals("1|Adam Ash|Not Out", row(0).substring(0, 18));
        assertEquals("2|Ben Birch|Bowled|Eric Elm|0|2|0|0|12", row(1));
        assertEquals("3|Carl Cedar|Not Out", row(2).substring(0, 20));
        assertEquals("|Byes 0  LegByes 0|NoBalls 0  Wides 1|Extras|1|1|0|0|", row(3));
        assertEquals("|||Totals|9|9|1|0|48", row(4));
        assertEquals("Bowl No|Bowler|Bowling Hand|Bowling Action|Overs|Maidens|Runs|Wickets|Econ", row(6));
        assertEquals("1|Eric Elm||Fast|1|0|8|1|8", row(7));
        assertEquals("2|Fred Fir||Medium|0.3|0|1|0|2", row(8));
        assertEquals("||Totals|1.3|0|9|1|", row(10).substring(1, 20));
        ViewGroup panel = card._scvbattingstats1stinnings.getPanel().getObject();
        StringBuilder fow = new StringBuilder();
        for (int i = panel.getChildCount() - 26; i < panel.getChildCount(); i++)
            fow.append(((TextView) panel.getChildAt(i)).getText()).append('|');
        assertEquals("1|2|0.3|2|0|1|1|1|2||4|||2||||6|1|1|0|7||6|||", fow.toString());
    }

    /** A wicket off a wide counts in the wides with the plain wide of the same total. */
    @Test
    public void extrasCountEveryWide() throws Exception {
        openScoreCard(new int[] {11, 1, 6, 7, 1, 1, 4, 3, 1});
        assertEquals("|Byes 0  LegByes 0|NoBalls 0  Wides 2", row(3).substring(0, 37));
    }

    /** A tap highlights every cell of its row and gives the row tapped before its colour back. */
    @Test
    public void tapHighlightsTheRow() throws Exception {
        openScoreCard();
        ViewGroup panel = scorecard.mostCurrent._scvbattingstats1stinnings.getPanel().getObject();
        int selected = Colors.RGB(255, 196, 255);
        panel.getChildAt(1 + 12 + 4).performClick();
        Host.idle();
        for (int c = 0; c < 12; c++)
            assertEquals(selected, color(1, c));
        panel.getChildAt(1 + 2 * 12 + 6).performLongClick();
        Host.idle();
        assertEquals(selected, color(2, 0));
        assertEquals(Colors.White, color(1, 4));
    }

    /** Print Scorecard writes the card as a JPEG into 'WebCricket Reports' on the device storage. */
    @Test
    public void printScorecardSavesAJpeg() throws Exception {
        scorecard card = openScoreCard();
        File file = new File(Environment.getExternalStorageDirectory(), "WebCricket Reports/Lions vs Tigers (Lions) - 05 Mar 2024.jpg");
        assertFalse(file.exists());
        int height = card._scvbattingstats1stinnings.getHeight();
        Host.menu(card, "Print Scorecard");
        assertEquals(height, card._scvbattingstats1stinnings.getHeight());
        assertTrue(file.length() > 0);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            in.read(head);
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertEquals("Report saved in the 'WebCricket Reports' folder under Device Storage", ShadowToast.getTextOfLatestToast());
    }
}
