/*
 * Runs one Android screen of the app and passes its lifecycle, focus and menu events to named
 * event subs through the BA runtime. onCreate builds a BALayout root and sets up the process-wide
 * BA once. It then polls through WaitForLayout until the root has a real width, and only then does
 * afterFirstLayout create the per-activity BA, set up globals and raise activity_create followed
 * by activity_resume. Static fields hold state shared by every instance in the process, while
 * instance fields belong to one activity object. Menu items gathered by addMenuItem are turned
 * into real menu entries in onCreateOptionsMenu, and each click raises "<eventname>_click".
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem before the options menu
 * is built.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Set in onResume and cleared in onPause, unless dontPause is true; it is null whenever no
	 * instance is in the foreground.
	 */
	/**
	 * Every static method dereferences this to reach the label, activityBA and the module
	 * references, so it must point to a live instance before any of them run.
	 */
	/**
	 * Live instance whose activityBA and row lists the static methods use; a static method that
	 * touches it while it is null throws.
	 */
	/**
	 * The count methods read activityBA from this, so it must be non-null when they are called.
	 */
	/**
	 * The static methods reach every view and activityBA through this instance, so none of them
	 * can work until it refers to the live activity.
	 */
	/**
	 * The running instance; every static routine reaches its views and activityBA through it, so
	 * none of them can run unless an instance exists.
	 */
	/**
	 * Running instance used by the static methods to reach the instance view fields and
	 * activityBA; every view access in _printbattingfull goes through it.
	 */
	/**
	 * Static methods reach this activity's view fields through this instance, since those fields
	 * are not static.
	 */
    /**
     * The live activity instance; the static methods reach every view through it.
     */
	/**
	 * Static handle to the live activity, which the static methods use to reach instance fields
	 * such as the panels, lists and the SQL connection.
	 */
	/**
	 * Instance the static methods go through for views, lists, main and modgeneral; a null value
	 * makes every view access fail.
	 */
	/**
	 * The instance that the static methods use to reach panels and _main; WaitForLayout does
	 * nothing while it is null.
	 */
	/**
	 * The resume message and the resumable sub read the live instance's fields through this
	 * reference, not through their own copies.
	 */
	/**
	 * Set to the newest instance at the very start of onCreate. WaitForLayout and afterFirstLayout
	 * compare against it, so an older instance that has been replaced stops before it raises any
	 * events.
	 */
	public static reportdisplay mostCurrent;
	/**
	 * Static, so once WaitForLayout sets it, every later run of WaitForLayout returns at once for
	 * as long as the flag stays true.
	 */
	/**
	 * Static and shared with WaitForLayout. onCreate resets it to false, and it turns true once a
	 * non-zero width has been measured. The first run of the callback sets it, so any later run of
	 * the same callback returns at once and afterFirstLayout is not entered twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. That means only
	 * the first creation passes true to the handler, and in shell mode only the first one raises
	 * SHELL.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root layout whose measured width WaitForLayout polls; its layout params are overwritten with
	 * the measured size.
	 */
	/**
	 * Root view given to setContentView. Its measured size is copied into its own LayoutParams
	 * once the first layout pass has finished.
	 */
	BALayout layout;
	/**
	 * Process-level context, used here to record the swallowed directory exception and to show the
	 * no-player message box.
	 */
	/**
	 * Process-level BA passed to the FTP upload call.
	 */
	/**
	 * Static, so it is built only by the first onCreate in the process and then outlives every
	 * activity instance. All event raising and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Passed to modgeneral._selectsearchcriteria to build the shared WHERE filter.
	 */
	/**
	 * Per-instance BA created in afterFirstLayout with the layout and processBA as its context.
	 * processBA only holds a weak reference to it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy; it is weak, so a
     * paused instance is not kept alive by it.
     */
    /**
     * If this points to a live instance other than the new one, onCreate finishes that older
     * instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
	/**
	 * A null value means the lookup has not run yet, so subExists is asked at most once per
	 * instance.
	 */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Grid-loaded flag. It is paired with _per10runsgridhasloaded and _playerhasloaded, and
     * _globals clears all three to false.
     */
	/**
	 * Chooses between a full build and an update in _populatebowlingactiongrid; it is only set
	 * after every build step has run.
	 */
    /**
     * Static fields such as these keep their values across activity instances for as long as the
     * process lives. Non-static wrappers further down start as null in every new instance.
     */
    public static boolean _bowlingactiongridhasloaded = false;
	/**
	 * Plays the same role as the flag above for the runs-per-10-overs grid.
	 */
    public static boolean _per10runsgridhasloaded = false;
public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Cell background pair: _globals sets this one to white and _cellcoloralt to RGB(210, 240,
     * 240).
     */
/**
 * The two colours alternate down the eleven statistic rows, starting and ending with _cellcolor.
 */
	/**
	 * Row colours alternate between this and CellColorAlt and are passed to AddRow as decimal
	 * strings from BA.NumberToString.
	 */
public static int _cellcolor = 0;
    /**
     * Background colour for a run-total label whose matching display flag is on.
     */
public static int _cellcoloralt = 0;
    /**
     * Highlight colour for the selected row, RGB(255, 196, 255).
     */
public static int _selectedrowcolor = 0;
    /**
     * Header styling: background RGB(35, 170, 245), with black text in _headerfontcolor and black
     * lines in _headerlinecolor.
     */
public static int _headercolor = 0;
public static int _headerfontcolor = 0;
public static int _headerlinecolor = 0;
    /**
     * Cell text colour; _globals sets it to black along with a 14-point size in _fontsize.
     */
public static int _fontcolor = 0;
    /**
     * Gravity value for text. _globals leaves it at 17, so it only changes if other code reassigns
     * it.
     */
public static int _alignment = 0;
public static float _fontsize = 0f;
    /**
     * Column divider width, which _globals sets to 1 dip.
     */
	/**
	 * Starting x offset of the column grid, also subtracted from each column width to give
	 * _columnwidth_1.
	 */
public static int _collinewidth = 0;
/**
 * Full width of each column, grid line included; _activity_create reads one entry for each of the
 * _numberofcolumns columns.
 */
    /**
     * Eight column widths as shares of the activity width. The first is 19.5%, the next six are
     * 11.5% each, and the last is 12.5%. On a 400-pixel-wide activity these come to 78, 46 (six
     * times) and 50 pixels.
     */
public static int[] _columnwidth = null;
/**
 * Width of the cell label in each column, which is the column width minus _collinewidth.
 */
    /**
     * Allocated with the same length as _columnwidth, but _globals never fills it, so every entry
     * stays 0 until other code writes it.
     */
    /**
     * Width of each column, indexed by column number; header, footer and per-10-overs rows all
     * read it.
     */
public static int[] _columnwidth_1 = null;
/**
 * Left x of each column; it needs _numberofcolumns+1 entries because _activity_create writes index
 * i+1.
 */
	/**
	 * Cumulative left edges of the columns; needs _numberofcolumns + 1 slots because the fill loop
	 * writes index i + 1.
	 */
    /**
     * Left x offset of each column, indexed by column number, so column n is placed at
     * _totalcolumnwidth[n] with width _columnwidth_1[n].
     */
public static int[] _totalcolumnwidth = null;
/**
 * -1 means no row is selected; _activity_create resets it to this value.
 */
    /**
     * Starts at -1, which lies outside the 0-based row index range, so no row matches it after a
     * reset.
     */
public static int _selectedrow = 0;
	/**
	 * _gamesplayed and the season, game type and period strings feed the label header, so the
	 * caller must set them before _getbowlingstats runs.
	 */
    /**
     * Report heading data. It is reset together with _reportperiod, _seasonstring,
     * _gametypestring, _teamstring and _selectstring.
     */
public static int _gamesplayed = 0;
/**
 * Display strings for the averages, each either a rounded number or "-", set only by
 * _gethowouttypecount and kept between calls.
 */
    /**
     * The band batting averages are Strings, not numbers, so the reset value is the empty string
     * rather than 0.
     */
	/**
	 * Averages are kept as ready-made strings and passed to _setcell2 unchanged, so any rounding
	 * or formatting must be done before they are stored here.
	 */
/**
 * Each band is kept as a set of parallel fields: the average is held as a String, while balls,
 * runs, dismissals, run-out balls and strike rate are ints.
 */
public static String _battingaverage0to10 = "";
public static String _battingaverage10to20 = "";
public static String _battingaverage20to30 = "";
public static String _battingaverage30to40 = "";
public static String _battingaverage40to50 = "";
public static String _battingaverage50plus = "";
    /**
     * One counter of a six-band set named by run ranges (0to10, 10to20, 20to30, 30to40, 40to50,
     * 50plus). _runs, _runoutballs, _sr and _timesout use the same six suffixes, and _globals
     * zeroes all of them together.
     */
	/**
	 * Per-bucket counters, one for each of six ten-over ranges plus a 50-plus bucket; the int
	 * fields go through BA.NumberToString before display.
	 */
public static int _balls0to10 = 0;
public static int _balls10to20 = 0;
public static int _balls20to30 = 0;
public static int _balls30to40 = 0;
public static int _balls40to50 = 0;
public static int _balls50plus = 0;
/**
 * Run totals per ten-over band, used as numerators of the band averages; they are read here and
 * never assigned.
 */
public static int _runs0to10 = 0;
public static int _runs10to20 = 0;
public static int _runs20to30 = 0;
public static int _runs30to40 = 0;
public static int _runs40to50 = 0;
public static int _runs50plus = 0;
/**
 * Dismissals per ten-over band, shown in the Times Out row and used as divisors of the band
 * averages.
 */
public static int _timesout0to10 = 0;
public static int _timesout10to20 = 0;
public static int _timesout20to30 = 0;
public static int _timesout30to40 = 0;
public static int _timesout40to50 = 0;
public static int _timesout50plus = 0;
public static int _runoutballs0to10 = 0;
public static int _runoutballs10to20 = 0;
public static int _runoutballs20to30 = 0;
public static int _runoutballs30to40 = 0;
public static int _runoutballs40to50 = 0;
public static int _runoutballs50plus = 0;
	/**
	 * Bucket sr values are ints, so each one shows as a whole number in row 4 of the bucket grid.
	 */
public static int _sr0to10 = 0;
public static int _sr10to20 = 0;
public static int _sr20to30 = 0;
public static int _sr30to40 = 0;
public static int _sr40to50 = 0;
public static int _sr50plus = 0;
public static float _xdown = 0f;
public static float _xup = 0f;
public static float _ydown = 0f;
public static float _yup = 0f;
public static float _deltax = 0f;
    /**
     * Scroll and drag deltas, reset together with _moveleft0, _movex0, _movex1 and _time0.
     */
public static float _deltascroll = 0f;
public static float _moveleft0 = 0f;
public static float _movex0 = 0f;
public static float _movex1 = 0f;
    /**
     * Double-precision coordinates, zeroed by _globals alongside the raw float touch positions
     * _xdown, _ydown, _xup and _yup.
     */
/**
 * Shared scratch values, overwritten for every cursor row in _showplayerruns before being passed
 * to _drawshotvector.
 */
	/**
	 * Scratch pixel position of the latest shot, overwritten for every cursor row before it is
	 * passed to DrawShotVector.
	 */
public static double _convertedx = 0;
public static double _convertedy = 0;
public static long _time0 = 0L;
    /**
     * Printing flag, false after every reset.
     */
/**
 * True only while the report layout is being built and saved; it is reset after the JPEG has been
 * written.
 */
/**
 * True only while _printscreenonly is writing the JPEG.
 */
/**
 * When true, _showplayerruns skips the outline circle, so only the shot vectors are drawn.
 */
    /**
     * When true, ShowPlayerRuns2 invalidates the panel matching the bowling action after each
     * shot; when false, it always invalidates pnlWagonWheel.
     */
    /**
     * Chooses the run-total label text size: 10 when printing, 14 on screen.
     */
public static boolean _printingreport = false;
    /**
     * Inserted into every count query's PlayerIDBatting test, so it must be set before those
     * methods run.
     */
    /**
     * Player id for the report; 0 after a reset.
     */
	/**
	 * When nonzero, each profile-mode load re-runs the player selection for this id.
	 */
/**
 * Player whose report is built; the value 0 means no player has been chosen and stops
 * _printbattingfull before it changes any layout.
 */
/**
 * Zero means no player is selected, which is the value the print handlers test for.
 */
	/**
	 * Player id put straight into each query as PlayerIDBatting or PlayerIDBowling, depending on
	 * the display type.
	 */
    /**
     * Zero means no player has been chosen yet; the stats-type handler skips reloading in that
     * case.
     */
	/**
	 * This is static, so the resumable sub reads it through the class rather than through its
	 * parent.
	 */
public static int _reportplayerid = 0;
	/**
	 * Value of the last tapped list entry, stored for the Players screen to read.
	 */
public static int _reporteditbowler = 0;
	/**
	 * Applied to the scroll view before it is captured, so the saved image is this tall rather
	 * than the visible height.
	 */
/**
 * Bottom edge of the bowling-action stats panel, recorded once the main column has been restacked
 * for the report.
 */
public static int _reportheight = 0;
public static String _reportperiod = "";
public static String _seasonstring = "";
/**
 * Each bowling-action group, and the total group, repeats the same twelve counters. A change to
 * one group's fields usually has to be repeated across all the groups.
 */
public static int _slowballs = 0;
public static int _slowruns = 0;
public static int _slowbowled = 0;
public static int _slowcaught = 0;
public static int _slowlbw = 0;
public static int _slowrunout = 0;
public static int _slowstumped = 0;
public static int _slowtimesout = 0;
public static int _slowother = 0;
public static String _slowbattingaverage = "";
public static int _slowsr = 0;
public static int _slowrunoutballs = 0;
public static int _mediumballs = 0;
public static int _mediumruns = 0;
public static int _mediumbowled = 0;
public static int _mediumcaught = 0;
public static int _mediumlbw = 0;
public static int _mediumrunout = 0;
public static int _mediumstumped = 0;
public static int _mediumtimesout = 0;
public static int _mediumother = 0;
public static String _mediumbattingaverage = "";
public static int _mediumsr = 0;
public static int _mediumrunoutballs = 0;
public static int _mediumfastballs = 0;
public static int _mediumfastruns = 0;
public static int _mediumfastbowled = 0;
public static int _mediumfastcaught = 0;
public static int _mediumfastlbw = 0;
public static int _mediumfastrunout = 0;
public static int _mediumfaststumped = 0;
public static int _mediumfasttimesout = 0;
public static int _mediumfastother = 0;
public static String _mediumfastbattingaverage = "";
public static int _mediumfastsr = 0;
public static int _mediumfastrunoutballs = 0;
    /**
     * First field of the fast-action block. Each bowling action (fast, mediumfast, medium, slow,
     * offspin, legspin) has the same set of counters: runs, balls, runoutballs, sr, timesout,
     * bowled, caught, lbw, runout, stumped and other. A matching _total set uses the same names.
     */
	/**
	 * Fast category: one field per grid row, in the row order used by _updatebowlingactionsgrid
	 * (runs, balls, average, sr, times out, then the dismissal counts bowled, caught, lbw, run
	 * out, stumped, other).
	 */
public static int _fastballs = 0;
/**
 * Run totals per bowler action, used as numerators of the averages. Nothing in this class assigns
 * them, so they stay 0 unless set from outside.
 */
public static int _fastruns = 0;
/**
 * Dismissal counts per action and category, plus the per-action Times Out sums. They are
 * overwritten on each action split and keep their values between calls.
 */
public static int _fastbowled = 0;
public static int _fastcaught = 0;
public static int _fastlbw = 0;
public static int _fastrunout = 0;
public static int _faststumped = 0;
public static int _fasttimesout = 0;
public static int _fastother = 0;
    /**
     * Per-action batting averages are Strings, like the band averages, while strike rates such as
     * _fastsr are ints.
     */
public static String _fastbattingaverage = "";
public static int _fastsr = 0;
public static int _fastrunoutballs = 0;
public static int _offspinballs = 0;
public static int _offspinruns = 0;
public static int _offspinbowled = 0;
public static int _offspincaught = 0;
public static int _offspinlbw = 0;
public static int _offspinrunout = 0;
public static int _offspinstumped = 0;
public static int _offspintimesout = 0;
public static int _offspinother = 0;
public static String _offspinbattingaverage = "";
public static int _offspinsr = 0;
public static int _offspinrunoutballs = 0;
	/**
	 * The leg spin, medium, medium-fast, off spin and slow groups below follow the same pattern as
	 * the fast group, each supplying one column of the category grid.
	 */
public static int _legspinballs = 0;
public static int _legspinruns = 0;
public static int _legspinbowled = 0;
public static int _legspincaught = 0;
public static int _legspinlbw = 0;
public static int _legspinrunout = 0;
public static int _legspinstumped = 0;
public static int _legspintimesout = 0;
public static int _legspinother = 0;
public static String _legspinbattingaverage = "";
public static int _legspinsr = 0;
public static int _legspinrunoutballs = 0;
	/**
	 * Total column values, shown in column 7 of the category grid; nothing in this class computes
	 * them from the six category fields.
	 */
public static int _totalballs = 0;
public static int _totalruns = 0;
/**
 * Category totals across all six actions, shown in the last column of each row.
 */
public static int _totalbowled = 0;
public static int _totalcaught = 0;
public static int _totallbw = 0;
public static int _totalrunout = 0;
public static int _totalstumped = 0;
public static int _totaltimesout = 0;
public static int _totalother = 0;
public static String _totalbattingaverage = "";
public static int _totalsr = 0;
public static int _totalrunoutballs = 0;
public static int _rowlinewidth = 0;
    /**
     * _globals assigns this field twice, first red and later black, so black is the value a reset
     * leaves behind.
     */
public static int _linecolor = 0;
public static int _zonerunsheight = 0;
    /**
     * Wagon-wheel panel width, height and left edge, all zeroed by _globals.
     */
/**
 * Height paired with _pnlwagonwheelwidth; it is also converted from %x, so the wheel stays square
 * on any screen shape.
 */
    /**
     * Side lengths of the wagon wheel; _setfield always sets them to the same value, so the wheel
     * is square.
     */
public static int _pnlwagonwheelheight = 0;
	/**
	 * Wagon wheel geometry in pixels, computed in _initialiseviews; width and height always
	 * receive the same value, so the field stays square.
	 */
public static int _pnlwagonwheelleft = 0;
/**
 * Used by _drawshotvector to place the start point of every shot line.
 */
/**
 * Width in pixels for a wagon-wheel panel; _printbattingfull sets it to 50%x while it builds the
 * report and back to 98%x afterwards.
 */
/**
 * Size and left offset of the wagon-wheel panel, reused when _processplayerload re-adds that panel
 * to _pnl.
 */
/**
 * Wagon wheel size in pixels; stored RunX and RunY fractions are multiplied by these, and half the
 * width is the outline circle's radius.
 */
	/**
	 * Scale factors for stored RunX and RunY; for example, RunX 0.5 with a width of 400 gives
	 * ConvertedX 200.
	 */
public static int _pnlwagonwheelwidth = 0;
/**
 * View and drawing wrappers are instance fields, so each new activity object starts with them null
 * until its own code assigns them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
	/**
	 * Reinitialised on the wagon wheel panel in every click handler, after that panel's background
	 * has been reset.
	 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpitch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _oval1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ovalrope = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
/**
 * Passed to _showarearuns together with an area list to fill the two run-total labels.
 */
	/**
	 * Passed as the first argument to _showplayerruns2 on every redraw; it starts empty and the
	 * methods shown here never change it.
	 */
/**
 * Bowling action for the next wheel; it is set just before each _showplayerruns2 call, so its
 * value at any moment names the wheel being drawn.
 */
/**
 * Reset to "All Actions" on every player load and then passed to the run-total and run-drawing
 * routines as the filter.
 */
    /**
     * "All Actions" means the run-total queries add no BowlingAction filter.
     */
public static String _selectedbowlingaction = "";
public static String _pdfcontent = "";
	/**
	 * Static and never assigned in this class, so it must already hold an FTP object when
	 * _uploadftp runs, or that call throws a NullPointerException.
	 */
/**
 * Static, so a single FTP wrapper is shared by every instance of this screen.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public static String _gametypestring = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spnplayer = null;
public anywheresoftware.b4a.objects.collections.Map _mapplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingactiongrid = null;
    // Which view are we working in?
	/**
	 * Shared counter passed to every _setcell2 call; both update methods reset it to 1 and add 1
	 * after each row, so it always matches the row's position within its own grid.
	 */
public static int _theviewno = 0;
    /**
     * Per-run-value display switches for 1, 2, 3, 4 and 6 (there is no 5). All five start false
     * after a reset.
     */
	/**
	 * One flag per run value (1, 2, 3, 4, 6), cleared in _initialiseviews and flipped only by the
	 * matching run-total label click.
	 */
    /**
     * Flags read by _setbackgroundcolor to choose each run-total label's colour, one flag per run
     * value (1, 2, 3, 4, 6).
     */
public static boolean _display1run = false;
	/**
	 * The five run-value flags, for 1, 2, 3, 4 and 6, that both filter builders test; only their
	 * combination matters, not the order they are set in.
	 */
public static boolean _display2run = false;
public static boolean _display3run = false;
public static boolean _display4run = false;
public static boolean _display6run = false;
	/**
	 * Holds the SQL fragment built by _getdisplayrunstring, such as " IN (1, 4)", which is written
	 * to follow an operand in a WHERE clause.
	 */
    /**
     * Text fields paired with the display switches. Both start as empty strings.
     */
	/**
	 * Passed to _showplayerruns2 right after _getdisplayrunstring and _getdisplayrunstringnoball
	 * have been called in each click handler.
	 */
/**
 * Run string passed to every _showplayerruns2 call together with _displayrunstringnoball.
 */
/**
 * Run strings built by _getdisplayrunstring and _getdisplayrunstringnoball, then handed together
 * to _showplayerruns2 to draw on the wagon wheel.
 */
    /**
     * Passed unchanged, with the no-ball variant below, to _showplayerruns2 when the bowling
     * action changes.
     */
public static String _displayrunstring = "";
	/**
	 * Holds the no-ball form of the run filter built by _getdisplayrunstringnoball; each value is
	 * one higher than in _displayrunstring.
	 */
public static String _displayrunstringnoball = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingprofile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingaction = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.collections.List _listtemp = null;
    /**
     * Each of these lists must hold a String[] at index 0, because ShowRunsPer10OversStats casts
     * that entry and would throw ClassCastException otherwise.
     */
public anywheresoftware.b4a.objects.collections.List _listruns = null;
public anywheresoftware.b4a.objects.collections.List _listballs = null;
public anywheresoftware.b4a.objects.collections.List _listsr = null;
public anywheresoftware.b4a.objects.collections.List _listtimesout = null;
public anywheresoftware.b4a.objects.collections.List _listbowled = null;
public anywheresoftware.b4a.objects.collections.List _listcaught = null;
public anywheresoftware.b4a.objects.collections.List _listlbw = null;
public anywheresoftware.b4a.objects.collections.List _listrunout = null;
public anywheresoftware.b4a.objects.collections.List _liststumped = null;
public anywheresoftware.b4a.objects.collections.List _listother = null;
public anywheresoftware.b4a.objects.collections.List _listbattingaverage = null;
    /**
     * Starts at 0 after each reset, so the row count has to be set again before rows are laid out.
     */
	/**
	 * Reset to zero before the per-10-overs rows are added.
	 */
public static int _numberofrows = 0;
    // Number of columns we have
    /**
     * Sizes the width arrays: _columnwidth and _columnwidth_1 get 8 slots and _totalcolumnwidth
     * gets one more, 9.
     */
	/**
	 * Must already hold at least 8 for the bowler table and 7 for the batsmen table, because
	 * _columnwidth is sized from it before those indices are written.
	 */
    /**
     * Number of columns the header builders loop over; each headings array passed in needs at
     * least this many entries.
     */
public static int _numberofcolumns = 0;
    /**
     * _globals replaces this with a zero-length array, so the fill that follows writes nothing and
     * no entries exist until the field is reassigned.
     */
public static String[] _h = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
    /**
     * The data panel is placed under this header by adding the header's top and height.
     */
