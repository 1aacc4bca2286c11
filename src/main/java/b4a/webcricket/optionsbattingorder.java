/*
 * Lets the scorer reorder up to eleven batting positions for one team's innings, then rewrites the
 * stored scorecard to match. An Android activity hosts the BA event runtime, and its lifecycle
 * callbacks create, pause and resume that runtime. Once the first layout pass finishes, the
 * activity_create handler fills eleven spinners from the team's batting rows and preselects each
 * position's current player. Spinner picks compare the chosen player with that position's original
 * one and set a shared change flag. The OK button writes the chosen order into TempPlayerOrder,
 * stops at the first repeated player, and only after a clean pass moves times, dismissal rows and
 * event rows to the new order. Screen state lives in static fields and views reached through
 * mostCurrent, so the handlers assume an instance is current.
 */
package b4a.webcricket;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can route menu items and events to this screen. Most of
 * the state is static, so a new instance of the screen picks it up through mostCurrent.
 */
public class optionsbattingorder extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Each delayed callback compares against it to drop work
	 * for a stale instance.
	 */
	public static optionsbattingorder mostCurrent;
	/**
	 * Latch for WaitForLayout: once true, any further posted poll returns at once. onCreate resets
	 * it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to
	 * activity_create as its firstTime argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only by an onCreate that finds it null and reused by later
	 * instances. Event dispatch and the paused state both go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Save gate for _btnok_click. It is set true before the inserts, and _checkforduplicates sets
     * it false on the first repeated player, which skips the remaining positions and the save.
     */
    public static boolean _getbatsmenorder = false;
public SpinnerWrapper _spnbattingno1 = null;
public SpinnerWrapper _spnbattingno10 = null;
public SpinnerWrapper _spnbattingno11 = null;
public SpinnerWrapper _spnbattingno2 = null;
public SpinnerWrapper _spnbattingno3 = null;
public SpinnerWrapper _spnbattingno4 = null;
public SpinnerWrapper _spnbattingno5 = null;
public SpinnerWrapper _spnbattingno6 = null;
public SpinnerWrapper _spnbattingno7 = null;
public SpinnerWrapper _spnbattingno8 = null;
public SpinnerWrapper _spnbattingno9 = null;
/**
 * Maps each spinner entry text, "Surname, Name", to that player's PlayerID boxed as an Integer.
 * _populatebattingcontrols fills it, and every pick and every insert reads it.
 */
public Map _mapplayer = null;
/**
 * Count from modgeneral._getnumberbatsmen. On OK, only positions 1 to this value are written to
 * TempPlayerOrder; with a count of 6, spinners 7 to 11 are ignored.
 */
public static int _playersbatted = 0;
/**
 * Set by the spinner item-click handlers. When it is false, the OK button just closes the screen
 * without touching the database.
 */
public static boolean _battingorderhaschanged = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
/**
 * PlayerID shown at each batting position when the screen loaded, filled by _setbattingcontrols.
 * It stays 0 for any position with no batting row, and each spinner's pick is compared with its
 * own field.
 */
