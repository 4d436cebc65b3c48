/*
 * Drives one screen of an Android app that controls a vehicle tracking unit by text message. The
 * Activity lifecycle methods build a process-wide BA context once, wait for the first real layout
 * pass, then raise named events such as globals, activity_create, activity_resume, key, menu and
 * permission events, which land in the static underscore handlers. Those handlers share static
 * state: buttons and the slide menu send command texts to source._phone_number1, keep the last
 * text in _send_sms and a reply tag in _sms_count, and start _timer1_main3. Each 1500 ms tick of
 * that timer blinks a button and resends after a pause, while _intercept_messagereceived matches
 * the unit's reply by sender, clears the waiting state and shows the result.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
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
 * Implements B4AActivity so the BA runtime can add menu items and reach this instance; the
 * screen's behaviour lives in the static handlers, which reach views through mostCurrent.
 */
public class portable_gps extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static handlers dereference it, so they assume a live, laid-out
	 * instance.
	 */
	public static portable_gps mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it is passed as the firsttime
	 * argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by later instances;
	 * every lifecycle hook and raised event goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so a fresh onCreate can finish it
     * instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress; null means not looked up yet, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public static String _pass_cod1 = "";
public static String _select_device1 = "";
public static String _car_id1 = "";
public static String _phone_number1 = "";
public static String _device_name1 = "";
public static String _device_model1 = "";
public static String _gps_location = "";
public static String _phone_ = "";
/**
 * Slide menu toggle: 0 closed, 1 open. Buttons 1 to 4 act only at 0, and _button5_click opens the
 * menu at 0 or closes it at 1 before flipping the value.
 */
public static byte _menu_open = 0;
public static byte _menu_count = 0;
public static byte _send_count = 0;
public static int _count_sms_send = 0;
/**
 * Last command text sent to the unit; _time_tick resends this exact text when no reply arrives.
 */
public static String _send_sms = "";
/**
 * Number of automatic resends since the last reply; at 3, _time_tick stops resending on its own
 * and asks the user.
 */
public static byte _count_sms = 0;
/**
 * Reply tag naming the pending command, such as door lock, door open, car off, car on, online gps
 * on or online gps off. _time_tick uses it to pick the button to blink and
 * _intercept_messagereceived uses it to pick how to read the reply; an empty tag means nothing is
 * pending.
 */
public static String _sms_count = "";
public static String _sms_text = "";
public static byte _count_timer3 = 0;
public static byte _count_version = 0;
public static String _app_ver = "";
public static byte _gps_online_count = 0;
public static byte _count_timer3_main3 = 0;
/**
 * Process-level timers created in _process_globals: _tmexit_main3 ends the double-Back window,
 * _timer1_main3 drives the reply wait loop, and _timer3_main3 is set up in _activity_create.
 */
public static Timer _tmexit_main3 = null;
public static Timer _timer1_main3 = null;
public static Timer _timer3_main3 = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
/**
 * Back presses counted in the current 1500 ms exit window, either 0 or 1.
 */
public static byte _exit_count = 0;
public stringfunctions _phone_strings = null;
public stringfunctions _url_strings = null;
/**
 * Ticks of _timer1_main3 since the last send; at 18 ticks, about 27 seconds at 1500 ms each, the
 * last command is resent.
 */
public static int _sms_wait = 0;
public Phone.PhoneSms _phone_sms = null;
public PhoneEvents.SMSInterceptor _intercept = null;
public static String _received_sms = "";
public Phone.PhoneCalls _phone_call = null;
public IntentWrapper _intent = null;
public static String _gps_info = "";
public ImageViewWrapper _imageview3 = null;
public ButtonWrapper _button5 = null;
public ImageViewWrapper _imageview4 = null;
public ButtonWrapper _button6 = null;
public LabelWrapper _label1 = null;
public slidemenu _slide_menu = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public static String _status_text = "";
/**
 * Blink phase of the pending button, cycling 1, 2, 3 in _time_tick.
 */
