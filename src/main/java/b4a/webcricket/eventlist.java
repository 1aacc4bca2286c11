/*
 * Shows every event of one innings as a nine-column grid read from the TempEventLog working table,
 * and lets the user select, add, edit or delete balls before saving or cancelling. The Android
 * lifecycle methods build the B4A runtime objects, poll until the first layout is measured, and
 * then raise the activity_create and activity_resume subs further down. Each resume clears the
 * grid and rebuilds it from the database. A cell click stores the row's EventID in _editeventid
 * and _deleteballeventid; the menu handlers use these values to start EventListEdit or to run the
 * Delete_Click state machine, which removes the event and then renumbers later ball numbers and
 * event IDs. OK runs modgeneral's edit routines, recomputes team totals and rebuilds partnership
 * and fall-of-wicket rows; both OK and Cancel clear _hasalreadyloaded before finishing.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that routes Android callbacks into B4A event subs through processBA. The static
 * fields keep their values across activity instances, so a rotated or recreated instance sees the
 * same edit session and grid settings.
 */
public class eventlist extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs below reach views and other modules only through this
	 * field, so they need a live instance.
	 */
	public static eventlist mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Every onCreate resets it, so
	 * each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised; its value is passed to that sub
	 * as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances; every
	 * event sub is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance so that only one stays alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Team and innings IDs for the edit session. _editfullinningsid filters TempEventLog and, when
     * it is 1 to 4, picks the Game or GameDoubleInnings columns in _updatetotals; _editinningsid
     * keys the per-team tables.
     */
    public static int _editbattingteamid = 0;
    public static int _editbowlingteamid = 0;
    public static int _editeventid = 0;
    public static int _editinningsid = 0;
    public static int _editfullinningsid = 0;
    /**
     * First and last EventID of the innings in TempEventLog, set by _getfromtoeventid. They bound
     * the first partnership and the final unbroken one in _editinsertpartnership.
     */
    public static int _editfromeventid = 0;
    public static int _edittoeventid = 0;
    /**
     * Guards the two modgeneral temp-table calls in _activity_create. _activity_resume sets it,
     * while OK, Cancel and an empty list clear it.
     */
    public static boolean _hasalreadyloaded = false;
    /**
     * Set by _add_click just before EventListEdit starts; each _activity_resume clears it again.
     */
    public static boolean _addnewball = false;
    public static int _addball = 0;
    public static int _addover = 0;
    public static String _addbatsmanname = "";
    public static String _addbowlername = "";
    public static String _addbowlingaction = "";
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hscrollview = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scveventlist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
    /**
     * Over number that decides row shading. _loadeventlist sets it to each row's over before
     * _addrow, and _selectrow sets it to the selected row's over so that row's colour can be
     * restored later.
     */
    public static int _selectedover = 0;
    public static int _intresult = 0;
    /**
     * EventID of the clicked row, or 0 when no row is selected; Delete_Click and
     * _updatedeletetableeventids key on it.
     */
    public static int _deleteballeventid = 0;
    /**
     * Set during ball renumbering once a row with ball 6 has been handled. After that, later
     * ball-6 rows in the same over keep 6.
     */
    public static boolean _hasfinishedincrementing = false;
    public static boolean _deletingball = false;
    public static int _deleteoverno = 0;
    public static int _newdeleteballeventid = 0;
    public static int _newdeleteballno = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
    public static boolean _noevents = false;
    /**
     * Grid column count; 9 from _globals and reset from the header list in _loadeventlist.
     * _getview's index arithmetic depends on it.
     */
    public static int _numberofcolumns = 0;
    public static int _numberofrows = 0;
    /**
     * Row pitch in pixels; _rowheight_1 is the drawn cell height, and the difference between them
     * shows as the row line.
     */
    public static int _rowheight = 0;
    public static int _rowlinewidth = 0;
    /**
     * _columnwidth holds each column's full width, _columnwidth_1 the drawn cell width, and
     * _totalcolumnwidth the left edge of each column plus one extra slot for the total width.
     */
    public static int[] _columnwidth = null;
    public static int[] _columnwidth_1 = null;
    public static int[] _totalcolumnwidth = null;
    public static int _headercolor = 0;
    public static int _headerfontcolor = 0;
    public static int _headerlinecolor = 0;
    public static int _linecolor = 0;
    public static int _cellcolor = 0;
    public static int _cellcoloralt = 0;
    public static int _selectedcellcolor = 0;
    public static int _fontcolor = 0;
    public static float _fontsize = 0f;
    public static int _alignment = 0;
    /**
     * Grid row that is highlighted now; -1 means none.
     */
    public static int _selectedrow = 0;
    public static int _selectedrowcolor = 0;
    public static int _rowheight_1 = 0;
    public static int _collinewidth = 0;
    public static float _moveleft0 = 0f;
    public static float _movex0 = 0f;
    public static float _movex1 = 0f;
    public static float _deltascroll = 0f;
    public static float _deltax = 0f;
    public static long _time0 = 0L;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public main _main = null;
