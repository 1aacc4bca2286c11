/*
 * Shows one innings of the latest game as a scorecard: a batting table, a bowling table appended
 * below it and a partnerships table to its right. Every cell is its own label, placed by hand
 * inside a vertical scroll view that sits in a horizontal scroll view. The lifecycle methods
 * create a process-wide BA once, wait for the first layout, then raise globals and
 * activity_create, which sizes the views and calls the batting, bowling and partnership loaders in
 * that order. Each loader runs an SQL query through dbutils into a list of string arrays and turns
 * every array into one row of labels. The row builders, the header builder and the selection code
 * share static geometry (_numberofcolumns, _numberofrows and three width arrays), which each
 * loader rewrites before adding rows, so call order decides where cells land.
 */
package b4a.webcricket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can dispatch lifecycle, menu and key events to the
 * subs below by name. Most state is static, so it outlives an instance until _globals or
 * _process_globals resets it.
 */
public class scorecard extends Activity implements B4AActivity {
	/**
	 * The instance whose views every static sub draws into. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so the static subs must only run while an
	 * instance is current.
	 */
	public static scorecard mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width; it stops any WaitForLayout run
	 * still queued from doing the first-layout work again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the first create in
	 * the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; activityBA, by contrast,
	 * is rebuilt for each instance after its first layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem (lazily created) and turned into Android menu entries in
     * onCreateOptionsMenu; null means the menu gets no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
public Common __c = null;
/**
 * Column count of whichever table is being built right now. The loaders overwrite it, and every
 * row builder rejects arrays of any other length.
 */
public static int _numberofcolumns = 0;
/**
 * Index of the next row to add. It decides each new cell's top edge and the Row stored in the
 * cell's tag, and the partnership loader restarts it at 1.
 */
public static int _numberofrows = 0;
public static int _rowheight = 0;
public static int _rowlinewidth = 0;
public static int _collinewidth = 0;
/**
 * Per-column widths in pixels. _columnwidth_1 is each width minus the column line width, and
 * _totalcolumnwidth is a running sum giving each column's left edge, with one more entry than
 * there are columns.
 */
public static int[] _columnwidth = null;
public static int[] _columnwidth_1 = null;
public static int[] _totalcolumnwidth = null;
public static int _rowheight_1 = 0;
public static int _headercolor = 0;
public static int _headerfontcolor = 0;
public static int _headerlinecolor = 0;
public static int _linecolor = 0;
public static int _cellcolor = 0;
public static int _fontcolor = 0;
public static float _fontsize = 0f;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public static int _alignment = 0;
public static int _selectedrow = 0;
public static int _selectedrowcolor = 0;
public static float _moveleft0 = 0f;
public static float _movex0 = 0f;
public static float _movex1 = 0f;
public static float _deltascroll = 0f;
public static float _deltax = 0f;
public static long _time0 = 0L;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hscrollview = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingstats1stinnings = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbowlingstats1stinnings = null;
/**
 * Right edge of the batting table, taken from _totalcolumnwidth after the batting header is built;
 * the partnership headers and rows are offset by it plus 2% of the screen width.
 */
public static int _pnlheaderstatsright = 0;
/**
 * Width given to the partnerships area (500 dip, set in activity_create); both partnership header
 * layouts split it by fraction.
 */
public static int _pnlheaderstatswidth = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheaderstats = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheaderbowlingstats1stinnings = null;
/**
 * Header captions, rebuilt from _headers by each loader. Its length becomes _numberofcolumns for
 * the next header or row.
 */
public static String[] _h = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheaderpartnership = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheadersubpartnership = null;
public anywheresoftware.b4a.objects.collections.List _headers = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
/**
 * Height of the batting panel after the latest _addrow. Printing shrinks or stretches the scroll
 * view to this height before capturing it.
 */
public static int _scorecardheight = 0;
/**
 * Both innings ids are reset to 0 in _process_globals and passed by activity_create to the
 * loaders; the queries filter PlayerStats, FOW and EventTypeRunOut by the first and MatchEventLog
 * by the second.
 */
public static int _scorecardinningsid = 0;
public static int _scorecardfullinningsid = 0;
/**
 * Module references. Of these, only _scorer (game, team ids, team names, no-ball value), _main
 * (SQL connection, game flags), _dbutils (query helper) and _modgeneral (bitmap capture) are read
 * here.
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
public reportdisplay _reportdisplay = null;
public reports _reports = null;
public scoringareas _scoringareas = null;
public setup _setup = null;
public syncserver _syncserver = null;
public teams _teams = null;
public venues _venues = null;
public wormcharts _wormcharts = null;
/**
 * Tag stored on every cell label so the click handlers can recover which row and column was
 * touched.
 */
public static class _rowcolstats{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and records the device scale. A
        // later instance instead finishes one left behind by an earlier pause, so only one
        // scorecard stays alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.scorecard");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (scorecard).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout run started below does the first-layout work for this new
		// layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then copies the measured height and
	 * width into the layout params and calls afterFirstLayout on the current instance. It gives up
	 * quietly if the work is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: build the activity BA and wrapper, run main's
	 * process globals, raise globals (which allocates the arrays activity_create reads), raise
	 * activity_create, then raise resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.scorecard");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode the shell is told about the new activity first, and the
        // wrapper is reinitialised against it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.scorecard", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (scorecard) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one stops before
		// marking itself resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (scorecard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt on API 11 and above, so items added during
        // activity_create show up; the call is made through reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items added here appear the next time Android builds the options menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased and the listener appends "_click", so an item added
			// with "PrintScorecard" raises printscorecard_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item id of 16908332 raises the action-bar home-click event; any other id goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only if the handler sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click", passing the menu item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return scorecard.class;
	}
	/**
	 * Cached results of checking whether the key handlers exist; null means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();//Create a new runnable
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key returns false so default
		 * handling continues.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later calls to getIntent return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (scorecard) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (scorecard) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and does nothing if that activity is no longer the current one by
     * the time the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (scorecard) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are forwarded to processBA first; the hook then receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, _globals, which resets the per-activity fields and allocates the
	 * column arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event is raised per entry; a grant result of 0 is reported as true and
        // any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads the layout, builds the scroll views, then fills them. The batting, bowling and partnership
 * loaders must run in that order: bowling rows continue below the batting rows, and the
 * partnerships rely on _pnlheaderstatsright set by the batting load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ScoreCard",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Score Card"));
// The first column starts one line width in, and each later left edge adds the previous full
// column width. At density 1 this gives 1, 2, 72, 142, 192 and so on, with labels 1 dip narrower
// than their column.
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step7 = 1;
final int limit7 = (int) (_numberofcolumns-1);
for (int i = (int) (0); (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = ((int)(0 + i + step7))  ) {
_columnwidth_1[i] = (int) (_columnwidth[i]-_collinewidth);
_totalcolumnwidth[(int) (i+1)] = (int) (_totalcolumnwidth[i]+_columnwidth[i]);
 }
};
_pnlheaderstatswidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500));
// The horizontal content is as wide as the batting columns, plus a 2% gap, plus the partnerships
// area. At density 1 the column sum is 812, so the width is 812 + 2% of the screen + 500.
mostCurrent._hscrollview.Initialize(mostCurrent.activityBA,(int) (_totalcolumnwidth[_numberofcolumns]+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_pnlheaderstatswidth),"HScrollView");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hscrollview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvbattingstats1stinnings.Initialize(mostCurrent.activityBA,(int) (0));
// The batting scroll view first fills the screen, then is widened to the same content width so the
// horizontal scroll reaches the partnerships.
mostCurrent._hscrollview.getPanel().AddView((android.view.View)(mostCurrent._scvbattingstats1stinnings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvbattingstats1stinnings.setWidth((int) (_totalcolumnwidth[_numberofcolumns]+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_pnlheaderstatswidth));
mostCurrent._scvbattingstats1stinnings.getPanel().setColor(_linecolor);
_selectedrow = (int) (-1);
// When the scoring team is the home team, the home side's batting and partnerships are shown with
// the away side's bowling; otherwise the roles are swapped.
if (mostCurrent._scorer._fromscorerteamid==mostCurrent._scorer._matchhometeamid) { 
_loadbattingstats1stinnings(mostCurrent._scorer._matchhometeamid,_scorecardinningsid,_scorecardfullinningsid);
_loadbowlingstats1stinnings(mostCurrent._scorer._matchawayteamid,_scorecardinningsid,_scorecardfullinningsid);
_loadpartnerships1stinnings(mostCurrent._scorer._matchhometeamid,_scorecardinningsid);
 }else {
_loadbattingstats1stinnings(mostCurrent._scorer._matchawayteamid,_scorecardinningsid,_scorecardfullinningsid);
_loadbowlingstats1stinnings(mostCurrent._scorer._matchhometeamid,_scorecardinningsid,_scorecardfullinningsid);
_loadpartnerships1stinnings(mostCurrent._scorer._matchawayteamid,_scorecardinningsid);
 };
// The event names map to _settings_click and _printscorecard_click once lower-cased.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Print Scorecard"),"PrintScorecard");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds one row of labels to the batting panel, one per column. Each label sits at the column's
 * left edge and at the header height plus _rowheight times the row index, sized one line narrower
 * and shorter than its slot so the black panel colour shows as grid lines. An array of the wrong
 * length is logged and nothing is added.
 */
public static String  _addrow(String[] _p,String _cl) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
scorecard._rowcolstats _t = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
String _wcolor = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
if (_p.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("678577669","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_p[_i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
// _cl holds a colour integer written out with NumberToString; it is parsed back and cast, so
// White's string "-1" yields -1 again.
_lbl.setColor((int)(Double.parseDouble(_cl)));
_t = new scorecard._rowcolstats();
_t.Initialize();
_t.Col = _i;
_t.Row = _numberofrows;
_lbl.setTag((Object)(_t));
mostCurrent._scvbattingstats1stinnings.getPanel().AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[_i],(int) (mostCurrent._pnlheaderstats.getHeight()+_rowheight*_numberofrows),_columnwidth_1[_i],_rowheight_1);
// These checks run on every column but edit _p in place, so they fire on the first column. The
// value is blanked before column 3's label is created, which is why the extras (13) and totals
// (14) markers from the query never show in that column.
if ((_p[(int) (3)]).equals("13")) { 
_p[(int) (3)] = "";};
if ((_p[(int) (3)]).equals("14")) { 
_p[(int) (3)] = "";
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
// _getview adds one to the column because the header panel is the panel's first child; here it
// returns the label just created for this row and column.
_lbl1.setObject((android.widget.TextView)(_getview(_t.Row,(int) (_t.Col+1)).getObject()));
// totals row is highlighted
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_wcolor = "";
// From the first column on, _cl becomes LightGray, so every later cell of the totals row is
// created gray as well.
_wcolor = anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_cl = _wcolor;
};
// Column 5 is never changed, so for a "Not Out" row every cell is recoloured just after it is
// created.
if ((_p[(int) (5)]).equals("Not Out")) { 
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.setObject((android.widget.TextView)(_getview(_t.Row,(int) (_t.Col+1)).getObject()));
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (240)));
};
 }
};
// After the row is complete, the panel grows to the header plus all rows. With a 40 dip header and
// 11 rows that is 40 + 440 = 480 dip, and the outer panel is kept one row taller.
_numberofrows = (int) (_numberofrows+1);
mostCurrent._scvbattingstats1stinnings.getPanel().setHeight((int) (mostCurrent._pnlheaderstats.getHeight()+_rowheight*_numberofrows));
mostCurrent._hscrollview.getPanel().setHeight((int) (mostCurrent._scvbattingstats1stinnings.getPanel().getHeight()+_rowheight));
_scorecardheight = mostCurrent._scvbattingstats1stinnings.getPanel().getHeight();
return "";
}
/**
 * Builds a row in the bowling scroll view instead, at _rowheight times the row index with no
 * header offset, with every cell in _cellcolor and the row's sentinels read from columns 1 and 3.
 */
