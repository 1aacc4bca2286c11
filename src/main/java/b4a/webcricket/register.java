/*
 * An Android activity that serves one account form in four modes (register, log in, reset a
 * password, edit details), picking the mode from main's _registertype. onCreate builds the shared
 * process BA once, and WaitForLayout polls until the layout has a size. afterFirstLayout then
 * builds the activity BA, runs _globals and raises activity_create and activity_resume, which load
 * the layout and use _displayregisterdetails to show or hide fields for the mode. A button click
 * checks the fields for that mode, copies them into the static r-fields and calls
 * _registerdetails, which sends a GET or a form POST through the httpjob named JobReg. _jobdone
 * parses the JSON reply into _mapimport, and _insertregistration writes the result to the local
 * User table through main's SQL before finishing. The lifecycle code and the static subs share
 * state through mostCurrent, the static fields and main's fields.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields keep their values for the whole process across activity instances, while instance
 * fields hold the view and collection wrappers that _globals recreates for each new instance.
 */
public class register extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Every static sub reaches views through it, so they must run only while an instance
	 * is current.
	 */
	public static register mostCurrent;
	/**
	 * Reset to false in onCreate and set true once WaitForLayout sees a laid-out view, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and created only when the first instance is
	 * created; events are raised and hooks run through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout, bound to this layout and linked back to
	 * processBA.
	 */
	BA activityBA;
    /**
     * Filled by addMenuItem, which _activity_create reaches through AddMenuItem, and read when
     * Android asks for the options menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark processBA
     * paused.
     */
    public static boolean dontPause;
    /**
     * Set true before a register, login or password-reset request is sent; _process_globals resets
     * it to false.
     */
    public static boolean _fromregister = false;
/**
 * The r-fields hold the trimmed form values taken at submit time and sent by _registerdetails. A
 * login reply overwrites them, and the Update branch of _displayregisterdetails reads them back
 * into the form.
 */
public static String _rname = "";
public static String _rsurname = "";
public static String _rusername = "";
public static String _rpassword = "";
public static int _rrememberme = 0;
/**
 * Mirrors the status text written to lbldescription when a request starts.
 */
public static String _registermessage = "";
/**
 * A non-empty value makes a Register submit show the updating message instead of marking
 * _fromregister, and makes the Update form lock the email field and hide the password.
 */
public static String _remail = "";
/**
 * 1 when the remember-me box is checked and 0 otherwise; _globals resets it to 0.
 */
public static int _remembermevalue = 0;
/**
 * References to the app's other modules; of these fields, only _main is dereferenced here, for the
 * database, mode, server URL and device and user ids.
 */
public b4a.webcricket.main _main = null;
public b4a.webcricket.scorer _scorer = null;
public b4a.webcricket.modgeneral _modgeneral = null;
public b4a.webcricket.penaltyruns _penaltyruns = null;
public b4a.webcricket.livescoringsettings _livescoringsettings = null;
public b4a.webcricket.httputils2service _httputils2service = null;
public b4a.webcricket.newgame _newgame = null;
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
public b4a.webcricket.syncserver _syncserver = null;
public b4a.webcricket.teams _teams = null;
public b4a.webcricket.venues _venues = null;
public b4a.webcricket.wormcharts _wormcharts = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _intresult = 0;
/**
 * Empty view wrappers that _globals creates; _activity_create then loads the Register layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnregister = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsurname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtusername = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkrememberme = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsurname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblusername = null;
/**
 * The single HTTP job reused for every submit; _registerdetails initializes it under the name
 * JobReg before each request.
 */
public b4a.webcricket.httpjob _j = null;
/**
 * Request payload, reinitialized on every submit and serialized through _objjson.
 */
public anywheresoftware.b4a.objects.collections.Map _maptop = null;
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _objjson = null;
/**
 * Root JSON object of the last successful JobReg reply; _insertregistration reads success,
 * message, serverdeviceid and user from it.
 */
