/*
 * Shows the selected tracker device's last reported position on a map and sends SMS commands to
 * the device's phone number. onCreate builds the process-wide BA and posts WaitForLayout. Once the
 * layout has a real size, afterFirstLayout raises, in order, the process globals, the "globals"
 * event (_globals), activity_create and activity_resume. After that, timers drive the work: time1
 * polls the server over HTTP and _jobdone draws the result, timer_send_sms resends an SMS until a
 * reply arrives, time_menu animates the settings menu, and tmexit_main3 resets the
 * double-back-to-exit count. _intercept_messagereceived sees incoming SMS from the device and
 * clears the pending-request state kept in static fields.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * All handlers are static and reach the view fields through mostCurrent, so they assume an
 * instance has finished afterFirstLayout and has not yet been cleared by onPause.
 */
public class portable_gps_map extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. Cleared in onPause unless dontPause is true. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to ignore instances that are no longer
	 * current.
	 */
	public static portable_gps_map mostCurrent;
	/**
	 * Reset to false in every onCreate. Set to true only when WaitForLayout sees a non-zero width,
	 * so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. Cleared after the first create event, so
	 * later instances in the same process receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is created only when null, so its state outlives
	 * any single activity instance.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
     /**
      * Holds a paused instance that was not finishing. The next onCreate finishes that instance if
      * it is still alive and is not the new one.
      */
     public static WeakReference<Activity> previousOne;
     /**
      * When true, onPause still raises activity_pause but neither marks the BA paused nor clears
      * mostCurrent.
      */
     public static boolean dontPause;
/**
 * Copied from source._car_id1 in _globals. An empty value blocks every server request, because
 * each request site checks it.
 */
public static String _car_id = "";
/**
 * Incremented in _jobdone each time the reported location string differs from _loc_save. Because
 * it is a byte, the step after 127 wraps it to -128.
 */
