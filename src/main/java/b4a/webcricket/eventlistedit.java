/*
 * Edits one logged ball of the game in progress, or inserts a new ball right after it, as a B4A
 * Android activity. _loadform fills the spinners from fixed ranges and from the EventType and
 * player tables, then _loadevent selects the stored values of eventlist's _editeventid. Item-click
 * handlers copy each choice into static edit fields and set change flags by comparing with the
 * loaded IDs. OK runs a resumable state machine that writes them back with SQL or calls
 * _insertnewball, then closes the screen. State is shared through static fields and through fields
 * of main, scorer and eventlist.
 */
package b4a.webcricket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class eventlistedit extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground; the static event handlers reach every view through it. It is
	 * set in onCreate and onResume and cleared in onPause unless dontPause is set, so code that
	 * runs after a pause may find it null.
	 */
	public static eventlistedit mostCurrent;
	/**
	 * Set once the layout has a measured size, so WaitForLayout calls afterFirstLayout only once
	 * per creation; onCreate clears it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only for the first creation in this
	 * process and cleared right after that raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process and kept across activity instances; the first onCreate builds it and loads
	 * the handler subs from this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it stays null until then, which onResume
	 * uses to tell a pending create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one copy stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused state
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Lazily cached subExists answers: null means not looked up yet, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public ButtonWrapper _btncancel = null;
public ButtonWrapper _btnok = null;
public SpinnerWrapper _spnball = null;
public SpinnerWrapper _spnbatsman = null;
public SpinnerWrapper _spnbowler = null;
public SpinnerWrapper _spnbowlingaction = null;
public SpinnerWrapper _spnevent = null;
public SpinnerWrapper _spnover = null;
public SpinnerWrapper _spnruns = null;
public SpinnerWrapper _spnzones = null;
/**
 * _editbatsman and _editbowler become true when the chosen batsman or bowler differs from the one
 * loaded; OK reads them to decide on the swap prompt and on the over-wide bowler update. They are
 * process globals, so they outlive this activity instance; Cancel clears them.
 */
public static boolean _editbatsman = false;
public static boolean _editbowler = false;
/**
 * These latch the change flags at each resume; while one is true, the matching item-click handler
 * leaves its change flag as it is.
 */
public static boolean _editpreviousbatsman = false;
public static boolean _editpreviousbowler = false;
/**
 * Maps from the text shown in a spinner to its ID: full name to PlayerID for batsmen and fielders,
 * description to EventTypeID for events. activity_create initialises them before _loadform fills
 * them.
 */
public Map _mapbatsman = null;
public Map _mapbowler = null;
public Map _mapevent = null;
/**
 * Values written on OK; _loadevent seeds them from the stored event and item clicks replace them.
 */
public static int _editbatsmanid = 0;
public static int _editbowlerid = 0;
public static int _editeventtypeid = 0;
/**
 * Bowling action text as stored or chosen; case 6 of the OK handler replaces it with the new
 * bowler's action when the bowler changed.
 */
public static String _editbowlingaction = "";
public static int _editcatchingplayerid = 0;
public static int _editfieldingplayerid1 = 0;
public static int _editfieldingplayerid2 = 0;
public static int _editruns = 0;
/**
 * IDs as stored before any edit. They are compared with the edit IDs to set the change flags, and
 * _swapcurrentbatsmen uses the batsman one as one side of the swap.
 */
public static int _loadedbatsmanid = 0;
public static int _loadedbowlerid = 0;
/**
 * Modes set by _loadevent from the stored event type: catch mode reuses the runs spinner for the
 * catching fielder, run-out mode reuses the over and ball spinners for two fielders. OK clears
 * both after writing.
 */
public static boolean _iscatch = false;
public static boolean _isrunout = false;
public LabelWrapper _lblruns = null;
public LabelWrapper _lblover = null;
public LabelWrapper _lblball = null;
/**
 * Working value of _updateaddtableeventids: the EventID that a shifted row moves to.
 */
public static int _newaddballeventid = 0;
/**
 * Add-ball mode copies these from the selected ball, so the inserted row carries the same teams,
 * umpire and event time.
 */
public static int _addballbattingteamid = 0;
public static int _addballbowlingteamid = 0;
public static int _addballumpireid = 0;
public static String _addballeventtime = "";
/**
 * Ball number given to each later ball of the same over while _insertnewball renumbers them.
 */
public static int _newaddballno = 0;
/**
 * Notice shown over the form during a ball insert; it is hidden again at the end of the insert and
 * on every resume.
 */
