/*
 * Hosts the app's main menu and prepares process-wide state, routing Android lifecycle, key, menu,
 * permission and activity-result callbacks to named event subs through the static BA dispatcher
 * processBA. Creation waits for the root layout to get a size; then activity_create copies the
 * bundled SQLite database to external app storage if it is missing, opens the static _sql1 handle,
 * and runs CREATE, ALTER and seed statements whose errors are mostly caught and logged.
 * activity_resume shows either the register/login buttons or the normal menu, depending on whether
 * the stored registration email is empty. Network work runs through httpjob objects whose
 * completion arrives in _jobdone, where the job name selects the branch. Public static fields hold
 * game, server and device state, and _process_globals resets them once per process.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem; the instance that
 * currently owns the screen is tracked in the static mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * event subs below reach every view through it, so they require a current instance.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process; afterFirstLayout passes it
	 * as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Keeps initializeProcessGlobals to a single run per process, even though afterFirstLayout
     * calls it on every activity creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built on the first onCreate from the application context; because
	 * it is static it survives recreation of the activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the root layout, created in afterFirstLayout. It stays null
	 * until then, which onResume uses to skip posting a resume during creation.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem and read in onCreateOptionsMenu, in the order the items were
	 * added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag of
     * processBA as they are.
     */
    public static boolean dontPause;
    public Common __c = null;
	/**
	 * Shared database handle. _process_globals creates it once per process and _activity_create
	 * opens it only if it is not yet initialized, so a recreated activity reuses the open
	 * connection.
	 */
	public static SQL _sql1 = null;
	public static int _intresult = 0;
	public ButtonWrapper _btnnewgame = null;
	public ButtonWrapper _btnfixtures = null;
	public static int _nogames = 0;
	public ButtonWrapper _btnreports = null;
	public ButtonWrapper _btnsetup = null;
	public LabelWrapper _lblheader = null;
	public ButtonWrapper _btnregister = null;
	public ImageViewWrapper _imglogo = null;
	public LabelWrapper _lblfooter = null;
	/**
	 * Set by _displaynormalbuttons: true when no games exist, in which case the Reports button
	 * opens Help instead of Reports.
	 */
	public static boolean _helpdisplayed = false;
	/**
	 * Server root used for API calls. It comes from the webcricket.baseurl system property or its
	 * default, is replaced by the body of a DownloadBaseUrl job, and is reset to the default
	 * whenever any job fails.
	 */
	public static String _baseurl = "";
	public Map _maptop = null;
	public JSONParser.JSONGenerator _objjson = null;
	public ButtonWrapper _btnlogin = null;
	public LabelWrapper _lblforgotpassword = null;
	public httpjob _j = null;
	public JSONParser _json = null;
	public Map _mapimport = null;
	public static boolean _doubleinningsgame = false;
	public static boolean _singleinningsunlimitedgame = false;
	public static boolean _timecricket = false;
	public static boolean _twenty20 = false;
	public static boolean _sixaside = false;
	public static int _firstbatteamid = 0;
	public static int _secondbatteamid = 0;
	public static String _batbowl = "";
	public static int _curbattingteamid = 0;
	public static int _curbowlingteamid = 0;
	public static int _curawayteamid = 0;
	public static int _curhometeamid = 0;
	public static String _dateplayed = "";
	public static String _sqldateplayed = "";
	public static int _venuedescriptionid = 0;
	public static int _venueid = 0;
	public static int _gametypeid = 0;
	public static int _winningtossteamid = 0;
	public static int _seasonid = 0;
	public static int _matchsignoff = 0;
	public static int _hasvideo = 0;
	public static int _islivestream = 0;
	public static String _starttime = "";
	public static int _curgameid = 0;
	public static double _totalovers = 0.0;
	public static String _venuedescription = "";
	public static int _netsessiontypeid = 0;
	public static boolean _goingintosuperover = false;
	public static boolean _superover = false;
	public static boolean _haveprocessedsuperover = false;
	public static int _originalgameid = 0;
	public static int _editplayerid = 0;
	public static int _editplayerfullname = 0;
	public static int _servercountryid = 0;
	public static int _serverstructureid = 0;
	public static int _serverregionid = 0;
	public static int _serverleagueid = 0;
	public static int _helpscrollpositionid = 0;
	public static String _deviceboardpassword = "";
	public static String _boardurl = "";
	public static String _devicename = "";
	public static String _regid = "";
	public static String _notificationtext = "";
	public static String _senderid = "";
	public static PackageManagerWrapper _pm = null;
	/**
	 * Set from the VersionNumber job result in _jobdone; while true, _btnreports_click shows a
	 * message instead of starting Reports.
	 */
	public static boolean _outdatedversion = false;
	public static String _livescoringbaseurl = "";
	/**
	 * Mode text set just before the Register activity is started: "Login", "Register", "Forgot
	 * Password" or "Update", depending on which control was used.
	 */
	public static String _registertype = "";
	public static int _serveruserid = 0;
	public static String _deviceid = "";
	public static String _email = "";
	public static RuntimePermissions _rp = null;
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
	public scorecard _scorecard = null;
	public scoringareas _scoringareas = null;
	public setup _setup = null;
	public syncserver _syncserver = null;
	public teams _teams = null;
	public venues _venues = null;
	public wormcharts _wormcharts = null;

	 /**
	  * Combines the mostCurrent of every listed activity class with a non-short-circuit OR, so it
	  * is true when any of them holds a current instance. Classes that pause without dontPause
	  * clear their mostCurrent, so this reports activities that have not paused.
	  */
	 public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (scorer.mostCurrent != null);