public static byte _count_gps;
    /**
     * Null means the check for an activity_keypress handler has not run yet. onKeyDown looks it up
     * once and caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static String _device_model1 = "";
	public static String _device_name1 = "";
	/**
	 * The last location string drawn by _jobdone. The next response is compared with it to decide
	 * whether _count_gps advances.
	 */
	public static String _loc_save = "";
	public static String _pass_cod1 = "";
	public static String _phone_ = "";
	public static String _phone_number1 = "";
	public static String _phone_number2 = "";
	public static String _select_device1 = "";
	/**
	 * The text of the most recent SMS command. _timer_send_sms_tick resends exactly this text to
	 * the device.
	 */
	public static String _send_sms = "";
	/**
	 * A tag for the request waiting on a reply ("battery", "loc_rec", "online gps on", "online gps
	 * off"). It is empty when nothing is pending. _intercept_messagereceived reads it to choose
	 * the confirmation dialog.
	 */
	public static String _sms_count = "";
	/**
	 * Counts how many times the pending command has been resent. _timer_send_sms_tick gives up
	 * when it reaches 3.
	 */
	public static byte _sms_count2;
	/**
	 * Counts one-second ticks since the last send. It is reset to 0 by every command button and by
	 * every SMS from the device.
	 */
	public static byte _timer_sms_count;
	/**
	 * The current step of the menu animation in _time_menu_tick. _imageview5_click resets it to 0
	 * before each run.
	 */
	public static byte _time_menu_count;
	/**
	 * 0 while the settings menu is closed and 1 while it is open. It selects whether
	 * _time_menu_tick reveals or hides the menu controls.
	 */
	public static byte _menu_count;
	/**
	 * _exit_time_online3_tick counts only while this equals 1. _globals sets it to 0.
	 */
	public static byte _exit_state;
	public static byte _exit_time_online3_count;
	public static byte _wait_load;
	/**
	 * Filled in parallel with the three arrays below it, so one index describes one device.
	 * _globals allocates 200 slots and fills them with "" so later scans can call equals without
	 * null checks.
	 */
	public static String[] _device_name;
	public static String[] _device_number;
	public static String[] _device_id;
	public static String[] _device_model;
	/**
	 * Used first as the write cursor while parsing user_data.txt, then as the scan index. It is a
	 * byte, so it cannot go past 127.
	 */
	public static byte deviceIndex;
	/**
	 * Raw contents of user_data.txt, expected to hold a JSON array of device objects.
	 */
	public static String userData = "";
	/**
	 * Counts time1 ticks since the last poll, and a request goes out once it reaches 10. Setting
	 * it to 50 makes the very next tick poll. Setting it to 3 after a failure shortens the next
	 * wait to 7 ticks.
	 */
	public static int refreshCounter;
	public static byte exitPressCount;
	public static String lastSmsText = "";
	/**
	 * Parsed from the server's location field in _jobdone and used for the marker and the camera
	 * target.
	 */
	public static float latitude;
	public static float longitude;
	/**
	 * Built as "<_phone_number1>-<_car_id>" right before each read request and sent as the car id
	 * query value.
	 */
	public static String phoneCarKey = "";
	/**
	 * 0 means no sound is loaded. _activity_pause sets it to 0 after releasing the pool, and
	 * _activity_resume reloads the sound only in that case.
	 */
	public static int tickSoundId;
	/**
	 * The camera zoom applied on the next successful read. _globals starts it at 15, and the zoom
	 * buttons move it by 1 with no bounds.
	 */
	public static int mapZoom;
	/**
	 * All five timers are static and are constructed in _process_globals. _activity_create
	 * initializes them with their tick event names and intervals.
	 */
	public static Timer _timer2_online3;
	public static Timer _tmexit_online3;
	public static Timer _time_menu;
	public static Timer _exit_time_online3;
	public static Timer _timer_send_sms;
	public Common __c = null;
	public ButtonWrapper _button1 = null;
	/**
	 * Fetched again from _mapfragment1 each time it is used, instead of being kept across calls.
	 */
	public MapFragmentWrapper.GoogleMapWrapper googleMap = null;
	public MapFragmentWrapper _mapfragment1 = null;
	public MapFragmentWrapper.CameraPositionWrapper cameraPosition = null;
	/**
	 * One job object is reused: each poll calls _initialize again with job name "read" before
	 * posting.
	 */
	public httpjob httpJob = null;
	public EditTextWrapper _edittext1 = null;
	public EditTextWrapper _edittext2 = null;
	/**
	 * Used only in _jobdone to cut the location field into its latitude and longitude parts.
	 */
	public stringfunctions coordStringHelper = null;
	public SpinnerWrapper _spinner1 = null;
	public LabelWrapper _label1 = null;
	public LabelWrapper _label2 = null;
	public preferenceactivity.PreferenceManager _sim_number = null;
	public Phone.PhoneCalls _phone_call = null;
	public Phone.PhoneSms phoneSms = null;
	public PhoneEvents.SMSInterceptor smsInterceptor = null;
	public preferenceactivity.PreferenceManager _phone_number = null;
	public preferenceactivity.PreferenceManager _pass_cod = null;
	public ButtonWrapper _button2 = null;
	public LabelWrapper _label3 = null;
	public LabelWrapper _label5 = null;
	public LabelWrapper _label6 = null;
	public LabelWrapper _label9 = null;
	public preferenceactivity.PreferenceManager _car_id1 = null;
	public stringfunctions stringHelper = null;
	public LabelWrapper _label12 = null;
	public ButtonWrapper _button7 = null;
	public ButtonWrapper _button8 = null;
	public LabelWrapper _label11 = null;
	public B4XViewWrapper.XUI xui = null;
	public CanvasWrapper.BitmapWrapper settingBitmap = null;
	public ImageViewWrapper _imageview4 = null;
	public ImageViewWrapper _imageview5 = null;
	public LabelWrapper _label7 = null;
	public LabelWrapper _label8 = null;
	public LabelWrapper _label14 = null;
	public SoundPoolWrapper soundPool = null;
	public ButtonWrapper _button3 = null;
	public LabelWrapper _label15 = null;
	public ButtonWrapper _button4 = null;
	public ButtonWrapper _button5 = null;
	public LabelWrapper _label16 = null;
	public preferenceactivity.PreferenceManager _select_device = null;
	public LabelWrapper _label17 = null;
	public SpinnerWrapper _spinner2 = null;
	public LabelWrapper _label18 = null;
	public ButtonWrapper _button9 = null;
	public LabelWrapper _label21 = null;
	public ButtonWrapper _button10 = null;
	public LabelWrapper _label22 = null;
	/**
	 * An instance timer rather than a static one. It is created in _globals and initialized in
	 * _activity_create with a 1500 ms interval.
	 */
	public Timer _tmexit_main3 = null;
	public LabelWrapper _label13 = null;
	public LabelWrapper _label20 = null;
	public LabelWrapper _label10 = null;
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
	public online_gps _online_gps = null;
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
	public ofline_portable _ofline_portable = null;
	public httputils2service _httputilsservice = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA and sets the layout scale. A later
		// creation instead finishes the instance remembered by previousOne, so two instances do
		// not stay alive together.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.portable_gps_map");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the case where the remembered instance is this one or has already been
			// collected.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (portable_gps_map).");
				p.finish();
			}
		}
		// Kept paused until afterFirstLayout clears the flag, so events raised before the layout
		// exists see a paused activity.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The window feature must be requested before setContentView adds content, otherwise
		// Android rejects the request.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the previous instance's activity BA. afterFirstLayout installs the new one once it
		// exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so that WaitForLayout runs afterFirstLayout again.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is scheduled here, 5 ms later, only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width. It then pins the layout
	 * params to the measured size and hands control to afterFirstLayout a single time.
	 */
	public static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout was already handled or when no instance is current, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the width and height to the measured values, so loaded layouts size against
			// real dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout
					.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout
					.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early for an instance that was superseded while its layout wait was still pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.portable_gps_map");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created by this instance's layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, while CREATE is raised each
        // time with this instance's objects.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.portable_gps_map", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. Process globals must exist before _globals, and _globals must create
        // every wrapper before _activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (portable_gps_map) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can point elsewhere once activity_create has run. In that case this instance
		// does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (portable_gps_map) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later, so that the action bar rebuilds the options
        // menu from items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use. Items are turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over the whole menu. With no items it returns false, so no
	 * menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when an activity_actionbarhomeclick handler
                // exists. A reflection failure is only printed.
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
				        // Passes the show-if-room flag so that items marked addToBar can appear on
				        // the action bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button becomes the activity_actionbarhomeclick event. Other items
        // fall through to the default handling.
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
    /**
     * The focus event is raised only when a handler for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target by StartActivity and StopService callers, and as the callback target of
     * the HTTP job.
     */
    public static Class<?> getObject() {
		return portable_gps_map.class;
	}
	@Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A result code of 0 means granted,
        // and the permissions and grantResults arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	 /**
	  * Runs activity_keypress either posted or inline. A null or true result consumes the key. A
	  * false result for the back key finishes the activity, and other keys fall through to default
	  * handling.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			 return true;
	
        // Looks up the handler once per instance and caches the answer in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and later, the back key is consumed at once and its event is posted to run
        	// after onKeyDown returns. Any finish happens from that posted run.
        	if (keyCode == KeyEvent.KEYCODE_BACK &&
        			Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.keyCode = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
        		// Other keys run synchronously, and false lets Android's default key handling
        		// proceed.
        		boolean res = new HandleKeyDelayed().runDirectly(keyCode);
        		if (res)
        			return true;
        	}
        }
		return super.onKeyDown(keyCode, event);
	}
	 @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		 if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			 return true;
		// The same cached lookup and consume rule as onKeyDown, applied to key-up events.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one after a re-launch.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if afterFirstLayout never ran for this instance or if the instance is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (portable_gps_map) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (portable_gps_map) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being paused is remembered so that a new onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline. ResumeMessage checks that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
        
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the post runs.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			portable_gps_map current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (portable_gps_map) Resume **");
		    // Checked again after the log call, in case mostCurrent changed in between.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, so that a pending callback sees them before the hook
		// runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and rebuilds every per-instance wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
             try {
                // Calls the main module's initializeProcessGlobals by reflection. Any failure
                // becomes a RuntimeException that stops activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the layout, reads the device list from user_data.txt and fills spinner2, restores the
 * selected device and starts polling. A "[]" file or a read failure sends the user to user_pass
 * instead.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("portable_gps_map",mostCurrent.activityBA);
// The SMS interceptor is registered with priority 999 under the "intercept" prefix, which routes
// messages to _intercept_messagereceived.
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
mostCurrent._label20.setTextSize((float)(10));
mostCurrent._label21.setTextSize((float)(10));
mostCurrent._label22.setTextSize((float)(10));
mostCurrent._label14.setTextSize((float)(13));
// label20 was given size 10 above. This second call leaves it at 13.
mostCurrent._label20.setTextSize((float)(13));
mostCurrent._label7.setTextSize((float)(13));
mostCurrent._label8.setTextSize((float)(13));
mostCurrent._label15.setTextSize((float)(13));
mostCurrent._label1.setTextSize((float)(10));
mostCurrent._label3.setTextSize((float)(15));
try {
// A toast is shown when the map services check fails. An exception from the check is only
// recorded, and creation continues.
if (!mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."),true);
 };
} 
catch (Exception e12) {
			processBA.setLastException(e12);
 };
mostCurrent._tmexit_main3.Initialize(processBA,"tmexit_main3",(long)(1500));
try {
userData = File.ReadString(File.getDirInternal(),"user_data.txt");
Common.LogImpl("043384864",userData,0);
// "[]" is an empty device list. The user is sent to user_pass, and the return skips everything
// below.
if (userData.equals("[]")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f\u0646\u062f"),BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u06cc\u06a9 \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f"));
Common.StartActivity(processBA,(Object)(user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
} 
catch (Exception e76) {
			processBA.setLastException(e76);
Common.StartActivity(processBA,(Object)(user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
JSONParser _parser = new JSONParser();
_parser.Initialize(userData);
// The root must be a JSON array. Each element is a map with name, number, id and model keys.
BA.IterableList _rootlist = _parser.NextArray();
deviceIndex = (byte)(0);
Map _itemmap = new Map();
final int limit86 = _rootlist.getSize();
for (int _i = 0; _i < limit86; _i++) {
_itemmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _rootlist.Get(_i));
// Entries with an empty name are skipped, so the kept devices fill slots 0, 1, 2 … with no gaps.
if (!_itemmap.Get("name").equals("")) { 
_device_name[(int) (deviceIndex)] = BA.ObjectToString(_itemmap.Get((Object)("name")));
_device_number[(int) (deviceIndex)] = BA.ObjectToString(_itemmap.Get((Object)("number")));
_device_id[(int) (deviceIndex)] = BA.ObjectToString(_itemmap.Get((Object)("id")));
_device_model[(int) (deviceIndex)] = BA.ObjectToString(_itemmap.Get((Object)("model")));
deviceIndex = (byte) (deviceIndex+1);
 };
};
deviceIndex = (byte)(0);
int _device_count = 0;
// Scans slots 0 through 100, which is 101 slots. For example, with 3 stored devices spinner2 gets
// 3 names and _device_count ends at 3.
while (deviceIndex <= 100) {
if (!_device_name[(int) (deviceIndex)].equals("")) { 
mostCurrent._spinner2.Add(_device_name[(int) (deviceIndex)]);
_device_count = (int) (_device_count+1);
 };
deviceIndex = (byte) (deviceIndex+1);
};
_select_device1 = mostCurrent._select_device.GetString("select_device");
// The saved index is stored as text and parsed through a double. A non-numeric stored value makes
// parseDouble throw.
mostCurrent._spinner2.setSelectedIndex((int) (Double.parseDouble(_select_device1)));
// The down arrow is appended only when there is more than one device to switch between.
if (_device_count>1) { 
mostCurrent._label17.setText(BA.ObjectToCharSequence(mostCurrent._spinner2.getSelectedItem()+" \u25bc"));
 };
if (_device_count<=1) { 
mostCurrent._label17.setText(BA.ObjectToCharSequence(mostCurrent._spinner2.getSelectedItem()));
 };
mostCurrent._label18.setText(BA.ObjectToCharSequence(source._phone_number1));
// Ticks every 1300 ms. Because refreshCounter is set to 50 below, the first tick already polls,
// about 1.3 s after create.
_timer2_online3.Initialize(processBA,"time1",(long)(1300));
_timer2_online3.setEnabled(true);
// The order added here is what _spinner1_itemclick relies on: 0 Normal, 1 Satellite, 2 Terrain, 3
// Hybrid.
mostCurrent._spinner1.Add("Normal");
mostCurrent._spinner1.Add("Satellite");
mostCurrent._spinner1.Add("Terrain");
mostCurrent._spinner1.Add("Hybrid");
_tmexit_online3.Initialize(processBA,"tmexit_online3",(long)(100));
_exit_time_online3.Initialize(processBA,"EXIT_TIME_online3",(long)(1500));
_exit_time_online3.setEnabled(false);
refreshCounter = (int) (50);
// Ticks once per second while a command waits for a reply. 25 ticks make about 25 s between
// resends.
_timer_send_sms.Initialize(processBA,"timer_send_sms",(long)(1000));
_timer_send_sms.setEnabled(false);
// The menu controls start hidden. _time_menu_tick reveals them in pairs when imageview5 is tapped.
mostCurrent._button1.setVisible(false);
mostCurrent._button2.setVisible(false);
mostCurrent._button3.setVisible(false);
mostCurrent._imageview4.setVisible(false);
mostCurrent._spinner1.setVisible(false);
mostCurrent._label6.setVisible(false);
mostCurrent._label7.setVisible(false);
mostCurrent._label8.setVisible(false);
mostCurrent._label15.setVisible(false);
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
// Each animation step lasts 80 ms.
_time_menu.Initialize(processBA,"time_menu",(long)(80));
_time_menu.setEnabled(false);
// The pool allows 2 simultaneous streams. The click sound is played on button taps.
mostCurrent.soundPool.Initialize((int) (2));
tickSoundId = mostCurrent.soundPool.Load(File.getDirAssets(),"tick.mp3");
return "";
}
/**
 * For the back key, shows a modal exit dialog and exits if the answer is positive and a device
 * number is set. Otherwise it applies a double-press rule: the first press within 1.5 s returns
 * true, and a second press exits.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyEvent.KEYCODE_BACK)) {
case 0:
String _res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"exit.png").getObject(),mostCurrent.activityBA));
// Exiting here needs both a positive answer and a non-empty device number. Any other answer falls
// through to the double-press check.
if (_res.equals(BA.NumberToString(DialogResponse.POSITIVE)) && (source._phone_number1).equals("") == false) { 
Common.ExitApplication();
mostCurrent._activity.Finish();
}else if(_res.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
 };
// Trace: on the first press exitPressCount goes from 0 to 1, a toast is shown and tmexit_main3 is
// started. If back is pressed again before the 1500 ms tick resets the count, the count is 1 and
// the application exits.
if (exitPressCount==1) { 
Common.ExitApplication();
}else if(exitPressCount==0) { 
exitPressCount = (byte) (exitPressCount+1);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),false);
mostCurrent._tmexit_main3.setEnabled(true);
return true;
 };
 break;
}
;
// Returning false for back makes HandleKeyDelayed finish the activity.
return false;
}
/**
 * Stops SMS interception and frees the sound pool. Zeroing tickSoundId tells _activity_resume to
 * rebuild the pool.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent.smsInterceptor.StopListening();
mostCurrent.soundPool.Release();
tickSoundId = 0;
return "";
}
public static String  _activity_resume() throws Exception{
// The interceptor is stopped before Initialize2 registers it again, so each resume starts from a
// stopped listener.
mostCurrent.smsInterceptor.StopListening();
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
// On the first start _activity_create has already loaded the sound, so this branch only runs after
// a pause.
if (tickSoundId==0) { 
mostCurrent.soundPool.Initialize((int) (2));
tickSoundId = mostCurrent.soundPool.Load(File.getDirAssets(),"tick.mp3");
 };
return "";
}
/**
 * Plays the click sound and requests the latest position at once. The result arrives in _jobdone
 * under the job name "read".
 */
public static String  _button1_click() throws Exception{
mostCurrent.soundPool.Play(tickSoundId,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627\u0632 \u062e\u0648\u0627\u0646\u06cc \u0635\u0641\u062d\u0647"),false);
// The key uses _phone_number1 in the international form built in _globals. The guard below checks
// source._phone_number1 in its local form.
phoneCarKey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",getObject());
// Waits up to 180000 ms, which is 3 minutes, for the server before the job fails.
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+phoneCarKey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u0646\u0648\u0632 \u0645\u06a9\u0627\u0646\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 "),false);
 };
return "";
}
/**
 * Asks the device for its battery level by SMS. A positive answer with a known number sends "BT "
 * plus the pass code, marks "battery" as pending and starts resending from tick 0.
 */
public static String  _button10_click() throws Exception{
String _res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0648 \u0622\u0646\u062a\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"battery-saving.png").getObject(),mostCurrent.activityBA));
if (_res.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
_send_sms = "BT "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc"),false);
_sms_count = "battery";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
 };
return "";
}
/**
 * Offers three answers. Positive sends "I1 " plus the pass code, negative sends "I2 " plus the
 * pass code, and cancel sends nothing. Each send records its own pending tag and starts the resend
 * timer.
 */