public LabelWrapper _lblnotice = null;
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and sets the device scale for
		// layouts; any later creation instead finishes an older instance recorded by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.eventlistedit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Comparing with this keeps a re-created instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (eventlistedit).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the previous instance's activity context until afterFirstLayout builds this one's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Create events wait until the layout has a size; WaitForLayout polls for that and is
        // posted only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It returns early if that already ran or if
	 * no instance is current.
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
	 * Finishes creation once sizes are known: builds the activity context, runs the global
	 * initialisers, raises activity_create with the first-time flag, then activity_resume. An
	 * instance that is no longer current skips all of it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.eventlistedit");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view ID counter before this instance's views are made.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events and re-initialisation for the runtime's shell mode; in a normal run this
        // block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.eventlistedit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through main's method; _globals then resets every per-instance
        // field, so each new instance starts with empty maps and zeroed IDs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (eventlistedit) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance current, resume is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (eventlistedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added during activity_create; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When a home-click handler exists, the action bar home button is enabled through
            // reflection; any error is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that builds the menu itself returns true and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar are shown as actions on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click event is the item's event name in lower case plus _click: the Settings
            // item raises settings_click, which runs _settings_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item ID raises activity_actionbarhomeclick and is consumed; any other item goes to the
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
    // The menu is always shown; hooks may still change it before it opens.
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
       // Focus changes are raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender and always reports the click as
	 * handled.
	 */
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
    public static Class<?> getObject() {
		return eventlistedit.class;
	}
	/**
	 * Raises activity_keypress for a key code. A null or true result consumes the key; a false
	 * result finishes the activity for Back, and any other key goes back to Android.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
		}
        public boolean runDirectly(int Keycode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, Keycode);
			if (res == null || res == true)
                return true;
            else if (Keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The keypress handler lookup runs once and is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and its handler runs from a later
			// message; other keys are handled right away.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		// A keyup handler that returns null or true consumes the key; otherwise Android's default
		// handling runs.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent for any code that reads it later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has built _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (eventlistedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (eventlistedit) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its UserClosed value.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process as paused and clears mostCurrent; with dontPause both
        // stay as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a paused instance that is not finishing is recorded, so a later onCreate can finish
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, not here, and not at all while activityBA is
        	// still null; afterFirstLayout raises that first resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was queued for is still current when the
     * message runs, so a resume from a replaced instance is dropped.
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
            BA.LogInfo("** Activity (eventlistedit) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the result first; hooks get the request and result codes but not the
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs _globals, which re-creates the views and maps and zeroes the per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission, as if from another thread; a
    // grant result of 0 is passed as true.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Looks up main in the app's package by reflection and runs its process-global setup; any failure
 * is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
        c.getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * State machine behind the OK button: resume runs steps until it reaches state -1 or has to wait
 * for the swap dialog, then returns. The dialog answer calls resume again at state 36, and the
 * locals survive between the two calls because they are fields.
 */
