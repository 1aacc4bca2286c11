/*
 * Runs the screen where a cricket game's details are entered, edited, saved and started, on top of
 * the BA runtime. The lifecycle methods build a layout, wait for its first measurement and then
 * raise "activity_create" and "activity_resume", which reach the static _activity_create and
 * _activity_resume subs through mostCurrent. Spinners are filled from SQLite tables with a
 * placeholder at index 0 that maps to id 0. Each item-click handler copies the choice into the
 * shared values on main and into a _new* static, and _checktoenablesavebutton compares those with
 * the _original* statics that _querygamedetails loaded. Save inserts or updates the Game row.
 * Start also works out the batting order, shows the player dialogs for the home team and then the
 * away team, and opens Officials or Practice; the Download menu posts to the server and _jobdone
 * stores the players and scorer/umpires it gets back.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class newgame extends Activity implements B4AActivity{
	/**
	 * The instance that the static subs act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so the static code can tell whether a live, unpaused screen
	 * exists.
	 */
	public static newgame mostCurrent;
	/**
	 * Reset to false by every onCreate. WaitForLayout sets it once the layout has a non-zero
	 * width, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firstTime argument and cleared right after that first
	 * raise, so it is true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process. It is created only when the first
	 * onCreate finds it null, and it owns the event dispatch and the hooks that the lifecycle
	 * methods run.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it around the measured layout. onResume relies on
	 * that null to skip its resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it if it is still alive and is not the new instance, so only one copy of the screen
     * stays open.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Set to true by _processpostinputmapselection just before it leaves for Officials or
     * Practice. It is reset to false only by _process_globals.
     */
    public static boolean _fromnewgame;
public Common __c = null;
public JSONParser _json = null;
public Map _map1 = null;
public Map _mapimport = null;
public List _menuitems = null;
public httpjob _j = null;
public Map _maptop = null;
public JSONParser.JSONGenerator _objjson = null;
/**
 * These four server ids are shared by _insertgame and _updategame, which fill any zero value from
 * the matching value on main. _querygamedetails clears them when the current game has no Game row,
 * so the next insert starts again from main's values.
 */
public static int _theserverleagueid;
public static int _theserverregionid;
public static int _theserverstructureid;
public static int _thecountryid;
public ButtonWrapper _btngetdate = null;
public SpinnerWrapper _spnawayteam = null;
public SpinnerWrapper _spngametype = null;
public SpinnerWrapper _spnhometeam = null;
public SpinnerWrapper _spnovers = null;
public SpinnerWrapper _spnvenue = null;
public SpinnerWrapper _spnvenuedescription = null;
public SpinnerWrapper _spntosswonby = null;
public SpinnerWrapper _spnseason = null;
public Map _maptosswonby = null;
public Map _mapteam = null;
public Map _mapgametype = null;
public Map _mapvenue = null;
public Map _mapvenuedescription = null;
public Map _mapseason = null;
public Map _mapnetsessiontype = null;
public ButtonWrapper _btnstartgame = null;
public CompoundButtonWrapper.RadioButtonWrapper _radbat = null;
public CompoundButtonWrapper.RadioButtonWrapper _radbowl = null;
public static boolean _gameexists;
public SQL.CursorWrapper _cursorseason = null;
public SQL.CursorWrapper _cursorgametype = null;
public SQL.CursorWrapper _cursorteams = null;
public SQL.CursorWrapper _cursorvenuedescription = null;
public SQL.CursorWrapper _cursorvenue = null;
public ButtonWrapper _btnsavegame = null;
/**
 * Mode flags for the save button. _addgame means a new game is being entered; _editgame means a
 * loaded game differs from its stored values. When both are false, the button shows the add image
 * and clicking it resets the form.
 */
public static boolean _addgame;
public static boolean _editgame;
public static int _intresult;
/**
 * Set by _checkifeventsexist from MatchEventLog. When true, changing the game type asks for
 * confirmation first, and _latestinningsid holds the innings of the newest event.
 */
public static boolean _eventsexist;
public static int _latestinningsid;
public static int _originalhometeamid;
public static int _newhometeamid;
public static int _originalawayteamid;
public static int _newawayteamid;
public static String _originaldateplayed = "";
public static String _newdateplayed = "";
/**
 * Kept as text, unlike _newseasonid. The comparison therefore turns the new id into a string
 * first: a stored season 3 gives "3", and picking season 4 compares "3" with "4".
 */
public static String _originalseasonid = "";
public static int _newseasonid;
public static int _originalvenueid;
public static int _newvenueid;
public static int _originalvenuedescriptionid;
public static int _newvenuedescriptionid;
public static int _originalgametypeid;
public static int _newgametypeid;
public static int _originalwinningtossteamid;
public static int _newwinningtossteamid;
public static String _originalbatbowl = "";
public static String _newbatbowl = "";
public static double _originalovers;
public static double _newovers;
public static int _originalnetsessiontypeid;
public static int _newnetsessiontypeid;
/**
 * The server team ids for the download request in SQL list form, such as "(15,22)" or "(15)". An
 * empty string means there is nothing to download.
 */
public static String _teamidstring = "";
public static int _newgamehomeserverteamid;
public static int _newgameawayserverteamid;
/**
 * Taken from the game row's ServerRegionID. It builds the scorer/umpire download URL and is
 * written as RegionID on every ScorerUmpire row.
 */
public static int _newgameregionid;
public PanelWrapper _pnlnotice = null;
public LabelWrapper _lblexportnotice = null;
public LabelWrapper _lblnetsessiontype = null;
public SpinnerWrapper _spnnetsessiontype = null;
public LabelWrapper _lblovers = null;
/**
 * True while the home team's player dialog is the one on screen. The selection processors read it
 * to decide whether the away team's dialog comes next or the flow moves on to the minimum-player
 * check.
 */
public static boolean _processinghomelist;
/**
 * Handles to the program's other modules. The static subs reach shared state through them, such as
 * the database on _main._sql1 or the flags on _scorer and _fixtures.
 */
public main _main = null;
public scorer _scorer = null;
public modgeneral _modgeneral = null;
public penaltyruns _penaltyruns = null;
public livescoringsettings _livescoringsettings = null;
public httputils2service _httputils2service = null;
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
 * Looks up the package's main class by reflection and invokes its initializeProcessGlobals. Any
 * failure, such as a missing class or method, is rethrown unchecked and stops the activity's
 * setup.
 */
public static void initializeProcessGlobals() {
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
		 // Only the first creation in the process builds processBA, loads its subs and sets the
		 // device scale. Later creations keep that context and instead finish a previous instance
		 // that is still alive.
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.newgame");
             processBA.loadHtSubs(this.getClass());
             float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
             BALayout.setDeviceScale(deviceScale);
		 }
		 else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (newgame).");
				p.finish();
			}
		}
		// The context counts as paused until afterFirstLayout has raised activity_create and
		// cleared the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // Drops the reference to the old activity context, so nothing uses it between now and the
        // point where afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
            layout = new BALayout(this);
            setContentView(layout);
        afterFirstLayout = false;
        // The waiter is posted here, 5 ms later, only when startFromActivity returns true. In
        // either case the real setup waits until the layout has a size.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It then pins the layout params
	 * to the measured height and width and calls afterFirstLayout once. It gives up if a layout
	 * has already been handled or no current instance exists.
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
	 * Runs once per creation after the first measurement. The guard skips an instance that a newer
	 * onCreate has already replaced as mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Built around the measured layout and kept behind a weak reference in the shared context,
		// so the process context does not hold the activity alive.
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.newgame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the "SHELL" event goes out on the first creation and a "CREATE" event
        // carries the contexts, before the normal create sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.newgame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then _globals, which builds fresh wrappers and resets the
        // per-screen statics. Both must finish before activity_create, because _activity_create
        // uses those fields straight away.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (newgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can take long enough for another instance to become current. In that
		// case the resume part is left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (newgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so the items that
        // _activity_create added are built into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
              try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
              } catch (Exception e) {
                    e.printStackTrace();
              }
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later, items flagged for the bar get action value 1, which
				        // is MenuItem.SHOW_AS_ACTION_IF_ROOM, so they show as icons when there is
				        // space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The listener raises "<eventname>_click" in lower case. For example, the item
            // registered as "Download" raises download_click, which reaches _download_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick. onCreateOptionsMenu enables
    // that button only when such a sub exists.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
    public static Class<?> getObject() {
		return newgame.class;
	}
    /**
     * Whether the key subs exist is checked once per instance and cached in these fields.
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
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity. _activity_keypress here always returns false, so it is
		 * the one deciding back-key behaviour.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (newgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (newgame) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the pause event is raised but the context stays active and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only when the instance it was created for is still mostCurrent. A
     * resume that was overtaken by another pause or instance before the message ran is dropped.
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
            BA.LogInfo("** Activity (newgame) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to the context first, then to the "onactivityresult" hook with only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals on every creation.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Loads the "NewGame" layout, then opens cricketdb.db in the app's safe external folder if main
 * has not opened it yet. Every later query depends on that database.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("NewGame",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("New Game Details"));
if (Common.Not(mostCurrent._main._sql1.IsInitialized())) {
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);
 };
// Events and innings state are cleared here; _activity_resume's call to _checkifeventsexist sets
// them again for the game that gets loaded.
_eventsexist = Common.False;
_latestinningsid = 0;
mostCurrent._pnlnotice.setVisible(Common.False);
mostCurrent._maptop.Initialize();
_initialisenewmatch();
// The first two items carry asset icons and ask for the action bar. The rest are plain items.
// "Settings" is added twice, and both entries raise settings_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Download Squads"),"Download",Common.LoadBitmap(File.getDirAssets(),"update_icon_2.png").getObject(),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Settings"),"Settings",Common.LoadBitmap(File.getDirAssets(),"settings-icon.png").getObject(),Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Save Game"),"Save");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Start Game"),"Start");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
// The note about downloaded fixtures appears only when the screen was not opened from the fixtures
// form.
if (Common.Not(mostCurrent._fixtures._fromfixtureform)) {
Common.MsgboxAsync(BA.ObjectToCharSequence("PLEASE NOTE: If you downloaded a fixture from the server, please don't add that fixture again under New Game. You can find the downloaded fixture under the 'Fixtures' option on the Home Screen"),BA.ObjectToCharSequence("Adding a New Game"),processBA);
 };
return "";
}
/**
 * On back, a visit that came from the fixtures form resets main's variables and clears that flag
 * before finishing. The sub returns false, so the key-handling code decides what happens to the
 * key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._fixtures._fromfixtureform==Common.True) {
mostCurrent._modgeneral._initialisemainvariables(mostCurrent.activityBA);
mostCurrent._fixtures._fromfixtureform = Common.False;
 };
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so the team and venue-name spinners are rebuilt from the database. Teams
 * or venues added on the Teams and Venues screens, which the long-click handlers open, show up
 * without restarting this screen.
 */
public static String  _activity_resume() throws Exception{
if (Common.Not(mostCurrent._main._sql1.IsInitialized())) {
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);
 };
mostCurrent._modgeneral._queryteams(mostCurrent.activityBA,mostCurrent._cursorteams,mostCurrent._spnhometeam,mostCurrent._mapteam);
mostCurrent._modgeneral._queryteams(mostCurrent.activityBA,mostCurrent._cursorteams,mostCurrent._spnawayteam,mostCurrent._mapteam);
mostCurrent._modgeneral._queryvenuedescription(mostCurrent.activityBA,mostCurrent._cursorvenuedescription,mostCurrent._spnvenuedescription,mostCurrent._mapvenuedescription);
// Reloads the game with id main._curgameid into the form and the compare fields, then re-locks the
// team and toss controls if scoring has started.
_querygamedetails();
_checkifeventsexist();
// Game type 4 with the overs spinner on "1" counts as a super over.
if ((mostCurrent._main._gametypeid==4 && mostCurrent._spnovers.getSelectedItem().equals(BA.NumberToString(1)))) {
mostCurrent._main._superover = Common.True;
 };
