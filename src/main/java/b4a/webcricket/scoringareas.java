/*
 * Android screen where the scorer marks, on a drawn cricket field, where a delivery's runs went,
 * or chooses byes, leg byes, no ball or wide instead. The activity part wires Android lifecycle,
 * key, menu and permission callbacks into the BA runtime. Once the first layout has been measured,
 * the runtime calls the static underscore handlers by event name. _setfield sizes a square field
 * panel, draws the field image rotated to the bowling direction and restores the checkbox state.
 * Touches on the panel record a pitch point and a shot end point and work out an angle zone. The
 * choice is left in the scorer module's fields and the activity finishes; earlier runs for the
 * batting team or the current batsman can be replayed from the MatchEventLog table.
 */
package b4a.webcricket;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is treated as live at a time: mostCurrent points to it, and every static
 * handler below reaches views, the activity BA and the wrapper through it, so they must only run
 * while it is set.
 */
public class scoringareas extends Activity implements B4AActivity{
	public static scoringareas mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width, and reset to false in each onCreate so a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create; it is passed to that event as the
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Hooks get the first chance at the key; after them, a keypress handler decides whether the
     * key is consumed, but only if one exists.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists lookup is cached in the Boolean field, where null means not yet checked.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is reported as consumed right away, and the handler
			// runs on a later handler pass; any finishing then happens in HandleKeyDelayed.run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				processBA.handler.post(hk);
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
	 * Raises activity_keypress and turns its result into consumed or not consumed, finishing the
	 * activity for an unhandled back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, just like true. Example: the handler returns False
			// for the back key, so the activity finishes and true is returned; False for any other
			// key gives false.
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
		// Cached the same way as the keypress lookup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as for key down: a result of null or true consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause if the first layout never completed, because _activity is only
        // built in afterFirstLayout.
        if (_activity == null)
            return;
		// A replaced instance that pauses late must not raise events on behalf of the new one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (scoringareas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (scoringareas) Pause event (activity is not paused). **");
        // activity_pause is raised with UserClosed taken from isFinishing.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. This makes pending ResumeMessage and WaitForLayout
        // runs return without doing anything.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not finishing leaves this instance alive; recording it lets the next
        // onCreate finish it.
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
        // Set before the resume message is posted, so the message can compare itself against this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until after this callback. The very first resume is
        	// raised by afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the message if a pause, or a newer instance, happened between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (scoringareas) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the result before the hooks run.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which ends up in _globals and resets this activity's view wrappers
     * and static values.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Each permission is raised as its own activity_permissionresult event. The event carries
		// the permission name and whether its grant result is 0, the Android value for granted.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
	}

public static Class<?> getObject() {
		return scoringareas.class;
	}
	/**
	 * Cached subExists results for the keypress and keyup handlers; each stays null until the
	 * first matching key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Sets up the process-wide BA on the first creation and finishes any earlier instance that did
     * not finish. It then shows an empty BALayout and waits for it to be measured before any event
     * handler runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it outlives each instance; later creations reuse it and rebuild
		// only the per-instance activityBA.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.scoringareas");
			processBA.loadHtSubs(this.getClass());
            // The density scale used for BALayout sizing is set once per process, here.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (scoringareas).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Clears the old weak link so that nothing reaches a stale activity BA while the layout is
		// pending.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; otherwise wl is
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then writes the measured size
	 * into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// The afterFirstLayout flag stops a stray second run. A null mostCurrent means the
			// instance paused, so polling ends.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written back as explicit layout params for the
			// root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, resets globals, then raises activity_create and then
	 * activity_resume. The order matters because the handlers read view wrappers that _globals
	 * creates and LoadLayout binds.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.scoringareas");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL (first time only) and CREATE and reinitialises the wrapper
        // before the normal path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.scoringareas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first, then this activity's globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (scoringareas) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after the first create, so later instances get FirstTime false.
		isFirst = false;
		// If activity_create changed the current instance, the resume step is skipped for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (scoringareas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps this call from failing on SDK levels that lack invalidateOptionsMenu;
        // failures are only printed. The call rebuilds the menu from the items added in
        // activity_create.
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
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if a home-click handler exists. Reflection failures,
            // such as a missing action bar, are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         // A hook that returns true takes over the menu completely.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		// Returning false shows no menu when no item was ever added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are requested as action bar items through
                    // setShowAsAction, with flag 1.
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with the runtime culture and get _click appended when
            // raised. Example: the event name Settings raises settings_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This fixed id is handled as the action bar home button and forwarded to
        // activity_actionbarhomeclick. Every other id goes to the default handling, while menu
        // entries use their own click listeners.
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
        // Always returns true, so the menu stays available after the hook has run.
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
       // Raised only if a handler exists, so a missing handler costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

/**
 * Delegates to initializeProcessGlobals on the main class, which is found through the
 * application's package name. Any failure is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkrotateafterover = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkshowteamruns = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkshowplayerruns = null;
public ButtonWrapper _btnrotate90 = null;
public ButtonWrapper _btnok = null;
/**
 * Shared by both replay queries, each of which closes it after drawing.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
/**
 * Transparent touch panel laid over the field image; pitch dots and shot lines are drawn on it
 * through _canvasfield.
 */
