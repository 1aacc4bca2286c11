/*
 * Manages the venue records in the VenueDescription table of the SQLite database that main holds:
 * it lists them, adds new ones, renames them and deletes them. The Activity part passes Android
 * lifecycle, menu, key and permission callbacks to the BA runtime as named events, and the runtime
 * delivers them to the static underscore handlers below. Those handlers share static mode flags
 * (_novenues, _venuelistisdisplayed, _addvenue, _editvenue) and _selectedvenueid. Each handler
 * changes the flags and then calls _displaybuttonimages, which sets list visibility, button images
 * and button positions from them. After every change, _queryvenues rebuilds the list from the
 * database. Deletion runs as a resumable routine that waits for a Yes/No dialog before it runs the
 * DELETE.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class venues extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler reaches its views through this field, so the handlers work only while an instance is
	 * current.
	 */
	public static venues mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. onCreate resets it, so the poll
	 * starts again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. afterFirstLayout passes it as
	 * FirstTime and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. The first onCreate creates it and later instances reuse it. All
	 * event dispatch goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so that only the new instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    
public static Class<?> getObject() {
		return venues.class;
	}
    /**
     * Looked up on the first key press and cached. Null means the lookup has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The first instance in the process builds processBA and records the display density for
		// layout scaling. A later instance finishes any leftover previous instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.venues");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (venues).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The old reference is dropped here. afterFirstLayout sets it again once this instance's
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls for this new layout and not one that is already done.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a nonzero width. It then copies the measured
	 * size into the layout params and calls afterFirstLayout once. It quits early if a run has
	 * already finished or no instance is current.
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
	 * The order of steps matters. activityBA must exist before the _activity wrapper, process
	 * globals load before activity globals, globals load before activity_create, and
	 * activity_create is raised before activity_resume.
	 */
	private void afterFirstLayout() {
        // A poll that was started for an instance that has since been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.venues");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process, CREATE passes the runtime objects,
        // and then _activity is rewired to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.venues", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals reaches main by reflection. initializeGlobals raises "globals",
        // which is handled by _globals. Both run before activity_create, so the view wrappers and
        // flags are fresh when _activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (venues) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If another instance has become current, this one
		// does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (venues) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and above. Any failure is
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items in the order they are added. onCreateOptionsMenu turns them into real
	 * menu entries.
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
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists. This is done by reflection, and errors are only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // If the hook returns true, it has built the menu itself and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar ask to be shown in the action bar, by reflection, on
                    // API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul. For example, the item registered as "Help"
			// raises help_click, which reaches _help_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here. Items added above are handled by their own click
    // listeners.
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
       // The event is raised only when a handler exists, so there is no dispatch cost otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventname>_click with the item's title as the sender, and always reports the click
	 * as consumed.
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
		// The hook is tried first, then activity_keypress if it exists, and finally the default
		// Activity handling.
		if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and the keypress event is posted to
            // run after onKeyDown returns. HandleKeyDelayed may then finish the activity.
            if (_keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = _keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled inline. A false result falls through to the default
                // handling.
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
			// A null or true result consumes the key. Only an explicit false lets the default
			// handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (venues) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (venues) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared.
        // ResumeMessage and the afterFirstLayout checks then no longer treat this instance as
        // live.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly. Does nothing if that instance is no longer mostCurrent when the
      * post runs, for example if it was paused again first.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			venues current = mostCurrent;
			if (current == null || current != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (venues) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime handles the result first. The hook then gets only the request code and
		// result code, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
    	String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission, together with whether its
		// grant result equals 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
    }
    /**
     * Finds the class <package>.main by name and calls its initializer. Any reflection failure is
     * rethrown unchecked, so startup stops instead of going on without process globals.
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
 * Current text of the name box, kept up to date by _txtvenuename_textchanged and compared with
 * _originalvenue.
 */
public static String _newvenue = "";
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
public teams _teams = null;
public wormcharts _wormcharts = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtvenuename = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
/**
 * VenueDescriptionID of the venue opened from the list, or 0 when none is open. A value of 0 also
 * makes ResumableSub_DeleteVenue end without asking.
 */
public static int _selectedvenueid = 0;
public anywheresoftware.b4a.objects.ListViewWrapper _lstvenues = null;
/**
 * Description as loaded by _getvenuedetails. Any difference from _newvenue switches the screen
 * into edit mode.
 */
public static String _originalvenue = "";
public static int _originalvenuedescriptionid = 0;
public static int _newvenuedescriptionid = 0;
/**
 * Mode flags read by _displaybuttonimages. _novenues is set when the query lists no venues,
 * _venuelistisdisplayed while the list is shown, _addvenue while entering a new venue, and
 * _editvenue after an opened venue's name is changed.
 */
public static boolean _novenues = false;
public static boolean _venuelistisdisplayed = false;
public static boolean _addvenue = false;
public static boolean _editvenue = false;

/**
 * run() is used for a Back press that was posted. runDirectly is called inline for other keys.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(venues.this._activity, false, "activity_keypress", false, keyCode);
        // A null or true result from activity_keypress consumes the key. A false result on Back
        // finishes the activity here. For any other key, false is returned so that default
        // handling runs.
        if (res == null || res == true)
            return true;
        else if (keyCode == KeyCodes.KEYCODE_BACK) {
            venues.this.finish();
            return true;
        }
        return false;
    }
}
/**
 * Resumable delete routine. It asks for confirmation, then deletes the row and refreshes the list.
 * The state field records where to continue after the dialog answers.
 */
public static class ResumableSub_DeleteVenue extends BA.ResumableSub {
public ResumableSub_DeleteVenue(b4a.webcricket.venues parent) {
this.parent = parent;
}
/**
 * Null when started from _deletevenue. Every member reached through it is static, and Java
 * resolves static access without an instance.
 */
b4a.webcricket.venues parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Steps through states until one returns to wait for the dialog or the state reaches -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
// With no venue selected, it goes straight to state 14 and ends without showing a dialog.
if (parent._selectedvenueid!=0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to delete the venue '" + parent.mostCurrent._txtvenuename.getText()+ "'?"),BA.ObjectToCharSequence("Delete Venue?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
// continues in state 15 once msgbox_result is raised
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// Returns so the dialog can be answered. The runtime calls resume again with the answer in
// result[0].
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 13;
// Only the positive Yes answer goes on to delete. No goes to state 13 and the routine ends.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Uses the numeric id. _btnsave_click has already checked that no Game or Team row refers to this
// venue.
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM VenueDescription WHERE VenueDescriptionID = " + BA.NumberToString(parent._selectedvenueid));
parent.mostCurrent._txtvenuename.setText(BA.ObjectToCharSequence(""));
parent._selectedvenueid = (int) (0);
// The requery resets the mode flags, and sets _novenues when the last listed venue was just
// removed. State 7 reads that flag.
_queryvenues();
parent._editvenue = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The venue has been deleted"),anywheresoftware.b4a.keywords.Common.False);
break;

case 7:
this.state = 12;
// With no venues left, the screen switches to add mode with the list hidden. Otherwise the list is
// shown again.
if (parent._novenues) {
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent.mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
parent._addvenue = anywheresoftware.b4a.keywords.Common.True;
break;

case 11:
this.state = 12;
parent.mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
parent._addvenue = anywheresoftware.b4a.keywords.Common.False;
break;

case 12:
this.state = 13;
_displaybuttonimages();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;
}
}
}
}
/**
 * Loads the layout and opens the database if needed. It detaches the list from the loaded layout
 * so _populatevenuelist can add it back with a size computed from the screen, then fills it. When
 * nothing is listed, the screen starts in add mode.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Venues",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Venues"));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sql1.IsInitialized())) { 
// Opens cricketdb.db from the external directory that main._rp provides, the same call used in
// _activity_resume.
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lstvenues.Clear();
mostCurrent._lstvenues.RemoveView();
_queryvenues();
_populatevenuelist();
_selectedvenueid = (int) (0);
if (_novenues) { 
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addvenue = anywheresoftware.b4a.keywords.Common.True;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
 };
// The event names "Help" and "Settings" become help_click and settings_click, handled by
// _help_click and _settings_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help_icon.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"Help");
return "";
}
/**
 * Back trace: with no venues it returns False, so HandleKeyDelayed finishes the screen. When a
 * detail or add view is showing, it goes back to the list and returns True. When the list is
 * already showing, it falls through to False and the screen closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_selectedvenueid = (int) (0);
if (_novenues) { 
return anywheresoftware.b4a.keywords.Common.False;
 }
if (_venuelistisdisplayed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.True);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addvenue = anywheresoftware.b4a.keywords.Common.False;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
return anywheresoftware.b4a.keywords.Common.True;
 }
 break; }
}
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is saved here. All screen state lives in static fields.
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database if needed, then requeries. The requery resets the flags to list mode, so an
// add or edit in progress is dropped on resume.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sql1.IsInitialized())) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
_displaybuttonimages();
_queryvenues();
return "";
}
public static String  _add_click() throws Exception{
// Menu event that does the same as pressing the add button.
_btnadd_click();
return "";
}
/**
 * The button has two roles. It cancels back to the list while adding, editing or viewing a venue,
 * and it starts add mode when the list is showing.
 */
public static String  _btnadd_click() throws Exception{
if (_addvenue==anywheresoftware.b4a.keywords.Common.True || _editvenue==anywheresoftware.b4a.keywords.Common.True || _venuelistisdisplayed==anywheresoftware.b4a.keywords.Common.False) { 
_selectedvenueid = (int) (0);
if (_novenues==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.True);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_addvenue = anywheresoftware.b4a.keywords.Common.False;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
 }else {
// With no venues there is no list to return to, so cancelling closes the screen.
mostCurrent._activity.Finish();
 };
_displaybuttonimages();
 }else {
// Add mode starts only when no venue is selected. It clears the name box and _newvenue.
if (_selectedvenueid==0) { 
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addvenue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._txtvenuename.setText(BA.ObjectToCharSequence(""));
mostCurrent._newvenue = "";
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_displaybuttonimages();
 };
 };
return "";
}
/**
 * Saves while adding or editing. Otherwise a venue's details are showing and the button acts as
 * delete, matching the delete image set by _displaybuttonimages.
 */
