/*
 * Positions and sizes every view of one scoring screen in pixels, worked out from the screen's
 * _width and _height. Each of the two static methods first scales all views in _views, then looks
 * up each view by its key and sets top, left, width and height in a fixed order. That order
 * matters because many placements read the top, height, left or width that an earlier line just
 * set on another view, so moving a line can place a view from a stale value. LS_480x320_1 puts the
 * batting and bowling tables side by side and lays the button groups out as full-width strips.
 * LS_general stacks the tables in one column, splits the buttons into two half-width grids, and
 * also places an overlay panel and a share panel. The methods share no state except the views they
 * move, so whichever one runs last sets the final geometry.
 */
package b4a.webcricket.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds only the two static layout methods and has no fields, so calling them needs no instance
 * and keeps no data between calls.
 */
public class LS_scorermain {
 /**
  * Lays out the wide arrangement. Team totals sit in three equal columns, the batting and bowling
  * tables fill the left and right halves, and the event buttons, run buttons and ball slots follow
  * as full-width rows down to the bottom edge. Every lookup in _views assumes its key is present,
  * because Map.get returns null for an absent key and the following .vw access then throws a
  * NullPointerException. The worked numbers in this method assume _width 800 and _height 480.
  */
 public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map guiSize,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
// Sets a scale rate of 0.3 and scales every view before any explicit placement. Any property set
// later in this method replaces the scaled value, but properties never set here keep it. For
// example, the top of lblinfo and the tops of the header labels are never assigned, so they stay
// wherever scaleAll left them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
double use1dot99char;

// Every vertical measure in this method is a fraction of use1dot99char, which holds _height. Every
// horizontal measure is a fraction of use1char, which holds _width, so the layout stretches with
// the screen in each direction separately.
use1dot99char = _height;
// Sets a vertical gap of 1.5% of the height, 7.2 for a height of 480. Like the other string-held
// measures below, it is stored with BA.NumberToString and read back with Double.parseDouble at
// each use, so it stays fractional until the final (int) cast.
String _ptop = BA.NumberToString((((double)(use1dot99char*0.015))));
double use1char;

use1char = _width;
// Sets half of the width, 400 for 800. The batting and bowling tables each take this much width
// less a small gap, and their column offsets are fractions of it.
String _phalf = BA.NumberToString((((double)(use1char*0.5))));
// _bheight is 15% of the height (72) and sets the height of the totals, events and runs strips.
// _bwidth splits 98% of the width into three (261.33), so three panels cast to 261 plus two 1%
// gaps of 8 take 799 of 800 pixels.
String _bheight = BA.NumberToString((((double)(use1dot99char*0.15))));
String _bwidth = BA.NumberToString((((double)(use1char*0.98/(double)3))));
_views.get("lblbattingteam1").vw.setTop((int)(0+(use1dot99char*0.005)));
_views.get("lblbattingteam1").vw.setHeight((int)((use1dot99char*0.08)));
_views.get("lblbattingteam1").vw.setWidth((int)((use1char*0.495)));
_views.get("lblbattingteam1").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblbattingteam2").vw.setTop((int)(0+(use1dot99char*0.005)));
_views.get("lblbattingteam2").vw.setHeight((int)((use1dot99char*0.08)));
_views.get("lblbattingteam2").vw.setWidth((int)((use1char*0.495)));
_views.get("lblbattingteam2").vw.setLeft((int)(0+use1char*1.000-_views.get("lblbattingteam2").vw.getWidth()));
// Places the panel under lblbattingteam1 with a 0.5% gap: 2 + 38 + 2.4 = 42.4, cast to 42.
// pnltotallabels uses the same expression, so both panels start at the same height.
_views.get("pnlteam1totals").vw.setTop((int)(_views.get("lblbattingteam1").vw.getTop()+_views.get("lblbattingteam1").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlteam1totals").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnlteam1totals").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlteam1totals").vw.setWidth((int)(Double.parseDouble(_bwidth)));
_views.get("pnltotallabels").vw.setTop((int)(_views.get("lblbattingteam1").vw.getTop()+_views.get("lblbattingteam1").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnltotallabels").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnltotallabels").vw.setLeft((int)(_views.get("pnlteam1totals").vw.getLeft()+_views.get("pnlteam1totals").vw.getWidth()+use1char*0.01));
_views.get("pnltotallabels").vw.setWidth((int)(Double.parseDouble(_bwidth)));
// Takes its top from lblbattingteam2, whose top and height match lblbattingteam1, so it also gets
// 42. Its left chains after pnltotallabels: 269 + 261 + 8 = 538, giving a right edge of 799.
_views.get("pnlteam2totals").vw.setTop((int)(_views.get("lblbattingteam2").vw.getTop()+_views.get("lblbattingteam2").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlteam2totals").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnlteam2totals").vw.setLeft((int)(_views.get("pnltotallabels").vw.getLeft()+_views.get("pnltotallabels").vw.getWidth()+use1char*0.01));
_views.get("pnlteam2totals").vw.setWidth((int)(Double.parseDouble(_bwidth)));
// Placed at 0,0 of its parent, copying the already-set width of pnlteam1totals (261) and using the
// same _bheight height (72). The label therefore covers exactly the area of that panel's size.
_views.get("lbltotalruns").vw.setLeft((int)(0+use1char*0.000));
_views.get("lbltotalruns").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltotalruns").vw.setWidth(_views.get("pnlteam1totals").vw.getWidth());
_views.get("lbltotalruns").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("lbltotalrunsteam2").vw.setLeft((int)(0+use1char*0.000));
_views.get("lbltotalrunsteam2").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltotalrunsteam2").vw.setWidth(_views.get("pnlteam2totals").vw.getWidth());
_views.get("lbltotalrunsteam2").vw.setHeight((int)(Double.parseDouble(_bheight)));
// Centres a label half as wide as pnltotallabels. The width is (int)(261 × 0.5) = 130. The left is
// 130.5 - 130/2, where 130/2 is integer division giving 65, so left = 65.5, cast to 65.
_views.get("lbltextovers").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.5)));
_views.get("lbltextovers").vw.setLeft((int)((_views.get("pnltotallabels").vw.getWidth()*0.5-(_views.get("lbltextovers").vw.getWidth()/2))));
// Dividing by 2d keeps the division in floating point before the cast, so with a panel height of
// 72 each of the two stacked text rows gets 36.
_views.get("lbltextovers").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lbltextovers").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltextextras").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.5)));
_views.get("lbltextextras").vw.setLeft((int)((_views.get("pnltotallabels").vw.getWidth()*0.5-(_views.get("lbltextextras").vw.getWidth()/2))));
_views.get("lbltextextras").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lbltextextras").vw.setTop((int)(_views.get("lbltextovers").vw.getTop()+_views.get("lbltextovers").vw.getHeight()));
// The first team's value labels take a quarter of the panel width, (int)65.25 = 65. Their left is
// 1% of the screen width (8), not of the panel, so the inset grows with the screen rather than
// with the panel.
_views.get("lblovers").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.25)));
_views.get("lblovers").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lblovers").vw.setLeft((int)(0+use1char*0.01));
_views.get("lblovers").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lblextras").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.25)));
_views.get("lblextras").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lblextras").vw.setLeft((int)(0+use1char*0.01));
// Stacks under lblovers by reading its top and height, giving a top of 36. The lblovers lines must
// therefore run before this one.
_views.get("lblextras").vw.setTop((int)(_views.get("lblovers").vw.getTop()+_views.get("lblovers").vw.getHeight()));
_views.get("lbloversteam2").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.25)));
_views.get("lbloversteam2").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
// The second team's overs label starts at the right edge of the centred lbltextovers: 65 + 130 =
// 195. With a width of 65 it ends at 260, one pixel inside the 261-wide panel.
_views.get("lbloversteam2").vw.setLeft((int)(_views.get("lbltextovers").vw.getLeft()+_views.get("lbltextovers").vw.getWidth()));
_views.get("lbloversteam2").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lblextrasteam2").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.25)));
_views.get("lblextrasteam2").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
// Takes its left from lbltextextras, which shares the left and width of lbltextovers, so it also
// starts at 195. Its top reuses the bottom of lblovers (36), which keeps the two rows level on
// both sides.
_views.get("lblextrasteam2").vw.setLeft((int)(_views.get("lbltextextras").vw.getLeft()+_views.get("lbltextextras").vw.getWidth()));
_views.get("lblextrasteam2").vw.setTop((int)(_views.get("lblovers").vw.getTop()+_views.get("lblovers").vw.getHeight()));
// Unlike the chained panels, this top is a fixed 57% of the height: (int)273.6 = 273. The height
// is 10% (48) and the width 39% (312).
_views.get("pnlinfo").vw.setTop((int)(0+use1dot99char*0.57));
_views.get("pnlinfo").vw.setHeight((int)((use1dot99char*0.1)));
_views.get("pnlinfo").vw.setWidth((int)((use1char*0.39)));
// Chains off the right edge of lblbattingteam1 plus 1%: 0 + 396 + 8 = 404, so the panel lines up
// with lblbattingteam2 and the right half of the screen.
_views.get("pnlinfo").vw.setLeft((int)(_views.get("lblbattingteam1").vw.getLeft()+_views.get("lblbattingteam1").vw.getWidth()+use1char*0.01));
_views.get("lblinfo").vw.setHeight(_views.get("pnlinfo").vw.getHeight());
_views.get("lblinfo").vw.setLeft((int)(_views.get("pnlinfo").vw.getLeft()+use1char*0.01));
_views.get("lblinfo").vw.setWidth((int)((use1char*0.38)));
// Sets a header row height of 8% of the height, 38.4. Both header panels and every header label
// use it.
String _prowheight = BA.NumberToString((((double)(use1dot99char*0.08))));
// Places the batting header under the totals with the 1.5% gap: 42 + 72 + 7.2 = 121.2, cast to
// 121. The width is half the screen less 0.5% (396), which leaves room for the 1% gap before the
// bowling header at 404.
_views.get("pnlbatsmenlabels").vw.setTop((int)(_views.get("pnlteam1totals").vw.getTop()+_views.get("pnlteam1totals").vw.getHeight()+(Double.parseDouble(_ptop))));
_views.get("pnlbatsmenlabels").vw.setLeft((int)(0+use1char*0.0));
_views.get("pnlbatsmenlabels").vw.setWidth((int)(Double.parseDouble(_phalf)-use1char*0.005));
_views.get("pnlbatsmenlabels").vw.setHeight((int)(Double.parseDouble(_prowheight)));
// Header columns are fractions of _phalf, not of the panel's own width. Name starts at 3% (12) and
// is 45% wide (180). Five 9%-wide columns (36) follow at 48%, 58%, 68%, 78% and 88%, so at 192,
// 232, 272, 312 and 352, each 4 apart. The last ends at 388, inside the 396 panel.
_views.get("lblbatsmanheadername").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsmanheadername").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsmanheadername").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderruns").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsmanheaderruns").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderruns").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderballs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsmanheaderballs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderballs").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderfours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsmanheaderfours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderfours").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheader6s").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsmanheader6s").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheader6s").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderstrikerate").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbatsmanheaderstrikerate").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderstrikerate").vw.setHeight((int)(Double.parseDouble(_prowheight)));
// The batting and bowling bodies are 20% of the height (96), and each player row is half of that
// (48). Row one starts 0.5% down (2.4) and row two 9.5% down (45.6).
String _prowheightbat = BA.NumberToString((use1dot99char*0.2));
String _prowheightbatsman = BA.NumberToString((Double.parseDouble(_prowheightbat)*0.5));
String _prowtop = BA.NumberToString((use1dot99char*0.005));
String _prowtop2 = BA.NumberToString((use1dot99char*0.095));
_views.get("pnlbatting").vw.setTop((int)(_views.get("pnlbatsmenlabels").vw.getTop()+_views.get("pnlbatsmenlabels").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlbatting").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlbatting").vw.setWidth((int)(Double.parseDouble(_phalf)-use1char*0.005));
_views.get("pnlbatting").vw.setHeight((int)(Double.parseDouble(_prowheightbat)));
// The player rows reuse the header's column fractions, so every value sits under its heading. Row
// one gets top 2 and height 48; row two gets top (int)45.6 = 45 and height 48, ending at 93 inside
// the 96 body.
_views.get("lblbatsman1").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsman2").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsman1").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsman2").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsman1").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsman2runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsman1runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1runs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2runs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1balls").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsman2balls").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsman1balls").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2balls").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1balls").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2balls").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1balls").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2balls").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1fours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsman2fours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsman1fours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2fours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1fours").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2fours").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1fours").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2fours").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1sixes").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsman2sixes").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsman1sixes").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2sixes").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1sixes").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2sixes").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1sixes").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2sixes").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// This column uses 87% and 12% instead of the header's 88% and 9%. It starts at 348 with a width
// of 48 and ends at 396, which is the full width of the body panel.
_views.get("lblbatsman1sr").vw.setLeft((int)((Double.parseDouble(_phalf)*0.87)));
_views.get("lblbatsman2sr").vw.setLeft((int)((Double.parseDouble(_phalf)*0.87)));
_views.get("lblbatsman1sr").vw.setWidth((int)((Double.parseDouble(_phalf)*0.12)));
_views.get("lblbatsman2sr").vw.setWidth((int)((Double.parseDouble(_phalf)*0.12)));
_views.get("lblbatsman1sr").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2sr").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1sr").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2sr").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// Mirrors the batting header into the right half: left = 0 + 396 + 8 = 404, and a width of 396
// reaches 800. Its top is copied from pnlbatsmenlabels (121), so that panel must be placed first.
_views.get("pnlbowlerlabels").vw.setLeft((int)(_views.get("pnlbatsmenlabels").vw.getLeft()+_views.get("pnlbatsmenlabels").vw.getWidth()+use1char*0.01));
_views.get("pnlbowlerlabels").vw.setWidth((int)(Double.parseDouble(_phalf)-use1char*0.005));
_views.get("pnlbowlerlabels").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("pnlbowlerlabels").vw.setTop(_views.get("pnlbatsmenlabels").vw.getTop());
// The bowling header uses the same column grid as the batting header. Left and width values
// therefore match across the two halves, and each is measured inside its own panel.
_views.get("lblbowlerheadername").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowlerheadername").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowlerheadername").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderovers").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowlerheaderovers").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderovers").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheadermaidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowlerheadermaidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheadermaidens").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderruns").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowlerheaderruns").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderruns").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderwickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowlerheaderwickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderwickets").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheadereconomy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbowlerheadereconomy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheadereconomy").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("pnlbowling").vw.setTop((int)(_views.get("pnlbowlerlabels").vw.getTop()+_views.get("pnlbowlerlabels").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlbowling").vw.setLeft((int)(_views.get("pnlbatting").vw.getLeft()+_views.get("pnlbatting").vw.getWidth()+use1char*0.01));
_views.get("pnlbowling").vw.setWidth((int)(Double.parseDouble(_phalf)-use1char*0.005));
_views.get("pnlbowling").vw.setHeight((int)(Double.parseDouble(_prowheightbat)));
// The bowler rows take the same tops, heights and column lefts as the batsman rows. For example,
// the 2.4 and 45.6 tops become 2 and 45.
_views.get("lblbowler1").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowler2").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowler1").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowler2").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowler1").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1overs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowler2overs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowler1overs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2overs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1overs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2overs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1overs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2overs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1maidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowler2maidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowler1maidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2maidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1maidens").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2maidens").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1maidens").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2maidens").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowler2runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowler1runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1runs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2runs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1wickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowler2wickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowler1wickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2wickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1wickets").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2wickets").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1wickets").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2wickets").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1economy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbowler2economy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
// Economy is 10% wide here (40), against 9% in its header. Starting at 352, it ends at 392.
_views.get("lblbowler1economy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.10)));
_views.get("lblbowler2economy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.10)));
_views.get("lblbowler1economy").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2economy").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1economy").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2economy").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// Starts a full-width strip under the batting body with the 1.5% gap: 161 + 96 + 7.2 = 264.2, cast
// to 264. It uses the _bheight height of 72.
_views.get("pnlevents").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlevents").vw.setTop((int)(_views.get("pnlbatting").vw.getTop()+_views.get("pnlbatting").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlevents").vw.setWidth((int)(use1char));
_views.get("pnlevents").vw.setHeight((int)(Double.parseDouble(_bheight)));
// Sets the button width to 49% of the width split in three, less 0.5%: 130.67 - 4 = 126.67. The
// button height is the text form of pnlevents' already-set height, 72.
String _buttons = BA.NumberToString((use1char*0.49/(double)3-use1char*0.005));
String _buttonsheight = BA.NumberToString(_views.get("pnlevents").vw.getHeight());
// Each event button's left is the previous button's left plus width plus a gap. The gap is 1.1%
// (8.8), except before btnwideball, where it is 1% (8). That gives lefts 0, 134, 268, 402, 536 and
// 670, with the last ending at 796, and the lines must keep this order because each reads the one
// before.
_views.get("btnbatsmanout").vw.setLeft((int)(0+use1char*0.000));
_views.get("btnbatsmanout").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnbatsmanout").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnbatsmanout").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnnewbowler").vw.setLeft((int)(_views.get("btnbatsmanout").vw.getLeft()+_views.get("btnbatsmanout").vw.getWidth()+use1char*0.011));
_views.get("btnnewbowler").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnnewbowler").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnnewbowler").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnnoball").vw.setLeft((int)(_views.get("btnnewbowler").vw.getLeft()+_views.get("btnnewbowler").vw.getWidth()+use1char*0.011));
_views.get("btnnoball").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnnoball").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnnoball").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnwideball").vw.setLeft((int)(_views.get("btnnoball").vw.getLeft()+_views.get("btnnoball").vw.getWidth()+use1char*0.01));
_views.get("btnwideball").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnwideball").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnwideball").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnballshort").vw.setLeft((int)(_views.get("btnwideball").vw.getLeft()+_views.get("btnwideball").vw.getWidth()+use1char*0.011));
_views.get("btnballshort").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnballshort").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnballshort").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnoptions").vw.setLeft((int)(_views.get("btnballshort").vw.getLeft()+_views.get("btnballshort").vw.getWidth()+use1char*0.011));
_views.get("btnoptions").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnoptions").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnoptions").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// Placed right of and below btnoptions with gaps of 2% and 4%. For the example this gives left 670
// + 126 + 16 = 812 and top 0 + 72 + 19.2, cast to 91.
_views.get("btnlivescoring").vw.setLeft((int)(_views.get("btnoptions").vw.getLeft()+_views.get("btnoptions").vw.getWidth()+use1char*0.02));
_views.get("btnlivescoring").vw.setTop((int)(_views.get("btnoptions").vw.getTop()+_views.get("btnoptions").vw.getHeight()+use1dot99char*0.04));
_views.get("btnlivescoring").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// Adds a second full-width strip under pnlevents: 264 + 72 + 7.2 = 343.2, cast to 343, with a
// height of 72.
_views.get("pnlruns").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlruns").vw.setTop((int)(_views.get("pnlevents").vw.getTop()+_views.get("pnlevents").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlruns").vw.setWidth((int)(use1char));
_views.get("pnlruns").vw.setHeight((int)(Double.parseDouble(_bheight)));
// Reassigns the button width to an eighth of pnlevents' width less 1%: 800/8 - 8 = 92. The gap is
// 1.2% (9.6). The height again comes from pnlevents, which has the same 72 as pnlruns.
String _buttongap = BA.NumberToString((use1char*0.012));
_buttons = BA.NumberToString((_views.get("pnlevents").vw.getWidth()/(double)8-use1char*0.01));
_buttonsheight = BA.NumberToString(_views.get("pnlevents").vw.getHeight());
// The eight run buttons chain left to right. btnrun4 uses a 1% gap (8) where the others use 9.6,
// giving lefts 0, 101, 202, 303, 403, 504, 605 and 706, with the last ending at 798.
_views.get("btnrun0").vw.setLeft((int)(0+use1char*0.000));
_views.get("btnrun0").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun0").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun0").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun1").vw.setLeft((int)(_views.get("btnrun0").vw.getLeft()+_views.get("btnrun0").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnrun1").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun1").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun1").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun2").vw.setLeft((int)(_views.get("btnrun1").vw.getLeft()+_views.get("btnrun1").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnrun2").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun2").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun2").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun3").vw.setLeft((int)(_views.get("btnrun2").vw.getLeft()+_views.get("btnrun2").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnrun3").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun3").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun3").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun4").vw.setLeft((int)(_views.get("btnrun3").vw.getLeft()+_views.get("btnrun3").vw.getWidth()+use1char*0.01));
_views.get("btnrun4").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun4").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun4").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun6").vw.setLeft((int)(_views.get("btnrun4").vw.getLeft()+_views.get("btnrun4").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnrun6").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrun6").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun6").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrunother").vw.setLeft((int)(_views.get("btnrun6").vw.getLeft()+_views.get("btnrun6").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnrunother").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnrunother").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrunother").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnundo").vw.setLeft((int)(_views.get("btnrunother").vw.getLeft()+_views.get("btnrunother").vw.getWidth()+Double.parseDouble(_buttongap)));
_views.get("btnundo").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("btnundo").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnundo").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// The ball row takes whatever height is left. Its top is 343 + 72 + 7.2 = 422.2, cast to 422, and
// its height is (int)(480 - 422.2) = 57. It therefore shrinks as the strips above grow, and it
// could reach zero or below if they used up the whole height.
_views.get("pnlballs").vw.setTop((int)(_views.get("pnlruns").vw.getTop()+_views.get("pnlruns").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlballs").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlballs").vw.setWidth((int)(use1char));
_views.get("pnlballs").vw.setHeight((int)(use1dot99char-(_views.get("pnlruns").vw.getTop()+_views.get("pnlruns").vw.getHeight()+Double.parseDouble(_ptop))));
// Holds the panel's integer height (57) as text, and one twelfth of the width (66.67). Both the
// score labels and the ball shapes are sized from these two values.
String _pballsheight = BA.NumberToString(_views.get("pnlballs").vw.getHeight());
String _pballswidhth = BA.NumberToString((use1char/(double)12));
_views.get("lblscore1").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore2").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore3").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore4").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore5").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore6").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore7").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore8").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore9").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore10").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore11").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore12").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore1").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore2").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore3").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore4").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore5").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore6").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore7").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore8").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore9").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore10").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore11").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore12").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
// The first score label starts at 0, and each later one starts at the previous label's left plus
// width. The cast widths of 66 give lefts 0, 66, … 726, and the row ends at 792. The labels must
// be processed in index order.
_views.get("lblscore1").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblscore2").vw.setLeft((int)(_views.get("lblscore1").vw.getLeft()+_views.get("lblscore1").vw.getWidth()));
_views.get("lblscore3").vw.setLeft((int)(_views.get("lblscore2").vw.getLeft()+_views.get("lblscore2").vw.getWidth()));
_views.get("lblscore4").vw.setLeft((int)(_views.get("lblscore3").vw.getLeft()+_views.get("lblscore3").vw.getWidth()));
_views.get("lblscore5").vw.setLeft((int)(_views.get("lblscore4").vw.getLeft()+_views.get("lblscore4").vw.getWidth()));
_views.get("lblscore6").vw.setLeft((int)(_views.get("lblscore5").vw.getLeft()+_views.get("lblscore5").vw.getWidth()));
_views.get("lblscore7").vw.setLeft((int)(_views.get("lblscore6").vw.getLeft()+_views.get("lblscore6").vw.getWidth()));
_views.get("lblscore8").vw.setLeft((int)(_views.get("lblscore7").vw.getLeft()+_views.get("lblscore7").vw.getWidth()));
_views.get("lblscore9").vw.setLeft((int)(_views.get("lblscore8").vw.getLeft()+_views.get("lblscore8").vw.getWidth()));
_views.get("lblscore10").vw.setLeft((int)(_views.get("lblscore9").vw.getLeft()+_views.get("lblscore9").vw.getWidth()));
_views.get("lblscore11").vw.setLeft((int)(_views.get("lblscore10").vw.getLeft()+_views.get("lblscore10").vw.getWidth()));
_views.get("lblscore12").vw.setLeft((int)(_views.get("lblscore11").vw.getLeft()+_views.get("lblscore11").vw.getWidth()));
_views.get("shpball1").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball2").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball3").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball4").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball5").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball6").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball7").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball8").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball9").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball10").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball11").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball12").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
// imglivescoring takes the same slot height and width as the ball shapes set beside it.
_views.get("imglivescoring").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball1").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball2").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball3").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball4").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball5").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball6").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball7").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball8").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball9").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball10").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball11").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball12").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("imglivescoring").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
// The ball shapes chain exactly like the score labels, at lefts 0, 66, … 726, so each shape lines
// up with the score label of the same index.
_views.get("shpball1").vw.setLeft((int)(0+use1char*0.000));
_views.get("shpball2").vw.setLeft((int)(_views.get("shpball1").vw.getLeft()+_views.get("shpball1").vw.getWidth()));
_views.get("shpball3").vw.setLeft((int)(_views.get("shpball2").vw.getLeft()+_views.get("shpball2").vw.getWidth()));
_views.get("shpball4").vw.setLeft((int)(_views.get("shpball3").vw.getLeft()+_views.get("shpball3").vw.getWidth()));
_views.get("shpball5").vw.setLeft((int)(_views.get("shpball4").vw.getLeft()+_views.get("shpball4").vw.getWidth()));
_views.get("shpball6").vw.setLeft((int)(_views.get("shpball5").vw.getLeft()+_views.get("shpball5").vw.getWidth()));
_views.get("shpball7").vw.setLeft((int)(_views.get("shpball6").vw.getLeft()+_views.get("shpball6").vw.getWidth()));
_views.get("shpball8").vw.setLeft((int)(_views.get("shpball7").vw.getLeft()+_views.get("shpball7").vw.getWidth()));
_views.get("shpball9").vw.setLeft((int)(_views.get("shpball8").vw.getLeft()+_views.get("shpball8").vw.getWidth()));
_views.get("shpball10").vw.setLeft((int)(_views.get("shpball9").vw.getLeft()+_views.get("shpball9").vw.getWidth()));
_views.get("shpball11").vw.setLeft((int)(_views.get("shpball10").vw.getLeft()+_views.get("shpball10").vw.getWidth()));
_views.get("shpball12").vw.setLeft((int)(_views.get("shpball11").vw.getLeft()+_views.get("shpball11").vw.getWidth()));
// Chains off the right edge of shpball11 (660 + 66 = 726), which is the same left as shpball12, so
// the image occupies the twelfth slot.
_views.get("imglivescoring").vw.setLeft((int)(_views.get("shpball11").vw.getLeft()+_views.get("shpball11").vw.getWidth()));
 }