public scorer _scorer = null;
public modgeneral _modgeneral = null;
public penaltyruns _penaltyruns = null;
public livescoringsettings _livescoringsettings = null;
public httputils2service _httputils2service = null;
public newgame _newgame = null;
public register _register = null;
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
public scorecard _scorecard = null;
public scoringareas _scoringareas = null;
public setup _setup = null;
public syncserver _syncserver = null;
public teams _teams = null;
public venues _venues = null;
public wormcharts _wormcharts = null;
/**
 * Caches whether activity_keypress exists, so the lookup runs only on the first key press.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

/**
 * Calls main's initializeProcessGlobals by reflection, which keeps process-level initialisation in
 * one place; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return eventlist.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.eventlist");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (eventlist).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's runtime reference; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity is also handed wl; when it returns true, the layout poll starts here
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then calls
	 * afterFirstLayout once. The afterFirstLayout flag stops duplicate posts from running it
	 * twice.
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
			// Fixes the layout params to the measured size, so views placed with percentages later
			// get stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the subs in the order the code below needs: globals (which allocates the width
	 * arrays), then activity_create (which fills them), then activity_resume (which loads rows
	 * into the grid built by activity_create).
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // it does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.eventlist");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.eventlist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (eventlist) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance; in that case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (eventlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection, so menu items added in activity_create appear
        // on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items added by the subs; onCreateOptionsMenu turns them into real menu entries.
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
                    // Items added with the to-bar flag (the two AddMenuItem3 calls) are shown as
                    // action bar icons through setShowAsAction.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lowercased and "_click" is appended, so "Edit" raises edit_click,
			// which runs _edit_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Items with this id raise activity_actionbarhomeclick; every other id goes to the superclass,
    // because collected items have their own click listeners.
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
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
         * A null or true result counts as consumed. False on Back calls finish();
         * _activity_keypress below always returns false, so Back always reaches this finish()
         * after _btncancel_click has run.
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
            BA.LogInfo("** Activity (eventlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (eventlist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
		// Set before the hook runs, so code in the hook sees this instance as current.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so activity_resume runs after onResume returns and the activity is fully
        	// resumed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target weakly and does nothing if another instance has become current by the time
     * it runs; the second check repeats this after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            eventlist current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (eventlist) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Forwards the result to processBA first, then runs the hook with only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which runs _globals and resets per-instance views and grid settings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the empty grid container, fills the temp tables when a session starts, and adds the menu.
 * Rows are added later by _activity_resume.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("EventList",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Event List"));
// Opens cricketdb.db in main's _rp.GetSafeDirDefaultExternal directory if main's SQL object is not
// open yet; _activity_resume repeats the check for resumes without a create.
if (!mostCurrent._main._sql1.IsInitialized()) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
_noevents = anywheresoftware.b4a.keywords.Common.False;
// At density 1 the line width is 1 and the widths are 60, 60, 60, 285, 285, 285, 60, 60 and 125.
// The loop then gives column left edges 1, 61, 121, 181, 466, 751, 1036, 1096 and 1156, a total of
// 1281, and drawn cell widths of 59, 59, 59, 284 and so on.
_totalcolumnwidth[(int) (0)] = _collinewidth;
{
final int step8 = 1;
final int limit8 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_columnwidth_1[_i] = (int) (_columnwidth[_i]-_collinewidth);
_totalcolumnwidth[(int) (_i+1)] = (int) (_totalcolumnwidth[_i]+_columnwidth[_i]);
 }
};
// The inner width of the horizontal scroller is the total column width, so all nine columns fit
// and the view scrolls sideways.
mostCurrent._hscrollview.Initialize(mostCurrent.activityBA,_totalcolumnwidth[_numberofcolumns],"HScrollView");
// The scroller fills the full width and 89% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hscrollview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA));
mostCurrent._scveventlist.Initialize(mostCurrent.activityBA,(int) (0));
// The vertical list starts one row height down, leaving the top row for the header panel that
// _setheader adds.
mostCurrent._hscrollview.getPanel().AddView((android.view.View)(mostCurrent._scveventlist.getObject()),(int) (0),_rowheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)-_rowheight));
// Widened from 100%x to the full grid width so that the whole row scrolls horizontally inside the
// outer scroller.
mostCurrent._scveventlist.setWidth(_totalcolumnwidth[_numberofcolumns]);
// The black panel shows through the one-pixel gaps between cells and rows, which draws the grid
// lines.
mostCurrent._scveventlist.getPanel().setColor(_linecolor);
_selectedrow = (int) (-1);
// Runs only at the start of a session. A rotation or a return from EventListEdit recreates or
// resumes the activity with _hasalreadyloaded already true, so these calls are not repeated.
if (_hasalreadyloaded==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modgeneral._editinserttempeventlog(mostCurrent.activityBA,_editfullinningsid);
mostCurrent._modgeneral._editinserttempotherevents(mostCurrent.activityBA,_editinningsid);
 };
// Clears EventListEdit's edit flags whenever this screen is created.
mostCurrent._eventlistedit._editpreviousbowler = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editpreviousbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbowler = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Edit Ball"),"Edit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_pencil.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Edit Ball"),"Edit");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Add Ball"),"Add");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Delete Ball"),"Delete");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
// Long-click opens the row directly in EventListEdit through _cell_longclick.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Long-Click on the row to edit the event"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back runs the same path as Cancel, so edits are discarded and the session flag is cleared.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btncancel_click();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each resume rebuilds the grid from TempEventLog, so changes made in EventListEdit or by a delete
 * appear here.
 */
public static String  _activity_resume() throws Exception{
if (!mostCurrent._main._sql1.IsInitialized()) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The rebuilt grid has no selection, so the stored IDs are cleared; Add, Edit and Delete then ask
// the user for a row.
_deleteballeventid = (int) (0);
_editeventid = (int) (0);
_addnewball = anywheresoftware.b4a.keywords.Common.False;
_loadeventlist(_editfullinningsid);
// Recomputed after the reload so that the bounds match the events as they stand after edits and
// deletes.
_getfromtoeventid();
_hasalreadyloaded = anywheresoftware.b4a.keywords.Common.True;
if (_noevents==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There are no events for the selected innings"),anywheresoftware.b4a.keywords.Common.False);
// Closing ends the editing session, so the next opening copies its innings afresh.
_hasalreadyloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _add_click() throws Exception{
// _editeventid is 0 until a row has been clicked.
if (_editeventid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the row where you would like to add the extra ball."),BA.ObjectToCharSequence("Row needed"),processBA);
 }else {
_addnewball = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("EventListEdit"));
 };
return "";
}
/**
 * Appends one grid row of labels below the existing rows. The caller must set _selectedover first,
 * because the row colour follows its parity.
 */
public static String  _addrow(String[] _cell) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
eventlist._rowcoleventlist _rce = null;
// Odd and even overs get alternating background colours
if (_selectedover%2==0) { 
_selectedcellcolor = _cellcolor;}
else {
_selectedcellcolor = _cellcoloralt;};
// A row with the wrong number of values is logged and skipped, and the row count is left
// unchanged.
if (_cell.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.LogImpl("632636939","Wrong number of values.",0);
if (true) return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "cell" event name routes clicks to _cell_click and _cell_longclick.
_lbl.Initialize(mostCurrent.activityBA,"cell");
_lbl.setText(BA.ObjectToCharSequence(_cell[_i]));
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
_lbl.setColor(_selectedcellcolor);
_rce = new eventlist._rowcoleventlist();
_rce.Initialize();
_rce.Col = _i;
// Row holds the row count before this row is added, so rows are numbered from zero in the order
// they were added.
_rce.Row = _numberofrows;
_lbl.setTag((Object)(_rce));
// For the third row (_numberofrows 2) at density 1, the cells sit at top 80 with height 39; the
// one-pixel gap below each row is the row line.
mostCurrent._scveventlist.getPanel().AddView((android.view.View)(_lbl.getObject()),_totalcolumnwidth[_i],(int) (_rowheight*_numberofrows),_columnwidth_1[_i],_rowheight_1);
 }
};
_numberofrows = (int) (_numberofrows+1);
mostCurrent._scveventlist.getPanel().setHeight((int) (_numberofrows*_rowheight));
// The outer panel is one row taller than the list to make room for the header.
mostCurrent._hscrollview.getPanel().setHeight((int) (mostCurrent._scveventlist.getPanel().getHeight()+_rowheight));
return "";
}
/**
 * Leaves without saving; the temp tables are left as they are, but clearing _hasalreadyloaded
 * makes the next session rebuild them.
 */