public PanelWrapper _pnlwagonwheel = null;
public CanvasWrapper _canvasfield = null;
public CanvasWrapper.RectWrapper _rectpitch = null;
public CanvasWrapper.RectWrapper _oval1 = null;
public CanvasWrapper.RectWrapper _ovalrope = null;
/**
 * Panel coordinates of the last touch-down, which is drawn as the pitch dot.
 */
public static float _xdown = 0f;
public static float _ydown = 0f;
/**
 * Panel coordinates of the latest move or up point, which is the shot end. Zero in both means no
 * shot is selected: several handlers reset them to zero and test for it.
 */
public static float _xup = 0f;
public static float _yup = 0f;
/**
 * Scratch position of one replayed event after scaling and conversion to the current bowling
 * direction.
 */
public static double _convertedx = 0;
public static double _convertedy = 0;
/**
 * Side of the square field panel in pixels, set by _setfield. Every stored fraction is multiplied
 * or divided by these values.
 */
public static int _pnlwagonwheelwidth = 0;
public static int _pnlwagonwheelheight = 0;
/**
 * Transparent background for the panel; it is built in _setfield and reapplied on every touch
 * move.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public static int _linecolor = 0;
public ButtonWrapper _btnnoball = null;
public ButtonWrapper _btnbyes = null;
public ButtonWrapper _btnlegbyes = null;
public ButtonWrapper _btnwideball = null;
/**
 * Image view that shows the field bitmap, drawn rotated to match the bowling direction.
 */
public ImageViewWrapper _imgwagonwheel = null;
public CanvasWrapper _canvaswagonwheel = null;
/**
 * Field picture, loaded once from assets in activity_create and redrawn rotated by
 * _rotatewagonwheel.
 */
public CanvasWrapper.BitmapWrapper _bmpwagonwheel = null;
/**
 * Destination rectangle that covers the whole image view for the rotated draw.
 */
public CanvasWrapper.RectWrapper _destrect = null;
/**
 * Links to the app's other modules; this activity reads and writes shared values on scorer, main
 * and modscoringareas.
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
public b4a.webcricket.players _players = null;
public b4a.webcricket.practice _practice = null;
public b4a.webcricket.pushservice _pushservice = null;
public b4a.webcricket.reportdisplay _reportdisplay = null;
public b4a.webcricket.reports _reports = null;
public b4a.webcricket.scorecard _scorecard = null;
public b4a.webcricket.setup _setup = null;
public b4a.webcricket.syncserver _syncserver = null;
public b4a.webcricket.teams _teams = null;
public b4a.webcricket.venues _venues = null;
public b4a.webcricket.wormcharts _wormcharts = null;
/**
 * Loads the layout, which binds the view fields, puts the unrotated field bitmap into the image
 * view and adds the menu items. Sizing and drawing the field happen in activity_resume, not here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ScoringAreas",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Scoring Areas"));
mostCurrent._bmpwagonwheel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_field_large.png");
mostCurrent._imgwagonwheel.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()));
// The final True asks for this Help item to be shown on the action bar.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
return "";
}
/**
 * Does nothing, because the values chosen here already sit in scorer fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume rebuilds the field, so coming back to the screen redraws it from scratch and clears
 * any shot selection.
 */