public static String  _addrowbowlingstats1stinnings(String[] _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
scorecard._rowcolstats _t = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
if (_p.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("678708741","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_p[_i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_lbl.setColor(_cellcolor);
_t = new scorecard._rowcolstats();
_t.Initialize();
_t.Col = _i;
_t.Row = _numberofrows;
_lbl.setTag((Object)(_t));
mostCurrent._scvbowlingstats1stinnings.getPanel().AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[_i],(int) (_rowheight*_numberofrows),_columnwidth_1[_i],_rowheight_1);
if ((_p[(int) (1)]).equals("14")) { 
_p[(int) (1)] = "";
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.setObject((android.widget.TextView)(_getview(_t.Row,(int) (_t.Col+1)).getObject()));
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
};
if ((_p[(int) (3)]).equals("Not Out")) { 
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_getview(_t.Row,(int) (_t.Col+1)).getObject()));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
};
 }
};
_numberofrows = (int) (_numberofrows+1);
mostCurrent._scvbowlingstats1stinnings.getPanel().setHeight((int) (mostCurrent._scvbowlingstats1stinnings.getPanel().getHeight()+_rowheight));
mostCurrent._hscrollview.getPanel().setHeight((int) (mostCurrent._scvbowlingstats1stinnings.getPanel().getHeight()+_rowheight));
return "";
}
/**
 * Adds a partnership row to the right of the batting table, offset by _pnlheaderstatsright plus 2%
 * of the screen. Rows start at index 1, so the first lands at two row heights, just under the
 * sub-header; the panel height is not changed here.
 */
