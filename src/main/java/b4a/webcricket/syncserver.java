/*
 * Downloads cricket data from a web API into the local SQLite database: regions, structures,
 * teams, fixtures, players and scorer/umpire lists. It also lets the user pick which teams or
 * fixtures to import. The upper half ties the Android activity lifecycle, menu and key handling to
 * event subs dispatched through processBA; the lower half is those subs. Every request reuses the
 * single httpjob _j, whose job name routes the reply in _jobdone. Each handler starts the next
 * request, forming chains Region→Structure, Teams→Players→ScorerUmpires and
 * Fixtures→Players→ScorerUmpires. Parsed JSON sits in _mapimport and the working array in
 * _menuitems, both shared with the static loop index _i.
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class syncserver extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; set in onCreate and onResume, cleared on a real
	 * pause, and checked by deferred callbacks so they act only on the live instance.
	 */
	public static syncserver mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; reset by each onCreate so every new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to that event
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and kept for later instances,
	 * so the static subs below keep working across instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish
     * it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Mode flags set by the two mode buttons: fixture-date download versus region/structure team
     * download; the DownloadSetting reply reads them to pick which request to send.
     */
    public static boolean _candownloadfixtures = false;
public static boolean _candownloadteams = false;
/**
 * Local GameID of the most recent fixture inserted; reset to zero at the start of each fixture
 * listing.
 */
public static int _downloadgameid = 0;
public static int _downloadplayerid = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsync = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblregion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstructure = null;
/**
 * Server ids chosen in the region and structure spinners and sent with the Teams request; the
 * region id is also overwritten by each imported fixture and used in the scorer/umpire URL.
 */
public static int _selectedregionid = 0;
public static int _selectedstructureid = 0;
/**
 * Compared with the server's webcricket_password value when the DownloadSetting reply arrives.
 */
public static String _globalpassword = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
/**
 * Scratch map pointed at the current JSON row inside each loop; _displayteams2 instead fills it
 * with ServerTeamID to Name pairs that the list click later reads by position.
 */
public anywheresoftware.b4a.objects.collections.Map _map1 = null;
public static String _downloaddateplayed = "";
/**
 * Root JSON object of the latest reply; each handler reads its own key from it: region, structure,
 * teams, fixtures, players or scorerumpires.
 */
public anywheresoftware.b4a.objects.collections.Map _mapimport = null;
/**
 * The array taken from _mapimport for the current step; its positions line up with the order
 * entries were put into the selection maps.
 */
public anywheresoftware.b4a.objects.collections.List _menuitems = null;
/**
 * Single HTTP job reused for every request; re-initialising it with a new name decides which
 * _jobdone branch handles the reply.
 */
public b4a.webcricket.httpjob _j = null;
/**
 * Request body fields, serialised by _objjson and sent as the json= form parameter.
 */
public anywheresoftware.b4a.objects.collections.Map _maptop = null;
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _objjson = null;
/**
 * Static loop index shared by every import loop, including those inside the resumable subs, so
 * each loop sets it to 0 before starting.
 */
public static int _i = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblexportnotice = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnregion = null;
/**
 * Spinner item value to server region id, filled by modgeneral._queryregions and read when a
 * region is picked; _mapstructure does the same for structures.
 */
public anywheresoftware.b4a.objects.collections.Map _mapregion = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnstructure = null;
public anywheresoftware.b4a.objects.collections.Map _mapstructure = null;
public static String _importstring = "";
public static String _servergameid = "";
public static String _serverdateplayed = "";
public static int _intresult = 0;
public static boolean _teamsareselected = false;
public static int _selectedteamid = 0;
public static int _numberimportteams = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstteams = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngetdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsync = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownloadfixtures = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownloadteams = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfixturedate = null;
/**
 * Comma list of server team ids gathered from the chosen teams or fixtures, later wrapped as a
 * bracketed list such as (12,34) and sent to the players endpoint.
 */
public static String _teamidstring = "";
/**
 * Password typed at the fixture download prompt, sent in that request body.
 */
public static String _userpassword = "";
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
public b4a.webcricket.teams _teams = null;
public b4a.webcricket.venues _venues = null;
public b4a.webcricket.wormcharts _wormcharts = null;

/**
 * Finds the main module by package name and calls its static initializeProcessGlobals by
 * reflection; any reflective failure is rethrown as a RuntimeException, stopping the create path.
 */
public static void initializeProcessGlobals() {
    // The process globals of all modules are initialized by the main module.
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads its sub table and records
		// screen density; later instances instead finish an older instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.syncserver");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (syncserver).");
				p.finish();
			}
		}
        // The activity is marked paused and the old activityBA reference dropped until
        // afterFirstLayout builds a new one for this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset so WaitForLayout polls again; wl is handed to the starter helper and
		// posted here after 5 ms only when that call returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once; it stops early if the flag is already set
	 * or no instance is current.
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
			// Copies the measured height and width into the layout params so they hold fixed pixel
			// sizes from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending, in which case
        // nothing is built.
        if (this != mostCurrent)
			return;
		// Per-instance BA bound to this layout; the process BA keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.syncserver");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first instance and CREATE every time, after
        // which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.syncserver", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals, then activity globals (_globals creates the view
        // wrappers), then activity_create, which loads the layout into those wrappers, then
        // activity_resume.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (syncserver) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another, so resume runs only if this
		// is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (syncserver) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later, so the menu
        // is rebuilt with items added during activity_create.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; the calls go through reflection and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no buffered items false is returned, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Each click raises the item's event name in lower case plus _click, e.g. Settings
			// becomes settings_click, handled by _settings_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item with this fixed id raises activity_actionbarhomeclick and the click is consumed;
    // any other item gets the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
		return syncserver.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event only.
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
			// With a keypress sub present, Back on API 18 and later is deferred to the handler and
			// reported as consumed at once; other keys are handled immediately.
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
		 * A null or true result from activity_keypress consumes the key; false on Back finishes
		 * the activity, and false on any other key leaves it to the system.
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
		// A null or true result from activity_keyup consumes the key release.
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
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if layout never completed or if another instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (syncserver) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (syncserver) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so
        // ResumeMessage and other deferred work find no live instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so a later onCreate can finish it.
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
        	// Resume is posted rather than raised here, so it runs after onResume returns and only
        	// if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and does nothing if it was collected or another instance became
     * current before the post ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			syncserver current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (syncserver) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; hooks then receive only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by recreating every view wrapper and
		// resetting the non-constant statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event per permission; a grant result of 0 is
    // PackageManager.PERMISSION_GRANTED, so the second argument is true only for granted
    // permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("SyncServer",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Sync with Server"));
