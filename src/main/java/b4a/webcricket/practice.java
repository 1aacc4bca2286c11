/*
 * Runs the net-practice scoring screen. The user picks a batsman, then either picks a bowler (net
 * session type 2) or goes straight to the pitch, marks where the ball pitched on a pitch image,
 * chooses back or forward foot and then a shot. Each ball is written to the local event log and
 * also posted as JSON to the server. The Android lifecycle methods at the top hand every callback
 * to the BA runtime, which raises the lowercase subs below by name (activity_create,
 * activity_resume, the _click handlers, jobdone). Which panel is showing is held in five static
 * flags that each transition sets together. Selections, pitch coordinates and per-ball flags sit
 * in static fields shared by the handlers, so the handlers rely on being reached in the order
 * list, pitch, back/forward panel, optional wagon wheel.
 */
package b4a.webcricket;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can drive this Activity and collect its menu items; the
 * instance methods handle the lifecycle, and the static underscore methods hold the screen logic.
 */
public class practice extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground, set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static handler reaches its views through it, so the
	 * handlers assume an instance is showing.
	 */
	public static practice mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, which stops further polling; onCreate resets
	 * it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to that sub as its
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; events, hooks and
	 * the paused state all go through it.
	 */
	public static BA processBA;
	/**
	 * BA bound to this instance's layout, created only in afterFirstLayout; it stays null until
	 * then, which onResume uses to tell a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static boolean _backforwardisopen = false;
/**
 * Cursor shared by _checkformissingplayerinfo, _processmissinginfoplayerlist and
 * _processplayerlist; each query replaces it, and whichever method builds the list from it closes
 * it.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static int _practiceserverteamid = 0;
public static int _practiceorgid = 0;
/**
 * Ids of the chosen batsman and bowler, restored from the last logged event in _loadform and sent
 * with every ball; 0 means none chosen yet.
 */
public static int _newbatsmanid = 0;
public static int _newbowlerid = 0;
public static String _practicebowlingaction = "";
public static String _practiceeventtime = "";
/**
 * True for the first _checkformissingplayerinfo after _globals, so the missing-information message
 * appears once per activity instance.
 */
public static boolean _firstrun = false;
/**
 * Server game id as text, looked up in _loadform and sent as gameID in both kinds of server post.
 */
public static String _servergameid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
public anywheresoftware.b4a.objects.collections.Map _map1 = null;
public anywheresoftware.b4a.objects.collections.Map _mapimport = null;
public anywheresoftware.b4a.objects.collections.List _menuitems = null;
/**
 * HTTP job used for posting; _insertpracticeservereventlog creates a new one for each ball, while
 * _insertpracticeplayerscores uses the job created by _globals.
 */
public b4a.webcricket.httpjob _j = null;
/**
 * Top-level map serialised for each post; both posting methods clear it before filling it, so keys
 * from one post do not carry into the next.
 */
public anywheresoftware.b4a.objects.collections.Map _maptop = null;
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _objjson = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
/**
 * True while the player list is for choosing a batsman; _processplayerlist and the list item-click
 * handler both branch on it.
 */
public static boolean _insertingbatsman = false;
/**
 * Running OrderNo handed out while bowling-order rows are written or renumbered; each pass ends
 * with it back at 1 or restarts it at 1.
 */
public static int _bowlingnr = 0;
/**
 * Starts at 1 in _loadform and rises with each order row written at load, so it ends one past the
 * last OrderNo; that value is used to put a player after everyone else.
 */
public static int _bowlercount = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnewbatsman = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbowlerlist = null;
/**
 * True from _loadform until the first bowler is picked. While true, listing batsmen writes the
 * initial order rows and picking a batsman returns to the start screen instead of moving on.
 */
public static boolean _fromload = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackforward = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackattack = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackdefense = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnforwardattack = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnforwarddefense = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpull = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhook = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwicketball = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsweep = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlegglance = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursoreventlog = null;
/**
 * One of five screen flags, with start screen, player list, pitch and back/forward; each
 * transition sets all five, and _setscreen shows the first one found true.
 */
public static boolean _wagonwheelisopen = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
/**
 * Wagon wheel panel size in pixels, a square set by _setfield; the shot buttons are placed at
 * fractions of the height.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsquaredrive = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncoverdrive = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstraightdrive = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnondrive = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlatecut = null;
/**
 * Per-ball flags holding 0 or 1 that are sent with each event; _backfoot and _defended return to 0
 * after every logged ball, while _aroundwicket follows the round-the-wicket checkbox.
 */
public static int _backfoot = 0;
public static int _defended = 0;
public static int _aroundwicket = 0;
public b4a.webcricket.httputils2service _httputils2service = null;
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
public b4a.webcricket.modgeneral _modgeneral = null;
public b4a.webcricket.penaltyruns _penaltyruns = null;
public b4a.webcricket.livescoringsettings _livescoringsettings = null;
public b4a.webcricket.newgame _newgame = null;
public b4a.webcricket.register _register = null;
public b4a.webcricket.eventlist _eventlist = null;
public b4a.webcricket.settings _settings = null;
public b4a.webcricket.modlivescoring _modlivescoring = null;
public b4a.webcricket.fixtures _fixtures = null;
public b4a.webcricket.charts _charts = null;
public b4a.webcricket.dateutils _dateutils = null;
public b4a.webcricket.dbutils _dbutils = null;
public b4a.webcricket.didnotbat _didnotbat = null;
public b4a.webcricket.downloadgame _downloadgame = null;
public b4a.webcricket.eventlistedit _eventlistedit = null;
public b4a.webcricket.help _help = null;
public b4a.webcricket.howout _howout = null;
public b4a.webcricket.modscoringareas _modscoringareas = null;
public b4a.webcricket.officials _officials = null;
public b4a.webcricket.options _options = null;
public b4a.webcricket.optionsbattingorder _optionsbattingorder = null;
public b4a.webcricket.optionsedit _optionsedit = null;
public b4a.webcricket.optionsendgame _optionsendgame = null;
public b4a.webcricket.optionseventlist _optionseventlist = null;
public b4a.webcricket.optionsmanofmatch _optionsmanofmatch = null;
public b4a.webcricket.optionsscorecard _optionsscorecard = null;
public b4a.webcricket.otherruns _otherruns = null;
public b4a.webcricket.players _players = null;
public b4a.webcricket.pushservice _pushservice = null;
public b4a.webcricket.reportdisplay _reportdisplay = null;
public b4a.webcricket.reports _reports = null;
public b4a.webcricket.scorecard _scorecard = null;
public b4a.webcricket.scoringareas _scoringareas = null;
public b4a.webcricket.setup _setup = null;
public b4a.webcricket.syncserver _syncserver = null;
public b4a.webcricket.teams _teams = null;
public b4a.webcricket.venues _venues = null;
public b4a.webcricket.wormcharts _wormcharts = null;
/**
 * Text returned by _getroundorover for the picked bowler; only the value AroundWicket ticks the
 * round-the-wicket box.
 */
public static String _bowlingroundorover = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblbatsman = null;
/**
 * Batsman list data keyed by PlayerID with the display name as value and a header entry under key
 * 0. Its insertion order matches the list rows, so a clicked row position indexes it directly.
 */
public anywheresoftware.b4a.objects.collections.Map _mapbatsmen = null;
public anywheresoftware.b4a.objects.collections.Map _mapplayer = null;
/**
 * Shown in the batsman label together with the next event number.
 */
public static String _batsmanname = "";
/**
 * Batting hand of the current batsman; the value Left mirrors the shot buttons, and any other
 * value uses the right-handed layout.
 */
public static String _battinghand = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnleftalone = null;
/**
 * True while the list shows players with missing information; item clicks then take the editing
 * branch instead of choosing a batsman or bowler.
 */
