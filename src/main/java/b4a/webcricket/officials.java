/*
 * Android screen where the user picks the captains, wicketkeepers, scorers, umpires and toss
 * result for the current game, then saves them to the Game table in the local SQLite database. The
 * first onCreate in the process builds a process-wide BA; each onCreate then waits, through
 * WaitForLayout, until the layout has a size before afterFirstLayout creates the per-activity BA
 * and raises activity_create and then activity_resume by name. _activity_resume fills the spinners
 * through modgeneral, then _querygamedetails loads the saved game, selects its values and writes
 * them back through _updategame. Spinner handlers store chosen ids in static fields that
 * _updategame reads, and _btnstartgame_click validates the toss, saves and opens the Scorer
 * activity.
 */
package b4a.webcricket;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class officials extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; static event handlers reach views through it, and onPause sets
	 * it to null unless dontPause is set.
	 */
	public static officials mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a non-zero width; once true, pending polls
	 * stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; every
	 * lifecycle hook and event goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell an
	 * instance still being created from one being resumed.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem; onCreateOptionsMenu adds the items to the menu in this
     * order.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as resumed and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    

	/**
	 * Sets up the container and starts the wait for its first layout; the create and resume events
	 * are raised later from afterFirstLayout, not from here.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its event subs and sets
		// the device scale; later creations instead finish the earlier instance kept in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.officials");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (officials).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create, so
        // nothing treats the half-built screen as resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		
        // Drops the link to the previous activity BA; afterFirstLayout sets it again for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that the WaitForLayout posted below polls for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the current instance's layout width is 0, then fixes the
	 * layout params to the measured size and runs afterFirstLayout once. It stops early if the
	 * layout was already handled or no instance is current.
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
			// Pins the container to its measured pixel size so that later layouts keep the size
			// the first layout found.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the delayed create sequence: it builds the activity BA and wrapper, initializes
	 * globals, raises activity_create and then the first activity_resume. It returns at once if a
	 * newer instance has taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.officials");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for the views this screen will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, then CREATE is raised with
        // the runtime objects and the activity wrapper is re-initialized for the shell.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.officials", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main's initializeProcessGlobals before this screen's
        // own globals, and both run before activity_create loads the layout into the fields that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (officials) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity; if so, this instance is no longer
		// current and the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (officials) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so that items added
        // during activity_create appear.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class<?> c = Class.forName("android.app.ActionBar");
                java.lang.reflect.Method m = c.getMethod("setHomeButtonEnabled", Boolean.TYPE);
                Object actionBar = this.getClass().getMethod("getActionBar").invoke(this);
                m.invoke(actionBar, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item whose id equals this fixed constant raises activity_actionbarhomeclick and is
    // consumed; every other id goes to the default handling.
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
 * The focus change is forwarded only when an activity_windowfocuschanged sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName + "_click" from the UI thread with the item title as the sender, and always
	 * reports the click as handled.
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
		return officials.class;
	}
    /**
     * Cached results of subExists, null until the first key event asks; later key events reuse
     * them.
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
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity and also counts as handled. For example, a sub returning
		 * false for the back key closes the screen, while false for any other key lets the default
		 * handling run.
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
		// Stores the new intent so that later getIntent calls see it instead of the one that
		// started the activity.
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
            BA.LogInfo("** Activity (officials) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (officials) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Clearing previousOne stops a later onCreate from finishing a destroyed instance.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the posted resume runs, which ResumeMessage relies on.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume so that activity_resume runs after the current message. It does nothing
     * if, by then, another instance is current or the activity is gone; otherwise it unpauses the
     * process and raises the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            officials current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (officials) Resume **");
		    // Checks again after logging, because mostCurrent can change between the first check
		    // and here.
		    if (current != mostCurrent)
			    return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
	}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then the hook gets only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which is _globals below, creating fresh maps and view wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
	/**
	 * Looks up the main class of the application package by reflection and runs its
	 * initializeProcessGlobals; any failure is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Display text to player id for the home team; the captain and keeper spinners of that team share
 * it through modgeneral.
 */
public Map _maphomeplayers = null;
public Map _mapawayplayers = null;
/**
 * Display text to id for the scorer and umpire lists; all four of those spinners share this one
 * map.
 */
