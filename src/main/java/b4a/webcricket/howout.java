/*
 * Screen for recording how a batsman was dismissed. The Android lifecycle callbacks forward into
 * the shared `processBA`, which raises named events that the static `_`-prefixed handlers below
 * answer. The order is fixed: `onCreate` posts `WaitForLayout`; once the layout is measured,
 * `afterFirstLayout` runs globals, `activity_create` and `activity_resume`. The handlers fill
 * spinners from the database, record the chosen dismissal and a wagon-wheel touch into the scorer
 * module's fields, and optionally let the user pick the next batsman from a full-screen list.
 * `_setbatsmanout` then writes retired or timed-out rows and finishes the activity. All handlers
 * share state through `mostCurrent` and the static fields.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each handler reaches its views through `mostCurrent`, so the static handlers only work while an
 * instance is current.
 */
public class howout extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume`. Cleared in `onPause` unless `dontPause` is set.
	 * `WaitForLayout`, `afterFirstLayout` and `ResumeMessage` compare against it to drop work
	 * meant for a replaced instance.
	 */
	public static howout mostCurrent;
	/**
	 * When true, `onPause` still raises `activity_pause` but keeps `mostCurrent` and does not mark
	 * `processBA` as paused.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later `onCreate` of a
     * different instance finishes it, and `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Static, so it stays true only until the first `activity_create` in the process. It is passed
     * to that event as its first-time flag.
     */
    static boolean isFirst = true;
	/**
	 * Reset to false by each `onCreate` and set by `WaitForLayout`, so `afterFirstLayout` runs
	 * once per creation.
	 */
	static boolean afterFirstLayout;
    /**
     * Created once, on the first `onCreate` in the process. It outlives individual activity
     * instances and is used to raise every named event.
     */
    public static BA processBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an `activity_keypress` handler exists. Null means not yet checked, so the
     * lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	private static boolean processGlobalsRun;

	/**
	 * Per-instance BA bound to `layout`. It stays null until the first layout, which is how
	 * `onResume` tells the first resume apart from later ones.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;		
		 
 		// First creation in this process: build the process BA, load its handler table and record
 		// the display density for layout scaling.
 		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.howout");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (howout).");
				p.finish();
			}
		}		
        // The process counts as paused until `afterFirstLayout` has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Detaches any previous instance's BA from the shared process BA before this instance
        // builds its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the `WaitForLayout` created just below is not skipped by a flag left from an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // `wl` is passed to the starter helper. It is posted from here only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true)) {
		    BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then freezes its size and starts
	 * the event sequence.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posted copy, or one arriving after layout, does nothing.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the view yet, so the check is reposted.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later layout passes keep the
			// first measured dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises the events in a fixed order.
	 * Process globals come first, then `_globals`, then `activity_create`, then `activity_resume`.
	 * Module state and view wrappers therefore exist before the create handler touches them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending. In that case
        // this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.howout");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the runtime is told about the activity and its BA before the wrapper
			// is re-initialised.
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.howout", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must precede `initializeGlobals`, because the module fields used by `activity_create`
        // are set up by the process globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (howout) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the handler sees true on the first run in the
		// process.
		isFirst = false;
		// The create handler can trigger a pause, for example by finishing the activity, which
		// clears `mostCurrent`. Resume is then not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (howout) Resume **");
        processBA.raiseEvent(null, "activity_resume");
		// On API 11 and above, the menu is rebuilt through reflection so items added during
		// `activity_create` appear.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		    
		}
	}
	/**
	 * Collects items added by the create handler. `onCreateOptionsMenu` turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	        // The action-bar home button is enabled only if an `activity_actionbarhomeclick`
	        // handler exists. Reflection failures are printed and ignored.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
        	e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 passed to `setShowAsAction` is
                    // `MenuItem.SHOW_AS_ACTION_IF_ROOM`, which places the item in the action bar
                    // when space allows.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The click event name is the lower-cased event name plus `_click`. For example, the
			// item added with event "Help" raises `help_click`, which `_help_click` handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is routed to the named event. Every other item falls back to the
    // platform handling.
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
    // The hook result is ignored, and true keeps the menu showing.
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
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return howout.class;
	}
	/**
	 * A hook gets the key first. If an `activity_keypress` handler exists, Back on API 18 and
	 * above is posted to run later and reported as consumed at once. Other keys run the handler
	 * immediately and use its answer.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Deferring Back lets the handler run outside the key dispatch. Returning true stops
			// the platform from closing the activity in the meantime.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises `activity_keypress`. A true or null result consumes the key. A false result on
		 * Back finishes the activity. Trace: while the new-batsman list is shown,
		 * `_activity_keypress` returns true, so the list closes and the activity stays. Otherwise
		 * it returns false and Back finishes the activity.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event)) 
			return true;
		return super.onKeyDown(keyCode, event);
	}
		@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached like `onKeySubExist`. The keyup handler can consume the key only by returning
		// true or null.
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
		// Stores the new intent so later `getIntent` calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // `_activity` is null until the first layout has run, so a pause before then raises
        // nothing.
        if (_activity == null)
            return;
        // A replaced instance must not raise pause for the current one.
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (howout) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (howout) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and drops `mostCurrent`. With `dontPause`
        // set, the event fires but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so a new instance created later can finish this one
        // in `onCreate`.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is nothing left for a later `onCreate` to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // The resume event is posted rather than raised inline, so it runs after the
            // platform's own resume handling.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly, so a pending message does not keep a destroyed activity alive. It
     * raises `activity_resume` only if that instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            howout mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (howout) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // The result is forwarded first, so the runtime can route it to the waiting caller. The
        // hook then sees only the codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        // Raises `globals`, handled by `_globals`, which creates fresh wrappers for every view and
        // resets the static values.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One `activity_permissionresult` event is raised per permission. A result of 0 is
    // `PackageManager.PERMISSION_GRANTED`, so two requested permissions with one granted produce
    // events carrying true and false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Finds the package's `main` class by name and calls its `initializeProcessGlobals`. Any failure
 * is wrapped in a RuntimeException, which propagates out of `afterFirstLayout`.
 */
