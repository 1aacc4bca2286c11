/*
 * Hosts a screen of four innings buttons; a tap finds which side batted that innings and opens the
 * score card for it. Android lifecycle callbacks build one shared process BA on first creation,
 * poll until the root layout has a size, then build a per-screen BA and raise activity_create and
 * activity_resume into the static underscore methods at the end. The static mostCurrent holds the
 * live instance, and those handlers reach views and sibling modules only through it. Pause,
 * resume, key, menu and permission callbacks pass through processBA as named events or hooks.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class optionsscorecard extends Activity implements B4AActivity{
	/**
	 * Assigned in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers use it without a null check, so they depend on an instance being current.
	 */
	public static optionsscorecard mostCurrent;
	/**
	 * Cleared by every onCreate and set by WaitForLayout once a width appears, ending the polling
	 * so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create; passed as firsttime and then
	 * cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and built once from the application context without a layout, so it
	 * survives across activity instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is alive and not the new one. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause yet keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    
public static Class<?> getObject() {
		return optionsscorecard.class;
	}
    /**
     * Cached subExists results for the key subs; null until first asked, so each is looked up at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// First creation builds processBA and sets the density scale; later creations reuse it and
		// finish any stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.optionsscorecard");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (optionsscorecard).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and cleared the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The previous per-screen BA reference is dropped; a fresh one is published after layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poller goes to startFromActivity and is posted here after 5 ms only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then copies the measured
	 * height and width into the layout params and runs afterFirstLayout. Returns without work if
	 * layout already happened or no instance is current.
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
	private void afterFirstLayout() {
        // Another instance may have become current during the wait; then this one sets nothing up.
        if (this != mostCurrent)
			return;
		// The per-screen BA ties this activity and layout to processBA, and a weak reference to it
		// goes onto the shared process BA.
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.optionsscorecard");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset before activity_create loads the layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL only on the first creation, then CREATE with the runtime
        // objects, then reinitializes _activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.optionsscorecard", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals first, then this screen's globals, which create the button
        // wrappers, then activity_create, so LoadLayout finds the wrappers already made.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (optionsscorecard) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed during activity_create, resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (optionsscorecard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated by reflection so it is rebuilt from
        // menuItems; errors are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The list is created on first use; its items become real entries only the next time
	 * onCreateOptionsMenu runs.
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
            // The home button is enabled by reflection only if the script handles
            // activity_actionbarhomeclick.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // When the hook returns true it owns the menu and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With nothing stored, returning false shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // addToBar items get setShowAsAction(1), MenuItem.SHOW_AS_ACTION_IF_ROOM,
                    // through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Lowercasing with BA.cul means an item named Refresh raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is handled; the rest fall to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the script defines the sub, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click with the item title as sender and always reports
	 * the click handled.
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
    @Override
 	public boolean onKeyDown(int _keyCode, KeyEvent _event) {
		// Hook first, then activity_keypress: on API 18 and later Back is consumed now and handled
		// later from the handler; other keys run the sub now and use default handling only if it
		// returns false.
		if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (_keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = _keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(_keyCode))
                    return true;
            }
		}
		return super.onKeyDown(_keyCode, _event);
	}
    @Override 
	public boolean onKeyUp(int _keyCode, KeyEvent _event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, _event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			// Null counts as consumed like true; only false lets default handling run.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Without _activity the layout step never finished, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (optionsscorecard) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (optionsscorecard) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is marked paused and mostCurrent cleared, cutting the
        // static handlers off from this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing pause stores this instance for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whatever instance it points at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the resume defers it until this callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Weakly holds the instance and proceeds only if it is still mostCurrent, so a queued resume
      * for a replaced or paused instance is dropped; mostCurrent is checked again after the pause
      * flag is cleared.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			optionsscorecard current = mostCurrent;
			if (current == null || current != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (optionsscorecard) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The full result goes to processBA; the hook sees only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises globals, handled by _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
    	String permissions[], int[] grantResults) {
		// Raises activity_permissionresult once per permission, true when the grant result is 0,
		// PackageManager.PERMISSION_GRANTED; one granted permission gives a single (name, true)
		// event.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
    }
    public static void initializeProcessGlobals() {
        try {
            // Reaches main.initializeProcessGlobals by reflection through the package name; a
            // failure is rethrown unchecked, ending afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Sibling modules; the handlers below use _main for the database and _modgeneral, _scorer and
 * _scorecard for the innings hand-off.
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
 * Button wrappers for the four innings, created by _globals; clicks reach the matching _click
 * methods.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnscorecard1stinnings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscorecard2ndinnings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscorecard3rdinnings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscorecard4thinnings = null;

/**
 * Raises activity_keypress; null or true consumes the key, false on Back finishes the activity,
 * and false on other keys lets onKeyDown fall through. The posted form discards the result.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(optionsscorecard.this._activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true)
            return true;
        else if (keyCode == KeyCodes.KEYCODE_BACK) {
            optionsscorecard.this.finish();
            return true;
        }
        return false;
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the OptionsScorecard layout and sets the title.
mostCurrent._activity.LoadLayout("OptionsScorecard",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Score Card"));
// Opens cricketdb.db in main's shared SQL object from the default external folder, third argument
// False, only if it is not open yet.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Repeats the open check on every resume so the buttons always find the database open.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnscorecard1stinnings_click() throws Exception{
// Each button passes its innings number, 1 to 4, to _openinnings.
_openinnings((int) (1));
return "";
}
public static String  _btnscorecard2ndinnings_click() throws Exception{
_openinnings((int) (2));
return "";
}
public static String  _btnscorecard3rdinnings_click() throws Exception{
_openinnings((int) (3));
return "";
}
public static String  _btnscorecard4thinnings_click() throws Exception{
_openinnings((int) (4));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btnscorecard1stinnings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscorecard2ndinnings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscorecard3rdinnings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscorecard4thinnings = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _openinnings(int _fullinningsid) throws Exception{
int _battingteamid = 0;
int _inningsid = 0;
// With False, modgeneral gives the batting side of that innings; 0 means it was not played.
_battingteamid = mostCurrent._modgeneral._getinningsteamid(mostCurrent.activityBA,_fullinningsid,anywheresoftware.b4a.keywords.Common.False);
// The side's own innings: 1 for innings 1 and 2, 2 for innings 3 and 4.
_inningsid = (int) (1);
// Innings 3 and 4 are each side's second innings, so innings 3 gives inningsid 2.
if (_fullinningsid>2) { 
_inningsid = (int) (2);
 };
// For an unplayed innings a toast is shown and nothing is handed to the score card screen.
if (_battingteamid==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("This innings has not been played"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// ScoreCard shows the side in scorer._fromscorerteamid batting.
mostCurrent._scorer._fromscorerteamid = _battingteamid;
// Only the batting side is looked up here, unlike a bowling side too; innings 2 sets
// scorecardinningsid 1 and scorecardfullinningsid 2, all before StartActivity so the values are in
// place when ScoreCard starts.
mostCurrent._scorecard._scorecardinningsid = _inningsid;
mostCurrent._scorecard._scorecardfullinningsid = _fullinningsid;
// The score card screen is started by name.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ScoreCard"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