public static byte _blink = 0;
public ButtonWrapper _button7 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public ButtonWrapper _button9 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public EditTextWrapper _edittext2 = null;
public LabelWrapper _label9 = null;
public SpinnerWrapper _spinner1 = null;
public static String _car_bit = "";
public CanvasWrapper.BitmapWrapper _car = null;
public static String _user_data = "";
/**
 * Parallel device tables filled from user_data.txt, where entry i of each array describes one
 * device. _globals sizes them to 200 and fills them with empty strings, so scans can call equals
 * without null checks.
 */
public static String[] _device_name = null;
public static String[] _device_number = null;
public static String[] _device_id = null;
public static String[] _device_model = null;
/**
 * Number of named devices packed into the tables. Being a byte, it can only hold counts up to 127.
 */
public static byte _device_count = 0;
public preferenceactivity.PreferenceManager _select_device = null;
public httpjob _job = null;
public B4XViewWrapper.XUI _xui = null;
public animatedslidingmenu _amenu = null;
public ButtonWrapper _b1 = null;
public ButtonWrapper _b2 = null;
public ButtonWrapper _b3 = null;
public ButtonWrapper _b4 = null;
public CanvasWrapper.BitmapWrapper _maxresdefaultb = null;
public CanvasWrapper.BitmapWrapper _defaultb = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label11 = null;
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
public portable_gps_map _portable_gps_map = null;
public ofline_portable _ofline_portable = null;
public httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the event subs of this
		// class and records the screen density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.portable_gps");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (portable_gps).");
				p.finish();
			}
		}
		// The process stays marked paused until afterFirstLayout raises activity_create and
		// activity_resume, so no events reach half-built views.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // The title is removed before setContentView, because Android only accepts requestFeature
        // before content is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the old activity context so nothing reaches the views of a previous instance
        // while this one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout work is deferred to a polling runnable; when the starter helper returns true, the
        // runnable is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. It quits if setup already ran or if no instance
	 * is current.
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
			// Copies the measured height and width into the layout params so the root keeps that
			// exact size for the layouts loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root has a size. The order matters: the activity context and ActivityWrapper
	 * must exist before globals are reset, globals must be reset before activity_create reads
	 * them, and activity_create runs before activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; only the current
        // instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.portable_gps");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event on the first run and a CREATE event
        // carrying the contexts, and the wrapper is then rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.portable_gps", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set by reflection in the main class; then this screen's globals
        // event resets every field in _globals before activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (portable_gps) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another screen and finish this one; if this instance is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (portable_gps) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so onCreateOptionsMenu
        // runs again with any items added during create; failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	/**
	 * Collects menu items added by the runtime before the menu is built; the list is created on
	 * first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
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
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection only
				        // for items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with the runtime's culture so they match the lowercased
            // sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button arrives as android.R.id.home and becomes activity_actionbarhomeclick; other
    // items go to the framework, and their clicks reach B4AMenuItemsClickListener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Always returns true so the menu can show; the hook only gets a chance to adjust it.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when the matching sub exists, so no event is raised
       // without a receiver.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender; returning true tells Android the click
	 * was handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle used by Common.StartActivity when other screens open this one.
     */
    public static Class<?> getObject() {
		return portable_gps.class;
	}
    /**
     * A hook can consume the key first. Otherwise, if activity_keypress exists, Back on API 18 and
     * above is posted to the handler and reported as handled at once, and the sub runs on a later
     * message loop pass. Other keys are raised directly and the sub's result decides. With no sub,
     * false lets the framework handle the key.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	
    }
	/**
	 * Carries a key code so Back can be handled on a later message loop pass; runDirectly also
	 * serves the immediate path for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key was consumed. A false result
		 * for Back finishes this screen and still counts as handled; false for any other key
		 * passes it on.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys the handler did not take get the default Activity behaviour.
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Mirrors onKeyDownHandler for activity_keyup without the posted Back path; null or true from
	 * the sub consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, then lets hooks react.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout has finished, so a pause during setup raises
        // nothing; a pause from an instance that is no longer current cannot clear a newer
        // mostCurrent.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (portable_gps) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (portable_gps) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished later by a new onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set even before layout completes; activityBA is still null then, and the
        // resume event comes from afterFirstLayout instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so activity_resume runs after onResume returns. It does nothing if another instance
     * became current, or if the activity was collected, which the weak reference allows.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (portable_gps.mostCurrent == null || portable_gps.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (portable_gps) Resume **");
		    if (portable_gps.mostCurrent != null)
		        processBA.raiseEvent(portable_gps.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the runtime first, which routes them to whatever started the request;
		// hooks only see the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to reset this screen's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission. A grant result of 0 is
    // PackageManager.PERMISSION_GRANTED, so the second value is true when granted. The two arrays
    // are read in parallel by index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Looks up the main class of the app package by name and runs its initializeProcessGlobals; any
 * failure, such as a missing class or method, becomes a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Builds the screen from the saved device list. It starts the map screen and asks this one to
 * finish, but it keeps going: it arms the SMS interceptor, loads the layout and car image, and
 * reads user_data.txt. An empty list or an unreadable file sends the user to user_pass instead.
 * Otherwise the device tables are filled, the spinner gets each device name, and the stored
 * preference picks the current item.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Common.StartActivity(processBA,portable_gps_map.getObject());
mostCurrent._activity.Finish();
// Interceptor events go to intercept_messagereceived. The receiver is registered with priority
// 999, and Android offers ordered SMS broadcasts to higher priorities first.
mostCurrent._intercept.Initialize2("intercept",processBA,999);
mostCurrent._activity.LoadLayout("portable_gps",mostCurrent.activityBA);
// The car image is loaded from the app assets and shown in imageview2.
mostCurrent._car.Initialize(File.getDirAssets(),"car.png");
mostCurrent._imageview2.setBitmap(mostCurrent._car.getObject());
int _count = 0;
mostCurrent._imageview1.setVisible(false);
// Exit window timer of 1500 ms; only the first Back press in _activity_keypress enables it.
_tmexit_main3.Initialize(processBA,"tmexit_main3",1500L);
try {
// The file holds a JSON array of device objects; if it is absent, the read throws and control goes
// to the catch branch below.
_user_data = File.ReadString(File.getDirInternal(),"user_data.txt");
Common.LogImpl("041615384",_user_data,0);
// An exact "[]" means every device was removed, so a message is shown and the user is sent to set
// up an account.
if (_user_data.equals("[]")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f\u0646\u062f"),BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u06cc\u06a9 \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f"));
Common.StartActivity(processBA,user_pass.getObject());
mostCurrent._activity.Finish();
return "";
}
} catch (Exception e) {
processBA.setLastException(e);
Common.StartActivity(processBA,user_pass.getObject());
mostCurrent._activity.Finish();
return "";
}
// Each object is read for its name, number, id and model keys. Objects with an empty name are
// skipped, so named devices are packed from index 0; for example, names "A", "", "B" fill slots 0
// and 1 and leave _device_count at 2.
JSONParser _parser = new JSONParser();
_parser.Initialize(_user_data);
new List();
List _jsonlist = _parser.NextArray();
_device_count = 0;
new Map();
int _size = _jsonlist.getSize();
for (int _index = 0; _index < _size; _index++) {
Map _jsonpart = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _jsonlist.Get(_index));
if (!_jsonpart.Get("name").equals("")) {
_device_name[_device_count] = BA.ObjectToString(_jsonpart.Get("name"));
_device_number[_device_count] = BA.ObjectToString(_jsonpart.Get("number"));
_device_id[_device_count] = BA.ObjectToString(_jsonpart.Get("id"));
_device_model[_device_count] = BA.ObjectToString(_jsonpart.Get("model"));
_device_count++;
}
}
// The second pass reuses _device_count as a scan index over slots 0 to 100 inclusive and adds
// every named slot to the spinner, so at most 101 devices are listed and _count ends equal to the
// number listed.
_device_count = 0;
while (_device_count <= 100) {
if (!_device_name[_device_count].equals("")) {
mostCurrent._spinner1.Add(_device_name[_device_count]);
_count++;
}
_device_count++;
}
// The stored preference is the spinner index as text, written by _spinner1_itemclick; for example,
// "1" selects the second device. It is parsed as a double, so it must be numeric.
_select_device1 = mostCurrent._select_device.GetString("select_device");
mostCurrent._spinner1.setSelectedIndex((int) (Double.parseDouble(_select_device1)));
// With more than one device, the label gets a marker suffix showing that the choice can change;
// with one device or none, it shows the bare name.
if (_count>1) {
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()+" \u25bc"));
}
if (_count<=1) {
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()));
}
mostCurrent._label3.setText(BA.ObjectToCharSequence(source._phone_number1));
// timer3_menu ticks every 100 ms once enabled; it is not enabled here.
_timer3_main3.Initialize(processBA,"timer3_menu",100L);
// Set to 1 here; _jobdone resets it to 0 when the read job fails.
_count_version = 1;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops SMS interception only when the user closed the screen; a pause without finishing keeps
// listening.
if (_userclosed) {
mostCurrent._intercept.StopListening();
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back re-shows the command buttons and asks in a modal dialog whether to exit; a positive answer
 * with a known device number exits the app. Otherwise Back follows a double-press rule. Example:
 * Back at 0 ms sets _exit_count to 1, shows a toast, starts the 1500 ms timer and returns true;
 * Back at 800 ms exits; but Back at 2000 ms finds the count already reset to 0 and starts over.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) == 0) {
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
// Msgbox2 is modal and returns the pressed button as a DialogResponse number, which is compared
// here as text.
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"exit.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ExitApplication();
mostCurrent._activity.Finish();
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
if (_exit_count==1) {
Common.ExitApplication();
} else if (_exit_count==0) {
_exit_count = (byte) (_exit_count+1);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),false);
_tmexit_main3.setEnabled(true);
return true;
}
}
// KEYCODE_BACK is 4, so this block is reached for Back only when the branch above did not return,
// which happens after ExitApplication when _exit_count was 1. It closes the slide menu, restores
// the buttons and consumes the key.
if (_keycode==4) {
mostCurrent._amenu._closemenu();
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
return true;
}
// Every key other than Back returns false so the framework handles it.
return false;
}
/**
 * Every pick first closes the menu, restores the main view and flips _menu_open, then acts on the
 * item index assigned by _additem in _button5_click. The index arrives as an Object and is
 * compared with boxed Integers, so only Integer values 1 to 7 match.
 */