/**
 * Lays out the single-column arrangement. The totals and info rows, the batting and bowling tables
 * and the ball row stack down the screen, and the remaining height is split between an
 * event-button grid on the left and a run-button grid on the right. It then places
 * pnllivestreamoverlays and pnlshare, which the other method does not touch. The lookup and cast
 * rules are the same as in the other method, and the worked numbers here assume _width 480 and
 * _height 800.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map guiSize,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
// Applies the same 0.3 scale rate and scaleAll as the other method, before any explicit placement,
// so only the properties set below replace the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
double use1dot99char;

use1dot99char = _height;
// Vertical gaps here are 1% of the height (8 for 800). _phalf is the full width (480), not a half,
// so every column fraction below is measured against the whole screen width.
String _ptop = BA.NumberToString((((double)(use1dot99char*0.01))));
double use1char;

use1char = _width;
String _phalf = BA.NumberToString((((double)(use1char*1))));
// _bheight is 10% of the height (80). _bwidth is again 98% of the width split in three, 156.8,
// cast to 156 when applied.
String _bheight = BA.NumberToString((((double)(use1dot99char*0.1))));
String _bwidth = BA.NumberToString((((double)(use1char*0.98/(double)3))));
// The team labels are 5% of the height tall (40) and 49.5% of the width wide (237).
// lblbattingteam2 is placed at a fixed 50.5% (242) rather than right-aligned from its own width,
// so its width need not be set first here.
_views.get("lblbattingteam1").vw.setTop((int)(0+use1dot99char*0.005));
_views.get("lblbattingteam1").vw.setHeight((int)((use1dot99char*0.05)));
_views.get("lblbattingteam1").vw.setWidth((int)((use1char*0.495)));
_views.get("lblbattingteam1").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblbattingteam2").vw.setTop((int)(0+use1dot99char*0.005));
_views.get("lblbattingteam2").vw.setHeight((int)((use1dot99char*0.05)));
_views.get("lblbattingteam2").vw.setWidth((int)((use1char*0.495)));
_views.get("lblbattingteam2").vw.setLeft((int)(0+use1char*0.505));
// Repeats the three-panel totals chain at top 4 + 40 + 4 = 48, with lefts 0, 0 + 156 + 4.8 cast to
// 160, and 160 + 156 + 4.8 cast to 320. The last panel ends at 476.
_views.get("pnlteam1totals").vw.setTop((int)(_views.get("lblbattingteam1").vw.getTop()+_views.get("lblbattingteam1").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlteam1totals").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnlteam1totals").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlteam1totals").vw.setWidth((int)(Double.parseDouble(_bwidth)));
_views.get("pnltotallabels").vw.setTop((int)(_views.get("lblbattingteam1").vw.getTop()+_views.get("lblbattingteam1").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnltotallabels").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnltotallabels").vw.setLeft((int)(_views.get("pnlteam1totals").vw.getLeft()+_views.get("pnlteam1totals").vw.getWidth()+use1char*0.01));
_views.get("pnltotallabels").vw.setWidth((int)(Double.parseDouble(_bwidth)));
_views.get("pnlteam2totals").vw.setTop((int)(_views.get("lblbattingteam2").vw.getTop()+_views.get("lblbattingteam2").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlteam2totals").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("pnlteam2totals").vw.setLeft((int)(_views.get("pnltotallabels").vw.getLeft()+_views.get("pnltotallabels").vw.getWidth()+use1char*0.01));
_views.get("pnlteam2totals").vw.setWidth((int)(Double.parseDouble(_bwidth)));
_views.get("lbltotalruns").vw.setLeft((int)(0+use1char*0.000));
_views.get("lbltotalruns").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltotalruns").vw.setWidth(_views.get("pnlteam1totals").vw.getWidth());
_views.get("lbltotalruns").vw.setHeight((int)(Double.parseDouble(_bheight)));
_views.get("lbltotalrunsteam2").vw.setLeft((int)(0+use1char*0.000));
_views.get("lbltotalrunsteam2").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltotalrunsteam2").vw.setWidth(_views.get("pnlteam2totals").vw.getWidth());
_views.get("lbltotalrunsteam2").vw.setHeight((int)(Double.parseDouble(_bheight)));
// Centring works as before: width (int)78.0 = 78, left 78 - 78/2 = 39, and each row is half of the
// 80 panel height, 40.
_views.get("lbltextovers").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.5)));
_views.get("lbltextovers").vw.setLeft((int)((_views.get("pnltotallabels").vw.getWidth()*0.5-(_views.get("lbltextovers").vw.getWidth()/2))));
_views.get("lbltextovers").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lbltextovers").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lbltextextras").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.5)));
_views.get("lbltextextras").vw.setLeft((int)((_views.get("pnltotallabels").vw.getWidth()*0.5-(_views.get("lbltextextras").vw.getWidth()/2))));
_views.get("lbltextextras").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lbltextextras").vw.setTop((int)(_views.get("lbltextovers").vw.getTop()+_views.get("lbltextovers").vw.getHeight()));
// The team value labels here are 30% of the panel width ((int)46.8 = 46) and sit flush at left 0,
// instead of a quarter width with a 1% inset.
_views.get("lblovers").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.3)));
_views.get("lblovers").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lblovers").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblovers").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lblextras").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.3)));
_views.get("lblextras").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lblextras").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblextras").vw.setTop((int)(_views.get("lblovers").vw.getTop()+_views.get("lblovers").vw.getHeight()));
_views.get("lbloversteam2").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.3)));
_views.get("lbloversteam2").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
// The second team's labels start at 70% of the panel width, (int)109.2 = 109, and end at 155
// inside the 156 panel. They no longer depend on where lbltextovers was placed.
_views.get("lbloversteam2").vw.setLeft((int)(_views.get("pnltotallabels").vw.getWidth()*0.7));
_views.get("lbloversteam2").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("lblextrasteam2").vw.setWidth((int)((_views.get("pnltotallabels").vw.getWidth()*0.3)));
_views.get("lblextrasteam2").vw.setHeight((int)((_views.get("pnltotallabels").vw.getHeight()/2d)));
_views.get("lblextrasteam2").vw.setLeft((int)(_views.get("pnltotallabels").vw.getWidth()*0.7));
_views.get("lblextrasteam2").vw.setTop((int)(_views.get("lblovers").vw.getTop()+_views.get("lblovers").vw.getHeight()));
// pnlinfo becomes a full-width row under the totals: 48 + 80 + 8 = 136, with a height of 5% (40).
// Every later row chains below it.
_views.get("pnlinfo").vw.setTop((int)(_views.get("pnltotallabels").vw.getTop()+_views.get("pnltotallabels").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlinfo").vw.setHeight((int)((use1dot99char*0.05)));
_views.get("pnlinfo").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlinfo").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("lblinfo").vw.setHeight(_views.get("pnlinfo").vw.getHeight());
// The info label is inset 1% (4) and 99% wide (475), so it reaches one pixel short of the right
// edge. Its height copies pnlinfo's 40, and its top is again left as scaled.
_views.get("lblinfo").vw.setLeft((int)(use1char*0.01));
_views.get("lblinfo").vw.setWidth((int)((use1char*0.99)));
String _prowheight = BA.NumberToString((use1dot99char*0.05));
_views.get("pnlbatsmenlabels").vw.setTop((int)(_views.get("pnlinfo").vw.getTop()+_views.get("pnlinfo").vw.getHeight()+(Double.parseDouble(_ptop))));
_views.get("pnlbatsmenlabels").vw.setLeft((int)(0+use1char*0.0));
_views.get("pnlbatsmenlabels").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("pnlbatsmenlabels").vw.setHeight((int)(Double.parseDouble(_prowheight)));
// Because _phalf is the full width here, the header columns spread across the whole screen. Name
// is at 14 with width 216; the 9% columns are 43 wide at 230, 278, 326, 374 and 422.
_views.get("lblbatsmanheadername").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsmanheadername").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsmanheadername").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderruns").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsmanheaderruns").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderruns").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderballs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsmanheaderballs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderballs").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderfours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsmanheaderfours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderfours").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheader6s").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsmanheader6s").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheader6s").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbatsmanheaderstrikerate").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbatsmanheaderstrikerate").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsmanheaderstrikerate").vw.setHeight((int)(Double.parseDouble(_prowheight)));
// The table bodies are 12% of the height (96), and each player row is 60% of that (57.6). Row one
// starts at 0 and row two 5% down (40), so the rows are closer together than their height.
String _prowheightbat = BA.NumberToString((use1dot99char*0.12));
String _prowheightbatsman = BA.NumberToString((Double.parseDouble(_prowheightbat)*0.6));
String _prowtop = BA.NumberToString((use1dot99char*0.000));
String _prowtop2 = BA.NumberToString((use1dot99char*0.05));
// Places the batting body under its header with a 0.5% gap: 184 + 40 + 4 = 228.
_views.get("pnlbatting").vw.setTop((int)(_views.get("pnlbatsmenlabels").vw.getTop()+_views.get("pnlbatsmenlabels").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlbatting").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlbatting").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("pnlbatting").vw.setHeight((int)(Double.parseDouble(_prowheightbat)));
// Player rows reuse the header's full-width column fractions. Row one gets top 0 and height 57;
// row two gets top 40 and height 57.
_views.get("lblbatsman1").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsman2").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbatsman1").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsman2").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbatsman1").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsman2runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbatsman1runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1runs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2runs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1balls").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsman2balls").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbatsman1balls").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2balls").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1balls").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2balls").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1balls").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2balls").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1fours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsman2fours").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbatsman1fours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2fours").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1fours").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2fours").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1fours").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2fours").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman1sixes").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsman2sixes").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbatsman1sixes").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman2sixes").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbatsman1sixes").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2sixes").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1sixes").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2sixes").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// The strike-rate column again uses 87% and 12%: left (int)417.6 = 417 and width (int)57.6 = 57,
// ending at 474.
_views.get("lblbatsman1sr").vw.setLeft((int)((Double.parseDouble(_phalf)*0.87)));
_views.get("lblbatsman2sr").vw.setLeft((int)((Double.parseDouble(_phalf)*0.87)));
_views.get("lblbatsman1sr").vw.setWidth((int)((Double.parseDouble(_phalf)*0.12)));
_views.get("lblbatsman2sr").vw.setWidth((int)((Double.parseDouble(_phalf)*0.12)));
_views.get("lblbatsman1sr").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbatsman2sr").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbatsman1sr").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbatsman2sr").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// The bowling header now stacks under the batting body instead of beside it: left 0, top 228 + 96
// + 8 = 332. The pnlbatting lines must run first.
_views.get("pnlbowlerlabels").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlbowlerlabels").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("pnlbowlerlabels").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("pnlbowlerlabels").vw.setTop((int)(_views.get("pnlbatting").vw.getTop()+_views.get("pnlbatting").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("lblbowlerheadername").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowlerheadername").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowlerheadername").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderovers").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowlerheaderovers").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderovers").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheadermaidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowlerheadermaidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheadermaidens").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderruns").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowlerheaderruns").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderruns").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheaderwickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowlerheaderwickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheaderwickets").vw.setHeight((int)(Double.parseDouble(_prowheight)));
_views.get("lblbowlerheadereconomy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbowlerheadereconomy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowlerheadereconomy").vw.setHeight((int)(Double.parseDouble(_prowheight)));
// Places the bowling body under its header with a 0.5% gap: 332 + 40 + 4 = 376, at full width and
// with the same 96 height as the batting body.
_views.get("pnlbowling").vw.setTop((int)(_views.get("pnlbowlerlabels").vw.getTop()+_views.get("pnlbowlerlabels").vw.getHeight()+(use1dot99char*0.005)));
_views.get("pnlbowling").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlbowling").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("pnlbowling").vw.setHeight((int)(Double.parseDouble(_prowheightbat)));
_views.get("lblbowler1").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowler2").vw.setLeft((int)((Double.parseDouble(_phalf)*0.03)));
_views.get("lblbowler1").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowler2").vw.setWidth((int)((Double.parseDouble(_phalf)*0.45)));
_views.get("lblbowler1").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1overs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowler2overs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.48)));
_views.get("lblbowler1overs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2overs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1overs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2overs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1overs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2overs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1maidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowler2maidens").vw.setLeft((int)((Double.parseDouble(_phalf)*0.58)));
_views.get("lblbowler1maidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2maidens").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1maidens").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2maidens").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1maidens").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2maidens").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowler2runs").vw.setLeft((int)((Double.parseDouble(_phalf)*0.68)));
_views.get("lblbowler1runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2runs").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1runs").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2runs").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2runs").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1wickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowler2wickets").vw.setLeft((int)((Double.parseDouble(_phalf)*0.78)));
_views.get("lblbowler1wickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2wickets").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1wickets").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2wickets").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1wickets").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2wickets").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler1economy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
_views.get("lblbowler2economy").vw.setLeft((int)((Double.parseDouble(_phalf)*0.88)));
// Economy is 9% wide here (43), matching its header, where the other method uses 10%.
_views.get("lblbowler1economy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler2economy").vw.setWidth((int)((Double.parseDouble(_phalf)*0.09)));
_views.get("lblbowler1economy").vw.setTop((int)(Double.parseDouble(_prowtop)));
_views.get("lblbowler2economy").vw.setTop((int)(Double.parseDouble(_prowtop2)));
_views.get("lblbowler1economy").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
_views.get("lblbowler2economy").vw.setHeight((int)(Double.parseDouble(_prowheightbatsman)));
// The ball row is 7.25% of the height (58). Each slot is a tenth of the width (48), not a twelfth.
String _pballsheight = BA.NumberToString((use1dot99char*(double)0.0725));
String _pballswidhth = BA.NumberToString((use1char/(double)10));
// Places the ball row under the bowling body: 376 + 96 + 8 = 480, at full width and 58 high.
_views.get("pnlballs").vw.setTop((int)(_views.get("pnlbowling").vw.getTop()+_views.get("pnlbowling").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlballs").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlballs").vw.setWidth((int)(Double.parseDouble(_phalf)));
_views.get("pnlballs").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore1").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore2").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore3").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore4").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore5").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore6").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore7").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore8").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore9").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore10").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore11").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore12").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("lblscore1").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore2").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore3").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore4").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore5").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore6").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore7").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore8").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore9").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore10").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore11").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("lblscore12").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
// The score labels chain by left plus width, at 0, 48, 96 and so on. With twelve slots each a
// tenth of the width, lblscore11 starts at 480 and lblscore12 at 528 for a 480-pixel width.
_views.get("lblscore1").vw.setLeft((int)(0+use1char*0.000));
_views.get("lblscore2").vw.setLeft((int)(_views.get("lblscore1").vw.getLeft()+_views.get("lblscore1").vw.getWidth()));
_views.get("lblscore3").vw.setLeft((int)(_views.get("lblscore2").vw.getLeft()+_views.get("lblscore2").vw.getWidth()));
_views.get("lblscore4").vw.setLeft((int)(_views.get("lblscore3").vw.getLeft()+_views.get("lblscore3").vw.getWidth()));
_views.get("lblscore5").vw.setLeft((int)(_views.get("lblscore4").vw.getLeft()+_views.get("lblscore4").vw.getWidth()));
_views.get("lblscore6").vw.setLeft((int)(_views.get("lblscore5").vw.getLeft()+_views.get("lblscore5").vw.getWidth()));
_views.get("lblscore7").vw.setLeft((int)(_views.get("lblscore6").vw.getLeft()+_views.get("lblscore6").vw.getWidth()));
_views.get("lblscore8").vw.setLeft((int)(_views.get("lblscore7").vw.getLeft()+_views.get("lblscore7").vw.getWidth()));
_views.get("lblscore9").vw.setLeft((int)(_views.get("lblscore8").vw.getLeft()+_views.get("lblscore8").vw.getWidth()));
_views.get("lblscore10").vw.setLeft((int)(_views.get("lblscore9").vw.getLeft()+_views.get("lblscore9").vw.getWidth()));
_views.get("lblscore11").vw.setLeft((int)(_views.get("lblscore10").vw.getLeft()+_views.get("lblscore10").vw.getWidth()));
_views.get("lblscore12").vw.setLeft((int)(_views.get("lblscore11").vw.getLeft()+_views.get("lblscore11").vw.getWidth()));
_views.get("shpball1").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball2").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball3").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball4").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball5").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball6").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball7").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball8").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball9").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball10").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball11").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball12").vw.setHeight((int)(Double.parseDouble(_pballsheight)));
_views.get("shpball1").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball2").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball3").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball4").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball5").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball6").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball7").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball8").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball9").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball10").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball11").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
_views.get("shpball12").vw.setWidth((int)(Double.parseDouble(_pballswidhth)));
// The ball shapes chain the same way as the score labels, so each shape shares its left with the
// score label of the same index.
_views.get("shpball1").vw.setLeft((int)(0+use1char*0.000));
_views.get("shpball2").vw.setLeft((int)(_views.get("shpball1").vw.getLeft()+_views.get("shpball1").vw.getWidth()));
_views.get("shpball3").vw.setLeft((int)(_views.get("shpball2").vw.getLeft()+_views.get("shpball2").vw.getWidth()));
_views.get("shpball4").vw.setLeft((int)(_views.get("shpball3").vw.getLeft()+_views.get("shpball3").vw.getWidth()));
_views.get("shpball5").vw.setLeft((int)(_views.get("shpball4").vw.getLeft()+_views.get("shpball4").vw.getWidth()));
_views.get("shpball6").vw.setLeft((int)(_views.get("shpball5").vw.getLeft()+_views.get("shpball5").vw.getWidth()));
_views.get("shpball7").vw.setLeft((int)(_views.get("shpball6").vw.getLeft()+_views.get("shpball6").vw.getWidth()));
_views.get("shpball8").vw.setLeft((int)(_views.get("shpball7").vw.getLeft()+_views.get("shpball7").vw.getWidth()));
_views.get("shpball9").vw.setLeft((int)(_views.get("shpball8").vw.getLeft()+_views.get("shpball8").vw.getWidth()));
_views.get("shpball10").vw.setLeft((int)(_views.get("shpball9").vw.getLeft()+_views.get("shpball9").vw.getWidth()));
_views.get("shpball11").vw.setLeft((int)(_views.get("shpball10").vw.getLeft()+_views.get("shpball10").vw.getWidth()));
_views.get("shpball12").vw.setLeft((int)(_views.get("shpball11").vw.getLeft()+_views.get("shpball11").vw.getWidth()));
// The event grid takes the left half (width 240) below the ball row, with top 480 + 58 + 8 = 546.
// Its height is (int)(800 - (538 + 24)) = 238. Subtracting three gaps while only one sits above
// the panel leaves two gaps (16) free at the bottom.
_views.get("pnlevents").vw.setLeft((int)(0+use1char*0.000));
_views.get("pnlevents").vw.setWidth((int)(Double.parseDouble(_phalf)*0.5));
_views.get("pnlevents").vw.setTop((int)(_views.get("pnlballs").vw.getTop()+_views.get("pnlballs").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlevents").vw.setHeight((int)(use1dot99char-(_views.get("pnlballs").vw.getTop()+_views.get("pnlballs").vw.getHeight()+Double.parseDouble(_ptop)*3)));
// Each event button is half the panel width less 1% of the screen width (120 - 4.8 = 115.2). Each
// is a third of the panel height less 1% of the screen height (79.33 - 8 = 71.33), which leaves
// room for the gaps between rows.
String _buttons = BA.NumberToString((_views.get("pnlevents").vw.getWidth()/(double)2-use1char*0.01));
String _buttonsheight = BA.NumberToString((_views.get("pnlevents").vw.getHeight()/(double)3-use1dot99char*0.01));
// The event buttons form a two-column grid. Columns start at 4 and at 4 + 115 + 4.8, cast to 123.
// Rows start at 8, 8 + 71 + 8 = 87, and 87 + 71 + 8 = 166, and each button reads the one above or
// to its left.
_views.get("btnbatsmanout").vw.setLeft((int)(0+use1char*0.01));
_views.get("btnbatsmanout").vw.setTop((int)(0+use1dot99char*0.01));
_views.get("btnbatsmanout").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnbatsmanout").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnnewbowler").vw.setLeft((int)(_views.get("btnbatsmanout").vw.getLeft()+_views.get("btnbatsmanout").vw.getWidth()+use1char*0.01));
_views.get("btnnewbowler").vw.setTop((int)(0+use1dot99char*0.01));
_views.get("btnnewbowler").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnnewbowler").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnnoball").vw.setLeft((int)(use1char*0.01));
_views.get("btnnoball").vw.setTop((int)(_views.get("btnbatsmanout").vw.getTop()+_views.get("btnbatsmanout").vw.getHeight()+use1dot99char*0.01));
_views.get("btnnoball").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnnoball").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnwideball").vw.setLeft((int)(_views.get("btnnoball").vw.getLeft()+_views.get("btnnoball").vw.getWidth()+use1char*0.01));
_views.get("btnwideball").vw.setTop((int)(_views.get("btnnewbowler").vw.getTop()+_views.get("btnnewbowler").vw.getHeight()+use1dot99char*0.01));
_views.get("btnwideball").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnwideball").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnballshort").vw.setLeft((int)(use1char*0.01));
_views.get("btnballshort").vw.setTop((int)(_views.get("btnnoball").vw.getTop()+_views.get("btnnoball").vw.getHeight()+use1dot99char*0.01));
_views.get("btnballshort").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnballshort").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnoptions").vw.setLeft((int)(_views.get("btnballshort").vw.getLeft()+_views.get("btnballshort").vw.getWidth()+use1char*0.01));
_views.get("btnoptions").vw.setTop((int)(_views.get("btnwideball").vw.getTop()+_views.get("btnwideball").vw.getHeight()+use1dot99char*0.01));
_views.get("btnoptions").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnoptions").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// btnlivescoring starts a fourth row in the first column, below btnoptions with a 4% gap: 166 + 71
// + 32 = 269.
_views.get("btnlivescoring").vw.setLeft((int)(use1char*0.01));
_views.get("btnlivescoring").vw.setTop((int)(_views.get("btnoptions").vw.getTop()+_views.get("btnoptions").vw.getHeight()+use1dot99char*0.04));
_views.get("btnlivescoring").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnlivescoring").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// The run grid takes the right half, with left 240 and the same top (546) and height (238) as
// pnlevents, computed by the same expression.
_views.get("pnlruns").vw.setLeft((int)(Double.parseDouble(_phalf)*0.5));
_views.get("pnlruns").vw.setTop((int)(_views.get("pnlballs").vw.getTop()+_views.get("pnlballs").vw.getHeight()+Double.parseDouble(_ptop)));
_views.get("pnlruns").vw.setWidth((int)(Double.parseDouble(_phalf)*0.5));
_views.get("pnlruns").vw.setHeight((int)(use1dot99char-(_views.get("pnlballs").vw.getTop()+_views.get("pnlballs").vw.getHeight()+Double.parseDouble(_ptop)*3)));
// The inset is 1% of the width (4.8), and the gap is a thirty-third of the panel width (7.27).
// Buttons are a third of the panel width less that gap (72.73), and a third of the panel height
// less the gap (79.33 - 7.27 = 72.06).
String _buttonleft = BA.NumberToString((use1char*0.01));
String _button1 = BA.NumberToString((_views.get("pnlruns").vw.getWidth()/(double)33));
_buttons = BA.NumberToString((_views.get("pnlruns").vw.getWidth()/(double)3-Double.parseDouble(_button1)));
_buttonsheight = BA.NumberToString((_views.get("pnlruns").vw.getHeight()/(double)3-Double.parseDouble(_button1)));
// The run buttons form a 3×3 grid. Columns start at 4, 4 + 72 + 7.27 cast to 83, and 83 + 72 +
// 7.27 cast to 162. Rows start at 8, 87 and 166, so the third row ends at 238, the panel's height.
_views.get("btnrun0").vw.setLeft((int)(Double.parseDouble(_buttonleft)));
_views.get("btnrun0").vw.setTop((int)(0+use1dot99char*0.01));
_views.get("btnrun0").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun0").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun1").vw.setLeft((int)(_views.get("btnrun0").vw.getLeft()+_views.get("btnrun0").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("btnrun1").vw.setTop((int)(0+use1dot99char*0.01));
_views.get("btnrun1").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun1").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun2").vw.setLeft((int)(_views.get("btnrun1").vw.getLeft()+_views.get("btnrun1").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("btnrun2").vw.setTop((int)(0+use1dot99char*0.01));
_views.get("btnrun2").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun2").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun3").vw.setLeft((int)(Double.parseDouble(_buttonleft)));
_views.get("btnrun3").vw.setTop((int)(_views.get("btnrun0").vw.getTop()+_views.get("btnrun0").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("btnrun3").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun3").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun4").vw.setLeft((int)(_views.get("btnrun3").vw.getLeft()+_views.get("btnrun3").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("btnrun4").vw.setTop((int)(_views.get("btnrun1").vw.getTop()+_views.get("btnrun1").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("btnrun4").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun4").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrun6").vw.setLeft((int)(_views.get("btnrun4").vw.getLeft()+_views.get("btnrun4").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("btnrun6").vw.setTop((int)(_views.get("btnrun2").vw.getTop()+_views.get("btnrun2").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("btnrun6").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrun6").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// btnundo opens the third row in the first column. btnrunother reads btnundo's left and width, so
// btnundo must be placed first; btnrunother's top comes from btnrun4 (166).
_views.get("btnundo").vw.setLeft((int)(Double.parseDouble(_buttonleft)));
_views.get("btnundo").vw.setTop((int)(_views.get("btnrun3").vw.getTop()+_views.get("btnrun3").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("btnundo").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnundo").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
_views.get("btnrunother").vw.setLeft((int)(_views.get("btnundo").vw.getLeft()+_views.get("btnundo").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("btnrunother").vw.setTop((int)(_views.get("btnrun4").vw.getTop()+_views.get("btnrun4").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("btnrunother").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("btnrunother").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// imglivescoring fills the last grid cell at left 162 and top 166 with the run-button size. These
// values override the slot-sized placement that the other method gives it.
_views.get("imglivescoring").vw.setLeft((int)(_views.get("btnrunother").vw.getLeft()+_views.get("btnrunother").vw.getWidth()+Double.parseDouble(_button1)));
_views.get("imglivescoring").vw.setTop((int)(_views.get("btnrun6").vw.getTop()+_views.get("btnrun6").vw.getHeight()+Double.parseDouble(_button1)));
_views.get("imglivescoring").vw.setWidth((int)(Double.parseDouble(_buttons)));
_views.get("imglivescoring").vw.setHeight((int)(Double.parseDouble(_buttonsheight)));
// Centres the overlay panel with margins of 15% on the left and top. It is 70% wide and 65% tall:
// left 72, top 120, and 336 × 520.
_views.get("pnllivestreamoverlays").vw.setTop((int)(0+use1dot99char*0.15));
_views.get("pnllivestreamoverlays").vw.setLeft((int)(0+use1char*0.15));
_views.get("pnllivestreamoverlays").vw.setWidth((int)((use1char*0.70)));
_views.get("pnllivestreamoverlays").vw.setHeight((int)((use1dot99char*0.65)));
// The overlay controls use screen-relative fractions, a 2% left (9) and a 66% width (316). Since
// 0.02 + 0.66 = 0.68 is less than 0.70, they fit inside the panel. spninnings sits at top 16 with
// a height of 72.
_views.get("spninnings").vw.setLeft((int)(+use1char*0.02));
_views.get("spninnings").vw.setTop((int)(0+use1dot99char*0.02));
_views.get("spninnings").vw.setWidth((int)((use1char*0.66)));
_views.get("spninnings").vw.setHeight((int)((use1dot99char*0.09)));
_views.get("btnbattingoverlay").vw.setLeft((int)(0+use1char*0.02));
// Each overlay control stacks under the one before it with a 1% gap: tops 96, 176, 256 and 336,
// each 72 high. The lines must keep this order.
_views.get("btnbattingoverlay").vw.setTop((int)(_views.get("spninnings").vw.getTop()+_views.get("spninnings").vw.getHeight()+use1dot99char*0.01));
_views.get("btnbattingoverlay").vw.setWidth((int)((use1char*0.66)));
_views.get("btnbattingoverlay").vw.setHeight((int)((use1dot99char*0.09)));
_views.get("btnbowlingoverlay").vw.setLeft((int)(0+use1char*0.02));
_views.get("btnbowlingoverlay").vw.setTop((int)(_views.get("btnbattingoverlay").vw.getTop()+_views.get("btnbattingoverlay").vw.getHeight()+use1dot99char*0.01));
_views.get("btnbowlingoverlay").vw.setWidth((int)((use1char*0.66)));
_views.get("btnbowlingoverlay").vw.setHeight((int)((use1dot99char*0.09)));
_views.get("btntogglescorecards").vw.setLeft((int)(0+use1char*0.02));
_views.get("btntogglescorecards").vw.setTop((int)(_views.get("btnbowlingoverlay").vw.getTop()+_views.get("btnbowlingoverlay").vw.getHeight()+use1dot99char*0.01));
_views.get("btntogglescorecards").vw.setWidth((int)((use1char*0.66)));
_views.get("btntogglescorecards").vw.setHeight((int)((use1dot99char*0.09)));
_views.get("lblcurrentoverlay").vw.setLeft((int)(0+use1char*0.02));
_views.get("lblcurrentoverlay").vw.setTop((int)(_views.get("btntogglescorecards").vw.getTop()+_views.get("btntogglescorecards").vw.getHeight()+use1dot99char*0.01));
_views.get("lblcurrentoverlay").vw.setWidth((int)((use1char*0.66)));
_views.get("lblcurrentoverlay").vw.setHeight((int)((use1dot99char*0.09)));
// The close button is narrower, with left 20% (96) and width 30% (144). It goes under
// lblcurrentoverlay at 336 + 72 + 8 = 416 and ends at 488, inside the 520 panel.
_views.get("btncloseoverlay").vw.setLeft((int)(0+use1char*0.2));
_views.get("btncloseoverlay").vw.setTop((int)(_views.get("lblcurrentoverlay").vw.getTop()+_views.get("lblcurrentoverlay").vw.getHeight()+use1dot99char*0.01));
_views.get("btncloseoverlay").vw.setWidth((int)((use1char*0.3)));
_views.get("btncloseoverlay").vw.setHeight((int)((use1dot99char*0.09)));
// The share panel spans the full width at the top of its parent and is 25% of the height (200).
_views.get("pnlshare").vw.setTop((int)(0+use1dot99char*0.000));
_views.get("pnlshare").vw.setLeft((int)(0+use1char*0.00));
_views.get("pnlshare").vw.setWidth((int)(use1char));
_views.get("pnlshare").vw.setHeight((int)((use1dot99char*0.25)));
// The four share images are square because both sides are 15% of the width (72), whatever the
// height. Each sits 2% down (16).
_views.get("imgcopy").vw.setTop((int)(0+use1dot99char*0.02));
// The image lefts step by 23%, a 15% image plus an 8% gap, at 8%, 31%, 54% and 77%: that is 38,
// 148, 259 and 369. The last ends at 441.
_views.get("imgcopy").vw.setLeft((int)(0+use1char*0.08));
_views.get("imgcopy").vw.setWidth((int)((use1char*0.15)));
_views.get("imgcopy").vw.setHeight((int)((use1char*0.15)));
_views.get("imgwhatsapp").vw.setTop((int)(0+use1dot99char*0.02));
_views.get("imgwhatsapp").vw.setLeft((int)(0+use1char*0.31));
_views.get("imgwhatsapp").vw.setWidth((int)((use1char*0.15)));
_views.get("imgwhatsapp").vw.setHeight((int)((use1char*0.15)));
_views.get("imggmail").vw.setTop((int)(0+use1dot99char*0.02));
_views.get("imggmail").vw.setLeft((int)(0+use1char*0.54));
_views.get("imggmail").vw.setWidth((int)((use1char*0.15)));
_views.get("imggmail").vw.setHeight((int)((use1char*0.15)));
_views.get("imgwebsports").vw.setTop((int)(0+use1dot99char*0.02));
_views.get("imgwebsports").vw.setLeft((int)(0+use1char*0.77));
_views.get("imgwebsports").vw.setWidth((int)((use1char*0.15)));
_views.get("imgwebsports").vw.setHeight((int)((use1char*0.15)));
// The close button sits under imggmail with a 3% gap: 16 + 72 + 24 = 112. Its left of 35% plus
// half of its 30% width comes to 50%, so it is centred. It is 8% high (64) and ends at 176, inside
// the 200 panel.
_views.get("btnclose").vw.setTop((int)(_views.get("imggmail").vw.getTop()+_views.get("imggmail").vw.getHeight()+use1dot99char*0.03));
_views.get("btnclose").vw.setLeft((int)(0+use1char*0.35));
_views.get("btnclose").vw.setWidth((int)((use1char*0.3)));
_views.get("btnclose").vw.setHeight((int)((use1dot99char*0.08)));
 }
}
