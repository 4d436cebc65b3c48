/*
 * Settings screen for an SMS-driven portable GPS tracker. The power-saving and internet toggles,
 * the standby spinner and the reset actions each send a short text command to _phone_number1. Each
 * send shows a progress dialog, starts _timer1_tanzimat2 and tags the pending command in
 * _sms_count; most sends also lock the toggle buttons. _intercept_messagereceived matches the
 * sender, applies the reply to preferences, images and labels, and stops the wait. _time_tick
 * gives up after 25 ticks and either resends or restores the saved state, while the start-password
 * toggle only writes a preference. The rest is the B4A lifecycle, which defers activity_create
 * until the first layout and forwards Android callbacks as named events.
 */
package Selrorel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.shgif;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity run by the B4A runtime. Callbacks below raise events by name, such as
 * activity_create, activity_resume or button3_click, and those names reach the static
 * underscore-prefixed methods further down. View wrappers and preference managers belong to the
 * current instance and are rebuilt by _globals on each creation. The static counters and strings
 * are shared by every instance and are also reset there.
 */
public class portable_gps_setting extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every handler reads views and helpers through it, so a handler that
	 * runs while it is null throws NullPointerException.
	 */
	public static portable_gps_setting mostCurrent;
	/**
	 * Becomes true once the root layout reports a non-zero width; after that WaitForLayout stops
	 * rescheduling itself. onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance. It is created on the first onCreate and used to
	 * raise events, run hooks and check which handlers exist.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Last instance that paused without finishing. A later onCreate finishes it so that only one
     * copy of this screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress, looked up on the first key press only;
     * null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   public Common __c = null;
/**
 * 1 while the start password toggle is on and 0 while it is off. It is loaded from the start_pass1
 * preference in _activity_create and flipped by _button6_click after a confirmed change.
 */
public static byte _start_pass_count = (byte)0;
/**
 * Holds 1 or 0 to mirror the power_saving preference and the button3 image. _button3_click
 * branches on it to decide which way the toggle goes, and replies and timeouts reset it to match
 * the preference.
 */
public static byte _auto_security_count = (byte)0;
public static byte _auto_reset_count = (byte)0;
public static String _time_auto_security = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _time_number = null;
public static String _time_number1 = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _speed_limit = null;
public static String _speed_limit1 = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _limit_number = null;
public static String _limit_number1 = "";
public static byte _speed_limit_count = (byte)0;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _distance_limit = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _distance_number = null;
public static String _distance_number1 = "";
public static byte _distance_limit_count = (byte)0;
/**
 * Reset to 0 whenever a reply arrives or a timeout is declined.
 */
public static byte _count_gif = (byte)0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
/**
 * Number of timer ticks since the current command was sent. _time_tick gives up at 25, and a
 * matching reply or a resend resets it to 0, so the byte never climbs past 25.
 */
public static byte _tickcount = (byte)0;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _phone_number = null;
public static String _phone_number1 = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pass_cod = null;
public static String _pass_cod1 = "";
public static String _phone_number2 = "";
public static String _pass_cod2 = "";
/**
 * Text of the last command sent to the device. _time_tick resends exactly this string when the
 * user chooses to retry after a timeout.
 */
public static String _send_sms = "";
public static String _distance_send = "";
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public static String _phone_ = "";
/**
 * Receives incoming SMS and raises intercept_messagereceived. It is started with priority 999 in
 * create and on every resume, and stopped on pause.
 */
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor smsInterceptor = null;
public shgif gifPlayer = null;
public adr.stringfunctions.stringfunctions stringTools = null;
public adr.stringfunctions.stringfunctions stringTools2 = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms phoneSms = null;
/**
 * Set to 1 when a resend is made after a timeout, and back to 0 when a reply arrives or the user
 * declines to resend.
 */
public static int _count_sms_send = 0;
/**
 * Tag of the command still waiting for a reply: p1, p2, w, internet on, internet off or reset, or
 * empty when none is pending. _time_tick reads it after a timeout to pick which control to restore
 * from its saved preference.
 */
public static String _sms_count = "";
/**
 * Reply timer, set up at each send with event prefix time and a 1500 ms interval, so every tick
 * runs _time_tick. It is disabled by a matching reply or a timeout.
 */
public static anywheresoftware.b4a.objects.Timer _timer1_tanzimat2 = null;
public static anywheresoftware.b4a.objects.Timer _tmexit_tanzimat2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper toggleButton = null;
public static byte _on_count1 = (byte)0;
public static byte _on_count2 = (byte)0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable bitmapDrawable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
/**
 * Body of the last SMS from the device number, compared exactly against the known reply texts.
 */