vis = vis | (penaltyruns.mostCurrent != null);
vis = vis | (livescoringsettings.mostCurrent != null);
vis = vis | (newgame.mostCurrent != null);
vis = vis | (register.mostCurrent != null);
vis = vis | (eventlist.mostCurrent != null);
vis = vis | (settings.mostCurrent != null);
vis = vis | (fixtures.mostCurrent != null);
vis = vis | (didnotbat.mostCurrent != null);
vis = vis | (downloadgame.mostCurrent != null);
vis = vis | (eventlistedit.mostCurrent != null);
vis = vis | (help.mostCurrent != null);
vis = vis | (howout.mostCurrent != null);
vis = vis | (officials.mostCurrent != null);
vis = vis | (options.mostCurrent != null);
vis = vis | (optionsbattingorder.mostCurrent != null);
vis = vis | (optionsedit.mostCurrent != null);
vis = vis | (optionsendgame.mostCurrent != null);
vis = vis | (optionseventlist.mostCurrent != null);
vis = vis | (optionsmanofmatch.mostCurrent != null);
vis = vis | (optionsscorecard.mostCurrent != null);
vis = vis | (otherruns.mostCurrent != null);
vis = vis | (players.mostCurrent != null);
vis = vis | (practice.mostCurrent != null);
vis = vis | (reportdisplay.mostCurrent != null);
vis = vis | (reports.mostCurrent != null);
vis = vis | (scorecard.mostCurrent != null);
vis = vis | (scoringareas.mostCurrent != null);
vis = vis | (setup.mostCurrent != null);
vis = vis | (syncserver.mostCurrent != null);
vis = vis | (teams.mostCurrent != null);
vis = vis | (venues.mostCurrent != null);
vis = vis | (wormcharts.mostCurrent != null);
		return vis;}
	/**
	 * Sets mostCurrent before anything else so that WaitForLayout and afterFirstLayout can
	 * recognise this instance as the current one.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA on the application context so that it
		// outlives this activity, loads the sub table for this class and records the display
		// density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks the process as paused until afterFirstLayout or ResumeMessage clears the flag just
        // before activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared weak reference to the old activity dispatcher; afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout becomes the root view; WaitForLayout polls its width to know when the first
		// layout pass has finished.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout of this creation is allowed to run afterFirstLayout again.
		afterFirstLayout = false;
		//the activity is created only once the layout has a size
		WaitForLayout wl = new WaitForLayout();
		// The runnable is handed to the starter helper as an argument; it is posted here, 5 ms
		// later, only when that call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
    }
	/**
	 * Polls every 5 ms until the current instance's root layout has a non-zero width, then pins
	 * that measured size into the layout params and runs afterFirstLayout. It stops early when the
	 * work was already done or when no instance is current.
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
			// Copies the measured height and width into the layout params, so the root keeps these
			// pixel dimensions from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ignores a stale instance, then builds the activity dispatcher and wrapper, runs process and
	 * activity globals, and raises activity_create followed by activity_resume on the current
	 * instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.main");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets ViewWrapper.lastId to 0 before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity, with SHELL raised only on the
        // first creation, and the wrapper is re-bound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create run, since
        // _activity_create uses _sql1 and the other static objects that _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised with isFirst so the sub can tell a process start from a recreation; isFirst is
        // then cleared for later creations.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another main instance became mostCurrent while activity_create ran, resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so menu items added
        // during activity_create show up; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
            	 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
            	 e.printStackTrace(); 
             }
        }
    }
	/**
	 * Appends in call order; duplicate titles are kept as separate entries.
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
				        // Value 1 is the platform constant SHOW_AS_ACTION_IF_ROOM; it is used only
				        // for items added with addToBar and only through reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so an item added with event name "Help"
			// raises help_click, which is handled by _help_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button; it is reported as
    // activity_actionbarhomeclick and consumed.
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
    // The hook's return value is ignored and true is returned, so the menu is shown whenever it is
    // prepared.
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
     * activity_windowfocuschanged is raised only when such a sub exists, and it receives the new
     * focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventname>_click with the item's title as the sender; clicks are consumed.
	 */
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
		return main.class;
	}
    /**
     * Cached results of subExists, so each key event does not repeat the lookup; null means not
     * yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
		 * Raises activity_keypress. A null or true result consumes the key. A false result for
		 * Back finishes the activity and consumes it; a false result for any other key returns
		 * false. For example, if the sub returns False for KEYCODE_BACK, finish() runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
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
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Null here means creation is still waiting for the first layout, and afterFirstLayout
        // will raise the resume event itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep it alive; when run, it does
     * nothing unless that same activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission, in array order, with the
     * permission name and a flag that is true when the result equals 0,
     * PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Empty body; ResumableSub_DownloadUpdate_Click waits for the msgbox_result event and reads the
 * response code itself.
 */
public static void  _msgbox_result(int _res) throws Exception{
}
/**
 * Loads the MainMenu layout and prepares storage. It copies the database if missing, opens it,
 * brings the schema and seed rows up to date, reads settings, adds menu items, loads registration
 * details and starts the server version check through _getbaseurl.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainMenu",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Main Menu"));
anywheresoftware.b4a.keywords.Common.LogImpl("6131077",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal())),0);
// The asset is copied only when no database file exists in the external app directory, so existing
// scores and settings are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"cricketdb.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricketdb.db",_rp.GetSafeDirDefaultExternal(""),"cricketdb.db");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6131110",_rp.GetSafeDirDefaultExternal(""),0);
// Opened at most once per process because _sql1 is static; a recreated activity reuses the
// connection.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The footer version text comes from the installed package's version name.
mostCurrent._lblfooter.setText(BA.ObjectToCharSequence("Version "+_pm.GetVersionName("b4a.webcricket")+" Copyright © by ExampleSoft 2013"));
// Leftover package files are removed from the external root and its Download folder; any failure
// is recorded with setLastException and start-up continues.
try {
//remove update packages left over from an earlier download
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket.apk")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"WebCricket.apk");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Download","WebCricket.apk")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Download","WebCricket.apk");
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
// The device id is read before the schema steps and kept in the static _deviceid.
_deviceid = mostCurrent._modgeneral._getdeviceid(mostCurrent.activityBA);
// Tables are created before they are altered, and LocalSettings gets its extra columns before
// _getlocalsettings reads it. Most steps catch their own errors, but _initialisebreaksinplay and
// _updatehowouteventtypetables have no try block, so a failing statement there ends
// _activity_create before the later steps.
_createtabletempplayerorder();
_createtablelocalsettings();
_createtablecountry();
_createtablestructures();
_createtableregions();
_createtabletempimportteams();
_createtablenotifications();
_createtablenewsfeed();
_createtableplayerstatsduplicates();
_createtableuser();
_createtableprofileeventlog();
_createtablescorerumpire();
_createtablepracticeeventlog();
_createtableworksheet();
_altertablelocalsettings();
_altertablegame();
_altertableplayer();
_altertableteam();
_altertableuser();
_altertableeventlog();
_initialisebreaksinplay();
_updatehowouteventtypetables();
_altertablevenue();
_updategametypetable();
// Settings are read only after every LocalSettings column has been added above.
mostCurrent._modgeneral._getlocalsettings(mostCurrent.activityBA);
mostCurrent._scorer._livescoringversion = (int) (1);
// The icon versions come from assets with the last argument True, so they are placed on the action
// bar; the plain entries follow.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Settings"),"Settings",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings-icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("User Details"),"UserDetails");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
// Registration details are loaded before _getbaseurl, which checks _register._remail to decide
// whether to ask the server for its minimum version.
mostCurrent._modgeneral._getregisterdetails(mostCurrent.activityBA);
_getbaseurl();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads registration details on each resume, so the buttons change after the user returns from
 * Register. An empty email shows the register and login controls; any other value shows the normal
 * menu.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._modgeneral._getregisterdetails(mostCurrent.activityBA);
if ((mostCurrent._register._remail).equals("")) { 
_displayregisterbuttons();
 }else {
_displaynormalbuttons();
 };
return "";
}
/**
 * Starts the resumable sub with a null parent; it runs until its first wait and then returns.
 */
