/*
 * Runs the main control screen of an SMS-driven vehicle unit. Commands go out as text messages to
 * the number held in source._phone_number1. Replies from that number are caught by an SMS
 * interceptor and shown as dialogs. The Activity lifecycle methods build a BA context once the
 * first layout pass is done and forward lifecycle, key, menu and permission callbacks as named
 * events. Those events run the static underscore handlers, which share their state through static
 * fields and the views on mostCurrent. Each command handler records a tag in _sms_count and starts
 * a 1.5-second timer, and _time_tick and _intercept_messagereceived read that tag to blink a
 * button, offer a resend or react to the reply.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Bridges Android callbacks to BA events. The static underscore handlers reach the live screen
 * only through mostCurrent. Each sets its views and flags there and in static fields before the
 * event returns.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Points at the instance whose events are being served. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. Every handler dereferences it without a null
	 * check.
	 */
	public static main2 mostCurrent;
	/**
	 * Set only by WaitForLayout once the layout has a nonzero width, and cleared in onCreate. It
	 * keeps a stale or duplicate WaitForLayout from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after that event, so it is
	 * true only for the first create in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. onCreate creates it only when it is still null, so it, and the timers built
	 * in _process_globals, outlive any single instance of this screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the instance that last paused without finishing. The next onCreate finishes it so that
     * only one copy of this screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily caches whether an activity_keypress handler exists, so subExists is looked up only on
     * the first key press. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _count_sms_send = 0;
public static String _lastsmsreply = "";
public static String _gps_location = "";
public static String _gpsdetail = "";
public static byte _menu_count = 0;
public static byte _count_timer3 = 0;
public static byte _count_timer3_main3 = 0;
public static String _send_sms = "";
/**
 * Tag for the command awaiting a reply, such as "door lock", "car on" or "online gps on". The
 * button handlers set it, _time_tick blinks a button by it, and _intercept_messagereceived chooses
 * its branch by it and clears it.
 */
public static String _sms_count = "";
public static String _sms_text = "";
/**
 * 1 while the sliding menu opened by _button5_click is showing and 0 otherwise. Buttons one to
 * four ignore clicks while it is 1.
 */
public static byte _menu_open = 0;
/**
 * Cycles through 1, 2, 3 in _time_tick to blink the button for the pending command. The handlers
 * that stop the timer reset it to 0.
 */
public static byte _tickcount = 0;
/**
 * Counts back presses for the double-press exit. The first press sets it to 1 and starts
 * _tmexit_main3, whose tick sets it back to 0 after 1.5 seconds.
 */
public static byte _exitpresscount = 0;
public static byte _send_count = 0;
public static byte _gps_online_count = 0;
/**
 * Appended after a space to every command text sent by SMS. _globals sets its value.
 */
public static String _pass_cod1 = "";
public static String _phone_ = "";
public static String _phone_number1 = "";
public static String _app_ver = "";
public static byte _count_version = 0;
public static String _statustext = "";
public static String _userdata = "";
/**
 * Used twice in _activity_create: first as the count of named devices parsed from user_data.txt,
 * then again as the index of the loop that fills the spinner.
 */
public static byte _devicecount = 0;
/**
 * One of four parallel arrays of 200 slots, filled with "" by _globals. Slot i of each holds the
 * name, number, id and model of the i-th named device.
 */
public static String[] _device_name = null;
public static String[] _device_number = null;
public static String[] _device_id = null;
public static String[] _device_model = null;
/**
 * Counts _time_tick calls since the last command or reply. At 15 ticks of 1.5 seconds, that is
 * 22.5 seconds without an answer, the user is asked whether to resend.
 */
public static int _smswaitcount = 0;
public static String _car_id1 = "";
public static String _device_name1 = "";
public static String _device_model1 = "";
public static String _select_device1 = "";
public static String _lastcommand = "";
/**
 * Each of these three timers is created once per process in _process_globals, so it keeps running
 * state across instances of this screen. Their event names are set when they are initialized.
 */
public static Timer _tmexit_main3;
/**
 * Initialized with event name "time", so its ticks call _time_tick every 1500 ms while a command
 * is pending.
 */
public static Timer _timer1_main3;
public static Timer _timer3_main3;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public stringfunctions _stringhelper = null;
public stringfunctions _gpsstringhelper = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms _phonesms = null;
/**
 * Set up in _activity_create with event prefix "intercept", so incoming texts reach
 * _intercept_messagereceived. onDestroy stops it.
 */
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _smsinterceptor = null;
public anywheresoftware.b4a.phone.Phone.PhoneCalls _phone_call = null;
public anywheresoftware.b4a.objects.IntentWrapper _browser1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public Selrorel.app.slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _menu_back = null;
/**
 * Stores the spinner's chosen index under the key "select_device" as a string. _spinner1_itemclick
 * writes it and _activity_create reads it back.
 */