public static class  ResumableSub_btnOK_Click extends BA.ResumableSub {

public ResumableSub_btnOK_Click(b4a.webcricket.eventlistedit parent) {
this.parent = parent;
}
/**
 * _btnok_click passes null here; every member reached through it is static, so Java resolves it by
 * type and no null dereference happens.
 */
b4a.webcricket.eventlistedit parent;
String _editbatsmanname1 = "";
String _editbatsmanname2 = "";
int _intresult = 0;
/**
 * Dialog answer, delivered as result[0] when resume continues at state 36.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step of the OK handler; the swap dialog result resumes at state 36.
    while (true) {
        switch (state) {
            // Reached after case 35; any later resume call returns at once.
            case -1:
return;

case 0:
this.state = 1;
_editbatsmanname1 = "";_editbatsmanname2 = "";_intresult = (int) (0);
if (true) break;

case 1:
this.state = 35;
// Edit mode, when eventlist is not adding a new ball, goes to state 3; add mode goes to state 34.
// Both paths end at 35, which closes the screen.
if (parent.mostCurrent._eventlist._addnewball==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
else {
this.state = 34;
}if (true) break;

case 3:
this.state = 4;
// Over, Ball and ZoneID are written as spinner indexes. This works because loadform fills those
// spinners with "0", "1", … in order, so each index equals the number shown. A run-out keeps its
// Over and Ball, as its over and ball spinners hold fielders. BowlingAction here is
// the value held before any bowler change; case 6 may replace it.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET Over = "+(parent._isrunout ? "Over" : anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._spnover.getSelectedIndex()))+", Ball = "+(parent._isrunout ? "Ball" : anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._spnball.getSelectedIndex()))+", PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editbatsmanid)+", PlayerIDBowling = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editbowlerid)+", EventTypeID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editeventtypeid)+", EventRuns = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editruns)+", ZoneID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._spnzones.getSelectedIndex())+", BowlingAction = '"+parent.mostCurrent._editbowlingaction+"' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editeventid));
if (true) break;

case 4:
this.state = 11;
// A bowler change made now, or latched before a resume, leads to state 6; otherwise the bowling
// updates are skipped.
if (parent._editbowler==anywheresoftware.b4a.keywords.Common.True || parent._editpreviousbowler==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Looks up the action stored for the new bowler, so both the update below and any later save write
// that instead of the spinner's choice.
parent.mostCurrent._editbowlingaction = parent.mostCurrent._modgeneral._getbowleraction(parent.mostCurrent.activityBA,parent._editbowlerid);
 if (true) break;

case 7:
this.state = 10;
// When the edited ball is shown as ball 0 or 1, state 9 rewrites every event of that innings with
// the same over number to the new bowler. On a later ball only the edited row changes. Example:
// picking a new bowler on over 7 ball 1 sets him and his action on all over 7 events of that
// innings.
if (parent.mostCurrent._spnball.getSelectedItem().equals(anywheresoftware.b4a.keywords.Common.NumberToString(0)) || parent.mostCurrent._spnball.getSelectedItem().equals(anywheresoftware.b4a.keywords.Common.NumberToString(1))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET PlayerIDBowling = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editbowlerid)+", BowlingAction = '"+parent.mostCurrent._editbowlingaction+"' WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editfullinningsid)+" And Over = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._spnover.getSelectedIndex()));
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 26;
// A changed batsman leads to the swap check; otherwise control goes to state 26.
if (parent._editbatsman) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 25;
// The swap is offered only when modgeneral reports that the ball before this event was a wicket.
if (parent.mostCurrent._modgeneral._checkifpreviousballwaswicket(parent.mostCurrent.activityBA,parent.mostCurrent._eventlist._editeventid)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
// Both the old and the new batsman must be the pair scorer holds as current, so the edit exchanges
// one of them for the other; a new batsman from outside that pair gets no prompt.
if ((parent._loadedbatsmanid==parent.mostCurrent._scorer._batsman1id || parent._loadedbatsmanid==parent.mostCurrent._scorer._batsman2id) && (parent._editbatsmanid==parent.mostCurrent._scorer._batsman1id || parent._editbatsmanid==parent.mostCurrent._scorer._batsman2id)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// The prompt's names come from scorer's current pair, not from the spinner.
_editbatsmanname1 = parent.mostCurrent._modgeneral._getplayername(parent.mostCurrent.activityBA,parent.mostCurrent._scorer._batsman1id);
_editbatsmanname2 = parent.mostCurrent._modgeneral._getplayername(parent.mostCurrent.activityBA,parent.mostCurrent._scorer._batsman2id);
// The prompt shows over and ball as their spinner texts, for example "from over 3.4".
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Would you like to swap the batsmen "+_editbatsmanname1+" And "+_editbatsmanname2+" around from over "+parent.mostCurrent._spnover.getSelectedItem()+"."+parent.mostCurrent._spnball.getSelectedItem()+"?"),BA.ObjectToCharSequence("Swap batsmen?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA, false);
// WaitFor registers this sub for the msgbox_result event, and the return below suspends it; the
// answer resumes it at state 36.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 20;
_result = (Integer) result[0];
;
if (true) break;

case 20:
this.state = 23;
// Only the positive button swaps; any other answer leaves the later events as they are.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_swapcurrentbatsmen();
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 29;
// A caught event also updates its catch row with the fielder chosen in the runs spinner.
if (parent._iscatch) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeCaught SET CatchingPlayerID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editcatchingplayerid)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editinningsid)+" And EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editeventid));
 if (true) break;

case 29:
this.state = 32;
// A run-out event also updates both fielders in its run-out row.
if (parent._isrunout) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventTypeRunOut SET FieldingPlayerID1 = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editfieldingplayerid1)+", FieldingPlayerID2 = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent._editfieldingplayerid2)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._scorer._latestgameid)+" And InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editinningsid)+" And EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(parent.mostCurrent._eventlist._editeventid));
 if (true) break;

case 32:
this.state = 35;
// Modes are cleared so the next opening of the screen starts from what _loadevent finds.
parent._iscatch = anywheresoftware.b4a.keywords.Common.False;
parent._isrunout = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 34:
this.state = 35;
// Add mode inserts the new ball; the message box is asynchronous, so it does not hold back the
// finish below.
_insertnewball();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The ball has been successfully added"),BA.ObjectToCharSequence("Ball Added"),processBA);
 if (true) break;

case 35:
this.state = -1;
// Closes the screen on both the edit path and the add path.
parent.mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
/**
 * Builds the form: loads the layout, opens the database if main has not already, initialises the
 * lookup maps and adds the Settings and Help menu items, then fills and selects every spinner
 * through _loadform.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("EventListEdit",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Event List Edit"));
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The maps must be initialised before _loadform's queries put names into them.
mostCurrent._mapbatsman.Initialize();
mostCurrent._mapbowler.Initialize();
mostCurrent._mapevent.Initialize();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
_loadform();
return "";
}
/**
 * Nothing is saved on pause; the edit state lives in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs after every create and on every return to the screen: reopens the database if it is closed,
 * hides the insert notice, then latches the change flags.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lblnotice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_checkforeditbooleans();
return "";
}
/**
 * Leaves without writing; clears the change flags and modes so the next opening starts unflagged.
 */
public static String  _btncancel_click() throws Exception{
_editbowler = anywheresoftware.b4a.keywords.Common.False;
_editbatsman = anywheresoftware.b4a.keywords.Common.False;
_iscatch = anywheresoftware.b4a.keywords.Common.False;
_isrunout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the OK state machine at state 0; it runs until it finishes the screen or waits for the
 * swap prompt.
 */
public static void  _btnok_click() throws Exception{
ResumableSub_btnOK_Click rsub = new ResumableSub_btnOK_Click(null);
rsub.resume(processBA, null);
}
/**
 * Copies each change flag into its previous flag. After a resume, a flag that was already true
 * stays true whatever the user picks, because the item-click handlers check the previous flag
 * first.
 */
public static String  _checkforeditbooleans() throws Exception{
if (_editbatsman==anywheresoftware.b4a.keywords.Common.True) { 
_editpreviousbatsman = anywheresoftware.b4a.keywords.Common.True;
 }else {
_editpreviousbatsman = anywheresoftware.b4a.keywords.Common.False;
 };
if (_editbowler==anywheresoftware.b4a.keywords.Common.True) { 
_editpreviousbowler = anywheresoftware.b4a.keywords.Common.True;
 }else {
_editpreviousbowler = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Maps stored action text to a spinner position: Fast 0, Medium/Fast 1, Medium 2, Slow 3, Finger
 * Spin 4, Wrist Spin 5. Any other text, empty text included, gives 2.
 */
public static int  _getbowlingactionindex(String _bowlingaction) throws Exception{
switch (BA.switchObjectToInt(_bowlingaction,"Fast","Medium/Fast","Medium","Slow","Finger Spin","Wrist Spin")) {
case 0:
if (true) return (int) (0);
 break;
case 1:
if (true) return (int) (1);
 break;
case 2:
if (true) return (int) (2);
 break;
case 3:
if (true) return (int) (3);
 break;
case 4:
if (true) return (int) (4);
 break;
case 5:
if (true) return (int) (5);
 break;
default:
if (true) return (int) (2);
 break;
}
;
return 0;
}
/**
 * Returns the row position of an event type in a filtered EventType query like the one that fills
 * spnevent, so it matches the spinner index when both list the same rows. A type that is not found
 * gives 0, the first event. Each row's ID is logged during the search.
 */
public static int  _geteventindex(int _eventquery) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor1, mostCurrent._main._sql1.ExecQuery("Select * From EventType WHERE EventTypeID <> 9 And EventTypeID <> 11 And EventTypeID <> 16 And EventTypeID <> 19 And EventTypeID <> 20 And EventTypeID <> 23 And EventTypeID <> 24"));
{
final int step5 = 1;
final int limit5 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cursor1.setPosition(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("644236810",BA.NumberToString(_cursor1.GetInt("EventTypeID")),0);
if (_cursor1.GetInt("EventTypeID")==_eventquery) { 
_cursor1.Close();
if (true) return _i;
 };
 }
};
if (true) return (int) (0);
return 0;
}
/**
 * Finds a player's position in the team list that fills the player spinners. "Batting" searches
 * the edited event's batting team; any other text searches the bowling team. _getplayers sorts the
 * same way here and when filling, so a player third by surname gets index 2. An unknown ID gives
 * 0.
 */
public static int  _getplayerindex(int _playerid,String _teamtype) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
int _i = 0;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
switch (BA.switchObjectToInt(_teamtype,"Batting","Bowling")) {
case 0:
_cursor2 = _getplayers(mostCurrent._eventlist._editbattingteamid);
 break;
default:
_cursor2 = _getplayers(mostCurrent._eventlist._editbowlingteamid);
 break;
}
;
{
final int step6 = 1;
final int limit6 = (int) (_cursor2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_cursor2.setPosition(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("644302350",BA.NumberToString(_cursor2.GetInt("PlayerID")),0);
if (_cursor2.GetInt("PlayerID")==_playerid) { 
_cursor2.Close();
if (true) return _i;
 };
 }
};
if (true) return (int) (0);
return 0;
}
/**
 * Players linked to this game and team who have a stats row in scorer's current innings, sorted by
 * surname and then name, ignoring case. The cursor is also stored in scorer._cursor, the field
 * that _insertnewball and _updateaddtableeventids reuse.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _getplayers(int _teamid) throws Exception{
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select P.PlayerID, Surname, Name FROM Player P, LinkedGamePlayer LGP, PlayerStats PS WHERE P.PlayerID = LGP.PlayerID And LGP.TeamID = PS.TeamID And LGP.PlayerID = PS.PlayerID And LGP.GameID = PS.GameID and PS.InningsID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._inningsid)+" and LGP.GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" and LGP.TeamID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_teamid)+" ORDER BY Surname COLLATE NOCASE, Name COLLATE NOCASE"));
if (true) return mostCurrent._scorer._cursor;
return null;
}
/**
 * Per-instance reset run on each creation: new view wrappers and maps, zeroed IDs, empty texts and
 * both modes off. The change flags are not reset here.
 */
public static String  _globals() throws Exception{
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnball = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbatsman = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbowler = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbowlingaction = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnevent = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnover = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnruns = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnzones = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapbatsman = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapbowler = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapevent = new anywheresoftware.b4a.objects.collections.Map();
_editbatsmanid = 0;
_editbowlerid = 0;
_editeventtypeid = 0;
mostCurrent._editbowlingaction = "";
_editcatchingplayerid = 0;
_editfieldingplayerid1 = 0;
_editfieldingplayerid2 = 0;
_editruns = 0;
_loadedbatsmanid = 0;
_loadedbowlerid = 0;
_iscatch = false;
_isrunout = false;
mostCurrent._lblruns = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblover = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblball = new anywheresoftware.b4a.objects.LabelWrapper();
_newaddballeventid = 0;
_addballbattingteamid = 0;
_addballbowlingteamid = 0;
_addballumpireid = 0;
mostCurrent._addballeventtime = "";
_newaddballno = 0;
mostCurrent._lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Opens the Help screen after setting main's help scroll position.
 */
public static String  _help_click() throws Exception{
mostCurrent._main._helpscrollpositionid = 8;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Help");
return "";
}
/**
 * Inserts a ball right after the edited event. EventIDs above it are first shifted up in each
 * table, which frees editeventid + 1 for the new row. Example: editing event 4 with later events 5
 * to 7 moves them to 6 to 8, and the new ball is inserted as 5.
 */
public static String  _insertnewball() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _scorer1 = null;
int _i = 0;
_scorer1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An edit event ID of 0 skips the whole insert.
if (mostCurrent._eventlist._editeventid==0) { 
 }else {
mostCurrent._lblnotice.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnotice.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnotice.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lblnotice.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lblnotice.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lblnotice.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates..."));
mostCurrent._lblnotice.BringToFront();
// The temp tables are shifted in every case; the notice text grows by two dots after the first
// table.
_updateaddtableeventids("TempEventLog");
mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates....."));
_updateaddtableeventids("TempEventTypeCaught");
_updateaddtableeventids("TempEventTypeRunOut");
_updateaddtableeventids("TempEventTypeRetired");
_updateaddtableeventids("EventTypeRetiredHistory");
_updateaddtableeventids("EventTypeTimedOut");
_updateaddtableeventids("EventTypeOtherRuns");
// When the edited ball's innings ID differs from scorer's full innings ID, the match and event
// tables are shifted as well, and the new ball is inserted into them below.
if (mostCurrent._scorer._fullinningsid!=mostCurrent._eventlist._editfullinningsid) { 
mostCurrent._lblnotice.setText(BA.ObjectToCharSequence("Please wait while the database updates....."));
_updateaddtableeventids("MatchEventLog");
_updateaddtableeventids("EventLog");
_updateaddtableeventids("EventTypeCaught");
_updateaddtableeventids("EventTypeRunOut");
_updateaddtableeventids("EventTypeRetired");
 };
// The new row copies teams, umpire and event time from the selected ball and takes the rest from
// the form; over, ball and zone are spinner indexes, while RunX, RunY and PitchPointID are 0.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO TempEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID) VALUES("+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid+1)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editfullinningsid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbattingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbowlingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editeventtypeid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbatsmanid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbowlerid)+",'"+anywheresoftware.b4a.keywords.Common.NumberToString(_addballumpireid)+"','"+_addballeventtime+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(_editruns)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnzones.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnover.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnball.getSelectedIndex())+",'"+mostCurrent._editbowlingaction+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+")");
// Same condition as the shift above, so these tables receive the row only when their IDs were
// shifted too.
if (mostCurrent._scorer._fullinningsid!=mostCurrent._eventlist._editfullinningsid) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO MatchEventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID) VALUES("+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid+1)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editfullinningsid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbattingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbowlingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editeventtypeid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbatsmanid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbowlerid)+",'"+anywheresoftware.b4a.keywords.Common.NumberToString(_addballumpireid)+"','"+_addballeventtime+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(_editruns)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnzones.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnover.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnball.getSelectedIndex())+",'"+mostCurrent._editbowlingaction+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventLog (GameID, EventID, InningsID, TeamID, BowlingTeamID, EventTypeID, PlayerIDBatting, PlayerIDBowling, UmpireID, EventTime, EventRuns, ZoneID, Over, Ball, BowlingAction, RunX, RunY, PitchPointID) VALUES("+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid+1)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editfullinningsid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbattingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_addballbowlingteamid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editeventtypeid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbatsmanid)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_editbowlerid)+",'"+anywheresoftware.b4a.keywords.Common.NumberToString(_addballumpireid)+"','"+_addballeventtime+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(_editruns)+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnzones.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnover.getSelectedIndex())+","+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnball.getSelectedIndex())+",'"+mostCurrent._editbowlingaction+"',"+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+","+anywheresoftware.b4a.keywords.Common.NumberToString(0)+")");
 };
