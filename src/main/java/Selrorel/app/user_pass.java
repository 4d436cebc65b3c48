/*
 * Runs one Android screen where the user enters a code, a name and a phone number, confirms in a
 * dialog, and has an SMS built from those values sent to that number. An SMS interceptor then
 * waits for a message from the same number. The Android lifecycle methods forward into a shared BA
 * object, which raises named events such as "activity_create", "globals", "time" and "intercept";
 * these reach the static underscore methods further down. Those methods share state through static
 * fields and through mostCurrent, so they only work once an instance has finished its first
 * layout. On a matching reply the entered data is saved to preferences and to user_data.txt, and
 * login_start is started; a 1.4-second timer resends the SMS and finally asks the user.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.preferenceactivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class user_pass extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler below reads it, so those handlers assume it is non-null while they run.
	 */
	public static user_pass mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. It stops further polling and is
	 * reset to false by each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance; all events
	 * are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations instead finish an older instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.user_pass");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the weak reference has been cleared or points at this same
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_pass).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to run before setContentView; calling it after the
        // content is set throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the link to any earlier activity BA, so nothing reaches an old layout before
        // afterFirstLayout sets a new link.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted 5 ms later, and only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs afterFirstLayout exactly once. It
	 * returns early if that already happened or if no instance is current.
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
            // Copies the measured pixel size into the layout params, so the layout keeps the size
            // it had at its first measurement.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds the activity BA, runs process globals and then activity globals, raises
     * activity_create with isFirst, and then raises activity_resume. It bails out if another
     * instance is current, both on entry and again after activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.user_pass");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE hands over the
        // runtime objects before the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.user_pass", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both run before activity_create,
        // because _activity_create uses the timers and wrappers they allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_pass) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume step belongs to
		// that instance and is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_pass) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later; any failure
        // is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only collected here; they become real menu entries when onCreateOptionsMenu next
	 * runs.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used, and failures are only printed.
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
		for (final B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; the listener appends "_click" when it
			// raises the event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) { 
        // The home button is consumed here and raised as activity_actionbarhomeclick; any other
        // item goes to the default handling.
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
        // Returns true whatever the hook does, so the menu is always allowed to show.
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
       // The focus event is raised only when its sub exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return user_pass.class;
	}
    /**
     * These cache whether the activity_keypress and activity_keyup subs exist. They are filled on
     * the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled on a later handler pass and is consumed
			// here at once; the real decision, including finish, is made in runDirectly.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity, and any other false falls through to default handling.
		 * Because _activity_keypress below calls ExitApplication for back and returns false,
		 * finish() also runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same rule as key press: a null or true result consumes the key. There is no
			// finish on false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the first layout has not completed, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (user_pass) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_pass) Pause event (activity is not paused). **");
        // isFinishing tells whether the activity is being closed, and it is passed to
        // activity_pause as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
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
        // Stops the SMS interceptor started in _activity_create, so no intercept events arrive
        // after the screen is destroyed.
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
        	// The resume event is raised on a later handler pass rather than inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause or replacement in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            user_pass current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (user_pass) Resume **");
				if (current != mostCurrent)
                    return;
				processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to the BA first; the hook then receives the request and result codes,
		// but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals below and allocates fresh per-activity objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing its name with whether
        // grantResults at the same index equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (Boolean)(grantResults[i] == PackageManager.PERMISSION_GRANTED)};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
		
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reset to 0 by _globals and by each tmexit tick.
 */
public static byte  _exittimeoutflag = (byte)0;
public static String  _pass_cod1 = "";
public static String  _serial_number = "";
public static String  _phone_number1 = "";
public static String  _phone_ = "";
public static String  _old_pass = "";
public static String  _send_sms = "";
/**
 * Counts the automatic resends in the current round, from 0 to 2. It keeps each resend window in
 * _time_tick from sending twice.
 */
public static int  _count_sms_send = 0;
public static byte  _count_gif = (byte)0;
/**
 * Holds the JSON text that is written to user_data.txt after a matching reply.
 */
public static String  _userdatajson = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientbackground2 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientbackground3 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientbackground4 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientbackground5 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientbackground6 = null;
/**
 * Two-element colour arrays allocated by _globals.
 */
public static int[] _gradientcolorsb;
public static int[] _gradientcolorsa;
public static int[] _gradientcolorsc;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * A 1.8-second timer whose tick resets _exittimeoutflag and then disables the timer.
 */