public static String _lastreply = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _start_pass = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _auto_security = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _auto_reset = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _internet_online = null;
/**
 * Holds 1 or 0 to mirror the internet_online preference and the button5 image. _button5_click
 * branches on it, and timeouts on the internet tags reset it from the preference.
 */
public static byte _intenet_online1 = (byte)0;
/**
 * Holds the power_saving key as "1" or "0"; _activity_create writes "1" when it is empty.
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _power_saving = null;
/**
 * Holds the standby key as the spinner index in text form, for example "3" for the fourth entry.
 * It defaults to "1" on the first open.
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager standbyPrefs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview12 = null;
/**
 * Handlers reach other screens through these fields: they call getObject() to start an activity
 * and read the static sourceRef._phone_number1.
 */
public Selrorel.app.main mainRef = null;
public Selrorel.app.start startRef = null;
public Selrorel.app.about_us _about_us = null;
public Selrorel.app.user_pass _user_pass = null;
public Selrorel.app.remove_acount _remove_acount = null;
public Selrorel.app.datasaved datasavedRef = null;
public Selrorel.app.login_start _login_start = null;
public Selrorel.app.source sourceRef = null;
public Selrorel.app.main3 main3Ref = null;
public Selrorel.app.current_control _current_control = null;
public Selrorel.app.ofline_gps2 _ofline_gps2 = null;
public Selrorel.app.over_current _over_current = null;
public Selrorel.app.tanzimat tanzimatRef = null;
public Selrorel.app.tanzimat_gps2 _tanzimat_gps2 = null;
public Selrorel.app.manage_devices _manage_devices = null;
public Selrorel.app.add_device _add_device = null;
public Selrorel.app.add_device_server _add_device_server = null;
public Selrorel.app.add_device2 _add_device2 = null;
public Selrorel.app.add_member _add_member = null;
public Selrorel.app.change_pass _change_pass = null;
public Selrorel.app.charj_simcard _charj_simcard = null;
public Selrorel.app.device_select _device_select = null;
public Selrorel.app.distance distanceRef = null;
public Selrorel.app.dozdgir dozdgirRef = null;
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
public Selrorel.app.main2 main2Ref = null;
public Selrorel.app.manage2 manage2Ref = null;
public Selrorel.app.motor motorRef = null;
public Selrorel.app.number numberRef = null;
public Selrorel.app.ofline_gps _ofline_gps = null;
public Selrorel.app.omid omidRef = null;
public Selrorel.app.online_gps _online_gps = null;
public Selrorel.app.online_gps_server2 _online_gps_server2 = null;
public Selrorel.app.online_gps2 _online_gps2 = null;
public Selrorel.app.online_gps3 _online_gps3 = null;
public Selrorel.app.pomp_control _pomp_control = null;
public Selrorel.app.sim_card _sim_card = null;
public Selrorel.app.sleep_setting _sleep_setting = null;
public Selrorel.app.sms_ _sms_ = null;
public Selrorel.app.smsmodule smsModuleRef = null;
public Selrorel.app.speed_ _speed_ = null;
public Selrorel.app.starter starterRef = null;
public Selrorel.app.tanzim tanzimRef = null;
public Selrorel.app.tanzimat_gps _tanzimat_gps = null;
public Selrorel.app.test testRef = null;
public Selrorel.app.tester testerRef = null;
public Selrorel.app.time_havakeshi _time_havakeshi = null;
public Selrorel.app.user_pass2 _user_pass2 = null;
public Selrorel.app.portable_gps _portable_gps = null;
public Selrorel.app.portable_gps_map _portable_gps_map = null;
public Selrorel.app.ofline_portable _ofline_portable = null;
public Selrorel.app.httputils2service httpUtilsService2 = null;

