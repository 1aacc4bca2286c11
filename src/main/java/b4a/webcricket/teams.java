/*
 * Runs an Android screen for listing, adding, editing, deleting and merging cricket teams in a
 * local SQLite database, and for viewing a team's players and linking more players to it. The
 * lifecycle methods pass Android callbacks to the B4A runtime in processBA as named events such as
 * activity_create, activity_resume and activity_keypress, which reach the static underscore
 * methods further down. The screen's mode lives in shared static flags (_teamlistisdisplayed,
 * _addteam, _editteam, _noteams, _mergingteams, _searchoptionsopen) and in the selected team and
 * org ids. _displaybuttonimages reads those flags to place and skin the two buttons, so the
 * handlers that change a mode call it afterwards. Confirmation dialogs run as resumable state
 * machines that stop at msgbox_result and carry on in a later state when the answer arrives.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class teams extends Activity implements B4AActivity{
	/**
	 * The live instance of this screen. onCreate and onResume set it, and a real pause clears it;
	 * the static handlers reach every view through it.
	 */
	public static teams mostCurrent;
	/**
	 * Makes sure WaitForLayout hands over to afterFirstLayout only once for each creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until activity_create has been raised once in this process, and is passed to it
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
/**
 * _addteam and _editteam say whether the form is creating a new team or changing an existing one;
 * when neither is set and the list is hidden, a team is being viewed.
 */
public static boolean _addteam = false;
public static boolean _editteam = false;
public static boolean _fromteam = false;
/**
 * Holds whatever _sv._setitems returned when the search list was filled.
 */
public static Object _index = null;
public static int _intresult = 0;
/**
 * Team id handed to the SyncServer screen by _mapteam_click; activity_resume reloads this team
 * when _fromteam is set.
 */
public static int _localdbteamid = 0;
/**
 * The team that is kept in a merge. Opening a team from the list sets it, and 0 means none has
 * been chosen.
 */
public static int _mergeretainteamid = 0;
public static boolean _mergingteams = false;
public static String _newteam = "";
public static int _newvenuedescriptionid = 0;
/**
 * Set by _queryteams when its query returns no rows. It forces the screen into add mode and makes
 * Back leave the screen.
 */
public static boolean _noteams = false;
/**
 * The _original* and _new* pairs hold the loaded and the edited name and venue id;
 * _checktoenablesavebutton compares them.
 */
public static String _originalteam = "";
public static int _originalvenuedescriptionid = 0;
public static boolean _searchoptionsopen = false;
/**
 * OrgID of the opened team. _createplayerlist uses it to limit the search list to players of teams
 * in the same org.
 */
public static int _selectedorgid = 0;
public static int _selectedteamid = 0;
/**
 * Once the menu sets this, it stays on until the next activity_create resets it.
 */
public static boolean _showonlyactiveplayers = false;
public static boolean _teamlistisdisplayed = false;
public Common __c = null;
public ButtonWrapper _btnaddteam = null;
public ButtonWrapper _btnsaveteam = null;
public SpinnerWrapper _spnvenuedescription = null;
public Map _mapvenuedescription = null;
public ListViewWrapper _lstplayers = null;
public Map _mapplayers = null;
public EditTextWrapper _txtteam = null;
public ListViewWrapper _lstteams = null;
/**
 * Search overlay hosted in _pnlsearchplayers. Its item clicks arrive as _sv_itemclick because it
 * is initialized with the event prefix "sv".
 */
public searchview _sv = null;
/**
 * Holds the text lines that feed the search overlay, in the form built by _createplayerlist.
 */
public List _theplayerslist = null;
public PanelWrapper _pnlsearchplayers = null;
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
public venues _venues = null;
public wormcharts _wormcharts = null;

	 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that handlers raised during creation act on this instance.
        mostCurrent = this;
        // The first creation in a process builds the process-wide BA and sets the device scale.
        // Later creations instead finish a leftover instance that was paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.teams");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (teams).");
				p.finish();
			}
		}
		// Stays paused until the layout has been measured; afterFirstLayout then unpauses.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
