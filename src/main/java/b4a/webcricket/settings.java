/*
 * Lets the user choose the scoring rules (no-ball and wide values, balls per over, wickets per
 * innings, whether extras count toward the over) and a country, region and structure, then saves
 * them to the LocalSettings table and into shared fields of the main and scorer modules. On
 * create, the activity downloads the region list and then the structure list, each through the
 * same HTTP job, and stores both in local tables. Only after both arrive are the spinners filled
 * and set from the current values. The OK button checks and saves the choices, and the menu can
 * email the database or back it up and clear it.
 */
package b4a.webcricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A single activity plus static event handlers that reach the live instance through mostCurrent,
 * so each handler assumes an instance has finished its first layout.
 */
public class settings extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume, and set to null
	 * on a real pause.
	 */
	public static settings mostCurrent;
	/**
	 * False until WaitForLayout sees a nonzero width; stops the poll from running afterFirstLayout
	 * twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared after the first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing, so that a later onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but keeps the activity counted as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * True while the stored settings are being applied to the controls, so a checkbox change
     * raised during that time shows no warning.
     */
    public static boolean _fromload = false;
    /**
     * Country, region, structure and server league ids chosen in the spinners; 0 means nothing
     * chosen, and the checks in _updatelocalsettings rely on that.
     */
    public static int _selectedcountryid = 0;
    public static int _selectedregionid = 0;
    public static int _selectedstructureid = 0;
    public static int _selectedserverleagueid = 0;
public b4a.webcricket.fileprovider _provider = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parser reused for both download replies; _mapimport holds the top-level JSON object of the
 * latest reply.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
public anywheresoftware.b4a.objects.collections.Map _map1 = null;
public anywheresoftware.b4a.objects.collections.Map _mapimport = null;
/**
 * Reused to hold the list of rows from whichever download was parsed last.
 */
public anywheresoftware.b4a.objects.collections.List _menuitems = null;
public main _main = null;
public scorer _scorer = null;
public modgeneral _modgeneral = null;
public penaltyruns _penaltyruns = null;
public livescoringsettings _livescoringsettings = null;
public httputils2service _httputils2service = null;
/**
 * One HTTP job object serves both the region and the structure download, and jobdone tells them
 * apart by job name.
 */
public httpjob _j = null;
public newgame _newgame = null;
public register _register = null;
public anywheresoftware.b4a.objects.collections.Map _maptop = null;
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _objjson = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnnoballvalue = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnwideballvalue = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncountry = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnregion = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnstructure = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnendinningswickets = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnserverleagueid = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnlivescoringversion = null;
/**
 * Maps from spinner display text to server id, filled by the modgeneral query calls and read by
 * the item-click handlers.
 */
public anywheresoftware.b4a.objects.collections.Map _mapcountry = null;
public anywheresoftware.b4a.objects.collections.Map _mapregion = null;
public anywheresoftware.b4a.objects.collections.Map _mapstructure = null;
public anywheresoftware.b4a.objects.collections.Map _mapserverleagueid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblregion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstructure = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblserverleagueid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllivescoringversion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblendoverballs = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnendoverballs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkexcludenoballwideball = null;
public eventlist _eventlist = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.webcricket", "b4a.webcricket.settings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (settings).");
				p.finish();
			}
		}
        // Treated as paused until afterFirstLayout clears the flag, and the old activity BA
        // reference is dropped so nothing reaches a previous instance's views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its measured size into the
	 * layout params so that later view placement has real dimensions.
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
	 * Runs once per instance after the first measure: it builds the activity BA, wraps the
	 * activity, initialises globals, raises activity_create, and then raises activity_resume if
	 * this instance is still the current one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.webcricket", "b4a.webcricket.settings");
        // Held weakly, so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for views created by the layout load that follows.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.settings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals have to exist before the globals sub and activity_create run, because
        // the handlers read them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (settings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, so the resume is skipped if this instance is
		// no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection on API 11 and above, so that the menu is built again
				// and shows the items added in activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