// In super-over mode only the toss and bat/bowl choices stay editable. Overs index 1 is the "1"
// entry, because the list runs from "0" to "120".
if ((mostCurrent._main._superover)) {
mostCurrent._spntosswonby.setEnabled(Common.True);
mostCurrent._radbat.setEnabled(Common.True);
mostCurrent._radbowl.setEnabled(Common.True);
mostCurrent._spnhometeam.setEnabled(Common.False);
mostCurrent._spnawayteam.setEnabled(Common.False);
mostCurrent._btngetdate.setEnabled(Common.False);
mostCurrent._spnseason.setEnabled(Common.False);
mostCurrent._spnvenue.setEnabled(Common.False);
mostCurrent._spnvenuedescription.setEnabled(Common.False);
mostCurrent._spngametype.setEnabled(Common.False);
mostCurrent._spntosswonby.setSelectedIndex(0);
mostCurrent._radbat.setChecked(Common.False);
mostCurrent._radbowl.setChecked(Common.False);
mostCurrent._spnovers.setSelectedIndex(1);
mostCurrent._main._totalovers = 1;
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the toss decision for the super-over"),BA.ObjectToCharSequence("Select super-over information"),processBA);
 }else if((mostCurrent._main._haveprocessedsuperover)) {
_btnstartgame_click();
 };
return "";
}
/**
 * Shows a date dialog that starts on today and returns its result directly. OK stores the date in
 * main in two forms; any other response resets the date to "Select a Date".
 */
public static String  _btngetdate_click() throws Exception{
InputDialog.DateDialog _d = null;
String _day = "";
_intresult = 0;
_d = new InputDialog.DateDialog();
_d.setYear(DateTime.GetYear(DateTime.getNow()));
_d.setMonth(DateTime.GetMonth(DateTime.getNow()));
_d.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
_intresult = _d.Show("Set the required date","Input Date","OK","","",mostCurrent.activityBA,(Bitmap)(Common.Null));
if (_intresult==DialogResponse.POSITIVE) {
_day = BA.NumberToString(_d.getDayOfMonth());
// Single-digit days get a leading zero for both date strings.
if ((_day.length()==1)) {
_day = "0"+_day;};
// Day 5 of month 3 gives "05 Mar <year>" for display and "<year>-03-05" for SQLDatePlayed.
mostCurrent._main._dateplayed = _day+" "+mostCurrent._dateutils._getmonthname(mostCurrent.activityBA,_d.getDateTicks()).substring(0,3)+" "+BA.NumberToString(_d.getYear());
// The month gets the same padding, so month 3 becomes "03".
mostCurrent._main._sqldateplayed = BA.NumberToString(_d.getYear())+"-"+(_d.getMonth()<10 ? "0" : "")+BA.NumberToString(_d.getMonth())+"-"+_day;
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence(mostCurrent._main._dateplayed));
 }else {
mostCurrent._main._dateplayed = "Select a Date";
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence("Select a Date"));
 };
// Runs on both OK and cancel, using the dialog's year, which stays at the current year when the
// dialog was cancelled. It checks the seasons for that year, reloads the season list and looks for
// a clash with an existing game.
mostCurrent._modgeneral._checkforseasons(mostCurrent.activityBA,BA.NumberToString(_d.getYear()));
_queryseason();
_checkifgameexists();
return "";
}
/**
 * While neither add nor edit mode is on, the button acts as "Add Game" and clears the form through
 * _initialisenewmatch. Otherwise the fields are checked in a fixed order, and the first missing
 * one gets its own message.
 */
public static String  _btnsavegame_click() throws Exception{
if (!_addgame && !_editgame) {
_initialisenewmatch();
 }else if(mostCurrent._main._curhometeamid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Home Team"),BA.ObjectToCharSequence("Home Team Required"),processBA);
 }else if(mostCurrent._main._curawayteamid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select an Away Team"),BA.ObjectToCharSequence("Away Team Required"),processBA);
 }else if(mostCurrent._main._seasonid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Season"),BA.ObjectToCharSequence("Season Required"),processBA);
 }else if((mostCurrent._main._dateplayed.equals("Select a Date")) || (mostCurrent._main._dateplayed.equals(""))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Date"),BA.ObjectToCharSequence("Date Required"),processBA);
 }else if(mostCurrent._main._venueid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Venue"),BA.ObjectToCharSequence("Venue Required"),processBA);
 }else if(mostCurrent._main._venuedescriptionid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Venue Name"),BA.ObjectToCharSequence("Venue Name Required"),processBA);
 }else if(mostCurrent._main._gametypeid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Game Type"),BA.ObjectToCharSequence("Game Type Required"),processBA);
 }else if(mostCurrent._main._totalovers==0 && mostCurrent._main._gametypeid!=12) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select an Over value"),BA.ObjectToCharSequence("Over Required"),processBA);
 }else {
// A game without an id is inserted, and the highest GameID is then read back as its id. An
// existing game is updated in place.
if (mostCurrent._main._curgameid==0) {
Common.LogImpl("629229105",DateTime.Date(DateTime.getNow()),0);
_insertgame();
_getlatestgameid();
 }else {
_updategame();
 };
// Clearing both flags makes the button show the add image again, until the next change turns edit
// mode back on.
_addgame = Common.False;
_editgame = Common.False;
_displaybuttonimages();
Common.ToastMessageShow(BA.ObjectToCharSequence("The game has been saved"),Common.False);
 };
return "";
}
/**
 * Uses the same checks as saving. The batting order is worked out before the insert or update, so
 * the stored row carries FirstBatTeamID and SecondBatTeamID.
 */
public static String  _btnstartgame_click() throws Exception{
if (mostCurrent._main._curhometeamid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Home Team"),BA.ObjectToCharSequence("Home Team Required"),processBA);
 }else if(mostCurrent._main._curawayteamid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select an Away Team"),BA.ObjectToCharSequence("Away Team Required"),processBA);
 }else if(mostCurrent._main._seasonid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Season"),BA.ObjectToCharSequence("Season Required"),processBA);
 }else if((mostCurrent._main._dateplayed.equals("Select a Date")) || (mostCurrent._main._dateplayed.equals(""))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Date"),BA.ObjectToCharSequence("Date Required"),processBA);
 }else if(mostCurrent._main._venueid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Venue"),BA.ObjectToCharSequence("Venue Required"),processBA);
 }else if(mostCurrent._main._venuedescriptionid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Venue Name"),BA.ObjectToCharSequence("Venue Name Required"),processBA);
 }else if(mostCurrent._main._gametypeid==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Game Type"),BA.ObjectToCharSequence("Game Type Required"),processBA);
 }else if(mostCurrent._main._totalovers==0 && mostCurrent._main._gametypeid!=12) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select an Over value"),BA.ObjectToCharSequence("Over Required"),processBA);
 }else {
_getbattingteamorder();
if (mostCurrent._main._curgameid==0) {
_insertgame();
_getlatestgameid();
// The call returns once the home player dialog is shown. Its selections are saved by
// _processinsertinputmapselections when it closes, which then shows the away team's dialog
// unless this is a practice game.
_processinghomelist = mostCurrent._main._gametypeid!=12;
_insertlinkedgameplayers(mostCurrent._main._curhometeamid,mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,mostCurrent._main._curhometeamid));
 }else {
// An existing game is updated, then its player dialog opens with the players already linked shown
// as ticked. The home list is followed by the away list except for game type 12.
_updategame();
// practice games only list the home team
if (mostCurrent._main._gametypeid==12) {
_showlinkedgameplayers(mostCurrent._main._curhometeamid,mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,mostCurrent._main._curhometeamid),mostCurrent._main._curgameid);
 }else {
_processinghomelist = Common.True;
_showlinkedgameplayers(mostCurrent._main._curhometeamid,mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,mostCurrent._main._curhometeamid),mostCurrent._main._curgameid);
 };
 };
 };
return "";
}
/**
 * Reads this game's event log newest-first, so row 0 gives the innings of the latest event. Once
 * any event exists, the teams, toss winner and bat/bowl choice are locked; with none, they are
 * unlocked.
 */
public static String  _checkifeventsexist() throws Exception{
SQL.CursorWrapper _cursorevents = null;
_cursorevents = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select EventID, InningsID From MatchEventLog Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By EventID Desc"));
if (_cursorevents.getRowCount()!=0) {
_cursorevents.setPosition(0);
_eventsexist = Common.True;
_latestinningsid = _cursorevents.GetInt("InningsID");
mostCurrent._spnhometeam.setEnabled(Common.False);
mostCurrent._spnawayteam.setEnabled(Common.False);
mostCurrent._spntosswonby.setEnabled(Common.False);
mostCurrent._radbat.setEnabled(Common.False);
mostCurrent._radbowl.setEnabled(Common.False);
_cursorevents.Close();
 }else {
_eventsexist = Common.False;
_latestinningsid = 0;
_cursorevents.Close();
mostCurrent._spnhometeam.setEnabled(Common.True);
mostCurrent._spnawayteam.setEnabled(Common.True);
mostCurrent._spntosswonby.setEnabled(Common.True);
mostCurrent._radbat.setEnabled(Common.True);
mostCurrent._radbowl.setEnabled(Common.True);
 };
return "";
}
/**
 * Starts the resumable check. The call returns at the first wait, while the check stays parked
 * until the message box answers.
 */
public static void  _checkifgameexists() throws Exception{
ResumableSub_CheckIfGameExists rsub = new ResumableSub_CheckIfGameExists(null);
rsub.resume(processBA, null);
}
/**
 * Works as a state machine. Each resume call loops through cases until it reaches a WaitFor, saves
 * the next state and returns. The runtime later calls resume again with the dialog result in
 * result[0].
 */
public static class ResumableSub_CheckIfGameExists extends BA.ResumableSub {
public ResumableSub_CheckIfGameExists(newgame parent) {
this.parent = parent;
}
newgame parent;
SQL.CursorWrapper _cursorcheckgame = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cursorcheckgame = new SQL.CursorWrapper();
continue;

case 1:
this.state = 14;
// The lookup runs only once both teams are chosen. Either way it goes on to the date step at state
// 14.
if (mostCurrent._main._curhometeamid!=0 && mostCurrent._main._curawayteamid!=0) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
// A clash means the same home team, away team and display-format date string, such as "05 Mar"
// followed by the year.
_cursorcheckgame = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameID From Game where HomeTeamID = "+BA.NumberToString(mostCurrent._main._curhometeamid)+" And AwayTeamID = "+BA.NumberToString(mostCurrent._main._curawayteamid)+" And DatePlayed = '"+mostCurrent._main._dateplayed+"'"));
continue;

case 4:
this.state = 13;
if (_cursorcheckgame.getRowCount()!=0) {
this.state = 6;
}else {
this.state = 12;
}
continue;

case 6:
this.state = 7;
_cursorcheckgame.setPosition(0);
_gameexists = Common.True;
// main._curgameid takes the found id before the question is asked, so the id is already set when
// the answer comes back.
mostCurrent._main._curgameid = _cursorcheckgame.GetInt("GameID");
Common.Msgbox2Async(BA.ObjectToCharSequence("A game between these 2 teams with the selected date already exists. Would you like to open this game?"),BA.ObjectToCharSequence("Open Game?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;

case 20:
this.state = 7;
_result = (Integer) result[0];
continue;

case 7:
this.state = 10;
// Yes loads the found game into the form, checks its events and opens the Scorer screen.
if (_result==DialogResponse.POSITIVE) {
this.state = 9;
}
continue;

case 9:
this.state = 10;
_querygamedetails();
_checkifeventsexist();
Common.StartActivity(processBA,"Scorer");
continue;

case 10:
this.state = 13;
_cursorcheckgame.Close();
continue;

case 12:
this.state = 13;
_gameexists = Common.False;
_cursorcheckgame.Close();
continue;

case 13:
this.state = 14;
continue;

case 14:
this.state = 19;
// The placeholder text counts as no date. _newdateplayed then becomes "", which is the value
// _querygamedetails gives _originaldateplayed when there is no game row.
if ((mostCurrent._main._dateplayed).equals("Select a Date")) {
this.state = 16;
}else {
this.state = 18;
}
continue;

case 16:
this.state = 19;
_newdateplayed = "";
continue;

case 18:
this.state = 19;
_newdateplayed = mostCurrent._main._dateplayed;
continue;

case 19:
this.state = -1;
// Every path through the check ends here, so the save button always reflects the new date.
_checktoenablesavebutton();
continue;

default:
continue;
        }
    }
}
}
/**
 * Edit mode turns on when any tracked field differs from its stored value and is never turned off
 * here.
 */
