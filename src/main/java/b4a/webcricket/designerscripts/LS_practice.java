/*
 * Positions the practice screen's views for a given parent size in pixels. Every view is first
 * scaled, then moved and resized using fractions of h and w. The row tops, column lefts and button
 * size are each worked out once, kept as strings, and read back with Double.parseDouble wherever
 * they are applied. Eight buttons form a two-column, four-row grid. The labels span the full
 * width, and several buttons are centred horizontally. Order matters: btnbowlerlist's top reads
 * the top and height that btnnewbatsman was given just before it.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine with no fields, so every value it uses comes from its arguments.
 */
public class LS_practice {
    // Lays out the practice screen's views as fractions of the available width and height.
    public static void LS_general(BA ba, View p, LayoutValues lv, Map sv, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
        // Scaling runs before any explicit bounds are set, so the setters below override it. Views
        // given only some bounds keep their scaled values for the rest: pnlwagonwheel gets only a
        // top, pnlcricketpitch and btnok get only a left.
        LayoutBuilder.setScaleRate(0.30d);
        LayoutBuilder.scaleAll(views);
        // Widening to double keeps the fractional products from being cut to whole pixels before
        // they are stored.
        double height = (double) h;
        Double.isNaN(height);
        // Rows start 0.12h apart and buttons are 0.1h tall, which leaves a 0.02h gap between rows.
        // With h = 800, the row tops are 24, 120, 216 and 312 and the buttons are 80 tall, so the
        // fourth row ends at 392, which is 0.49h.
        String row1Top = BA.NumberToString(height * 0.03d);
        Double.isNaN(height);
        String row2Top = BA.NumberToString(height * 0.15d);
        Double.isNaN(height);
        String row3Top = BA.NumberToString(height * 0.27d);
        Double.isNaN(height);
        String row4Top = BA.NumberToString(height * 0.39d);
        double width = (double) w;
        Double.isNaN(width);
        // The left column spans 0.01w to 0.49w and the right column spans 0.51w to 0.99w. That
        // leaves a 0.01w margin at each edge and a 0.02w gap in the middle. With w = 480, the
        // values are 4.8, 244.8 and 230.4; the int casts at each use truncate them to 4, 244 and
        // 230.
        String leftColumn = BA.NumberToString(width * 0.01d);
        Double.isNaN(width);
        String rightColumn = BA.NumberToString(width * 0.51d);
        Double.isNaN(width);
        String buttonWidth = BA.NumberToString(width * 0.48d);
        Double.isNaN(height);
        // The fourth-row buttons, btnplayandmiss and btnforwardattack, take their top from this
        // alias of row4Top.
        String lastRowTop = row4Top;
        // Every grid button uses this height, and so do btnnewbatsman and btnbowlerlist further
        // down.
        String buttonHeight = BA.NumberToString(height * 0.1d);
        // Map.get yields null for a key the layout lacks, and the .vw access then throws a
        // NullPointerException. So every view name used in this method must be present in views.
        LayoutBuilder.ViewWrapperAndAnchor vwa = (LayoutBuilder.ViewWrapperAndAnchor) views.get("lblbatsman");
        // This label fills the top strip from 0 to 0.08h across the full width. pnlwagonwheel and
        // pnlbackforward both start at 0.08h, directly beneath it.
        vwa.vw.setLeft(0);
        vwa.vw.setTop(0);
        vwa.vw.setWidth((int) (width * 1.0d));
        // centerWidth always equals width and is used for the centred views. Their left is 0.5 ×
        // width minus half the view's current width, and the half uses integer division. With w =
        // 480 and a view 231 wide, 231 / 2 gives 115, so left is 240 − 115 = 125. For
        // btnnewbatsman, the width read here is the one it has before its own setWidth runs.
        double centerWidth = width;
        // The cast truncates toward zero, so with h = 800 the height is exactly 64, and with h =
        // 810 it is 64.8, which becomes 64.
        vwa.vw.setHeight((int) (0.08d * height));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlwagonwheel")).vw.setTop((int) (height * 0.08d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlcricketpitch")).vw.setLeft((int) ((0.5d * centerWidth) - ((double) (((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlcricketpitch")).vw.getWidth() / 2))));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlbackforward")).vw.setTop((int) (height * 0.08d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlbackforward")).vw.setLeft(0);
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlbackforward")).vw.setWidth((int) (width * 1.0d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("pnlbackforward")).vw.setHeight((int) (height * 0.53d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwideball")).vw.setTop((int) Double.parseDouble(row1Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwideball")).vw.setLeft((int) Double.parseDouble(leftColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwideball")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwideball")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwicketball")).vw.setTop((int) Double.parseDouble(row2Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwicketball")).vw.setLeft((int) Double.parseDouble(leftColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwicketball")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnwicketball")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnleftalone")).vw.setTop((int) Double.parseDouble(row3Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnleftalone")).vw.setLeft((int) Double.parseDouble(leftColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnleftalone")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnleftalone")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnplayandmiss")).vw.setTop((int) Double.parseDouble(lastRowTop));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnplayandmiss")).vw.setLeft((int) Double.parseDouble(leftColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnplayandmiss")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnplayandmiss")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackdefense")).vw.setTop((int) Double.parseDouble(row1Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackdefense")).vw.setLeft((int) Double.parseDouble(rightColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackdefense")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackdefense")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwarddefense")).vw.setTop((int) Double.parseDouble(row2Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwarddefense")).vw.setLeft((int) Double.parseDouble(rightColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwarddefense")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwarddefense")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackattack")).vw.setTop((int) Double.parseDouble(row3Top));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackattack")).vw.setLeft((int) Double.parseDouble(rightColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackattack")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbackattack")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwardattack")).vw.setTop((int) Double.parseDouble(lastRowTop));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwardattack")).vw.setLeft((int) Double.parseDouble(rightColumn));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwardattack")).vw.setWidth((int) Double.parseDouble(buttonWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnforwardattack")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("lblinstruction")).vw.setLeft(0);
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("lblinstruction")).vw.setTop((int) (height * 0.28d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("lblinstruction")).vw.setWidth((int) (centerWidth * 1.0d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("lblinstruction")).vw.setHeight((int) (height * 0.1d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.setLeft((int) ((0.5d * centerWidth) - ((double) (((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.getWidth() / 2))));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.setTop((int) (height * 0.41d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.setWidth((int) (0.49d * centerWidth));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbowlerlist")).vw.setLeft((int) ((centerWidth * 0.5d) - ((double) (((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbowlerlist")).vw.getWidth() / 2))));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbowlerlist")).vw.setTop((int) (((double) (((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.getTop() + ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnnewbatsman")).vw.getHeight())) + (height * 0.02d)));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbowlerlist")).vw.setWidth((int) (centerWidth * 0.49d));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnbowlerlist")).vw.setHeight((int) Double.parseDouble(buttonHeight));
        ((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnok")).vw.setLeft((int) ((centerWidth * 0.5d) - ((double) (((LayoutBuilder.ViewWrapperAndAnchor) views.get("btnok")).vw.getWidth() / 2))));
    }
}
