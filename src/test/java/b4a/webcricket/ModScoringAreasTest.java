package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The scoring field's geometry on a 400 x 400 panel, called as ScoringAreas and HowOut call it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to see what was drawn
public class ModScoringAreasTest {
    private static final int W = 400, H = 400;
    private BA ba;
    private PanelWrapper panel;
    private CanvasWrapper canvas;

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        Host.start(main.class);
        ba = main.mostCurrent.activityBA;
        panel = new PanelWrapper();
        panel.Initialize(ba, "");
        panel.setWidth(W);
        panel.setHeight(H);
    }

    private void newField() throws Exception {
        canvas = new CanvasWrapper();
        CanvasWrapper.RectWrapper r = new CanvasWrapper.RectWrapper();
        modscoringareas._initialisecricketfield(ba, canvas, r, r, r, panel, W, H);
    }

    private int pixel(double x, double y) {
        Bitmap b = canvas.getBitmap().getObject();
        return b.getPixel((int) Math.round(x), (int) Math.round(y));
    }

    /** The most opaque pixel around (x, y): a thin anti-aliased line covers some of them only partly. */
    private int strongest(double x, double y) {
        int best = 0;
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++) {
                int p = pixel(x + dx, y + dy);
                if (Color.alpha(p) > Color.alpha(best))
                    best = p;
            }
        return best;
    }

    /**
     * A shot from a field bowled from the East: the pitch tap snaps to a length, the shot line is drawn
     * in the runs' colour, its zone is found, and the position stored as South fractions comes back to
     * the same point.
     */
    @Test
    public void shotIsMarkedZonedAndStoredRelativeToSouth() throws Exception {
        scorer._bowlingdirectionfrom = "East";
        scorer._eventruns = 2;
        double xdown = 0.5 * W, ydown = 0.5 * H, xup = 300, yup = 100;
        newField();
        modscoringareas._drawpitchdot(ba, canvas, xdown, ydown, W, H);
        modscoringareas._drawshotvector(ba, xup, yup, scorer._eventruns, canvas, W, H);
        modscoringareas._hideextralength(ba, canvas, W, H);

        assertEquals(3, scorer._pitchpointid); // past 0.48 of the width: short
        assertEquals(0.54 * W, modscoringareas._selectedpitchdotpoint, 1e-3);
        assertEquals(Color.BLACK, pixel(0.54 * W, 0.505 * H));
        int mid = strongest((0.32 * W + xup) / 2, (0.51 * H + yup) / 2); // the line runs from the batsman's end
        assertTrue(Integer.toHexString(mid), Color.blue(mid) > 200 && Color.red(mid) < 60 && Color.alpha(mid) > 200);
        assertEquals(Color.BLACK, pixel(5, 5)); // outside the field circle

        double angle = modscoringareas._getangle(ba, xup, yup, W * 0.37, H * 0.5, W * 0.37, 0);
        assertEquals(56.66, angle, 0.01);
        assertEquals(4, modscoringareas._getanglezone(ba, xup, angle, W, H));

        double sx = modscoringareas._converttosouthx(ba, xup, yup, W, H), sy = modscoringareas._converttosouthy(ba, xup, yup, W, H);
        assertEquals("300.0 300.0", sx + " " + sy);
        scorer._bowlingdirectionfrom = "South"; // the same shot seen from the South falls in the same zone
        assertEquals(4, modscoringareas._getanglezone(ba, sy, modscoringareas._getangle(ba, sx, sy, W * 0.5, H * 0.37, W, H * 0.37), W, H));
        for (String from : new String[] { "North", "East", "West" }) {
            scorer._bowlingdirectionfrom = from;
            double tx = modscoringareas._converttosouthx(ba, 120, 70, W, H), ty = modscoringareas._converttosouthy(ba, 120, 70, W, H);
            assertEquals(from, "120.0 70.0", modscoringareas._convertfromsouthx(ba, tx, ty, W, H) + " " + modscoringareas._convertfromsouthy(ba, tx, ty, W, H));
        }
    }

    /** Each direction snaps taps to its own lengths; a tap off the pitch keeps the dot; an unknown direction draws and zones nothing. */
    @Test
    public void pitchTapsSnapToTheLengthsOfEachDirection() throws Exception {
        newField();
        scorer._bowlingdirectionfrom = "South";
        modscoringareas._drawpitchdot(ba, canvas, 0.5 * W, 0.35 * H, W, H);
        assertEquals("1 148.0", scorer._pitchpointid + " " + modscoringareas._selectedpitchdotpoint);
        scorer._bowlingdirectionfrom = "North";
        modscoringareas._drawpitchdot(ba, canvas, 0.5 * W, 0.55 * H, W, H);
        assertEquals("2 228.0", scorer._pitchpointid + " " + modscoringareas._selectedpitchdotpoint);
        newField();
        modscoringareas._drawpitchdot(ba, canvas, 0.9 * W, 0.9 * H, W, H); // off the pitch: the chosen dot stays and is drawn again
        assertEquals("2 228.0", scorer._pitchpointid + " " + modscoringareas._selectedpitchdotpoint);
        assertEquals(Color.BLACK, pixel(0.5 * W, 0.57 * H));
        scorer._bowlingdirectionfrom = "West";
        modscoringareas._drawpitchdot(ba, canvas, 0.65 * W, 0.5 * H, W, H);
        assertEquals("1 256.0", scorer._pitchpointid + " " + modscoringareas._selectedpitchdotpoint);
        assertEquals(Color.RED, modscoringareas._setlinecolours(ba, 6));

        scorer._bowlingdirectionfrom = "";
        newField();
        modscoringareas._drawshotvector(ba, 300, 100, 4, canvas, W, H);
        assertEquals(0, pixel(250, 150));
        assertEquals(0, modscoringareas._getanglezone(ba, 300, 30, W, H));
        assertEquals(0.0, modscoringareas._converttosouthx(ba, 300, 100, W, H), 0);
    }
}