public static String  _activity_resume() throws Exception{
_setfield();
return "";
}
/**
 * Records byes without a field location, then finishes through _btnok_click. The event type is 17
 * when scorer already has a no ball flagged, otherwise 14.
 */
public static String  _btnbyes_click() throws Exception{
mostCurrent._scorer._byes = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._ballshort = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._overup = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._scorer._noball) { 
 // No ball and byes
mostCurrent._scorer._eventtypeid = (int) (17);
 }else {
 // Byes
mostCurrent._scorer._eventtypeid = (int) (14);
 };
// Angle zone, pitch point and both coordinate pairs are zeroed. The missing-area check in
// _btnok_click only applies to type 2, so it does not block this.
mostCurrent._scorer._anglescoringzone = (int) (0);
mostCurrent._scorer._pitchpointid = (int) (0);
// On a South field, _btnok_click then stores runx and runy as 0 divided by the width, so both stay
// 0.
_xup = (float) (0);
_yup = (float) (0);
mostCurrent._scorer._runx = (float) (0);
mostCurrent._scorer._runy = (float) (0);
_btnok_click();
return "";
}
/**
 * Same as byes, using 18 for a no ball with leg byes and 15 otherwise.
 */
public static String  _btnlegbyes_click() throws Exception{
mostCurrent._scorer._legbyes = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._ballshort = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._overup = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._scorer._noball) { 
 // No ball and leg byes
mostCurrent._scorer._eventtypeid = (int) (18);
 }else {
 // Leg byes
mostCurrent._scorer._eventtypeid = (int) (15);
 };
mostCurrent._scorer._anglescoringzone = (int) (0);
mostCurrent._scorer._pitchpointid = (int) (0);
_xup = (float) (0);
_yup = (float) (0);
mostCurrent._scorer._runx = (float) (0);
mostCurrent._scorer._runy = (float) (0);
_btnok_click();
return "";
}
/**
 * Flags a no ball with event type 12. If no shot end has been chosen, the user is prompted and the
 * no-ball and wide buttons are disabled, leaving a field touch or the byes options. Otherwise the
 * selected position is saved at once.
 */
public static String  _btnnoball_click() throws Exception{
mostCurrent._scorer._noball = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._ballshort = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._overup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._eventtypeid = (int) (12);
// Either coordinate being zero counts as unselected, including a shot end exactly on the panel's
// left or top edge.
if (_xup==0 || _yup==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select the area on the field where the runs went, otherwise select 'Byes' or 'Leg Byes'"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnnoball.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnwideball.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_btnok_click();
 };
return "";
}
/**
 * Final step for every choice. A plain run event (type 2) with no area chosen is refused with a
 * message. Otherwise the shot end is converted to its stored form and the activity finishes.
 */