public static String  _btnsave_click() throws Exception{
if (_addvenue==anywheresoftware.b4a.keywords.Common.True || _editvenue==anywheresoftware.b4a.keywords.Common.True) { 
// An empty name box shows a warning and saves nothing.
if ((mostCurrent._txtvenuename.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please select a Venue Name"),BA.ObjectToCharSequence("Missing Venue Name"),processBA);
 }else {
if (_addvenue==anywheresoftware.b4a.keywords.Common.True) { 
// The duplicate check runs only when adding, and compares the trimmed text exactly.
if (_checkifvenueexists()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Venue already exists in the database. Please enter a different venue name"),BA.ObjectToCharSequence("Duplicate Venue Name"),processBA);
return "";
 };
// Single quotes are doubled for the SQL literal. For example, O'Brien Park is stored through
// 'O''Brien Park'. DateModified is today's date formatted by DateTime.Date.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO VenueDescription(Description, DateModified) Values ('" + mostCurrent._txtvenuename.getText().trim().replace("'","''") + "','" + DateTime.Date(DateTime.getNow()) + "')");
_queryvenues();
// The row with the highest id is taken as the one just inserted and becomes _selectedvenueid.
_getlatestvenueid();
 }else {
mostCurrent._main._sql1.ExecNonQuery("UPDATE VenueDescription SET Description = '" + mostCurrent._txtvenuename.getText().trim().replace("'","''") + "', DateModified = '" + DateTime.Date(DateTime.getNow()) + "' WHERE VenueDescriptionID = " + BA.NumberToString(_selectedvenueid));
_queryvenues();
 };
mostCurrent._btnadd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_addvenue = anywheresoftware.b4a.keywords.Common.False;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_novenues = anywheresoftware.b4a.keywords.Common.False;
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_displaybuttonimages();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The venue has been saved"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Deletes only when _checkiflinkedvenue returns the same string form of False, meaning no Game or
// Team row uses the venue.
if ((_checkiflinkedvenue()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_deletevenue();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This Venue is linked to a game/team in the database and cannot be deleted"),BA.ObjectToCharSequence("Cannot Delete Venue"),processBA);
 };
 };
return "";
}
public static String  _checkiflinkedvenue() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rstvenuelink = null;
_rstvenuelink = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The UNION covers both tables, so any Game or Team row with this id makes the row count nonzero.
_rstvenuelink = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rstvenuelink, mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID From Game WHERE VenueDescriptionID = " + BA.NumberToString(_selectedvenueid) + " Union Select VenueDescriptionID From Team WHERE VenueDescriptionID = " + BA.NumberToString(_selectedvenueid)));
if (_rstvenuelink.getRowCount()!=0) { 
_rstvenuelink.Close();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_rstvenuelink.Close();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
}
public static boolean  _checkifvenueexists() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst2 = null;
_rst2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Trims and quotes the text the same way as the INSERT, so the check compares against the form
// that would be stored.
_rst2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rst2, mostCurrent._main._sql1.ExecQuery("Select * From VenueDescription WHERE Description = '" + mostCurrent._txtvenuename.getText().trim().replace("'","''") + "'"));
if (_rst2.getRowCount()!=0) { 
_rst2.Close();
return anywheresoftware.b4a.keywords.Common.True;
 };
_rst2.Close();
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Called on every text change. For example, if the loaded name is "Oval" and the user types
 * "Ovals", edit mode is turned on. Typing back to "Oval" does not turn it off, because this method
 * never clears _editvenue.
 */
public static String  _checktoenablesavebutton() throws Exception{
if (_novenues==anywheresoftware.b4a.keywords.Common.False) { 
if (_addvenue==anywheresoftware.b4a.keywords.Common.False) { 
if (_originalvenue.equals(_newvenue)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_editvenue = anywheresoftware.b4a.keywords.Common.True;
_addvenue = anywheresoftware.b4a.keywords.Common.False;
 };
_displaybuttonimages();
 };
 }else {
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_addvenue = anywheresoftware.b4a.keywords.Common.True;
_displaybuttonimages();
 };
return "";
}
public static String  _delete_click() throws Exception{
_btnsave_click();
return "";
}
/**
 * Starts the routine on its first state. It returns once the confirmation dialog is showing, and
 * the rest runs when the dialog answers.
 */
public static void  _deletevenue() throws Exception{
ResumableSub_DeleteVenue rsub = new ResumableSub_DeleteVenue(null);
rsub.resume(processBA, null);
}
/**
 * First places btnadd according to whether the list is shown, then chooses the button images and
 * visibility from the mode flags.
 */
public static String  _displaybuttonimages() throws Exception{
if (_venuelistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
// Height below width means landscape. For example, on an 800-wide landscape screen btnadd goes to
// 36% = 288 px, and on a 480-wide portrait screen to 26%, about 124 px.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnadd.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA));
 }else {
mostCurrent._btnadd.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA));
 };
 }else {
// With the list hidden, btnadd sits on the same row as btnsave.
mostCurrent._btnadd.setTop(mostCurrent._btnsave.getTop());
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnadd.setLeft(mostCurrent._txtvenuename.getLeft());
 }else {
mostCurrent._btnadd.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
 };
 };