public static void initializeProcessGlobals() {
    try {
    Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");                                             
    cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared by all query methods. Each one replaces it and closes it when its loop ends.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
/**
 * Maps the dismissal text shown in `_spnhowout` to its EventTypeID. The placeholder text maps to
 * 0.
 */
public anywheresoftware.b4a.objects.collections.Map _maphowout = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhowout = null;
/**
 * Display text to PlayerID for the bowling team. `_mapfieldingplayer2` holds the same entries for
 * the second spinner.
 */
public anywheresoftware.b4a.objects.collections.Map _mapcatchingplayer = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncatchingplayer = null;
public anywheresoftware.b4a.objects.collections.Map _mapfieldingplayer2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfieldingplayer2 = null;
/**
 * Display text to PlayerID for the two current batsmen.
 */
public anywheresoftware.b4a.objects.collections.Map _mapbatsmanout = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbatsmanout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbatsmanout = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbowlingteam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhowout = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblruns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblotherevent = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnotherevent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfieldingplayer2 = null;
public static int _fieldingplayerid1 = 0;
public static int _fieldingplayerid2 = 0;
public static int _runoutrunsplayerid = 0;
public static int _catchingplayerid = 0;
/**
 * Reset to 0 by `_globals`, Cancel and each new dismissal choice.
 */
public static int _catchingzone = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatchingplayer = null;
public static String _howouttype = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasfield = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpitch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _oval1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ovalrope = null;
/**
 * The down point of a wagon-wheel touch. `_xup` and `_yup` hold the last move or up point.
 */
public static float _xdown = 0f;
public static float _ydown = 0f;
public static float _xup = 0f;
public static float _yup = 0f;
public static double _convertedx = 0;
public static double _convertedy = 0;
/**
 * Panel dimensions used both to scale drawing and to normalise the shot position in
 * `_setbatsmanout`.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public static int _linecolor = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvaswagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstplayers = null;
/**
 * True while the full-screen new-batsman list covers the form. It changes what Back, resume and
 * `_setbuttons` do.
 */
public static boolean _selectingnewbatsman = false;
/**
 * Module references used to share state with the scoring screen and the helper modules.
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
 * Loads the "HowOut" layout and fills each spinner. OK starts disabled and Cancel enabled. The
 * cancel flag is cleared so the scorer reads false unless Cancel is pressed. It then loads the
 * field image, hides the detail controls and adds the Help and Settings menu items.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("HowOut",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("How Out"));
mostCurrent._maphowout.Initialize();
mostCurrent._mapbatsmanout.Initialize();
mostCurrent._btncancel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorer._howoutcancel = anywheresoftware.b4a.keywords.Common.False;
_gethowouttypes();
_getplayers();
_getbatsmen();
_getrunvalues();
mostCurrent._bmpwagonwheel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
mostCurrent._imgwagonwheel.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
_hideviews();
// Clears any zone left from an earlier ball and stamps the event with the current time.
mostCurrent._scorer._anglescoringzone = (int) (0);
mostCurrent._scorer._eventtime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// While the new batsman list is shown, Back closes the list instead of the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_selectingnewbatsman==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectingnewbatsman = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Any Back press outside list selection leaves the flag false and returns false, so the activity
// finishes.
_selectingnewbatsman = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume. If `_fromscorer` is set, the user is returning from the Players screen
 * opened by the list's first row. The list is then rebuilt so a newly added player appears.
 */
public static String  _activity_resume() throws Exception{
_setbuttons();
_initialisewagonwheelvalues();
if (mostCurrent._scorer._fromscorer==anywheresoftware.b4a.keywords.Common.True) { 
// Cleared first, so a later resume does not rebuild the list again.
mostCurrent._scorer._fromscorer = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_displaylist();
 };
return "";
}
/**
 * Discards everything chosen on this form. The cancel flag tells the scorer no dismissal was
 * recorded, and the batsman, fielders, zone and extras flags are cleared before the activity
 * finishes.
 */
public static String  _btncancel_click() throws Exception{
mostCurrent._scorer._howoutcancel = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._fromhowoutform = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._batsmanoutid = (int) (0);
_catchingplayerid = (int) (0);
_fieldingplayerid1 = (int) (0);
_fieldingplayerid2 = (int) (0);
mostCurrent._scorer._scoringzone = (int) (0);
_catchingzone = (int) (0);
mostCurrent._spnotherevent.Clear();
mostCurrent._scorer._retired = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._runout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._wideball = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._noball = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._legbyes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._byes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * With fewer than 9 wickets a new batsman is needed, so the buttons hide and the list opens. For
 * example, `_intwickets` of 8 opens the list, while 9 goes straight to `_setbatsmanout`.
 */
public static String  _btnok_click() throws Exception{
if (mostCurrent._scorer._intwickets<9) { 
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_displaylist();
 }else {
_setbatsmanout();
 };
return "";
}
/**
 * The list is initialised with the event prefix "lstPlayers", so row taps reach
 * `_lstplayers_itemclick`. The flag is set before building the list so Back and resume treat the
 * form as in list mode.
 */
public static String  _displaylist() throws Exception{
mostCurrent._lstplayers.Initialize(mostCurrent.activityBA,"lstPlayers");
_selectingnewbatsman = anywheresoftware.b4a.keywords.Common.True;
_processbattingplayerlist();
_populateplayerlist();
return "";
}
/**
 * Lists the two current batsmen, after a placeholder mapped to 0. A nonzero jersey is appended,
 * giving labels like "Name Surname (23)". The map is keyed by that text, so two players with
 * identical text keep the later PlayerID.
 */
public static String  _getbatsmen() throws Exception{
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT PlayerID, Surname, Name, JerseyNumber FROM Player WHERE PlayerID = "+BA.NumberToString(mostCurrent._scorer._batsman1id)+" OR PlayerID = "+BA.NumberToString(mostCurrent._scorer._batsman2id)));
mostCurrent._spnbatsmanout.Add("Please select a value");
mostCurrent._mapbatsmanout.Put((Object)("Please select a value"),(Object)(0));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor.getRowCount()-1);
// Rows run from 0 to rowCount-1. An empty result gives a limit of -1, so the loop is skipped and
// only the placeholder remains.
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
mostCurrent._cursor.setPosition(_i);
if (mostCurrent._cursor.GetInt("JerseyNumber")!=0) { 
mostCurrent._spnbatsmanout.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")");
mostCurrent._mapbatsmanout.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")"),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 }else {
mostCurrent._spnbatsmanout.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname"));
mostCurrent._mapbatsmanout.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 };
 }
};
mostCurrent._cursor.Close();
return "";
}
public static String  _gethowouttypes() throws Exception{
// Only the listed event type IDs are offered, in the order the query returns them. Each
// description maps back to its ID.
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT EventTypeID, Description FROM EventType WHERE EventTypeID IN (3, 4, 5, 6, 7, 8, 9, 10, 11, 21, 22, 23, 24)"));
mostCurrent._spnhowout.Add("Please select a value");
mostCurrent._maphowout.Put((Object)("Please select a value"),(Object)(0));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
mostCurrent._cursor.setPosition(_i);
mostCurrent._spnhowout.Add(mostCurrent._cursor.GetString("Description"));
mostCurrent._maphowout.Put((Object)(mostCurrent._cursor.GetString("Description")),(Object)(mostCurrent._cursor.GetInt("EventTypeID")));
 }
};
mostCurrent._cursor.Close();
return "";
}
/**
 * Fills both fielding spinners with the bowling team's players, using the same label format and
 * placeholder as `_getbatsmen`. The maps are re-initialised first, so repeated calls do not keep
 * old entries.
 */