public static String  _btnok_click() throws Exception{
if (mostCurrent._scorer._eventtypeid==(double) (2) && _xup==0 && _yup==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select an area on the field where the run was scored."),BA.ObjectToCharSequence("Missing field value"),processBA);
 }else {
 // Stored run positions are always relative to a field bowled from the south
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South") == false) { 
// Stored positions are fractions of the panel size, in a field bowled from the South. Example on a
// 1000 px panel bowled from the South: _xup 250 and _yup 800 give runx 0.25 and runy 0.8.
mostCurrent._scorer._runx = (float) (mostCurrent._modscoringareas._converttosouthx(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth,_pnlwagonwheelheight)/(double)_pnlwagonwheelwidth);
mostCurrent._scorer._runy = (float) (mostCurrent._modscoringareas._converttosouthy(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth,_pnlwagonwheelheight)/(double)_pnlwagonwheelheight);
 }else {
mostCurrent._scorer._runx = (float) (_xup/(double)_pnlwagonwheelwidth);
mostCurrent._scorer._runy = (float) (_yup/(double)_pnlwagonwheelheight);
 };
// Clamping keeps stored fractions below 1. A touch at x = 1000 on a 1000 px panel gives 1.0, which
// is stored as 0.9999.
if (mostCurrent._scorer._runx>=1) { 
mostCurrent._scorer._runx = (float) (0.9999);};
if (mostCurrent._scorer._runy>=1) { 
mostCurrent._scorer._runy = (float) (0.9999);};
// Sets fromwagonwheel and clears dontupdateoverlay on scorer before the activity closes.
mostCurrent._scorer._fromwagonwheel = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scorer._dontupdateoverlay = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Turns the bowling direction a quarter step (South to West to North to East to South) and redraws
 * the field. It clears the shot selection, so OK stays off until the next release on the field.
 * Any other value is left unchanged.
 */
public static String  _btnrotate90_click() throws Exception{
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
mostCurrent._scorer._bowlingdirectionfrom = "West";
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._scorer._bowlingdirectionfrom = "East";
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._scorer._bowlingdirectionfrom = "South";
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._scorer._bowlingdirectionfrom = "North";
 };
_setfield();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_xup = (float) (0);
_yup = (float) (0);
return "";
}
/**
 * A wide is recorded as event type 13 with no location. Unlike byes, it does not clear ballshort
 * or overup.
 */
public static String  _btnwideball_click() throws Exception{
mostCurrent._scorer._wideball = anywheresoftware.b4a.keywords.Common.True;
 // Wide ball
mostCurrent._scorer._eventtypeid = (int) (13);
mostCurrent._scorer._anglescoringzone = (int) (0);
mostCurrent._scorer._pitchpointid = (int) (0);
_xup = (float) (0);
_yup = (float) (0);
mostCurrent._scorer._runx = (float) (0);
mostCurrent._scorer._runy = (float) (0);
_btnok_click();
return "";
}
/**
 * Copies the checkbox state into scorer.rotateafterover; _setfield later reads it back into the
 * box.
 */
public static String  _chkrotateafterover_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkrotateafterover.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scorer._rotateafterover = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._scorer._rotateafterover = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Player replay and team replay exclude each other. Checking one unchecks the other, clears the
 * shot selection and disables OK before the replay is drawn. Unchecking draws a bare field and
 * also clears the selection.
 */