// The no-venues case also forces add mode, a hidden list and no selection, overriding whatever
// flags the caller set.
if (_novenues==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_addvenue = anywheresoftware.b4a.keywords.Common.True;
_selectedvenueid = (int) (0);
mostCurrent._txtvenuename.RequestFocus();
mostCurrent._btnadd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsave.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 }else if(_editvenue==anywheresoftware.b4a.keywords.Common.False && _addvenue==anywheresoftware.b4a.keywords.Common.False) { 
if (_venuelistisdisplayed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.True);
_selectedvenueid = (int) (0);
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// Both orientations put btnadd at the bottom edge. For example, a screen 800 px high with an 80 px
// button gives a top of 720.
mostCurrent._btnadd.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnadd.getHeight()));
 }else {
mostCurrent._btnadd.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnadd.getHeight()));
 };
mostCurrent._btnadd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_add.png").getObject()));
 }else {
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnadd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsave.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_delete.png").getObject()));
 };
 }else {
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnadd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_cancel.png").getObject()));
mostCurrent._btnsave.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bth_save.png").getObject()));
 };
return "";
}
/**
 * Sorts ids in descending order and takes the first row, the highest id. An empty table leaves
 * _selectedvenueid unchanged.
 */
public static String  _getlatestvenueid() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rstgetlaestvenueid = null;
_rstgetlaestvenueid = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rstgetlaestvenueid = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rstgetlaestvenueid, mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID From VenueDescription Order By VenueDescriptionID Desc"));
if (_rstgetlaestvenueid.getRowCount()!=0) { 
_rstgetlaestvenueid.setPosition((int) (0));
_selectedvenueid = _rstgetlaestvenueid.GetInt("VenueDescriptionID");
_rstgetlaestvenueid.Close();
 };