public anywheresoftware.b4a.objects.PanelWrapper _pnlheaderrunsper10overs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactionstats = null;
	/**
	 * Target panel for the eleven-row category grid built by _updatebowlingactionsgrid.
	 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactiondata = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvaswagonwheel = null;
/**
 * One shared bitmap set as the background of all six per-action wheel panels.
 */
    /**
     * Clean background bitmap that is put back on the wagon wheel panel before each redraw.
     */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
/**
 * Gives the number that _addrow2 shows in the first column; it advances once per row that is
 * added.
 */
    /**
     * Record count, reset to 0 alongside _reportheight.
     */
public static int _recordcount = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingactionheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatsper10overs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatsper10overs = null;
	/**
	 * Target panel for the five-row bucket grid built by _updateper10oversgrid.
	 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatsper10oversdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblruntotalheader = null;
	/**
	 * The one label that shows the bowling summary, or nothing when there are no rows.
	 */
public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllegsideruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloffsideruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwardsquareruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforwardsquareruns = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
/**
 * Six wheel panels, one per bowling action, created fresh on each report and removed again once
 * the image has been saved.
 */
    /**
     * One wagon wheel per bowling action, chosen by exact name match while printing; any other
     * name falls back to pnlWagonWheel.
     */
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelmediumfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelmedium = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelslow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheeloffspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheellegspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprint = null;
/**
 * Run-total panels that sit directly below each per-action wheel and hold that action's five count
 * labels plus its name label.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsmediumfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsmedium = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsslow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsoffspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalslegspin = null;
/**
 * Name labels for each action, laid over the matching run-totals panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblallactions = null;
/**
 * Count labels for each action, five per action, named 1, 2, 3, 4 and 6; each group is handed as a
 * set to _showruntotal.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotalfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotalfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotalfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotalfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotalfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotalmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotalmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotalmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotalmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotalmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotalmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotalmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotalmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotalmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotalmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotalslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotalslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotalslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotalslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotalslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotaloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotaloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotaloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotaloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotaloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1runtotallegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2runtotallegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3runtotallegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4runtotallegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6runtotallegspin = null;
    /**
     * Row height, 40 dip. At a density of 2 this is 80 pixels.
     */
	/**
	 * One grid row's height; the filter label in ranking mode uses it as its own height.
	 */
    /**
     * Row height used to stack the section title, the header and the section panels; compare
     * _rowheight_1.
     */
/**
 * Row height sets the data panel to eleven rows and the footer to one row.
 */
	/**
	 * The per-10-overs data panel is given a height of six times this value.
	 */
public static int _rowheight = 0;
/**
 * Height of each cell label, while _rowheight is the vertical distance from one row to the next.
 */
    /**
     * Derived once in _globals as _rowheight minus _rowlinewidth. At density 2 that is 80 - 2 = 78
     * pixels. Changing either source later does not update it.
     */
    /**
     * Height of each header label inside its header panel.
     */
public static int _rowheight_1 = 0;
/**
 * Heading label created on each report with the player name and removed after saving; its text
 * also names the output file.
 */
public anywheresoftware.b4a.objects.LabelWrapper _reportheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportdetails = null;
public com.rootsoft.pdfwriter.myPDFWriter _pdfwriter1 = null;
	/**
	 * Filter text from modgeneral using the "PS" alias; _getbowlingstats overwrites it on every
	 * call and splices it in after the join conditions.
	 */
/**
 * Filter clause from the last _getreportperiod call, appended straight after the join condition,
 * so for the query to parse it must be empty or begin with its own connective.
 */
public static String _selectstring = "";
public static String _teamstring = "";
public com.rootsoft.pdfwriter.PaperSize _papersize = null;
public com.rootsoft.pdfwriter.StandardFonts _fonts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatstype = null;
	/**
	 * Reset to "Batting" by _initialiseviews to match spinner index 0, and passed as the last
	 * argument to _showplayerruns2.
	 */
/**
 * Stats type passed unchanged to _showplayerruns2 and _showruntotal for every bowling action.
 */
/**
 * Compared exactly against "Batting"; _processplayerload treats any other value as bowling.
 */
    /**
     * "Batting" makes queries match PlayerIDBatting; any other value matches PlayerIDBowling.
     */
public static String _thestatstype = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spnstatstype = null;
public static String _playerinnings = "";
public static String _playerruns = "";
public static String _playertimesout = "";
public static String _playeraverage = "";
public static String _playerstrikerate = "";
	/**
	 * Set elsewhere once the profile views are built; while false, _loadscreen redoes the whole
	 * first-time setup.
	 */
/**
 * False while _processplayerload runs and true only once it finishes; both print handlers refuse
 * to print while it is false.
 */
public static boolean _playerhasloaded = false;
public anywheresoftware.b4a.phone.Phone _ph = null;
	/**
	 * Gives _uploadftp access to _rp, which supplies the local directory for the upload.
	 */
/**
 * References to the package's other modules are instance fields and are declared null.
 */
public main _main = null;
    /**
     * Module references kept as fields; _setfield calls their static members directly.
     */
public scorer _scorer = null;
public modgeneral _modgeneral = null;
public penaltyruns _penaltyruns = null;
public livescoringsettings _livescoringsettings = null;
public httputils2service _httputils2service = null;
public newgame _newgame = null;
public register _register = null;
public eventlist _eventlist = null;
public settings _settings = null;
public modlivescoring _modlivescoring = null;
public fixtures _fixtures = null;
public charts _charts = null;
public dateutils _dateutils = null;
public dbutils _dbutils = null;
public didnotbat _didnotbat = null;
public downloadgame _downloadgame = null;
public eventlistedit _eventlistedit = null;
public help _help = null;
public howout _howout = null;
public modscoringareas _modscoringareas = null;
public officials _officials = null;
public options _options = null;
public optionsbattingorder _optionsbattingorder = null;
public optionsedit _optionsedit = null;
public optionsendgame _optionsendgame = null;
public optionseventlist _optionseventlist = null;
public optionsmanofmatch _optionsmanofmatch = null;
public optionsscorecard _optionsscorecard = null;
public otherruns _otherruns = null;
public players _players = null;
public practice _practice = null;
public pushservice _pushservice = null;
public reports _reports = null;
public scorecard _scorecard = null;
public scoringareas _scoringareas = null;
public setup _setup = null;
public syncserver _syncserver = null;
public teams _teams = null;
public venues _venues = null;
public wormcharts _wormcharts = null;

	/**
	 * Order matters here: mostCurrent must be set before WaitForLayout can run, and processBA must
	 * exist before any hook is called on it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate to run before the activity does anything else.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in a process. It is built from the
		// application context so that it does not hold on to this activity.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.reportdisplay");
			processBA.loadHtSubs(this.getClass());
	        // Density is pixels per dp; for example, 2.0 means a 100 dp view is 200 px wide. It is
	        // set once per process, together with processBA.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the new instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reportdisplay).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_resume, so events are not
        // treated as arriving while the screen is active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the stale activity BA so that nothing can reach the previous instance's BA before
        // afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's own first layout pass triggers afterFirstLayout, even if
		// an earlier instance had already set the flag.
		afterFirstLayout = false;
        // When startFromActivity returns true, the callback is posted to run after 5 ms; otherwise
        // the call is left to handle it.
        WaitForLayout wl = new WaitForLayout();
        // the starter service may take over and run the layout callback itself
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Forwards the start hook only after the framework's own onStart has run.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	/**
	 * Same pattern as onStart: the framework stops first, then the hook runs.
	 */
	@Override
	protected void onStop() {
	    super.onStop();
	    processBA.runHook("onstop", this, null);
    }
    /**
     * The event is raised only if a handler sub exists. A screen without that sub ignores focus
     * changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	
	/**
	 * Sends a menu item click to "<eventName>_click", using the item's title as the sender.
	 * Returning true marks the click as handled, so Android does not process it further.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			
			return true;
		}
	}
	 /**
	  * Builds the real menu from menuItems. A true result from the hook skips the loop entirely,
	  * and a null list gives false, so no menu appears.
	  */
	 @Override

	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
            // The home button is enabled through reflection, and only if an
            // activity_actionbarhomeclick handler exists. Any failure is printed and ignored, so
            // menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }		
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction is called through reflection on API 11 or later, and only for items
            // marked addToBar. The value 1 asks the bar to show the item when there is room.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul before "_click" is added, so "mnuPrint"
            // raises "mnuprint_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the action-bar home id is handled here; every other item goes to super. Items built in
  * onCreateOptionsMenu are already handled by their own click listener.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
/**
 * The hook's result is ignored, and true is always returned, so the menu is always allowed to
 * show.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);

    
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    
    return true;
}    

	/**
	 * Items are only added to the list; nothing filters out duplicates. Items added after the menu
	 * has been built appear only once the menu is rebuilt, as afterFirstLayout does through
	 * invalidateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width. It stops early if the first
	 * layout has already been handled or no instance is current. It acts on mostCurrent, not on
	 * the instance that posted it.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not finished yet, so the callback
			// re-posts itself instead of going on with wrong sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is fixed into the LayoutParams; for example, a 1080 by 1920 root
			// keeps those exact values from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance, after the real size is known, and raises create and then resume, in
	 * that order.
	 */
	private void afterFirstLayout() {
        // A replaced instance returns here, before it creates a BA or raises any event.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.reportdisplay");
        
        // Stored as a WeakReference so that processBA does not keep this activity alive after it
        // has been destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared static lastId counter to 0 before any view wrapper of this instance is
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation. CREATE is raised every time
        // and carries the BAs, the activity wrapper and the density, after which the activity
        // wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.reportdisplay", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are set up before activity_create, so the create handler sees the fields already
        // initialized.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (reportdisplay) Create " + (isFirst ? "(first time)" : "") + " **");
        // Passes isFirst to the handler and only then clears it, so later creations receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs handler code. If mostCurrent has changed
		// meanwhile, this instance skips resume.
		if (this != mostCurrent)
			return;
        // The paused flag is cleared before activity_resume so that the resume handler runs as an
        // active screen.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reportdisplay) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 or later, the options menu is rebuilt, so that items added during create and
        // resume appear. Reflection failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns this activity's Class object without needing an instance.
	 */
	public static Class<?> getObject() {
		return reportdisplay.class;
	}
/*
 * Builds the cricket report screen: a full-height scroll view whose panel holds a grid of label
 * cells, plus a wagon-wheel panel with run totals for the backward and forward square areas. The
 * Android lifecycle and key callbacks forward into processBA as hooks and events such as
 * activity_keypress, activity_pause and activity_resume. The static mostCurrent field is how the
 * static report methods reach the live instance's views. _activity_create loads the layout,
 * computes the x offset of each column, resets the load flags and then calls _loadscreen. The row
 * builders all share the static counters _numberofrows and _recordcount and the column-offset
 * arrays, so rows must be added one after another, top to bottom.
 */
/*
 * Only one instance is treated as live at a time; static methods read views through mostCurrent,
 * so they need a resumed instance.
 */
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that consumes the key stops all further handling, including the activity_keypress
		// event.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is posted to the handler and reported as handled at once,
			// so the system never acts on Back itself; the posted runner may then finish the
			// activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run inline, so the event's result decides whether super.onKeyDown
				// still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up; false passes it to
			// super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything if the activity was never set up or if a newer instance has already
        // become mostCurrent, so a stale instance raises no pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (reportdisplay) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reportdisplay) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // Marks the process paused and drops mostCurrent, so a queued ResumeMessage for this
            // instance returns without doing anything.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Must be set before the resume message is posted, because the message compares itself
        // against mostCurrent when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is raised only once activityBA exists.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA sees the full result, data included; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event with no sender, to initialise the module-level variables.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // A grant code of 0 is PackageManager.PERMISSION_GRANTED; each permission is raised as its own
    // activity_permissionresult event carrying its name and a granted flag.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
public static void initializeProcessGlobals() {
             try {
                // Finds the main class through the app's package name and calls its static
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
    /**
     * Tag object attached to every cell label, recording the grid row and column of that cell.
     */
    public static class _rowcolactions{
public boolean IsInitialized;
public int Row;
public int Col;
/**
 * Sets the flag and zeroes both coordinates; the row builders then overwrite Row and Col.
 */
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The layout must be loaded first, because every later step touches views that exist only after
 * LoadLayout.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("ReportDisplay",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Reports"));
// Opens the shared database owned by main only if it is not open yet, so a handle that is already
// open is reused.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._ph.SetScreenOrientation(processBA,(int) (1));
// The player list is emptied and taken out of the layout; a full-screen scroll view takes its
// place, and that view's inner panel becomes _pnl.
mostCurrent._lstplayers.Clear();
mostCurrent._lstplayers.RemoveView();
mostCurrent._scvbattingprofile.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvbattingprofile.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl = mostCurrent._scvbattingprofile.getPanel();
mostCurrent._pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlruntotals.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblruntotalheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The three width arrays must already be allocated before this runs, since they start out null.
_printingreport = anywheresoftware.b4a.keywords.Common.False;
_totalcolumnwidth[(int) (0)] = _collinewidth;
// cell widths without the grid line, and the running x offset of each column
{
final int step9 = 1;
final int limit9 = (int) (_numberofcolumns-1);
// Example: with _collinewidth 1 and widths {50, 80}, the offsets become {1, 51, 131} and the label
// widths become {49, 79}.
for (int i = (int) (0) ; (step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9); i = ((int)(0 + i + step9)) ) {
_columnwidth_1[i] = (int) (_columnwidth[i]-_collinewidth);
_totalcolumnwidth[(int) (i+1)] = (int) (_totalcolumnwidth[i]+_columnwidth[i]);
 }
};
// Clears the selection and all three loaded flags, so each report grid is rebuilt the next time it
// is shown.
_selectedrow = (int) (-1);
_bowlingactiongridhasloaded = anywheresoftware.b4a.keywords.Common.False;
_per10runsgridhasloaded = anywheresoftware.b4a.keywords.Common.False;
_playerhasloaded = anywheresoftware.b4a.keywords.Common.False;
// The first Help entry has an icon and passes True as its last argument; both Help entries use the
// event name Help.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Print Screen"),"PrintScreen");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Print Full Batting"),"PrintBattingFull");
// Called last, after the offsets, flags and menu are ready.
_loadscreen();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database when resuming if it was closed in the meantime.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds one row of cells to the per-10-overs panel, each at x = _totalcolumnwidth[i] and y =
 * _numberofrows*_rowheight; _colour must be numeric text, because it is parsed as a double and
 * cast to an int colour.
 */
public static String  _addrow(String[] _values,String _colour) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
reportdisplay._rowcolactions _rowcol = null;
// A row with the wrong number of values is only logged; no cell is added and the row counter does
// not move.
if (_values.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673859077","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_values[i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_lbl.setColor((int) (Double.parseDouble(_colour)));
_rowcol = new reportdisplay._rowcolactions();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl.setTag((Object)(_rowcol));
mostCurrent._pnlstatsper10oversdata.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[i],(int) (_numberofrows*_rowheight),_columnwidth_1[i],_rowheight_1);
 }
};
// The panel height is taken from the count before it advances, and then the counter moves on to
// the next row.
mostCurrent._pnlstatsper10oversdata.setHeight((int) ((_numberofrows-1)*_rowheight));
_numberofrows = (int) (_numberofrows+1);
return "";
}
/**
 * Appends a numbered row to the scroll panel, with the colour picked by row parity: even rows use
 * _cellcolor and odd rows use _cellcoloralt.
 */
public static String  _addrow2(String[] _valuesarray) throws Exception{
android.graphics.Typeface _tf = null;
int _color1 = 0;
String _recno = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
fixtures._rowcol _rowcol = null;
_color1 = 0;
// alternate row colours
if (0==((_numberofrows)%2)) { 
_color1 = _cellcolor;}
else {
_color1 = _cellcoloralt;};
_recno = "";
// Read before _recordcount is incremented, so the first row shows the counter's starting value.
_recno = anywheresoftware.b4a.keywords.Common.NumberToString(_recordcount);
if (_valuesarray.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673924624","Wrong number of values.",0);
return "";
 };
{
final int step13 = 1;
final int limit13 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step13 > 0 && i <= limit13) || (step13 < 0 && i >= limit13); i = ((int)(0 + i + step13)) ) {
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"cell");
_lbl1.setText(BA.ObjectToCharSequence(_valuesarray[i]));
_lbl1.setGravity(_alignment);
_lbl1.setTextSize(_fontsize);
_lbl1.setTextColor(_fontcolor);
_lbl1.setColor(_color1);
_rowcol = new fixtures._rowcol();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl1.setTag((Object)(_rowcol));
// first column shows the record number, third column is bold
if (i==0) { 
_lbl1.setText(BA.ObjectToCharSequence(_recno));
 }else if(i==2) { 
_tf = anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD;
_lbl1.setTypeface(_tf);
 };
mostCurrent._scvbattingprofile.getPanel().AddView((android.view.View)(_lbl1.getObject()),_totalcolumnwidth[i],(int) (_rowheight*_numberofrows),_columnwidth_1[i],_rowheight_1);
 }
};
_recordcount = (int) (_recordcount+1);
_numberofrows = (int) (_numberofrows+1);
// Leaves one spare row of height: for example, after 3 rows with _rowheight 30 the panel is 120
// high; _reportheight keeps this value.
mostCurrent._scvbattingprofile.getPanel().setHeight((int) ((_numberofrows+1)*_rowheight));
_reportheight = mostCurrent._scvbattingprofile.getPanel().getHeight();
return "";
}
/**
 * Works like _addrow but targets the bowling-action panel, and column index 7 is always light gray
 * no matter what _colour holds.
 */
public static String  _addrow3(String[] _values,String _colour) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
reportdisplay._rowcolactions _rowcol = null;
if (_values.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("673990149","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_values[i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_rowcol = new reportdisplay._rowcolactions();
_rowcol.Initialize();
_rowcol.Col = (int) (i);
_rowcol.Row = _numberofrows;
_lbl.setTag((Object)(_rowcol));
if (i==7) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
_lbl.setColor((int) (Double.parseDouble(_colour)));
 };
mostCurrent._pnlbowlingactiondata.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[i],(int) (_numberofrows*_rowheight),_columnwidth_1[i],_rowheight_1);
 }
};
mostCurrent._pnlbowlingactiondata.setHeight((int) ((_numberofrows-1)*_rowheight));
_numberofrows = (int) (_numberofrows+1);
return "";
}
public static String  _clearall() throws Exception{
return "";
}
/**
 * Packs the eight arguments into an array of length 8, in argument order, through the shared
 * _listtemp list; that list is re-initialised on each call, so its earlier contents are lost.
 */
public static String[]  _createlist(String _a,String _b,String _c,String _d,String _e,String _f,String _g,String _h) throws Exception{
String[] _listout = null;
_listout = new String[(int) (0)];
java.util.Arrays.fill(_listout,"");
mostCurrent._listtemp.Initialize();
mostCurrent._listtemp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_a,_b,_c,_d,_e,_f,_g,_h}));
_listout = new String[mostCurrent._listtemp.getSize()];
java.util.Arrays.fill(_listout,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._listtemp.getSize()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_listout[i] = BA.ObjectToString(mostCurrent._listtemp.Get(i));
 }
};
return _listout;
}
/**
 * Same as _createlist, but takes seven values, one for each column of the per-10-overs grid.
 */
public static String[]  _createlistper10overs(String _a,String _b,String _c,String _d,String _e,String _f,String _g) throws Exception{
String[] _listout = null;
_listout = new String[(int) (0)];
java.util.Arrays.fill(_listout,"");
mostCurrent._listtemp.Initialize();
mostCurrent._listtemp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_a,_b,_c,_d,_e,_f,_g}));
_listout = new String[mostCurrent._listtemp.getSize()];
java.util.Arrays.fill(_listout,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._listtemp.getSize()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_listout[i] = BA.ObjectToString(mostCurrent._listtemp.Get(i));
 }
};
return _listout;
}
/**
 * _f is passed on as the filter argument of createScaledBitmap; the result is wrapped again as a
 * BitmapWrapper.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw,int _w,int _h,boolean _f) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Bitmap.createScaledBitmap called through reflection
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_ref.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bw.getObject(),_w,_h,_f},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}))));
}
/**
 * Pins the backward label to the top of the wagon wheel and the forward label to its bottom: for
 * example, a wheel top of 100, a height of 300 and a label height of 40 put the forward label at
 * 360.
 */
public static String  _displayarearuns() throws Exception{
mostCurrent._lblbackwardsquareruns.setTop(mostCurrent._pnlwagonwheel.getTop());
mostCurrent._lblforwardsquareruns.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+mostCurrent._pnlwagonwheel.getHeight()-mostCurrent._lblforwardsquareruns.getHeight()));
mostCurrent._lblbackwardsquareruns.BringToFront();
mostCurrent._lblforwardsquareruns.BringToFront();
// Both totals use the same selected bowling action and differ only in the area list string passed
// to _showarearuns.
mostCurrent._lblbackwardsquareruns.setText(BA.ObjectToCharSequence(_showarearuns(_selectedbowlingaction,"(1, 6)")));
mostCurrent._lblforwardsquareruns.setText(BA.ObjectToCharSequence(_showarearuns(_selectedbowlingaction,"(2, 3, 4, 5)")));
return "";
}
/**
 * Every line starts at (0.5×width, 0.33×height) of the wagon wheel, for example (200, 99) on a
 * 400×300 panel, and is drawn 2 dip wide in a colour chosen from the score.
 */
public static String  _drawshotvector(double _x,double _y,int _score,String _cap,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv) throws Exception{
_linecolor = (int) (0);
_linecolor = mostCurrent._modscoringareas._setlinecolours(mostCurrent.activityBA,_score);
// line from the batsman's position on the wagon wheel to the shot end point
_cnv.DrawLine((float) (0.5*_pnlwagonwheelwidth),(float) (0.33*_pnlwagonwheelheight),(float) (_x),(float) (_y),_linecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
return "";
}
public static String  _ftp_downloadcompleted(String _filename,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("672089602",_filename+", Success="+BA.ObjectToString(_success),0);
// On failure, the message of the last exception is logged as well.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("672089603",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);};
return "";
}
public static String  _ftp_downloadprogress(String _filename,long _totalbytessent,long _totalbytes) throws Exception{
String _s = "";
// Converts bytes to KB by dividing by 1000 and rounding, so 12345 bytes logs as 12KB; the total is
// added only when it is greater than 0.
_s = "Downloaded "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_totalbytessent/(double)1000)))+"KB";
if (_totalbytes>0) { 
_s = _s+" out of "+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_totalbytes/(double)1000)))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("672024069",_s,0);
return "";
}
/**
 * Shows the batting summary of one player in _lblplayerstats, from ProfileEventLog with the report's
 * search criteria, as the profile's grids count it: hand from _getplayerinfo, innings (each innings
 * of a game the player faced a ball in), runs (_getruncount), balls (as _getbowlingactionballs) and
 * times out (_howouttypecount with the dismissals of the per-10-overs grid). The runs and times out
 * are those of _reportplayerid, the player every caller passes. Keeps the figures in _playerinnings,
 * _playerruns, _playertimesout, _playeraverage and _playerstrikerate; "N/A" when there is nothing to
 * divide by. Always returns an empty string.
 */
public static String  _getbattingstats(int _playerid) throws Exception{
String _battinghand = "";
int _innings = 0;
int _runs = 0;
int _balls = 0;
int _timesout = 0;
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence(""));
_battinghand = _getplayerinfo(_playerid);
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("Select Count(*) As Innings From (Select Distinct EL.GameID, EL.InningsID FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = ?)",new String[]{BA.NumberToString(_playerid)})));
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
_innings = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Innings");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("Select IfNull(Count(EventID), 0) As Balls FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = ? And EventTypeID <> 6 And EventTypeID <> 13",new String[]{BA.NumberToString(_playerid)})));
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
_balls = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls");
_balls = _balls+_getrunoutballcount("");
_runs = _getruncount("");
_timesout = _howouttypecount("","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_playerinnings = BA.NumberToString(_innings);
_playerruns = BA.NumberToString(_runs);
_playertimesout = BA.NumberToString(_timesout);
if (_timesout>0) { 
_playeraverage = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_runs/(double)_timesout,(int) (1)));
 }else {
_playeraverage = "N/A";
 };