public static String  _getplayers() throws Exception{
mostCurrent._mapcatchingplayer.Initialize();
mostCurrent._mapfieldingplayer2.Initialize();
mostCurrent._cursor = mostCurrent._modgeneral._getteamplayers(mostCurrent.activityBA,mostCurrent._main._curbowlingteamid);
mostCurrent._spncatchingplayer.Add("Please select a value");
mostCurrent._mapcatchingplayer.Put((Object)("Please select a value"),(Object)(0));
mostCurrent._spnfieldingplayer2.Add("Please select a value");
mostCurrent._mapfieldingplayer2.Put((Object)("Please select a value"),(Object)(0));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
mostCurrent._cursor.setPosition(_i);
if (mostCurrent._cursor.GetInt("JerseyNumber")!=0) { 
mostCurrent._spncatchingplayer.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")");
mostCurrent._spnfieldingplayer2.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")");
mostCurrent._mapcatchingplayer.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")"),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
mostCurrent._mapfieldingplayer2.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")"),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 }else {
mostCurrent._spncatchingplayer.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname"));
mostCurrent._spnfieldingplayer2.Add(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname"));
mostCurrent._mapcatchingplayer.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
mostCurrent._mapfieldingplayer2.Put((Object)(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 };
 }
};
mostCurrent._cursor.Close();
return "";
}
/**
 * Adds the texts "0" through "10" inclusive, 11 items in total.
 */
