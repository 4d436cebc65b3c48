/*
 * Runs the control screen for one tracked device: it sends command texts by SMS to the device's
 * phone number and then waits for the device's SMS reply. onCreate builds the shared BA context
 * and polls until the layout has a size. It then raises "globals" (which fills _globals) and
 * "activity_create", which loads the device list from user_data.txt into four parallel arrays and
 * the spinner. Each command handler stores a tag in _sms_count and starts _timer1_main3, whose
 * "time" event blinks a button and resends the command. _intercept_messagereceived reacts to
 * replies from the device number, stops that timer and shows the result. The handlers share state
 * through static fields and reach the live screen through mostCurrent.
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
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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

public class motor extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static event handler below reaches views through
	 * it, so a handler that runs while it is null would fail.
	 */
	public static motor mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops further polling.
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to the
	 * create handler as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA context created by the first onCreate. It dispatches every named event
	 * ("activity_create", "time", "intercept_messagereceived" and so on) to the static handler
	 * methods of this class.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so that only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises the pause event but leaves the activity marked as running and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only on the first key
     * press. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static String _app_ver = "";
public static String _car_id1 = "";
/**
 * Number of automatic resends of the pending command since the last reply. _time_tick raises it
 * every 13 ticks and opens the retry dialog when it reaches 3.
 */
public static byte _count_sms;
public static int _count_sms_send;
public static byte _count_timer3;
public static byte _count_timer3_main3;
public static byte _count_version;
public static String[] _device_id;
public static String[] _device_model;
public static String _device_model1 = "";
public static String[] _device_name;
public static String _device_name1 = "";
public static String[] _device_number;
public static String _gps_location = "";
public static byte _gps_online_count;
public static byte _menu_count;
/**
 * 0 while the sliding menu is closed and 1 while it is open. The four command buttons act only
 * when it is 0.
 */
public static byte _menu_open;
public static String _pass_cod1 = "";
public static String _phone_ = "";
public static String _phone_number1 = "";
public static String _select_device1 = "";
public static byte _send_count;
public static String _send_sms = "";
/**
 * Tag of the command that is waiting for a reply, for example "door lock", "car on", "online gps
 * on" or "sleep_mode". _time_tick uses it to choose which button blinks, and the reply handler
 * uses it to choose how the reply is read. An empty value means nothing is pending.
 */
public static String _sms_count = "";
public static String _sms_text = "";
/**
 * Resend and blink timer. Each command handler re-initializes it with event name "time" and a 1500
 * ms interval, so it drives _time_tick, and a matching reply disables it.
 */
public static Timer _timer1_main3;
public static Timer _timer3_main3;
/**
 * One-shot 1500 ms window for the double back-press exit. Its tick resets _exit_ and disables the
 * timer.
 */
public static Timer _tmexit_main3;
/**
 * Byte cursor into the device arrays. Both loops in _activity_create start it at 0.
 */
public static byte _device_index;
public static String _userdata = "";
/**
 * Ticks counted since the last send. Once it reaches 13 (13 × 1500 ms = 19.5 s), the pending
 * command is sent again.
 */
public static int _resend_ticks;
public static byte _exit_;
public static String _lastsmsreply = "";
public static String _gps_location2 = "";
public static String _extra_text = "";
/**
 * Phase counter for the button blink in _time_tick. It runs 1, 2, 3 and then starts again at 1.
 */
public static byte _blink1;
public static String _send_sms_gic = "";
public Common __c = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public stringfunctions _stringfuncrtions = null;
public stringfunctions _stringfunctions_gps = null;
public Phone.PhoneSms _phonesms = null;
public PhoneEvents.SMSInterceptor _intercept = null;
public Phone.PhoneCalls _phone_call = null;
public IntentWrapper _intent2 = null;
public ImageViewWrapper _imageview3 = null;
public ButtonWrapper _button5 = null;
public ImageViewWrapper _imageview4 = null;
public ButtonWrapper _button6 = null;
public LabelWrapper _label1 = null;
public slidemenu _slidemenu = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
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
public CanvasWrapper.BitmapWrapper _motor_pic = null;
/**
 * Preference store that keeps the selected spinner position as a string under the key
 * "select_device".
 */
public preferenceactivity.PreferenceManager _select_device = null;
public httpjob _job = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Sliding menu that _button5_click builds and opens. Item clicks arrive in _animatedmenu_click
 * carrying the integer tag given to each item.
 */