if (_balls>0) { 
_playerstrikerate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_runs*100/(double)_balls,(int) (1)));
 }else {
_playerstrikerate = "N/A";
 };
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence("Season: "+_seasonstring+"   Game Type: "+_gametypestring+"   Bats: "+_battinghand+"\nPeriod: "+_reportperiod+"   Games: "+BA.NumberToString(_gamesplayed)+"\nInns: "+_playerinnings+"   Runs: "+_playerruns+"   Balls: "+BA.NumberToString(_balls)+"   Outs: "+_playertimesout+"\n   Avg: "+_playeraverage+"   S/R: "+_playerstrikerate));
return "";
}
/**
 * Balls faced by _reportplayerid for each bowling action ("BowlingAction") or ten-over band (any
 * other value), from ProfileEventLog with the report's search criteria. Like
 * modgeneral._getbatsmanballs, every event of the batsman counts except wides and run outs, and
 * the run-out balls from _getrunoutballcount are added. Fills the balls and run-out ball fields
 * and listBalls. Always returns an empty string.
 */
public static String  _getbowlingactionballs(String _type) throws Exception{
String[] _filters = null;
int[] _balls = null;
int[] _runoutballs = null;
int _i = 0;
if ((_type).equals("BowlingAction")) { 
_filters = new String[]{" BowlingAction = 'Fast' And "," BowlingAction = 'Medium/Fast' And "," BowlingAction = 'Medium' And "," BowlingAction = 'Slow' And "," BowlingAction = 'Off Spin' And "," BowlingAction = 'Leg Spin' And "};
 }else {
_filters = new String[]{" Over >= 0 And Over < 10 And "," Over >= 10 And Over < 20 And "," Over >= 20 And Over < 30 And "," Over >= 30 And Over < 40 And "," Over >= 40 And Over < 50 And "," Over >= 50 And "};
 };
_balls = new int[_filters.length];
_runoutballs = new int[_filters.length];
for (_i = 0; _i < _filters.length; _i++) {
_runoutballs[_i] = _getrunoutballcount(_filters[_i]);
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("Select IfNull(Count(EventID), 0) As Balls FROM ProfileEventLog EL, Game G WHERE "+_filters[_i]+" EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = ? And EventTypeID <> 6 And EventTypeID <> 13",new String[]{BA.NumberToString(_reportplayerid)})));
_balls[_i] = _runoutballs[_i];
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
_balls[_i] = _balls[_i]+mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls");
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
}
mostCurrent._listballs.Initialize();
if ((_type).equals("BowlingAction")) { 
_fastballs = _balls[0];
_mediumfastballs = _balls[1];
_mediumballs = _balls[2];
_slowballs = _balls[3];
_offspinballs = _balls[4];
_legspinballs = _balls[5];
_totalballs = _fastballs+_mediumfastballs+_mediumballs+_slowballs+_offspinballs+_legspinballs;
_fastrunoutballs = _runoutballs[0];
_mediumfastrunoutballs = _runoutballs[1];
_mediumrunoutballs = _runoutballs[2];
_slowrunoutballs = _runoutballs[3];
_offspinrunoutballs = _runoutballs[4];
_legspinrunoutballs = _runoutballs[5];
_totalrunoutballs = _fastrunoutballs+_mediumfastrunoutballs+_mediumrunoutballs+_slowrunoutballs+_offspinrunoutballs+_legspinrunoutballs;
mostCurrent._listballs.Add(_createlist("Balls",BA.NumberToString(_fastballs),BA.NumberToString(_mediumfastballs),BA.NumberToString(_mediumballs),BA.NumberToString(_slowballs),BA.NumberToString(_offspinballs),BA.NumberToString(_legspinballs),BA.NumberToString(_totalballs)));
 }else {
_balls0to10 = _balls[0];
_balls10to20 = _balls[1];
_balls20to30 = _balls[2];
_balls30to40 = _balls[3];
_balls40to50 = _balls[4];
_balls50plus = _balls[5];
_runoutballs0to10 = _runoutballs[0];
_runoutballs10to20 = _runoutballs[1];
_runoutballs20to30 = _runoutballs[2];
_runoutballs30to40 = _runoutballs[3];
_runoutballs40to50 = _runoutballs[4];
_runoutballs50plus = _runoutballs[5];
mostCurrent._listballs.Add(_createlistper10overs("Balls",BA.NumberToString(_balls0to10),BA.NumberToString(_balls10to20),BA.NumberToString(_balls20to30),BA.NumberToString(_balls30to40),BA.NumberToString(_balls40to50),BA.NumberToString(_balls50plus)));
 };
return "";
}
/**
 * Runs scored by _reportplayerid for each bowling action ("BowlingAction") or ten-over band (any
 * other value), through _getruncount with the same filters as _gethowouttypecount. Fills the runs
 * fields and listRuns. Always returns an empty string.
 */
public static String  _getbowlingactionruns(String _type) throws Exception{
mostCurrent._listruns.Initialize();
if ((_type).equals("BowlingAction")) { 
_fastruns = _getruncount(" BowlingAction = 'Fast' And ");
_mediumfastruns = _getruncount(" BowlingAction = 'Medium/Fast' And ");
_mediumruns = _getruncount(" BowlingAction = 'Medium' And ");
_slowruns = _getruncount(" BowlingAction = 'Slow' And ");
_offspinruns = _getruncount(" BowlingAction = 'Off Spin' And ");
_legspinruns = _getruncount(" BowlingAction = 'Leg Spin' And ");
_totalruns = _fastruns+_mediumfastruns+_mediumruns+_slowruns+_offspinruns+_legspinruns;
mostCurrent._listruns.Add(_createlist("Runs",BA.NumberToString(_fastruns),BA.NumberToString(_mediumfastruns),BA.NumberToString(_mediumruns),BA.NumberToString(_slowruns),BA.NumberToString(_offspinruns),BA.NumberToString(_legspinruns),BA.NumberToString(_totalruns)));
 }else {
_runs0to10 = _getruncount(" Over >= 0 And Over < 10 And ");
_runs10to20 = _getruncount(" Over >= 10 And Over < 20 And ");
_runs20to30 = _getruncount(" Over >= 20 And Over < 30 And ");
_runs30to40 = _getruncount(" Over >= 30 And Over < 40 And ");
_runs40to50 = _getruncount(" Over >= 40 And Over < 50 And ");
_runs50plus = _getruncount(" Over >= 50 And ");
mostCurrent._listruns.Add(_createlistper10overs("Runs",BA.NumberToString(_runs0to10),BA.NumberToString(_runs10to20),BA.NumberToString(_runs20to30),BA.NumberToString(_runs30to40),BA.NumberToString(_runs40to50),BA.NumberToString(_runs50plus)));
 };
return "";
}
/**
 * Strike rate (runs per 100 balls, rounded to a whole number; 0 with no balls) for each bowling
 * action or ten-over band, from the runs and balls that _getbowlingactionruns and
 * _getbowlingactionballs left, so it runs after them. Fills the sr fields and listSR. Always
 * returns an empty string.
 */
public static String  _getbowlingactionsr(String _type) throws Exception{
int[] _runs = null;
int[] _balls = null;
int[] _sr = null;
int _i = 0;
if ((_type).equals("BowlingAction")) { 
_runs = new int[]{_fastruns,_mediumfastruns,_mediumruns,_slowruns,_offspinruns,_legspinruns,_totalruns};
_balls = new int[]{_fastballs,_mediumfastballs,_mediumballs,_slowballs,_offspinballs,_legspinballs,_totalballs};
 }else {
_runs = new int[]{_runs0to10,_runs10to20,_runs20to30,_runs30to40,_runs40to50,_runs50plus};
_balls = new int[]{_balls0to10,_balls10to20,_balls20to30,_balls30to40,_balls40to50,_balls50plus};
 };
_sr = new int[_runs.length];
for (_i = 0; _i < _runs.length; _i++) {
if (_balls[_i]>0) { 
_sr[_i] = (int) (anywheresoftware.b4a.keywords.Common.Round2(_runs[_i]*100/(double)_balls[_i],(int) (0)));
 }else {
_sr[_i] = (int) (0);
 };
}
mostCurrent._listsr.Initialize();
if ((_type).equals("BowlingAction")) { 
_fastsr = _sr[0];
_mediumfastsr = _sr[1];
_mediumsr = _sr[2];
_slowsr = _sr[3];
_offspinsr = _sr[4];
_legspinsr = _sr[5];
_totalsr = _sr[6];
mostCurrent._listsr.Add(_createlist("Strike Rate",BA.NumberToString(_fastsr),BA.NumberToString(_mediumfastsr),BA.NumberToString(_mediumsr),BA.NumberToString(_slowsr),BA.NumberToString(_offspinsr),BA.NumberToString(_legspinsr),BA.NumberToString(_totalsr)));
 }else {
_sr0to10 = _sr[0];
_sr10to20 = _sr[1];
_sr20to30 = _sr[2];
_sr30to40 = _sr[3];
_sr40to50 = _sr[4];
_sr50plus = _sr[5];
mostCurrent._listsr.Add(_createlistper10overs("Strike Rate",BA.NumberToString(_sr0to10),BA.NumberToString(_sr10to20),BA.NumberToString(_sr20to30),BA.NumberToString(_sr30to40),BA.NumberToString(_sr40to50),BA.NumberToString(_sr50plus)));
 };
return "";
}
/*
 * Builds a player-statistics screen from the app's SQLite data and shows the results in a single
 * label. _getgamesplayed counts the games a player took part in, and _getbowlingstats sums that
 * player's bowling figures and formats them into _lblplayerstats. The two run-filter builders turn
 * five on/off flags into SQL fragments that are kept in static fields for queries to append. Every
 * static method reaches the activity through mostCurrent, the query through main's _sql1 and the
 * result through the cursor field on scorer, which each query overwrites. That cursor is shared,
 * so read it before the next query replaces it.
 */
/*
 * An Android Activity whose behaviour here is all static: the methods read and write class-level
 * fields rather than instance state, so every caller sees the same values.
 */
/**
 * Returns an empty string in every case; its real output is the text placed in _lblplayerstats.
 */
public static String _getbowlingstats(int _playerid) throws Exception{
String _tempbowlingaction = "";
_selectstring = mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS");
// Clearing the label first means the previous player's figures are not left on screen while the
// query runs or if it fails.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence(""));
// Logs the query text; the logged version has no IfNull defaults, unlike the query actually
// executed on the next line.
anywheresoftware.b4a.keywords.Common.LogImpl("674973194","Select BowlingHand, BowlingAction, Sum(Balls) as Balls, Round(Sum(Balls)/6) as Overs, Sum(Maidens) as Maidens, Sum(Wickets) as Wickets, Sum(BowlRuns) as BowlRuns, Sum(Wides) as Wides, Sum(NoBalls) as NoBalls, Sum(Bowl4s) as Bowl4s, Sum(Bowl6s) as Bowl6s From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And PS.PlayerID = P.PlayerID "+_selectstring+" And PS.PlayerID = "+BA.NumberToString(_playerid)+" Group By BowlingHand, BowlingAction",0);
// Grouping by hand and action gives one row per combination; IfNull turns a missing hand or action
// into 'Unknown', so the header reads, for example, "Unknown Arm Unknown".
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select IfNull(BowlingHand, 'Unknown') as BowlingHand, IfNull(BowlingAction, 'Unknown') as BowlingAction, Sum(Balls) as Balls, Round(Sum(Balls)/6) as Overs, Sum(Maidens) as Maidens, Sum(Wickets) as Wickets, Sum(BowlRuns) as BowlRuns, Sum(Wides) as Wides, Sum(NoBalls) as NoBalls, Sum(Bowl4s) as Bowl4s, Sum(Bowl6s) as Bowl6s From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And PS.PlayerID = P.PlayerID "+_selectstring+" And PS.PlayerID = "+BA.NumberToString(_playerid)+" Group By BowlingHand, BowlingAction")));
// Only the first group row is read; any further hand/action rows for the same player are not
// shown.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
_tempbowlingaction = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingAction");
// Shortens this one action value for the label; every other action string is shown as stored.
if ((_tempbowlingaction).equals("Medium/Fast")) { 
_tempbowlingaction = "Med/Fast";};
// Average and strike rate are only meaningful when wickets were taken
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")>0) { 
// Economy divides runs by balls/6 rather than by the Overs column. Example: BowlRuns 30, Balls 45,
// Wickets 3 gives 45/6 = 7.5, so Ec 30/7.5 = 4.0, Avg 30/3 = 10.0 and S/R 45/3 = 15.0, each
// rounded to one place.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence("Season: "+_seasonstring+"   Game Type: "+_gametypestring+"   Action: "+mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingHand")+" Arm "+_tempbowlingaction+"\nPeriod: "+_reportperiod+"   Games: "+BA.NumberToString(_gamesplayed)+"\nOvers: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetDouble("Overs"))+"   Mdns: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Maidens"))+"   Wkts: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets"))+"   Runs: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))+"\n   WB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wides"))+"   NB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("NoBalls"))+"   4s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl4s"))+"   6s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl6s"))+"   Ec: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns")/anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)6),2),1))+"   Avg: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))/(double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")),1))+"   S/R: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets")),1))));
 }else {
// Same layout and economy as the wickets branch, with fixed "N/A" text where average and strike
// rate would need a division by zero wickets.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence("Season: "+_seasonstring+"   Game Type: "+_gametypestring+"   Action: "+mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetString("BowlingHand")+" Arm "+_tempbowlingaction+"\nPeriod: "+_reportperiod+"   Games: "+BA.NumberToString(_gamesplayed)+"\nOvers: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetDouble("Overs"))+"   Mdns: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Maidens"))+"   Wkts: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wickets"))+"   Runs: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns"))+"\n   WB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Wides"))+"   NB: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("NoBalls"))+"   4s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl4s"))+"   6s: "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Bowl6s"))+"   Ec: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("BowlRuns")/anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("Balls"))/(double)6),2),1))+"   Avg: N/A   S/R: N/A"));
 };
 }else {
// With no matching rows the label stays blank rather than showing zeros.
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Returns the text of the view that _getview gives for row _r and column _c; both indexes go
 * straight to _getview unchecked.
 */
public static String  _getcell(int _r,int _c) throws Exception{
return _getview(_r,_c).getText();
}
public static float  _getdevicephysicalsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// The value from GetDeviceLayoutValues replaces the one just constructed, so only the device's
// real layout values are used.
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Screen diagonal in inches (160 dpi baseline)
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_lv.Scale/(double)160,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_lv.Scale/(double)160,2)));
}
// Builds the SQL run filter from the selected run options
public static String  _getdisplayrunstring() throws Exception{
// Reset first, so a combination that matched no branch would leave an empty fragment.
_displayrunstring = "";
// Five flags give 32 combinations, and every one has a branch; all on and all off both end at " <>
// 0 ", which keeps any non-zero value.
if (_display1run && _display2run && _display3run && _display4run && _display6run) { 
// Leading and trailing spaces let the fragment be joined straight onto a column name and further
// SQL without extra padding.
_displayrunstring = " <> 0 ";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 2)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 3)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 4)";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 6)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (2)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (2, 3)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (2, 4)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (2, 6)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (3)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (3, 4)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (3, 6)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (4)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (4, 6)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (6)";
 }else if(_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 3)";
 }else if(_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 4)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 6)";
 }else if(_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 3, 4)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 3, 6)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 4, 6)";
 }else if(!_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (2, 3, 4)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (2, 3, 6)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (2, 4, 6)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (3, 4, 6)";
 }else if(_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstring = " IN (1, 2, 3, 4)";
 }else if(_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 3, 6)";
 }else if(_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 2, 4, 6)";
 }else if(_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (1, 3, 4, 6)";
 }else if(!_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstring = " IN (2, 3, 4, 6)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
// No flags selected is treated like all selected, so the filter never yields an empty IN list.
_displayrunstring = " <> 0 ";
 };
// The background colour is refreshed after the string is rebuilt, so the call sees the flags as
// they are now.
_setbackgroundcolor();
// The result goes to _displayrunstring; the empty return value carries nothing.
return "";
}
// Same filter for no-balls, where each run value is shifted up by one
public static String  _getdisplayrunstringnoball() throws Exception{
// Cleared before the branches, as in _getdisplayrunstring, so the field always holds a value from
// this call.
_displayrunstringnoball = "";
// Excluding 0 and 1 is the shifted form of " <> 0 ": a total of 1 here matches 0 in the plain
// filter.
if (_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " NOT IN (0, 1) ";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 4)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 5)";
 }else if(_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
// Example of the shift: flags 1 and 6 give " IN (1, 6)" in the plain filter and " IN (2, 7)" here.
_displayrunstringnoball = " IN (2, 7)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (3)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 4)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 5)";
 }else if(!_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 7)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (4)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (4, 5)";
 }else if(!_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (4, 7)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (5)";
 }else if(!_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (5, 7)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (7)";
 }else if(_display1run && _display2run && _display3run && !_display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 4)";
 }else if(_display1run && _display2run && !_display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 5)";
 }else if(_display1run && _display2run && !_display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 7)";
 }else if(_display1run && !_display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 4, 5)";
 }else if(_display1run && !_display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 4, 7)";
 }else if(_display1run && !_display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 5, 7)";
 }else if(!_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (3, 4, 5)";
 }else if(!_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 4, 7)";
 }else if(!_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 5, 7)";
 }else if(!_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (4, 5, 7)";
 }else if(_display1run && _display2run && _display3run && _display4run && !_display6run) { 
_displayrunstringnoball = " IN (2, 3, 4, 5)";
 }else if(_display1run && _display2run && _display3run && !_display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 4, 7)";
 }else if(_display1run && _display2run && !_display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 3, 5, 7)";
 }else if(_display1run && !_display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (2, 4, 5, 7)";
 }else if(!_display1run && _display2run && _display3run && _display4run && _display6run) { 
_displayrunstringnoball = " IN (3, 4, 5, 7)";
 }else if(!_display1run && !_display2run && !_display3run && !_display4run && !_display6run) { 
// Empty selection again falls back to the all-values filter, matching the plain builder.
_displayrunstringnoball = " NOT IN (0, 1) ";
 };
// Called after this rebuild as well, so either builder can be run alone and still update the
// colour.
_setbackgroundcolor();
return "";
}
/**
 * Both halves of the UNION ALL repeat the same search criteria and innings 1 condition. BattingNr
 * <= 11 and >= 12 cannot both hold for one row, so no row is counted twice. Example: six rows at
 * BattingNr 5 plus two rows at 12 with BatBalls > 0 gives GamesPlayed 8.
 */
public static int  _getgamesplayed(int _playerid) throws Exception{
// Counts first-innings games: regular players, plus extra players who batted or bowled
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select Count(PlayerID) As GamesPlayed FROM (Select PlayerID FROM PlayerStats PS, Game G WHERE G.GameID = PS.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" And InningsID = 1 And PlayerID = "+BA.NumberToString(_playerid)+" And BattingNr <= 11  UNION ALL Select PlayerID FROM PlayerStats PS, Game G WHERE G.GameID = PS.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" And InningsID = 1 And PLayerID = "+BA.NumberToString(_playerid)+" And BattingNr >= 12 And (BatBalls <> 0 Or Overs <> 0))  As TheGames")));
// Lets the UI handle pending events after the query and before the result is read.
anywheresoftware.b4a.keywords.Common.DoEvents();
// A Count query normally returns one row; this guard only matters if the cursor comes back empty.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
return mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("GamesPlayed");
 };
// Zero is the fallback when no row is returned; a player with no matching games gets 0 from Count
// itself.
return 0;
}
/*
 * Builds the figures for a batting report from the app's SQL database: the period a filtered set
 * of games spans, a player's batting hand, and dismissal counts and batting averages split either
 * by bowler action or by ten-over band. Every query goes through main._sql1 and reuses the single
 * cursor in scorer._cursor, so each query replaces what that cursor held and results must be read
 * before the next one runs. The dismissal breakdown is not returned; it is stored in static count
 * fields and in row lists on mostCurrent, which must exist when the methods run. The game filter
 * comes from modgeneral and is kept in _selectstring.
 */
/*
 * The static methods below reach instance state only through mostCurrent, so an instance must have
 * been created before they are called.
 */
/**
 * Returns the first and last DatePlayed of the games that match the current search filter, joined
 * as "from - to", or an empty string when nothing matches. Rows are ordered by SQLDatePlayed, so
 * the ends of the period follow that column's order while the returned text comes from DatePlayed.
 */
public static String  _getreportperiod(int _id) throws Exception{
String _stringdateplayedto = "";
String _stringdateplayedfrom = "";
// Cleared first, so if the criteria call throws, no filter from an earlier call is left behind.
_selectstring = "";
_selectstring = modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS");
// The join yields one row per PlayerStats entry, so a game can appear several times; only the
// first and last rows are read, so repeats do not change the result.
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select DatePlayed, SQLDatePlayed From Game G, PlayerStats PS Where G.GameID = PS.GameID "+_selectstring+" Order By SQLDatePlayed"));
if (scorer._cursor.getRowCount()!=0) { 
// first and last game date of the selected period
scorer._cursor.setPosition((int) (0));
_stringdateplayedfrom = scorer._cursor.GetString("DatePlayed");
// With three matching rows the cursor visits positions 0 and 2; with one row both reads use
// position 0, and the same date appears on both sides of the dash.
scorer._cursor.setPosition((int) (scorer._cursor.getRowCount()-1));
_stringdateplayedto = scorer._cursor.GetString("DatePlayed");
// Sets the date format used by later DateTime conversions; the returned text is read from the
// column as a string and is not reformatted by it.
DateTime.setDateFormat("dd MMM yyyy");
return _stringdateplayedfrom+" - "+_stringdateplayedto;
 }else {
return "";
 }
}
/**
 * Looks up the batting hand of the player with the given ID. Returns "Unknown" when no row exists
 * or the stored value is "None" or empty, and otherwise returns the stored text. The ID is turned
 * into text and concatenated into the query.
 */
public static String  _getplayerinfo(int _id) throws Exception{
scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT BattingHand FROM Player WHERE PlayerID = "+BA.NumberToString(_id)));
if (scorer._cursor.getRowCount()!=0) { 
scorer._cursor.setPosition((int) (0));
// The cursor stays on row 0 through the repeated GetString reads, so every read sees the same
// value.
if (scorer._cursor.GetString("BattingHand").equals("None") || scorer._cursor.GetString("BattingHand").equals("")) { 
return "Unknown";
 }else {
return scorer._cursor.GetString("BattingHand");
 }
 }
return "Unknown";
}
   
/**
 * Fills the report's row lists with dismissal counts and batting averages and always returns an
 * empty string. "BowlingAction" selects the split by bowler action; any other value selects the
 * split by ten-over band.
 */