public Map _mapscorerumpire = null;
/**
 * Team name to TeamID for the toss spinner, with the prompt entry mapped to 0.
 */
public Map _maptosswonby = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhomecaptain = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnawaycaptain = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhomewickey = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnawaywickey = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhomescorer = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnawayscorer = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnumpire1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnumpire2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntosswonby = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorplayers = null;
/**
 * Player ids as known on the server; _querygamedetails fills gaps between these and the local ids
 * below, and _updategame saves both sets.
 */
public static int _serverhomecaptainid = 0;
public static int _serverawaycaptainid = 0;
public static int _serverhomekeeperid = 0;
public static int _serverawaykeeperid = 0;
/**
 * Local selections, static so that they outlive the activity instance; item-click handlers write
 * them and _updategame reads them.
 */
public static int _homecaptainid = 0;
public static int _awaycaptainid = 0;
public static int _homekeeperid = 0;
public static int _awaykeeperid = 0;
public static int _homescorerid = 0;
public static int _awayscorerid = 0;
public static int _umpire1 = 0;
public static int _umpire2 = 0;
/**
 * Last toss decision, "Bat", "Bowl" or empty; it is set from the game row and from the radio
 * buttons.
 */
public static String _newbatbowl = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorscorerumpire = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsavegame = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstartgame = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radbat = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radbowl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhomescorer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblawayscorer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblumpire1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblumpire2 = null;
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
/**
 * Loads the layout, opens cricketdb.db in the app's external directory if it is not already open,
 * initializes the four maps that resume will fill, and clears the local selections. The saved
 * values come back in _querygamedetails during the resume that follows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Officials",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Officials"));
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);};
mostCurrent._maphomeplayers.Initialize();
mostCurrent._mapawayplayers.Initialize();
mostCurrent._mapscorerumpire.Initialize();
mostCurrent._maptosswonby.Initialize();
_homecaptainid = (int) (0);
_awaycaptainid = (int) (0);
_homekeeperid = (int) (0);
_awaykeeperid = (int) (0);
_homescorerid = (int) (0);
_awayscorerid = (int) (0);
_umpire1 = (int) (0);
_umpire2 = (int) (0);
return "";
}
/**
 * Nothing is saved on pause; choices persist only through the buttons, or through the write that
 * _querygamedetails does on every resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so the lists are rebuilt and the saved game is re-read each time the
 * screen returns.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",Common.False);};
// The home captain and keeper spinners are both filled from the home team and share
// maphomeplayers; the away pair does the same with mapawayplayers.
mostCurrent._modgeneral._querylinkedgameplayers(mostCurrent.activityBA,mostCurrent._cursorplayers,mostCurrent._spnhomecaptain,mostCurrent._maphomeplayers,mostCurrent._main._curhometeamid,"Please select a Captain");
mostCurrent._modgeneral._querylinkedgameplayers(mostCurrent.activityBA,mostCurrent._cursorplayers,mostCurrent._spnawaycaptain,mostCurrent._mapawayplayers,mostCurrent._main._curawayteamid,"Please select a Captain");
mostCurrent._modgeneral._querylinkedgameplayers(mostCurrent.activityBA,mostCurrent._cursorplayers,mostCurrent._spnhomewickey,mostCurrent._maphomeplayers,mostCurrent._main._curhometeamid,"Please select a Keeper");
mostCurrent._modgeneral._querylinkedgameplayers(mostCurrent.activityBA,mostCurrent._cursorplayers,mostCurrent._spnawaywickey,mostCurrent._mapawayplayers,mostCurrent._main._curawayteamid,"Please select a Keeper");
// All four scorer and umpire lists come from the same server region and share mapscorerumpire and
// the static cursor.
mostCurrent._modgeneral._queryscorerumpire(mostCurrent.activityBA,_cursorscorerumpire,mostCurrent._spnhomescorer,mostCurrent._mapscorerumpire,mostCurrent._newgame._theserverregionid,"Please select a Scorer");
mostCurrent._modgeneral._queryscorerumpire(mostCurrent.activityBA,_cursorscorerumpire,mostCurrent._spnawayscorer,mostCurrent._mapscorerumpire,mostCurrent._newgame._theserverregionid,"Please select a Scorer");
mostCurrent._modgeneral._queryscorerumpire(mostCurrent.activityBA,_cursorscorerumpire,mostCurrent._spnumpire1,mostCurrent._mapscorerumpire,mostCurrent._newgame._theserverregionid,"Please select an Umpire");
mostCurrent._modgeneral._queryscorerumpire(mostCurrent.activityBA,_cursorscorerumpire,mostCurrent._spnumpire2,mostCurrent._mapscorerumpire,mostCurrent._newgame._theserverregionid,"Please select an Umpire");
// hide the scorer and umpire selection when there is nobody to choose from
if (mostCurrent._spnhomescorer.getSize()<=1) { 
mostCurrent._lblhomescorer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblawayscorer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblumpire1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblumpire2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnhomescorer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnawayscorer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnumpire1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnumpire2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The toss list must exist before _querygamedetails selects from it. _checkifeventsexist runs last
// so that it has the final say on whether the toss controls can be edited.
_querytosswonby();
_querygamedetails();
_checkifeventsexist();
// For a super-over, the toss controls are re-enabled even if events exist, the previous toss is
// cleared in memory and the user is prompted. If the super-over was already processed instead, the
// start button logic runs immediately.
if (mostCurrent._main._superover==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spntosswonby.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radbat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radbowl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spntosswonby.setSelectedIndex((int) (0));
mostCurrent._main._winningtossteamid = (int) (0);
mostCurrent._radbat.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radbowl.setChecked(anywheresoftware.b4a.keywords.Common.False);
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the toss decision for the super-over"),BA.ObjectToCharSequence("Select super-over information"),processBA);
 }else 
if (mostCurrent._main._haveprocessedsuperover==anywheresoftware.b4a.keywords.Common.True) { 
_btnstartgame_click();
 };
return "";
}
/**
 * Saves whatever is currently selected without the toss checks that starting a game needs.
 */