// The shared database handle lives in main; it is opened only if not already open, from the app's
// default external folder, with create-if-missing set to false.
if (mostCurrent._main._sql1.IsInitialized()==Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);
 };
// Adds a Settings menu item whose clicks reach _settings_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._mapregion.Initialize();
mostCurrent._mapstructure.Initialize();
// When opened from the teams screen the team flow starts at once; otherwise the sync panel stays
// hidden until a mode button is pressed.
if (mostCurrent._teams._fromteam) { 
_btndownloadteams_click();
 }else {
mostCurrent._pnlsync.setVisible(Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Same open-if-needed check as in create, so the handle is open again after each resume.
if (mostCurrent._main._sql1.IsInitialized()==Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);
 };
return "";
}
public static String  _btndownloadfixtures_click() throws Exception{
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Select a Date to download"));
// Fixture mode: flags switched, mode buttons and sync button hidden, and region/structure
// selectors swapped for the date picker; nothing downloads until a date is chosen.
_candownloadfixtures = Common.True;
_candownloadteams = Common.False;
mostCurrent._pnlsync.setVisible(Common.True);
mostCurrent._btndownloadfixtures.setVisible(Common.False);
mostCurrent._btndownloadteams.setVisible(Common.False);
mostCurrent._btnsync.setVisible(Common.False);
_hidesyncwithserverviews();
return "";
}
public static String  _btndownloadteams_click() throws Exception{
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Filter on Region and Structure to select teams"));
_candownloadfixtures = Common.False;
// Team mode: the sync button is shown and the region download starts, which chains to structures
// and then fills both spinners.
_candownloadteams = Common.True;
mostCurrent._btndownloadfixtures.setVisible(Common.False);
mostCurrent._btndownloadteams.setVisible(Common.False);
mostCurrent._btnsync.setVisible(Common.True);
_showsyncwithserverviews();
_downloadregions();
return "";
}
public static String  _btngetdate_click() throws Exception{
InputDialog.DateDialog _inputdlg = null;
// The dialog opens on today's year, month and day; _intresult holds the button pressed.
_intresult = (int) (0);
_inputdlg = new InputDialog.DateDialog();
_inputdlg.setYear(DateTime.GetYear(DateTime.getNow()));
_inputdlg.setMonth((int) (DateTime.GetMonth(DateTime.getNow())));
_inputdlg.setDayOfMonth((int) (DateTime.GetDayOfMonth(DateTime.getNow())));
_intresult = _inputdlg.Show("Set the required date","Input Date","OK","Cancel","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// Only OK builds the date; month and day are padded to two digits, so month 3 and day 7 yield
// year-03-07 text, which becomes the button caption and starts the fixture download.
if (_intresult==DialogResponse.POSITIVE) { 
// Day of month is zero-padded to two digits.
String _day = BA.NumberToString(_inputdlg.getDayOfMonth());
if (_day.length()==1) { 
_day = "0"+_day;};
_downloaddateplayed = BA.NumberToString(_inputdlg.getYear())+"-"+(_inputdlg.getMonth()<10 ? "0" : "")+BA.NumberToString(_inputdlg.getMonth())+"-"+_day;
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence(_downloaddateplayed));
_downloadfixtures();
 }else {
// Cancel restores the placeholder caption, which _downloadfixtures treats as no date chosen.
_downloaddateplayed = "Select a Date";
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence("Select a Date"));
 };
return "";
}
public static String  _btnsync_click() throws Exception{
// Posts the selected region and structure ids to the teams endpoint; the reply arrives in _jobdone
// under the name Teams.
_downloadteams();
return "";
}
public static void  _displayteams() throws Exception{
// The parent is null; the state machine only uses static fields and mostCurrent.
ResumableSub_DisplayTeams rsub = new ResumableSub_DisplayTeams(null);
rsub.resume(processBA, null);
}
// State machine that lists the downloaded teams and waits for the user's selection.
public static class ResumableSub_DisplayTeams extends BA.ResumableSub {
public ResumableSub_DisplayTeams(b4a.webcricket.syncserver parent) {
this.parent = parent;
}
/**
 * step4 and limit4 keep the loop bounds across the suspension; state and catchState come from
 * BA.ResumableSub.
 */
b4a.webcricket.syncserver parent;
int step4;
int limit4;
anywheresoftware.b4a.objects.collections.Map _mapteams = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back to the switch; returning from case 16 suspends
    // until inputmap_result resumes the machine in state 25.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// catchState 21 covers the whole body, so an uncaught error anywhere below shows the no-teams
// message and ends the sub.
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
_mapteams = new anywheresoftware.b4a.objects.collections.Map();
_mapteams.Initialize();
_teamidstring = "";
mostCurrent._menuitems.Initialize();
// Teams array from the reply; its order is the order keys are put into _mapteams below.
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("teams"))));
 if (true) break;

case 4:
this.state = 19;
// An empty array skips the dialog and goes straight to the no-teams message in state 18.
if (mostCurrent._menuitems.getSize()>0) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
step4 = 1;
// Inclusive upper bound: 3 teams give limit 2, so states 23, 9, 10, 12, 15 and 24 cycle for i = 0,
// 1 and 2.
limit4 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
this.state = 23;
if (true) break;

case 9:
this.state = 10;
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
 if (true) break;

case 10:
// Errors on a single team use catchState 14, which logs and moves on to the next index instead of
// aborting the list.
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
Common.LogImpl("686376470",BA.ObjectToString(mostCurrent._map1.Get((Object)("Name"))),0);
Common.LogImpl("686376471",BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerTeamID"))),0);
// Display key is the team name, value its ServerTeamID.
_mapteams.Put(mostCurrent._map1.Get((Object)("Name")),mostCurrent._map1.Get((Object)("ServerTeamID")));
 if (true) break;

case 14:
this.state = 15;
this.catchState = 21;
Common.LogImpl("686376477","Error",0);
 if (true) break;

case 15:
this.state = 24;
this.catchState = 21;
if (true) break;

case 16:
this.state = 19;
// Multi-select dialog over the team names with title text; the sub returns here and continues in
// state 25 once inputmap_result fires.
Common.InputMapAsync(_mapteams,BA.ObjectToCharSequence("Select the Teams to Download"),processBA,Common.True);
Common.WaitFor("inputmap_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 19;
// The dialog leaves true on each checked entry; the selected positions are mapped back onto
// _menuitems and imported.
_processinsertteamsinputmapselections(_mapteams);
 if (true) break;

case 18:
this.state = 19;
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("No teams were selected to download"));
mostCurrent._btnsync.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("No teams were selected to download"),Common.False);
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