mostCurrent._lblnotice.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Event types 12, 13, 17 and 18 leave the following balls' numbers as they were; every other type
// renumbers them.
if (_editeventtypeid==12 || _editeventtypeid==13 || _editeventtypeid==17 || _editeventtypeid==18) { 
 }else {
// Renumber the balls that follow the inserted one in the same over.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM TempEventLog WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid+1)+" And Over = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._spnover.getSelectedIndex())+" ORDER BY EventID"));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 }else {
// Each later ball in the over moves up by one, but a ball 6 stays 6. Example: later balls 3, 4 and
// 6 become 4, 5 and 6.
_newaddballno = (int) (0);
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
mostCurrent._scorer._cursor.setPosition(_i);
if (mostCurrent._scorer._cursor.GetInt("Ball")==6) { 
_newaddballno = mostCurrent._scorer._cursor.GetInt("Ball");
 }else {
_newaddballno = (int) (mostCurrent._scorer._cursor.GetInt("Ball")+1);
 };
// Matches by game and EventID only, using the IDs as they are after the shift.
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET Ball = "+anywheresoftware.b4a.keywords.Common.NumberToString(_newaddballno)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._cursor.GetInt("EventID")));
 }
};
 };
 };
 };
return "";
}
/**
 * Loads the temp-log event with this ID, joined with its catch and run-out rows, and selects its
 * values in the spinners. With no row the form keeps its defaults; only the first row is read.
 */