public static void  _downloadupdate_click() throws Exception{
ResumableSub_DownloadUpdate_Click rsub = new ResumableSub_DownloadUpdate_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 0 shows the Yes/No dialog and waits, 5 stores the response, 1 checks it, 3 starts
 * the download, 4 ends, and -1 returns at once. Each break loops back to the switch with the new
 * state.
 */
public static class ResumableSub_DownloadUpdate_Click extends BA.ResumableSub {
public ResumableSub_DownloadUpdate_Click(b4a.webcricket.main parent) {
this.parent = parent;
}
b4a.webcricket.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to download the latest version?"),BA.ObjectToCharSequence("Download Update?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),main.processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor registers this object to resume on msgbox_result. The state is set to 5 before
// returning, so the next resume call continues by reading the response.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] carries the dialog's response code as an Integer.
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only DialogResponse.POSITIVE, from the Yes button, moves on to the download; any other answer
// goes to state 4 and ends.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloading new version, please wait..."),anywheresoftware.b4a.keywords.Common.True);
// The job is named DownloadUpdate with this class as its target, so its completion is handled in
// case 2 of _jobdone.
main.mostCurrent._j = new httpjob();
main.mostCurrent._j._initialize(processBA,"DownloadUpdate",main.getObject());
main.mostCurrent._j._download("https://www.appsite.example/downloads/app.apk");
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * All four ALTERs share one try block, so the first failure stops the rest. For example, if
 * ProfileEventLog already has the column, the EventLog, MatchEventLog and TempEventLog ALTERs are
 * not tried on that run.
 */
public static String  _altertableeventlog() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE ProfileEventLog ADD COLUMN NonFacingPlayerIDBatting Integer DEFAULT 0");
_sql1.ExecNonQuery("ALTER TABLE EventLog ADD COLUMN NonFacingPlayerIDBatting Integer DEFAULT 0");
_sql1.ExecNonQuery("ALTER TABLE MatchEventLog ADD COLUMN NonFacingPlayerIDBatting Integer DEFAULT 0");
_sql1.ExecNonQuery("ALTER TABLE TempEventLog ADD COLUMN NonFacingPlayerIDBatting Integer DEFAULT 0");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("683099656","Error",0);
 };
return "";
}
/**
 * Each column is added in its own try block, so a column that already exists does not stop the
 * later ones. Any error is logged with the "already exists" text, whatever its cause.
 */
public static String  _altertablegame() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN SQLDatePlayed DATE DEFAULT '1900-01-01'");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("682771973","COLUMN SQLDatePlayed already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerRegionID INTEGER DEFAULT 0");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("682771979","COLUMN ServerRegionID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerStructureID INTEGER DEFAULT 0");
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("682771985","COLUMN ServerStructureID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN CountryID INTEGER DEFAULT 0");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("682771991","COLUMN CountryID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN BatOutOvers INTEGER DEFAULT 0");
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("682771997","COLUMN BatOutOvers already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerHomeCaptainID INTEGER DEFAULT 0");
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("682772003","COLUMN ServerHomeCaptainID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerAwayCaptainID INTEGER DEFAULT 0");
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("682772009","COLUMN ServerAwayCaptainID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerHomeKeeperID INTEGER DEFAULT 0");
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("682772015","COLUMN ServerHomeKeeperID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN ServerAwayKeeperID INTEGER DEFAULT 0");
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
anywheresoftware.b4a.keywords.Common.LogImpl("682772021","COLUMN ServerAwayKeeperID already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN MatchSignOff INTEGER DEFAULT 0");
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("682772027","COLUMN MatchSignOff already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN HasVideo INTEGER DEFAULT 0");
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.LogImpl("682772033","COLUMN HasVideo already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN IsLiveStream INTEGER DEFAULT 0");
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.LogImpl("682772039","COLUMN IsLiveStream already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN Inn1StartTime TEXT DEFAULT ''");
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("682772045","COLUMN Inn1StartTime already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN Inn2StartTime TEXT DEFAULT ''");
 } 
       catch (Exception e69) {
			processBA.setLastException(e69);
anywheresoftware.b4a.keywords.Common.LogImpl("682772051","COLUMN Inn2StartTime already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE GameDoubleInnings ADD COLUMN Inn1StartTime TEXT DEFAULT ''");
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
anywheresoftware.b4a.keywords.Common.LogImpl("682772057","COLUMN Inn1StartTime already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE GameDoubleInnings ADD COLUMN Inn2StartTime TEXT DEFAULT ''");
 } 
       catch (Exception e79) {
			processBA.setLastException(e79);
anywheresoftware.b4a.keywords.Common.LogImpl("682772063","COLUMN Inn2StartTime already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN StartTime TEXT DEFAULT ''");
 } 
       catch (Exception e84) {
			processBA.setLastException(e84);
anywheresoftware.b4a.keywords.Common.LogImpl("682772069","COLUMN StartTime already exists",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Game ADD COLUMN NetSessionTypeID INTEGER DEFAULT 0");
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
anywheresoftware.b4a.keywords.Common.LogImpl("682772075","COLUMN NetSessionTypeID already exists",0);
 };
return "";
}
/**
 * Each LocalSettings column is added on its own. Where an UPDATE shares a try block with its
 * ALTER, as with EndOverBalls, it runs only on the run that adds the column, setting every row to
 * 6.
 */
public static String  _altertablelocalsettings() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN NoBallValue INTEGER DEFAULT 1");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682116613","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN WideBallValue INTEGER DEFAULT 1");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("682116619","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN CountryID INTEGER DEFAULT 0");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("682116625","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN EMail VARCHAR(60) DEFAULT ''");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("682116631","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN EndInningsWickets INTEGER DEFAULT 10");
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("682116637","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN ServerLeagueID INTEGER DEFAULT 0");
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("682116643","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN LiveScoringVersion INTEGER DEFAULT 1");
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("682116649","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN EndOverBalls INTEGER DEFAULT 6");
_sql1.ExecNonQuery("Update LocalSettings Set EndOverBalls = 6");
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("682116656","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE LocalSettings ADD COLUMN ExcludeNoBallWideBall INTEGER DEFAULT 0");
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("682116662","Error",0);
 };
return "";
}
/**
 * The Active flag is set to 1 on all rows only on the run that adds the column; after that the
 * ALTER fails first and the UPDATE is skipped.
 */
public static String  _altertableplayer() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE Player ADD COLUMN Active Integer DEFAULT 1");
_sql1.ExecNonQuery("Update Player Set Active = 1");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("682837510","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Player ADD COLUMN ServerTeamID Integer DEFAULT 0");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("682837516","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Player ADD COLUMN JerseyNumber Integer DEFAULT 0");
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("682837522","Error",0);
 };
return "";
}
/**
 * In the second block, if ServerStructureID already exists the first ALTER throws and nothing else
 * in that block runs; otherwise both columns are added and set to 0.
 */