return "";
}
/**
 * Sets both _originalvenue and _newvenue to the stored description, so edit mode starts only after
 * a change. An unknown id clears both and the name box.
 */
public static String  _getvenuedetails(int _venueid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rstgetvenuedetails = null;
_rstgetvenuedetails = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rstgetvenuedetails = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rstgetvenuedetails, mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription WHERE VenueDescriptionID = " + BA.NumberToString(_venueid)));
if (_rstgetvenuedetails.getRowCount()!=0) { 
_rstgetvenuedetails.setPosition((int) (0));
_originalvenue = _rstgetvenuedetails.GetString("Description");
_newvenue = _rstgetvenuedetails.GetString("Description");
mostCurrent._txtvenuename.setText(BA.ObjectToCharSequence(_rstgetvenuedetails.GetString("Description")));
 }else {
mostCurrent._originalvenue = "";
mostCurrent._newvenue = "";
mostCurrent._txtvenuename.setText(BA.ObjectToCharSequence(""));
 };
_rstgetvenuedetails.Close();
return "";
}
/**
 * Returns the row position of the id in the same filter and order used by _queryvenues, so it
 * matches the list's item index. A result of 0 also means the id was not found, the same value as
 * a match on the first row.
 */
public static int  _getvenueindex(int _venueid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst = null;
int _i = 0;
_i = 0;
_rst = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rst = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rst, mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription Where Description <> 'Unknown Venue' Order By Description COLLATE NOCASE"));
{
final int step4 = 1;
final int limit4 = (int) (_rst.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rst.setPosition(_i);
if (_rst.GetInt("VenueDescriptionID")==_venueid) { 
_rst.Close();
return _i;
 };
 }
};
return 0;
}
/**
 * Runs through the "globals" event before each activity_create. It creates fresh view wrappers and
 * resets every mode flag.
 */