public preferenceactivity.PreferenceManager _select_device = null;
/**
 * HTTP job named "read" that fetches the version text. Its result arrives in _jobdone.
 */
public httpjob _job = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Built fresh on every tap of button five. Its click events come back as _animatedmenu_click with
 * the numeric id given to each item.
 */
public animatedslidingmenu _animatedmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _menu_back1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _menu_back3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public Selrorel.app.main _main = null;
public Selrorel.app.start _start = null;
public Selrorel.app.about_us _about_us = null;
public Selrorel.app.user_pass _user_pass = null;
public Selrorel.app.remove_acount _remove_acount = null;
public Selrorel.app.datasaved _datasaved = null;
public Selrorel.app.login_start _login_start = null;
public Selrorel.app.source _source = null;
public Selrorel.app.main3 _main3 = null;
public Selrorel.app.current_control _current_control = null;
public Selrorel.app.ofline_gps2 _ofline_gps2 = null;
public Selrorel.app.over_current _over_current = null;
public Selrorel.app.tanzimat _tanzimat = null;
public Selrorel.app.tanzimat_gps2 _tanzimat_gps2 = null;
public Selrorel.app.manage_devices _manage_devices = null;
public Selrorel.app.add_device _add_device = null;
public Selrorel.app.add_device_server _add_device_server = null;
public Selrorel.app.add_device2 _add_device2 = null;
public Selrorel.app.add_member _add_member = null;
public Selrorel.app.change_pass _change_pass = null;
public Selrorel.app.charj_simcard _charj_simcard = null;
public Selrorel.app.device_select _device_select = null;
public Selrorel.app.distance _distance = null;
public Selrorel.app.dozdgir _dozdgir = null;
public Selrorel.app.first_start _first_start = null;
public Selrorel.app.forget_pass _forget_pass = null;
public Selrorel.app.gps_histori_test _gps_histori_test = null;
public Selrorel.app.gps_history _gps_history = null;
public Selrorel.app.gps_history1 _gps_history1 = null;
public Selrorel.app.gps_history2 _gps_history2 = null;
public Selrorel.app.gps_history22 _gps_history22 = null;
public Selrorel.app.hava_keshi _hava_keshi = null;
public Selrorel.app.input_sms _input_sms = null;
public Selrorel.app.loc_his_new _loc_his_new = null;
public Selrorel.app.manage2 _manage2 = null;
public Selrorel.app.motor _motor = null;
public Selrorel.app.number _number = null;
public Selrorel.app.ofline_gps _ofline_gps = null;
public Selrorel.app.omid _omid = null;
public Selrorel.app.online_gps _online_gps = null;
public Selrorel.app.online_gps_server2 _online_gps_server2 = null;
public Selrorel.app.online_gps2 _online_gps2 = null;
public Selrorel.app.online_gps3 _online_gps3 = null;
public Selrorel.app.pomp_control _pomp_control = null;
public Selrorel.app.sim_card _sim_card = null;
public Selrorel.app.sleep_setting _sleep_setting = null;
public Selrorel.app.sms_ _sms_ = null;
public Selrorel.app.smsmodule _smsmodule = null;
public Selrorel.app.speed_ _speed_ = null;
public Selrorel.app.starter _starter = null;
public Selrorel.app.tanzim _tanzim = null;
public Selrorel.app.tanzimat_gps _tanzimat_gps = null;
public Selrorel.app.test _test = null;
public Selrorel.app.tester _tester = null;
public Selrorel.app.time_havakeshi _time_havakeshi = null;
public Selrorel.app.user_pass2 _user_pass2 = null;
public Selrorel.app.portable_gps_setting _portable_gps_setting = null;
public Selrorel.app.portable_gps _portable_gps = null;
public Selrorel.app.portable_gps_map _portable_gps_map = null;
public Selrorel.app.ofline_portable _ofline_portable = null;
public Selrorel.app.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Creates the process BA only on the first launch in a process and installs the display
		// density for layout scaling. A later launch reuses it and instead finishes any older
		// instance left in previousOne.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.main2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The check also keeps the new instance
			// from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has built activityBA. Events raised
        // before then are handled as for a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, or Android throws. That is why the title
        // is removed ahead of building the layout.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the weak reference to the previous activity BA, so nothing reaches the old context
        // while the new one is not yet built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets the WaitForLayout below run afterFirstLayout again for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls the layout every 5 ms until it has a nonzero width, so that afterFirstLayout and
	 * activity_create see real view sizes. It stops at once if another pass already ran or no
	 * instance is current.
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
			// Pins the layout params to the measured size, so later layout loads work against
			// fixed dimensions and not wrap or match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a WaitForLayout posted again while activity_create runs
			// returns without doing anything.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and then runs, in order, the process globals, the screen globals,
	 * activity_create and the first activity_resume. The globals must exist before activity_create
	 * uses the views and fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.main2");
        // Publishes the new BA through a weak reference, so process-level code can reach the
        // current screen without holding it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views loaded by activity_create get ids from a fresh
        // sequence for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode is the SHELL event raised, and only on the first create, followed by
        // CREATE. The activity wrapper is then rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.main2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because _activity_create initializes timers that
        // _process_globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main2) Create " + (isFirst ? "(first time)" : "") + " **");
        // Runs _activity_create with isFirst. It may finish this activity and start another, for
        // example when user_data.txt is missing or holds "[]".
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace the current instance, so the resume steps below run only if
		// this instance is still mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later, so the menu
        // is rebuilt with the items added during create. A failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
