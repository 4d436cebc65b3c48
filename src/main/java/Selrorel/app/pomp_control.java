/*
 * Remote-control screen that drives a pump and alarm unit by SMS. Each command button asks for
 * confirmation, texts a command plus pass code to the number held by the source module, and waits
 * for a reply. Replies arrive through an SMS interceptor started in _activity_create; a reply from
 * that number ends the wait, while _time_tick resends the command up to three times and then gives
 * up. Device names read from user_data.txt fill a spinner whose choice is kept in preferences.
 * Lifecycle callbacks reach the lowercase event methods through processBA, and _globals must run
 * before _activity_create, which uses the views and arrays it creates.
 */
package Selrorel.app;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.preferenceactivity;

import java.lang.ref.WeakReference;

/**
 * Activity that also implements B4AActivity, so the BA runtime can add menu items and raise events
 * on it; most state is static so the event methods, which are static, reach it directly or through
 * mostCurrent.
 */
public class pomp_control extends Activity implements B4AActivity{
	/**
	 * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; the static handlers reach views through it, and WaitForLayout and
	 * ResumeMessage stop when it is null.
	 */
	public static pomp_control mostCurrent;
	/**
	 * Becomes true once the first measured layout has been handled; onCreate sets it back to false
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to that event as
	 * FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate of the process and reused by
	 * later instances; every lifecycle and UI event is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance so only one stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Static timers outlive any one instance: _tmexit_main3 closes the double-press exit window
     * and _timer1_main3 drives the blinking and SMS resends while a reply is awaited.
     */
    public static Timer _tmexit_main3;
    public static Timer _timer1_main3;
    public static Timer _timer3_main3;
    /**
     * Creates the three shared timer objects; they stay uninitialized until an event method calls
     * Initialize on them with an event name and interval.
     */
    public static String  _process_globals ()
{
        _tmexit_main3 = new Timer();
        _timer1_main3 = new Timer();
        _timer3_main3 = new Timer();
        return "";
    }
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
    /**
     * Pass code appended after a space to each command SMS, for example "ON1 " plus the code;
     * _globals sets it.
     */
    public static String _pass_cod1 = "";
    /**
     * Double-press exit state: 0 means the next back press arms the window, 1 means a second press
     * within 1.5 s exits.
     */
    public static byte _exitpresscount = (byte)(0);
    /**
     * Text of the last command sent; _time_tick resends exactly this string on each retry.
     */
    public static String _send_sms = "";
    public adr.stringfunctions.stringfunctions stringHelper = null;
    public adr.stringfunctions.stringfunctions stringHelper2 = null;
    /**
     * Ticks of _timer1_main3 since the current wait began, one every 1.5 s; it returns to zero
     * only when a reply arrives from the device number or the wait gives up.
     */
    public static int _smswaitticks = 0;
    public static String _phone_ = "";
    public anywheresoftware.b4a.phone.Phone.PhoneSms phoneSms = null;
    public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor smsInterceptor = null;
    public static String _lastsmstext = "";
    /**
     * Despite its name this is a text tag for the pending command, not a number; _time_tick uses
     * it to choose which button blinks, the SMS handler uses it to show extra messages, and both
     * clear it when the wait ends.
     */
    public static String _sms_count = "";
    public anywheresoftware.b4a.phone.Phone.PhoneCalls _phone_call = null;
    public anywheresoftware.b4a.objects.IntentWrapper intentWrapper = null;
    public static String _gps_location = "";
    public static String _lastcommand = "";
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
    public static byte _menu_count = (byte)(0);
    public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public static byte _send_count = (byte)(0);
    public static byte _gps_online_count = (byte)(0);
    public slidemenu slideMenu = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    public static byte _count_timer3_main3 = (byte)(0);
    public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
    public static String _laststatus = "";
    public static String _sms_text = "";
    /**
     * Number of resends already made in the current wait, stepping 0, 1, 2 and back to 0 so each
     * retry window in _time_tick fires once.
     */
    public static int _count_sms_send = 0;
    /**
     * Side menu state: 0 closed, 1 open; _button5_click steps it, and any handler that closes the
     * menu sets it back to 0.
     */
    public static byte _menu_open = (byte)(0);
    /**
     * Blink cycle position, stepping 1, 2, 3 on each tick of _timer1_main3.
     */
    public static byte _blinkphase = (byte)(0);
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
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper ppBitmap = null;
    public static String _temptext = "";
    public static String _userdata = "";
    /**
     * Four parallel arrays indexed by device slot: the same index in each holds one device's name,
     * number, id and model.
     */
    public static String[] _device_name;
    public static String[] _device_number;
    public static String[] _device_id;
    public static String[] _device_model;
    /**
     * Holds the number of devices during parsing in _activity_create, then is reused there as a
     * scan index, so afterwards it does not hold the device count.
     */
    public static byte _devicecount = (byte)(0);
    public static String _phone_number1 = "";
    public static String _car_id1 = "";
    public static String _device_name1 = "";
    public static String _device_model1 = "";
    /**
     * Preference store holding the spinner index under the key select_device, written by
     * _spinner1_itemclick and read back in _activity_create.
     */
    public preferenceactivity.PreferenceManager _select_device = null;
    public static String _select_device1 = "";
    public static byte _count_version = (byte)(0);
    public static String _app_ver = "";
    public httpjob httpJob = null;
    public B4XViewWrapper.XUI xui = null;
    public animatedslidingmenu slidingMenu = null;
    public anywheresoftware.b4a.objects.ButtonWrapper button8 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper button10 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper button11 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper button12 = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap1 = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
    public static byte _count_timer3 = (byte)(0);
    /**
     * Preference store whose start_pass1 key is set to "0" on every create.
     */
    public preferenceactivity.PreferenceManager _start_pass = null;
    public static byte _start_pass_count = (byte)(0);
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
 * Delegates to the initializeProcessGlobals method of the package's main class by reflection, so
 * process globals are set up in one place; any reflection failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
                throw new RuntimeException(e);
    }
}

