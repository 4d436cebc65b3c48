/*
 * Runs a single registration screen on the B4A runtime: the Android activity callbacks forward
 * lifecycle, menu, key and permission events as named events to processBA, and the static
 * underscore methods handle them. A confirmed press of button1 texts a registration command to the
 * number typed in edittext3. _time_tick, driven by _timer1 every 1400 ms, then resends that
 * command twice and finally offers a manual resend. _intercept_messagereceived watches incoming
 * SMS; a reply from that same number saves the password preference, writes a one-entry JSON device
 * list to user_data.txt and moves on to login_start. The handlers share state through static
 * fields and the mostCurrent instance, so they assume _globals and _activity_create have already
 * run for the current activity.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class user_pass2 extends Activity implements B4AActivity{
	/**
	 * mostCurrent points at the live instance and is cleared on a real pause, so static handlers
	 * reach views through it; code that runs after onPause must expect it to be null.
	 */
	public static user_pass2 mostCurrent;
	/**
	 * Static so that WaitForLayout, a static nested class, can stop polling once the layout has
	 * been measured.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed to
	 * that event and chooses the log text.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process and created only by the first onCreate.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so a later onCreate can finish it
     * instead of letting two copies live.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * alone.
     */
    public static boolean dontPause;
    /**
     * Null means not yet checked; onKeyDown and onKeyUp look up the handler once and cache the
     * answer in these two fields.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return user_pass2.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // Only the first creation in a process builds processBA and loads the event subs; later
        // creations reuse it and instead finish a leftover instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.user_pass2");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_pass2).");
				p.finish();
			}
        }        
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature has to run before setContentView below, or Android rejects it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clearing the weak reference keeps other code from reaching an old activityBA before
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is posted after 5 ms only when startFromActivity returns true; in the other case wl
        // has only been passed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, pins the measured width and height
	 * into its layout params, then runs afterFirstLayout once; it stops quietly if that already
	 * happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
        // A newer instance may have replaced this one while the layout was pending, in which case
        // this stale one does nothing.
        if (this != mostCurrent)
			return;
		// activityBA can only be built here, once the layout exists, because it wraps layout.
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.user_pass2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId is a shared static counter and is reset to 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE on each creation, and
        // _activity is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.user_pass2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals event is raised before activity_create; its handler _activity_create uses
        // the wrappers that _globals creates, so this order matters.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_pass2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handling activity_create may have opened another activity; if mostCurrent changed,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_pass2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection, so menus are
        // rebuilt from the menuItems added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items collected here become Android menu entries only in onCreateOptionsMenu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; the lookup goes through reflection and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and menuItems are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when nothing was added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items with addToBar set get setShowAsAction called through reflection, on
                    // API 11 and later only.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the lowercased event name with _click appended, through the
			// listener below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id raises activity_actionbarhomeclick; all others get the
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
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name, raises it with _click appended and the item title as
	 * sender, and always reports the click as handled.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later handler turn instead of
            // inside onKeyDown, and the key is reported as consumed at once.
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
     * Runs the activity_keypress handler either posted, through run with kc, or inline, through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key; false for back finishes
			// the activity here, and false for any other key lets onKeyDown fall through to the
			// default.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same hook-then-handler order as onKeyDown; a null or true result from activity_keyup
        // consumes the key.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for code that reads it later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout has created _activity raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (user_pass2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_pass2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, so static handlers must not assume a current
        // instance afterwards.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // The SMS interceptor started in _activity_create stops listening when the activity is
        // destroyed.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, and only if the instance that posted it is
     * still mostCurrent, since a pause or a newer instance may have come in between.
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
            BA.LogInfo("** Activity (user_pass2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA gets the result first; the hook then receives only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
    		int[] grantResults) {
    	// One activity_permissionresult event is raised per permission, with true when its grant
    	// result is 0, the platform's granted value.
    	for (int i = 0;i < permissions.length;i++) {
    		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
    		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    	}
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's main class and are called by reflection; any
            // failure becomes an unchecked RuntimeException, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientBackground = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientBorder = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientFocus = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientPressed = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientDisabled = null;
public static int[] gradientPositions;
public static int[] gradientColors;
public static int[] gradientRadii;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.IME ime = null;
/**
 * Hold the confirmed inputs; being static they outlive an instance, but _globals resets them on
 * every creation.
 */
public static String _phone_number1 = "";
public static String _pass_cod1 = "";
public static byte _exitcounter = 0;
public static String _old_pass = "";
public static String _serial_number = "";
public static String _send_sms = "";
public stringfunctions _stringfunctions = null;
/**
 * Counts _timer1 ticks since the last send; _time_tick uses it to time resends.
 */
public static int _ticks = 0;
public static String _phone_ = "";
public anywheresoftware.b4a.phone.Phone.PhoneSms _ps = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _smsinterceptor = null;
public static String _temp = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public b4a.example.shgif _gif = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public static byte _count_gif = 0;
/**
 * How many automatic resends have gone out in the current cycle, from 0 to 2.
 */