public static String  _btncancel_click() throws Exception{
mostCurrent._eventlistedit._editpreviousbowler = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editpreviousbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbowler = anywheresoftware.b4a.keywords.Common.False;
_hasalreadyloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs the modgeneral edit routines for the innings, then recomputes totals and partnerships last,
 * so that those steps read the tables as changed by the earlier calls.
 */
public static String  _btnok_click() throws Exception{
mostCurrent._modgeneral._editinserteventlogs(mostCurrent.activityBA,_editfullinningsid);
mostCurrent._modgeneral._editcheckmissingcatchesrunouts(mostCurrent.activityBA,_editbowlingteamid,_editinningsid,_editfullinningsid);
mostCurrent._modgeneral._editinsertotherevents(mostCurrent.activityBA,_editbowlingteamid,_editinningsid);
mostCurrent._modgeneral._updatebatsmen(mostCurrent.activityBA,_editbattingteamid,_editinningsid,_editfullinningsid);
mostCurrent._modgeneral._updatebowlers(mostCurrent.activityBA,_editbowlingteamid,_editinningsid,_editfullinningsid,"TempEventLog");
_updatetotals();
_editinsertpartnership(_editbattingteamid,_editinningsid,_editfullinningsid);
mostCurrent._eventlistedit._editpreviousbowler = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editpreviousbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eventlistedit._editbowler = anywheresoftware.b4a.keywords.Common.False;
_hasalreadyloaded = anywheresoftware.b4a.keywords.Common.False;
// MsgboxAsync does not block, so Finish runs straight after the message is queued.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("NOTE: You must re-enable live scoring if any changes have been made to the event list. Failure to do so will not update the relevant scores on the website"),BA.ObjectToCharSequence(""),processBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Selects the clicked row and records its EventID for Edit and Delete.
 */
public static String  _cell_click() throws Exception{
eventlist._rowcoleventlist _rce = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_rce = new eventlist._rowcoleventlist();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag set in _addrow gives the row and column without searching the grid.
_rce = (eventlist._rowcoleventlist)(_lbl.getTag());
_selectrow(_rce);
// Column 0 holds the EventID as text, so it is parsed as a double and then cast; for example "17"
// gives 17.
_deleteballeventid = (int) (Double.parseDouble(_getcell(_rce.Row,(int) (0))));
_editeventid = (int) (Double.parseDouble(_getcell(_rce.Row,(int) (0))));
return "";
}
/**
 * Long-click selects the row and opens EventListEdit at once. _deleteballeventid is left unchanged
 * here.
 */
public static String  _cell_longclick() throws Exception{
eventlist._rowcoleventlist _rce = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_rce = new eventlist._rowcoleventlist();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_rce = (eventlist._rowcoleventlist)(_lbl.getTag());
_selectrow(_rce);
_editeventid = (int) (Double.parseDouble(_getcell(_rce.Row,(int) (0))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("EventListEdit"));
return "";
}
/**
 * Empties the grid and its height, and clears the selection before a reload.
 */
public static String  _clearall() throws Exception{
int _pos = 0;
{
final int step1 = -1;
final int limit1 = (int) (0);
// Removes views from the last index down, so the index of each view that remains stays valid while
// the loop runs.
_pos = (int) (mostCurrent._scveventlist.getPanel().getNumberOfViews()-1) ;
for (;_pos >= limit1 ;_pos = _pos + step1 ) {
mostCurrent._scveventlist.getPanel().RemoveViewAt(_pos);
 }
};
mostCurrent._scveventlist.getPanel().setHeight((int) (0));
_selectedrow = (int) (-1);
return "";
}
public static void  _delete_click() throws Exception{
// parent is null; every parent.x used below is a static member, which Java resolves without using
// the reference.
ResumableSub_Delete_Click rsub = new ResumableSub_Delete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation and then deletes one event across the event tables, renumbering ball
 * numbers and EventIDs. The message box result reaches it through WaitFor.
 */
public static class ResumableSub_Delete_Click extends BA.ResumableSub {
public ResumableSub_Delete_Click(eventlist parent) {
this.parent = parent;
}
eventlist parent;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursordeleteball = null;
int _result = 0;
int _i = 0;
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_cursordeleteball = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 1:
state = 48;
// With no selected row, case 47 shows a prompt and nothing is deleted.
if (parent._deleteballeventid!=0) { 
this.state = 3;
}else {
this.state = 47;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to delete the selected ball?"),BA.ObjectToCharSequence("Delete Ball"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),parent.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 49;
return;
case 49:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 48;
// Any answer other than Yes goes to state 48 and ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._activity.CloseMenu();
// Shows a black notice over the middle of the screen (20%x from the left, 40%y from the top, 60%x
// by 20%y) while the database work runs.
parent.mostCurrent._lblnotice.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lblnotice.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),parent.mostCurrent.activityBA));
parent.mostCurrent._lblnotice.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),parent.mostCurrent.activityBA));
parent.mostCurrent._lblnotice.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA));
parent.mostCurrent._lblnotice.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),parent.mostCurrent.activityBA));
parent.mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates..."));
parent.mostCurrent._lblnotice.BringToFront();
parent.mostCurrent._lblnotice.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Cleared before renumbering, so the ball-6 handling in cases 30 to 35 starts fresh for this
// delete.
parent._hasfinishedincrementing = anywheresoftware.b4a.keywords.Common.False;
parent._deletingball = anywheresoftware.b4a.keywords.Common.True;
// The row is read before it is deleted, because its over number and event type decide the
// renumbering below.
_cursordeleteball = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid)));
if (true) break;