/**
 * Runs on every creation. The first call in the process builds processBA and registers the handler
 * methods. Later calls instead finish a previous instance that paused without finishing. The
 * layout size is still unknown here, so activity_create waits for WaitForLayout.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.portable_gps_setting");
			// Registers this class's handler methods so that events can be raised on them by name.
			processBA.loadHtSubs(this.getClass());
	        // The display density is recorded once per process and used to scale layouts.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// previousOne holds a weak reference, so the earlier instance may already have been
			// collected; it is finished only if it still exists and is not this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (portable_gps_setting).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before setContentView, so the title bar is removed
		// first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the activity BA of an earlier instance; afterFirstLayout installs a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs again for this new instance.
		afterFirstLayout = false;
        // WaitForLayout is posted 5 ms later only when startFromActivity returns true. Otherwise
        // wl has been handed to StarterHelper and is not posted from here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured height and
	 * width into the layout params and calls afterFirstLayout exactly once. It stops quietly if
	 * the layout already ran or no instance is current.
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
	 * Second half of creation, run once the size is known. Order: build the activity BA, run the
	 * process globals, then _globals, then activity_create, then activity_resume. _activity_create
	 * uses the views and preference managers that _globals creates. mostCurrent is checked again
	 * because a newer instance can take over while an event runs.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.portable_gps_setting");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE events hand the activity to the
        // runtime before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.portable_gps_setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals of this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (portable_gps_setting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances report FirstTime as false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (portable_gps_setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is reached by reflection, and any
        // failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before onCreateOptionsMenu builds the menu. The list is created lazily, so it
	 * stays null while no item has been added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when an activity_actionbarhomeclick handler
	 * exists. A hook that returns true takes over the menu. Otherwise each collected item is added
	 * with its icon and, from API 11, shown in the bar when addToBar is set; value 1 is
	 * SHOW_AS_ACTION_IF_ROOM. With no items it returns false and no menu is shown.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		for (B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with BA.cul, and the listener adds _click, so an item
			// named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown, after giving the hook a chance to change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks; the screen events come from onResume and onPause.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are raised only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;  
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules start this activity by class, as this file does through getObject() on
     * other screens.
     */
    public static Class<?> getObject() {
		return portable_gps_setting.class;
	}
    /**
     * A hook may consume the key first. With an activity_keypress handler, Back on API 18 and
     * later is posted to run later and reported as handled at once. Other keys run the handler
     * directly and reach the default handling only when it returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	
    }
	/**
	 * Runs activity_keypress either posted (Back) or inline (other keys).
	 */
	private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false for Back finishes the activity, and
			// false for other keys returns false.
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
     * Same pattern as onKeyDown for activity_keyup, with no Back special case and no posting.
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
	 * Stores the new intent so that later getIntent() calls see it, then forwards it to any hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
		/**
		 * Does nothing before afterFirstLayout has run (_activity is still null) or when another
		 * instance is current. It dismisses open message boxes and raises activity_pause with
		 * whether the user is finishing. Unless dontPause is set, it marks the activity paused and
		 * clears mostCurrent. An instance that pauses without finishing is kept in previousOne so
		 * the next onCreate can finish it.
		 */
		@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (portable_gps_setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (portable_gps_setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so that no later onCreate tries to finish an instance that is already
	 * gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and lets any hook react.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets onResume return first; ResumeMessage then drops the event if another
        	// instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference so that a queued resume does not keep a closed activity alive, and
     * raises activity_resume only if that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (portable_gps_setting) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 /**
	  * Passes the result to processBA first and then to the onactivityresult hook, which receives
	  * only the two codes.
	  */
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	/**
	 * Raising globals runs _globals, which creates this instance's views, preference managers and
	 * helpers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission. A grant result of 0,
 * PERMISSION_GRANTED, is passed as true, so a granted camera permission arrives as (name, true).
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any exception there is
 * wrapped in a RuntimeException and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}

/**
 * Loads the layout, starts intercepting SMS and fills spinner1 with nine durations. Their indexes
 * 0 to 8 match the minute table in _spinner1_itemclick. Empty standby and power_saving preferences
 * are first set to "1" with a toast, and then each toggle is drawn from its preference. A value
 * other than "1" or "0" leaves a toggle's image, label and flag as _globals and the layout set
 * them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("portable_gps_setting",mostCurrent.activityBA);
// This timer gets event prefix tmexit_tanzimat2 and a 1500 ms interval but is not enabled here; a
// B4A Timer ticks only while enabled.
_tmexit_tanzimat2.Initialize(processBA,"tmexit_tanzimat2",(long)(1500));
// Priority 999 asks Android to deliver SMS broadcasts to this receiver ahead of lower-priority
// ones.
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
mostCurrent._spinner1.Add("5 دقیقه");
mostCurrent._spinner1.Add("10 دقیقه");
mostCurrent._spinner1.Add("30 دقیقه");
mostCurrent._spinner1.Add("1 ساعت");
mostCurrent._spinner1.Add("2 ساعت");
mostCurrent._spinner1.Add("3 ساعت");
mostCurrent._spinner1.Add("4 ساعت");
mostCurrent._spinner1.Add("5 ساعت");
mostCurrent._spinner1.Add("1 روز");
// On the first run the standby index defaults to 1, the second entry.
if ((mostCurrent.standbyPrefs.GetString("standby")).equals("")) { 
mostCurrent.standbyPrefs.SetString("standby","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات استند بای ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
 };
// The stored index is text, so it is parsed as a double and cast: "3" selects the fourth entry. A
// non-numeric value would throw NumberFormatException and stop creation.
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(mostCurrent.standbyPrefs.GetString("standby"))));
if ((mostCurrent._power_saving.GetString("power_saving")).equals("")) { 
mostCurrent._power_saving.SetString("power_saving","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات حالت انرژی ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
 };
// "1" shows the on image and sets _auto_security_count to 1; "0" shows the off image and sets it
// to 0.
if ((mostCurrent._power_saving.GetString("power_saving")).equals("1")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_auto_security_count = (byte)(1);
mostCurrent._label16.setText(BA.ObjectToCharSequence("فعال"));
 };
if ((mostCurrent._power_saving.GetString("power_saving")).equals("0")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_auto_security_count = (byte)(0);
mostCurrent._label16.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
// internet_online gets no default, so on a first run neither branch matches and _intenet_online1
// stays 0 from _globals.
if ((mostCurrent._internet_online.GetString("internet_online")).equals("1")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_intenet_online1 = (byte)(1);
mostCurrent._label17.setText(BA.ObjectToCharSequence("فعال"));
 };
if ((mostCurrent._internet_online.GetString("internet_online")).equals("0")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_intenet_online1 = (byte)(0);
mostCurrent._label17.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
// start_pass1 also has no default; with an empty value _start_pass_count stays 0, so the first
// button6 press offers to enable it.
if ((mostCurrent._start_pass.GetString("start_pass1")).equals("1")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button6.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_start_pass_count = (byte)(1);
mostCurrent._label2.setText(BA.ObjectToCharSequence("فعال"));
 };
if ((mostCurrent._start_pass.GetString("start_pass1")).equals("0")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button6.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_start_pass_count = (byte)(0);
mostCurrent._label2.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
// Separator line across the screen
mostCurrent.canvas.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// Positions are percentages of the current activity size. On a 1080 by 1920 pixel screen the line
// runs from x 108 to x 972 at y 1056, one dip thick.
mostCurrent.canvas.DrawLine(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Raised for every key, not only back. For back it opens the sourceRef activity and finishes this
 * one. Because it returns False, HandleKeyDelayed also calls finish() for back, while other keys
 * fall through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyEvent.KEYCODE_BACK) {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.sourceRef.getObject()));
mostCurrent._activity.Finish();
}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops receiving SMS while the screen is not in front, so replies that arrive then are not
 * handled here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent.smsInterceptor.StopListening();
return "";
}
/**
 * Restarts listening on every resume, including the first one right after _activity_create has
 * already started it.
 */
public static String  _activity_resume() throws Exception{
mostCurrent.smsInterceptor.StopListening();
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,999);
return "";
}
/**
 * Toggles power saving over SMS. The image and label switch at once to the new state before the
 * confirmation dialog. Yes sends P0 to turn it off or P10 to turn it on, locks buttons 3, 5 and 6,
 * starts the reply timer and tags the wait p2 or p1. No restores the previous look.
 * _auto_security_count changes on Yes, but the power_saving preference is written only when the
 * device's reply arrives.
 */
public static String  _button3_click() throws Exception{
if ((_auto_security_count==1)) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label16.setText(BA.ObjectToCharSequence("غیر فعال"));
String _input = "";
// Msgbox2 waits until a button is pressed; its int result is turned into text and compared with
// DialogResponse values converted the same way.
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("در صورت غیر فعال کردن حالت ذخیره انرژی مصرف باتری زیاد شده و مکان یابی به صورت دائم روشن می شود"),BA.ObjectToCharSequence("غیر فعال کردن حالت ذخیره انرژی "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
_auto_security_count = (byte)(0);
mostCurrent._send_sms = "P0";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Each send initializes the timer again, so the first tick comes about 1.5 seconds after the SMS.
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// If no reply comes, p2 tells _time_tick to redraw this toggle from the saved power_saving value.
mostCurrent._sms_count = "p2";
mostCurrent._label16.setText(BA.ObjectToCharSequence("غیر فعال"));
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label16.setText(BA.ObjectToCharSequence("فعال"));
 };
 }else {
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label16.setText(BA.ObjectToCharSequence("فعال"));
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با فعال کردن حالت ذخیره انرژی مصرف شارژ باتری بسیار کمتر شده و حالت مکان یابی با تنظیمات کاربر کنترل می شود"),BA.ObjectToCharSequence(" فعال کردن حالت حالت ذخیره انرژی "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
_auto_security_count = (byte)(1);
mostCurrent._send_sms = "P10";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sms_count = "p1";
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label16.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
 };
return "";
}
/**
 * Same pattern for the internet mode. When _intenet_online1 is 1, Yes sends I2 1111 and sets the
 * flag to 0 at once. Otherwise label11 is shown first, and Yes sends I3 1111 and sets the flag to
 * 1. Both paths tag the wait and start the reply timer, but unlike button3 they leave the buttons
 * enabled. No redraws the toggle as it was.
 */