public animatedslidingmenu _jzl = null;
public ButtonWrapper _viewp1 = null;
public ButtonWrapper _viewp2 = null;
public ButtonWrapper _vv_start = null;
public ButtonWrapper _vv_off = null;
public CanvasWrapper.BitmapWrapper _lock = null;
public CanvasWrapper.BitmapWrapper _open = null;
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
public portable_gps_map _portable_gps_map = null;
public ofline_portable _ofline_portable = null;
public httputils2service _httputils2service = null;
/**
 * Android entry point. It only prepares the root layout. The real BA setup waits until the layout
 * has been measured, because the layout files that activity_create loads need the real width and
 * height.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first instance in a process, this creates the shared BA, loads its hooks and
        // records the display density. BALayout uses that density to scale dip values.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.motor");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (motor).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout raises the resume event, so no UI
        // events are delivered before create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the old activity BA so that nothing reaches a previous instance's views while
        // this one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The starter service helper decides whether layout polling starts now. When it returns
        // true, the first poll is posted 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the measured size
	 * into the layout params and calls afterFirstLayout exactly once. It returns early if another
	 * poll already finished or if no instance is current.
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
	 * Second half of creation, run once the layout has a size. It builds the activity-level BA,
	 * raises process globals, then "globals", then "activity_create", then "activity_resume", in
	 * that order. The order matters because _activity_create uses the views and timers that the
	 * globals routines create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.motor");
        
        // The shared context holds only a weak reference, so a finished instance can still be
        // garbage collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell runtime mode, extra SHELL and CREATE events are raised, and the activity
        // wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		    
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.motor", processBA, activityBA, _activity, Common.Density, mostCurrent);		
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (motor) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A create handler can start another screen and finish this one. If this instance is no
		// longer current, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (motor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on API 11 and above, so the
        // menu is rebuilt with the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Keeps the menu items added by event code until onCreateOptionsMenu turns them into real menu
	 * entries. The list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. A hook may handle it completely. With no items it
	 * returns false, so no menu is shown. Each entry gets a listener that raises
	 * "<eventname>_click".
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and reflection is used so the call also works on older API levels.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar
				        // appear in the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA locale to match the lower-case handler
			// names that BA dispatches to.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button. It is turned into
    // activity_actionbarhomeclick instead of the default handling.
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
/**
 * Forwards focus changes only when a handler exists, which avoids raising an event that nothing
 * would receive.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Per-item click listener. It raises the stored event name plus "_click" from the UI thread
	 * and passes the item title as the sender. It returns true, so Android does no further
	 * handling.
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
     * Returns the class object that StartActivity calls and the sliding menu use to refer to this
     * screen.
     */
    public static Class<?> getObject() {
		return motor.class;
	}
	/**
	 * Delivers a key to activity_keypress. If the handler returns null or true, the key counts as
	 * consumed. If it returns false for the back key, the activity finishes. For any other key it
	 * returns false, so onKeyDown falls back to the default handling.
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
	/**
	 * Key-down routing: a hook can consume the key first. Then, if an activity_keypress handler
	 * exists, the back key on API 18 and above is posted to the handler thread and consumed at
	 * once, while other keys are handled inline.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for key-up: a hook first, then activity_keyup when it exists. A null or true
	 * result consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
/**
 * Replaces the stored intent, so any later getIntent call sees the intent that brought the screen
 * back.
 */
@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	/**
	 * Ignored before create has finished or when this instance is no longer current. It closes any
	 * open message box and raises activity_pause with the isFinishing flag. Unless dontPause is
	 * set, it marks the activity paused and clears mostCurrent, and it remembers the instance in
	 * previousOne when the instance is not finishing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (motor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (motor) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne and stops the SMS interceptor, so replies are no longer delivered to this
	 * destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        if (_intercept != null)
            _intercept.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted as a message rather than
     * raised here, and is skipped during first creation because afterFirstLayout raises it itself.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume. It holds only a weak reference and does nothing if another instance became
      * current in the meantime. It then clears the paused flag and raises activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			motor current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (motor) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
    /**
     * Lets BA deliver the result to whichever wrapper started the request, then runs any
     * registered hook.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals to create this instance's views and helpers
     * and to reset the per-screen state.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult event per permission, with the permission name and true
 * when its grant code is 0 (PackageManager.PERMISSION_GRANTED).
 */
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
           o = new Object[] {permissions[i], true};
        else
           o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
    }
	
}