public static String  _animatedmenu_click(Object _index) throws Exception{
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._imageview2.setVisible(true);
if (_menu_open==0) { 
_menu_open = 1;
 }else {
_menu_open = 0;
 };
mostCurrent._spinner1.setVisible(true);
if ((_index).equals(1)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,add_member.getObject());
 };
// Item 2 sends I1 plus the pass code on the positive button, tags the wait online gps on and
// starts the reply loop. On the negative button it sends I2 plus the pass code and tags online gps
// off without a timer. Both replies are read in _intercept_messagereceived.
if ((_index).equals(2)) { 
mostCurrent._amenu._closemenu();
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),"\u0641\u0639\u0627\u0644 ","","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),false);
_send_sms = "I1 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_gps_online_count = 0;
// Initialising with the event name time makes each 1500 ms tick run _time_tick.
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "online gps on";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
} else if (_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE))) {
if (!source._phone_number1.equals("")) {
_send_sms = "I2 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),false);
_sms_count = "online gps off";
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL));
}
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL));
}
 };
// Item 3 finishes this screen and opens loc_his_new.
if ((_index).equals(3)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,loc_his_new.getObject());
 };
// Item 4 only restores the buttons and shows a toast; no text is sent.
if ((_index).equals(4)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"),false);
 };
// Item 5 asks for confirmation and, if a device number is set, dials it through a call intent.
if ((_index).equals(5)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633..."),false);
Common.StartActivity(processBA,Phone.PhoneCalls.Call(source._phone_number1));
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
 };