public static String  _button5_click() throws Exception{
if ((_intenet_online1==1)) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label17.setText(BA.ObjectToCharSequence("خاموش"));
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اینترنت دستگاه به صورت اتوماتیک هر نیم ساعت روشن می شود"),BA.ObjectToCharSequence(" اینترنت دائمی خاموش و حالت اتوماتیک روشن"),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
mostCurrent._send_sms = "I2 1111";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sms_count = "internet on";
_intenet_online1 = (byte)(0);
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label17.setText(BA.ObjectToCharSequence("همیشه روشن"));
 };
 }else {
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label17.setText(BA.ObjectToCharSequence("همیشه روشن"));
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("در صورت فعال کردن این حالت مصرف اینترنت دستگاه زیاد می شود و شارژ بیشتری مصرف می کند"),BA.ObjectToCharSequence("اینترنت همیشه روشن"),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
_intenet_online1 = (byte)(1);
mostCurrent._send_sms = "I3 1111";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sms_count = "internet off";
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._label17.setText(BA.ObjectToCharSequence("خاموش"));
 };
 };
return "";
}
/**
 * Start password toggle handled locally, with no SMS. After Yes it writes start_pass1 as "0" or
 * "1", flips _start_pass_count and redraws button6 and label2. No leaves everything unchanged.
 */