public static String  _addrowpartnerships(String[] _p,String _cl) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
scorecard._rowcolstats _t = null;
if (_p.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("678643205","Wrong number of values.",0);
return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_p[_i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_lbl.setColor((int)(Double.parseDouble(_cl)));
_t = new scorecard._rowcolstats();
_t.Initialize();
_t.Col = _i;
_t.Row = _numberofrows;
_lbl.setTag((Object)(_t));
mostCurrent._scvbattingstats1stinnings.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlheaderstatsright+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_totalcolumnwidth[_i]),(int) (mostCurrent._pnlheadersubpartnership.getHeight()+_rowheight*_numberofrows),_columnwidth_1[_i],_rowheight_1);
 }
};
_numberofrows = (int) (_numberofrows+1);
return "";
}
/**
 * The touched label's tag gives its row and column; the whole row is then highlighted.
 */
public static String  _cell_click() throws Exception{
scorecard._rowcolstats _t = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_t = new scorecard._rowcolstats();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_t = (scorecard._rowcolstats)(_lbl.getTag());
_selectrow(_t);
return "";
}
public static String  _cell_longclick() throws Exception{
scorecard._rowcolstats _t = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_t = new scorecard._rowcolstats();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_t = (scorecard._rowcolstats)(_lbl.getTag());
_selectrow(_t);
return "";
}
/**
 * Removes every child of the batting panel, back to front so the remaining indices stay valid,
 * then zeroes its height and clears the selection.
 */
public static String  _clearall() throws Exception{
{
final int step1 = -1;
final int limit1 = (int) (0);
for (int _i = (int) (mostCurrent._scvbattingstats1stinnings.getPanel().getNumberOfViews()-1); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent._scvbattingstats1stinnings.getPanel().RemoveViewAt(_i);
 }
};
mostCurrent._scvbattingstats1stinnings.getPanel().setHeight((int) (0));
_selectedrow = (int) (-1);
return "";
}
public static String  _clearbowlingstats1stinnings() throws Exception{
{
final int step1 = -1;
final int limit1 = (int) (0);
for (int _i = (int) (mostCurrent._scvbowlingstats1stinnings.getPanel().getNumberOfViews()-1); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent._scvbowlingstats1stinnings.getPanel().RemoveViewAt(_i);
 }
};
mostCurrent._scvbowlingstats1stinnings.getPanel().setHeight((int) (0));
_selectedrow = (int) (-1);
return "";
}
public static String  _getcell(int _r,int _c) throws Exception{
return _getview(_r,_c).getText();
}
/**
 * Cell (r, c) is found by position, r × _numberofcolumns + c. Callers pass the column plus one to
 * skip the header panel at index 0, so row 2, column 0 of a 12-column table is child 25. The index
 * is only meaningful while every earlier row used the current column count.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _getview(int _r,int _c) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(mostCurrent._scvbattingstats1stinnings.getPanel().GetView((int) (_r*_numberofcolumns+_c)).getObject()));
return _lbl;
}
/**
 * Runs on each activity create before activity_create and restores the default geometry, colours
 * and fresh, uninitialised view wrappers. The width arrays are sized here for 13 columns, and
 * later loaders reuse _columnwidth_1 and _totalcolumnwidth at that size.
 */
public static String  _globals() throws Exception{
mostCurrent._stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_numberofcolumns = (int) (13);
_numberofrows = 0;
_rowheight = 0;
_rowheight = Common.DipToCurrent((int) (40));
_rowlinewidth = 0;
_rowlinewidth = Common.DipToCurrent((int) (1));
// Cells are one line width shorter than their row: 39 of 40 dip, or 78 of 80 px at density 2.
_rowheight_1 = (int) (_rowheight-_rowlinewidth);
_collinewidth = 0;
_collinewidth = Common.DipToCurrent((int) (1));
_columnwidth = new int[_numberofcolumns];
_columnwidth[(int) (0)] = Common.DipToCurrent((int) (1));
_columnwidth[(int) (1)] = Common.DipToCurrent((int) (70));
_columnwidth[(int) (2)] = Common.DipToCurrent((int) (70));
_columnwidth[(int) (3)] = Common.DipToCurrent((int) (50));
_columnwidth[(int) (4)] = Common.DipToCurrent((int) (150));
_columnwidth[(int) (5)] = Common.DipToCurrent((int) (150));
_columnwidth[(int) (6)] = Common.DipToCurrent((int) (120));
_columnwidth[(int) (7)] = Common.DipToCurrent((int) (40));
_columnwidth[(int) (8)] = Common.DipToCurrent((int) (40));
_columnwidth[(int) (9)] = Common.DipToCurrent((int) (40));
_columnwidth[(int) (10)] = Common.DipToCurrent((int) (40));
_columnwidth[(int) (11)] = Common.DipToCurrent((int) (40));
_columnwidth_1 = new int[_numberofcolumns];
_totalcolumnwidth = new int[(int) (_numberofcolumns+1)];
_headercolor = 0;
_headercolor = Colors.RGB((int) (100),(int) (210),(int) (80));
_headerfontcolor = 0;
_headerfontcolor = Colors.Black;
_headerlinecolor = 0;
_headerfontcolor = Colors.Black;
_linecolor = 0;
_linecolor = Colors.Black;
_cellcolor = 0;
_cellcolor = Colors.White;
_fontcolor = 0;
_fontcolor = Colors.Black;
_fontsize = 14f;
_alignment = 0;
_alignment = Gravity.CENTER;
_selectedrow = (int) (-1);
_selectedrowcolor = 0;
_selectedrowcolor = Colors.RGB((int) (255),(int) (196),(int) (255));
_moveleft0 = 0f;
_movex0 = 0f;
_movex1 = 0f;
_deltascroll = 0f;
_deltax = 0f;
_time0 = 0L;
// Starts as an empty array; each loader replaces it with its own captions.
_h = new String[(int) (0)];
java.util.Arrays.fill(_h,"");
mostCurrent._hscrollview = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._scvbattingstats1stinnings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvbowlingstats1stinnings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlheaderstats = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlheaderbowlingstats1stinnings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlheaderpartnership = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlheadersubpartnership = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlheaderstatsright = 0;
_pnlheaderstatswidth = 0;
mostCurrent._headers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
_scorecardheight = 0;
return "";
}
/**
 * Header labels carry their column index as their tag, set in _setheader; this handler converts it
 * to a number.
 */
