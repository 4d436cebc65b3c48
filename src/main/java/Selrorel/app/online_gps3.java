/*
 * Shows a vehicle's last reported position on a map and lets the user control the tracker by SMS.
 * onCreate waits for the first layout pass, then afterFirstLayout runs _globals, which loads the
 * car id and phone number from source and rewrites the number into +98 form, and after that
 * _activity_create, which loads the layout and starts the timers. The time1 timer, the two zoom
 * buttons and button1 each post a "read" HTTP job, and _jobdone splits the pipe-separated reply,
 * fills the labels and moves the map marker and camera. button2 sends an SMS command that
 * timer_send_sms repeats until _intercept_messagereceived sees a known reply from the tracker's
 * number, and time_menu animates the side menu one row per tick. Screen state sits in static
 * fields reached through mostCurrent, so the handlers assume the current instance has already run
 * _globals and _activity_create.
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
import android.view.Window;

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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class online_gps3 extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set; the static handlers below reach views and wrappers through it.
	 */
	public static online_gps3 mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, so later posts of that runnable return at
	 * once; onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; it is passed to that event as the
	 * first-time flag and set to false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances, so it outlives
	 * any single activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes that copy
     * so two do not stay alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * These two cache whether activity_keypress and activity_keyup handlers exist; null until the
     * first key event, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Car id copied from source in _globals; together with _phone_number1 it forms _carkey, and an
 * empty value blocks every location request below.
 */
public static String _car_id = "";
/**
 * Counts changes of the reported location and is shown in label9; as a byte it wraps from 127 to
 * -128 on the 128th change.
 */
public static byte _count_gps;
/**
 * Gate for _exit_time_online3_tick, which does nothing unless this is 1; _globals sets it to 0.
 */
public static byte _exit_state;
public static Timer _exit_time_online3;
public static byte _exit_time_online3_count;
/**
 * Location field drawn last, compared with the next reply so that _count_gps rises only when the
 * position text changes.
 */
public static String _loc_save = "";
/**
 * 0 while the side menu is closed and 1 while it is open; _time_menu_tick picks the opening or
 * closing sequence from it.
 */
public static byte _menu_count;
public static String _pass_cod1 = "";
public static String _phone_ = "";
public static String _phone_number1 = "";
public static String _phone_number2 = "";
/**
 * Text of the last command SMS; _timer_send_sms_tick resends exactly this text.
 */
public static String _send_sms = "";
public static String _sms_count = "";
/**
 * Number of resends of _send_sms so far; reaching 3 ends the retry loop.
 */
public static byte _sms_count2;
public static Timer _time_menu;
public static byte _time_menu_count;
public static Timer _timer2_online3;
public static Timer _timer_send_sms;
/**
 * One-second ticks since the last send, counted by timer_send_sms; reaching 15 triggers a resend.
 */
public static byte _timer_sms_count;
public static Timer _tmexit_online3;
/**
 * time1 ticks since the last location request; a request goes out when it reaches 5, so setting it
 * to 0 pushes the next automatic request a full cycle away.
 */
public static int _tickcounter;
public static byte _tmexitflag;
public static String _lastsmstext = "";
/**
 * Position parsed from the latest reply, held as float, so the doubles passed to the map carry
 * only about seven significant digits.
 */
public static float markerLat;
public static float markerLng;
public static String _carkey = "";
/**
 * SoundPool id of the loaded tick sound; 0 means not loaded, which _activity_resume uses to reload
 * after _activity_pause released the pool.
 */
public static int _ticksoundhandle;
/**
 * Camera zoom used when _jobdone moves the map; _globals starts it at 14 and button4 and button5
 * change it by one per click.
 */
public static int _zoomlevel;
public static byte _wait_load;
public Common __c = null;
public ButtonWrapper _button1 = null;
public MapFragmentWrapper.GoogleMapWrapper googleMap = null;
public MapFragmentWrapper _mapfragment1 = null;
public MapFragmentWrapper.CameraPositionWrapper cameraPosition = null;
public httpjob httpJob = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public stringfunctions _stringhelper = null;
public SpinnerWrapper _spinner1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public preferenceactivity.PreferenceManager _sim_number = null;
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
public stringfunctions _phonestringhelper = null;
public LabelWrapper _label12 = null;
public ButtonWrapper _button7 = null;
public ButtonWrapper _button8 = null;
public LabelWrapper _label11 = null;
public B4XViewWrapper.XUI _xui = null;
public CanvasWrapper.BitmapWrapper _bitmapwrapper = null;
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
public LabelWrapper _label13 = null;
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
public httputils2service _httputilsservice = null;