/**
 * Gives this screen's class to StartActivity calls and to the HTTP job as its event target.
 */
public static Class<?> getObject() {
		return main2.class;
	}

	/**
	 * Collects menu items added by event code. onCreateOptionsMenu turns them into real menu
	 * entries, and the list starts out null until the first item is added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the collected items are then
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called with 1, by reflection, only for items flagged
                    // addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul, so a click raises <name>_click in the form
            // the event lookup uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick and is consumed, while every other id goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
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
       // The event is raised only when a handler exists, so screens without one pay no dispatch
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A hook that returns true consumes the key before any BA handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to run later and reported as handled at
			// once, so its result cannot decide whether the system default runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// On API 18+ the back key is handled asynchronously and always consumed here.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or back below API 18, the handler's answer decides whether the
				// key is consumed or passed to the default onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress now or from a posted message. A false result on back finishes the
	 * activity itself, because a posted run cannot return the key to the system.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, meaning no usable return value, is treated like true, and the key is
			// consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The handler returned false for back, so the screen closes, as the default back
				// action would.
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
		// Looked up once and cached, like onKeySubExist. A null or true answer consumes the key.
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
		// Replaces the stored intent, so later getIntent calls see the newest one and not the one
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run, _activity is null, so a pause that early raises no
        // event.
        if (_activity == null)
            return;
		// A pause of an instance that has already been replaced is ignored, so it cannot clear the
		// newer instance's state.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not stay attached to a paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the activity stays marked as running and mostCurrent is kept, so
        // events go on reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // Stops the SMS interceptor set up in _activity_create, so replies stop reaching handlers
        // of a destroyed screen.
        if (_smsinterceptor != null)
            _smsinterceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised through a posted message and not at once, so it runs after onResume
        	// returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Result data goes to processBA for any pending result callback. The hook sees only the
         // two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
     /**
      * Raises activity_resume later, holding the activity only weakly, so a message still queued
      * for a finished instance neither keeps it alive nor resumes it.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            main2 current = mostCurrent;
			// Skips the resume when another instance has become current, or none is, since this
			// message was posted.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
		    // Checked again after the log call, so the resume is raised only if this instance is
		    // still current.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	/**
	 * Raises the "globals" event, which runs _globals and resets this screen's views and
	 * per-instance fields before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
  @Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
      for (int i = 0;i < permissions.length;i++) {
          Object[] o;
          // A result of 0 is reported as granted (true), and any other value as denied.
          if (grantResults[i] == 0)
              o = new Object[] {permissions[i], true};
          else
              o = new Object[] {permissions[i], false};
          
          // Raises one activity_permissionresult event for each permission, with the permission
          // name and the granted flag.
          processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
          
      }
      
  }
/**
 * Delegates by reflection to initializeProcessGlobals of the package's main class. A failure is
 * rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
		try {
			// The class name is the application package plus ".main", so this depends on that
			// class existing with a public static no-argument initializeProcessGlobals.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Loads the screen, reads the device list saved in user_data.txt into the parallel arrays and the
 * spinner, restores the selected device, and starts a version check over HTTP. With no readable
 * data, or an empty list, it opens user_pass and finishes this screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Interception starts before anything else, so replies that arrive while the layout loads still
// reach _intercept_messagereceived. The third argument is the interceptor's priority.
mostCurrent._smsinterceptor.Initialize2("intercept",processBA,999);
// The views used below must exist in the "menu2" layout with matching names, or the wrappers stay
// uninitialized.
mostCurrent._activity.LoadLayout("menu2",mostCurrent.activityBA);
mostCurrent._menu_back.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"car.png");
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._menu_back.getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Prepares the 1.5-second exit timer, left disabled, that _activity_keypress enables after the
// first back press.
_tmexit_main3.Initialize(processBA,"tmexit_main3",(long)(1500));
try {
// The file holds a JSON array of device objects. If reading throws, for example because the file
// does not exist, the catch below sends the user to user_pass.
_userdata = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("027328535",_userdata,0);
// The exact text "[]" means every device was removed. A message box is shown, and the user is sent
// to user_pass before this screen closes.
if ((_userdata).equals("[]")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f\u0646\u062f"),BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u06cc\u06a9 \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
} catch (Exception e) {
// Records the exception for the event system and then takes the same exit as an empty list.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
// Without readable user data there is nothing to parse.
return "";
}
// Each element of the root array must be an object. Name, number, id and model are read from it as
// strings.
JSONParser parser = new JSONParser();
parser.Initialize(_userdata);
BA.IterableList rootList = parser.NextArray();
_devicecount = (byte)(0);
final int size = rootList.getSize();
// Only entries with a non-empty name are stored, packed at the front. For names "A", "" and "B"
// the slots become 0 = "A" and 1 = "B", and _devicecount ends at 2.
for (int n = 0; n < size; n++) {
Map devices = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) rootList.Get(n));
// A missing "name" key would make Get return null and this equals call throw, so every entry needs
// that key.
if ((devices.Get((Object)("name"))).equals((Object)("")) == false) { 
_device_name[_devicecount] = BA.ObjectToString(devices.Get((Object)("name")));
_device_number[_devicecount] = BA.ObjectToString(devices.Get((Object)("number")));
_device_id[_devicecount] = BA.ObjectToString(devices.Get((Object)("id")));
_device_model[_devicecount] = BA.ObjectToString(devices.Get((Object)("model")));
_devicecount = (byte)(_devicecount+1);
 };
 }
// _devicecount is reused as the loop index, so the device count parsed above is not kept.
_devicecount = (byte)(0);
// Scans slots 0 to 100 and adds every non-empty name to the spinner. Because names were packed,
// the spinner order matches the array index order.
while (_devicecount<=100) {
if (_device_name[_devicecount].equals("") == false) { 
mostCurrent._spinner1.Add(_device_name[_devicecount]);
 };
_devicecount = (byte)(_devicecount+1);
 }
;
// The stored value is the index written by _spinner1_itemclick, as a number string such as "2".
_select_device1 = mostCurrent._select_device.GetString("select_device");
// Parsed as a double and truncated, so "2" selects index 2. The stored value must parse as a
// number.
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(_select_device1)));
mostCurrent._label3.setText(BA.ObjectToCharSequence(source._phone_number1));
// Prepares _timer3_main3 with the event name "timer3_menu" and a 100 ms interval, without enabling
// it.
_timer3_main3.Initialize(processBA,"timer3_menu",(long)(100));
_count_version = (byte)(1);
// The job is named "read", so _jobdone takes its version-check branch. Its events go to this
// screen's class.
mostCurrent._job._initialize(processBA,"read",main2.getObject());
// Allows the version request up to 180000 ms, which is three minutes, before it fails.
mostCurrent._job._getrequest().setTimeout((int)(180000));
mostCurrent._job._poststring("https://panel.vendor.example/v.php","");
return "";
}
/**
 * Handles back with a two-step exit. It first asks for confirmation in a dialog, then requires a
 * second back press within 1.5 seconds. Other keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _res = 0;
// The buttons are shown and enabled again before the exit dialog, so the screen is usable if the
// user declines.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Msgbox2 waits for the answer. Only a positive answer is acted on, and only while a device number
// is set.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
 };
 };
// A second back press while the counter is still 1 exits. A first press sets the counter, shows a
// toast and starts the 1.5-second reset timer.
if (_exitpresscount==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_exitpresscount==0) { 
_exitpresscount = (byte)(1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
// Enabling the exit timer opens the window for the second press. Returning true keeps the back key
// from finishing the screen.
_tmexit_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Reached on back only when the counter was neither 0 nor 1, or when the exit path above did not
// end the process. It closes the menu, restores the buttons and consumes the key.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Both lifecycle handlers exist only to accept the events and do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handles a tap on a sliding-menu item. It first restores the main screen, then acts on the item
 * id given in _button5_click: 1 add member, 2 online location on or off, 3 history, 4 sleep
 * settings, 5 phone call, 6 about.
 */
