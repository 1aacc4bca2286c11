/*
 * Runs an Android background service that handles push registration replies and incoming push
 * messages, and runs HTTP jobs for the app. The Android lifecycle callbacks set up one shared BA
 * runtime and forward create, start, timeout and destroy to the underscore-prefixed event subs.
 * _service_start dispatches on the intent action: registration replies post the user's details as
 * JSON through a jobregister, and received messages are stored on the main module. HTTP work goes
 * through _submitjob, which maps a counter value to its job in _taskidtojob. The okhttp callbacks
 * and _response_streamfinish then call _completejob, which removes that mapping and hands the
 * result back to the job.
 */
package b4a.webcricket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import barxdroid.NotificationBuilder.NotificationBuilder;

import java.lang.reflect.Method;

public class pushservice extends Service {
    public static NotificationBuilder _notification2;
    public static OkHttpClientWrapper _hc;
    /**
     * Holds each in-flight job, keyed by the task id that _submitjob returned, until _completejob
     * removes it.
     */
    public static Map _taskidtojob;
    /**
     * Directory where non-empty response bodies are streamed, one file per task id;
     * _service_create sets it to the internal cache.
     */
    public static java.lang.String _tempfolder = "";
    /**
     * Raised before each submission, so the first task id is 1 and ids are not reused while the
     * process lives.
     */
    public static int _taskcounter = 0;
    /**
     * One shared job object that is reinitialized for every registration post rather than created
     * anew.
     */
    public static jobregister _jobreg;
    /**
     * Key/value pairs that _objjson turns into the JSON body of the registration request.
     */
    public static Map _maptop;
    public static JSONParser.JSONGenerator _objjson;
    public static java.lang.String _myfile = "";
    public static java.lang.String _servergameid = "";
    public static java.lang.String _notificationtype = "";
    public static int _eventid = 0;
    public static int _homeserverteamid = 0;
    public static int _awayserverteamid = 0;
    public static java.lang.String _match = "";
    public static java.lang.String _notificationtime = "";
    public static java.lang.String _over = "";
    public static java.lang.String _message = "";
    public static java.lang.String _score = "";
    public static java.lang.String _command = "";
    public static int _serverteamid = 0;
    public static int _advertid = 0;
    public static java.lang.String _advertfilename = "";
    public static java.lang.String _startdate = "";
    public static java.lang.String _enddate = "";

    public Common __c = null;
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
     * Sound pool for notification audio; _service_create initializes it and loads the sound into
     * _snd_file.
     */
    public static SoundPoolWrapper _sp;
    public static int _snd_file = 0; //Our file identifier (integer number)
    public static int _latesteventid = 0;
    public static java.lang.String _latestservergameid = "";