public static String  _button2_click() throws Exception{
String _res1 = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646\u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0631\u0627\u06cc \u0646\u06cc\u0645 \u0633\u0627\u0639\u062a \u0631\u0648\u0634\u0646 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u0645\u062f\u0627\u0648\u0645 \u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f\u060c \u0645\u0635\u0631\u0641 \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u062d\u0627\u0644\u062a \u0628\u0647 \u0634\u062f\u062a \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u06cc \u06cc\u0627\u0628\u062f "),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),"\u0641\u0639\u0627\u0644 ","\u0628\u06cc \u062e\u06cc\u0627\u0644","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA));
if (_res1.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),false);
_send_sms = "I1 "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
_sms_count = "online gps on";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((source._phone_number1).equals("") == false) { 
_send_sms = "I2 "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),false);
_sms_count = "online gps off";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * On a positive answer with a known number, polling stops and the activity is replaced by
 * loc_his_new.
 */
public static String  _button3_click() throws Exception{
String _res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc \u0627\u0632 \u0642\u0628\u0644 \u0637\u06cc \u0634\u062f\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc"),"\u0628\u0631\u0648 ","","\u0628\u06cc \u062e\u06cc\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA));
if (_res.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
// The poll timer is disabled and its counter zeroed before finishing, so that it starts no further
// request.
_timer2_online3.setEnabled(false);
refreshCounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(loc_his_new.getObject()));
return "";
 };
 }else if(_res.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((source._phone_number1).equals("") == false) { 
return "";
 };
 }else if(_res.equals(BA.NumberToString(DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * Raises the zoom by one and requests the position immediately, so the camera moves to the new
 * zoom with fresh data.
 */
public static String  _button4_click() throws Exception{
mapZoom = (int) (mapZoom+1);
// Because the counter is 50, the next time1 tick (50 + 1 ≥ 10) also sends a read request.
refreshCounter = (int) (50);
phoneCarKey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+phoneCarKey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),false);
 };
return "";
}
/**
 * The same as _button4_click, but lowers the zoom by one.
 */