public static int _originalbattingnoid1 = 0;
public static int _originalbattingnoid2 = 0;
public static int _originalbattingnoid3 = 0;
public static int _originalbattingnoid4 = 0;
public static int _originalbattingnoid5 = 0;
public static int _originalbattingnoid6 = 0;
public static int _originalbattingnoid7 = 0;
public static int _originalbattingnoid8 = 0;
public static int _originalbattingnoid9 = 0;
public static int _originalbattingnoid10 = 0;
public static int _originalbattingnoid11 = 0;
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
     * Makes this instance current, then either builds the process runtime on first use or finishes
     * a lingering previous instance. It then installs an empty BALayout and defers the real setup
     * until the layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The device density is recorded once per process, together with the runtime, before any
		// view is created through it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.optionsbattingorder");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (optionsbattingorder).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised activity_create and unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak link to the old activity runtime; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when the starter helper returns true. Otherwise
        // nothing is posted here, and wl is only handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured width and height and calls afterFirstLayout once.
	 */
	public static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Returns silently if the instance was paused away in the meantime.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted again
			// in 5 ms.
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
	 * Runs once per instance after sizing. It builds the activity runtime, raises the globals
	 * event and then activity_create, and finally unpauses and raises activity_resume, which
	 * onResume skipped while activityBA was null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.optionsbattingorder");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity runtime.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, and the activity
        // wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.optionsbattingorder", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main's initializeProcessGlobals before the
        // per-instance globals event, and both run before activity_create, whose handler relies on
        // the reset fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (optionsbattingorder) Create " + (isFirst ? "(first time)" : "") + " **");
        // firstTime is true only for the first creation in this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one is neither
		// unpaused nor resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (optionsbattingorder) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API 11, so the menu picks up
        // the items added in activity_create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects items added from the handlers, here the Settings item. They become real menu
	 * entries only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when a home-click handler exists, and lets a hook
	 * take over the whole menu. Otherwise it creates one entry per collected item.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no collected items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // An addToBar item is shown as an action with flag value 1. The method is
                    // called by reflection because it exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale and suffixed with _click, so
			// the item named Settings reaches _settings_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A match is handled as the action-bar home button and raises activity_actionbarhomeclick; any
    // other id goes to the platform default.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }    else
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return optionsbattingorder.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. Without an activity_keypress handler, the key goes to the
	 * platform default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 the back key is handled in a later message and reported as consumed
            // right away, so the handler's result cannot undo that. Other keys are handled
            // synchronously and fall through to the default only when the handler returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
		 * A null or true handler result consumes the key. A false result on the back key finishes
		 * the activity; on any other key, the key is left unhandled.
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
     * Follows the onKeyDown pattern for activity_keyup but has no back-key case: a null or true
     * result consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before afterFirstLayout has built _activity, and for an instance that is not
     * current. Otherwise it closes open message boxes and raises activity_pause with whether the
     * activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (optionsbattingorder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (optionsbattingorder) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared, so
        // posted ResumeMessage and WaitForLayout runs for this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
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
    /**
     * On the first resume activityBA is still null, and afterFirstLayout raises the resume event
     * instead. Later resumes post a ResumeMessage.
     */
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the instance it was built for is still current.
     * This is checked both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            optionsbattingorder mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (optionsbattingorder) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result; the hook is given only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when its result is 0,
     * the platform's granted value. Each event is raised as coming from a different thread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals, found by reflection from the package name. Any failure,
 * including a missing class, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

/**
 * Loads the layout, calls modgeneral._editinserttempeventlog for the full innings id and reads the
 * team's batsman count. It clears the change flag, then fills the spinners before selecting in
 * them, because _setbattingcontrols sets indexes into the lists that _populatebattingcontrols
 * built.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("OptionsBattingOrder",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Batting Order"));
// The map must be initialized before _populatebattingcontrols fills it.
mostCurrent._mapplayer.Initialize();
mostCurrent._modgeneral._editinserttempeventlog(mostCurrent.activityBA,mostCurrent._scorecard._scorecardfullinningsid /*int*/ );
_playersbatted = (int)(mostCurrent._modgeneral._getnumberbatsmen(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid /*int*/ ,mostCurrent._scorecard._scorecardinningsid /*int*/ ));
_battingorderhaschanged = anywheresoftware.b4a.keywords.Common.False;
_populatebattingcontrols();
_setbattingcontrols();
// The Settings item is added after the views are loaded; its click arrives as _settings_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Validates and saves the chosen order. Example with 3 batsmen and the same player picked at
 * positions 1 and 3: positions 1 and 2 are inserted, then position 3 finds the repeat, shows a
 * message and clears the gate. Nothing is saved, and the screen stays open for correction.
 */
public static String  _btnok_click() throws Exception{
if (_battingorderhaschanged==anywheresoftware.b4a.keywords.Common.True) { 
// Opened before the inserts; only _checkforduplicates can close it.
_getbatsmenorder = anywheresoftware.b4a.keywords.Common.True;
// The whole table is emptied, not only this game's rows, so the duplicate check sees only the rows
// inserted by this click.
mostCurrent._main._sql1.ExecNonQuery("Delete From TempPlayerOrder");
// Each position is inserted only when it is within the batsman count and no earlier position hit a
// repeat. Going in order 1 to 11 makes each OrderNo equal its position.
if (_playersbatted>=1 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno1.getSelectedItem(),(int) (1));
 };
if (_playersbatted>=2 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno2.getSelectedItem(),(int) (2));
 };