/**
 * Loads the layout, adds the two menu items, and starts the chain: region download, then structure
 * download, then spinner setup. _fromload is set here because _globals has just cleared it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Settings",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Settings"));
mostCurrent._provider._initialize(processBA);
_fromload = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Email Database"),"EmailDB");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Delete All Data"),"DeleteDB");
_downloadregions();
return "";
}
/**
 * The back key clears the scorer flag asking for local settings. Returning False lets
 * HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._scorer._needlocalsettings = anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The flags are cleared only when both a country and a structure are set. The activity closes only
 * when no region is still missing for the three region-split countries (37, 28, 48); if one is
 * missing it stays open with regionrequired set. When a check in _updatelocalsettings fails, that
 * method shows a message and this one leaves the activity open.
 */
public static String  _btnok_click() throws Exception{
_updatelocalsettings();
if (_selectedcountryid!=0 && _selectedstructureid!=0) { 
mostCurrent._scorer._countryrequired = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scorer._structurerequired = anywheresoftware.b4a.keywords.Common.False;
if (_selectedregionid==0 && (_selectedcountryid==37 || _selectedcountryid==28 || _selectedcountryid==48)) { 
mostCurrent._scorer._regionrequired = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._scorer._regionrequired = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _chkexcludenoballwideball_checkedchange(boolean _checked) throws Exception{
// The checked state is stored as 1 and unchecked as 0. Each user change shows a note giving the
// current balls-per-over count; a change made while _fromload is true shows none.
if (mostCurrent._chkexcludenoballwideball.getChecked()) { 
mostCurrent._scorer._excludenoballwideball = (int) (1);
if (_fromload==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Warning: Setting this to true will end the over after "+BA.NumberToString(mostCurrent._scorer._endoverballs)+" balls, even if No Balls or Wides are bowled in the over"),BA.ObjectToCharSequence("Warning"),processBA);
 };
 }else {
mostCurrent._scorer._excludenoballwideball = (int) (0);
if (_fromload==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Note: This will end each over after "+BA.NumberToString(mostCurrent._scorer._endoverballs)+" legitimate balls"),BA.ObjectToCharSequence("Warning"),processBA);
 };
 };
// Cleared after the first change, so every later toggle shows its note.
_fromload = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the resumable sub with no parent; its state machine keeps running after the confirmation
 * dialog closes.
 */
public static void  _deletedb_click() throws Exception{
ResumableSub_DeleteDB_Click rsub = new ResumableSub_DeleteDB_Click(null);
rsub.resume(processBA, null);
}
/**
 * The state machine behind Delete All Data. State 0 asks for confirmation and waits, 12 stores the
 * answer, 1 exits to 11 unless the answer is positive, 4 and 7 back up the database and its
 * journal if they exist, 10 empties the tables, and 11 sets -1, which returns.
 */
public static class ResumableSub_DeleteDB_Click extends BA.ResumableSub {
public ResumableSub_DeleteDB_Click(b4a.webcricket.settings parent) {
this.parent = parent;
}
b4a.webcricket.settings parent;
String _backupstring = "";
long _t = 0L;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_backupstring = "";
// The backup suffix is the date and then the time, in yyyy-MM-dd and HH:mm:ss form joined by an
// underscore. The formats set here stay in effect for later DateTime calls.
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_backupstring = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_backupstring = _backupstring+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("WARNING: This will delete ALL the data in the WebCricket app, including all the current fixture, stats and player information. A backup of the current database will be made in your device Device Storage under the following path 'Android/Data/b4a.webcricket/files'. Are you SURE you would like to proceed"),BA.ObjectToCharSequence("Delete Data"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends the sub; resume is called again with the dialog result in result[0], starting at state
// 12.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 11;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Each backup is copied beside the live database under a name built from the timestamp suffix, so
// repeated deletions in the same second would reuse one backup name.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb_"+_backupstring+".db");
 if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db-journal")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db-journal",mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb_"+_backupstring+".db-journal");
 if (true) break;

case 10:
this.state = 11;
// Every table in this list is emptied with a separate statement. Regions, Structures and
// LocalSettings are not in the list, so the downloaded lists and the saved settings remain.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM BreaksInPlay");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeCaught");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeOtherRuns");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetired");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRetiredHistory");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeRunOut");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM EventTypeTimedOut");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Extras");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Fixtures");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM FOW");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Game");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM GameDoubleInnings");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM League");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedGamePlayer");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LinkedPlayer");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoring");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoringBatsmanOut");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoringBatsmanZones");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoringErrorLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM LiveScoringSettings");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MainLeague");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchEventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM MatchPracticeEventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Notes");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Notifications");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Partnerships");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Player");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStats");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PlayerStatsDuplicates");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM PracticeEventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM ProfileEventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM ScorerUmpire");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Season");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverGame");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM SuperOverPlayerStats");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Team");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TeamStats");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventLog");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeCaught");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRetired");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempEventTypeRunOut");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempImportTeams");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM TempPlayerOrder");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM VenueDescription");
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM Newsfeed");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The data has been succesfully deleted. You now have a clean database to continue with. The deleted/backed-up database can be found in your device Device Storage under the following path 'Android/Data/b4a.webcricket/files'. Please email support@helpdesk.example for any assistance"),BA.ObjectToCharSequence("Data Deleted"),processBA);
if (true) break;

case 11:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Positions the region, structure and live-scoring rows so that each sits 1% of the activity
 * height below the one above. For example, with a height of 1000 px and the country spinner at top
 * 100 and height 50, the region row lands at 160. When the region row is hidden, structure takes
 * its place.
 */
public static String  _displayviews() throws Exception{
// only these countries are split into regions
if (_selectedcountryid==37 || _selectedcountryid==28 || _selectedcountryid==48) { 
mostCurrent._lblregion.setTop(mostCurrent._spncountry.getTop()+mostCurrent._spncountry.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._spnregion.setTop(mostCurrent._spncountry.getTop()+mostCurrent._spncountry.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblstructure.setTop(mostCurrent._spnregion.getTop()+mostCurrent._spnregion.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._spnstructure.setTop(mostCurrent._spnregion.getTop()+mostCurrent._spnregion.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblregion.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spnregion.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbllivescoringversion.setTop(mostCurrent._spnstructure.getTop()+mostCurrent._spnstructure.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._spnlivescoringversion.setTop(mostCurrent._spnstructure.getTop()+mostCurrent._spnstructure.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 }else {
mostCurrent._lblregion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnregion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblstructure.setTop(mostCurrent._spncountry.getTop()+mostCurrent._spncountry.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._spnstructure.setTop(mostCurrent._spncountry.getTop()+mostCurrent._spncountry.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lbllivescoringversion.setTop(mostCurrent._spnstructure.getTop()+mostCurrent._spnstructure.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._spnlivescoringversion.setTop(mostCurrent._spnstructure.getTop()+mostCurrent._spnstructure.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
return "";
}
/**
 * Fetches the region list from the main module's base URL; the reply reaches _jobdone under the
 * job name Region.
 */
public static String  _downloadregions() throws Exception{
mostCurrent._j._initialize(processBA,"Region",settings.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getregion/");
return "";
}
/**
 * Called only after the regions are stored; the reply reaches _jobdone under the job name
 * Structure.
 */
public static String  _downloadstructures() throws Exception{
mostCurrent._j._initialize(processBA,"Structure",settings.getObject());
mostCurrent._j._download(mostCurrent._main._baseurl+"/api/getstructure/");
return "";
}
/**
 * Copies the database into the file provider's shared folder, then opens an email intent with that
 * file attached through a provider URI. The read-permission flag lets the receiving mail app open
 * the URI.
 */
public static String  _emaildb_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _epe = null;
anywheresoftware.b4a.objects.IntentWrapper _itw = null;
_epe = new anywheresoftware.b4a.phone.Phone.Email();
anywheresoftware.b4a.keywords.Common.LogImpl("633554437",mostCurrent._provider._sharedfolder,0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db")) { 
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",mostCurrent._provider._sharedfolder,"cricketdb.db");
 };
_epe.To.Add("support@vendor.example");
_epe.Subject = "WebCricket DB";
_epe.Attachments.Add(mostCurrent._provider._getfileuri("cricketdb.db"));
_itw = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _epe.GetIntent());
_itw.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_itw.getObject()));
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It gives each view and map field a
 * fresh wrapper, which LoadLayout then binds to the layout's views.
 */
public static String  _globals() throws Exception{
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapimport = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._menuitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._j = new b4a.webcricket.httpjob();
mostCurrent._maptop = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
mostCurrent._spnnoballvalue = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnwideballvalue = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spncountry = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnregion = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnstructure = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnendinningswickets = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnserverleagueid = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnlivescoringversion = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapcountry = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapregion = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapstructure = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapserverleagueid = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblregion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstructure = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserverleagueid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllivescoringversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblendoverballs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnendoverballs = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._chkexcludenoballwideball = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_fromload = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._provider = new b4a.webcricket.fileprovider();
return "";
}
/**
 * Fills the numeric spinners with items that begin at 0, so each item's position equals its value:
 * 0 to 10 for no-ball and wide values, 0 to 15 for balls per over and wickets, and 0 or 1 for the
 * live-scoring version. It also clears the id maps before the queries refill them.
 */
public static String  _initialiseviews() throws Exception{
int _x = 0;
mostCurrent._mapcountry.Initialize();
mostCurrent._mapregion.Initialize();
mostCurrent._mapstructure.Initialize();
mostCurrent._mapserverleagueid.Initialize();
{
final int step187 = 1;
final int limit187 = 10;
_x = (int) (0) ;
for (;_x <= limit187 ;_x = _x + step187 ) {
mostCurrent._spnnoballvalue.Add(BA.NumberToString(_x));
mostCurrent._spnwideballvalue.Add(BA.NumberToString(_x));
 }
};
{
final int step194 = 1;
final int limit194 = 15;
_x = (int) (0) ;
for (;_x <= limit194 ;_x = _x + step194 ) {
mostCurrent._spnendoverballs.Add(BA.NumberToString(_x));
mostCurrent._spnendinningswickets.Add(BA.NumberToString(_x));
 }
};
mostCurrent._spnlivescoringversion.Add(BA.NumberToString(0));
mostCurrent._spnlivescoringversion.Add(BA.NumberToString(1));
return "";
}
/**
 * Replaces the Regions table with the region array of the parsed reply; an empty array leaves the
 * table empty. Each element is a map holding RegionID and Region, and the structure download
 * starts afterwards in either case.
 */
public static String  _insertregion() throws Exception{
int _i = 0;
mostCurrent._menuitems.Initialize();
mostCurrent._main._sql1.ExecNonQuery("DELETE from Regions");
mostCurrent._menuitems = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("region"))));
if (mostCurrent._menuitems.getSize()>0) { 
{
final int step273 = 1;
final int limit273 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit273 ;_i = _i + step273 ) {
mostCurrent._map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Regions(RegionID, Region) Values (?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._map1.Get((Object)("RegionID")),mostCurrent._map1.Get((Object)("Region"))}));
 }
};
 };
_downloadstructures();
return "";
}
/**
 * Replaces Structures with the reply rows, each marked Active = 1. It then fills the spinners,
 * loads the local settings and calls _setviews, so this is the last step of the create chain.
 */
public static String  _insertstructure() throws Exception{
int _i = 0;
mostCurrent._menuitems.Initialize();
mostCurrent._main._sql1.ExecNonQuery("DELETE from Structures");
mostCurrent._menuitems = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._mapimport.Get((Object)("structure"))));
if (mostCurrent._menuitems.getSize()>0) { 
{
final int step284 = 1;
final int limit284 = (int) (mostCurrent._menuitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit284 ;_i = _i + step284 ) {
mostCurrent._map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._menuitems.Get(_i)));
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO Structures(StructureID, Structure, Active) Values (?, ?, 1)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._map1.Get((Object)("StructureID")),mostCurrent._map1.Get((Object)("Structure"))}));
 }
};
 };
_initialiseviews();
mostCurrent._modgeneral._queryregions(mostCurrent.activityBA,mostCurrent._spnregion,mostCurrent._mapregion);
mostCurrent._modgeneral._querystructures(mostCurrent.activityBA,mostCurrent._spnstructure,mostCurrent._mapstructure);
mostCurrent._modgeneral._getlocalsettings(mostCurrent.activityBA);
_setviews();
return "";
}
/**
 * Parses the reply body into _mapimport and hands it to the matching insert step. A failed job
 * shows its error in a toast, and the chain stops there, so the spinners stay unfilled. The job is
 * released whatever the outcome.
 */