/**
 * Calls the initializeProcessGlobals method of the package's main class through reflection. Any
 * failure there is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the "menu3" layout and sets up the SMS interceptor. It reads the saved device list, fills
 * the device arrays and the spinner, and restores the selected device. It ends early, sending the
 * user to user_pass, when the list is empty or cannot be read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JSONParser _tmparser = null;
BA.IterableList _iterapp = null;
Map _demo = null;
int _count_select = 0;
// Registers the interceptor with priority 999, so incoming SMS reach _intercept_messagereceived.
// It has to run before any command is sent, or the reply would not be seen.
mostCurrent._intercept.Initialize2("intercept",processBA,999);
// Loading the layout binds the view fields created in _globals to the designer views, so the view
// calls below depend on this line.
mostCurrent._activity.LoadLayout("menu3",mostCurrent.activityBA);
mostCurrent._motor_pic.Initialize(File.getDirAssets(),"motor.png");
mostCurrent._imageview2.setBitmap(mostCurrent._motor_pic.getObject());
mostCurrent._imageview1.setVisible(false);
_tmexit_main3.Initialize(processBA,"tmexit_main3",(long) (1500));
try {
_userdata = File.ReadString(File.getDirInternal(),"user_data.txt");
Common.LogImpl("029425687",_userdata,0);
// "[]" is an empty JSON array, meaning the account has no devices left. An alert is shown and the
// user is sent to user_pass. A failed read takes the same route through the catch block.
if ((_userdata).equals("[]")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f\u0646\u062f"),BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u06cc\u06a9 \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f"));
Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
_tmparser = new JSONParser();
_tmparser.Initialize(_userdata);
new List();
// The top-level JSON array is read as a list of maps with the keys name, number, id and model.
_iterapp = _tmparser.NextArray();
_device_index = (byte) (0);
_demo = new Map();
{
final int step51 = 1;
final int limit51 = (int) (_iterapp.getSize()-1);
for (int _i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51)) ) {
_demo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_iterapp.Get(_i)));
if ((_demo.Get((Object)("name"))).equals("") == false) { 
_device_name[_device_index] = BA.ObjectToString(_demo.Get((Object)("name")));
_device_number[_device_index] = BA.ObjectToString(_demo.Get((Object)("number")));
_device_id[_device_index] = BA.ObjectToString(_demo.Get((Object)("id")));
_device_model[_device_index] = BA.ObjectToString(_demo.Get((Object)("model")));
_device_index = (byte) (_device_index+1);
 };
 }
};
// Second pass over slots 0 to 100 inclusive, 101 iterations in all. Each non-empty name is added
// to the spinner and counted in _count_select. This works only because _globals filled every slot
// with "".
_device_index = (byte) (0);
{
final int step76 = 1;
final int limit76 = (int) (100);
for (int _i = (int) (0) ; (step76 > 0 && _i <= limit76) || (step76 < 0 && _i >= limit76); _i = ((int)(0 + _i + step76)) ) {
if ((_device_name[_device_index]).equals("") == false) { 
mostCurrent._spinner1.Add(_device_name[_device_index]);
_count_select = _count_select+1;
 };
_device_index = (byte) (_device_index+1);
 }
};
// The saved selection is stored as text. It is parsed as a number to give the spinner position, so
// a stored "1" selects the second device.
_select_device1 = mostCurrent._select_device.GetString("select_device");
mostCurrent._spinner1.setSelectedIndex((int) (Double.parseDouble(_select_device1)));
// With more than one device, the label shows the selected name followed by an extra marker
// character. With one device or none, it shows the bare name.
if (_count_select>1) { 
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()+" \u25bc"));
 };
if (_count_select<=1) { 
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()));
 };
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._source._phone_number1));
// timer3 gets its interval and event name here but is not enabled in this activity.
_timer3_main3.Initialize(processBA,"timer3_menu",(long) (100));
_count_version = (byte) (1);
return "";
}
/**
 * Back-key handler. It restores the command buttons, asks for exit confirmation, and then applies
 * a two-press rule. It returns true to consume the key, and false for other keys so the default
 * handling runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _res = "";
// switchObjectToInt returns 0 when the key code equals KEYCODE_BACK and -1 otherwise, so only the
// back key enters case 0.
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"exit.png").getObject(),mostCurrent.activityBA));
// Exit happens immediately only when the user confirms and a device phone number is known.
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ExitApplication();
mostCurrent._activity.Finish();
 }else {
if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
 };
 };
 };
// Whatever the dialog answer, the press then goes through the double-press rule. The first press
// sets _exit_ to 1, shows a toast and arms the 1500 ms timer. A second press before
// _tmexit_main3_tick resets _exit_ exits the application.
if (_exit_==1) { 
Common.ExitApplication();
 }else 
{ if (_exit_==0) { 
_exit_ = (byte) (_exit_+1);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),false);
_tmexit_main3.setEnabled(true);
if (true) return true;
 };};
 break; }
default: {
 break; }
}
;
// Reached only when the double-press branch did not return. It closes the sliding menu and
// restores the buttons before consuming the key.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._jzl._closemenu();
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
if (true) return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handles a sliding-menu item. It first restores the main screen and flips _menu_open, then acts
 * on the integer tag (1 to 7) that _button5_click gave the item. Items 1, 3 and 7 finish this
 * screen and open another one. Items 2, 4 and 6 send an SMS command. Item 5 places a phone call.
 */