public static String  _getrunvalues() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (10);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))  ) {
mostCurrent._spnruns.Add(BA.NumberToString(_i));
 }
};
return "";
}
/**
 * Creates a new wrapper for every view field and resets each static value. The line colour ends up
 * red after the reset to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._maphowout = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spnhowout = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapcatchingplayer = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spncatchingplayer = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapfieldingplayer2 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spnfieldingplayer2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapbatsmanout = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spnbatsmanout = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnruns = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbatsmanout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbowlingteam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhowout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblruns = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblotherevent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnotherevent = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblfieldingplayer2 = new anywheresoftware.b4a.objects.LabelWrapper();
_fieldingplayerid1 = (int) (0);
_fieldingplayerid2 = (int) (0);
_runoutrunsplayerid = (int) (0);
_catchingplayerid = (int) (0);
_catchingzone = (int) (0);
mostCurrent._lblcatchingplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howouttype = "";
mostCurrent._pnlwagonwheel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._canvasfield = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectpitch = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._oval1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._ovalrope = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_xdown = 0f;
_ydown = 0f;
_xup = 0f;
_yup = 0f;
_convertedx = 0;
_convertedy = 0;
_pnlwagonwheelwidth = 0;
_pnlwagonwheelheight = 0;
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_linecolor = 0;
_linecolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._imgwagonwheel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._canvaswagonwheel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bmpwagonwheel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._lstplayers = new anywheresoftware.b4a.objects.ListViewWrapper();
_selectingnewbatsman = false;
return "";
}
public static String  _help_click() throws Exception{
// Sets the Help screen's scroll position before starting it.
mostCurrent._main._helpscrollpositionid = (int) (6);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Help"));
return "";
}
/**
 * Hides every detail control and the player list, leaving only the dismissal spinner and the
 * buttons.
 */