public static String  _jobdone(b4a.webcricket.httpjob _job) throws Exception{
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname,"Region","Structure")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("634734089",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertregion();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("634734098",_job._getstring(),0);
mostCurrent._json.Initialize(_job._getstring());
mostCurrent._mapimport = mostCurrent._json.NextObject();
_insertstructure();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("634734110",_job._errormessage /*String*/ ,0);
 };
_job._release /*String*/ ();
return "";
}
/**
 * Resets all four selected ids to 0, which means nothing chosen.
 */
public static String  _process_globals() throws Exception{
_selectedcountryid = (int) (0);
_selectedregionid = (int) (0);
_selectedstructureid = (int) (0);
_selectedserverleagueid = (int) (0);
return "";
}
/**
 * Sets each numeric spinner to the scorer's value by index; this works because the items begin at
 * 0, so a no-ball value of 2 selects item "2". A stored balls-per-over of 0 is shown as 6. Where
 * no id is chosen, the first entry's id is taken through the click handler; otherwise the stored
 * id is turned back into an index.
 */
public static String  _setviews() throws Exception{
mostCurrent._spnnoballvalue.setSelectedIndex(mostCurrent._scorer._noballvalue /*int*/ );
mostCurrent._spnwideballvalue.setSelectedIndex(mostCurrent._scorer._wideballvalue /*int*/ );
mostCurrent._spnendinningswickets.setSelectedIndex(mostCurrent._scorer._endinningswickets /*int*/ );
mostCurrent._spnendoverballs.setSelectedIndex(mostCurrent._scorer._endoverballs /*int*/ );
mostCurrent._spnlivescoringversion.setSelectedIndex(mostCurrent._scorer._livescoringversion /*int*/ );
if (mostCurrent._scorer._excludenoballwideball /*int*/ ==0) { 
mostCurrent._chkexcludenoballwideball.setChecked(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._chkexcludenoballwideball.setChecked(anywheresoftware.b4a.keywords.Common.True);};
// The default applies only to the spinner; scorer._endoverballs stays 0 until the user picks an
// item or the spinner raises its click event.
if (mostCurrent._spnendoverballs.getSelectedIndex()==0) { 
mostCurrent._spnendoverballs.setSelectedIndex((int) (6));};
mostCurrent._modgeneral._querycountries(mostCurrent.activityBA,mostCurrent._spncountry,mostCurrent._mapcountry);
mostCurrent._modgeneral._queryregions(mostCurrent.activityBA,mostCurrent._spnregion,mostCurrent._mapregion);
mostCurrent._modgeneral._querystructures(mostCurrent.activityBA,mostCurrent._spnstructure,mostCurrent._mapstructure);
if (_selectedcountryid==0) { 
_spncountry_itemclick((int) (0),mostCurrent._spncountry.getSelectedItem());
 }else {
mostCurrent._spncountry.setSelectedIndex(mostCurrent._modgeneral._getcountryindex(mostCurrent.activityBA,_selectedcountryid));
 };
if (_selectedregionid==0) { 
_spnregion_itemclick((int) (0),mostCurrent._spnregion.getSelectedItem());
 }else {
mostCurrent._spnregion.setSelectedIndex(mostCurrent._modgeneral._getregionindex(mostCurrent.activityBA,_selectedregionid));
 };
if (_selectedstructureid==0) { 
_spnstructure_itemclick((int) (0),mostCurrent._spnstructure.getSelectedItem());
 }else {
mostCurrent._spnstructure.setSelectedIndex(mostCurrent._modgeneral._getstructureindex(mostCurrent.activityBA,_selectedstructureid));
 };
_displayviews();
_fromload = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Looks up the id for the chosen text and moves the rows, because region visibility depends on the
 * country.
 */
public static String  _spncountry_itemclick(int _position,Object _value) throws Exception{
_selectedcountryid = (int) (BA.ObjectToNumber(mostCurrent._mapcountry.Get(_value)));
_displayviews();
return "";
}
/**
 * The position is the value, because the items run 0, 1, 2 and so on.
 */
public static String  _spnendinningswickets_itemclick(int _position,Object _value) throws Exception{
mostCurrent._scorer._endinningswickets /*int*/  = _position;
return "";
}
/**
 * Stores the position as the ball count and shows a note that depends on whether extras are
 * excluded. For example, position 8 with exclusion on warns that overs end after 8 balls, no-balls
 * and wides included.
 */
public static String  _spnendoverballs_itemclick(int _position,Object _value) throws Exception{
mostCurrent._scorer._endoverballs /*int*/  = _position;
if (mostCurrent._scorer._excludenoballwideball /*int*/ ==1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Note: Setting this to true will end the over after "+BA.NumberToString(mostCurrent._scorer._endoverballs /*int*/ )+" balls, even if No Balls or Wides are bowled in the over"),BA.ObjectToCharSequence("Warning"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Note: This will end each over after "+BA.NumberToString(mostCurrent._scorer._endoverballs /*int*/ )+" legitimate balls"),BA.ObjectToCharSequence("Warning"),processBA);
 };
return "";
}
public static String  _spnlivescoringversion_itemclick(int _position,Object _value) throws Exception{
mostCurrent._scorer._livescoringversion /*int*/  = _position;
return "";
}
public static String  _spnnoballvalue_itemclick(int _position,Object _value) throws Exception{
mostCurrent._scorer._noballvalue /*int*/  = _position;
return "";
}
public static String  _spnregion_itemclick(int _position,Object _value) throws Exception{
// An item not found in the map is converted to a number by BA.ObjectToNumber; the shown code does
// not guard that case.
_selectedregionid = (int) (BA.ObjectToNumber(mostCurrent._mapregion.Get(_value)));
return "";
}
public static String  _spnstructure_itemclick(int _position,Object _value) throws Exception{
_selectedstructureid = (int) (BA.ObjectToNumber(mostCurrent._mapstructure.Get(_value)));
return "";
}
public static String  _spnwideballvalue_itemclick(int _position,Object _value) throws Exception{
mostCurrent._scorer._wideballvalue /*int*/  = _position;
return "";
}
/**
 * Checks in turn for a country, for a region where the country needs one, and for a structure, and
 * shows a message at the first one missing. When all are present, it works out the server league
 * id, saves the values, and updates the current game or the main module's ids.
 */