public static String  _btnsavegame_click() throws Exception{
_updategame();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The game details have been saved"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requires a toss winner and a Bat or Bowl choice before starting. It works out the batting order
 * before saving so that FirstBatTeamID and SecondBatTeamID are stored, clears the processed
 * super-over flag, sets the new-game flags and opens Scorer.
 */
public static String  _btnstartgame_click() throws Exception{
if (mostCurrent._main._winningtossteamid==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the team that won the toss"),BA.ObjectToCharSequence("Toss Won By Required"),processBA);
 }else 
if (mostCurrent._radbat.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._radbowl.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Please select the Toss Decision"),BA.ObjectToCharSequence("Toss Decision Required"),processBA);
 }else {
_getbattingteamorder();
_updategame();
if (mostCurrent._main._haveprocessedsuperover==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._haveprocessedsuperover = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._newgame._fromnewgame /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._fixtures._fromfixtureform /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Scorer"));
 };
return "";
}
/**
 * Any row in MatchEventLog for the current game locks the toss team and decision; with no rows
 * they stay editable.
 */
public static String  _checkifeventsexist() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, mostCurrent._main._sql1.ExecQuery("Select EventID, InningsID From MatchEventLog Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)+" Order By EventID Desc"));
// the toss can only be changed while no events have been recorded
if (_cursor2.getRowCount()==0) { 
mostCurrent._spntosswonby.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radbat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radbowl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cursor2.Close();
 }else {
_cursor2.setPosition((int) (0));
mostCurrent._spntosswonby.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radbat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radbowl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cursor2.Close();
 };
return "";
}
/**
 * Picks the first and second batting sides from the toss winner and decision. For example, with
 * home team 5, away team 8, toss won by 8 and "Bowl", team 5 bats first and team 8 second. If the
 * toss team matches neither side, or the decision is neither "Bat" nor "Bowl", both fields stay as
 * they were.
 */
public static String  _getbattingteamorder() throws Exception{
if (mostCurrent._main._winningtossteamid==mostCurrent._main._curhometeamid && (mostCurrent._main._batbowl).equals("Bat")) { 
mostCurrent._main._firstbatteamid = mostCurrent._main._curhometeamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curawayteamid;
 }else if (mostCurrent._main._winningtossteamid==mostCurrent._main._curhometeamid && (mostCurrent._main._batbowl).equals("Bowl")) { 
mostCurrent._main._firstbatteamid = mostCurrent._main._curawayteamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curhometeamid;
 }else if (mostCurrent._main._winningtossteamid==mostCurrent._main._curawayteamid && (mostCurrent._main._batbowl).equals("Bat")) { 
mostCurrent._main._firstbatteamid = mostCurrent._main._curawayteamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curhometeamid;
 }else if (mostCurrent._main._winningtossteamid==mostCurrent._main._curawayteamid && (mostCurrent._main._batbowl).equals("Bowl")) { 
mostCurrent._main._firstbatteamid = mostCurrent._main._curhometeamid;
mostCurrent._main._secondbatteamid = mostCurrent._main._curawayteamid;
 };
return "";
}
/**
 * Runs the same query and ordering as _querytosswonby, so row x corresponds to spinner position x
 * + 1. For example, with teams Ash (id 8) and Birch (id 5), asking for id 5 finds it at row 1 and
 * returns 2. An id that is not found returns 0, the prompt.
 */
public static int  _gettosswonbyindex(int _teamid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' And TeamID IN ("+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+") Order By Name COLLATE NOCASE"));
{
final int step6 = 1;
final int limit6 = (int) (_cursor2.getRowCount()-1);
for (int _x = (int) (0) ; (step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6); _x = ((int)(0 + _x + step6)) ) {
_cursor2.setPosition(_x);
if (_cursor2.GetInt("TeamID")==_teamid) { 
_cursor2.Close();
// the spinner starts with the "Please select a Team" entry
if (true) return (int) ((_x+1));
 };
 }
};
_cursor2.Close();
return 0;
}
/**
 * Builds new wrappers for this instance's maps and views before activity_create loads the layout.
 * _newbatbowl is static, yet it is cleared here as well.
 */
public static String  _globals() throws Exception{
mostCurrent._maphomeplayers = new Map();
mostCurrent._mapawayplayers = new Map();
mostCurrent._mapscorerumpire = new Map();
mostCurrent._maptosswonby = new Map();
mostCurrent._spnhomecaptain = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnawaycaptain = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnhomewickey = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnawaywickey = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnhomescorer = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnawayscorer = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnumpire1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnumpire2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spntosswonby = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cursorplayers = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_newbatbowl = "";
mostCurrent._btnsavegame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstartgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radbat = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radbowl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lblhomescorer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblawayscorer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblumpire1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblumpire2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Zeroes the static ids and creates the shared scorer and umpire cursor.
 */
public static String  _process_globals() throws Exception{
_serverhomecaptainid = 0;
_serverawaycaptainid = 0;
_serverhomekeeperid = 0;
_serverawaykeeperid = 0;
_homecaptainid = 0;
_awaycaptainid = 0;
_homekeeperid = 0;
_awaykeeperid = 0;
_homescorerid = 0;
_awayscorerid = 0;
_umpire1 = 0;
_umpire2 = 0;
_cursorscorerumpire = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * With no Game row for the current id, it zeroes every id, the toss team and the decision, and
 * saves nothing. With a row, it loads the ids, decision and toss team, selects each spinner,
 * refills the toss list, sets the radio buttons, completes missing server ids and writes
 * everything back.
 */
public static String  _querygamedetails() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, mostCurrent._main._sql1.ExecQuery("Select * From Game where GameID = "+BA.NumberToString(mostCurrent._main._curgameid)));
if (_cursor2.getRowCount()==0) { 
_serverhomecaptainid = (int) (0);
_serverawaycaptainid = (int) (0);
_serverhomekeeperid = (int) (0);
_serverawaykeeperid = (int) (0);
_homecaptainid = (int) (0);
_awaycaptainid = (int) (0);
_homekeeperid = (int) (0);
_awaykeeperid = (int) (0);
_homescorerid = (int) (0);
_awayscorerid = (int) (0);
_umpire1 = (int) (0);
_umpire2 = (int) (0);
mostCurrent._main._winningtossteamid = (int) (0);
_newbatbowl = "";
_cursor2.Close();
 }else {
_cursor2.setPosition((int) (0));
_serverhomecaptainid = _cursor2.GetInt("ServerHomeCaptainID");
_serverawaycaptainid = _cursor2.GetInt("ServerAwayCaptainID");
_serverhomekeeperid = _cursor2.GetInt("ServerHomeKeeperID");
_serverawaykeeperid = _cursor2.GetInt("ServerAwayKeeperID");
_homecaptainid = _cursor2.GetInt("Captain");
_awaycaptainid = _cursor2.GetInt("AwayCaptain");
_homekeeperid = _cursor2.GetInt("WicketKeeper");
_awaykeeperid = _cursor2.GetInt("AwayWicketKeeper");
_homescorerid = _cursor2.GetInt("HomeScorerID");
_awayscorerid = _cursor2.GetInt("AwayScorerID");
_umpire1 = _cursor2.GetInt("NorthUmpireID");
_umpire2 = _cursor2.GetInt("SouthUmpireID");
_newbatbowl = _cursor2.GetString("BatBowl");
mostCurrent._main._batbowl = _cursor2.GetString("BatBowl");
mostCurrent._main._winningtossteamid = _cursor2.GetInt("WinningTossTeamID");
// a server player id without a local one is mapped to the local player
if (_serverhomecaptainid!=0 && _homecaptainid==0) { 
// For example, a row with ServerHomeCaptainID 42 and Captain 0 takes the local id that modgeneral
// finds for 42, selects it in the spinner, and saves it as Captain at the end of this method.
_homecaptainid = mostCurrent._modgeneral._getplayerid(mostCurrent.activityBA,_serverhomecaptainid);
mostCurrent._spnhomecaptain.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("HomeTeamID"),_homecaptainid));
 }else {
mostCurrent._spnhomecaptain.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("HomeTeamID"),_cursor2.GetInt("Captain")));
 };