case 7:
this.state = 40;
// With no matching row, the cursor is closed here and the flow skips straight to the EventID
// renumbering in case 40.
if (_cursordeleteball.getRowCount()!=0) { 
this.state = 9;
}else {
_cursordeleteball.Close();
}if (true) break;

case 9:
this.state = 10;
_cursordeleteball.setPosition((int) (0));
// The over of the deleted ball; only later rows in this same over get new ball numbers.
parent._deleteoverno = _cursordeleteball.GetInt("Over");
// Deletes the event from every temp table and from the three history tables that are always keyed
// by EventID.
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventLog WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRunOut WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRetired WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetiredHistory WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeOtherRuns WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeTimedOut WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
if (true) break;

case 10:
this.state = 13;
// The permanent tables lose their rows only when the scorer's full innings ID differs from
// _editfullinningsid, as for the renumbering below.
if (parent.mostCurrent._scorer._fullinningsid!=parent._editfullinningsid) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchEventLog WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventLog WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeCaught WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRunOut WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetired WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent._deleteballeventid));
if (true) break;

case 13:
// Event types 12, 13, 17 and 18 go straight to state 38, which only closes the cursor.
this.state = 38;
// Balls of these event types leave the ball numbering of the over unchanged
if (_cursordeleteball.GetInt("EventTypeID")==12 || _cursordeleteball.GetInt("EventTypeID")==13 || _cursordeleteball.GetInt("EventTypeID")==17 || _cursordeleteball.GetInt("EventTypeID")==18) { 
;}
else {
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The deleted row is already gone, so this returns the later rows of the same over in event order.
// It is stored in scorer's shared _cursor, which _updatedeletetableeventids later replaces.
parent.mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID >= "+BA.NumberToString(parent._deleteballeventid)+" And Over = "+BA.NumberToString(parent._deleteoverno)+" ORDER BY EventID"));
if (true) break;

case 16:
this.state = 38;
if (parent.mostCurrent._scorer._cursor.getRowCount()!=0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._newdeleteballno = (int) (0);
if (true) break;

case 19:
this.state = 37;
step7 = 1;
limit7 = (int) (parent.mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
this.state = 50;
if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._scorer._cursor.setPosition(_i);
if (true) break;

case 22:
this.state = 29;
// Ball 0 stays 0, and any other ball drops by one. For example, if ball 3 of an over is deleted,
// the rows with balls 4, 5 and 6 become 3, 4 and 5.
if (parent.mostCurrent._scorer._cursor.GetInt("Ball")==0) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 29;
parent._newdeleteballno = parent.mostCurrent._scorer._cursor.GetInt("Ball");
 if (true) break;

case 26:
this.state = 29;
parent._newdeleteballno = (int) (parent.mostCurrent._scorer._cursor.GetInt("Ball")-1);
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
// With two rows at ball 6, the first becomes 5 and sets _hasfinishedincrementing in case 35; the
// second then matches here and keeps 6.
if (parent.mostCurrent._scorer._cursor.GetInt("Ball")==6 && parent._hasfinishedincrementing) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
parent._newdeleteballno = (int) (6);
 if (true) break;

case 33:
this.state = 36;
if (parent.mostCurrent._scorer._cursor.GetInt("Ball")==6) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._hasfinishedincrementing = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 36:
this.state = 51;
// Each row is updated by its own EventID, so the order in which the cursor is walked does not
// matter for this update.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET Ball = "+BA.NumberToString(parent._newdeleteballno)+" WHERE GameID = "+BA.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(parent.mostCurrent._scorer._cursor.GetInt("EventID")));
 if (true) break;

case 51:
this.state = 50;
_i = ((int)(0 + _i + step7)) ;
 if (true) break;

case 50:
this.state = 37;
// The loop test written as a state: it moves on to case 21 while _i is within the cursor's rows,
// otherwise to case 37.
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 21;
if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
this.state = 39;
// Closes the cursor for the deleted row, which the event-type check in case 13 still needed.
_cursordeleteball.Close();
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 41;
// An extra dot on the notice is added at each step, so the user sees progress.
parent.mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates...."));
// Moves every later EventID down by one in each table, so the event numbers stay consecutive after
// the gap; TempEventLog is handled first.
_updatedeletetableeventids("TempEventLog");
parent.mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates....."));
_updatedeletetableeventids("TempEventTypeCaught");
_updatedeletetableeventids("TempEventTypeRunOut");
_updatedeletetableeventids("TempEventTypeRetired");
_updatedeletetableeventids("EventTypeRetiredHistory");
_updatedeletetableeventids("EventTypeOtherRuns");
_updatedeletetableeventids("EventTypeTimedOut");
if (true) break;

case 41:
this.state = 44;
// The permanent tables are renumbered under the same condition in which they had their rows
// deleted in case 12.
if (parent.mostCurrent._scorer._fullinningsid!=parent._editfullinningsid) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
_updatedeletetableeventids("MatchEventLog");
_updatedeletetableeventids("EventLog");
parent.mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates......"));
_updatedeletetableeventids("EventTypeCaught");
_updatedeletetableeventids("EventTypeRunOut");
_updatedeletetableeventids("EventTypeRetired");
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 48;
// Reloads the grid, recomputes the EventID bounds and clears the selection before the notice is
// hidden.
_activity_resume();
parent.mostCurrent._lblnotice.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The selected ball has been deleted"),BA.ObjectToCharSequence("Ball Deleted"),parent.processBA);
parent._deleteballeventid = (int) (0);
parent._deletingball = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a ball to delete"),BA.ObjectToCharSequence("Ball required"),parent.processBA);
 if (true) break;

case 48:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static String  _edit_click() throws Exception{
// _editeventid is 0 until a row has been clicked.
if (_editeventid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the row you would like to edit by clicking on it."),BA.ObjectToCharSequence("Row needed"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("EventListEdit"));
 };
return "";
}
/**
 * Rebuilds the Partnerships and FOW rows for one team's innings. It pairs the batting order with
 * the list of dismissal and retirement events, and each event ends one partnership. For example,
 * five batsmen and three events differ by 2, which gives four partnerships with the last one
 * unbroken. Four batsmen and three events differ by 1, which gives three partnerships with the
 * side all out. Any other difference inserts nothing after the deletes. An exception at any step
 * shows a toast and leaves whatever rows were already deleted or inserted.
 */
public static String  _editinsertpartnership(int _passedteamid,int _passedinningsid,int _passedfullinningsid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorempty = null;
int _fromeventid = 0;
int _toeventid = 0;
int _totalpartnershipruns = 0;
int _totalpartnershipballs = 0;
int _batsman1runs = 0;
int _batsman1balls = 0;
int _batsman2runs = 0;
int _batsman2balls = 0;
int _fowtotal = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorevents = null;
int _counter = 0;
int _batsmanoneid = 0;
int _batsmantwoid = 0;
int _battingposition = 0;
int _maxcounter = 0;
boolean _allout = false;
_cursorempty = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursorevents = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// The existing rows for this team and innings are removed first, so the rebuild below does not add
// rows beside them.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Partnerships WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM FOW WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid));
anywheresoftware.b4a.keywords.Common.LogImpl("633161257","SELECT GameID, PS.PlayerID as PlayerID, BattingNr FROM PlayerStats PS, Player P WHERE PS.PlayerID = P.PlayerID And GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" And HowOut <> 'Did Not Bat' And BattingNr <> 0 UNION ALL SELECT ETRH.GameID, PlayerIDBatting as PlayerID, NewBattingNr FROM EventTypeRetiredHistory ETRH, Player P WHERE PlayerIDBatting = P.PlayerID And ETRH.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" And NewBattingNr <> 0 ORDER BY BattingNr",0);
// The batting order: every player who batted, plus replacement rows from EventTypeRetiredHistory,
// sorted by batting number. Walking this cursor gives the next batsman in.
_cursorempty.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT GameID, PS.PlayerID as PlayerID, BattingNr FROM PlayerStats PS, Player P WHERE PS.PlayerID = P.PlayerID And GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" And HowOut <> 'Did Not Bat' And BattingNr <> 0 UNION ALL SELECT ETRH.GameID, PlayerIDBatting as PlayerID, NewBattingNr FROM EventTypeRetiredHistory ETRH, Player P WHERE PlayerIDBatting = P.PlayerID And ETRH.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" And NewBattingNr <> 0 ORDER BY BattingNr")));
// With fewer than two batsmen there is no partnership, and only the deletes above take effect.
if (_cursorempty.getRowCount()>1) { 
_cursorempty.setPosition((int) (0));
_battingposition = (int) (1);
_batsmanoneid = _cursorempty.GetInt("PlayerID");
_cursorempty.setPosition((int) (_cursorempty.getPosition()+1));
_batsmantwoid = _cursorempty.GetInt("PlayerID");
anywheresoftware.b4a.keywords.Common.LogImpl("633161274","SELECT GameID, EventID, TeamID, PlayerIDBatting FROM MatchEventLog AS EL WHERE EL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedfullinningsid)+" And EventTypeID <> 1 And EventTypeID <> 2 And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 14 And EventTypeID <> 15 And EventTypeID <> 16 And EventTypeID <> 17 And EventTypeID <> 18 And EventTypeID <> 19 And EventTypeID <> 20 UNION ALL SELECT GameID, EventID, TeamID, PlayerIDBatting FROM EventTypeRetiredHistory ETRH WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" ORDER BY EventID",0);
// Events that end a partnership: MatchEventLog rows of this full innings outside the excluded
// event types, plus retirement rows, in event order. Each row's PlayerIDBatting names the batsman
// who left.
_cursorevents.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT GameID, EventID, TeamID, PlayerIDBatting FROM MatchEventLog AS EL WHERE EL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedfullinningsid)+" And EventTypeID <> 1 And EventTypeID <> 2 And EventTypeID <> 12 And EventTypeID <> 13 And EventTypeID <> 14 And EventTypeID <> 15 And EventTypeID <> 16 And EventTypeID <> 17 And EventTypeID <> 18 And EventTypeID <> 19 And EventTypeID <> 20 UNION ALL SELECT GameID, EventID, TeamID, PlayerIDBatting FROM EventTypeRetiredHistory ETRH WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(_passedteamid)+" And InningsID = "+BA.NumberToString(_passedinningsid)+" ORDER BY EventID")));
if (_cursorevents.getRowCount()!=0) { 
_cursorevents.setPosition((int) (0));
// The first partnership starts at the first event of the innings and ends at the first dismissal
// or retirement.
_fromeventid = _editfromeventid;
_toeventid = _cursorevents.GetInt("EventID");
_maxcounter = (int) (0);
// Two batsmen more than wickets: the last partnership is unbroken; one more: the side is all out
if ((_cursorempty.getRowCount())-(_cursorevents.getRowCount())==2) { 
_maxcounter = (int) (_cursorevents.getRowCount()+1);
 }else if((_cursorempty.getRowCount())-(_cursorevents.getRowCount())==1) { 
_maxcounter = _cursorevents.getRowCount();
_allout = true;
 };
{
final int step77 = 1;
final int limit77 = (int) (_maxcounter-1);
_counter = (int) (0) ;
for (;_counter <= limit77 ;_counter = _counter + step77 ) {
// Runs and balls are counted only over the events from _fromeventid to _toeventid of the current
// partnership.
_totalpartnershipruns = mostCurrent._modgeneral._editgetpartnershiptotalruns(mostCurrent.activityBA,_passedfullinningsid,_fromeventid,_toeventid);
_totalpartnershipballs = mostCurrent._modgeneral._editgetpartnershiptotalballs(mostCurrent.activityBA,_passedfullinningsid,_fromeventid,_toeventid);
_batsman1runs = mostCurrent._modgeneral._editgetbatsmanruns(mostCurrent.activityBA,_batsmanoneid,_passedinningsid,_passedfullinningsid,_fromeventid,_toeventid);
_batsman1balls = mostCurrent._modgeneral._editgetbatsmanballs(mostCurrent.activityBA,_batsmanoneid,_passedinningsid,_passedfullinningsid,_fromeventid,_toeventid);
_batsman2runs = mostCurrent._modgeneral._editgetbatsmanruns(mostCurrent.activityBA,_batsmantwoid,_passedinningsid,_passedfullinningsid,_fromeventid,_toeventid);
_batsman2balls = mostCurrent._modgeneral._editgetbatsmanballs(mostCurrent.activityBA,_batsmantwoid,_passedinningsid,_passedfullinningsid,_fromeventid,_toeventid);
// Unlike the partnership figures, the FOW total counts from the first event of the innings, so it
// is the team score when the wicket fell.
_fowtotal = mostCurrent._modgeneral._editgefowtotal(mostCurrent.activityBA,_passedteamid,_passedfullinningsid,_editfromeventid,_toeventid);
// Only the first ten partnerships get rows, numbered 1 to 10 through _battingposition.
if (_battingposition<=10) { 
// The last partnership of an unbroken innings is stored with Runs -1 and the second batsman,
// because no wicket fell.
if (_counter==_maxcounter-1 && !_allout) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, Runs) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(_passedteamid)+","+BA.NumberToString(_passedinningsid)+","+BA.NumberToString(_toeventid)+","+BA.NumberToString(_battingposition)+","+BA.NumberToString(_batsmantwoid)+","+BA.NumberToString(-1)+")");
 }else {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO FOW (GameID, TeamID, InningsID, EventID, WicketNumber, PlayerID, Runs) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(_passedteamid)+","+BA.NumberToString(_passedinningsid)+","+BA.NumberToString(_toeventid)+","+BA.NumberToString(_battingposition)+","+BA.NumberToString(_cursorevents.GetInt("PlayerIDBatting"))+","+BA.NumberToString(_fowtotal)+")");
 };
// One Partnerships row is written per batsman, and both rows share the same partnership totals.
mostCurrent._modgeneral._insertpartnerships(mostCurrent.activityBA,_battingposition,_passedteamid,_passedinningsid,_fromeventid,_batsmanoneid,_batsman1runs,_batsman1balls,_totalpartnershipruns,_totalpartnershipballs);
mostCurrent._modgeneral._insertpartnerships(mostCurrent.activityBA,_battingposition,_passedteamid,_passedinningsid,_fromeventid,_batsmantwoid,_batsman2runs,_batsman2balls,_totalpartnershipruns,_totalpartnershipballs);
_battingposition = (int) (_battingposition+1);
 };
// The next partnership begins with the event after the dismissal.
_fromeventid = (int) (_toeventid+1);
if (_counter<_cursorevents.getRowCount()-1) { 
// The batsman who left is replaced by the next player in the batting order. If neither current
// batsman matches the event, both IDs become 0.
if (_batsmanoneid==_cursorevents.GetInt("PlayerIDBatting")) { 
_cursorempty.setPosition((int) (_cursorempty.getPosition()+1));
_batsmanoneid = _cursorempty.GetInt("PlayerID");
 }else if(_batsmantwoid==_cursorevents.GetInt("PlayerIDBatting")) { 
_cursorempty.setPosition((int) (_cursorempty.getPosition()+1));
_batsmantwoid = _cursorempty.GetInt("PlayerID");
 }else {
_batsmanoneid = (int) (0);
_batsmantwoid = (int) (0);
 };
if (_counter<_cursorevents.getRowCount()-1) { 
_cursorevents.setPosition((int) (_cursorevents.getPosition()+1));
_toeventid = _cursorevents.GetInt("EventID");
 };
 }else if(_counter==_cursorevents.getRowCount()-1 && _cursorempty.getRowCount()-_cursorevents.getRowCount()==2) { 
if (_batsmanoneid==_cursorevents.GetInt("PlayerIDBatting")) { 
_cursorempty.setPosition((int) (_cursorempty.getPosition()+1));
_batsmanoneid = _cursorempty.GetInt("PlayerID");
 }else if(_batsmantwoid==_cursorevents.GetInt("PlayerIDBatting")) { 
_cursorempty.setPosition((int) (_cursorempty.getPosition()+1));
_batsmantwoid = _cursorempty.GetInt("PlayerID");
 }else {
_batsmanoneid = (int) (0);
_batsmantwoid = (int) (0);
 };
_toeventid = _edittoeventid;
 };
 }
};
 };