// Drops the weak link to the old activity's BA so nothing uses it before afterFirstLayout builds
// the new one.
processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Checks every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and starts afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity was paused before its first layout finished.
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
	 * Builds the activity-level BA and wrapper, runs the process globals and then the activity
	 * globals, and raises activity_create followed by activity_resume. On API 11 and later it then
	 * rebuilds the options menu so that items added during activity_create appear.
	 */
	private void afterFirstLayout() {
        // Stops here if a newer instance has replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.teams");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime objects are handed over through the SHELL and CREATE events
        // before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.teams", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first. _globals then creates the view wrappers that the layout
        // load in activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (teams) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can pause this instance or replace it; in that
		// case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (teams) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items in order, creating the list on first use. onCreateOptionsMenu turns them into
	 * real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						this.getClass().getMethod("getActionBar").invoke(this), true);
            }
            } catch (Exception e) {
			e.printStackTrace();
			}
            // A hook that returns true takes over building the menu completely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
                        // The 1 passed is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
                        // action bar when there is space.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, and a click raises it with "_click" added; for example
			// "MergeTeams" becomes mergeteams_click and runs _mergeteams_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; other items go through their own click listeners.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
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
			// The item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Handed to the search view so that its events are raised on this class.
     */
    public static Class<?> getObject() {
		return teams.class;
	}
    /**
     * Null means the handler lookup has not been made yet; after the first key press the result is
     * cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported as handled at once and the handler runs
			// afterwards from the message queue. If that handler returns false, HandleKeyDelayed
			// finishes the activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the handler right away, and its answer decides whether the
				// default handling still runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result, from a handler that returned nothing, counts as consuming the key.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress. A true or null result consumes the key. A false result for
		 * Back finishes the activity; for example, _activity_keypress returns false for Back when
		 * no teams exist, so the screen closes. A false result for any other key returns false.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the rest when creation never finished (_activity is still null) or when a newer
        // instance has become current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (teams) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (teams) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance is marked paused and mostCurrent is cleared, so
        // static handlers stop touching its views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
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
        // During first creation afterFirstLayout raises the resume event itself, so the message is
        // posted only after creation has finished.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the instance that resumed, so a stale message cannot resume an
     * instance that has since been replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            teams current = mostCurrent;
			// Drops the message if the activity is gone or another instance has become current
			// since it was posted.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (teams) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The hook receives the request and result codes but not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the globals event, which runs _globals to create fresh view wrappers and reset the
     * activity-level flags.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event for each permission, with a flag that is true
        // when its grant result equals PackageManager.PERMISSION_GRANTED (0).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the main module's process initializer through reflection. Any failure is rethrown
 * unchecked, which aborts activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the "Teams" layout and opens the database if needed. The maps and the player list are
 * initialized before the queries fill them. _queryteams sets _noteams, which the block below then
 * reads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Teams",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Teams"));
// The last argument is false, so the database file is not created. cricketdb.db must already exist
// in the safe external directory.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._mapvenuedescription.Initialize();
mostCurrent._mapplayers.Initialize();
mostCurrent._theplayerslist.Initialize();
// _queryteams fills the team list and _queryvenuedescription fills the spinner. _populateteamlist
// then places the list view on screen.
_queryteams();
_queryvenuedescription();
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_populateteamlist();
_selectedteamid = (int) (0);
_mergeretainteamid = (int) (0);
_selectedorgid = (int) (0);
// With no teams, the list is hidden and the empty form opens in add mode.
if (_noteams) { 
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.False);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.True;
_editteam = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
 };
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.False;
// Help is added once with an icon on the action bar and again at 449 as a plain entry; both raise
// help_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
// These event names reach _showactive_click, _mapteam_click, _mergeteams_click and
// _settings_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Only Show Active Players"),"ShowActive");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Map Team with Server"),"MapTeam");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Merge Teams"),"MergeTeams");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
return "";
}
/**
 * Returning true keeps the screen open; returning false lets Back finish it. Back exits when there
 * are no teams. It closes the search overlay when that is open. It returns from a team's details
 * or the add form to the team list. From the team list it clears the selection and exits.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_noteams==anywheresoftware.b4a.keywords.Common.True) { 
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_searchoptionsopen==anywheresoftware.b4a.keywords.Common.True) { 
_hidesearchlist();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (_teamlistisdisplayed==anywheresoftware.b4a.keywords.Common.False) { 
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addteam = anywheresoftware.b4a.keywords.Common.False;
_editteam = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
 }
;
 };
// Non-Back keys and the team-list case end here, so Back finishes the activity and other keys get
// their default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reopens the database if needed. If the search overlay was open it is shown again; otherwise the
 * buttons and players list are refreshed. After a return from SyncServer, the teams and the mapped
 * team's details are reloaded, and the handoff id is cleared.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);};
if (_searchoptionsopen==anywheresoftware.b4a.keywords.Common.True) { 
_showsearchlist();
 }else {
_displaybuttonimages();
_queryplayers();
if (_fromteam==anywheresoftware.b4a.keywords.Common.True) { 
_fromteam = anywheresoftware.b4a.keywords.Common.False;
_queryteams();
// _queryteams puts the screen back into list mode, and its _displaybuttonimages call clears
// _selectedteamid. _getteamdetails then reloads the name, venue and org from _localdbteamid.
_getteamdetails(_localdbteamid);
_localdbteamid = (int) (0);
 };
 };
return "";
}
/**
 * The same button is Add in list mode and Cancel in every other mode. In list mode with no team
 * selected it opens an empty add form. Otherwise it returns to the list, or finishes the activity
 * when there are no teams to show.
 */