public static String  _hideviews() throws Exception{
mostCurrent._lblcatchingplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spncatchingplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfieldingplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnfieldingplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnruns.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbatsmanout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnbatsmanout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblotherevent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnotherevent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcatchingplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spncatchingplayer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwagonwheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Places both buttons 10 pixels above the bottom edge. For example, an activity 800 high with a
 * 60-high button gives a top of 730.
 */
public static String  _initialiseactivity() throws Exception{
_hideviews();
mostCurrent._btncancel.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._btncancel.getHeight()-10));
mostCurrent._btnok.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._btnok.getHeight()-10));
return "";
}
/**
 * Clears every per-run flag in the scorer module.
 */
public static String  _initialiserunbooleans() throws Exception{
mostCurrent._scorer._zerorun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._onerun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._tworun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._threerun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._fourrun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._sixrun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._other = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._fiverun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._sevenrun = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Clears the stored shot point, pitch point and angle zone. `_setbatsmanout` saves a run-out
 * position only when `_xup` and `_yup` are nonzero, so this stops a stale shot from being saved.
 */
public static String  _initialisewagonwheelvalues() throws Exception{
mostCurrent._scorer._runx = (float) (0);
mostCurrent._scorer._runy = (float) (0);
_xup = (float) (0);
_yup = (float) (0);
mostCurrent._scorer._pitchpointid = (int) (0);
mostCurrent._scorer._anglescoringzone = (int) (0);
mostCurrent._modscoringareas._selectedpitchdotpoint = (float) (0);
return "";
}
/**
 * Row values come from `_processbattingplayerlist`: 0 for the add row, otherwise a PlayerID.
 */
public static String  _lstplayers_itemclick(int _position,Object _value) throws Exception{
// The first row is the "add a player" entry
if (_position==0) { 
// Marks the return path, so `_activity_resume` rebuilds the list when the Players screen closes.
mostCurrent._scorer._fromscorer = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._fromscorerteamid = mostCurrent._main._curbattingteamid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Players"));
 }else {
mostCurrent._scorer._newbatsmanid = (int) (0);
// The chosen PlayerID becomes the next batsman, and the dismissal is then saved.
mostCurrent._scorer._newbatsmanid = (int) (BA.ObjectToNumber(_value));
_selectingnewbatsman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setbatsmanout();
 };
return "";
}
/**
 * `switchObjectToInt` maps the touch action to 0 for down, 1 for move and 2 for up. Down fixes the
 * pitch point, move draws a live shot line, and up draws the final line and computes the angle
 * zone.
 */
public static String  _pnlwagonwheel_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
case 0: {
// The start point stays fixed for the rest of the gesture and is redrawn on each move and up.
_xdown = _x;
_ydown = _y;
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 break; }
case 1: {
_xup = _x;
_yup = _y;
// Resets the background and redraws the field, so each move replaces the previous line instead of
// adding to it.
mostCurrent._pnlwagonwheel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_xup,_yup,mostCurrent._scorer._eventruns,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
 break; }
case 2: {
_xup = _x;
_yup = _y;
// A fresh canvas on the panel is used for the final drawing.
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_xup,_yup,mostCurrent._scorer._eventruns,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The reference point for the angle depends on the end the bowler bowls from
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
// With width 400 and height 600, the South branch measures from (200, 222) towards (400, 222),
// while North uses y = 378. East and West use x = 148 or 252 respectively, with the reference line
// running to y = 0.
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_yup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth/(double)2,_pnlwagonwheelheight*0.37,_pnlwagonwheelwidth,_pnlwagonwheelheight*0.37),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_yup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth/(double)2,_pnlwagonwheelheight*0.63,_pnlwagonwheelwidth,_pnlwagonwheelheight*0.63),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_xup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*0.37,_pnlwagonwheelheight/(double)2,_pnlwagonwheelwidth*0.37,0),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_xup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*0.63,_pnlwagonwheelheight/(double)2,_pnlwagonwheelwidth*0.63,0),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
mostCurrent._activity.Invalidate();
// OK is enabled only once a dismissal choice has set the out batsman, since
// `_processhowoutselection` sets `_batsmanoutid`.
if (mostCurrent._scorer._batsmanoutid==0) { 
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
return "";
}
/**
 * A size above 1 means at least one player besides the add row. In that case the list is shown
 * full screen over a black gradient. With only the add row, no choice is possible and the
 * dismissal is saved at once.
 */