    /**
     * Created once per process in onCreate and shared by every static sub, which raise events and
     * run HTTP calls through it.
     */
    public static BA processBA;
    /**
     * Set in onCreate and cleared in onDestroy; subs that read module references through it need
     * the service to be alive.
     */
    static pushservice mostCurrent;
    private ServiceHelper _service;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is null only on the first create in a process, so later re-creations skip
        // global setup and sub loading.
        if (processBA == null) {
            processBA = new BA(this, null, null, "b4a.webcricket", "b4a.webcricket.pushservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's initializeProcessGlobals by reflection; any failure is
                // rethrown so the service does not start with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Collects this class's sub methods by name into htSubs, which handleStart later
            // queries for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        this._service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.webcricket.pushservice", processBA, this._service,
                    Common.Density);
        }
        // When the starter helper does not allow service_create to run here, the wait-for-layout
        // path in onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (pushservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(final Intent intent, int n) {
        // The legacy start callback forwards to onStartCommand, with flags and start id passed as
        // zero.
        this.onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int n, int n2) {
        // If the helper can run the start now, it runs handleStart; otherwise the queued runnable
        // raises service_create first and then handleStart, so create always comes before start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public final void run() {
                pushservice.this.handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable(){

                @Override
                public void run() {
                    pushservice.processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushservice) Create **");
                    pushservice.processBA.raiseEvent(null, "service_create");
                    pushservice.this.handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, n, n2});
        // Returns 2, which is Service.START_NOT_STICKY, so the system does not recreate the
        // service on its own after killing it.
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (pushservice) Start **");
        // The sub is looked up by its lowercase name; if it takes a parameter, the start intent is
        // wrapped by the helper and passed in, otherwise it is raised with no arguments.
        Method method = (Method)processBA.htSubs.get("service_start");
        if (method != null) {
            if (method.getParameterTypes().length > 0) {
                IntentWrapper wrapper = ServiceHelper.StarterHelper.handleStartIntent(intent, this._service, processBA);
                processBA.raiseEvent(null, "service_start", wrapper);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onTimeout(int n) {
        BA.LogInfo("** Service (pushservice) Timeout **");
        // Passes the timed-out start id to service_timeout inside a map under the key "StartId".
        Map map = new Map();
        map.Initialize();
        map.Put("StartId", n);
        processBA.raiseEvent(null, "service_timeout", map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pushservice) Destroy **");
        // service_destroy is raised before the service reference and mostCurrent are cleared, so
        // the sub still runs against the live service.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Receiver that turns a broadcast into a service start, so pushed intents reach
     * _service_start.
     */
    public static class pushservice_BR
    extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (pushservice) OnReceive **");
            Intent serviceIntent = new Intent(context, pushservice.class);
            if (intent != null) {
                // The received broadcast travels inside the service intent under
                // "b4a_internal_intent" rather than being started directly.
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, false, BA.class);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start intents.
        return null;
    }

    public static java.lang.Class<?> getObject() {
        return b4a.webcricket.pushservice.class;
    }

    public static java.lang.String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,java.lang.String _reason,int _statuscode,int _taskid) throws Exception{
        // The response can be null when the request failed before any reply; if present, its error
        // body is logged and the response released before the job is completed as failed with the
        // given reason.
        if (_response!= null) {
            anywheresoftware.b4a.keywords.Common.LogImpl("670320130",_response.getErrorResponse(),0);
            _response.Release();
        }
        _completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
        return "";
    }
    public static java.lang.String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
        // An empty body completes the job at once; otherwise the body is streamed to a file named
        // after the task id, for example task 3 writes "3" in _tempfolder, and
        // _response_streamfinish completes it.
        if (_response.getContentLength()==0L) {
            _completejob(_taskid,anywheresoftware.b4a.keywords.Common.True,"");
        }
        else {
            _response.GetAsynchronously(processBA,"response",anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
        }
        return "";
    }
    public static java.lang.String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
        if (_success) {
            _completejob(_taskid,_success,"");
        }
        else {
            // On a failed stream the job's error message is taken from the last exception raised
            // in this process.
            _completejob(_taskid,_success,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
        }
        return "";
    }
    public static java.lang.String  _jobdone(b4a.webcricket.jobregister _job1) throws Exception{
        anywheresoftware.b4a.keywords.Common.LogImpl("670057986",_job1._jobname,0);
        if (_job1._success) {
            // Dispatches on job name: "jobReg" gives 0, "RegisterTask" 1 and "UnregisterTask" 2;
            // any other successful job takes no action but is still released below.
            switch (BA.switchObjectToInt(_job1._jobname,"jobReg","RegisterTask","UnregisterTask")) {
                case 0: {
                    anywheresoftware.b4a.keywords.Common.CallSubNew(processBA, (Object)(mostCurrent._register.getObject()),"CloseActivity");
                    // Setting the date format is global, so later date formatting elsewhere also
                    // uses year-month-day until it is changed again.
                    anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
                    String _today = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
                    // The register activity's flag chooses between inserting a new user row and
                    // updating the existing user rows with the same fields.
                    if (mostCurrent._register._fromregister) {
                        mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO User(Name, Surname, Username, Email, RememberMe, DateModified) Values (?,?,?,?,?,?)",
                                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._register._rname, mostCurrent._register._rsurname,
                                        mostCurrent._register._rusername, mostCurrent._register._remail,
                                        BA.NumberToString(mostCurrent._register._rrememberme), _today}));
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Registration completed successfully."),anywheresoftware.b4a.keywords.Common.False);
                    }
                    else {
                        mostCurrent._main._sql1.ExecNonQuery2("Update User Set Name = ?, Surname = ?, UserName = ?, Email = ?, RememberMe = ?, DateModified = ?",
                                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._register._rname, mostCurrent._register._rsurname,
                                        mostCurrent._register._rusername, mostCurrent._register._remail,
                                        BA.NumberToString(mostCurrent._register._rrememberme), _today}));
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("User data updated successfully."),anywheresoftware.b4a.keywords.Common.False);
                    }
                    // After either database write the user is sent back to Main.
                    anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
                    break; }
                case 1: {
                    anywheresoftware.b4a.keywords.Common.LogImpl("670058035",_job1._getstring(),0);
                    anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Registration completed successfully."),anywheresoftware.b4a.keywords.Common.False);
                    break; }
                case 2: {
                    anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unregistration completed successfully."),anywheresoftware.b4a.keywords.Common.False);
                    break; }
            }
        }
        else {
            // On failure the local user table is emptied only for the registration job; every
            // failed job then marks the register email, closes the register screen, opens Main and
            // shows the error in a long toast.
            if (_job1._jobname.equals("jobReg")) {
                mostCurrent._main._sql1.ExecNonQuery("Delete From User");
            }
            mostCurrent._register._remail = "Temp_error@mail.example";
            anywheresoftware.b4a.keywords.Common.CallSubNew(processBA, (Object)(mostCurrent._register.getObject()),"CloseActivity");
            anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job1._errormessage),anywheresoftware.b4a.keywords.Common.True);
            anywheresoftware.b4a.keywords.Common.LogImpl("670058059",_job1._errormessage,0);
        }
        // The job is released whether it succeeded or failed.
        _job1._release();
        return "";
    }
    public static java.lang.String  _process_globals() throws Exception{
        // Replaces every process global with a fresh object or default value; _service_create
        // depends on these objects existing before it initializes them.
        _notification2 = new barxdroid.NotificationBuilder.NotificationBuilder();
        _hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
        _tempfolder = "";
        _taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
        _taskcounter = 0;
        _jobreg = new b4a.webcricket.jobregister();
        _maptop = new anywheresoftware.b4a.objects.collections.Map();
        _objjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
        _myfile = "";
        _servergameid = "";
        _notificationtype = "";
        _eventid = (int) (0);
        _homeserverteamid = (int) (0);
        _awayserverteamid = (int) (0);
        _match = "";
        _notificationtime = "";
        _over = "";
        _message = "";
        _score = "";
        _serverteamid = (int) (0);
        _advertid = (int) (0);
        _advertfilename = "";
        _startdate = "";
        _enddate = "";
        _command = "";
        _latestservergameid = "";
        _latesteventid = (int) (0);
        _sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
        _snd_file = 0;
        return "";
    }
    public static java.lang.String  _registerdevice(boolean _unregister) throws Exception{
        IntentWrapper _i = new IntentWrapper();
        // Unregistering sends only the action; registering also adds the sender id taken from the
        // main module.
        if (_unregister) {
            _i.Initialize("com.google.android.c2dm.intent.UNREGISTER","");
        }
        else {
            _i.Initialize("com.google.android.c2dm.intent.REGISTER","");
            _i.PutExtra("sender",mostCurrent._main._senderid);
        }
        Reflection _r = new Reflection();
        IntentWrapper _emptyintent = new IntentWrapper();
        // A blank Intent is wrapped in a broadcast PendingIntent with request code 0 and flags 0.
        _emptyintent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _r.CreateObject("android.content.Intent"));
        // The "app" extra carries a PendingIntent that identifies this application to the registration service
        _i.PutExtra("app",_r.RunStaticMethod("android.app.PendingIntent","getBroadcast",
                new Object[] {_r.GetContext(processBA),0,_emptyintent.getObject(),0},
                new String[] {"android.content.Context","java.lang.int","android.content.Intent","java.lang.int"}));
        // The request is sent as a service start; the reply is expected as the REGISTRATION action
        // that _service_start dispatches.
        anywheresoftware.b4a.keywords.Common.StartService(processBA,_i.getObject());
        return "";
    }
    public static java.lang.String  _service_create() throws Exception{
        // The internal cache directory receives streamed response bodies, keyed by task id.
        _tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
        // The event prefix "hc" routes the client's callbacks to _hc_responsesuccess and
        // _hc_responseerror.
        _hc.Initialize("hc");
        _taskidtojob.Initialize();
        // The pool allows one stream at a time, and Load returns the id stored in _snd_file for
        // later playback.
        _sp.Initialize((int) (1));
        _snd_file = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cricket_sound.ogg");
        return "";
    }
    public static java.lang.String  _service_destroy() throws Exception{
        return "";
    }
    public static java.lang.String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
        // The REGISTRATION action maps to 0 and RECEIVE to 1; starts with any other action are
        // ignored.
        switch (BA.switchObjectToInt(_startingintent.getAction(),"com.google.android.c2dm.intent.REGISTRATION","com.google.android.c2dm.intent.RECEIVE")) {
        case 0: {
            _handleregistrationresult(_startingintent);
            break; }
        case 1: {
            _messagearrived(_startingintent);
            break; }
        }
        return "";
    }
    public static java.lang.String  _handleregistrationresult(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
        String _regid = "";
        // The extras are checked in the order error, unregistered, registration_id, and only the
        // first one present is handled.
        if (_i.HasExtra("error")) {
            // The error extra is both logged and shown in a long toast before the register screen
            // closes and Main opens.
            anywheresoftware.b4a.keywords.Common.LogImpl("669926914","Error: "+BA.ObjectToString(_i.GetExtra((Object)("error"))),0);
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+BA.ObjectToString(_i.GetExtra((Object)("error")))),anywheresoftware.b4a.keywords.Common.True);
            anywheresoftware.b4a.keywords.Common.CallSubNew(processBA, (Object)(mostCurrent._register.getObject()),"CloseActivity");
            anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
        }
        else if (_i.HasExtra("unregistered")) {
            // The unregister post is named "UnregisterTask", the name _jobdone matches, and sends
            // the device password and name with an empty id.
            b4a.webcricket.httpjob _hj = new b4a.webcricket.httpjob();
            _hj._initialize(processBA,"UnregisterTask",getObject());
            _hj._download2(mostCurrent._main._boardurl,new String[] {"device_password",mostCurrent._main._deviceboardpassword,"name",mostCurrent._main._devicename,"id",""});
        }
        else if (_i.HasExtra("registration_id")) {
            // The new registration id is logged and kept on the main module before the server
            // registration is built.
            _regid = BA.ObjectToString(_i.GetExtra((Object)("registration_id")));
            anywheresoftware.b4a.keywords.Common.LogImpl("669926927",_regid,0);
            mostCurrent._main._regid = _regid;
        // Reinitializing the shared job with the name "jobReg" makes _jobdone take the
        // database-write branch when it finishes.
        _jobreg._initialize(processBA,"jobReg",pushservice.getObject());
        _maptop.Initialize();
        mostCurrent._main._registertype = "Register";
        _maptop.Put((Object)("registerType"),(Object)(""+mostCurrent._main._registertype));
        // The device id sent to the server is the general module's device id prefixed with "wc".
        _maptop.Put((Object)("deviceID"),(Object)("wc"+mostCurrent._modgeneral._getdeviceid(processBA)));
        _maptop.Put((Object)("appToken"),(Object)(""+_regid));
        _maptop.Put((Object)("os"),(Object)("android"));
        _maptop.Put((Object)("name"),(Object)(""+mostCurrent._register._rname));
        _maptop.Put((Object)("surname"),(Object)(""+mostCurrent._register._rsurname));
        _maptop.Put((Object)("username"),(Object)(""+mostCurrent._register._rusername));
        _maptop.Put((Object)("email"),(Object)(""+mostCurrent._register._remail));
        _maptop.Put((Object)("password"),(Object)(""+mostCurrent._register._rpassword));
        _maptop.Put((Object)("system"),(Object)("WebCricket"));
        // The map is serialized with an indent of 2 and posted as the single form field "json".
        _objjson.Initialize(_maptop);
        _jobreg._poststring(mostCurrent._main._baseurl+"/api/registeruser","json="+_objjson.ToPrettyString((int) (2))); //Uploading all of my details here
        _jobreg._getrequest().SetContentType("application/x-www-form-urlencoded"); //There is a need to have this in order
        // The toast shows the register activity's message right after the post is queued, before
        // any reply arrives.
        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._register._registermessage),anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
    public static java.lang.String  _messagearrived(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
        String _from = "";
        String _data = "";
        String _collapsekey = "";
        // Each extra is read only if present, so a missing one leaves an empty string.
        if (_i.HasExtra("from")) {
            _from = BA.ObjectToString(_i.GetExtra((Object)("from")));
        }
        if (_i.HasExtra("data")) {
            _data = BA.ObjectToString(_i.GetExtra((Object)("data")));
        }
        if (_i.HasExtra("collapse_key")) {
            _collapsekey = BA.ObjectToString(_i.GetExtra((Object)("collapse_key")));
        }
        anywheresoftware.b4a.keywords.Common.LogImpl("669795848","New message arrived: "+_data,0);
        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("New message: "+_data),anywheresoftware.b4a.keywords.Common.True);
        // The message data is kept on the main module as the notification text.
        mostCurrent._main._notificationtext = _data;
        // The database is opened here only if it is not already open, from the safe default
        // external folder, file cricketdb.db, with CreateIfNecessary set to False.
        if (mostCurrent._main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
        mostCurrent._main._sql1.Initialize(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"cricketdb.db",anywheresoftware.b4a.keywords.Common.False);};
        return "";
    }
    public static java.lang.String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
        b4a.webcricket.jobregister _j = null;
        _j = new b4a.webcricket.jobregister();
        // The job is fetched by task id and its mapping removed at once, so finished tasks do not
        // stay in the map.
        _j = (b4a.webcricket.jobregister)(_taskidtojob.Get((Object)(_taskid)));
        _taskidtojob.Remove((Object)(_taskid));
        _j._success = _success;
        _j._errormessage = _errormessage;
        // The result fields are set before _complete is called, so the job sees the outcome of the
        // request for this task id.
        _j._complete(_taskid);
        return "";
    }
    public static int  _submitjob(b4a.webcricket.jobregister _job1) throws Exception{
        // The counter is raised first and then used as the key, so the first call stores the job
        // under 1 and passes 1 to the client as its task id.
        _taskcounter = (int) (_taskcounter+1);
        _taskidtojob.Put((Object)(_taskcounter),(Object)(_job1));
        // Credentials are used only when both username and password are non-empty; if either is
        // empty the request runs without them.
        if ((_job1._username).equals("") || (_job1._password).equals("")) { 
            _hc.Execute(processBA,_job1._getrequest(),_taskcounter);
        }
        else {
            _hc.ExecuteCredentials(processBA,_job1._getrequest(),_taskcounter,_job1._username,_job1._password);
        }
        // The returned task id is the one the response callbacks will carry back to _completejob.
        return _taskcounter;
    }

}