public static String  _animatedmenu_click(Object _itemsender) throws Exception{
String _res = "";
mostCurrent._jzl._closemenu();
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
_menu_open = (byte) (1);
 }else {
_menu_open = (byte) (0);
 };
mostCurrent._spinner1.setVisible(true);
if (_itemsender.equals((Object)(1))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._add_member.getObject()));
 };
// Online tracking. Positive sends "I1 " plus the pass code and starts the resend timer with the
// tag "online gps on", so the reply opens online_gps_server2. Negative sends "I2 " plus the pass
// code with the tag "online gps off" and starts no timer.
if (_itemsender.equals((Object)(2))) { 
mostCurrent._jzl._closemenu();
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),"\u0641\u0639\u0627\u0644 ","","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"gps.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),false);
_send_sms = "I1 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_gps_online_count = (byte) (0);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "online gps on";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),false);
 }else {
 };
 }else 
{ if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
_send_sms = "I2 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),false);
_sms_count = "online gps off";
 }else {
 };
 }};
 };
if (_itemsender.equals((Object)(3))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._loc_his_new.getObject()));
 };
// Power-save mode uses a three-button dialog. Positive sends "P4 " and negative sends "P2 ", each
// followed by the pass code. Both use the tag "sleep_mode" and start the resend timer, and the
// middle button does nothing.
if (_itemsender.equals((Object)(4))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u062d\u0627\u0644\u062a \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0628\u0639\u062f \u0627\u0632 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0648\u0633\u06cc\u0644\u0647 \u0646\u0642\u0644\u06cc\u0647 \u062e\u0627\u0645\u0648\u0634 \u0645\u06cc \u0634\u0648\u062f.\u0627\u06cc\u0646 \u062d\u0627\u0644\u062a \u0628\u0631\u0627\u06cc \u06a9\u0627\u0647\u0634 \u0645\u0635\u0631\u0641 \u0628\u0627\u062a\u0631\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.\u062a\u0648\u062c\u0647 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06a9\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u062d\u0627\u0644\u062a \u0645\u06a9\u0627\u0646\u06cc \u06cc\u0627\u0628\u06cc \u0636\u0639\u06cc\u0641 \u062a\u0631 \u0639\u0645\u0644 \u0645\u06cc\u06a9\u0646\u062f"),BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc"),"\u0641\u0639\u0627\u0644 ","\u0628\u06cc \u062e\u06cc\u0627\u0644","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"save_mode.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "P4 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "sleep_mode";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else 
{ if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "P2 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "sleep_mode";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else {
 };};
 };
if (_itemsender.equals((Object)(5))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
// On confirmation with a known number, a call intent to the device number is started through
// StartActivity.
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633..."),false);
Common.StartActivity(processBA,(Object)(mostCurrent._phone_call.Call(mostCurrent._source._phone_number1)));
 }else {
 };
 }else {
 };
 };
// Sends the reset text with no pass code. The "door lock" tag means _time_tick blinks button1 and
// the reply is read by the door/car branch of the reply handler.
if (_itemsender.equals((Object)(6))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u06cc\u0633\u062a \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06af\u0627\u0647(\u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u062f\u0633\u062a\u06af\u0627\u0647) "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),false);
_send_sms = "reset gps";
_sms_text = "reset gps";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "door lock";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else {
 };
 };
if (_itemsender.equals((Object)(7))) { 
mostCurrent._jzl._closemenu();
mostCurrent._imageview1.setVisible(false);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._about_us.getObject()));
 };
return "";
}
/**
 * Command buttons act only while the menu is closed. On confirmation with a known number, this
 * sends "S1 " followed by the pass code (for example "S1 1234" with pass code 1234), starts the
 * 1500 ms resend timer, tags the wait "door lock" and shows a progress dialog that cannot be
 * cancelled.
 */