public static String  _btnaddteam_click() throws Exception{
_mergeretainteamid = (int) (0);
if ((_addteam==anywheresoftware.b4a.keywords.Common.False && _editteam==anywheresoftware.b4a.keywords.Common.False && _teamlistisdisplayed==anywheresoftware.b4a.keywords.Common.True)) { 
if (_selectedteamid==0) { 
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.False);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._txtteam.setText(BA.ObjectToCharSequence(""));
mostCurrent._newteam = "";
_newvenuedescriptionid = (int) (0);
// Index 0 is the "Please select a Name" entry that _queryvenuedescription maps to venue id 0.
mostCurrent._spnvenuedescription.setSelectedIndex((int) (0));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_displaybuttonimages();
mostCurrent._btnsaveteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtteam.RequestFocus();
 };
 }else {
_selectedteamid = (int) (0);
if (_noteams==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addteam = anywheresoftware.b4a.keywords.Common.False;
_editteam = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._activity.Finish();
 };
_displaybuttonimages();
 };
return "";
}
/**
 * The second button saves while adding or editing and deletes while a team is only being viewed;
 * _displaybuttonimages gives it the matching image.
 */
public static String  _btnsaveteam_click() throws Exception{
if (_addteam==anywheresoftware.b4a.keywords.Common.True || _editteam==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._txtteam.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Team Name"),BA.ObjectToCharSequence("Missing Name"),processBA);
 }else {
if (_addteam==anywheresoftware.b4a.keywords.Common.True) { 
// Only adds go through the duplicate-name check.
if (_checkifteamexists()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Team already exists in the database. Please enter a different team name"),BA.ObjectToCharSequence("Duplicate Team Name"),processBA);
if (true) return "";
 };
// Single quotes are doubled so the name stays inside the SQL literal; for example O'Neil is
// written as 'O''Neil'. DateModified is DateTime.Date of the current time.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO Team(Name, VenueDescriptionID, DateModified) Values ('"+mostCurrent._txtteam.getText().trim().replace("'","''")+"',"+BA.NumberToString(_newvenuedescriptionid)+",'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"')");
_queryteams();
// Takes the highest TeamID as the team just inserted and stores it in _selectedteamid.
_getlatestteamid();
 }else {
mostCurrent._main._sql1.ExecNonQuery("UPDATE Team SET Name = '"+mostCurrent._txtteam.getText().trim().replace("'","''")+"', VenueDescriptionID = "+BA.NumberToString(_newvenuedescriptionid)+", DateModified = '"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE TeamID = "+BA.NumberToString(_selectedteamid));
_queryteams();
 };
// The venue spinner is rebuilt, and the form is put back into list mode below.
_queryvenuedescription();
mostCurrent._btnaddteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_addteam = anywheresoftware.b4a.keywords.Common.False;
_editteam = anywheresoftware.b4a.keywords.Common.False;
_noteams = anywheresoftware.b4a.keywords.Common.False;
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_displaybuttonimages();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The team has been saved"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Deletion goes ahead only when no player has this team as CurrentTeamID and no game uses it as
// home or away team.
if (_checkiflinkedteam()==anywheresoftware.b4a.keywords.Common.False) { 
_deleteteam();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Team has players linked to it or is linked to a game and cannot be deleted"),BA.ObjectToCharSequence("Cannot Delete Team"),processBA);
 };
 };
return "";
}
/**
 * Returns true as soon as any Player row has this team as its current team, or any Game row has it
 * as home or away team; otherwise it returns false.
 */
public static boolean  _checkiflinkedteam() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Player WHERE CurrentTeamID = "+BA.NumberToString(_selectedteamid))));
if (_cur.getRowCount()==0) { 
 }else {
_cur.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
_cur.Close();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Game WHERE HomeTeamID = "+BA.NumberToString(_selectedteamid)+" OR AwayTeamID = "+BA.NumberToString(_selectedteamid))));
if (_cur.getRowCount()==0) { 
 }else {
_cur.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
_cur.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Matches the trimmed name exactly, with quotes doubled. SQLite's default text comparison is
 * case-sensitive, so "tigers" and "Tigers" count as different names.
 */
public static boolean  _checkifteamexists() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select * From Team WHERE Name = '"+mostCurrent._txtteam.getText().trim().replace("'","''")+"'")));
if (_cur.getRowCount()==0) { 
_cur.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_cur.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Runs after each name edit and each venue pick. When teams exist and the form is not adding, any
 * difference from the loaded values switches to edit mode; for example, changing "Tigers" to
 * "Tigers XI" enables Save. When no teams exist it forces add mode. Changing a value back to the
 * loaded one does not leave edit mode.
 */
public static String  _checktoenablesavebutton() throws Exception{
if (_noteams==anywheresoftware.b4a.keywords.Common.False) { 
if (_addteam==anywheresoftware.b4a.keywords.Common.False) { 
if (_originalteam.equals(_newteam)==anywheresoftware.b4a.keywords.Common.False || _originalvenuedescriptionid!=_newvenuedescriptionid) { 
mostCurrent._btnsaveteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_editteam = anywheresoftware.b4a.keywords.Common.True;
_addteam = anywheresoftware.b4a.keywords.Common.False;
 };
_displaybuttonimages();
 };
 }else {
_addteam = anywheresoftware.b4a.keywords.Common.True;
_displaybuttonimages();
mostCurrent._btnsaveteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds one line per player whose current team belongs to _selectedorgid, sorted by surname and
 * then name, ignoring case. An example line is "Smith, John - Tigers (ID: 42)". The ID suffix
 * appears only when ServerPlayerID is greater than 0, and _sv_itemclick reads it back from that
 * suffix.
 */
public static String  _createplayerlist() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _x = 0;
String _idtext = "";
mostCurrent._theplayerslist.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select Surname, P.Name, ServerPlayerID, T.Name as Team from Player P Inner Join Team T on P.CurrentTeamID = T.TeamID Where T.OrgID = "+BA.NumberToString(_selectedorgid)+" order by P.Surname collate nocase, P.Name collate nocase")));
{
final int step3 = 1;
final int limit3 = (int) (_cur.getRowCount()-1);
// With a fixed step of 1, x runs from 0 to rowCount-1; for zero rows the limit is -1 and the body
// never runs.
for (_x = (int) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3))) {
_cur.setPosition(_x);
_idtext = "";
if (_cur.GetInt("ServerPlayerID")>0) { 
_idtext = " (ID: "+BA.NumberToString(_cur.GetInt("ServerPlayerID"))+")";
 }else {
_idtext = "";
 };
mostCurrent._theplayerslist.Add(_cur.GetString("Surname")+", "+_cur.GetString("Name")+" - "+_cur.GetString("Team")+_idtext);
 }
};
_cur.Close();
return "";
}
/**
 * Starts the state machine at once. It runs until the dialog opens, and the dialog's msgbox_result
 * resumes it later.
 */
public static void  _deleteteam() throws Exception{
ResumableSub_DeleteTeam rsub = new ResumableSub_DeleteTeam(null);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state before it breaks, so the loop walks the states in order. State 15
 * is the point where the dialog answer comes back; -1 ends the sub.
 */
public static class ResumableSub_DeleteTeam extends BA.ResumableSub {
public ResumableSub_DeleteTeam(b4a.webcricket.teams parent) {
this.parent = parent;
}
b4a.webcricket.teams parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 14;
// With no team selected it jumps straight to state 14 and ends without a dialog.
if (_selectedteamid!=0) { 
state = 3;
}if (true) break;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to delete the team '"+mostCurrent._txtteam.getText()+"'?"),BA.ObjectToCharSequence("Delete Team?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor registers this sub for msgbox_result. Returning here ends the current run, and the next
// resume enters state 15 with the answer in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 13;
// Any answer other than Yes skips the delete and the refresh.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Team WHERE TeamID = "+BA.NumberToString(_selectedteamid));
mostCurrent._txtteam.setText(BA.ObjectToCharSequence(""));
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
// If this was the last team, _queryteams sets _noteams, and state 7 reads it to choose add mode or
// the list.
_queryteams();
_editteam = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The team has been deleted"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 12;
// parent is null, but _noteams is static, so Java reads the class field and ignores the null
// reference.
if (parent._noteams==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.False);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 11:
this.state = 12;
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addteam = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 12:
this.state = 13;
_displaybuttonimages();
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Places and skins the two buttons for the current mode. PerY(100) < PerX(100) means the screen is
 * wider than it is tall. In list mode the add button sits at 36% of the width in landscape or 26%
 * in portrait, which is 260 px on a 1000 px wide portrait screen. In other modes it lines up with
 * the save button's top.
 */
public static String  _displaybuttonimages() throws Exception{
if (_teamlistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnaddteam.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA));
 }else {
mostCurrent._btnaddteam.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA));
 };
 }else {
mostCurrent._btnaddteam.setTop(mostCurrent._btnsaveteam.getTop());
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnaddteam.setLeft(mostCurrent._txtteam.getLeft());
 }else {
mostCurrent._btnaddteam.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
 };
 };