// Reached through the outer catch; for instance, with nothing chosen the id list stays empty, the
// substring in _processinsertteamsinputmapselections throws, and the user sees this message.
case 21:
this.state = 22;
this.catchState = 0;
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("No teams were selected to download"));
mostCurrent._btnsync.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("No teams were selected to download"),Common.False);
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
if (true) break;

case 23:
this.state = 16;
// Loop test: while i is within limit4 go to the body in state 9, otherwise fall through to the
// dialog in state 16.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 9;
if (true) break;

case 24:
this.state = 23;
// Advances i by step4 and returns to the loop test.
_i = ((int)(0 + _i + step4)) ;
if (true) break;
}
        } catch (Exception e) {
            // With catchState 0 the error propagates to the caller; otherwise the machine jumps to
            // the handler state and records the exception for it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

public static String  _displayteams2() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapteams = null;
SQL.CursorWrapper _cur = null;
_mapteams = new Map();
_cur = new SQL.CursorWrapper();
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{Colors.Black,Colors.Black});
mostCurrent._lstteams.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._lstteams.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
_mapteams.Initialize();
mostCurrent._menuitems.Initialize();
_teamsareselected = Common.False;
// TempImportTeams is emptied and refilled so SQLite can return the names sorted
// case-insensitively.
mostCurrent._main._sql1.ExecNonQuery("DELETE from TempImportTeams");
// The size test runs on the freshly initialised list, whose size is 0, so the teams array from the
// reply is always used.
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._menuitems.getSize() >= 0 ? mostCurrent._mapimport.Get((Object)("teams")) : null));
{
final int limit1 = (int) (mostCurrent._menuitems.getSize()-1);
for (_i = 0; _i <= limit1; _i++) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
String _name = BA.ObjectToString(mostCurrent._map1.Get((Object)("Name")));
// Names are trimmed before storing and bound as parameters together with their ServerTeamID.
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO TempImportTeams(ServerTeamID, Name) Values (?, ?)",sqlArgs(mostCurrent._map1.Get((Object)("ServerTeamID")),_name.trim()));
 }
};
// _map1 now maps ServerTeamID to Name in the sorted order, the same order the list rows are added
// below, so a row's position indexes both.
mostCurrent._map1.Initialize();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT ServerTeamID, Name FROM TempImportTeams Order By Name COLLATE NOCASE"));
if (_cur.getRowCount()!=0) { 
final int limit2 = (int) (_cur.getRowCount()-1);
for (_i = 0; _i <= limit2; _i++) {
_cur.setPosition(_i);
_mapteams.Put((Object)(_cur.GetString("Name")),(Object)(Common.False));
mostCurrent._map1.Put((Object)(_cur.GetInt("ServerTeamID")),(Object)(_cur.GetString("Name")));
// Only when launched from the teams screen is the list shown and filled; each row carries its
// ServerTeamID as its click value.
if (mostCurrent._teams._fromteam) { 
mostCurrent._pnlsync.setVisible(Common.False);
mostCurrent._lstteams.setVisible(Common.True);
mostCurrent._lstteams.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("Name")),(Object)(_cur.GetInt("ServerTeamID")));
 };
 }
 };
_cur.Close();
return "";
}

/**
 * Starts the confirmation state machine for the tapped row, passing the row position and its
 * ServerTeamID value.
 */