public static String  _populateplayerlist() throws Exception{
if (mostCurrent._lstplayers.getSize()>1) { 
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstplayers.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstplayers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._lstplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstplayers.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else { // Nobody new
_setbatsmanout();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _processbattingplayerlist() throws Exception{
// Detaches the list from any earlier display, so the `AddView` in `_populateplayerlist` can add it
// again without a second parent.
mostCurrent._lstplayers.RemoveView();
mostCurrent._cursor = mostCurrent._modgeneral._getbattingplayers(mostCurrent.activityBA,mostCurrent._main._curbattingteamid,mostCurrent._scorer._inningsid);
mostCurrent._lstplayers.Clear();
// The add row is always first with value 0. `_lstplayers_itemclick` tests position 0 for it.
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence("Click Here To Add A Player"),(Object)(0));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
mostCurrent._cursor.setPosition(_i);
if (mostCurrent._cursor.GetInt("JerseyNumber")!=0) { 
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")"),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 }else {
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 };
 }
};
mostCurrent._cursor.Close();
// Retired players of the batting team are appended after the batting players, with the same label
// format.
mostCurrent._cursor = mostCurrent._modgeneral._getretiredplayers(mostCurrent.activityBA,mostCurrent._main._curbattingteamid);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
mostCurrent._cursor.setPosition(_i);
if (mostCurrent._cursor.GetInt("JerseyNumber")!=0) { 
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")+" ("+BA.NumberToString(mostCurrent._cursor.GetInt("JerseyNumber"))+")"),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 }else {
mostCurrent._lstplayers.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cursor.GetString("Name")+" "+mostCurrent._cursor.GetString("Surname")),(Object)(mostCurrent._cursor.GetInt("PlayerID")));
 };
 }
};
mostCurrent._cursor.Close();
return "";
}
/**
 * Treats the current batsman as out and clears every extras flag and the catching zone. Both
 * buttons are enabled, so OK becomes available.
 */
public static String  _processhowoutselection() throws Exception{
mostCurrent._spnruns.GetItem((int) (0));
mostCurrent._scorer._batsmanoutid = mostCurrent._scorer._curbatsmanid;
_hideviews();
mostCurrent._scorer._retired = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._runout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._wideball = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._noball = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._legbyes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._byes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnotherevent.Clear();
mostCurrent._btncancel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_catchingzone = (int) (0);
return "";
}
/**
 * Draws the field bitmap into the image view's size, rotated by bowling end: South 0, West 90,
 * North 180 and East 270 degrees. Any other value draws nothing. Errors are stored as the last
 * exception and shown as a toast instead of propagating.
 */
