/*
 * Shows a screen where the scorer reorders the batting positions of one team's innings, and only
 * players who did not bat can be moved. The lifecycle methods create a process-wide BA and wait
 * for the first layout, then raise activity_create, which builds thirteen label and spinner rows
 * inside a scroll view. _populatebattingcontrols fills every spinner with all players and records
 * each displayed name's PlayerID in _mapplayer. _setbattingcontrols then copies the innings'
 * PlayerStats order into TempPlayerOrder and selects each row. Each spinner's item click rewrites
 * one OrderNo in TempPlayerOrder, and the OK button rejects duplicate players before copying
 * TempPlayerOrder back into PlayerStats and closing.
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
import java.util.ArrayList;

/**
 * Activity hosting the batting-order screen. The static fields are shared by all instances, so a
 * recreated instance can reuse the process BA and find the instance it replaces.
 */
public class didnotbat extends Activity implements B4AActivity{
	/**
	 * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static event sub below reaches its views through this field, so
	 * those subs work only while it is non-null.
	 */
	public static didnotbat mostCurrent; 
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to false
	 * so the polling starts over for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create as its firsttime argument and also gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances. Every event, hook
	 * and paused-state change goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout creates it, and
	 * onResume uses that null to tell that creation is still pending.
	 */
	BA activityBA; 
	ActivityWrapper _activity;
	/**
	 * Menu items registered through addMenuItem before the options menu is built. The list stays
	 * null when no item was added, and onCreateOptionsMenu then returns false.
	 */
	@SuppressWarnings("deprecation")
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Batsman count read through modgeneral._getnumberbatsmen in _activity_create. _setdidnotbat
     * uses it to choose the first spinner it refills, and _globals resets it to 0.
     */
    public static int _playersbatted = 0;
    /**
     * Builds the bare activity. Only the first instance in the process creates processBA, loads
     * this class's event subs and records the display density for scaling. A later instance
     * instead finishes the remembered previous instance, unless it is this one. The activity-level
     * BA and the create event are left to the layout wait.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Set first because WaitForLayout reads only this static field, so it must already point
        // at the new instance.
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.didnotbat");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// An instance that is already gone, or is this same object, is left alone.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (didnotbat).");
				p.finish();
			}
		}
        // The BA counts as paused until afterFirstLayout has raised activity_create and clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
   
        // Drops the link to the previous instance's BA. afterFirstLayout publishes a new weak
        // reference once this instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet, so creation continues in WaitForLayout once the view has
		// been measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is scheduled 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a nonzero width, pins the layout params to
	 * the measured size, then hands over to afterFirstLayout. It stops quietly if layout was
	 * already handled or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the check is posted again
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the layout keeps the
			// size seen here.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a poll that is still queued returns at once and creation is
			// not repeated.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation. It makes the per-instance BA, publishes it weakly through sharedProcessBA
	 * and resets view id numbering. It then runs the process and instance globals and raises
	 * activity_create, followed by activity_resume. It returns at once if another instance became
	 * current while the layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.didnotbat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for views created from here on count from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE passes the runtime objects,
        // then the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.didnotbat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create,
        // because _activity_create dereferences every field that _globals assigns.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (didnotbat) Create " + (isFirst ? "(first time)" : "") + " **");
        // The raised sub is _activity_create, which receives isFirst as its firsttime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared right after the first create. The instance check is repeated so
		// resume is raised only if this instance is still current after activity_create returns.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (didnotbat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from menuItems. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on the first item. Items keep insertion order, which is the order they are
	 * added to the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when an activity_actionbarhomeclick sub
	 * exists. A hook that returns true ends the method with the menu untouched. Otherwise each
	 * stored item is added with its title and optional icon, and on API 11 and later it is shown
	 * as an action when addToBar is set. Each item's click raises its lower-cased event name plus
	 * _click.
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
		// With no registered items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * An item with this fixed id raises activity_actionbarhomeclick and is consumed. Every other item
  * goes to the default handling.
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
/**
 * Lets hooks adjust the menu, then always returns true whatever the hook returns, so the menu is
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start step to any registered hook, and onStop below does the same for stop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when that sub exists, passing whether the window now
     * has focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name of one menu item. A click raises eventName_click through
	 * raiseEventFromUI with the item's title as sender, and always reports the click as handled.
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
		return didnotbat.class;
	}
    /**
     * Cached results of subExists for activity_keypress and activity_keyup. Null means the sub has
     * not been looked up yet, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key first. If activity_keypress exists, the back key
	 * on API 18 and later is handed to a posted HandleKeyDelayed and consumed at once. Any other
	 * key is handled synchronously and consumed when runDirectly says so. Keys that are not
	 * consumed fall through to the default handling.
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
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A throwaway HandleKeyDelayed is created only to reuse its runDirectly logic on
				// the current call.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;				
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key, and a
	 * false result for the back key finishes the activity. Any other false result returns false so
	 * onKeyDown uses the default handling. Example: the sub returns false for the back key, so
	 * finish() runs and true is returned.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code set by onKeyDown before the runnable is posted, since run() takes no arguments.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Uses the same hook-first order as onKeyDown. When activity_keyup exists, a null or true
	 * result consumes the key and false passes it to the default handling.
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
	/**
	 * Replaces the stored intent so later getIntent calls see the new one, then notifies hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has created _activity, and nothing for an instance that
     * is no longer current. Otherwise it dismisses open message boxes, logs, and raises
     * activity_pause with whether the activity is finishing. Unless dontPause is set, it then
     * marks the BA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event, and isDismissing is reset at the
		// end of this method.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (didnotbat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (didnotbat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the remembered instance before running the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. During the first creation activityBA is still null, and
     * afterFirstLayout raises resume itself. Later resumes post a ResumeMessage so activity_resume
     * runs after onResume returns.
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
     * Holds the resuming instance weakly. When run, it unpauses the BA and raises activity_resume
     * only if that instance is still mostCurrent, checked both before and after the unpause, so a
     * message left over from a replaced instance does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			didnotbat current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (didnotbat) Resume **");
		    if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA.onActivityResult, then runs the hook with only the request
	 * and result codes, without the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which this class handles in _globals, so every view and map field
	 * gets a new wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, in array order, with the permission
     * name and whether its grant result is 0, the Android value for granted.
     */
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, 
			final int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }
    /**
     * Finds the package's main class by name and invokes its static initializeProcessGlobals by
     * reflection. Any failure, including a missing class or method, is rethrown unchecked, which
     * stops creation.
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
 * Scroll view whose inner panel holds every label, every spinner and the OK button. The inner
 * panel height is 140% of the activity height.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvbattingorder = null;
/**
 * One spinner per batting position, 1 to 13. Each lists player names, and its item click rewrites
 * the TempPlayerOrder row with that OrderNo.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno8 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno9 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno10 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno11 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno12 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbattingno13 = null;
/**
 * One label per batting position, placed to the left of the matching spinner. They are moved into
 * the scroll panel, and their text is not changed here.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbattingno13 = null;
/**
 * OK button placed under the last visible spinner. Its click validates the order and saves it.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
/**
 * Maps each displayed "Surname, Name" to its PlayerID in the order the names were added to the
 * spinners, so a spinner position can be turned into a PlayerID with GetValueAt.
 */
