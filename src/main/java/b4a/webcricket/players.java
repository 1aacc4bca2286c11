/*
 * Runs the players screen: a list of players read from the local cricketdb SQLite database and a
 * form to add, edit, delete or set a player active or inactive, plus search, merging two players,
 * and mapping a player to a server player downloaded over HTTP. The Activity callbacks at the top
 * pass each Android event to the process BA, which dispatches to the static underscore handlers
 * below, such as _activity_create, the click and itemclick handlers and _jobdone. All handlers
 * share static state: the mode flags _addplayer, _editplayer, _playerlistisdisplayed, _noplayers,
 * _searchoptionsopen, _mergingplayers and _mappingplayers, the selected player id, and pairs of
 * original and new field values that decide when an edit starts. _displaybuttonimages turns the
 * flags into button positions, images and visibility, so handlers set the flags first and call it
 * last. Save, delete and list clicks run as resumable state machines that stop at a Yes/No dialog
 * and continue once it returns a result.
 */
package b4a.webcricket;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class players extends Activity implements B4AActivity{
	/**
	 * The running instance. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Every static handler reaches its views through it, so those handlers expect it to be
	 * non-null.
	 */
	public static players mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, and reset by each onCreate; it
	 * keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed on as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances; it raises the
	 * events and runs the hooks that all the callbacks below forward to.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume
	 * relies on that null to skip posting a resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
    public static int _intresult = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsaveplayer = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsurname = null;
/**
 * Local PlayerID of the player shown in the form, with 0 meaning none. The delete, active toggle
 * and mapping handlers test it before acting, and _displaybuttonimages sets it back to 0 in list
 * and search modes.
 */
public static int _selectedplayerid = 0;
/**
 * Form mode flags: save inserts when _addplayer is set, updates when _editplayer is set, and
 * deletes when neither is set.
 */
public static boolean _addplayer = false;
public static boolean _editplayer = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattinghand = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlingaction = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbowlinghand = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnjerseynumber = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnteam = null;
/**
 * Maps each team spinner label to its TeamID, with the prompt mapped to 0, so a chosen label
 * becomes an id and 0 stands for no team.
 */
public Map _mapteam = null;
/**
 * Each original/new pair holds one form field. _getplayerdetails fills both sides with the stored
 * value, the spinner and text handlers change the new side, and _checktoenablesavebutton compares
 * the two sides.
 */
public static String _originalbattinghand = "";
public static String _newbattinghand = "";
public static String _originalbowlinghand = "";
public static String _newbowlinghand = "";
public static String _originalbowlingaction = "";
public static String _newbowlingaction = "";
public static int _originalteamid = 0;
public static int _newteamid = 0;
public static String _originalname = "";
public static String _newname = "";
public static String _originalsurname = "";
public static String _newsurname = "";
/**
 * The jersey number is kept as text because it is written unquoted into the SQL and also matches
 * the spinner position.
 */
public static String _originaljerseynumber = "";
public static String _newjerseynumber = "";
/**
 * True when the last _queryplayers found no rows; _displaybuttonimages then forces the add form.
 */
public static boolean _noplayers = false;
/**
 * True when the screen opened on the list rather than on one player; save clears it, and the add
 * button only preselects the team prompt while it is set.
 */
public static boolean _firstload = false;
/**
 * Active column of the player last loaded by _getplayerdetails; _inactive_click flips both the
 * column and this flag.
 */
public static boolean _playerisactive = false;
/**
 * Filters the list to rows with Active = 1. The ShowActive menu turns it on and each
 * activity_create turns it off.
 */
public static boolean _showonlyactiveplayers = false;
/**
 * While set, the list holds merge candidates and a list click asks to merge that player into
 * _mergeretainplayerid.
 */
public static boolean _mergingplayers = false;
/**
 * While set, the list holds server players from the OrgPlayers download; a list click maps the
 * shown player, and Back leaves the list.
 */
public static boolean _mappingplayers = false;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
public static boolean _playerlistisdisplayed = false;
/**
 * Player kept by a merge. _openplayerinfo sets it to the opened player, and it goes back to 0 when
 * the add button is pressed or a merge finishes.
 */
public static int _mergeretainplayerid = 0;
/**
 * ServerTeamID of the loaded player's team, 0 when the team has none; _mapplayer_click needs it to
 * be non-zero.
 */
public static int _serverteamid = 0;
/**
 * HTTP job for the OrgPlayers download; its result comes back through _jobdone.
 */
public httpjob _j = null;
public Map _maptop = null;
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _objjson = null;
public Map _mapimport = null;
public Map _map1 = null;
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
/**
 * Server players from the last download, in the same order as the list rows, so a list click can
 * read its entry by position.
 */
public List _orgplayerlist = null;
public b4a.webcricket.searchview _sv = null;
/**
 * Search strings built by _queryplayers, each ending in " (ID: n)" with the local PlayerID, which
 * _sv_itemclick reads back.
 */
public List _theplayerslist = null;
/**
 * Receives whatever the search view's _setitems returns.
 */
public static Object _playerindex = null;
public static boolean _searchoptionsopen = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsearchplayers = null;
/**
 * References to the app's other modules; the handlers read shared values from main, scorer,
 * reportdisplay and modgeneral through mostCurrent.
 */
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

/**
 * Looks up the package's main class by reflection and calls its initializeProcessGlobals; any
 * failure is rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * The class is passed as the event target to the search view and the HTTP job, so their events
 * reach this class's static handlers.
 */
public static Class<?> getObject() {
		return players.class;
	}
	/**
	 * Cached results of subExists; null means the lookup has not been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance at the key. When activity_keypress exists, Back on API 18 and
	 * later is posted and consumed at once, while other keys are handled directly; keys that are
	 * not consumed fall through to the default handling.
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
				// Posting makes the Back event run after the current key dispatch has finished
				// rather than inside it.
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
	/**
	 * Raises activity_keypress. A null or true result counts as handled; false on Back finishes
	 * the activity, which is how _activity_keypress closes the screen by returning False.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	 * Same pattern as onKeyDown for activity_keyup, without any delay for Back.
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
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Acts only for the current instance whose _activity exists. It closes any open message box,
     * raises activity_pause with the finishing state, and marks the process paused unless
     * dontPause is set.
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
            BA.LogInfo("** Activity (players) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (players) Pause event (activity is not paused). **");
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
		// Drops the reference so a new creation does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. activity_resume is posted only after creation has finished,
     * because before that activityBA is null and afterFirstLayout raises the resume itself.
     */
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
      * Holds the instance weakly. When it runs, it does nothing if a different instance has become
      * current since it was posted.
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
            BA.LogInfo("** Activity (players) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to the BA so a pending request can complete, then runs the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which resets every field and creates the view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult for each permission, pairing its name with true when
     * its grant result is 0, which is Android's granted code.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] option = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, option);
           
        }
        
    }