// No teams forces add mode with Cancel and Save images and clears the selection.
if (_noteams==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.False);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.True;
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
mostCurrent._txtteam.RequestFocus();
mostCurrent._btnaddteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 }else 
if (_editteam==anywheresoftware.b4a.keywords.Common.True || _addteam==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 }else {
// In list mode Save is hidden, the selection is cleared and the add button is pinned to the bottom
// edge; for example, a 1920 px screen with a 150 px button gives a top of 1770.
if (_teamlistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddteam.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnaddteam.getHeight()));
mostCurrent._btnaddteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_add.png").getObject()));
 }else {
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsaveteam.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_delete.png").getObject()));
 };
 };
return "";
}
/**
 * Orders by TeamID descending and takes the first row; with no rows, _selectedteamid keeps its
 * value.
 */
public static String  _getlatestteamid() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID From Team Order By TeamID Desc")));
if (_cur.getRowCount()==0) { 
 }else {
_cur.setPosition((int) (0));
_selectedteamid = _cur.GetInt("TeamID");
_cur.Close();
 };
return "";
}
/**
 * Loads name, venue and OrgID, and sets both the original and the new values so no change shows
 * until the user edits. The left join still finds a team whose venue id has no VenueDescription
 * row. An unknown id clears every field.
 */
public static String  _getteamdetails(int _teamid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select T.TeamID, T.Name, VD.VenueDescriptionID, OrgID From Team T Left Join VenueDescription VD On T.VenueDescriptionID = VD.VenueDescriptionID Where TeamID = "+BA.NumberToString(_teamid))));
if (_cur.getRowCount()==0) { 
_originalvenuedescriptionid = (int) (0);
_newvenuedescriptionid = (int) (0);
_selectedorgid = (int) (0);
mostCurrent._originalteam = "";
mostCurrent._newteam = "";
mostCurrent._txtteam.setText(BA.ObjectToCharSequence(""));
 }else {
_cur.setPosition((int) (0));
_originalvenuedescriptionid = _cur.GetInt("VenueDescriptionID");
_newvenuedescriptionid = _cur.GetInt("VenueDescriptionID");
// The spinner index for the venue id comes from the general module's lookup.
mostCurrent._spnvenuedescription.setSelectedIndex(mostCurrent._modgeneral._getvenuedescriptionindex(mostCurrent.activityBA,_cur.GetInt("VenueDescriptionID")));
mostCurrent._originalteam = _cur.GetString("Name");
mostCurrent._newteam = _cur.GetString("Name");
mostCurrent._txtteam.setText(BA.ObjectToCharSequence(_cur.GetString("Name")));
_selectedorgid = _cur.GetInt("OrgID");
 };
_cur.Close();
return "";
}
/**
 * Returns the team's position in the name-sorted list that leaves out 'No Team'. For example, with
 * A(5), B(2) and C(9), team 9 gives 2. An id that is not found also gives 0, the same as the first
 * entry.
 */