/**
 * Looks up the package's main class by name and invokes its static initializeProcessGlobals; any
 * reflection failure is wrapped in a RuntimeException, which stops the activity's setup.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the layout scale; later
        // ones reuse it and instead finish a paused earlier copy.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.online_gps3");
            processBA.loadHtSubs(this.getClass());
            // Display density, for example 2.0 on a 320 dpi screen, sets how BALayout scales
            // layout units.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (online_gps3).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after create and resume have
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, otherwise Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the previous activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the first layout poll is posted here 5 ms later;
        // the helper also receives wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into its layout params and runs afterFirstLayout once. It stops early if that already
	 * happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; only the current
        // instance continues.
        if (this != mostCurrent)
			return;
        // Activity-level BA tied to this layout; the shared process BA keeps only a weak reference
        // to it.
        activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.online_gps3");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event is raised with the BA objects and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.online_gps3", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals, then _globals, which builds empty wrappers, then
        // activity_create, which loads the layout into them, then the resume event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (online_gps3) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity and start another, so the resume steps are
		// skipped once this is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (online_gps3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection; it makes Android
        // rebuild the menu from any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When a home-click handler exists, the action bar's home button is enabled by
            // reflection; a failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are passed 1 through setShowAsAction, called by
				        // reflection because the method needs API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with BA.cul so the click raises "<name>_click" in the
            // same lower case as the handler names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // An item with this fixed id is raised as activity_actionbarhomeclick; every other item goes
    // to the superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returning true keeps the menu visible after the hook has had its chance to change it.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item's title as the sender and reports every click as
	 * handled.
	 */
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
     * Class token passed to StartActivity by other modules and, in this class, to httpjob so read
     * replies come back to _jobdone.
     */
    public static Class<?> getObject() {
		return online_gps3.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup is cached after the first key press of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 Back is handled in a posted runnable and consumed at once, so the
			// handler runs after onKeyDown returns; other keys run synchronously and their result
			// decides whether Android sees the key.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. False on Back finishes the activity and still
		 * consumes it; false on any other key lets the superclass handle it.
		 */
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key-up, false passes it to
			// the superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if afterFirstLayout never built _activity, or if a newer instance is
        // already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (online_gps3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (online_gps3) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent cleared, so
        // ResumeMessage and the static handlers see no current instance until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing is remembered so the next onCreate can finish this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, which afterFirstLayout handles itself;
        // later resumes post ResumeMessage so the event runs after onResume returns.
        if (activityBA != null) { //will skip on the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and does nothing if another instance became current or
     * this one was collected before the message ran; it checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            online_gps3 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (online_gps3) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is forwarded before the hook runs, and the hook receives only the two codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission with a granted flag, where 0 is
        // PERMISSION_GRANTED; it expects grantResults to be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// Runs after _globals, so the wrappers already exist when the main_gps3 layout is loaded into
// them.
mostCurrent._activity.LoadLayout("main_gps3",mostCurrent.activityBA);
// Starts listening for incoming SMS with priority 999; each message goes to
// _intercept_messagereceived through the "intercept" prefix.
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
// The Play services check is wrapped so that a failure only records the exception and the rest of
// the screen still loads.
try {
if (mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA)==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."),Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
mostCurrent._label11.setTextSize((float) (12));
mostCurrent._label12.setTextSize((float) (12));
mostCurrent._label13.setTextSize((float) (12));
mostCurrent._label14.setTextSize((float) (12));
mostCurrent._label6.setTextSize((float) (12));
mostCurrent._label7.setTextSize((float) (12));
mostCurrent._label8.setTextSize((float) (12));
mostCurrent._label15.setTextSize((float) (12));
mostCurrent._label1.setTextSize((float) (12));
mostCurrent._label3.setTextSize((float) (12));
// time1 fires every 1300 ms and drives the location polling in _time1_tick.
_timer2_online3.Initialize(processBA,"time1",(long) (1300));
_timer2_online3.setEnabled(Common.True);
mostCurrent._spinner1.Add("Normal");
mostCurrent._spinner1.Add("Satellite");
mostCurrent._spinner1.Add("Terrain");
mostCurrent._spinner1.Add("Hybrid");
// The 100 ms exit timer is set up here without being enabled.
_tmexit_online3.Initialize(processBA,"tmexit_online3",(long) (100));
// 1500 ms exit timer, left off; its tick acts only while _exit_state is 1.
_exit_time_online3.Initialize(processBA,"EXIT_TIME_online3",(long) (1500));
_exit_time_online3.setEnabled(Common.False);
// _globals set this to 0 just before, so 10 here makes the first tick reach 11, pass the threshold
// of 5 and send a request about 1.3 s after create.
_tickcounter = (int) (10);
// One-second retry timer for command SMS; button2 enables it after sending.
_timer_send_sms.Initialize(processBA,"timer_send_sms",(long) (1000));
_timer_send_sms.setEnabled(Common.False);
// The menu rows start hidden; _time_menu_tick reveals them one at a time when the settings icon is
// tapped.
mostCurrent._button1.setVisible(Common.False);
mostCurrent._button2.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
mostCurrent._imageview4.setVisible(Common.False);
mostCurrent._spinner1.setVisible(Common.False);
mostCurrent._label6.setVisible(Common.False);
mostCurrent._label7.setVisible(Common.False);
mostCurrent._label8.setVisible(Common.False);
mostCurrent._label15.setVisible(Common.False);
// Closed-menu icon; _time_menu_tick swaps in the other icon images step by step.
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
// 80 ms per menu animation step.
_time_menu.Initialize(processBA,"time_menu",(long) (80));
_time_menu.setEnabled(Common.False);
// Pool of at most two streams; the handle Load returns is what Play uses later.
mostCurrent.soundPool.Initialize((int) (2));
_ticksoundhandle = mostCurrent.soundPool.Load(File.getDirAssets(),"tick.mp3");
return "";
}
/**
 * Creates the five timers once per process; _activity_create only initializes and enables them, so
 * they must exist before it runs.
 */
public static String  _process_globals() throws Exception{
_timer2_online3 = new Timer();
_tmexit_online3 = new Timer();
_exit_time_online3 = new Timer();
_time_menu = new Timer();
_timer_send_sms = new Timer();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On Back, stops polling and the HTTP service, finishes and opens source. The false result tells
// runDirectly the key was not consumed, and it then finishes the activity as well.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(source.getObject()));
 };
return false;
}
/**
 * Stops SMS listening and frees the sound pool; setting the handle to 0 tells _activity_resume to
 * load the sound again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent.smsInterceptor.StopListening();
mostCurrent.soundPool.Release();
_ticksoundhandle = 0;
return "";
}
/**
 * Stops and restarts the interceptor, which pause had stopped; on the first run this replaces the
 * one started in activity_create. The tick sound is reloaded only when its handle is 0.
 */
public static String  _activity_resume() throws Exception{
mostCurrent.smsInterceptor.StopListening();
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
if (_ticksoundhandle==0) { 
mostCurrent.soundPool.Initialize((int) (2));
_ticksoundhandle = mostCurrent.soundPool.Load(File.getDirAssets(),"tick.mp3");
 };
return "";
}
/**
 * Plays the tick and asks for the location at once instead of waiting for time1.
 */
public static String  _button1_click() throws Exception{
mostCurrent.soundPool.Play(_ticksoundhandle,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627\u0632 \u062e\u0648\u0627\u0646\u06cc \u0635\u0641\u062d\u0647"),Common.False);
// _carkey joins the converted number and the car id, for example "+98123456789" and "7" give
// "+98123456789-7".
_carkey = _phone_number1+"-"+_car_id;
// The test reads source._phone_number1 directly, while the key uses the +98 form that _globals
// made from that same value.
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps3.getObject());
// A 180000 ms, that is three-minute, timeout before the request fails.
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
// The reply is handled in _jobdone under the job name "read".
mostCurrent.httpJob._poststring("https://tracking.example/service/read.php?passcode=PASSCODE_PLACEHOLDER&carid="+_carkey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u0646\u0648\u0632 \u0645\u06a9\u0627\u0646\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 "),Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
int _dialogresp = 0;
// Three-button dialog: positive, negative and cancel.
_dialogresp = Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646\u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0631\u0627\u06cc \u0646\u06cc\u0645 \u0633\u0627\u0639\u062a \u0631\u0648\u0634\u0646 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u0645\u062f\u0627\u0648\u0645 \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f "),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),"\u0641\u0639\u0627\u0644 ","\u0628\u06cc \u062e\u06cc\u0627\u0644","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA);
// switchObjectToInt gives the index of the result among the listed constants, so positive is 0,
// negative 1 and cancel 2.
switch (BA.switchObjectToInt(_dialogresp,DialogResponse.POSITIVE,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0: {
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),Common.False);
// Positive sends "I1 " followed by the pass code from _globals, then starts the resend timer from
// zero; nothing is sent if no tracker number is stored.
_send_sms = "I1 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_sms_count = "online gps on";
_timer_send_sms.setEnabled(Common.True);
_timer_sms_count = (byte) (0);
 };
 break; }
case 1: {
if ((source._phone_number1).equals("") == false) { 
// Negative sends "I2 " followed by the pass code and also starts the resend loop.
_send_sms = "I2 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),Common.False);
_sms_count = "online gps off";
_timer_send_sms.setEnabled(Common.True);
_timer_sms_count = (byte) (0);
 };
 break; }
case 2: {
 break; }
}
;
return "";
}
public static String  _button3_click() throws Exception{
int _dialogresp = 0;
// The negative button text is empty, so the dialog offers confirm and cancel.
_dialogresp = Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc \u0627\u0632 \u0642\u0628\u0644 \u0637\u06cc \u0634\u062f\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc"),"\u0628\u0631\u0648 ","","\u0628\u06cc \u062e\u06cc\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_dialogresp,DialogResponse.POSITIVE,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0: {
// Confirming leaves for loc_his_new after stopping polling and the HTTP service, but only when a
// tracker number is stored.
if ((source._phone_number1).equals("") == false) { 
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(loc_his_new.getObject()));
 };
 break; }