public static String  _altertableteam() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE Team ADD COLUMN OrgID Integer DEFAULT 0");
_sql1.ExecNonQuery("Update Team Set OrgID = 0");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("683034118","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Team ADD COLUMN ServerStructureID Integer DEFAULT 0");
_sql1.ExecNonQuery("ALTER TABLE Team ADD COLUMN ServerRegionID Integer DEFAULT 0");
_sql1.ExecNonQuery("Update Team Set ServerStructureID = 0");
_sql1.ExecNonQuery("Update Team Set ServerRegionID = 0");
_sql1.ExecNonQuery("ALTER TABLE Team ADD COLUMN OrgID Integer DEFAULT 0");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("683034128","Error",0);
 };
try {
_sql1.ExecNonQuery("ALTER TABLE Team ADD COLUMN LogoName TEXT DEFAULT ''");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("683034134","Error",0);
 };
return "";
}
/**
 * Adds ServerUserID to User; once the column exists, the error is logged and ignored.
 */
public static String  _altertableuser() throws Exception{
try {
_sql1.ExecNonQuery("ALTER TABLE User ADD COLUMN ServerUserID Integer DEFAULT 0");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("682903048","Error",0);
 };
return "";
}
/**
 * Adds the Neutral venue with id 3; any error is logged and ignored.
 */
public static String  _altertablevenue() throws Exception{
try {
_sql1.ExecNonQuery("Insert Into Venue (VenueID, Description) Values (3, 'Neutral')");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682968582","Error",0);
 };
return "";
}
public static String  _btnfixtures_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Fixtures");
return "";
}
/**
 * Login, Register, Forgot Password and Update all open the Register activity; they differ only in
 * the _registertype value set first.
 */
public static String  _btnlogin_click() throws Exception{
_registertype = "Login";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Register");
return "";
}
public static String  _btnnewgame_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"NewGame");
return "";
}
public static String  _btnregister_click() throws Exception{
_registertype = "Register";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Register");
return "";
}
/**
 * Three outcomes: when _helpdisplayed is true, because no games exist, Help opens; otherwise an
 * outdated version gets a message box and a current version opens Reports.
 */
public static String  _btnreports_click() throws Exception{
if (_helpdisplayed==anywheresoftware.b4a.keywords.Common.False) { 
if (_outdatedversion==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Reports");
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Your current version is outdated. Reports will not work with this version. Please go to the Google Play Store and download the latest verion of WebCricket."),BA.ObjectToCharSequence("Outdated Version"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Help");
 };
return "";
}
public static String  _btnsetup_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Setup");
return "";
}
/**
 * Counts the stored games and compares the count with 30. Above 30 it shows the notice and
 * finishes the activity. Otherwise it reports 30 minus the count, in the singular only when
 * exactly one remains: 29 games gives "1 game left", 25 gives "5 games left" and 30 gives "0 games
 * left".
 */
public static String  _checklicense() throws Exception{
_nogames = mostCurrent._modgeneral._checknumbergames(mostCurrent.activityBA);
if (_nogames>30) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You license has expired. To extend your license please email support@vendor.example"),BA.ObjectToCharSequence("Notice"),processBA);
mostCurrent._activity.Finish();
 }else 
{ if (30-_nogames==1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have "+BA.NumberToString((30-_nogames))+" game left before your license expires"),BA.ObjectToCharSequence("Notice"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have "+BA.NumberToString((30-_nogames))+" games left before your license expires"),BA.ObjectToCharSequence("Notice"),processBA);
 }}
;
return "";
}
/**
 * The CREATE and all inserts share one try block. Once the table exists the CREATE throws, so the
 * 48 rows are inserted only on the run that creates the table.
 */
public static String  _createtablecountry() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [Countries] ([CountryID] INTEGER DEFAULT 0, [Country] VARCHAR(50) DEFAULT '')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (1, 'Country Not Listed')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (2, 'Afghanistan')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (3, 'Argentina')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (4, 'Australia')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (5, 'Bangladesh')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (6, 'Belgium')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (7, 'Bermuda')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (8, 'Botswana')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (9, 'Canada')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (10, 'Cayman Islands')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (11, 'Denmark')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (12, 'England')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (13, 'Fiji')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (14, 'France')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (15, 'Germany')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (16, 'Gibraltar')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (17, 'Guernsey')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (18, 'Hong Kong')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (19, 'India')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (20, 'Ireland')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (21, 'Israel')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (22, 'Italy')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (23, 'Japan')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (24, 'Jersey')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (25, 'Kenya')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (26, 'Kuwait')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (27, 'Malaysia')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (28, 'Namibia')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (29, 'Nepal')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (30, 'Netherlands')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (31, 'New Zealand')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (32, 'Nigeria')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (33, 'Pakistan')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (34, 'Papua New Guinea')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (35, 'Scotland')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (36, 'Singapore')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (37, 'South Africa')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (38, 'Suriname')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (39, 'Sri Lanka')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (40, 'Tanzania')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (41, 'Thailand')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (42, 'Uganda')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (43, 'United Arab Emirates')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (44, 'United States')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (45, 'Vanuatu')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (46, 'West Indies')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (47, 'Zambia')");
_sql1.ExecNonQuery("Insert into Countries (CountryID, Country) Values (48, 'Zimbabwe')");
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("682182201","Error",0);
 };
return "";
}
/**
 * Only two columns are created here; _altertablelocalsettings adds the rest, so it must run after
 * this.
 */
public static String  _createtablelocalsettings() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [LocalSettings] ([ServerRegionID] INTEGER DEFAULT 0, [ServerStructureID] INTEGER DEFAULT 0)");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("681854472","Error",0);
 };
return "";
}
/**
 * The composite primary key rejects a second row with the same game, event, player and wicket
 * count.
 */
public static String  _createtablenewsfeed() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [Newsfeed] ([GameID] INTEGER DEFAULT 0, [EventID] INTEGER DEFAULT 0, [PlayerID] INTEGER DEFAULT 0, [ServerPlayerID] INTEGER DEFAULT 0, [NewsfeedType] TEXT DEFAULT '', [Runs] INTEGER DEFAULT 0, [Balls] TEXT DEFAULT '', [Wickets] INTEGER DEFAULT 0, [StatusID] INTEGER DEFAULT 0, PRIMARY KEY (GameID, EventID, PlayerID, Wickets))");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682051080","Error",0);
 };
return "";
}
/**
 * Notification text is part of the primary key, so the same event and player can hold several
 * notifications with different text.
 */
public static String  _createtablenotifications() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [Notifications] ([GameID] INTEGER DEFAULT 0, [EventID] INTEGER DEFAULT 0, [InningsID] INTEGER DEFAULT 0, [PlayerID] INTEGER DEFAULT 0, NotificationType TEXT DEFAULT '', [Notification] TEXT DEFAULT '', [Score] TEXT DEFAULT '', [StatusID] INTEGER DEFAULT 0, PRIMARY KEY (GameID, EventID, InningsID, PlayerID, Notification))");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("681985544","Error",0);
 };
return "";
}
/**
 * Creation fails harmlessly once the table exists; the error is logged and ignored.
 */