public static void  _lstteams_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstTeams_ItemClick rsub = new ResumableSub_lstTeams_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
// State machine that asks for confirmation before mapping the local team to the server team.
public static class ResumableSub_lstTeams_ItemClick extends BA.ResumableSub {
public ResumableSub_lstTeams_ItemClick(b4a.webcricket.syncserver parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.webcricket.syncserver parent;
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
// Yes/No box naming the server team at that position in _map1; the sub suspends until
// msgbox_result supplies the button code in result[0].
Common.Msgbox2Async(BA.ObjectToCharSequence("You have selected to map with the server team '"+BA.ObjectToString(mostCurrent._map1.GetValueAt(_position))+"'. Are you sure you would like to proceed?"),BA.ObjectToCharSequence("Map Teams?"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// Anything but Yes clears the notice, hides the list and re-enables sync, leaving the local team
// unchanged.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 5;
}if (true) break;

case 5:
this.state = 7;
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence(""));
mostCurrent._lstteams.setVisible(Common.False);
mostCurrent._btnsync.setEnabled(Common.True);
 if (true) break;

case 6:
this.state = 7;
// Yes links the local team teams._localdbteamid to the chosen ServerTeamID and copies the server
// name, with single quotes doubled for the SQL literal, then closes this screen.
mostCurrent._main._sql1.ExecNonQuery("Update Team Set ServerTeamID = "+BA.ObjectToString(_value)+", Name = '"+BA.ObjectToString(mostCurrent._map1.GetValueAt(_position)).replace("'","''")+"' Where TeamID = "+BA.NumberToString(mostCurrent._teams._localdbteamid));
mostCurrent._lstteams.setVisible(Common.False);
mostCurrent._activity.Finish();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Wraps the values in a B4A List in argument order, one per ? placeholder in ExecNonQuery2; null
 * values keep their slot.
 */
private static List sqlArgs(Object... values) {
List args = new List();
args.Initialize();
for (Object v : values) {
args.Add(v);
}
return args;
}
public static String  _processinsertfixturesinputmapselections(anywheresoftware.b4a.objects.collections.Map _processmap) throws Exception{
String _ateam = "";
String _bteam = "";
String _venue = "";
int _seasonid = 0;
int _venuedescriptionid = 0;
int _ateamid = 0;
int _bteamid = 0;
{
final int step5 = 1;
final int limit5 = (int) (_processmap.getSize()-1);
_i = (int) (0) ;
// Walks the selection map; position i is matched to _menuitems entry i, so the two must keep the
// same order and count.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
if (_processmap.GetValueAt(_i).equals(true)) { 
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
// Logs every field of the chosen fixture before importing it.
Common.LogImpl("686900754",BA.ObjectToString(mostCurrent._map1.Get((Object)("GameID"))),0);
Common.LogImpl("686900755",BA.ObjectToString(mostCurrent._map1.Get((Object)("FixtureDate"))),0);
Common.LogImpl("686900756",BA.ObjectToString(mostCurrent._map1.Get((Object)("ATeam"))),0);
Common.LogImpl("686900757",BA.ObjectToString(mostCurrent._map1.Get((Object)("BTeam"))),0);
Common.LogImpl("686900758",BA.ObjectToString(mostCurrent._map1.Get((Object)("Season"))),0);
Common.LogImpl("686900759",BA.ObjectToString(mostCurrent._map1.Get((Object)("AServerTeamID"))),0);
Common.LogImpl("686900760",BA.ObjectToString(mostCurrent._map1.Get((Object)("BServerTeamID"))),0);
Common.LogImpl("686900761",BA.ObjectToString(mostCurrent._map1.Get((Object)("Venue"))),0);
Common.LogImpl("686900762",BA.ObjectToString(mostCurrent._map1.Get((Object)("DatePlayed"))),0);
Common.LogImpl("686900763",BA.ObjectToString(mostCurrent._map1.Get((Object)("LeagueID"))),0);
Common.LogImpl("686900764",BA.ObjectToString(mostCurrent._map1.Get((Object)("StartTime"))),0);
Common.LogImpl("686900765",BA.ObjectToString(mostCurrent._map1.Get((Object)("Round"))),0);
Common.LogImpl("686900766",BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerRegionID"))),0);
Common.LogImpl("686900767",BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerStructureID"))),0);
Common.LogImpl("686900768",BA.ObjectToString(mostCurrent._map1.Get((Object)("CountryID"))),0);
Common.LogImpl("686900769",BA.ObjectToString(mostCurrent._map1.Get((Object)("BatOutOvers"))),0);
Common.LogImpl("686900770",BA.ObjectToString(mostCurrent._map1.Get((Object)("aCID"))),0);
Common.LogImpl("686900771",BA.ObjectToString(mostCurrent._map1.Get((Object)("bCID"))),0);
Common.LogImpl("686900772",BA.ObjectToString(mostCurrent._map1.Get((Object)("aWID"))),0);
Common.LogImpl("686900773",BA.ObjectToString(mostCurrent._map1.Get((Object)("bWID"))),0);
Common.LogImpl("686900774",BA.ObjectToString(mostCurrent._map1.Get((Object)("homeScorerID"))),0);
Common.LogImpl("686900775",BA.ObjectToString(mostCurrent._map1.Get((Object)("awayScorerID"))),0);
Common.LogImpl("686900776",BA.ObjectToString(mostCurrent._map1.Get((Object)("homeUmpireID"))),0);
Common.LogImpl("686900777",BA.ObjectToString(mostCurrent._map1.Get((Object)("awayUmpireID"))),0);
Common.LogImpl("686900778",BA.ObjectToString(mostCurrent._map1.Get((Object)("matchSignOff"))),0);
Common.LogImpl("686900779",BA.ObjectToString(mostCurrent._map1.Get((Object)("hasVideo"))),0);
Common.LogImpl("686900780",BA.ObjectToString(mostCurrent._map1.Get((Object)("isLiveStream"))),0);
Common.LogImpl("686900781",BA.ObjectToString(mostCurrent._map1.Get((Object)("aTeamLogoName"))),0);
Common.LogImpl("686900782",BA.ObjectToString(mostCurrent._map1.Get((Object)("bTeamLogoName"))),0);
Common.LogImpl("686900783",BA.ObjectToString(mostCurrent._map1.Get((Object)("isLiveStream"))),0);
_ateam = BA.ObjectToString(mostCurrent._map1.Get((Object)("ATeam")));
_bteam = BA.ObjectToString(mostCurrent._map1.Get((Object)("BTeam")));
_venue = BA.ObjectToString(mostCurrent._map1.Get((Object)("Venue")));
// The fixture's region replaces the spinner choice, so the later scorer/umpire request uses the
// region of the last fixture imported.
_selectedregionid = (int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerRegionID"))));
// Both server team ids are appended with trailing commas, so two fixtures give e.g. 12,34,56,78,
// for the players request.
_teamidstring = _teamidstring+BA.ObjectToString(mostCurrent._map1.Get((Object)("AServerTeamID")))+","+BA.ObjectToString(mostCurrent._map1.Get((Object)("BServerTeamID")))+",";
// Season, venue and teams follow one pattern: look up, insert if the lookup gives 0, then look up
// again to get the new local id.
_seasonid = mostCurrent._modgeneral._getseasonid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._map1.Get((Object)("Season"))));
if (_seasonid==0) { 
mostCurrent._main._sql1.ExecNonQuery("Insert Into Season(Description) Values('"+BA.ObjectToString(mostCurrent._map1.Get((Object)("Season"))).replace("'","''")+"')");
_seasonid = mostCurrent._modgeneral._getseasonid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._map1.Get((Object)("Season"))));
 };
_venuedescriptionid = mostCurrent._modgeneral._getvenuedescriptionid(mostCurrent.activityBA,_venue);
if (_venuedescriptionid==0) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO VenueDescription(Description, DateModified) Values ('"+_venue.trim().replace("'","''")+"','"+DateTime.Date(DateTime.getNow())+"')");
_venuedescriptionid = mostCurrent._modgeneral._getvenuedescriptionid(mostCurrent.activityBA,_venue);
 };
// Teams are matched by ServerTeamID first; no match or a zero server id falls back to a name
// lookup, and a row is inserted only when the name is unknown too.
_ateamid = mostCurrent._modgeneral._getteamidfromserverteamid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("AServerTeamID")))));
if (_ateamid==0 || 0==BA.ObjectToNumber(mostCurrent._map1.Get((Object)("AServerTeamID")))) { 
_ateamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_ateam);
if (_ateamid==0) { 
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Team(Name, VenueDescriptionID, DateModified, ServerTeamID) Values (?, ?, ?, ?)",sqlArgs(_ateam.trim(),_venuedescriptionid,DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("AServerTeamID"))));
_ateamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_ateam);
 };
 };
_bteamid = mostCurrent._modgeneral._getteamidfromserverteamid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("BServerTeamID")))));
if (_bteamid==0 || 0==BA.ObjectToNumber(mostCurrent._map1.Get((Object)("BServerTeamID")))) { 
_bteamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_bteam);
if (_bteamid==0) { 
// The away team is inserted with VenueDescriptionID 0, while the home team gets the fixture's
// venue.
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Team(Name, VenueDescriptionID, DateModified, ServerTeamID) Values (?, 0, ?, ?)",sqlArgs(_bteam.trim(),DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("BServerTeamID"))));
_bteamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_bteam);
 };
 };