/**
 * The list is created on first use; items keep the order in which they were added and become
 * Android menu items in onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	/**
	 * Enables the action-bar home button by reflection when a handler for its click exists. A hook
	 * may take over the menu, and false is returned when there are no items. On API 11 and later,
	 * items flagged addToBar are placed on the bar by reflection.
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
            // The event name is lower-cased, so the item "Search" raises search_click and reaches
            // _search_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only this one item id is forwarded, as activity_actionbarhomeclick; every other item goes to
  * the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventname>_click with the item's title as the sender.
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
    /**
     * The first creation builds processBA and sets the device scale; later creations finish a
     * still-alive previous instance. It then puts an empty BALayout on screen and waits for it to
     * be measured before any script event runs.
     */
    @Override
	 public void onCreate(android.os.Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.players");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (players).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the shared activity BA so nothing uses the old instance's BA until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, layout polling starts after 5 ms; otherwise the
        // helper is given wl to run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, fixes the layout params to the
	 * measured size, then runs afterFirstLayout once.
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
	 * Builds activityBA and _activity and runs the process globals and then the module globals.
	 * Next it raises activity_create with isFirst and, if this instance is still current,
	 * activity_resume. Last it refreshes the options menu so items added during create show up.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.players");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises its own SHELL and CREATE events and rebinds _activity before the usual
        // create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.players", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // _globals must run before activity_create because it creates the wrapper objects that
        // _activity_create loads the layout into and uses.
        initializeGlobals();
		
        BA.LogInfo("** Activity (players) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished or replaced this instance, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (players) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}


/**
 * Loads the layout and opens the database if needed. It clears and detaches the list view so
 * _populateplayerlist can add it again, since an Android view can have only one parent. It then
 * fills the team spinner, player list and field spinners, and decides whether to show the list or
 * one player directly.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("Players",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Players"));
// Opens cricketdb.db in the app's safe external folder when main has not opened it yet.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._mapteam.Initialize();
mostCurrent._theplayerslist.Initialize();
mostCurrent._lstplayers.Clear();
mostCurrent._lstplayers.RemoveView();
_initialisevalues();
// _queryteams, called just below, sets _newteamid to the first listed team when any team exists.
_newteamid = (int) (0);
// The "sv" event prefix sends the search view's item clicks to _sv_itemclick.
mostCurrent._sv._initialize(mostCurrent.activityBA,getObject(),"sv");
// The search view fills the whole search panel.
mostCurrent._sv._addtoparent(mostCurrent._pnlsearchplayers,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_queryteams();
_queryplayers();
_initialisebattinghand();
_initialisebowlinghand();
_initialisebowlingaction();
_initialisejerseynumber();
_populateplayerlist();
_selectedplayerid = (int) (0);
_mergeretainplayerid = (int) (0);
// Opened directly for a player from another screen, or showing the list
if (mostCurrent._main._editplayerid==0 && mostCurrent._reportdisplay._reporteditbowler==0) { 
_firstload = anywheresoftware.b4a.keywords.Common.True;
// With no players the list is hidden and the empty form opens in add mode.
if (_noplayers==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.True;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
 };
 }else {
// An id from main takes precedence over the bowler id from reportdisplay.
if (mostCurrent._main._editplayerid!=0) { 
_selectedplayerid = mostCurrent._main._editplayerid;
 }else {
_selectedplayerid = mostCurrent._reportdisplay._reporteditbowler;
 };
// The player is loaded in view mode, with no add or edit flag set.
_firstload = anywheresoftware.b4a.keywords.Common.False;
_getplayerdetails(_selectedplayerid);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
 };
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.False;
// "Search" is added twice, once as an action-bar icon (the final True) and once as a menu entry;
// both use the event name Search and so reach _search_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Search"),"Search",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search_white_2.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Search"),"Search");
// Each event name here is lower-cased into its handler, for example "MergePlayers" into
// _mergeplayers_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Set Player to Active/Inactive"),"Inactive");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Only Show Active Players"),"ShowActive");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Map Player with Server"),"MapPlayer");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Merge Players"),"MergePlayers");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
return "";
}
/**
 * Returning True keeps the screen open and returning False lets it close. Back leaves mapping for
 * the form, closes when opened for a given player or when there are no players, and leaves search
 * for the list. From the form it returns to a refreshed list, and from the list it closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Every back press clears the selected player, except one that leaves the server mapping list.
if (_mappingplayers==anywheresoftware.b4a.keywords.Common.False) { 
_selectedplayerid = (int) (0);
 };
if (_mappingplayers==anywheresoftware.b4a.keywords.Common.True) { 
_mappingplayers = anywheresoftware.b4a.keywords.Common.False;
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Resets main's id so the next opening shows the list instead of that player again.
if (mostCurrent._main._editplayerid!=0) { 
mostCurrent._main._editplayerid = (int) (0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (_noplayers==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (_searchoptionsopen==anywheresoftware.b4a.keywords.Common.True) { 
_hidesearchlist();
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_playerlistisdisplayed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
// Re-queries so the list reflects any change made in the form before it is shown.
_queryplayers();
_displaybuttonimages();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Opens the database again if it is closed, then redraws the buttons for the current mode.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
_displaybuttonimages();
return "";
}
/**
 * The same button means Add in list mode and Cancel in the form modes (see _displaybuttonimages).
 * From the list it opens an empty add form; otherwise it returns to the list, or closes the screen
 * when there are no players to list.
 */
public static String  _btnaddplayer_click() throws Exception{
_mergeretainplayerid = (int) (0);
if (_addplayer==anywheresoftware.b4a.keywords.Common.False && _editplayer==anywheresoftware.b4a.keywords.Common.False && _playerlistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
// In list mode _displaybuttonimages has already reset the selected id to 0, so this normally
// holds.
if (_selectedplayerid==0) { // Open the empty Add Player form
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.True;
// When the scorer opened this screen, its team is preselected and the cursor goes to the name
// field.
if (mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spnteam.setSelectedIndex(mostCurrent._modgeneral._getteamindex(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid));
_newteamid = mostCurrent._scorer._fromscorerteamid;
mostCurrent._txtname.RequestFocus();
 }else {
if (_firstload==anywheresoftware.b4a.keywords.Common.True && mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnteam.setSelectedIndex((int) (0));
// Calling the item-click handler looks the prompt up in _mapteam, setting _newteamid to 0 so that
// save asks for a team.
_spnteam_itemclick((int) (0),(Object)("Please select a Team"));
mostCurrent._spnteam.RequestFocus();
 }else {
mostCurrent._txtname.RequestFocus();
 };
 };
// _clearplayer resets the text and spinners, and _initialisevalues then empties the new-side
// values, so no value from the previous player survives; _newteamid is left as the team choice
// above set it.
_clearplayer();
_displaybuttonimages();
mostCurrent._btnsaveplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_initialisevalues();
 };
 }else {
_selectedplayerid = (int) (0);
if (_noplayers==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
 }else {
// With no players there is no list to go back to, so Back-style cancel closes the screen.
mostCurrent._activity.Finish();
 };
_displaybuttonimages();
 };
return "";
}
/**
 * parent is null, and every parent member used in the state machine is static, so Java resolves
 * them without an instance.
 */
public static void  _btnsaveplayer_click() throws Exception{
ResumableSub_btnSavePlayer_Click rsub = new ResumableSub_btnSavePlayer_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back to the loop. WaitFor records this object, and a
 * return leaves the loop; the dialog result later calls resume, which re-enters at the stored
 * state with the choice in result[0].
 */
public static class ResumableSub_btnSavePlayer_Click extends BA.ResumableSub {
public ResumableSub_btnSavePlayer_Click(b4a.webcricket.players parent) {
this.parent = parent;
}
b4a.webcricket.players parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 57;
// Add or edit mode validates and saves; with neither set the button works as delete (state 50).
if (parent._addplayer==anywheresoftware.b4a.keywords.Common.True || parent._editplayer==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 50;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// Validate the entered values before saving
this.state = 48;
// Checks run in this order, and the first failure shows its message and skips to the end without
// saving: team, name, surname, then an action without a hand.
if (parent._newteamid==0) { 
this.state = 6;
}else if (parent.mostCurrent._txtname.getText().equals("")) { 
this.state = 8;
}else if (parent.mostCurrent._txtsurname.getText().equals("")) { 
this.state = 10;
}else if ((parent._newbowlingaction.equals("") == false) && (parent._newbowlinghand.equals(""))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 48;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Team"),BA.ObjectToCharSequence("Missing Team"),processBA);
 if (true) break;

case 8:
this.state = 48;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Player Name"),BA.ObjectToCharSequence("Missing Name"),processBA);
 if (true) break;

case 10:
this.state = 48;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Player Surname"),BA.ObjectToCharSequence("Missing Surname"),processBA);
 if (true) break;

case 12:
this.state = 48;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You cannot enter a Bowling Action without a Bowling Hand. Please select a Bowling Hand"),BA.ObjectToCharSequence("Missing Bowling Hand"),processBA);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
// Spin actions are replaced by what modgeneral._convertbowlingaction returns for the chosen
// bowling hand, so the stored text can differ from the spinner label.
if ((parent._newbowlingaction.equals("Finger Spin") || parent._newbowlingaction.equals("Wrist Spin"))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent._newbowlingaction = parent.mostCurrent._modgeneral._convertbowlingaction(parent.mostCurrent.activityBA,parent._newbowlinghand,parent._newbowlingaction);
 if (true) break;

case 18:
this.state = 43;
if (parent._addplayer==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 20;
}else {
this.state = 42;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 40;
// A trimmed name and surname pair that is already stored is refused as a duplicate.
if (parent._checkifplayerexists()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 23;
}else {
this.state = 39;
}if (true) break;

case 23:
this.state = 24;
// Inserts the player as active with today's date. Name and surname are trimmed and each quote is
// doubled for the SQL literal, so O'Brien becomes O''Brien, and the jersey text goes in unquoted
// as a number.
parent.mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Player(Name, Surname, BattingHand, BowlingHand, BowlingAction, CurrentTeamID, JerseyNumber, Active, DateModified) Values ('"+parent.mostCurrent._txtname.getText().trim().replace("'","''")+"','"+parent.mostCurrent._txtsurname.getText().trim().replace("'","''")+"','"+parent._newbattinghand+"','"+parent._newbowlinghand+"','"+parent._newbowlingaction+"',"+BA.NumberToString(parent._newteamid)+","+parent._newjerseynumber+","+BA.NumberToString(1)+",'"+anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())+"')");
parent._queryplayers();
// Runs after the insert so that _selectedplayerid becomes the highest PlayerID, which the game
// link below then uses.
parent._getlatestplayerid();
if (true) break;

case 24:
this.state = 37;
if (parent.mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
// Only link the new player to the current game when it belongs to one of its teams
this.state = 36;
if (parent._newteamid!=parent.mostCurrent._scorer._matchawayteamid && parent._newteamid!=parent.mostCurrent._scorer._matchhometeamid) { 
this.state = 29;
}else {
this.state = 35;
}if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("The player you are adding is not being linked to any of the teams in the current game. Are you sure you'd like to proceed?"),BA.ObjectToCharSequence("Add Player?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// Suspends here; the dialog choice resumes the machine at state 58.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 58;
return;
case 58:
this.state = 30;
_result = (Integer) result[0];
if (true) break;

case 30:
this.state = 33;
// Only Yes links the player; No leaves the player saved but not linked to the game.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
parent._insertlinkedgameplayer();
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
parent._insertlinkedgameplayer();
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 40;
 if (true) break;

case 39:
this.state = 40;
// The return ends the machine before state 43, so the form stays in add mode with the entered
// values.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Player already exists in the database. Please enter an extra initial as an identifier"),BA.ObjectToCharSequence("Duplicate Player"),processBA);
 if (true) return;
 if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
// Updates the selected player in place, keeping its Active flag; modgeneral is then passed the new
// bowling action for that player.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE Player SET Name = '"+parent.mostCurrent._txtname.getText().trim().replace("'","''")+"', Surname = '"+parent.mostCurrent._txtsurname.getText().trim().replace("'","''")+"', BattingHand = '"+parent._newbattinghand+"', BowlingHand = '"+parent._newbowlinghand+"', BowlingAction = '"+parent._newbowlingaction+"', CurrentTeamID = "+BA.NumberToString(parent._newteamid)+", JerseyNumber = "+parent._newjerseynumber+", DateModified = '"+anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())+"' WHERE PlayerID = "+BA.NumberToString(parent._selectedplayerid));
parent.mostCurrent._modgeneral._updatemissingbowlingaction(parent.mostCurrent.activityBA,parent._selectedplayerid,parent._newbowlingaction);
parent._queryplayers();
 if (true) break;

case 43:
this.state = 44;
// After a save the form goes back to list mode and the list shown is the one _queryplayers just
// refreshed.
parent.mostCurrent._btnaddplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsaveplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._addplayer = anywheresoftware.b4a.keywords.Common.False;
parent._editplayer = anywheresoftware.b4a.keywords.Common.False;
parent._noplayers = anywheresoftware.b4a.keywords.Common.False;
parent._firstload = anywheresoftware.b4a.keywords.Common.False;
parent._playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
parent._displaybuttonimages();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The player has been saved"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 44:
this.state = 47;
// When the report screen opened this one for a bowler, a successful save returns to it.
if (parent.mostCurrent._reportdisplay._reporteditbowler!=0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 47:
this.state = 48;
 if (true) break;

case 48:
this.state = 57;
 if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
// Neither adding nor editing: the button deletes the shown player
this.state = 56;
// A player with any PlayerStats row cannot be deleted.
if (parent._checkiflinkedplayer()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 53;
}else {
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
parent._deleteplayer();
 if (true) break;

case 55:
this.state = 56;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Player is linked to a game in the database and cannot be deleted"),BA.ObjectToCharSequence("Cannot Delete Player"),processBA);
 if (true) break;

case 56:
this.state = 57;
 if (true) break;

case 57:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * True when any PlayerStats row refers to the selected player; the cursor is closed on both paths.
 */
public static boolean  _checkiflinkedplayer() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From PlayerStats WHERE PlayerID = "+BA.NumberToString(_selectedplayerid))));
if (_cursor1.getRowCount()!=0) { 
_cursor1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_cursor1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean  _checkifplayerexists() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Matches the Name and Surname text trimmed, as the insert stores them.
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Player WHERE Name = '"+mostCurrent._txtname.getText().trim().replace("'","''")+"' And Surname = '"+mostCurrent._txtsurname.getText().trim().replace("'","''")+"'")));
if (_cursor1.getRowCount()!=0) { 
_cursor1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_cursor1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Runs after every field change. While players exist and the form is not adding, any difference
 * from the loaded values switches to edit mode; a change back does not leave edit mode. With no
 * players the form is always in add mode. For example, changing a loaded "Right" batting hand to
 * "Left" turns on edit and shows cancel and save.
 */
public static String  _checktoenablesavebutton() throws Exception{
if (_noplayers==anywheresoftware.b4a.keywords.Common.False) { 
if (_addplayer==anywheresoftware.b4a.keywords.Common.False) { 
// Any change against the loaded values switches to edit mode
if (_originalname.equals(_newname)==anywheresoftware.b4a.keywords.Common.False || _originalsurname.equals(_newsurname)==anywheresoftware.b4a.keywords.Common.False || _originalbattinghand.equals(_newbattinghand)==anywheresoftware.b4a.keywords.Common.False || _originalbowlinghand.equals(_newbowlinghand)==anywheresoftware.b4a.keywords.Common.False || _originalbowlingaction.equals(_newbowlingaction)==anywheresoftware.b4a.keywords.Common.False || _originalteamid!=_newteamid || _originaljerseynumber.equals(_newjerseynumber)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnsaveplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_editplayer = anywheresoftware.b4a.keywords.Common.True;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
 };
_displaybuttonimages();
 };
 }else {
_addplayer = anywheresoftware.b4a.keywords.Common.True;
_displaybuttonimages();
mostCurrent._btnsaveplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Empties both text fields and refills the four field spinners at their prompts; the team spinner
 * and the stored values are left as they are.
 */
public static String  _clearplayer() throws Exception{
mostCurrent._txtname.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(""));
_initialisebattinghand();
_initialisebowlinghand();
_initialisebowlingaction();
_initialisejerseynumber();
return "";
}
public static void  _deleteplayer() throws Exception{
ResumableSub_DeletePlayer rsub = new ResumableSub_DeletePlayer(null);
rsub.resume(processBA, null);
}
/**
 * Runs only when a player is selected. After the user confirms, it deletes the row, clears the
 * form and re-queries; it then shows the add form when no players remain, and the list otherwise.
 */
public static class ResumableSub_DeletePlayer extends BA.ResumableSub {
public ResumableSub_DeletePlayer(b4a.webcricket.players parent) {
this.parent = parent;
}
b4a.webcricket.players parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
if (parent._selectedplayerid!=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to delete the player '"+parent.mostCurrent._txtname.getText()+" "+parent.mostCurrent._txtsurname.getText()+"'?"),BA.ObjectToCharSequence("Delete Player?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Player WHERE PlayerID = "+BA.NumberToString(parent._selectedplayerid));
parent._clearplayer();
parent._selectedplayerid = (int) (0);
// _queryplayers updates _noplayers, which the next branch tests.
parent._queryplayers();
parent._editplayer = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The player has been deleted"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 7:
this.state = 12;
if (parent._noplayers==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
parent._addplayer = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
parent._addplayer = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 12:
this.state = 13;
parent._displaybuttonimages();
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * First places the add button for orientation and mode, then picks visibility and images in order
 * of precedence: no players, add or edit, list, search, otherwise viewing a player. For example,
 * the list in portrait puts the button at 26% of the width; the form in landscape lines it up with
 * the name field.
 */
public static String  _displaybuttonimages() throws Exception{
if (_playerlistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
// Landscape when the height is smaller than the width
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnaddplayer.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA));
 }else {
mostCurrent._btnaddplayer.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA));
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnaddplayer.setLeft(mostCurrent._txtname.getLeft());
 }else {
mostCurrent._btnaddplayer.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
 };
 };
// No players overrides every other flag and forces the add form with the team spinner focused.
if (_noplayers==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.True;
_selectedplayerid = (int) (0);
mostCurrent._spnteam.RequestFocus();
mostCurrent._btnaddplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 }else {
if (_editplayer==anywheresoftware.b4a.keywords.Common.True || _addplayer==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 }else {
if (_playerlistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_selectedplayerid = (int) (0);
mostCurrent._btnaddplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_add.png").getObject()));
 }else {
// The search panel takes the whole screen while the buttons and list are hidden.
if (_searchoptionsopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectedplayerid = (int) (0);
mostCurrent._pnlsearchplayers.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlsearchplayers.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 }else {
// Viewing a saved player: the second button shows delete, which matches the save handler's path
// when neither add nor edit is set.
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveplayer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_delete.png").getObject()));
 };
 };
 };
 };
return "";
}
/**
 * Returns the position of the action in the bowling-action spinner; any other text, including the
 * empty value stored for Unknown, gives 7, which is "Unknown".
 */
public static int  _getbowlingactionindex(String _bowlingaction) throws Exception{
if (_bowlingaction.equals("Fast")) { 
if (true) return (int) (1);
 }else if(_bowlingaction.equals("Medium/Fast")) { 
if (true) return (int) (2);
 }else if(_bowlingaction.equals("Medium")) { 
if (true) return (int) (3);
 }else if(_bowlingaction.equals("Slow")) { 
if (true) return (int) (4);
 }else if(_bowlingaction.equals("Finger Spin")) { 
if (true) return (int) (5);
 }else if(_bowlingaction.equals("Wrist Spin")) { 
if (true) return (int) (6);
 }else {
if (true) return (int) (7);
 };
return 0;
}
/**
 * Returns the position in the hand spinners: Right 1, Left 2, and anything else, including "", 3
 * for "Unknown".
 */
public static int  _gethandindex(String _hand) throws Exception{
if (_hand.equals("Right")) { 
if (true) return (int) (1);
 }else if(_hand.equals("Left")) { 
if (true) return (int) (2);
 }else {
if (true) return (int) (3);
 };
return 0;
}
/**
 * Sets _selectedplayerid to the highest PlayerID and leaves it unchanged when the table is empty.
 */
public static String  _getlatestplayerid() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID From Player Order By PlayerID Desc")));
if (_cursor1.getRowCount()!=0) { 
_cursor1.setPosition((int) (0));
_selectedplayerid = _cursor1.GetInt("PlayerID");
_cursor1.Close();
 };
return "";
}
/**
 * Loads one player through a left join, so a player without a matching Team row still loads. Both
 * sides of every pair are set to the stored value, so no edit is detected until the user changes
 * something. When no row matches, the form and values are cleared.
 */
public static String  _getplayerdetails(int _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select P.*, T.TeamID, T.Name as Team, T.ServerTeamID From Player P Left Join Team T ON P.CurrentTeamID = TeamID Where PlayerID = "+BA.NumberToString(_playerid))));
if (_cursor1.getRowCount()!=0) { 
_cursor1.setPosition((int) (0));
_originalname = _cursor1.GetString("Name");
mostCurrent._txtname.setText(BA.ObjectToCharSequence(_cursor1.GetString("Name")));
_originalsurname = _cursor1.GetString("Surname");
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(_cursor1.GetString("Surname")));
_originalbattinghand = _cursor1.GetString("BattingHand");
_newbattinghand = _cursor1.GetString("BattingHand");
mostCurrent._spnbattinghand.setSelectedIndex(_gethandindex(_cursor1.GetString("BattingHand")));
_originalbowlinghand = _cursor1.GetString("BowlingHand");
_newbowlinghand = _cursor1.GetString("BowlingHand");
mostCurrent._spnbowlinghand.setSelectedIndex(_gethandindex(_cursor1.GetString("BowlingHand")));
_originalbowlingaction = _cursor1.GetString("BowlingAction");
_newbowlingaction = _cursor1.GetString("BowlingAction");
mostCurrent._spnbowlingaction.setSelectedIndex(_getbowlingactionindex(_cursor1.GetString("BowlingAction")));
_originaljerseynumber = BA.NumberToString(_cursor1.GetInt("JerseyNumber"));
_newjerseynumber = BA.NumberToString(_cursor1.GetInt("JerseyNumber"));
// The jersey spinner lists 0 to 999 in order, so the stored number is also its position.
mostCurrent._spnjerseynumber.setSelectedIndex(_cursor1.GetInt("JerseyNumber"));
_originalteamid = _cursor1.GetInt("TeamID");
_newteamid = _cursor1.GetInt("TeamID");
mostCurrent._spnteam.setSelectedIndex(mostCurrent._modgeneral._getteamindex(mostCurrent.activityBA,_cursor1.GetInt("TeamID")));
_serverteamid = _cursor1.GetInt("ServerTeamID");
// Only an Active value of 1 counts as active.
if (_cursor1.GetInt("Active")==1) { 
_playerisactive = anywheresoftware.b4a.keywords.Common.True;
 }else {
_playerisactive = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_originalname = "";
mostCurrent._txtname.setText(BA.ObjectToCharSequence(""));
_originalsurname = "";
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(""));
_originalbattinghand = "";
_newbattinghand = "";
_originalbowlinghand = "";
_newbowlinghand = "";
_originalbowlingaction = "";
_newbowlingaction = "";
_originaljerseynumber = BA.NumberToString(0);
_newjerseynumber = BA.NumberToString(0);
_originalteamid = (int) (0);
_newteamid = (int) (0);
_serverteamid = (int) (0);
 };
_cursor1.Close();
return "";
}
/**
 * Returns the player's position in list order under the current active filter, or 0 when the
 * player is not found; for example, with Adams, Brown and Clark listed, Brown gives 1.
 */
public static int  _getplayerindex(int _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_showonlyactiveplayers==anywheresoftware.b4a.keywords.Common.False) { 
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, Name, Surname From Player Order By Surname COLLATE NOCASE, Name COLLATE NOCASE")));
 }else {
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, Name, Surname From Player Where Active = 1 Order By Surname COLLATE NOCASE, Name COLLATE NOCASE")));
 };
{
final int step3 = 1;
final int limit3 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cursor1.setPosition(_i);
if (_playerid==_cursor1.GetInt("PlayerID")) { 
_cursor1.Close();
if (true) return _i;
 };
 }
};
if (true) return (int) (0);
return 0;
}
/**
 * Runs on every creation through initializeGlobals; it resets all mode flags and filters and
 * creates fresh wrappers for the layout and helpers.
 */
public static String  _globals() throws Exception{
_intresult = 0;
mostCurrent._btnaddplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsaveplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsurname = new anywheresoftware.b4a.objects.EditTextWrapper();
_selectedplayerid = (int) (0);
_addplayer = false;
_editplayer = false;
mostCurrent._spnbattinghand = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbowlingaction = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbowlinghand = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnjerseynumber = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnteam = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapteam = new Map();
mostCurrent._originalbattinghand = "";
_newbattinghand = "";
mostCurrent._originalbowlinghand = "";
_newbowlinghand = "";
mostCurrent._originalbowlingaction = "";
_newbowlingaction = "";
mostCurrent._originalteamid = (int) (0);
_newteamid = (int) (0);
mostCurrent._originalname = "";
_newname = "";
mostCurrent._originalsurname = "";
_newsurname = "";
mostCurrent._originaljerseynumber = "";
_newjerseynumber = "";
_noplayers = false;
_firstload = false;
_playerisactive = false;
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.False;
_mergingplayers = anywheresoftware.b4a.keywords.Common.False;
_mappingplayers = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers = new anywheresoftware.b4a.objects.ListViewWrapper();
_playerlistisdisplayed = false;
_mergeretainplayerid = 0;
_serverteamid = 0;
mostCurrent._j = new httpjob();
mostCurrent._maptop = new Map();
mostCurrent._objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
mostCurrent._mapimport = new Map();
mostCurrent._map1 = new Map();
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._orgplayerlist = new List();
mostCurrent._sv = new b4a.webcricket.searchview();
mostCurrent._theplayerslist = new List();
_searchoptionsopen = false;
mostCurrent._pnlsearchplayers = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Stores 1 in main._helpscrollpositionid before starting Help.
mostCurrent._main._helpscrollpositionid = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Help");
return "";
}
/**
 * Hides the panel and empties the search view's results.
 */
public static String  _hidesearchlist() throws Exception{
mostCurrent._pnlsearchplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sv._clearlist();
return "";
}
/**
 * Toggles the selected player's Active column from the loaded flag. The list is not re-queried
 * here, so a list filtered to active players still shows the player until the next _queryplayers.
 */
public static String  _inactive_click() throws Exception{
if (_selectedplayerid!=0) { 
if (_playerisactive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._sql1.ExecNonQuery("UPDATE Player SET Active = "+BA.NumberToString(0)+" WHERE PlayerID = "+BA.NumberToString(_selectedplayerid));
_playerisactive = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The player has been set to 'Inactive'"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._main._sql1.ExecNonQuery("UPDATE Player SET Active = "+BA.NumberToString(1)+" WHERE PlayerID = "+BA.NumberToString(_selectedplayerid));
_playerisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The player has been set to 'Active'"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select a player from the list"),BA.ObjectToCharSequence("Player Required"),processBA);
 };
return "";
}
/**
 * Position 0 is the prompt and 3 is "Unknown"; _gethandindex and the item-click handlers rely on
 * these positions.
 */
public static String  _initialisebattinghand() throws Exception{
mostCurrent._spnbattinghand.Clear();
mostCurrent._spnbattinghand.Add("Please select a Batting Hand");
mostCurrent._spnbattinghand.Add("Right");
mostCurrent._spnbattinghand.Add("Left");
mostCurrent._spnbattinghand.Add("Unknown");
mostCurrent._spnbattinghand.setSelectedIndex((int) (0));
return "";
}
/**
 * Position 0 is the prompt and 7 is "Unknown", matching _getbowlingactionindex.
 */
public static String  _initialisebowlingaction() throws Exception{
mostCurrent._spnbowlingaction.Clear();
mostCurrent._spnbowlingaction.Add("Please select a Bowling Action");
mostCurrent._spnbowlingaction.Add("Fast");
mostCurrent._spnbowlingaction.Add("Medium/Fast");
mostCurrent._spnbowlingaction.Add("Medium");
mostCurrent._spnbowlingaction.Add("Slow");
mostCurrent._spnbowlingaction.Add("Finger Spin");
mostCurrent._spnbowlingaction.Add("Wrist Spin");
mostCurrent._spnbowlingaction.Add("Unknown");
mostCurrent._spnbowlingaction.setSelectedIndex((int) (0));
return "";
}
public static String  _initialisebowlinghand() throws Exception{
mostCurrent._spnbowlinghand.Clear();
mostCurrent._spnbowlinghand.Add("Please select a Bowling Hand");
mostCurrent._spnbowlinghand.Add("Right");
mostCurrent._spnbowlinghand.Add("Left");
mostCurrent._spnbowlinghand.Add("Unknown");
mostCurrent._spnbowlinghand.setSelectedIndex((int) (0));
return "";
}
/**
 * Adds 1000 entries, "0" to "999", so each position equals its number.
 */
public static String  _initialisejerseynumber() throws Exception{
int _i = 0;
mostCurrent._spnjerseynumber.Clear();
{
final int step2 = 1;
final int limit2 = (int) (999);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._spnjerseynumber.Add(BA.NumberToString(_i));
 }
};
mostCurrent._spnjerseynumber.setSelectedIndex((int) (0));
return "";
}
/**
 * Resets only the new-side values. The jersey value is "0" rather than "", because it is written
 * unquoted into the SQL; the team id and the original values are not touched.
 */
public static String  _initialisevalues() throws Exception{
_newname = "";
_newsurname = "";
_newbattinghand = "";
_newbowlingaction = "";
_newbowlinghand = "";
_newjerseynumber = BA.NumberToString(0);
return "";
}
/**
 * Links the player just saved (_selectedplayerid) to the scorer's latest game with an empty role
 * and adds a PlayerStats row for innings 1, plus one for innings 2 in a double-innings game.
 */
public static String  _insertlinkedgameplayer() throws Exception{
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO LinkedGamePlayer (GameID, TeamID, PlayerID, Role) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(_newteamid)+","+BA.NumberToString(_selectedplayerid)+",'')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(_newteamid)+","+BA.NumberToString(_selectedplayerid)+","+BA.NumberToString(1)+")");
if (mostCurrent._main._doubleinningsgame==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO PlayerStats (GameID, TeamID, PlayerID, InningsID) Values ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(_newteamid)+","+BA.NumberToString(_selectedplayerid)+","+BA.NumberToString(2)+")");
 };
return "";
}
/**
 * Logs the job name. Only a successful OrgPlayers job is processed; a failure shows its error as a
 * toast. The job is released in every case.
 */
public static String  _jobdone(httpjob _j) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("663438850",_j._jobname,0);
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"OrgPlayers")) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("663438858",_j._getstring(),0);
_jobdownloadorgplayers(_j);
 break;
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("663438866",_j._errormessage,0);
 };
_j._release();
return "";
}
/**
 * Parses the reply as a JSON object and reads its "orgplayers" array. When the array is non-empty,
 * the list is replaced by server players, shown as "Surname, Name" with the team beneath and
 * ServerPlayerID as the item value, and mapping mode starts. An empty array changes nothing.
 */
public static String  _jobdownloadorgplayers(httpjob _j) throws Exception{
mostCurrent._mapimport.Initialize();
mostCurrent._mapimport.Clear();
mostCurrent._json.Initialize(_j._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
mostCurrent._orgplayerlist.Initialize();
mostCurrent._orgplayerlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mapimport.Get((Object)("orgplayers")));
if (mostCurrent._orgplayerlist.getSize()!=0) { 
mostCurrent._lstplayers.Clear();
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mappingplayers = anywheresoftware.b4a.keywords.Common.True;
_mergingplayers = anywheresoftware.b4a.keywords.Common.False;
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._orgplayerlist.getSize()-1);
// With a step of 1 the condition reduces to _i <= limit10.
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._orgplayerlist.Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("663504412",BA.ObjectToString(mostCurrent._map1.Get((Object)("Surname"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("663504413",BA.ObjectToString(mostCurrent._map1.Get((Object)("Name"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("663504414",BA.ObjectToString(mostCurrent._map1.Get((Object)("Team"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("663504415",BA.ObjectToString(mostCurrent._map1.Get((Object)("ServerPlayerID"))),0);
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._map1.Get((Object)("Surname")))+", "+BA.ObjectToString(mostCurrent._map1.Get((Object)("Name")))),BA.ObjectToCharSequence(mostCurrent._map1.Get((Object)("Team"))),mostCurrent._map1.Get((Object)("ServerPlayerID")));
 }
};
 };
return "";
}
public static void  _lstplayers_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstPlayers_ItemClick rsub = new ResumableSub_lstPlayers_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Mergingplayers takes precedence over mappingplayers; with neither set, the click just opens the
 * player.
 */
public static class ResumableSub_lstPlayers_ItemClick extends BA.ResumableSub {
public ResumableSub_lstPlayers_ItemClick(b4a.webcricket.players parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.webcricket.players parent;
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
if (true) break;

case 1:
this.state = 16;
if (parent._mergingplayers==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else if(parent._mappingplayers==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
// The message names the retained and the deleted players, looked up through
// modgeneral._getplayername.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to RETAIN the player "+parent.mostCurrent._modgeneral._getplayername(parent.mostCurrent.activityBA,parent._mergeretainplayerid)+" and DELETE the player "+parent.mostCurrent._modgeneral._getplayername(parent.mostCurrent.activityBA,(int)(BA.ObjectToNumber(_value)))+"?"),BA.ObjectToCharSequence("Merge Players?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Merges only on Yes. Either answer then leaves merge mode and shows the full list again, because
// _mergingplayers is cleared before _queryplayers runs.
parent._mergeplayers(parent._mergeretainplayerid,(int)(BA.ObjectToNumber(_value)));
 if (true) break;

case 7:
this.state = 16;
parent._mergingplayers = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._addplayer = anywheresoftware.b4a.keywords.Common.False;
parent._editplayer = anywheresoftware.b4a.keywords.Common.False;
parent._playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
parent._queryplayers();
parent._displaybuttonimages();
 if (true) break;

case 9:
this.state = 10;
// _position indexes _orgplayerlist directly because the list rows were added in the same order.
parent.mostCurrent._map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.mostCurrent._orgplayerlist.Get(_position));
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("You have selected to map '"+parent.mostCurrent._txtname.getText()+" "+parent.mostCurrent._txtsurname.getText()+"' with the server player '"+BA.ObjectToString(parent.mostCurrent._map1.Get((Object)("Name")))+" "+BA.ObjectToString(parent.mostCurrent._map1.Get((Object)("Surname")))+"'. Are you sure you would like to proceed?"),BA.ObjectToCharSequence("Map Players?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 10;
_result = (Integer) result[0];
if (true) break;

case 10:
this.state = 13;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Stores the ServerPlayerID taken from the clicked row's value, passed as a bound parameter.
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE Player SET ServerPlayerID = ? WHERE PlayerID = "+BA.NumberToString(parent._selectedplayerid),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The player has been successfully mapped!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = 16;
// Returns to the player form, whether or not the mapping was confirmed.
parent._mappingplayers = anywheresoftware.b4a.keywords.Common.False;
parent._playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsaveplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 16;
parent._openplayerinfo((int)(BA.ObjectToNumber(_value)));
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Needs a selected player and a mapped team. It downloads baseurl plus "/api/orgplayers/" plus the
 * server team id (for example 12 gives ".../api/orgplayers/12"); the reply arrives in _jobdone.
 */
public static String  _mapplayer_click() throws Exception{
if (_selectedplayerid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select the player you would like to map with the server"),BA.ObjectToCharSequence("Player Required"),processBA);
 }else {
if (_serverteamid!=0) { 
mostCurrent._j._initialize(processBA,"OrgPlayers",getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/orgplayers/"+BA.NumberToString(_serverteamid));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The team the player belongs to must first be mapped to the server before you can map the player"),BA.ObjectToCharSequence("Team Mapping Required"),processBA);
 };
 };
return "";
}
public static String  _mergeplayers(int _retainid,int _deleteid) throws Exception{
// Move every reference of the deleted player to the retained one, then delete it
mostCurrent._main._sql1.ExecNonQuery("UPDATE BreaksInPlay SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventLog SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventLog SET PlayerIDBowling = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBowling = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeCaught SET CatchingPlayerID = "+BA.NumberToString(_retainid)+" WHERE CatchingPlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeCaught SET PlayerOutID = "+BA.NumberToString(_retainid)+" WHERE PlayerOutID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRetired SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRetiredHistory SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRunOut SET FieldingPlayerID1 = "+BA.NumberToString(_retainid)+" WHERE FieldingPlayerID1 = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRunOut SET FieldingPlayerID2 = "+BA.NumberToString(_retainid)+" WHERE FieldingPlayerID2 = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRunOut SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeTimedOut SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE FOW SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET Captain = "+BA.NumberToString(_retainid)+" WHERE Captain = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET ViceCaptain = "+BA.NumberToString(_retainid)+" WHERE ViceCaptain = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET WicketKeeper = "+BA.NumberToString(_retainid)+" WHERE WicketKeeper = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET AwayCaptain = "+BA.NumberToString(_retainid)+" WHERE AwayCaptain = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET AwayViceCaptain = "+BA.NumberToString(_retainid)+" WHERE AwayViceCaptain = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET AwayWicketKeeper = "+BA.NumberToString(_retainid)+" WHERE AwayWicketKeeper = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET ManOfMatch = "+BA.NumberToString(_retainid)+" WHERE ManOfMatch = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE LinkedGamePlayer SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE LinkedPlayer SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE MatchEventLog SET PlayerIDBatting = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBatting = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE MatchEventLog SET PlayerIDBowling = "+BA.NumberToString(_retainid)+" WHERE PlayerIDBowling = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Partnerships SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverPlayerStats SET PlayerID = "+BA.NumberToString(_retainid)+" WHERE PlayerID = "+BA.NumberToString(_deleteid));
// Runs last, so the player row is removed only after all its references point to the kept player.
mostCurrent._main._sql1.ExecNonQuery("DELETE From Player WHERE PlayerID = "+BA.NumberToString(_deleteid));
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mergeretainplayerid = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The merge has been completed"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Needs an opened player, which becomes the one kept, and a chosen team, since index 0 is the
 * prompt. It then rebuilds the list view in merge mode with only the other players of team
 * _newteamid and asks which one to merge.
 */
public static String  _mergeplayers_click() throws Exception{
if (_mergeretainplayerid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select a player from this list that you would like to retain in the database"),BA.ObjectToCharSequence("Player Required"),processBA);
 }else {
if (mostCurrent._spnteam.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please ensure that the players you are merging both belong to the same team."),BA.ObjectToCharSequence("Select Team"),processBA);
 }else {
mostCurrent._lstplayers.Clear();
// The list view is detached so _populateplayerlist can add it again.
mostCurrent._lstplayers.RemoveView();
_mergingplayers = anywheresoftware.b4a.keywords.Common.True;
_queryplayers();
mostCurrent._btnaddplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
_populateplayerlist();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Select the player you would like to merge "+mostCurrent._modgeneral._getplayername(mostCurrent.activityBA,_mergeretainplayerid)+" with"),BA.ObjectToCharSequence("Merge Players"),processBA);
 };
 };
return "";
}
/**
 * Opens the player in view mode and also makes it the candidate to keep if a merge follows.
 */
public static String  _openplayerinfo(int _playerid) throws Exception{
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.False;
_selectedplayerid = _playerid;
_mergeretainplayerid = _playerid;
_getplayerdetails(_playerid);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_editplayer = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
return "";
}
/**
 * Gives the list a plain black background, then adds it at the top of the activity, full width and
 * as tall as the screen less the add button and 1% of the height. For example, 1000 px tall with
 * an 80 px button gives 1000 − (80 + 10) = 910.
 */
public static String  _populateplayerlist() throws Exception{
GradientDrawable _gdprimarycolour = null;
_gdprimarycolour = new GradientDrawable();
_gdprimarycolour.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(_gdprimarycolour.getObject()));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The list fills the screen above the add button
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._btnaddplayer.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))));
return "";
}
public static String  _process_globals() throws Exception{
_playerindex = new Object();
return "";
}
/**
 * Resets the mode to list and chooses one of three queries: all players, active players only, or
 * merge candidates. Each row becomes a list item whose value is its PlayerID, plus a search
 * string. With no rows it switches to add mode and resets the team choice.
 */
public static String  _queryplayers() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_editplayer = anywheresoftware.b4a.keywords.Common.False;
_addplayer = anywheresoftware.b4a.keywords.Common.False;
if (_mergingplayers==anywheresoftware.b4a.keywords.Common.False) { 
if (_showonlyactiveplayers==anywheresoftware.b4a.keywords.Common.False) { 
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, P.Name as Name, Surname, T.Name as Team, ServerPlayerID From Player P Left Join Team T ON P.CurrentTeamID = TeamID Order By Surname COLLATE NOCASE, Name COLLATE NOCASE ")));
 }else {
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, P.Name as Name, Surname, T.Name as Team, ServerPlayerID From Player P Left Join Team T ON P.CurrentTeamID = TeamID Where Active = 1 Order By Surname COLLATE NOCASE, Name COLLATE NOCASE ")));
 };
 }else {
// While merging only the other players of the same team are listed
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, P.Name as Name, Surname, T.Name as Team, ServerPlayerID From Player P Left Join Team T ON P.CurrentTeamID = TeamID Where CurrentTeamID = "+BA.NumberToString(_newteamid)+" And PlayerID <> "+BA.NumberToString(_mergeretainplayerid)+" Order By Surname COLLATE NOCASE, Name COLLATE NOCASE ")));
 };
mostCurrent._lstplayers.Clear();
mostCurrent._theplayerslist.Clear();
if (_cursor1.getRowCount()!=0) { 
{
final int step8 = 1;
final int limit8 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_cursor1.setPosition(_i);
String _servername = "";
String _playername = "";
// The server id is shown only when it is positive; for example ServerPlayerID 45 makes the second
// line "Tigers (ID: 45)".
if (_cursor1.GetInt("ServerPlayerID")>0) { 
_servername = " (ID: "+BA.NumberToString(_cursor1.GetInt("ServerPlayerID"))+")";
 };
_playername = " (ID: "+BA.NumberToString(_cursor1.GetInt("PlayerID"))+")";
mostCurrent._lstplayers.AddTwoLines2(BA.ObjectToCharSequence(_cursor1.GetString("Surname")+", "+_cursor1.GetString("Name")),BA.ObjectToCharSequence(_cursor1.GetString("Team")+_servername),_cursor1.GetInt("PlayerID"));
// Search entries end with the local player id, read back in sv_ItemClick
mostCurrent._theplayerslist.Add((Object)(_cursor1.GetString("Surname")+", "+_cursor1.GetString("Name")+" - "+_cursor1.GetString("Team")+_playername));
 }
};
_noplayers = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnsaveplayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cursor1.Close();
 }else {
_cursor1.Close();
_noplayers = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_newteamid = (int) (0);
mostCurrent._spnteam.setSelectedIndex((int) (0));
_addplayer = anywheresoftware.b4a.keywords.Common.True;
 };
_displaybuttonimages();
return "";
}
/**
 * Lists teams alphabetically without case, leaving out 'No Team', after a prompt mapped to 0, and
 * sets _newteamid to the first real team. Two teams with the same name share one map entry, so the
 * later TeamID wins.
 */
public static String  _queryteams() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE")));
mostCurrent._spnteam.Clear();
mostCurrent._mapteam.Clear();
mostCurrent._spnteam.Add("Please select a Team");
mostCurrent._mapteam.Put((Object)("Please select a Team"),(Object)(0));
if (_cursor1.getRowCount()!=0) { 
{
final int step6 = 1;
final int limit6 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_cursor1.setPosition(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("665142802",_cursor1.GetString("Name"),0);
mostCurrent._spnteam.Add(_cursor1.GetString("Name"));
mostCurrent._mapteam.Put((Object)(_cursor1.GetString("Name")),(Object)(_cursor1.GetInt("TeamID")));
if (_i==0) { 
_newteamid = _cursor1.GetInt("TeamID");
 };
 }
};
_cursor1.Close();
 };
return "";
}
/**
 * Hands the search strings to the search view and opens the search panel; _displaybuttonimages
 * then hides the buttons and list.
 */
public static String  _search_click() throws Exception{
_playerindex = mostCurrent._sv._setitems(mostCurrent._theplayerslist);
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.True;
_playerlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_showsearchlist();
_displaybuttonimages();
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Settings");
return "";
}
/**
 * Only turns the filter on; nothing in this file turns it off except the reset at the next
 * creation.
 */
public static String  _showactive_click() throws Exception{
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Only 'Active' players will now be displayed"),anywheresoftware.b4a.keywords.Common.False);
_queryplayers();
return "";
}
public static String  _showsearchlist() throws Exception{
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Brought to the front so the panel sits above the list view that was added later.
mostCurrent._pnlsearchplayers.BringToFront();
mostCurrent._pnlsearchplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _spnbattinghand_itemclick(int _position,Object _value) throws Exception{
// The prompt and "Unknown" are stored as an empty value
if (_position==0 || _position==3) { 
_newbattinghand = "";
 }else {
_newbattinghand = mostCurrent._spnbattinghand.getSelectedItem();
 };
_checktoenablesavebutton();
return "";
}
/**
 * The prompt (0) and "Unknown" (7) are stored as an empty value.
 */
public static String  _spnbowlingaction_itemclick(int _position,Object _value) throws Exception{
if (_position==0 || _position==7) { 
_newbowlingaction = "";
 }else {
_newbowlingaction = mostCurrent._spnbowlingaction.getSelectedItem();
 };
_checktoenablesavebutton();
return "";
}
/**
 * Same rule as the batting hand: positions 0 and 3 store an empty value.
 */
public static String  _spnbowlinghand_itemclick(int _position,Object _value) throws Exception{
if (_position==0 || _position==3) { 
_newbowlinghand = "";
 }else {
_newbowlinghand = mostCurrent._spnbowlinghand.getSelectedItem();
 };
_checktoenablesavebutton();
return "";
}
public static String  _spnjerseynumber_itemclick(int _position,Object _value) throws Exception{
// The position is the jersey number, because the spinner holds 0 to 999 in order.
_newjerseynumber = BA.NumberToString(_position);
_checktoenablesavebutton();
return "";
}
public static String  _spnteam_itemclick(int _position,Object _value) throws Exception{
// _value is the chosen label, turned into a TeamID through _mapteam; the prompt gives 0, which
// save rejects.
_newteamid = (int)(BA.ObjectToNumber(mostCurrent._mapteam.Get(_value)));
_checktoenablesavebutton();
return "";
}
public static String  _sv_itemclick(String _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("666060290",BA.NumberToString(_item.indexOf("ID:")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("666060291",BA.NumberToString(_item.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("666060292",_item.substring(_item.indexOf("ID:")+4,(int) (_item.length()-1)),0);
// Reads the player id from the trailing " (ID: n)"
_selectedplayerid = (int)(Double.parseDouble(_item.substring(_item.indexOf("ID:")+4,(int) (_item.length()-1))));
_hidesearchlist();
_openplayerinfo(_selectedplayerid);
return "";
}

/**
 * Has an empty body; the resumable subs receive dialog results through their WaitFor on
 * msgbox_result.
 */
public static void _msgbox_result (int Result) throws Exception {
}
public static String  _txtname_textchanged(String _old,String _new) throws Exception{
// Records the typed name so _checktoenablesavebutton can compare it with the loaded one.
_newname = _new;
_checktoenablesavebutton();
return "";
}
public static String  _txtsurname_textchanged(String _old,String _new) throws Exception{
// Same as the name field, for the surname.
_newsurname = _new;
_checktoenablesavebutton();
return "";
}
}