public anywheresoftware.b4a.objects.collections.Map _mapplayer = null;
/**
 * Its keys are the names that _setdidnotbat loads into the spinners it refills.
 */
public anywheresoftware.b4a.objects.collections.Map _mapplayersdidnotbat = null;
/**
 * Module references. The code here reads _main for the database, _scorer for game, team and
 * live-scoring state, _scorecard for the innings and _modgeneral for batting-order queries.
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
 * Builds the screen. It loads the BattingOrder layout, initializes both maps and adds a full-size
 * scroll view. It then detaches the layout's labels, spinners and button and re-adds them to the
 * scroll panel as rows. Finally it reads the batsman count, fills the spinners, applies the stored
 * order and asks the user to set it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("BattingOrder",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Batting Order"));
mostCurrent._mapplayer.Initialize();
mostCurrent._mapplayersdidnotbat.Initialize();
// The second argument is the inner panel height. 140% fits thirteen rows on a 10% step plus a 9%
// button.
mostCurrent._scvbattingorder.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (140),mostCurrent.activityBA));
// The scroll view covers the whole activity from the top-left corner, 100% wide and 100% high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvbattingorder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 // the views from the layout are moved into the scroll view's panel
mostCurrent._lblbattingno1.RemoveView();
mostCurrent._lblbattingno2.RemoveView();
mostCurrent._lblbattingno3.RemoveView();
mostCurrent._lblbattingno4.RemoveView();
mostCurrent._lblbattingno5.RemoveView();
mostCurrent._lblbattingno6.RemoveView();
mostCurrent._lblbattingno7.RemoveView();
mostCurrent._lblbattingno8.RemoveView();
mostCurrent._lblbattingno9.RemoveView();
mostCurrent._lblbattingno10.RemoveView();
mostCurrent._lblbattingno11.RemoveView();
mostCurrent._lblbattingno12.RemoveView();
mostCurrent._lblbattingno13.RemoveView();
mostCurrent._spnbattingno1.RemoveView();
mostCurrent._spnbattingno2.RemoveView();
mostCurrent._spnbattingno3.RemoveView();
mostCurrent._spnbattingno4.RemoveView();
mostCurrent._spnbattingno5.RemoveView();
mostCurrent._spnbattingno6.RemoveView();
mostCurrent._spnbattingno7.RemoveView();
mostCurrent._spnbattingno8.RemoveView();
mostCurrent._spnbattingno9.RemoveView();
mostCurrent._spnbattingno10.RemoveView();
mostCurrent._spnbattingno11.RemoveView();
mostCurrent._spnbattingno12.RemoveView();
mostCurrent._spnbattingno13.RemoveView();
mostCurrent._btnok.RemoveView();
// Labels sit 1% from the left edge, 9% of the width wide and 9% of the height tall, and each label
// starts 1% below the one above it. Worked: label 1 starts at 0%, label 2 at 9% + 1% = 10%, and
// label 13 at 120% of the activity height.
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno1.getTop()+mostCurrent._lblbattingno1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno2.getTop()+mostCurrent._lblbattingno2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno3.getTop()+mostCurrent._lblbattingno3.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno4.getTop()+mostCurrent._lblbattingno4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno6.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno5.getTop()+mostCurrent._lblbattingno5.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno7.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno6.getTop()+mostCurrent._lblbattingno6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno8.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno7.getTop()+mostCurrent._lblbattingno7.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno9.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno8.getTop()+mostCurrent._lblbattingno8.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno10.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno9.getTop()+mostCurrent._lblbattingno9.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno11.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno10.getTop()+mostCurrent._lblbattingno10.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno12.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno11.getTop()+mostCurrent._lblbattingno11.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._lblbattingno13.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._lblbattingno12.getTop()+mostCurrent._lblbattingno12.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Spinners span from 10% to 99% of the width and use the same 10% vertical step as the labels, so
// spinner n lines up with label n.
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno1.getTop()+mostCurrent._spnbattingno1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno2.getTop()+mostCurrent._spnbattingno2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno3.getTop()+mostCurrent._spnbattingno3.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno4.getTop()+mostCurrent._spnbattingno4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno6.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno5.getTop()+mostCurrent._spnbattingno5.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno7.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno6.getTop()+mostCurrent._spnbattingno6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno8.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno7.getTop()+mostCurrent._spnbattingno7.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno9.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno8.getTop()+mostCurrent._spnbattingno8.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno10.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno9.getTop()+mostCurrent._spnbattingno9.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno11.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno10.getTop()+mostCurrent._spnbattingno10.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno12.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno11.getTop()+mostCurrent._spnbattingno11.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._spnbattingno13.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno12.getTop()+mostCurrent._spnbattingno12.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// The OK button goes 1% below spinner 13. Spinner 13 spans 120% to 129%, so the button spans 130%
// to 139%, inside the 140% panel.
mostCurrent._scvbattingorder.getPanel().AddView((android.view.View)(mostCurrent._btnok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._spnbattingno13.getTop()+mostCurrent._spnbattingno13.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._scvbattingorder.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (140),mostCurrent.activityBA));
// The count is taken for the scorer's team and the scorecard innings and kept in _playersbatted
// for _setdidnotbat.
_playersbatted = mostCurrent._modgeneral._getnumberbatsmen(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid,mostCurrent._scorecard._scorecardinningsid);
// Order matters. _populatebattingcontrols fills the spinners and _mapplayer, then
// _setbattingcontrols selects indexes in those filled spinners and may remove rows 12 and 13.
_populatebattingcontrols();
_setbattingcontrols();
// The message is asynchronous, so creation finishes without waiting for it to be dismissed.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please set the Batting Order for the batsmen who Did Not Bat"),BA.ObjectToCharSequence("Batting Order"),processBA);
return "";
}
/**
 * Nothing is saved on pause, because each spinner click has already written to TempPlayerOrder.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing to do on resume, because the controls keep the state set in _activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Refuses to save while any player holds two positions in TempPlayerOrder, and tells the user.
 * Otherwise it copies the order into PlayerStats, warns that live scoring must be restarted if it
 * is enabled, and closes the activity. Any exception is stored as the last exception and logged,
 * and the activity stays open.
 */