public static String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BA.ObjectToNumber(_lbl.getTag());
return "";
}
/**
 * Sets up geometry for the two top partnership headers, splitting the partnerships width 60/40.
 * With 500 dip this gives columns of 300 and 200 and left edges 1, 301 and 501. Only the first
 * entries of the 13-wide arrays are overwritten.
 */
public static String  _initialisepartnershipheaders() throws Exception{
mostCurrent._headers.Initialize();
mostCurrent._headers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Fall of Wickets","Partnership Details"}));
_h = new String[mostCurrent._headers.getSize()];
java.util.Arrays.fill(_h,"");
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._headers.getSize()-1);
for (int _ulittemp = (int) (0); (step2 > 0 && _ulittemp <= limit2) || (step2 < 0 && _ulittemp >= limit2); _ulittemp = ((int)(0 + _ulittemp + step2))  ) {
_h[_ulittemp] = BA.ObjectToString(mostCurrent._headers.Get(_ulittemp));
 }
};
_numberofcolumns = _h.length;
_columnwidth = new int[_numberofcolumns];
java.util.Arrays.fill(_columnwidth,(int) (0));
_columnwidth[(int) (0)] = (int) (_pnlheaderstatswidth*0.6);
_columnwidth[(int) (1)] = (int) (_pnlheaderstatswidth*0.4);
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step24 = 1;
final int limit24 = (int) (_numberofcolumns-1);
for (int _ulittemp = (int) (0); (step24 > 0 && _ulittemp <= limit24) || (step24 < 0 && _ulittemp >= limit24); _ulittemp = ((int)(0 + _ulittemp + step24))  ) {
_columnwidth_1[_ulittemp] = (int) (_columnwidth[_ulittemp]-_collinewidth);
_totalcolumnwidth[(int) (_ulittemp+1)] = (int) (_totalcolumnwidth[_ulittemp]+_columnwidth[_ulittemp]);
 }
};
return "";
}
/**
 * Sets up geometry for the 13 partnership sub-headers: eight columns share the 60% part and five
 * share the 40% part, so they sit under the two top headers. With 500 dip each of the first eight
 * is 37 after truncation and each of the last five is 40, giving a right edge of 1 + 296 + 200 =
 * 497.
 */
public static String  _initialisepartnershipsubheaders() throws Exception{
mostCurrent._headers.Initialize();
mostCurrent._headers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"W","Total","Over","Out#","Runs","N/O#","Runs","Extras","Runs","Mins","Balls","4","6"}));
_h = new String[mostCurrent._headers.getSize()];
java.util.Arrays.fill(_h,"");
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._headers.getSize()-1);
for (int _ulittemp = (int) (0); (step2 > 0 && _ulittemp <= limit2) || (step2 < 0 && _ulittemp >= limit2); _ulittemp = ((int)(0 + _ulittemp + step2))  ) {
_h[_ulittemp] = BA.ObjectToString(mostCurrent._headers.Get(_ulittemp));
 }
};
_numberofcolumns = _h.length;
_columnwidth = new int[_numberofcolumns];
java.util.Arrays.fill(_columnwidth,(int) (0));
_columnwidth[(int) (0)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (1)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (2)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (3)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (4)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (5)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (6)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (7)] = (int) (_pnlheaderstatswidth*0.6/(double)8);
_columnwidth[(int) (8)] = (int) (_pnlheaderstatswidth*0.4/(double)5);
_columnwidth[(int) (9)] = (int) (_pnlheaderstatswidth*0.4/(double)5);
_columnwidth[(int) (10)] = (int) (_pnlheaderstatswidth*0.4/(double)5);
_columnwidth[(int) (11)] = (int) (_pnlheaderstatswidth*0.4/(double)5);
_columnwidth[(int) (12)] = (int) (_pnlheaderstatswidth*0.4/(double)5);
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step45 = 1;
final int limit45 = (int) (_numberofcolumns-1);
for (int _ulittemp = (int) (0); (step45 > 0 && _ulittemp <= limit45) || (step45 < 0 && _ulittemp >= limit45); _ulittemp = ((int)(0 + _ulittemp + step45))  ) {
_columnwidth_1[_ulittemp] = (int) (_columnwidth[_ulittemp]-_collinewidth);
_totalcolumnwidth[(int) (_ulittemp+1)] = (int) (_totalcolumnwidth[_ulittemp]+_columnwidth[_ulittemp]);
 }
};
return "";
}
/**
 * Clears the batting panel and queries the batting rows for one team, with ids joined straight
 * into the SQL text. One row per batsman is unioned with an extras row carrying 13 and a totals
 * row carrying 14 in the batting-number column, each with 12 values. Ordering by batting number
 * puts those two after batsmen numbered lower.
 */