// Logo names are written to every local team row holding the matching server id, whether new or
// existing.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Team Set LogoName = ? Where ServerTeamID = ?",sqlArgs(BA.ObjectToString(mostCurrent._map1.Get((Object)("aTeamLogoName"))),mostCurrent._map1.Get((Object)("AServerTeamID"))));
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Team Set LogoName = ? Where ServerTeamID = ?",sqlArgs(BA.ObjectToString(mostCurrent._map1.Get((Object)("bTeamLogoName"))),mostCurrent._map1.Get((Object)("BServerTeamID"))));
// A Game row is inserted only when modgeneral finds no game for these teams and fixture date;
// otherwise only IsLiveStream is refreshed on the row with this ServerGameID.
if (!mostCurrent._modgeneral._checkifgameexists(mostCurrent.activityBA,_ateamid,_bteamid,BA.ObjectToString(mostCurrent._map1.Get((Object)("FixtureDate"))),_ateam,_bteam)) { 
// VenueID is fixed at 1 in the SQL text, and LeagueID fills both LeagueID and MainLeagueID.
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Game (SeasonID, HomeTeamID, AwayTeamID, DatePlayed, LeagueID, MainLeagueID, GameTypeID, VenueID, VenueDescriptionID, TotalOvers, DateModified, SQLDatePlayed, ServerGameID, ServerRegionID, ServerStructureID, CountryID, BatOutOvers, ServerHomeCaptainID, ServerAwayCaptainID, ServerHomeKeeperID, ServerAwayKeeperID, HomeScorerID, AwayScorerID, NorthUmpireID, SouthUmpireID, MatchSignOff, HasVideo, IsLiveStream, StartTime) VALUES (?, ?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",sqlArgs(_seasonid,_ateamid,_bteamid,BA.ObjectToString(mostCurrent._map1.Get((Object)("FixtureDate"))),mostCurrent._map1.Get((Object)("LeagueID")),mostCurrent._map1.Get((Object)("LeagueID")),mostCurrent._map1.Get((Object)("GameTypeID")),_venuedescriptionid,mostCurrent._map1.Get((Object)("TotalOvers")),DateTime.Date(DateTime.getNow()),BA.ObjectToString(mostCurrent._map1.Get((Object)("DatePlayed"))),BA.ObjectToString(mostCurrent._map1.Get((Object)("GameID"))),mostCurrent._map1.Get((Object)("ServerRegionID")),mostCurrent._map1.Get((Object)("ServerStructureID")),mostCurrent._map1.Get((Object)("CountryID")),mostCurrent._map1.Get((Object)("BatOutOvers")),mostCurrent._map1.Get((Object)("aCID")),mostCurrent._map1.Get((Object)("bCID")),mostCurrent._map1.Get((Object)("aWID")),mostCurrent._map1.Get((Object)("bWID")),mostCurrent._map1.Get((Object)("homeScorerID")),mostCurrent._map1.Get((Object)("awayScorerID")),mostCurrent._map1.Get((Object)("homeUmpireID")),mostCurrent._map1.Get((Object)("awayUmpireID")),mostCurrent._map1.Get((Object)("matchSignOff")),mostCurrent._map1.Get((Object)("hasVideo")),mostCurrent._map1.Get((Object)("isLiveStream")),BA.ObjectToString(mostCurrent._map1.Get((Object)("StartTime")))));
_downloadgameid = mostCurrent._modgeneral._getlatestgameid(mostCurrent.activityBA);
 }else {
mostCurrent._main._sql1.ExecNonQuery2("Update Game Set IsLiveStream = ? Where ServerGameID = ?",sqlArgs(mostCurrent._map1.Get((Object)("isLiveStream")),BA.ObjectToString(mostCurrent._map1.Get((Object)("GameID")))));
 };
 };
 }
};
// Drop the trailing comma and wrap the id list in brackets.
_teamidstring = "("+_teamidstring.substring((int) (0),(int) (_teamidstring.length()-1))+")";
// Next step of the fixture chain: players for the collected teams, then scorers and umpires.
_downloadplayers();
return "";
}
public static String  _processinsertteamsinputmapselections(anywheresoftware.b4a.objects.collections.Map _processmap) throws Exception{
String _name = "";
String _venue = "";
int _venuedescriptionid = 0;
int _teamids = 0;
{
final int step5 = 1;
final int limit5 = (int) (_processmap.getSize()-1);
_i = (int) (0) ;
// Same positional matching as the fixture import: entry i of the selection map is entry i of
// _menuitems.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
if (_processmap.GetValueAt(_i).equals(true)) { 
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
_name = BA.ObjectToString(mostCurrent._map1.Get((Object)("Name")));
_venue = BA.ObjectToString(mostCurrent._map1.Get((Object)("Venue")));
_teamidstring = _teamidstring+BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerTeamID")))+",";
// Venue matched by server venue id first, then by name; a venue unknown both ways is inserted with
// its server id.
_venuedescriptionid = mostCurrent._modgeneral._getvenueidfromservervenueid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerVenueDescriptionID")))));
if (_venuedescriptionid==0 || 0==BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerVenueDescriptionID")))) { 
_venuedescriptionid = mostCurrent._modgeneral._getvenuedescriptionid(mostCurrent.activityBA,_venue);
if (_venuedescriptionid==0) { 
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO VenueDescription(ServerVenueDescriptionID, Description, DateModified) Values (?, ?, ?)",sqlArgs(mostCurrent._map1.Get((Object)("ServerVenueDescriptionID")),_venue.trim(),DateTime.Date(DateTime.getNow())));
_venuedescriptionid = mostCurrent._modgeneral._getvenuedescriptionid(mostCurrent.activityBA,_venue);
 };
 };
// Team matched by ServerTeamID, then by name; an unknown name gets a new row, a known one has its
// name, venue and modified date rewritten.
_teamids = mostCurrent._modgeneral._getteamidfromserverteamid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerTeamID")))));
if (_teamids==0 || 0==BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerTeamID")))) { 
_teamids = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_name);
if (_teamids==0) { 
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Team(Name, VenueDescriptionID, DateModified, ServerTeamID) Values (?, ?, ?, ?)",sqlArgs(_name.trim(),_venuedescriptionid,DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("ServerTeamID"))));
_teamids = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_name);
 }else {
mostCurrent._main._sql1.ExecNonQuery("Update Team Set Name = '"+_name.trim().replace("'","''")+"', VenueDescriptionID = "+BA.NumberToString(_venuedescriptionid)+", DateModified = '"+DateTime.Date(DateTime.getNow())+"' Where TeamID = "+BA.NumberToString(_teamids));
 };
mostCurrent._main._sql1.ExecNonQuery("Update Team Set Name = '"+_name.trim().replace("'","''")+"', VenueDescriptionID = "+BA.NumberToString(_venuedescriptionid)+", DateModified = '"+DateTime.Date(DateTime.getNow())+"' Where TeamID = "+BA.NumberToString(_teamids));
 };
// For every selected team, whichever path found its id, name, venue and modified date are written
// again.
mostCurrent._main._sql1.ExecNonQuery("Update Team Set Name = '"+_name.trim().replace("'","''")+"', VenueDescriptionID = "+BA.NumberToString(_venuedescriptionid)+", DateModified = '"+DateTime.Date(DateTime.getNow())+"' Where TeamID = "+BA.NumberToString(_teamids));
 }
}
};
// Drop the trailing comma and wrap the id list in brackets.
_teamidstring = "("+_teamidstring.substring((int) (0),(int) (_teamidstring.length()-1))+")";
// Continues with the players download, which in turn leads to the scorer/umpire import.
_downloadplayers();
return "";
}
/**
 * Reached from the Settings menu item; opens the Settings activity by name.
 */