/**
 * Builds the process dispatcher on first use, finishes a stale instance otherwise, installs an
 * empty BALayout and waits for it to be measured before any activity event is raised.
 */
@Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so this branch runs once per process; later creates only need to
		// finish the instance remembered in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.pomp_control");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pomp_control).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume, so
        // events are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView; Android rejects feature
		// requests after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity dispatcher so nothing targets it until
        // afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; WaitForLayout
        // then repeats itself until the view has a size.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once;
	 * it stops early if layout was already handled or no instance is current.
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
			// Pins the layout parameters to the measured size so later layouts loaded into it keep
			// that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of activity creation, run once the root layout has a size: creates the activity
	 * dispatcher, raises globals, activity_create and activity_resume in that order, and then
	 * refreshes the options menu.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity dispatcher is tied to this instance's layout and parented to processBA; the
		// shared process dispatcher keeps only a weak reference so a finished instance can be
		// collected.
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.pomp_control");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity, so views loaded by LoadLayout get fresh
        // ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode extra SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.pomp_control", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then instance globals, must exist before activity_create runs, because
        // _activity_create uses the SMS interceptor, views and arrays that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pomp_control) Create " + (isFirst ? "(first time)" : "") + " **");
        // The create event carries isFirst, which turns false right after, so only the first
        // create of the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left another instance current, resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pomp_control) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection on API 11 and above so that menu items
        // added during create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added during create; the list is built lazily and read by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Adds each collected item to the system menu, with its icon and, on API 11 and above,
	 * action-bar placement when requested; returns false when no item was ever added so no menu is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
			// Event names are lowercased with the runtime's locale so the click reaches the
			// matching lowercase handler, for example an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Items with this fixed id raise activity_actionbarhomeclick and count as handled; all other
  * items get the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The prepare hook runs on each menu display, and true is returned so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop are only forwarded to hooks; they raise no activity event.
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
	 * Raises <eventName>_click from the UI thread with the item title as sender, and reports every
	 * click as handled.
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
     * Returns this activity class; _button5_click passes it to the sliding menu as its event
     * target.
     */
    public static Class<?> getObject() {
		return pomp_control.class;
	}
    /**
     * Caches whether the key handlers exist so subExists runs once per instance; null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Routes key presses to hooks first, then to activity_keypress when that handler exists;
	 * without a handler the default key handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above a back press is handled on a later pass of the message loop;
            // true is returned at once, and the handler's result later decides whether finish() is
            // called.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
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
	 * Runs activity_keypress either directly or, for a deferred back press, from the handler
	 * queue; kc carries the key code into run().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true means the handler consumed the key; false on back finishes the
		 * activity, and false on any other key lets the default handling run.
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
    /**
     * Same as onKeyDown for key releases, without the back-key deferral; a null or true result
     * from activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	 * setIntent makes later getIntent calls return the newest intent, not the one the activity was
	 * started with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed taken from isFinishing, then marks the process paused
     * unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so no pause event is raised for
        // a screen that never saw create.
        if (_activity == null)
            return;
		// Only the current instance reports a pause; an older instance being replaced stays
		// silent.
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event so they do not outlive the paused
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pomp_control) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pomp_control) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the stale-instance reference and stops the SMS interceptor, so reply texts stop
	 * reaching this screen's handler after it is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        if (smsInterceptor != null)
            smsInterceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current and, once creation has completed, posts a resume message; during
     * the first create afterFirstLayout raises resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();    
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume; it holds the activity weakly and raises activity_resume only if that same
      * instance is still current when the message runs, so a resume queued for an instance
      * replaced in the meantime is dropped.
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
            BA.LogInfo("** Activity (pomp_control) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results are handed to processBA first, then to hooks, which receive only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and rebuilds every per-instance field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with a granted flag; a grant result of
     * 0 is Android's granted value, any other is treated as denied.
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
 * Starts the SMS interceptor, loads the layout, redirects to user_pass when the device file is
 * unreadable or holds an empty list, then fills the device arrays and spinner and restores the
 * saved spinner selection.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _data = null;
int _i = 0;
// The interceptor raises intercept_messagereceived for incoming texts; the last argument is the
// receiver priority passed to the library.
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,(int)(999));
// LoadLayout binds the views of the pomp_control layout to the wrapper fields created in _globals.
mostCurrent._activity.LoadLayout("pomp_control",mostCurrent.activityBA);
mostCurrent._spinner1.setTextSize((float) (13));
mostCurrent.ppBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PP.png");
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent.ppBitmap.getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// start_pass1 is overwritten with "0" on every create, not only the first.
mostCurrent._start_pass.SetString("start_pass1","0");
// The exit timer gets a 1.5 s interval but is only enabled by the back-key handler.
_tmexit_main3.Initialize(processBA,"tmexit_main3",(long) (1500));
try {
// A missing or unreadable file throws and falls into the catch below, which sends the user to
// user_pass just as an empty list does.
_userdata = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("039845913",_userdata,(int) (0));
// An empty JSON array in the file means every device was removed: the user is sent to user_pass.
if (_userdata.equals("[]")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("همه دستگاها حذف شدند"),BA.ObjectToCharSequence("باید یک حساب جدید ایجاد کنید"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
// Finish does not return from this method, so the sub returns after the redirect.
mostCurrent._activity.Finish();
return "";
 };
 } 
       catch (Exception e20) {
			// The exception is recorded on processBA before the redirect, so it stays available
			// after this method returns.
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
// The file must hold a JSON array of objects; NextArray reads it as a list of maps, one per
// device.
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_userdata);
_m = new anywheresoftware.b4a.objects.collections.Map();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.setObject((java.util.List)(_parser.NextArray().getObject()));
// Entries with an empty name are skipped without leaving a gap, for example names A, empty, B fill
// slot 0 with A and slot 1 with B and leave the count at 2.
_devicecount = (byte) (0);
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step21 = 1;
final int limit21 = (int) (_data.getSize()-1);
_i = (int) (0) ;
// Loops from 0 to size minus 1 with step 1; for an empty list the limit is -1 and the body never
// runs.
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21)) ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get(_i)));
// Only the name decides whether an entry is kept; number, id and model are copied as text from the
// same entry.
if ((_m.Get((Object)("name"))).equals((Object)("")) == false) { 
_device_name[_devicecount] = BA.ObjectToString(_m.Get((Object)("name")));
_device_number[_devicecount] = BA.ObjectToString(_m.Get((Object)("number")));
_device_id[_devicecount] = BA.ObjectToString(_m.Get((Object)("id")));
_device_model[_devicecount] = BA.ObjectToString(_m.Get((Object)("model")));
_devicecount = (byte) (_devicecount+1);
 };
 }
};
// The count is reused as a scan index over slots 0 to 100, adding each non-empty name to the
// spinner in slot order; it ends at 101 rather than at the device count.
_devicecount = (byte) (0);
while (_devicecount<101) {
// Slots left unset hold "" because _globals filled the arrays, so this equals check never meets a
// null slot.
if ((_device_name[_devicecount]).equals((Object)("")) == false) { 
mostCurrent._spinner1.Add(_device_name[_devicecount]);
 };
_devicecount = (byte) (_devicecount+1);
 }
;
// The saved index is stored as text, for example "2", which parseDouble turns into 2.0 and then
// spinner index 2; a non-numeric value makes parseDouble throw.
_select_device1 = mostCurrent._select_device.GetString("select_device");
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(_select_device1)));
// The 100 ms timer is initialized here with the event name timer3_menu but is not enabled here.
_timer3_main3.Initialize(processBA,"timer3_menu",(long) (100));
return "";
}
/**
 * Back key handler: asks for confirmation, exits when confirmed and a device number is known,
 * otherwise applies the double-press rule; returning true keeps the activity open, while false on
 * back makes HandleKeyDelayed call finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt maps the back key code to case 0; every other key falls through to the checks
// after the switch.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
int _answer = 0;
// Msgbox2 waits for the user's answer before returning; POSITIVE means the first button was
// chosen.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("خروج "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The exit only happens when the source module holds a device number; with an empty number the
// confirmation has no effect.
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
 }else {
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
 }else {
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
// First back press sets the count to 1, shows a toast and starts the 1.5 s timer; a second press
// before _tmexit_main3_tick resets the count exits the application.
if (_exitpresscount==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_exitpresscount==0) { 
_exitpresscount = (byte) (1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج کلید بازگشت را مجددا فشار دهید"),anywheresoftware.b4a.keywords.Common.False);
_tmexit_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Returning true after arming the window keeps the activity from being finished on the first
// press.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
}
;
// Reached on back only when the press was not consumed above; closes the side menu, restores the
// main buttons and consumes the key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Pause and resume events arrive here and do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handles a side-menu item: first closes the menu and restores the main view, then acts on the
 * item id, which matches the numbers passed to _additem in _button5_click.
 */