// Item 6 sends the fixed text reset gps and reuses the door lock tag, so the reply is read by the
// door lock branch and button1 blinks while the app waits.
if ((_index).equals(6)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u06cc\u0633\u062a \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06af\u0627\u0647(\u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u062f\u0633\u062a\u06af\u0627\u0647) "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),false);
_send_sms = "reset gps";
_sms_text = "reset gps";
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "door lock";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
 };
// Item 7 finishes this screen and opens about_us.
if ((_index).equals(7)) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,about_us.getObject());
 };
return "";
}
/**
 * Acts only with the menu closed. After confirmation, and only if a device number is set, it sends
 * S1 plus the pass code, tags the wait door lock and starts the 1500 ms reply loop. The progress
 * dialog stays until a reply arrives or the resend dialog hides it.
 */
public static String  _button1_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "S1 "+_pass_cod1;
_sms_text = _send_sms;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "door lock";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
return "";
}
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
 };
return "";
}
/**
 * Same flow as _button1_click, with S2 and the door open tag.
 */
public static String  _button2_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"open.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "S2 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "door open";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
return "";
}
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
 };
return "";
}
/**
 * Sends L plus the pass code without starting the reply loop, then switches to ofline_gps2 at
 * once.
 */
public static String  _button3_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"online_gps.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648..."),false);
_send_sms = "L "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,ofline_gps2.getObject());
return "";
}
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
 };