public static String  _gethowouttypecount(String _type) throws Exception{
if ((_type).equals("BowlingAction")) { 
// how-out type IDs: 3 caught, 4 bowled, 5 LBW, 6 run out, 7 stumped, the rest other
_fastbowled = _howouttypecount(" BowlingAction = 'Fast' And ","(4)");
_mediumfastbowled = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(4)");
_mediumbowled = _howouttypecount(" BowlingAction = 'Medium' And ","(4)");
_slowbowled = _howouttypecount(" BowlingAction = 'Slow' And ","(4)");
_offspinbowled = _howouttypecount(" BowlingAction = 'Off Spin' And ","(4)");
_legspinbowled = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(4)");
// For example, 2 fast, 1 medium and none elsewhere give a Bowled total of 3.
_totalbowled = _fastbowled+_mediumfastbowled+_mediumbowled+_slowbowled+_offspinbowled+_legspinbowled;
// Initialize comes before Add so each list holds only this call's single row; calling again
// replaces the row rather than appending one.
mostCurrent._listbowled.Initialize();
// _createlist takes the label, then six action columns in the order fast, medium/fast, medium,
// slow, off spin, leg spin, then the total; every category row uses this order.
mostCurrent._listbowled.Add(_createlist("Bowled",BA.NumberToString(_fastbowled),BA.NumberToString(_mediumfastbowled),BA.NumberToString(_mediumbowled),BA.NumberToString(_slowbowled),BA.NumberToString(_offspinbowled),BA.NumberToString(_legspinbowled),BA.NumberToString(_totalbowled)));
_fastcaught = _howouttypecount(" BowlingAction = 'Fast' And ","(3)");
_mediumfastcaught = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(3)");
_mediumcaught = _howouttypecount(" BowlingAction = 'Medium' And ","(3)");
_slowcaught = _howouttypecount(" BowlingAction = 'Slow' And ","(3)");
_offspincaught = _howouttypecount(" BowlingAction = 'Off Spin' And ","(3)");
_legspincaught = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(3)");
_totalcaught = _fastcaught+_mediumfastcaught+_mediumcaught+_slowcaught+_offspincaught+_legspincaught;
mostCurrent._listcaught.Initialize();
mostCurrent._listcaught.Add(_createlist("Caught",BA.NumberToString(_fastcaught),BA.NumberToString(_mediumfastcaught),BA.NumberToString(_mediumcaught),BA.NumberToString(_slowcaught),BA.NumberToString(_offspincaught),BA.NumberToString(_legspincaught),BA.NumberToString(_totalcaught)));
_fastlbw = _howouttypecount(" BowlingAction = 'Fast' And ","(5)");
_mediumfastlbw = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(5)");
_mediumlbw = _howouttypecount(" BowlingAction = 'Medium' And ","(5)");
_slowlbw = _howouttypecount(" BowlingAction = 'Slow' And ","(5)");
_offspinlbw = _howouttypecount(" BowlingAction = 'Off Spin' And ","(5)");
_legspinlbw = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(5)");
_totallbw = _fastlbw+_mediumfastlbw+_mediumlbw+_slowlbw+_offspinlbw+_legspinlbw;
mostCurrent._listlbw.Initialize();
mostCurrent._listlbw.Add(_createlist("LBW",BA.NumberToString(_fastlbw),BA.NumberToString(_mediumfastlbw),BA.NumberToString(_mediumlbw),BA.NumberToString(_slowlbw),BA.NumberToString(_offspinlbw),BA.NumberToString(_legspinlbw),BA.NumberToString(_totallbw)));
_fastrunout = _howouttypecount(" BowlingAction = 'Fast' And ","(6)");
_mediumfastrunout = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(6)");
_mediumrunout = _howouttypecount(" BowlingAction = 'Medium' And ","(6)");
_slowrunout = _howouttypecount(" BowlingAction = 'Slow' And ","(6)");
_offspinrunout = _howouttypecount(" BowlingAction = 'Off Spin' And ","(6)");
_legspinrunout = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(6)");
_totalrunout = _fastrunout+_mediumfastrunout+_mediumrunout+_slowrunout+_offspinrunout+_legspinrunout;
mostCurrent._listrunout.Initialize();
mostCurrent._listrunout.Add(_createlist("Run Out",BA.NumberToString(_fastrunout),BA.NumberToString(_mediumfastrunout),BA.NumberToString(_mediumrunout),BA.NumberToString(_slowrunout),BA.NumberToString(_offspinrunout),BA.NumberToString(_legspinrunout),BA.NumberToString(_totalrunout)));
_faststumped = _howouttypecount(" BowlingAction = 'Fast' And ","(7)");
_mediumfaststumped = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(7)");
_mediumstumped = _howouttypecount(" BowlingAction = 'Medium' And ","(7)");
_slowstumped = _howouttypecount(" BowlingAction = 'Slow' And ","(7)");
_offspinstumped = _howouttypecount(" BowlingAction = 'Off Spin' And ","(7)");
_legspinstumped = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(7)");
_totalstumped = _faststumped+_mediumfaststumped+_mediumstumped+_slowstumped+_offspinstumped+_legspinstumped;
mostCurrent._liststumped.Initialize();
mostCurrent._liststumped.Add(_createlist("Stumped",BA.NumberToString(_faststumped),BA.NumberToString(_mediumfaststumped),BA.NumberToString(_mediumstumped),BA.NumberToString(_slowstumped),BA.NumberToString(_offspinstumped),BA.NumberToString(_legspinstumped),BA.NumberToString(_totalstumped)));
// The Other row counts IDs 8, 9, 10 and 21 to 24 together. With the five rows above, these are
// exactly the IDs the over-band branch counts.
_fastother = _howouttypecount(" BowlingAction = 'Fast' And ","(8, 9, 10, 21, 22, 23, 24)");
_mediumfastother = _howouttypecount(" BowlingAction = 'Medium/Fast' And ","(8, 9, 10, 21, 22, 23, 24)");
_mediumother = _howouttypecount(" BowlingAction = 'Medium' And ","(8, 9, 10, 21, 22, 23, 24)");
_slowother = _howouttypecount(" BowlingAction = 'Slow' And ","(8, 9, 10, 21, 22, 23, 24)");
_offspinother = _howouttypecount(" BowlingAction = 'Off Spin' And ","(8, 9, 10, 21, 22, 23, 24)");
_legspinother = _howouttypecount(" BowlingAction = 'Leg Spin' And ","(8, 9, 10, 21, 22, 23, 24)");
_totalother = _fastother+_mediumfastother+_mediumother+_slowother+_offspinother+_legspinother;
mostCurrent._listother.Initialize();
mostCurrent._listother.Add(_createlist("Other",BA.NumberToString(_fastother),BA.NumberToString(_mediumfastother),BA.NumberToString(_mediumother),BA.NumberToString(_slowother),BA.NumberToString(_offspinother),BA.NumberToString(_legspinother),BA.NumberToString(_totalother)));
// Times Out for each action is the sum of its six category counts, so it must run after all of
// them; an ID outside the lists above is never counted.
_fasttimesout = _fastbowled+_fastcaught+_fastlbw+_fastrunout+_faststumped+_fastother;
_mediumfasttimesout = _mediumfastbowled+_mediumfastcaught+_mediumfastlbw+_mediumfastrunout+_mediumfaststumped+_mediumfastother;
_mediumtimesout = _mediumbowled+_mediumcaught+_mediumlbw+_mediumrunout+_mediumstumped+_mediumother;
_slowtimesout = _slowbowled+_slowcaught+_slowlbw+_slowrunout+_slowstumped+_slowother;
_offspintimesout = _offspinbowled+_offspincaught+_offspinlbw+_offspinrunout+_offspinstumped+_offspinother;
_legspintimesout = _legspinbowled+_legspincaught+_legspinlbw+_legspinrunout+_legspinstumped+_legspinother;
// Summing the per-action figures gives the same total as adding the six category totals.
_totaltimesout = _fasttimesout+_mediumfasttimesout+_mediumtimesout+_slowtimesout+_offspintimesout+_legspintimesout;
mostCurrent._listtimesout.Initialize();
mostCurrent._listtimesout.Add(_createlist("Times Out",BA.NumberToString(_fasttimesout),BA.NumberToString(_mediumfasttimesout),BA.NumberToString(_mediumtimesout),BA.NumberToString(_slowtimesout),BA.NumberToString(_offspintimesout),BA.NumberToString(_legspintimesout),BA.NumberToString(_totaltimesout)));
// An average divides runs by times out and rounds to one decimal: 45 runs and 2 outs give 22.5,
// and 10 runs and 3 outs give 3.3. Zero outs gives "-" instead of a division. The runs fields are
// only read here, so they hold whatever was stored before this call.
if (_fasttimesout==0) { 
_fastbattingaverage = "-";
 }else {
// The cast to double keeps the division from being integer division, which would turn 45/2 into
// 22.
_fastbattingaverage = BA.NumberToString(Common.Round2(_fastruns/(double)_fasttimesout,(int) (1)));
 };
if (_mediumfasttimesout==0) { 
_mediumfastbattingaverage = "-";
 }else {
_mediumfastbattingaverage = BA.NumberToString(Common.Round2(_mediumfastruns/(double)_mediumfasttimesout,(int) (1)));
 };
if (_mediumtimesout==0) { 
_mediumbattingaverage = "-";
 }else {
_mediumbattingaverage = BA.NumberToString(Common.Round2(_mediumruns/(double)_mediumtimesout,(int) (1)));
 };
if (_slowtimesout==0) { 
_slowbattingaverage = "-";
 }else {
_slowbattingaverage = BA.NumberToString(Common.Round2(_slowruns/(double)_slowtimesout,(int) (1)));
 };
if (_offspintimesout==0) { 
_offspinbattingaverage = "-";
 }else {
_offspinbattingaverage = BA.NumberToString(Common.Round2(_offspinruns/(double)_offspintimesout,(int) (1)));
 };
if (_legspintimesout==0) { 
_legspinbattingaverage = "-";
 }else {
_legspinbattingaverage = BA.NumberToString(Common.Round2(_legspinruns/(double)_legspintimesout,(int) (1)));
 };
if (_totaltimesout==0) { 
_totalbattingaverage = "-";
 }else {
_totalbattingaverage = BA.NumberToString(Common.Round2(_totalruns/(double)_totaltimesout,(int) (1)));
 };
// Average rows hold strings, so "-" and numbers can share a column.
mostCurrent._listbattingaverage.Initialize();
mostCurrent._listbattingaverage.Add(_createlist("Average",_fastbattingaverage,_mediumfastbattingaverage,_mediumbattingaverage,_slowbattingaverage,_offspinbattingaverage,_legspinbattingaverage,_totalbattingaverage));
}else {
// Over bands are half-open, so over 10 counts in the 10 to 20 band, not 0 to 10, and the last band
// has no upper limit. The ID list joins every how-out ID used in the action branch.
_timesout0to10 = _howouttypecount(" Over >= 0 And Over < 10 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout10to20 = _howouttypecount(" Over >= 10 And Over < 20 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout20to30 = _howouttypecount(" Over >= 20 And Over < 30 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout30to40 = _howouttypecount(" Over >= 30 And Over < 40 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout40to50 = _howouttypecount(" Over >= 40 And Over < 50 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
_timesout50plus = _howouttypecount(" Over >= 50 And ","(3, 4, 5, 6, 7, 8, 9, 10, 21, 22, 23, 24)");
mostCurrent._listtimesout.Initialize();
// _createlistper10overs takes the label and six band values, with no total column. Only the Times
// Out and Average lists are rebuilt here; the category lists keep what the last action split left
// in them.
mostCurrent._listtimesout.Add(_createlistper10overs("Times Out",BA.NumberToString(_timesout0to10),BA.NumberToString(_timesout10to20),BA.NumberToString(_timesout20to30),BA.NumberToString(_timesout30to40),BA.NumberToString(_timesout40to50),BA.NumberToString(_timesout50plus)));
// The same rule as the action averages applies: band runs divided by band outs, rounded to one
// decimal, and "-" when the band has no outs.
if (_timesout0to10==0) { 
_battingaverage0to10 = "-";
 }else {
_battingaverage0to10 = BA.NumberToString(Common.Round2(_runs0to10/(double)_timesout0to10,(int) (1)));
 };
if (_timesout10to20==0) { 
_battingaverage10to20 = "-";
 }else {
_battingaverage10to20 = BA.NumberToString(Common.Round2(_runs10to20/(double)_timesout10to20,(int) (1)));
 };
if (_timesout20to30==0) { 
_battingaverage20to30 = "-";
 }else {
_battingaverage20to30 = BA.NumberToString(Common.Round2(_runs20to30/(double)_timesout20to30,(int) (1)));
 };
if (_timesout30to40==0) { 
_battingaverage30to40 = "-";
 }else {
_battingaverage30to40 = BA.NumberToString(Common.Round2(_runs30to40/(double)_timesout30to40,(int) (1)));
 };
if (_timesout40to50==0) { 
_battingaverage40to50 = "-";
 }else {
_battingaverage40to50 = BA.NumberToString(Common.Round2(_runs40to50/(double)_timesout40to50,(int) (1)));
 };
if (_timesout50plus==0) { 
_battingaverage50plus = "-";
 }else {
_battingaverage50plus = BA.NumberToString(Common.Round2(_runs50plus/(double)_timesout50plus,(int) (1)));
 };
mostCurrent._listbattingaverage.Initialize();
mostCurrent._listbattingaverage.Add(_createlistper10overs("Average",_battingaverage0to10,_battingaverage10to20,_battingaverage20to30,_battingaverage30to40,_battingaverage40to50,_battingaverage50plus));
 };
// Both branches reach this line, so callers get their data from the lists and fields, never from
// the return value.
return "";
}
/*
 * Computes batting totals for one player from the scoring database and finds labels in a report
 * grid. The count methods build SQL from a caller's filter, the search criteria from modgeneral
 * and the static _reportplayerid. They run it on main._sql1 and read the first row from the shared
 * scorer._cursor, which each call replaces. The view helpers treat a panel's children as rows of
 * _numberofcolumns labels.
 */
/**
 * _filterstring goes straight after each WHERE and before a join condition, so it must be empty or
 * end with a trailing And.
 */
public static int  _getruncount(String _filterstring) throws Exception{
		// Run count = total runs from balls and run outs, less
		// (no balls + run-out no balls) x no ball value
		String _sql;
					_sql = "SELECT TotalRuns.TotalEventRuns, RunOut.RunOutRuns, NoBalls.NoBallRuns, RunOutNoBalls.RunOutNoBallRuns"
					+ " FROM (SELECT IfNull(Sum(EventRuns), 0) as TotalEventRuns FROM ProfileEventLog EL, Game G WHERE "
					+_filterstring
					+ " EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And EventTypeID IN (2, 12)"
					+ ") as TotalRuns,"
					+ "(SELECT IFNull(Count(EventID), 0) as NoBallRuns FROM ProfileEventLog EL, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And EventTypeID = 12"
					+ " and EventRuns <> 0) "
					+ "as NoBalls, "
					+ "(SELECT IfNull(Count(ETRO.EventID), 0) as RunOutNoBallRuns FROM ProfileEventLog EL, EventTypeRunOut ETRO, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = ETRO.GameID and EL.GameID = G.GameID "
					+  modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And ETRO.PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " and EL.EventID = ETRO.EventID"
					+ " and ETRO.EventTypeID = 12)"
					+ " AS RunOutNoBalls,"
					+ " (SELECT IfNull(Sum(ETRO.Runs), 0) as RunOutRuns FROM ProfileEventLog EL, EventTypeRunOut ETRO, Game G WHERE "
					+ _filterstring
					+ " EL.GameID = ETRO.GameID and EL.GameID = G.GameID "
					+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")
					+ " And ETRO.PlayerIDBatting = "
					+ BA.NumberToString(_reportplayerid)
					+ " And ETRO.EventTypeID <> 13 And ETRO.EventTypeID <> 14 And ETRO.EventTypeID <> 15 and ETRO.EventTypeID <> 17 and ETRO.EventTypeID <> 18 and EL.EventID = ETRO.EventID)"
					+ " AS RunOut GROUP BY TotalEventRuns, NoBalls.NoBallRuns, RunOutNoBallRuns, RunOutRuns";
			// Reassigning the shared scorer._cursor drops any cursor another caller was still
			// reading.
			scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_sql));
			Common.DoEvents();
			// All four subqueries are aggregates, so a single row is the expected result and the
			// zero-row branch is only a fallback.
			if (scorer._cursor.getRowCount() != 0) {
				scorer._cursor.setPosition(0);
				int _totalruncount;
				int _runoutrun;
				int _runoutnoballrun;
				int _noballrun;
				_totalruncount = scorer._cursor.GetInt("TotalEventRuns");
				_runoutrun = scorer._cursor.GetInt("RunOutRuns");
				_noballrun = scorer._cursor.GetInt("NoBallRuns");
				_runoutnoballrun = scorer._cursor.GetInt("RunOutNoBallRuns");
  				// Example: 20 event runs and 4 run-out runs, with 2 plus 1 counted event-type-12
  				// rows and _noballvalue 1, gives 24 - 3 = 21.
  				return (_totalruncount + _runoutrun) - ((_noballrun + _runoutnoballrun) * scorer._noballvalue);
			}
			else {
				return 0;
			}
	
	}
public static int  _getrunoutballcount(String _filterstring) throws Exception{
	String _sql;
	// Counts run-out records joined to their log event for this player, giving one row even when
	// nothing matches.
	_sql = "Select IfNull(Count(ETRO.EventID),0) As Balls FROM EventTypeRunOut ETRO, Game G, ProfileEventLog EL Where ";
	_sql = _sql + _filterstring + " G.GameID = ETRO.GameID And EL.GameID = ETRO.GameID And EL.EventID = ETRO.EventID " 
	+ modgeneral._selectsearchcriteria(mostCurrent.activityBA,"ETRO")
	+ " And ETRO.PlayerIDBatting = " + BA.NumberToString(_reportplayerid);
	scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_sql));
	Common.DoEvents();
	if (scorer._cursor.getRowCount() != 0) {
			scorer._cursor.setPosition(0);
			return scorer._cursor.GetInt("Balls");
	}
	else {
			return 0;
	}
	
	}
public static LabelWrapper  _getview(int _rowno,int _colno) throws Exception{
    LabelWrapper l;
    l = new LabelWrapper();
    // Example: with 5 columns, row 2 column 3 is child index 2*5+3 = 13, and the cast fails if
    // that child is not a TextView.
    l = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)mostCurrent._pnl.GetView((_rowno*_numberofcolumns)+_colno).getObject()));
    return l;
}
public static LabelWrapper  _getview2(int _rowno,int _colno,int _pnlrow,PanelWrapper _pnl2) throws Exception{
    LabelWrapper l;
    l = new LabelWrapper();
    // Only _pnlrow picks the child here, while _rowno and _colno are not read.
    l = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)_pnl2.GetView(_pnlrow).getObject()));
 
    // Each lookup advances the shared _theviewno counter.
    _theviewno++;
    return l;
}
/*
 * Holds the state of a cricket batting-report screen as static fields. The state covers
 * per-bowling-action totals (runs, balls, strike rate, dismissals by type, batting average), the
 * same measures grouped into run bands from 0to10 to 50plus, wagon-wheel panel geometry and touch
 * positions, grid-table layout and colours, and PDF printing objects. Views and collections hang
 * off the mostCurrent instance, while counters and settings are static fields shared by every
 * instance of the class. _globals rebuilds both groups, so any figures gathered before it runs are
 * discarded. It must therefore run before code that fills the report.
 */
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
/*
 * Activity code that builds the header texts and column layout for a report table and counts how
 * often the selected player was dismissed. Each header initialiser replaces the shared static
 * _h and _numberofcolumns, so the last one called decides which columns are in use.
 * _howouttypecount runs a count query against main's database and keeps the result in scorer's
 * shared cursor. The runs-per-10-overs initialiser also fills the static width arrays, which must
 * already be sized before it runs.
 */
public static String _help_click() throws Exception{
// The scroll position is stored in main before StartActivity, so it is already set when Help
// starts.
mostCurrent._main._helpscrollpositionid /*int*/  = (int) (10);
Common.StartActivity(processBA,(Object)("Help"));
return "";
}
public static String  _hideextralength(CanvasWrapper _cv) throws Exception{
// Draws a fully transparent unfilled ring centred on the wagon-wheel panel, with radius 0.7 of the
// width and stroke 0.39 of the width; for a width of 400 the radius is 280, the stroke 156, and
// the ring spans 202 to 358 from the centre.
_cv.DrawCircle((float) (_pnlwagonwheelwidth/(double)2),(float) (_pnlwagonwheelheight/(double)2),(float) (_pnlwagonwheelwidth/(double)2+_pnlwagonwheelwidth*0.20),Common.Colors.ARGB(0,(int) (0),(int) (0),(int) (0)),Common.False,(float) (_pnlwagonwheelwidth*0.39));
return "";
}
public static int  _howouttypecount(String _projectionstring,String _outtypes) throws Exception{
// The WHERE clause is joined by plain concatenation, so _projectionstring must be empty or end
// with its own "And", and _outtypes must be a parenthesised list; the cursor in scorer is
// overwritten.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT Count(EventID) AS TimesOut FROM ProfileEventLog EL, Game G WHERE "+_projectionstring+" EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria /*String*/ (mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In "+_outtypes)));
// A Count query returns one row, so the zero-row branch is only a fallback that gives 0.
if (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()!=0) { 
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition((int) (0));
int _timesout = mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("TimesOut");
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
if (true) return _timesout;
 }else {
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .Close();
if (true) return (int) (0);
 };
return 0;
}
/**
 * Sets the seven Best Batsmen header labels, replacing any earlier header set.
 */
public static String  _initialisebestbatsmenheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
_tmplist.AddAll(Common.ArrayToList(new String[]{"No","Name","Runs","Avg","S/R","Innings","Times Out"}));
// The array is sized from the list and pre-filled with empty strings; the loop then overwrites
// every slot.
_h = new String[_tmplist.getSize()];
Arrays.fill(_h, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_h[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _h.length;
return "";
}
public static String  _initialisebestbowlersheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
// Eight Best Bowlers labels, so _numberofcolumns becomes 8.
_tmplist.AddAll(Common.ArrayToList(new String[]{"No","Name","Wkts","Overs","Runs","Econ","S/R","Avg"}));
_h = new String[_tmplist.getSize()];
Arrays.fill(_h, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_h[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _h.length;
return "";
}
public static String  _initialisebowlingaction() throws Exception{
// Clearing first stops repeated calls from adding the action names twice; index 0, "All Actions",
// is then selected.
mostCurrent._spnbowlingaction.Clear();
mostCurrent._spnbowlingaction.Add("All Actions");
mostCurrent._spnbowlingaction.Add("Fast");
mostCurrent._spnbowlingaction.Add("Medium/Fast");
mostCurrent._spnbowlingaction.Add("Medium");
mostCurrent._spnbowlingaction.Add("Slow");
mostCurrent._spnbowlingaction.Add("Off Spin");
mostCurrent._spnbowlingaction.Add("Leg Spin");
mostCurrent._spnbowlingaction.Add("Unknown");
mostCurrent._spnbowlingaction.setSelectedIndex((int) (0));
return "";
}
public static String  _initialisebowlingactionheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
// Eight labels: a row title, six action types and a total.
_tmplist.AddAll(Common.ArrayToList(new String[]{"Bowling Action","Fast","M/F","Med","Slow","O/S","L/S","Total"}));
_h = new String[_tmplist.getSize()];
Arrays.fill(_h, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_h[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _h.length;
return "";
}
public static String  _initialiserunsper10oversheaders() throws Exception{
List _tmplist = null;
int _i = 0;
_tmplist = new List();
_tmplist.Initialize();
_tmplist.AddAll(Common.ArrayToList(new String[]{"Overs","1-10","11-20","21-30","31-40","41-50","51+"}));
_h = new String[_tmplist.getSize()];
Arrays.fill(_h, "");
{
final int step9 = 1;
final int limit9 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_h[_i] = BA.ObjectToString(_tmplist.Get(_i));
 }
};
_numberofcolumns = _h.length;
// PerXToCurrent turns a percentage of the activity width into pixels; 19.5 plus six columns of
// 13.5 makes 100.5 percent.
_columnwidth = new int[_numberofcolumns];
_columnwidth[(int) (0)] = Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA);
_columnwidth[(int) (1)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (2)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (3)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (4)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (5)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
_columnwidth[(int) (6)] = Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA);
// The first column starts after one dividing line, and _totalcolumnwidth needs _numberofcolumns +
// 1 entries, because the loop writes index i+1 up to 7.
_totalcolumnwidth[(int) (0)] = _collinewidth;
// Inner width of each column without its dividing line, and the running left offset of each column
{
final int step36 = 1;
final int limit36 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
// With a line width of 2 and a column of 100 pixels, the inner width is 98, and the offsets run 2,
// 102 and onward.
_columnwidth_1[_i] = (int) (_columnwidth[_i]-_collinewidth);
_totalcolumnwidth[(int) (_i+1)] = (int) (_totalcolumnwidth[_i]+_columnwidth[_i]);
 }
};
return "";
}
/*
 * Builds a report screen that shows a player's runs on a cricket-field wagon wheel and lets the
 * user filter it by run value. _initialiseviews detaches the header controls and result views,
 * then stacks them on _pnl from top to bottom: player, stats-type and bowling-action rows, a
 * hidden stats label, the square field panel, a run-totals header and a strip of five run-total
 * labels. Layout sizes, the selected filters and the five display flags live in static fields
 * shared with the click handlers. Each run-total click flips one flag, wipes the field back to the
 * plain bitmap and redraws through _getdisplayrunstring, _getdisplayrunstringnoball and
 * _showplayerruns2, so _initialiseviews must run first to load that bitmap and clear the flags.
 */
