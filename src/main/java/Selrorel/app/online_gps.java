/*
 * Shows a tracked device's latest reported position on a map by polling an HTTP endpoint, and lets
 * the user switch online tracking off by SMS before leaving. The Android lifecycle methods host a
 * runtime: onCreate builds a process-wide BA once, WaitForLayout waits for the layout to be
 * measured, and afterFirstLayout creates the per-activity BA, runs _globals and raises
 * activity_create and activity_resume. The runtime dispatches named events to the static
 * underscore-prefixed handlers, which share static fields and reach views through mostCurrent. The
 * "time" timer drives _time_tick, whose request is answered in _jobdone. The back key's dialog can
 * start the "EXIT_TIME" timer, whose _exit_time_tick finishes the activity.
 */
package Selrorel.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class online_gps extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Runnables and static handlers reach views only through it, so they compare
	 * against it before acting.
	 */
	public static online_gps mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, and reset by every onCreate so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; its value is passed to
	 * the handler as firstTime and logged.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across activity recreations;
	 * timers and events are all bound to it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout; stays null until afterFirstLayout, and onResume
	 * uses that to tell whether the first layout has happened.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press, so subExists is called at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	
	public static Class<?> getObject() {
		return online_gps.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its handlers and records
		// the screen density; later creations instead finish the stale previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.online_gps");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (online_gps).");
				p.finish();
			}
		}
        // The runtime stays flagged paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView, so this must stay ahead of
        	// the layout being set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared link to the previous instance's BA before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted with a 5 ms delay only when startFromActivity returns true; otherwise this
        // method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout exactly once per creation. It exits
	 * early if that has already happened or no instance is current.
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
	 * Order matters here. The BA and the activity wrapper must exist before the process globals
	 * and _globals run, and _globals must run before activity_create uses the fields it sets. The
	 * first guard makes a stale instance, superseded while waiting for layout, do nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.online_gps");
        
        // Published only as a weak reference, so the shared runtime does not keep this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.online_gps", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the package's main class (see initializeProcessGlobals); any
        // failure there throws and stops the rest of this method.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (online_gps) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler runs arbitrary code; if this instance is no
		// longer current, no resume is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (online_gps) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt by reflection, so items added during
        // activity_create reach onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items accumulate in call order with no duplicate check; they take effect only when the
	 * options menu is (re)created.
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
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home item is handled here; every other item is left to the per-item
        // click listeners.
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
       // The focus event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int _keyCode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, back is handled on a later turn of the message loop and is reported
		// as consumed immediately, whatever the handler returns. Other keys are handled
		// synchronously and reach super only when the handler returns false.
		if (onKeySubExist) {
            if (_keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = _keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(_keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(_keyCode, _event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for back makes this class finish
         * the activity itself. A false result for any other key is passed back so onKeyDown falls
         * through to super. For example, _activity_keypress returns false for a second back press
         * while backKeyGuard is still 1, which finishes the activity.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int _keyCode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, _event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same contract as key down: a null or true result consumes the key, and false lets super
		// handle it.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // A superseded instance pausing late must not clear the current one's state.
        if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (online_gps) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (online_gps) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the runtime is flagged paused and mostCurrent is cleared, so
        // queued ResumeMessages for this instance stop early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any instance's destruction, not only the one it refers to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout, afterFirstLayout raises activity_resume itself, so nothing is
        // posted here.
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive. It
     * runs only if its target is still the current instance, and it checks again after logging
     * before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            online_gps current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (online_gps) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to the runtime first; the hook then gets only the two codes, not
		// the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which resets this module's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission, carrying its name and whether
		// its grant result equals 0, the granted value. It assumes both arrays have the same
		// length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
		}
            
	}
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Car id and phone number copied from the source module by _globals; both are needed to build
 * fullCarId for the server request.
 */
public static String _car_id = "";
/**
 * Counts how many times the reported location string has changed; shown in label9.
 */
public static byte _count_gps = (byte)0;
/**
 * Last location string received, compared against each new reply to detect movement.
 */
public static String _loc_save = "";
public static String _pass_cod1 = "";
public static String _phone_number1 = "";
public static String _phone_number2 = "";
public static String _send_sms = "";
public static String _sms_count = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Set to 1 once the user confirms switching off; only then does _exit_time_tick count toward
 * finishing.
 */
public static byte _exit_state = (byte)0;
public static anywheresoftware.b4a.objects.Timer _exit_time;
public static byte _exit_time_count = (byte)0;
/**
 * 100 ms timer that clears backKeyGuard after a back press.
 */
public static Timer exitResetTimer;
/**
 * 1300 ms timer driving _time_tick; pollCounter makes only every fourth tick send a request.
 */
public static Timer pollTimer;
public static byte pollCounter;
//blocks a second back-key handling until exitResetTimer fires
public static byte backKeyGuard;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper googleMap;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public static float latitude = 0f;
public static float longitude = 0f;
public anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper cameraPosition;
public httpjob httpJob;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
/**
 * Request key in the form "<phone>-<car id>", rebuilt before each request.
 */
public static String fullCarId = "";
public adr.stringfunctions.stringfunctions stringHelper;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _sim_number = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms phoneSms;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor smsInterceptor;
public static String lastSmsText = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _phone_number = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pass_cod = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _car_id1 = null;
public adr.stringfunctions.stringfunctions phoneStringHelper;
/**
 * References to the app's other modules; each is null here.
 */
public main _main = null;
public start _start = null;
public about_us _about_us = null;
public user_pass _user_pass = null;
public remove_acount _remove_acount = null;
public datasaved _datasaved = null;
public login_start _login_start = null;
public source _source = null;
public main3 _main3 = null;
public current_control _current_control = null;
public ofline_gps2 _ofline_gps2 = null;
public over_current _over_current = null;
public tanzimat _tanzimat = null;
public tanzimat_gps2 _tanzimat_gps2 = null;
public manage_devices _manage_devices = null;
public add_device _add_device = null;
public add_device_server _add_device_server = null;
public add_device2 _add_device2 = null;
public add_member _add_member = null;
public change_pass _change_pass = null;
public charj_simcard _charj_simcard = null;
public device_select _device_select = null;
public distance _distance = null;
public dozdgir _dozdgir = null;
public first_start _first_start = null;
public forget_pass _forget_pass = null;
public gps_histori_test _gps_histori_test = null;
public gps_history _gps_history = null;
public gps_history1 _gps_history1 = null;
public gps_history2 _gps_history2 = null;
public gps_history22 _gps_history22 = null;
public hava_keshi _hava_keshi = null;
public input_sms _input_sms = null;
public loc_his_new _loc_his_new = null;
public main2 _main2 = null;
public manage2 _manage2 = null;
public motor _motor = null;
public number _number = null;
public ofline_gps _ofline_gps = null;
public omid _omid = null;
public online_gps_server2 _online_gps_server2 = null;
public online_gps2 _online_gps2 = null;
public online_gps3 _online_gps3 = null;
public pomp_control _pomp_control = null;
public sim_card _sim_card = null;
public sleep_setting _sleep_setting = null;
public sms_ _sms_ = null;
public smsmodule _smsmodule = null;
public speed_ _speed_ = null;
public starter _starter = null;
public tanzim _tanzim = null;
public tanzimat_gps _tanzimat_gps = null;
public test _test = null;
public tester _tester = null;
public time_havakeshi _time_havakeshi = null;
public user_pass2 _user_pass2 = null;
public portable_gps_setting _portable_gps_setting = null;
public portable_gps _portable_gps = null;
public portable_gps_map _portable_gps_map = null;
public ofline_portable _ofline_portable = null;
public httputils2service _httputils2service = null;

/**
 * Loads the "main_gps" layout and starts polling. The event names given to the timers map to
 * _time_tick, _tmexit_tick and _exit_time_tick. The timers themselves are created in
 * _process_globals, which must have run first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main_gps",mostCurrent.activityBA);
pollCounter = (byte) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."),anywheresoftware.b4a.keywords.Common.True);
 };
pollTimer.Initialize(processBA,"time",(long) (1300));
pollTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The spinner entries are added in this order so indices 0 to 3 match the map types chosen in
// _spinner1_itemclick.
mostCurrent._spinner1.Add("Normal");
mostCurrent._spinner1.Add("Satellite");
mostCurrent._spinner1.Add("Terrain");
mostCurrent._spinner1.Add("Hybrid");
exitResetTimer.Initialize(processBA,"tmexit",(long) (100));
_exit_time.Initialize(processBA,"EXIT_TIME",(long) (1500));
// The exit timer stays off until the user confirms in the back-key dialog.
_exit_time.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _result = "";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_result = "";
// Msgbox2 blocks until the user answers. Its numeric response is turned into a string and matched
// against POSITIVE (case 0) and NEGATIVE (case 1). Any other response, such as cancelling, matches
// neither and falls through.
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0627\u0645\u0648\u0634 \u0634\u0648\u062f\u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png")).getObject(),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
// Marks exit in progress, sends the SMS to _phone_number1, and starts the 1500 ms exit timer from
// a count of 0. The progress dialog is not cancellable, so it stays up until _exit_time_tick hides
// it.
_exit_state = (byte) (1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "I2 1111";
mostCurrent.phoneSms.Send(_phone_number1,_send_sms);
_exit_time.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_exit_time_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 break;
case 1:
 break;
}
;
// The first back press sets the guard and consumes the key. A second press before exitResetTimer
// fires 100 ms later returns false, which makes HandleKeyDelayed finish the activity.
if (backKeyGuard==0) { 
backKeyGuard = (byte) (1);
exitResetTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Keys other than back are not consumed, so onKeyDown passes them to super.
return false;
}
public static String  _button1_click() throws Exception{
// A request is sent only when a car id exists and the phone number is more than the bare "+98"
// prefix. The reply arrives in _jobdone under the job name "read", with a 180000 ms (3 minute)
// timeout.
fullCarId = _phone_number1+"-"+_car_id;
if ((_car_id).equals("") == false && (_phone_number1).equals("+98") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps.getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+fullCarId,"");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u0646\u0648\u0632 \u0645\u06a9\u0627\u0646\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 "),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
return "";
}
/**
 * Runs every 1500 ms once exit is confirmed. At count 5 (about 7.5 s) the SMS is resent. At count
 * 10 (about 15 s) it is sent once more, the dialog is hidden, this activity is finished and the
 * source activity is started.
 */
public static String  _exit_time_tick() throws Exception{
if (_exit_state==1) { 
_exit_time_count = (byte) (_exit_time_count+1);
if (_exit_time_count==5) { 
_send_sms = "I2 1111";
mostCurrent.phoneSms.Send(_phone_number1,_send_sms);
 };
if (_exit_time_count==10) { 
_send_sms = "I2 1111";
mostCurrent.phoneSms.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
 };
 };
return "";
}
/**
 * Runs on every creation through the "globals" event, before activity_create. It creates fresh
 * view and helper wrappers and resets the counters and flags, then copies the car id and phone
 * number held by the source module.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.googleMap = new anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._mapfragment1 = new anywheresoftware.b4a.objects.MapFragmentWrapper();
latitude = 0f;
longitude = 0f;
mostCurrent.cameraPosition = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
mostCurrent.httpJob = new httpjob();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
fullCarId = "";
mostCurrent.stringHelper = new adr.stringfunctions.stringfunctions();
pollCounter = (byte) (0);
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sim_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_phone_number2 = "";
_exit_time_count = (byte) (0);
mostCurrent.phoneSms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent.smsInterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
lastSmsText = "";
_sms_count = "";
mostCurrent._phone_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._pass_cod = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent.phoneSms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
_send_sms = "";
_phone_number1 = "";
_pass_cod1 = "1111";
_exit_state = (byte) (0);
backKeyGuard = (byte) (0);
_count_gps = (byte) (0);
_loc_save = "";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._car_id1 = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_car_id = "";
_car_id = mostCurrent._source._car_id1;
mostCurrent._phone_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_phone_number1 = "";
_phone_number1 = mostCurrent._source._phone_number1;
mostCurrent.phoneStringHelper = new adr.stringfunctions.stringfunctions();
mostCurrent.phoneStringHelper._initialize(processBA);
mostCurrent.phoneStringHelper._len(_phone_number1);
//drop the leading digit and prepend the country code
_phone_number1 = mostCurrent.phoneStringHelper._right(_phone_number1,(long) (mostCurrent.phoneStringHelper._len(_phone_number1)-1));
// For example, a stored "0912" becomes "912" after the leading digit is dropped, and then
// "+98912".
_phone_number1 = "+98"+_phone_number1;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Only "read" jobs are handled. A successful reply other than "notfound" is split on "|" and used
 * only when it has at least 10 fields and a non-empty field 1. Field 2 goes to label3, field 3 is
 * the battery reading, field 4 is the signal, and field 1 is the location. Parse errors are stored
 * with setLastException, and the job is always released.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _reply = "";
String[] _fields = null;
byte _n = (byte)0;
float _battery = 0f;
float _signal = 0f;
try {
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"read")) {
case 0:
_reply = _job._getstring();
if ((_reply).equals("notfound") == false) { 
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_n = (byte) (0);
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_reply);
_n = (byte) (_fields.length);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
if (_n>=10) { 
if ((_fields[(int) (1)]).equals("") == false) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence(_fields[(int) (2)]));
// Raw readings are bucketed into fixed percentages, for example a battery of 390 shows "70%" and a
// signal of 20 shows "60%".
_battery = (float)(Double.parseDouble(_fields[(int) (3)]));
_signal = (float)(Double.parseDouble(_fields[(int) (4)]));
if (_battery>400) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("100%"));};
if (_battery<400 && _battery>380) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("70%"));};
if (_battery<380 && _battery>370) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("40%"));};
if (_battery<370 && _battery>365) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("20%"));};
if (_battery<365) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("10%"));};
if (_signal>28) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("100%"));};
if (_signal<28 && _signal>23) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("80%"));};
if (_signal<23 && _signal>18) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("60%"));};
if (_signal<18 && _signal>15) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("40%"));};
if (_signal<15 && _signal>10) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("20%"));};
mostCurrent.stringHelper._initialize(processBA);
mostCurrent.stringHelper._len(_fields[(int) (1)]);
//the location field holds latitude and longitude back to back
latitude = (float)(Double.parseDouble(mostCurrent.stringHelper._left(_fields[(int) (1)],(long) (mostCurrent.stringHelper._len(_fields[(int) (1)])-10))));
longitude = (float)(Double.parseDouble(mostCurrent.stringHelper._right(_fields[(int) (1)],(long) (mostCurrent.stringHelper._len(_fields[(int) (1)])-10))));
// The counter rises only when the location differs from the previous reply, so repeated identical
// fixes do not count.
if ((_fields[(int) (1)]).equals(_loc_save) == false) { 
_count_gps = (byte) (_count_gps+1);
mostCurrent._label9.setText(BA.ObjectToCharSequence(_count_gps));
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence(_fields[(int) (1)]));
_loc_save = _fields[(int) (1)];
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
// The map is cleared so only one marker is shown, then the camera animates to it at zoom 15.
mostCurrent.googleMap.Clear();
mostCurrent.googleMap.AddMarker(latitude,longitude,"Here");
mostCurrent.cameraPosition.Initialize(latitude,longitude,(float) (15));
mostCurrent.googleMap.AnimateCamera(mostCurrent.cameraPosition.getObject());
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0639\u0636\u0648 \u0627\u0635\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.False);
 }
;
 break;
}
;
 }else {
// Failed requests toast only for "read" jobs; others are ignored.
if ((_job._jobname).equals("read")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
} catch (Exception e) {
processBA.setLastException(e);
} finally {
_job._release();
}
return "";
}
public static String  _process_globals() throws Exception{
// Timers are created once per process, so they survive activity recreation; _activity_create only
// reinitializes them.
exitResetTimer = new anywheresoftware.b4a.objects.Timer();
_exit_time = new anywheresoftware.b4a.objects.Timer();
pollTimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
// The selected index is read from the spinner rather than from _position. Satellite and hybrid
// switch labels 2 and 5 to white text, while normal and terrain use black.
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_NORMAL);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if (mostCurrent._spinner1.getSelectedIndex()==1) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_SATELLITE);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (mostCurrent._spinner1.getSelectedIndex()==2) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_TERRAIN);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if (mostCurrent._spinner1.getSelectedIndex()==3) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_HYBRID);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
public static String  _time_tick() throws Exception{
// pollCounter goes 1, 2, 3, 4; at 4 it resets to 0 and sends one request. With 1300 ms ticks that
// is one request every 5200 ms.
pollCounter = (byte) (pollCounter+1);
if (pollCounter>3) { 
pollCounter = (byte) (0);
fullCarId = _phone_number1+"-"+_car_id;
if ((_car_id).equals("") == false && (_phone_number1).equals("+98") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps.getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+fullCarId,"");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _tmexit_tick() throws Exception{
// Fires once 100 ms after a back press enabled it, reopening the guard and stopping itself until
// the next press.
backKeyGuard = (byte) (0);
exitResetTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
