/*
 * Holds the state of a cricket batting-report screen as static fields. The state covers
 * per-bowling-action totals (runs, balls, strike rate, dismissals by type, batting average), the
 * same measures grouped into run bands from 0to10 to 50plus, wagon-wheel panel geometry and touch
 * positions, grid-table layout and colours, and PDF printing objects. Views and collections hang
 * off the mostCurrent instance, while counters and settings are static fields shared by every
 * instance of the class. _globals rebuilds both groups, so any figures gathered before it runs are
 * discarded. It must therefore run before code that fills the report.
 */
package b4a.webcricket;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;

import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;
import java.util.Arrays;

public class reportdisplay extends Activity implements B4AActivity {
    /**
     * Gravity value for text. _globals leaves it at 17, so it only changes if other code reassigns
     * it.
     */
    public static int _alignment;
    /**
     * One counter of a six-band set named by run ranges (0to10, 10to20, 20to30, 30to40, 40to50,
     * 50plus). _runs, _runoutballs, _sr and _timesout use the same six suffixes, and _globals
     * zeroes all of them together.
     */
    public static int _balls0to10;
    public static int _balls10to20;
    public static int _balls20to30;
    public static int _balls30to40;
    public static int _balls40to50;
    public static int _balls50plus;
    /**
     * The band batting averages are Strings, not numbers, so the reset value is the empty string
     * rather than 0.
     */
    public static String _battingaverage0to10 = "";
    public static String _battingaverage10to20 = "";
    public static String _battingaverage20to30 = "";
    public static String _battingaverage30to40 = "";
    public static String _battingaverage40to50 = "";
    public static String _battingaverage50plus = "";
    /**
     * Grid-loaded flag. It is paired with _per10runsgridhasloaded and _playerhasloaded, and
     * _globals clears all three to false.
     */
    public static boolean _bowlingactiongridhasloaded;
    /**
     * Cell background pair: _globals sets this one to white and _cellcoloralt to RGB(210, 240,
     * 240).
     */
    public static int _cellcolor;
    public static int _cellcoloralt;
    /**
     * Column divider width, which _globals sets to 1 dip.
     */
    public static int _collinewidth;
    /**
     * Eight column widths as shares of the activity width. The first is 19.5%, the next six are
     * 11.5% each, and the last is 12.5%. On a 400-pixel-wide activity these come to 78, 46 (six
     * times) and 50 pixels.
     */
    public static int[] _columnwidth;
    /**
     * Allocated with the same length as _columnwidth, but _globals never fills it, so every entry
     * stays 0 until other code writes it.
     */
    public static int[] _columnwidth_1;
    /**
     * Double-precision coordinates, zeroed by _globals alongside the raw float touch positions
     * _xdown, _ydown, _xup and _yup.
     */
    public static double _convertedx;
    public static double _convertedy;
    /**
     * Scroll and drag deltas, reset together with _moveleft0, _movex0, _movex1 and _time0.
     */
    public static float _deltascroll;
    public static float _deltax;
    /**
     * Per-run-value display switches for 1, 2, 3, 4 and 6 (there is no 5). All five start false
     * after a reset.
     */
    public static boolean _display1run;
    public static boolean _display2run;
    public static boolean _display3run;
    public static boolean _display4run;
    public static boolean _display6run;
    /**
     * Text fields paired with the display switches. Both start as empty strings.
     */
    public static String _displayrunstring = "";
    public static String _displayrunstringnoball = "";
    /**
     * First field of the fast-action block. Each bowling action (fast, mediumfast, medium, slow,
     * offspin, legspin) has the same set of counters: runs, balls, runoutballs, sr, timesout,
     * bowled, caught, lbw, runout, stumped and other. A matching _total set uses the same names.
     */
    public static int _fastballs;
    /**
     * Per-action batting averages are Strings, like the band averages, while strike rates such as
     * _fastsr are ints.
     */
    public static String _fastbattingaverage = "";
    public static int _fastbowled;
    public static int _fastcaught;
    public static int _fastlbw;
    public static int _fastother;
    public static int _fastrunout;
    public static int _fastrunoutballs;
    public static int _fastruns;
    public static int _fastsr;
    public static int _faststumped;
    public static int _fasttimesout;
    /**
     * Cell text colour; _globals sets it to black along with a 14-point size in _fontsize.
     */
    public static int _fontcolor;
    public static float _fontsize;
    /**
     * Report heading data. It is reset together with _reportperiod, _seasonstring,
     * _gametypestring, _teamstring and _selectstring.
     */
    public static int _gamesplayed;
    public static String _gametypestring = "";
    /**
     * _globals replaces this with a zero-length array, so the fill that follows writes nothing and
     * no entries exist until the field is reassigned.
     */
    public static String[] _h;
    /**
     * Header styling: background RGB(35, 170, 245), with black text in _headerfontcolor and black
     * lines in _headerlinecolor.
     */
    public static int _headercolor;
    public static int _headerfontcolor;
    public static int _headerlinecolor;
    public static int _legspinballs;
    public static String _legspinbattingaverage = "";
    public static int _legspinbowled;
    public static int _legspincaught;
    public static int _legspinlbw;
    public static int _legspinother;
    public static int _legspinrunout;
    public static int _legspinrunoutballs;
    public static int _legspinruns;
    public static int _legspinsr;
    public static int _legspinstumped;
    public static int _legspintimesout;
    /**
     * _globals assigns this field twice, first red and later black, so black is the value a reset
     * leaves behind.
     */
    public static int _linecolor;
    public static int _mediumballs;
    public static String _mediumbattingaverage = "";
    public static int _mediumbowled;
    public static int _mediumcaught;
    public static int _mediumfastballs;
    public static String _mediumfastbattingaverage = "";
    public static int _mediumfastbowled;
    public static int _mediumfastcaught;
    public static int _mediumfastlbw;
    public static int _mediumfastother;
    public static int _mediumfastrunout;
    public static int _mediumfastrunoutballs;
    public static int _mediumfastruns;
    public static int _mediumfastsr;
    public static int _mediumfaststumped;
    public static int _mediumfasttimesout;
    public static int _mediumlbw;
    public static int _mediumother;
    public static int _mediumrunout;
    public static int _mediumrunoutballs;
    public static int _mediumruns;
    public static int _mediumsr;
    public static int _mediumstumped;
    public static int _mediumtimesout;
    public static float _moveleft0;
    public static float _movex0;
    public static float _movex1;
    /**
     * Sizes the width arrays: _columnwidth and _columnwidth_1 get 8 slots and _totalcolumnwidth
     * gets one more, 9.
     */
    public static int _numberofcolumns;
    /**
     * Starts at 0 after each reset, so the row count has to be set again before rows are laid out.
     */
    public static int _numberofrows;
    public static int _offspinballs;
    public static String _offspinbattingaverage = "";
    public static int _offspinbowled;
    public static int _offspincaught;
    public static int _offspinlbw;
    public static int _offspinother;
    public static int _offspinrunout;
    public static int _offspinrunoutballs;
    public static int _offspinruns;
    public static int _offspinsr;
    public static int _offspinstumped;
    public static int _offspintimesout;
    public static boolean _per10runsgridhasloaded;
    public static String _playeraverage = "";
    public static boolean _playerhasloaded;
    public static String _playerinnings = "";
    public static String _playerruns = "";
    public static String _playerstrikerate = "";
    public static String _playertimesout = "";
    /**
     * Wagon-wheel panel width, height and left edge, all zeroed by _globals.
     */
    public static int _pnlwagonwheelheight;
    public static int _pnlwagonwheelleft;
    public static int _pnlwagonwheelwidth;
    /**
     * Printing flag, false after every reset.
     */
    public static boolean _printingreport;
    /**
     * Record count, reset to 0 alongside _reportheight.
     */
    public static int _recordcount;
    public static int _reportheight;
    public static String _reportperiod = "";
    /**
     * Player id for the report; 0 after a reset.
     */
    public static int _reportplayerid;
    /**
     * Row height, 40 dip. At a density of 2 this is 80 pixels.
     */
    public static int _rowheight;
    /**
     * Derived once in _globals as _rowheight minus _rowlinewidth. At density 2 that is 80 - 2 = 78
     * pixels. Changing either source later does not update it.
     */
    public static int _rowheight_1;
    public static int _rowlinewidth;
    public static int _runoutballs0to10;
    public static int _runoutballs10to20;
    public static int _runoutballs20to30;
    public static int _runoutballs30to40;
    public static int _runoutballs40to50;
    public static int _runoutballs50plus;
    public static int _runs0to10;
    public static int _runs10to20;
    public static int _runs20to30;
    public static int _runs30to40;
    public static int _runs40to50;
    public static int _runs50plus;
    public static String _seasonstring = "";
    public static String _selectedbowlingaction = "";
    /**
     * Starts at -1, which lies outside the 0-based row index range, so no row matches it after a
     * reset.
     */
    public static int _selectedrow;
    /**
     * Highlight colour for the selected row, RGB(255, 196, 255).
     */
    public static int _selectedrowcolor;
    public static String _selectstring = "";
    public static int _slowballs;
    public static String _slowbattingaverage = "";
    public static int _slowbowled;
    public static int _slowcaught;
    public static int _slowlbw;
    public static int _slowother;
    public static int _slowrunout;
    public static int _slowrunoutballs;