public static String  _initialiseviews() throws Exception{
// These four labels are created afresh on each call, while the views removed below are only
// detached from their current parent; Android rejects AddView for a view that already has a
// parent.
mostCurrent._lblplayerstats.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllegsideruns.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbloffsideruns.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbowlingactiongrid.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblplayer.RemoveView();
mostCurrent._spnplayer.RemoveView();
mostCurrent._lblbowlingaction.RemoveView();
mostCurrent._spnbowlingaction.RemoveView();
mostCurrent._pnlwagonwheel.RemoveView();
mostCurrent._pnlruntotals.RemoveView();
mostCurrent._imgwagonwheel.RemoveView();
mostCurrent._lblruntotalheader.RemoveView();
mostCurrent._lblstatstype.RemoveView();
mostCurrent._spnstatstype.RemoveView();
 // Square wagon wheel sized to the shorter screen side, centred horizontally in landscape
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Portrait branch: on a 480 x 800 screen, 100%x = 480 is the shorter side, so width = height = 98%
// of 480, about 470, and left is 1%x, about 5.
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
 }else {
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
// Landscape branch: on an 800 x 480 screen, side = 98% of 480, about 470, and left = (800 - 470) /
// 2 = 165, which centres the square.
_pnlwagonwheelleft = (int) ((double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pnlwagonwheelwidth)/(double)2);
 };
// Only the fixed caption prefixes are set here.
mostCurrent._lbllegsideruns.setText(BA.ObjectToCharSequence("Leg Side: "));
mostCurrent._lbloffsideruns.setText(BA.ObjectToCharSequence("Off Side: "));
mostCurrent._lblbackwardsquareruns.setText(BA.ObjectToCharSequence("Behind Square: "));
mostCurrent._lblforwardsquareruns.setText(BA.ObjectToCharSequence("Front Square: "));
mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence(""));
// The grid label is centred with black 14-size text; it is placed below so that it fills the
// run-totals strip.
mostCurrent._lblbowlingactiongrid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblbowlingactiongrid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbowlingactiongrid.setTextSize((float) (14));
// Three header rows, each 9% of the height, at tops 0%, 9% and 18% (0, 72 and 144 px on an 800 px
// tall screen), with a label in the left 20% of the width and its spinner in the remaining 80%.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblplayer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnplayer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblstatstype.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnstatstype.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblbowlingaction.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._spnbowlingaction.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Clear comes before Add so a repeated call does not duplicate the entries, and index 0 is
// selected to match _thestatstype being set to "Batting".
mostCurrent._spnstatstype.Clear();
mostCurrent._spnstatstype.Add("Batting");
mostCurrent._spnstatstype.Add("Bowling");
mostCurrent._spnstatstype.setSelectedIndex((int) (0));
_thestatstype = "Batting";
// Loaded once from the assets; every click handler reuses this bitmap to restore an unmarked field
// before redrawing.
mostCurrent._bmpwagonwheel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// The stats label is handed a top just under the bowling-action spinner (18% + 9% = 27% of the
// height), the full width, 8% of the height, its current text and size 14.
mostCurrent._modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._lblplayerstats.getText(),(int) (14));
// The field's top reads back the stats label's top and height, so this must follow _processview;
// the extra 7% of the height leaves a gap above the field.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheel.getObject()),_pnlwagonwheelleft,(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)),_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The header sits 1% of the height below the field's bottom, computed from _pnlwagonwheelheight
// rather than read from the panel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblruntotalheader.getObject()),(int) (0),(int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The run-totals strip directly follows the header and is 8% of the height tall; the label sizes
// below read its height.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotals.getObject()),(int) (0),(int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnlruntotals.AddView((android.view.View)(mostCurrent._lblbowlingactiongrid.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The stats label is hidden, but the field was already placed below it, so its space stays
// reserved.
mostCurrent._lblplayerstats.setVisible(anywheresoftware.b4a.keywords.Common.False);
// All five filters start off, so the first click on each run-total label turns its filter on.
_display1run = anywheresoftware.b4a.keywords.Common.False;
_display2run = anywheresoftware.b4a.keywords.Common.False;
_display3run = anywheresoftware.b4a.keywords.Common.False;
_display4run = anywheresoftware.b4a.keywords.Common.False;
_display6run = anywheresoftware.b4a.keywords.Common.False;
// Five equal columns share the strip: each is 20% wide at lefts 0, 20, 40, 60 and 80%, so on a 480
// px wide screen they are 96 px wide at 0, 96, 192, 288 and 384 and exactly fill the width.
mostCurrent._lbl1runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl2runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl3runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl4runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl6runtotal.setHeight(mostCurrent._pnlruntotals.getHeight());
mostCurrent._lbl1runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl2runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl3runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl4runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl6runtotal.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl1runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._lbl2runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lbl3runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lbl4runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lbl6runtotal.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
// The behind-square and in-front-of-square labels are hidden.
mostCurrent._lblbackwardsquareruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblforwardsquareruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles the 1-run filter and redraws the whole field with the current bowling action and stats
 * type.
 */
public static String  _lbl1runtotal_click() throws Exception{
if (_display1run==anywheresoftware.b4a.keywords.Common.False) { 
_display1run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display1run = anywheresoftware.b4a.keywords.Common.False;
 };
// Restoring the plain field bitmap before the canvas is reinitialised gives an unmarked surface,
// so marks from the previous filter set do not pile up.
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
// Both run strings are rebuilt after the toggle, so anything they derive from the flags reflects
// the new state before _showplayerruns2 draws.
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 2-run filter: flip, reset the field, rebuild both strings, redraw.
 */
public static String  _lbl2runtotal_click() throws Exception{
if (_display2run==anywheresoftware.b4a.keywords.Common.False) { 
_display2run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display2run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 3-run filter; clicking twice leaves the flag as it was and redraws the
 * same view.
 */
public static String  _lbl3runtotal_click() throws Exception{
if (_display3run==anywheresoftware.b4a.keywords.Common.False) { 
_display3run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display3run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 4-run filter, using the shared bitmap and canvas fields.
 */
public static String  _lbl4runtotal_click() throws Exception{
if (_display4run==anywheresoftware.b4a.keywords.Common.False) { 
_display4run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display4run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/**
 * Same sequence for the 6-run filter; no 5-run flag or label exists.
 */
public static String  _lbl6runtotal_click() throws Exception{
if (_display6run==anywheresoftware.b4a.keywords.Common.False) { 
_display6run = anywheresoftware.b4a.keywords.Common.True;
 }else {
_display6run = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
return "";
}
/*
 * Shows cricket player reports on one screen: either a player profile with bowling-action and
 * runs-per-10-overs grids, or a ranked table of best batsmen or best bowlers built from SQL
 * aggregates. _loadscreen picks the mode from flags on the reports module, sets the title and
 * filter labels, and calls the population routines. Static flags keep one-time view and header
 * setup from running again, so later loads only refresh the data. The grid builders share static
 * layout state (column counts, widths, offsets, header texts, row counters) that the header and
 * row helpers read. The finished scroll view can be saved as a JPEG on external storage, and an
 * image can be sent to a PDF writer.
 */
/**
 * Profile mode runs its first-time setup once and then reselects any stored player; ranking mode
 * rebuilds the filter label and the table on every call. If neither flag is set on reports,
 * nothing happens.
 */
public static String  _loadscreen() throws Exception{
if (mostCurrent._reports._battingprofile) { 
// Skipped on later loads so the player map, spinners and player query are not set up twice.
if (anywheresoftware.b4a.keywords.Common.Not(_playerhasloaded)) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Player Profile "));
_initialiseviews();
mostCurrent._mapplayer.Initialize();
_initialisebowlingaction();
_queryplayers();
// Default filter, so the first profile shows every bowling action.
_selectedbowlingaction = "All Actions";
 };
if ((_reportplayerid!=0)) { 
_processplayerselect();
 };
 }else if((mostCurrent._reports._bestbowlers || mostCurrent._reports._bestbatsmen)) { 
if (mostCurrent._reports._bestbatsmen) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Batsmen by Runs"));
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Bowlers by Wickets"));
 };
// An empty filter text means no restriction, shown as "All"; the same rule applies to season and
// team below.
if ((mostCurrent._reports._reportgametypetext).equals("")) { 
_gametypestring = "All";
 }else {
_gametypestring = mostCurrent._reports._reportgametypetext;
 };
if ((mostCurrent._reports._reportseasontext).equals("")) { 
_seasonstring = "All";
 }else {
_seasonstring = mostCurrent._reports._reportseasontext;
 };
if ((mostCurrent._reports._reportteamtext).equals("")) { 
_teamstring = "All";
 }else {
_teamstring = mostCurrent._reports._reportteamtext;
 };
// The label spans the full screen width at the top of _pnl and is one row high.
mostCurrent._lblplayerstats.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblplayerstats.setText(BA.ObjectToCharSequence((Object)("Season - "+_seasonstring+"  Game Type - "+_gametypestring+"  Team - "+_teamstring)));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblplayerstats.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight);
mostCurrent._lblplayerstats.setTextSize((float) (14));
mostCurrent._lblplayerstats.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The player and bowling-action selectors belong only to profile mode, so they are hidden here.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
_populatebestplayersgrid();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report Loaded!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Stores the tapped entry's value as a number and opens the Players activity by name.
 */
public static String  _lstplayers_itemclick(int _position,Object _value) throws Exception{
_reporteditbowler = (int)(BA.ObjectToNumber(_value));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Players"));
return "";
}
/**
 * Scales the asset image to 400 by 400 pixels, places it at x 50, y 100 on the PDF writer, and
 * starts the conversion. The progress dialog shown here stays up until _pdfwriter1_conversiondone
 * hides it.
 */
public static String  _makedoc() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpperson = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_bmpperson = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png")) { 
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
_bmpperson.Initialize2((java.io.InputStream)(_in.getObject()));
// The stream is closed straight after the bitmap is decoded from it.
_in.Close();
 };
_b = _createscaledbitmap(_bmpperson,(int) (400),(int) (400),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Generating Document."));
mostCurrent._pdfwriter1.addImage2((int) (50),(int) (100),(int) (400),(int) (400),(android.graphics.Bitmap)(_b.getObject()));
mostCurrent._pdfwriter1.ConverseDocument();
return "";
}
/**
 * Starts the system picker with the PICK action, limited to image content.
 */
public static String  _openfolder_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.PICK","");
_i.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Completion callback for the PDF writer: keeps the result text, closes the progress dialog opened
 * in _makedoc, and shows a short toast.
 */
public static String  _pdfwriter1_conversiondone(String _content) throws Exception{
_pdfcontent = _content;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conversion has been done."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the grid, runs one aggregate query for bowlers or batsmen, sets the column widths and
 * headers, builds the cumulative column offsets, and then adds one grid row per result row in
 * query order.
 */
public static String  _populatebestplayersgrid() throws Exception{
anywheresoftware.b4a.objects.collections.List _resultrow1 = null;
int _i = 0;
_resultrow1 = new anywheresoftware.b4a.objects.collections.List();
_clearall();
if (mostCurrent._reports._bestbowlers) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Bowlers (Wickets)"));
// 'RecNo' is a literal first column, one per row. With integer ball counts, Overs is whole overs,
// a dot, then leftover balls with '.0' removed: 45 balls give 7.3 and 42 balls give 7. Economy and
// strike rate divide the balls as decimals: 13 balls, 20 runs and 2 wickets give 9.2 and 6.5. Ranking
// is by wickets descending, with ties broken by lower average, then economy, then strike rate. The
// search criteria from modgeneral are added with alias PS.
_resultrow1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select 'RecNo', Name || ' ' || Surname, Sum(Wickets) as Wickets, Replace((Sum(Balls) / 6) || '.' || (Sum(Balls) % 6), '.0', '') as Overs, Sum(BowlRuns) as BowlRuns, Round(Sum(BowlRuns) / Round((Sum(Balls) / 6.0), 2), 1) as Economy, Round(Sum(Balls) * 1.0/Sum(Wickets), 1) as StrikeRate, Round(Sum(BowlRuns)/Round(Sum(Wickets), 1), 1) as Average  From PlayerStats PS, Player P, Game G Where G.GameID = PS.GameID And Balls <> 0 And PS.PlayerID = P.PlayerID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PS.PlayerID ORDER BY Wickets Desc, Average Asc, Economy Asc, StrikeRate Asc",(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// Widths are percentages of the current screen width, converted to pixels; the name column gets
// the widest share.
_columnwidth = new int[_numberofcolumns];
_columnwidth[0] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[1] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.5),mostCurrent.activityBA);
_columnwidth[2] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[3] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[4] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[5] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[6] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_columnwidth[7] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA);
_initialisebestbowlersheaders();
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Best Batsmen (Runs)"));
// Innings counts rows whose HowOut is not 'Did Not Bat'; TimesOut also leaves out 'Not Out'.
// Average is runs divided by TimesOut, and StrikeRate is runs per 100 balls, so 150 runs off 120
// balls gives 125. The same search criteria go into both subqueries and the main query, so the
// counts match the filtered runs.
_resultrow1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select 'RecNo', Name || ' ' || Surname as FullName, Sum(BatRuns) as Runs, Round(Sum(BatRuns)/Round(TimesOut, 2), 1) as Average, Round(Sum(BatRuns)/Round(Sum(BatBalls), 2) * 100, 0) as StrikeRate, Innings, TimesOut From Game G, PlayerStats PS, Player P Left Join (Select PlayerID, Count(HowOut) as Innings from Game G, PlayerStats PS Where G.GameID = PS.GameID And HowOut Not In ('Did Not Bat') "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PlayerID) as "+"TheInnings ON PS.PlayerID = TheInnings.PlayerID Left Join (Select PlayerID, Count(HowOut) as TimesOut from Game G, PlayerStats PS Where G.GameID = PS.GameID And HowOut Not In ('Did Not Bat', 'Not Out') "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PlayerID) as TheTimesOut ON PS.PlayerID = TheTimesOut.PlayerID Wher"+"e G.GameID = PS.GameID And BatBalls <> 0 And PS.PlayerID = P.PlayerID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"PS")+" Group By PS.PlayerID ORDER BY Runs Desc, Average Desc, StrikeRate Desc",(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_columnwidth = new int[_numberofcolumns];
// The seven batsmen columns add up to 100 percent of the screen width: 12 + 20 + 5 × 13.6.
_columnwidth[0] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_columnwidth[1] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_columnwidth[2] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[3] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[4] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[5] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_columnwidth[6] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA);
_initialisebestbatsmenheaders();
 };
// Offsets start at the grid line width and each adds the previous column: a line of 2 and widths
// 40 and 80 give 2, 42 and 122, while _columnwidth_1 gets 38 and 78.
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step5 = 1;
final int limit5 = (int) ((_numberofcolumns-1));
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
_columnwidth_1[_i] = (int) (_columnwidth[_i]-_collinewidth);
_totalcolumnwidth[(int) (_i+1)] = (int) (_totalcolumnwidth[_i]+_columnwidth[_i]);
 }
};
// Headers are drawn before any rows, using the texts the header initialiser left in _h.
_setheader(_h);
// Both counters are reset before rows are added, so each rebuild starts from the same state.
_recordcount = (int) (1);
_numberofrows = (int) (2);
{
final int step19 = 1;
final int limit19 = (int) ((_resultrow1.getSize()-1));
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19);_i = ((int)(0 + _i + step19)) ) {
Arrays.fill(new String[0], "");
// Each result row is a String array passed to _addrow2; an empty result leaves only the header.
_addrow2((String[])(_resultrow1.Get(_i)));
 }
};
return "";
}
/**
 * The first call builds the headers, then gathers runs, balls, strike rate and how-out counts
 * under the "BowlingAction" key and shows them. Later calls gather the same figures and update the
 * grid already in place. DoEvents between steps lets the UI handle pending messages during the
 * long sequence.
 */