if (_serverawaycaptainid!=0 && _awaycaptainid==0) { 
_awaycaptainid = mostCurrent._modgeneral._getplayerid(mostCurrent.activityBA,_serverawaycaptainid);
mostCurrent._spnawaycaptain.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("AwayTeamID"),_awaycaptainid));
 }else {
mostCurrent._spnawaycaptain.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("AwayTeamID"),_cursor2.GetInt("AwayCaptain")));
 };
if (_serverhomekeeperid!=0 && _homekeeperid==0) { 
_homekeeperid = mostCurrent._modgeneral._getplayerid(mostCurrent.activityBA,_serverhomekeeperid);
mostCurrent._spnhomewickey.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("HomeTeamID"),_homekeeperid));
 }else {
mostCurrent._spnhomewickey.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("HomeTeamID"),_cursor2.GetInt("WicketKeeper")));
 };
if (_serverawaykeeperid!=0 && _awaykeeperid==0) { 
_awaykeeperid = mostCurrent._modgeneral._getplayerid(mostCurrent.activityBA,_serverawaykeeperid);
mostCurrent._spnawaywickey.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("AwayTeamID"),_awaykeeperid));
 }else {
mostCurrent._spnawaywickey.setSelectedIndex(mostCurrent._modgeneral._getlinkedgameplayerindex(mostCurrent.activityBA,_cursor2.GetInt("AwayTeamID"),_cursor2.GetInt("AwayWicketKeeper")));
 };