public static String  _checktoenablesavebutton() throws Exception{
// Outside add mode the stored and current values are compared. In add mode the button simply stays
// enabled with the save image.
if ((_addgame==Common.False)) {
// Example: a loaded game with 20 overs where the user picks 25 gives 20.0 != 25.0, so the button
// enables and edit mode turns on.
if (_originalhometeamid!=_newhometeamid || _originalawayteamid!=_newawayteamid || !_originaldateplayed.equals(_newdateplayed) || !_originalseasonid.equals(BA.NumberToString(_newseasonid)) || _originalvenueid!=_newvenueid || _originalvenuedescriptionid!=_newvenuedescriptionid || _originalgametypeid!=_newgametypeid || _originalovers!=_newovers || _originalnetsessiontypeid!=_newnetsessiontypeid || _originalwinningtossteamid!=_newwinningtossteamid || !_originalbatbowl.equals(_newbatbowl)) {
mostCurrent._btnsavegame.setEnabled(Common.True);
_editgame = Common.True;
_addgame = Common.False;
 };
_displaybuttonimages();
 }else {
_addgame = Common.True;
_displaybuttonimages();
mostCurrent._btnsavegame.setEnabled(Common.True);
 };
return "";
}
/**
 * The add image shows only when neither mode is on and the screen was not opened from fixtures.
 * Every other case shows the save image.
 */
public static String  _displaybuttonimages() throws Exception{
if (_addgame==Common.False && _editgame==Common.False && mostCurrent._fixtures._fromfixtureform==Common.False) {
mostCurrent._btnsavegame.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bth_addgame.png").getObject());
 }else {
mostCurrent._btnsavegame.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bth_savegame.png").getObject());
 };
return "";
}
/**
 * Starts the resumable download flow. It returns at the confirmation dialog and resumes when the
 * answer arrives.
 */
public static void  _download_click() throws Exception{
ResumableSub_Download_Click rsub = new ResumableSub_Download_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Download_Click extends BA.ResumableSub {
public ResumableSub_Download_Click(newgame parent) {
this.parent = parent;
}
newgame parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to download the squads of the 2 teams linked to this fixture"),BA.ObjectToCharSequence("Download Squads"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;

case 18:
this.state = 1;
_result = (Integer) result[0];
continue;

case 1:
this.state = 17;
if (_result==DialogResponse.POSITIVE) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
_teamidstring = "";
// Turns the local team ids into server team ids through modgeneral. A result of 0 means the team
// has no server id.
_newgamehomeserverteamid = mostCurrent._modgeneral._getserverteamid(mostCurrent.activityBA,_newhometeamid);
_newgameawayserverteamid = mostCurrent._modgeneral._getserverteamid(mostCurrent.activityBA,_newawayteamid);
continue;

case 4:
this.state = 13;
// Builds the id list from whichever teams have a server id. Example: home 15 and away 0 give
// "(15)". When neither has one, a message is shown and the empty string stops the download.
if (_newgamehomeserverteamid!=0 && _newgameawayserverteamid!=0) {
this.state = 6;
}else if(_newgamehomeserverteamid!=0 && _newgameawayserverteamid==0) {
this.state = 8;
}else if(_newgamehomeserverteamid==0 && _newgameawayserverteamid!=0) {
this.state = 10;
}else {
this.state = 12;
}
continue;

case 6:
this.state = 13;
_teamidstring = "("+BA.NumberToString(_newgamehomeserverteamid)+","+BA.NumberToString(_newgameawayserverteamid)+")";
continue;

case 8:
this.state = 13;
_teamidstring = "("+BA.NumberToString(_newgamehomeserverteamid)+")";
continue;

case 10:
this.state = 13;
_teamidstring = "("+BA.NumberToString(_newgameawayserverteamid)+")";
continue;

case 12:
this.state = 13;
_teamidstring = "";
Common.MsgboxAsync(BA.ObjectToCharSequence("The 2 teams in this fixture are not official teams downloaded from the WebSports server and do not have players linked to them"),BA.ObjectToCharSequence("Cannot download squads"),processBA);
continue;

case 13:
this.state = 16;
if (!_teamidstring.equals("")) {
this.state = 15;
}
continue;

case 15:
this.state = 16;
_downloadplayers();
continue;

case 16:
this.state = 17;
continue;

case 17:
this.state = -1;
continue;

default:
continue;
        }
    }
}
}
/**
 * Clears the request map and shows the notice panel. The date, save and start buttons are hidden
 * until _insertplayers brings them back.
 */
public static String  _downloadplayers() throws Exception{
mostCurrent._maptop.Clear();
mostCurrent._pnlnotice.setVisible(Common.True);
mostCurrent._pnlnotice.BringToFront();
mostCurrent._btngetdate.setVisible(Common.False);
mostCurrent._btnsavegame.setVisible(Common.False);
mostCurrent._btnstartgame.setVisible(Common.False);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Downloading Players from the Server..."));
// The job name "DownloadPlayers" is what _jobdone switches on to route the response to
// _insertplayers.
mostCurrent._j._initialize(processBA,"DownloadPlayers",getObject());
mostCurrent._maptop.Put("sportID",1);
mostCurrent._maptop.Put("teamIDString",_teamidstring);
mostCurrent._objjson.Initialize(mostCurrent._maptop);
Common.LogImpl("629687826","json="+mostCurrent._objjson.ToPrettyString(2),0);
// Posts a form body of "json=" followed by the indented JSON of sportID 1 and the team id list to
// the downloadplayersorg endpoint under main's base URL.
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/downloadplayersorg","json="+mostCurrent._objjson.ToPrettyString(2));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
return "";
}
/**
 * Fetches the scorers and umpires for _newgameregionid with a GET request. The job name sends the
 * response through _jobdone to _insertscorerumpire.
 */
public static String  _downloadscorerumpire() throws Exception{
mostCurrent._maptop.Clear();
mostCurrent._pnlnotice.setVisible(Common.True);
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Downloading Umpires and Scorers from the Server..."));
mostCurrent._j._initialize(processBA,"DownloadScorerUmpires",getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getscorerumpires/region/"+BA.NumberToString(_newgameregionid));
return "";
}
/**
 * Works out which team bats first from the toss winner and the Bat/Bowl choice. Example: the home
 * team wins the toss and chooses Bowl, so the away team bats first. If the toss team or the choice
 * is unset, no branch matches and both ids keep their previous values.
 */
public static String  _getbattingteamorder() throws Exception{
if ((mostCurrent._main._winningtossteamid==mostCurrent._main._curhometeamid) && (mostCurrent._main._batbowl.equals("Bat"))) {
mostCurrent._main._firstbatteamid = mostCurrent._main._curhometeamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curawayteamid;
 }else if((mostCurrent._main._winningtossteamid==mostCurrent._main._curhometeamid) && (mostCurrent._main._batbowl.equals("Bowl"))) {
mostCurrent._main._firstbatteamid = mostCurrent._main._curawayteamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curhometeamid;
 }else if((mostCurrent._main._winningtossteamid==mostCurrent._main._curawayteamid) && (mostCurrent._main._batbowl.equals("Bat"))) {
mostCurrent._main._firstbatteamid = mostCurrent._main._curawayteamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curhometeamid;
 }else if((mostCurrent._main._winningtossteamid==mostCurrent._main._curawayteamid) && (mostCurrent._main._batbowl.equals("Bowl"))) {
mostCurrent._main._firstbatteamid = mostCurrent._main._curhometeamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curawayteamid;
 };
return "";
}
/**
 * Takes the highest GameID as the id of the row that was just inserted. With an empty Game table
 * main._curgameid is left unchanged.
 */
public static String  _getlatestgameid() throws Exception{
SQL.CursorWrapper _cursorgetmaxgameid = null;
_cursorgetmaxgameid = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameID From Game Order By GameID Desc"));
if (_cursorgetmaxgameid.getRowCount()!=0) {
_cursorgetmaxgameid.setPosition(0);
mostCurrent._main._curgameid = _cursorgetmaxgameid.GetInt("GameID");
_cursorgetmaxgameid.Close();
 };
return "";
}
/**
 * Repeats _querytosswonby's query and sort, so a row's position lines up with the spinner. A team
 * that is not found gives 0, the placeholder.
 */
public static int  _gettosswonbyindex(int _teamid) throws Exception{
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' And TeamID IN ("+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+") Order By Name COLLATE NOCASE"));
for (_i = 0; _i <= _cursor1.getRowCount()-1; _i++) {
_cursor1.setPosition(_i);
if (_cursor1.GetInt("TeamID")==_teamid) {
_cursor1.Close();
// spinner index 0 holds the "Please select a Team" entry
return _i + 1;
 };
 }
_cursor1.Close();
return 0;
}
public static String  _globals() throws Exception{
mostCurrent._json = new JSONParser();
mostCurrent._map1 = new Map();
mostCurrent._mapimport = new Map();
mostCurrent._menuitems = new List();
mostCurrent._j = new httpjob();
mostCurrent._maptop = new Map();
mostCurrent._objjson = new JSONParser.JSONGenerator();
mostCurrent._btngetdate = new ButtonWrapper();
mostCurrent._spnawayteam = new SpinnerWrapper();
mostCurrent._spngametype = new SpinnerWrapper();
mostCurrent._spnhometeam = new SpinnerWrapper();
mostCurrent._spnovers = new SpinnerWrapper();
mostCurrent._spnvenue = new SpinnerWrapper();
mostCurrent._spnvenuedescription = new SpinnerWrapper();
mostCurrent._spntosswonby = new SpinnerWrapper();
mostCurrent._spnseason = new SpinnerWrapper();
mostCurrent._maptosswonby = new Map();
mostCurrent._mapteam = new Map();
mostCurrent._mapgametype = new Map();
mostCurrent._mapvenue = new Map();
mostCurrent._mapvenuedescription = new Map();
mostCurrent._mapseason = new Map();
mostCurrent._mapnetsessiontype = new Map();
mostCurrent._btnstartgame = new ButtonWrapper();
mostCurrent._radbat = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radbowl = new CompoundButtonWrapper.RadioButtonWrapper();
_gameexists = false;
mostCurrent._cursorseason = new SQL.CursorWrapper();
mostCurrent._cursorgametype = new SQL.CursorWrapper();
mostCurrent._cursorteams = new SQL.CursorWrapper();
mostCurrent._cursorvenuedescription = new SQL.CursorWrapper();
mostCurrent._cursorvenue = new SQL.CursorWrapper();
mostCurrent._btnsavegame = new ButtonWrapper();
_addgame = false;
_editgame = false;
_intresult = 0;
_eventsexist = false;
_latestinningsid = 0;
_originalhometeamid = 0;
_newhometeamid = 0;
_originalawayteamid = 0;
_newawayteamid = 0;
_originaldateplayed = "";
_newdateplayed = "";
_originalseasonid = "";
_newseasonid = 0;
_originalvenueid = 0;
_newvenueid = 0;
_originalvenuedescriptionid = 0;
_newvenuedescriptionid = 0;
_originalgametypeid = 0;
_newgametypeid = 0;
_originalwinningtossteamid = 0;
_newwinningtossteamid = 0;
_originalbatbowl = "";
_newbatbowl = "";
_originalovers = 0;
_newovers = 0;
_originalnetsessiontypeid = 0;
_newnetsessiontypeid = 0;
_teamidstring = "";
_newgamehomeserverteamid = 0;
_newgameawayserverteamid = 0;
_newgameregionid = 0;
mostCurrent._pnlnotice = new PanelWrapper();
mostCurrent._lblexportnotice = new LabelWrapper();
mostCurrent._lblnetsessiontype = new LabelWrapper();
mostCurrent._spnnetsessiontype = new SpinnerWrapper();
mostCurrent._lblovers = new LabelWrapper();
_processinghomelist = false;
return "";
}
public static String  _help_click() throws Exception{
// Sets main's help scroll position id to 2 before opening the Help screen.
mostCurrent._main._helpscrollpositionid = 2;
Common.StartActivity(processBA,"Help");
return "";
}
/**
 * The session types are added so that each spinner index equals its id (0 to 3). That lets
 * _querygamedetails select the spinner straight from NetSessionTypeID.
 */
public static String  _initialisenetsessiontypes() throws Exception{
mostCurrent._spnnetsessiontype.Clear();
mostCurrent._mapnetsessiontype.Clear();
mostCurrent._spnnetsessiontype.Add("Please select a Type");
mostCurrent._mapnetsessiontype.Put("Please select a Type",0);
mostCurrent._spnnetsessiontype.Add("Bowling Machine");
mostCurrent._spnnetsessiontype.Add("Squad Session");
mostCurrent._spnnetsessiontype.Add("Throw Downs");
mostCurrent._mapnetsessiontype.Put("Bowling Machine",1);
mostCurrent._mapnetsessiontype.Put("Squad Session",2);
mostCurrent._mapnetsessiontype.Put("Throw Downs",3);
return "";
}
/**
 * Prepares the maps and fills every spinner through modgeneral, then the overs and session-type
 * lists.
 */
public static String  _initialisenewmatch() throws Exception{
mostCurrent._mapteam.Initialize();
mostCurrent._mapgametype.Initialize();
mostCurrent._mapvenue.Initialize();
mostCurrent._mapvenuedescription.Initialize();
mostCurrent._maptosswonby.Initialize();
mostCurrent._mapseason.Initialize();
mostCurrent._mapnetsessiontype.Initialize();
mostCurrent._modgeneral._queryteams(mostCurrent.activityBA,mostCurrent._cursorteams,mostCurrent._spnhometeam,mostCurrent._mapteam);
mostCurrent._modgeneral._queryteams(mostCurrent.activityBA,mostCurrent._cursorteams,mostCurrent._spnawayteam,mostCurrent._mapteam);
mostCurrent._modgeneral._queryseason(mostCurrent.activityBA,mostCurrent._cursorseason,mostCurrent._spnseason,mostCurrent._mapseason);
mostCurrent._modgeneral._queryvenuedescription(mostCurrent.activityBA,mostCurrent._cursorvenuedescription,mostCurrent._spnvenuedescription,mostCurrent._mapvenuedescription);
mostCurrent._modgeneral._queryvenue(mostCurrent.activityBA,mostCurrent._cursorvenue,mostCurrent._spnvenue,mostCurrent._mapvenue);
mostCurrent._modgeneral._querygametype(mostCurrent.activityBA,mostCurrent._cursorgametype,mostCurrent._spngametype,mostCurrent._mapgametype);
_initialiseovers();
_initialisenetsessiontypes();
// Only a visit that did not come from fixtures resets main's variables, puts every spinner back on
// its placeholder and turns on add mode. A visit from fixtures leaves the shared values as they
// are.
if (Common.Not(mostCurrent._fixtures._fromfixtureform)) {
mostCurrent._modgeneral._initialisemainvariables(mostCurrent.activityBA);
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence("Select a Date"));
mostCurrent._spnhometeam.setSelectedIndex(0);
mostCurrent._spnawayteam.setSelectedIndex(0);
mostCurrent._spnseason.setSelectedIndex(0);
mostCurrent._spnvenue.setSelectedIndex(0);
mostCurrent._spnvenuedescription.setSelectedIndex(0);
mostCurrent._spngametype.setSelectedIndex(0);
mostCurrent._spntosswonby.setSelectedIndex(0);
mostCurrent._spnovers.setSelectedIndex(0);
_addgame = Common.True;
 };
_displaybuttonimages();
return "";
}
/**
 * Adds 121 entries, "0" to "120", so an entry's index equals its over count. Setting index 20
 * shows "20", and index 1 shows "1".
 */
