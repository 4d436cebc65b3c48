/*
 * Runs the first-start screen that registers a tracking device by text message. Once the root
 * layout has a size, the process and activity contexts are built. _globals then resets the shared
 * state, and _activity_create loads the layout, starts the SMS interceptor and fills the spinner.
 * _button1_click sends a fixed command to the entered number and starts a 1.5 s timer; _time_tick
 * resends it twice and then asks whether to retry. _intercept_messagereceived waits for a reply
 * from that same number, saves the device list to user_data.txt and opens login_start, with static
 * fields carrying state between handlers and view access going through mostCurrent.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import b4a.example.shgif;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class first_start extends Activity implements B4AActivity{
    // The instance currently in front. It is set in onCreate and onResume and cleared in onPause
    // unless dontPause is set. The static event handlers below reach every view through it, so
    // they depend on it being non-null.
    public static first_start mostCurrent;
    private static boolean processGlobalsRun = false;
    // Process-wide context created by the first onCreate and reused by later instances; events and
    // hooks are raised through it.
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    // Weak reference to an instance that paused without finishing, so the next onCreate can finish
    // it and only one instance stays alive.
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    // Cached results of subExists lookups, filled on the first key event so the lookup is not
    // repeated for every key.
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
     // afterFirstLayout is reset in each onCreate and set by WaitForLayout once the layout has a
     // size. isFirst becomes false after the first activity_create and stays so for the process.
     static boolean afterFirstLayout;
     static boolean isFirst = true;

	// Both timers are created in _process_globals. _timer1_firststart drives the resend loop in
	// _time_tick, and _tmexit_firststart resets _exit_count after 1.5 s.
	public static Timer _timer1_firststart;
	public static Timer _tmexit_firststart;
	public static String _car_id1 = "";
	public static byte _count_gif = 0;
	// Counts automatic resends in the current wait: 0 for none, 1 after tick 15, 2 after tick 30.
	public static int _count_sms_send = 0;
	// Parallel arrays of 200 entries indexed by device slot; slot 0 receives the registered device
	// in _intercept_messagereceived.
	public static String[] _device_id;
	public static String[] _device_model;
	public static String _device_model1 = "";
	public static String[] _device_name;
	public static String _device_name1 = "";
	public static String[] _device_number;
	public static String _old_pass = "";
	public static String _pass_cod1 = "";
	public static String _phone_ = "";
	public static String _phone_number1 = "";
	public static String _send_sms = "";
	public static String _serial_number = "";
	// Byte-sized loop counter; the loop limit of 100 stays below the byte maximum of 127, so it
	// does not wrap.
	public static byte _device_index = (byte)0;
	public static String _user_data_json = "";
	public static int _tick_count = 0;
	public static int[] _colors2 = null;
	public static int[] _colors1 = null;
	public static byte _exit_count = (byte)0;
	// Body of the last received SMS, stored for every message whatever its sender.
	public static String _response = "";

	public Common __c = null;
	public GradientDrawable _gradient1 = null;
	public ButtonWrapper _button1 = null;
	public EditTextWrapper _edittext1 = null;
	public EditTextWrapper _edittext2 = null;
	public CanvasWrapper _canvas1 = null;
	public CanvasWrapper _canvas2 = null;
	public ButtonWrapper _button2 = null;
	public IME _ime = null;
	public GradientDrawable _gradient2 = null;
	public GradientDrawable _gradient3 = null;
	public GradientDrawable _gradient4 = null;
	public stringfunctions _sf = null;
	public Phone.PhoneSms _phone_sms = null;
	// Created in _globals and started in _activity_create with the event prefix intercept, which
	// routes messages to _intercept_messagereceived; stopped in onDestroy.
	public PhoneEvents.SMSInterceptor _sms_interceptor = null;
	public ImageViewWrapper _imageview2 = null;
	public shgif _gif = null;
	public ButtonWrapper _button5 = null;
	public ButtonWrapper _button3 = null;
	public preferenceactivity.PreferenceManager _start_pass = null;
	public preferenceactivity.PreferenceManager _auto_reset = null;
	public preferenceactivity.PreferenceManager _auto_security = null;
	public preferenceactivity.PreferenceManager _time_number = null;
	public preferenceactivity.PreferenceManager _speed_limit = null;
	public preferenceactivity.PreferenceManager _limit_number = null;
	public preferenceactivity.PreferenceManager _distance_limit = null;
	public preferenceactivity.PreferenceManager _distance_number = null;
	public SpinnerWrapper _spinner1 = null;
	public EditTextWrapper _edittext4 = null;
	public preferenceactivity.PreferenceManager _pass_cod = null;
	public preferenceactivity.PreferenceManager _select_device = null;
	public B4XViewWrapper.XUI _xui = null;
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
	public portable_gps_map _portable_gps_map = null;
	public ofline_portable _ofline_portable = null;
	public httputils2service _httputils2service = null;

     // Posted from onResume so activity_resume is raised on a later message. The weak reference
     // and the check against mostCurrent drop the event when another instance took over in
     // between.
     private static class ResumeMessage implements Runnable {
         private final WeakReference<Activity> activity;
         public ResumeMessage(Activity activity) {
             this.activity = new WeakReference<Activity>(activity);
         }
         @Override
         public void run() {
             first_start current = mostCurrent;
             if (current == null || current != activity.get())
                 return;
             processBA.setActivityPaused(false);
             BA.LogInfo("** Activity (first_start) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }

 @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		 // Only the first instance in the process builds processBA and sets the device scale.
		 // Later ones reuse it and finish an earlier paused instance that is still alive.
		 if (processBA == null) {
			 processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.first_start");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		 }
		 else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (first_start).");
				p.finish();
			}
		 }
        // The activity counts as paused from here until afterFirstLayout clears the flag after the
        // views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // The old activity context is dropped here and replaced in afterFirstLayout once the new
        // one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to startFromActivity; when that call returns true, the first layout
        // check is posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

 }
	// Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	// the measured size and calls afterFirstLayout. The afterFirstLayout flag keeps a repeated
	// post from running it twice.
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
 // Builds the activity context, then runs the process globals, the globals, activity_create and
 // activity_resume in that order. _globals has to come before _activity_create, because that
 // handler uses the interceptor and IME objects that _globals creates.
 private void afterFirstLayout() {
     if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.first_start");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's layout is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.first_start", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (first_start) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, in which case resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (first_start) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or newer, so
        // onCreateOptionsMenu runs again with the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             } 
        }
    }
	// Items are collected here and turned into real menu entries in onCreateOptionsMenu.
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick handler exists, the action bar home button is
            // enabled by reflection; failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
     // A hook returning true takes over the menu completely; without collected items no menu is
     // shown.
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
				        // The value 1 passed to setShowAsAction places the item in the action bar
				        // when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus _click, e.g. an item with event
			// "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
     // android.R.id.home is the action bar home button; other items get the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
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
    public static Class<?> getObject() {
		return first_start.class;
	}
	// Raises activity_keypress for one key. A null or true result consumes the key, and a false
	// result for the back key finishes the activity. Since _activity_keypress returns false, back
	// calls ExitApplication and then finish().
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer the back key is handled in a posted runnable and reported as
			// consumed at once. Other keys are handled synchronously and fall back to the default
			// handling when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            // A null or true result from activity_keyup consumes the key-up; false passes it to
            // the default handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that point raises no
        // event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (first_start) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (first_start) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised, but the activity is not marked
        // paused and stays mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so onCreate of a newer instance
        // can finish it later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	 public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // Stops the interceptor started in _activity_create so it no longer delivers messages for
        // this destroyed instance.
        if (_sms_interceptor != null)
            _sms_interceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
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
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 means granted. Each permission raises its own
        // activity_permissionresult with the name and a boolean.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals are run by reflection from the package's main class. Any failure,
            // including a missing class, is rethrown unchecked and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

// Loads the layout, starts the SMS interceptor with priority 999, and caps the phone field at 11
// characters and the code field at 4. The spinner entries are added in order, so positions 0 to 6
// are what _spinner1_itemclick and the stored model value refer to.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("first_start",mostCurrent.activityBA);
mostCurrent._sms_interceptor.Initialize2("intercept",processBA,(int)(999));
mostCurrent._ime.Initialize("");
mostCurrent._ime.SetLengthFilter(mostCurrent._edittext1.getObject(),(int)(11));
mostCurrent._ime.SetLengthFilter(mostCurrent._edittext2.getObject(),(int)(4));
mostCurrent._edittext1.setColor(Common.Colors.Transparent);
mostCurrent._edittext2.setColor(Common.Colors.Transparent);
mostCurrent._edittext4.setColor(Common.Colors.Transparent);
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062e\u0648\u062f\u0631\u0648");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062d\u06cc\u0648\u0627\u0646\u0627\u062a");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062c\u06cc\u0628\u06cc");
mostCurrent._spinner1.Add("\u062f\u0632\u062f\u06af\u06cc\u0631 \u0627\u0645\u0627\u06a9\u0646");
mostCurrent._spinner1.Add("\u06a9\u0646\u062a\u0631\u0644 \u067e\u0645\u067e");
mostCurrent._spinner1.Add("\u062e\u0627\u0646\u0647 \u0647\u0648\u0634\u0645\u0646\u062f");
// The exit timer gets its 1.5 s interval here but is not enabled.
_tmexit_firststart.Initialize(processBA,"tmexit_firststart",(long)(1500));
mostCurrent._xui = new B4XViewWrapper.XUI();
return "";
}
// Back calls ExitApplication, and the false return lets HandleKeyDelayed finish the activity as
// well.
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
Common.ExitApplication();
 break; }
}
;
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// The SMS goes out only when both the phone and code fields are filled, and the checks below run
// independently. For example, a filled phone and code with an empty name field both sends the
// message and shows the empty-fields toast. The code is not part of the message text; it is saved
// as the "pass" preference once the device replies.
public static String  _button1_click() throws Exception{
_phone_number1 = mostCurrent._edittext1.getText();
_pass_cod1 = mostCurrent._edittext2.getText();
_send_sms = "S2 1111";
if ((_phone_number1).equals("") == false && (_pass_cod1).equals("") == false) { 
mostCurrent._phone_sms.Send(_phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد"),Common.True);
// Each send restarts the 1.5 s timer that _time_tick uses for resends and the give-up dialog.
_timer1_firststart.Initialize(processBA,"time",(long)(1500));
_timer1_firststart.setEnabled(Common.True);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),Common.False);
 };
if (mostCurrent._edittext1.getText().equals("") || mostCurrent._edittext2.getText().equals("") || mostCurrent._edittext4.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا فیلد های خالی را پر کنید"),Common.False);
 };
if ((_phone_number1).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن را وارد کنید"),Common.False);
 };
if ((_pass_cod1).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("رمز را وارد کنید"),Common.False);
 };
return "";
}
// Finishes this screen and opens user_pass; spinner index 1 disables this button.
public static String  _button2_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(user_pass.getObject()));
return "";
}
// Runs on every activity creation through afterFirstLayout and resets all shared fields, static
// ones included, so the phone number, counters and device arrays of an earlier attempt are lost.
// The eight SetString calls below write the same fixed values each time, overwriting whatever was
// stored under those keys.
public static String  _globals() throws Exception{
mostCurrent._gradient1 = new GradientDrawable();
_colors1 = new int[(int) (2)];
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._canvas1 = new CanvasWrapper();
mostCurrent._canvas2 = new CanvasWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._ime = new IME();
_colors2 = new int[(int) (2)];
mostCurrent._gradient1 = new GradientDrawable();
mostCurrent._gradient2 = new GradientDrawable();
mostCurrent._gradient3 = new GradientDrawable();
mostCurrent._gradient4 = new GradientDrawable();
_phone_number1 = "";
_pass_cod1 = "";
_exit_count = (byte) (0);
_old_pass = "";
_serial_number = "";
_send_sms = "";
mostCurrent._sf = new stringfunctions();
_tick_count = (int) (0);
_phone_ = "";
mostCurrent._phone_sms = new Phone.PhoneSms();
mostCurrent._sms_interceptor = new PhoneEvents.SMSInterceptor();
_response = "";
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._gif = new shgif();
mostCurrent._button5 = new ButtonWrapper();
_count_gif = (byte) (0);
mostCurrent._button3 = new ButtonWrapper();
_count_sms_send = 0;
mostCurrent._start_pass = new preferenceactivity.PreferenceManager();
mostCurrent._start_pass.SetString("start_pass1","1");
mostCurrent._auto_reset = new preferenceactivity.PreferenceManager();
mostCurrent._auto_reset.SetString("auto_reset1","1");
mostCurrent._auto_security = new preferenceactivity.PreferenceManager();
mostCurrent._auto_security.SetString("auto_security1","1");
mostCurrent._time_number = new preferenceactivity.PreferenceManager();
mostCurrent._time_number.SetString("time","4");
mostCurrent._speed_limit = new preferenceactivity.PreferenceManager();
mostCurrent._speed_limit.SetString("limit","0");
mostCurrent._limit_number = new preferenceactivity.PreferenceManager();
mostCurrent._limit_number.SetString("limit_number","3");
mostCurrent._distance_limit = new preferenceactivity.PreferenceManager();
mostCurrent._distance_limit.SetString("distance_limit","0");
mostCurrent._distance_number = new preferenceactivity.PreferenceManager();
mostCurrent._distance_number.SetString("distance_number","1000");
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._edittext4 = new EditTextWrapper();
mostCurrent._pass_cod = new preferenceactivity.PreferenceManager();
_user_data_json = "";
// Each array holds 200 empty strings, so no slot reads as null.
_device_name = new String[(int) (200)];
Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
Arrays.fill(_device_model,"");
_device_index = (byte) (0);
_phone_number1 = "";
_car_id1 = "";
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
mostCurrent._xui = new B4XViewWrapper.XUI();
return "";
}
// escapes a value so it can be placed inside a JSON string literal
private static String jsonEscape(String value) {
// Backslashes are doubled first so the backslashes added for quotes are not doubled again; e.g.
// a"b\ becomes a\"b\\.
return value.replace("\\", "\\\\").replace("\"", "\\\"");
}
// Handles every incoming SMS. The sender loses its first three characters and gets a 0 prepended
// before it is compared with the number entered in _button1_click. For a 13-character sender, 10
// characters remain and the result has 11, the length the phone field allows. Other messages only
// update _phone_ and _response.
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
_phone_ = _from;
mostCurrent._sf._initialize(processBA);
mostCurrent._sf._len(_phone_);
_phone_ = mostCurrent._sf._right(_phone_,(long) (mostCurrent._sf._len(_phone_)-3));
_phone_ = "0"+_phone_;
_response = _body;
// a reply from the device confirms the registration: store the first device and go to login
if ((_phone_number1).equals("") == false && _phone_.equals(_phone_number1)) { 
Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(Common.True);
mostCurrent._button2.setEnabled(Common.True);
_count_gif = (byte) (0);
_count_sms_send = (int) (0);
Common.ToastMessageShow(BA.ObjectToCharSequence("خوش آمدید"),Common.True);
mostCurrent._pass_cod.SetString("pass",_pass_cod1);
mostCurrent._select_device.SetString("select_device","0");
{
final int step38 = 1;
final int limit38 = (int) (100);
_device_index = (byte) (1) ;
// Slots 1 to 100 are cleared so that after registration only slot 0 holds a device.
for (;_device_index <= limit38 ;_device_index = (byte) (_device_index + step38 )  ) {
_device_name[(int) (_device_index)] = "";
_device_number[(int) (_device_index)] = "";
_device_id[(int) (_device_index)] = "";
_device_model[(int) (_device_index)] = "";
 }
};
// The file is emptied first, then rewritten with the JSON array below.
File.WriteString(File.getDirInternal(),"user_data.txt","");
_device_name[(int) (0)] = mostCurrent._edittext4.getText();
_device_number[(int) (0)] = _phone_number1;
_device_id[(int) (0)] = _serial_number;
// The model is stored as the spinner position, e.g. the third entry is saved as "2".
_device_model[(int) (0)] = BA.NumberToString(mostCurrent._spinner1.getSelectedIndex());
// Builds a one-element JSON array; name and number go through jsonEscape, while id and model are
// inserted as they are.
_user_data_json = "[{\"name\":\""+jsonEscape(_device_name[(int) (0)])+"\",\"number\":\""+jsonEscape(_device_number[(int) (0)])+"\",\"id\":\""+_device_id[(int) (0)]+"\",\"model\":\""+_device_model[(int) (0)]+"\"}]";
Common.LogImpl("020578347",_user_data_json,0);
File.WriteString(File.getDirInternal(),"user_data.txt",_user_data_json);
// login_start is started before this activity finishes.
Common.StartActivity(processBA,(Object)(login_start.getObject()));
mostCurrent._activity.Finish();
// The timer is stopped and the tick count is reset only for the device's reply. The handler always
// returns false.
_timer1_firststart.setEnabled(Common.False);
_tick_count = (int) (0);
 };
return false;
}
// Creates the two timers once per process; _activity_create and _button1_click initialize them
// later.
public static String  _process_globals() throws Exception{
_tmexit_firststart = new Timer();
_timer1_firststart = new Timer();
return "";
}
// Index 0 enables button2, and index 1 disables it and shows a message; indices 2 to 6 leave the
// button as it is. The handler reads the spinner's selected index rather than the position
// argument.
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
mostCurrent._button2.setEnabled(Common.True);
 };
if (mostCurrent._spinner1.getSelectedIndex()==1) { 
mostCurrent._button2.setEnabled(Common.False);
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence(" \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u0639\u0636\u0627\u060c \u06a9\u0627\u0631\u0628\u0631 \u0627\u0635\u0644\u06cc \u0628\u0627\u06cc\u062f \u0634\u0645\u0627\u0631\u0647 \u0639\u0636\u0648 \u0631\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0639\u0636\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646\u062f."),BA.ObjectToCharSequence(""));
 };
return "";
}
// Runs every 1.5 s after a send and keeps both buttons disabled while waiting. With that interval,
// tick 15 is about 22.5 s, tick 30 about 45 s and tick 45 about 67.5 s. Raising _count_sms_send
// makes each resend happen once, since later ticks in the same band see the new count.
public static String  _time_tick() throws Exception{
mostCurrent._button1.setEnabled(Common.False);
mostCurrent._button2.setEnabled(Common.False);
_tick_count = (int) (_tick_count+1);
// resend the request after 15 and 30 ticks, give up after 45
if (_tick_count>=15) { 
if (_count_sms_send==0 && _tick_count<30) { 
_count_sms_send = (int) (1);
mostCurrent._phone_sms.Send(_phone_number1,_send_sms);
 };
if (_count_sms_send==1 && _tick_count>=30 && _tick_count<45) { 
_count_sms_send = (int) (2);
mostCurrent._phone_sms.Send(_phone_number1,_send_sms);
 };
// At tick 45 the wait ends: counters and buttons are reset, the timer stops and a blocking dialog
// asks whether to resend. Yes sends again and restarts the timer for a new wait, while No or a
// cancelled dialog leaves the timer stopped. The tick count returns to 0 in every case.
if (_tick_count>=45) { 
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(Common.True);
mostCurrent._button2.setEnabled(Common.True);
mostCurrent._imageview2.setVisible(Common.False);
_count_gif = (byte) (0);
_timer1_firststart.setEnabled(Common.False);
Common.ProgressDialogHide();
// Msgbox2 returns a number; it and the DialogResponse constants are both turned into strings for
// the comparison.
final String _ress = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("ارسال مجدد؟"),"بله ","","خیر",Common.LoadBitmap(File.getDirAssets(),"open.png").getObject(),mostCurrent.activityBA));
if ((_ress).equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) { 
mostCurrent._phone_sms.Send(_phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد"),Common.True);
_timer1_firststart.Initialize(processBA,"time",(long)(1500));
_timer1_firststart.setEnabled(Common.True);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),Common.False);
_tick_count = (int) (0);
 }else if((_ress).equals(BA.NumberToString(Common.DialogResponse.NEGATIVE))) { 
Common.ProgressDialogHide();
 };
_tick_count = (int) (0);
 };
 };
return "";
}
// Resets _exit_count and stops itself, so each enable gives a single 1.5 s window.
public static String  _tmexit_firststart_tick() throws Exception{
_exit_count = (byte) (0);
_tmexit_firststart.setEnabled(Common.False);
return "";
}
}