public static String  _animatedmenu_click(Object _caption) throws Exception{
int _res = 0;
// The main screen is restored before any branch runs, so every item leaves _menu_open at 0 with
// the buttons, labels and spinner visible.
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte)(0);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The caption arrives as the boxed item id, so equals matches only an Integer with the same value,
// as passed to _additem.
if (_caption.equals((Object)(1))) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_member.getObject()));
 };
// Item 2 asks whether to turn online location on or off. Either answer sends an SMS only while a
// device number is set.
if (_caption.equals((Object)(2))) { 
mostCurrent._animatedmenu._closemenu();
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),"\u0641\u0639\u0627\u0644 ","","\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE && (source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),anywheresoftware.b4a.keywords.Common.False);
// Online location is turned on by the command text "I1 " followed by _pass_cod1, and turned off by
// the text sent in the other branch.
_send_sms = "I1 "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
_gps_online_count = (byte)(0);
// Only the on branch starts the 1.5-second wait timer and the progress dialog. Its reply is
// handled by the "online gps on" branch of _intercept_messagereceived.
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "online gps on";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else if (_res==DialogResponse.NEGATIVE && (source._phone_number1).equals("") == false) { 
// The off branch sends its command and sets the tag, but starts no timer, so the reply has no
// resend prompt.
_send_sms = "I2 "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),anywheresoftware.b4a.keywords.Common.False);
_sms_count = "online gps off";
 };
 };