return "";
}
/**
 * The dialog's positive button sends OF plus the pass code with tag car off; its negative button
 * sends ON1 plus the pass code with tag car on; the neutral button does nothing. Only the car on
 * progress dialog can be cancelled by the user.
 */
public static String  _button4_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 \u0641\u0642\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u06cc \u062a\u0648\u0627\u0646 \u0622\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f"),BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062e\u0648\u062f\u0631\u0648 "),"\u062e\u0627\u0645\u0648\u0634 ","\u0644\u063a\u0648","\u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"off.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),true);
_send_sms = "OF "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "car off";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
return "";
}
if (_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),true);
_send_sms = "ON1 "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "car on";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),true);
return "";
}
_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL));
 };
return "";
}
/**
 * At 0 the slide menu is rebuilt from scratch with seven items, indices 1 to 7 matching
 * _animatedmenu_click, and opened; the label and spinner are hidden behind it. At 1 the menu is
 * closed and the main view restored. The flag is flipped at the end, so a second tap closes what
 * the first one opened.
 */
public static String  _button5_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button5.setEnabled(true);
mostCurrent._label3.setVisible(false);
mostCurrent._spinner1.setVisible(false);
// The menu raises AnimatedMenu events, which arrive in _animatedmenu_click.
mostCurrent._amenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"\u0645\u0646\u0648","AnimatedMenu","L",Common.DipToCurrent(50),Common.DipToCurrent(255),Colors.White,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"add_member1.png"),"\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0639\u0636\u0648",Colors.Black,Colors.White,1);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"online_gps.png"),"\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646",Colors.Black,Colors.White,2);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"gps_map.png"),"\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc",Colors.Black,Colors.White,3);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"save_mode.png"),"\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc",Colors.Black,Colors.White,4);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png"),"\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648",Colors.Black,Colors.White,5);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"pass.png"),"\u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u0631\u062f\u06cc\u0627\u0628",Colors.Black,Colors.White,6);
mostCurrent._amenu._additem(Common.LoadBitmap(File.getDirAssets(),"us.png"),"\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",Colors.Black,Colors.White,7);
mostCurrent._amenu._setheaderstyle(Colors.RGB(11,200,158),Colors.Black,1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
mostCurrent._amenu._openmenu("Casino");
 };
if (_menu_open==1) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._imageview2.setVisible(true);
mostCurrent._label3.setVisible(true);
mostCurrent._spinner1.setVisible(true);
 };
if (_menu_open==0) { 
_menu_open = 1;
 }else {
_menu_open = 0;
 };