public static String  _btnok_click() throws Exception{
try {
if (_checkforduplicates()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have selected the same player twice. Please ensure there are no duplicate batsmen before continuing."),BA.ObjectToCharSequence("Duplicate batsmen"),processBA);
 }else {
// Runs only after the duplicate check passes, so PlayerStats never receives an order with one
// player in two positions.
_updatingdidnotbat();
if (mostCurrent._scorer._livescoringenabled==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You must please disable and enable live scoring again in order for the changes to be uploaded to the server"),BA.ObjectToCharSequence("Restart Live Scoring"),processBA);
 };
// Finishing runs after the asynchronous warning is queued, so the warning does not hold the screen
// open.
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("642860558",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Groups the latest game's TempPlayerOrder rows by PlayerID, and any group with more than one row
 * means a player was picked for two positions. Example: OrderNo 5 and OrderNo 7 both hold PlayerID
 * 42, so one row comes back and True is returned. The cursor is closed on both paths.
 */
public static boolean  _checkforduplicates() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // players assigned to more than one batting position
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT PlayerID FROM TempPlayerOrder WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" Group By PlayerID Having Count(PlayerID) > 1")));
if (_c.getRowCount()!=0) { 
_c.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
_c.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
/**
 * Empties all thirteen spinners so that a refill does not append to old items.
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
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
return "";
}
/**
 * Disables all thirteen spinners. _setbattingcontrols re-enables only the positions whose player
 * did not bat, so positions without a row stay disabled.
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
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives each view and map field a new wrapper and resets _playersbatted. It runs through
 * initializeGlobals before activity_create, which then uses these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._scvbattingorder = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._spnbattingno1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno6 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno7 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno8 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno9 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno10 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno11 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno12 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbattingno13 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblbattingno1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbattingno13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mapplayer = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapplayersdidnotbat = new anywheresoftware.b4a.objects.collections.Map();
_playersbatted = (int) (0);
return "";
}
/**
 * Reads the batting-order cursor for the scorer's team and innings, resets and disables all
 * spinners, and clears _mapplayer. For each row it adds "Surname, Name" to all thirteen spinners
 * and maps that text to the PlayerID, so every spinner offers the same list in cursor order. An
 * empty cursor leaves both the spinners and the map empty.
 */
public static String  _populatebattingcontrols() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._modgeneral._getbattingorder(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid,mostCurrent._scorecard._scorecardinningsid).getObject()));
_clearspinners();
_disablespinners();
mostCurrent._mapplayer.Clear();
 // every spinner lists all players; the map links the shown name to the PlayerID