public static String  _initialiseovers() throws Exception{
int _i = 0;
mostCurrent._spnovers.Clear();
for (_i = 0; _i <= 120; _i++) {
mostCurrent._spnovers.Add(BA.NumberToString(_i));
 }
return "";
}
public static String  _insertgame() throws Exception{
// Each zero server id falls back to main's value. The league alone then falls back to 1 if it is
// still 0.
if (_theserverleagueid==0) {
_theserverleagueid = mostCurrent._main._serverleagueid;};
if (_theserverleagueid==0) {
_theserverleagueid = 1;};
if (_theserverregionid==0) {
_theserverregionid = mostCurrent._main._serverregionid;};
if (_theserverstructureid==0) {
_theserverstructureid = mostCurrent._main._serverstructureid;};
if (_thecountryid==0) {
_thecountryid = mostCurrent._main._servercountryid;};
// Any region, structure or country that is still 0 sets the matching flag on the scorer.
if (_theserverregionid==0) {
mostCurrent._scorer._regionrequired = Common.True;
 }else {
mostCurrent._scorer._regionrequired = Common.False;
 };
if (_theserverstructureid==0) {
mostCurrent._scorer._structurerequired = Common.True;
 }else {
mostCurrent._scorer._structurerequired = Common.False;
 };
if (_thecountryid==0) {
mostCurrent._scorer._countryrequired = Common.True;
 }else {
mostCurrent._scorer._countryrequired = Common.False;
 };
// New games start with captain, vice-captain, wicket-keeper and both umpire ids at 0. DatePlayed
// stores the display text and SQLDatePlayed the year-month-day form, and DateModified is today's
// DateTime.Date text.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Game (Captain, ViceCaptain, WicketKeeper, SeasonID, HomeTeamID, AwayTeamID, DatePlayed, LeagueID, MainLeagueID, GameTypeID, VenueID, VenueDescriptionID, TotalOvers, NorthUmpireID, SouthUmpireID, WinningTossTeamID, BatBowl, FirstBatTeamID, SecondBatTeamID, DateModified, SQLDatePlayed, ServerRegionID, ServerStructureID, CountryID, NetSessionTypeID) VALUES ("+BA.NumberToString(0)+","+BA.NumberToString(0)+","+BA.NumberToString(0)+","+BA.NumberToString(mostCurrent._main._seasonid)+","+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+",'"+mostCurrent._main._dateplayed+"',"+BA.NumberToString(_theserverleagueid)+","+BA.NumberToString(_theserverleagueid)+","+BA.NumberToString(mostCurrent._main._gametypeid)+","+BA.NumberToString(mostCurrent._main._venueid)+","+BA.NumberToString(mostCurrent._main._venuedescriptionid)+","+BA.NumberToString(mostCurrent._main._totalovers)+","+BA.NumberToString(0)+","+BA.NumberToString(0)+","+BA.NumberToString(mostCurrent._main._winningtossteamid)+",'"+mostCurrent._main._batbowl+"',"+BA.NumberToString(mostCurrent._main._firstbatteamid)+","+BA.NumberToString(mostCurrent._main._secondbatteamid)+",'"+DateTime.Date(DateTime.getNow())+"','"+mostCurrent._main._sqldateplayed+"',"+BA.NumberToString(_theserverregionid)+","+BA.NumberToString(_theserverstructureid)+","+BA.NumberToString(_thecountryid)+","+BA.NumberToString(mostCurrent._main._netsessiontypeid)+")");
return "";
}
/**
 * Starts the resumable player dialog for one team. It returns as soon as the dialog is shown.
 */
public static void  _insertlinkedgameplayers(int _teamid,String _teamname) throws Exception{
ResumableSub_InsertLinkedGamePlayers rsub = new ResumableSub_InsertLinkedGamePlayers(null,_teamid,_teamname);
rsub.resume(processBA, null);
}
/**
 * Lists every player in the team, all unticked. It refuses with a message when the game, home or
 * away id is 0.
 */
public static class ResumableSub_InsertLinkedGamePlayers extends BA.ResumableSub {
public ResumableSub_InsertLinkedGamePlayers(newgame parent,int _teamid,String _teamname) {
this.parent = parent;
this._teamid = _teamid;
this._teamname = _teamname;
}
newgame parent;
int _teamid;
String _teamname;
SQL.CursorWrapper _cursorplayers = null;
Map _mapplayers = null;
int _linkedplayerid = 0;
String _fullplayer = "";
int _i = 0;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cursorplayers = new SQL.CursorWrapper();
_mapplayers = new Map();
_linkedplayerid = 0;
_fullplayer = "";
continue;

case 1:
this.state = 18;
if (mostCurrent._main._curgameid==0) {
this.state = 3;
}else if(mostCurrent._main._curhometeamid==0) {
this.state = 5;
}else if(mostCurrent._main._curawayteamid==0) {
this.state = 7;
}else {
this.state = 9;
}
continue;

case 3:
this.state = 18;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Game ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 5:
this.state = 18;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Home Team ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 7:
this.state = 18;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Away Team ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 9:
this.state = 10;
_mapplayers.Initialize();
_cursorplayers = mostCurrent._modgeneral._getplayersinteam(mostCurrent.activityBA,_teamid);
_mapplayers.Clear();
continue;

case 10:
this.state = 16;
// With no players the loop is skipped and the cursor closed, but an empty dialog is still shown.
if (_cursorplayers.getRowCount()!=0) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 16;
this.step16 = 1;
this.limit16 = _cursorplayers.getRowCount()-1;
_i = 0;
this.state = 19;
continue;

case 15:
this.state = 20;
_cursorplayers.setPosition(_i);
// Keys look like "Name Surname ID: 42". The trailing id keeps two players with the same name apart
// and is parsed back out later.
_mapplayers.Put(_cursorplayers.GetString("Name")+" "+_cursorplayers.GetString("Surname")+" ID: "+BA.NumberToString(_cursorplayers.GetInt("PlayerID")),Common.False);
continue;

case 16:
this.state = 17;
_cursorplayers.Close();
continue;

case 17:
this.state = 18;
// The ticks chosen in the dialog are read back from this same map once "inputmap_result" resumes
// the sub.
Common.InputMapAsync(_mapplayers,BA.ObjectToCharSequence("Select the Players for "+_teamname),processBA,Common.True);
Common.WaitFor("inputmap_result", processBA, this, null);
this.state = 21;
return;

case 21:
this.state = 18;
_processinsertinputmapselections(_mapplayers,_teamid);
continue;

case 18:
this.state = -1;
continue;

case 19:
this.state = 16;
// Loop test for a step of either sign. With step 1 it runs _i from 0 up to the last row index.
if (this.step16 > 0 && _i <= this.limit16 || this.step16 < 0 && _i >= this.limit16) this.state = 15;
continue;

case 20:
this.state = 19;
_i = _i + this.step16;
continue;

default:
continue;
        }
    }
}
}
/**
 * Goes through the "players" list in the downloaded JSON. For each player it finds or creates the
 * local team by server team id, then inserts or updates the player by ServerPlayerID.
 */
