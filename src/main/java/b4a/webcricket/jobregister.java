package b4a.webcricket;

import anywheresoftware.b4a.BA;

/**
 * Class module for the push registration upload, an HTTP job that pushservice sends and completes
 * itself: _poststring hands the job to pushservice._submitjob a moment later (so the content type
 * set through _getrequest still applies), the response body lands in
 * pushservice._tempfolder/<taskId>, and _complete raises JobDone on the target module.
 */
public class jobregister {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _username = "";
public String _password = "";
public String _errormessage = "";
public Object _target = null;
public int _taskid = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link,_text.getBytes("UTF8"));
// The job is submitted through the message queue, after the caller has set the content type.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,pushservice.getObject(),"SubmitJob",this);
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(pushservice._tempfolder,BA.NumberToString(_taskid));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),_out);
_in.Close();
return new String(_out.toByteArray(),"UTF8");
}
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(pushservice._tempfolder,BA.NumberToString(_taskid));
return "";
}
public String  _complete(int _id) throws Exception{
_taskid = _id;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
}