public static String  _loadbattingstats1stinnings(int _teamid,int _inningsid,int _fullinningsid) throws Exception{
String[] _wp = null;
_clearall();
String teamId = BA.NumberToString(_teamid);
String inningsId = BA.NumberToString(_inningsid);
String fullInningsId = BA.NumberToString(_fullinningsid);
String gameId = BA.NumberToString(mostCurrent._scorer._latestgameid);
String noBallValue = BA.NumberToString(mostCurrent._scorer._noballvalue);
mostCurrent._list1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,
"SELECT PlayerID, Substr(EventTime,1, 5) as 'Time In', CASE WHEN Substr(TimeOut,1, 5) = '00:00' THEN '' Else Substr(TimeOut,1, 5) END AS 'Time Out', BattingNr, BatsmanFullName, Case When HowOut = 'Caught' and CatchingPlayerID <> 0 Then HowOut || CatcherFullName    When HowOut = 'Run Out' and FieldingPlayerID1 <> 0 and FieldingPlayerID2 <> 0 Then HowOut || ' (' || Fielder1FullName || '/' || Fielder2FullName || ')'    When HowOut = 'Run Out' and FieldingPlayerID1 <> 0 Then HowOut || ' (' || Fielder1FullName || ')'    When HowOut = 'Run Out' and FieldingPlayerID2 <> 0 Then HowOut || ' (' || Fielder2FullName || ')'    Else HowOut End as HowOut, CASE When HowOut = 'Run Out' Then '' Else BowlerFullName End as BowlerFullName, BatRuns, BatBalls, Bat4s, Bat6s, BatMinutes FROM (SELECT PS.GameID, PS.EventTime, PS.TimeOut, PS.PlayerID, BattingNr, P.Name || ' ' || Surname As BatsmanFullName, HowOut, BatRuns, BatBalls, BatMinutes, Bat4s, Bat6s From PlayerStats PS, Player P WHERE InningsID = "
+ inningsId + " And P.PlayerID = PS.PlayerID And BattingNr <> 0 And PS.GameID = " + gameId + " And TeamID = " + teamId
+ ") as Stats LEFT JOIN (SELECT EL.GameID, EL.EventID, PlayerIDBatting, Name || ' ' || Surname As BowlerFullName FROM Player P, MatchEventLog EL WHERE P.PlayerID = EL.PlayerIDBowling and EL.GameID = "
+ gameId + " And InningsID = " + fullInningsId
+ " and EventTypeID IN (3,4,5,6,7,8)) as GetBowler on Stats.GameID = GetBowler.GameID and Stats.PlayerID = GetBowler.PlayerIDBatting LEFT JOIN (Select GameID, EventID, CatchingPlayerID, CASE When CatchingPlayerID <> 0 Then ' (' || P.Name || ' ' || Surname || ')' Else '' End As CatcherFullName From EventTypeCaught ETC, Player P Where ETC.CatchingPlayerID = P.PlayerID And GameID = "
+ gameId + " And InningsID = " + inningsId
+ ") as CatchingPlayer on GetBowler.GameID = CatchingPlayer.GameID AND GetBowler.EventID = CatchingPlayer.EventID LEFT JOIN (Select GameID, EventID, FieldingPlayerID1, CASE When FieldingPlayerID1 <> 0 Then FP1.Name || ' ' || FP1.Surname Else '' End As Fielder1FullName From EventTypeRunOut ETRO, Player FP1 Where ETRO.FieldingPlayerID1 = FP1.PlayerID And GameID = "
+ gameId + " And InningsID = " + inningsId
+ ") as FieldingPlayer1 on GetBowler.GameID = FieldingPlayer1.GameID AND GetBowler.EventID = FieldingPlayer1.EventID LEFT JOIN (Select GameID, EventID, PlayerIDBatting, FieldingPlayerID2, CASE When FieldingPlayerID2 <> 0 Then FP2.Name || ' ' || FP2.Surname Else '' End As Fielder2FullName From EventTypeRunOut ETRO, Player FP2 Where ETRO.FieldingPlayerID2 = FP2.PlayerID And GameID = "
+ gameId + " And InningsID = " + inningsId
+ ") as FieldingPlayer2 on GetBowler.GameID = FieldingPlayer2.GameID AND GetBowler.EventID = FieldingPlayer2.EventID UNION    Select 0, '', 'Penalties' || ' ' || Penalties, 13, 'Byes' || ' ' || IfNull(Byes,0) || '  ' || 'LegByes' || ' ' || IfNull(LegByes, 0) as ByesLegByes, 'NoBalls' || ' ' || (IfNull(NoBalls, 0) + IfNull(NoBallLegByes, 0) + IfNull(NoBallByes, 0)) || '  ' || 'Wides' || ' ' || IfNull(Wides, 0) as NoBallsWides, 'Extras', (IfNull(Byes,0) + IfNull(LegByes, 0) + IfNull(NoBalls, 0) + IfNull(NoBallLegByes, 0) + IfNull(NoBallByes, 0) + IfNull(Wides, 0) + Penalties) As TotalExtras, WideBalls, Extra4s, Extra6s, '' as Mins FROM (Select Byes, LegByes FROM Extras MEL WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ ") as Extras, (Select IFNull(Sum(TheNoBalls), 0) * " + noBallValue
+ " As NoBalls FROM (Select Count(EventID) As TheNoBalls FROM MatchEventLog MEL WHERE InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (12) UNION ALL Select Count(EventID) As TheNoBalls FROM EventTypeRunOut ETRO WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (12))) As TotalNoBalls, (Select Sum(TheNoBallLegByes) As NoBallLegByes FROM (Select Count(EventID) As TheNoBallLegByes FROM MatchEventLog MEL WHERE InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (18) UNION ALL Select Count(EventID) As TheNoBallLegByes FROM EventTypeRunOut ETRO WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (18))) As TotalNoBallLegByes, (Select Sum(TheNoBallByes) As NoBallByes FROM (Select Count(EventID) As TheNoBallByes FROM MatchEventLog MEL WHERE InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (17) UNION ALL Select Count(EventID) As TheNoBallByes FROM EventTypeRunOut ETRO WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (17))) As TotalNoBallByes, (Select Sum(TheWides) As Wides FROM (Select Sum(EventRuns) As TheWides FROM MatchEventLog MEL WHERE InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (13) UNION ALL Select Sum(Runs) As TheWides FROM EventTypeRunOut ETRO WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (13) UNION ALL Select Count(IfNull(EventID, 0)) As WideRunsFromStumping FROM MatchEventLog WHERE GameID = "
+ gameId + " AND InningsID = " + fullInningsId
+ " AND EventTypeID = 7 AND EventRuns = 1)) As TotalWides, (Select G.GameID, Sum(ifNull(Penalties, 0)) As Penalties From Game G LEFT JOIN EventTypeOtherRuns ETOR ON G.GameID = ETOR.GameID AND ETOR.InningsID = "
+ inningsId + " AND ETOR.TeamID = " + teamId + " Where G.GameID = " + gameId
+ " Group By G.GameID, ETOR.TeamID, ETOR.InningsID) As TotalPenalties, (Select Sum(TheWideBalls) As WideBalls FROM (Select Count(EventID) As TheWideBalls From MatchEventLog WHERE InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (13) UNION ALL Select Count(EventID) As TheWideBalls FROM EventTypeRunOut ETRO WHERE InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (13))), (Select Sum(TheExtra4s) As Extra4s FROM (Select Count(EventID) As TheExtra4s From MatchEventLog WHERE EventRuns = 4 AND InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (14, 15) UNION ALL Select Count(EventID) As TheExtra4s FROM EventTypeRunOut ETRO WHERE Runs = 4 AND InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (14, 15))), (Select Sum(TheExtra6s) As Extra6s FROM (Select Count(EventID) As TheExtra6s From MatchEventLog WHERE EventRuns = 6 AND InningsID = "
+ fullInningsId + " AND GameID = " + gameId + " AND TeamID = " + teamId
+ " AND EventTypeID In (14, 15) UNION ALL Select Count(EventID) As TheExtra6s FROM EventTypeRunOut ETRO WHERE Runs = 6 AND InningsID = "
+ inningsId + " AND GameID = " + gameId + " AND TeamID <> " + teamId
+ " AND EventTypeID In (14, 15)))    UNION  Select 0, '', '', 14, '', '', 'Totals', (Sum(BatRuns) + Extras) As TotalRuns, Sum(BatBalls) As TotalBatBalls, Sum(Bat4s) As TotalBat4s, Sum(Bat6s) As TotalBat6s, Sum(BatMinutes) As TotalBatMinutes From PlayerStats PS, TeamStats TS WHERE PS.GameID = TS.GameID And PS.InningsID = TS.InningsID And PS.TeamID = TS.TeamID And PS.InningsID = "
+ inningsId + " AND PS.GameID = " + gameId + " AND PS.TeamID = " + teamId + " ORDER BY BattingNr",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
mostCurrent._headers.Initialize();
mostCurrent._headers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"PlayerID","Time In","Time Out","Bat No","Batsman","How Out","Bowler","Runs","Balls","4s","6s","Mins"}));
_h = new String[mostCurrent._headers.getSize()];
java.util.Arrays.fill(_h,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._headers.getSize()-1);
for (int _ulittemp = (int) (0); (step4 > 0 && _ulittemp <= limit4) || (step4 < 0 && _ulittemp >= limit4); _ulittemp = ((int)(0 + _ulittemp + step4))  ) {
_h[_ulittemp] = BA.ObjectToString(mostCurrent._headers.Get(_ulittemp));
 }
};
// Twelve headers are drawn with the 13-column geometry from activity_create, using its first 12
// left edges and widths.
_numberofcolumns = _h.length;
_setheader(_h,mostCurrent._pnlheaderstats,mostCurrent._scvbattingstats1stinnings,(int) (0),(int) (0),mostCurrent._scvbattingstats1stinnings.getWidth(),_rowheight);
_numberofrows = (int) (0);
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._list1.getSize()-1);
for (int _ulittemp = (int) (0); (step14 > 0 && _ulittemp <= limit14) || (step14 < 0 && _ulittemp >= limit14); _ulittemp = ((int)(0 + _ulittemp + step14))  ) {
_wp = new String[(int) (0)];
java.util.Arrays.fill(_wp,"");
_wp = (String[])(mostCurrent._list1.Get(_ulittemp));
_addrow(_wp,BA.NumberToString(_cellcolor));
 }
};
// The edge after the twelfth column, 812 dip at density 1, becomes the left anchor for the
// partnerships.
_pnlheaderstatsright = _totalcolumnwidth[_numberofcolumns];
return "";
}
/**
 * Appends the bowling table below the batting rows in the same panel, without clearing it. The
 * query gives one row per bowler, an "Other Wickets" row marked 13 and a totals row marked 14 in
 * the bowling-number column. _addrow's column-3 checks therefore blank those markers and shade the
 * totals row.
 */