public static String  _animatedmenu_click(Object _id) throws Exception{
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Resetting the menu flag means the next press of button5 opens a newly built menu.
_menu_open = (byte) (0);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // add member
if (_id.equals((Object)(1))) { 
mostCurrent.slidingMenu._closemenu();
// Items 1 and 7 finish this screen before starting the next; items 2 to 5 start their screen and
// leave this one on the stack.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_member.getObject()));
 };
 // pump settings
if (_id.equals((Object)(2))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._current_control.getObject()));
 };
 // manage devices
if (_id.equals((Object)(3))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._manage_devices.getObject()));
 };
 // add device
if (_id.equals((Object)(4))) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_device.getObject()));
 };
 // delete account
if (_id.equals((Object)(5))) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass2.getObject()));
 };
 // reset the device by SMS
if (_id.equals((Object)(6))) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("ریست کردن دستگاه(راه اندازی مجدد دستگاه) "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phon-logo1.png").getObject()),mostCurrent.activityBA);
// Item 6 works like the command buttons: on confirmation with a known device number it texts reset
// without the pass code and starts the 1.5 s retry timer.
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد"),anywheresoftware.b4a.keywords.Common.False);
_send_sms = "reset";
_sms_text = "reset";
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The door lock tag makes _time_tick blink button1 while the reset reply is awaited.
_sms_count = "door lock";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
 }else {
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
 };
 // about us