return "";
}
public static String  _button6_click() throws Exception{
Common.StartActivity(processBA,online_gps3.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,tanzimat_gps2.getObject());
return "";
}
/**
 * Runs on every activity creation through the globals event, before _activity_create. It replaces
 * the view wrappers with fresh uninitialised ones that LoadLayout then binds by name, and resets
 * counters and text state, so a recreated screen starts with no pending command.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
_pass_cod1 = "";
_exit_count = 0;
_send_sms = "";
mostCurrent._phone_strings = new stringfunctions();
mostCurrent._url_strings = new stringfunctions();
_sms_wait = 0;
_phone_ = "";
mostCurrent._phone_sms = new Phone.PhoneSms();
mostCurrent._intercept = new PhoneEvents.SMSInterceptor();
_received_sms = "";
_sms_count = "";
mostCurrent._phone_call = new Phone.PhoneCalls();
mostCurrent._intent = new IntentWrapper();
_gps_location = "";
_gps_info = "";
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
_menu_count = 0;
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
_send_count = 0;
_gps_online_count = 0;
mostCurrent._slide_menu = new slidemenu();
mostCurrent._label2 = new LabelWrapper();
_count_timer3_main3 = 0;
mostCurrent._label3 = new LabelWrapper();
_status_text = "";
_sms_text = "";
_count_sms_send = 0;
_menu_open = 0;
_blink = 0;
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._button9 = new ButtonWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
_car_bit = "";
mostCurrent._car = new CanvasWrapper.BitmapWrapper();
// The pass code is reset to a fixed default on each creation and appended to most command texts.
_pass_cod1 = "1111";
_user_data = "";
// 200 slots each, filled with empty strings; _activity_create scans only slots 0 to 100.
_device_name = new String[200];
Arrays.fill(_device_name,"");
_device_number = new String[200];
Arrays.fill(_device_number,"");
_device_id = new String[200];
Arrays.fill(_device_id,"");
_device_model = new String[200];
Arrays.fill(_device_model,"");
_device_count = 0;
_phone_number1 = "";
_car_id1 = "";
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
_select_device1 = "";
_count_version = 0;
// Version text that _jobdone compares with the body returned by a read job.
_app_ver = "2.1";
mostCurrent._job = new httpjob();
mostCurrent._intent = new IntentWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._amenu = new animatedslidingmenu();
mostCurrent._b1 = new ButtonWrapper();
mostCurrent._b2 = new ButtonWrapper();
mostCurrent._b3 = new ButtonWrapper();
mostCurrent._b4 = new ButtonWrapper();
mostCurrent._maxresdefaultb = new CanvasWrapper.BitmapWrapper();
mostCurrent._defaultb = new CanvasWrapper.BitmapWrapper();
_count_timer3 = 0;
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
_count_sms = 0;
return "";
}
/**
 * Tapping the overlay image closes the menu, restores the buttons and sets _menu_open to 0
 * directly instead of flipping it.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
_menu_open = 0;
mostCurrent._imageview2.setVisible(true);
mostCurrent._spinner1.setVisible(true);
return "";
}
/**
 * Asks for confirmation and opens a fixed web address in a browser through an ACTION_VIEW intent.
 */