if (_playersbatted>=3 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno3.getSelectedItem(),(int) (3));
 };
if (_playersbatted>=4 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno4.getSelectedItem(),(int) (4));
 };
if (_playersbatted>=5 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno5.getSelectedItem(),(int) (5));
 };
if (_playersbatted>=6 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno6.getSelectedItem(),(int) (6));
 };
if (_playersbatted>=7 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno7.getSelectedItem(),(int) (7));
 };
if (_playersbatted>=8 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno8.getSelectedItem(),(int) (8));
 };
if (_playersbatted>=9 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno9.getSelectedItem(),(int) (9));
 };
if (_playersbatted>=10 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno10.getSelectedItem(),(int) (10));
 };
if (_playersbatted>=11 && _getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
_gettempbattingorder(mostCurrent._spnbattingno11.getSelectedItem(),(int) (11));
 };
 // only save when no duplicate batsman was found
if (_getbatsmenorder==anywheresoftware.b4a.keywords.Common.True) { 
// Rewrites stats and event tables from TempPlayerOrder. The two modgeneral calls for this innings
// then run in this order before the screen closes.
_updatebattingorderswapall(mostCurrent._scorer._fromscorerteamid /*int*/ ,mostCurrent._scorecard._scorecardinningsid /*int*/ ,mostCurrent._scorecard._scorecardfullinningsid /*int*/ );
mostCurrent._modgeneral._editinserteventlogs(mostCurrent.activityBA,mostCurrent._scorecard._scorecardfullinningsid /*int*/ );
mostCurrent._modgeneral._updatebatsmen(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid /*int*/ ,mostCurrent._scorecard._scorecardinningsid /*int*/ ,mostCurrent._scorecard._scorecardfullinningsid /*int*/ );
mostCurrent._activity.Finish();
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Reports whether the player already has a TempPlayerOrder row for the latest game, and sets the
 * save gate to the opposite value. The cursor is closed on both paths. Because
 * _gettempbattingorder inserts right after a false result, a second pick of the same PlayerID
 * finds the first pick's row.
 */
public static boolean  _checkforduplicates(int _uniqueplayerid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _duplicates = null;
_duplicates = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_duplicates.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM TempPlayerOrder WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_uniqueplayerid))));
if (_duplicates.getRowCount()!=0) { 
_duplicates.Close();
_getbatsmenorder = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 }else {
_duplicates.Close();
_getbatsmenorder = anywheresoftware.b4a.keywords.Common.True;
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Compares the PlayerID mapped from the picked text with that spinner's original id. The map holds
 * an Integer and the id is boxed to an Integer, so equals compares values. Example: with original
 * 42, a pick mapped to 42 leaves the flag false, while a pick mapped to 57 sets it true.
 */
public static String  _checkifbatsmanhaschanged(String _text,int _playerid) throws Exception{
if (mostCurrent._mapplayer.Get((Object)(_text)).equals((Object)(_playerid))) { 
_battingorderhaschanged = anywheresoftware.b4a.keywords.Common.False;
 }else {
_battingorderhaschanged = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Empties all eleven lists, so filling them again does not repeat entries.
 */
public static String  _clearspinners() throws Exception{
mostCurrent._spnbattingno1.Clear();
mostCurrent._spnbattingno2.Clear();
mostCurrent._spnbattingno3.Clear();
mostCurrent._spnbattingno4.Clear();
mostCurrent._spnbattingno5.Clear();
mostCurrent._spnbattingno6.Clear();
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
return "";
}
/**
 * All spinners start disabled; _setbattingcontrols re-enables only the positions that have a
 * batting row.
 */
public static String  _disablespinners() throws Exception{
mostCurrent._spnbattingno1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resolves the picked text to its PlayerID through the map. It then either inserts that PlayerID
 * with its order number or shows a message naming the repeated player. The check runs before the
 * insert, so it only sees earlier positions.
 */
public static String  _gettempbattingorder(String _playername,int _batorder) throws Exception{
if (_checkforduplicates((int)(BA.ObjectToNumber(mostCurrent._mapplayer.Get((Object)(_playername)))))==anywheresoftware.b4a.keywords.Common.False) { 
// Values are concatenated into the SQL text, and the PlayerID is written from the map value's
// string form.
mostCurrent._main._sql1.ExecNonQuery("Insert INTO TempPlayerOrder (GameID, PlayerID, OrderNo) VALUES ("+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+","+BA.ObjectToString(mostCurrent._mapplayer.Get((Object)(_playername)))+","+anywheresoftware.b4a.keywords.Common.NumberToString(_batorder)+")");
 }else {
// The message box is asynchronous, so _btnok_click keeps going; only the cleared gate stops the
// remaining positions.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The player '"+_playername+"' has been selected twice. Please ensure there are no duplicate batsmen before continuing."),BA.ObjectToCharSequence("Duplicate batsmen"),processBA);
 };
return "";
}
/**
 * Resets the per-instance views, the player map, the counters and the original ids. The spinners
 * and the button get fresh, unbound wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._spnbattingno1 = new SpinnerWrapper();
mostCurrent._spnbattingno10 = new SpinnerWrapper();
mostCurrent._spnbattingno11 = new SpinnerWrapper();
mostCurrent._spnbattingno2 = new SpinnerWrapper();
mostCurrent._spnbattingno3 = new SpinnerWrapper();
mostCurrent._spnbattingno4 = new SpinnerWrapper();
mostCurrent._spnbattingno5 = new SpinnerWrapper();
mostCurrent._spnbattingno6 = new SpinnerWrapper();
mostCurrent._spnbattingno7 = new SpinnerWrapper();
mostCurrent._spnbattingno8 = new SpinnerWrapper();
mostCurrent._spnbattingno9 = new SpinnerWrapper();
mostCurrent._mapplayer = new Map();
_playersbatted = 0;
_battingorderhaschanged = false;
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_originalbattingnoid1 = 0;
_originalbattingnoid2 = 0;
_originalbattingnoid3 = 0;
_originalbattingnoid4 = 0;
_originalbattingnoid5 = 0;
_originalbattingnoid6 = 0;
_originalbattingnoid7 = 0;
_originalbattingnoid8 = 0;
_originalbattingnoid9 = 0;
_originalbattingnoid10 = 0;
_originalbattingnoid11 = 0;
return "";
}
/**
 * Builds identical option lists in all eleven spinners from modgeneral._getbattingorder, in cursor
 * row order, and records each display text against its PlayerID. Example: rows Smith John (7) and
 * Jones Ann (9) give every spinner "Smith, John" at index 0 and "Jones, Ann" at index 1, mapped to
 * 7 and 9. With no rows, the spinners stay empty and disabled.
 */
public static String  _populatebattingcontrols() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _batorder = null;
int _counter = 0;
_batorder = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_batorder = mostCurrent._modgeneral._getbattingorder(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid /*int*/ ,mostCurrent._scorecard._scorecardinningsid /*int*/ );
_clearspinners();
_disablespinners();
mostCurrent._mapplayer.Clear();
if (_batorder.getRowCount()!=0) { 
{
final int step24 = 1;
// Cursor positions run from 0 to rowCount-1 inclusive.
final int limit24 = (int) (_batorder.getRowCount()-1);
_counter = (int) (0) ;
for (;_counter <= limit24 ;_counter = _counter + step24 ) {
_batorder.setPosition(_counter);
mostCurrent._spnbattingno1.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno2.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno3.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno4.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno5.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno6.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno7.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno8.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno9.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno10.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._spnbattingno11.Add(_batorder.GetString("Surname")+", "+_batorder.GetString("Name"));
mostCurrent._mapplayer.Put((Object)(_batorder.GetString("Surname")+", "+_batorder.GetString("Name")),(Object)(_batorder.GetInt("PlayerID")));
 }
};
 };
_batorder.Close();
return "";
}
/**
 * Resets the save gate; it uses no instance fields.
 */
public static String  _process_globals() throws Exception{
_getbatsmenorder = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs the same batting query again. For each row whose BattingNr is 1 to 11, it enables that
 * spinner, records the original PlayerID and selects the index that
 * modgeneral._getbattingorderindex returns. Rows with any other BattingNr, such as 0, change
 * nothing: rows numbered 1, 2 and 0 enable only spinners 1 and 2.
 */
public static String  _setbattingcontrols() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _batorder = null;
int _counter = 0;
_batorder = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_batorder = mostCurrent._modgeneral._getbattingorder(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid /*int*/ ,mostCurrent._scorecard._scorecardinningsid /*int*/ );
if (_batorder.getRowCount()!=0) { 
{
final int step3 = 1;
final int limit3 = (int) (_batorder.getRowCount()-1);
_counter = (int) (0) ;
for (;_counter <= limit3 ;_counter = _counter + step3 ) {
_batorder.setPosition(_counter);
 // enable the spinner for this batting position and select its current player
if (_batorder.GetInt("BattingNr")==1) { 
mostCurrent._spnbattingno1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid1 = _batorder.GetInt("PlayerID");
// The open cursor is passed into the index lookup while this loop is still reading it.
mostCurrent._spnbattingno1.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==2) { 
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid2 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno2.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==3) { 
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid3 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno3.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==4) { 
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid4 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno4.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==5) { 
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid5 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno5.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==6) { 
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid6 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno6.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==7) { 
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid7 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno7.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==8) { 
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid8 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno8.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==9) { 
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid9 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno9.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==10) { 
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid10 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno10.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 }else if(_batorder.GetInt("BattingNr")==11) { 
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_originalbattingnoid11 = _batorder.GetInt("PlayerID");
mostCurrent._spnbattingno11.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_batorder.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid /*int*/ ,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid /*int*/ ),_batorder));
 };
 }
};
 };
_batorder.Close();
return "";
}
/**
 * Opens the activity named Settings by its name string.
 */
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
/**
 * Each position's handler checks its pick against its own original id, so the numbers in the
 * handler names and in the original-id fields must stay paired.
 */