if (_caption.equals((Object)(3))) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._gps_history1.getObject()));
 };
// Unlike the other items that open a screen, item 4 starts sleep_setting without finishing this
// one, so back returns here.
if (_caption.equals((Object)(4))) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sleep_setting.getObject()));
 };
if (_caption.equals((Object)(5))) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Item 5 places a phone call to the device number after the user confirms.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phon-logo1.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633..."),anywheresoftware.b4a.keywords.Common.False);
// Call builds the dialing intent for the number, and StartActivity launches it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phone_call.Call(source._phone_number1));
 };
 };
 };
if (_caption.equals((Object)(6))) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about_us.getObject()));
 };
return "";
}
/**
 * Sends the "S1" command after the user confirms, then waits for the reply with the blinking timer
 * and a progress dialog that cannot be cancelled.
 */
public static String  _button1_click() throws Exception{
int _res = 0;
// Ignored while the sliding menu is open, so taps cannot reach the buttons underneath it.
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Msgbox2 waits for the answer, and only a positive answer goes on. Other answers fall through to
// the final return.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
// No SMS is sent while source._phone_number1 is empty.
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),anywheresoftware.b4a.keywords.Common.True);
// The command text is the command code, a space, then _pass_cod1. It is also kept in _send_sms, so
// _time_tick can resend the same text.
_send_sms = "S1 "+_pass_cod1;
_sms_text = _send_sms;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
// Initialize is called again on each command, rebinding the timer to the "time" event at 1500 ms,
// before it is enabled.
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The "door lock" tag makes _time_tick blink button one and sends the reply to the security branch
// of _intercept_messagereceived.
_sms_count = "door lock";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
 };
return "";
}
/**
 * Same sequence as _button1_click, with command code "S2" and tag "door open", so _time_tick
 * blinks button two.
 */
public static String  _button2_click() throws Exception{
int _res = 0;
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "S2 "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "door open";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
 };
return "";
}
/**
 * Sends the "L" command after confirmation, then moves straight to the ofline_gps screen. No timer
 * or progress dialog is started, and _sms_count is left unchanged.
 */
public static String  _button3_click() throws Exception{
int _res = 0;
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f"),BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"online_gps.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f\u0631\u0648..."),anywheresoftware.b4a.keywords.Common.False);
_send_sms = "L "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
// This screen finishes before the next one starts, so back from ofline_gps does not return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofline_gps.getObject()));
return "";
 };
 };
 };
return "";
}
/**
 * Sends "OF" on the positive answer or "ON" on the negative one, each with its own tag and the
 * wait timer. The third answer sends nothing.
 */
public static String  _button4_click() throws Exception{
int _res = 0;
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The dialog has three buttons. Positive, negative and cancel each map to one outcome.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 \u0641\u0642\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u06cc \u062a\u0648\u0627\u0646 \u0622\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f"),BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062e\u0648\u062f\u0631\u0648 "),"\u062e\u0627\u0645\u0648\u0634 ","\u0644\u063a\u0648","\u0641\u0639\u0627\u0644",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "OF "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car off";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
// Reached only if the positive branch did not run, because that branch returns early.
if (_res==DialogResponse.NEGATIVE) { 
if ((source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "ON "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car on";
// Only the progress dialog for the "car on" command is created cancelable.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
 };
 };
return "";
}
/**
 * Opens the sliding menu. It marks the menu open, hides the labels and spinner, and rebuilds the
 * menu from scratch with six items whose ids are the captions _animatedmenu_click tests for.
 */
public static String  _button5_click() throws Exception{
// Set first, so buttons one to four ignore taps until a close path sets it back to 0.
_menu_open = (byte)(1);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Initializes the menu on this activity with event prefix "AnimatedMenu". The dip values are
// converted to pixels for the current density, and the bitmap argument is null.
mostCurrent._animatedmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main2.getObject(),"\u0645\u0646\u0648","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),Colors.White,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
// The last argument of each _additem is the id returned as the caption on click, here 1 to 6 in
// menu order.
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add_member1.png"),"\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0639\u0636\u0648",Colors.Black,Colors.White,(int) (1));
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"online_gps.png"),"\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646",Colors.Black,Colors.White,(int) (2));
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps_map.png"),"\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc",Colors.Black,Colors.White,(int) (3));
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save_mode.png"),"\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc",Colors.Black,Colors.White,(int) (4));
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phon-logo1.png"),"\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648",Colors.Black,Colors.White,(int) (5));
mostCurrent._animatedmenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"us.png"),"\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",Colors.Black,Colors.White,(int) (6));
// Sets the header colors, and once more passes a null bitmap.
mostCurrent._animatedmenu._setheaderstyle(Colors.RGB((int) (11),(int) (200),(int) (158)),Colors.Black,(int) (1),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
// The menu is opened only after all items and the header style are set.
mostCurrent._animatedmenu._openmenu("Casino");
return "";
}
/**
 * Opens online_gps2 and then finishes this screen. _label8_click does the same.
 */