public static String  _populatebowlingactiongrid() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_bowlingactiongridhasloaded)) { 
_initialisebowlingactionheaders();
_setbowlingactionheader(_h);
_getbowlingactionruns("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_showbowlingactionstats();
anywheresoftware.b4a.keywords.Common.DoEvents();
_bowlingactiongridhasloaded = anywheresoftware.b4a.keywords.Common.True;
 }else {
_getbowlingactionruns("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("BowlingAction");
anywheresoftware.b4a.keywords.Common.DoEvents();
_updatebowlingactionsgrid();
 };
return "";
}
/**
 * Follows the same build-once-then-update pattern as the bowling-action grid, keyed by
 * "RunsPer10Overs".
 */
public static String  _populateper10overgrid() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_per10runsgridhasloaded)) { 
_initialiserunsper10oversheaders();
_setheaderrunsper10overs(_h);
_getbowlingactionruns("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_showrunsper10oversstats();
anywheresoftware.b4a.keywords.Common.DoEvents();
_per10runsgridhasloaded = anywheresoftware.b4a.keywords.Common.True;
 }else {
_getbowlingactionruns("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionballs("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_getbowlingactionsr("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_gethowouttypecount("RunsPer10Overs");
anywheresoftware.b4a.keywords.Common.DoEvents();
_updateper10oversgrid();
 };
return "";
}
public static String  _populateplayerlist() throws Exception{
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient colours are black, so the list background is solid black.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The list is detached first because a view can have only one parent; re-adding it puts it on top,
// sized to the full screen.
mostCurrent._lstplayers.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Renders the ranking scroll view to a JPEG named after the report header plus the current date,
 * in a "WebCricket Reports" folder, replacing any same-named file saved that day.
 */
public static String  _printbatbowlstats() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
ConcreteViewWrapper _cv = null;
// If the folder cannot be made, the exception is only recorded on processBA and the save goes
// ahead.
try { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports");
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
if (mostCurrent._reports._bestbatsmen) { 
mostCurrent._reportheader.setText(BA.ObjectToCharSequence((Object)("Best Batsmen by Runs ("+_seasonstring+" - "+_gametypestring+" - "+_teamstring+")")));
 }else {
mostCurrent._reportheader.setText(BA.ObjectToCharSequence((Object)("Best Bowlers by Wickets ("+_seasonstring+" - "+_gametypestring+" - "+_teamstring+")")));
 };
// An existing file with the same header and date is deleted first, so the new image replaces it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg");
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The scroll view is resized to the full report height before capture so the bitmap covers all
// rows, and its previous height is restored afterwards.
int _oldheight = mostCurrent._scvbattingprofile.getHeight();
mostCurrent._scvbattingprofile.setHeight(_reportheight);
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scvbattingprofile.getObject()));
// The view is turned into a bitmap and written as JPEG at quality 60.
mostCurrent._modgeneral._viewtobmp(mostCurrent.activityBA,_cv).WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (60),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
// Closing the stream finishes the file before the toast reports success.
_out.Close();
mostCurrent._scvbattingprofile.setHeight(_oldheight);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/*
 * Builds a batting-profile image for the selected player and saves it as a JPEG on the device's
 * external storage. When a player is chosen, _printbattingfull hides the selection controls and
 * widens the shared panel pnl to 220%x. It stacks the main wagon wheel and its stats on the left
 * and adds a grid of six smaller wagon wheels, one per bowling action, each with a row of
 * run-total labels. It then renders pnl to a bitmap, writes the file, and puts the controls, sizes
 * and positions back to the normal one-column screen. Static fields such as
 * _selectedbowlingaction, _pnlwagonwheelwidth and _printingreport carry state between these steps
 * and the drawing helpers they call.
 */
/*
 * Activity whose static methods reach their views through mostCurrent, so every view field must
 * already be bound to the running instance before _printbattingfull runs.
 */
// Builds a wide batting profile with one wagon wheel per bowling action, saves it as a JPEG
// in the report folder and then restores the normal screen layout.
public static String  _printbattingfull() throws Exception{
if (_reportplayerid!=0) { 
int _runtotalsheight;
int _horizontalspace1;
int _horizontalspace2;
// When _getdevicephysicalsize returns more than 6 the gaps are tighter; on an activity 1000 px
// tall the totals row is 30 px with 20 px and 10 px gaps, against 50 px and 30 px gaps otherwise.
if (_getdevicephysicalsize()>6) { 
_runtotalsheight = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_horizontalspace1 = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_horizontalspace2 = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
 }else {
_runtotalsheight = Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
_horizontalspace1 = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
_horizontalspace2 = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 };
_printingreport = anywheresoftware.b4a.keywords.Common.True;
// Widens pnl to 220%x so a second area fits right of the main column; the wheel columns at 113%x
// and 165%x, each 50%x wide, end at 215%x and leave a 5%x margin.
mostCurrent._pnl.setWidth(Common.PerXToCurrent((float) (220),mostCurrent.activityBA));
// Re-initializes the header on every report because it is removed from pnl at the end of the
// previous one.
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
// Hides the player, bowling-action and stats-type pickers so they are not captured in the saved
// image.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblstatstype.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnstatstype.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The header text is the selected spinner item plus a suffix; that same text later forms the start
// of the file name.
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._spnplayer.getSelectedItem())+" - Batting Profile"));
// Places the header across the full widened width at the very top of pnl, 10%y high.
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._reportheader,(int) (0),(int) (0),(int) (mostCurrent._pnl.getWidth()),(int) (Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._reportheader.getText(),(int) (30));
mostCurrent._reportheader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._reportheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._reportheader.setGravity(Gravity.CENTER_HORIZONTAL);
// Refreshes the player stats; lblplayerstats is then removed and re-added below the header, using
// whatever text it now holds.
_getbattingstats(_reportplayerid);
mostCurrent._lblplayerstats.RemoveView();
// The stats label sits 2%y below the header and spans the full 220%x width.
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._reportheader.getTop()+mostCurrent._reportheader.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._pnl.getWidth()),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent._lblplayerstats.getText(),(int) (16));
mostCurrent._lblplayerstats.setGravity(Gravity.CENTER_HORIZONTAL);
// Moves the main column in from the left edge to 6%x so the image has a margin; the same offset is
// applied to all four stacked items.
mostCurrent._pnlwagonwheel.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pnlbowlingactionstats.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._lblruntotalheader.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._pnlruntotals.setLeft(Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// Restacks the main column top to bottom: wheel, run-total header, run totals, then bowling-action
// stats, each positioned from the one above.
mostCurrent._pnlwagonwheel.setTop((int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._lblruntotalheader.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlruntotals.setTop((int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()));
mostCurrent._pnlbowlingactionstats.setTop((int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_reportheight = (int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight());
// Lets queued layout changes run before the per-action views are built.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Creates new panels and labels for all six actions, because the wheel panels were removed from
// pnl at the end of the previous report.
mostCurrent._pnlruntotalsfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalsoffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlruntotalslegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotalslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotaloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl1runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl2runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl3runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl4runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbl6runtotallegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lbllegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._lblallactions.Initialize(mostCurrent.activityBA,"pnl");
// The leading line break moves each action name to the second line of its label, below the row of
// count labels it overlaps.
mostCurrent._lblfast.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Fast"));
mostCurrent._lblmediumfast.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Medium/Fast"));
mostCurrent._lblmedium.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Medium"));
mostCurrent._lblslow.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Slow"));
mostCurrent._lbloffspin.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Off Spin"));
mostCurrent._lbllegspin.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"Leg Spin"));
mostCurrent._lblallactions.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF+"All Actions"));
mostCurrent._lblfast.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmediumfast.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmedium.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblslow.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lbloffspin.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lbllegspin.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblallactions.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblfast.setTextSize((float) (10));
mostCurrent._lblmediumfast.setTextSize((float) (10));
mostCurrent._lblmedium.setTextSize((float) (10));
mostCurrent._lblslow.setTextSize((float) (10));
mostCurrent._lbloffspin.setTextSize((float) (10));
mostCurrent._lbllegspin.setTextSize((float) (10));
mostCurrent._lblallactions.setTextSize((float) (14));
mostCurrent._lblfast.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblmediumfast.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblmedium.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblslow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbloffspin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbllegspin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblallactions.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The per-action wheels are half size, 50%x square; both sides use %x so the square holds on any
// aspect ratio.
_pnlwagonwheelwidth = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_pnlwagonwheelheight = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
// Each action block follows the same order: set the action, create the panel with the shared
// background, add it to pnl, bind the canvas, draw, invalidate, then add the run-totals panel
// below it.
_selectedbowlingaction = "Fast";
mostCurrent._pnlwagonwheelfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelfast.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// First row, left column: its top is the bottom of the stats label plus horizontalspace1.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelfast.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+_horizontalspace1),_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The single canvas is re-bound to each wheel panel in turn, so it must be initialized before each
// _showplayerruns2 call or the drawing lands on the previous wheel.
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelfast.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
// Invalidates the panel so the new canvas drawing is shown.
mostCurrent._pnlwagonwheelfast.Invalidate();
// The run-totals panel sits 1%y below its wheel, with the wheel's width and the height chosen at
// the top of the method.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsfast.getObject()),mostCurrent._pnlwagonwheelfast.getLeft(),(int) (mostCurrent._pnlwagonwheelfast.getTop()+mostCurrent._pnlwagonwheelfast.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelfast.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Medium/Fast";
mostCurrent._pnlwagonwheelmediumfast.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelmediumfast.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// First row, right column at 165%x, level with the Fast wheel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelmediumfast.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+_horizontalspace1),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelmediumfast.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelmediumfast.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsmediumfast.getObject()),mostCurrent._pnlwagonwheelmediumfast.getLeft(),(int) (mostCurrent._pnlwagonwheelmediumfast.getTop()+mostCurrent._pnlwagonwheelmediumfast.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelmediumfast.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Medium";
mostCurrent._pnlwagonwheelmedium.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelmedium.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// The second and third rows hang from the run-totals panel above them in the same column, plus
// horizontalspace2; left column runs Fast, Medium, Off Spin and right column runs Medium/Fast,
// Slow, Leg Spin.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelmedium.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsfast.getTop()+mostCurrent._pnlruntotalsfast.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelmedium.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelmedium.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsmedium.getObject()),mostCurrent._pnlwagonwheelmedium.getLeft(),(int) (mostCurrent._pnlwagonwheelmedium.getTop()+mostCurrent._pnlwagonwheelmedium.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelmedium.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Slow";
mostCurrent._pnlwagonwheelslow.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheelslow.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// Slow goes under Medium/Fast in the right column, so its top comes from that column's run-totals
// panel.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheelslow.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsmediumfast.getTop()+mostCurrent._pnlruntotalsmediumfast.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheelslow.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheelslow.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsslow.getObject()),mostCurrent._pnlwagonwheelslow.getLeft(),(int) (mostCurrent._pnlwagonwheelslow.getTop()+mostCurrent._pnlwagonwheelslow.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheelslow.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Off Spin";
mostCurrent._pnlwagonwheeloffspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheeloffspin.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheeloffspin.getObject()),Common.PerXToCurrent((float) (113),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsmedium.getTop()+mostCurrent._pnlruntotalsmedium.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheeloffspin.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheeloffspin.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalsoffspin.getObject()),mostCurrent._pnlwagonwheeloffspin.getLeft(),(int) (mostCurrent._pnlwagonwheeloffspin.getTop()+mostCurrent._pnlwagonwheeloffspin.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheeloffspin.getWidth(),(int) (_runtotalsheight));
_selectedbowlingaction = "Leg Spin";
mostCurrent._pnlwagonwheellegspin.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._pnlwagonwheellegspin.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheellegspin.getObject()),Common.PerXToCurrent((float) (165),mostCurrent.activityBA),(int) (mostCurrent._pnlruntotalsslow.getTop()+mostCurrent._pnlruntotalsslow.getHeight()+_horizontalspace2),_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheellegspin.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheellegspin.Invalidate();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotalslegspin.getObject()),mostCurrent._pnlwagonwheellegspin.getLeft(),(int) (mostCurrent._pnlwagonwheellegspin.getTop()+mostCurrent._pnlwagonwheellegspin.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlwagonwheellegspin.getWidth(),(int) (_runtotalsheight));
// Gives every run-totals strip, including the main one, the same grey background.
mostCurrent._pnlruntotalsfast.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsmediumfast.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsmedium.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsslow.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalsoffspin.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotalslegspin.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlruntotals.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The five count labels are 10%x wide at 0, 10, 20, 30 and 40%x, filling the 50%x strip exactly;
// their 100%y height is cut to the strip's own height.
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl1runtotalfast.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl2runtotalfast.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl3runtotalfast.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl4runtotalfast.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lbl6runtotalfast.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The name label spans the whole 50%x strip, on top of the five count labels added before it.
mostCurrent._pnlruntotalsfast.AddView((android.view.View)(mostCurrent._lblfast.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl1runtotalmediumfast.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl2runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl3runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl4runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lbl6runtotalmediumfast.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmediumfast.AddView((android.view.View)(mostCurrent._lblmediumfast.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl1runtotalmedium.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl2runtotalmedium.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl3runtotalmedium.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl4runtotalmedium.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lbl6runtotalmedium.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsmedium.AddView((android.view.View)(mostCurrent._lblmedium.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl1runtotalslow.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl2runtotalslow.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl3runtotalslow.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl4runtotalslow.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lbl6runtotalslow.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsslow.AddView((android.view.View)(mostCurrent._lblslow.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl1runtotaloffspin.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl2runtotaloffspin.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl3runtotaloffspin.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl4runtotaloffspin.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbl6runtotaloffspin.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalsoffspin.AddView((android.view.View)(mostCurrent._lbloffspin.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl1runtotallegspin.getObject()),0,0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl2runtotallegspin.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl3runtotallegspin.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl4runtotallegspin.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbl6runtotallegspin.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlruntotalslegspin.AddView((android.view.View)(mostCurrent._lbllegspin.getObject()),0,Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Lets the new views attach and size themselves before _showruntotal fills them.
anywheresoftware.b4a.keywords.Common.DoEvents();
// One call per action with that action's strip and its five count labels; the action string
// matches the one used when its wheel was drawn.
_showruntotal("Fast",mostCurrent._pnlruntotalsfast,mostCurrent._lbl1runtotalfast,mostCurrent._lbl2runtotalfast,mostCurrent._lbl3runtotalfast,mostCurrent._lbl4runtotalfast,mostCurrent._lbl6runtotalfast,_thestatstype);
_showruntotal("Medium/Fast",mostCurrent._pnlruntotalsmediumfast,mostCurrent._lbl1runtotalmediumfast,mostCurrent._lbl2runtotalmediumfast,mostCurrent._lbl3runtotalmediumfast,mostCurrent._lbl4runtotalmediumfast,mostCurrent._lbl6runtotalmediumfast,_thestatstype);
_showruntotal("Medium",mostCurrent._pnlruntotalsmedium,mostCurrent._lbl1runtotalmedium,mostCurrent._lbl2runtotalmedium,mostCurrent._lbl3runtotalmedium,mostCurrent._lbl4runtotalmedium,mostCurrent._lbl6runtotalmedium,_thestatstype);
_showruntotal("Slow",mostCurrent._pnlruntotalsslow,mostCurrent._lbl1runtotalslow,mostCurrent._lbl2runtotalslow,mostCurrent._lbl3runtotalslow,mostCurrent._lbl4runtotalslow,mostCurrent._lbl6runtotalslow,_thestatstype);
_showruntotal("Off Spin",mostCurrent._pnlruntotalsoffspin,mostCurrent._lbl1runtotaloffspin,mostCurrent._lbl2runtotaloffspin,mostCurrent._lbl3runtotaloffspin,mostCurrent._lbl4runtotaloffspin,mostCurrent._lbl6runtotaloffspin,_thestatstype);
_showruntotal("Leg Spin",mostCurrent._pnlruntotalslegspin,mostCurrent._lbl1runtotallegspin,mostCurrent._lbl2runtotallegspin,mostCurrent._lbl3runtotallegspin,mostCurrent._lbl4runtotallegspin,mostCurrent._lbl6runtotallegspin,_thestatstype);
// The report ends 5%y below the bowling-action stats panel.
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
// Sets pnlstatsper10overs just inside the left wheel column at 114%x.
mostCurrent._pnlstatsper10overs.setLeft((int) (mostCurrent._pnlwagonwheelfast.getLeft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
// Its top is height minus 5%y minus its own height; since the height is the stats bottom plus 5%y,
// its bottom lines up exactly with the bottom of pnlbowlingactionstats.
mostCurrent._pnlstatsper10overs.setTop((int) (mostCurrent._pnl.getHeight()-Common.PerYToCurrent((float) (5),mostCurrent.activityBA)-mostCurrent._pnlstatsper10overs.getHeight()));
// Directory creation failure only records the exception, so an existing folder or an error here
// does not stop the report.
try {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports");
 } 
       catch (Exception e295) {
			processBA.setLastException(e295);
 }
// Remove an earlier report with the same name before writing the new one
if (anywheresoftware.b4a.keywords.Common.File.Exists(Common.File.Combine(Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg");
 };
// The file name is the header text, a space, today's date and ".jpg", built the same way in the
// existence check, the log line and the open call.
File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Sets the date pattern used by DateTime.Date, so the date in the file name uses the yyyy-MM-dd
// form.
DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.LogImpl("671762204",mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg",0);
// Opens the file with append set to False, so it is written from the start.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+DateTime.Date(DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// Renders the whole widened pnl to a bitmap and writes it as a JPEG at quality 30.
modgeneral._viewtobmp(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnl.getObject())).WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (30),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
// Closes the stream so the image is flushed to the file before the layout is changed back.
_out.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_printingreport = anywheresoftware.b4a.keywords.Common.False;
// The second argument requests the long toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
// Removes the header and the six per-action wheels so the normal screen shows only the main
// column.
mostCurrent._reportheader.RemoveView();
mostCurrent._pnlwagonwheelfast.RemoveView();
mostCurrent._pnlwagonwheelmediumfast.RemoveView();
mostCurrent._pnlwagonwheelmedium.RemoveView();
mostCurrent._pnlwagonwheelslow.RemoveView();
mostCurrent._pnlwagonwheeloffspin.RemoveView();
mostCurrent._pnlwagonwheellegspin.RemoveView();
// Shows the pickers again that were hidden for the capture.
mostCurrent._lblplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbowlingaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblstatstype.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnstatstype.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Restores the full-size wheel so the next restacking, and any later report, uses 98%x.
_pnlwagonwheelwidth = Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
// Refreshes the stats and puts the label back under the bowling-action picker at normal width,
// with 14 as its last argument instead of the report's 16.
_getbattingstats(_reportplayerid);
mostCurrent._lblplayerstats.RemoveView();
modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent._lblplayerstats.getText(),(int) (14));
mostCurrent._lblplayerstats.setGravity(Gravity.CENTER_HORIZONTAL);
// Returns the main column to the left edge, with the wheel at 1%x.
mostCurrent._pnlwagonwheel.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._pnlbowlingactionstats.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._lblruntotalheader.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._pnlruntotals.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._pnlstatsper10overs.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Restacks the normal column with smaller gaps; here pnlstatsper10overs follows under the
// bowling-action stats instead of sitting beside them.
mostCurrent._pnlwagonwheel.setTop((int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lblruntotalheader.setTop((int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlruntotals.setTop((int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()));
mostCurrent._pnlbowlingactionstats.setTop((int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._pnlstatsper10overs.setTop((int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
// Shrinks pnl back to the screen width and sizes its height to end at the bottom of
// pnlstatsper10overs.
mostCurrent._pnl.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlstatsper10overs.getTop()+mostCurrent._pnlstatsper10overs.getHeight()));
 }else {
// Shown without blocking when no player is selected; nothing in the layout has been changed at
// this point.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
// The method always returns an empty string, whether or not a report was made.
return "";
}
/*
 * Shows and saves a player's batting or bowling report inside a B4A activity. Selecting a player
 * loads the stats and stacks the report views one below another inside _pnl. It then draws the
 * player's runs on a wagon-wheel canvas and, for batting only, fills the per-action and
 * per-10-over grids. _playerhasloaded stays false for the whole load and becomes true at its end.
 * The print handlers check that flag, _reportplayerid and _thestatstype, then either render _pnl
 * to a dated JPEG or show a message naming what is missing. Most state is kept in static fields
 * shared across calls, and the static methods reach view fields through mostCurrent.
 */
/**
 * The checks run in a fixed order: player chosen, stats loaded, then Batting selected. The user
 * therefore gets a message only for the first missing condition, and the full batting report is
 * printed only when all three hold.
 */
public static String  _printbattingfull_click() throws Exception{
 //Make sure that a player has been selected
if (_reportplayerid!=0) { 
 //The player's stats must be loaded before printing
if (_playerhasloaded==anywheresoftware.b4a.keywords.Common.True) { 
 //This report is only available for batting stats
if ((_thestatstype).equals("Batting")) { 
_printbattingfull();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select 'Batting' as the Stats Type before printing this report"),BA.ObjectToCharSequence("Select Batting"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please wait for the information to load before printing"),BA.ObjectToCharSequence("Busy loading"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
return "";
}
/**
 * When reports flags a batting profile, this applies the same player and loaded checks as the full
 * print before saving a screen image. Otherwise it goes straight to _printbatbowlstats without
 * checking either.
 */
public static String  _printscreen_click() throws Exception{
 //Printing a batting profile screen, otherwise the batting/bowling stats
if (mostCurrent._reports._battingprofile==anywheresoftware.b4a.keywords.Common.True) { 
if (_reportplayerid!=0) { 
if (_playerhasloaded==anywheresoftware.b4a.keywords.Common.True) { 
_printscreenonly();
 }else {
// Lets pending UI events be processed before the dialog is raised.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please wait for the information to load before printing"),BA.ObjectToCharSequence("Busy loading"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a player first"),BA.ObjectToCharSequence("Player required"),processBA);
 };
 }else {
_printbatbowlstats();
 };
return "";
}
/**
 * Writes _pnl as a JPEG named from the report header and the current date. A file of that name is
 * deleted first, and the stream is opened with append set to False, so saving twice on the same
 * day leaves one file.
 */
public static String  _printscreenonly() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _tstmstamp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _writefilestream = null;
_printingreport = anywheresoftware.b4a.keywords.Common.True;
 //Creating custom folder to save the Reports
try { 
// MakeDir failure is caught and only recorded as the last exception, so printing continues.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports");
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); };
// The header label is re-initialised on every print, and its text becomes the base of the file
// name.
mostCurrent._reportheader.Initialize(mostCurrent.activityBA,"pnl");
// Example: with "Smith, John" selected and Batting stats, the header becomes "Smith, John -
// Batting Profile (All Actions)" after the next step.
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(mostCurrent._spnplayer.getSelectedItem()+" - "+_thestatstype+" Profile"));
 //Batting reports are tagged with the selected bowling action
if ((_thestatstype).equals("Batting")) { 
mostCurrent._reportheader.setText(BA.ObjectToCharSequence(mostCurrent._reportheader.getText()+" ("+_selectedbowlingaction+")"));
 };
 //Remove an earlier report of the same name from today
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg");
 };
_tstmstamp = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Sets the date format globally for DateTime.Date. From here on, dates come out as yyyy-MM-dd,
// including the one in the file name on the next line.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_writefilestream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),mostCurrent._reportheader.getText()+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The panel is widened to the full screen width so the rendered bitmap covers the whole report.
mostCurrent._pnl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 //Render the panel to a bitmap and save it as a JPEG
mostCurrent._modgeneral._viewtobmp(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl.getObject())))).WriteToStream((java.io.OutputStream)(_writefilestream.getObject()),(int) (40),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_writefilestream.Close();
// Cleared only after the stream has been closed.
_printingreport = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_reporteditbowler = (int) (0);
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_pdfcontent = "";
return "";
}
/**
 * The order of steps is what keeps the layout correct. Each view is added with a top position read
 * from the view placed just before it, so it must be re-added only after that earlier view exists.
 */
public static String  _processplayerload() throws Exception{
_playerhasloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Scoring Zones..."),anywheresoftware.b4a.keywords.Common.False);
// Lets the toast appear before the slow stats queries start.
anywheresoftware.b4a.keywords.Common.DoEvents();
 //Clears the wagon wheel run text and totals
_clearall();
mostCurrent._lblplayerstats.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Only batting shows the per-10-over and bowling-action panels, and the stats query chosen follows
// the same test.
if ((_thestatstype).equals("Batting")) { 
mostCurrent._pnlstatsper10overs.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbowlingactionstats.setVisible(anywheresoftware.b4a.keywords.Common.True);
_getbattingstats(_reportplayerid);
 }else {
mostCurrent._pnlstatsper10overs.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbowlingactionstats.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getbowlingstats(_reportplayerid);
 };
 //Re-add the views to the report panel, stacked below each other
mostCurrent._lblplayerstats.RemoveView();
// The stats label sits directly below the bowling-action spinner, at full width and 8% of screen
// height.
mostCurrent._modgeneral._processview(mostCurrent.activityBA,mostCurrent._pnl,mostCurrent._lblplayerstats,(int) (0),(int) (mostCurrent._spnbowlingaction.getTop()+mostCurrent._spnbowlingaction.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._lblplayerstats.getText(),(int) (14));
mostCurrent._lblplayerstats.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._pnlwagonwheel.RemoveView();
// The wagon wheel goes 1% of screen height below the stats label; the run-total header follows 1%
// below it and the totals panel sits directly under the header.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlwagonwheel.getObject()),_pnlwagonwheelleft,(int) (mostCurrent._lblplayerstats.getTop()+mostCurrent._lblplayerstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_pnlwagonwheelwidth,_pnlwagonwheelheight);
_selectedbowlingaction = "All Actions";
mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+_selectedbowlingaction));
mostCurrent._lblruntotalheader.RemoveView();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lblruntotalheader.getObject()),(int) (0),(int) (mostCurrent._pnlwagonwheel.getTop()+_pnlwagonwheelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._pnlruntotals.RemoveView();
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlruntotals.getObject()),(int) (0),(int) (mostCurrent._lblruntotalheader.getTop()+mostCurrent._lblruntotalheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Run Break Down..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_getdisplayrunstring();
_getdisplayrunstringnoball();
_showruntotal(_selectedbowlingaction,mostCurrent._pnlruntotals,mostCurrent._lbl1runtotal,mostCurrent._lbl2runtotal,mostCurrent._lbl3runtotal,mostCurrent._lbl4runtotal,mostCurrent._lbl6runtotal,_thestatstype);
 //Draw the player's runs on the wagon wheel
mostCurrent._pnlwagonwheel.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_showplayerruns2(_selectedbowlingaction,_displayrunstring,_displayrunstringnoball,mostCurrent._canvasfield,_thestatstype);
mostCurrent._pnlwagonwheel.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._pnlruntotals.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblruntotalheader.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The two grids are filled only for batting, matching the panels made visible earlier.
if ((_thestatstype).equals("Batting")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Stats per Bowling Action..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_populatebowlingactiongrid();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Stats per 10 Overs..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_populateper10overgrid();
 };
// Set last, so a print request made during any step above is refused.
_playerhasloaded = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player Stats Loaded!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _processplayerselect() throws Exception{
// Starts the resumable sub at once. Control comes back here when it first waits, so the caller
// does not block until it finishes.
ResumableSub_ProcessPlayerSelect rsub = new ResumableSub_ProcessPlayerSelect(null);
rsub.resume(processBA, null);
}
/**
 * Refills the player spinner and _mapplayer from the player query. The first entry is a
 * placeholder mapped to ID 0, the value treated as no player.
 */
public static String  _queryplayers() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _cnt = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery(_selectplayerquery())));
 //Clear the spinner and map so they are not filled twice
mostCurrent._spnplayer.Clear();
mostCurrent._mapplayer.Clear();
mostCurrent._spnplayer.Add("Please select a Player");
mostCurrent._mapplayer.Put((Object)("Please select a Player"),(Object)(0));
// The loop walks the cursor rows from 0 to RowCount-1 with step 1; with 3 rows it visits positions
// 0, 1 and 2. The zero-row case is skipped entirely.
if (_cursor1.getRowCount()!=0) { 
{
final int step6 = 1;
final int limit6 = (int) (_cursor1.getRowCount()-1);
_cnt = (int) (0) ;
for (;(step6 > 0 && _cnt <= limit6) || (step6 < 0 && _cnt >= limit6);_cnt = ((int)(0 + _cnt + step6)) ) {
_cursor1.setPosition(_cnt);
mostCurrent._spnplayer.Add(BA.ObjectToString(_cursor1.GetString("Surname"))+", "+_cursor1.GetString("Name"));
// The map key is "Surname, Name", the same text shown in the spinner. If two rows share a name,
// the later PlayerID replaces the earlier one in the map while the spinner lists both.
mostCurrent._mapplayer.Put((Object)(_cursor1.GetString("Surname")+", "+_cursor1.GetString("Name")),(Object)(_cursor1.GetInt("PlayerID")));
 }
};
 };
_cursor1.Close();
return "";
}
/**
 * Draws the whole wagon-wheel bitmap into the image view, with the destination rectangle running
 * from 0,0 to the view's width and height. The rotation angle depends on the scorer's bowling
 * direction: South 0, West 90, North 180 and East 270 degrees. Any other value draws nothing.
 */
public static String  _rotatewagonwheel() throws Exception{
mostCurrent._canvaswagonwheel.Initialize((android.view.View)(mostCurrent._imgwagonwheel.getObject())) ;
mostCurrent._destrect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getHeight());
 //Rotate the wagon wheel to match the bowling direction
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// A null source rectangle means the whole bitmap is drawn.
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (0));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (90));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (180));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (270));
 };
return "";
}
/**
 * Writes the accumulated _pdfcontent with ISO-8859-1 encoding to the fixed name myNewPDF.pdf in
 * the app's external folder.
 */
public static String  _savedoc() throws Exception{
mostCurrent._pdfwriter1.outputToFile(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"myNewPDF.pdf",_pdfcontent,"ISO-8859-1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("PDF Saved."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/*
 * Builds and lays out the cricket report screen, using the activity instance held in mostCurrent.
 * One method assembles the player-list SQL from the season, team and game-type ids chosen on the
 * reports screen. Other methods build header and footer rows from shared column widths, colours
 * and font size. One sizes and draws the wagon wheel panel, and another colours the run-total
 * labels from the display flags. Every method reads static layout state, so the column arrays,
 * _numberofcolumns and the row heights must be set before any header or footer is built.
 */
    /**
     * Builds the player list query, filtered by the season, team and game type
     * selected in the reports screen (an id of 0 means no filter).
     */
    public static String _selectplayerquery() throws Exception {
        // The eight branches cover every zero/non-zero mix of the three ids, and each adds a
        // filter only for a non-zero id. For example, season 3, team 0 and game type 2 fail the
        // first two checks and match the third, which filters on G.SeasonID = 3 and G.GameTypeID =
        // 2. Every branch joins Player, PlayerStats and Game, uses Distinct so a player who played
        // many games is listed once, and sorts by surname then name, ignoring case.
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid != 0) {
                    // Ids are turned into text and put straight into the SQL, so every id here is
                    // numeric.
                    String teamId = BA.NumberToString(reports._reportteamid);
                    String seasonId = BA.NumberToString(reports._reportseasonid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.SeasonID = " + seasonId + " And G.GameTypeID = "
                            + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid == 0) {
                    String teamId = BA.NumberToString(reports._reportteamid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.SeasonID = " + BA.NumberToString(reports._reportseasonid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid != 0) {
                    String seasonId = BA.NumberToString(reports._reportseasonid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.SeasonID = "
                            + seasonId + " And G.GameTypeID = " + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid != 0) {
                    String teamId = BA.NumberToString(reports._reportteamid);
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + teamId + " And G.GameTypeID = " + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid != 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.SeasonID = "
                            + BA.NumberToString(reports._reportseasonid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid != 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And PS.TeamID = "
                            + BA.NumberToString(reports._reportteamid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid != 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID And G.GameTypeID = "
                            + BA.NumberToString(reports._reportgametypeid)
                            + " Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        if (reports._reportseasonid == 0) {
            if (reports._reportteamid == 0) {
                if (reports._reportgametypeid == 0) {
                    return "Select Distinct P.PlayerID, Name, Surname From Player P, PlayerStats PS, Game G Where G.GameID = PS.GameID And P.PlayerID = PS.PlayerID Order By Surname COLLATE NOCASE, Name COLLATE NOCASE";
                }
            }
        }
        return "";
    }

    /** Highlights the run totals that are shown; the others get light gray. */
    public static String _setbackgroundcolor() throws Exception {
        // Each label is recoloured whether its flag is on or off, so calling this again after a
        // flag changes fully resets the colours.
        if (_display1run) {
            mostCurrent._lbl1runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl1runtotal.setColor(-3355444);
        }
        if (_display2run) {
            mostCurrent._lbl2runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl2runtotal.setColor(-3355444);
        }
        if (_display3run) {
            mostCurrent._lbl3runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl3runtotal.setColor(-3355444);
        }
        if (_display4run) {
            mostCurrent._lbl4runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl4runtotal.setColor(-3355444);
        }
        if (_display6run) {
            mostCurrent._lbl6runtotal.setColor(_cellcoloralt);
        } else {
            mostCurrent._lbl6runtotal.setColor(-3355444);
        }
        return "";
    }

    /**
     * Builds the header row once and puts it under the bowling-action title. It shares _pnlheader
     * with _setheader, so whichever of the two runs first builds the panel and the other returns
     * at once. The guard means later calls keep the first headings.
     * headings[0.._numberofcolumns-1] must exist.
     */
    public static String _setbowlingactionheader(String[] headings) throws Exception {
        if (mostCurrent._pnlheader.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheader.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheader.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            // The column index is stored as the tag, so a handler for the "Header" event can tell
            // which column raised it.
            label.setTag(column);
            mostCurrent._pnlheader.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        // The title label is taken off its current parent first, because an Android view can
        // belong to only one parent and adding it again would fail.
        mostCurrent._lblbowlingactionheader.RemoveView();
        mostCurrent._pnlbowlingactionstats.AddView(mostCurrent._lblbowlingactionheader.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // The header sits straight below the title: the title is added at top 0 with height
        // _rowheight, so with _rowheight = 40 the header starts at y = 40.
        mostCurrent._pnlbowlingactionstats.AddView(mostCurrent._pnlheader.getObject(), 0,
                mostCurrent._lblbowlingactionheader.getTop()
                + mostCurrent._lblbowlingactionheader.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // The section is sized to 14 rows, for example 14 × 40 = 560 pixels, which covers the
        // title, the header and the data rows laid into this panel.
        mostCurrent._pnlbowlingactionstats.setHeight(_rowheight * 14);
        return "";
    }

    /**
     * Delegates cell lookup to _getview and overwrites that cell's text; the cell must already
     * exist.
     */
    public static String _setcell(int row, int column, String text) throws Exception {
        _getview(row, column).setText(BA.ObjectToCharSequence(text));
        return "";
    }

    /**
     * Same as _setcell, but the cell is looked up through _getview2 using the given index and
     * panel, for tables that live in other panels.
     */
    public static String _setcell2(int row, int column, String text, int index, PanelWrapper panel) throws Exception {
        _getview2(row, column, index, panel).setText(BA.ObjectToCharSequence(text));
        return "";
    }

    /** Sizes the wagon wheel to 98% of the shorter screen side and draws the field. */
    public static String _setfield() throws Exception {
        // Taller than wide (portrait) uses 98% of the width, otherwise 98% of the height, so the
        // square wheel always fits. For example, on a 1080 × 1920 portrait screen both sides
        // become about 1058 pixels.
        if (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                > Common.PerXToCurrent(100.0F, mostCurrent.activityBA)) {
            _pnlwagonwheelwidth = Common.PerXToCurrent(98.0F, mostCurrent.activityBA);
            _pnlwagonwheelheight = Common.PerXToCurrent(98.0F, mostCurrent.activityBA);
            // The image is placed at the panel's top-left corner so the picture and the drawn
            // field line up.
            mostCurrent._imgwagonwheel.setLeft(mostCurrent._pnlwagonwheel.getLeft());
            mostCurrent._imgwagonwheel.setTop(mostCurrent._pnlwagonwheel.getTop());
        } else {
            _pnlwagonwheelwidth = Common.PerYToCurrent(98.0F, mostCurrent.activityBA);
            _pnlwagonwheelheight = Common.PerYToCurrent(98.0F, mostCurrent.activityBA);
            mostCurrent._imgwagonwheel.setLeft(mostCurrent._pnlwagonwheel.getLeft());
            mostCurrent._imgwagonwheel.setTop(mostCurrent._pnlwagonwheel.getTop());
        }
        mostCurrent._pnlwagonwheel.setWidth(_pnlwagonwheelwidth);
        mostCurrent._pnlwagonwheel.setHeight(_pnlwagonwheelheight);
        mostCurrent._imgwagonwheel.setWidth(_pnlwagonwheelwidth);
        mostCurrent._imgwagonwheel.setHeight(_pnlwagonwheelheight);
        // The bowling direction is fixed before the wagon wheel is rotated and the field is drawn,
        // so both calls see the same value.
        scorer._bowlingdirectionfrom = "South";
        _rotatewagonwheel();
        // The field is drawn on the panel through _canvasfield, using the pitch, oval and rope
        // rectangles at the size just worked out.
        modscoringareas._initialisecricketfield(mostCurrent.activityBA, mostCurrent._canvasfield,
                mostCurrent._rectpitch, mostCurrent._oval1, mostCurrent._ovalrope, mostCurrent._pnlwagonwheel,
                _pnlwagonwheelwidth, _pnlwagonwheelheight);
        GradientDrawable drawable = mostCurrent._gd;
        android.graphics.drawable.GradientDrawable.Orientation orientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TR_BL");
        // transparent background
        drawable.Initialize(orientation, new int[]{0, 0});
        mostCurrent._pnlwagonwheel.setBackground(mostCurrent._gd.getObject());
        // The image is moved behind its sibling views so the panel and its drawing stay on top,
        // and Invalidate then forces a redraw.
        mostCurrent._imgwagonwheel.SendToBack();
        mostCurrent._activity.Invalidate();
        return "";
    }

    /**
     * Builds the footer row once, with the same column layout and styling as the headers; later
     * calls return at once. The caller must add _pnlfooter to a parent, because this method does
     * not.
     */
    public static String _setfooter(String[] headings) throws Exception {
        if (mostCurrent._pnlfooter.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlfooter.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlfooter.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        return "";
    }

    /**
     * Builds the batting-profile header once, guarded by _pnlheader's initialised state (shared
     * with _setbowlingactionheader). The header is added to _pnl one row down, at y = _rowheight,
     * with the scroll view's left edge and width, so its columns line up with the scrolled rows.
     */
    public static String _setheader(String[] headings) throws Exception {
        if (mostCurrent._pnlheader.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheader.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheader.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlheader.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        mostCurrent._pnl.AddView(mostCurrent._pnlheader.getObject(),
                mostCurrent._scvbattingprofile.getLeft(), _rowheight,
                mostCurrent._scvbattingprofile.getWidth(), _rowheight);
        return "";
    }

    /**
     * Builds the runs-per-10-overs header once and stacks it under its title label, following the
     * same steps as _setbowlingactionheader but using its own panel, so it never conflicts with
     * _pnlheader.
     */
    public static String _setheaderrunsper10overs(String[] headings) throws Exception {
        if (mostCurrent._pnlheaderrunsper10overs.IsInitialized()) {
            return "";
        }
        mostCurrent._pnlheaderrunsper10overs.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlheaderrunsper10overs.setColor(_headerlinecolor);
        int lastColumn = _numberofcolumns - 1;
        for (int column = 0; column <= lastColumn; column++) {
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "Header");
            label.setText(BA.ObjectToCharSequence(headings[column]));
            // centered
            label.setGravity(17);
            label.setTextSize(_fontsize);
            label.setColor(_headercolor);
            label.setTextColor(_headerfontcolor);
            label.setTag(column);
            mostCurrent._pnlheaderrunsper10overs.AddView(label.getObject(), _totalcolumnwidth[column], 0,
                    _columnwidth_1[column], _rowheight_1);
        }
        // The title is detached before it is re-added, because a view can have only one parent.
        mostCurrent._lblstatsper10overs.RemoveView();
        mostCurrent._pnlstatsper10overs.AddView(mostCurrent._lblstatsper10overs.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        mostCurrent._pnlstatsper10overs.AddView(mostCurrent._pnlheaderrunsper10overs.getObject(), 0,
                mostCurrent._lblstatsper10overs.getTop()
                + mostCurrent._lblstatsper10overs.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight);
        // Seven rows, for example 7 × 40 = 280 pixels, covering the title, the header and the rows
        // of this section.
        mostCurrent._pnlstatsper10overs.setHeight(_rowheight * 7);
        return "";
    }

    /**
     * Click handler that opens the Settings activity through the process-wide BA.
     */
    public static String _settings_click() throws Exception {
        Common.StartActivity(processBA, "Settings");
        return "";
    }
/*
 * Builds a batting report screen for one player from the ProfileEventLog and Game tables: zone
 * counts, a table of statistics by bowling action, and a wagon wheel of shot vectors. Each query
 * adds the shared search criteria from modgeneral and filters on _reportplayerid. The value "All
 * Actions" selects a query with no action filter; any other value is bound to two "?"
 * placeholders. The static methods reach views and lists through mostCurrent, so an instance must
 * exist, and the size, colour and row fields must be set before the drawing and table methods run.
 */
// Report display activity: scoring shot counts per zone, the bowling action statistics panel
// and the player's wagon wheel.
// Counts the report player's scoring events (types 2, 6 and 12) in the given zones,
// for all bowling actions or for the given one.
public static int  _showarearuns(String _bowlingactionvalue,String _zonevalue) throws Exception{
// _zonevalue is concatenated into the SQL, so it must be a parenthesised list such as "(1, 3)".
// Count(EventRuns) counts non-null rows, so the result is a number of events, not runs: three type
// 2 or 6 events and one type 12 event in those zones give inner rows 3 and 1, summed to 4.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Both branches repeat the same two-part union; the parameterised one needs the action value once
// per part, hence the two-element argument array.
if ((_bowlingactionvalue).equals("All Actions")) { 
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In (2, 6) And ZoneID In "+_zonevalue+" UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventTypeID In (12) And ZoneID In "+_zonevalue+") "))));
 }else {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventTypeID In (2, 6) And ZoneID In "+_zonevalue+" UNION ALL SELECT IfNull(Count(EventRuns), 0)"+" as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventTypeID In (12)And ZoneID In "+_zonevalue+") ", new String[] {_bowlingactionvalue, _bowlingactionvalue}))));
 };
// The outer Sum over the two aggregate rows yields one row, so the zero branch only guards an
// empty cursor.
if (_cursor.getRowCount()!=0) { 
_cursor.setPosition((int) (0));
int _runtotal = _cursor.GetInt("RunTotal");
// The cursor is closed on both return paths so it is not left open.
_cursor.Close();
return _runtotal;
 };
_cursor.Close();
return 0;
}
public static String  _showbowlingactionstats() throws Exception{
String[] _s = null;
// Reset before the eleven _addrow3 calls that build the table.
_numberofrows = (int) (0);
// Each list holds, at index 0, the row of values for one statistic.
_s = (String[])(mostCurrent._listruns.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listballs.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listbattingaverage.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listsr.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listtimesout.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listbowled.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listcaught.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._listlbw.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listrunout.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
_s = (String[])(mostCurrent._liststumped.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcoloralt));
_s = (String[])(mostCurrent._listother.Get((int) (0)));
_addrow3(_s,BA.NumberToString(_cellcolor));
// A view can have only one parent, so each panel is detached before being added again; the method
// can then rebuild the layout on repeated calls.
mostCurrent._pnlbowlingactiondata.RemoveView();
// Placed directly under the header, eleven rows tall to match the rows added above.
mostCurrent._pnlbowlingactionstats.AddView((android.view.View)(mostCurrent._pnlbowlingactiondata.getObject()),(int) (0),(int) (mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight*11);
_initialisebowlingactionheaders();
// _h is passed to _setfooter only after _initialisebowlingactionheaders has run.
_setfooter(_h);
mostCurrent._pnlfooter.RemoveView();
// The footer's top is read from the data panel's new position, so this must follow the data
// panel's AddView.
mostCurrent._pnlbowlingactionstats.AddView((android.view.View)(mostCurrent._pnlfooter.getObject()),(int) (0),(int) (mostCurrent._pnlbowlingactiondata.getTop()+mostCurrent._pnlbowlingactiondata.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight);
mostCurrent._pnlbowlingactionstats.RemoveView();
// The stats block goes under the run totals panel with a gap of 2% of the screen height, keeping
// its current height.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlbowlingactionstats.getObject()),(int) (0),(int) (mostCurrent._pnlruntotals.getTop()+mostCurrent._pnlruntotals.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlbowlingactionstats.getHeight());
return "";
}
// Draws the report player's shots on the wagon wheel panel; events of type 12 are drawn
// with one run less.
public static String  _showplayerruns(String _bowlingactionvalue,String _eventvalue,String _eventvalue12,anywheresoftware.b4a.objects.PanelWrapper _pnl1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _rowcounter = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The canvas is bound to the panel passed in on every call, so the same field can draw on
// different panels.
mostCurrent._canvasfield.Initialize((android.view.View)(_pnl1.getObject()));
if (_printingreport==anywheresoftware.b4a.keywords.Common.False) { 
// Centred on the panel with a radius of half the width and a 1 dip stroke.
mostCurrent._canvasfield.DrawCircle((float) (_pnlwagonwheelwidth/(double)2),(float) (_pnlwagonwheelheight/(double)2),(float) (_pnlwagonwheelwidth/(double)2),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
// _eventvalue and _eventvalue12 are appended right after "EventRuns", so each must be a comparison
// fragment such as "= 4". The separate type 12 fragment lets those events match a value one
// higher, which lines up with the reduced run count used when drawing them. The Order By sorts the
// whole union, so vectors are drawn in event order.
if ((_bowlingactionvalue).equals("All Actions")) { 
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog "+"EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_eventvalue+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM "+"ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_eventvalue12+" And EventTypeID In (12)"+" Order By EventID"))));
 }else {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog "+"EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventRuns "+_eventvalue+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM "+"ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = ? And EventRuns "+_eventvalue12+" And EventTypeID In (12)"+" Order By EventID", new String[] {_bowlingactionvalue, _bowlingactionvalue}))));
 };
if (_cursor.getRowCount()!=0) { 
{
final int step9 = 1;
// Inclusive upper bound of rowcount minus one, stepping by one, so every row from 0 is visited
// once.
final int limit9 = (int) (_cursor.getRowCount()-1);
for (_rowcounter = (int) (0) ; (step9 > 0 && _rowcounter <= limit9) || (step9 < 0 && _rowcounter >= limit9); _rowcounter = ((int)(0 + _rowcounter + step9)) ) {
_cursor.setPosition(_rowcounter);
// Stored positions are fractions of the wagon wheel size.
_convertedx = _cursor.GetDouble("RunX")*_pnlwagonwheelwidth;
// Example: RunX 0.25 on a 400 pixel wide panel gives an x of 100.
_convertedy = _cursor.GetDouble("RunY")*_pnlwagonwheelheight;
if (_cursor.GetInt("EventTypeID")!=12) { 
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,_cursor.GetInt("EventRuns"),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
// A type 12 event stored with 5 runs is drawn as a 4-run shot.
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,_cursor.GetInt("EventRuns")-1,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
 }
};
 };
_cursor.Close();
// Runs after every vector has been drawn and the cursor closed, on the same canvas.
_hideextralength(mostCurrent._canvasfield);
return "";
}
/*
 * Plots a player's scoring shots as vectors on a wagon-wheel canvas and lays out a table of
 * per-10-overs batting figures inside a scrolling report panel. Static methods reach the live
 * activity's panels, lists and database through mostCurrent, so that field must be set before
 * either method runs. ShowPlayerRuns2 reads shot rows from ProfileEventLog, scales each stored
 * position by the wagon-wheel panel size and hands it to DrawShotVector. ShowRunsPer10OversStats
 * turns the first entry of five prepared lists into coloured rows, then re-parents and resizes the
 * panels so the table sits under the bowling-action section.
 */
/*
 * Activity whose state is mostly static, so the report methods can be called without an instance
 * and still draw into the current one's views.
 */
/**
 * Draws every matching shot for ReportPlayerID onto cvs and returns an empty string. Run1SQL and
 * Run2SQL are appended right after "EventRuns", so each must read as a comparison; for example "=
 * 4" yields "EventRuns = 4". Rows with EventTypeID 12 are drawn with one run fewer, so a 5-run row
 * of that type is drawn as 4, while types 2 and 6 keep their value. With no rows the loop is
 * skipped, but the cursor is still closed and HideExtraLength still runs on cvs.
 */
public static String _showplayerruns2(String _bowlingaction,String _run1sql,String _run2sql,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,String _displaytype) throws Exception{
// Every branch below replaces this with a new wrapper before the query result is wrapped, so only
// one cursor is ever open.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
 //BA.debugLineNum = 1653;BA.debugLine="Sub ShowPlayerRuns2(BowlingAction As String, Run1SQ";
 //BA.debugLineNum = 1654;BA.debugLine="Dim cur As Cursor";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 1656;BA.debugLine="If BowlingAction = \"All Actions\" Then";
if ((_bowlingaction).equals("All Actions")) { 
 //BA.debugLineNum = 1657;BA.debugLine="If DisplayType = \"Batting\" Then";
if ((_displaytype).equals("Batting")) { 
 //BA.debugLineNum = 1658;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368719","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1659;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Batting, all actions: two selects joined by UNION ALL and sorted by EventID, so shots are drawn
// in event order. Types 2 and 6 are filtered by Run1SQL and type 12 by Run2SQL.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 }else {
 //BA.debugLineNum = 1662;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368725","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1663;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Bowling, all actions: the same two-part query keyed on PlayerIDBowling instead of
// PlayerIDBatting.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 };
 }else {
 //BA.debugLineNum = 1667;BA.debugLine="If DisplayType = \"Batting\" Then";
if ((_displaytype).equals("Batting")) { 
 //BA.debugLineNum = 1670;BA.debugLine="Log(\"SELECT EventID, EventTypeID, RunX, RunY, E";
anywheresoftware.b4a.keywords.Common.LogImpl("671368735","SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID",0);
 //BA.debugLineNum = 1668;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Batting with a named action: joins Game on GameID so the text from modgeneral's
// SelectSearchCriteria, built for alias "EL", can add filters. BowlingAction is placed inside
// single quotes, so it is compared exactly as passed.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "+mostCurrent._modgeneral._selectsearchcriteria(mostCurrent.activityBA,"EL")+" And PlayerIDBatting = "+BA.NumberToString(_reportplayerid)+" And BowlingAction = '"+_bowlingaction+"' And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 }else {
 //BA.debugLineNum = 1675;BA.debugLine="cur = Main.sql1.ExecQuery(\"SELECT EventID, Event";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run1sql+" And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM ProfileEventLog EL WHERE PlayerIDBowling = "+BA.NumberToString(_reportplayerid)+" And EventRuns "+_run2sql+" And EventTypeID In (12) Order By EventID"));
 };
 };
 //BA.debugLineNum = 1678;BA.debugLine="If cur.RowCount <> 0 Then";
if (_cur.getRowCount()!=0) { 
 //BA.debugLineNum = 1679;BA.debugLine="For i = 0 To cur.RowCount - 1";
{
// Loop bounds are read once, before any row is visited; with three rows the cursor is positioned
// at 0, 1 and 2.
final int step51 = 1;
final int limit51 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51)) ) {
 //BA.debugLineNum = 1680;BA.debugLine="cur.Position = i";
_cur.setPosition(_i);
 //BA.debugLineNum = 1681;BA.debugLine="ConvertedX = cur.GetDouble(\"RunX\") * PnlWagonWhe";
_convertedx = _cur.GetDouble("RunX")*_pnlwagonwheelwidth;
 //BA.debugLineNum = 1682;BA.debugLine="ConvertedY = cur.GetDouble(\"RunY\") * PnlWagonWhe";
_convertedy = _cur.GetDouble("RunY")*_pnlwagonwheelheight;
 //BA.debugLineNum = 1683;BA.debugLine="If cur.GetInt(\"EventTypeID\") <> 12 Then";
if (_cur.GetInt("EventTypeID")!=12) { 
 //BA.debugLineNum = 1684;BA.debugLine="DrawShotVector(ConvertedX, ConvertedY, cur.GetI";
_drawshotvector(_convertedx,_convertedy,_cur.GetInt("EventRuns"),_displaytype,_cvs);
 }else {
 //BA.debugLineNum = 1687;BA.debugLine="DrawShotVector(ConvertedX, ConvertedY, cur.GetI";
_drawshotvector(_convertedx,_convertedy,(int) (_cur.GetInt("EventRuns")-1),_displaytype,_cvs);
 };
 //BA.debugLineNum = 1691;BA.debugLine="If PrintingReport = True Then";
if (_printingreport==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 1693;BA.debugLine="If BowlingAction = \"Fast\" Then";
if ((_bowlingaction).equals("Fast")) { 
 //BA.debugLineNum = 1694;BA.debugLine="pnlWagonWheelFast.Invalidate";
mostCurrent._pnlwagonwheelfast.Invalidate();
 }else if((_bowlingaction).equals("Medium/Fast")) { 
 //BA.debugLineNum = 1696;BA.debugLine="pnlWagonWheelMediumFast.Invalidate";
mostCurrent._pnlwagonwheelmediumfast.Invalidate();
 }else if((_bowlingaction).equals("Medium")) { 
 //BA.debugLineNum = 1698;BA.debugLine="pnlWagonWheelMedium.Invalidate";
mostCurrent._pnlwagonwheelmedium.Invalidate();
 }else if((_bowlingaction).equals("Slow")) { 
 //BA.debugLineNum = 1700;BA.debugLine="pnlWagonWheelSlow.Invalidate";
mostCurrent._pnlwagonwheelslow.Invalidate();
 }else if((_bowlingaction).equals("Off Spin")) { 
 //BA.debugLineNum = 1702;BA.debugLine="pnlWagonWheelOffSpin.Invalidate";
mostCurrent._pnlwagonwheeloffspin.Invalidate();
 }else if((_bowlingaction).equals("Leg Spin")) { 
 //BA.debugLineNum = 1704;BA.debugLine="pnlWagonWheelLegSpin.Invalidate";
mostCurrent._pnlwagonwheellegspin.Invalidate();
 }else {
 //BA.debugLineNum = 1706;BA.debugLine="pnlWagonWheel.Invalidate";
mostCurrent._pnlwagonwheel.Invalidate();
 };
 }else {
 //BA.debugLineNum = 1710;BA.debugLine="pnlWagonWheel.Invalidate";
mostCurrent._pnlwagonwheel.Invalidate();
 };
 }
};
 };
 //BA.debugLineNum = 1716;BA.debugLine="cur.Close";
_cur.Close();
 //BA.debugLineNum = 1718;BA.debugLine="HideExtraLength(cvs)";
_hideextralength(_cvs);
 //BA.debugLineNum = 1721;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 1722;BA.debugLine="End Sub";
return "";
}
/**
 * Fills the per-10-overs table from element 0 of five lists in a fixed order of runs, balls,
 * average, strike rate and times out, alternating CellColor and CellColorAlt. The data panel, then
 * the stats panel, is removed from its parent before being added again, since an Android view may
 * have only one parent. The data panel goes directly under the header, full width and RowHeight*6
 * tall. The stats panel goes below pnlBowlingActionStats with a gap of 2% of screen height and
 * keeps its own height. pnl's height is then set to end at the stats panel's bottom, so any
 * content below that point is cut off.
 */
public static String _showrunsper10oversstats() throws Exception{
 //BA.debugLineNum = 2204;BA.debugLine="Sub ShowRunsPer10OversStats";
 //BA.debugLineNum = 2220;BA.debugLine="NumberOfRows = 0";
_numberofrows = (int) (0);
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2221;BA.debugLine="AddRow(listRuns.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listruns.Get((int) (0))),BA.NumberToString(_cellcolor));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2223;BA.debugLine="AddRow(listBalls.Get(0), CellColorAlt)";
_addrow(((String[])mostCurrent._listballs.Get((int) (0))),BA.NumberToString(_cellcoloralt));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2225;BA.debugLine="AddRow(listBattingAverage.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listbattingaverage.Get((int) (0))),BA.NumberToString(_cellcolor));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2227;BA.debugLine="AddRow(listSR.Get(0), CellColorAlt)";
_addrow(((String[])mostCurrent._listsr.Get((int) (0))),BA.NumberToString(_cellcoloralt));
Arrays.fill(new String[0], "");
 //BA.debugLineNum = 2229;BA.debugLine="AddRow(listTimesOut.Get(0), CellColor)";
_addrow(((String[])mostCurrent._listtimesout.Get((int) (0))),BA.NumberToString(_cellcolor));
 //BA.debugLineNum = 2233;BA.debugLine="pnlStatsPer10OversData.RemoveView";
mostCurrent._pnlstatsper10oversdata.RemoveView();
 //BA.debugLineNum = 2234;BA.debugLine="pnlStatsPer10Overs.AddView(pnlStatsPer10OversData";
mostCurrent._pnlstatsper10overs.AddView((android.view.View)(mostCurrent._pnlstatsper10oversdata.getObject()),(int) (0),(int) (mostCurrent._pnlheaderrunsper10overs.getTop()+mostCurrent._pnlheaderrunsper10overs.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight*6);
 //BA.debugLineNum = 2237;BA.debugLine="pnlStatsPer10Overs.RemoveView";
mostCurrent._pnlstatsper10overs.RemoveView();
 //BA.debugLineNum = 2238;BA.debugLine="pnl.AddView(pnlStatsPer10Overs, 0, pnlBowlingActi";
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._pnlstatsper10overs.getObject()),(int) (0),(int) (mostCurrent._pnlbowlingactionstats.getTop()+mostCurrent._pnlbowlingactionstats.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlstatsper10overs.getHeight());
 //BA.debugLineNum = 2240;BA.debugLine="Log(\"10 Panel Height 1: \" & pnl.Height)";
anywheresoftware.b4a.keywords.Common.LogImpl("673531423","10 Panel Height 1: "+BA.NumberToString(mostCurrent._pnl.getHeight()),0);
 //BA.debugLineNum = 2241;BA.debugLine="pnl.Height = pnlStatsPer10Overs.Top + pnlStatsPer";
mostCurrent._pnl.setHeight((int) (mostCurrent._pnlstatsper10overs.getTop()+mostCurrent._pnlstatsper10overs.getHeight()));
 //BA.debugLineNum = 2242;BA.debugLine="Log(\"10 Panel Height 2: \" & pnl.Height)";
anywheresoftware.b4a.keywords.Common.LogImpl("673531425","10 Panel Height 2: "+BA.NumberToString(mostCurrent._pnl.getHeight()),0);
 //BA.debugLineNum = 2257;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 2258;BA.debugLine="End Sub";
return "";
}
/*
 * Shows one player's run report: which scoring shots they made, split by run value and optionally
 * by bowling action. The static fields hold the current selection (player id, stats type, bowling
 * action, display strings), which the spinner handlers set and then read. Picking a player loads
 * their id, games, period and filter labels, then processes the selection. Picking a stats type
 * switches the bowling action spinner and reloads. Picking a bowling action repaints the wagon
 * wheel and refreshes the run-total labels, which are counted by SQL over ProfileEventLog joined
 * to Game, filtered by modgeneral's search criteria.
 */
/*
 * The static handlers reach the views only through mostCurrent, so it must refer to a live
 * instance before any handler runs.
 */
    // Fills the 1, 2, 3, 4 and 6 run total labels for the selected player.
    // Rows with EventTypeID 12 are stored with one run more than the scored value.
    public static String _showruntotal(String bowlingAction, PanelWrapper runTotalsPanel, LabelWrapper lblOnes,
            LabelWrapper lblTwos, LabelWrapper lblThrees, LabelWrapper lblFours, LabelWrapper lblSixes,
            String statsType) throws Exception {
        // Reassigned on every pass of the loop; this first instance is only a placeholder.
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        int textSize;
        if (_printingreport) {
            textSize = 10;
        } else {
            textSize = 14;
        }
        // Covers run values 1, 2, 3, 4 and 6, so five queries run; 5 has no label.
        for (int runs = 1; runs <= 6; runs++) {
            if (runs != 5) {
                // "All Actions" uses ExecQuery with no placeholders; any other action goes through
                // ExecQuery2 with the action bound as a parameter.
                if (bowlingAction.equals("All Actions")) {
                    if (statsType.equals("Batting")) {
                        // For runs = 4 the first branch counts rows with EventRuns 4 and
                        // EventTypeID 2 or 6, the second counts rows with EventRuns 5 and
                        // EventTypeID 12, and the outer Sum adds them, so 7 and 2 give a label of
                        // "4 - 9".
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs)
                                + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs + 1) + " And EventTypeID In (12)) "));
                    } else {
                        // Same two-branch count as the batting query, but matched on
                        // PlayerIDBowling.
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sql1.ExecQuery("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs)
                                + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                                + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                                + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid) + " And EventRuns = "
                                + BA.NumberToString(runs + 1) + " And EventTypeID In (12)) "));
                    }
                } else if (statsType.equals("Batting")) {
                    // The query has two placeholders, one in each UNION ALL branch, so the action
                    // appears twice in the argument array.
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs)
                            + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBatting = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs + 1)
                            + " And EventTypeID In (12))",
                            new String[] { bowlingAction, bowlingAction }));
                } else {
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            main._sql1.ExecQuery2("Select Sum(RunTotal) As RunTotal From (SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs)
                            + " And EventTypeID In (2, 6) UNION ALL SELECT IfNull(Count(EventRuns), 0) as RunTotal FROM ProfileEventLog EL, Game G WHERE EL.GameID = G.GameID "
                            + modgeneral._selectsearchcriteria(mostCurrent.activityBA, "EL")
                            + " And PlayerIDBowling = " + BA.NumberToString(_reportplayerid)
                            + " And BowlingAction = ? And EventRuns = " + BA.NumberToString(runs + 1)
                            + " And EventTypeID In (12))",
                            new String[] { bowlingAction, bowlingAction }));
                }
                // The label is updated and the cursor closed only when the query returns a row.
                if (cursor.getRowCount() != 0) {
                    // The cursor must be moved onto the single summed row before GetInt can read
                    // it.
                    cursor.setPosition(0);
                    // Each run value has its own label and colour: 1 yellow, 2 blue, 3 magenta, 4
                    // black, 6 red, with text "runs - count".
                    if (runs == 1) {
                        lblOnes.setText(BA.ObjectToCharSequence("1 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblOnes.setTextColor(Colors.Yellow);
                        lblOnes.setTextSize(textSize);
                        lblOnes.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 2) {
                        lblTwos.setText(BA.ObjectToCharSequence("2 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblTwos.setTextColor(Colors.Blue);
                        lblTwos.setTextSize(textSize);
                        lblTwos.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 3) {
                        lblThrees.setText(BA.ObjectToCharSequence("3 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblThrees.setTextColor(Colors.Magenta);
                        lblThrees.setTextSize(textSize);
                        lblThrees.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 4) {
                        lblFours.setText(BA.ObjectToCharSequence("4 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblFours.setTextColor(Colors.Black);
                        lblFours.setTextSize(textSize);
                        lblFours.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else if (runs == 6) {
                        lblSixes.setText(BA.ObjectToCharSequence("6 - " + BA.NumberToString(cursor.GetInt("RunTotal"))));
                        lblSixes.setTextColor(Colors.Red);
                        lblSixes.setTextSize(textSize);
                        lblSixes.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    cursor.Close();
                }
            }
        }
        return "";
    }

    /**
     * Handler for the bowling action spinner; it stores the choice and redraws everything that
     * depends on it.
     */
    public static String _spnbowlingaction_itemclick(int position, Object value) throws Exception {
        _selectedbowlingaction = BA.ObjectToString(value);
        // Leg Spin and Off Spin also show a long toast explaining how spin direction is recorded.
        if (value.equals("Leg Spin") || value.equals("Off Spin")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please Note: The spin is how the batsman would perceive the ball turning in relation to his batting hand, not as per the bowler's hand and action"),
                    true);
        }
        // The leading newline puts the action name on the label's second line.
        mostCurrent._lblbowlingactiongrid.setText(BA.ObjectToCharSequence("\n" + _selectedbowlingaction));
        // Redraw the wagon wheel from a clean background before plotting the runs.
        mostCurrent._pnlwagonwheel.SetBackgroundImageNew(mostCurrent._bmpwagonwheel.getObject());
        // The canvas is initialised on the panel only after the background is reset, so the
        // plotted runs are drawn over the clean bitmap.
        mostCurrent._canvasfield.Initialize(mostCurrent._pnlwagonwheel.getObject());
        // Plots the runs for the new action using the stored display strings and stats type.
        _showplayerruns2(_selectedbowlingaction, _displayrunstring, _displayrunstringnoball, mostCurrent._canvasfield,
                _thestatstype);
        // Recomputes the five run-total labels for the same action and stats type.
        _showruntotal(_selectedbowlingaction, mostCurrent._pnlruntotals, mostCurrent._lbl1runtotal,
                mostCurrent._lbl2runtotal, mostCurrent._lbl3runtotal, mostCurrent._lbl4runtotal,
                mostCurrent._lbl6runtotal, _thestatstype);
        _displayarearuns();
        return "";
    }

    /**
     * Handler for the player spinner; the shown value is mapped to a player id through _mapplayer.
     */
    public static String _spnplayer_itemclick(int position, Object value) throws Exception {
        _reportplayerid = (int) BA.ObjectToNumber(mostCurrent._mapplayer.Get(value));
        // Games played and report period are both recalculated for the new id before the report is
        // processed.
        _gamesplayed = _getgamesplayed(_reportplayerid);
        _reportperiod = _getreportperiod(_reportplayerid);
        // An empty game-type filter from reports is shown as "All".
        if (reports._reportgametypetext.equals("")) {
            _gametypestring = "All";
        } else {
            _gametypestring = reports._reportgametypetext;
        }
        // An empty season filter from reports is shown as "All".
        if (reports._reportseasontext.equals("")) {
            _seasonstring = "All";
        } else {
            _seasonstring = reports._reportseasontext;
        }
        // Runs only after every selection field above has been set for the new player.
        _processplayerselect();
        return "";
    }

    /**
     * Handler for the stats type spinner.
     */
    public static String _spnstatstype_itemclick(int position, Object value) throws Exception {
        _thestatstype = BA.ObjectToString(value);
        // Bowling action can be picked only for Batting; for other types the spinner is disabled.
        if (_thestatstype.equals("Batting")) {
            mostCurrent._spnbowlingaction.setEnabled(true);
        } else {
            mostCurrent._spnbowlingaction.setEnabled(false);
        }
        // Reloads only once a player has been chosen, since id 0 means none is selected.
        if (_reportplayerid != 0) {
            _processplayerload();
        }
        return "";
    }
/*
 * Fills two on-screen statistics grids from static counters and uploads an image over FTP. Counts
 * and averages are held in static fields, split by category (fast, medium-fast, medium, slow, off
 * spin, leg spin, plus a total) and by ten-over bucket. _updatebowlingactionsgrid and
 * _updateper10oversgrid copy those values into cells of the two panels through _setcell2, which
 * also receives the shared counter _theviewno. Fields must be filled before an update method runs,
 * and mostCurrent must reference a live instance because the panels and _main are reached through
 * it. WaitForLayout polls until the activity's layout has a measured width, then fixes its size
 * and calls afterFirstLayout once.
 */
/*
 * An Android Activity that also implements B4AActivity, whose state is almost entirely static so
 * that static methods can work on it without an instance reference.
 */
	/**
	 * Writes eleven rows by seven columns into _pnlbowlingactiondata. Row index r always goes with
	 * view number r + 1 (row 0 with 1, row 10 with 11), because _theviewno starts at 1 and is
	 * incremented once after each row. Columns run fast, medium-fast, medium, slow, off spin, leg
	 * spin, total as 1 to 7; column 0 is never written here. The method always returns an empty
	 * string.
	 */
	public static String _updatebowlingactionsgrid() throws Exception{
		 // Resetting here matters because _updateper10oversgrid leaves the counter at 5; without
		 // the reset the view numbers of this grid would start at 6.
		 _theviewno = 1;
		 //ROW1
		_setcell2((int) (0),(int) (1),BA.NumberToString(_fastruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (2),BA.NumberToString(_mediumfastruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (3),BA.NumberToString(_mediumruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (4),BA.NumberToString(_slowruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (5),BA.NumberToString(_offspinruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (6),BA.NumberToString(_legspinruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (0),(int) (7),BA.NumberToString(_totalruns),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		 //ROW2
		_setcell2((int) (1),(int) (1),BA.NumberToString(_fastballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (2),BA.NumberToString(_mediumfastballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (3),BA.NumberToString(_mediumballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (4),BA.NumberToString(_slowballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (5),BA.NumberToString(_offspinballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (6),BA.NumberToString(_legspinballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (1),(int) (7),BA.NumberToString(_totalballs),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		 //ROW3
		_setcell2((int) (2),(int) (1),_fastbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (2),_mediumfastbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (3),_mediumbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (4),_slowbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (5),_offspinbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (6),_legspinbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (2),(int) (7),_totalbattingaverage,_theviewno,mostCurrent._pnlbowlingactiondata);
		 // After this increment the counter is 4 and stays in step with row index 3.
		 _theviewno++;
		//ROW4
		_setcell2((int) (3),(int) (1),BA.NumberToString(_fastsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (2),BA.NumberToString(_mediumfastsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (3),BA.NumberToString(_mediumsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (4),BA.NumberToString(_slowsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (5),BA.NumberToString(_offspinsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (6),BA.NumberToString(_legspinsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (3),(int) (7),BA.NumberToString(_totalsr),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW5
		_setcell2((int) (4),(int) (1),BA.NumberToString(_fasttimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (2),BA.NumberToString(_mediumfasttimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (3),BA.NumberToString(_mediumtimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (4),BA.NumberToString(_slowtimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (5),BA.NumberToString(_offspintimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (6),BA.NumberToString(_legspintimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (4),(int) (7),BA.NumberToString(_totaltimesout),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW6
		_setcell2((int) (5),(int) (1),BA.NumberToString(_fastbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (2),BA.NumberToString(_mediumfastbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (3),BA.NumberToString(_mediumbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (4),BA.NumberToString(_slowbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (5),BA.NumberToString(_offspinbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (6),BA.NumberToString(_legspinbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (5),(int) (7),BA.NumberToString(_totalbowled),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW7
		_setcell2((int) (6),(int) (1),BA.NumberToString(_fastcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (2),BA.NumberToString(_mediumfastcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (3),BA.NumberToString(_mediumcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (4),BA.NumberToString(_slowcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (5),BA.NumberToString(_offspincaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (6),BA.NumberToString(_legspincaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (6),(int) (7),BA.NumberToString(_totalcaught),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW8
		_setcell2((int) (7),(int) (1),BA.NumberToString(_fastlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (2),BA.NumberToString(_mediumfastlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (3),BA.NumberToString(_mediumlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (4),BA.NumberToString(_slowlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (5),BA.NumberToString(_offspinlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (6),BA.NumberToString(_legspinlbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (7),(int) (7),BA.NumberToString(_totallbw),_theviewno,mostCurrent._pnlbowlingactiondata);
		 // No increment follows row index 10, so the counter ends at 11 when the method returns.
		 _theviewno++;
		//ROW9
		_setcell2((int) (8),(int) (1),BA.NumberToString(_fastrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (2),BA.NumberToString(_mediumfastrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (3),BA.NumberToString(_mediumrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (4),BA.NumberToString(_slowrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (5),BA.NumberToString(_offspinrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (6),BA.NumberToString(_legspinrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (8),(int) (7),BA.NumberToString(_totalrunout),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW10
		_setcell2((int) (9),(int) (1),BA.NumberToString(_faststumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (2),BA.NumberToString(_mediumfaststumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (3),BA.NumberToString(_mediumstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (4),BA.NumberToString(_slowstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (5),BA.NumberToString(_offspinstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (6),BA.NumberToString(_legspinstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (9),(int) (7),BA.NumberToString(_totalstumped),_theviewno,mostCurrent._pnlbowlingactiondata);
		 _theviewno++;
		//ROW11
		_setcell2((int) (10),(int) (1),BA.NumberToString(_fastother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (2),BA.NumberToString(_mediumfastother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (3),BA.NumberToString(_mediumother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (4),BA.NumberToString(_slowother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (5),BA.NumberToString(_offspinother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (6),BA.NumberToString(_legspinother),_theviewno,mostCurrent._pnlbowlingactiondata);
		_setcell2((int) (10),(int) (7),BA.NumberToString(_totalother),_theviewno,mostCurrent._pnlbowlingactiondata);
		return "";
	}
	/**
	 * Writes five rows by six columns into _pnlstatsper10oversdata. Row indices 12 to 16 go with
	 * view numbers 1 to 5 (row 12 with 1, row 16 with 5), so the view number is the row index
	 * minus 11, not the row index. Columns 1 to 6 are the buckets 0-10, 10-20, 20-30, 30-40, 40-50
	 * and 50-plus, and this grid has no total column. The method always returns an empty string.
	 */
	public static String _updateper10oversgrid() throws Exception{
		 // Needed because _updatebowlingactionsgrid leaves the counter at 11; without the reset
		 // this grid would get view numbers 12 to 16.
		 _theviewno = 1;
		 //ROW1
		_setcell2((int) (12),(int) (1),BA.NumberToString(_runs0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (2),BA.NumberToString(_runs10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (3),BA.NumberToString(_runs20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (4),BA.NumberToString(_runs30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (5),BA.NumberToString(_runs40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (12),(int) (6),BA.NumberToString(_runs50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW2
		_setcell2((int) (13),(int) (1),BA.NumberToString(_balls0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (2),BA.NumberToString(_balls10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (3),BA.NumberToString(_balls20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (4),BA.NumberToString(_balls30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (5),BA.NumberToString(_balls40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (13),(int) (6),BA.NumberToString(_balls50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW3
		_setcell2((int) (14),(int) (1),_battingaverage0to10,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (2),_battingaverage10to20,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (3),_battingaverage20to30,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (4),_battingaverage30to40,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (5),_battingaverage40to50,_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (14),(int) (6),_battingaverage50plus,_theviewno,mostCurrent._pnlstatsper10oversdata);
		 _theviewno++;
		//ROW4
		_setcell2((int) (15),(int) (1),BA.NumberToString(_sr0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (2),BA.NumberToString(_sr10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (3),BA.NumberToString(_sr20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (4),BA.NumberToString(_sr30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (5),BA.NumberToString(_sr40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (15),(int) (6),BA.NumberToString(_sr50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		 // The counter is 5 after this increment, matching the last row index, 16; no increment
		 // follows that row.
		 _theviewno++;
		//ROW5
		_setcell2((int) (16),(int) (1),BA.NumberToString(_timesout0to10),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (2),BA.NumberToString(_timesout10to20),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (3),BA.NumberToString(_timesout20to30),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (4),BA.NumberToString(_timesout30to40),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (5),BA.NumberToString(_timesout40to50),_theviewno,mostCurrent._pnlstatsper10oversdata);
		_setcell2((int) (16),(int) (6),BA.NumberToString(_timesout50plus),_theviewno,mostCurrent._pnlstatsper10oversdata);
		return "";
	}
	/**
	 * Reads FullPanel.png from the directory returned by GetSafeDirDefaultExternal("") and sends
	 * it to wwwroot/images/tournamentlogos/FullPanel.png on the server held by _ftp. The false
	 * argument selects a non-ASCII transfer, which keeps the PNG bytes unchanged. _ftp and
	 * mostCurrent must both be set, or this throws before anything is sent. The call returns an
	 * empty string without waiting for the upload result.
	 */
	public static String _uploadftp() throws Exception{
		// Passive mode is set on _ftp before UploadFile is called, so the transfer uses it.
		_ftp.setPassiveMode(true);
		_ftp.UploadFile(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"FullPanel.png",false,"wwwroot/images/tournamentlogos/FullPanel.png");
		return "";
	}
	public static void _msgbox_result(int _result) throws Exception{
	}
/*
 * Runs the report screen for one player inside the B4A runtime, using the static mostCurrent and
 * processBA shared by the nested classes. Menu clicks and key presses are turned into named
 * runtime events, and a resume is delivered through a queued ResumeMessage.
 * ResumableSub_ProcessPlayerSelect is a state machine that pauses at a dialog. It checks the
 * player given by _reportplayerid and fetches a cursor of affected matches. If the cursor has rows
 * and the user answers Yes, the rows go into _lstplayers and _populateplayerlist runs; otherwise
 * _processplayerload runs.
 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			// A null result is treated as handled, so the method returns true without finishing.
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (handled != null && !handled) {
				// the back key closes the activity when the event did not consume it
				if (keyCode == 4) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

     /**
      * Holds the activity weakly so that a queued message does not keep a destroyed instance
      * alive; run does nothing unless that same instance is still current.
      */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			// The weak reference lets a queued message run without keeping a finished activity
			// alive.
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			reportdisplay current = mostCurrent;
			// The resume is raised only if the activity that queued this message is still the
			// current one.
			if (current != null && current == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (reportdisplay) Resume **");
				if (current != mostCurrent) {
					return;
				}
				processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}

/**
 * The state field holds the next case to run, and returning from resume suspends the sub until the
 * runtime calls it again.
 */
public static class ResumableSub_ProcessPlayerSelect extends BA.ResumableSub {
public ResumableSub_ProcessPlayerSelect(b4a.webcricket.reportdisplay parent) {
this.parent = parent;
}
b4a.webcricket.reportdisplay parent;
SQL.CursorWrapper _cursorplayers = null;
int _intresult = 0;
int _result = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cursorplayers = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_intresult = (int) (0);
//check for incorrectly set bowling actions
mostCurrent._modgeneral._checkforwrongbowlingactions(mostCurrent.activityBA,_reportplayerid);
//get a cursor of any affected matches for the player in question
_cursorplayers = mostCurrent._modgeneral._getmissingplayerinfo(mostCurrent.activityBA,_reportplayerid);
if (true) break;

case 1:
this.state = 16;
// With zero rows the dialog is skipped, and state 15 loads the player straight away.
if (_cursorplayers.getRowCount()!=0) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
//ask whether to update the missing bowler information, then wait for the answer
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("There is missing bowling information linked to this player that will affect their statistics. Would you like to update this information?"),BA.ObjectToCharSequence("Update Bowler Info?"),"Yes","","No",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
// State 17 is set before returning, so the next call to resume reads the dialog answer from
// result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
// Any answer except the positive button, including No or a cancel, goes to state 12.
if (_result == DialogResponse.POSITIVE) {
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
mostCurrent._lstplayers.Clear();
if (true) break;

case 7:
//list the affected players
this.state = 10;
step10 = 1;
// With three rows, the limit is 2 and _i takes the values 0, 1 and 2.
limit10 = (int) (_cursorplayers.getRowCount()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 9:
this.state = 19;
_cursorplayers.setPosition(_i);
// Each row shows "Surname, Name" with the team on the second line and keeps PlayerID as the item's
// value.
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursorplayers.GetString("Surname")+", "+_cursorplayers.GetString("Name")),BA.ObjectToCharSequence(_cursorplayers.GetString("Team")),(Object)(_cursorplayers.GetInt("PlayerID")));
if (true) break;

case 10:
this.state = 13;
_populateplayerlist();
if (true) break;

case 12:
this.state = 13;
_processplayerload();
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
_processplayerload();
if (true) break;

case 16:
// A state of -1 makes the next pass through the loop return.
this.state = -1;
_cursorplayers.Close();
if (true) break;

case 18:
//loop condition
this.state = 10;
int step10 = this.step10;
// With step10 set to 1, the body in case 9 runs while _i is at most limit10; otherwise control
// falls to case 10.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
// _i is advanced by step10, then control goes back to the condition check in state 18.
_i = ((int)0) + _i + this.step10 ;
if (true) break;

default:
break;
}
}
}
int step10;
int limit10;
}
}