public static String  _chkshowplayerruns_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkshowplayerruns.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The field is redrawn first, so that older lines are wiped before the replay draws over it.
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
if (mostCurrent._chkshowteamruns.getChecked()) { 
mostCurrent._chkshowteamruns.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorer._showallteamruns = anywheresoftware.b4a.keywords.Common.False;
_initialisewagonwheelvalues();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._scorer._showallplayerruns = anywheresoftware.b4a.keywords.Common.True;
_showplayerruns();
 }else {
mostCurrent._scorer._showallplayerruns = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_initialisewagonwheelvalues();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Mirror of the player handler, with team replay in the place of player replay.
 */
public static String  _chkshowteamruns_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkshowteamruns.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
if (mostCurrent._chkshowplayerruns.getChecked()) { 
mostCurrent._chkshowplayerruns.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorer._showallplayerruns = anywheresoftware.b4a.keywords.Common.False;
_initialisewagonwheelvalues();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._scorer._showallteamruns = anywheresoftware.b4a.keywords.Common.True;
_showteamruns();
 }else {
mostCurrent._scorer._showallteamruns = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_initialisewagonwheelvalues();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Redraws the field and replays runs when a replay flag is set; team replay wins if both are set.
 * With neither flag set nothing is drawn, so callers that need a bare field draw it themselves.
 */
public static String  _displayrunselection() throws Exception{
if (mostCurrent._scorer._showallteamruns) { 
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_showteamruns();
 }else if(mostCurrent._scorer._showallplayerruns) { 
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_showplayerruns();
 };
return "";
}
/**
 * Creates fresh wrappers for every view and drawing helper on each activity creation, before
 * LoadLayout binds views to them. Touch and size statics are reset to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._chkrotateafterover = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkshowteamruns = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkshowplayerruns = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnrotate90 = new ButtonWrapper();
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._pnlwagonwheel = new PanelWrapper();
mostCurrent._canvasfield = new CanvasWrapper();
mostCurrent._rectpitch = new CanvasWrapper.RectWrapper();
mostCurrent._oval1 = new CanvasWrapper.RectWrapper();
mostCurrent._ovalrope = new CanvasWrapper.RectWrapper();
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
mostCurrent._btnnoball = new ButtonWrapper();
mostCurrent._btnbyes = new ButtonWrapper();
mostCurrent._btnlegbyes = new ButtonWrapper();
mostCurrent._btnwideball = new ButtonWrapper();
mostCurrent._imgwagonwheel = new ImageViewWrapper();
mostCurrent._canvaswagonwheel = new CanvasWrapper();
mostCurrent._bmpwagonwheel = new CanvasWrapper.BitmapWrapper();
mostCurrent._destrect = new CanvasWrapper.RectWrapper();
return "";
}
public static String  _help_click() throws Exception{
mostCurrent._main._helpscrollpositionid = (int) (5);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Help"));
return "";
}
/**
 * Clears every trace of a selected shot: the stored run position, the touch end point, the pitch
 * point id and the selected pitch dot on modscoringareas. _xdown and _ydown are left as they are.
 */
public static String  _initialisewagonwheelvalues() throws Exception{
mostCurrent._scorer._runx = (float) (0);
mostCurrent._scorer._runy = (float) (0);
_xup = (float) (0);
_yup = (float) (0);
mostCurrent._scorer._pitchpointid = (int) (0);
mostCurrent._modscoringareas._selectedpitchdotpoint = (float) (0);
return "";
}
/**
 * The switch index follows the order of the actions passed in: 0 for down, 1 for move and 2 for
 * up. Any other action does nothing.
 */
public static String  _pnlwagonwheel_touch(int _action,float _x,float _y) throws Exception{
 // Down marks the pitch point, move and up mark where the shot went
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
// Down redraws a clean field, places the pitch dot at the touch point and replays runs if a replay
// flag is on.
case 0: {
_xdown = _x;
_ydown = _y;
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_displayrunselection();
 break; }
// Move redraws everything each time: background, field, pitch dot and replay, then the shot line
// to the current point, then hides the extra length. This way, only the newest line is visible.
case 1: {
_xup = _x;
_yup = _y;
 // Reset the background
mostCurrent._pnlwagonwheel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_displayrunselection();
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_xup,_yup,mostCurrent._scorer._eventruns,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
 break; }
// Up reinitialises the canvas on the panel without redrawing the field, then draws the final line
// and the pitch dot. It also computes the angle zone and enables OK.
case 2: {
_xup = _x;
_yup = _y;
mostCurrent._canvasfield.Initialize((android.view.View)(mostCurrent._pnlwagonwheel.getObject()));
_displayrunselection();
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_xup,_yup,mostCurrent._scorer._eventruns,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._activity.Invalidate();
mostCurrent._modscoringareas._drawpitchdot(mostCurrent.activityBA,mostCurrent._canvasfield,_xdown,_ydown,_pnlwagonwheelwidth,_pnlwagonwheelheight);
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 // Work out which angle zone the shot went into
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_yup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*(double)0.5,_pnlwagonwheelheight*(double)0.37,_pnlwagonwheelwidth,_pnlwagonwheelheight*(double)0.37),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_yup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*(double)0.5,_pnlwagonwheelheight*(double)0.63,_pnlwagonwheelwidth,_pnlwagonwheelheight*(double)0.63),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_xup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*(double)0.37,_pnlwagonwheelheight*(double)0.5,_pnlwagonwheelwidth*(double)0.37,0),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._scorer._anglescoringzone = mostCurrent._modscoringareas._getanglezone(mostCurrent.activityBA,_xup,mostCurrent._modscoringareas._getangle(mostCurrent.activityBA,_xup,_yup,_pnlwagonwheelwidth*(double)0.63,_pnlwagonwheelheight*(double)0.5,_pnlwagonwheelwidth*(double)0.63,0),_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
mostCurrent._activity.Invalidate();
// OK only becomes usable after a release on the field.
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Draws the field bitmap into the image view, rotated 0, 90, 180 or 270 degrees for South, West,
 * North or East, and scaled into a rectangle the size of the view.
 */
public static String  _rotatewagonwheel() throws Exception{
mostCurrent._canvaswagonwheel.Initialize((android.view.View)(mostCurrent._imgwagonwheel.getObject()));
// PerXToCurrent(0) is zero, so the rectangle runs from (0, 0) to the view's width and height.
mostCurrent._destrect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+mostCurrent._imgwagonwheel.getHeight());
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (0));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("West")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (90));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("North")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (180));
 }else if((mostCurrent._scorer._bowlingdirectionfrom).equals("East")) { 
mostCurrent._canvaswagonwheel.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmpwagonwheel.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._destrect.getObject()),(float) (270));
 };