mostCurrent._spnhomescorer.setSelectedIndex(mostCurrent._modgeneral._getscorerumpireindex(mostCurrent.activityBA,mostCurrent._newgame._theserverregionid,_cursor2.GetInt("HomeScorerID")));
mostCurrent._spnawayscorer.setSelectedIndex(mostCurrent._modgeneral._getscorerumpireindex(mostCurrent.activityBA,mostCurrent._newgame._theserverregionid,_cursor2.GetInt("AwayScorerID")));
mostCurrent._spnumpire1.setSelectedIndex(mostCurrent._modgeneral._getscorerumpireindex(mostCurrent.activityBA,mostCurrent._newgame._theserverregionid,_cursor2.GetInt("NorthUmpireID")));
mostCurrent._spnumpire2.setSelectedIndex(mostCurrent._modgeneral._getscorerumpireindex(mostCurrent.activityBA,mostCurrent._newgame._theserverregionid,_cursor2.GetInt("SouthUmpireID")));
// The list is rebuilt just before selecting so that the index from _gettosswonbyindex matches the
// current entries.
_querytosswonby();
// Only a positive toss team id selects an entry; 0 leaves the list as it was rebuilt.
if (_cursor2.GetInt("WinningTossTeamID")>0) { 
mostCurrent._spntosswonby.setSelectedIndex(_gettosswonbyindex(_cursor2.GetInt("WinningTossTeamID")));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("655312454",_cursor2.GetString("BatBowl"),0);
// Any stored decision other than "Bat" or "Bowl" leaves both radio buttons unchecked.
if (_cursor2.GetString("BatBowl").equals("Bat")) { 
mostCurrent._radbat.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if(_cursor2.GetString("BatBowl").equals("Bowl")) { 
mostCurrent._radbowl.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._radbat.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radbowl.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_cursor2.Close();
// fill in missing server ids from the local players
if (_serverhomecaptainid==0) { 
_serverhomecaptainid = mostCurrent._modgeneral._getserverplayerid(mostCurrent.activityBA,_homecaptainid);
 };
if (_serverawaycaptainid==0) { 
_serverawaycaptainid = mostCurrent._modgeneral._getserverplayerid(mostCurrent.activityBA,_awaycaptainid);
 };
if (_serverhomekeeperid==0) { 
_serverhomekeeperid = mostCurrent._modgeneral._getserverplayerid(mostCurrent.activityBA,_homekeeperid);
 };
if (_serverawaykeeperid==0) { 
_serverawaykeeperid = mostCurrent._modgeneral._getserverplayerid(mostCurrent.activityBA,_awaykeeperid);
 };
// Writes back at once, so server and local ids resolved above are stored even if the user leaves
// without saving.
_updategame();
 };
return "";
}
/**
 * Rebuilds the toss list and its map with the prompt at position 0 mapped to 0, followed by the
 * two teams of the current game in case-insensitive name order, leaving out any team named 'No
 * Team'. If the home and away ids are equal, only one team row comes back.
 */
public static String  _querytosswonby() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, mostCurrent._main._sql1.ExecQuery("Select TeamID, Name From Team Where Name <> 'No Team' And TeamID IN ("+BA.NumberToString(mostCurrent._main._curhometeamid)+","+BA.NumberToString(mostCurrent._main._curawayteamid)+") Order By Name COLLATE NOCASE"));
mostCurrent._spntosswonby.Clear();
mostCurrent._maptosswonby.Clear();
mostCurrent._spntosswonby.Add("Please select a Team");
mostCurrent._maptosswonby.Put((Object)("Please select a Team"),(Object)(0));
if (_cursor2.getRowCount()==0) { 
_cursor2.Close();
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_cursor2.getRowCount()-1);
for (int _x = (int) (0) ; (step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6); _x = ((int)(0 + _x + step6)) ) {
_cursor2.setPosition(_x);
mostCurrent._spntosswonby.Add(_cursor2.GetString("Name"));
mostCurrent._maptosswonby.Put((Object)(_cursor2.GetString("Name")),(Object)(_cursor2.GetInt("TeamID")));
 }
};
_cursor2.Close();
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
return "";
}
/**
 * Mirrors _radbat_checkedchange for "Bowl".
 */