case 1: {
 break; }
case 2: {
 break; }
}
;
return "";
}
public static String  _button4_click() throws Exception{
// Zooms in one level and requests at once so the camera moves on this reply; resetting
// _tickcounter keeps time1 from posting another request right after.
_zoomlevel = (int) (_zoomlevel+1);
_tickcounter = (int) (0);
_carkey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps3.getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://tracking.example/service/read.php?passcode=PASSCODE_PLACEHOLDER&carid="+_carkey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),Common.False);
 };
return "";
}
public static String  _button5_click() throws Exception{
// Zooms out one level with the same immediate request and timer reset as button4.
_zoomlevel = (int) (_zoomlevel-1);
_tickcounter = (int) (0);
_carkey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps3.getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://tracking.example/service/read.php?passcode=PASSCODE_PLACEHOLDER&carid="+_carkey,"");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),Common.False);
 };
return "";
}
public static String  _button7_click() throws Exception{
// Stops time1 and the HTTP service before finishing, so no further read job is posted from this
// screen, then opens tanzimat_gps2.
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(tanzimat_gps2.getObject()));
return "";
}
public static String  _button8_click() throws Exception{
// Same exit as _label11_click and Back: stop polling and the service, finish and return to source.
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
mostCurrent._activity.Finish();
Common.StopService(processBA,(Object)(httputils2service.getObject()));
Common.StartActivity(processBA,(Object)(source.getObject()));
return "";
}
public static String  _exit_time_online3_tick() throws Exception{
// Counts 1500 ms ticks while _exit_state is 1. At the 5th tick, 7.5 s, it sends "I2 1111" to the
// converted number; at the 10th, 15 s, it sends it again, hides any progress dialog and returns to
// source.
if (_exit_state==1) { 
_exit_time_online3_count = (byte) (_exit_time_online3_count+1);
if (_exit_time_online3_count==5) { 
_send_sms = "I2 1111";
Phone.PhoneSms.Send(_phone_number1,"I2 1111");
 };
if (_exit_time_online3_count==10) { 
_send_sms = "I2 1111";
Phone.PhoneSms.Send(_phone_number1,"I2 1111");
Common.ProgressDialogHide();
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(source.getObject()));
 };
 };