public static String  _loadevent(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor1, mostCurrent._main._sql1.ExecQuery("Select TEL.*, TEC.CatchingPlayerID, TERO.FieldingPlayerID1, TERO.FieldingPlayerID2 From TempEventLog TEL LEFT JOIN TempEventTypeCaught TEC ON TEL.GameID = TEC.GameID And TEC.EventID = TEL.EventID LEFT JOIN TempEventTypeRunOut TERO ON TEL.GameID = TERO.GameID And TERO.EventID = TEL.EventID WHERE TEL.EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_id)));
if (_cursor1.getRowCount()==0) { 
 }else {
_cursor1.setPosition((int) (0));
// Over and ball indexes equal their values because _loadform adds "0" upwards. In run-out mode
// both are replaced below by fielder positions.
mostCurrent._spnover.setSelectedIndex(_cursor1.GetInt("Over"));
mostCurrent._spnball.setSelectedIndex(_cursor1.GetInt("Ball"));
// Each stored ID goes into both the loaded and the edit field, so the change flags stay false
// until a different choice is made.
_loadedbatsmanid = _cursor1.GetInt("PlayerIDBatting");
_editbatsmanid = _cursor1.GetInt("PlayerIDBatting");
mostCurrent._spnbatsman.setSelectedIndex(_getplayerindex(_cursor1.GetInt("PlayerIDBatting"),"Batting"));
_loadedbowlerid = _cursor1.GetInt("PlayerIDBowling");
_editbowlerid = _cursor1.GetInt("PlayerIDBowling");
mostCurrent._spnbowler.setSelectedIndex(_getplayerindex(_cursor1.GetInt("PlayerIDBowling"),"Bowling"));
_editeventtypeid = _cursor1.GetInt("EventTypeID");
mostCurrent._spnevent.setSelectedIndex(_geteventindex(_cursor1.GetInt("EventTypeID")));
// Only edit mode loads modes, runs and zone; add mode instead keeps the selected ball's teams,
// umpire and time for the insert. Type 3 switches to catch mode and type 6 to run-out mode.
if (mostCurrent._eventlist._addnewball==anywheresoftware.b4a.keywords.Common.False) { 
switch (BA.switchObjectToInt(_editeventtypeid,(int) (3),(int) (6))) {
case 0:
// Catch mode: the runs spinner is relabelled and refilled with the bowling side, and the stored
// catcher is selected.
_iscatch = anywheresoftware.b4a.keywords.Common.True;
_isrunout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblruns.setText(BA.ObjectToCharSequence("Catching Player"));
_querybowlers(mostCurrent._spnruns);
_editcatchingplayerid = _cursor1.GetInt("CatchingPlayerID");
mostCurrent._spnruns.setSelectedIndex(_getplayerindex(_cursor1.GetInt("CatchingPlayerID"),"Bowling"));
 break;
case 1:
_iscatch = anywheresoftware.b4a.keywords.Common.False;
// Run-out mode: the over and ball spinners are relabelled and refilled with the bowling side for
// the two fielders, while the runs still come from the runs spinner.
_isrunout = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblover.setText(BA.ObjectToCharSequence("Fielding Player 1"));
mostCurrent._lblball.setText(BA.ObjectToCharSequence("Fielding Player 2"));
_querybowlers(mostCurrent._spnover);
_querybowlers(mostCurrent._spnball);
_editfieldingplayerid1 = _cursor1.GetInt("FieldingPlayerID1");
_editfieldingplayerid2 = _cursor1.GetInt("FieldingPlayerID2");
mostCurrent._spnover.setSelectedIndex(_getplayerindex(_cursor1.GetInt("FieldingPlayerID1"),"Bowling"));
mostCurrent._spnball.setSelectedIndex(_getplayerindex(_cursor1.GetInt("FieldingPlayerID2"),"Bowling"));
_editruns = _cursor1.GetInt("EventRuns");
mostCurrent._spnruns.setSelectedIndex(_cursor1.GetInt("EventRuns"));
 break;
default:
// Any other event type keeps the runs spinner as numbers, so the stored runs value is also its
// index.
_iscatch = anywheresoftware.b4a.keywords.Common.False;
_isrunout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblruns.setText(BA.ObjectToCharSequence("Runs"));
_editruns = _cursor1.GetInt("EventRuns");
mostCurrent._spnruns.setSelectedIndex(_cursor1.GetInt("EventRuns"));
 break;
}
;
mostCurrent._spnzones.setSelectedIndex(_cursor1.GetInt("ZoneID"));
 }else {
_addballbattingteamid = _cursor1.GetInt("TeamID");
_addballbowlingteamid = _cursor1.GetInt("BowlingTeamID");
_addballumpireid = _cursor1.GetInt("UmpireID");
// EventTime is kept as the selected ball's "HH:mm:ss" text; the insert quotes it as a string.
mostCurrent._addballeventtime = _cursor1.GetString("EventTime");
 };
// The bowling action is loaded in both modes.
mostCurrent._editbowlingaction = _cursor1.GetString("BowlingAction");
mostCurrent._spnbowlingaction.setSelectedIndex(_getbowlingactionindex(_cursor1.GetString("BowlingAction")));
_cursor1.Close();
 };
return "";
}
/**
 * Fills the fixed spinners, then the event and player lists, and only then loads the event, since
 * selecting stored values needs the lists in place. Overs run from 0 up to main's total overs
 * inclusive, balls 0 to 6, runs 0 to 10 and zones 0 to 6; with 20 total overs the over spinner has
 * 21 items.
 */
public static String  _loadform() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._main._totalovers);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._spnover.Add(BA.NumberToString(_i));
 }
};
{
final int step3 = 1;
final int limit3 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._spnball.Add(BA.NumberToString(_i));
 }
};
{
final int step6 = 1;
final int limit6 = (int) (10);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._spnruns.Add(BA.NumberToString(_i));
 }
};
{
final int step9 = 1;
final int limit9 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._spnzones.Add(BA.NumberToString(_i));
 }
};
// Seven action entries; _getbowlingactionindex maps the stored text to one of these positions.
mostCurrent._spnbowlingaction.Add("Fast");
mostCurrent._spnbowlingaction.Add("Medium/Fast");
mostCurrent._spnbowlingaction.Add("Medium");
mostCurrent._spnbowlingaction.Add("Slow");
mostCurrent._spnbowlingaction.Add("Off Spin");
mostCurrent._spnbowlingaction.Add("Leg Spin");
mostCurrent._spnbowlingaction.Add("None");
_queryevents();
_querybatsmen();
_querybowlers(mostCurrent._spnbowler);
_loadevent(mostCurrent._eventlist._editeventid);
return "";
}
/**
 * Runs once per process, so the change flags carry over between visits to this screen until Cancel
 * clears them.
 */