public static String  _button6_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps2.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Finishes this screen and opens tanzimat_gps, as _label7_click does.
 */
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps.getObject()));
return "";
}
/**
 * Runs on each creation of this screen through the "globals" event. It gives mostCurrent fresh
 * view wrappers and helpers, and puts every per-screen static field back to its start value.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
// _pass_cod1 is assigned again further down. That later value is the one commands use.
_pass_cod1 = "";
_exitpresscount = (byte)(0);
_send_sms = "";
mostCurrent._stringhelper = new stringfunctions();
mostCurrent._gpsstringhelper = new stringfunctions();
_smswaitcount = (int) (0);
_phone_ = "";
mostCurrent._phonesms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._smsinterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
_lastsmsreply = "";
_sms_count = "";
mostCurrent._phone_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent._browser1 = new anywheresoftware.b4a.objects.IntentWrapper();
_gps_location = "";
_gpsdetail = "";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_menu_count = (byte)(0);
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_send_count = (byte)(0);
_gps_online_count = (byte)(0);
mostCurrent._slidemenu = new Selrorel.app.slidemenu();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_count_timer3_main3 = (byte)(0);
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_statustext = "";
_sms_text = "";
_count_sms_send = (int) (0);
_menu_open = (byte)(0);
_tickcount = (byte)(0);
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_lastcommand = "";
mostCurrent._menu_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pass_cod1 = "1111";
_userdata = "";
// Each array gets 200 slots filled with "", so the spinner loop in _activity_create can call
// equals on any slot up to 100 without meeting null.
_device_name = new String[(int) (200)];
Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
Arrays.fill(_device_model,"");
_devicecount = (byte)(0);
_phone_number1 = "";
_car_id1 = "";
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
_select_device1 = "";
_count_version = (byte)(0);
// Compared with the version text the server returns in _jobdone. A mismatch turns label9 red.
_app_ver = "2.1";
// A new job object is created here, and _activity_create initializes it.
mostCurrent._job = new httpjob();
mostCurrent._browser1 = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._animatedmenu = new animatedslidingmenu();
mostCurrent._button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_back1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._menu_back3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_count_timer3 = (byte)(0);
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Tapping image one closes the menu and restores the main screen. It performs the same resets as
 * the start of _animatedmenu_click.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte)(0);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Asks for confirmation, then opens a fixed web address in the browser through a VIEW intent.
 * _label4_click and _label5_click do the same.
 */