return "";
}
/**
 * Sizes a square panel and image to 98% of the screen's shorter side and draws the rotated field.
 * It then restores the checkboxes from scorer and replays runs. Example on a 1080 by 1920 portrait
 * screen: the height is larger, so the side is 98%x, about 1058 px, placed 1%x from the left and
 * 2%x from the top.
 */
public static String  _setfield() throws Exception{
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA);
mostCurrent._imgwagonwheel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._imgwagonwheel.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 }else {
_pnlwagonwheelwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
_pnlwagonwheelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA);
mostCurrent._imgwagonwheel.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._imgwagonwheel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 };
mostCurrent._pnlwagonwheel.setWidth(_pnlwagonwheelwidth);
mostCurrent._pnlwagonwheel.setHeight(_pnlwagonwheelheight);
mostCurrent._imgwagonwheel.setWidth(_pnlwagonwheelwidth);
mostCurrent._imgwagonwheel.setHeight(_pnlwagonwheelheight);
// Clears any selected shot, so every call, including each resume, starts with no area chosen.
_initialisewagonwheelvalues();
 // Show the rotated field image
_rotatewagonwheel();
mostCurrent._modscoringareas._initialisecricketfield(mostCurrent.activityBA,mostCurrent._canvasfield,mostCurrent._rectpitch,mostCurrent._oval1,mostCurrent._ovalrope,mostCurrent._pnlwagonwheel,_pnlwagonwheelwidth,_pnlwagonwheelheight);
// The checkboxes are restored from scorer so that they match the replay flags used at the end of
// this method.
if (mostCurrent._scorer._rotateafterover) { 
mostCurrent._chkrotateafterover.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkrotateafterover.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._scorer._showallteamruns) { 
mostCurrent._chkshowteamruns.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkshowteamruns.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._scorer._showallplayerruns) { 
mostCurrent._chkshowplayerruns.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkshowplayerruns.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// OK stays disabled until the next release on the field.
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // Transparent panel background so the field image shows through
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent});
mostCurrent._pnlwagonwheel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
// Sending the image to the back keeps the transparent panel, which takes the touches and the
// drawing, above the field picture.
mostCurrent._imgwagonwheel.SendToBack();
_displayrunselection();
mostCurrent._activity.Invalidate();
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
/**
 * Replays the current batsman's shots in this innings. These are rows of types 2 and 6 with
 * nonzero runs, plus type 12 rows whose EventRuns is not 1, ordered by EventID.
 */