if (_id.equals((Object)(7))) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about_us.getObject()));
 };
return "";
}
/**
 * Asks to switch the pump on; on confirmation with a known device number it texts "ON1 " plus the
 * pass code, starts the wait and shows a progress dialog that the user cannot cancel.
 */
public static String  _button1_click() throws Exception{
// Command buttons respond only while the side menu is closed.
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("روشن کردن پمپ "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_1.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
// The command is kept in _send_sms so _time_tick can resend the same text if no reply arrives.
_send_sms = "ON1 "+_pass_cod1;
_sms_text = _send_sms;
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
// The timer raises the time event, handled by _time_tick, every 1.5 s until a reply or the give-up
// step disables it.
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "ON";
// The dialog stays until intercept_messagereceived gets a reply from the device number or
// _time_tick gives up.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
return "";
}
/**
 * Same flow as _button1_click for switching the pump off, sending "OF " plus the pass code and
 * tagging the wait OFF; no button blinks for this tag.
 */
public static String  _button2_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("خاموش کردن پمپ"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off-pomp.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "OF "+_pass_cod1;
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "OFF";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
return "";
}
/**
 * Same flow for disabling the alarm, sending "S2 " plus the pass code and tagging the wait S2.
 */
public static String  _button3_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("دزدگیر غیر فعال شود؟"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "S2 "+_pass_cod1;
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "S2";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
return "";
}
/**
 * Same flow for enabling the alarm, sending "S1 " plus the pass code and tagging the wait S1.
 */
public static String  _button4_click() throws Exception{
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("دزدگیر فعال شود؟ "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "S1 "+_pass_cod1;
_sms_text = _send_sms;
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
_timer1_main3.Initialize(processBA,"time",(long) (1500));
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "S1";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
 };
return "";
}
/**
 * Toggles the side menu: the first press builds and opens it, the second closes it and sets the
 * flag back to 0.
 */
public static String  _button5_click() throws Exception{
_menu_open = (byte) (_menu_open+1);
if (_menu_open==1) { 
// The menu is built again on every opening, attached to this activity with the AnimatedMenu event
// prefix, a white background and sizes of 50 and 255 dip.
mostCurrent.slidingMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,pomp_control.getObject(),"منو","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.Colors.White,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add_member1.png"),"اضافه کردن عضو",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pump.png"),"تنظیمات پمپ",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (2));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manage_setting.png"),"\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0633\u062a\u06af\u0627\u0647\u0627",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (3));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add-device.png"),"اضافه کردن دستگاه",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (4));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dellete_account.png"),"حذف حساب",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.png"),"راه اندازی مجدد دستگاه",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (6));
mostCurrent.slidingMenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"us.png"),"درباره ما",anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (7));
mostCurrent.slidingMenu._setheaderstyle(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (200),(int) (158)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent.slidingMenu._openmenu("Casino");
 };