public static String  _button6_click() throws Exception{
if ((_start_pass_count==1)) { 
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("غیر فعال کردن رمز ورود نرم افزار "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button6.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_start_pass_count = (byte)(0);
mostCurrent._start_pass.SetString("start_pass1","0");
mostCurrent._label2.setText(BA.ObjectToCharSequence("غیر فعال"));
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
 };
 }else {
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("فعال کردن رمز ورود نرم افزار "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button6.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_start_pass_count = (byte)(1);
mostCurrent._start_pass.SetString("start_pass1","1");
mostCurrent._label2.setText(BA.ObjectToCharSequence("فعال"));
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
 };
 };
return "";
}
/**
 * Finishes this screen and opens the portable_gps_map screen; _label6_click does the same.
 */
public static String  _button8_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._portable_gps_map.getObject()));
return "";
}
/**
 * Runs on each creation before activity_create. It builds fresh wrappers, preference managers and
 * helpers for mostCurrent and resets the byte counters and strings. _phone_number1 is copied from
 * sourceRef here, so a number changed there later is seen only after this screen is created again.
 */
public static String  _globals() throws Exception{
mostCurrent._time_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._time_number1 = "";
// Read right after the manager is built, so it holds whatever the time key contained at creation.
mostCurrent._time_number1 = mostCurrent._time_number.GetString("time");
mostCurrent._speed_limit = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._speed_limit1 = "";
mostCurrent._speed_limit1 = mostCurrent._speed_limit.GetString("limit");
mostCurrent._limit_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._limit_number1 = "";
mostCurrent._limit_number1 = mostCurrent._limit_number.GetString("limit_number");
_speed_limit_count = (byte)(0);
mostCurrent._distance_limit = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._distance_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._distance_number1 = "";
_distance_limit_count = (byte)(0);
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phone_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._pass_cod = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._phone_number1 = "";
mostCurrent._pass_cod1 = "";
mostCurrent._pass_cod2 = "";
mostCurrent._phone_number2 = "";
mostCurrent._phone_number1 = mostCurrent.sourceRef._phone_number1;
mostCurrent._pass_cod1 = "1111";
mostCurrent._distance_send = "";
mostCurrent._send_sms = "";
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.smsInterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
_count_gif = (byte)(0);
mostCurrent.gifPlayer = new b4a.example.shgif();
_tickcount = (byte)(0);
mostCurrent._phone_ = "";
mostCurrent.stringTools = new adr.stringfunctions.stringfunctions();
mostCurrent.stringTools2 = new adr.stringfunctions.stringfunctions();
mostCurrent.phoneSms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
_count_sms_send = (int) (0);
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.toggleButton = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_on_count1 = (byte)(0);
_on_count2 = (byte)(0);
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.bitmapDrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lastreply = "";
mostCurrent._start_pass = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_start_pass_count = (byte)(0);
mostCurrent._auto_security = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_auto_security_count = (byte)(0);
mostCurrent._auto_reset = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_auto_reset_count = (byte)(0);
mostCurrent.canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._time_auto_security = "";
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sms_count = "";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internet_online = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_intenet_online1 = (byte)(0);
mostCurrent._power_saving = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent.standbyPrefs = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._imageview11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Shows the standby help text; _label14_click shows the same message.
 */
public static String  _imageview11_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تنظیم مدت زمانی که دستگاه در حالت استندبای می باشد، با انتخاب هر کدام از گزینه ها دستگاه در مدت زمان تعیین شده به حالت خواب رفته تا مصرف شارژ باتری کمتر شود.در حالت استند بای دستگاه ماژول جی پی اس را خاموش کرده و تا مدت زمان تعیین شده مکان یابی خاموش می شود "),BA.ObjectToCharSequence("راهنما"),mostCurrent.activityBA);
return "";
}
/**
 * Asks to reset the device. On Yes, and only when sourceRef holds a number, it sends reset, starts
 * the reply timer and shows the progress dialog. The check reads sourceRef._phone_number1, while
 * the SMS goes to the copy taken in _globals. _label15_click does the same.
 */