if (_c.getRowCount()!=0) { 
{
final int step1 = 1;
// The loop runs from 0 to rowCount - 1 inclusive, and each row is read after moving the cursor to
// it.
final int limit1 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_c.setPosition(_i);
mostCurrent._spnbattingno1.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno2.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno3.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno4.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno5.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno6.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno7.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno8.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno9.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno10.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno11.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno12.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
mostCurrent._spnbattingno13.Add(_c.GetString("Surname")+", "+_c.GetString("Name"));
// Spinner positions match map positions only while every name is distinct, because putting an
// existing key adds no new entry.
mostCurrent._mapplayer.Put((Object)(_c.GetString("Surname")+", "+_c.GetString("Name")),(Object)(_c.GetInt("PlayerID")));
 }
};
 };
// The cursor is closed whether or not it had rows.
_c.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds TempPlayerOrder from PlayerStats for the latest game, scorer team and scorecard
 * innings, with BattingNr used as OrderNo. Each batting-order row with BattingNr 1 to 13 then sets
 * the matching spinner, enabled only when HowOut is "Did Not Bat" or empty, with its selection
 * from _getbattingorderindex. Finally, positions past the row count are removed, and the button
 * and scroll view are resized.
 */
public static String  _setbattingcontrols() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._modgeneral._getbattingorder(mostCurrent.activityBA,mostCurrent._scorer._fromscorerteamid,mostCurrent._scorecard._scorecardinningsid).getObject()));
_i = 0;
 // the working copy of the batting order is rebuilt from PlayerStats
