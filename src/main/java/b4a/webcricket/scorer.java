/*
 * Hosts the scoring screen as an Android activity that passes its lifecycle, menu, key and
 * permission callbacks to the B4A runtime as named events. It also keeps, in static fields, the
 * game state that the screens it opens share. onCreate builds the process-wide BA once, and
 * WaitForLayout then polls until the layout has a width. After that, afterFirstLayout creates the
 * per-instance BA, runs the globals initializers and raises activity_create and then
 * activity_resume. _activity_create loads the layout, opens the live-scoring database connection
 * and calls _loadgame, which fills the team, innings, batsman and bowler fields from the game row
 * and its event log. Run buttons store an event type and a run count through _scorerun and open
 * ScoringAreas, and several callbacks do nothing unless this instance is mostCurrent.
 */
package b4a.webcricket;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The scoring screen of a game (layout ScorerMain). Its state is static and shared with every
 * screen it opens: HowOut, ScoringAreas and the modules read and write it as scorer._x. This class
 * holds that state, creates the lists, maps and live-scoring database it is read through, and
 * starts the screens of its buttons. The ball-by-ball scoring engine is not part of it.
 */
public class scorer extends Activity implements B4AActivity{
	/**
	 * The visible instance. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Static handlers reach the layout, views and activityBA through it, so they act on
	 * whichever instance it holds.
	 */
	public static scorer mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a sized layout. Each onCreate resets it to false,
	 * so a recreated instance runs the create sequence again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * the firsttime argument and decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. onCreate creates it only while it is null and later instances
	 * reuse it, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout runs. onResume relies on that null
	 * to skip its resume message while creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes that instance, so an older scorer does not stay behind a newer one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds the runtime. It loads this class's handler
		// subs and sets the layout scale from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.scorer");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes the paused one recorded in previousOne. The p != this
			// check keeps an instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (scorer).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		
        // Drops the shared reference to the previous instance's BA. afterFirstLayout sets it again
        // once this instance has its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work for this instance and not stop at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true. The same runnable is
        // handed to the helper either way.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on the main handler until the layout reports a nonzero width. It
	 * then fixes the layout params to the measured size and runs afterFirstLayout once for the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second posted run after the work has been done once.
			if (afterFirstLayout)
				return;
			// mostCurrent is null if the activity paused before layout finished, and polling ends
			// there.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured pixel height and width into the layout params, so the layout
			// keeps the size it first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was polling, and the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.scorer");
        