public static String  _imageview12_click() throws Exception{
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("ریست کردن دستگاه(راه اندازی مجدد دستگاه) "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reset-gps.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
if (((mostCurrent.sourceRef._phone_number1).equals("") == false)) { 
mostCurrent._send_sms = "reset";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// reset matches none of the restore cases in _time_tick, so a timeout on it only unlocks the
// buttons.
mostCurrent._sms_count = "reset";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
 };
return "";
}
/**
 * Runs for every SMS the interceptor catches, including messages from senders other than the
 * tracker. Only a sender that matches _phone_number1 after normalisation unlocks the buttons and
 * updates settings. The timer stop and tick reset also run only for that sender.
 */
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
// The raw sender is stored and then overwritten by its normalised form before the comparison.
mostCurrent._phone_ = _from;
// Drop the 3-character country prefix and add a leading zero to match the stored number
mostCurrent.stringTools._initialize(processBA);
mostCurrent.stringTools._len(mostCurrent._phone_);
// The length passed is 3 less than what _len returns for the sender, and a "0" is then prefixed.
// The result must equal _phone_number1 character for character, or the reply is ignored.
mostCurrent._phone_ = mostCurrent.stringTools._right(mostCurrent._phone_,(long) (mostCurrent.stringTools._len(mostCurrent._phone_)-3));
// For example, a sender of +12345678901 has 12 characters, so the right 9 are kept (345678901) and
// the result is 0345678901.
mostCurrent._phone_ = "0"+mostCurrent._phone_;
if (((mostCurrent._phone_).equals(mostCurrent._phone_number1))) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Any message from the device ends the wait, including one whose text matches none of the checks
// below; such a reply unlocks the buttons and closes the dialog but changes no setting.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_count_sms_send = (int) (0);
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lastreply = _body;
// Reply texts are compared exactly, in English or Persian where both exist; any other wording or
// an extra space means no match.
if ((_lastreply).equals("Internet and online location disabled") || (_lastreply).equals("اینترنت و مکان یابی آنلاین خاموش شد")) { 
mostCurrent._internet_online.SetString("internet_online","0");
_intenet_online1 = (byte)(0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت و مکان یابی آنلاین خاموش شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._sms_count = "";
 };
// The always-on reply stores "1" and sets _intenet_online1 to 1, so the next button5 press offers
// to switch it off.
if ((_lastreply).equals("Internet and online location enabled always") || (_lastreply).equals("اینترنت و مکان یابی آنلاین به صورت دائم فعال شد")) { 
mostCurrent._sms_count = "";
_intenet_online1 = (byte)(1);
mostCurrent._internet_online.SetString("internet_online","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اینترنت و مکان یابی آنلاین دائما روشن شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
 };
// The power-saving replies write power_saving, which _activity_create reads on the next open, and
// set _auto_security_count so the next button3 press goes the other way.
if ((_lastreply).equals("حالت ذخیره انرژی غیر فعال شد")) { 
mostCurrent._power_saving.SetString("power_saving","0");
_auto_security_count = (byte)(0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حالت ذخیره انرژی غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
mostCurrent._sms_count = "";
 };
if ((_lastreply).equals("حالت ذخیره انرژی فعال شد")) { 
mostCurrent._sms_count = "";
mostCurrent._power_saving.SetString("power_saving","1");
_auto_security_count = (byte)(1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حالت ذخیره انرژی فعال شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
 };
// The spinner index is saved, not the minutes, so a confirmed 30-minute choice stores "2".
if ((_lastreply).equals("تنظیمات استندبای ذخیره شد")) { 
mostCurrent._sms_count = "";
mostCurrent.standbyPrefs.SetString("standby",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات استندبای ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte)(0);
_tickcount = (byte)(0);
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tickcount = (byte)(0);
 };
// Returns false in every case, so the interceptor does not consume the message.
return false;
}
/**
 * Shows the power-saving help text.
 */
public static String  _label1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("یرای کاهش مصرف باتری این حالت باید فعال باشد.در صورت فعال بودن این حالت، دستگاه بعد از دریافت سیگنال ماهواره ای، به حالت استندبای رفته و مکان یابی را تا زمان تعیین شده خاموش میکند "),BA.ObjectToCharSequence("راهنما"),mostCurrent.activityBA);
return "";
}
/**
 * Opens manage_devices without finishing this screen; the label12, label13 and label4 handlers
 * open their screens the same way.
 */
public static String  _label10_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._manage_devices.getObject()));
return "";
}
/**
 * Shows the internet mode help text.
 */
