// Stand-in for the HTTP service module that B4A compiles into the app's package with httpjob: it
// sends each submitted job with OkHttp, writes the response body to a file named after the task id
// in the cache folder, and completes the job (httpjob._complete, which raises JobDone on the job's
// target). Not an Android Service here: its processBA is built on the first job.
// Written from the app's calls and the app's own parallel copy of this machinery (pushservice).
package b4a.webcricket;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httputils2service {
    public static BA processBA;
    public static OkHttpClientWrapper _hc = null;
    public static Map _taskidtojob = null;
    public static String _tempfolder = "";
    public static int _taskcounter = 0;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    public static String _process_globals() throws Exception {
        _hc = new OkHttpClientWrapper();
        _taskidtojob = new Map();
        _tempfolder = "";
        _taskcounter = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        _tempfolder = File.getDirInternalCache();
        _hc.Initialize("hc");
        _taskidtojob.Initialize();
        return "";
    }

    public static int _submitjob(httpjob _job) throws Exception {
        if (processBA == null) {
            processBA = new BA(BA.applicationContext, null, null, "b4a.webcricket", "b4a.webcricket.httputils2service");
            processBA.loadHtSubs(httputils2service.class);
            _service_create();
        }
        _taskcounter = _taskcounter + 1;
        _taskidtojob.Put(_taskcounter, _job);
        _hc.Execute(processBA, _job._getrequest(), _taskcounter);
        return _taskcounter;
    }

    public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
        _response.GetAsynchronously(processBA, "response",
                File.OpenOutput(_tempfolder, String.valueOf(_taskid), false).getObject(), true, _taskid);
        return "";
    }

    public static String _response_streamfinish(boolean _success, int _taskid) throws Exception {
        if (_success) {
            _completejob(_taskid, true, "");
        } else {
            _completejob(_taskid, false, Common.LastException(processBA).getMessage());
        }
        return "";
    }

    public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode, int _taskid) throws Exception {
        if (_response != null) {
            _response.Release();
        }
        _completejob(_taskid, false, _reason);
        return "";
    }

    public static String _completejob(int _taskid, boolean _success, String _errormessage) throws Exception {
        httpjob _job = (httpjob) _taskidtojob.Get(_taskid);
        _taskidtojob.Remove(_taskid);
        _job._success = _success;
        _job._errormessage = _errormessage;
        _job._complete(_taskid);
        return "";
    }
}
