/*
 * Holds one HTTP job: a name, a target module, an OkHttpRequest and the reply bytes. _initialize
 * must run first. It builds ba, fills the static sub table on first use and raises class_globals,
 * which resets the fields and creates _req. _poststring encodes the text as UTF-8 and calls
 * _postbytes, which makes _req a POST and passes the job to httputils2service._submitjob. That
 * fills _response and _success and then calls _complete, which calls JobDone on _target with this
 * job.
 */
package Selrorel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * An HTTP request and its result. _poststring hands the request to httputils2service, which raises
 * JobDone(job) on the target module when the reply has arrived.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all jobs; the first job to initialize fills it and later jobs reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only once per job, so calling _initialize again keeps it but still resets
        // the fields through class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Selrorel.app.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_target = new Object();
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_response = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
// The module that receives JobDone once the request has finished.
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_postbytes(_link,_text.getBytes("UTF8"));
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
_req.InitializePost2(_link,_data);
httputils2service._submitjob(this);
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Decodes _response as UTF-8. _response holds the reply only from completion until _release sets
// it to null.
return new String(_response,"UTF8");
}
public String  _complete() throws Exception{
// Runs on the main thread, because _submitjob posts this call to BA.handler.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,"JobDone",this);
return "";
}
public String  _release() throws Exception{
_response = null;
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender, then reports that no sub exists, whatever name is asked for.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