public static String  _loadbowlingstats1stinnings(int _teamid,int _inningsid,int _fullinningsid) throws Exception{
String[] _wp = null;
mostCurrent._list1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"SELECT PS.PlayerID, '', '', BowlingNr, P.Name || ' ' || Surname As BowlerFullName, "+"BowlingHand, BowlingAction, Overs, Maidens, BowlRuns, Wickets, Round((BowlRuns / (Balls / Round(6, 2))), 1) as Econ "+"FROM PlayerStats PS, Player P "+"WHERE InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+""+" And P.PlayerID = PS.PlayerID "+"And BowlingNr <> 0 And PS.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+""+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+""+" UNION "+"Select GameID, '', '', 13, '', 'Other Wickets', 'Penalties, Byes, Leg Byes', "+"'', '', IfNull((NormalExtras + NoBallExtras + Penalties), 0) as OtherExtras, OtherWickets, '' "+"FROM "+"(Select MEL.GameID, "+"IfNull(Sum(Case When EventTypeID IN (14, 15) Then MEL.EventRuns End), 0) as NormalExtras, "+"IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) as NoBallExtras, "+"IfNull(Penalties, 0) as Penalties "+"FROM MatchEventLog MEL LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_fullinningsid)+""+" AND MEL.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+""+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog WHERE InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_fullinningsid)+""+" AND GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+""+" And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) "+"UNION "+"Select 0, '', '', 14, '', '', 'Totals', "+"Sum(Overs) as TotalOvers, Sum(Maidens) as TotalMaidens, Sum(BowlRuns) + IfNull(OtherRuns, 0) as TotalBowlRuns, "+"Sum(Wickets) + OtherWickets as TotalWickets, Round((Sum(BowlRuns) / (Round((Sum(Balls) / 6), 2))), 1) as TotalEcon "+"From PlayerStats PS, "+"(Select MEL.GameID, "+"IfNull(Sum(Case When EventTypeID IN (14, 15) Then MEL.EventRuns End), 0) + IfNull(Sum(Case When EventTypeID IN (17, 18) Then MEL.EventRuns End), 0) - IfNull(Sum(Case When EventTypeID IN (17, 18) Then 1 End), 0) + IfNull(Penalties, 0) as OtherRuns "+"FROM MatchEventLog MEL LEFT JOIN EventTypeOtherRuns ETOR ON MEL.GameID = ETOR.GameID AND MEL.InningsID = ETOR.InningsID And MEL.BowlingTeamID = ETOR.TeamID "+"WHERE MEL.InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_fullinningsid)+""+" AND MEL.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND MEL.BowlingTeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+""+"), "+"(Select Count(EventID) as OtherWickets From MatchEventLog WHERE InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_fullinningsid)+""+" AND GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND BowlingTeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+""+" And EventTypeID IN (6, 9, 10, 21, 22, 23, 24)) "+"WHERE InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+""+" AND PS.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" ORDER BY BowlingNr",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
mostCurrent._headers.Initialize();
mostCurrent._headers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","","","","","","","","","","",""}));
_h = new String[mostCurrent._headers.getSize()];
java.util.Arrays.fill(_h,"");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._headers.getSize()-1);
for (int _ulittemp = (int) (0); (step4 > 0 && _ulittemp <= limit4) || (step4 < 0 && _ulittemp >= limit4); _ulittemp = ((int)(0 + _ulittemp + step4))  ) {
_h[_ulittemp] = BA.ObjectToString(mostCurrent._headers.Get(_ulittemp));
 }
};
_numberofcolumns = _h.length;
_columnwidth = new int[_numberofcolumns];
// Bowling widths replace the batting geometry for all later rows. At density 1 the left edges
// become 1, 2, 3, 4, 44, 214, 314, 414, 474, 534, 594, 654 and 714; the first three columns are 1
// dip wide, so their labels have zero width.
_columnwidth[(int) (0)] = Common.DipToCurrent((int) (1));
_columnwidth[(int) (1)] = Common.DipToCurrent((int) (1));
_columnwidth[(int) (2)] = Common.DipToCurrent((int) (1));
_columnwidth[(int) (3)] = Common.DipToCurrent((int) (40));
_columnwidth[(int) (4)] = Common.DipToCurrent((int) (170));
_columnwidth[(int) (5)] = Common.DipToCurrent((int) (100));
_columnwidth[(int) (6)] = Common.DipToCurrent((int) (100));
_columnwidth[(int) (7)] = Common.DipToCurrent((int) (60));
_columnwidth[(int) (8)] = Common.DipToCurrent((int) (60));
_columnwidth[(int) (9)] = Common.DipToCurrent((int) (60));
_columnwidth[(int) (10)] = Common.DipToCurrent((int) (60));
_columnwidth[(int) (11)] = Common.DipToCurrent((int) (60));
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step33 = 1;
final int limit33 = (int) (_numberofcolumns-1);
for (int _ulittemp = (int) (0); (step33 > 0 && _ulittemp <= limit33) || (step33 < 0 && _ulittemp >= limit33); _ulittemp = ((int)(0 + _ulittemp + step33))  ) {
_columnwidth_1[_ulittemp] = (int) (_columnwidth[_ulittemp]-_collinewidth);
_totalcolumnwidth[(int) (_ulittemp+1)] = (int) (_totalcolumnwidth[_ulittemp]+_columnwidth[_ulittemp]);
 }
};
// blank separator row between the batting and bowling tables
_addrow(_h,anywheresoftware.b4a.keywords.Common.NumberToString(_linecolor));
mostCurrent._headers.Initialize();
mostCurrent._headers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"PlayerID","","","Bowl No","Bowler","Bowling Hand","Bowling Action","Overs","Maidens","Runs","Wickets","Econ"}));
_h = new String[mostCurrent._headers.getSize()];
java.util.Arrays.fill(_h,"");
{
final int step43 = 1;
final int limit43 = (int) (mostCurrent._headers.getSize()-1);
for (int _ulittemp = (int) (0); (step43 > 0 && _ulittemp <= limit43) || (step43 < 0 && _ulittemp >= limit43); _ulittemp = ((int)(0 + _ulittemp + step43))  ) {
_h[_ulittemp] = BA.ObjectToString(mostCurrent._headers.Get(_ulittemp));
 }
};
_numberofcolumns = _h.length;
// The bowling captions are added as an ordinary row in the header colour, so they scroll with the
// table and respond to cell clicks.
_addrow(_h,anywheresoftware.b4a.keywords.Common.NumberToString(_headercolor));
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._list1.getSize()-1);
for (int _ulittemp = (int) (0); (step49 > 0 && _ulittemp <= limit49) || (step49 < 0 && _ulittemp >= limit49); _ulittemp = ((int)(0 + _ulittemp + step49))  ) {
_wp = new String[(int) (0)];
java.util.Arrays.fill(_wp,"");
_wp = (String[])(mostCurrent._list1.Get(_ulittemp));
_addrow(_wp,anywheresoftware.b4a.keywords.Common.NumberToString(_cellcolor));
 }
};
return "";
}
/**
 * Queries one row per fallen wicket, pairing the dismissed batsman with the not-out partner by
 * wicket number. A Runs value of -1 blanks the total, over and out-number columns, and Extras is
 * the partnership total minus both batsmen's runs, e.g. 50 − (20 + 25) = 5.
 */
