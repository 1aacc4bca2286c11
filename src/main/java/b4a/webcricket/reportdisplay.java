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
import android.os.Bundle;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem before the options menu
 * is built.
 */
public class reportdisplay extends Activity implements B4AActivity{
	/**
	 * Set to the newest instance at the very start of onCreate. WaitForLayout and afterFirstLayout
	 * compare against it, so an older instance that has been replaced stops before it raises any
	 * events.
	 */
	public static reportdisplay mostCurrent;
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
	 * Root view given to setContentView. Its measured size is copied into its own LayoutParams
	 * once the first layout pass has finished.
	 */
	BALayout layout;
	/**
	 * Static, so it is built only by the first onCreate in the process and then outlives every
	 * activity instance. All event raising and hooks go through it.
	 */
	public static BA processBA;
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
     * If this points to a live instance other than the new one, onCreate finishes that older
     * instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Static fields such as these keep their values across activity instances for as long as the
     * process lives. Non-static wrappers further down start as null in every new instance.
     */
    public static boolean _bowlingactiongridhasloaded = false;
    public static boolean _per10runsgridhasloaded = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _cellcolor = 0;
public static int _cellcoloralt = 0;
public static int _selectedrowcolor = 0;
public static int _headercolor = 0;
public static int _headerfontcolor = 0;
public static int _headerlinecolor = 0;
public static int _fontcolor = 0;
public static int _alignment = 0;
public static float _fontsize = 0f;
public static int _collinewidth = 0;
public static int[] _columnwidth = null;
public static int[] _columnwidth_1 = null;
public static int[] _totalcolumnwidth = null;
public static int _selectedrow = 0;
public static int _gamesplayed = 0;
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
public static int _balls0to10 = 0;
public static int _balls10to20 = 0;
public static int _balls20to30 = 0;
public static int _balls30to40 = 0;
public static int _balls40to50 = 0;
public static int _balls50plus = 0;
public static int _runs0to10 = 0;
public static int _runs10to20 = 0;
public static int _runs20to30 = 0;
public static int _runs30to40 = 0;
public static int _runs40to50 = 0;
public static int _runs50plus = 0;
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
public static float _deltascroll = 0f;
public static float _moveleft0 = 0f;
public static float _movex0 = 0f;
public static float _movex1 = 0f;
public static double _convertedx = 0;
public static double _convertedy = 0;
public static long _time0 = 0L;
public static boolean _printingreport = false;
public static int _reportplayerid = 0;
public static int _reporteditbowler = 0;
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
public static int _fastballs = 0;
public static int _fastruns = 0;
public static int _fastbowled = 0;
public static int _fastcaught = 0;
public static int _fastlbw = 0;
public static int _fastrunout = 0;
public static int _faststumped = 0;
public static int _fasttimesout = 0;
public static int _fastother = 0;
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
public static int _totalballs = 0;
public static int _totalruns = 0;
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
public static int _linecolor = 0;
public static int _zonerunsheight = 0;
public static int _pnlwagonwheelheight = 0;
public static int _pnlwagonwheelleft = 0;
public static int _pnlwagonwheelwidth = 0;
/**
 * View and drawing wrappers are instance fields, so each new activity object starts with them null
 * until its own code assigns them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpitch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _oval1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ovalrope = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
public static String _selectedbowlingaction = "";
public static String _pdfcontent = "";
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
public static int _theviewno = 0;
public static boolean _display1run = false;
public static boolean _display2run = false;
public static boolean _display3run = false;
public static boolean _display4run = false;
public static boolean _display6run = false;
public static String _displayrunstring = "";
public static String _displayrunstringnoball = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingprofile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotals = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingaction = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.collections.List _listtemp = null;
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
public static int _numberofrows = 0;
public static int _numberofcolumns = 0;
public static String[] _h = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheaderrunsper10overs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactionstats = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowlingactiondata = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvaswagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
public static int _recordcount = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingactionheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatsper10overs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatsper10overs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatsper10oversdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblruntotalheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayerstats = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllegsideruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloffsideruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwardsquareruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforwardsquareruns = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelmediumfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelmedium = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheelslow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheeloffspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheellegspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsmediumfast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsmedium = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsslow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalsoffspin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlruntotalslegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmediumfast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblslow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloffspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllegspin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblallactions = null;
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
public static int _rowheight = 0;
public static int _rowheight_1 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _reportheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportdetails = null;
public com.rootsoft.pdfwriter.myPDFWriter _pdfwriter1 = null;
public static String _selectstring = "";
public static String _teamstring = "";
public com.rootsoft.pdfwriter.PaperSize _papersize = null;
public com.rootsoft.pdfwriter.StandardFonts _fonts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatstype = null;
public static String _thestatstype = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spnstatstype = null;
public static String _playerinnings = "";
public static String _playerruns = "";
public static String _playertimesout = "";
public static String _playeraverage = "";
public static String _playerstrikerate = "";
public static boolean _playerhasloaded = false;
public anywheresoftware.b4a.phone.Phone _ph = null;
/**
 * References to the package's other modules are instance fields and are declared null.
 */
public main _main = null;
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
}
