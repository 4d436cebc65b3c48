/*
 * Runs as the app's starter service. The first onCreate in a process builds processBA, runs the
 * main class's process globals and loads the subs. service_create is raised only when
 * startFromServiceCreate returns true. Each start command is handed to StarterHelper as a runnable
 * that raises service_start with the handled intent. onDestroy raises service_destroy and clears
 * the service references. The event subs at the end return an empty string and do nothing else.
 */
package Selrorel.app;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service: started before the first activity, it holds no work of its own.
 */
public class starter extends  android.app.Service{
	static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        super.onCreate();
		// Process-level setup runs once, and process globals are initialised before loadHtSubs.
		if (processBA == null) {
			processBA = new BA(this, null, null, "Selrorel.app", "Selrorel.app.starter");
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
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                BA.LogInfo("** Service (starter) Start **");
                processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
            }});
		// START_NOT_STICKY: the system does not recreate the service after killing it unless
		// another start arrives.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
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
}