        // Shared only through a weak reference, so the runtime can reach this activity's BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.scorer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process-global initializer first, then raises globals, which _globals
        // handles by creating the button wrappers. Both happen before activity_create, which uses
        // those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (scorer) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed here and cleared only afterwards, so the handler sees true exactly
        // once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can leave another instance current, and in that case resume is not
		// raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (scorer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt so that items added in activity_create,
        // such as Settings, appear. It is called by reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class<?> c = Class.forName("android.app.ActionBar");
                java.lang.reflect.Method m = c.getMethod("setHomeButtonEnabled", Boolean.TYPE);
                Object actionBar = this.getClass().getMethod("getActionBar").invoke(this);
                m.invoke(actionBar, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are passed to setShowAsAction.
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so the Settings item raises
            // settings_click, which _settings_click handles.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item whose id equals this fixed value raises activity_actionbarhomeclick and consumes the
    // selection. Any other id goes to the default handling.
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
    // The hook's result is ignored, and true is always returned so the menu stays shown.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the lowercased event name plus "_click", with the item's title as the sender.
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
		return scorer.class;
	}
    /**
     * Null until the first key press, then holds whether activity_keypress exists, so the lookup
     * happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and later is posted to the handler and consumed at once, and the handler
		// later decides whether to finish. Other keys run directly and are consumed only when
		// runDirectly returns true.
		if (onKeySubExist) {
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False for Back finishes the activity, and
			// false for any other key falls through to the default handling. For example, a
			// handler that returns false on Back calls finish().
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
    	// Cached the same way as onKeySubExist, so activity_keyup is looked up once per instance.
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		// A null or true result from the handler consumes the key release.
    		if (res == null || res == true)
                return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it and not the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the pause came before layout finished, and then no pause event is
        // raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (scorer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (scorer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the runtime paused and clears mostCurrent. A ResumeMessage or WaitForLayout that
        // runs afterwards then finds nothing current and stops.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is recorded, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared no matter which instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resumed instance becomes current again before the resume message is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised later from the handler, not inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that posted it. run raises activity_resume only while
     * that instance is still mostCurrent, so a message from an instance that paused before it ran
     * is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            scorer current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (scorer) Resume **");
		    // Checked again after unpausing, in case the current instance changed.
		    if (current != mostCurrent)
			    return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
	}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Each permission raises its own event with its name and a granted flag. A result of 0 is
		// Android's granted value.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the package's main class by name and invokes its initializer. Any failure
			// is rethrown unchecked, which stops the create sequence.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



public anywheresoftware.b4a.keywords.Common __c = null;
public static int _anglescoringzone = 0;
public static String _awayteam = "";
public static boolean _ballshort = false;
public static int _ball = 0;
/**
 * Striker and non-striker of the last ball, as set by _loadgame. Both are 0 before the first ball.
 */
public static int _batsman1id = 0;
public static int _batsman2id = 0;
public static int _batsmanoutid = 0;
public static String _battingcurrentplayer = "";
public static String _battingplayerindicator = "";
public static int _bowler1id = 0;
public static int _bowler2id = 0;
public static String _bowlingcurrentplayer = "";
public static String _bowlingdirectionfrom = "";
public static String _bowlingplayerindicator = "";
public static int _breaksinplayminutes = 0;
public static boolean _byes = false;
public static boolean _countryrequired = false;
public static int _curbatsmanid = 0;
public static int _curbowlerid = 0;
public static String _curbowlingaction = "";
public static int _cureventid = 0;
public static String _currentplayer = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorlivescoring = null;
public static boolean _didfollowon = false;
public static boolean _dontupdateoverlay = false;
public static int _endinningswickets = 0;
public static int _endoverballs = 0;
public static int _eventruns = 0;
public static String _eventtime = "";
public static int _eventtypeid = 0;
public static int _excludenoballwideball = 0;
public static boolean _fiverun = false;
public static boolean _fourrun = false;
public static boolean _fromhowoutform = false;
public static boolean _fromscorer = false;
public static int _fromscorerteamid = 0;
public static boolean _fromwagonwheel = false;
/**
 * Match innings number from 1 to 4, taken from the last ball's InningsID.
 */
public static int _fullinningsid = 0;
public static boolean _gameover = false;
public static String _hometeam = "";
public static boolean _howoutcancel = false;
public static boolean _inningschange = false;
/**
 * The batting side's own innings, 1 or 2, derived from _fullinningsid in _loadgame.
 */
public static int _inningsid = 0;
public static int _intwickets = 0;
public static anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonbatsmanzones = null;
public static int _lastbowler1id = 0;
public static int _lastbowler2id = 0;
public static int _lastpenaltyeventid = 0;
public static int _lastpenaltyscore = 0;
/**
 * Copied from main's current game id in _activity_create. It is the key for both queries in
 * _loadgame.
 */
public static int _latestgameid = 0;
public static boolean _legbyes = false;
public static anywheresoftware.b4a.objects.collections.List _listbatsmanzones = null;
public static anywheresoftware.b4a.objects.collections.List _listcatchesrunouts = null;
public static anywheresoftware.b4a.objects.collections.List _listeventlog = null;
public static anywheresoftware.b4a.objects.collections.List _listfow = null;
public static anywheresoftware.b4a.objects.collections.List _listnotifications = null;
public static anywheresoftware.b4a.objects.collections.List _listplayerstats = null;
public static anywheresoftware.b4a.objects.collections.List _liststructure = null;
public static int _livescoringbatsmanoutid = 0;
public static boolean _livescoringenabled = false;
public static int _livescoringversion = 0;
public static anywheresoftware.b4a.objects.collections.Map _mapcatchesrunouts = null;
public static anywheresoftware.b4a.objects.collections.Map _mapfixture = null;
public static anywheresoftware.b4a.objects.collections.Map _mappartnershipid = null;
public static anywheresoftware.b4a.objects.collections.Map[] _mappartnerships = null;
public static anywheresoftware.b4a.objects.collections.Map _mapplayerid = null;
public static anywheresoftware.b4a.objects.collections.Map[] _mapplayerstats = null;
public static anywheresoftware.b4a.objects.collections.Map _maptop = null;
public static int _matchawayteamid = 0;
public static int _matchhometeamid = 0;
public static int _maxsecondwickets = 0;
public static boolean _needlocalsettings = false;
public static int _newbatsmanid = 0;
public static int _newbattingnr = 0;
public static boolean _newmatch = false;
public static int _nexteventid = 0;
public static boolean _noball = false;
public static int _noballvalue = 0;
public static int _nonfacingplayeridbatting = 0;
public static int _oldbowlerid = 0;
public static boolean _onerun = false;
public static boolean _other = false;
public static int _otherrunseventid = 0;
public static int _otherrunsteamid = 0;
public static int _over = 0;
public static int _overthrows = 0;
public static int _overball = 0;
public static boolean _overup = false;
public static int _penalties = 0;
public static int _pitchpointid = 0;
public static String _playerindicator = "";
public static boolean _previousballwasrunout = false;
public static boolean _regionrequired = false;
public static boolean _retired = false;
public static int _retiredbatsmanid = 0;
public static boolean _rotateafterover = false;
public static boolean _runout = false;
/**
 * Kept as text, like _updateballsfaced and _serverrequiredrunrate.
 */
public static String _runsrequired = "";
public static float _runx = 0f;
public static float _runy = 0f;
public static int _scoringzone = 0;
public static int _serverbatsman1id = 0;
public static int _serverbatsman2id = 0;
public static int _serverbowler1id = 0;
public static int _serverbowler2id = 0;
public static String _serverbreaksinplay = "";
public static int _servercountryid = 0;
public static int _servercurbatsmanid = 0;
public static int _servercurbowlerid = 0;
public static int _serverfourthinningsstarteventid = 0;
public static String _servergameid = "";
public static int _servergametypeid = 0;
public static String _serverhowout = "";
public static int _serverinningsid = 0;
public static int _serverleagueid = 0;
public static String _servermatchstatus = "";
public static int _serverregionid = 0;
public static String _serverrequiredrunrate = "";
public static String _serverresult = "";
public static double _serverrunrate = 0;
public static String _serverrunsrequired = "";
public static String _serversecondbatteam = "";
public static int _serversecondbatteamid = 0;
public static int _serversecondinningsstarteventid = 0;
public static int _serverstructureid = 0;
public static int _serverthirdinningsstarteventid = 0;
public static String _servervenue = "";
public static String _serverwinningtossteam = "";
public static boolean _sevenrun = false;
public static boolean _showallplayerruns = false;
public static boolean _showallteamruns = false;
public static boolean _sixrun = false;
/**
 * Created unopened in _process_globals and opened in _activity_create. The IsInitialized check
 * there lets later creates reuse the open connection.
 */
public static anywheresoftware.b4a.sql.SQL _sqllivescoring = null;
public static boolean _structurerequired = false;
public static int _teamtotalruns = 0;
public static boolean _threerun = false;
public static boolean _tworun = false;
public static int _umpireid = 0;
public static String _updateballsfaced = "";
public static int _updatebatruns = 0;
public static String _wickettaker = "";
public static boolean _wideball = false;
public static int _wideballvalue = 0;
public static String _winforhometeam = "";
public static int _winningteamid = 0;
public static int _winningtossteamid = 0;
public static boolean _zerorun = false;
/**
 * _globals creates new button wrappers for each instance before activity_create loads the layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnoptions = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbatsmanout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrun6 = null;
public b4a.webcricket.main _main = null;
public b4a.webcricket.modgeneral _modgeneral = null;
public b4a.webcricket.penaltyruns _penaltyruns = null;
public b4a.webcricket.livescoringsettings _livescoringsettings = null;
public b4a.webcricket.httputils2service _httputils2service = null;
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
public b4a.webcricket.practice _practice = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, so its views exist before anything below uses the activity.
mostCurrent._activity.LoadLayout("ScorerMain",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Scorer"));
// The live-scoring queries of modlivescoring run on their own connection to the app's database.
if (_sqllivescoring.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Opens cricketdb.db in the default external safe directory. The False argument asks SQL not to
// create the file if it is missing.
_sqllivescoring.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);};
// The game being scored is the one NewGame or Officials made current.
_latestgameid = mostCurrent._main._curgameid;
// Runs only after _latestgameid is set, because both of its queries filter on it.
_loadgame();
// The event name Settings becomes settings_click, which _settings_click handles.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnbatsmanout_click() throws Exception{
// Opens the HowOut screen by name, and that screen works on the shared fields here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("HowOut"));
return "";
}
public static String  _btnoptions_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Options"));
return "";
}
public static String  _btnrun0_click() throws Exception{
// EventType 1 is a dot ball, a legal ball with no run
_scorerun((int) (1),(int) (0));
return "";
}
public static String  _btnrun1_click() throws Exception{
// EventType 2 is runs off the bat, which ScoringAreas places on the field
_scorerun((int) (2),(int) (1));
return "";
}
public static String  _btnrun2_click() throws Exception{
// Runs of 2, 3, 4 and 6 use the same type as btnrun1. For example, btnrun4 sets _eventtypeid to 2
// and _eventruns to 4.
_scorerun((int) (2),(int) (2));
return "";
}
public static String  _btnrun3_click() throws Exception{
_scorerun((int) (2),(int) (3));
return "";
}
public static String  _btnrun4_click() throws Exception{
_scorerun((int) (2),(int) (4));
return "";
}
public static String  _btnrun6_click() throws Exception{
_scorerun((int) (2),(int) (6));
return "";
}
public static String  _globals() throws Exception{
// These are instance fields, so each new instance gets fresh wrappers before activity_create loads
// the layout.
mostCurrent._btnoptions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbatsmanout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrun6 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Reads the state of the game being scored that the screens it opens work on: its teams, the
 * innings of its last ball (the first innings before any ball), the sides batting and bowling in
 * it, the last event, the batsmen and bowler of the last ball and the innings' wickets.
 */
public static String  _loadgame() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// Reads the two team ids of the game. The id is bound to the ? placeholder as text.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT HomeTeamID, AwayTeamID FROM Game WHERE GameID = ?",new String[]{BA.NumberToString(_latestgameid)})));
// For an unknown game id it returns before any reset, so every field keeps its earlier value, team
// ids included.
if (_cur.getRowCount()==0) { 
_cur.Close();
return "";
 };
_cur.setPosition((int) (0));
_matchhometeamid = _cur.GetInt("HomeTeamID");
_matchawayteamid = _cur.GetInt("AwayTeamID");
_cur.Close();
// Team names are looked up from the ids just read.
_hometeam = mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,_matchhometeamid);
_awayteam = mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,_matchawayteamid);
// Before the first ball there is no event, batsman or bowler yet.
_fullinningsid = (int) (1);
_cureventid = (int) (0);
_nexteventid = (int) (1);
_over = (int) (0);
_ball = (int) (0);
_curbatsmanid = (int) (0);
_batsman1id = (int) (0);
_batsman2id = (int) (0);
_curbowlerid = (int) (0);
// Innings-end rows have no batting team; the last ball is the last row that has one.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT InningsID, PlayerIDBatting, NonFacingPlayerIDBatting, PlayerIDBowling FROM MatchEventLog WHERE GameID = ? AND TeamID <> 0 ORDER BY EventID DESC LIMIT 1",new String[]{BA.NumberToString(_latestgameid)})));
// With no matching row the defaults above stay. For example, a new game shows innings 1 with no
// current batsman or bowler.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_fullinningsid = _cur.GetInt("InningsID");
// The last ball's striker becomes both the current batsman and batsman 1, and its non-striker
// becomes batsman 2.
_curbatsmanid = _cur.GetInt("PlayerIDBatting");
_batsman1id = _curbatsmanid;
_batsman2id = _cur.GetInt("NonFacingPlayerIDBatting");
_curbowlerid = _cur.GetInt("PlayerIDBowling");
 };