public static String  _radbowl_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent._main._batbowl = "Bowl";
_newbatbowl = "Bowl";
 };
return "";
}
/**
 * Position 0 is the prompt and clears the choice; any other position looks up the displayed text
 * in the team's map, so entries with equal text resolve to the same id. The other spinner handlers
 * below follow this pattern with their own map and field.
 */
public static String  _spnawaycaptain_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_awaycaptainid = (int) (0);
 }else {
_awaycaptainid = (int) (BA.ObjectToNumber(mostCurrent._mapawayplayers.Get(_value)));
 };
return "";
}
public static String  _spnawayscorer_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_awayscorerid = (int) (0);
 }else {
_awayscorerid = (int) (BA.ObjectToNumber(mostCurrent._mapscorerumpire.Get(_value)));
 };
return "";
}
public static String  _spnawaywickey_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_awaykeeperid = (int) (0);
 }else {
_awaykeeperid = (int) (BA.ObjectToNumber(mostCurrent._mapawayplayers.Get(_value)));
 };
return "";
}
public static String  _spnhomecaptain_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_homecaptainid = (int) (0);
 }else {
_homecaptainid = (int) (BA.ObjectToNumber(mostCurrent._maphomeplayers.Get(_value)));
 };
return "";
}
public static String  _spnhomescorer_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_homescorerid = (int) (0);
 }else {
_homescorerid = (int) (BA.ObjectToNumber(mostCurrent._mapscorerumpire.Get(_value)));
 };