public static String  _settings_click() throws Exception{
Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
/**
 * Team-mode views: region and structure selectors visible, date label and button hidden;
 * _hidesyncwithserverviews shows the opposite set.
 */
public static String  _showsyncwithserverviews() throws Exception{
mostCurrent._lblexportnotice.setVisible(Common.True);
mostCurrent._lbldescription.setVisible(Common.True);
mostCurrent._lblregion.setVisible(Common.True);
mostCurrent._spnregion.setVisible(Common.True);
mostCurrent._lblstructure.setVisible(Common.True);
mostCurrent._spnstructure.setVisible(Common.True);
mostCurrent._lblfixturedate.setVisible(Common.False);
mostCurrent._btngetdate.setVisible(Common.False);
return "";
}
/**
 * Turns the picked spinner item into its server region id through _mapregion, clears the notice
 * and re-enables sync.
 */
public static String  _spnregion_itemclick(int _position,Object _value) throws Exception{
_selectedregionid = (int) (BA.ObjectToNumber(mostCurrent._mapregion.Get(_value)));
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnsync.setEnabled(Common.True);
return "";
}
public static String  _spnstructure_itemclick(int _position,Object _value) throws Exception{
_selectedstructureid = (int) (BA.ObjectToNumber(mostCurrent._mapstructure.Get(_value)));
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnsync.setEnabled(Common.True);
return "";
}
/**
 * Empty targets for the names passed to WaitFor; the waiting state machines receive the results
 * instead.
 */
public static void  _inputmap_result() throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _downloadfixtures() throws Exception{
// Does nothing while the date button still shows the placeholder, meaning no date has been picked.
if ((mostCurrent._btngetdate.getText().equals("Select a Date")) == false) { 
// An empty password aborts with a message; otherwise sync is disabled while the download chain
// runs.
_userpassword = mostCurrent._modgeneral._promptforpassword(mostCurrent.activityBA,"Please enter a password to download games");
if ((_userpassword).equals("") == false) { 
mostCurrent._btnsync.setEnabled(Common.False);
mostCurrent._maptop.Initialize();
mostCurrent._lblexportnotice.setVisible(Common.True);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Downloading Fixtures from the Server..."));
// Body holds sportID 1, the chosen date and the password, posted as json= plus indented JSON; the
// reply returns to _jobdone as DownloadFixtures.
mostCurrent._j._initialize(processBA,"DownloadFixtures",syncserver.getObject());
mostCurrent._maptop.Put((Object)("sportID"),(Object)(1));
mostCurrent._maptop.Put((Object)("fixtureDate"),(Object)(_downloaddateplayed));
mostCurrent._maptop.Put((Object)("password"),(Object)(_userpassword));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/downloadfixturespassword","json="+mostCurrent._objjson.ToPrettyString(2));
// The content type is set on the request that PostString has just built.
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Your password must be more than 1 character long"),BA.ObjectToCharSequence("Invalid Password"),processBA);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
public static String  _downloadplayers() throws Exception{
// Clearing drops the fixture fields, including the password, so only sportID and the id list go in
// this request.
mostCurrent._maptop.Clear();
mostCurrent._lblexportnotice.setVisible(Common.True);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Downloading Players from the Server..."));
mostCurrent._j._initialize(processBA,"DownloadPlayers",syncserver.getObject());
mostCurrent._maptop.Put((Object)("sportID"),(Object)(1));
// The bracketed id list, e.g. (12,34), built by the selection processing.
mostCurrent._maptop.Put((Object)("teamIDString"),(Object)(_teamidstring));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
Common.LogImpl("686048782","json="+mostCurrent._objjson.ToPrettyString(2),0);
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/downloadplayersorg","json="+mostCurrent._objjson.ToPrettyString(2));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
/**
 * Plain GET; the reply returns as Region and leads to _insertregion.
 */
public static String  _downloadregions() throws Exception{
mostCurrent._j._initialize(processBA,"Region",syncserver.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getregion/");
return "";
}
/**
 * The region id in the URL is whichever was set last, by a spinner click or an imported fixture.
 */
public static String  _downloadscorerumpire() throws Exception{
mostCurrent._maptop.Clear();
mostCurrent._lblexportnotice.setVisible(Common.True);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Downloading Umpires and Scorers from the Server..."));
mostCurrent._j._initialize(processBA,"DownloadScorerUmpires",syncserver.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getscorerumpires/region/"+BA.NumberToString(_selectedregionid));
return "";
}
/**
 * Fetches the server's webcricket_password setting; _jobdone compares it with _globalpassword and
 * then downloads fixtures or teams per the mode flags.
 */
public static String  _downloadsetting() throws Exception{
mostCurrent._j._initialize(processBA,"DownloadSetting",syncserver.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getsetting/webcricket_password");
return "";
}
public static String  _downloadstructures() throws Exception{
mostCurrent._j._initialize(processBA,"Structure",syncserver.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getstructure/");
return "";
}
public static String  _downloadteams() throws Exception{
mostCurrent._j._initialize(processBA,"Teams",syncserver.getObject());
mostCurrent._maptop.Initialize();
mostCurrent._maptop.Put((Object)("regionID"),(Object)(_selectedregionid));
mostCurrent._maptop.Put((Object)("structureID"),(Object)(_selectedstructureid));
// orgID is always sent as 0 from here.
mostCurrent._maptop.Put((Object)("orgID"),(Object)(0));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
Common.LogImpl("686179852","json="+mostCurrent._objjson.ToPrettyString(2),0);
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/getteams/","json="+mostCurrent._objjson.ToPrettyString(2));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
public static String  _fixtures_click() throws Exception{
return "";
}
/**
 * Recreates each wrapper and collection and resets the statics so no state from an earlier
 * instance survives; activity_create then loads the layout into these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapimport = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._menuitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._j = new b4a.webcricket.httpjob();
mostCurrent._maptop = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_i = 0;
mostCurrent._lblexportnotice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnregion = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapregion = new anywheresoftware.b4a.objects.collections.Map();
_selectedregionid = 0;
mostCurrent._spnstructure = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapstructure = new anywheresoftware.b4a.objects.collections.Map();
_selectedstructureid = 0;
_importstring = "";
mostCurrent._btnsync = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblregion = new anywheresoftware.b4a.objects.LabelWrapper();
_servergameid = "";
_serverdateplayed = "";
_intresult = 0;
mostCurrent._lblstructure = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_teamsareselected = false;
_selectedteamid = 0;
_numberimportteams = 0;
mostCurrent._lstteams = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._btngetdate = new anywheresoftware.b4a.objects.ButtonWrapper();
_downloaddateplayed = "";
_teamidstring = "";
_userpassword = "";
_globalpassword = "";
mostCurrent._pnlsync = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndownloadfixtures = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndownloadteams = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblfixturedate = new anywheresoftware.b4a.objects.LabelWrapper();
_candownloadfixtures = false;
_candownloadteams = false;
_downloadgameid = 0;
_downloadplayerid = 0;
return "";
}
/**
 * Fixture-mode views: date label and button shown, region and structure selectors hidden.
 */
public static String  _hidesyncwithserverviews() throws Exception{
mostCurrent._lblexportnotice.setVisible(Common.True);
mostCurrent._lblregion.setVisible(Common.False);
mostCurrent._spnregion.setVisible(Common.False);
mostCurrent._lblstructure.setVisible(Common.False);
mostCurrent._spnstructure.setVisible(Common.False);
mostCurrent._lblfixturedate.setVisible(Common.True);
mostCurrent._btngetdate.setVisible(Common.True);
return "";
}
public static void  _insertfixtures() throws Exception{
ResumableSub_InsertFixtures rsub = new ResumableSub_InsertFixtures(null);
rsub.resume(processBA, null);
}
// State machine that lists the downloaded fixtures and waits for the user's selection.
public static class ResumableSub_InsertFixtures extends BA.ResumableSub {
public ResumableSub_InsertFixtures(b4a.webcricket.syncserver parent) {
this.parent = parent;
}
b4a.webcricket.syncserver parent;
anywheresoftware.b4a.objects.collections.Map _mapfixtures = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
_mapfixtures = new anywheresoftware.b4a.objects.collections.Map();
// Gives the list a solid black background, the same as in _displayteams2.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{Colors.Black,Colors.Black});
mostCurrent._lstteams.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._lstteams.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
_mapfixtures.Initialize();
_teamidstring = "";
// The id list and last game id are reset before each fixture listing.
_downloadgameid = (int) (0);
mostCurrent._menuitems.Initialize();
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("fixtures"))));
 if (true) break;

case 4:
this.state = 19;
if (mostCurrent._menuitems.getSize()>0) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
step3 = 1;
limit3 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
this.state = 23;
if (true) break;

case 9:
this.state = 10;
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
 if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
Common.LogImpl("686835235",BA.ObjectToString(mostCurrent._map1.Get((Object)("ATeam"))),0);
Common.LogImpl("686835236",BA.ObjectToString(mostCurrent._map1.Get((Object)("BTeam"))),0);
Common.LogImpl("686835237",BA.ObjectToString(mostCurrent._map1.Get((Object)("GameID"))),0);
// Display key is team A vs team B followed by the GameID, e.g. Reds vs Blues - 57, so repeat
// pairings stay separate; the value is the GameID.
_mapfixtures.Put((Object)(BA.ObjectToString(mostCurrent._map1.Get((Object)("ATeam")))+" vs "+BA.ObjectToString(mostCurrent._map1.Get((Object)("BTeam")))+" - "+BA.ObjectToString(mostCurrent._map1.Get((Object)("GameID")))),mostCurrent._map1.Get((Object)("GameID")));
 if (true) break;

case 14:
this.state = 15;
this.catchState = 21;
Common.LogImpl("686835243","Error",0);
 if (true) break;

case 15:
this.state = 24;
this.catchState = 21;
if (true) break;

case 16:
this.state = 19;
// Multi-select dialog over the fixture keys; the sub resumes in state 25 after inputmap_result.
Common.InputMapAsync(_mapfixtures,BA.ObjectToCharSequence("Select the Fixture to Download"),processBA,Common.True);
Common.WaitFor("inputmap_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 19;
_processinsertfixturesinputmapselections(_mapfixtures);
 if (true) break;

case 18:
this.state = 19;
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("No games were selected to download"));
mostCurrent._btnsync.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("No games were selected to download"),Common.False);
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

// Reached through the outer catch; for instance, with no fixture chosen the empty id list makes
// the substring in _processinsertfixturesinputmapselections throw, giving this message.
case 21:
this.state = 22;
this.catchState = 0;
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("No games were selected to download"));
mostCurrent._btnsync.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("No games were selected to download"),Common.False);
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
if (true) break;

case 23:
this.state = 16;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 9;
if (true) break;

case 24:
this.state = 23;
_i = ((int)(0 + _i + step3)) ;
if (true) break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

public static String  _insertplayers() throws Exception{
SQL.CursorWrapper _cur = null;
String _name = "";
String _surname = "";
String _team = "";
int _teamid = 0;
int _serverteamid = 0;
_cur = new SQL.CursorWrapper();
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("players"))));
Common.LogImpl("686966283",BA.NumberToString(mostCurrent._menuitems.getSize()),0);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// The shared scorer cursor is closed before being reassigned to this player's lookup.
mostCurrent._scorer._cursor.Close();
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
_name = BA.ObjectToString(mostCurrent._map1.Get((Object)("Name")));
_surname = BA.ObjectToString(mostCurrent._map1.Get((Object)("Surname")));
_serverteamid = (int) (0);
_teamid = (int) (0);
// A missing ServerTeamID leaves both ids 0, so no team row is touched and the player stores 0 for
// both.
if (mostCurrent._map1.Get((Object)("ServerTeamID"))== null) { 
 }else {
_serverteamid = (int) (BA.ObjectToNumber(mostCurrent._map1.Get((Object)("ServerTeamID"))));
 };
_team = BA.ObjectToString(mostCurrent._map1.Get((Object)("Team")));
// A known server team is renamed and given the player's OrgID; an unknown one is inserted and its
// local id looked up by name.
if (_serverteamid!=0) { 
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select TeamID From Team Where ServerTeamID = "+BA.NumberToString(_serverteamid)));
if (_cur.getRowCount()!=0) { 
_cur.setPosition((int) (0));
_teamid = _cur.GetInt("TeamID");
mostCurrent._main._sql1.ExecNonQuery2("Update Team Set Name = ?, DateModified = ?, OrgID = ? Where ServerTeamID = ?",sqlArgs(_team.trim(),DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("OrgID")),_serverteamid));
_cur.Close();
 }else {
_cur.Close();
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Team(Name, VenueDescriptionID, DateModified, ServerTeamID, OrgID) Values (?, 0, ?, ?, ?)",sqlArgs(_team.trim(),DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("ServerTeamID")),mostCurrent._map1.Get((Object)("OrgID"))));
_teamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_team.trim().replace("'","''"));
 };
 };
// Player looked up by ServerPlayerID; none found inserts an active player, otherwise the row is
// overwritten and set active again.
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2("Select * FROM Player WHERE ServerPlayerID = ?",new String[]{BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerPlayerID")))}));
if (mostCurrent._scorer._cursor.getRowCount()==0) { 
// The format is set before DateTime.Date supplies DateModified and stays set afterwards.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Player(ServerPlayerID, Name, Surname, BattingHand, BowlingHand, BowlingAction, ServerTeamID, CurrentTeamID, Active, DateModified, JerseyNumber) Values (?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?)",sqlArgs(mostCurrent._map1.Get((Object)("ServerPlayerID")),_name,_surname,BA.ObjectToString(mostCurrent._map1.Get((Object)("BattingHand"))),BA.ObjectToString(mostCurrent._map1.Get((Object)("BowlingHand"))),BA.ObjectToString(mostCurrent._map1.Get((Object)("BowlingAction"))),_serverteamid,_teamid,DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get((Object)("JerseyNumber"))));
 }else {
mostCurrent._scorer._cursor.setPosition((int) (0));
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Player SET Name = ?, Surname = ?, BattingHand = ?, BowlingHand = ?, BowlingAction = ?, CurrentTeamID = ?, ServerTeamID = ?, JerseyNumber = ?, Active = 1 WHERE ServerPlayerID = ?",sqlArgs(_name,_surname,BA.ObjectToString(mostCurrent._map1.Get((Object)("BattingHand"))),BA.ObjectToString(mostCurrent._map1.Get((Object)("BowlingHand"))),BA.ObjectToString(mostCurrent._map1.Get((Object)("BowlingAction"))),_teamid,_serverteamid,mostCurrent._map1.Get((Object)("JerseyNumber")),mostCurrent._map1.Get((Object)("ServerPlayerID"))));
 };
 }
};
// Last request of the chain: scorers and umpires for _selectedregionid.
_downloadscorerumpire();
return "";
}
public static String  _insertregion() throws Exception{
mostCurrent._menuitems.Initialize();
// Regions are emptied and fully replaced from the reply, even when it holds none; structures are
// requested afterwards.
mostCurrent._main._sql1.ExecNonQuery("DELETE from Regions");
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("region"))));
if (mostCurrent._menuitems.getSize()>0) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Regions(RegionID, Region) Values (?, ?)",sqlArgs(mostCurrent._map1.Get((Object)("RegionID")),BA.ObjectToString(mostCurrent._map1.Get((Object)("Region")))));
 }
};
 };