public static String  _process_globals() throws Exception{
_editbatsman = false;
_editbowler = false;
_editpreviousbatsman = false;
_editpreviousbowler = false;
return "";
}
/**
 * Refills the batsman spinner and name map from the edited event's batting team, in the order
 * _getplayerindex searches. Players with the same full name share one map key, so the later one's
 * ID wins.
 */
public static String  _querybatsmen() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = _getplayers(mostCurrent._eventlist._editbattingteamid);
mostCurrent._spnbatsman.Clear();
mostCurrent._mapbatsman.Clear();
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_cursor1.setPosition(_i);
mostCurrent._spnbatsman.Add(_cursor1.GetString("Name")+" "+_cursor1.GetString("Surname"));
mostCurrent._mapbatsman.Put((Object)(_cursor1.GetString("Name")+" "+_cursor1.GetString("Surname")),(Object)(_cursor1.GetInt("PlayerID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills the given spinner with the bowling team and rebuilds the shared bowler map. The map is
 * cleared on every call, but every caller uses the same team, so it ends with the same content
 * whichever spinner was filled last.
 */
public static String  _querybowlers(anywheresoftware.b4a.objects.SpinnerWrapper _spn) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = _getplayers(mostCurrent._eventlist._editbowlingteamid);
_spn.Clear();
mostCurrent._mapbowler.Clear();
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cursor1.setPosition(_i);
_spn.Add(_cursor1.GetString("Name")+" "+_cursor1.GetString("Surname"));
mostCurrent._mapbowler.Put((Object)(_cursor1.GetString("Name")+" "+_cursor1.GetString("Surname")),(Object)(_cursor1.GetInt("PlayerID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Fills the event spinner and the description-to-ID map from EventType without the listed IDs; the
 * text shown is the Description column.
 */
public static String  _queryevents() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor1, mostCurrent._main._sql1.ExecQuery("Select * From EventType WHERE EventTypeID <> 9 And EventTypeID <> 11 And EventTypeID <> 16 And EventTypeID <> 19 And EventTypeID <> 20 And EventTypeID <> 23 And EventTypeID <> 24 And EventTypeID <= 24"));
mostCurrent._spnevent.Clear();
mostCurrent._mapevent.Clear();
if (_cursor1.getRowCount()==0) { 
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_cursor1.setPosition(_i);
mostCurrent._spnevent.Add(_cursor1.GetString("Description"));
mostCurrent._mapevent.Put((Object)(_cursor1.GetString("Description")),(Object)(_cursor1.GetInt("EventTypeID")));
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Menu handler that opens the Settings screen.
 */
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Settings");
return "";
}
/**
 * The ball spinner holds fielders only in run-out mode, where its choice becomes the second
 * fielder's ID; otherwise the ball is read from the spinner index at save.
 */
public static String  _spnball_itemclick(int _position,Object _value) throws Exception{
if (_isrunout==anywheresoftware.b4a.keywords.Common.True) { 
_editfieldingplayerid2 = (int) (BA.ObjectToNumber(mostCurrent._mapbowler.Get(_value)));
 };
return "";
}
/**
 * Maps the picked name to a PlayerID. Unless a change was latched at resume, the change flag
 * follows whether this ID differs from the loaded one, so picking the original batsman again
 * clears it.
 */
public static String  _spnbatsman_itemclick(int _position,Object _value) throws Exception{
_editbatsmanid = (int) (BA.ObjectToNumber(mostCurrent._mapbatsman.Get(_value)));
if (_editpreviousbatsman==anywheresoftware.b4a.keywords.Common.False) { 
if (_loadedbatsmanid!=_editbatsmanid) { 
_editbatsman = anywheresoftware.b4a.keywords.Common.True;
 }else {
_editbatsman = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Same as the batsman handler, for the bowler and its change flag.
 */
public static String  _spnbowler_itemclick(int _position,Object _value) throws Exception{
_editbowlerid = (int) (BA.ObjectToNumber(mostCurrent._mapbowler.Get(_value)));
if (_editpreviousbowler==anywheresoftware.b4a.keywords.Common.False) { 
if (_loadedbowlerid!=_editbowlerid) { 
_editbowler = anywheresoftware.b4a.keywords.Common.True;
 }else {
_editbowler = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Stores the shown text as the action; OK may still replace it with the new bowler's stored
 * action.
 */
public static String  _spnbowlingaction_itemclick(int _position,Object _value) throws Exception{
mostCurrent._editbowlingaction = BA.ObjectToString(_value);
return "";
}
/**
 * Updates the type to save; the catch and run-out modes stay as _loadevent set them.
 */
public static String  _spnevent_itemclick(int _position,Object _value) throws Exception{
_editeventtypeid = (int) (BA.ObjectToNumber(mostCurrent._mapevent.Get(_value)));
return "";
}
/**
 * In run-out mode the over spinner's choice becomes the first fielder.
 */
public static String  _spnover_itemclick(int _position,Object _value) throws Exception{
if (_isrunout==anywheresoftware.b4a.keywords.Common.True) { 
_editfieldingplayerid1 = (int) (BA.ObjectToNumber(mostCurrent._mapbowler.Get(_value)));
 };
return "";
}
/**
 * In catch mode the choice is the catcher and the runs are saved as 0; otherwise the index is the
 * runs, since the items run from "0" to "10": picking "4" saves 4.
 */
public static String  _spnruns_itemclick(int _position,Object _value) throws Exception{
if (_iscatch==anywheresoftware.b4a.keywords.Common.True) { 
_editcatchingplayerid = (int) (BA.ObjectToNumber(mostCurrent._mapbowler.Get(_value)));
_editruns = (int) (0);
 }else {
_editruns = mostCurrent._spnruns.getSelectedIndex();
 };
return "";
}
/**
 * The zone is read from the spinner index when saving, so no click handling is needed.
 */
public static String  _spnzones_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Needs four updates through temporary IDs, because two direct updates would merge both players
 * into one. Example with loaded 11 and new 22: 11 becomes -1, 22 becomes -2, -1 becomes 22 and -2
 * becomes 11. Only TempEventLog rows of this game after the edited event change.
 */
public static String  _swapcurrentbatsmen() throws Exception{
// Swap the two batsmen on all later events, using -1 and -2 as temporary IDs.
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(-1)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_loadedbatsmanid)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(-2)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_editbatsmanid)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_editbatsmanid)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(-1)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempEventLog SET PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(_loadedbatsmanid)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerIDBatting = "+anywheresoftware.b4a.keywords.Common.NumberToString(-2)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid));
return "";
}
/**
 * Shifts up by one the EventID of every row of the given table that follows the edited event. Any
 * error is recorded on processBA and shown as a toast, so _insertnewball goes on with the next
 * table.
 */
public static String  _updateaddtableeventids(String _table) throws Exception{
int _newexistingeventid = 0;
int _i = 0;
try { // Shift every later EventID up by one, starting from the highest, to make room for the new ball.
mostCurrent._scorer._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM "+_table+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID > "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._eventlist._editeventid)+" ORDER BY EventID"));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
 }else {
// Each row, from the last down, moves to its own EventID plus one. Later rows 5, 7 after edited
// event 4 become 6, 8. Row 7 moves first, so at no point do two rows of the table share an
// EventID.
_newexistingeventid = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
mostCurrent._scorer._cursor.setPosition(_newexistingeventid);
_newaddballeventid = (int) (mostCurrent._scorer._cursor.GetInt("EventID")+1);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._scorer._cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._scorer._cursor.setPosition(_newexistingeventid);
_newaddballeventid = (int) (mostCurrent._scorer._cursor.GetInt("EventID")+1);
// Matches on game and old EventID only, so every row of the table in this game that shares that ID
// moves together.
mostCurrent._main._sql1.ExecNonQuery("UPDATE "+_table+" SET EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(_newaddballeventid)+" WHERE GameID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._latestgameid)+" And EventID = "+anywheresoftware.b4a.keywords.Common.NumberToString(mostCurrent._scorer._cursor.GetInt("EventID")));
_newaddballeventid = (int) (_newaddballeventid-1);
_newexistingeventid = (int) (_newexistingeventid-1);
 }
};
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in UpdateAddTableEventIDs"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Empty; the swap answer reaches the OK state machine through WaitFor on msgbox_result instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