public static int  _getteamindex(int _teamid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE")));
{
final int step3 = 1;
final int limit3 = (int) ((_cur.getRowCount()-1));
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_cur.setPosition(_i);
if (_cur.GetInt("TeamID")==_teamid) { 
_cur.Close();
if (true) return _i;
 };
 }
};
if (true) return (int) (0);
return 0;
}
/**
 * Runs at every creation through the globals event. It creates fresh view wrappers for the layout
 * load to fill and resets the activity flags, while _fromteam and _localdbteamid, being process
 * globals, keep their values.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaddteam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsaveteam = new anywheresoftware.b4a.objects.ButtonWrapper();
_selectedteamid = (int) (0);
_selectedorgid = (int) (0);
_addteam = anywheresoftware.b4a.keywords.Common.False;
_editteam = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnvenuedescription = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapvenuedescription = new anywheresoftware.b4a.objects.collections.Map();
_originalvenuedescriptionid = 0;
_newvenuedescriptionid = 0;
mostCurrent._originalteam = "";
mostCurrent._newteam = "";
mostCurrent._lstplayers = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._mapplayers = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._txtteam = new anywheresoftware.b4a.objects.EditTextWrapper();
_intresult = 0;
_noteams = anywheresoftware.b4a.keywords.Common.False;
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.False;
_mergingteams = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstteams = new anywheresoftware.b4a.objects.ListViewWrapper();
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_mergeretainteamid = (int) (0);
mostCurrent._sv = new b4a.webcricket.searchview();
mostCurrent._theplayerslist = new anywheresoftware.b4a.objects.collections.List();
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlsearchplayers = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Tells the Help screen to open at scroll position 1 before starting it.
mostCurrent._main._helpscrollpositionid = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Help"));
return "";
}
public static String  _hidesearchlist() throws Exception{
// The players are queried again first so that a player just linked shows up, and then the overlay
// is hidden and its items cleared.
_queryplayers();
mostCurrent._pnlsearchplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sv._clearlist();
return "";
}
/**
 * Row 0 is the search prompt, whose value is 0, and opens the overlay. Every other row carries a
 * PlayerID, which is passed through main._editplayerid to the Players screen.
 */
public static String  _lstplayers_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showsearchlist();
 }else {
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._editplayerid = (int) (BA.ObjectToNumber(_value));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Players"));
 };
return "";
}
/**
 * In merge mode it asks whether to merge the clicked team into the retained one. Otherwise it
 * opens the clicked team's details, players and search overlay.
 */