public static boolean _editingplayer = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblinstruction = null;
public static boolean _cricketpitchisopen = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcricketpitch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcricketpitch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcricketfield = null;
public static int _pnlcricketpitchwidth = 0;
public static int _pnlcricketpitchheight = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
/**
 * Last touch-down point on the pitch panel in pixels; it is drawn as the pitch dot and, divided by
 * the panel size, sent with each ball.
 */
public static float _xdown = 0f;
public static float _ydown = 0f;
public static float _xdownfixed = 0f;
public static float _ydownfixed = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreversesweep = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscoop = null;
public static boolean _startscreenisopen = false;
public static boolean _playerlistisopen = false;
/**
 * Pitch point as a fraction of the pitch panel size, computed just before each server post.
 */
public static double _pitchpointx = 0;
public static double _pitchpointy = 0;
/**
 * Bowling action id fetched for the picked bowler and sent with each ball.
 */
public static int _bowlingactionid = 0;
/**
 * One map per batting-team player, filled by _processplayerstatsinsert and collected in
 * _listplayerstats for the player-scores post.
 */
public anywheresoftware.b4a.objects.collections.Map[] _mapplayerstats = null;
public anywheresoftware.b4a.objects.collections.List _listplayerstats = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorplayers = null;
/**
 * Fixed pitch point state: _settingpitchpoint is true while the user places the point,
 * _pitchpointisset once OK confirms it. While set, pitch touches are ignored and the stored dot is
 * reused for every ball.
 */
public static boolean _settingpitchpoint = false;
public static boolean _pitchpointisset = false;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkroundthewicket = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfixedpitchpoint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwideball = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayandmiss = null;

// Process globals of all modules are initialized through the main module.
public static void initializeProcessGlobals() {
		// Calls main's static initializeProcessGlobals by reflection, so the process globals of
		// all modules are set up from main; any failure is rethrown unchecked and stops the
		// create.
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Makes this instance current, builds the process BA on first use or finishes a paused earlier
 * instance, then installs an empty BALayout and waits for it to be measured before any create
 * event is raised.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.practice");
        // Builds the runtime's table of this class's subs, which is used whenever an event is
        // raised by name.
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else {
        // A newer instance finishes the one that paused without finishing, so two copies of this
        // screen never stay alive together.
        if (practice.previousOne != null) {
            Activity p = practice.previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (practice).");
                p.finish();
            }
        }
    }
    // The process stays marked paused until afterFirstLayout clears it.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
		// Drops the shared link to the previous activity BA; afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is scheduled here only when startFromActivity returns true; the same
        // runnable is also passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
	}
    /**
     * Polls every 5 ms until the layout reports a width, then fixes the layout params to the
     * measured size and runs afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // The activity may have been paused, which clears mostCurrent, before its layout was
            // ever measured.
            if (mostCurrent == null)
                return;
            // Wait until the layout has been measured.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The params take the measured pixel size before any layout file is loaded into the
            // container.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	/**
	 * Creates the instance BA and the activity wrapper, raises globals and activity_create, and
	 * then raises activity_resume; it returns early whenever another instance has become current.
	 */
	private void afterFirstLayout () {
        // A late callback for an older instance stops here, so only the current one is
        // initialised.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.practice");
      processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for every new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode an extra SHELL and CREATE handshake is raised and the activity wrapper is
        // set up again for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.practice", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then this module's globals, and only then
        // activity_create, whose handlers use the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (practice) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst, which is true only for the first create in this
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause that clears mostCurrent; in that case
		// activity_resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (practice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected here during activity_create and turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook supply the whole menu, and otherwise adds each collected item; it returns false only
	 * when nothing was collected.
	 */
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
        // A hook returning true has built the menu itself, so the collected items are skipped.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used for items flagged
				        // to go on the bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name lowercased with the runtime's locale, plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}    
 /**
  * The home button raises activity_actionbarhomeclick; every other item goes to the base class,
  * because the menu entries carry their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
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
     * Forwarded only when the sub exists, with the new focus state as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event from the UI thread with the item title as the sender and reports the
	 * click as handled.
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
		return practice.class;
	}
    /**
     * Whether the key subs exist is looked up on the first key event and cached for later ones.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With an activity_keypress sub, Back on API 18 and above is
	 * posted and reported as handled at once, leaving the sub to decide later; other keys run the
	 * sub inline and reach the base class only when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // The Back press is handled on a later pass of the message loop, and its result
                // can no longer change what onKeyDown returned.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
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
         * A null or true result counts as handled. False on Back finishes the activity; false on
         * any other key lets the caller pass the key on.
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
	/**
	 * Same pattern as onKeyDown for key release: a hook first, then activity_keyup, whose null or
	 * true result consumes the key.
	 */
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
	/**
	 * Stores the new intent so getIntent returns it before the hooks run.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has run or for an instance that is no longer current.
     * Otherwise it raises activity_pause with whether the activity is finishing, and unless
     * dontPause is set marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (practice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (practice) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume only if the instance it was made for is still current, checked both
     * before and after the process is marked running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			practice mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (practice) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Results go to the process BA first and then to the hooks, along with the request and result
     * codes.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates this instance's view wrappers and resets the
	 * per-activity state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, passing true when its grant result is
     * 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the Practice layout, which binds the named views to the wrapper fields, and then prepares
 * the session in _loadform; activity_resume follows and checks for missing player information.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Practice",mostCurrent.activityBA);
_loadform();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume re-checks for missing player information; when nothing is missing, this also lays
 * out the field and re-applies the open screen.
 */
public static String _activity_resume() throws Exception{
_checkformissingplayerinfo();
return "";
}
/**
 * Back-foot attack: flags the back foot and opens the wagon wheel without logging anything. The
 * wagon-wheel shot then sets its own event type before logging, so only _backfoot carries over
 * into the logged ball.
 */
public static String _btnbackattack_click() throws Exception{
_backfoot = (int) (1);
mostCurrent._scorer._eventtypeid /*int*/  = (int) (30);
_showwagonwheel();
return "";
}
/**
 * Defensive shots log the ball straight away with both flags set and then start the next delivery
 * through _showbowlerlist; _inserteventlog puts the flags back to 0.
 */
public static String _btnbackdefense_click() throws Exception{
_backfoot = (int) (1);
_defended = (int) (1);
mostCurrent._scorer._eventtypeid /*int*/  = (int) (31);
_inserteventlog();
_showbowlerlist();
return "";
}
/**
 * Starts the next delivery. It hides the start label and this button and leaves batsman mode, then
 * either lists the bowlers (type 2) or opens the pitch.
 */
public static String _btnbowlerlist_click() throws Exception{
_startscreenisopen = anywheresoftware.b4a.keywords.Common.False;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.True;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_insertingbatsman = anywheresoftware.b4a.keywords.Common.False;
// Net session type 2 picks a bowler from the list, the others go straight to the pitch.
if (mostCurrent._main._netsessiontypeid /*int*/ ==2) { 
_processplayerlist();
_populateplayerlist();
 }else {
_showcricketpitch();
 };
// New Batsman is moved to the bottom strip so it stays reachable over the list or the pitch.
_setbuttonstobottom();
return "";
}
/**
 * Every wagon-wheel and single-step shot button follows one pattern: set the event type, log the
 * ball with the current flags, then start the next delivery.
 */
public static String _btncoverdrive_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (40);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btncut_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (37);
_inserteventlog();
_showbowlerlist();
return "";
}
/**
 * Forward attack leaves _backfoot at 0 and, like the back-foot attack, leaves the logging to the
 * wagon-wheel shot that follows.
 */
public static String _btnforwardattack_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (32);
_showwagonwheel();
return "";
}
/**
 * Only _defended is set, so this ball is logged with backfoot 0 and defended 1.
 */
public static String _btnforwarddefense_click() throws Exception{
_defended = (int) (1);
mostCurrent._scorer._eventtypeid /*int*/  = (int) (33);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnhook_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (45);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnlatecut_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (36);
_inserteventlog();
_showbowlerlist();
return "";
}
/**
 * Logged with the same flags as a back-foot defence; only the event type differs.
 */