public static String  _updatelocalsettings() throws Exception{
if (_selectedcountryid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Select a Country"),BA.ObjectToCharSequence("Country Required"),processBA);
 }else if(_selectedregionid==0 && (_selectedcountryid==37 || _selectedcountryid==28 || _selectedcountryid==48)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Select a Region"),BA.ObjectToCharSequence("Region Required"),processBA);
 }else if(_selectedstructureid==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please Select a Structure"),BA.ObjectToCharSequence("Structure Required"),processBA);
 }else {
// Structures 1 to 4 map to league 1 to 4 for the region-split countries and to 101 to 104 for the
// others. For example, country 28 with structure 3 gives league 3, and country 5 with structure 3
// gives 103 and region 0. Any other structure keeps the earlier league id.
if (_selectedcountryid==37 || _selectedcountryid==28 || _selectedcountryid==48) { 
if (_selectedstructureid==1) { 
_selectedserverleagueid = (int) (1);
 }else if(_selectedstructureid==2) { 
_selectedserverleagueid = (int) (2);
 }else if(_selectedstructureid==3) { 
_selectedserverleagueid = (int) (3);
 }else if(_selectedstructureid==4) { 
_selectedserverleagueid = (int) (4);
 };
 }else {
// countries without regions use league ids 101 to 104
if (_selectedstructureid==1) { 
_selectedserverleagueid = (int) (101);
 }else if(_selectedstructureid==2) { 
_selectedserverleagueid = (int) (102);
 }else if(_selectedstructureid==3) { 
_selectedserverleagueid = (int) (103);
 }else if(_selectedstructureid==4) { 
_selectedserverleagueid = (int) (104);
 };
_selectedregionid = (int) (0);
 };
// Set to 1 whatever the live-scoring spinner shows, and saved in that form.
mostCurrent._scorer._livescoringversion /*int*/  = (int) (1);
mostCurrent._main._sql1.ExecNonQuery("Update LocalSettings Set NoBallValue = "+BA.NumberToString(mostCurrent._scorer._noballvalue /*int*/ )+", WideBallValue = "+BA.NumberToString(mostCurrent._scorer._wideballvalue /*int*/ )+", EndInningsWickets = "+BA.NumberToString(mostCurrent._scorer._endinningswickets /*int*/ )+", EndOverBalls = "+BA.NumberToString(mostCurrent._scorer._endoverballs /*int*/ )+", ExcludeNoBallWideBall = "+BA.NumberToString(mostCurrent._scorer._excludenoballwideball /*int*/ )+", CountryID = "+BA.NumberToString(_selectedcountryid)+", ServerRegionID = "+BA.NumberToString(_selectedregionid)+", ServerStructureID = "+BA.NumberToString(_selectedstructureid)+", ServerLeagueID = "+BA.NumberToString(_selectedserverleagueid)+", LiveScoringVersion = "+BA.NumberToString(mostCurrent._scorer._livescoringversion /*int*/ ));
// When a game asked for settings, each server id is read from the game record, and only zero
// values are filled in and written back. An unset league becomes 1 rather than the selected
// league, while region, structure and country take the selected values.
if (mostCurrent._scorer._needlocalsettings /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._serverleagueid /*int*/  = mostCurrent._modgeneral._getserverleagueid(mostCurrent.activityBA,mostCurrent._main._curgameid /*int*/ );
if (mostCurrent._main._serverleagueid /*int*/ ==0) { 
mostCurrent._main._serverleagueid /*int*/  = (int) (1);
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET LeagueID = 1, MainLeagueID = 1 Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid /*int*/ ));
 };
mostCurrent._main._serverregionid /*int*/  = mostCurrent._modgeneral._getgameserverregionid(mostCurrent.activityBA,mostCurrent._main._curgameid /*int*/ );
if (mostCurrent._main._serverregionid /*int*/ ==0) { 
mostCurrent._main._serverregionid /*int*/  = _selectedregionid;
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET  ServerRegionID = "+BA.NumberToString(_selectedregionid)+" Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid /*int*/ ));
 };