public static String  _button5_click() throws Exception{
mapZoom = (int) (mapZoom-1);
refreshCounter = (int) (50);
phoneCarKey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+phoneCarKey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),false);
 };
return "";
}
/**
 * Stops polling and the HTTP service, then replaces this activity with portable_gps_setting. The
 * same steps as _label12_click.
 */
public static String  _button7_click() throws Exception{
_timer2_online3.setEnabled(false);
refreshCounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(portable_gps_setting.getObject()));
return "";
}
/**
 * Positive sends "L " plus the pass code and opens ofline_portable. Negative sends "L" plus the
 * pass code with no space, marks "loc_rec" as pending and starts resending. Cancel does nothing.
 */
public static String  _button9_click() throws Exception{
String _res1 = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0645\u06a9\u0627\u0646 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0646\u06cc\u0632 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc"),"\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 ","\u0644\u063a\u0648","\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06a9\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646",Common.LoadBitmap(File.getDirAssets(),"gps-history.png").getObject(),mostCurrent.activityBA));
if (_res1.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648..."),false);
_send_sms = "L "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(ofline_portable.getObject()));
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((source._phone_number1).equals("") == false) { 
_send_sms = "L"+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06a9\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646..."),false);
_sms_count = "loc_rec";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * Counts ticks only while _exit_state is 1. At 1500 ms per tick, the 5th tick (7.5 s) sends an
 * "I2" command, and the 10th tick (15 s) sends it again and leaves for source.
 */
public static String  _exit_time_online3_tick() throws Exception{
if (_exit_state==1) { 
_exit_time_online3_count = (byte) (_exit_time_online3_count+1);
if (_exit_time_online3_count==5) { 
_send_sms = "I2 1111";
// This send uses _phone_number1 in its international form, unlike the command buttons, which use
// source._phone_number1.
mostCurrent.phoneSms.Send(_phone_number1,"I2 1111");
 };
if (_exit_time_online3_count==10) { 
_send_sms = "I2 1111";
mostCurrent.phoneSms.Send(_phone_number1,"I2 1111");
Common.ProgressDialogHide();
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(source.getObject()));
 };
 };
return "";
}
/**
 * Runs on every activity creation through the "globals" event. It resets counters and pending
 * state and recreates every per-instance wrapper, but the static timers are left untouched.
 */
public static String  _globals() throws Exception{
_timer_sms_count = (byte) (0);
_time_menu_count = (byte) (0);
_menu_count = (byte) (0);
mostCurrent._button1 = new ButtonWrapper();
mostCurrent.googleMap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
latitude = 0f;
longitude = 0f;
mostCurrent.cameraPosition = new MapFragmentWrapper.CameraPositionWrapper();
mostCurrent.httpJob = new httpjob();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
phoneCarKey = "";
mostCurrent.coordStringHelper = new stringfunctions();
refreshCounter = (int) (0);
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._sim_number = new preferenceactivity.PreferenceManager();
_phone_number2 = "";
mostCurrent._phone_call = new Phone.PhoneCalls();
_exit_time_online3_count = (byte) (0);
mostCurrent.phoneSms = new Phone.PhoneSms();
mostCurrent.smsInterceptor = new PhoneEvents.SMSInterceptor();
lastSmsText = "";
_sms_count = "";
mostCurrent._phone_number = new preferenceactivity.PreferenceManager();
mostCurrent._pass_cod = new preferenceactivity.PreferenceManager();
mostCurrent.phoneSms = new Phone.PhoneSms();
_send_sms = "";
_phone_number1 = "";
// Every SMS command appends this code after its command letters.
_pass_cod1 = "1111";
_exit_state = (byte) (0);
exitPressCount = (byte) (0);
_count_gps = (byte) (0);
_loc_save = "";
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._car_id1 = new preferenceactivity.PreferenceManager();
_car_id = "";
// The car id and the device number are copied from the source module on each creation, so changes
// made there are picked up here.
_car_id = source._car_id1;
mostCurrent._phone_number = new preferenceactivity.PreferenceManager();
_phone_number1 = "";
_phone_number1 = source._phone_number1;
mostCurrent.stringHelper = new stringfunctions();
mostCurrent.stringHelper._initialize(processBA);
mostCurrent.stringHelper._len(_phone_number1);
// drop the leading digit and prefix the country code
_phone_number1 = mostCurrent.stringHelper._right(_phone_number1,(long) (mostCurrent.stringHelper._len(_phone_number1)-1));
// For example, an 11-character local number loses one character (leaving 10) and then gains the
// 3-character prefix, which gives 13 characters.
_phone_number1 = "+98"+_phone_number1;
mostCurrent._label12 = new LabelWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._button8 = new ButtonWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent.xui = new B4XViewWrapper.XUI();
mostCurrent.settingBitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
_wait_load = (byte) (0);
tickSoundId = 0;
mostCurrent.soundPool = new SoundPoolWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._label15 = new LabelWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
// The default zoom at each creation. The zoom buttons change it from here.
mapZoom = (int) (15);
mostCurrent._label16 = new LabelWrapper();
_phone_ = "";
_sms_count2 = (byte) (0);
userData = "";
// 200 slots per array. Create fills only as many as have a name and then scans the first 101.
_device_name = new String[(int) (200)];
Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
Arrays.fill(_device_model,"");
deviceIndex = (byte) (0);
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
_select_device1 = "";
mostCurrent._label17 = new LabelWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
mostCurrent._label18 = new LabelWrapper();
mostCurrent._button9 = new ButtonWrapper();
mostCurrent._label21 = new LabelWrapper();
mostCurrent._button10 = new ButtonWrapper();
mostCurrent._label22 = new LabelWrapper();
mostCurrent._tmexit_main3 = new Timer();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label20 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
return "";
}
/**
 * Starts the menu animation from step 0. _menu_count decides whether the menu opens or closes.
 */
public static String  _imageview5_click() throws Exception{
_time_menu.setEnabled(true);
_time_menu_count = (byte) (0);
mostCurrent.soundPool.Play(tickSoundId,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
return "";
}
/**
 * Handles SMS from the device's number only. Any such message resets the resend counters. Known
 * reply texts stop the resend timer, and a pending "battery" or "loc_rec" request gets a
 * confirmation dialog. The handler returns false in every case.
 */
public static boolean  _intercept_messagereceived(String _messagefrom,String _messagebody) throws Exception{
_phone_ = _messagefrom;
mostCurrent.stringHelper._initialize(processBA);
mostCurrent.stringHelper._len(_phone_);
// strip the "+98" prefix and compare in local "0..." form
_phone_ = mostCurrent.stringHelper._right(_phone_,(long) (mostCurrent.stringHelper._len(_phone_)-3));
// Example: a 13-character sender keeps its last 10 characters and gains a leading "0", giving 11
// characters to compare with the stored local number.
_phone_ = "0"+_phone_;
if (_phone_.equals(source._phone_number1)) { 
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
lastSmsText = _messagebody;
// An online-on reply, or "Net On", stops resending and clears the pending tag.
if ((lastSmsText).equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f") || (lastSmsText).equals("Net On")) { 
_timer_send_sms.setEnabled(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),false);
_sms_count = "";
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
// Three reply texts, "Net Off" among them, confirm that online mode was turned off and stop
// resending.
if ((lastSmsText).equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f") || (lastSmsText).equals("Net Off") || (lastSmsText).equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),false);
_sms_count = "";
_timer_send_sms.setEnabled(false);
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
// The tag is checked after the text matches above. If one of those matches already cleared the
// tag, no dialog is shown for this message.
if ((_sms_count).equals("battery")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
_timer_send_sms.setEnabled(false);
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
if ((_sms_count).equals("loc_rec")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06a9\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
_timer_send_sms.setEnabled(false);
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
 };
return false;
}
/**
 * Handles the "read" job. A "notfound" reply is ignored. A pipe-separated reply with 10 or more
 * fields updates the labels, the position counter, the marker and the camera. A failed job
 * shortens the next poll wait. The job is released on each path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"read")) {
case 0:
String _server_response = _job._getstring();
if (!_server_response.equals("notfound")) { 
String[] _array_split = new String[0];
Arrays.fill(_array_split,"");
// The pipe is escaped because Regex.Split takes a regular expression.
_array_split = Regex.Split("\\|",_server_response);
byte _numbers_size = (byte) (_array_split.length);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
// Fewer than 10 fields shows a toast asking the user to enter their details in settings. Field 1
// is the location, fields 2, 3, 4 and 8 fill labels, and field 8 gets a "V" suffix.
if (_numbers_size<10) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0645\u0634\u062e\u0635\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f "),false);
 }else {
if (!(_array_split[(int) (1)]).equals("")) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence(_array_split[(int) (2)]));
String _inverter = _array_split[(int) (3)];
String _j_inverter = _array_split[(int) (4)];
mostCurrent._label16.setText(BA.ObjectToCharSequence(_array_split[(int) (8)]+"V"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_inverter));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_j_inverter));
mostCurrent.coordStringHelper._initialize(processBA);
mostCurrent.coordStringHelper._len(_array_split[(int) (1)]);
// Takes len-10 characters from each end of field 1. For a 19-character value such as
// "12.345678,98.765432", each side takes 9 characters: "12.345678" for latitude and "98.765432"
// for longitude. A non-numeric part throws, and the catch below records the exception.
latitude = (float)(Double.parseDouble(mostCurrent.coordStringHelper._left(_array_split[(int) (1)],(long) (mostCurrent.coordStringHelper._len(_array_split[(int) (1)])-10))));
longitude = (float)(Double.parseDouble(mostCurrent.coordStringHelper._right(_array_split[(int) (1)],(long) (mostCurrent.coordStringHelper._len(_array_split[(int) (1)])-10))));
// The counter shown in label9 advances only when the location text changed since the last read.
if (!(_array_split[(int) (1)]).equals(_loc_save)) { 
_count_gps = (byte) (_count_gps+1);
mostCurrent._label9.setText(BA.ObjectToCharSequence(_count_gps));
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence(_array_split[(int) (1)]+"\n\u0645\u0648\u0642\u0639\u06cc\u062a \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc"));
_loc_save = _array_split[(int) (1)];
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
// Previous markers are cleared, so only the newest position is marked, with the selected device
// name as its title.
mostCurrent.googleMap.Clear();
mostCurrent.googleMap.GetUiSettings();
mostCurrent.googleMap.AddPolyline();
mostCurrent.googleMap.AddMarker(latitude,longitude,mostCurrent._spinner2.getSelectedItem());
// The camera animates to the new point at mapZoom, so a zoom change made by the buttons takes
// effect here.
mostCurrent.cameraPosition.Initialize(latitude,longitude,(float) (mapZoom));
mostCurrent.googleMap.AnimateCamera(mostCurrent.cameraPosition.getObject());
 };
 }
;
 };
 break;
}
;
 }else {
if (_job._jobname.equals("read")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),true);
// Normally the next poll comes 10 ticks (13 s) later. Setting 3 leaves 7 ticks, about 9.1 s,
// before the next retry.
refreshCounter = (int) (3);
 };
 };
_job._release();
} 
catch (Exception e) {
			processBA.setLastException(e);
// Exceptions from parsing or map calls are recorded, and the job is still released.
_job._release();
 };
return "";
}
/**
 * The same steps as _button7_click, triggered from a label.
 */
public static String  _label12_click() throws Exception{
_timer2_online3.setEnabled(false);
refreshCounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(portable_gps_setting.getObject()));
return "";
}
/**
 * The same dialog and SMS flow as _button9_click.
 */
public static String  _label21_click() throws Exception{
String _res1 = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0645\u06a9\u0627\u0646 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0646\u06cc\u0632 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc"),"\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 ","\u0644\u063a\u0648","\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06a9\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646",Common.LoadBitmap(File.getDirAssets(),"gps-history.png").getObject(),mostCurrent.activityBA));
if (_res1.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648..."),false);
_send_sms = "L "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(ofline_portable.getObject()));
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((source._phone_number1).equals("") == false) { 
_send_sms = "L"+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06a9\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646..."),false);
_sms_count = "loc_rec";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res1.equals(BA.NumberToString(DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * The same battery query flow as _button10_click.
 */
public static String  _label22_click() throws Exception{
String _res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0648 \u0622\u0646\u062a\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"battery-saving.png").getObject(),mostCurrent.activityBA));
if (_res.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((source._phone_number1).equals("") == false) { 
_send_sms = "BT "+_pass_cod1;
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc"),false);
_sms_count = "battery";
_timer_send_sms.setEnabled(true);
_timer_sms_count = (byte) (0);
return "";
 };
 }else if(_res.equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
 };
return "";
}
public static String  _mapfragment1_click(MapFragmentWrapper.LatLngWrapper _point) throws Exception{
new InputDialog.TimeDialog();
new InputDialog.DateDialog();
return "";
}
/**
 * Constructs the five static timers. _activity_create gives them their event names and intervals.
 */
public static String  _process_globals() throws Exception{
_timer2_online3 = new Timer();
_tmexit_online3 = new Timer();
_exit_time_online3 = new Timer();
_time_menu = new Timer();
_timer_send_sms = new Timer();
return "";
}
/**
 * Map type is chosen by spinner1's selected index, matching the order in which _activity_create
 * added the names.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
try {
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_NORMAL);
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label5.setTextColor(Colors.Black);
 };
// Satellite and Hybrid switch label2 and label5 to white; Normal and Terrain use black.
if (mostCurrent._spinner1.getSelectedIndex()==1) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_SATELLITE);
mostCurrent._label2.setTextColor(Colors.White);
mostCurrent._label5.setTextColor(Colors.White);
 };
if (mostCurrent._spinner1.getSelectedIndex()==2) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_TERRAIN);
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label5.setTextColor(Colors.Black);
 };
if (mostCurrent._spinner1.getSelectedIndex()==3) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_HYBRID);
mostCurrent._label2.setTextColor(Colors.White);
mostCurrent._label5.setTextColor(Colors.White);
 };
} 
catch (Exception e) {
			// A failure is recorded here instead of crashing.
			processBA.setLastException(e);
 };
return "";
}
/**
 * Saves the chosen index as text under "select_device", the key _activity_create reads back. It
 * then finishes and opens source.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner2.getSelectedIndex()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(source.getObject()));
return "";
}
/**
 * One step per 80 ms tick. Opening shows a pair of controls on steps 0 to 3 and stops at step 3 (4
 * ticks, about 320 ms). Closing hides the pairs in reverse on steps 0 to 3, restores the icon on
 * step 4 and stops (5 ticks, about 400 ms).
 */
public static String  _time_menu_tick() throws Exception{
if (_menu_count==0) { 
if (_time_menu_count==0) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps2.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label6.setVisible(true);
mostCurrent._button1.setVisible(true);
 };
if (_time_menu_count==1) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps3.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._imageview4.setVisible(true);
mostCurrent._label7.setVisible(true);
mostCurrent._spinner1.setVisible(true);
 };
if (_time_menu_count==2) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label8.setVisible(true);
mostCurrent._button2.setVisible(true);
 };
if (_time_menu_count==3) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label15.setVisible(true);
mostCurrent._button3.setVisible(true);
_time_menu.setEnabled(false);
// The menu is now marked open, so the next tap runs the closing branch.
_menu_count = (byte) (1);
_time_menu_count = (byte) (0);
mostCurrent._label14.setVisible(false);
 };
}else {
if (_time_menu_count==0) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label15.setVisible(false);
mostCurrent._button3.setVisible(false);
 };
if (_time_menu_count==1) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label8.setVisible(false);
mostCurrent._button2.setVisible(false);
 };
if (_time_menu_count==2) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps3.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._imageview4.setVisible(false);
mostCurrent._label7.setVisible(false);
mostCurrent._spinner1.setVisible(false);
 };