public static String  _button1_click() throws Exception{
String _res = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "S1 "+_pass_cod1;
// Keeps a copy of the sent text. A matching reply clears it.
_sms_text = _send_sms;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "door lock";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else {
 };
 };
return "";
}
/**
 * Same flow as button1 with the command "S2 " and the tag "door open". Here _sms_text is not set.
 */
public static String  _button2_click() throws Exception{
String _res = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"open.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "S2 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "door open";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else {
 };
 };
return "";
}
/**
 * Sends "L " plus the pass code, then finishes this screen and opens ofline_gps2 at once. No
 * resend timer and no tag are set, so this screen's reply handling is not used for this command.
 */
public static String  _button3_click() throws Exception{
String _res = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"online_gps.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u06a9\u0627\u0646 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a..."),false);
_send_sms = "L "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._ofline_gps2.getObject()));
if (true) return "";
 }else {
 };
 }else {
 };
 };
return "";
}
/**
 * Three-button dialog. Positive sends "OF " (tag "car off"), negative sends "ON1 " (tag "car on"),
 * and cancel sends nothing. Only the "car on" progress dialog can be dismissed by the user.
 */
public static String  _button4_click() throws Exception{
String _res = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a \u0641\u0642\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u06cc \u062a\u0648\u0627\u0646 \u0622\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f"),BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u0645\u0648\u062a\u0648\u0631 "),"\u062e\u0627\u0645\u0648\u0634 ","\u0644\u063a\u0648","\u0641\u0639\u0627\u0644",Common.LoadBitmap(File.getDirAssets(),"off.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a..."),true);
_send_sms = "OF "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "car off";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else 
{ if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a..."),true);
_send_sms = "ON1 "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "car on";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),true);
 }else {
 };
 }else 
{ if ((_res).equals(BA.NumberToString(DialogResponse.CANCEL))) { 
 }}}
;
 };
return "";
}
/**
 * Opens or closes the sliding menu. Opening rebuilds the menu and its seven tagged items every
 * time. Closing restores the main view. The flag flips only at the end, so within one call both
 * checks see the value from before the click.
 */
public static String  _button5_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button5.setEnabled(true);
mostCurrent._label3.setVisible(false);
mostCurrent._spinner1.setVisible(false);
// The menu is built with this class as its owner and "AnimatedMenu" as its event prefix. That is
// why item clicks arrive in _animatedmenu_click.
mostCurrent._jzl._initialize(mostCurrent.activityBA,mostCurrent._activity,motor.getObject(),"\u0645\u0646\u0648","AnimatedMenu","L",Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (255)),(int) (-1),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"add_member1.png"),"\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0639\u0636\u0648",Colors.Black,Colors.White,(int) (1));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"online_gps.png"),"\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646",Colors.Black,Colors.White,(int) (2));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"gps_map.png"),"\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc",Colors.Black,Colors.White,(int) (3));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"save_mode.png"),"\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc",Colors.Black,Colors.White,(int) (4));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"phon-logo1.png"),"\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648",Colors.Black,Colors.White,(int) (5));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"pass.png"),"\u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u0631\u062f\u06cc\u0627\u0628",Colors.Black,Colors.White,(int) (6));
mostCurrent._jzl._additem(Common.LoadBitmap(File.getDirAssets(),"us.png"),"\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",Colors.Black,Colors.White,(int) (7));
mostCurrent._jzl._setheaderstyle(Colors.RGB((int) (11),(int) (200),(int) (158)),Colors.Black,(int) (1),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._jzl._openmenu("Casino");
 };
if (_menu_open==1) { 
mostCurrent._jzl._closemenu();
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
_menu_open = (byte) (1);
 }else {
_menu_open = (byte) (0);
 };