public static void  _lstteams_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstTeams_ItemClick rsub = new ResumableSub_lstTeams_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_lstTeams_ItemClick extends BA.ResumableSub {
public ResumableSub_lstTeams_ItemClick(b4a.webcricket.teams parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.webcricket.teams parent;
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
state = 1;
if (true) break;

case 1:
state = 10;
if (_mergingteams==anywheresoftware.b4a.keywords.Common.True) { 
state = 3;
}else {
state = 9;
}if (true) break;

case 3:
state = 4;
// _value is the TeamID stored with the row by _queryteams.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to RETAIN the team "+mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,_mergeretainteamid)+" and DELETE the team "+mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_value)))+"?"),BA.ObjectToCharSequence("Merge Teams?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_mergeteams(_mergeretainteamid,(int)(BA.ObjectToNumber(_value)));
 if (true) break;

// Runs after both Yes and No, so merge mode always ends and the normal list returns.
case 7:
this.state = 10;
;
_mergingteams = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
_addteam = anywheresoftware.b4a.keywords.Common.False;
_editteam = anywheresoftware.b4a.keywords.Common.False;
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_queryteams();
_displaybuttonimages();
 if (true) break;

case 9:
this.state = 10;
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
// The opened team also becomes the merge's retained team, so Merge Teams works right after opening
// it.
_selectedteamid = (int) (BA.ObjectToNumber(_value));
_mergeretainteamid = (int) (BA.ObjectToNumber(_value));
_getteamdetails(_selectedteamid);
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_queryplayers();
_editteam = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
// The search view is initialized again each time a team opens, with this class as the event
// target, and is sized to fill the panel.
mostCurrent._sv._initialize(mostCurrent.activityBA,teams.getObject(),"sv");
mostCurrent._sv._addtoparent(mostCurrent._pnlsearchplayers,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The list is built after _getteamdetails because it filters by the _selectedorgid loaded there.
_createplayerlist();
_index = (Object)(mostCurrent._sv._setitems(mostCurrent._theplayerslist));
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}
public static String  _mapteam_click() throws Exception{
if (_selectedteamid!=0) { 
// The team id reaches SyncServer through these static fields; activity_resume reads _fromteam when
// the screen comes back.
_fromteam = anywheresoftware.b4a.keywords.Common.True;
_localdbteamid = _selectedteamid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("SyncServer"));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select the team you would like to map with the server"),BA.ObjectToCharSequence("Team Required"),processBA);
 };
return "";
}
/**
 * Moves every listed team-id column from the deleted team to the retained one and only then
 * deletes the team row. For example, with retain 4 and delete 7, Game rows with HomeTeamID 7
 * become 4. Players move too, so the deleted team has no players left.
 */
public static String  _mergeteams(int _retainteamid,int _deleteteamid) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE BreaksInPlay SET BattingTeamID = "+BA.NumberToString(_retainteamid)+" WHERE BattingTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventLog SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventLog SET BowlingTeamID = "+BA.NumberToString(_retainteamid)+" WHERE BowlingTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeCaught SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeOtherRuns SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRetired SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRetiredHistory SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeRunOut SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE EventTypeTimedOut SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Extras SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE FOW SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET HomeTeamID = "+BA.NumberToString(_retainteamid)+" WHERE HomeTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET AwayTeamID = "+BA.NumberToString(_retainteamid)+" WHERE AwayTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET WinningTossTeamID = "+BA.NumberToString(_retainteamid)+" WHERE WinningTossTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET FirstBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE FirstBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET SecondBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE SecondBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET WinningTeamID = "+BA.NumberToString(_retainteamid)+" WHERE WinningTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET HomeTeamID = "+BA.NumberToString(_retainteamid)+" WHERE HomeTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET AwayTeamID = "+BA.NumberToString(_retainteamid)+" WHERE AwayTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET WinningTossTeamID = "+BA.NumberToString(_retainteamid)+" WHERE WinningTossTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET FirstBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE FirstBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE GameDoubleInnings SET SecondBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE SecondBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE LinkedGamePlayer SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE LinkedPlayer SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE MatchEventLog SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE MatchEventLog SET BowlingTeamID = "+BA.NumberToString(_retainteamid)+" WHERE BowlingTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Notes SET BattingTeamID = "+BA.NumberToString(_retainteamid)+" WHERE BattingTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Partnerships SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE Player SET CurrentTeamID = "+BA.NumberToString(_retainteamid)+" WHERE CurrentTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverGame SET WinningTossTeamID = "+BA.NumberToString(_retainteamid)+" WHERE WinningTossTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverGame SET FirstBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE FirstBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverGame SET SecondBatTeamID = "+BA.NumberToString(_retainteamid)+" WHERE SecondBatTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverGame SET WinningTeamID = "+BA.NumberToString(_retainteamid)+" WHERE WinningTeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE SuperOverPlayerStats SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
mostCurrent._main._sql1.ExecNonQuery("UPDATE TeamStats SET TeamID = "+BA.NumberToString(_retainteamid)+" WHERE TeamID = "+BA.NumberToString(_deleteteamid));
// The row goes last, after every listed column has been moved away from this id.
mostCurrent._main._sql1.ExecNonQuery("DELETE From Team WHERE TeamID = "+BA.NumberToString(_deleteteamid));
// Shows again the add button that _mergeteams_click hid.
mostCurrent._btnaddteam.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mergeretainteamid = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The merge has been completed"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Needs a retained team, which opening a team from the list sets. _mergingteams is set before
 * _queryteams so the query lists every team except the retained one, and the list view is then
 * placed again.
 */
public static String  _mergeteams_click() throws Exception{
if (_mergeretainteamid!=0) { 
mostCurrent._lstteams.Clear();
mostCurrent._lstteams.RemoveView();
_mergingteams = anywheresoftware.b4a.keywords.Common.True;
_queryteams();
mostCurrent._btnaddteam.setVisible(anywheresoftware.b4a.keywords.Common.False);
_populateteamlist();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Select the team you would like to merge "+mostCurrent._modgeneral._getteamname(mostCurrent.activityBA,_mergeretainteamid)+" with"),BA.ObjectToCharSequence("Merge Teams"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select the team you would like to retain in the merge"),BA.ObjectToCharSequence("Team Required"),processBA);
 };