public static String  _createtableplayerstatsduplicates() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [PlayerStatsDuplicates] ( [GameID] Int, [PlayerID] Int DEFAULT 0, [TeamID] Int DEFAULT 0, [InningsID] Int DEFAULT 0, [BattingNr] Int DEFAULT 0, [HowOut] TEXT DEFAULT '', [HowOutSymbol] TEXT DEFAULT '', [BatRuns] Int DEFAULT 0, [BatBalls] Int DEFAULT 0, [Bat4s] Int DEFAULT 0, [Bat6s] Int DEFAULT 0, [BatMinutes] Int DEFAULT 0, [BowlingNr] Int DEFAULT 0, [Overs] NUMERIC DEFAULT 0, [Maidens] Int DEFAULT 0, [BowlRuns] Int DEFAULT 0, [Wickets] Int DEFAULT 0, [Wides] Int DEFAULT 0, [NoBalls] Int DEFAULT 0, [Bowl4s] Int DEFAULT 0, [Bowl6s] Int DEFAULT 0, [Balls] Int DEFAULT 0, [RemainingBalls] Int DEFAULT 0, [Catches] Int DEFAULT 0, [RunOuts] Int DEFAULT 0, [Stumpings] Int DEFAULT 0, [EventTime] TEXT DEFAULT '00:00:00', [TimeOut] TEXT DEFAULT '00:00:00')");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682313226","PlayerStatsDuplicates already exists",0);
 };
return "";
}
/**
 * Both CREATEs share a try block, so if PracticeEventLog already exists the MatchPracticeEventLog
 * CREATE is not tried on that run.
 */
public static String  _createtablepracticeeventlog() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [PracticeEventLog] ([GameID] NUMERIC Default 0, [EventID] NUMERIC Default 0, [TeamID] NUMERIC Default 0, [ServerTeamID] NUMERIC Default 0, [OrgID] NUMERIC Default 0, [EventTypeID] NUMERIC Default 0, [PlayerIDBatting] NUMERIC Default 0, [PlayerIDBowling] NUMERIC Default 0, [EventTime] TEXT Default '', [Backfoot] NUMERIC Default 0, [Defended] NUMERIC Default 0, [AroundWicket] NUMERIC Default 0, [NetSessionTypeID] NUMERIC Default 0, [BowlingAction] TEXT Default '', [PitchPointX] FLOAT DEFAULT (0.0), [PitchPointY] FLOAT DEFAULT (0.0), [PitchPointID] INT DEFAULT 0)");
_sql1.ExecNonQuery("CREATE TABLE [MatchPracticeEventLog] ([GameID] NUMERIC Default 0, [EventID] NUMERIC Default 0, [TeamID] NUMERIC Default 0, [ServerTeamID] NUMERIC Default 0, [OrgID] NUMERIC Default 0, [EventTypeID] NUMERIC Default 0, [PlayerIDBatting] NUMERIC Default 0, [PlayerIDBowling] NUMERIC Default 0, [EventTime] TEXT Default '', [Backfoot] NUMERIC Default 0, [Defended] NUMERIC Default 0, [AroundWicket] NUMERIC Default 0, [NetSessionTypeID] NUMERIC Default 0, [BowlingAction] TEXT Default '', [PitchPointX] FLOAT DEFAULT (0.0), [PitchPointY] FLOAT DEFAULT (0.0), [PitchPointID] INT DEFAULT 0)");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("682640906","Error",0);
 };
return "";
}
public static String  _createtableprofileeventlog() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE ProfileEventLog ([GameID] NUMERIC, [EventID] NUMERIC, [InningsID] NUMERIC, [TeamID] NUMERIC, [BowlingTeamID] NUMERIC, [EventTypeID] NUMERIC, [PlayerIDBatting] NUMERIC, [PlayerIDBowling] NUMERIC, [UmpireID] NUMERIC, [EventTime] TEXT, [EventRuns] NUMERIC, [ZoneID] NUMERIC, [Over] NUMERIC, [Ball] NUMERIC, [BowlingAction] TEXT, [RunX] Float DEFAULT (0.0), [RunY] Float DEFAULT (0.0), [PitchPointID] Int DEFAULT 0)");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682575368","Error",0);
 };
return "";
}
/**
 * The table is dropped and recreated on every start, so its rows are emptied each launch; a failed
 * drop, such as when the table does not exist, is ignored.
 */
public static String  _createtableregions() throws Exception{
try {
_sql1.ExecNonQuery("Drop TABLE [Regions]");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682509829","Error",0);
 };
try {
_sql1.ExecNonQuery("CREATE TABLE [Regions] ([RegionID] INTEGER PRIMARY KEY, [Region] TEXT DEFAULT '');");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("682509835","Error",0);
 };
return "";
}
public static String  _createtablescorerumpire() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [ScorerUmpire] ([UserID] INTEGER PRIMARY KEY, [Name] VARCHAR(20) DEFAULT '', [Surname] VARCHAR(30) DEFAULT '', [RoleID] Int DEFAULT 0, [RegionID] Int DEFAULT 0)");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682444298","Table ScorerUmpire already exists",0);
 };
return "";
}
/**
 * Same drop-and-recreate pattern as Regions, so Structures starts empty each launch.
 */
public static String  _createtablestructures() throws Exception{
try {
_sql1.ExecNonQuery("Drop TABLE [Structures]");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682247685","Error",0);
 };
try {
_sql1.ExecNonQuery("CREATE TABLE [Structures] ([StructureID] INTEGER DEFAULT 0, [Structure] VARCHAR(20) DEFAULT '', [Active] INTEGER(1) DEFAULT 0);");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("682247691","Error",0);
 };
return "";
}
public static String  _createtabletempimportteams() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [TempImportTeams] ([ServerTeamID] INTEGER DEFAULT 0, [Name] VARCHAR(50) DEFAULT '', [Uploaded] INTEGER DEFAULT 0)");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("681920008","Error",0);
 };
return "";
}
/**
 * Created once; later runs fail on the existing table and only log the error.
 */
public static String  _createtabletempplayerorder() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [TempPlayerOrder] ([GameID] INTEGER DEFAULT 0, [PlayerID] INTEGER DEFAULT 0, [OrderNo] INTEGER DEFAULT 0, [TimeIn] TEXT DEFAULT '00:00:00', [TimeOut] TEXT DEFAULT '00:00:00')");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("681788936","Error",0);
 };
return "";
}
public static String  _createtableuser() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [User] ([UserID] INTEGER PRIMARY KEY, [Name] VARCHAR(20) DEFAULT '', [Surname] VARCHAR(30) DEFAULT '', [Username] VARCHAR(100) DEFAULT '', [Password] VARCHAR(30) DEFAULT '', [CountryID] Int DEFAULT 0, [RegionID] Int DEFAULT 0, [Email] VARCHAR(100) DEFAULT '', [RememberMe] Int(1) DEFAULT 0, [DateModified] DATE(12) DEFAULT '', [AppToken] VARCHAR(256) DEFAULT '', [DeviceID] VARCHAR(256) DEFAULT '')");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("682378762","Table User already exists",0);
 };
