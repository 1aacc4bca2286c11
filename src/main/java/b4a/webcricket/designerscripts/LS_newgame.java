/*
 * Lays out the views of a new-game form as fractions of the width w and height h, one
 * label-and-control row at a time. Each method sets a 0.3 scale rate and scales every view in the
 * map. It then derives a shared gap (1% of h) and row height (11% of h minus the gap) and assigns
 * fixed left edges and widths from w to the named labels, spinners, radio buttons and buttons.
 * Each row's top is read back from the row above after that row is placed, so rows must be
 * positioned top to bottom in the order written. LS_480x320_1 puts the save and start buttons
 * under the overs row and stretches them to the bottom, while LS_general also sizes a full-screen
 * notice panel, adds a net-session pair and pins the two buttons to the bottom edge.
 */
package b4a.webcricket.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_newgame {

/**
 * Every name looked up here must be a key in views. A missing one makes get return null, and the
 * .vw access then throws a NullPointerException out of the method, leaving the views handled
 * before it already moved.
 */
public static void LS_480x320_1 (BA ba, View v, LayoutValues lv, Map lv2, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception
{
// The scale rate is set before scaleAll applies it. Every left, top, width or height assigned
// below replaces the scaled value for that view, so only properties left unassigned keep the
// scaling.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// vertical gap between rows; each row takes 11% of the height minus the gap
double lines = h * (0.01);
// The gap is held as text and parsed again at each use, so every row offset sees the same value.
// With h = 320 it is 3.2, and it is truncated only when it ends up inside an int position.
String gap = ba.NumberToString(lines);
double gapValue = (double)Double.parseDouble(gap);
lines = h * (0.11) - gapValue;
String rowHeight = ba.NumberToString(lines);
// Labels and controls get the same height, so a label and the control beside it share top and
// bottom edges once their tops are equal.
views.get("lblhometeam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblawayteam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lbldate").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblseason").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblvenue").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblvenuedescription").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblgametype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblovers").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lbltoss").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnhometeam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnawayteam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btngetdate").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnseason").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnvenue").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnvenuedescription").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spngametype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnovers").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spntosswonby").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("radbat").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("radbowl").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btnstartgame").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btnsavegame").vw.setHeight((int)(Double.parseDouble(rowHeight)));
// Labels form a left column starting at 2% of w; with w = 480 that is 9.6, cast to 9.
lines = w * (0.02);
String labelLeft = ba.NumberToString(lines);
views.get("lblhometeam").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblawayteam").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lbldate").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblseason").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblvenue").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblvenuedescription").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblgametype").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblovers").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lbltoss").vw.setLeft((int)(Double.parseDouble(labelLeft)));
// The label column is a quarter of w (120 at w = 480), so it ends at 2% + 25% = 27% of w, which is
// where the control column begins.
lines = w * (0.25);
String labelWidth = ba.NumberToString(lines);
views.get("lblhometeam").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblawayteam").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lbldate").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblseason").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblvenue").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblvenuedescription").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblgametype").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblovers").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lbltoss").vw.setWidth((int)(Double.parseDouble(labelWidth)));
// Controls start at 27% of w (129 at w = 480). At the default width of 73% set below they reach
// the right edge, since 27% + 73% = 100%.
lines = w * (0.27);
String spinnerLeft = ba.NumberToString(lines);
views.get("spnhometeam").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnawayteam").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("btngetdate").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnseason").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnvenue").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnvenuedescription").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spngametype").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnovers").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spntosswonby").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
// The radio buttons ignore the control column and sit at 55% and 77% of w (264 and 369 at w =
// 480), to the right of the overs spinner on the same row.
views.get("radbat").vw.setLeft((int)(w *(0.55)));
views.get("radbowl").vw.setLeft((int)(w *(0.77)));
lines = w * (0.73);
String spinnerWidth = ba.NumberToString(lines);
views.get("spnhometeam").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnawayteam").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
// The date button is half of w (240 at w = 480), narrower than the spinners in the rows around it.
views.get("btngetdate").vw.setWidth((int)((w *0.5)));
views.get("spnseason").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnvenue").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnvenuedescription").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spngametype").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
// Here the overs spinner is 26% of w (124 at w = 480) and ends at 253. That leaves radbat 264 to
// 364 and radbowl 369 to 479 on the same row, using the widths set next.
views.get("spnovers").vw.setWidth((int)(w *(0.26)));
views.get("spntosswonby").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("radbat").vw.setWidth((int)(w *(0.21)));
views.get("radbowl").vw.setWidth((int)(w *(0.23)));
// The first row's top comes from w, not h: 0.5% of 480 is 2.4, cast to 2.
views.get("lblhometeam").vw.setTop((int)(w *(0.005)));
views.get("spnhometeam").vw.setTop((int)(w *(0.005)));
// Each row's top is the row above's top plus its height plus the gap, read back from the views
// just placed. With w = 480 and h = 320 this gives 2 + 32 + 3.2 = 37.2 → 37, then 72, 107, 142,
// 177, 212, 247, and 282 for the overs row. Moving a line above the row it reads would use that
// view's old position.
views.get("lblawayteam").vw.setTop((int)(views.get("spnhometeam").vw.getTop()+views.get("spnhometeam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnawayteam").vw.setTop((int)(views.get("spnhometeam").vw.getTop()+views.get("spnhometeam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lbldate").vw.setTop((int)(views.get("spnawayteam").vw.getTop()+views.get("spnawayteam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("btngetdate").vw.setTop((int)(views.get("spnawayteam").vw.getTop()+views.get("spnawayteam").vw.getHeight()+(double)Double.parseDouble(gap)));
// The season row reads lbldate rather than btngetdate; both were given the same top and height, so
// the result is the same.
views.get("lblseason").vw.setTop((int)(views.get("lbldate").vw.getTop()+views.get("lbldate").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnseason").vw.setTop((int)(views.get("lbldate").vw.getTop()+views.get("lbldate").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblvenue").vw.setTop((int)(views.get("spnseason").vw.getTop()+views.get("spnseason").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnvenue").vw.setTop((int)(views.get("spnseason").vw.getTop()+views.get("spnseason").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblvenuedescription").vw.setTop((int)(views.get("spnvenue").vw.getTop()+views.get("spnvenue").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnvenuedescription").vw.setTop((int)(views.get("spnvenue").vw.getTop()+views.get("spnvenue").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblgametype").vw.setTop((int)(views.get("spnvenuedescription").vw.getTop()+views.get("spnvenuedescription").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spngametype").vw.setTop((int)(views.get("spnvenuedescription").vw.getTop()+views.get("spnvenuedescription").vw.getHeight()+(double)Double.parseDouble(gap)));
// The toss row comes directly under game type. The overs label and spinner go below it, even
// though they came earlier in the height and width lists.
views.get("lbltoss").vw.setTop((int)(views.get("spngametype").vw.getTop()+views.get("spngametype").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spntosswonby").vw.setTop((int)(views.get("spngametype").vw.getTop()+views.get("spngametype").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblovers").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnovers").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
// Both radio buttons take the same top as spnovers, from the toss spinner's bottom edge plus the
// gap.
views.get("radbat").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("radbowl").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
// The save button lines up with the overs spinner's left edge (129 at w = 480) rather than the
// label column, and is 23% of w wide (110).
views.get("btnsavegame").vw.setLeft(views.get("spnovers").vw.getLeft());
views.get("btnsavegame").vw.setWidth(((int)(w *(0.23))));
views.get("btnsavegame").vw.setTop((int)(views.get("spnovers").vw.getTop()+views.get("spnovers").vw.getHeight()+(double)Double.parseDouble(gap)));
// The height is what remains of h below the overs row after one more gap, so top plus height comes
// to about h after truncation. This replaces the row height given to the button at the start.
views.get("btnsavegame").vw.setHeight((int)(h*1 - (double)(views.get("spnovers").vw.getTop()+views.get("spnovers").vw.getHeight()) - (double)Double.parseDouble(gap)));
// The start button sits to the right of the save button with a 1% gap: 129 + 110 + 4.8 = 243.8,
// cast to 243, and it is also 110 wide. Its top and height repeat the save button's formulas, so
// both span the same vertical range.
views.get("btnstartgame").vw.setLeft((int)(views.get("btnsavegame").vw.getLeft()+views.get("btnsavegame").vw.getWidth()+w*(0.01)));
views.get("btnstartgame").vw.setWidth(((int)(w *(0.23))));
views.get("btnstartgame").vw.setTop((int)(views.get("spnovers").vw.getTop()+views.get("spnovers").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("btnstartgame").vw.setHeight((int)(h*1 - (double)(views.get("spnovers").vw.getTop()+views.get("spnovers").vw.getHeight()) - (double)Double.parseDouble(gap)));

}
/**
 * The same lookup rule applies to the general variant, which also needs pnlnotice,
 * lblexportnotice, lblnetsessiontype and spnnetsessiontype in views.
 */
public static void LS_general (BA ba, View v, LayoutValues lv, Map lv2, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// vertical gap between rows; each row takes 11% of the height minus the gap
double lines = h * (0.01);
String gap = ba.NumberToString(lines);
double gapValue = (double)Double.parseDouble(gap);
lines = h * (0.11) - gapValue;
String rowHeight = ba.NumberToString(lines);
// The notice panel covers the whole w by h area from the origin.
views.get("pnlnotice").vw.setTop((int)(0));
views.get("pnlnotice").vw.setLeft((int)(0));
views.get("pnlnotice").vw.setWidth((int)(w *(1)));
views.get("pnlnotice").vw.setHeight((int)(h *(1)));
// The notice label spans 30% to 70% of h, leaving equal space above and below; with h = 320 its
// top is 96 and its height 128.
views.get("lblexportnotice").vw.setTop((int)(h *(0.3)));
views.get("lblexportnotice").vw.setHeight((int)(h *(0.4)));
views.get("lblexportnotice").vw.setWidth((int)(w *(0.9)));
// Centering reads the width just assigned, so this must stay after setWidth. getWidth()/2 is
// integer division: with w = 480 the width 432 gives a left edge of 240 - 216 = 24.
views.get("lblexportnotice").vw.setLeft((int)(w *(0.5) - (double)(views.get("lblexportnotice").vw.getWidth()/2)));
views.get("lblhometeam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblawayteam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lbldate").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblseason").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblvenue").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblvenuedescription").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblgametype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lblovers").vw.setHeight((int)(Double.parseDouble(rowHeight)));
// The net-session label and spinner get the same row height as every other row.
views.get("lblnetsessiontype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("lbltoss").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnhometeam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnawayteam").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btngetdate").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnseason").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnvenue").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnvenuedescription").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spngametype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnovers").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spnnetsessiontype").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("spntosswonby").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("radbat").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("radbowl").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btnstartgame").vw.setHeight((int)(Double.parseDouble(rowHeight)));
views.get("btnsavegame").vw.setHeight((int)(Double.parseDouble(rowHeight)));
// The button's height must already be set, because its top is h minus that height: 320 - 32 = 288
// with h = 320, which puts its bottom edge at h.
views.get("btnstartgame").vw.setTop((int)(h *1 - (double)(views.get("btnstartgame").vw.getHeight())));
// The two buttons split the width: save spans 0 to 49% (235 at w = 480), and start begins at 51%
// (244.8 → 244) and ends at 244 + 235 = 479.
views.get("btnstartgame").vw.setLeft((int)(w *(0.51)));
views.get("btnstartgame").vw.setWidth((int)(w *(0.49)));
// The save button is pinned to the bottom edge in the same way, so it must also keep its height
// assignment before this line.
views.get("btnsavegame").vw.setTop((int)(h *1 - (double)(views.get("btnsavegame").vw.getHeight())));
views.get("btnsavegame").vw.setLeft((int)(w *(0)));
views.get("btnsavegame").vw.setWidth((int)(w *(0.49)));
lines = w * (0.02);
String labelLeft = ba.NumberToString(lines);
views.get("lblhometeam").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblawayteam").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lbldate").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblseason").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblvenue").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblvenuedescription").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblgametype").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblovers").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lblnetsessiontype").vw.setLeft((int)(Double.parseDouble(labelLeft)));
views.get("lbltoss").vw.setLeft((int)(Double.parseDouble(labelLeft)));
lines = w * (0.25);
String labelWidth = ba.NumberToString(lines);
views.get("lblhometeam").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblawayteam").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lbldate").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblseason").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblvenue").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblvenuedescription").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblgametype").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblovers").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lblnetsessiontype").vw.setWidth((int)(Double.parseDouble(labelWidth)));
views.get("lbltoss").vw.setWidth((int)(Double.parseDouble(labelWidth)));
// The column values match the other variant: labels from 2% to 27% of w and controls from 27%,
// with the net-session pair added to each column.
lines = w * (0.27);
String spinnerLeft = ba.NumberToString(lines);
views.get("spnhometeam").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnawayteam").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("btngetdate").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnseason").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnvenue").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnvenuedescription").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spngametype").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnovers").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spnnetsessiontype").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("spntosswonby").vw.setLeft((int)(Double.parseDouble(spinnerLeft)));
views.get("radbat").vw.setLeft((int)(w *(0.55)));
views.get("radbowl").vw.setLeft((int)(w *(0.77)));
lines = w * (0.73);
String spinnerWidth = ba.NumberToString(lines);
views.get("spnhometeam").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnawayteam").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
// As in the other variant, the date button is half of w instead of the control column's 73%.
views.get("btngetdate").vw.setWidth((int)((w *0.5)));
views.get("spnseason").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnvenue").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spnvenuedescription").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spngametype").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
// In this variant the overs spinner is 35% of w (168 at w = 480), while the net-session spinner
// keeps the full 73%.
views.get("spnovers").vw.setWidth((int)(w *(0.35)));
views.get("spnnetsessiontype").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("spntosswonby").vw.setWidth((int)(Double.parseDouble(spinnerWidth)));
views.get("radbat").vw.setWidth((int)(w *(0.21)));
views.get("radbowl").vw.setWidth((int)(w *(0.23)));
views.get("lblhometeam").vw.setTop((int)(w *(0.02)));
views.get("spnhometeam").vw.setTop((int)(w *(0.02)));
// Each top reads the spinner of the row above after it was placed, so these statements must stay
// in row order.
views.get("lblawayteam").vw.setTop((int)(views.get("spnhometeam").vw.getTop()+views.get("spnhometeam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnawayteam").vw.setTop((int)(views.get("spnhometeam").vw.getTop()+views.get("spnhometeam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lbldate").vw.setTop((int)(views.get("spnawayteam").vw.getTop()+views.get("spnawayteam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("btngetdate").vw.setTop((int)(views.get("spnawayteam").vw.getTop()+views.get("spnawayteam").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblseason").vw.setTop((int)(views.get("lbldate").vw.getTop()+views.get("lbldate").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnseason").vw.setTop((int)(views.get("lbldate").vw.getTop()+views.get("lbldate").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblvenue").vw.setTop((int)(views.get("spnseason").vw.getTop()+views.get("spnseason").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnvenue").vw.setTop((int)(views.get("spnseason").vw.getTop()+views.get("spnseason").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblvenuedescription").vw.setTop((int)(views.get("spnvenue").vw.getTop()+views.get("spnvenue").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnvenuedescription").vw.setTop((int)(views.get("spnvenue").vw.getTop()+views.get("spnvenue").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lblgametype").vw.setTop((int)(views.get("spnvenuedescription").vw.getTop()+views.get("spnvenuedescription").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spngametype").vw.setTop((int)(views.get("spnvenuedescription").vw.getTop()+views.get("spnvenuedescription").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("lbltoss").vw.setTop((int)(views.get("spngametype").vw.getTop()+views.get("spngametype").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spntosswonby").vw.setTop((int)(views.get("spngametype").vw.getTop()+views.get("spngametype").vw.getHeight()+(double)Double.parseDouble(gap)));
// The overs and net-session label/spinner pairs share the row under the toss row.
views.get("lblovers").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnovers").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
// The net-session label and spinner get the same left edges and tops as the overs pair; only the
// spinner widths differ, 73% against 35% of w.
views.get("lblnetsessiontype").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
views.get("spnnetsessiontype").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
// The radio buttons go on that row too. With the numbers above, that is 254 + 32 +
// 3.2 → 289, which is below the buttons' top of 320 - 32 = 288.
views.get("radbat").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));
// Unlike the 480x320 variant, nothing here links the bottom buttons to the rows: their tops come
// only from h and their own height.
views.get("radbowl").vw.setTop((int)(views.get("spntosswonby").vw.getTop()+views.get("spntosswonby").vw.getHeight()+(double)Double.parseDouble(gap)));

}
}