public static String  _label11_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("دستگاه به صورت اتومات هر نیم ساعت به اینترنت متصل شده و سپس خاموش می شود، در صورت فعال کردن این حالت اینترنت دائما روشن بوده و هرگز خاموش نمی شود "),BA.ObjectToCharSequence("راهنما"),mostCurrent.activityBA);
return "";
}
public static String  _label12_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._change_pass.getObject()));
return "";
}
public static String  _label13_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass2.getObject()));
return "";
}
public static String  _label14_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تنظیم مدت زمانی که دستگاه در حالت استندبای می باشد، با انتخاب هر کدام از گزینه ها دستگاه در مدت زمان تعیین شده به حالت خواب رفته تا مصرف شارژ باتری کمتر شود.در حالت استند بای دستگاه ماژول جی پی اس را خاموش کرده و تا مدت زمان تعیین شده مکان یابی خاموش می شود "),BA.ObjectToCharSequence("راهنما"),mostCurrent.activityBA);
return "";
}
public static String  _label15_click() throws Exception{
String _input = "";
_input = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("ریست کردن دستگاه(راه اندازی مجدد دستگاه) "),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reset-gps.png").getObject(),mostCurrent.activityBA));
if (((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)))) { 
if (((mostCurrent.sourceRef._phone_number1).equals("") == false)) { 
mostCurrent._send_sms = "reset";
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sms_count = "reset";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else if((_input).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
 };
return "";
}
public static String  _label4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_device.getObject()));
return "";
}
public static String  _label6_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._portable_gps_map.getObject()));
return "";
}
/**
 * Runs once per process. Both timers are shared by every instance and get their event names and
 * intervals only when a handler initializes them.
 */
public static String  _process_globals() throws Exception{
_timer1_tanzimat2 = new anywheresoftware.b4a.objects.Timer();
_tmexit_tanzimat2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Asks whether to send the selected standby duration. Yes with a stored device number maps the
 * index to minutes, sends P plus the minutes, locks buttons 3, 5 and 6, starts the reply timer and
 * tags the wait w. No puts the spinner back to the saved index. The preference changes only when
 * the device confirms.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _response = 0;
int _selected = mostCurrent._spinner1.getSelectedIndex();
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("تنظیم زمانی که دستگاه در حالت استندبای می باشد"),BA.ObjectToCharSequence("ارسال شود؟"),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject(),mostCurrent.activityBA);
if ((_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
// With no number in sourceRef nothing is sent, and the spinner keeps the new selection while the
// preference stays unchanged.
if (((mostCurrent.sourceRef._phone_number1).equals("") == false)) { 
// Standby duration in minutes for the selected spinner entry
int _time_int = 0;
// Index 4, for example, gives 120, and the command becomes P120.
if ((mostCurrent._spinner1.getSelectedIndex()==0)) { 
_time_int = (int) (5);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==1)) { 
_time_int = (int) (10);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==2)) { 
_time_int = (int) (30);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==3)) { 
_time_int = (int) (60);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==4)) { 
_time_int = (int) (120);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==5)) { 
_time_int = (int) (180);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==6)) { 
_time_int = (int) (240);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==7)) { 
_time_int = (int) (300);
 };