public static String  _globals() throws Exception{
mostCurrent._txtvenuename = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
_selectedvenueid = (int) (0);
_addvenue = anywheresoftware.b4a.keywords.Common.False;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_originalvenuedescriptionid = (int) (0);
_newvenuedescriptionid = (int) (0);
mostCurrent._originalvenue = "";
mostCurrent._newvenue = "";
_novenues = anywheresoftware.b4a.keywords.Common.False;
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstvenues = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Sets main's help scroll position field before starting the Help activity.
mostCurrent._main._helpscrollpositionid = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Help"));
return "";
}
/**
 * The value is the VenueDescriptionID that _queryvenues attached to the row. Clicking a row opens
 * that venue's details with the list hidden.
 */
public static String  _lstvenues_itemclick(int _position,Object _value) throws Exception{
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_selectedvenueid = (int) (BA.ObjectToNumber(_value));
_getvenuedetails(_selectedvenueid);
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_addvenue = anywheresoftware.b4a.keywords.Common.False;
_displaybuttonimages();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _populatevenuelist() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradis = null;
_gradis = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// A gradient from black to black, which gives a solid black list background.
_gradis.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black});
mostCurrent._lstvenues.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstvenues.setBackground((android.graphics.drawable.Drawable)(_gradis.getObject()));
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnadd.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnadd.getHeight()));
 }else {
mostCurrent._btnadd.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnadd.getHeight()));
 };
// The list height is the screen height minus the button height plus 1% of the screen. For example,
// 800 − (80 + 8) = 712.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstvenues.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._btnadd.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Resets to list mode and refills the list. Each pass rebuilds the whole list, so no duplicates
 * build up.
 */
public static String  _queryvenues() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rstvenues = null;
int _i = 0;
_rstvenues = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.True;
_editvenue = anywheresoftware.b4a.keywords.Common.False;
_addvenue = anywheresoftware.b4a.keywords.Common.False;
// Leaves out the row described as 'Unknown Venue' and sorts names ignoring case.
_rstvenues = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rstvenues, mostCurrent._main._sql1.ExecQuery("Select VenueDescriptionID, Description From VenueDescription Where Description <> 'Unknown Venue' Order By Description COLLATE NOCASE"));
mostCurrent._lstvenues.Clear();
if (_rstvenues.getRowCount()!=0) { 
{
final int step5 = 1;
final int limit5 = (int) (_rstvenues.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_rstvenues.setPosition(_i);
// Each row shows the description and carries its VenueDescriptionID as the item value.
mostCurrent._lstvenues.AddSingleLine2(BA.ObjectToCharSequence(_rstvenues.GetString("Description")),(Object)(_rstvenues.GetInt("VenueDescriptionID")));
 }
};
_novenues = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rstvenues.Close();
 }else {
// No listed venues means add mode with the list hidden.
_novenues = anywheresoftware.b4a.keywords.Common.True;
_rstvenues.Close();
mostCurrent._lstvenues.setVisible(anywheresoftware.b4a.keywords.Common.False);
_venuelistisdisplayed = anywheresoftware.b4a.keywords.Common.False;
_newvenuedescriptionid = (int) (0);
_addvenue = anywheresoftware.b4a.keywords.Common.True;
 };
_displaybuttonimages();
return "";
}
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
public static String  _txtvenuename_textchanged(String _old,String _new) throws Exception{
// Records the new text, then lets _checktoenablesavebutton decide whether this is an edit.
_newvenue = _new;
_checktoenablesavebutton();
return "";
}
}