return "";
}
public static String  _spnhomewickey_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_homekeeperid = (int) (0);
 }else {
_homekeeperid = (int) (BA.ObjectToNumber(mostCurrent._maphomeplayers.Get(_value)));
 };
return "";
}
/**
 * There is no position check here: the prompt text maps to 0 in maptosswonby, so choosing it
 * clears the toss team to 0.
 */
public static String  _spntosswonby_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._winningtossteamid = (int) (BA.ObjectToNumber(mostCurrent._maptosswonby.Get(_value)));
return "";
}
public static String  _spnumpire1_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_umpire1 = (int) (0);
 }else {
_umpire1 = (int) (BA.ObjectToNumber(mostCurrent._mapscorerumpire.Get(_value)));
 };
return "";
}
public static String  _spnumpire2_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
_umpire2 = (int) (0);
 }else {
_umpire2 = (int) (BA.ObjectToNumber(mostCurrent._mapscorerumpire.Get(_value)));
 };
return "";
}
/**
 * Rewrites every column of the current game row from main, newgame and this screen's statics.
 * DatePlayed, BatBowl, DateModified (today's date from DateTime.Date) and SQLDatePlayed are bound
 * as parameters, and LeagueID and MainLeagueID both receive the server league id. If no row has
 * the current GameID, nothing changes.
 */
public static String  _updategame() throws Exception{
mostCurrent._main._sql1.ExecNonQuery2("UPDATE Game SET HomeTeamID = "+BA.NumberToString(mostCurrent._main._curhometeamid)+", AwayTeamID = "+BA.NumberToString(mostCurrent._main._curawayteamid)+", DatePlayed = ?, SeasonID = "+BA.NumberToString(mostCurrent._main._seasonid)+", LeagueID = "+BA.NumberToString(mostCurrent._newgame._theserverleagueid)+", MainLeagueID = "+BA.NumberToString(mostCurrent._newgame._theserverleagueid)+", VenueID = "+BA.NumberToString(mostCurrent._main._venueid)+", VenueDescriptionID = "+BA.NumberToString(mostCurrent._main._venuedescriptionid)+", GameTypeID = "+BA.NumberToString(mostCurrent._main._gametypeid)+", TotalOvers = "+BA.NumberToString(mostCurrent._main._totalovers)+", WinningTossTeamID = "+BA.NumberToString(mostCurrent._main._winningtossteamid)+", BatBowl = ?, FirstBatTeamID = "+BA.NumberToString(mostCurrent._main._firstbatteamid)+", SecondBatTeamID = "+BA.NumberToString(mostCurrent._main._secondbatteamid)+", DateModified = ?, SQLDatePlayed = ?, ServerRegionID = "+BA.NumberToString(mostCurrent._newgame._theserverregionid)+", ServerStructureID = "+BA.NumberToString(mostCurrent._newgame._theserverstructureid)+", CountryID = "+BA.NumberToString(mostCurrent._newgame._thecountryid)+", Captain = "+BA.NumberToString(_homecaptainid)+", AwayCaptain = "+BA.NumberToString(_awaycaptainid)+", WicketKeeper = "+BA.NumberToString(_homekeeperid)+", AwayWicketKeeper = "+BA.NumberToString(_awaykeeperid)+", HomeScorerID = "+BA.NumberToString(_homescorerid)+", AwayScorerID = "+BA.NumberToString(_awayscorerid)+", NorthUmpireID = "+BA.NumberToString(_umpire1)+", SouthUmpireID = "+BA.NumberToString(_umpire2)+", ServerHomeCaptainID = "+BA.NumberToString(_serverhomecaptainid)+", ServerAwayCaptainID = "+BA.NumberToString(_serverawaycaptainid)+", ServerHomeKeeperID = "+BA.NumberToString(_serverhomekeeperid)+", ServerAwayKeeperID = "+BA.NumberToString(_serverawaykeeperid)+" Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid),Common.ArrayToList(new Object[] {mostCurrent._main._dateplayed,mostCurrent._main._batbowl,DateTime.Date(DateTime.getNow()),mostCurrent._main._sqldateplayed}));
return "";
}
}