_downloadstructures();
return "";
}
public static String  _insertscorerumpire() throws Exception{
String _name = "";
String _surname = "";
mostCurrent._menuitems.Initialize();
mostCurrent._main._sql1.ExecNonQuery("DELETE from ScorerUmpire");
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("scorerumpires"))));
if (mostCurrent._menuitems.getSize()>0) { 
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
_name = BA.ObjectToString(mostCurrent._map1.Get((Object)("name")));
_surname = BA.ObjectToString(mostCurrent._map1.Get((Object)("surname")));
// REPLACE overwrites a row that clashes on a unique key; each row is stamped with the current
// _selectedregionid.
mostCurrent._main._sql1.ExecNonQuery2("REPLACE INTO ScorerUmpire(UserID, Name, Surname, RoleID, RegionID) Values (?, ?, ?, ?, ?)",sqlArgs(mostCurrent._map1.Get((Object)("id")),_name,_surname,mostCurrent._map1.Get((Object)("roleID")),_selectedregionid));
 }
};
 };
// End of every download chain: success notice and sync re-enabled.
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Download complete!"));
mostCurrent._btnsync.setEnabled(Common.True);
return "";
}
public static String  _insertstructure() throws Exception{
mostCurrent._menuitems.Initialize();
// Same full-replace pattern as regions, with every structure marked active.
mostCurrent._main._sql1.ExecNonQuery("DELETE from Structures");
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("structure"))));
if (mostCurrent._menuitems.getSize()>0) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Structures(StructureID, Structure, Active) Values (?, ?, 1)",sqlArgs(mostCurrent._map1.Get((Object)("StructureID")),BA.ObjectToString(mostCurrent._map1.Get((Object)("Structure")))));
 }
};
 };