mostCurrent._main._sql1.ExecNonQuery("Delete From TempPlayerOrder ");
// Copies each player's current BattingNr as the starting OrderNo, so item clicks can update rows
// by OrderNo.
mostCurrent._main._sql1.ExecNonQuery("Insert Into TempPlayerOrder(GameID, PlayerID, OrderNo) Select GameID, PlayerID, BattingNr From PlayerStats Where GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._scorer._fromscorerteamid)+" And InningsID = "+BA.NumberToString(mostCurrent._scorecard._scorecardinningsid));
if (_c.getRowCount()!=0) { 
{
final int step33 = 1;
final int limit33 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_c.setPosition(_i);
// A failure on one row is logged and the loop moves on, so one bad row does not stop the remaining
// rows.
try {
 // only batsmen who did not bat can still be moved
if (_c.GetInt("BattingNr")==1) { 
// Rows reach spinners by BattingNr, not by cursor position, and a value outside 1 to 13 matches no
// branch and changes nothing. For position 1 only, the surname, the spinner index of the PlayerID
// text and the mapped value are also logged.
anywheresoftware.b4a.keywords.Common.LogImpl("641943060","1: "+_c.GetString("Surname"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("641943061",BA.NumberToString(mostCurrent._spnbattingno1.IndexOf(BA.NumberToString(_c.GetInt("PlayerID")))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("641943062",BA.ObjectToString(mostCurrent._mapplayer.Get((Object)(_c.GetInt("PlayerID")))),0);
// A player who has batted keeps a disabled spinner, while one with HowOut "Did Not Bat" or empty
// can be changed. Example: BattingNr 4 with HowOut Bowled leaves spinner 4 disabled, still showing
// that player.
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The index to select comes from _getbattingorderindex, which is given the PlayerID, the team, the
// innings id as text and the cursor at this row.
mostCurrent._spnbattingno1.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641943075","2: "+_c.GetString("Surname"),0);
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno2.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641943086","3: "+_c.GetString("Surname"),0);
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno3.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641943097","4: "+_c.GetString("Surname"),0);
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno4.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==5) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno5.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==6) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno6.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==7) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno7.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==8) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno8.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==9) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno9.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==10) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno10.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==11) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno11.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==12) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno12.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 }else if(_c.GetInt("BattingNr")==13) { 
if (_c.GetString("HowOut").equals("Did Not Bat") || _c.GetString("HowOut").equals("")) { 
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spnbattingno13.setSelectedIndex(mostCurrent._modgeneral._getbattingorderindex(mostCurrent.activityBA,_c.GetInt("PlayerID"),mostCurrent._scorer._fromscorerteamid,BA.NumberToString(mostCurrent._scorecard._scorecardinningsid),_c));
 };
 } 
       catch (Exception e140) {
			processBA.setLastException(e140);
anywheresoftware.b4a.keywords.Common.LogImpl("641943190",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
 // unused batting positions are removed and the OK button moved up
if (_c.getRowCount()<=11) { 
// Reached only when at least one row exists. With 11 or fewer rows, positions 12 and 13 are
// removed and the button moves up under spinner 11. Worked: spinner 11 spans 100% to 109%, so the
// button starts at 110%, and the scroll view height becomes 110% + 9% + 1% = 120% of the activity
// height.
mostCurrent._lblbattingno12.RemoveView();
mostCurrent._lblbattingno13.RemoveView();
mostCurrent._spnbattingno12.RemoveView();
mostCurrent._spnbattingno13.RemoveView();
mostCurrent._btnok.setTop((int) (mostCurrent._spnbattingno11.getTop()+mostCurrent._spnbattingno11.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._scvbattingorder.setHeight((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 }else if(_c.getRowCount()<=12) { 
// With exactly 12 rows only position 13 is removed. Spinner 12 ends at 119%, so the button starts
// at 120% and the scroll view becomes 130% tall. With 13 or more rows nothing is removed and the
// button stays at 130%.
mostCurrent._lblbattingno13.RemoveView();
mostCurrent._spnbattingno13.RemoveView();
mostCurrent._btnok.setTop((int) (mostCurrent._spnbattingno12.getTop()+mostCurrent._spnbattingno12.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._scvbattingorder.setHeight((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 };
 };
// The cursor is closed after the layout changes, whatever the row count.
_c.Close();
return "";
}
/**
 * Refills the spinners after the players who already batted. For k = _playersbatted from 0 to 12,
 * spinners k+1 to 13 are cleared, enabled and loaded with the keys of _mapplayersdidnotbat in map
 * order, and spinners 1 to k keep their contents and state. Example: k = 3 keeps spinners 1 to 3
 * and reloads 4 to 13. Any other k changes nothing.
 */
public static String  _setdidnotbat() throws Exception{
int _i = 0;
 // only the positions after the batsmen who already batted are refilled
if (_playersbatted==0) { 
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
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
// With k = 0 every position is enabled, so the whole order can be chosen again.
mostCurrent._spnbattingno1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step20 = 1;
// An empty map gives a limit of -1, so the loop adds nothing and the enabled spinners stay empty.
final int limit20 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._spnbattingno1.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno2.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno3.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno4.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno5.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==1) { 
// With k = 1 spinner 1 keeps its contents and state, and the other twelve are refilled.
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
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step46 = 1;
final int limit46 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit46 ;_i = _i + step46 ) {
mostCurrent._spnbattingno2.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno3.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno4.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno5.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==2) { 
mostCurrent._spnbattingno3.Clear();
mostCurrent._spnbattingno4.Clear();
mostCurrent._spnbattingno5.Clear();
mostCurrent._spnbattingno6.Clear();
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step62 = 1;
final int limit62 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
mostCurrent._spnbattingno3.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno4.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno5.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==3) { 
mostCurrent._spnbattingno4.Clear();
mostCurrent._spnbattingno5.Clear();
mostCurrent._spnbattingno6.Clear();
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step79 = 1;
final int limit79 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit79 ;_i = _i + step79 ) {
mostCurrent._spnbattingno4.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno5.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==4) { 
mostCurrent._spnbattingno5.Clear();
mostCurrent._spnbattingno6.Clear();
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step96 = 1;
final int limit96 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit96 ;_i = _i + step96 ) {
mostCurrent._spnbattingno5.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==5) { 
mostCurrent._spnbattingno6.Clear();
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step113 = 1;
final int limit113 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit113 ;_i = _i + step113 ) {
mostCurrent._spnbattingno6.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==6) { 
mostCurrent._spnbattingno7.Clear();
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step129 = 1;
final int limit129 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit129 ;_i = _i + step129 ) {
mostCurrent._spnbattingno7.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==7) { 
mostCurrent._spnbattingno8.Clear();
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step160 = 1;
final int limit160 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit160 ;_i = _i + step160 ) {
mostCurrent._spnbattingno8.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==8) { 
mostCurrent._spnbattingno9.Clear();
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step174 = 1;
final int limit174 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit174 ;_i = _i + step174 ) {
mostCurrent._spnbattingno9.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==9) { 
mostCurrent._spnbattingno10.Clear();
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno10.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step186 = 1;
final int limit186 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit186 ;_i = _i + step186 ) {
mostCurrent._spnbattingno10.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==10) { 
mostCurrent._spnbattingno11.Clear();
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step198 = 1;
final int limit198 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit198 ;_i = _i + step198 ) {
mostCurrent._spnbattingno11.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==11) { 
mostCurrent._spnbattingno12.Clear();
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno12.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step205 = 1;
final int limit205 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit205 ;_i = _i + step205 ) {
mostCurrent._spnbattingno12.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 }else if(_playersbatted==12) { 
// With k = 12 only the last position is cleared, enabled and refilled.
mostCurrent._spnbattingno13.Clear();
mostCurrent._spnbattingno13.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step213 = 1;
final int limit213 = (int) (mostCurrent._mapplayersdidnotbat.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit213 ;_i = _i + step213 ) {
mostCurrent._spnbattingno13.Add(BA.ObjectToString(mostCurrent._mapplayersdidnotbat.GetKeyAt(_i)));
 }
};
 };
return "";
}
/**
 * Writes the chosen player into position 1 of TempPlayerOrder for the latest game. The position is
 * turned into a PlayerID with _mapplayer.GetValueAt, which depends on the spinner items and map
 * entries sharing one order. Example: picking the third name stores the third PlayerID added in
 * _populatebattingcontrols. If no row has OrderNo 1, the update changes nothing.
 */
public static String  _spnbattingno1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(1));
return "";
}
/**
 * Same mapping as the position 1 handler, written to the row with OrderNo 10.
 */
public static String  _spnbattingno10_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(10));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 11. That row exists only when the innings has an
 * eleventh batting position.
 */
public static String  _spnbattingno11_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(11));
return "";
}
/**
 * Same mapping for OrderNo 12. Its spinner is removed from view when the innings has 11 or fewer
 * rows.
 */
public static String  _spnbattingno12_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(12));
return "";
}
/**
 * Same mapping for OrderNo 13. Its spinner is removed from view when the innings has 12 or fewer
 * rows.
 */