public static String  _insertplayers() throws Exception{
int _i = 0;
int _teamid = 0;
String _playername = "";
String _playersurname = "";
int _playerteamid = 0;
String _playerteamname = "";
SQL.CursorWrapper _cursorteamname = null;
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get("players")));
Common.LogImpl("629884427",BA.NumberToString(mostCurrent._menuitems.getSize()),0);
for (_i = 0; _i <= mostCurrent._menuitems.getSize()-1; _i++) {
// The shared cursor on the scorer is closed on each pass before it is reassigned below.
mostCurrent._scorer._cursor.Close();
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
_playername = BA.ObjectToString(mostCurrent._map1.Get("Name"));
_playersurname = BA.ObjectToString(mostCurrent._map1.Get("Surname"));
_teamid = 0;
// A player without a ServerTeamID gets team id 0. The team lookup is skipped, and CurrentTeamID is
// stored as 0.
if (mostCurrent._map1.Get("ServerTeamID")== null) {
_playerteamid = 0;
 }else {
_playerteamid = (int)(BA.ObjectToNumber(mostCurrent._map1.Get("ServerTeamID")));
 };
_playerteamname = BA.ObjectToString(mostCurrent._map1.Get("Team"));
// A known server team has its name, modified date and org updated. An unknown one is inserted, and
// its new local id is then looked up by name with single quotes doubled.
if (_playerteamid!=0) {
_cursorteamname = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select TeamID From Team Where ServerTeamID = "+BA.NumberToString(_playerteamid)));
if (_cursorteamname.getRowCount()!=0) {
_cursorteamname.setPosition(0);
_teamid = _cursorteamname.GetInt("TeamID");
mostCurrent._main._sql1.ExecNonQuery2("Update Team Set Name = ?, DateModified = ?, OrgID = ? Where ServerTeamID = ?",sqlArgs(_playerteamname.trim(),DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get("OrgID"),_playerteamid));
_cursorteamname.Close();
 }else {
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Team(Name, VenueDescriptionID, DateModified, ServerTeamID, OrgID) Values (?,?,?,?,?)",sqlArgs(_playerteamname.trim(),0,DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get("ServerTeamID"),mostCurrent._map1.Get("OrgID")));
_teamid = mostCurrent._modgeneral._getteamid(mostCurrent.activityBA,_playerteamname.trim().replace("'","''"));
 };
 };
mostCurrent._scorer._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2("Select * FROM Player WHERE ServerPlayerID = ?",new String[] {BA.ObjectToString(mostCurrent._map1.Get("ServerPlayerID"))}));
if (mostCurrent._scorer._cursor.getRowCount()==0) {
// Sets the process-wide date format, so this and every later DateTime.Date text, DateModified
// included, comes out in yyyy-MM-dd form.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Player(ServerPlayerID, Name, Surname, BattingHand, BowlingHand, BowlingAction, ServerTeamID, CurrentTeamID, Active, DateModified, JerseyNumber) "+"Values (?,?,?,?,?,?,?,?, 1, ?,?)",sqlArgs(mostCurrent._map1.Get("ServerPlayerID"),_playername,_playersurname,BA.ObjectToString(mostCurrent._map1.Get("BattingHand")),BA.ObjectToString(mostCurrent._map1.Get("BowlingHand")),BA.ObjectToString(mostCurrent._map1.Get("BowlingAction")),_playerteamid,_teamid,DateTime.Date(DateTime.getNow()),mostCurrent._map1.Get("JerseyNumber")));
 }else {
mostCurrent._scorer._cursor.setPosition(0);
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Player SET Name = ?, Surname = ?, BattingHand = ?, BowlingHand = ?, BowlingAction = ?, CurrentTeamID = ?, ServerTeamID = ?, JerseyNumber = ?, Active = 1" +" WHERE ServerPlayerID = ?",sqlArgs(_playername,_playersurname,BA.ObjectToString(mostCurrent._map1.Get("BattingHand")),BA.ObjectToString(mostCurrent._map1.Get("BowlingHand")),BA.ObjectToString(mostCurrent._map1.Get("BowlingAction")),_teamid,_playerteamid,mostCurrent._map1.Get("JerseyNumber"),mostCurrent._map1.Get("ServerPlayerID")));
 };
 }
// Only starts the scorer/umpire request. The panel is hidden and the buttons shown again without
// waiting for that second job.
_downloadscorerumpire();
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Download complete!"));
Common.ToastMessageShow(BA.ObjectToCharSequence("Download complete"),Common.False);
mostCurrent._pnlnotice.setVisible(Common.False);
mostCurrent._pnlnotice.SendToBack();
mostCurrent._btngetdate.setVisible(Common.True);
mostCurrent._btnsavegame.setVisible(Common.True);
mostCurrent._btnstartgame.setVisible(Common.True);
return "";
}
/**
 * Copies the linked players of the current game into PlayerStats for innings 1, and for innings 2
 * as well in a double-innings game. A game id of 0 shows an error instead.
 */
public static String  _insertplayerstats() throws Exception{
if (mostCurrent._main._curgameid!=0) {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Select Distinct GameID, TeamID, PlayerID, 1 From LinkedGamePlayer Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By TeamID, PlayerID");
if (mostCurrent._main._doubleinningsgame) {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Select Distinct GameID, TeamID, PlayerID, 2 From LinkedGamePlayer Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By TeamID, PlayerID");
 };
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Game ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
 };
return "";
}
/**
 * Wipes ScorerUmpire and then writes each downloaded entry, with keys read in lower case (id,
 * name, surname, roleID). REPLACE keeps a single row when an id repeats.
 */
public static String  _insertscorerumpire() throws Exception{
int _i = 0;
String _name = "";
String _surname = "";
mostCurrent._menuitems.Initialize();
mostCurrent._main._sql1.ExecNonQuery("DELETE from ScorerUmpire");
mostCurrent._menuitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._mapimport.Get("scorerumpires")));
if (mostCurrent._menuitems.getSize()>0) {
for (_i = 0; _i <= mostCurrent._menuitems.getSize()-1; _i++) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
_name = BA.ObjectToString(mostCurrent._map1.Get("name"));
_surname = BA.ObjectToString(mostCurrent._map1.Get("surname"));
mostCurrent._main._sql1.ExecNonQuery2("REPLACE INTO ScorerUmpire(UserID, Name, Surname, RoleID, RegionID) Values (?,?,?,?,?)",sqlArgs(mostCurrent._map1.Get("id"),_name,_surname,mostCurrent._map1.Get("roleID"),_newgameregionid));
 }
 };
mostCurrent._lblexportnotice.setText(BA.ObjectToCharSequence("Download complete!"));
return "";
}
/**
 * Puts the values into a runtime List in the order of the ? placeholders used by ExecNonQuery2.
 */
private static List sqlArgs(Object... values) {
List args = new List();
args.Initialize();
for (Object v : values) {
args.Add(v);
 }
return args;
}
/**
 * Called for both download jobs. switchObjectToInt gives 0 for "DownloadPlayers", 1 for
 * "DownloadScorerUmpires" and -1 for anything else, which matches no case. Failures show the error
 * as a toast, and the job is always released.
 */
public static String  _jobdone(httpjob _j) throws Exception{
if (_j._success) {
switch (BA.switchObjectToInt(_j._jobname,"DownloadPlayers","DownloadScorerUmpires")) {
case 0: {
Common.LogImpl("629818888",_j._getstring(),0);
mostCurrent._json.Initialize(_j._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertplayers();
 break; }
case 1: {
Common.LogImpl("629818896",_j._getstring(),0);
mostCurrent._json.Initialize(_j._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertscorerumpire();
 break; }
}
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage),Common.True);
Common.LogImpl("629818908",_j._errormessage,0);
 };
_j._release();
return "";
}
/**
 * Long clicks on the team and venue-name labels open the Teams or Venues screens, and
 * _activity_resume reloads those lists on return.
 */
public static String  _lblawayteam_longclick() throws Exception{
Common.StartActivity(processBA,"Teams");
return "";
}
public static String  _lblhometeam_longclick() throws Exception{
Common.StartActivity(processBA,"Teams");
return "";
}
public static String  _lblvenuedescription_longclick() throws Exception{
Common.StartActivity(processBA,"Venues");
return "";
}
/**
 * Runs once per process and clears the leave flag and the four server ids.
 */
public static String  _process_globals() throws Exception{
_fromnewgame = Common.False;
_theserverleagueid = 0;
_theserverregionid = 0;
_theserverstructureid = 0;
_thecountryid = 0;
return "";
}
/**
 * Goes through every entry in the dialog, ticked or not. Any link for this team and player is
 * deleted first, so repeated passes never duplicate it. A ticked player is then linked again and
 * gets fresh PlayerStats rows.
 */
public static String  _processinsertinputmapselections(Map _mapresults,int _teamid) throws Exception{
int _i = 0;
String _playerselection = "";
int _pid = 0;
for (_i = 0; _i <= _mapresults.getSize()-1; _i++) {
Common.LogImpl("628639239",BA.ObjectToString(_mapresults.GetKeyAt(_i)),0);
_playerselection = BA.ObjectToString(_mapresults.GetKeyAt(_i));
// keys end in " ID: <PlayerID>"
_pid = (int) Double.parseDouble(_playerselection.substring(_playerselection.indexOf("ID:")+4,_playerselection.length()));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedGamePlayer WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And TeamID = "+BA.NumberToString(_teamid)+" And PlayerID = "+BA.NumberToString(_pid));
if (_mapresults.GetValueAt(_i).equals((Object)(Common.True))) {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID, Role) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", '' )");
// Stats are deleted by game and player across both teams before the innings 1 row, plus innings 2
// for double-innings games, is written again.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStats WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And PlayerID = "+BA.NumberToString(_pid));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", "+"1 )");
if (mostCurrent._main._doubleinningsgame) {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", "+"2 )");
 };
 };
 }
// after the home list, show the away list
if (_processinghomelist==Common.True) {
_processinghomelist = Common.False;
_insertlinkedgameplayers(mostCurrent._main._curawayteamid,mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,mostCurrent._main._curawayteamid));
 }else {
_processpostinputmapselection();
 };
return "";
}
/**
 * Net sessions (type 12) need at least 1 linked home player. Other types need at least 2 from
 * each team, or the flow stops with a message.
 */
public static String  _processpostinputmapselection() throws Exception{
if (mostCurrent._main._gametypeid==12) {
if (mostCurrent._modgeneral._checkforminimumplayers(mostCurrent.activityBA,mostCurrent._main._curhometeamid,mostCurrent._main._curgameid)<1) {
Common.MsgboxAsync(BA.ObjectToCharSequence("At least 2 players need to be selected from each team to start a game. Click 'Start Game' and click on a player's name to add him to the game"),BA.ObjectToCharSequence("Minimum players required"),processBA);
return "";
 };
 }else {
if (mostCurrent._modgeneral._checkforminimumplayers(mostCurrent.activityBA,mostCurrent._main._curhometeamid,mostCurrent._main._curgameid)<2) {
Common.MsgboxAsync(BA.ObjectToCharSequence("At least 2 players need to be selected from each team to start a game. Click 'Start Game' and click on a player's name to add him to the game"),BA.ObjectToCharSequence("Minimum players required"),processBA);
return "";
 };
if (mostCurrent._modgeneral._checkforminimumplayers(mostCurrent.activityBA,mostCurrent._main._curawayteamid,mostCurrent._main._curgameid)<2) {
Common.MsgboxAsync(BA.ObjectToCharSequence("At least 2 players need to be selected from each team to start a game. Click 'Start Game' and click on a player's name to add him to the game"),BA.ObjectToCharSequence("Minimum players required"),processBA);
return "";
 };
 };
// A finished super-over pass is cleared, so a later resume does not go straight into the start
// flow again.
if (mostCurrent._main._haveprocessedsuperover) {
mostCurrent._main._haveprocessedsuperover = Common.False;};
_fromnewgame = Common.True;
mostCurrent._fixtures._fromfixtureform = Common.False;
// Practice games make the home team the batting side and fill the practice event log before
// Practice opens. Other games fill the match event log before Officials opens.
if (mostCurrent._main._gametypeid==12) {
mostCurrent._main._curbattingteamid = _newhometeamid;
mostCurrent._scorer._latestgameid = mostCurrent._main._curgameid;
mostCurrent._modgeneral._bulkinsertmatchpracticeeventlog(mostCurrent.activityBA,mostCurrent._main._curgameid);
Common.StartActivity(processBA,"Practice");
 }else {
mostCurrent._modgeneral._bulkinsertmatcheventlog(mostCurrent.activityBA,mostCurrent._main._curgameid);
Common.StartActivity(processBA,"Officials");
 };
return "";
}
/**
 * Applies the ticks from the dialog that opened with existing links. A newly ticked player is
 * relinked under this team with fresh stats. An unticked player is removed only when modgeneral
 * reports no data for them in this game, so players who already have entries stay linked.
 */
public static String  _processshowinputmapselections(Map _mapresults,int _teamid,int _gameid) throws Exception{
int _i = 0;
String _playerselection = "";
int _pid = 0;
for (_i = 0; _i <= _mapresults.getSize()-1; _i++) {
_playerselection = BA.ObjectToString(_mapresults.GetKeyAt(_i));
_pid = (int) Double.parseDouble(_playerselection.substring(_playerselection.indexOf("ID:")+4,_playerselection.length()));
if (_mapresults.GetValueAt(_i).equals((Object)(Common.True))) {
if (mostCurrent._modgeneral._checkifplayerlinkedtogame(mostCurrent.activityBA,_teamid,_pid,_gameid)==Common.False) {
// Deleting by game and player alone, across both teams, drops any link the player had with the
// other team in this game.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedGamePlayer WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And PlayerID = "+BA.NumberToString(_pid));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID, Role) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", '' )");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStats WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And PlayerID = "+BA.NumberToString(_pid));
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", "+"1 )");
if (mostCurrent._main._doubleinningsgame) {
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) VALUES ("+BA.NumberToString(mostCurrent._main._curgameid)+","+BA.NumberToString(_teamid)+","+BA.NumberToString(_pid)+", "+"2 )");
 };
 };
 }else {
if (mostCurrent._modgeneral._checkifplayerhasdataingame(mostCurrent.activityBA,_pid,_gameid)==Common.False) {
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedGamePlayer WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And PlayerID = "+BA.NumberToString(_pid));
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStats WHERE GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And PlayerID = "+BA.NumberToString(_pid));
 };
 };
 }