public static String  _spnbattingno1_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid1);
return "";
}
public static String  _spnbattingno10_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid10);
return "";
}
public static String  _spnbattingno11_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid11);
return "";
}
public static String  _spnbattingno2_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid2);
return "";
}
public static String  _spnbattingno3_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid3);
return "";
}
public static String  _spnbattingno4_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid4);
return "";
}
public static String  _spnbattingno5_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid5);
return "";
}
public static String  _spnbattingno6_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid6);
return "";
}
public static String  _spnbattingno7_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid7);
return "";
}
public static String  _spnbattingno8_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid8);
return "";
}
public static String  _spnbattingno9_itemclick(int _position,Object _value) throws Exception{
_checkifbatsmanhaschanged(BA.ObjectToString(_value),_originalbattingnoid9);
return "";
}
/**
 * Applies TempPlayerOrder to the stored innings in two passes keyed by position. Pass one walks
 * the current order, copies each position's times into TempPlayerOrder and moves that batsman's
 * rows to placeholder ids -1, -2 and so on. Pass two gives placeholder -k to the player now at
 * OrderNo k. Example: old order A, B and new order B, A: A's rows become -1 and B's become -2,
 * then B takes -1 and A takes -2.
 */
public static String  _updatebattingorderswapall(int _teamid,int _inningsid,int _inningsondate) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _existingbattinglocator = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _batorderloop = null;
int _counterbatorder = 0;
int _bendex = 0;
_existingbattinglocator = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_batorderloop = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_bendex = 0;
_counterbatorder = 0;
// Only rows that already have a batting number count, ordered by number, so row index 0 is
// position 1.
_existingbattinglocator.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID as PlayerID, BattingNr, EventTime, TimeOut From PlayerStats WHERE BattingNr <> 0 And GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+" Order By BattingNr")));
// With no numbered batsmen, the whole rewrite is skipped and TempPlayerOrder is not applied.
if (_existingbattinglocator.getRowCount()!=0) { 
// Negative placeholders keep each batsman's rows apart while ids are being swapped. Writing a new
// id straight over an old one would merge the rows of players who trade places.
_counterbatorder = (int) (-1);
 // copy the old times to the new order and move each batsman's events to a negative placeholder id
{
final int step11 = 1;
final int limit11 = (int) (_existingbattinglocator.getRowCount()-1);
_bendex = (int) (0) ;
for (;_bendex <= limit11 ;_bendex = _bendex + step11 ) {
_existingbattinglocator.setPosition(_bendex);
// Times stay with the position: the times from old position bendex+1 go to whoever is now at
// OrderNo bendex+1.
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set TimeIn = '"+_existingbattinglocator.GetString("EventTime")+"', TimeOut = '"+_existingbattinglocator.GetString("TimeOut")+"' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And OrderNo = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bendex+1));
// TempEventLog is filtered by the full-innings id inningsondate, while the three dismissal tables
// below use inningsid.
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_existingbattinglocator.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsondate));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeCaught Set PlayerOutID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerOutID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_existingbattinglocator.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeRunOut Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_existingbattinglocator.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeRetired Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_existingbattinglocator.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
_counterbatorder = (int) (_counterbatorder-1);
 }
};
_existingbattinglocator.Close();
// Every player of this team and innings is cleared before the new numbers are written, so anyone
// not in TempPlayerOrder ends with BattingNr 0.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = 0, HowOut = '', EventTime = '00:00:00', TimeOut = '00:00:00' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
_batorderloop = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Restarts at -1, so the k-th TempPlayerOrder row picks up the placeholder given to old position
// k.
_counterbatorder = (int) (-1);
// Filtered by game only and ordered by OrderNo, so row index plus one is the new batting number.
_batorderloop.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From TempPlayerOrder WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" Order By OrderNo")));
if (_batorderloop.getRowCount()!=0) { 
 // write the new batting order and hand each placeholder id to the player now at that position
{
final int step39 = 1;
final int limit39 = (int) (_batorderloop.getRowCount()-1);
_bendex = (int) (0) ;
for (;_bendex <= limit39 ;_bendex = _bendex + step39 ) {
_batorderloop.setPosition(_bendex);
anywheresoftware.b4a.keywords.Common.LogImpl("658196022",_batorderloop.GetString("TimeIn"),0);
// A row with a real time-in keeps the copied times. A null, empty or 00:00:00 time marks the
// player Did Not Bat at that number instead. Positions beyond the old order got no times in pass
// one, so they land here.
if (_batorderloop.GetString("TimeIn")!= null && _batorderloop.GetString("TimeIn").equals("") == false && _batorderloop.GetString("TimeIn").equals("00:00:00") == false) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bendex+1)+", EventTime = '"+_batorderloop.GetString("TimeIn")+"', TimeOut = '"+_batorderloop.GetString("TimeOut")+"' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And PlayerID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
 }else {
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BattingNr = "+anywheresoftware.b4a.keywords.Common.NumberToString(_bendex+1)+" , HowOut = 'Did Not Bat' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And PlayerID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
 };
// The pass-two updates also require TeamID to match.
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsondate)+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeCaught Set PlayerOutID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerOutID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeRunOut Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeRetired Set PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_batorderloop.GetInt("PlayerID"))+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_counterbatorder)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid)+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid));
_counterbatorder = (int) (_counterbatorder-1);
 }
};
 };
_batorderloop.Close();
// After the game, Did Not Bat players get zeroed batting figures and the scorer's next batting
// number is set. During play, players left at BattingNr 0 instead have their dismissal and figures
// cleared.
if (mostCurrent._scorer._gameover /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET BatRuns = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", BatBalls = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", Bat4s = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", Bat6s = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", BatMinutes = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+" WHERE HowOut = 'Did Not Bat' And GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
// _bendex has stepped one past the last row, so with 5 TempPlayerOrder rows this stores 7.
mostCurrent._scorer._newbattingnr /*int*/  = (int) (_bendex+2);
mostCurrent._modgeneral._updateplayersdidnotbat(mostCurrent.activityBA,_teamid,_inningsid,_inningsondate);
 }else {
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET HowOut = '', HowOutSymbol = '', BatRuns = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", BatBalls = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", Bat4s = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", Bat6s = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+", BatMinutes = "+anywheresoftware.b4a.keywords.Common.NumberToString(0)+" WHERE BattingNr = 0 And GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid /*int*/ )+" And TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_inningsid));
 };
 }else {
// Closed here as well, because this branch skips the close above.
_existingbattinglocator.Close();
 };
return "";
}
}
