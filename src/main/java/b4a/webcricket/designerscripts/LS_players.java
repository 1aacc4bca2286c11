/*
 * Lays out a player-entry form: a column of labels at the left, each with an input (dropdown or
 * text field) directly to its right, stacked in rows from the top, plus add and save buttons
 * pinned to the bottom edge. Both methods take the same views map, width and height, and return
 * nothing; they resize and move the views in place. Each method first scales every view, then
 * overrides sizes and positions with percentages of the screen. Rows are chained, so each row's
 * top is read from the row above. The statements must therefore run in order. The caller decides
 * which of the two methods applies.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_players {

/**
 * Six-row variant with no jersey-number row: rows and buttons are 14% of the height and the first
 * row starts at 1%. At 480x320 the rows start at 3, 47, 91, 135, 179 and 223, and the last ends at
 * 267, above the buttons at 276.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues rp, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scaling runs first, so every size and position set below replaces the scaled value; any
// property not set here keeps what scaleAll produced.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
BA.NumberToString((0.5d / 100 * height));
// The row height is kept as a string and parsed back for each use. The int cast truncates, so 14%
// of 320 = 44.8 becomes 44.
String margin = BA.NumberToString((14d / 100 * height));
// Labels get the same height as the inputs so that each label lines up with its input on the same
// row.
views.get("spnteam").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("txtname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("txtsurname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbattinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbowlinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbowlingaction").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblteam").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblsurname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbattinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbowlinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbowlingaction").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblteam").vw.setLeft((int)((1d / 100 * width)));
views.get("lblname").vw.setLeft((int)((1d / 100 * width)));
views.get("lblsurname").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbattinghand").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbowlinghand").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbowlingaction").vw.setLeft((int)((1d / 100 * width)));
// Column split is 1% left margin + 20% labels + 78% inputs = 99%, leaving 1% at the right. At
// width 480 the labels are 96 wide at x=4, and the inputs start at 100 with width 374.
views.get("lblteam").vw.setWidth((int)((20d / 100 * width)));
views.get("lblname").vw.setWidth((int)((20d / 100 * width)));
views.get("lblsurname").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbattinghand").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbowlinghand").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbowlingaction").vw.setWidth((int)((20d / 100 * width)));
// Each input starts exactly where its label ends. It reads the label's left and width, so these
// lines must follow the label sizing above, or they would read the scaled values instead.
views.get("spnteam").vw.setLeft((int)(views.get("lblteam").vw.getLeft()+views.get("lblteam").vw.getWidth()));
views.get("txtname").vw.setLeft((int)(views.get("lblname").vw.getLeft()+views.get("lblname").vw.getWidth()));
views.get("txtsurname").vw.setLeft((int)(views.get("lblsurname").vw.getLeft()+views.get("lblsurname").vw.getWidth()));
views.get("spnbattinghand").vw.setLeft((int)(views.get("lblbattinghand").vw.getLeft()+views.get("lblbattinghand").vw.getWidth()));
views.get("spnbowlinghand").vw.setLeft((int)(views.get("lblbowlinghand").vw.getLeft()+views.get("lblbowlinghand").vw.getWidth()));
views.get("spnbowlingaction").vw.setLeft((int)(views.get("lblbowlingaction").vw.getLeft()+views.get("lblbowlingaction").vw.getWidth()));
views.get("spnteam").vw.setWidth((int)((78d / 100 * width)));
views.get("spnteam").vw.setWidth((int)((78d / 100 * width)));
views.get("txtname").vw.setWidth((int)((78d / 100 * width)));
views.get("txtsurname").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbattinghand").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbowlinghand").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbowlingaction").vw.setWidth((int)((78d / 100 * width)));
// Only the first row has a fixed top. Every later row reads the top and height of the input in the
// row above, and both label and input take that same value. Reordering these lines, or changing
// row heights after them, shifts every row below.
views.get("lblteam").vw.setTop((int)((1d / 100 * height)));
views.get("spnteam").vw.setTop((int)((1d / 100 * height)));
views.get("lblname").vw.setTop((int)(views.get("spnteam").vw.getTop()+views.get("spnteam").vw.getHeight()));
views.get("txtname").vw.setTop((int)(views.get("spnteam").vw.getTop()+views.get("spnteam").vw.getHeight()));
views.get("lblsurname").vw.setTop((int)(views.get("txtname").vw.getTop()+views.get("txtname").vw.getHeight()));
views.get("txtsurname").vw.setTop((int)(views.get("txtname").vw.getTop()+views.get("txtname").vw.getHeight()));
views.get("lblbattinghand").vw.setTop((int)(views.get("txtsurname").vw.getTop()+views.get("txtsurname").vw.getHeight()));
views.get("spnbattinghand").vw.setTop((int)(views.get("txtsurname").vw.getTop()+views.get("txtsurname").vw.getHeight()));
views.get("lblbowlinghand").vw.setTop((int)(views.get("spnbattinghand").vw.getTop()+views.get("spnbattinghand").vw.getHeight()));
views.get("spnbowlinghand").vw.setTop((int)(views.get("spnbattinghand").vw.getTop()+views.get("spnbattinghand").vw.getHeight()));
views.get("lblbowlingaction").vw.setTop((int)(views.get("spnbowlinghand").vw.getTop()+views.get("spnbowlinghand").vw.getHeight()));
views.get("spnbowlingaction").vw.setTop((int)(views.get("spnbowlinghand").vw.getTop()+views.get("spnbowlinghand").vw.getHeight()));
// Each button's top is height minus its own height, so its bottom sits on the screen edge. Its
// height must be set before the top is computed, because the top reads it back.
views.get("btnaddplayer").vw.setHeight((int)((14d / 100 * height)));
views.get("btnaddplayer").vw.setTop((int)((100d / 100 * height)-views.get("btnaddplayer").vw.getHeight()));
// The add button aligns with the input column rather than the screen edge; with 25% widths and a
// 1% gap, the save button ends at 20%+1%+25%+1%+25% = 72% of the width.
views.get("btnaddplayer").vw.setLeft(views.get("spnbowlingaction").vw.getLeft());
views.get("btnaddplayer").vw.setWidth((int)((25d / 100 * width)));
views.get("btnsaveplayer").vw.setHeight((int)((14d / 100 * height)));
views.get("btnsaveplayer").vw.setTop((int)((100d / 100 * height)-views.get("btnsaveplayer").vw.getHeight()));
// save button sits right of the add button, separated by 1% of the width
views.get("btnsaveplayer").vw.setLeft((int)(views.get("btnaddplayer").vw.getLeft()+views.get("btnaddplayer").vw.getWidth()+(1d / 100 * width)));
views.get("btnsaveplayer").vw.setWidth((int)((25d / 100 * width)));
}
/**
 * Seven-row variant that adds a jersey-number row. Rows are 10% of the height, with an extra gap
 * between rows only in portrait. The two buttons split the full width at the bottom.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues rp, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
String space;
String margin;
// portrait: leave a small gap between rows; landscape: no gap
if (height*1d>1d*width) { 
 // The comparison is strict, so a square screen takes the no-gap branch. A 480-wide, 800-tall
 // screen gets space 8 and margin 80; an 800-wide, 480-tall one gets space 0 and margin 48.
 space = BA.NumberToString(height*0.01);
 margin = BA.NumberToString(0.1*height);
 }else {
 space = BA.NumberToString(height*0.0);
 margin = BA.NumberToString(0.1*height);
 };
// Every input, label and both buttons share this one height, so the rows stay equal and the
// buttons match the row size.
views.get("spnteam").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("txtname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("txtsurname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbattinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbowlinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnbowlingaction").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("spnjerseynumber").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblteam").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblsurname").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbattinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbowlinghand").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lblbowlingaction").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("lbljerseynumber").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("btnaddplayer").vw.setHeight((int)(Double.parseDouble(margin)));
// The buttons cover 0–48% and 52–100% of the width, leaving a 4% gap between them. Each is
// anchored to the bottom edge the same way: top equals height minus the button height.
views.get("btnaddplayer").vw.setLeft((int)((0d / 100 * width)));
views.get("btnaddplayer").vw.setWidth((int)((48d / 100 * width)));
views.get("btnaddplayer").vw.setTop((int)((100d / 100 * height)-views.get("btnaddplayer").vw.getHeight()));
views.get("btnsaveplayer").vw.setHeight((int)(Double.parseDouble(margin)));
views.get("btnsaveplayer").vw.setLeft((int)((52d / 100 * width)));
views.get("btnsaveplayer").vw.setWidth((int)((48d / 100 * width)));
views.get("btnsaveplayer").vw.setTop((int)((100d / 100 * height)-views.get("btnsaveplayer").vw.getHeight()));
views.get("lblteam").vw.setLeft((int)((1d / 100 * width)));
views.get("lblname").vw.setLeft((int)((1d / 100 * width)));
views.get("lblsurname").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbattinghand").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbowlinghand").vw.setLeft((int)((1d / 100 * width)));
views.get("lblbowlingaction").vw.setLeft((int)((1d / 100 * width)));
views.get("lbljerseynumber").vw.setLeft((int)((1d / 100 * width)));
views.get("lblteam").vw.setWidth((int)((20d / 100 * width)));
views.get("lblname").vw.setWidth((int)((20d / 100 * width)));
views.get("lblsurname").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbattinghand").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbowlinghand").vw.setWidth((int)((20d / 100 * width)));
views.get("lblbowlingaction").vw.setWidth((int)((20d / 100 * width)));
views.get("lbljerseynumber").vw.setWidth((int)((20d / 100 * width)));
// As in the other variant, each input's left is taken from its label's final left and width, so
// the label lines above must come first.
views.get("spnteam").vw.setLeft((int)(views.get("lblteam").vw.getLeft()+views.get("lblteam").vw.getWidth()));
views.get("txtname").vw.setLeft((int)(views.get("lblname").vw.getLeft()+views.get("lblname").vw.getWidth()));
views.get("txtsurname").vw.setLeft((int)(views.get("lblsurname").vw.getLeft()+views.get("lblsurname").vw.getWidth()));
views.get("spnbattinghand").vw.setLeft((int)(views.get("lblbattinghand").vw.getLeft()+views.get("lblbattinghand").vw.getWidth()));
views.get("spnbowlinghand").vw.setLeft((int)(views.get("lblbowlinghand").vw.getLeft()+views.get("lblbowlinghand").vw.getWidth()));
views.get("spnbowlingaction").vw.setLeft((int)(views.get("lblbowlingaction").vw.getLeft()+views.get("lblbowlingaction").vw.getWidth()));
views.get("spnjerseynumber").vw.setLeft((int)(views.get("lbljerseynumber").vw.getLeft()+views.get("lbljerseynumber").vw.getWidth()));
views.get("spnteam").vw.setWidth((int)((78d / 100 * width)));
views.get("spnteam").vw.setWidth((int)((78d / 100 * width)));
views.get("txtname").vw.setWidth((int)((78d / 100 * width)));
views.get("txtsurname").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbattinghand").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbowlinghand").vw.setWidth((int)((78d / 100 * width)));
views.get("spnbowlingaction").vw.setWidth((int)((78d / 100 * width)));
views.get("spnjerseynumber").vw.setWidth((int)((78d / 100 * width)));
// The first row starts at 4% of the height, and each following row adds the previous input's
// height plus space. At 480x800 portrait the tops are 32, 120, 208, 296, 384, 472 and 560. The
// last row ends at 640, below which the buttons start at 720.
views.get("lblteam").vw.setTop((int)((4d / 100 * height)));
views.get("spnteam").vw.setTop((int)((4d / 100 * height)));
// space is parsed again on every line. In landscape it is 0, so rows touch: at 800x480 the tops
// are 19, 67, 115 … 307, with the buttons at 432.
views.get("lblname").vw.setTop((int)(views.get("spnteam").vw.getTop()+views.get("spnteam").vw.getHeight()+Double.parseDouble(space)));
views.get("txtname").vw.setTop((int)(views.get("spnteam").vw.getTop()+views.get("spnteam").vw.getHeight()+Double.parseDouble(space)));
views.get("lblsurname").vw.setTop((int)(views.get("txtname").vw.getTop()+views.get("txtname").vw.getHeight()+Double.parseDouble(space)));
views.get("txtsurname").vw.setTop((int)(views.get("txtname").vw.getTop()+views.get("txtname").vw.getHeight()+Double.parseDouble(space)));
views.get("lblbattinghand").vw.setTop((int)(views.get("txtsurname").vw.getTop()+views.get("txtsurname").vw.getHeight()+Double.parseDouble(space)));
views.get("spnbattinghand").vw.setTop((int)(views.get("txtsurname").vw.getTop()+views.get("txtsurname").vw.getHeight()+Double.parseDouble(space)));
views.get("lblbowlinghand").vw.setTop((int)(views.get("spnbattinghand").vw.getTop()+views.get("spnbattinghand").vw.getHeight()+Double.parseDouble(space)));
views.get("spnbowlinghand").vw.setTop((int)(views.get("spnbattinghand").vw.getTop()+views.get("spnbattinghand").vw.getHeight()+Double.parseDouble(space)));
views.get("lblbowlingaction").vw.setTop((int)(views.get("spnbowlinghand").vw.getTop()+views.get("spnbowlinghand").vw.getHeight()+Double.parseDouble(space)));
views.get("spnbowlingaction").vw.setTop((int)(views.get("spnbowlinghand").vw.getTop()+views.get("spnbowlinghand").vw.getHeight()+Double.parseDouble(space)));
// The jersey-number row chains from the bowling-action input, making it the lowest row. Any row
// added after it should chain from spnjerseynumber.
views.get("lbljerseynumber").vw.setTop((int)(views.get("spnbowlingaction").vw.getTop()+views.get("spnbowlingaction").vw.getHeight()+Double.parseDouble(space)));
views.get("spnjerseynumber").vw.setTop((int)(views.get("spnbowlingaction").vw.getTop()+views.get("spnbowlingaction").vw.getHeight()+Double.parseDouble(space)));
}
}