return "";
}
/**
 * Gives the list a plain black background (both gradient colours are black) and places it below
 * the Save button with a 1% gap. For example, a 2000 px screen with Save at top 300 and height 100
 * gives top 420 and height 1580.
 */
public static String  _populateplayerlist() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),(int) (0),(int) (mostCurrent._btnsaveteam.getTop()+mostCurrent._btnsaveteam.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._btnsaveteam.getTop()+mostCurrent._btnsaveteam.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))));
return "";
}
public static String  _populateteamlist() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
// Removed first because Android refuses to add a view that already has a parent.
mostCurrent._lstteams.RemoveView();
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstteams.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
mostCurrent._lstteams.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstteams.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddteam.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnaddteam.getHeight()));
// The list fills the width, and its height is the screen height minus the add button and a 1% gap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstteams.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._btnaddteam.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))));
return "";
}
/**
 * Runs once per process, so these values survive activity recreation.
 */
public static String  _process_globals() throws Exception{
_fromteam = anywheresoftware.b4a.keywords.Common.False;
_localdbteamid = 0;
_index = new Object();
return "";
}
/**
 * Lists the selected team's players, sorted by surname and then name, with the search prompt as
 * row 0. Only active players are listed when the menu option is on. A team with no players gets a
 * hidden list, so the search prompt cannot be reached from it.
 */
public static String  _queryplayers() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _x = 0;
String _idtext = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstplayers.RemoveView();
if (_showonlyactiveplayers==anywheresoftware.b4a.keywords.Common.False) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, Name, Surname, ServerPlayerID From Player Where CurrentTeamID = "+BA.NumberToString(_selectedteamid)+" Order By Surname COLLATE NOCASE, Name COLLATE NOCASE")));
 }else {
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select PlayerID, Name, Surname, ServerPlayerID From Player Where Active = 1 And CurrentTeamID = "+BA.NumberToString(_selectedteamid)+" Order By Surname COLLATE NOCASE, Name COLLATE NOCASE")));
 };
if (_cur.getRowCount()!=0) { 
mostCurrent._lstplayers.Clear();
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence("Click here to search & link a player"),(Object)(0));
{
final int step6 = 1;
final int limit6 = (int) (_cur.getRowCount()-1);
for (_x = (int) (0); (step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6); _x = ((int)(0 + _x + step6))) {
_cur.setPosition(_x);
_idtext = "";
if (_cur.GetInt("ServerPlayerID")>0) { 
_idtext = " (ID: "+BA.NumberToString(_cur.GetInt("ServerPlayerID"))+")";
 }else {
_idtext = "";
 };
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("Surname")+", "+_cur.GetString("Name")+_idtext),(Object)(_cur.GetInt("PlayerID")));
 }
};
_populateplayerlist();
 }else {
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
return "";
}
public static String  _queryteams() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _x = 0;
String _idtext = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_editteam = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.False;
// Merging takes the third branch whatever the scorer flag is. Coming from the scorer shows just
// that one team. The normal list leaves out 'No Team'.
if (_mergingteams==anywheresoftware.b4a.keywords.Common.False && mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.False) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name, ServerTeamID From Team Where Name <> 'No Team' Order By Name COLLATE NOCASE")));
 }else 
if (_mergingteams==anywheresoftware.b4a.keywords.Common.False && mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.True) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name, ServerTeamID From Team Where TeamID = "+BA.NumberToString(mostCurrent._scorer._fromscorerteamid))));
 }else 
if (_mergingteams==anywheresoftware.b4a.keywords.Common.True) { 
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select TeamID, Name, ServerTeamID From Team Where TeamID <> "+BA.NumberToString(_mergeretainteamid)+" Order By Name COLLATE NOCASE")));
 };