return "";
}
/**
 * Runs before _activity_create for each new instance: it resets counters, creates the empty view
 * wrappers that the layout fills, and loads the car id and tracker number from source.
 */
public static String  _globals() throws Exception{
_timer_sms_count = (byte) (0);
_time_menu_count = (byte) (0);
_menu_count = (byte) (0);
mostCurrent._button1 = new ButtonWrapper();
mostCurrent.googleMap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
markerLat = (float) (0.0);
markerLng = (float) (0.0);
mostCurrent.cameraPosition = new MapFragmentWrapper.CameraPositionWrapper();
mostCurrent.httpJob = new httpjob();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
_carkey = "";
mostCurrent._stringhelper = new stringfunctions();
_tickcounter = (int) (0);
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._sim_number = new preferenceactivity.PreferenceManager();
_phone_number2 = "";
_exit_time_online3_count = (byte) (0);
mostCurrent.phoneSms = new Phone.PhoneSms();
mostCurrent.smsInterceptor = new PhoneEvents.SMSInterceptor();
_lastsmstext = "";
_sms_count = "";
mostCurrent._phone_number = new preferenceactivity.PreferenceManager();
mostCurrent._pass_cod = new preferenceactivity.PreferenceManager();
mostCurrent.phoneSms = new Phone.PhoneSms();
_send_sms = "";
_phone_number1 = "";
// Pass code appended to the I1 and I2 commands in _button2_click.
_pass_cod1 = "1111";
_exit_state = (byte) (0);
_tmexitflag = (byte) (0);
_count_gps = (byte) (0);
_loc_save = "";
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._car_id1 = new preferenceactivity.PreferenceManager();
_car_id = "";
_car_id = source._car_id1;
mostCurrent._phone_number = new preferenceactivity.PreferenceManager();
_phone_number1 = "";
_phone_number1 = source._phone_number1;
mostCurrent._phonestringhelper = new stringfunctions();
mostCurrent._phonestringhelper._initialize(processBA);
mostCurrent._phonestringhelper._len(_phone_number1);
// drop the leading digit and prefix the country code
_phone_number1 = mostCurrent._phonestringhelper._right(_phone_number1,mostCurrent._phonestringhelper._len(_phone_number1)-1);
// For example "0123456789" (10 characters) keeps its last 9, "123456789", and becomes
// "+98123456789".
_phone_number1 = "+98"+_phone_number1;
mostCurrent._label12 = new LabelWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._button8 = new ButtonWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._bitmapwrapper = new CanvasWrapper.BitmapWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
_wait_load = (byte) (0);
_ticksoundhandle = 0;
mostCurrent.soundPool = new SoundPoolWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._label15 = new LabelWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
// Starting camera zoom for the first reply.
_zoomlevel = (int) (14);
mostCurrent._label16 = new LabelWrapper();
_phone_ = "";
_sms_count2 = (byte) (0);
mostCurrent._label13 = new LabelWrapper();
return "";
}
public static String  _imageview5_click() throws Exception{
// Starts the menu animation; _menu_count decides whether it opens or closes. Resetting the step
// here is what makes each run begin at step 0, because _time_menu_tick leaves it at 1 when a run
// ends.
_time_menu.setEnabled(Common.True);
_time_menu_count = (byte) (0);
mostCurrent.soundPool.Play(_ticksoundhandle,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
return "";
}
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
_phone_ = _from;
mostCurrent._phonestringhelper._initialize(processBA);
mostCurrent._phonestringhelper._len(_phone_);
// drop the country code and prefix a local zero
_phone_ = mostCurrent._phonestringhelper._right(_phone_,mostCurrent._phonestringhelper._len(_phone_)-3);
// For example a sender "+98123456789" (12 characters) keeps its last 9, "123456789", and becomes
// "0123456789", the form held in source._phone_number1.
_phone_ = "0"+_phone_;
// Messages from any other number are ignored.
if ((_phone_).equals(source._phone_number1)) { 
_lastsmstext = _body;
// One of two fixed confirmation texts stops the resend timer, shows a toast and resets both retry
// counters.
if (_body.equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f") || _lastsmstext.equals("Internet and online location enabled")) { 
_timer_send_sms.setEnabled(Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),Common.False);
_sms_count = "";
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
// Any of three fixed texts is treated as the off confirmation and likewise stops the retries.
if (_lastsmstext.equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f") || _lastsmstext.equals("Internet and online location disabled") || _lastsmstext.equals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),Common.False);
_sms_count = "";
_timer_send_sms.setEnabled(Common.False);
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (0);
 };
 };
return false;
}
/**
 * Handles replies to the "read" request. A reply other than "notfound" is split on "|", and with
 * at least 10 fields and a non-empty field 1 it updates the labels and redraws the marker;
 * "notfound" shows a hint toast instead, and a failed read shows a connection toast.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String[] _loc_parts = null;
byte _loc_partscount = 0;
try {
if (_job._success) { 
if (BA.switchObjectToInt(_job._jobname,"read") == 0) {
 final String _loc_response = _job._getstring();
if ((_loc_response).equals("notfound") == false) { 
_loc_parts = new String[(int) (0)];
Arrays.fill(_loc_parts,"");
// The pipe is escaped because Regex.Split takes a regular expression.
_loc_parts = Regex.Split("\\|",_loc_response);
// Stored as a byte, so a reply of 128 fields would read as -128 and fail the check below.
_loc_partscount = (byte) (_loc_parts.length);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
// With fewer than 10 fields only label1, just cleared, changes.
if (_loc_partscount>=10) { 
if ((_loc_parts[(int) (1)]).equals("") == false) { 
// Field 2 goes to label3, field 3 (speed) to label5, field 4 (direction) to label2 and field 8 to
// label16 with a "V" suffix.
mostCurrent._label3.setText(BA.ObjectToCharSequence(_loc_parts[(int) (2)]));
final String _loc_speed = _loc_parts[(int) (3)];
final String _loc_direction = _loc_parts[(int) (4)];
mostCurrent._label16.setText(BA.ObjectToCharSequence(_loc_parts[(int) (8)]+"V"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_loc_speed));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_loc_direction));
mostCurrent._stringhelper._initialize(processBA);
mostCurrent._stringhelper._len(_loc_parts[(int) (1)]);
// the location field holds latitude and longitude, ten characters each
markerLat = (float) (Double.parseDouble(mostCurrent._stringhelper._left(_loc_parts[(int) (1)],(long) (mostCurrent._stringhelper._len(_loc_parts[(int) (1)])-10))));
markerLng = (float) (Double.parseDouble(mostCurrent._stringhelper._right(_loc_parts[(int) (1)],(long) (mostCurrent._stringhelper._len(_loc_parts[(int) (1)])-10))));
if ((_loc_parts[(int) (1)]).equals(_loc_save) == false) { 
_count_gps = (byte) (_count_gps+1);
mostCurrent._label9.setText(BA.ObjectToCharSequence((_count_gps)));
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence(_loc_parts[(int) (1)]));
_loc_save = _loc_parts[(int) (1)];
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
// Clearing first removes the previous marker, so only the latest position is drawn.
mostCurrent.googleMap.Clear();
mostCurrent.googleMap.GetUiSettings();
mostCurrent.googleMap.AddPolyline();
mostCurrent.googleMap.AddMarker((double)(markerLat),(double)(markerLng),"\u062e\u0648\u062f\u0631\u0648");
// The camera centres on the marker at _zoomlevel, so a zoom click shows on the next reply.
mostCurrent.cameraPosition.Initialize((double)(markerLat),(double)(markerLng),(float) (_zoomlevel));
mostCurrent.googleMap.AnimateCamera(mostCurrent.cameraPosition.getObject());
 };
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0639\u0636\u0648 \u0627\u0635\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f "),Common.False);
 };
 };
 }else if ((_job._jobname).equals("read")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),Common.True);
 };
// Released here on the normal path, and again in the catch if anything above throws.
_job._release();
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
_job._release(); };
return "";
}
public static String  _label11_click() throws Exception{
// Same exit as button8: stop polling and the HTTP service, finish and return to source.
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(source.getObject()));
return "";
}
public static String  _label12_click() throws Exception{
// Same exit as button7, leading to tanzimat_gps2.
_timer2_online3.setEnabled(Common.False);
_tickcounter = (int) (0);
Common.StopService(processBA,(Object)(httputils2service.getObject()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(tanzimat_gps2.getObject()));
return "";
}
public static String  _mapfragment1_click(MapFragmentWrapper.LatLngWrapper _point) throws Exception{
new InputDialog.TimeDialog();
new InputDialog.DateDialog();
return "";
}
/**
 * Maps the spinner index, in the order items were added in _activity_create (0 normal, 1
 * satellite, 2 terrain, 3 hybrid), to a map type. Satellite and hybrid turn the speed and
 * direction labels white, the other two black. Errors, such as no map being ready, are recorded
 * rather than thrown.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
try {
mostCurrent.googleMap = mostCurrent._mapfragment1.GetMap();
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
mostCurrent.googleMap.setMapType(mostCurrent.googleMap.MAP_TYPE_NORMAL);
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label5.setTextColor(Colors.Black);
 };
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
       catch (Exception e20) {
			processBA.setLastException(e20); };
return "";
}
/**
 * Opening (_menu_count 0) shows one row per 80 ms tick over steps 0 to 3, about 320 ms, then stops
 * the timer, sets _menu_count to 1 and hides label14. Closing hides the rows in reverse over steps
 * 0 to 3, and step 4 restores the closed icon, stops the timer and shows label14 again, about 400
 * ms in all.
 */