public static String _btnleftalone_click() throws Exception{
_backfoot = (int) (1);
_defended = (int) (1);
mostCurrent._scorer._eventtypeid /*int*/  = (int) (35);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnlegglance_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (46);
_inserteventlog();
_showbowlerlist();
return "";
}
/**
 * Opens the list in batsman mode; while _fromload is still true, _processplayerlist also writes
 * the initial bowling order.
 */
public static String _btnnewbatsman_click() throws Exception{
_startscreenisopen = anywheresoftware.b4a.keywords.Common.False;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.True;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_insertingbatsman = anywheresoftware.b4a.keywords.Common.True;
_processplayerlist();
_populateplayerlist();
return "";
}
/**
 * While a fixed pitch point is being chosen, OK confirms it. Otherwise OK leaves the pitch and
 * opens the back/forward panel; with a fixed point set it first refreshes the event time, except
 * in session type 2, where picking the bowler sets it.
 */
public static String _btnok_click() throws Exception{
if (_settingpitchpoint==anywheresoftware.b4a.keywords.Common.True) { 
_settingpitchpoint = anywheresoftware.b4a.keywords.Common.False;
_pitchpointisset = anywheresoftware.b4a.keywords.Common.True;
// From now on, pitch touches are ignored and each ball reuses this point.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The pitch point has been set for each delivery"),BA.ObjectToCharSequence("Pitch Point Set"),processBA);
 }else {
if (_pitchpointisset && mostCurrent._main._netsessiontypeid /*int*/ !=2) { 
mostCurrent._scorer._eventtime /*String*/  = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
_startscreenisopen = anywheresoftware.b4a.keywords.Common.False;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.False;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.True;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkfixedpitchpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The round-the-wicket box moves into the left slot under OK that the now-hidden fixed-point box
// used.
mostCurrent._chkroundthewicket.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setTop((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._chkroundthewicket.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
public static String _btnondrive_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (42);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnplayandmiss_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (49);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnpull_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (43);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnreversesweep_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (38);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnscoop_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (47);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnsquaredrive_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (39);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnstraightdrive_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (41);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnsweep_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (44);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnwicketball_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (34);
_inserteventlog();
_showbowlerlist();
return "";
}
public static String _btnwideball_click() throws Exception{
mostCurrent._scorer._eventtypeid /*int*/  = (int) (48);
_inserteventlog();
_showbowlerlist();
return "";
}
/**
 * Looks up players of the latest game who are missing required details. If there are any, the list
 * switches to editing mode and shows them, and the list builder closes the cursor; if there are
 * none, the cursor is closed here and the field and screen are laid out.
 */
public static String _checkformissingplayerinfo() throws Exception{
_cursor = mostCurrent._modgeneral._getpracticemissinginfoplayers(mostCurrent.activityBA,mostCurrent._scorer._latestgameid /*int*/ );
// Any row at all keeps the session on the editing list.
if (_cursor.getRowCount()>0) { 
_editingplayer = anywheresoftware.b4a.keywords.Common.True;
if (_firstrun==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The following players need to have their information updated before you can start your net session"),BA.ObjectToCharSequence("Information Required"),processBA);
_firstrun = anywheresoftware.b4a.keywords.Common.False;
 };
_processmissinginfoplayerlist();
_populateplayerlist();
 }else {
_cursor.Close();
// The panels and shot buttons are sized again on every resume that finds nothing missing.
_setfield();
_editingplayer = anywheresoftware.b4a.keywords.Common.False;
_setscreen();
 };
return "";
}
/**
 * Reads the checkbox state rather than the argument. Ticking starts a placement: the next touch
 * records the point and OK confirms it. Unticking drops the fixed point, disables OK until a new
 * touch and wipes the pitch drawing.
 */
public static String _chkfixedpitchpoint_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfixedpitchpoint.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please click on the cricket pitch to set the pitch point for each delivery"),BA.ObjectToCharSequence("Set Pitch Point"),processBA);
_settingpitchpoint = anywheresoftware.b4a.keywords.Common.True;
_pitchpointisset = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You can now manually set the Pitch Point for each delivery"),BA.ObjectToCharSequence("Manual Pitch Point"),processBA);
_settingpitchpoint = anywheresoftware.b4a.keywords.Common.False;
_pitchpointisset = anywheresoftware.b4a.keywords.Common.False;
_xdownfixed = (float) (0);
_ydownfixed = (float) (0);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The transparent circle is centred on the panel with a radius equal to its height, which reaches
// past every corner of the narrower panel and paints over the old dot.
mostCurrent._canvasfield.DrawCircle((float) (_pnlcricketpitchwidth/(double)2),(float) (_pnlcricketpitchheight/(double)2),_pnlcricketpitchheight,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (_pnlcricketpitchwidth*(double)0.05));
 };
return "";
}
/**
 * Stores the choice in the current bowler's PlayerStats row for the latest game, as AroundWicket
 * or empty text in the HowOut column; when that bowler is next picked, the box is ticked if
 * _getroundorover returns AroundWicket.
 */
public static String _chkroundthewicket_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_aroundwicket = (int) (1);
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update PlayerStats Set HowOut = 'AroundWicket' Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerID = "+BA.NumberToString(_newbowlerid));
 }else {
_aroundwicket = (int) (0);
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update PlayerStats Set HowOut = '' Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerID = "+BA.NumberToString(_newbowlerid));
 };
return "";
}
/**
 * Sets the pitch zone from the touch height and redraws the dot. For example, on a 1000 px panel a
 * touch at y 500 is below 360 and gives PitchPointID 1, y 250 lies between 190 and 360 and gives
 * 2, and y 100 gives 3. The dot radius is 5% of the panel width.
 */
public static String _drawpitchdot() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("669074946","yDown: "+BA.NumberToString(_ydown),0);
// The pitch zone depends on how far down the pitch the ball landed.
if (_ydown>_pnlcricketpitchheight*(double)0.36) { 
mostCurrent._scorer._pitchpointid /*int*/  = (int) (1);
 }else if(_ydown<=_pnlcricketpitchheight*(double)0.36) { 
if (_ydown>_pnlcricketpitchheight*(double)0.19) { 
mostCurrent._scorer._pitchpointid /*int*/  = (int) (2);
 }else {
mostCurrent._scorer._pitchpointid /*int*/  = (int) (3);
 };
 }else {
mostCurrent._scorer._pitchpointid /*int*/  = (int) (3);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("669074962","PitchPointID: "+BA.NumberToString(mostCurrent._scorer._pitchpointid /*int*/ ),0);
// The old drawing is wiped first, so only one dot is ever shown.
mostCurrent._canvasfield.DrawCircle((float) (_pnlcricketpitchwidth/(double)2),(float) (_pnlcricketpitchheight/(double)2),_pnlcricketpitchheight,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (_pnlcricketpitchwidth*(double)0.05));
mostCurrent._canvasfield.DrawCircle(_xdown,_ydown,(float) (_pnlcricketpitchwidth*(double)0.05),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (_pnlcricketpitchwidth*(double)0.05));
return "";
}
/**
 * Creates fresh wrappers and resets the per-activity state for each new instance.
 */