_cursorevents.Close();
 };
_cursorempty.Close();
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in EditInsertPartnership"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returns the text of the label at that grid position.
 */
public static String  _getcell(int _row,int _col) throws Exception{
if (true) return _getview(_row,_col).getText();
return "";
}
/**
 * Records the first and last EventID of the innings in TempEventLog. With no rows, both values
 * keep whatever they held before.
 */
public static String  _getfromtoeventid() throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select * from TempEventLog Where InningsID = "+BA.NumberToString(_editfullinningsid)+" ORDER BY EventID"));
if (mostCurrent._scorer._cursor.getRowCount()>0) { 
mostCurrent._scorer._cursor.setPosition((int) (0));
_editfromeventid = mostCurrent._scorer._cursor.GetInt("EventID");
mostCurrent._scorer._cursor.setPosition((int) (mostCurrent._scorer._cursor.getRowCount()-1));
_edittoeventid = mostCurrent._scorer._cursor.GetInt("EventID");
 };
return "";
}
/**
 * Cells are added row by row, _numberofcolumns per row, so with nine columns row 2, column 1 is
 * view index 19. This holds only while the list panel contains nothing but cell labels in the
 * order they were added.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _getview(int _row,int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(mostCurrent._scveventlist.getPanel().GetView((int) (_row*_numberofcolumns+_col)).getObject()));
if (true) return _lbl;
return null;
}
/**
 * Runs before activity_create on each creation. It creates fresh view wrappers and sets the grid
 * dimensions and colours that the grid code reads.
 */