public static String  _time_menu_tick() throws Exception{
if (_menu_count==0) { 
if (_time_menu_count==0) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps2.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label6.setVisible(Common.True);
mostCurrent._button1.setVisible(Common.True);
 };
if (_time_menu_count==1) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps3.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._imageview4.setVisible(Common.True);
mostCurrent._label7.setVisible(Common.True);
mostCurrent._spinner1.setVisible(Common.True);
 };
if (_time_menu_count==2) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label8.setVisible(Common.True);
mostCurrent._button2.setVisible(Common.True);
 };
if (_time_menu_count==3) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label15.setVisible(Common.True);
mostCurrent._button3.setVisible(Common.True);
_time_menu.setEnabled(Common.False);
_menu_count = (byte) (1);
_time_menu_count = (byte) (0);
mostCurrent._label14.setVisible(Common.False);
 };
 }else {
if (_time_menu_count==0) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label15.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
 };
if (_time_menu_count==1) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps4.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label8.setVisible(Common.False);
mostCurrent._button2.setVisible(Common.False);
 };
if (_time_menu_count==2) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps3.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._imageview4.setVisible(Common.False);
mostCurrent._label7.setVisible(Common.False);
mostCurrent._spinner1.setVisible(Common.False);
 };
if (_time_menu_count==3) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps2.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
mostCurrent._label6.setVisible(Common.False);
mostCurrent._button1.setVisible(Common.False);
 };