// after the home list, show the away list
if (_processinghomelist==Common.True) {
_processinghomelist = Common.False;
_showlinkedgameplayers(mostCurrent._main._curawayteamid,mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,mostCurrent._main._curawayteamid),mostCurrent._main._curgameid);
 }else {
_processpostinputmapselection();
 };
return "";
}
/**
 * Loads one Game row, joined with its venue name. Each field fills three places: the _original*
 * value, the _new* value and main's working value. Spinners and radio buttons are then set to
 * match.
 */
public static String  _querygamedetails() throws Exception{
SQL.CursorWrapper _cursordetails = null;
_cursordetails = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select G.*, VD.Description as VenueDescription From Game G left join VenueDescription VD on G.VenueDescriptionID = VD.VenueDescriptionID where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)));
if ((_cursordetails.getRowCount()!=0)) {
_cursordetails.setPosition(0);
mostCurrent._main._curgameid = _cursordetails.GetInt("GameID");
_originalhometeamid = _cursordetails.GetInt("HomeTeamID");
_newhometeamid = _cursordetails.GetInt("HomeTeamID");
mostCurrent._main._curhometeamid = _cursordetails.GetInt("HomeTeamID");
_originalawayteamid = _cursordetails.GetInt("AwayTeamID");
_newawayteamid = _cursordetails.GetInt("AwayTeamID");
mostCurrent._main._curawayteamid = _cursordetails.GetInt("AwayTeamID");
_originaldateplayed = _cursordetails.GetString("DatePlayed");
_newdateplayed = _cursordetails.GetString("DatePlayed");
mostCurrent._main._dateplayed = _cursordetails.GetString("DatePlayed");
mostCurrent._main._sqldateplayed = _cursordetails.GetString("SQLDatePlayed");
_originalseasonid = BA.NumberToString(_cursordetails.GetInt("SeasonID"));
_newseasonid = _cursordetails.GetInt("SeasonID");
mostCurrent._main._seasonid = _cursordetails.GetInt("SeasonID");
_originalvenueid = _cursordetails.GetInt("VenueID");
_newvenueid = _cursordetails.GetInt("VenueID");
mostCurrent._main._venueid = _cursordetails.GetInt("VenueID");
_originalvenuedescriptionid = _cursordetails.GetInt("VenueDescriptionID");
_newvenuedescriptionid = _cursordetails.GetInt("VenueDescriptionID");
mostCurrent._main._venuedescriptionid = _cursordetails.GetInt("VenueDescriptionID");
_originalgametypeid = _cursordetails.GetInt("GameTypeID");
_newgametypeid = _cursordetails.GetInt("GameTypeID");
mostCurrent._main._gametypeid = _cursordetails.GetInt("GameTypeID");
_originalnetsessiontypeid = _cursordetails.GetInt("NetSessionTypeID");
_newnetsessiontypeid = _cursordetails.GetInt("NetSessionTypeID");
mostCurrent._main._netsessiontypeid = _cursordetails.GetInt("NetSessionTypeID");
_originalovers = _cursordetails.GetDouble("TotalOvers");
_newovers = _cursordetails.GetDouble("TotalOvers");
mostCurrent._main._totalovers = _cursordetails.GetDouble("TotalOvers");
_originalwinningtossteamid = _cursordetails.GetInt("WinningTossTeamID");
_newwinningtossteamid = _cursordetails.GetInt("WinningTossTeamID");
mostCurrent._main._winningtossteamid = _cursordetails.GetInt("WinningTossTeamID");
_originalbatbowl = _cursordetails.GetString("BatBowl");
_newbatbowl = _cursordetails.GetString("BatBowl");
mostCurrent._main._batbowl = _cursordetails.GetString("BatBowl");
_newgameregionid = _cursordetails.GetInt("ServerRegionID");
mostCurrent._main._matchsignoff = _cursordetails.GetInt("MatchSignOff");
mostCurrent._main._hasvideo = _cursordetails.GetInt("HasVideo");
mostCurrent._main._islivestream = _cursordetails.GetInt("IsLiveStream");
mostCurrent._main._starttime = _cursordetails.GetString("StartTime");
mostCurrent._main._venuedescription = _cursordetails.GetString("VenueDescription");
// Team, season, venue name and game type positions come from modgeneral index lookups. Overs,
// venue and session type use the stored value itself as the spinner index.
mostCurrent._spnhometeam.setSelectedIndex(mostCurrent._modgeneral._getteamindex(mostCurrent.activityBA,_cursordetails.GetInt("HomeTeamID")));
mostCurrent._spnawayteam.setSelectedIndex(mostCurrent._modgeneral._getteamindex(mostCurrent.activityBA,_cursordetails.GetInt("AwayTeamID")));
mostCurrent._btngetdate.setText(BA.ObjectToCharSequence(mostCurrent._main._dateplayed));
mostCurrent._spnseason.setSelectedIndex(mostCurrent._modgeneral._getseasonindex(mostCurrent.activityBA,_cursordetails.GetInt("SeasonID")));
mostCurrent._spnovers.setSelectedIndex(_cursordetails.GetInt("TotalOvers"));
mostCurrent._spnvenue.setSelectedIndex(_cursordetails.GetInt("VenueID"));
mostCurrent._spnnetsessiontype.setSelectedIndex(_cursordetails.GetInt("NetSessionTypeID"));
mostCurrent._spnvenuedescription.setSelectedIndex(mostCurrent._modgeneral._getvenuedescriptionindex(mostCurrent.activityBA,_cursordetails.GetInt("VenueDescriptionID")));
mostCurrent._spngametype.setSelectedIndex(mostCurrent._modgeneral._getgametypeindex(mostCurrent.activityBA,_cursordetails.GetInt("GameTypeID")));
// The toss list must be rebuilt for the loaded teams before the toss winner's index can be found
// in it.
_querytosswonby();
if (_cursordetails.GetInt("WinningTossTeamID")>0) {
mostCurrent._spntosswonby.setSelectedIndex(_gettosswonbyindex(_cursordetails.GetInt("WinningTossTeamID")));
 };
Common.LogImpl("627787346",_cursordetails.GetString("BatBowl"),0);
if ((_cursordetails.GetString("BatBowl")).equals("Bat")) {
mostCurrent._radbat.setChecked(Common.True);
 }else if((_cursordetails.GetString("BatBowl")).equals("Bowl")) {
mostCurrent._radbowl.setChecked(Common.True);
 }else {
mostCurrent._radbat.setChecked(Common.False);
mostCurrent._radbowl.setChecked(Common.False);
 };
// Game type 11 uses 5 balls per over in the scorer; every other type uses 6.
if (mostCurrent._main._gametypeid==11) {
mostCurrent._scorer._endoverballs = 5;
 }else {
mostCurrent._scorer._endoverballs = 6;
 };
// Game type 12 hides the overs controls and shows the session-type controls. Every other type does
// the reverse.
if (mostCurrent._main._gametypeid==12) {
mostCurrent._lblovers.setVisible(Common.False);
mostCurrent._spnovers.setVisible(Common.False);
mostCurrent._lblnetsessiontype.setVisible(Common.True);
mostCurrent._spnnetsessiontype.setVisible(Common.True);
 }else {
mostCurrent._lblovers.setVisible(Common.True);
mostCurrent._spnovers.setVisible(Common.True);
mostCurrent._lblnetsessiontype.setVisible(Common.False);
mostCurrent._spnnetsessiontype.setVisible(Common.False);
 };
_cursordetails.Close();
 }else {
// No row for this id: every compare pair is zeroed, the super-over flag is cleared and the server
// ids are reset. The season text becomes "0" so it compares equal to an unset _newseasonid.
_originalhometeamid = 0;
_newhometeamid = 0;
_originalawayteamid = 0;
_newawayteamid = 0;
_originaldateplayed = "";
_newdateplayed = "";
_originalseasonid = BA.NumberToString(0);
_newseasonid = 0;
_originalvenueid = 0;
_newvenueid = 0;
_originalvenuedescriptionid = 0;
_newvenuedescriptionid = 0;
_originalgametypeid = 0;
_newgametypeid = 0;
_originalovers = 0;
_newovers = 0;
_originalwinningtossteamid = 0;
_newwinningtossteamid = 0;
_originalbatbowl = "";
_newbatbowl = "";
_originalnetsessiontypeid = 0;
_newnetsessiontypeid = 0;
mostCurrent._main._superover = Common.False;
_theserverleagueid = 0;
_theserverregionid = 0;
_theserverstructureid = 0;
_thecountryid = 0;
 };
return "";
}
/**
 * Like the other local query subs, this adds a placeholder mapped to 0, then one entry per row.
 * The map goes from display text back to id, which is how the item-click handler resolves the
 * choice.
 */
public static String  _querygametype() throws Exception{
int _i = 0;
mostCurrent._cursorgametype = new SQL.CursorWrapper();
mostCurrent._cursorgametype = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select GameTypeID, Description From GameType Order By GameTypeID"));
mostCurrent._spngametype.Clear();
mostCurrent._mapgametype.Clear();
mostCurrent._spngametype.Add("Please select a Type");
mostCurrent._mapgametype.Put("Please select a Type",0);
if (mostCurrent._cursorgametype.getRowCount()!=0) {
for (_i = 0; _i <= mostCurrent._cursorgametype.getRowCount()-1; _i++) {
mostCurrent._cursorgametype.setPosition(_i);
mostCurrent._spngametype.Add(mostCurrent._cursorgametype.GetString("Description"));
mostCurrent._mapgametype.Put(mostCurrent._cursorgametype.GetString("Description"),mostCurrent._cursorgametype.GetInt("GameTypeID"));
 }
mostCurrent._cursorgametype.Close();
 };
return "";
}
/**
 * Seasons are listed newest id first, under a "Season" placeholder.
 */
public static String  _queryseason() throws Exception{
int _i = 0;
mostCurrent._cursorseason = new SQL.CursorWrapper();
mostCurrent._cursorseason = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select SeasonID, Description From Season Order By SeasonID Desc"));
mostCurrent._spnseason.Clear();
mostCurrent._mapseason.Clear();
mostCurrent._spnseason.Add("Season");
mostCurrent._mapseason.Put("Season",0);
if (mostCurrent._cursorseason.getRowCount()!=0) {
for (_i = 0; _i <= mostCurrent._cursorseason.getRowCount()-1; _i++) {
mostCurrent._cursorseason.setPosition(_i);
mostCurrent._spnseason.Add(mostCurrent._cursorseason.GetString("Description"));
mostCurrent._mapseason.Put(mostCurrent._cursorseason.GetString("Description"),mostCurrent._cursorseason.GetInt("SeasonID"));
 }
mostCurrent._cursorseason.Close();
 };
return "";
}
/**
 * Fills both team spinners from one query, so positions match across the two. A single map serves
 * both.
 */
public static String  _queryteams() throws Exception{
int _i = 0;
mostCurrent._cursorteams = new SQL.CursorWrapper();
mostCurrent._cursorteams = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE"));
mostCurrent._spnawayteam.Clear();
mostCurrent._spnhometeam.Clear();
mostCurrent._mapteam.Clear();
mostCurrent._spnawayteam.Add("Please select a Team");
mostCurrent._spnhometeam.Add("Please select a Team");
mostCurrent._mapteam.Put("Please select a Team",0);
if (mostCurrent._cursorteams.getRowCount()!=0) {
for (_i = 0; _i <= mostCurrent._cursorteams.getRowCount()-1; _i++) {
mostCurrent._cursorteams.setPosition(_i);
mostCurrent._spnhometeam.Add(mostCurrent._cursorteams.GetString("Name"));
mostCurrent._spnawayteam.Add(mostCurrent._cursorteams.GetString("Name"));
mostCurrent._mapteam.Put(mostCurrent._cursorteams.GetString("Name"),mostCurrent._cursorteams.GetInt("TeamID"));
 }
mostCurrent._cursorteams.Close();
 };
return "";
}
/**
 * Lists only the chosen home and away teams, sorted by name. While a team is still unset, the list
 * holds only the teams that do match the ids.
 */