public static String _globals() throws Exception{
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapimport = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._menuitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._j = new b4a.webcricket.httpjob();
mostCurrent._maptop = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
mostCurrent._lstplayers = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_insertingbatsman = false;
_bowlingnr = 0;
_bowlercount = 0;
mostCurrent._btnnewbatsman = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbowlerlist = new anywheresoftware.b4a.objects.ButtonWrapper();
_fromload = false;
// Set true here so the missing-information message can appear again for this instance.
_firstrun = true;
mostCurrent._pnlbackforward = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnbackattack = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbackdefense = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnforwardattack = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnforwarddefense = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpull = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwicketball = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsweep = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlegglance = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cursoreventlog = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_wagonwheelisopen = false;
mostCurrent._bmpwagonwheel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgwagonwheel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlwagonwheel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwagonwheelwidth = 0;
_pnlwagonwheelheight = 0;
mostCurrent._btnsquaredrive = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncoverdrive = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstraightdrive = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnondrive = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlatecut = new anywheresoftware.b4a.objects.ButtonWrapper();
_backfoot = 0;
_defended = 0;
_aroundwicket = 0;
_bowlingroundorover = "";
mostCurrent._lblbatsman = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mapbatsmen = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapplayer = new anywheresoftware.b4a.objects.collections.Map();
_batsmanname = "";
_battinghand = "";
mostCurrent._btnleftalone = new anywheresoftware.b4a.objects.ButtonWrapper();
_editingplayer = false;
mostCurrent._lblinstruction = new anywheresoftware.b4a.objects.LabelWrapper();
_cricketpitchisopen = false;
mostCurrent._pnlcricketpitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgcricketpitch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmpcricketfield = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pnlcricketpitchwidth = 0;
_pnlcricketpitchheight = 0;
mostCurrent._canvasfield = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_xdown = 0f;
_ydown = 0f;
_xdownfixed = 0f;
_ydownfixed = 0f;
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreversesweep = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscoop = new anywheresoftware.b4a.objects.ButtonWrapper();
_startscreenisopen = false;
_playerlistisopen = false;
_backforwardisopen = false;
_pitchpointx = 0;
_pitchpointy = 0;
_bowlingactionid = 0;
// A one-element placeholder; _loadform replaces it with an array sized to the team.
mostCurrent._mapplayerstats = new anywheresoftware.b4a.objects.collections.Map[(int) (1)];
{
int d0 = mostCurrent._mapplayerstats.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mapplayerstats[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
mostCurrent._listplayerstats = new anywheresoftware.b4a.objects.collections.List();
_servergameid = "";
mostCurrent._cursorplayers = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_settingpitchpoint = false;
_pitchpointisset = false;
mostCurrent._chkroundthewicket = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfixedpitchpoint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnwideball = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnplayandmiss = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Writes the ball to the local log, posts it to the server, then clears the foot and defence
 * flags. The reset has to come after the post, because the post reads those flags.
 */
public static String _inserteventlog() throws Exception{
mostCurrent._modgeneral._insertpracticeeventlogs(mostCurrent.activityBA,mostCurrent._scorer._eventtypeid /*int*/ ,_backfoot,_defended,_aroundwicket,_xdown,_ydown,mostCurrent._scorer._pitchpointid /*int*/ );
_insertpracticeservereventlog();
_backfoot = (int) (0);
_defended = (int) (0);
// The label shows the next event id as read from the scorer module; nothing here advances it.
mostCurrent._lblbatsman.setText(BA.ObjectToCharSequence((_batsmanname+" - Event No "+BA.NumberToString(mostCurrent._scorer._nexteventid /*int*/ ))));
return "";
}
/**
 * Posts the per-player list built by _loadform. maptop is reset first because
 * _insertpracticeservereventlog reuses it.
 */
public static String _insertpracticeplayerscores() throws Exception{
// Starts from an empty map so the keys left by a ball post are not sent again.
mostCurrent._maptop.Clear();
mostCurrent._j._initialize(processBA,"InsertPracticePlayerScores",practice.getObject());
mostCurrent._maptop.Put((Object)("playerStats"),(Object)(mostCurrent._listplayerstats.getObject()));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
anywheresoftware.b4a.keywords.Common.LogImpl("669337098","json="+mostCurrent._objjson.ToPrettyString((int) (2)),0);
// The body is a single form field named json holding the pretty-printed JSON, and the request is
// then marked as form-urlencoded.
mostCurrent._j._poststring(mostCurrent._main._baseurl /*String*/ +"/api/insertpracticeplayerscores","json="+mostCurrent._objjson.ToPrettyString((int) (2)));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
/**
 * Builds one JSON object per ball from the shared selection state and posts it. For example, a
 * touch at (150, 400) on a 300 by 1000 pitch panel gives pitchPointX 0.5 and pitchPointY 0.4.
 */
public static String _insertpracticeservereventlog() throws Exception{
// The pitch point is sent relative to the pitch size.
_pitchpointx = _xdown/(double)_pnlcricketpitchwidth;
_pitchpointy = _ydown/(double)_pnlcricketpitchheight;
mostCurrent._maptop.Clear();
// A job of its own for each ball, so an answer still on its way is not read under the next ball's job.
mostCurrent._j = new b4a.webcricket.httpjob();
mostCurrent._j._initialize(processBA,"InsertPracticeServerEventLog",practice.getObject());
mostCurrent._maptop.Put((Object)("gameID"),(Object)(""+_servergameid));
mostCurrent._maptop.Put((Object)("eventID"),(Object)(mostCurrent._scorer._cureventid /*int*/ ));
mostCurrent._maptop.Put((Object)("teamID"),(Object)(mostCurrent._main._curbattingteamid /*int*/ ));
// serverTeamID and orgID are sent as the constant 1.
mostCurrent._maptop.Put((Object)("serverTeamID"),(Object)(1));
mostCurrent._maptop.Put((Object)("orgID"),(Object)(1));
mostCurrent._maptop.Put((Object)("eventTypeID"),(Object)(mostCurrent._scorer._eventtypeid /*int*/ ));
mostCurrent._maptop.Put((Object)("playerIDBatting"),(Object)(_newbatsmanid));
mostCurrent._maptop.Put((Object)("playerIDBowling"),(Object)(_newbowlerid));
mostCurrent._maptop.Put((Object)("eventTime"),(Object)(""+mostCurrent._scorer._eventtime /*String*/ ));
mostCurrent._maptop.Put((Object)("backfoot"),(Object)(_backfoot));
mostCurrent._maptop.Put((Object)("defended"),(Object)(_defended));
mostCurrent._maptop.Put((Object)("aroundWicket"),(Object)(_aroundwicket));
mostCurrent._maptop.Put((Object)("netSessionTypeID"),(Object)(mostCurrent._main._netsessiontypeid /*int*/ ));
mostCurrent._maptop.Put((Object)("bowlingActionID"),(Object)(_bowlingactionid));
mostCurrent._maptop.Put((Object)("pitchPointX"),(Object)(_pitchpointx));
mostCurrent._maptop.Put((Object)("pitchPointY"),(Object)(_pitchpointy));
mostCurrent._maptop.Put((Object)("pitchPointID"),(Object)(mostCurrent._scorer._pitchpointid /*int*/ ));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
anywheresoftware.b4a.keywords.Common.LogImpl("669206045","json="+mostCurrent._objjson.ToPrettyString((int) (2)),0);
mostCurrent._j._poststring(mostCurrent._main._baseurl /*String*/ +"/api/insertpracticeservereventlog","json="+mostCurrent._objjson.ToPrettyString((int) (2)));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
/**
 * Runs when either post finishes. On success the server's reply is logged under the matching job
 * name; on failure the error is shown and logged. The job is released in both cases.
 */
public static String _jobdone(b4a.webcricket.httpjob _j) throws Exception{
if (_j._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_j._jobname /*String*/ ,"InsertPracticeServerEventLog","InsertPracticePlayerScores")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("669271560",_j._getstring /*String*/ (),0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("669271566",_j._getstring /*String*/ (),0);
 break; }
}
;
 }else {
// Failures appear as a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("669271576",_j._errormessage /*String*/ ,0);
 };
_j._release /*String*/ ();
return "";
}
/**
 * Prepares a session. It loads the field and pitch images, clears the temporary bowling order,
 * resets counters and flags to the start screen, restores the event and player ids from the last
 * logged event, and posts one entry per batting-team player to the server.
 */
public static String _loadform() throws Exception{
_insertingbatsman = anywheresoftware.b4a.keywords.Common.True;
// Server game id for the latest local game, kept as text.
_servergameid = BA.NumberToString(mostCurrent._modgeneral._getservergameid(mostCurrent.activityBA,mostCurrent._scorer._latestgameid /*int*/ ));
// The wagon wheel uses the full-field image and the pitch panel uses the pitch image, both read
// from the assets folder.
mostCurrent._bmpwagonwheel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
mostCurrent._imgwagonwheel.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
mostCurrent._bmpcricketfield.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_pitch_2.png");
mostCurrent._imgcricketpitch.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcricketfield.getObject()));
_fromload = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.False);
// TempPlayerOrder starts empty; the first batsman listing during load fills it again.
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Delete From TempPlayerOrder ");
_bowlingnr = (int) (1);
_bowlercount = (int) (1);
mostCurrent._mapplayer.Initialize();
mostCurrent._mapbatsmen.Initialize();
mostCurrent._maptop.Initialize();
mostCurrent._listplayerstats.Initialize();
_battinghand = "Right";
_bowlingroundorover = "";
_startscreenisopen = anywheresoftware.b4a.keywords.Common.True;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.False;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
_backfoot = (int) (0);
_defended = (int) (0);
_aroundwicket = (int) (0);
mostCurrent._cursoreventlog = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursoreventlog = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._cursoreventlog, mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select * FROM MatchPracticeEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid /*int*/ )+" ORDER BY EventID"));
// Continue from the last logged event, if any.
if (mostCurrent._cursoreventlog.getRowCount()>0) { 
// The rows are ordered by EventID, so the last row holds the latest event. For example, with
// events 1 to 12 logged the current event is 12 and the next is 13; an empty log gives 0 and 1.
mostCurrent._cursoreventlog.setPosition((int) (mostCurrent._cursoreventlog.getRowCount()-1));
mostCurrent._scorer._cureventid /*int*/  = mostCurrent._cursoreventlog.GetInt("EventID");
mostCurrent._scorer._eventtypeid /*int*/  = mostCurrent._cursoreventlog.GetInt("EventTypeID");
mostCurrent._scorer._nexteventid /*int*/  = (int) (mostCurrent._scorer._cureventid /*int*/ +1);
_newbowlerid = mostCurrent._cursoreventlog.GetInt("PlayerIDBowling");
_newbatsmanid = mostCurrent._cursoreventlog.GetInt("PlayerIDBatting");
 }else {
mostCurrent._scorer._cureventid /*int*/  = (int) (0);
mostCurrent._scorer._eventtypeid /*int*/  = (int) (0);
mostCurrent._scorer._nexteventid /*int*/  = (int) (mostCurrent._scorer._cureventid /*int*/ +1);
_newbowlerid = (int) (0);
_newbatsmanid = (int) (0);
 };