_cur.Close();
// The side's own innings: 1 for innings 1 and 2, 2 for innings 3 and 4.
_inningsid = (int) (1);
if (_fullinningsid>2) { 
_inningsid = (int) (2);
 };
// The same lookup serves both sides. False gives the batting team, and True on the next line gives
// the bowling team.
mostCurrent._main._curbattingteamid = mostCurrent._modgeneral._getinningsteamid(mostCurrent.activityBA,_fullinningsid,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._curbowlingteamid = mostCurrent._modgeneral._getinningsteamid(mostCurrent.activityBA,_fullinningsid,anywheresoftware.b4a.keywords.Common.True);
// Called only after the batting and bowling teams have been stored on main.
mostCurrent._modgeneral._getlatesteventdetails(mostCurrent.activityBA);
// Counts wickets for the batting team, passing both the side's innings and the match innings.
_intwickets = mostCurrent._modgeneral._getwickets(mostCurrent.activityBA,mostCurrent._main._curbattingteamid,_inningsid,_fullinningsid);
return "";
}
/**
 * Resets every static field to its default and creates fresh empty lists and maps, so state from
 * an earlier game does not carry over.
 */
public static String  _process_globals() throws Exception{
_anglescoringzone = 0;
_awayteam = "";
_ballshort = false;
_ball = 0;
_batsman1id = 0;
_batsman2id = 0;
_batsmanoutid = 0;
_battingcurrentplayer = "";
_battingplayerindicator = "";
_bowler1id = 0;
_bowler2id = 0;
_bowlingcurrentplayer = "";
// The field is first shown with the bowler at the south end, the end positions are stored for.
_bowlingdirectionfrom = "South";
_bowlingplayerindicator = "";
_breaksinplayminutes = 0;
_byes = false;
_countryrequired = false;
_curbatsmanid = 0;
_curbowlerid = 0;
_curbowlingaction = "";
_cureventid = 0;
_currentplayer = "";
// Both cursor wrappers are created empty here. The code that uses them opens them.
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursorlivescoring = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_didfollowon = false;
_dontupdateoverlay = false;
_endinningswickets = 0;
_endoverballs = 0;
_eventruns = 0;
_eventtime = "";
_eventtypeid = 0;
_excludenoballwideball = 0;
_fiverun = false;
_fourrun = false;
_fromhowoutform = false;
_fromscorer = false;
_fromscorerteamid = 0;
_fromwagonwheel = false;
_fullinningsid = 0;
_gameover = false;
_hometeam = "";
_howoutcancel = false;
_inningschange = false;
_inningsid = 0;
_intwickets = 0;
_jsonbatsmanzones = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_lastbowler1id = 0;
_lastbowler2id = 0;
_lastpenaltyeventid = 0;
_lastpenaltyscore = 0;
_latestgameid = 0;
_legbyes = false;
_listbatsmanzones = new anywheresoftware.b4a.objects.collections.List();
_listbatsmanzones.Initialize();
_listcatchesrunouts = new anywheresoftware.b4a.objects.collections.List();
_listcatchesrunouts.Initialize();
_listeventlog = new anywheresoftware.b4a.objects.collections.List();
_listeventlog.Initialize();
_listfow = new anywheresoftware.b4a.objects.collections.List();
_listfow.Initialize();
_listnotifications = new anywheresoftware.b4a.objects.collections.List();
_listnotifications.Initialize();
_listplayerstats = new anywheresoftware.b4a.objects.collections.List();
_listplayerstats.Initialize();
_liststructure = new anywheresoftware.b4a.objects.collections.List();
_liststructure.Initialize();
_livescoringbatsmanoutid = 0;
_livescoringenabled = false;
_livescoringversion = 0;
_mapcatchesrunouts = new anywheresoftware.b4a.objects.collections.Map();
_mapcatchesrunouts.Initialize();
_mapfixture = new anywheresoftware.b4a.objects.collections.Map();
_mapfixture.Initialize();
_mappartnershipid = new anywheresoftware.b4a.objects.collections.Map();
_mappartnershipid.Initialize();
// One map for each partnership of an innings: 13 batsmen make at most 12.
_mappartnerships = new anywheresoftware.b4a.objects.collections.Map[12];
{
int d0 = _mappartnerships.length;
for (int i0 = 0;i0 < d0;i0++) {
_mappartnerships[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
_mapplayerid = new anywheresoftware.b4a.objects.collections.Map();
_mapplayerid.Initialize();
// One map for each player of the game: two teams of at most 13 (the batting orders hold 13).
_mapplayerstats = new anywheresoftware.b4a.objects.collections.Map[26];
{
int d0 = _mapplayerstats.length;
for (int i0 = 0;i0 < d0;i0++) {
_mapplayerstats[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
_maptop = new anywheresoftware.b4a.objects.collections.Map();
_maptop.Initialize();
_matchawayteamid = 0;
_matchhometeamid = 0;
_maxsecondwickets = 0;
_needlocalsettings = false;
_newbatsmanid = 0;
_newbattingnr = 0;
_newmatch = false;
_nexteventid = 0;
_noball = false;
_noballvalue = 0;
_nonfacingplayeridbatting = 0;
_oldbowlerid = 0;
_onerun = false;
_other = false;
_otherrunseventid = 0;
_otherrunsteamid = 0;
_over = 0;
_overthrows = 0;
_overball = 0;
_overup = false;
_penalties = 0;
_pitchpointid = 0;
_playerindicator = "";
_previousballwasrunout = false;
_regionrequired = false;
_retired = false;
_retiredbatsmanid = 0;
_rotateafterover = false;
_runout = false;
_runsrequired = "";
_runx = 0f;
_runy = 0f;
_scoringzone = 0;
_serverbatsman1id = 0;
_serverbatsman2id = 0;
_serverbowler1id = 0;
_serverbowler2id = 0;
_serverbreaksinplay = "";
_servercountryid = 0;
_servercurbatsmanid = 0;
_servercurbowlerid = 0;
_serverfourthinningsstarteventid = 0;
_servergameid = "";
_servergametypeid = 0;
_serverhowout = "";
_serverinningsid = 0;
_serverleagueid = 0;
_servermatchstatus = "";
_serverregionid = 0;
// Held as text of a number; "0" until a rate is known.
_serverrequiredrunrate = "0";
_serverresult = "";
_serverrunrate = 0;
_serverrunsrequired = "";
_serversecondbatteam = "";
_serversecondbatteamid = 0;
_serversecondinningsstarteventid = 0;
_serverstructureid = 0;
_serverthirdinningsstarteventid = 0;
_servervenue = "";
_serverwinningtossteam = "";
_sevenrun = false;
_showallplayerruns = false;
_showallteamruns = false;
_sixrun = false;
// Created unopened. _activity_create opens it the first time it finds it uninitialized.
_sqllivescoring = new anywheresoftware.b4a.sql.SQL();
_structurerequired = false;
_teamtotalruns = 0;
_threerun = false;
_tworun = false;
_umpireid = 0;
// Held as text of a number; "0" means no balls faced.
_updateballsfaced = "0";
_updatebatruns = 0;
_wickettaker = "";
_wideball = false;
_wideballvalue = 0;
_winforhometeam = "";
_winningteamid = 0;
_winningtossteamid = 0;
_zerorun = false;
return "";
}
public static String  _scorerun(int _typeid,int _runs) throws Exception{
// ScoringAreas and HowOut read the event type and its runs from here
_eventtypeid = _typeid;
_eventruns = _runs;
// The activity starts only after both fields are set, so ScoringAreas finds this ball's type and
// runs when it reads them.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ScoringAreas"));
return "";
}
public static String  _settings_click() throws Exception{
// Settings saves the scoring rules to this game as well as to LocalSettings.
_needlocalsettings = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
public static boolean  _spnruns_dummy_guard_unused() throws Exception{
// HowOut calls this as a guard with an empty body; it guards nothing
return anywheresoftware.b4a.keywords.Common.False;
}
}