public anywheresoftware.b4a.objects.collections.Map _mapimport = null;
/**
 * First entry of the user list in a login reply.
 */
public anywheresoftware.b4a.objects.collections.Map _map1 = null;
/**
 * Holds the user list taken from a login reply.
 */
public anywheresoftware.b4a.objects.collections.List _menuitems = null;
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
/**
 * State machine for the LogOut menu item. Each resume call continues from the stored state, so the
 * sub can return while the confirmation dialog is open and pick up again when the answer arrives.
 */
public static class ResumableSub_LogOut_Click extends BA.ResumableSub {
public ResumableSub_LogOut_Click(b4a.webcricket.register parent) {
this.parent = parent;
}
b4a.webcricket.register parent;
/**
 * Dialog answer kept between resumptions.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Buttons are Yes (positive), an empty cancel button and No (negative), with no icon; the final
// false makes the dialog non-cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you would like to log out?"),BA.ObjectToCharSequence("Log Out?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),register.processBA,false);
// Registers this object to be resumed by the next msgbox_result event; the state is moved to 5
// before returning so the resumption reads the answer instead of showing the dialog again.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", register.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive button leads to the delete; with No the state stays 4 and the sub ends.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Removes every row of the local User table, then closes the activity.
register.mostCurrent._main._sql1.ExecNonQuery("Delete From User");
register.mostCurrent._activity.Finish();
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
 * Calls main's initializeProcessGlobals by reflection, building the class name from the app's
 * package name; any failure, including a missing class or method, is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Cached results of checking whether activity_keypress and activity_keyup subs exist; null
     * until the first key event, then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Created in afterFirstLayout; onPause returns early while it is still null.
     */
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.register");
            processBA.loadHtSubs(this.getClass());
            // Device density is recorded once per process so layout scaling uses the real screen
            // density.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (register).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the old activity BA so nothing reaches the previous instance's views
        // before afterFirstLayout links the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here, 5 ms later, only when the starter helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Re-posts itself every 5 ms until the layout reports a non-zero width. It then pins the
     * layout params to the measured size and calls afterFirstLayout once, doing nothing if that
     * already ran or no instance is current.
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
     * Builds the activity BA and wrapper, raises the shell events when in shell mode, runs both
     * globals initializers, then raises activity_create and activity_resume. It returns early if
     * another instance became current, either before starting or during activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.register");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Reset to 0 before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.register", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals, and both run before activity_create,
        // because _activity_create and _activity_resume use the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (register) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can run long enough for another instance to take over; in that case the
        // resume steps must not run on this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (register) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks Android by reflection to rebuild the options menu so the items
        // added in activity_create appear; a failure is only printed.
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
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items
                        // marked addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased; for example the item added as "LogOut" raises
            // logout_click and "Settings" raises settings_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is turned into an event; other items go to the default
        // handling.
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
        // Raised only when a handler sub exists, saving the event dispatch otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the stored event name with the item title as sender and always reports the click as
     * handled.
     */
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