public static int _count_sms_send = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pass_cod = null;
public static String _intl_phone = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public static String _userdatajson = "";
/**
 * The four device arrays are parallel: index k of each describes one device, and _globals gives
 * each 200 empty slots.
 */
public static String[] _device_name;
public static String[] _device_number;
public static String[] _device_id;
public static String[] _device_model;
/**
 * _i is a byte, so loops over it must stay below 128; the clearing loop stops at 100.
 */
public static byte _i = 0;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _select_device = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public static anywheresoftware.b4a.objects.Timer _exittimer;
public static anywheresoftware.b4a.objects.Timer _timer1;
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
public Selrorel.app.main2 _main2 = null;
public Selrorel.app.manage2 _manage2 = null;
public Selrorel.app.motor _motor = null;
public Selrorel.app.number _number = null;
public Selrorel.app.ofline_gps _ofline_gps = null;
public Selrorel.app.omid _hope = null;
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
public Selrorel.app.portable_gps_setting _portable_gps_setting = null;
public Selrorel.app.portable_gps _portable_gps = null;
public Selrorel.app.portable_gps_map _portable_gps_map = null;
public Selrorel.app.ofline_portable _ofline_portable = null;
public Selrorel.app.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Views from the user_pass layout have to exist before the length filters and colors below are
// applied to them.
mostCurrent._activity.LoadLayout("user_pass",mostCurrent.activityBA);
// Incoming SMS raise events with the intercept prefix, handled by _intercept_messagereceived; 999
// is passed as the interceptor priority.
mostCurrent._smsinterceptor.Initialize2("intercept",processBA,(int) (999));
mostCurrent.ime.Initialize("");
// edittext1, read as the password, takes at most 4 characters, and edittext3, read as the phone
// number, at most 11.
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._edittext1.getObject()),(int) (4));
mostCurrent.ime.SetLengthFilter((android.widget.EditText)(mostCurrent._edittext3.getObject()),(int) (11));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The exit timer gets an 1800 ms interval here but is not enabled.
_exittimer.Initialize(processBA,"tmexit",(long) (1800));
// Seven entries are added; the selected position, not its text, is what gets saved as the device
// model.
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
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes this screen and opens start; returning False then makes
// HandleKeyDelayed.runDirectly call finish for back, and lets any other key reach the default
// handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._start.getObject()));
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
String _res = "";
// The confirmation box appears only when the password, phone and name boxes are all non-empty;
// Msgbox2 waits for the user, and its result is compared as a string.
if ((mostCurrent._edittext1.getText().equals("") == false && mostCurrent._edittext3.getText().equals("") == false && mostCurrent._edittext2.getText().equals("") == false)) { 
_res = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0627\u0632 \u0627\u0648\u0644 \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u06cc \u0634\u0648\u062f"),BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manage_setting.png").getObject()),mostCurrent.activityBA));
if (_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE))) { 
_pass_cod1 = mostCurrent._edittext1.getText();
// The same constant is used on every send and is later stored as the device id.
_serial_number = "12345678";
_intl_phone = mostCurrent._edittext3.getText();
_phone_number1 = mostCurrent._edittext3.getText();
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._stringfunctions._len(_intl_phone);
// drop the leading 0 and prefix the country code
_intl_phone = mostCurrent._stringfunctions._right(_intl_phone,(long) (mostCurrent._stringfunctions._len(_intl_phone)-1));
_intl_phone = "+98"+_intl_phone;
// With phone 01234, _intl_phone becomes +981234 and the message is R 1111 1111 12345678 +981234.
_send_sms = "R 1111 1111 "+_serial_number+" "+_intl_phone;
if ((_phone_number1.equals("") || _pass_cod1.equals("") || _serial_number.equals(""))) { 
 }else {
// The command is texted to the very number whose +98 form it carries, and that same number is what
// _intercept_messagereceived waits for.
mostCurrent._ps.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
// _timer1 ticks every 1400 ms and drives the resends in _time_tick; this progress dialog is
// cancelable, unlike the one shown on a manual resend.
_timer1.Initialize(processBA,"time",(long) (1400));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.True);
 }
 }else {
// A negative answer shows a toast only when the source module already holds a phone number; a
// cancel result always toasts.
if (_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE)) && mostCurrent._source._phone_number1.equals("")==false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
// These checks run after any dialog; the first two read the static values, which change only when
// a send is confirmed, while the third reads the name box itself.
if ((_phone_number1.equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_pass_cod1.equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._edittext2.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
// Both buttons finish this screen before starting the next one.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._start.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._first_start.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs once per activity creation, replacing every wrapper and resetting every static, so values
// from an earlier instance do not carry over.
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.gradientBackground = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent.gradientBorder = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent.gradientFocus = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent.gradientPressed = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent.gradientDisabled = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
gradientPositions = new int[(int) (2)];
;
gradientColors = new int[(int) (2)];
;
gradientRadii = new int[(int) (2)];
;
mostCurrent.canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
_phone_number1 = "";
_pass_cod1 = "";
_exitcounter = 0;
_old_pass = "";
_serial_number = "";
_send_sms = "";
mostCurrent._stringfunctions = new stringfunctions();
_ticks = 0;
_phone_ = "";
mostCurrent._ps = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._smsinterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
_temp = "";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gif = new b4a.example.shgif();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_count_gif = (byte) (0);
_count_sms_send = 0;
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pass_cod = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_intl_phone = "";
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_userdatajson = "";
// Each device array is filled with empty strings, so later reads of any slot never see null.
_device_name = new String[(int) (200)];
java.util.Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
java.util.Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
java.util.Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
java.util.Arrays.fill(_device_model,"");
_i = (byte) (0);
mostCurrent._select_device = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static boolean  _intercept_messagereceived(String _number,String _body) throws Exception{
_phone_ = _number;
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._stringfunctions._len(_phone_);
// strip the +98 country code and restore the leading 0
_phone_ = mostCurrent._stringfunctions._right(_phone_,(long) (mostCurrent._stringfunctions._len(_phone_)-3));
// For a sender of +98123456789, Right keeps the last 9 characters and the 0 gives 0123456789,
// which is then compared with the phone typed in edittext3.
_phone_ = "0"+_phone_;
// Only an SMS from the number the command went to counts as the reply; anything else leaves the
// timer and the dialog running.
if ((_phone_.equals(_phone_number1))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte) (0);
_count_sms_send = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062c\u062f\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
// The password is kept in preferences under pass, and the selected device is reset to index 0.
mostCurrent._pass_cod.SetString("pass",_pass_cod1);
mostCurrent._select_device.SetString("select_device","0");
// Clears entries 0 to 100 of each device array before entry 0 is rebuilt from this registration.
for (_i = (byte) (0); _i <= 100; _i = (byte) (_i + 1)) {
_device_name[_i] = "";
_device_number[_i] = "";
_device_id[_i] = "";
_device_model[_i] = "";
 }
// user_data.txt is emptied first and rewritten with the JSON once entry 0 is filled.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt","");
_device_name[(int) (0)] = mostCurrent._edittext2.getText();
_device_number[(int) (0)] = _phone_;
_device_id[(int) (0)] = _serial_number;
_device_model[(int) (0)] = BA.NumberToString(mostCurrent._spinner1.getSelectedIndex());
// Only the name is escaped, backslashes before quotes so the backslashes added for quotes are not
// doubled; the result is a one-element array such as
// [{"name":"Car","number":"0123456789","id":"12345678","model":"0"}].
_userdatajson = "[{"+"\"name\":\""+_device_name[(int) (0)].replace("\\", "\\\\").replace("\"", "\\\"")+"\",\"number\":\""+_device_number[(int) (0)]+"\",\"id\":\""+_device_id[(int) (0)]+"\",\"model\":\""+_device_model[(int) (0)]+"\""+"}]";
anywheresoftware.b4a.keywords.Common.LogImpl("055443492",_userdatajson,0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt",_userdatajson);
// The next activity is started and this one finished before the timer is stopped, all within this
// same call.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login_start.getObject()));
mostCurrent._activity.Finish();
// Only the device's reply stops the resend timer and resets _ticks.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ticks = (int) (0);
 };
return false;
}
public static String  _process_globals() throws Exception{
// Only creates the two timers; _exittimer is initialized in _activity_create and _timer1 on each
// send.
_exittimer = new anywheresoftware.b4a.objects.Timer();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _time_tick() throws Exception{
String _res = "";
// button1 stays disabled while the timer runs and is enabled again on the 45th tick or on a
// matching reply.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ticks = (int) (_ticks+1);
// With 1400 ms ticks the first resend goes at tick 15, about 21 s, and the second at tick 30,
// about 42 s; _count_sms_send makes each happen once.
if (_ticks>=15 && _ticks<30 && _count_sms_send==0) { 
_count_sms_send = (int) (1);
mostCurrent._ps.Send(_phone_number1,_send_sms);
 };
if (_ticks>=30 && _ticks<45 && _count_sms_send==1) { 
_count_sms_send = (int) (2);
mostCurrent._ps.Send(_phone_number1,_send_sms);
 };
// At tick 45, about 63 s, the cycle ends: timer off, dialog hidden, and the user is asked whether
// to send again.
if (_ticks>=45) { 
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_count_gif = (byte) (0);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_res = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f\u061f"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject()),mostCurrent.activityBA));
// A yes sends once more and starts a fresh cycle; this progress dialog is not cancelable.
if (_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE))) { 
mostCurrent._ps.Send(_phone_number1,_send_sms);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
_timer1.Initialize(processBA,"time",(long) (1400));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_ticks = (int) (0);
 }else {
if (_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
// _ticks is zeroed whichever answer was chosen, so the next cycle counts from 0.
_ticks = (int) (0);
 };
return "";
}
public static String  _tmexit_tick() throws Exception{
// Each tick resets _exitcounter to 0 and turns the timer off, so it fires at most once per
// enabling.
_exitcounter = (byte) (0);
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