public static String  _loadpartnerships1stinnings(int _teamid,int _inningsid) throws Exception{
String[] _wp = null;
_numberofcolumns = (int) (13);
mostCurrent._list1 = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select Out.WicketNumber as W, Case When Out.Runs = -1 Then '' Else Out.Runs End as Total, "+"Case When Out.Runs = -1 Then '' Else Over End AS Over, Case When Out.Runs = -1 Then '' Else OutBattingNr End as [Out#], OutRuns, "+"NotOutBattingNr as [N/O#], NotOutRuns, "+"TotalPartnershipRuns - (OutRuns + NotOutRuns) As Extras, "+"TotalPartnershipRuns, '' as Mins, Balls, '' as [4], '' as [6] "+"FROM "+"(Select FOW.WicketNumber, FOW.Runs, EL.Over || '.' || EL.Ball as Over, FOW.PlayerID as PlayerOutID, PlayerRuns as OutRuns, BattingNr as OutBattingNr, P.TotalPartnershipRuns, P.TotalPartnershipBalls As Balls "+"FROM Partnerships P, FOW, PlayerStats PS, EventLog EL "+"WHERE FOW.GameID = PS.GameID "+"AND FOW.GameID = P.GameID AND FOW.TeamID = P.TeamID AND FOW.InningsID = P.InningsID "+"AND FOW.InningsID = PS.InningsID AND FOW.WicketNumber = P.WicketNumber AND FOW.PlayerID = P.PlayerID AND FOW.PlayerID = PS.PlayerID "+"AND EL.GameID = FOW.GameID AND EL.EventID = FOW.EventID "+"AND FOW.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND FOW.TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" "+"AND FOW.InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+""+") As Out, "+"(Select P.WicketNumber, BattingNr As NotOutBattingNr,PlayerRuns As NotOutRuns "+"FROM Partnerships P, FOW, PlayerStats PS "+"WHERE FOW.GameID = PS.GameID "+"AND FOW.GameID = P.GameID AND FOW.TeamID = P.TeamID AND FOW.InningsID = P.InningsID "+"AND FOW.InningsID = PS.InningsID AND FOW.WicketNumber = P.WicketNumber AND FOW.PlayerID <> P.PlayerID AND P.PlayerID = PS.PlayerID "+"AND FOW.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" AND FOW.TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" "+"AND FOW.InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+""+") As NotOut "+"WHERE Out.WicketNumber = NotOut.WicketNumber",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
// Each header call needs its own geometry, so the top headers are set up and drawn first. The
// sub-header geometry set next stays in place for the partnership rows.
_initialisepartnershipheaders();
_numberofcolumns = _h.length;
_setheader(_h,mostCurrent._pnlheaderpartnership,mostCurrent._scvbattingstats1stinnings,(int) (_pnlheaderstatsright+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),_pnlheaderstatswidth,_rowheight);
_initialisepartnershipsubheaders();
_numberofcolumns = _h.length;
// The sub-header sits directly below the top header, at a top equal to the top header's height.
_setheader(_h,mostCurrent._pnlheadersubpartnership,mostCurrent._scvbattingstats1stinnings,(int) (_pnlheaderstatsright+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._pnlheaderpartnership.getHeight(),_pnlheaderstatswidth,_rowheight);
_numberofrows = (int) (1);
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._list1.getSize()-1);
for (int _ulittemp = (int) (0); (step12 > 0 && _ulittemp <= limit12) || (step12 < 0 && _ulittemp >= limit12); _ulittemp = ((int)(0 + _ulittemp + step12))  ) {
_wp = new String[(int) (0)];
java.util.Arrays.fill(_wp,"");
_wp = (String[])(mostCurrent._list1.Get(_ulittemp));
_addrowpartnerships(_wp,anywheresoftware.b4a.keywords.Common.NumberToString(_cellcolor));
 }
};
// Puts the column count back to the batting and bowling width, so selection and _getview keep
// working on those rows.
_numberofcolumns = (int) (12);
return "";
}
/**
 * Saves a JPEG of the batting scroll view to a "WebCricket Reports" folder on external storage,
 * replacing any file of the same name. A failure to create the folder is recorded rather than
 * thrown.
 */