mostCurrent._main._serverstructureid /*int*/  = mostCurrent._modgeneral._getgameserverstructureid(mostCurrent.activityBA,mostCurrent._main._curgameid /*int*/ );
if (mostCurrent._main._serverstructureid /*int*/ ==0) { 
mostCurrent._main._serverstructureid /*int*/  = _selectedstructureid;
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET  ServerStructureID = "+BA.NumberToString(_selectedstructureid)+" Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid /*int*/ ));
 };
mostCurrent._main._servercountryid /*int*/  = mostCurrent._modgeneral._getgamecountryid(mostCurrent.activityBA,mostCurrent._main._curgameid /*int*/ );
if (mostCurrent._main._servercountryid /*int*/ ==0) { 
mostCurrent._main._servercountryid /*int*/  = _selectedcountryid;
mostCurrent._main._sql1.ExecNonQuery("UPDATE Game SET  CountryID = "+BA.NumberToString(_selectedcountryid)+" Where GameID = "+BA.NumberToString(mostCurrent._main._curgameid /*int*/ ));
 };
 }else {
// With no game waiting, the selections go straight into the main module's shared ids.
mostCurrent._main._servercountryid /*int*/  = _selectedcountryid;
mostCurrent._main._serverregionid /*int*/  = _selectedregionid;
mostCurrent._main._serverstructureid /*int*/  = _selectedstructureid;
mostCurrent._main._serverleagueid /*int*/  = _selectedserverleagueid;
 };
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Posted from onResume. It raises activity_resume only if the activity it captured is still
 * mostCurrent, both before and after clearing the paused flag.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        settings current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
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
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick; other items are passed
    // to the base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
		return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
/**
 * Raises the click event from the UI thread, with the item title as the sender, and always reports
 * the click as handled.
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
    /**
     * Raises activity_keypress. A null or true result consumes the key, and a false result for
     * back finishes the activity, which is what happens here because this module's handler returns
     * False.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {	
    		runDirectly(keyCode);	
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
				hk.keyCode = keyCode;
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
		// Replaces the stored intent so later getIntent calls see the newest one.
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
            BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settings) Pause event (activity is not paused). **");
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
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	 public void onResume() {
		super.onResume();
		// Becomes current again before the posted resume message checks mostCurrent.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          // Results are handed to the BA first so its waiting callbacks receive them, and only
          // then does the hook run.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          }
    /**
     * Raises the globals sub, which creates this instance's view and map wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
    // A grant result of 0 is reported as true, and each permission is raised as its own
    // activity_permissionresult event.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Runs the main class's process-global setup through reflection, with the package name taken from
 * the application context. Any failure is rethrown unchecked, which ends the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The event target given to the HTTP job, so that its completion reaches this class's _jobdone.
 */
public static Class<?> getObject() {
		return settings.class;
	}

/**
 * Null until the first key event, then caches whether the keypress and keyup handlers exist.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
}