// A value of 2 can only follow an open menu; it closes the menu and sets the flag back to 0.
if (_menu_open==2) { 
_menu_open = (byte) (0);
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte) (0);
 };
return "";
}
/**
 * Opens the online_gps3 screen and finishes this one; _label8_click does the same.
 */
public static String  _button6_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps3.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Finishes this screen and opens tanzimat_gps2; _label7_click does the same.
 */
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps2.getObject()));
return "";
}
/**
 * Rebuilds every per-instance field for a new activity instance; it runs from initializeGlobals
 * before activity_create, and the views created here are bound to the layout by LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pass_cod1 = "";
_exitpresscount = (byte) (0);
mostCurrent._send_sms = "";
mostCurrent.stringHelper = new adr.stringfunctions.stringfunctions();
mostCurrent.stringHelper2 = new adr.stringfunctions.stringfunctions();
_smswaitticks = (int) (0);
mostCurrent._phone_ = "";
mostCurrent.phoneSms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent.smsInterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
mostCurrent._lastsmstext = "";
mostCurrent._sms_count = "";
mostCurrent._phone_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent.intentWrapper = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._gps_location = "";
mostCurrent._lastcommand = "";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_menu_count = (byte) (0);
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_send_count = (byte) (0);
_gps_online_count = (byte) (0);
mostCurrent.slideMenu = new slidemenu();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_count_timer3_main3 = (byte) (0);
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._laststatus = "";
mostCurrent._sms_text = "";
_count_sms_send = (int) (0);
_menu_open = (byte) (0);
_blinkphase = (byte) (0);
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
mostCurrent._temptext = "";
mostCurrent.ppBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// This second assignment replaces the empty value set above, so commands carry this pass code.
mostCurrent._pass_cod1 = "1111";
mostCurrent._userdata = "";
// The device arrays get 200 slots filled with "", so the empty-name checks in _activity_create can
// read any slot.
mostCurrent._device_name = new String[(int) (200)];
java.util.Arrays.fill(mostCurrent._device_name,"");
mostCurrent._device_number = new String[(int) (200)];
java.util.Arrays.fill(mostCurrent._device_number,"");
mostCurrent._device_id = new String[(int) (200)];
java.util.Arrays.fill(mostCurrent._device_id,"");
mostCurrent._device_model = new String[(int) (200)];
java.util.Arrays.fill(mostCurrent._device_model,"");
_devicecount = (byte) (0);
mostCurrent._phone_number1 = "";
mostCurrent._car_id1 = "";
mostCurrent._device_name1 = "";
mostCurrent._device_model1 = "";
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
mostCurrent._select_device1 = "";
_count_version = (byte) (0);
// The expected app version that _jobdone compares with the version text it downloads.
mostCurrent._app_ver = "2.1";
mostCurrent.httpJob = new httpjob();
mostCurrent.intentWrapper = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent.xui = new B4XViewWrapper.XUI();
mostCurrent.slidingMenu = new animatedslidingmenu();
mostCurrent.button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
_count_timer3 = (byte) (0);
mostCurrent._start_pass = new preferenceactivity.PreferenceManager();
_start_pass_count = (byte) (0);
return "";
}
/**
 * Tapping the image restores the main screen: closes the menu, shows the buttons, spinner and
 * labels, and resets the menu flag.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte) (0);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Closes the side menu and restores the main image, but only while the menu is open.
 */