public static String  _globals() throws Exception{
mostCurrent._stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._hscrollview = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._scveventlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_numberofcolumns = (int) (9);
_numberofrows = (int) (0);
_rowheight = (int) (0);
_rowlinewidth = (int) (0);
// DipToCurrent scales by the screen density, so 40 dip is 40 pixels at density 1 and 80 at density
// 2.
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_rowlinewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// Cell height without the row separator line
_rowheight_1 = (int) (_rowheight-_rowlinewidth);
_collinewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// Nine widths, one per column, in the same order as the header names and the query columns in
// _loadeventlist.
_columnwidth = new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (285)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (285)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (285)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))};
_columnwidth_1 = new int[_numberofcolumns];
// One extra slot holds the total grid width after the last column edge.
_totalcolumnwidth = new int[(int) (_numberofcolumns+1)];
_headercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (210),(int) (80));
_headerfontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_headerlinecolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_linecolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_cellcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (240));
_cellcoloralt = anywheresoftware.b4a.keywords.Common.Colors.White;
_selectedcellcolor = (int) (0);
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_fontsize = (float) (14);
_alignment = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_selectedrow = (int) (-1);
_selectedrowcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (196),(int) (255));
_selectedcellcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (150),(int) (255));
_moveleft0 = 0f;
_movex0 = 0f;
_movex1 = 0f;
_deltascroll = 0f;
_deltax = 0f;
_time0 = 0L;
// A new header panel for each creation, so the IsInitialized guard in _setheader lets each
// instance build its header once.
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_selectedover = (int) (0);
_intresult = 0;
_deleteballeventid = (int) (0);
_hasfinishedincrementing = anywheresoftware.b4a.keywords.Common.False;
_deletingball = anywheresoftware.b4a.keywords.Common.False;
_deleteoverno = (int) (0);
_newdeleteballeventid = (int) (0);
_newdeleteballno = (int) (0);
mostCurrent._lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_noevents = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reads the column index that _setheader stored in the clicked header label's tag.
 */