public static String  _printscorecard_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _gamerecord = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_gamerecord = "";
try {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
if (mostCurrent._scorer._fromscorerteamid==mostCurrent._scorer._matchhometeamid) { 
_gamerecord = mostCurrent._scorer._hometeam;
 }else {
_gamerecord = mostCurrent._scorer._awayteam;
 };
if (mostCurrent._main._doubleinningsgame==anywheresoftware.b4a.keywords.Common.True) { 
// For a double-innings game the full innings id is appended, so a name could read "North vs South
// (North Inn 2) - " followed by the played date, plus ".jpg".
_gamerecord = _gamerecord+" Inn "+anywheresoftware.b4a.keywords.Common.NumberToString(_scorecardfullinningsid);};
_lbl.Initialize(mostCurrent.activityBA,"pnl");
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._scorer._hometeam+" vs "+mostCurrent._scorer._awayteam+" ("+_gamerecord+") - "+mostCurrent._main._dateplayed));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),_lbl.getText()+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),_lbl.getText()+".jpg");
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket Reports"),_lbl.getText()+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The scroll view is set to the recorded content height just before the bitmap is taken, and
// its previous height is restored afterwards.
int _oldheight = mostCurrent._scvbattingstats1stinnings.getHeight();
mostCurrent._scvbattingstats1stinnings.setHeight(_scorecardheight);
try {
// The view is drawn into a bitmap and written as JPEG at quality 60; the finally block restores
// the height and closes the stream even if this fails.
mostCurrent._modgeneral._viewtobmp(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scvbattingstats1stinnings.getObject())))).WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (60),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
} finally {
mostCurrent._scvbattingstats1stinnings.setHeight(_oldheight);
_out.Close();
}
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report saved in the 'WebCricket Reports' folder under Device Storage"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs once per process, so the innings ids keep whatever value other code sets across activity
 * re-creations.
 */
public static String  _process_globals() throws Exception{
_scorecardinningsid = 0;
_scorecardfullinningsid = 0;
return "";
}
/**
 * Repaints the previously selected row with _cellcolor, whatever colour it was drawn with, then
 * paints every cell of the new row with _selectedrowcolor. In a 12-column table, selecting row 3
 * repaints children 37 to 48.
 */
public static String  _selectrow(scorecard._rowcolstats _t) throws Exception{
if (_selectedrow>-1) { 
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
for (int _i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_getview(_selectedrow,(int) (_i+1)).setColor(_cellcolor);
 }
};
 };
_selectedrow = _t.Row;
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
if (_i==_t.Col) { 
_getview(_t.Row,(int) (_i+1)).setColor(_selectedrowcolor);
 }else {
_getview(_t.Row,(int) (_i+1)).setColor(_selectedrowcolor);
 };
 }
};
return "";
}
public static String  _setcell(int _r,int _c,String _s) throws Exception{
_getview(_r,_c).setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Builds a header strip once per panel wrapper: an already initialised panel is left as is, and
 * _globals supplies new wrappers on each create. Labels use the current _totalcolumnwidth and
 * _columnwidth_1, so the caller must set up geometry for these captions first. Each label's tag is
 * its column index.
 */
public static String  _setheader(String[] _p,anywheresoftware.b4a.objects.PanelWrapper _pnl,anywheresoftware.b4a.objects.ScrollViewWrapper _scv,int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_pnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
// the header panel is only created on first use
_pnl.Initialize(mostCurrent.activityBA,"");
// The panel's background shows through the one-line gaps between header labels.
_pnl.setColor(_headerlinecolor);
{
final int step4 = 1;
final int limit4 = (int) (_numberofcolumns-1);
for (int _ulittemp = (int) (0); (step4 > 0 && _ulittemp <= limit4) || (step4 < 0 && _ulittemp >= limit4); _ulittemp = ((int)(0 + _ulittemp + step4))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"Header");
_lbl.setText(BA.ObjectToCharSequence(_p[_ulittemp]));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize(_fontsize);
_lbl.setColor(_headercolor);
_lbl.setTextColor(_headerfontcolor);
_lbl.setTag((Object)(_ulittemp));
_pnl.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[_ulittemp],(int) (0),_columnwidth_1[_ulittemp],_rowheight_1);
 }
};
_scv.getPanel().AddView((android.view.View)(_pnl.getObject()),_left,_top,_width,_height);
return "";
}
/**
 * Same pattern as _setheader for the bowling header panel, which is added to the batting panel one
 * row below the current last row.
 */
public static String  _setheaderbowlingstats1stinnings(String[] _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (mostCurrent._pnlheaderbowlingstats1stinnings.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
mostCurrent._pnlheaderbowlingstats1stinnings.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlheaderbowlingstats1stinnings.setColor(_headerlinecolor);
{
final int step4 = 1;
final int limit4 = (int) (_numberofcolumns-1);
for (int _ulittemp = (int) (0); (step4 > 0 && _ulittemp <= limit4) || (step4 < 0 && _ulittemp >= limit4); _ulittemp = ((int)(0 + _ulittemp + step4))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"Header");
_lbl.setText(BA.ObjectToCharSequence(_p[_ulittemp]));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize(_fontsize);
_lbl.setColor(_headercolor);
_lbl.setTextColor(_headerfontcolor);
_lbl.setTag((Object)(_ulittemp));
mostCurrent._pnlheaderbowlingstats1stinnings.AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[_ulittemp],mostCurrent._scvbattingstats1stinnings.getHeight(),_columnwidth_1[_ulittemp],_rowheight_1);
 }
};
mostCurrent._scvbattingstats1stinnings.getPanel().AddView((android.view.View)(mostCurrent._pnlheaderbowlingstats1stinnings.getObject()),(int) (0),(int) (_rowheight*(_numberofrows+1)),mostCurrent._scvbattingstats1stinnings.getWidth(),_rowheight);
return "";
}
/**
 * Starts the activity named "Settings"; this one stays underneath it.
 */
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
}