public static String  _imageview3_click() throws Exception{
if (_menu_open==1) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte) (0);
 };
return "";
}
/**
 * Handles every incoming text: normalizes the sender's number, and if it matches the device number
 * ends the pending wait, restores the buttons and shows a status message chosen from the exact
 * reply text.
 */
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
mostCurrent._phone_ = _from;
mostCurrent.stringHelper._initialize(processBA);
mostCurrent.stringHelper._len(mostCurrent._phone_);
 // drop the first three characters (country prefix) and put a leading 0
mostCurrent._phone_ = mostCurrent.stringHelper._right(mostCurrent._phone_,(long) (mostCurrent.stringHelper._len(mostCurrent._phone_)-3));
mostCurrent._phone_ = "0"+mostCurrent._phone_;
// Comparison is with the number held by the source module; texts from any other sender change
// nothing here.
if ((mostCurrent._phone_).equals(mostCurrent._source._phone_number1)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_blinkphase = (byte) (0);
// Stopping the timer and zeroing the tick and resend counters ends the retry cycle, so _time_tick
// will not resend after a reply.
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_smswaitticks = (int) (0);
_count_sms_send = (int) (0);
_sms_text = "";
mostCurrent._lastsmstext = _body;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_body),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lastsmstext = _body;
// Reply texts are matched exactly, including case and surrounding symbols; any other text is only
// shown as a toast.
if (mostCurrent._lastsmstext.equals("***POMP ON***")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("پمپ روشن شد"),BA.ObjectToCharSequence(""));
 };
if (mostCurrent._lastsmstext.equals("---POMP OFF---")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("پمپ خاموش شد"),BA.ObjectToCharSequence(""));
 };
if (mostCurrent._lastsmstext.equals("The Car turned on")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("پمپ فعال شد"),BA.ObjectToCharSequence(""));
 };
if (mostCurrent._lastsmstext.equals("The Car turned off")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("پمپ خاموش شد"),BA.ObjectToCharSequence(""));
 };
if (mostCurrent._lastsmstext.equals("Security mode enabled")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("دزدگیر فعال شد"),BA.ObjectToCharSequence(""));
 };
if (mostCurrent._lastsmstext.equals("Security mode disabled")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("دزدگیر غیر فعال شد"),BA.ObjectToCharSequence(""));
 };
// The pending-command tag, not the reply text, decides these two extra messages; the tag is then
// cleared.
if ((mostCurrent._sms_count).equals("uc")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("میزان جریان کشی پمپ به صورت  پیامک دریافت شد"),BA.ObjectToCharSequence(""));
 };
if ((mostCurrent._sms_count).equals("auto current")) { 
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("تنظیم اتوماتیک جریان هوا کشی لطفا صبر کنید و آب ورودی به پمپ را متصل نمایید"),BA.ObjectToCharSequence(""));
 };
_sms_count = "";
 };
 // the message is not consumed, other receivers still get it
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Completes HTTP jobs: for a successful job named read it shows the downloaded version in label9
 * and turns it red when it differs from _app_ver; for a failed read it shows a toast and resets
 * _count_version.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _version = "";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Only the read job is handled; successful jobs with any other name are only released.