public static String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int) (BA.ObjectToNumber(_l.getTag()));
return "";
}
public static String  _help_click() throws Exception{
// Sets main's _helpscrollpositionid before the Help activity starts.
mostCurrent._main._helpscrollpositionid = (int) (8);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Help"));
return "";
}
/**
 * Clears the grid and refills it from TempEventLog for the given innings of the latest game. It
 * sets _noevents, which _activity_resume uses to close the screen.
 */
public static String  _loadeventlist(int _passedinningsid) throws Exception{
anywheresoftware.b4a.objects.collections.List _passeddata = null;
String _columnnames[] = null;
anywheresoftware.b4a.objects.collections.List _eventlogs = null;
String _eventlog[] = null;
int _i = 0;
_passeddata = new anywheresoftware.b4a.objects.collections.List();
_columnnames = new String[(int) (0)];
java.util.Arrays.fill(_columnnames,"");
_eventlogs = new anywheresoftware.b4a.objects.collections.List();
_clearall();
// Each result row is an array of nine strings in header order, with the bowler and batsman names
// joined from Player.
_eventlogs = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,"Select EventID, Over, Ball, Bowl.Name || ' ' || Bowl.Surname as Bowler, Bat.Name || ' ' || Bat.Surname as Batsman, ET.Description as Event, EventRuns, ZoneID, MEL.BowlingAction From TempEventLog MEL, Player Bowl, Player Bat, EventType ET Where MEL.PlayerIDBatting = Bat.PlayerID AND MEL.PlayerIDBowling = Bowl.PlayerID AND MEL.EventTypeID = ET.EventTypeID AND MEL.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND InningsID = "+BA.NumberToString(_passedinningsid)+" ORDER BY EventID",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// With no events, the grid stays empty and no header is built.
if (_eventlogs.getSize()==0) { 
_noevents = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
_noevents = anywheresoftware.b4a.keywords.Common.False;
_passeddata.Initialize();
_passeddata.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Event No","Over","Ball","Bowler","Batsman","Event","Runs","Zone","Bowling Action"}));
_columnnames = new String[(int) (_passeddata.getSize())];
java.util.Arrays.fill(_columnnames,"");
{
final int step29 = 1;
final int limit29 = (int) (_passeddata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_columnnames[_i] = BA.ObjectToString(_passeddata.Get(_i));
 }
};
// Keeps the column count equal to the header count, which is nine here, so _addrow's length check
// matches the query rows.
_numberofcolumns = _columnnames.length;
_setheader(_columnnames);
_numberofrows = (int) (0);
{
final int step41 = 1;
final int limit41 = (int) (_eventlogs.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit41 ;_i = _i + step41 ) {
_eventlog = new String[(int) (0)];
java.util.Arrays.fill(_eventlog,"");
_eventlog = (String[])(_eventlogs.Get(_i));
// Column 1 is the over, parsed so that _addrow can shade by its parity; for example over 3 gives
// white (_cellcoloralt) and over 4 gives _cellcolor.
_selectedover = (int) (Double.parseDouble(_eventlog[(int) (1)]));
_addrow(_eventlog);
 }
};
return "";
}
/**
 * Resets the process-level session values declared at the top of the class.
 */
public static String  _process_globals() throws Exception{
_editbattingteamid = (int) (0);
_editbowlingteamid = (int) (0);
_editeventid = (int) (0);
_editinningsid = (int) (0);
_editfullinningsid = (int) (0);
_editfromeventid = (int) (0);
_edittoeventid = (int) (0);
_hasalreadyloaded = anywheresoftware.b4a.keywords.Common.False;
_addnewball = anywheresoftware.b4a.keywords.Common.False;
_addball = (int) (0);
_addover = (int) (0);
_addbatsmanname = "";
_addbowlername = "";
_addbowlingaction = "";
return "";
}
/**
 * Restores the previously selected row's colour and then highlights the whole clicked row.
 */
public static String  _selectrow(eventlist._rowcoleventlist _rce) throws Exception{
int _i = 0;
// Here _selectedover still holds the previous row's over, which _selectrow set on the last
// selection. After a reload, _clearall has set _selectedrow to -1, so this restore is skipped.
if (_selectedrow>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_selectedover%2==0) { 
_getview(_selectedrow,_i).setColor(_cellcolor);
 }else {
_getview(_selectedrow,_i).setColor(_cellcoloralt);
 };
 }
};
 };
_selectedrow = _rce.Row;
// Stores the new row's over for the next restore.
_selectedover = (int) (Double.parseDouble(_getcell(_selectedrow,(int) (1))));
{
final int step12 = 1;
final int limit12 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
if (_i==_rce.Col) { 
_getview(_rce.Row,_i).setColor(_selectedcellcolor);
_getview(_rce.Row,_i).setColor(_selectedrowcolor);
 }else {
_getview(_rce.Row,_i).setColor(_selectedrowcolor);
 };
 }
};
return "";
}
/**
 * Replaces the text of the label at that grid position.
 */