if ((mostCurrent._spinner1.getSelectedIndex()==8)) { 
_time_int = (int) (1440);
 };
// The last entry, index 8, gives P1440, a full day in minutes.
mostCurrent._send_sms = "P"+BA.NumberToString(_time_int);
mostCurrent.phoneSms.Send(_phone_number1,mostCurrent._send_sms);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1_tanzimat2.Initialize(processBA,"time",(long)(1500));
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sms_count = "w";
 };
 }else if((_response)==(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) { 
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(mostCurrent.standbyPrefs.GetString("standby"))));
 };
return "";
}
/**
 * Runs every 1500 ms while a reply is pending. At the 25th tick, about 37.5 seconds after the
 * send, it stops the timer, hides the dialog and asks whether to resend. Yes resends _send_sms and
 * restarts the count. No unlocks the buttons and restores the control named by _sms_count from its
 * saved preference.
 */
public static String  _time_tick() throws Exception{
int _response = 0;
// Give up waiting for the device reply after 25 ticks
_tickcount = (byte)(_tickcount+1);
// The limit is checked with >= so that a count already past 25 also ends the wait.
if ((_tickcount>=25)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مشکل در شبکه"),anywheresoftware.b4a.keywords.Common.True);
_response = 0;
// The timer is already off, so no further tick can open a second dialog while this one waits.
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("مجدد ارسال شود "),BA.ObjectToCharSequence("مشکل در شبکه"),"بله ","","خیر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tazimatt.png").getObject(),mostCurrent.activityBA);
if ((_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
_count_sms_send = (int) (1);
// Resends the last command unchanged; _sms_count keeps its tag, so a later timeout restores the
// same control.
mostCurrent.phoneSms.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),anywheresoftware.b4a.keywords.Common.False);
_tickcount = (byte)(0);
_timer1_tanzimat2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 }else if((_response)==(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) { 
_count_sms_send = (int) (0);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte)(0);
// p1 and p2 both come from button3: the toggle and label16 are redrawn from power_saving. label4
// is shown for "1", and for "0" spinner1 and label4 are hidden.
if ((mostCurrent._sms_count).equals("p1") || (mostCurrent._sms_count).equals("p2")) { 
if ((mostCurrent._power_saving.GetString("power_saving")).equals("1")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_auto_security_count = (byte)(1);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label16.setText(BA.ObjectToCharSequence("فعال"));
 };
if ((mostCurrent._power_saving.GetString("power_saving")).equals("0")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_auto_security_count = (byte)(0);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label16.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
 };
// For w, spinner1 returns to the saved standby index, dropping the unconfirmed selection.
if ((mostCurrent._sms_count).equals("w")) { 
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(mostCurrent.standbyPrefs.GetString("standby"))));
 };
// Both internet tags redraw button5 and label17 from internet_online and reset _intenet_online1 to
// match, undoing the flag change made when the command was sent.
if ((mostCurrent._sms_count).equals("internet off") || (mostCurrent._sms_count).equals("internet on")) { 
if ((mostCurrent._internet_online.GetString("internet_online")).equals("1")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_intenet_online1 = (byte)(1);
mostCurrent._label17.setText(BA.ObjectToCharSequence("فعال"));
 };
if ((mostCurrent._internet_online.GetString("internet_online")).equals("0")) { 
mostCurrent.bitmapDrawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off_button.png").getObject());
mostCurrent._button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.bitmapDrawable.getObject()));
_intenet_online1 = (byte)(0);
mostCurrent._label17.setText(BA.ObjectToCharSequence("غیر فعال"));
 };
 };
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Clearing the count and the tag leaves no wait pending, so the next send starts counting from
// zero.
_tickcount = (byte)(0);
mostCurrent._sms_count = "";
 };
 };
return "";
}
}