public static String  _imageview3_click() throws Exception{
int _res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
mostCurrent._browser1.Initialize("android.intent.action.VIEW","http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._browser1.getObject()));
 };
return "";
}
/**
 * Handles an incoming SMS. The sender is normalized and compared with the device number. On a
 * match, the waiting state is reset, fixed alert texts are shown, and the reply is interpreted by
 * the pending command in _sms_count. Texts from other senders change only _phone_.
 */
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
// Assumes the sender string starts with a three-character prefix.
_phone_ = _from;
mostCurrent._stringhelper._initialize(processBA);
// The result of this call is discarded. The length is computed again in the next statement.
mostCurrent._stringhelper._len(_phone_);
// Drop the three-character country prefix and replace it with a leading zero.
_phone_ = mostCurrent._stringhelper._right(_phone_,(long) (mostCurrent._stringhelper._len(_phone_)-3));
// The last len-3 characters are kept and a "0" is put in front. For example, "+001234567890"
// becomes "01234567890", which must then equal source._phone_number1 exactly.
_phone_ = "0"+_phone_;
// Only texts from the selected device's number are processed.
if ((_phone_).equals(source._phone_number1)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A reply of any kind stops the wait timer and clears the counters and the blink state, so no
// resend prompt follows.
_tickcount = (byte)(0);
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_smswaitcount = (int) (0);
_count_sms_send = (int) (0);
_sms_text = "";
_lastsmsreply = _body;
// These alert texts are checked before the pending-command branches. An exact, case-sensitive
// match shows its alert whatever command is pending.
if ((_lastsmsreply).equals("new location is set")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence(" \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f. \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("DISTANCE MODE OFF")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("Warning Battery Low")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if ((_lastsmsreply).equals("Warning Battery Disconnected")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 \u062c\u062f\u0627 \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if ((_lastsmsreply).equals("warning out of Speed Limit")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
if ((_lastsmsreply).equals("warning out of location")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632 \u062e\u0627\u0631\u062c \u0634\u062f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
 };
// The four command tags share one branch. The tag is cleared first, so a later reply does not
// reuse it.
if ((_sms_count).equals("door lock") || (_sms_count).equals("door open") || (_sms_count).equals("car off") || (_sms_count).equals("car on")) { 
_sms_count = "";
_lastsmsreply = _body;
if ((_lastsmsreply).equals("Security mode enabled")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("Security mode disabled")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("The Car turned on")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("The Car turned off")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
// When the device asks for confirmation, the user may send "OF" again. This restarts the timer and
// sets the tag back to "car off", so the next reply comes back to this branch.
if ((_lastsmsreply).equals("Please resend for confirmation")) { 
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
int _res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062a\u0627\u0626\u06cc\u062f \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA);
// A negative answer only shows a toast, and the tag stays cleared.
if (_res==DialogResponse.POSITIVE && (source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "OF "+_pass_cod1;
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long)(1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car off";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 }else if (_res==DialogResponse.NEGATIVE && (source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634\u06cc \u062e\u0648\u062f\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
// The online-location reply is not parsed. Any text from the device while this tag is pending
// switches to the online_gps screen.
if ((_sms_count).equals("online gps on")) { 
_lastsmsreply = _body;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
// This screen finishes before online_gps starts, and the tag is cleared after both calls.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps.getObject()));
_sms_count = "";
 };
if ((_sms_count).equals("online gps off")) { 
_lastsmsreply = _body;
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
 };
// For the "sleep" tag, a matching text shows its own message. A general message is always shown as
// well, so a known reply shows two dialogs.
if ((_sms_count).equals("sleep")) { 
_lastsmsreply = _body;
if ((_lastsmsreply).equals("Power save mode activated")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
if ((_lastsmsreply).equals("Power save mode is disabled")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""));
 };
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f"),BA.ObjectToCharSequence(""));
_sms_count = "";
 };
// A location reply is split into lines at CRLF. The first line gives the signal status.
if ((_sms_count).equals("gps")) { 
_sms_count = "";
_lastsmsreply = _body;
// Regex.Split takes the pattern first. The text "\r\n" is a regex that matches a carriage return
// followed by a line feed.
String[] _gps = Regex.Split("\\r\\n",_lastsmsreply);
// Replies split only at CRLF, so a reply with another line ending stays as one line and matches
// neither status.
if ((_gps[(int) (0)]).equals("There is no signal")) { 
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f "),BA.ObjectToCharSequence(""));
 };
// On an excellent signal the reply must hold at least three lines: the status, the location and a
// detail line that is shown as a toast.
if ((_gps[(int) (0)]).equals("The signal is excellent")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0642\u0648\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
_gps_location = _gps[(int) (1)];
_gpsdetail = _gps[(int) (2)];
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gpsdetail),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gpsstringhelper._initialize(processBA);
mostCurrent._gpsstringhelper._len(_gps_location);
// Drops the first four characters of the location line. A 12-character line keeps its last 8.
_gps_location = mostCurrent._gpsstringhelper._right(_gps_location,(long) (mostCurrent._gpsstringhelper._len(_gps_location)-4));
_gps_location = "http://"+_gps_location;
mostCurrent._browser1.Initialize("android.intent.action.VIEW",_gps_location);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._browser1.getObject()));
 };
 };
 };
// Returns false on every path, including texts from other senders.
return false;
}
/**
 * Handles the end of the version-check job. On success it shows "V:" plus the server's text in
 * label9, in red when it differs from _app_ver. On failure it shows a toast and clears
 * _count_version.
 */
public static String  _jobdone(httpjob _job1) throws Exception{
if (_job1._success) { 
// switchObjectToInt gives 0 for the name "read" and no case for any other name, so other
// successful jobs are released with no effect.
switch (BA.switchObjectToInt(_job1._jobname,"read")) {
case 0: {
String _output = _job1._getstring();
mostCurrent._label9.setText(BA.ObjectToCharSequence(("V:"+_output)));
// The comparison is exact, so the text "2.1" followed by a newline from the server would still
// count as different.
if ((_output).equals(_app_ver) == false) { 
mostCurrent._label9.setTextColor(Colors.Red);
 };
 break; }
}
;
 }else {
if ((_job1._jobname).equals("read")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),anywheresoftware.b4a.keywords.Common.True);
_count_version = (byte)(0);
 };
 };
