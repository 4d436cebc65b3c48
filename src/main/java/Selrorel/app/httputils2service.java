/*
 * Runs an Android service whose lifecycle hooks raise service_create, service_start and
 * service_destroy through a processBA built once per process. Its _submitjob does the network work
 * for httpjob. Each submitted job gets its own thread, which opens a java.net connection from the
 * job's request, writes any body, reads the whole reply into _response and sets _success. The
 * job's _complete is then posted to the main thread, so the job's fields are written before
 * JobDone runs.
 */
package Selrorel.app;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The HTTP service of httpjob: sends a job's request through java.net and hands the result back.
 */
public class httputils2service extends  android.app.Service{
	static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        super.onCreate();
		// The first creation in the process builds processBA, runs main's process globals by
		// reflection and loads the sub table. Later creations skip all of this.
		if (processBA == null) {
			processBA = new BA(this, null, null, "Selrorel.app", "Selrorel.app.httputils2service");
            try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        // service_create is raised here only when startFromServiceCreate returns true.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                BA.LogInfo("** Service (httputils2service) Start **");
                processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
            }});
		// START_NOT_STICKY: Android does not recreate the service by itself if it is killed.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
	}
	@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends the job's request on its own thread, then raises JobDone(job) on the job's target module on
 * the main thread. A reply outside 2xx, or any failure, leaves _success false.
 */
public static String  _submitjob(final httpjob _job) throws Exception{
// A new thread per job, so the blocking network calls stay off the main thread.
new Thread(new Runnable() {
public void run() {
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = _job._req;
java.net.HttpURLConnection _conn = null;
try {
// URL, method and timeout all come from the job's request; the same timeout applies to connecting
// and to reading.
_conn = (java.net.HttpURLConnection) new java.net.URL(_req.url).openConnection();
_conn.setRequestMethod(_req.method);
_conn.setConnectTimeout(_req.timeout);
_conn.setReadTimeout(_req.timeout);
// A body is written only when the request has one, and setDoOutput must be called before
// getOutputStream.
if (_req.body != null) {
_conn.setDoOutput(true);
_conn.getOutputStream().write(_req.body);
_conn.getOutputStream().close();
 };
int _status = _conn.getResponseCode();
// Statuses below 400 read the normal stream; others read the error stream, which can be null. With
// a null stream the loop is skipped and _response becomes empty. For example, a 404 reads the
// error body and leaves _success false.
java.io.InputStream _in = _status < 400 ? _conn.getInputStream() : _conn.getErrorStream();
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
for (int _n; _in != null && (_n = _in.read(_buf)) > 0; ) {
_out.write(_buf, 0, _n);
 }
_job._response = _out.toByteArray();
// Only 200 to 299 count as success, so a 3xx reply stores its body but still reports failure.
_job._success = _status >= 200 && _status < 300;
if (_in != null) _in.close();
 }
       catch (Exception e) {
// On any exception _response keeps whatever it held before, null after class_globals.
_job._success = false;
 }
       finally {
// Disconnects whether the request succeeded or failed.
if (_conn != null) _conn.disconnect();
 };
// Completion is posted on every path, including failures, so the target always gets JobDone; a
// failure inside _complete is rethrown unchecked on the main thread.
BA.handler.post(new Runnable() {
public void run() {
try {
_job._complete();
 }
       catch (Exception e) {
throw new RuntimeException(e);
 };
 }
 });
 }
 }).start();
return "";
}
}