    /**
     * Passed to _j._initialize as the module argument when a request is built.
     */
    public static Class<?> getObject() {
        return register.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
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

    /**
     * Raises activity_keypress. A null or true result consumes the key; a false result for Back
     * finishes the activity. Any other declined key returns false so the system handles it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the newest intent rather than the one that started the
        // activity.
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
            BA.LogInfo("** Activity (register) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (register) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference so a later onCreate does not try to finish an instance that is
        // already gone.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before afterFirstLayout, activityBA is null and the first resume event is raised there
        // instead, so this posts the event only for later resumes.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly. run does nothing if that instance is gone or another one became
     * current between posting and running, and checks again after logging in case the current
     * instance changed.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            register mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (register) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to processBA first so pending result callbacks are served, then runs
        // the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and creates this instance's wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per requested permission; the flag is true when the
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Runs once per instance after _globals. It loads the Register layout and adds two menu items
 * whose events are settings_click and logout_click; adding them here lets the menu rebuild in
 * afterFirstLayout pick them up.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Register",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Register User"));
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"Settings");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Log Out"),"LogOut");
return "";
}
public static String  _activity_pause(boolean _usercreated) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Opens main's database file in the app's external directory when it is not open yet; the false
// argument means the file is not created if missing. The form is then rebuilt for the current mode
// on every resume.
if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);
 };
_displayregisterdetails();
return "";
}
public static String  _btnregister_click() throws Exception{
// Dispatches on main's _registertype. Each mode reports only the first empty required field and
// stops. For example, a Register submit with a name but no surname shows only Missing Surname. Any
// mode value other than the four listed does nothing.
if ((mostCurrent._main._registertype).equals("Register")) { 
if ((mostCurrent._txtname.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Name"),BA.ObjectToCharSequence("Missing Name"),processBA);
 }else 
if ((mostCurrent._txtsurname.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Surname"),BA.ObjectToCharSequence("Missing Surname"),processBA);
 }else 
if ((mostCurrent._txtusername.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Username/Nickname"),BA.ObjectToCharSequence("Missing Username/Nickname"),processBA);
 }else 
if ((mostCurrent._txtemail.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter an Email address"),BA.ObjectToCharSequence("Missing Email"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A known email from an earlier submit or login means this is an edit; only a new registration
// sets _fromregister.
if ((_remail).equals("") == false) { 
_registermessage = "Updating user details...";
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Updating user details..."));
 }else {
_fromregister = anywheresoftware.b4a.keywords.Common.True;
_registermessage = "Registering device...";
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Registering device..."));
 };
// Names and email are trimmed before being stored; the password is kept as typed.
_rname = mostCurrent._txtname.getText().trim();
_rsurname = mostCurrent._txtsurname.getText().trim();
_rusername = mostCurrent._txtusername.getText().trim();
_remail = mostCurrent._txtemail.getText().trim();
_rpassword = mostCurrent._txtpassword.getText();
// The button stays disabled until a reply arrives: failure replies re-enable it, and success
// replies close the activity.
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_registerdetails();
 };
 }else 
if ((mostCurrent._main._registertype).equals("Login")) { 
if ((mostCurrent._txtemail.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter an Email address"),BA.ObjectToCharSequence("Missing Email"),processBA);
 }else 
if ((mostCurrent._txtpassword.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Password"),BA.ObjectToCharSequence("Missing Password"),processBA);
 }else {
_fromregister = anywheresoftware.b4a.keywords.Common.True;
_registermessage = "Logging in...";
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Logging in..."));
_remail = mostCurrent._txtemail.getText().trim();
_rpassword = mostCurrent._txtpassword.getText();
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_registerdetails();
 };
 }else 
if ((mostCurrent._main._registertype).equals("Forgot Password")) { 
if ((mostCurrent._txtemail.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter an Email address"),BA.ObjectToCharSequence("Missing Email"),processBA);
 }else {
_fromregister = anywheresoftware.b4a.keywords.Common.True;
_registermessage = "Resetting password...";
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Resetting password..."));
_remail = mostCurrent._txtemail.getText().trim();
_rpassword = mostCurrent._txtpassword.getText();
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_registerdetails();
 };
 }else 
if ((mostCurrent._main._registertype).equals("Update")) { 
if ((mostCurrent._txtname.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Name"),BA.ObjectToCharSequence("Missing Name"),processBA);
 }else 
if ((mostCurrent._txtsurname.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Surname"),BA.ObjectToCharSequence("Missing Surname"),processBA);
 }else 
if ((mostCurrent._txtusername.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter a Username/Nickname"),BA.ObjectToCharSequence("Missing Username/Nickname"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_registermessage = "Updating user details...";
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("Updating user details..."));
_rname = mostCurrent._txtname.getText().trim();
_rsurname = mostCurrent._txtsurname.getText().trim();
_rusername = mostCurrent._txtusername.getText().trim();
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_registerdetails();
 };
 };
return "";
}
public static String  _checkvalidregistername() throws Exception{
// Passes the current email text as the device name.
_registername(mostCurrent._txtemail.getText());
return "";
}
public static String  _chkrememberme_checkedchange(boolean _checked) throws Exception{
// Maps the checkbox to 1 or 0 in _remembermevalue.
if (mostCurrent._chkrememberme.getChecked()) { 
_remembermevalue = (int) (1);
 }else {
_remembermevalue = (int) (0);
 };
return "";
}
/**
 * Blanks the five text fields; the checkbox is left as it is.
 */
public static String  _clearfields() throws Exception{
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtname.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtusername.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _closeactivity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _displayregisterdetails() throws Exception{
// Masks the password field, then shows the fields each mode needs. Login and Forgot Password also
// move the email row up under the header, since the hidden name rows leave a gap.
mostCurrent._txtpassword.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
if ((_remail).equals("") == false) { 
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(_remail));
 };
// Login shows only email and password.
if ((mostCurrent._main._registertype).equals("Login")) { 
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Please enter your login details"));
_clearfields();
mostCurrent._lblemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsurname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtsurname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblusername.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtusername.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The email row goes 5% of the screen height below the header and the password row 3% below the
// email. For example, with an 800 px height, a header at 10 px that is 50 px tall, and a 60 px
// email box: email top 10+50+40=100 and password top 100+60+24=184.
mostCurrent._lblemail.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._txtemail.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._lblpassword.setTop((int) (mostCurrent._txtemail.getTop()+mostCurrent._txtemail.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._txtpassword.setTop((int) (mostCurrent._txtemail.getTop()+mostCurrent._txtemail.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
 }else 
if ((mostCurrent._main._registertype).equals("Register")) { 
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Please enter your registration details"));
_clearfields();
mostCurrent._txtemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsurname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtsurname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblusername.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtusername.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
if ((mostCurrent._main._registertype).equals("Forgot Password")) { 
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Please enter your email address and click OK to have a reset password emailed to you"));
_clearfields();
mostCurrent._lblemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsurname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtsurname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblusername.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtusername.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblemail.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._txtemail.setTop((int) (mostCurrent._lblheader.getTop()+mostCurrent._lblheader.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
 }else {
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Please edit your registration details"));
if ((_rname).equals("") == false) { 
mostCurrent._txtname.setText(BA.ObjectToCharSequence(_rname));
 }else {
mostCurrent._txtname.setText(BA.ObjectToCharSequence(""));
 };
if ((_rsurname).equals("") == false) { 
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(_rsurname));
 }else {
mostCurrent._txtsurname.setText(BA.ObjectToCharSequence(""));
 };
if ((_rusername).equals("") == false) { 
mostCurrent._txtusername.setText(BA.ObjectToCharSequence(_rusername));
 }else {
mostCurrent._txtusername.setText(BA.ObjectToCharSequence(""));
 };
if ((_remail).equals("") == false) { 
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(_remail));
mostCurrent._txtemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for this instance; it is raised as the globals event before
// activity_create, and it also resets _remembermevalue and _intresult to 0.
mostCurrent._btnregister = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsurname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtusername = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chkrememberme = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_remembermevalue = (int) (0);
mostCurrent._imgfooter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsurname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblusername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._j = new b4a.webcricket.httpjob();
mostCurrent._maptop = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
mostCurrent._mapimport = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._menuitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
_intresult = 0;
return "";
}
public static String  _imgfooter_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the footer link through an ACTION_VIEW intent, letting the system choose the app that
// handles it.
_i.Initialize(_i.ACTION_VIEW,"http://www.sponsor.example/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA, (Object)(_i.getObject()));
return "";
}
/**
 * Acts on the parsed reply in _mapimport. A password reset shows the server message and closes,
 * whatever the outcome. Otherwise, success "yes" with a registration or login message stores the
 * user row, and with "Update successful" updates it. Any other message with success "yes" changes
 * nothing. A reply without success "yes" shows its message and re-enables the button.
 */
public static String  _insertregistration() throws Exception{
String _strdate = "";
String _success = "";
String _message = "";
// This sets DateTime's shared date format, which also affects later Date calls elsewhere in the
// app; with it, the current date is written as, for example, 2020-03-15.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_strdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if ((mostCurrent._main._registertype).equals("Forgot Password")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._mapimport.Get((Object)("message")))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 }else {
_success = BA.ObjectToString(mostCurrent._mapimport.Get((Object)("success")));
_message = BA.ObjectToString(mostCurrent._mapimport.Get((Object)("message")));
if ((_success).equals("yes")) { 
if ((_message).equals("Registration successful") || (_message).equals("Login successful")) { 
// The server's serverdeviceid becomes main's _serveruserid and is written as the UserID column
// below.
mostCurrent._main._serveruserid = (int) (BA.ObjectToNumber(mostCurrent._mapimport.Get((Object)("serverdeviceid"))));
if ((mostCurrent._main._registertype).equals("Login")) { 
// A login reply carries the user's details as a list; only its first entry is read, and it
// replaces the r-fields.
mostCurrent._menuitems = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) mostCurrent._mapimport.Get((Object)("user")));
mostCurrent._map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) mostCurrent._menuitems.Get((int) (0)));
_rname = BA.ObjectToString(mostCurrent._map1.Get((Object)("name")));
_rsurname = BA.ObjectToString(mostCurrent._map1.Get((Object)("surname")));
_rusername = BA.ObjectToString(mostCurrent._map1.Get((Object)("username")));
_remail = BA.ObjectToString(mostCurrent._map1.Get((Object)("email")));
 };
// Inserts a local user row with RememberMe stored as 0, today's date, and main's device id as
// text; the eight values bind in column order.
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO User(UserID, Name, Surname, Username, Email, RememberMe, DateModified, DeviceID) Values (?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._main._serveruserid),(Object)(_rname),(Object)(_rsurname),(Object)(_rusername),(Object)(_remail),(Object)(0),(Object)(_strdate),(Object)(BA.ObjectToString(mostCurrent._main._deviceid))}));
mostCurrent._main._email = _remail;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else 
if ((_message).equals("Update successful")) { 
// Writes the edited names to the User table; the email is not changed.
mostCurrent._main._sql1.ExecNonQuery2("Update User Set Name = ?, Surname = ?, UserName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_rname),(Object)(_rsurname),(Object)(_rusername)}));
mostCurrent._main._email = _remail;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("User data updated successfully."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
 }else {
// Failure replies show the message in a toast and the label and re-enable the button so the user
// can retry.
if ((_message).equals("Email address already exists")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("This email address is already in use. Please register with a different email address"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence("This email address is already in use. Please try again"));
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldescription.setText(BA.ObjectToCharSequence(_message));
mostCurrent._btnregister.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * On success, only the job named JobReg is handled: its body is logged, parsed as a JSON object
 * into _mapimport and passed to _insertregistration. Any other name matches no case. On failure, a
 * JobReg failure first clears the User table, then any failed job shows its error in a toast and
 * closes the activity.
 */
public static String  _jobdone(b4a.webcricket.httpjob _j) throws Exception{
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"JobReg")) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("630801928",_j._getstring(),0);
mostCurrent._json.Initialize(_j._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertregistration();
 break;
}
;
 }else {
if ((_j._jobname).equals("JobReg")) {
mostCurrent._main._sql1.ExecNonQuery("Delete From User");
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.LogImpl("630801948",_j._errormessage,0);
 };
// Both the success and failure branches reach this release.
_j._release();
return "";
}
public static String  _lblcheckavailability_click() throws Exception{
return "";
}
public static void  _logout_click() throws Exception{
// Starts the log-out state machine at state 0; it runs until the dialog wait, and the rest
// continues when msgbox_result arrives.
ResumableSub_LogOut_Click rsub = new ResumableSub_LogOut_Click(null);
rsub.resume(processBA, null);
}
/**
 * Resets the process-wide form values and flags once, through main's process-globals
 * initialization.
 */
public static String  _process_globals() throws Exception{
_rname = "";
_rsurname = "";
_rusername = "";
_remail = "";
_rpassword = "";
_rrememberme = 0;
_fromregister = anywheresoftware.b4a.keywords.Common.False;
_registermessage = "";
return "";
}
/**
 * Rebuilds the JobReg request for the current mode. A password reset is a GET with the email
 * appended to the path. Update posts five fields, and other modes post ten, including deviceID as
 * "wc" plus main's device id, so an id of 1234 becomes wc1234. Posts send "json=" followed by the
 * map as JSON indented by 2.
 */
public static String  _registerdetails() throws Exception{
mostCurrent._j._initialize(processBA,"JobReg",getObject());
mostCurrent._maptop.Initialize();
if ((mostCurrent._main._registertype).equals("Forgot Password")) { 
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/resetpasswordsmtp/"+_remail);
 }else 
if ((mostCurrent._main._registertype).equals("Update")) { 
mostCurrent._maptop.Put((Object)("registerType"),(Object)(""+mostCurrent._main._registertype));
mostCurrent._maptop.Put((Object)("name"),(Object)(""+_rname));
mostCurrent._maptop.Put((Object)("surname"),(Object)(""+_rsurname));
mostCurrent._maptop.Put((Object)("username"),(Object)(""+_rusername));
mostCurrent._maptop.Put((Object)("email"),(Object)(""+_remail));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
anywheresoftware.b4a.keywords.Common.LogImpl("630736404","json="+mostCurrent._objjson.ToPrettyString((int) (2)),0);
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/registeruser","json="+mostCurrent._objjson.ToPrettyString((int) (2)));
// The content type is set on the job's request after _poststring creates it, so the body is sent
// as a form field named json.
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
 }else {
mostCurrent._maptop.Put((Object)("registerType"),(Object)(""+mostCurrent._main._registertype));
mostCurrent._maptop.Put((Object)("deviceID"),(Object)("wc"+mostCurrent._main._deviceid));
mostCurrent._maptop.Put((Object)("appToken"),(Object)(""));
mostCurrent._maptop.Put((Object)("os"),(Object)("android"));
mostCurrent._maptop.Put((Object)("name"),(Object)(""+_rname));
mostCurrent._maptop.Put((Object)("surname"),(Object)(""+_rsurname));
mostCurrent._maptop.Put((Object)("username"),(Object)(""+_rusername));
mostCurrent._maptop.Put((Object)("email"),(Object)(""+_remail));
mostCurrent._maptop.Put((Object)("password"),(Object)(""+_rpassword));
mostCurrent._maptop.Put((Object)("system"),(Object)("WebCricket"));
mostCurrent._objjson.Initialize(mostCurrent._maptop);
mostCurrent._j._poststring(mostCurrent._main._baseurl+"/api/registeruser","json="+mostCurrent._objjson.ToPrettyString((int) (2)));
mostCurrent._j._getrequest().SetContentType("application/x-www-form-urlencoded");
 };
return "";
}
public static String  _registername(String _devicename) throws Exception{
// Stores the name in main's _devicename, then queues pushservice's RegisterDevice with False;
// CallSubDelayed2 starts that service if needed and calls the sub when it is ready.
mostCurrent._main._devicename = _devicename;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(pushservice.getObject()),"RegisterDevice",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public static String  _settings_click() throws Exception{
// Starts the Settings activity by its module name; this activity stays below it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Settings"));
return "";
}
public static String  _unregistername(String _devicename) throws Exception{
// Same as _registername, except RegisterDevice receives True.
mostCurrent._main._devicename = _devicename;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(pushservice.getObject()),"RegisterDevice",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * The body is empty; the log-out state machine gets the dialog answer through its WaitFor on this
 * event.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