return "";
}
/**
 * Created once; later runs fail on the existing table and only log the error.
 */
public static String  _createtableworksheet() throws Exception{
try {
_sql1.ExecNonQuery("CREATE TABLE [Worksheet] ([LineID] INT DEFAULT 0, [BowlerID] INT DEFAULT 0, [Innings] TEXT DEFAULT '', [TeamName] TEXT DEFAULT '', [DatePlayed] TEXT DEFAULT '', [NorthUmpireName] TEXT DEFAULT '', [SouthUmpireName] TEXT DEFAULT '', [StartOver] TEXT DEFAULT '', [Col1BatInOut] TEXT DEFAULT '', [Col1Events] TEXT DEFAULT '', [Col1Runs] INT DEFAULT 0, [Col1Balls] INT DEFAULT 0, [Col14s] INT DEFAULT 0, [Col16s] INT DEFAULT 0, [Col2BatInOut] TEXT DEFAULT '', [Col2Events] TEXT DEFAULT '', [Col2Runs] INT DEFAULT 0, [Col2Balls] INT DEFAULT 0, [Col24s] INT DEFAULT 0, [Col26s] INT DEFAULT 0, [PartnershipBalls] INT DEFAULT 0, [Partnership4s] INT DEFAULT 0, [Partnership6s] INT DEFAULT 0, [Col3BowlerName] TEXT DEFAULT '', [Col3Overs] DOUBLE DEFAULT 0, [Col3Maidens] INT DEFAULT 0, [Col3Runs] INT DEFAULT 0, [Col3Wickets] INT DEFAULT 0, [Col3NoBalls] INT DEFAULT 0, [Col3NoBallsExtras] INT DEFAULT 0, [Col3Wides] INT DEFAULT 0, [Col3WidesExtras] INT DEFAULT 0, [Col34s] INT DEFAULT 0, [Col36s] INT DEFAULT 0, [Col4BowlerName] TEXT DEFAULT '', [Col4Overs] DOUBLE DEFAULT 0, [Col4Maidens] INT DEFAULT 0, [Col4Runs] INT DEFAULT 0, [Col4Wickets] INT DEFAULT 0, [Col4NoBalls] INT DEFAULT 0, [Col4NoBallsExtras] INT DEFAULT 0, [Col4Wides] INT DEFAULT 0, [Col4WidesExtras] INT DEFAULT 0, [Col44s] INT DEFAULT 0, [Col46s] INT DEFAULT 0, [Notes] TEXT DEFAULT '', [Penalties] INT DEFAULT 0, [Byes] INT DEFAULT 0, [LegByes] INT DEFAULT 0, [NoBalls] INT DEFAULT 0, [Wides] INT DEFAULT 0, [ExtrasTotal] INT DEFAULT 0, [Overs] DOUBLE DEFAULT 0, [Runs] INT DEFAULT 0, [Total] INT DEFAULT 0, [Wickets] INT DEFAULT 0)");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("682706440","Error",0);
 };
return "";
}
/**
 * Hides the register controls, shows the four menu buttons and picks the Reports image by game
 * count. It then stacks the buttons vertically, with layout chosen by orientation.
 */