public static String  _showplayerruns() throws Exception{
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._fullinningsid)+" And PlayerIDBatting = "+BA.NumberToString(mostCurrent._scorer._curbatsmanid)+" And EventRuns <> 0 And EventTypeID In (2, 6) UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM MatchEventLog WHERE GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._fullinningsid)+" And PlayerIDBatting = "+BA.NumberToString(mostCurrent._scorer._curbatsmanid)+" And EventRuns <> 1 And EventTypeID In (12) Order By EventID")));
if (mostCurrent._cursor.getRowCount()!=0) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
mostCurrent._cursor.setPosition(i);
 // Stored positions are relative to a field bowled from the south
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South") == false) { 
// Stored fractions are scaled to the panel first, then turned to the current direction. Example on
// a 1000 px panel bowled from the South: RunX 0.25 and RunY 0.8 draw at (250, 800).
_convertedx = mostCurrent._modscoringareas._convertfromsouthx(mostCurrent.activityBA,mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth,mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_convertedy = mostCurrent._modscoringareas._convertfromsouthy(mostCurrent.activityBA,mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth,mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
_convertedx = mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth;
_convertedy = mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight;
 };
 // No balls carry one extra run that is not part of the shot
if (mostCurrent._cursor.GetInt("EventTypeID")!=12) { 
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,mostCurrent._cursor.GetInt("EventRuns"),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
// Example: a no-ball row with EventRuns 5 is drawn as a 4-run shot.
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,(int) (mostCurrent._cursor.GetInt("EventRuns")-1),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
mostCurrent._activity.Invalidate();
 }
};
 };
// The cursor is closed even when no rows came back. hideextralength runs last, so it applies over
// all of the replayed lines.
mostCurrent._cursor.Close();
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
return "";
}
/**
 * Same replay as _showplayerruns, but for the whole batting team in this innings, with no batsman
 * filter.
 */
public static String  _showteamruns() throws Exception{
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM MatchEventLog WHERE EventTypeID IN (2, 6) And EventRuns <> 0 And GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._fullinningsid)+" UNION ALL SELECT EventID, EventTypeID, RunX, RunY, EventRuns FROM MatchEventLog WHERE EventTypeID IN (12) And EventRuns <> 1 And GameID = "+BA.NumberToString(mostCurrent._scorer._latestgameid)+" And TeamID = "+BA.NumberToString(mostCurrent._main._curbattingteamid)+" AND InningsID = "+BA.NumberToString(mostCurrent._scorer._fullinningsid)+" Order By EventID")));
if (mostCurrent._cursor.getRowCount()!=0) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
mostCurrent._cursor.setPosition(i);
// Same South-frame conversion as in the player replay.
if ((mostCurrent._scorer._bowlingdirectionfrom).equals("South") == false) { 
_convertedx = mostCurrent._modscoringareas._convertfromsouthx(mostCurrent.activityBA,mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth,mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight,_pnlwagonwheelwidth,_pnlwagonwheelheight);
_convertedy = mostCurrent._modscoringareas._convertfromsouthy(mostCurrent.activityBA,mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth,mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
_convertedx = mostCurrent._cursor.GetDouble("RunX")*_pnlwagonwheelwidth;
_convertedy = mostCurrent._cursor.GetDouble("RunY")*_pnlwagonwheelheight;
 };
if (mostCurrent._cursor.GetInt("EventTypeID")!=12) { 
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,mostCurrent._cursor.GetInt("EventRuns"),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 }else {
mostCurrent._modscoringareas._drawshotvector(mostCurrent.activityBA,_convertedx,_convertedy,(int) (mostCurrent._cursor.GetInt("EventRuns")-1),mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
 };
mostCurrent._activity.Invalidate();
 }
};
 };
mostCurrent._cursor.Close();
mostCurrent._modscoringareas._hideextralength(mostCurrent.activityBA,mostCurrent._canvasfield,_pnlwagonwheelwidth,_pnlwagonwheelheight);
return "";
}
}