return "";
}
public static String  _button6_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._online_gps3.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps2.getObject()));
return "";
}
/**
 * Creates this instance's view wrappers and helpers and resets the per-screen counters and flags.
 * It runs through the "globals" event before activity_create, so every field used there exists
 * when it runs.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
_pass_cod1 = "";
_exit_ = (byte) (0);
_send_sms = "";
mostCurrent._stringfuncrtions = new stringfunctions();
mostCurrent._stringfunctions_gps = new stringfunctions();
_resend_ticks = (int) (0);
_phone_ = "";
mostCurrent._phonesms = new Phone.PhoneSms();
mostCurrent._intercept = new PhoneEvents.SMSInterceptor();
_lastsmsreply = "";
_sms_count = "";
mostCurrent._phone_call = new Phone.PhoneCalls();
mostCurrent._intent2 = new IntentWrapper();
_gps_location = "";
_gps_location2 = "";
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
_menu_count = (byte) (0);
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
_send_count = (byte) (0);
_gps_online_count = (byte) (0);
mostCurrent._slidemenu = new slidemenu();
mostCurrent._label2 = new LabelWrapper();
_count_timer3_main3 = (byte) (0);
mostCurrent._label3 = new LabelWrapper();
_extra_text = "";
_sms_text = "";
_count_sms_send = (int) (0);
_menu_open = (byte) (0);
_blink1 = (byte) (0);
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
_send_sms_gic = "";
mostCurrent._motor_pic = new CanvasWrapper.BitmapWrapper();
// The pass code ends up with a fixed default. Every command string is built as a command word, a
// space and this value.
_pass_cod1 = "1111";
_userdata = "";
// The four device arrays have 200 slots each and are filled with "". The empty-name checks in
// _activity_create rely on that fill, because an unfilled slot would hold null.
_device_name = new String[(int) (200)];
java.util.Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
java.util.Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
java.util.Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
java.util.Arrays.fill(_device_model,"");
_device_index = (byte) (0);
_phone_number1 = "";
_car_id1 = "";
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
_select_device1 = "";
_count_version = (byte) (0);
_app_ver = "2.1";
mostCurrent._job = new httpjob();
mostCurrent._intent2 = new IntentWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._jzl = new animatedslidingmenu();
mostCurrent._viewp1 = new ButtonWrapper();
mostCurrent._viewp2 = new ButtonWrapper();
mostCurrent._vv_start = new ButtonWrapper();
mostCurrent._vv_off = new ButtonWrapper();
mostCurrent._lock = new CanvasWrapper.BitmapWrapper();
mostCurrent._open = new CanvasWrapper.BitmapWrapper();
_count_timer3 = (byte) (0);
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
_count_sms = (byte) (0);
return "";
}
/**
 * Tapping the overlay image closes the menu and restores the buttons, the device picture and the
 * spinner. It also sets _menu_open back to 0.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._jzl._closemenu();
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
_menu_open = (byte) (0);
mostCurrent._imageview2.setVisible(true);
mostCurrent._spinner1.setVisible(true);
return "";
}
/**
 * After confirmation, opens the company web page through an ACTION_VIEW intent. The label4 and
 * label5 handlers below do the same.
 */
public static String  _imageview3_click() throws Exception{
String _res = "";
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.trackerco.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
mostCurrent._intent2.Initialize("android.intent.action.VIEW","http://trackerco.example");
Common.StartActivity(processBA,(Object)(mostCurrent._intent2.getObject()));
 }else {
 };
return "";
}
/**
 * Handles every incoming SMS. Only messages from the selected device's number are processed. Such
 * a reply ends the waiting state, shows any general alert, and then interprets the body according
 * to the pending tag in _sms_count. It returns false in every path, so the interceptor does not
 * claim the message.
 */