if (_time_menu_count==4) { 
mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"setting_gps.png");
mostCurrent._imageview5.setBitmap(mostCurrent._bitmapwrapper.getObject());
_time_menu.setEnabled(Common.False);
_menu_count = (byte) (0);
_time_menu_count = (byte) (0);
mostCurrent._label14.setVisible(Common.True);
 };
 };
// Runs after every step, even one that just reset the count to 0, leaving it at 1;
// _imageview5_click resets it before the next run.
_time_menu_count = (byte) (_time_menu_count+1);
return "";
}
/**
 * Polls the server for the car's position every fifth 1300 ms tick, so requests are 6.5 s apart
 * unless a button resets _tickcounter.
 */
public static String  _time1_tick() throws Exception{
_tickcounter = (int) (_tickcounter+1);
// refresh the location every fifth tick
if (_tickcounter>=5) { 
_tickcounter = (int) (0);
_carkey = _phone_number1+"-"+_car_id;
if ((source._phone_number1).equals("") == false && (_car_id).equals("") == false) { 
mostCurrent.httpJob._initialize(processBA,"read",online_gps3.getObject());
mostCurrent.httpJob._getrequest().setTimeout((int) (180000));
mostCurrent.httpJob._poststring("https://tracking.example/service/read.php?passcode=PASSCODE_PLACEHOLDER&carid="+_carkey,"");
 }else {
// With no stored number or car id, this toast repeats every 6.5 s while the screen is open.
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc \u062f\u06cc \u0646\u0627\u0634\u0646\u0627\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f "),Common.False);
 };
 };
return "";
}
/**
 * Resends the last command every 15 one-second ticks and stops after the third resend with a
 * no-reply toast. After button2 this gives resends at 15 s, 30 s and 45 s, and the 45 s tick also
 * disables the timer; a known reply in _intercept_messagereceived stops it earlier.
 */
public static String  _timer_send_sms_tick() throws Exception{
_timer_sms_count = (byte) (_timer_sms_count+1);
if (_timer_sms_count>=15) { 
_timer_sms_count = (byte) (0);
_sms_count2 = (byte) (_sms_count2+1);
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645"),Common.True);
 };
if (_sms_count2>=3) { 
_sms_count2 = (byte) (0);
_timer_sms_count = (byte) (0);
_timer_send_sms.setEnabled(Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062c\u0648\u0627\u0628\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),Common.True);
 };
return "";
}
/**
 * One-shot: clears _tmexitflag and disables itself on its first 100 ms tick.
 */
public static String  _tmexit_online3_tick() throws Exception{
_tmexitflag = (byte) (0);
_tmexit_online3.setEnabled(Common.False);
return "";
}
}