// modgeneral fills both spinners and their value-to-id maps from the new rows, then the sync panel
// appears.
mostCurrent._modgeneral._queryregions(mostCurrent.activityBA,mostCurrent._spnregion,mostCurrent._mapregion);
mostCurrent._modgeneral._querystructures(mostCurrent.activityBA,mostCurrent._spnstructure,mostCurrent._mapstructure);
mostCurrent._pnlsync.setVisible(Common.True);
return "";
}
public static String  _jobdone(b4a.webcricket.httpjob _job) throws Exception{
if (_job._success) { 
// switchObjectToInt returns the index of the job name in this list, e.g. Teams gives 2; an unknown
// name gives -1 and matches no case.
switch (BA.switchObjectToInt(_job._jobname,"Region","Structure","Teams","DownloadSetting","DownloadFixtures","DownloadPlayers","DownloadScorerUmpires")) {
case 0: {
Common.LogImpl("686573065",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertregion();
 break; }
case 1: {
Common.LogImpl("686573074",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertstructure();
 break; }
case 2: {
Common.LogImpl("686573083",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
// From the teams screen the sorted list for mapping one team is shown; otherwise the multi-select
// import dialog runs.
if (mostCurrent._teams._fromteam) { 
_displayteams2();
 }else {
_displayteams();
 };
 break; }
case 3: {
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
// Fixtures or teams are requested only when the stored password equals the server value; otherwise
// a message is shown and nothing is downloaded.
if (_globalpassword.equals(BA.ObjectToString(mostCurrent._mapimport.Get((Object)("webcricket_password"))))) { 
if (_candownloadfixtures) { 
_downloadfixtures();
 }else {
_downloadteams();
 };
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("The password you entered is incorrect. Please try again"),BA.ObjectToCharSequence("Incorrect Password"),processBA);
 };
 break; }
case 4: {
Common.LogImpl("686573116",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertfixtures();
 break; }
case 5: {
Common.LogImpl("686573124",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertplayers();
 break; }
case 6: {
Common.LogImpl("686573132",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertscorerumpire();
 break; }
}
;
 }else {
// A failed request shows its error text in a long toast and logs it; the chain stops here.
Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage),Common.True);
Common.LogImpl("686573144",_job._errormessage,0);
 };
// Release runs for every reply, success or failure.
_job._release();
return "";
}
}