    // Resets the activity's global variables and views to their initial values.
    public static String _globals() throws Exception {
        // Every assignment in this method goes through mostCurrent, so an activity instance must
        // already be set. Otherwise the first line throws a NullPointerException.
        reportdisplay.mostCurrent._pnlwagonwheel = new PanelWrapper();
        reportdisplay.mostCurrent._canvasfield = new CanvasWrapper();
        reportdisplay.mostCurrent._rectpitch = new CanvasWrapper.RectWrapper();
        reportdisplay.mostCurrent._oval1 = new CanvasWrapper.RectWrapper();
        reportdisplay.mostCurrent._ovalrope = new CanvasWrapper.RectWrapper();
        // Raw touch positions for the wagon wheel, cleared before the converted values below.
        _xdown = 0.0F;
        _ydown = 0.0F;
        _xup = 0.0F;
        _yup = 0.0F;
        _convertedx = 0.0;
        _convertedy = 0.0;
        _pnlwagonwheelwidth = 0;
        _pnlwagonwheelheight = 0;
        _pnlwagonwheelleft = 0;
        // Only constructs the drawable object and does not configure it.
        reportdisplay.mostCurrent._gd = new GradientDrawable();
        _linecolor = 0;
        // This red value is temporary: the black assignment further down overwrites it before the
        // method returns.
        _linecolor = -65536; // red
        reportdisplay.mostCurrent._spnbowlingaction = new SpinnerWrapper();
        reportdisplay.mostCurrent._spnplayer = new SpinnerWrapper();
        // These Map and List objects are only constructed here. As with any B4A collection, they
        // must be initialised before items are added.
        reportdisplay.mostCurrent._mapplayer = new Map();
        _selectedbowlingaction = "";
        reportdisplay.mostCurrent._lbl1runtotal = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotal = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotal = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotal = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotal = new LabelWrapper();
        reportdisplay.mostCurrent._lblbowlingactiongrid = new LabelWrapper();
        reportdisplay.mostCurrent._scvbattingprofile = new ScrollViewWrapper();
        reportdisplay.mostCurrent._pnlruntotals = new PanelWrapper();
        reportdisplay.mostCurrent._lblplayer = new LabelWrapper();
        reportdisplay.mostCurrent._lblbowlingaction = new LabelWrapper();
        reportdisplay.mostCurrent._pnl = new PanelWrapper();
        reportdisplay.mostCurrent._listtemp = new List();
        reportdisplay.mostCurrent._listruns = new List();
        reportdisplay.mostCurrent._listballs = new List();
        reportdisplay.mostCurrent._listsr = new List();
        reportdisplay.mostCurrent._listtimesout = new List();
        reportdisplay.mostCurrent._listbowled = new List();
        reportdisplay.mostCurrent._listcaught = new List();
        reportdisplay.mostCurrent._listlbw = new List();
        reportdisplay.mostCurrent._listrunout = new List();
        reportdisplay.mostCurrent._liststumped = new List();
        reportdisplay.mostCurrent._listother = new List();
        reportdisplay.mostCurrent._listbattingaverage = new List();
        // Zeroes every per-action counter block, then the _total block, in the same field order
        // for each measure.
        _fastruns = 0;
        _mediumfastruns = 0;
        _mediumruns = 0;
        _slowruns = 0;
        _offspinruns = 0;
        _legspinruns = 0;
        _totalruns = 0;
        _fastballs = 0;
        _mediumfastballs = 0;
        _mediumballs = 0;
        _slowballs = 0;
        _offspinballs = 0;
        _legspinballs = 0;
        _totalballs = 0;
        _fastrunoutballs = 0;
        _mediumfastrunoutballs = 0;
        _mediumrunoutballs = 0;
        _slowrunoutballs = 0;
        _offspinrunoutballs = 0;
        _legspinrunoutballs = 0;
        _totalrunoutballs = 0;
        _fastsr = 0;
        _mediumfastsr = 0;
        _mediumsr = 0;
        _slowsr = 0;
        _offspinsr = 0;
        _legspinsr = 0;
        _totalsr = 0;
        _fasttimesout = 0;
        _mediumfasttimesout = 0;
        _mediumtimesout = 0;
        _slowtimesout = 0;
        _offspintimesout = 0;
        _legspintimesout = 0;
        _totaltimesout = 0;
        _fastbowled = 0;
        _mediumfastbowled = 0;
        _mediumbowled = 0;
        _slowbowled = 0;
        _offspinbowled = 0;
        _legspinbowled = 0;
        _totalbowled = 0;
        _fastcaught = 0;
        _mediumfastcaught = 0;
        _mediumcaught = 0;
        _slowcaught = 0;
        _offspincaught = 0;
        _legspincaught = 0;
        _totalcaught = 0;
        _fastlbw = 0;
        _mediumfastlbw = 0;
        _mediumlbw = 0;
        _slowlbw = 0;
        _offspinlbw = 0;
        _legspinlbw = 0;
        _totallbw = 0;
        _fastrunout = 0;
        _mediumfastrunout = 0;
        _mediumrunout = 0;
        _slowrunout = 0;
        _offspinrunout = 0;
        _legspinrunout = 0;
        _totalrunout = 0;
        _faststumped = 0;
        _mediumfaststumped = 0;
        _mediumstumped = 0;
        _slowstumped = 0;
        _offspinstumped = 0;
        _legspinstumped = 0;
        _totalstumped = 0;
        _fastother = 0;
        _mediumfastother = 0;
        _mediumother = 0;
        _slowother = 0;
        _offspinother = 0;
        _legspinother = 0;
        _totalother = 0;
        // Resets per-action averages to empty strings rather than 0, matching their String type.
        _fastbattingaverage = "";
        _mediumfastbattingaverage = "";
        _mediumbattingaverage = "";
        _slowbattingaverage = "";
        _offspinbattingaverage = "";
        _legspinbattingaverage = "";
        _totalbattingaverage = "";
        // Clears all six-band counters, then the band averages.
        _runs0to10 = 0;
        _runs10to20 = 0;
        _runs20to30 = 0;
        _runs30to40 = 0;
        _runs40to50 = 0;
        _runs50plus = 0;
        _balls0to10 = 0;
        _balls10to20 = 0;
        _balls20to30 = 0;
        _balls30to40 = 0;
        _balls40to50 = 0;
        _balls50plus = 0;
        _runoutballs0to10 = 0;
        _runoutballs10to20 = 0;
        _runoutballs20to30 = 0;
        _runoutballs30to40 = 0;
        _runoutballs40to50 = 0;
        _runoutballs50plus = 0;
        _sr0to10 = 0;
        _sr10to20 = 0;
        _sr20to30 = 0;
        _sr30to40 = 0;
        _sr40to50 = 0;
        _sr50plus = 0;
        _timesout0to10 = 0;
        _timesout10to20 = 0;
        _timesout20to30 = 0;
        _timesout30to40 = 0;
        _timesout40to50 = 0;
        _timesout50plus = 0;
        _battingaverage0to10 = "";
        _battingaverage10to20 = "";
        _battingaverage20to30 = "";
        _battingaverage30to40 = "";
        _battingaverage40to50 = "";
        _battingaverage50plus = "";
        // Turns off every run-value switch and empties their text.
        _display1run = false;
        _display2run = false;
        _display3run = false;
        _display4run = false;
        _display6run = false;
        _displayrunstring = "";
        _displayrunstringnoball = "";
        // Clearing these flags forces both grids to be treated as unloaded after a reset.
        _bowlingactiongridhasloaded = false;
        _per10runsgridhasloaded = false;
        _zonerunsheight = 0;
        _reportplayerid = 0;
        _theviewno = 0;
        reportdisplay.mostCurrent._stringutils1 = new StringUtils();
        // Must be assigned before the three array allocations below, which use it as their length.
        _numberofcolumns = 8;
        _numberofrows = 0;
        _rowheight = 0;
        // DipToCurrent scales the dip value by the device density, so pixel sizes differ between
        // devices.
        _rowheight = Common.DipToCurrent(40);
        _rowlinewidth = 0;
        _rowlinewidth = Common.DipToCurrent(1);
        // Must follow both assignments above it. Computed earlier, it would use the zero
        // placeholders and give 0.
        _rowheight_1 = _rowheight - _rowlinewidth;
        _collinewidth = 0;
        _collinewidth = Common.DipToCurrent(1);
        _columnwidth = new int[_numberofcolumns];
        // PerXToCurrent measures against activityBA, so these widths are fixed to the activity
        // width at reset time. They are not recalculated if the width changes later.
        _columnwidth[0] = Common.PerXToCurrent(19.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[1] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[2] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[3] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[4] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[5] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[6] = Common.PerXToCurrent(11.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth[7] = Common.PerXToCurrent(12.5F, reportdisplay.mostCurrent.activityBA);
        _columnwidth_1 = new int[_numberofcolumns];
        // Sized one more than the column count, giving 9 slots, with all entries left at 0.
        _totalcolumnwidth = new int[_numberofcolumns + 1];
        _headercolor = 0;
        // Colors.RGB builds an opaque colour from the three channels.
        _headercolor = Colors.RGB(35, 170, 245);
        _headerfontcolor = 0;
        _headerfontcolor = -16777216; // black
        _headerlinecolor = 0;
        _headerlinecolor = -16777216; // black
        _linecolor = 0;
        // Final value of _linecolor, replacing the red set near the top of the method.
        _linecolor = -16777216; // black
        _cellcolor = 0;
        _cellcolor = -1; // white
        _cellcoloralt = 0;
        // Light tint that pairs with the white _cellcolor.
        _cellcoloralt = Colors.RGB(210, 240, 240);
        _fontcolor = 0;
        _fontcolor = -16777216; // black
        _fontsize = 14.0F;
        _alignment = 0;
        _alignment = 17; // Gravity.CENTER
        // Clears any row selection.
        _selectedrow = -1;
        _selectedrowcolor = 0;
        _selectedrowcolor = Colors.RGB(255, 196, 255);
        // Touch-tracking state is zeroed so a new gesture starts from a clean origin.
        _moveleft0 = 0.0F;
        _movex0 = 0.0F;
        _movex1 = 0.0F;
        _deltascroll = 0.0F;
        _deltax = 0.0F;
        _time0 = 0L;
        Arrays.fill(_h = new String[0], "");
        // _pnlheader is assigned again further down, so the object created here is replaced before
        // the method returns.
        reportdisplay.mostCurrent._pnlheader = new PanelWrapper();
        reportdisplay.mostCurrent._pnlfooter = new PanelWrapper();
        reportdisplay.mostCurrent._pnlheaderrunsper10overs = new PanelWrapper();
        reportdisplay.mostCurrent._pnlbowlingactionstats = new PanelWrapper();
        reportdisplay.mostCurrent._pnlbowlingactiondata = new PanelWrapper();
        // Wagon-wheel image, canvas, bitmap and destination rectangle are recreated as a group.
        reportdisplay.mostCurrent._imgwagonwheel = new ImageViewWrapper();
        reportdisplay.mostCurrent._canvaswagonwheel = new CanvasWrapper();
        reportdisplay.mostCurrent._bmpwagonwheel = new CanvasWrapper.BitmapWrapper();
        reportdisplay.mostCurrent._destrect = new CanvasWrapper.RectWrapper();
        _recordcount = 0;
        reportdisplay.mostCurrent._lblbowlingactionheader = new LabelWrapper();
        reportdisplay.mostCurrent._lblstatsper10overs = new LabelWrapper();
        reportdisplay.mostCurrent._pnlstatsper10overs = new PanelWrapper();
        reportdisplay.mostCurrent._pnlstatsper10oversdata = new PanelWrapper();
        reportdisplay.mostCurrent._lblruntotalheader = new LabelWrapper();
        reportdisplay.mostCurrent._lblplayerstats = new LabelWrapper();
        // Player data is treated as not loaded after a reset.
        _playerhasloaded = false;
        reportdisplay.mostCurrent._lbllegsideruns = new LabelWrapper();
        reportdisplay.mostCurrent._lbloffsideruns = new LabelWrapper();
        reportdisplay.mostCurrent._lblbackwardsquareruns = new LabelWrapper();
        reportdisplay.mostCurrent._lblforwardsquareruns = new LabelWrapper();
        reportdisplay.mostCurrent._lstplayers = new ListViewWrapper();
        // One panel per bowling action, in the same fast-to-legspin order as the counter blocks.
        reportdisplay.mostCurrent._pnlwagonwheelfast = new PanelWrapper();
        reportdisplay.mostCurrent._pnlwagonwheelmediumfast = new PanelWrapper();
        reportdisplay.mostCurrent._pnlwagonwheelmedium = new PanelWrapper();
        reportdisplay.mostCurrent._pnlwagonwheelslow = new PanelWrapper();
        reportdisplay.mostCurrent._pnlwagonwheeloffspin = new PanelWrapper();
        reportdisplay.mostCurrent._pnlwagonwheellegspin = new PanelWrapper();
        reportdisplay.mostCurrent._pnlprint = new PanelWrapper();
        _printingreport = false;
        // Run-total panels per action, followed by one label per action plus _lblallactions.
        reportdisplay.mostCurrent._pnlruntotalsfast = new PanelWrapper();
        reportdisplay.mostCurrent._pnlruntotalsmediumfast = new PanelWrapper();
        reportdisplay.mostCurrent._pnlruntotalsmedium = new PanelWrapper();
        reportdisplay.mostCurrent._pnlruntotalsslow = new PanelWrapper();
        reportdisplay.mostCurrent._pnlruntotalsoffspin = new PanelWrapper();
        reportdisplay.mostCurrent._pnlruntotalslegspin = new PanelWrapper();
        reportdisplay.mostCurrent._lblfast = new LabelWrapper();
        reportdisplay.mostCurrent._lblmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lblmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lblslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbllegspin = new LabelWrapper();
        reportdisplay.mostCurrent._lblallactions = new LabelWrapper();
        // Five run-value labels (1, 2, 3, 4, 6) for each action, matching the five display
        // switches.
        reportdisplay.mostCurrent._lbl1runtotalfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotalfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotalfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotalfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotalfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl1runtotalmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotalmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotalmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotalmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotalmediumfast = new LabelWrapper();
        reportdisplay.mostCurrent._lbl1runtotalmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotalmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotalmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotalmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotalmedium = new LabelWrapper();
        reportdisplay.mostCurrent._lbl1runtotalslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotalslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotalslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotalslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotalslow = new LabelWrapper();
        reportdisplay.mostCurrent._lbl1runtotaloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotaloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotaloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotaloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotaloffspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl1runtotallegspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl2runtotallegspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl3runtotallegspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl4runtotallegspin = new LabelWrapper();
        reportdisplay.mostCurrent._lbl6runtotallegspin = new LabelWrapper();
        // Second creation of the header panel; this object is the one left in place.
        reportdisplay.mostCurrent._pnlheader = new PanelWrapper();
        reportdisplay.mostCurrent._reportheader = new LabelWrapper();
        reportdisplay.mostCurrent._reportdetails = new LabelWrapper();
        _gamesplayed = 0;
        _reportperiod = "";
        _seasonstring = "";
        _gametypestring = "";
        _teamstring = "";
        _selectstring = "";
        // PDF output objects: the writer, paper size and standard fonts are constructed here and
        // configured elsewhere.
        reportdisplay.mostCurrent._pdfwriter1 = new myPDFWriter();
        reportdisplay.mostCurrent._papersize = new PaperSize();
        reportdisplay.mostCurrent._fonts = new StandardFonts();
        // Player summary values are held as Strings and cleared to empty.
        _playerruns = "";
        _playeraverage = "";
        _playerstrikerate = "";
        _playerinnings = "";
        _playertimesout = "";
        reportdisplay.mostCurrent._lblstatstype = new LabelWrapper();
        reportdisplay.mostCurrent._spnstatstype = new SpinnerWrapper();
        // Stats type selection, cleared along with its label and spinner.
        _thestatstype = "";
        // Phone object, recreated with the other helpers.
        reportdisplay.mostCurrent._ph = new Phone();
        _reportheight = 0;
        // Always returns the empty string; the method's work is all in its side effects on the
        // fields.
        return "";
    }
}