public static boolean  _intercept_messagereceived(String _messagefrom,String _messagebody) throws Exception{
String _res = "";
String[] _lines = null;
// normalize the sender to the local "0..." form before comparing with the device number
_phone_ = _messagefrom;
mostCurrent._stringfuncrtions._initialize(processBA);
mostCurrent._stringfuncrtions._len(_phone_);
// Drops the first three characters of the sender and adds a leading "0". A sender written as a
// three-character prefix followed by ten digits therefore becomes an 11-character number that can
// be compared with the stored device number.
_phone_ = mostCurrent._stringfuncrtions._right(_phone_,(long) (mostCurrent._stringfuncrtions._len(_phone_)-3));
_phone_ = "0"+_phone_;
// A reply from the device ends the wait. The progress dialog is hidden, the buttons are restored,
// and the resend counters and timer are reset before the body is read.
if (_phone_.equals(mostCurrent._source._phone_number1)) { 
_count_sms = (byte) (0);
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
_blink1 = (byte) (0);
_timer1_main3.setEnabled(false);
_resend_ticks = (int) (0);
_count_sms_send = (int) (0);
_sms_text = "";
_lastsmsreply = _messagebody;
// These alert texts are checked whatever command is pending, because the device can send them at
// any time.
if (_lastsmsreply.equals("new location is set")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence(" \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f. \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("DISTANCE MODE OFF")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("Warning Battery Low")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if (_lastsmsreply.equals("Warning Battery Disconnected")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 \u062c\u062f\u0627 \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if (_lastsmsreply.equals("warning out of Speed Limit")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if (_lastsmsreply.equals("warning out of location")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632 \u062e\u0627\u0631\u062c \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
// Door and car commands. The tag is cleared first, and the device may answer with either of two
// reply texts for each outcome.
if (_sms_count.equals("door lock") || _sms_count.equals("door open") || _sms_count.equals("car off") || _sms_count.equals("car on")) { 
_sms_count = "";
_lastsmsreply = _messagebody;
if (_lastsmsreply.equals("Security mode enabled") || _lastsmsreply.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("Security mode disabled") || _lastsmsreply.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("The Car turned on") || _lastsmsreply.equals("\u062e\u0648\u062f\u0631\u0648 \u0631\u0648\u0634\u0646 \u0634\u062f")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("The Car turned off") || _lastsmsreply.equals("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
// The device asks for confirmation before turning the vehicle off. On confirmation, "OF " plus the
// pass code is sent again and the wait restarts with the "car off" tag.
if (_lastsmsreply.equals("Please resend for confirmation")) { 
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0627\u0626\u06cc\u062f \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"off.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),true);
_send_sms = "OF "+_pass_cod1;
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(true);
_sms_count = "car off";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 }else {
 };
 }else 
{ if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634\u06cc \u062e\u0648\u062f\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f"),true);
 }else {
 };
 }}
;
 };
 };
// A reply to the online-tracking request moves the user to the online map screen.
if (_sms_count.equals("online gps on")) { 
_lastsmsreply = _messagebody;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),false);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._online_gps_server2.getObject()));
_sms_count = "";
 };
if (_sms_count.equals("online gps off")) { 
_lastsmsreply = _messagebody;
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
 };
if (_sms_count.equals("sleep_mode")) { 
_lastsmsreply = _messagebody;
if (_lastsmsreply.equals("Power save mode activated")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if (_lastsmsreply.equals("Power save mode is disabled")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
_sms_count = "";
 };
if (_sms_count.equals("gps")) { 
_sms_count = "";
_lastsmsreply = _messagebody;
_lines = new String[(int) (0)];
java.util.Arrays.fill(_lines,"");
_lines = Regex.Split("\\r\\n",_lastsmsreply);
if (_lines[(int) (0)].equals("There is no signal")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f "),BA.ObjectToCharSequence(""));
 };
if (_lines[(int) (0)].equals("The signal is excellent")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0642\u0648\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f"),false);
_gps_location = _lines[(int) (1)];
_gps_location2 = _lines[(int) (2)];
Common.ToastMessageShow(BA.ObjectToCharSequence(_gps_location2),true);
mostCurrent._stringfunctions_gps._initialize(processBA);
mostCurrent._stringfunctions_gps._len(_gps_location);
_gps_location = mostCurrent._stringfunctions_gps._right(_gps_location,(long) (mostCurrent._stringfunctions_gps._len(_gps_location)-4));
_gps_location = "http://"+_gps_location;
mostCurrent._intent2.Initialize("android.intent.action.VIEW",_gps_location);
Common.StartActivity(processBA,(Object)(mostCurrent._intent2.getObject()));
 };
 };
 };
return false;
}
/**
 * HTTP completion handler. For a successful "read" job, the returned text is compared with
 * _app_ver, and label9 turns red on a mismatch. A failed "read" job shows a connection toast and
 * resets _count_version. The job is released in every case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _version = "";
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"read")) {
case 0: {
_version = _job._getstring();
if ((_version).equals(_app_ver) == false) { 
mostCurrent._label9.setTextColor(Colors.Red);
 };
 break; }
}
;
 }else if(_job._jobname.equals("read")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),true);
_count_version = (byte) (0);
 };
_job._release();
return "";
}
/**
 * Closes the menu only when it is open, restoring the main view and resetting _menu_open.
 */
public static String  _label2_click() throws Exception{
if (_menu_open==1) { 
mostCurrent._jzl._closemenu();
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
_menu_open = (byte) (0);
mostCurrent._spinner1.setVisible(true);
 };
return "";
}
public static String  _label4_click() throws Exception{
String _res = "";
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.trackerco.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
mostCurrent._intent2.Initialize("android.intent.action.VIEW","http://trackerco.example");
Common.StartActivity(processBA,(Object)(mostCurrent._intent2.getObject()));
 }else {
 };