mostCurrent._cursoreventlog.Close();
// The batting team's players feed both the server player list here and the batsman list later.
mostCurrent._cursorplayers = mostCurrent._modgeneral._getteamplayers(mostCurrent.activityBA,mostCurrent._main._curbattingteamid /*int*/ );
// The array is sized to the team; with no players the loop runs zero times and an empty list is
// posted.
mostCurrent._mapplayerstats = new anywheresoftware.b4a.objects.collections.Map[mostCurrent._cursorplayers.getRowCount()];
{
int d0 = mostCurrent._mapplayerstats.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mapplayerstats[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
{
// The limit is the count minus 1, so an empty cursor gives -1 and no pass.
final int limit32 = (int) (mostCurrent._cursorplayers.getRowCount()-1);
for (int _i = 0 ; _i <= limit32; _i++) {
mostCurrent._cursorplayers.setPosition(_i);
_processplayerstatsinsert(_i,mostCurrent._cursorplayers.GetInt("PlayerID"),mostCurrent._cursorplayers.GetInt("ServerPlayerID"),mostCurrent._cursorplayers.GetString("Name"),mostCurrent._cursorplayers.GetString("Surname"));
 }
};
mostCurrent._cursorplayers.Close();
// Posted once per load, after every player map has been added to _listplayerstats.
_insertpracticeplayerscores();
return "";
}
/**
 * Runs the selection as a resumable sub, because picking a batsman can wait for the batting-hand
 * dialog; the parent argument is null.
 */
public static void  _lstplayers_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstPlayers_ItemClick rsub = new ResumableSub_lstPlayers_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * State machine: state 1 picks the branch, the batsman branch runs through states 11 to 45 and may
 * stop at 35 for the dialog and continue at 63, the bowler branch runs 47 to 61, and every path
 * ends at 62 and then -1. Position 0 is the header row and does nothing in any branch.
 */
public static class ResumableSub_lstPlayers_ItemClick extends BA.ResumableSub {
public ResumableSub_lstPlayers_ItemClick(b4a.webcricket.practice parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.webcricket.practice parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Choose the branch: editing a player, picking a batsman or picking a bowler.
this.state = 62;
if (practice._editingplayer) { 
this.state = 3;
}else if(practice._insertingbatsman) { 
this.state = 11;
}else {
this.state = 47;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (_position==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 62;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 45;
if (_position==0) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 45;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
if (practice._newbatsmanid!=0) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
// The outgoing batsman's order row gets _bowlercount, which places him after all the rows numbered
// at load; for example, with four players numbered 1 to 4 he gets 5.
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update TempPlayerOrder Set OrderNo = "+BA.NumberToString(practice._bowlercount)+" Where PlayerID = "+BA.NumberToString(practice._newbatsmanid));
break;

case 20:
this.state = 21;
practice._newbatsmanid = (int) (0);
// The item value is the PlayerID that _processplayerlist attached to the row.
practice._newbatsmanid = (int)(BA.ObjectToNumber(_value));
practice._insertingbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
// GetValueAt works by row position because the header sits at index 0 in both the list and the
// map.
practice._batsmanname = BA.ObjectToString(mostCurrent._mapbatsmen.GetValueAt(_position));
mostCurrent._lblbatsman.setText(BA.ObjectToCharSequence((practice._batsmanname+" - Event No "+BA.NumberToString(mostCurrent._scorer._nexteventid /*int*/ ))));
break;

case 21:
this.state = 32;
// Right after load the user still has to press the start button; later batsman changes go straight
// on to the bowler list (type 2) or the pitch.
if (practice._fromload) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 32;
practice._startscreenisopen = anywheresoftware.b4a.keywords.Common.True;
practice._playerlistisopen = anywheresoftware.b4a.keywords.Common.False;
practice._cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
practice._backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
practice._wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblinstruction.setText(BA.ObjectToCharSequence("Click 'Start Session' to start"));
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 31;
// In session type 2 the bowler list opens; otherwise the pitch opens.
if (mostCurrent._main._netsessiontypeid /*int*/ ==2) { 
this.state = 28;
}else {
this.state = 30;
}
break;

case 28:
this.state = 31;
practice._btnbowlerlist_click();
practice._bowlingnr = (int) (1);
break;

case 30:
this.state = 31;
practice._showcricketpitch();
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
// Batting hand from the player record; an empty value counts as unknown and brings up the dialog.
practice._battinghand = mostCurrent._modgeneral._getbattinghand(mostCurrent.activityBA,practice._newbatsmanid);
break;

case 33:
this.state = 44;
if (practice._battinghand.equals("")) { 
this.state = 35;
}else {
this.state = 43;
}
break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Batting hand required. Press 'Yes' or 'Cancel' to set the batsman as RIGHT handed, 'No' to set them as LEFT handed"),BA.ObjectToCharSequence("Batting Hand"),"Yes","Cancel","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Resumes in state 63 once the dialog is answered.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 63;
return;

case 63:
this.state = 36;
// The dialog answer arrives as the first element of result.
_result = (Integer) result[0];
break;

case 36:
this.state = 41;
// Yes and Cancel both store Right, and any other answer stores Left; the choice is saved to the
// Player table for this batsman.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE || _result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 41;
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update Player Set BattingHand = 'Right' Where PlayerID = "+BA.NumberToString(practice._newbatsmanid));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The Batsman has been set as RIGHT handed"),BA.ObjectToCharSequence("Batting Hand Updated"),processBA);
practice._setshotselectionbuttons();
break;

case 40:
this.state = 41;
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update Player Set BattingHand = 'Left' Where PlayerID = "+BA.NumberToString(practice._newbatsmanid));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The Batsman has been set as LEFT handed"),BA.ObjectToCharSequence("Batting Hand Updated"),processBA);
practice._setshotselectionbuttons();
break;

case 41:
this.state = 44;
break;

case 43:
this.state = 44;
practice._setshotselectionbuttons();
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 62;
break;

case 47:
this.state = 48;
break;

case 48:
this.state = 61;
if (_position==0) { 
this.state = 50;
}else {
this.state = 52;
}
break;

case 50:
this.state = 61;
break;

case 52:
this.state = 53;
// The event time is stamped when the bowler is picked, which is why the pitch touch and OK leave
// it alone in type 2.
mostCurrent._scorer._eventtime /*String*/  = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
practice._newbowlerid = (int) (0);
practice._newbowlerid = (int)(BA.ObjectToNumber(_value));
// This text decides whether the round-the-wicket box is ticked below.
practice._bowlingroundorover = mostCurrent._modgeneral._getroundorover(mostCurrent.activityBA,mostCurrent._scorer._latestgameid /*int*/ ,practice._newbowlerid);
break;

case 53:
this.state = 60;
if (practice._bowlingroundorover.equals("AroundWicket")) { 
this.state = 55;
}else {
this.state = 57;
}
break;

case 55:
this.state = 60;
mostCurrent._chkroundthewicket.setChecked(anywheresoftware.b4a.keywords.Common.True);
break;

case 57:
this.state = 60;
mostCurrent._chkroundthewicket.setChecked(anywheresoftware.b4a.keywords.Common.False);
break;

case 60:
this.state = 61;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Picking a bowler opens the pitch, ends the load phase and moves this bowler to the end of the
// order through _resetbowlingnumber.
practice._showcricketpitch();
practice._fromload = anywheresoftware.b4a.keywords.Common.False;
practice._resetbowlingnumber();
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.False);
practice._bowlingactionid = mostCurrent._modgeneral._getbowleractionid(mostCurrent.activityBA,practice._newbowlerid);
break;