public static String  _setcell(int _row,int _col,String _text) throws Exception{
_getview(_row,_col).setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Adds a row of header labels above the list, laid out with the same column edges and cell widths
 * as the data cells.
 */
public static String  _setheader(String[] _headers) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// The header is built only once
if (mostCurrent._pnlheader.IsInitialized()) { 
if (true) return "";};
mostCurrent._pnlheader.Initialize(mostCurrent.activityBA,"");
// As in the list, the dark panel shows through the gaps between the header labels.
mostCurrent._pnlheader.setColor(_headerlinecolor);
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"Header");
_l.setText(BA.ObjectToCharSequence(_headers[_i]));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l.setTextSize(_fontsize);
_l.setColor(_headercolor);
_l.setTextColor(_headerfontcolor);
// The column index is stored in the tag, so _header_click can read which header was clicked.
_l.setTag((Object)(_i));
mostCurrent._pnlheader.AddView((android.view.View)(_l.getObject()),_totalcolumnwidth[_i],(int) (0),_columnwidth_1[_i],_rowheight_1);
 }
};
// Placed at the top of the outer scroller with the list's width, so the header scrolls sideways
// together with the rows.
mostCurrent._hscrollview.getPanel().AddView((android.view.View)(mostCurrent._pnlheader.getObject()),mostCurrent._scveventlist.getLeft(),(int) (0),mostCurrent._scveventlist.getWidth(),_rowheight);
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
/**
 * The deleted row is already gone, so the rows at or above its ID are all later events. For
 * example, if EventID 15 is deleted, rows 16 and 17 become 15 and 16. In ascending order, each
 * target ID has just been freed by the previous update. This uses scorer's shared _cursor.
 */
public static String  _updatedeletetableeventids(String _tablename) throws Exception{
int _i = 0;
int _neweventid = 0;
// Shifts the event IDs following the deleted event down by one
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM "+_tablename+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" AND EventID >= "+BA.NumberToString(_deleteballeventid)+" ORDER BY EventID"));
if (mostCurrent._scorer._cursor.getRowCount()!=0) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._scorer._cursor.setPosition(_i);
_neweventid = (int) (mostCurrent._scorer._cursor.GetInt("EventID")-1);
mostCurrent._main._sql1.ExecNonQuery("UPDATE "+_tablename+" SET EventID = "+BA.NumberToString(_neweventid)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+BA.NumberToString(mostCurrent._scorer._cursor.GetInt("EventID")));
 }
};
 };
// The cursor is closed even when no rows matched.
mostCurrent._scorer._cursor.Close();
return "";
}
/**
 * Recomputes the team totals for the edited innings and writes them to the game and extras tables.
 * Errors show a toast instead of propagating.
 */
public static String  _updatetotals() throws Exception{
int _firstbatruns = 0;
int _firstbatwickets = 0;
double _firstbatovers = 0;
int _firstbatextras = 0;
int _firstbatpenalties = 0;
int _firstbatlegbyes = 0;
int _firstbatbyes = 0;
try {
_firstbatruns = mostCurrent._modgeneral._gettotalruns(mostCurrent.activityBA,_editfullinningsid);
_firstbatwickets = mostCurrent._modgeneral._getwickets(mostCurrent.activityBA,_editbattingteamid,_editinningsid,_editfullinningsid);
_firstbatovers = mostCurrent._modgeneral._getovers(mostCurrent.activityBA,_editbattingteamid,_editfullinningsid);
_firstbatextras = mostCurrent._modgeneral._queryextras(mostCurrent.activityBA,_editbattingteamid,_editinningsid,_editfullinningsid,mostCurrent._scorer._noballvalue,mostCurrent._scorer._wideballvalue);
_firstbatpenalties = mostCurrent._modgeneral._querypenalties(mostCurrent.activityBA,_editinningsid,_editbattingteamid);
_firstbatlegbyes = mostCurrent._modgeneral._querylegbyes(mostCurrent.activityBA,_editfullinningsid,_editbattingteamid);
_firstbatbyes = mostCurrent._modgeneral._querybyes(mostCurrent.activityBA,_editfullinningsid,_editbattingteamid);
// Penalties are added to both runs and extras. For example, 150 runs, 12 extras and 5 penalties
// are stored as 155 and 17. Values of _editfullinningsid other than 1 to 4 update only Extras and
// TeamStats.
if (_editfullinningsid==1) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game Set FirstBatTeamRuns = "+BA.NumberToString(_firstbatruns+_firstbatpenalties)+", FirstBatTeamWickets = "+BA.NumberToString(_firstbatwickets)+", FirstBatTeamOvers = "+BA.NumberToString(_firstbatovers)+", FirstBatTeamExtras = "+BA.NumberToString(_firstbatextras+_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid));
 }else if(_editfullinningsid==2) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game Set SecondBatTeamRuns = "+BA.NumberToString(_firstbatruns+_firstbatpenalties)+", SecondBatTeamWickets = "+BA.NumberToString(_firstbatwickets)+", SecondBatTeamOvers = "+BA.NumberToString(_firstbatovers)+", SecondBatTeamExtras = "+BA.NumberToString(_firstbatextras+_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid));
 }else if(_editfullinningsid==3) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings Set FirstBatTeamRuns = "+BA.NumberToString(_firstbatruns+_firstbatpenalties)+", FirstBatTeamWickets = "+BA.NumberToString(_firstbatwickets)+", FirstBatTeamOvers = "+BA.NumberToString(_firstbatovers)+", FirstBatTeamExtras = "+BA.NumberToString(_firstbatextras+_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid));
 }else if(_editfullinningsid==4) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings Set SecondBatTeamRuns = "+BA.NumberToString(_firstbatruns+_firstbatpenalties)+", SecondBatTeamWickets = "+BA.NumberToString(_firstbatwickets)+", SecondBatTeamOvers = "+BA.NumberToString(_firstbatovers)+", SecondBatTeamExtras = "+BA.NumberToString(_firstbatextras+_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid));
 };
mostCurrent._main._sql1.ExecNonQuery("UPDATE Extras Set LegByes = "+BA.NumberToString(_firstbatlegbyes)+", Byes = "+BA.NumberToString(_firstbatbyes)+", Penalties = "+BA.NumberToString(_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_editinningsid)+" And TeamID = "+BA.NumberToString(_editbattingteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TeamStats Set Extras = "+BA.NumberToString(_firstbatextras+_firstbatpenalties)+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And InningsID = "+BA.NumberToString(_editinningsid)+" And TeamID = "+BA.NumberToString(_editbattingteamid));
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateTotals"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Empty; Delete_Click receives the msgbox_result value through WaitFor, not through this method.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Tag stored on every grid cell label; Row and Col give its position in the grid, numbered from
 * zero.
 */
public static class _rowcoleventlist{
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
}