public static String  _displaynormalbuttons() throws Exception{
mostCurrent._lblheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblforgotpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnregister.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsetup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnnewgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnfixtures.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreports.setVisible(anywheresoftware.b4a.keywords.Common.True);
//without any games the reports button opens the help instead
if (mostCurrent._modgeneral._checknumbergames(mostCurrent.activityBA)>0) { 
mostCurrent._btnreports.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_reports.png").getObject()));
_helpdisplayed = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._btnreports.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_help.png").getObject()));
_helpdisplayed = anywheresoftware.b4a.keywords.Common.True;
 };
// Width greater than height is treated as landscape. There the stack starts at 11% of the height
// with 3.5% gaps: on a 1000 px tall screen with 100 px buttons, setup is at 110 and new game at
// 110+100+35=245.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnsetup.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._btnnewgame.setTop((int) (mostCurrent._btnsetup.getTop()+mostCurrent._btnsetup.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
mostCurrent._btnfixtures.setTop((int) (mostCurrent._btnnewgame.getTop()+mostCurrent._btnnewgame.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
mostCurrent._btnreports.setTop((int) (mostCurrent._btnfixtures.getTop()+mostCurrent._btnfixtures.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
 }else {
mostCurrent._btnsetup.setTop((int) (mostCurrent._imglogo.getTop()+mostCurrent._imglogo.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._btnnewgame.setTop((int) (mostCurrent._btnsetup.getTop()+mostCurrent._btnsetup.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._btnfixtures.setTop((int) (mostCurrent._btnnewgame.getTop()+mostCurrent._btnnewgame.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._btnreports.setTop((int) (mostCurrent._btnfixtures.getTop()+mostCurrent._btnfixtures.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._lblfooter.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 };
return "";
}
/**
 * Mirror of _displaynormalbuttons: it shows the header, register, login and forgot-password
 * controls, hides the menu buttons and stacks the visible ones by orientation.
 */
public static String  _displayregisterbuttons() throws Exception{
mostCurrent._lblheader.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblforgotpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnregister.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsetup.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnewgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnfixtures.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreports.setVisible(anywheresoftware.b4a.keywords.Common.False);
// In landscape the header and the forgot-password label take the register button's left edge and
// width, so the column lines up; the header is 20% of the height, starting at 11%.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._lblheader.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._lblheader.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lblheader.setLeft(mostCurrent._btnregister.getLeft());
mostCurrent._lblheader.setWidth(mostCurrent._btnregister.getWidth());
mostCurrent._lblforgotpassword.setLeft(mostCurrent._btnregister.getLeft());
mostCurrent._lblforgotpassword.setWidth(mostCurrent._btnregister.getWidth());
mostCurrent._btnregister.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
mostCurrent._btnlogin.setTop((int) (mostCurrent._btnregister.getTop()+mostCurrent._btnregister.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
mostCurrent._lblforgotpassword.setTop((int) (mostCurrent._btnlogin.getTop()+mostCurrent._btnlogin.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
 }else {
mostCurrent._lblheader.setTop((int) (mostCurrent._imglogo.getTop()+mostCurrent._imglogo.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._btnregister.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._btnlogin.setTop((int) (mostCurrent._btnregister.getTop()+mostCurrent._btnregister.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._lblforgotpassword.setTop((int) (mostCurrent._btnlogin.getTop()+mostCurrent._btnlogin.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
 };
return "";
}
public static String  _fixtures_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Fixtures");
return "";
}
/**
 * The base URL can be overridden with the webcricket.baseurl system property. The version check is
 * sent only when a registration email is stored.
 */
public static String  _getbaseurl() throws Exception{
_baseurl = System.getProperty("webcricket.baseurl", "https://www.vendor.example");
if ((mostCurrent._register._remail).equals("") == false) { 
_getserverversionnumber();};
return "";
}
/**
 * Builds a map with deviceID, prefixed with "wc", and the installed version name, then posts it as
 * one form field json=<JSON indented by 2>. The reply is handled in the VersionNumber case of
 * _jobdone.
 */
public static String  _getserverversionnumber() throws Exception{
mostCurrent._j = new httpjob();
mostCurrent._j._initialize(processBA,"VersionNumber",main.getObject());
// Re-initializing the map starts from an empty map, so keys from an earlier call do not carry
// over.
mostCurrent._maptop.Initialize();
mostCurrent._maptop.Put((Object)("deviceID"),(Object)("wc"+mostCurrent._modgeneral._getdeviceid(mostCurrent.activityBA)));
mostCurrent._maptop.Put((Object)("version"),(Object)(""+_pm.GetVersionName("b4a.webcricket")));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
anywheresoftware.b4a.keywords.Common.LogImpl("680871439","json="+mostCurrent._objjson.ToPrettyString((int) (2)),0);
mostCurrent._j._poststring(_baseurl+"/api/settingother/webcricket_android_minver","json="+mostCurrent._objjson.ToPrettyString((int) (2)));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
/**
 * Raised through initializeGlobals on every creation: it gives this instance fresh view wrappers
 * and helpers and resets the game count, result and help flag.
 */
public static String  _globals() throws Exception{
mostCurrent._btnnewgame = new ButtonWrapper();
mostCurrent._btnfixtures = new ButtonWrapper();
_nogames = (int) (0);
mostCurrent._btnreports = new ButtonWrapper();
mostCurrent._btnsetup = new ButtonWrapper();
_intresult = (int) (0);
mostCurrent._lblheader = new LabelWrapper();
mostCurrent._btnregister = new ButtonWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblfooter = new LabelWrapper();
_helpdisplayed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._maptop = new Map();
mostCurrent._objjson = new JSONParser.JSONGenerator();
mostCurrent._btnlogin = new ButtonWrapper();
mostCurrent._lblforgotpassword = new LabelWrapper();
mostCurrent._j = new httpjob();
mostCurrent._json = new JSONParser();
mostCurrent._mapimport = new Map();
return "";
}
public static String  _help_click() throws Exception{
_helpscrollpositionid = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Help");
return "";
}
/**
 * Deletes every row and reinserts the ten break descriptions with fixed ids 1 to 10, so each start
 * leaves the same contents. There is no try block, so a failing statement ends the caller.
 */
public static String  _initialisebreaksinplay() throws Exception{
_sql1.ExecNonQuery("DELETE FROM BreaksInPlayDescription ");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(1)+",'Drinks')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(2)+",'Tea')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(3)+",'Lunch')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(4)+",'Inclement Weather')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(5)+",'Bad Light')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(6)+",'Injury to Player')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(7)+",'General')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(8)+",'Play Delayed')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(9)+",'End of play for the day')");
_sql1.ExecNonQuery("INSERT INTO BreaksInPlayDescription (BreakID, BreakDescription) VALUES ("+BA.NumberToString(10)+",'None')");
return "";
}
/**
 * Dispatches on the job name: switchObjectToInt gives 0, 1 or 2 for the three known names and
 * matches no case for any other name. A failed job resets the base URL and shows its error. Every
 * job is released at the end.
 */
public static String  _jobdone(httpjob _j) throws Exception{
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"DownloadBaseUrl","VersionNumber","DownloadUpdate")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("683623942",_j._getstring(),0);
_baseurl = _j._getstring();
// An empty response body falls back to the default base URL, so later calls still have a server
// root.
if ((_baseurl).equals("")) { 
_baseurl = System.getProperty("webcricket.baseurl", "https://www.vendor.example");};
if ((mostCurrent._register._remail).equals("") == false) { 
_getserverversionnumber();};
 break; }
// Parses the body as a JSON object and compares the installed version code with
// webcricket_android_minver. For example, code 40 against a minimum of 42 sets _outdatedversion
// and shows the notice, while 42 or more clears the flag.
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("683623956",_j._getstring(),0);
mostCurrent._json = new JSONParser();
mostCurrent._mapimport = new Map();
mostCurrent._json.Initialize(_j._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("683623964",BA.NumberToString(_pm.GetVersionCode("b4a.webcricket")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("683623965",BA.ObjectToString(mostCurrent._mapimport.Get((Object)("webcricket_android_minver"))),0);
if (_pm.GetVersionCode("b4a.webcricket")<BA.ObjectToNumber(mostCurrent._mapimport.Get((Object)("webcricket_android_minver")))) { 
_outdatedversion = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Your current version is outdated. Certain features may not work with this version. Please go to the Google Play Store and download the latest verion of WebCricket."),BA.ObjectToCharSequence("Outdated Version"),processBA);
 }else {
_outdatedversion = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
// Streams the response body to webcricket.apk in the external app directory and closes the file.
// It then starts a VIEW intent with the package-archive MIME type on a file URI of that path,
// which hands the file to the system installer.
case 2: {
File.OutputStreamWrapper _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""),"webcricket.apk",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"webcricket.apk")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("683623983","True",0);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installing new version, please wait..."),anywheresoftware.b4a.keywords.Common.True);
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_rp.GetSafeDirDefaultExternal(""),"webcricket.apk"));
_in.SetType("application/vnd.android.package-archive");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 break; }
}
;
 }else {
_baseurl = System.getProperty("webcricket.baseurl", "https://www.vendor.example");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("683623999",_j._errormessage,0);
 };
_j._release();
return "";
}
public static String  _lblforgotpassword_click() throws Exception{
_registertype = "Forgot Password";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Register");
return "";
}
public static String  _newgame_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"NewGame");
return "";
}
/**
 * Sets the flag before running, then calls each module's _process_globals in the listed order. A
 * failure is rethrown as a RuntimeException, and because the flag is already set, no later call
 * retries the chain.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
scorer._process_globals();
modgeneral._process_globals();
penaltyruns._process_globals();
livescoringsettings._process_globals();
httputils2service._process_globals();
newgame._process_globals();
register._process_globals();
eventlist._process_globals();
settings._process_globals();
modlivescoring._process_globals();
fixtures._process_globals();
charts._process_globals();
dateutils._process_globals();
dbutils._process_globals();
didnotbat._process_globals();
downloadgame._process_globals();
eventlistedit._process_globals();
help._process_globals();
howout._process_globals();
modscoringareas._process_globals();
officials._process_globals();
options._process_globals();
optionsbattingorder._process_globals();
optionsedit._process_globals();
optionsendgame._process_globals();
optionseventlist._process_globals();
optionsmanofmatch._process_globals();
optionsscorecard._process_globals();
otherruns._process_globals();
players._process_globals();
practice._process_globals();
pushservice._process_globals();
reportdisplay._process_globals();
reports._process_globals();
scorecard._process_globals();
scoringareas._process_globals();
setup._process_globals();
syncserver._process_globals();
teams._process_globals();
venues._process_globals();
wormcharts._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
// Runs once per process through initializeProcessGlobals. It creates the SQL object unopened,
// since _activity_create opens it, and resets every static game, server and device field to its
// empty or zero value.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_curgameid = (int) (0);
_curhometeamid = (int) (0);
_curawayteamid = (int) (0);
_totalovers = 0;
_batbowl = "";
_firstbatteamid = (int) (0);
_secondbatteamid = (int) (0);
_doubleinningsgame = anywheresoftware.b4a.keywords.Common.False;
_singleinningsunlimitedgame = anywheresoftware.b4a.keywords.Common.False;
_timecricket = anywheresoftware.b4a.keywords.Common.False;
_twenty20 = anywheresoftware.b4a.keywords.Common.False;
_sixaside = anywheresoftware.b4a.keywords.Common.False;
_curbattingteamid = (int) (0);
_curbowlingteamid = (int) (0);
_dateplayed = "";
_sqldateplayed = "";
_venuedescriptionid = (int) (0);
_venueid = (int) (0);
_gametypeid = (int) (0);
_winningtossteamid = (int) (0);
_seasonid = (int) (0);
_matchsignoff = (int) (0);
_hasvideo = (int) (0);
_islivestream = (int) (0);
_starttime = "";
_venuedescription = "";
_netsessiontypeid = (int) (0);
_goingintosuperover = anywheresoftware.b4a.keywords.Common.False;
_superover = anywheresoftware.b4a.keywords.Common.False;
_haveprocessedsuperover = anywheresoftware.b4a.keywords.Common.False;
_originalgameid = (int) (0);
_editplayerid = (int) (0);
_editplayerfullname = (int) (0);
_servercountryid = (int) (0);
_serverstructureid = (int) (0);
_serverregionid = (int) (0);
_serverleagueid = (int) (0);
_helpscrollpositionid = (int) (0);
_deviceboardpassword = "";
_boardurl = "";
_devicename = "";
_regid = "";
_notificationtext = "";
_senderid = "YOUR_SENDER_ID";
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_outdatedversion = anywheresoftware.b4a.keywords.Common.False;
_livescoringbaseurl = "";
_registertype = "";
_serveruserid = (int) (0);
_deviceid = "";
_email = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_baseurl = "";
return "";
}
public static String  _reports_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Reports");
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Settings");
return "";
}
public static String  _setup_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Setup");
return "";
}
/**
 * Removes game types 7, 8, 11 and 12 and then reinserts 11 and 12 with their descriptions, so
 * repeated runs leave the same two rows. All statements share one try block.
 */
public static String  _updategametypetable() throws Exception{
try {
_sql1.ExecNonQuery("Delete From GameType where GameTypeID = 7");
_sql1.ExecNonQuery("Delete From GameType where GameTypeID = 8");
_sql1.ExecNonQuery("Delete From GameType where GameTypeID = 11");
_sql1.ExecNonQuery("Delete From GameType where GameTypeID = 12");
_sql1.ExecNonQuery("INSERT INTO GameType (GameTypeID, Description) VALUES (11,'Hundreds')");
_sql1.ExecNonQuery("INSERT INTO GameType (GameTypeID, Description) VALUES (12,'Net Session')");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("681723402","Error",0);
 };
return "";
}
/**
 * Renames id 11 to Retired Not Out in both tables, deletes every event type from 30 up and
 * reinserts ids 30 to 49, so repeated starts give the same rows. There is no try block, so errors
 * reach the caller.
 */
public static String  _updatehowouteventtypetables() throws Exception{
_sql1.ExecNonQuery("Update HowOutTypes Set HowOut = 'Retired Not Out' Where HowOutID = 11");
_sql1.ExecNonQuery("Update EventType Set Description = 'Retired Not Out' Where EventTypeID = 11");
_sql1.ExecNonQuery("Delete From EventType where EventTypeID >= 30");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (30, 'Back Attack')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (31, 'Back Defense')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (32, 'Forward Attack')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (33, 'Forward Defense')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (34, 'Wicket Ball')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (35, 'Left Alone')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (36, 'Late Cut')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (37, 'Cut')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (38, 'Reverse Sweep')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (39, 'Square Drive')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (40, 'Cover Drive')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (41, 'Straight Drive')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (42, 'On Drive')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (43, 'Pull')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (44, 'Sweep')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (45, 'Hook')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (46, 'Leg Glance')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (47, 'Scoop')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (48, 'Wide Ball')");
_sql1.ExecNonQuery("Insert Into EventType (EventTypeID, Description) Values (49, 'Play and Miss')");
return "";
}
/**
 * Gives every game whose ServerGameID is 0 or empty a new id built from its teams and date,
 * written back by GameID. Games whose team ids do not match a Team row are left out by the join.
 */
public static String  _updateservergameid() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _lastrow = 0;
int _row = 0;
int _hometeamid = 0;
int _awayteamid = 0;
String _awayteamname = "";
String _hometeamname = "";
String _dateplayedsql = "";
String _servergameid = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rs, _sql1.ExecQuery("SELECT G.GameID, G.DatePlayed, HT.Name as HomeName, AT.Name as AwayName, G.HomeTeamID, G.AwayTeamID, ServerGameID FROM Game G, Team HT, Team AT WHERE G.HomeTeamID = HT.TeamID AND G.AwayTeamID = AT.TeamID AND (ServerGameID = 0 OR ServerGameID = '')"));
// With no matching rows, the cursor is not read.
if (_rs.getRowCount()>0) { 
_lastrow = (int) (_rs.getRowCount()-1);
{
final int step13 = 1;
final int limit13 = _lastrow;
_row = (int) (0) ;
// Visits rows 0 through rowCount-1 in cursor order.
for (;_row <= limit13 ;_row = _row + step13 ) {
_rs.setPosition(_row);
anywheresoftware.b4a.keywords.Common.LogImpl("683558422",_rs.GetString("DatePlayed"),0);
_hometeamid = _rs.GetInt("HomeTeamID");
_awayteamid = _rs.GetInt("AwayTeamID");
_awayteamname = _rs.GetString("AwayName");
_hometeamname = _rs.GetString("HomeName");
_dateplayedsql = _rs.GetString("DatePlayed");
_dateplayedsql.replace("0","");
//id built from the team initials, team ids and the date played
_servergameid = (_hometeamname.substring((int) (0),(int) (1))+BA.NumberToString(_hometeamid)+_awayteamname.substring((int) (0),(int) (1))+BA.NumberToString(_awayteamid)+_dateplayedsql).replace(" ","");
anywheresoftware.b4a.keywords.Common.LogImpl("683558436",_servergameid,0);
// Both values are bound as text parameters, so the id string needs no quoting.
_sql1.ExecNonQuery2("Update Game Set ServerGameID = ? Where GameID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_servergameid,BA.NumberToString(_rs.GetInt("GameID"))}));
 }
};
_rs.Close();
 };
return "";
}
/**
 * Opens Register in Update mode for the signed-in user's details.
 */
public static String  _userdetails_click() throws Exception{
_registertype = "Update";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Register");
return "";
}
}