case 61:
this.state = 62;
break;

case 62:
this.state = -1;
break;

default:
break;
}
}
}
}
/**
 * Ignored once a fixed pitch point is set. Otherwise every touch action stamps the event time
 * (except in type 2); a touch-down also stores the point, redraws the dot and enables OK. While a
 * fixed point is being placed, the same coordinates are also copied to the fixed fields.
 */
public static String  _pnlcricketpitch_touch(int _action,float _x,float _y) throws Exception{
if (_pitchpointisset==anywheresoftware.b4a.keywords.Common.False) { 
if (_settingpitchpoint==anywheresoftware.b4a.keywords.Common.True) { 
_xdownfixed = _x;
_ydownfixed = _y;
 };
if (mostCurrent._main._netsessiontypeid /*int*/ !=2) { 
mostCurrent._scorer._eventtime /*String*/  = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// Only the touch-down action (0) places the pitch dot.
switch (BA.switchObjectToInt(_action,(Object)(0))) {
case 0: {
_xdown = _x;
_ydown = _y;
// The canvas is bound to the panel again before each drawing.
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlcricketpitch.getObject()));
_drawpitchdot();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 };
return "";
}
/**
 * Shows the list over the full width and the top 90% of the screen on a solid black background.
 * The wrapper is added to the activity again here because both list builders remove it first.
 */
public static String  _populateplayerlist() throws Exception{
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The bottom 10% is left free for the New Batsman strip placed by _setbuttonstobottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
return "";
}
/**
 * Resets the process-level fields: the shared cursor, the chosen batsman and bowler ids and the
 * related values.
 */
public static String  _process_globals() throws Exception{
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_practiceserverteamid = 0;
_practiceorgid = 0;
_newbatsmanid = 0;
_newbowlerid = 0;
_practicebowlingaction = "";
_practiceeventtime = "";
return "";
}
/**
 * Lists each player with a second line naming which of batting hand, bowling hand and bowling
 * action hold the text Required; the header row has value 0, and the cursor is closed at the end.
 */
public static String  _processmissinginfoplayerlist() throws Exception{
mostCurrent._lstplayers.RemoveView();
mostCurrent._lstplayers.Clear();
mostCurrent._mapplayer.Clear();
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence("Click on Player to Edit"),(Object)(0));
mostCurrent._mapplayer.Put((Object)(0),(Object)("Click on Player to Edit"));
{
final int limit5 = (int) (_cursor.getRowCount()-1);
for (int _i = 0 ; _i <= limit5; _i++) {
_cursor.setPosition(_i);
// The checks run from all three fields, through pairs, to single fields, so the first match names
// every missing item; a row matching none gets a general line.
if ((_cursor.GetString("BattingHand").equals("Required") && _cursor.GetString("BowlingHand").equals("Required") && _cursor.GetString("BowlingAction").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Batting Hand, Bowling Hand and Action Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BattingHand").equals("Required") && _cursor.GetString("BowlingHand").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Batting and Bowling Hand Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BattingHand").equals("Required") && _cursor.GetString("BowlingAction").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Batting Hand and Bowling Action Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BowlingHand").equals("Required") && _cursor.GetString("BowlingAction").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Bowling Hand and Bowling Action Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BowlingHand").equals("Required") && _cursor.GetString("BowlingAction").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Bowling Hand and Bowling Action Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BattingHand").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Batting Hand Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BowlingHand").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Bowling Hand Required"),_cursor.GetInt("PlayerID"));
 }else if((_cursor.GetString("BowlingAction").equals("Required"))) { 
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Bowling Action Required"),_cursor.GetInt("PlayerID"));
 }else {
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),BA.ObjectToCharSequence("Player Information Required"),_cursor.GetInt("PlayerID"));
 };
mostCurrent._mapplayer.Put((Object)(_cursor.GetInt("PlayerID")),(Object)(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")));
 }
};
_cursor.Close();
return "";
}
/**
 * Fills the list with a header row of value 0 followed by either the batting team's players
 * (batsman mode) or the bowlers returned for the current batsman, shown with their order numbers.
 * In batsman mode during load it also numbers the bowling order.
 */
public static String  _processplayerlist() throws Exception{
mostCurrent._lstplayers.RemoveView();
mostCurrent._lstplayers.Clear();
mostCurrent._mapplayer.Clear();
mostCurrent._mapbatsmen.Clear();
if (_insertingbatsman==anywheresoftware.b4a.keywords.Common.True) { 
_cursor = mostCurrent._modgeneral._getteamplayers(mostCurrent.activityBA,mostCurrent._main._curbattingteamid /*int*/ );
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence("Click Below to Select a Batsman"),(Object)(0));
mostCurrent._mapbatsmen.Put((Object)(0),(Object)("Click Below to Select a Batsman"));
 }else {
// The bowler query is given the batting team and the current batsman's id.
_cursor = mostCurrent._modgeneral._getpracticebowlingplayers(mostCurrent.activityBA,mostCurrent._main._curbattingteamid /*int*/ ,_newbatsmanid);
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence("Click Below to Select a Bowler"),(Object)(0));
mostCurrent._mapplayer.Put((Object)(0),(Object)("Click Below to Select a Bowler"));
 };
{
final int limit8 = (int) (_cursor.getRowCount()-1);
for (int _i = 0 ; _i <= limit8; _i++) {
_cursor.setPosition(_i);
if (_insertingbatsman==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),(Object)(_cursor.GetInt("PlayerID")));
mostCurrent._mapbatsmen.Put((Object)(_cursor.GetInt("PlayerID")),(Object)(_cursor.GetString("Name")+" "+_cursor.GetString("Surname")));
 }else {
// Bowler rows begin with their OrderNo, for example 2) followed by the name.
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(BA.NumberToString(_cursor.GetInt("OrderNo"))+") "+_cursor.GetString("Name")+" "+_cursor.GetString("Surname")),(Object)(_cursor.GetInt("PlayerID")));
mostCurrent._mapplayer.Put((Object)(_cursor.GetInt("PlayerID")),(Object)(BA.NumberToString(_cursor.GetInt("OrderNo"))+") "+_cursor.GetString("Name")+" "+_cursor.GetString("Surname")));
 };