mostCurrent._lstteams.Clear();
if (_cur.getRowCount()!=0) { 
{
final int step7 = 1;
final int limit7 = (int) (_cur.getRowCount()-1);
for (_x = (int) (0); (step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7); _x = ((int)(0 + _x + step7))) {
_cur.setPosition(_x);
_idtext = "";
// A positive server id is added to the label, for example "Tigers (ID: 12)"; the row's value is
// the local TeamID.
if (_cur.GetInt("ServerTeamID")>0) { 
_idtext = " (ID: "+BA.NumberToString(_cur.GetInt("ServerTeamID"))+")";
 }else {
_idtext = "";
 };
mostCurrent._lstteams.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("Name")+_idtext),(Object)(_cur.GetInt("TeamID")));
 }
};
_noteams = anywheresoftware.b4a.keywords.Common.False;
// With teams present Save is enabled; with none, _noteams below switches the screen to add mode.
mostCurrent._btnsaveteam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cur.Close();
 }else {
_cur.Close();
_noteams = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_teamlistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addteam = anywheresoftware.b4a.keywords.Common.True;
 };
_displaybuttonimages();
return "";
}
/**
 * Fills the spinner and a description-to-id map together, with the placeholder at index 0 mapped
 * to 0 and the rest sorted ignoring case. Because the map is keyed by text, two venues with the
 * same description end up with the id of the later one.
 */
public static String  _queryvenuedescription() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _x = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription Order By Description COLLATE NOCASE")));
mostCurrent._spnvenuedescription.Clear();
mostCurrent._mapvenuedescription.Clear();
mostCurrent._spnvenuedescription.Add("Please select a Name");
mostCurrent._mapvenuedescription.Put((Object)("Please select a Name"),(Object)(0));
if (_cur.getRowCount()!=0) { 
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_x = (int) (0); (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4))) {
_cur.setPosition(_x);
mostCurrent._spnvenuedescription.Add(_cur.GetString("Description"));
mostCurrent._mapvenuedescription.Put((Object)(_cur.GetString("Description")),(Object)(_cur.GetInt("VenueDescriptionID")));
 }
};
_cur.Close();
 }else {
_cur.Close();
 };
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
public static String  _showactive_click() throws Exception{
if (_selectedteamid!=0) { 
// A one-way switch: nothing here turns it off, and only the next activity_create resets it.
_showonlyactiveplayers = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Only 'Active' players will now be displayed"),anywheresoftware.b4a.keywords.Common.False);
_queryplayers();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please first select a team from the list"),BA.ObjectToCharSequence("Team Required"),processBA);
 };
return "";
}
public static String  _showsearchlist() throws Exception{
// Save and Add are hidden while the overlay is up, and the flag makes Back close the overlay.
mostCurrent._pnlsearchplayers.BringToFront();
mostCurrent._btnaddteam.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsaveteam.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlsearchplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_searchoptionsopen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _spnvenuedescription_itemclick(int _position,Object _value) throws Exception{
// The spinner passes the shown text, which the map turns into the venue id; the placeholder gives
// 0.
_newvenuedescriptionid = (int) (BA.ObjectToNumber(mostCurrent._mapvenuedescription.Get(_value)));
_checktoenablesavebutton();
return "";
}
/**
 * Asks whether to link the chosen player to the team in the form, and on Yes moves that player to
 * _selectedteamid by server id. _value is a line built by _createplayerlist.
 */
public static void  _sv_itemclick(String _value) throws Exception{
ResumableSub_sv_ItemClick rsub = new ResumableSub_sv_ItemClick(null,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_sv_ItemClick extends BA.ResumableSub {
public ResumableSub_sv_ItemClick(b4a.webcricket.teams parent,String _value) {
this.parent = parent;
this._value = _value;
}
b4a.webcricket.teams parent;
String _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Link "+_value+" to "+mostCurrent._txtteam.getText()+"?"),BA.ObjectToCharSequence("Link Player?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3: {
this.state = 4;
// the server player ID is the number inside the trailing " (ID: n)" of the item text
int idStart = _value.lastIndexOf("ID:");
if (idStart >= 0) {
// For "Smith, John - Tigers (ID: 42)", idStart+4 skips "ID: " and length-1 drops ")", which leaves
// "42" as the bound parameter. A line without the suffix updates nothing, but the overlay still
// closes.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Player SET CurrentTeamID = "+BA.NumberToString(_selectedteamid)+" WHERE ServerPlayerID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_value.substring(idStart+4,_value.length()-1))}));
}
_hidesearchlist();
 if (true) break;
}

case 4:
this.state = -1;
;
if (true) break;
}
}
}
}
public static String  _txtteam_textchanged(String _oldtext,String _newtext) throws Exception{
// Stores the edited name and checks again whether the form now differs from the loaded team.
mostCurrent._newteam = _newtext;
_checktoenablesavebutton();
return "";
}

/**
 * The body is empty; the dialog answers reach the resumable subs that wait on msgbox_result.
 */
public static void _msgbox_result(int _result) throws Exception{
}
}
