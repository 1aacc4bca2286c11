// Stand-in for the HTTP job class module that B4A compiles into the app's package. A job builds its
// request (GET, GET with a query, POST of a string), is handed to httputils2service a moment later
// (so SetContentType on _getrequest() still applies), and when it completes raises
// <target>._jobdone(httpjob) on the module that created it. Written from the app's calls.
package b4a.webcricket;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
    private BA ba;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public int _taskid = 0;
    public OkHttpClientWrapper.OkHttpRequest _req = null;

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = _ba;
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    /** GET of the link. */
    public String _download(String _link) throws Exception {
        _req = new OkHttpClientWrapper.OkHttpRequest();
        _req.InitializeGet(_link);
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    /** GET of the link with the query built from name/value pairs, each URL-encoded in UTF-8. */
    public String _download2(String _link, String[] _parameters) throws Exception {
        StringBuilder _sb = new StringBuilder(_link);
        for (int _i = 0; _i + 1 < _parameters.length; _i += 2) {
            _sb.append(_i == 0 ? "?" : "&");
            _sb.append(java.net.URLEncoder.encode(_parameters[_i], "UTF-8"));
            _sb.append("=");
            _sb.append(java.net.URLEncoder.encode(_parameters[_i + 1], "UTF-8"));
        }
        return _download(_sb.toString());
    }

    /** POST of the text's UTF-8 bytes, sent as they are. */
    public String _poststring(String _link, String _text) throws Exception {
        _req = new OkHttpClientWrapper.OkHttpRequest();
        _req.InitializePost2(_link, _text.getBytes("UTF-8"));
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    /** The response body (UTF-8). */
    public String _getstring() throws Exception {
        java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
        File.InputStreamWrapper _in = _getinputstream();
        File.Copy2(_in.getObject(), _out);
        _in.Close();
        return new String(_out.toByteArray(), "UTF-8");
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return File.OpenInput(httputils2service._tempfolder, String.valueOf(_taskid));
    }

    /** Deletes the file that holds the response body. */
    public String _release() throws Exception {
        File.Delete(httputils2service._tempfolder, String.valueOf(_taskid));
        return "";
    }

    /** Called by httputils2service when the job has finished. */
    public String _complete(int _id) throws Exception {
        _taskid = _id;
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
        return "";
    }
}