// The job is released on every path, success or failure, after its output has been read.
_job1._release();
return "";
}
public static String  _label2_click() throws Exception{
// Acts only while the menu is open. It then performs the same close and restore steps as
// _imageview1_click.
if (_menu_open==1) { 
mostCurrent._animatedmenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte)(0);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same confirm-then-open-browser flow as _imageview3_click.
 */
public static String  _label4_click() throws Exception{
int _res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
mostCurrent._browser1.Initialize("android.intent.action.VIEW","http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._browser1.getObject()));
 };
return "";
}
/**
 * Same flow as _imageview3_click.
 */
public static String  _label5_click() throws Exception{
int _res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA);
if (_res==DialogResponse.POSITIVE) { 
mostCurrent._browser1.Initialize("android.intent.action.VIEW","http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._browser1.getObject()));
 };
return "";
}
/**
 * Finishes this screen and opens tanzimat_gps, as _button7_click does.
 */
public static String  _label7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps.getObject()));
return "";
}
/**
 * Opens online_gps2 and then finishes this screen, as _button6_click does.
 */
public static String  _label8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps2.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Increments _menu_count on each tick and shows it in label1. The fourth tick hides any progress
 * dialog and resets the count.
 */
public static String  _menu_time_main3r_tick() throws Exception{
_menu_count = (byte)(_menu_count+1);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_menu_count));
// The count is shown before this check, so label1 shows 1, 2, 3 and then 4 before the reset to 0.
if (_menu_count>3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_menu_count = (byte)(0);
 };
return "";
}
/**
 * Runs once per process. The timers it creates are static, so one timer can outlive the screen
 * instance that started it.
 */
public static String  _process_globals() throws Exception{
_tmexit_main3 = new Timer();
_timer1_main3 = new Timer();
_timer3_main3 = new Timer();
return "";
}
/**
 * Saves the chosen spinner index, then reopens the flow through the source screen, which reads the
 * selection.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// The index is stored as text, such as "3". _activity_create parses it back with
// Double.parseDouble.
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
// This screen finishes before source starts, so back does not return to the old selection.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
return "";
}
/**
 * Runs every 1500 ms while a command awaits a reply. It blinks the button for the pending tag.
 * After 15 ticks it hides the progress dialog and asks whether to send _send_sms again.
 */
public static String  _time_tick() throws Exception{
int _res = 0;
// With this reset before the increment, _tickcount runs 1, 2, 3, 1, 2, 3, and so on.
if (_tickcount>2) { 
_tickcount = (byte)(0);
 };
// On tick 1 the button is hidden and on tick 2 it is shown. Tick 3 leaves it unchanged, so each
// blink cycle lasts 4.5 seconds.
_tickcount = (byte)(_tickcount+1);
// Only the "door lock", "door open" and "car on" tags blink a button. Other tags only advance the
// resend countdown.
if ((_sms_count).equals("door lock")) { 
if (_tickcount==2) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_tickcount==1) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if ((_sms_count).equals("door open")) { 
if (_tickcount==2) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_tickcount==1) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if ((_sms_count).equals("car on")) { 
if (_tickcount==2) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_tickcount==1) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// _smswaitcount is reset by every matching reply in _intercept_messagereceived, so it counts only
// the ticks since the last send.
_smswaitcount = (int) (_smswaitcount+1);
// After 15 ticks without a reply, the progress dialog is hidden and a dialog asks whether to
// resend.
if (_smswaitcount>=15) { 
_smswaitcount = (int) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA);
// On a positive answer the same text is sent again and the progress dialog reappears. The timer
// keeps running, so the countdown starts over.
if (_res==DialogResponse.POSITIVE && (source._phone_number1).equals("") == false) { 
_smswaitcount = (int) (0);
// Resends the exact last command text, which the command handlers store in _send_sms.
mostCurrent._phonesms.Send(source._phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 }else if (_res==DialogResponse.NEGATIVE && (source._phone_number1).equals("") == false) { 
// On a negative answer the buttons are restored, the timer is stopped and the pending tag is
// cleared, so the reply branches no longer expect an answer.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tickcount = (byte)(0);
// Stopping the timer here ends both the blinking and the countdown. A new command restarts the
// timer.
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647 \u0627\u067e\u0631\u0627\u062a\u0648\u0631"));
_smswaitcount = (int) (0);
_tickcount = (byte)(0);
_sms_count = "";
return "";
 }else if (_res==DialogResponse.CANCEL) { 
// The cancel answer leads to the same restore and clear steps as the negative one. An answer with
// no branch leaves the timer running.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tickcount = (byte)(0);
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647 \u0627\u067e\u0631\u0627\u062a\u0648\u0631"));
_smswaitcount = (int) (0);
_tickcount = (byte)(0);
_sms_count = "";
 };
 };
return "";
}
/**
 * Fires 1.5 seconds after the first back press. It resets the press counter and disables itself,
 * so only a second press inside that window exits the app.
 */
public static String  _tmexit_main3_tick() throws Exception{
_exitpresscount = (byte)(0);
_tmexit_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