// On the first batsman selection the initial bowling order is stored.
if (_insertingbatsman==anywheresoftware.b4a.keywords.Common.True && _fromload==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Insert Into TempPlayerOrder(GameID, PlayerID, OrderNo) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+","+BA.NumberToString(_cursor.GetInt("PlayerID"))+","+BA.NumberToString(_bowlingnr)+")");
// For example, four players get OrderNo 1 to 4 in cursor order, leaving _bowlercount at 5, and
// _bowlingnr is reset to 1 just below.
_bowlingnr = (int) (_bowlingnr+1);
_bowlercount = (int) (_bowlercount+1);
 };
 }
};
// Reset so the next numbering pass starts at 1.
_bowlingnr = (int) (1);
_cursor.Close();
return "";
}
/**
 * Fills the map at _index with the player's game, team, id and name fields and appends it to
 * _listplayerstats; inningsID is always 1.
 */
public static String  _processplayerstatsinsert(int _index,int _id,int _serverplayerid,String _name,String _surname) throws Exception{
mostCurrent._mapplayerstats[_index].Initialize();
mostCurrent._mapplayerstats[_index].Put((Object)("gameID"),(Object)(""+_servergameid));
mostCurrent._mapplayerstats[_index].Put((Object)("inningsID"),(Object)(1));
mostCurrent._mapplayerstats[_index].Put((Object)("teamID"),(Object)(mostCurrent._main._curbattingteamid /*int*/ ));
mostCurrent._mapplayerstats[_index].Put((Object)("id"),(Object)(_id));
mostCurrent._mapplayerstats[_index].Put((Object)("serverPlayerID"),(Object)(_serverplayerid));
mostCurrent._mapplayerstats[_index].Put((Object)("name"),(Object)(""+_name));
mostCurrent._mapplayerstats[_index].Put((Object)("surname"),(Object)(""+_surname));
mostCurrent._listplayerstats.Add((Object)(mostCurrent._mapplayerstats[_index].getObject()));
return "";
}
/**
 * Moves the picked bowler to the end, then renumbers from 1 every batting-team player in the
 * latest game except the batsman, ordered by current OrderNo and then name. Players without an
 * order row sort first as 0 and are not updated.
 */
public static String  _resetbowlingnumber() throws Exception{
_bowlingnr = (int) (1);
// The current bowler moves to the end of the bowling order.
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update TempPlayerOrder Set OrderNo = "+BA.NumberToString(_bowlercount+1)+" Where PlayerID = "+BA.NumberToString(_newbowlerid));
// Uses the scorer module's cursor field, replacing whatever it held.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// For example, with _bowlercount 5 and order A1, B2, C3, D4, picking B sets B to 6; the query
// returns A, C, D, B, and they become 1, 2, 3 and 4.
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/  = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ , mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select Distinct P.PlayerID, Surname, Name, Ifnull(OrderNo, 0) as OrderNo FROM Player P Inner Join PlayerStats PS ON P.PlayerID = PS.PlayerID Left Join TempPlayerOrder TPO on PS.PlayerID = TPO.PlayerID Where PS.GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" and PS.PlayerID Not In ("+BA.NumberToString(_newbatsmanid)+") AND PS.TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid /*int*/ )+" ORDER BY OrderNo, Surname COLLATE NOCASE, Name COLLATE NOCASE"));
{
final int limit10 = (int) (mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .getRowCount()-1);
for (int _row = 0 ; _row <= limit10; _row++) {
mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .setPosition(_row);
anywheresoftware.b4a.keywords.Common.LogImpl("667108876",BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("PlayerID")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("667108877",BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("OrderNo")),0);
mostCurrent._main._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("Update TempPlayerOrder Set OrderNo = "+BA.NumberToString(_bowlingnr)+" Where PlayerID = "+BA.NumberToString(mostCurrent._scorer._cursor /*anywheresoftware.b4a.sql.SQL.CursorWrapper*/ .GetInt("PlayerID")));
_bowlingnr = (int) (_bowlingnr+1);
 }
};
return "";
}
/**
 * Puts New Batsman in a strip 25% from the left and 90% down, half the screen wide and 10% high.
 */
public static String  _setbuttonstobottom() throws Exception{
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnnewbatsman.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._btnnewbatsman.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._btnnewbatsman.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._btnnewbatsman.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Sizes the wagon wheel as a square and the pitch panel at 30% of the width by 50% of the height,
 * stacks OK and the two checkboxes under the pitch, gives both panels a transparent background,
 * then places the shot buttons for the new size.
 */
public static String  _setfield() throws Exception{
// Portrait: size from the screen width, otherwise from the height.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// For example, a 1080 by 1920 portrait screen gives a wheel of about 1058 px, placed about 11 px
// from the left and 151 px down.
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
mostCurrent._imgwagonwheel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._imgwagonwheel.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pnlcricketpitchwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_pnlcricketpitchheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA);
 }else {
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
mostCurrent._imgwagonwheel.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._imgwagonwheel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
_pnlcricketpitchwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_pnlcricketpitchheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA);
 };