return "";
}
public static String  _label5_click() throws Exception{
String _res = "";
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.trackerco.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"site1.png").getObject(),mostCurrent.activityBA));
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
mostCurrent._intent2.Initialize("android.intent.action.VIEW","http://trackerco.example");
Common.StartActivity(processBA,(Object)(mostCurrent._intent2.getObject()));
 }else {
 };
return "";
}
public static String  _label7_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps2.getObject()));
return "";
}
public static String  _label8_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._online_gps3.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Counts ticks and shows the count in label1. On the fourth tick the counter is above 3, so the
 * progress dialog is hidden and the count goes back to 0.
 */
public static String  _menu_time_main3r_tick() throws Exception{
_menu_count = (byte) (_menu_count+1);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_menu_count));
if (_menu_count>3) { 
Common.ProgressDialogHide();
_menu_count = (byte) (0);
 };
return "";
}
/**
 * Creates the three process-wide timers. The handlers later only re-initialize and enable them, so
 * this must run before any of them is used.
 */
public static String  _process_globals() throws Exception{
_tmexit_main3 = new Timer();
_timer1_main3 = new Timer();
_timer3_main3 = new Timer();
return "";
}
/**
 * Saves the chosen position as text under "select_device", then finishes this screen and opens
 * source.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
return "";
}
/**
 * Runs every 1500 ms while a command waits for its reply. It blinks the button that belongs to the
 * pending tag, resends the command every 13 ticks, and after three resends asks whether to try
 * again.
 */
public static String  _time_tick() throws Exception{
String _res = "";
// _blink1 runs through 1, 2, 3 and then starts at 1 again. The button is hidden at 1, shown at 2
// and unchanged at 3, so it is hidden for 1.5 s and visible for 3 s.
if (_blink1>2) { 
_blink1 = (byte) (0);
 };
_blink1 = (byte) (_blink1+1);
if (_sms_count.equals("door lock")) { 
if (_blink1==2) { 
mostCurrent._button1.setVisible(true);
 };
if (_blink1==1) { 
mostCurrent._button1.setVisible(false);
 };
 };
if (_sms_count.equals("door open")) { 
if (_blink1==2) { 
mostCurrent._button2.setVisible(true);
 };
if (_blink1==1) { 
mostCurrent._button2.setVisible(false);
 };
 };
if (_sms_count.equals("car on")) { 
if (_blink1==2) { 
mostCurrent._button4.setVisible(true);
 };
if (_blink1==1) { 
mostCurrent._button4.setVisible(false);
 };
 };
// resend the pending command every 13 ticks; after 3 resends ask the user
_resend_ticks = (int) (_resend_ticks+1);
// Each resend raises _count_sms. The third resend happens at tick 39, about 58.5 s after the first
// send, and opens the retry dialog below.
if (_resend_ticks>=13) { 
_resend_ticks = (int) (0);
_count_sms = (byte) (_count_sms+1);
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 };
if (_count_sms>=3) { 
_resend_ticks = (int) (0);
_count_sms = (byte) (0);
Common.ProgressDialogHide();
_res = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA));
// Retrying sends the command again and returns while the timer is still running, so the resend
// cycle starts over from zero counts.
if ((_res).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
_resend_ticks = (int) (0);
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
if (true) return "";
 };
 };
// Giving up, when a number is known, stops the timer, restores the buttons, clears the tag and
// asks the user to try again later.
if ((_res).equals(BA.NumberToString(DialogResponse.NEGATIVE))) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_blink1 = (byte) (0);
_timer1_main3.setEnabled(false);
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""));
_resend_ticks = (int) (0);
_blink1 = (byte) (0);
_sms_count = "";
if (true) return "";
 };
 };
// The cancel button also stops the wait and clears the tag, but shows no message.
if ((_res).equals(BA.NumberToString(DialogResponse.CANCEL))) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button1.setVisible(true);
mostCurrent._button2.setVisible(true);
mostCurrent._button3.setVisible(true);
mostCurrent._button4.setVisible(true);
_blink1 = (byte) (0);
_timer1_main3.setEnabled(false);
_resend_ticks = (int) (0);
_blink1 = (byte) (0);
_sms_count = "";
 };
 };
return "";
}
/**
 * Ends the double back-press window. _exit_ returns to 0, and the timer is disabled so it fires
 * only once per arming.
 */
public static String  _tmexit_main3_tick() throws Exception{
_exit_ = (byte) (0);
_tmexit_main3.setEnabled(false);
return "";
}
}