public static Timer _tmexit = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public Selrorel.app.httputils2service _httputilsservice = null;
public stringfunctions _stringfunctions = null;
/**
 * Raises "time" every 1.4 seconds while a reply is awaited; _tickcount counts its ticks.
 */
public static Timer _resendtimer = null;
public static int _tickcount = 0;
public static String _formattedphone = "";
public anywheresoftware.b4a.phone.Phone.PhoneSms _phonesms = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _smsinterceptor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public b4a.example.shgif _gif2 = null;
public static String _pendingtext = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public preferenceactivity.PreferenceManager _pass_cod = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Four parallel arrays of 200 entries, where index i across all four describes one device. Only
 * index 0 is filled in this screen.
 */
public static String[] _device_name;
public static String[] _device_number;
public static String[] _device_id;
public static String[] _device_model;
/**
 * Byte counter used by the clearing loop in _intercept_messagereceived.
 */
public static byte _loopindex = (byte)0;
public preferenceactivity.PreferenceManager _select_device = null;
public preferenceactivity.PreferenceManager _power_saving = null;
public preferenceactivity.PreferenceManager _standby = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public Selrorel.app.main _main = null;
public Selrorel.app.start _start = null;
public Selrorel.app.about_us _about_us = null;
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
public Selrorel.app.main2 _main2 = null;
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

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing class, is rethrown unchecked and so aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the user_pass layout, which must supply every view used here. It starts the SMS
 * interceptor with priority 999, raising "intercept" events, and limits edittext1 to 4 and
 * edittext3 to 11 characters. It then prepares tmexit and fills the spinner with seven entries,
 * selecting the first. This runs on every creation, after _globals has made fresh wrappers.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("user_pass",mostCurrent.activityBA);
mostCurrent._smsinterceptor.Initialize2("intercept",processBA,(int) (999));
mostCurrent._ime.Initialize("");
mostCurrent._ime.SetLengthFilter(mostCurrent._edittext1.getObject(),(int) (4));
mostCurrent._ime.SetLengthFilter(mostCurrent._edittext3.getObject(),(int) (11));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tmexit.Initialize(processBA,"tmexit",(long) (1800));
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062e\u0648\u062f\u0631\u0648");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u0645\u0648\u062a\u0648\u0631 \u0633\u06cc\u06a9\u0644\u062a");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062d\u06cc\u0648\u0627\u0646\u0627\u062a");
mostCurrent._spinner1.Add("\u0631\u062f\u06cc\u0627\u0628 \u062c\u06cc\u0628\u06cc");
mostCurrent._spinner1.Add("\u062f\u0632\u062f\u06af\u06cc\u0631 \u0627\u0645\u0627\u06a9\u0646");
mostCurrent._spinner1.Add("\u06a9\u0646\u062a\u0631\u0644 \u067e\u0645\u067e");
mostCurrent._spinner1.Add("\u062e\u0627\u0646\u0647 \u0647\u0648\u0634\u0645\u0646\u062f");
mostCurrent._spinner1.setSelectedIndex((int) (0));
return "";
}
/**
 * switchObjectToInt gives 0 only when the key equals KEYCODE_BACK, in which case the whole
 * application exits. The method returns false for every key, so for back runDirectly also calls
 * finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
anywheresoftware.b4a.keywords.Common.ExitApplication();
break; }
}
;
return false;
}
/**
 * Does nothing and returns an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Does nothing and returns an empty string.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the confirmation dialog only when edittext1, edittext3 and edittext2 are all non-empty.
 * The Msgbox2 result is compared, as a number string, with the DialogResponse values. Only
 * POSITIVE sends anything: it stores the code and number, builds the SMS text, sends it, and
 * starts the resend timer and a cancellable progress dialog. The two checks at the end run
 * whatever the dialog result was.
 */