if (_time_menu_count==3) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps2.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
mostCurrent._label6.setVisible(false);
mostCurrent._button1.setVisible(false);
 };
if (_time_menu_count==4) { 
mostCurrent.settingBitmap.Initialize(File.getDirAssets(),"setting_gps.png");
mostCurrent._imageview5.setBitmap(mostCurrent.settingBitmap.getObject());
_time_menu.setEnabled(false);
// The menu is now marked closed, so the next tap runs the opening branch.
_menu_count = (byte) (0);
_time_menu_count = (byte) (0);
mostCurrent._label14.setVisible(true);
 };
 };
// The counter also advances after the final step, leaving it at 1. _imageview5_click resets it to
// 0 before the next run.
_time_menu_count = (byte) (_time_menu_count+1);
return "";
}
/**
 * Polls once every 10 ticks of 1300 ms, which is 13 s. A missing device number or car id gives a
 * toast instead of a request.
 */
public static String  _time1_tick() throws Exception{
refreshCounter = (int) (refreshCounter+1);
if (refreshCounter>=10) { 
refreshCounter = (int) (0);
phoneCarKey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid="+phoneCarKey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),false);
 };
 };
return "";
}
/**
 * Trace: after the first send, resends happen at 25, 50 and 75 s. The third resend raises
 * _sms_count2 to 3, so the timer stops in the same tick with a no-reply toast, after up to 4
 * messages in total.
 */
public static String  _timer_send_sms_tick() throws Exception{
_timer_sms_count = (byte) (_timer_sms_count+1);
if (_timer_sms_count>=25) { 
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (_sms_count2+1);
mostCurrent.phoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645"),true);
 };
if (_sms_count2>=3) { 
_sms_count2 = (byte) (0);
_timer_sms_count = (byte) (0);
_timer_send_sms.setEnabled(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062c\u0648\u0627\u0628\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),true);
 };
return "";
}
/**
 * A one-shot reset. 1500 ms after the first back press it clears exitPressCount and disables
 * itself, so a later press starts the double-press check again.
 */
public static String  _tmexit_main3_tick() throws Exception{
exitPressCount = (byte) (0);
mostCurrent._tmexit_main3.setEnabled(false);
return "";
}
/**
 * The same one-shot reset applied to the static timer _tmexit_online3.
 */
public static String  _tmexit_online3_tick() throws Exception{
exitPressCount = (byte) (0);
_tmexit_online3.setEnabled(false);
return "";
}
}