mostCurrent._pnlwagonwheel.setWidth(_pnlwagonwheelwidth);
mostCurrent._pnlwagonwheel.setHeight(_pnlwagonwheelheight);
mostCurrent._imgwagonwheel.setWidth(_pnlwagonwheelwidth);
mostCurrent._imgwagonwheel.setHeight(_pnlwagonwheelheight);
mostCurrent._pnlcricketpitch.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._pnlcricketpitch.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._pnlcricketpitch.setWidth(_pnlcricketpitchwidth);
mostCurrent._pnlcricketpitch.setHeight(_pnlcricketpitchheight);
mostCurrent._imgcricketpitch.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._imgcricketpitch.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._imgcricketpitch.setWidth(_pnlcricketpitchwidth);
mostCurrent._imgcricketpitch.setHeight(_pnlcricketpitchheight);
mostCurrent._btnok.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// OK sits 2% of the screen height below the pitch panel; the checkboxes sit 2% below OK, side by
// side at 1% and 51% from the left, each 48% wide.
mostCurrent._btnok.setTop((int) (mostCurrent._pnlcricketpitch.getTop()+mostCurrent._pnlcricketpitch.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnok.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._btnok.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._chkfixedpitchpoint.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._chkfixedpitchpoint.setTop((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._chkfixedpitchpoint.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._chkfixedpitchpoint.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setTop((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._chkroundthewicket.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Both gradient colours are 0, which is fully transparent.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{(int) (0),(int) (0)});
mostCurrent._pnlwagonwheel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._pnlcricketpitch.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
// The shot buttons are placed only after the wheel size is known, because their positions are
// fractions of it.
_setshotselectionbuttons();
mostCurrent._imgwagonwheel.SendToBack();
mostCurrent._imgcricketpitch.SendToBack();
mostCurrent._activity.Invalidate();
return "";
}
/**
 * Re-applies the open screen from the first true flag in the order start, list, pitch,
 * back/forward, wagon wheel; if none is true, nothing changes.
 */
public static String  _setscreen() throws Exception{
if (_startscreenisopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblinstruction.setText(BA.ObjectToCharSequence("Click 'New Batsman' to select the batsman"));
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_playerlistisopen==anywheresoftware.b4a.keywords.Common.True) { 
_setbuttonstobottom();
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_cricketpitchisopen==anywheresoftware.b4a.keywords.Common.True) { 
_setbuttonstobottom();
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_backforwardisopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_wagonwheelisopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinstruction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbowlerlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _setshotselectionbuttons() throws Exception{
// Shot buttons are mirrored for left-handed batsmen.
if (_battinghand.equals("Left")) { 
// Left-handed positions mirror the right-handed ones: each button's right edge lands at one minus
// the right-handed fraction of the height, plus 2% of the screen width. For example, with height
// 1000, a button 150 wide and 2% equal to 22, late cut goes to 760 - 150 + 22 = 632.
mostCurrent._btnlatecut.setTop((int) (0.09*_pnlwagonwheelheight));
mostCurrent._btnlatecut.setLeft((int) (0.76*_pnlwagonwheelheight-mostCurrent._btnlatecut.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btncut.setTop((int) (0.21*_pnlwagonwheelheight));
mostCurrent._btncut.setLeft((int) (0.85*_pnlwagonwheelheight-mostCurrent._btncut.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnreversesweep.setTop((int) (0.32*_pnlwagonwheelheight));
mostCurrent._btnreversesweep.setLeft((int) (0.93*_pnlwagonwheelheight-mostCurrent._btnreversesweep.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnsquaredrive.setTop((int) (0.46*_pnlwagonwheelheight));
mostCurrent._btnsquaredrive.setLeft((int) (0.95*_pnlwagonwheelheight-mostCurrent._btnsquaredrive.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btncoverdrive.setTop((int) (0.6*_pnlwagonwheelheight));
mostCurrent._btncoverdrive.setLeft((int) (0.95*_pnlwagonwheelheight-mostCurrent._btncoverdrive.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnstraightdrive.setTop((int) (0.75*_pnlwagonwheelheight));
mostCurrent._btnstraightdrive.setLeft((int) (0.85*_pnlwagonwheelheight-mostCurrent._btnstraightdrive.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnondrive.setTop((int) (0.75*_pnlwagonwheelheight));
mostCurrent._btnondrive.setLeft((int) (0.4*_pnlwagonwheelheight-mostCurrent._btnondrive.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnpull.setTop((int) (0.45*_pnlwagonwheelheight));
mostCurrent._btnpull.setLeft((int) (0.15*_pnlwagonwheelheight-mostCurrent._btnpull.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnsweep.setTop((int) (0.32*_pnlwagonwheelheight));
mostCurrent._btnsweep.setLeft((int) (0.25*_pnlwagonwheelheight-mostCurrent._btnsweep.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnhook.setTop((int) (0.2*_pnlwagonwheelheight));
mostCurrent._btnhook.setLeft((int) (0.3*_pnlwagonwheelheight-mostCurrent._btnhook.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnlegglance.setTop((int) (0.09*_pnlwagonwheelheight));
mostCurrent._btnlegglance.setLeft((int) (0.5*_pnlwagonwheelheight-mostCurrent._btnlegglance.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._btnscoop.setTop((int) (0.2*_pnlwagonwheelheight));
// The scoop is centred at half the height in both layouts.
mostCurrent._btnscoop.setLeft((int) (0.5*_pnlwagonwheelheight-mostCurrent._btnscoop.getWidth()/(double)2));
 }else {
mostCurrent._btnlatecut.setTop((int) (0.09*_pnlwagonwheelheight));
// The right-handed layout uses the fraction of the height directly as the left edge; the height
// serves for both axes because the wheel is square.
mostCurrent._btnlatecut.setLeft((int) (0.24*_pnlwagonwheelheight));
mostCurrent._btncut.setTop((int) (0.21*_pnlwagonwheelheight));
mostCurrent._btncut.setLeft((int) (0.15*_pnlwagonwheelheight));
mostCurrent._btnreversesweep.setTop((int) (0.32*_pnlwagonwheelheight));
mostCurrent._btnreversesweep.setLeft((int) (0.07*_pnlwagonwheelheight));
mostCurrent._btnsquaredrive.setTop((int) (0.46*_pnlwagonwheelheight));
mostCurrent._btnsquaredrive.setLeft((int) (0.05*_pnlwagonwheelheight));
mostCurrent._btncoverdrive.setTop((int) (0.6*_pnlwagonwheelheight));
mostCurrent._btncoverdrive.setLeft((int) (0.05*_pnlwagonwheelheight));
mostCurrent._btnstraightdrive.setTop((int) (0.75*_pnlwagonwheelheight));
mostCurrent._btnstraightdrive.setLeft((int) (0.15*_pnlwagonwheelheight));
mostCurrent._btnondrive.setTop((int) (0.75*_pnlwagonwheelheight));
mostCurrent._btnondrive.setLeft((int) (0.6*_pnlwagonwheelheight));
mostCurrent._btnpull.setTop((int) (0.45*_pnlwagonwheelheight));
mostCurrent._btnpull.setLeft((int) (0.85*_pnlwagonwheelheight));
mostCurrent._btnsweep.setTop((int) (0.32*_pnlwagonwheelheight));
mostCurrent._btnsweep.setLeft((int) (0.75*_pnlwagonwheelheight));
mostCurrent._btnhook.setTop((int) (0.2*_pnlwagonwheelheight));
mostCurrent._btnhook.setLeft((int) (0.7*_pnlwagonwheelheight));
mostCurrent._btnlegglance.setTop((int) (0.09*_pnlwagonwheelheight));
mostCurrent._btnlegglance.setLeft((int) (0.5*_pnlwagonwheelheight));
mostCurrent._btnscoop.setTop((int) (0.2*_pnlwagonwheelheight));
mostCurrent._btnscoop.setLeft((int) (0.5*_pnlwagonwheelheight-mostCurrent._btnscoop.getWidth()/(double)2));
 };
return "";
}
/**
 * Called after a ball is logged: hides the wagon wheel, the back/forward panel and the
 * round-the-wicket box, shows New Batsman and starts the next delivery.
 */
public static String  _showbowlerlist() throws Exception{
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkroundthewicket.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewbatsman.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btnbowlerlist_click();
return "";
}
/**
 * Opens the pitch for a new ball: sets the flags, shows the pitch with OK and both checkboxes
 * beneath it, and wipes the drawing.
 */
public static String  _showcricketpitch() throws Exception{
_startscreenisopen = anywheresoftware.b4a.keywords.Common.False;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.False;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.True;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcricketpitch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkroundthewicket.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkfixedpitchpoint.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkfixedpitchpoint.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._chkfixedpitchpoint.setTop((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._chkfixedpitchpoint.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._chkfixedpitchpoint.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setTop((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._chkroundthewicket.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._chkroundthewicket.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The canvas is bound to the panel again each time the pitch opens.
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlcricketpitch.getObject()));
mostCurrent._canvasfield.DrawCircle((float) (_pnlcricketpitchwidth/(double)2),(float) (_pnlcricketpitchheight/(double)2),_pnlcricketpitchheight,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (_pnlcricketpitchwidth*(double)0.05));
// With a fixed point, the stored touch is redrawn and OK is enabled at once; otherwise OK stays
// disabled until a touch.
if (_pitchpointisset==anywheresoftware.b4a.keywords.Common.True) { 
_drawpitchdot();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the wagon wheel after an attacking choice; no ball is logged until a shot button is
 * tapped.
 */
public static String  _showwagonwheel() throws Exception{
_startscreenisopen = anywheresoftware.b4a.keywords.Common.False;
_playerlistisopen = anywheresoftware.b4a.keywords.Common.False;
_cricketpitchisopen = anywheresoftware.b4a.keywords.Common.False;
_backforwardisopen = anywheresoftware.b4a.keywords.Common.False;
_wagonwheelisopen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlbackforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkroundthewicket.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Empty; the batting-hand answer reaches the item-click sub through WaitFor as result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