public static String  _button1_click() throws Exception{
String _understand = "";
if ((mostCurrent._edittext1.getText().equals("") == false && mostCurrent._edittext3.getText().equals("") == false) && mostCurrent._edittext2.getText().equals("") == false) { 
_understand = "";
_understand = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0627\u0632 \u0627\u0648\u0644 \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manage_setting.png").getObject(),mostCurrent.activityBA));
if ((_understand).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_pass_cod1 = mostCurrent._edittext1.getText();
_serial_number = "12345678";
_formattedphone = mostCurrent._edittext3.getText();
_phone_number1 = mostCurrent._edittext3.getText();
mostCurrent._stringfunctions._initialize(processBA);
// This _len result is discarded; the length is computed again in the next statement.
mostCurrent._stringfunctions._len(_formattedphone);
// Drop the leading digit and prefix the country code
_formattedphone = mostCurrent._stringfunctions._right(_formattedphone,mostCurrent._stringfunctions._len(_formattedphone)-1L);
// For example, "01234567890" becomes "1234567890" and then "+981234567890".
_formattedphone = "+98"+_formattedphone;
// The text is a fixed prefix, the fixed serial and the formatted number joined by single spaces,
// e.g. "R 1111 1111 12345678 +981234567890".
_send_sms = "R 1111 1111 "+_serial_number+" "+_formattedphone;
if ((_phone_number1.equals("") == false && _pass_cod1.equals("") == false) && _serial_number.equals("") == false) { 
// The SMS goes to the unformatted number from the field, which is the same value later matched in
// _intercept_messagereceived.
mostCurrent._phonesms.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
// Ticks every 1400 ms into _time_tick. _tickcount continues from its current value, which _globals
// and the end of each round set to 0.
_resendtimer.Initialize(processBA,"time",(long) (1400));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
 };
 }else 
{ if ((_understand).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
// On a declined dialog, the toast depends on _phone_number1 of the source module, not on this
// module's field.
if ((mostCurrent._source._phone_number1).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 }else {
 };
 }else 
{ if ((_understand).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };};
 };
 };
// Reads the stored number rather than the field. It is set only on a confirmed dialog, and
// _globals clears it on each creation.
if ((_phone_number1).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._edittext2.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
// Exits the whole application rather than only this screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _button3_click() throws Exception{
// Finishes this screen first and then starts first_start.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._first_start.getObject()));
return "";
}
/**
 * Runs from initializeGlobals on every creation, before activity_create. It replaces the view
 * wrappers, helpers and preference managers with new objects, and resets the entered strings,
 * counters and the four 200-entry device arrays to empty values. Anything kept by a previous
 * instance is lost.
 */
public static String  _globals() throws Exception{
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gradientbackground2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gradientbackground3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gradientbackground4 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gradientbackground5 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gradientbackground6 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientcolorsb = new int[(int) (2)];
;
_gradientcolorsa = new int[(int) (2)];
;
_gradientcolorsc = new int[(int) (2)];
;
mostCurrent._canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._phone_number1 = "";
mostCurrent._pass_cod1 = "";
_exittimeoutflag = (byte) (0);
mostCurrent._old_pass = "";
mostCurrent._serial_number = "";
mostCurrent._send_sms = "";
mostCurrent._stringfunctions = new stringfunctions();
_tickcount = 0;
mostCurrent._phonesms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._smsinterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
mostCurrent._phone_ = "";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gif2 = new b4a.example.shgif();
mostCurrent._pendingtext = "";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_count_gif = (byte) (0);
_count_sms_send = 0;
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pass_cod = new preferenceactivity.PreferenceManager();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._formattedphone = "";
mostCurrent._userdatajson = "";
_device_name = new String[(int) (200)];
java.util.Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
java.util.Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
java.util.Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
java.util.Arrays.fill(_device_model,"");
_loopindex = (byte) (0);
mostCurrent._select_device = new preferenceactivity.PreferenceManager();
mostCurrent._power_saving = new preferenceactivity.PreferenceManager();
mostCurrent._standby = new preferenceactivity.PreferenceManager();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Normalises each incoming sender and compares it with _phone_number1; only a match completes the
 * flow. Returns false in every case.
 */
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
mostCurrent._phone_ = _from;
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._stringfunctions._len(mostCurrent._phone_);
// Strip the country code from the sender and compare it with the registered number
mostCurrent._phone_ = mostCurrent._stringfunctions._right(mostCurrent._phone_,mostCurrent._stringfunctions._len(mostCurrent._phone_)-3L);
// For example, "+981234567890" has 13 characters, so keeping the right 10 gives "1234567890", and
// adding "0" gives "01234567890". The step assumes the sender carries a three-character prefix.
mostCurrent._phone_ = "0"+mostCurrent._phone_;
if ((mostCurrent._phone_).equals(mostCurrent._phone_number1)) { 
// On a match it hides the progress dialog, re-enables button1 and resets both counters before
// saving.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte) (0);
_count_sms_send = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062c\u062f\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
// Stores the entered code under "pass", plus fixed starting values for three other preference
// keys.
mostCurrent._pass_cod.SetString("pass",mostCurrent._pass_cod1);
mostCurrent._select_device.SetString("select_device","0");
mostCurrent._power_saving.SetString("power_saving","1");
mostCurrent._standby.SetString("standby","1");
{
// Clears indexes 0 to 100 inclusive, which is 101 of the 200 entries. _loopindex is a byte, so the
// limit must stay below 127; otherwise the counter wraps negative and the loop never ends.
final int step65 = 1;
final int limit65 = (int) (100);
_loopindex = (byte) (0) ;
for (;(step65 > 0 && _loopindex <= limit65) || (step65 < 0 && _loopindex >= limit65) ;_loopindex = (byte) (((byte)(0 + _loopindex + step65)) )) {
_device_name[_loopindex] = "";
_device_number[_loopindex] = "";
_device_id[_loopindex] = "";
_device_model[_loopindex] = "";
 }
};
// Truncates the file to empty first; it is rewritten with the JSON a few steps later.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt","");
// Device 0 gets the name, the normalised sender, the fixed serial, and the spinner index as a
// string, e.g. "0" for the first entry.
_device_name[(int) (0)] = mostCurrent._edittext2.getText();
_device_number[(int) (0)] = mostCurrent._phone_;
_device_id[(int) (0)] = mostCurrent._serial_number;
_device_model[(int) (0)] = BA.NumberToString(mostCurrent._spinner1.getSelectedIndex());
// Only the name is escaped, for backslashes and quotes; the other three values are inserted
// unchanged. For example, the name Home gives
// [{"name":"Home","number":"01234567890","id":"12345678","model":"0"}].
mostCurrent._userdatajson = "[{\"name\":\""+_device_name[(int) (0)].replace("\\", "\\\\").replace("\"", "\\\"")+"\",\"number\":\""+_device_number[(int) (0)]+"\",\"id\":\""+_device_id[(int) (0)]+"\",\"model\":\""+_device_model[(int) (0)]+"\"}]";
anywheresoftware.b4a.keywords.Common.LogImpl("02424870",mostCurrent._userdatajson,0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt",mostCurrent._userdatajson);
// Starts login_start and finishes this screen, then stops the resend timer and zeroes the tick
// count so no further resend fires.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login_start.getObject()));
mostCurrent._activity.Finish();
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tickcount = (int) (0);
 };
return false;
}
/**
 * Allocates the two timers. _activity_create and _button1_click initialise them, so this must have
 * run before either of those.
 */
public static String  _process_globals() throws Exception{
_tmexit = new anywheresoftware.b4a.objects.Timer();
_resendtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Each 1.4-second tick disables button1 and increments _tickcount. Tick 15, about 21 s, sends the
 * first resend and sets _count_sms_send to 1. Tick 30, about 42 s, sends the second and sets it to
 * 2. Tick 45, about 63 s, ends the round and asks the user.
 */
public static String  _time_tick() throws Exception{
String _understand = "";
// Resend the SMS at ticks 15 and 30, then ask the user at tick 45
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tickcount = (int) (_tickcount+1);
// The tick window together with the counter guard makes each resend fire at most once per round.
if (_tickcount>=15 && _tickcount<30 && _count_sms_send==0) { 
_count_sms_send = (int) (1);
mostCurrent._phonesms.Send(_phone_number1,_send_sms);
 };
if (_tickcount>=30 && _tickcount<45 && _count_sms_send==1) { 
_count_sms_send = (int) (2);
mostCurrent._phonesms.Send(_phone_number1,_send_sms);
 };
if (_tickcount>=45) { 
// Ends the round: the counters are reset, button1 is re-enabled, the timer is stopped and the
// progress dialog is hidden before the question is shown.
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte) (0);
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_understand = "";
_understand = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f\u061f"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject(),mostCurrent.activityBA));
// On confirm it sends at once and starts a new round; this time the progress dialog is created
// with False for its cancellable flag.
if ((_understand).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._phonesms.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
_resendtimer.Initialize(processBA,"time",(long) (1400));
_resendtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_tickcount = (int) (0);
 }else 
{ if ((_understand).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
// On decline only the progress dialog is hidden; the timer stays off until button1 is pressed
// again.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };};
// The tick count is zeroed whichever answer was given.
_tickcount = (int) (0);
 };
return "";
}
public static String  _tmexit_tick() throws Exception{
// Clears the flag and disables tmexit, so each Enable gives exactly one tick.
_exittimeoutflag = (byte) (0);
_tmexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