switch (BA.switchObjectToInt(_job._jobname,"read")) {
case 0: {
_version = _job._getstring();
mostCurrent._label9.setText(BA.ObjectToCharSequence("V:"+_version));
// Equality is exact string comparison, so a version text with extra whitespace also turns the
// label red.
if ((_version.equals(_app_ver)==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else 
{ if (_version.equals(_app_ver)) { 
 };
 };
 break; }
}
;
 }else {
if (_job._jobname.equals((Object)("read"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مشکل در برقراری ارتباط با اینترنت"),anywheresoftware.b4a.keywords.Common.True);
_count_version = (byte) (0);
 };
 };
// The job is released on every path, success or failure.
_job._release();
return "";
}
/**
 * Tapping label2 closes the side menu when it is open, like _imageview3_click.
 */
public static String  _label2_click() throws Exception{
if (_menu_open==1) { 
mostCurrent.slidingMenu._closemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte) (0);
 };
return "";
}
public static String  _label4_click() throws Exception{
return "";
}
public static String  _label5_click() throws Exception{
return "";
}
public static String  _label7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps2.getObject()));
return "";
}
public static String  _label8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps3.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Counts ticks in label1 and, after the fourth tick, hides any progress dialog and starts counting
 * from zero again.
 */
public static String  _menu_time_main3r_tick() throws Exception{
_menu_count = (byte) (_menu_count+1);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_menu_count));
if (_menu_count>3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_menu_count = (byte) (0);
 };
return "";
}
/**
 * Saves the chosen index as text under select_device, then finishes this screen and opens the
 * source screen; _activity_create reads the index back to restore the selection.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
return "";
}
/**
 * Runs every 1.5 s while a command waits for its reply: blinks the button for the pending tag,
 * resends the command at set tick counts and gives up after 51 ticks.
 */
public static String  _time_tick() throws Exception{
// The phase runs 1, 2, 3, 1 and so on; phase 1 hides the button, phase 2 shows it and phase 3
// leaves it as is, so each blink cycle lasts 4.5 s.
if (_blinkphase>2) { 
_blinkphase = (byte) (0);
 };
_blinkphase = (byte) (_blinkphase+1);
// Only the door lock, door open and car on tags blink a button; the command buttons' ON, OFF, S1
// and S2 tags do not.
if (_sms_count.equals("door lock")) { 
if (_blinkphase==2) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_blinkphase==1) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_sms_count.equals("door open")) { 
if (_blinkphase==2) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_blinkphase==1) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_sms_count.equals("car on")) { 
if (_blinkphase==2) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_blinkphase==1) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
// At 1.5 s per tick, tick 15 is 22.5 s, tick 27 is 40.5 s, tick 39 is 58.5 s and tick 51 is 76.5 s
// after the wait began.
_smswaitticks = (int) (_smswaitticks+1);
 // resend the command while no reply has arrived, then give up
if (_smswaitticks>=15 && _smswaitticks<27 && _count_sms_send==0) { 
// Trace: at tick 15 the counter is 0, so the first resend goes out and it becomes 1; tick 27 sends
// the second and sets 2; tick 39 sends the third and sets 0, which no later window accepts because
// the 0 window ends at tick 26.
_count_sms_send = (int) (1);
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
 };
if (_smswaitticks>=27 && _smswaitticks<39 && _count_sms_send==1) { 
_count_sms_send = (int) (2);
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
 };
if (_smswaitticks>=39 && _smswaitticks<51 && _count_sms_send==2) { 
_count_sms_send = (int) (0);
mostCurrent.phoneSms.Send(mostCurrent._source._phone_number1,_send_sms);
 };
// With no reply after 51 ticks the wait ends: the dialog is hidden, buttons restored, the timer
// stopped, a network error shown and all counters and the tag cleared.
if (_smswaitticks>=51) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_blinkphase = (byte) (0);
_timer1_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("لطفا دوباره تلاش کنید"),BA.ObjectToCharSequence("مشکل در شبکه اپراتور"));
_smswaitticks = (int) (0);
_blinkphase = (byte) (0);
_sms_count = "";
 };
return "";
}
/**
 * Closes the double-press exit window 1.5 s after the first back press by resetting the count, and
 * disables itself so it fires only once per press.
 */
public static String  _tmexit_main3_tick() throws Exception{
_exitpresscount = (byte) (0);
_tmexit_main3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