public static String  _querytosswonby() throws Exception{
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' And TeamID IN ("+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+") Order By Name COLLATE NOCASE"));
mostCurrent._spntosswonby.Clear();
mostCurrent._maptosswonby.Clear();
mostCurrent._spntosswonby.Add("Please select a Team");
mostCurrent._maptosswonby.Put("Please select a Team",0);
if (_cursor1.getRowCount()!=0) {
for (_i = 0; _i <= _cursor1.getRowCount()-1; _i++) {
_cursor1.setPosition(_i);
mostCurrent._spntosswonby.Add(_cursor1.GetString("Name"));
mostCurrent._maptosswonby.Put(_cursor1.GetString("Name"),_cursor1.GetInt("TeamID"));
 }
_cursor1.Close();
 };
return "";
}
public static String  _queryvenue() throws Exception{
int _i = 0;
mostCurrent._cursorvenue = new SQL.CursorWrapper();
mostCurrent._cursorvenue = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select VenueID, Description From Venue Order By VenueID"));
mostCurrent._spnvenue.Clear();
mostCurrent._mapvenue.Clear();
mostCurrent._spnvenue.Add("Please select a Venue");
mostCurrent._mapvenue.Put("Please select a Venue",0);
if (mostCurrent._cursorvenue.getRowCount()!=0) {
for (_i = 0; _i <= mostCurrent._cursorvenue.getRowCount()-1; _i++) {
mostCurrent._cursorvenue.setPosition(_i);
mostCurrent._spnvenue.Add(mostCurrent._cursorvenue.GetString("Description"));
mostCurrent._mapvenue.Put(mostCurrent._cursorvenue.GetString("Description"),mostCurrent._cursorvenue.GetInt("VenueID"));
 }
mostCurrent._cursorvenue.Close();
 };
return "";
}
public static String  _queryvenuedescription() throws Exception{
int _i = 0;
mostCurrent._cursorvenuedescription = new SQL.CursorWrapper();
mostCurrent._cursorvenuedescription = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription Order By Description COLLATE NOCASE"));
mostCurrent._spnvenuedescription.Clear();
mostCurrent._mapvenuedescription.Clear();
mostCurrent._spnvenuedescription.Add("Please select a Name");
mostCurrent._mapvenuedescription.Put("Please select a Name",0);
if (mostCurrent._cursorvenuedescription.getRowCount()!=0) {
for (_i = 0; _i <= mostCurrent._cursorvenuedescription.getRowCount()-1; _i++) {
mostCurrent._cursorvenuedescription.setPosition(_i);
mostCurrent._spnvenuedescription.Add(mostCurrent._cursorvenuedescription.GetString("Description"));
mostCurrent._mapvenuedescription.Put(mostCurrent._cursorvenuedescription.GetString("Description"),mostCurrent._cursorvenuedescription.GetInt("VenueDescriptionID"));
 }
mostCurrent._cursorvenuedescription.Close();
 };
return "";
}
/**
 * Only the button being checked sets the decision; the one unchecked beside it leaves it.
 */
public static String  _radbat_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent._main._batbowl = "Bat";
_newbatbowl = "Bat";
 };
_checktoenablesavebutton();
return "";
}
public static String  _radbowl_checkedchange(boolean _checked) throws Exception{
// Like _radbat_checkedchange, only the button being checked records "Bowl".
if (_checked) {
mostCurrent._main._batbowl = "Bowl";
_newbatbowl = "Bowl";
 };
_checktoenablesavebutton();
return "";
}
public static String  _save_click() throws Exception{
// The "Save" menu item runs the same code as the save button.
_btnsavegame_click();
return "";
}
public static String  _settings_click() throws Exception{
Common.StartActivity(processBA,"Settings");
return "";
}
/**
 * Starts the resumable dialog over the game's current links, which returns once the dialog is
 * shown.
 */
public static void  _showlinkedgameplayers(int _teamid,String _teamname,int _gameid) throws Exception{
ResumableSub_ShowLinkedGamePlayers rsub = new ResumableSub_ShowLinkedGamePlayers(null,_teamid,_teamname,_gameid);
rsub.resume(processBA, null);
}
/**
 * Same guards and flow as the insert dialog. Rows come from modgeneral's linked-player query, and
 * each player starts ticked or unticked according to its LinkedGamePlayerID.
 */
public static class ResumableSub_ShowLinkedGamePlayers extends BA.ResumableSub {
public ResumableSub_ShowLinkedGamePlayers(newgame parent,int _teamid,String _teamname,int _gameid) {
this.parent = parent;
this._teamid = _teamid;
this._teamname = _teamname;
this._gameid = _gameid;
}
newgame parent;
int _teamid;
String _teamname;
int _gameid;
SQL.CursorWrapper _cursorplayers = null;
Map _mapplayers = null;
int _linkedplayerid = 0;
String _fullplayer = "";
int _i = 0;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cursorplayers = new SQL.CursorWrapper();
_mapplayers = new Map();
_linkedplayerid = 0;
_fullplayer = "";
continue;

case 1:
this.state = 24;
if (mostCurrent._main._curgameid==0) {
this.state = 3;
}else if(mostCurrent._main._curhometeamid==0) {
this.state = 5;
}else if(mostCurrent._main._curawayteamid==0) {
this.state = 7;
}else {
this.state = 9;
}
continue;

case 3:
this.state = 24;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Game ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 5:
this.state = 24;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Home Team ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 7:
this.state = 24;
Common.MsgboxAsync(BA.ObjectToCharSequence("An error has occurred with the Away Team ID. Please delete this game and enter the details again."),BA.ObjectToCharSequence("Error saving game"),processBA);
continue;

case 9:
this.state = 10;
_mapplayers.Initialize();
_cursorplayers = mostCurrent._modgeneral._getlinkedgameplayers(mostCurrent.activityBA,_teamid,_gameid);
_mapplayers.Clear();
continue;

case 10:
this.state = 23;
if (_cursorplayers.getRowCount()!=0) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 22;
this.step16 = 1;
this.limit16 = _cursorplayers.getRowCount()-1;
_i = 0;
this.state = 25;
continue;

case 15:
this.state = 16;
_cursorplayers.setPosition(_i);
continue;

case 16:
this.state = 21;
// players already linked to the game start ticked
if (_cursorplayers.GetInt("LinkedGamePlayerID")==0) {
this.state = 18;
}else {
this.state = 20;
}
continue;

case 18:
this.state = 21;
_mapplayers.Put(_cursorplayers.GetString("Name")+" "+_cursorplayers.GetString("Surname")+" ID: "+BA.NumberToString(_cursorplayers.GetInt("PlayerID")),Common.False);
continue;

case 20:
this.state = 21;
_mapplayers.Put(_cursorplayers.GetString("Name")+" "+_cursorplayers.GetString("Surname")+" ID: "+BA.NumberToString(_cursorplayers.GetInt("PlayerID")),Common.True);
continue;

case 21:
this.state = 26;
continue;

case 22:
this.state = 23;
_cursorplayers.Close();
continue;

case 23:
this.state = 24;
Common.InputMapAsync(_mapplayers,BA.ObjectToCharSequence("Select the Players for "+_teamname),processBA,Common.True);
Common.WaitFor("inputmap_result", processBA, this, null);
this.state = 27;
return;

case 27:
this.state = 24;
// The ticks chosen in the dialog are applied by _processshowinputmapselections, which also decides
// whether the away list follows.
_processshowinputmapselections(_mapplayers,_teamid,_gameid);
continue;

case 24:
this.state = -1;
continue;

case 25:
this.state = 22;
if (this.step16 > 0 && _i <= this.limit16 || this.step16 < 0 && _i >= this.limit16) this.state = 15;
continue;

case 26:
this.state = 25;
_i = _i + this.step16;
continue;

default:
continue;
        }
    }
}
}
public static String  _spnawayteam_itemclick(int _position,Object _value) throws Exception{
// The away id changes even when the placeholder is picked; the map gives it 0. Only _newawayteamid
// treats position 0 as unset.
mostCurrent._main._curawayteamid = (int)(BA.ObjectToNumber(mostCurrent._mapteam.Get(_value)));
if (_position==0) {
_newawayteamid = 0;
 }else {
_newawayteamid = (int)(BA.ObjectToNumber(mostCurrent._mapteam.Get(_value)));
 };
// Two zero ids count as equal but are not a clash; the toss list is simply rebuilt. Example: home
// 7, then away 7 gives a message, and away is reset to the placeholder and 0.
if ((mostCurrent._main._curhometeamid==mostCurrent._main._curawayteamid)) {
if (((mostCurrent._main._curhometeamid==0) || (mostCurrent._main._curawayteamid==0))) {
_querytosswonby();
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select different Home and Away Teams"),BA.ObjectToCharSequence("Same Teams Selected"),processBA);
mostCurrent._spnawayteam.setSelectedIndex(0);
mostCurrent._main._curawayteamid = 0;
_newawayteamid = 0;
 };
 }else {
_querytosswonby();
 };
_checktoenablesavebutton();
return "";
}
public static void  _spngametype_itemclick(int _position,Object _value) throws Exception{
// Runs the resumable game-type change. It returns early when a confirmation dialog has to wait.
new ResumableSub_spnGameType_ItemClick(null,_position,_value).resume(processBA, null);
}
public static class ResumableSub_spnGameType_ItemClick extends BA.ResumableSub {
public ResumableSub_spnGameType_ItemClick(newgame parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
newgame parent;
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
continue;

case 1:
this.state = 42;
// Once events exist, the change must be confirmed and may need to adjust the stored innings-2
// stats. Without events it applies at once.
if ((_eventsexist)) {
this.state = 3;
}else {
this.state = 31;
}
continue;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("You are changing the Game Type for a game that has already started. This will change the structure of the game. Are you sure you would like to proceed?"),BA.ObjectToCharSequence("Changing Current Game Type?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 52;
return;

case 52:
this.state = 4;
_result = (Integer) result[0];
continue;

case 4:
this.state = 29;
if (_result==DialogResponse.POSITIVE) {
this.state = 6;
}else {
this.state = 28;
}
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 26;
// Branches on the current game type, before the change. _position is the spinner index of the new
// choice and is compared against 3 and 5.
if (mostCurrent._main._gametypeid==3 || mostCurrent._main._gametypeid==5) {
this.state = 9;
}else if(mostCurrent._main._gametypeid==1 || mostCurrent._main._gametypeid==2 || mostCurrent._main._gametypeid==4 || mostCurrent._main._gametypeid==6) {
this.state = 17;
}else if(mostCurrent._main._gametypeid==11) {
this.state = 23;
}else if(mostCurrent._main._gametypeid==12) {
this.state = 25;
}
continue;

case 9:
this.state = 10;
mostCurrent._lblovers.setVisible(Common.True);
mostCurrent._spnovers.setVisible(Common.True);
mostCurrent._lblnetsessiontype.setVisible(Common.False);
mostCurrent._spnnetsessiontype.setVisible(Common.False);
continue;

case 10:
this.state = 15;
// Leaving type 3 or 5 for another position drops the innings-2 stats while the latest innings is
// not 3, 4, 19 or 20. Otherwise the change is refused.
if (_position!=3 && _position!=5 && _latestinningsid!=3 && _latestinningsid!=4 && _latestinningsid!=19 && _latestinningsid!=20) {
this.state = 12;
}else if(_position!=3 && _position!=5 && (_latestinningsid==3 || _latestinningsid==4 || _latestinningsid==19 || _latestinningsid==20)) {
this.state = 14;
}
continue;

case 12:
this.state = 15;
mostCurrent._main._sql1.ExecNonQuery("Delete From PlayerStats Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" And InningsID = 2");
continue;

case 14:
this.state = 15;
Common.MsgboxAsync(BA.ObjectToCharSequence("The game has already entered the 2nd innings. In order to change this to a limited overs game, you will need to undo all the entries until you reach the first innings of the game."),BA.ObjectToCharSequence("Cannot Change Game Type"),processBA);
// Puts the spinner back at an index equal to the current game type id and stops the flow here.
mostCurrent._spngametype.setSelectedIndex(mostCurrent._main._gametypeid);
return;

case 15:
this.state = 26;
continue;

case 17:
this.state = 18;
mostCurrent._lblovers.setVisible(Common.True);
mostCurrent._spnovers.setVisible(Common.True);
mostCurrent._lblnetsessiontype.setVisible(Common.False);
mostCurrent._spnnetsessiontype.setVisible(Common.False);
continue;

case 18:
this.state = 21;
// From type 1, 2, 4 or 6, moving to position 3 or 5 adds innings-2 stats rows for every linked
// player.
if (_position==3 || _position==5) {
this.state = 20;
}
continue;

case 20:
this.state = 21;
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Select GameID, TeamID, PlayerID, 2 From LinkedGamePlayer Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By TeamID, PlayerID");
continue;

case 21:
this.state = 26;
continue;

case 23:
this.state = 26;
mostCurrent._scorer._endoverballs = 6;
continue;

case 25:
this.state = 26;
mostCurrent._lblovers.setVisible(Common.False);
mostCurrent._spnovers.setVisible(Common.False);
mostCurrent._lblnetsessiontype.setVisible(Common.True);
mostCurrent._spnnetsessiontype.setVisible(Common.True);
continue;

case 26:
this.state = 29;
// The new type id is applied only after confirmation. modgeneral then loads the settings for that
// type.
mostCurrent._main._gametypeid = (int)(BA.ObjectToNumber(mostCurrent._mapgametype.Get(_value)));
mostCurrent._modgeneral._getgametype(mostCurrent.activityBA,mostCurrent._main._gametypeid);
continue;

case 28:
this.state = 29;
// Answering No puts the spinner back on the current type.
mostCurrent._spngametype.setSelectedIndex(mostCurrent._main._gametypeid);
continue;

case 29:
this.state = 42;
continue;

case 31:
this.state = 32;
// Without events the new type applies at once and balls per over go back to 6. Then type 4 sets 20
// overs, 12 switches to session types, 11 uses 5 balls, and the rest clear the overs to 0.
mostCurrent._main._gametypeid = (int)(BA.ObjectToNumber(mostCurrent._mapgametype.Get(_value)));
mostCurrent._modgeneral._getgametype(mostCurrent.activityBA,mostCurrent._main._gametypeid);
mostCurrent._scorer._endoverballs = 6;
continue;

case 32:
this.state = 41;
if (mostCurrent._main._gametypeid==4) {
this.state = 34;
}else if(mostCurrent._main._gametypeid==12) {
this.state = 36;
}else if(mostCurrent._main._gametypeid==11) {
this.state = 38;
}else {
this.state = 40;
}
continue;

case 34:
this.state = 41;
mostCurrent._spnovers.setSelectedIndex(20);
mostCurrent._main._totalovers = 20;
continue;

case 36:
this.state = 41;
mostCurrent._lblovers.setVisible(Common.False);
mostCurrent._spnovers.setVisible(Common.False);
mostCurrent._lblnetsessiontype.setVisible(Common.True);
mostCurrent._spnnetsessiontype.setVisible(Common.True);
continue;

case 38:
this.state = 41;
mostCurrent._scorer._endoverballs = 5;
continue;

case 40:
this.state = 41;
mostCurrent._spnovers.setSelectedIndex(0);
mostCurrent._main._totalovers = 0;
continue;

case 41:
this.state = 42;
continue;

case 42:
this.state = 47;
// The compare value follows the choice, with the placeholder counting as 0, and the save button is
// then updated.
if (_position==0) {
this.state = 44;
}else {
this.state = 46;
}
continue;

case 44:
this.state = 47;
_newgametypeid = 0;
continue;

case 46:
this.state = 47;
_newgametypeid = (int)(BA.ObjectToNumber(mostCurrent._mapgametype.Get(_value)));
continue;

case 47:
this.state = 48;
_checktoenablesavebutton();
continue;

case 48:
this.state = 51;
// Position 5 adds a reminder about the second-innings wicket rule.
if (_position==5) {
this.state = 50;
}
continue;

case 50:
this.state = 51;
Common.MsgboxAsync(BA.ObjectToCharSequence("Note: Time Cricket is a double innings format like Test Match cricket, but only 5 wickets are required in the 2nd innings. Please ensure you have selected the correct Game Type"),BA.ObjectToCharSequence("Time Cricket"),processBA);
continue;

case 51:
this.state = -1;
continue;

default:
continue;
        }
    }
}
}
public static String  _spnhometeam_itemclick(int _position,Object _value) throws Exception{
// Mirrors the away handler. On a clash the home side goes back to the placeholder and its ids to
// 0.
mostCurrent._main._curhometeamid = (int)(BA.ObjectToNumber(mostCurrent._mapteam.Get(_value)));
if (_position==0) {
_newhometeamid = 0;
 }else {
_newhometeamid = (int)(BA.ObjectToNumber(mostCurrent._mapteam.Get(_value)));
 };
if ((mostCurrent._main._curhometeamid==mostCurrent._main._curawayteamid)) {
if (((mostCurrent._main._curhometeamid==0) || (mostCurrent._main._curawayteamid==0))) {
_querytosswonby();
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select different Home and Away Teams"),BA.ObjectToCharSequence("Same Teams Selected"),processBA);
mostCurrent._spnhometeam.setSelectedIndex(0);
mostCurrent._main._curhometeamid = 0;
_newhometeamid = 0;
 };
 }else {
_querytosswonby();
 };
_checktoenablesavebutton();
return "";
}
public static String  _spnnetsessiontype_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._netsessiontypeid = (int)(BA.ObjectToNumber(mostCurrent._mapnetsessiontype.Get(_value)));
if (_position==0) {
_newnetsessiontypeid = 0;
 }else {
_newnetsessiontypeid = (int)(BA.ObjectToNumber(mostCurrent._mapnetsessiontype.Get(_value)));
 };