public static String  _rotatewagonwheel() throws Exception{
try { anywheresoftware.b4a.keywords.Common.LogImpl("649152004",BA.NumberToString(mostCurrent._imgwagonwheel.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("649152005",BA.NumberToString(mostCurrent._imgwagonwheel.getHeight()),0);
mostCurrent._canvaswagonwheel.Initialize((android.view.View)(mostCurrent._imgwagonwheel.getObject()));
// The destination rectangle starts at 0,0 and matches the image view's current width and height.
mostCurrent._destrect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getWidth()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getHeight()));
// Rotate the field image so that the bowler's end is at the bottom
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (0));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (90));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (180));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (270));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error in RotateWagonWheel"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _setbatsmanout() throws Exception{
int _nexteventid = 0;
_nexteventid = 0;
_nexteventid = mostCurrent._scorer._nexteventid;
// Both buttons are disabled first, so a second tap cannot save the dismissal twice.
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncancel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Run out
if (mostCurrent._scorer._eventtypeid==6) { 
mostCurrent._scorer._previousballwasrunout = anywheresoftware.b4a.keywords.Common.True;
// The shot is stored only when both coordinates are nonzero.
if (_xup!=0 && _yup!=0) { 
// Shot coordinates are stored relative to a bowler bowling from the south
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South") == false) { 
mostCurrent._scorer._runx = (float) ((mostCurrent._modscoringareas._converttosouthx(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth,_pnlwagonwheelheight))/(double)_pnlwagonwheelwidth);
mostCurrent._scorer._runy = (float) ((mostCurrent._modscoringareas._converttosouthy(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth,_pnlwagonwheelheight))/(double)_pnlwagonwheelheight);
 }else {
// Coordinates are stored as fractions of the panel size. For example, `_xup` = 300 on a panel 400
// wide gives `_runx` = 0.75.
mostCurrent._scorer._runx = (float) ((_xup)/(double)_pnlwagonwheelwidth);
mostCurrent._scorer._runy = (float) ((_yup)/(double)_pnlwagonwheelheight);
 };
 };
 }else {
mostCurrent._scorer._previousballwasrunout = anywheresoftware.b4a.keywords.Common.False;
 };
// Retired
if (mostCurrent._scorer._eventtypeid==11) { 
// A retirement writes both the current record and a history row. The history row's batting number
// and return event are set to 0.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeRetired (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting) VALUES ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(mostCurrent._scorer._cureventid)+","+BA.NumberToString(mostCurrent._scorer._inningsid)+","+BA.NumberToString(mostCurrent._main._curbattingteamid)+","+BA.NumberToString(mostCurrent._scorer._eventtypeid)+","+BA.NumberToString(mostCurrent._scorer._batsmanoutid)+")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeRetiredHistory (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting, NewBattingNr, ReturnEventID) VALUES ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(mostCurrent._scorer._cureventid)+","+BA.NumberToString(mostCurrent._scorer._inningsid)+","+BA.NumberToString(mostCurrent._main._curbattingteamid)+","+BA.NumberToString(mostCurrent._scorer._eventtypeid)+","+BA.NumberToString(mostCurrent._scorer._batsmanoutid)+","+BA.NumberToString(0)+","+BA.NumberToString(0)+")");
 }else if((mostCurrent._scorer._eventtypeid==9 || mostCurrent._scorer._eventtypeid==23 || mostCurrent._scorer._eventtypeid==24)) { 
// Event types 9, 23 and 24 are all logged in EventTypeTimedOut with the same columns.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO EventTypeTimedOut (GameID, EventID, InningsID, TeamID, EventTypeID, PlayerIDBatting) VALUES ("+BA.NumberToString(mostCurrent._scorer._latestgameid)+","+BA.NumberToString(mostCurrent._scorer._cureventid)+","+BA.NumberToString(mostCurrent._scorer._inningsid)+","+BA.NumberToString(mostCurrent._main._curbattingteamid)+","+BA.NumberToString(mostCurrent._scorer._eventtypeid)+","+BA.NumberToString(mostCurrent._scorer._batsmanoutid)+")");
 }else {
if (mostCurrent._scorer._spnruns_dummy_guard_unused()) { 
 };
 };
// The cancel flag is cleared and the scorer is shown again.
mostCurrent._scorer._howoutcancel = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * Called from `_activity_resume`, so the buttons match the list state after the activity returns
 * to the foreground.
 */
public static String  _setbuttons() throws Exception{
// OK and Cancel show unless the new batsman list covers the form, as Back and OK leave them
if (_selectingnewbatsman==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * `_value` is the spinner text. The map turns it into an EventTypeID, and the placeholder gives 0.
 * The selection reset then runs either way.
 */
public static String  _spnhowout_itemclick(int _position,Object _value) throws Exception{
// The chosen dismissal is the event type handed back to the scorer
mostCurrent._scorer._eventtypeid = (int) (BA.ObjectToNumber(mostCurrent._maphowout.Get(_value)));
_processhowoutselection();
return "";
}
}