public static String  _imageview3_click() throws Exception{
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.tracker-vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) {
mostCurrent._intent.Initialize("android.intent.action.VIEW","http://tracker-vendor.example");
Common.StartActivity(processBA,mostCurrent._intent.getObject());
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
return "";
}
/**
 * Handles every incoming SMS but reacts only to texts from the selected device. The sender is put
 * into local form and compared with source._phone_number1. On a match the wait loop is stopped and
 * the UI restored, fixed alert texts are shown, and the _sms_count tag then picks how the body is
 * read. Returning false leaves the message unconsumed.
 */
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
_phone_ = _from;
mostCurrent._phone_strings._initialize(processBA);
mostCurrent._phone_strings._len(_phone_);
// drop the 3-character country prefix and add a leading zero to get the local number
_phone_ = mostCurrent._phone_strings._right(_phone_,mostCurrent._phone_strings._len(_phone_)-3L);
// Example: a 13-character sender keeps its last 10 characters, and the leading 0 turns them into
// an 11-character number to compare.
_phone_ = "0"+_phone_;
// Texts from any other number fall through to return false with no change of state.
if (_phone_.equals(source._phone_number1)) {
_count_sms = 0;
Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_blink = 0;
// Stopping the timer ends blinking and resending; the counters are cleared so the next command
// starts a fresh wait.
_timer1_main3.setEnabled(false);
_sms_wait = 0;
_count_sms_send = 0;
_sms_text = "";
_received_sms = _body;
// These alerts depend only on the body text and appear whatever command was pending.
if (_body.equals("new location is set")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence(" \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f. \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("DISTANCE MODE OFF")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("Warning Battery Low")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
}
if (_received_sms.equals("Warning Battery Disconnected")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 \u062c\u062f\u0627 \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
}
if (_received_sms.equals("warning out of Speed Limit")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
}
if (_received_sms.equals("warning out of location")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632 \u062e\u0627\u0631\u062c \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
}
// Replies to lock, open, car off and car on clear the tag first, then accept either the English
// confirmation or the alternate text listed beside it.
if (_sms_count.equals("door lock") || _sms_count.equals("door open") || _sms_count.equals("car off") || _sms_count.equals("car on")) {
_sms_count = "";
_received_sms = _body;
if (_body.equals("Security mode enabled") || _received_sms.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("Security mode disabled") || _received_sms.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("The Car turned on") || _received_sms.equals("\u062e\u0648\u062f\u0631\u0648 \u0631\u0648\u0634\u0646 \u0634\u062f")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("The Car turned off") || _received_sms.equals("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
// This reply asks for a second confirmation. On yes, OF is resent with tag car off and the wait
// loop restarts, so the next reply comes back through this branch.
if (_received_sms.equals("Please resend for confirmation")) {
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0627\u0626\u06cc\u062f \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"off.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),true);
_send_sms = "OF "+_pass_cod1;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",1500L);
_timer1_main3.setEnabled(true);
_sms_count = "car off";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
} else if (_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE))) {
if (!source._phone_number1.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634\u06cc \u062e\u0648\u062f\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f"),true);
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL));
}
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL));
}
}
}
// An online gps on reply hands over to online_gps_server2 without checking the body text.
if (_sms_count.equals("online gps on")) {
_received_sms = _body;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,online_gps_server2.getObject());
_sms_count = "";
}
// An online gps off reply shows a fixed message whatever the body says.
if (_sms_count.equals("online gps off")) {
_received_sms = _body;
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
}
// The sleep tag expects one of two power save replies; any other body just clears the tag.
if (_sms_count.equals("sleep")) {
_received_sms = _body;
if (_body.equals("Power save mode activated")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
if (_received_sms.equals("Power save mode is disabled")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
}
_sms_count = "";
}
if (_sms_count.equals("gps")) {
_sms_count = "";
_received_sms = _body;
Arrays.fill(new String[0],"");
// the reply holds one line each for signal status, location link and extra info
String[] _lines = Regex.Split("\\r\\n",_received_sms);
if (_lines[0].equals("There is no signal")) {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f "),BA.ObjectToCharSequence(""));
}
if (_lines[0].equals("The signal is excellent")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0642\u0648\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f"),false);
if (_lines.length > 2 && _lines[1].length() >= 4) {
_gps_location = _lines[1];
_gps_info = _lines[2];
Common.ToastMessageShow(BA.ObjectToCharSequence(_gps_info),true);
mostCurrent._url_strings._initialize(processBA);
mostCurrent._url_strings._len(_gps_location);
_gps_location = mostCurrent._url_strings._right(_gps_location,mostCurrent._url_strings._len(_gps_location)-4L);
_gps_location = "http://"+_gps_location;
mostCurrent._intent.Initialize("android.intent.action.VIEW",_gps_location);
Common.StartActivity(processBA,mostCurrent._intent.getObject());
}
}
}
}
return false;
}
/**
 * Handles the finished version check job named read; a version text that differs from _app_ver
 * turns label9 red. The comparison is exact, so 2.1 followed by a newline also counts as
 * different. A failed read shows a connection toast and resets _count_version to 0. The job is
 * released in every case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
if (BA.switchObjectToInt(_job._jobname,"read") == 0) {
String _version = _job._getstring();
if (!_version.equals(_app_ver)) {
mostCurrent._label9.setTextColor(Colors.Red);
}
_version.equals(_app_ver);
}
} else if (_job._jobname.equals("read")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),true);
_count_version = 0;
}
_job._release();
return "";
}
/**
 * Closes the menu and restores the main view only when the menu is open; a tap with the menu
 * closed does nothing.
 */
public static String  _label2_click() throws Exception{
if (_menu_open==1) { 
mostCurrent._amenu._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._imageview2.setVisible(true);
_menu_open = 0;
mostCurrent._spinner1.setVisible(true);
 };
return "";
}
/**
 * Same confirmation and web address as _imageview3_click.
 */