public static String  _spnbattingno13_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(13));
return "";
}
/**
 * Same mapping for OrderNo 2. Two positions can briefly hold one player, and _checkforduplicates
 * catches that before saving.
 */
public static String  _spnbattingno2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(2));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 3.
 */
public static String  _spnbattingno3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(3));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 4.
 */
public static String  _spnbattingno4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(4));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 5.
 */
public static String  _spnbattingno5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(5));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 6.
 */
public static String  _spnbattingno6_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(6));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 7.
 */
public static String  _spnbattingno7_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(7));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 8.
 */
public static String  _spnbattingno8_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(8));
return "";
}
/**
 * Same mapping, written to the row with OrderNo 9.
 */
public static String  _spnbattingno9_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE TempPlayerOrder Set PlayerID = "+BA.ObjectToString(mostCurrent._mapplayer.GetValueAt(_position))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And OrderNo = "+BA.NumberToString(9));
return "";
}
/**
 * Copies every TempPlayerOrder row of the latest game back into PlayerStats, so each player's
 * BattingNr in the scorecard innings becomes that row's OrderNo. Example: a row with PlayerID 42
 * and OrderNo 6 sets BattingNr 6 for player 42. An empty result updates nothing, and the method
 * returns False on every path.
 */
public static boolean  _updatingdidnotbat() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT PlayerID, OrderNo FROM TempPlayerOrder WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid))));
 // the edited order is written back to PlayerStats
if (_c.getRowCount()==0) { 
 }else {
{
final int step23 = 1;
final int limit23 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_c.setPosition(_i);
// Each update matches on game, player and innings. Rows are applied one at a time in cursor order.
mostCurrent._main._sql1.ExecNonQuery("UPDATE PlayerStats Set BattingNr = "+BA.NumberToString(_c.GetInt("OrderNo"))+" WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And PlayerID = "+BA.NumberToString(_c.GetInt("PlayerID"))+" And InningsID = "+BA.NumberToString(mostCurrent._scorecard._scorecardinningsid));
 }
};
 };
// The cursor is closed only after every row has been read.
_c.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
}