_checktoenablesavebutton();
return "";
}
public static String  _spnovers_itemclick(int _position,Object _value) throws Exception{
// Entries are the strings "0" to "120", turned straight into numbers. "0" counts as a real value,
// so there is no special case for position 0.
mostCurrent._main._totalovers = BA.ObjectToNumber(_value);
_newovers = BA.ObjectToNumber(_value);
_checktoenablesavebutton();
return "";
}
public static String  _spnseason_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._seasonid = (int)(BA.ObjectToNumber(mostCurrent._mapseason.Get(_value)));
if (_position==0) {
_newseasonid = 0;
 }else {
_newseasonid = (int)(BA.ObjectToNumber(mostCurrent._mapseason.Get(_value)));
 };
_checktoenablesavebutton();
return "";
}
public static String  _spntosswonby_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._winningtossteamid = (int)(BA.ObjectToNumber(mostCurrent._maptosswonby.Get(_value)));
if (_position==0) {
_newwinningtossteamid = 0;
 }else {
_newwinningtossteamid = (int)(BA.ObjectToNumber(mostCurrent._maptosswonby.Get(_value)));
 };
_checktoenablesavebutton();
return "";
}
public static String  _spnvenue_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._venueid = (int)(BA.ObjectToNumber(mostCurrent._mapvenue.Get(_value)));
if (_position==0) {
_newvenueid = 0;
 }else {
_newvenueid = (int)(BA.ObjectToNumber(mostCurrent._mapvenue.Get(_value)));
 };
_checktoenablesavebutton();
return "";
}
public static String  _spnvenuedescription_itemclick(int _position,Object _value) throws Exception{
// Besides the id, the venue's display text is stored on main as well.
mostCurrent._main._venuedescription = BA.ObjectToString(_value);
mostCurrent._main._venuedescriptionid = (int)(BA.ObjectToNumber(mostCurrent._mapvenuedescription.Get(_value)));
if (_position==0) {
_newvenuedescriptionid = 0;
 }else {
_newvenuedescriptionid = (int)(BA.ObjectToNumber(mostCurrent._mapvenuedescription.Get(_value)));
 };
_checktoenablesavebutton();
return "";
}
public static String  _start_click() throws Exception{
_btnstartgame_click();
return "";
}
/**
 * Reads the server ids already stored on this game, and falls back to main's values for any that
 * are 0. There is no extra fallback to 1 for the league here. The scorer flags follow the same
 * rules as in _insertgame.
 */
public static String  _updategame() throws Exception{
_theserverleagueid = mostCurrent._modgeneral._getserverleagueid(mostCurrent.activityBA,mostCurrent._main._curgameid);
_theserverregionid = mostCurrent._modgeneral._getgameserverregionid(mostCurrent.activityBA,mostCurrent._main._curgameid);
_theserverstructureid = mostCurrent._modgeneral._getgameserverstructureid(mostCurrent.activityBA,mostCurrent._main._curgameid);
_thecountryid = mostCurrent._modgeneral._getgamecountryid(mostCurrent.activityBA,mostCurrent._main._curgameid);
if (_theserverleagueid==0) {
_theserverleagueid = mostCurrent._main._serverleagueid;};
if (_theserverregionid==0) {
_theserverregionid = mostCurrent._main._serverregionid;};
if (_theserverstructureid==0) {
_theserverstructureid = mostCurrent._main._serverstructureid;};
if (_thecountryid==0) {
_thecountryid = mostCurrent._main._servercountryid;};
if (_theserverregionid==0) {
mostCurrent._scorer._regionrequired = Common.True;
 }else {
mostCurrent._scorer._regionrequired = Common.False;
 };
if (_theserverstructureid==0) {
mostCurrent._scorer._structurerequired = Common.True;
 }else {
mostCurrent._scorer._structurerequired = Common.False;
 };
if (_thecountryid==0) {
mostCurrent._scorer._countryrequired = Common.True;
 }else {
mostCurrent._scorer._countryrequired = Common.False;
 };
// Writes every editable column back to this game's row, including the batting order and a
// DateModified of today.
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET HomeTeamID = "+BA.NumberToString(mostCurrent._main._curhometeamid)+", AwayTeamID = "+BA.NumberToString(mostCurrent._main._curawayteamid)+", DatePlayed = '"+mostCurrent._main._dateplayed+"', SeasonID = "+BA.NumberToString(mostCurrent._main._seasonid)+", LeagueID = "+BA.NumberToString(_theserverleagueid)+", MainLeagueID = "+BA.NumberToString(_theserverleagueid)+", VenueID = "+BA.NumberToString(mostCurrent._main._venueid)+", VenueDescriptionID = "+BA.NumberToString(mostCurrent._main._venuedescriptionid)+", GameTypeID = "+BA.NumberToString(mostCurrent._main._gametypeid)+", TotalOvers = "+BA.NumberToString(mostCurrent._main._totalovers)+", WinningTossTeamID = "+BA.NumberToString(mostCurrent._main._winningtossteamid)+", BatBowl = '"+mostCurrent._main._batbowl+"', FirstBatTeamID = "+BA.NumberToString(mostCurrent._main._firstbatteamid)+", SecondBatTeamID = "+BA.NumberToString(mostCurrent._main._secondbatteamid)+", DateModified = '"+DateTime.Date(DateTime.getNow())+"', SQLDatePlayed = '"+mostCurrent._main._sqldateplayed+"', ServerRegionID = "+BA.NumberToString(_theserverregionid)+", ServerStructureID = "+BA.NumberToString(_theserverstructureid)+", CountryID = "+BA.NumberToString(_thecountryid)+", NetSessionTypeID = "+BA.NumberToString(mostCurrent._main._netsessiontypeid)+" Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid));
return "";
}

/**
 * Empty subs whose names match the events passed to Common.WaitFor ("inputmap_result" and
 * "msgbox_result").
 */
public static void _inputmap_result() throws Exception {}

public static void _msgbox_result(int _result) throws Exception {}
}