public static String  _label4_click() throws Exception{
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.tracker-vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) {
mostCurrent._intent.Initialize("android.intent.action.VIEW","http://tracker-vendor.example");
Common.StartActivity(processBA,mostCurrent._intent.getObject());
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
return "";
}
/**
 * Same confirmation and web address as _imageview3_click.
 */
public static String  _label5_click() throws Exception{
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.tracker-vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) {
mostCurrent._intent.Initialize("android.intent.action.VIEW","http://tracker-vendor.example");
Common.StartActivity(processBA,mostCurrent._intent.getObject());
} else {
_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE));
}
return "";
}
/**
 * Same as _button7_click: finishes this screen and opens tanzimat_gps2.
 */
public static String  _label7_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,tanzimat_gps2.getObject());
return "";
}
/**
 * Same as _button6_click: opens online_gps3 and finishes this screen.
 */
public static String  _label8_click() throws Exception{
Common.StartActivity(processBA,online_gps3.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the running tick count in label1 and hides the progress dialog on the fourth tick, when
 * the count passes 3, then restarts from 0.
 */
public static String  _menu_time_main3r_tick() throws Exception{
byte _current = ++_menu_count;
mostCurrent._label1.setText(BA.ObjectToCharSequence(_current));
if (_menu_count>3) { 
Common.ProgressDialogHide();
_menu_count = 0;
 };
return "";
}
/**
 * Creates the three timers once per process; they survive activity recreation, while _globals runs
 * for each new instance.
 */
public static String  _process_globals() throws Exception{
_tmexit_main3 = new Timer();
_timer1_main3 = new Timer();
_timer3_main3 = new Timer();
return "";
}
/**
 * Stores the chosen index as text under select_device, the value _activity_create parses, then
 * switches to the source screen.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,source.getObject());
return "";
}
/**
 * Runs every 1500 ms while a command waits for a reply. _blink cycles 1, 2, 3: at 1 the button for
 * the pending tag is hidden, at 2 it is shown and at 3 it is left alone, giving a 4.5 second
 * cycle. door lock blinks button1, door open button2 and car on button4; other tags do not blink.
 */
public static String  _time_tick() throws Exception{
if (_blink>2) { 
_blink = 0;
 };
_blink++;
if ((_sms_count).equals("door lock")) { 
if (_blink==2) { 
mostCurrent._button1.setVisible(true);
 };
if (_blink==1) { 
mostCurrent._button1.setVisible(false);
 };
 };
if ((_sms_count).equals("door open")) { 
if (_blink==2) { 
mostCurrent._button2.setVisible(true);
 };
if (_blink==1) { 
mostCurrent._button2.setVisible(false);
 };
 };
if ((_sms_count).equals("car on")) { 
if (_blink==2) { 
mostCurrent._button4.setVisible(true);
 };
if (_blink==1) { 
mostCurrent._button4.setVisible(false);
 };
 };
// resend the last command when no reply arrived after 18 ticks
if (++_sms_wait>=18) { 
_sms_wait = 0;
// Example: ticks 1 to 17 only blink; tick 18 resends and counts 1; ticks 36 and 54 count 2 and 3,
// about 81 seconds after the first send.
_count_sms++;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
 };
// After the third automatic resend the user chooses. Yes resends once more and keeps the loop
// running with the count back at 0. No, with a device number set, or dismissing the dialog
// restores the buttons, stops the timer and clears the tag.
if (_count_sms>=3) { 
_sms_wait = 0;
_count_sms = 0;
Common.ProgressDialogHide();
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
_sms_wait = 0;
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
return "";
}
if (_result.equals(BA.NumberToString(Common.DialogResponse.NEGATIVE)) && !source._phone_number1.equals("")) {
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_blink = 0;
_timer1_main3.setEnabled(false);
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""));
_sms_wait = 0;
_blink = 0;
_sms_count = "";
return "";
}
if (_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL))) {
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_blink = 0;
_timer1_main3.setEnabled(false);
_sms_wait = 0;
_blink = 0;
_sms_count = "";
}
 };
return "";
}
/**
 * Closes the double-Back window 1500 ms after the first press and disables itself, so it fires
 * once per window.
 */
public static String  _tmexit_main3_tick() throws Exception{
_exit_count = 0;
_tmexit_main3.setEnabled(false);
return "";
}
}
