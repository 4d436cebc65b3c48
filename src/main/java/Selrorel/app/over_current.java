/*
 * Lets the user set a pump over-current threshold and send pump commands by SMS to the number in
 * source.phone_number1, then waits for a reply from that number. onCreate installs a BALayout, and
 * WaitForLayout polls every 5 ms until the layout has a width. afterFirstLayout then builds
 * activityBA, runs the process and activity globals, and raises activity_create and
 * activity_resume through processBA, which reach the static underscore subs below. Every send
 * stores the request kind in sms_count, starts Timer1 at 1500 ms and shows a progress dialog;
 * time_Tick resends at ticks 12, 24 and 36 and gives up at 48, while intercept_MessageReceived
 * ends the wait when the device answers. The chosen threshold is kept in the "over_current_set"
 * preference, with "0" meaning disabled, and the static subs reach views only through mostCurrent.
 */
package Selrorel.app;

import android.app.Activity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class over_current extends Activity implements B4AActivity{
	/**
	 * The instance every static sub acts on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so code that reaches mostCurrent after a real pause gets null.
	 */
	public static over_current mostCurrent;
	/**
	 * Shared by all instances. onCreate resets it to false and WaitForLayout sets it once the
	 * layout has a size, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. afterFirstLayout
	 * passes it as FirstTime and clears it afterwards; in shell mode it also decides whether SHELL
	 * is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view handed to setContentView; WaitForLayout reads its measured size before any sub
	 * runs.
	 */
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate in the process and reused by later instances.
	 * Events, hooks and timers are routed through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the root layout. It stays null until afterFirstLayout, and onResume
     * relies on that to tell a fresh creation from a return to the screen.
     */
    BA activityBA;
    /**
     * Wrapper for this activity. It is null until afterFirstLayout, which is why onPause returns
     * early while it is still null.
     */
    ActivityWrapper _activity;
    /**
     * Entries registered through addMenuItem. The list is created on first use and turned into
     * real menu items by onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive, so an older copy does not linger beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _bgdrawable = null;
public static int[] _gradientcolors = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvastop = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasbottom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.IME _imehelper = null;
public static int[] _gradientstops = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _buttondrawable = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _borderdrawable = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _labeldrawable = null;
/**
 * Filled in globals from the "phone" preference and then overwritten with source.phone_number1.
 * Sending and reply matching read source.phone_number1 directly.
 */
public static String _phone_number1 = "";
public static String _pass_cod1 = "";
public static String _pass_cod2 = "";
public static String _phone_number2 = "";
/**
 * Cleared to 0 by tmexit_Tick.
 */
public static byte _exitwindowflag = (byte)0;
/**
 * Body of the last command sent. time_Tick resends this same text, so it must not change while a
 * wait is in progress.
 */
public static String _send_sms = "";
public adr.stringfunctions.stringfunctions _stringhelper = null;
public adr.stringfunctions.stringfunctions _stringhelper2 = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms _phonesms = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _smsinterceptor = null;
/**
 * Body of the last reply to a "UC" request, which is shown in a toast.
 */
public static String _incomingpompreply = "";
/**
 * Number of Timer1 ticks since the current send. It is reset to 0 when the device replies, or when
 * the wait is given up at tick 48.
 */
public static int _timercount = 0;
/**
 * Sender of the last intercepted SMS after it has been cut and prefixed into the form compared
 * with source.phone_number1.
 */
public static String _phone_ = "";
/**
 * Preference stores that globals reads under the keys "phone" and "pass".
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _phone_number = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pass_cod = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public b4a.example.shgif _gifview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * Set back to 0 whenever a wait ends, whether by a reply or by the time_Tick give-up.
 */
public static byte _count_gif = (byte)0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public static String _number_count = "";
public static String _lastsmsmessage = "";
/**
 * Resend stage for time_Tick. It is 0 before the first resend, 1 after the resend at tick 12, and
 * 2 after tick 24; it returns to 0 after tick 36 or when a reply arrives.
 */
public static int _count_sms_send = 0;
public static float _currentstep = 0f;
public static int _count_spiner = 0;
public static float _current_count = 0f;
/**
 * Holds the threshold under the key "over_current_set" as the text of a spinner entry, such as
 * ".5" or "12.4", or "0" when disabled. globals writes "0" whenever the key is empty.
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _over_current_set = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Threshold as a number, parsed from the stored or the selected text. A value of 0 means disabled.
 */
public static float _currentamps = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * Kind of request awaiting a reply: "Current", "UC", "pomp on" or "pomp off".
 * intercept_MessageReceived uses it to pick its toast and to decide whether to save the threshold.
 * It is not cleared after a reply.
 */
public static String _sms_count = "";
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Process-wide timers created in process_globals. exitTimer raises tmexit_Tick and Timer1 raises
 * time_Tick once each has been initialized with those event names.
 */
public static anywheresoftware.b4a.objects.Timer _exittimer = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * References to the app's other modules. This screen uses only source, for phone_number1, and
 * current_control, as the target of back and button2.
 */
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
public Selrorel.app.httputils2service _httputils2service = null;

/**
 * Runs before the layout has a size, so the activity is marked paused here, and no sub runs until
 * afterFirstLayout.
 */
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claims current status at once, so WaitForLayout and afterFirstLayout can tell whether a
        // newer instance has replaced this one since.
        mostCurrent = this;
		// A null processBA means this is the first instance in the process. That branch builds the
		// process BA, loads this class's event subs and records the screen density for layout
		// scaling. Otherwise, any instance left in previousOne is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.over_current");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale( getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
        else if (previousOne != null) {
			// previousOne is weak, so the older instance may already be gone. It is finished only
			// while it is still alive and is not this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (over_current).");
				p.finish();
			}
		}
        
        // The activity stays paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the previous instance's BA link; afterFirstLayout installs a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so that WaitForLayout, including one still pending from an earlier instance, waits
		// for this layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is started from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * fixes the layout params to the measured size and hands over to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Work is already done for this creation, or no instance is current because it has
			// paused, so there is nothing to do.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means the first layout pass has not finished yet, so the check runs
			// again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size; for example, a measured 1080 by 1920
			// becomes a fixed width of 1080 and a fixed height of 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, runs global initialization and raises activity_create and then
	 * activity_resume. It does nothing for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Bound to this activity and the root layout, with processBA as its process-level parent.
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.over_current");
        
        // Published as a weak reference, so the process BA can reach this instance's BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path. It raises SHELL on the first creation and CREATE with the new BAs, then
        // reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.over_current", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized before the per-instance globals, and both must exist
        // before activity_create uses the views, timers and preferences they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (over_current) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised synchronously with the first-time flag. isFirst is cleared only afterwards, so
        // activity_create sees true on the first pass.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points here once activity_create returns, the resume steps
		// below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (over_current) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called through reflection, and a failure
        // is only printed, so the options menu is rebuilt after activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Entries are only collected here; they become real menu items when onCreateOptionsMenu runs.
	 * A duplicate is kept as a separate entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick sub exists. A
	 * true result from the hook then ends the work here; otherwise one item is added per collected
	 * entry. With no entries it returns false, so no menu is shown.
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
        // A true result means the hook built the menu itself, so the collected entries are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection, from API 11 only, and only for entries
            // flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul and gets "_click" appended, so an entry
			// whose event is "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The action-bar home button arrives as android.R.id.home and is turned into
  * activity_actionbarhomeclick. Any other item goes to the superclass, because collected entries
  * handle their clicks through their own listeners.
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
 * Always reports the menu as shown; the hook gets the menu first so it can adjust it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop are only forwarded to processBA hooks, with no further work here.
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
     * Raised only when an activity_windowfocuschanged sub exists, and this class defines none.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one event name per menu item. It raises "<name>_click" from the UI thread with the
	 * item title as sender, and always reports the click as consumed.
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
     * Returns the class that other modules pass to StartActivity, just as this screen passes
     * current_control.getObject().
     */
    public static Class<?> getObject() {
		return over_current.class;
	}
    /**
     * Cached lookups. Each is null until the first key event, then holds whether the matching sub
     * exists, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook sees each key first. When an activity_keypress sub exists, back on API 18 and above
	 * is posted to the handler and reported as consumed at once. Other keys run the sub directly
	 * and reach the superclass only when it returns False.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and above is deferred to the handler instead of being handled inside
			// onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress either later on the handler, for the back key, or immediately,
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as True and consumes the key. In this class, _activity_keypress
			// returns True for back, so the finish below is not reached for that key. For other
			// keys it returns False, so runDirectly returns false and the superclass default
			// follows.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Finishing here stands in for the superclass back handling, which is skipped
				// because true is returned.
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Follows the onKeyDown pattern for activity_keyup, without the back-key special case. This
     * class has no such sub, so keys pass on to the superclass.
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
	 * setIntent makes getIntent return this newest intent instead of the one that first started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores pauses that arrive before afterFirstLayout, or for an instance that is no longer
     * current. Otherwise it closes any message box and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it also marks the process paused and clears
     * mostCurrent.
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
            BA.LogInfo("** Activity (over_current) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (over_current) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent cleared, WaitForLayout and ResumeMessage stop acting for this
            // instance until onResume sets it again.
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Stops the SMS interceptor, so no intercept_MessageReceived event arrives after this screen
	 * is gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once this instance is destroyed, no instance is kept for a later onCreate to finish.
		previousOne = null;
        if (_smsinterceptor != null)
            _smsinterceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Takes back current status at once. While creation is still waiting for layout, activityBA is
     * null and afterFirstLayout raises resume itself. Otherwise resume is posted, so it runs after
     * onResume returns.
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
     * Raises activity_resume only if the activity it was made for is still current when the post
     * runs; an activity paused again in between is skipped. The weak reference does not keep a
     * finished activity alive.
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
            BA.LogInfo("** Activity (over_current) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook then receives only the request and result
	 * codes, not the data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals" synchronously, which runs _globals and recreates the per-instance objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, each with the permission name and
     * whether its grant result is 0, PERMISSION_GRANTED. For example, permissions A and B with
     * results 0 and -1 raise (A, true) and then (B, false).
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
     * Calls main.initializeProcessGlobals, located by class name under the application package.
     * Any reflective failure is rethrown unchecked, which stops creation.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Called once per instance, after the layout exists. It loads the "over_current" layout, fills
 * spinner1, sets label sizes and shows the stored threshold, then prepares exitTimer and starts
 * listening for SMS. The stored value must parse as a number; globals ensures this by turning an
 * empty value into "0".
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before anything else, because the spinner and labels below are used right
// after it. spinner1 then gets the disable entry followed by 149 values: .2 to .9 and 1 to 9.9 in
// steps of 0.1, then 10 to 20 in steps of 0.2. Values under 1 have no leading zero, and the labels
// add one back.
mostCurrent._activity.LoadLayout("over_current",mostCurrent.activityBA);
 //BA.debugLine="spinner1.Add(\"غیر فعال\")";
mostCurrent._spinner1.Add("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
 //BA.debugLine="spinner1.Add(\".2\")";
mostCurrent._spinner1.Add(".2");
 //BA.debugLine="spinner1.Add(\".3\")";
mostCurrent._spinner1.Add(".3");
 //BA.debugLine="spinner1.Add(\".4\")";
mostCurrent._spinner1.Add(".4");
 //BA.debugLine="spinner1.Add(\".5\")";
mostCurrent._spinner1.Add(".5");
 //BA.debugLine="spinner1.Add(\".6\")";
mostCurrent._spinner1.Add(".6");
 //BA.debugLine="spinner1.Add(\".7\")";
mostCurrent._spinner1.Add(".7");
 //BA.debugLine="spinner1.Add(\".8\")";
mostCurrent._spinner1.Add(".8");
 //BA.debugLine="spinner1.Add(\".9\")";
mostCurrent._spinner1.Add(".9");
 //BA.debugLine="spinner1.Add(\"1\")";
mostCurrent._spinner1.Add("1");
 //BA.debugLine="spinner1.Add(\"1.1\")";
mostCurrent._spinner1.Add("1.1");
 //BA.debugLine="spinner1.Add(\"1.2\")";
mostCurrent._spinner1.Add("1.2");
 //BA.debugLine="spinner1.Add(\"1.3\")";
mostCurrent._spinner1.Add("1.3");
 //BA.debugLine="spinner1.Add(\"1.4\")";
mostCurrent._spinner1.Add("1.4");
 //BA.debugLine="spinner1.Add(\"1.5\")";
mostCurrent._spinner1.Add("1.5");
 //BA.debugLine="spinner1.Add(\"1.6\")";
mostCurrent._spinner1.Add("1.6");
 //BA.debugLine="spinner1.Add(\"1.7\")";
mostCurrent._spinner1.Add("1.7");
 //BA.debugLine="spinner1.Add(\"1.8\")";
mostCurrent._spinner1.Add("1.8");
 //BA.debugLine="spinner1.Add(\"1.9\")";
mostCurrent._spinner1.Add("1.9");
 //BA.debugLine="spinner1.Add(\"2\")";
mostCurrent._spinner1.Add("2");
 //BA.debugLine="spinner1.Add(\"2.1\")";
mostCurrent._spinner1.Add("2.1");
 //BA.debugLine="spinner1.Add(\"2.2\")";
mostCurrent._spinner1.Add("2.2");
 //BA.debugLine="spinner1.Add(\"2.3\")";
mostCurrent._spinner1.Add("2.3");
 //BA.debugLine="spinner1.Add(\"2.4\")";
mostCurrent._spinner1.Add("2.4");
 //BA.debugLine="spinner1.Add(\"2.5\")";
mostCurrent._spinner1.Add("2.5");
 //BA.debugLine="spinner1.Add(\"2.6\")";
mostCurrent._spinner1.Add("2.6");
 //BA.debugLine="spinner1.Add(\"2.7\")";
mostCurrent._spinner1.Add("2.7");
 //BA.debugLine="spinner1.Add(\"2.8\")";
mostCurrent._spinner1.Add("2.8");
 //BA.debugLine="spinner1.Add(\"2.9\")";
mostCurrent._spinner1.Add("2.9");
 //BA.debugLine="spinner1.Add(\"3\")";
mostCurrent._spinner1.Add("3");
 //BA.debugLine="spinner1.Add(\"3.1\")";
mostCurrent._spinner1.Add("3.1");
 //BA.debugLine="spinner1.Add(\"3.2\")";
mostCurrent._spinner1.Add("3.2");
 //BA.debugLine="spinner1.Add(\"3.3\")";
mostCurrent._spinner1.Add("3.3");
 //BA.debugLine="spinner1.Add(\"3.4\")";
mostCurrent._spinner1.Add("3.4");
 //BA.debugLine="spinner1.Add(\"3.5\")";
mostCurrent._spinner1.Add("3.5");
 //BA.debugLine="spinner1.Add(\"3.6\")";
mostCurrent._spinner1.Add("3.6");
 //BA.debugLine="spinner1.Add(\"3.7\")";
mostCurrent._spinner1.Add("3.7");
 //BA.debugLine="spinner1.Add(\"3.8\")";
mostCurrent._spinner1.Add("3.8");
 //BA.debugLine="spinner1.Add(\"3.9\")";
mostCurrent._spinner1.Add("3.9");
 //BA.debugLine="spinner1.Add(\"4\")";
mostCurrent._spinner1.Add("4");
 //BA.debugLine="spinner1.Add(\"4.1\")";
mostCurrent._spinner1.Add("4.1");
 //BA.debugLine="spinner1.Add(\"4.2\")";
mostCurrent._spinner1.Add("4.2");
 //BA.debugLine="spinner1.Add(\"4.3\")";
mostCurrent._spinner1.Add("4.3");
 //BA.debugLine="spinner1.Add(\"4.4\")";
mostCurrent._spinner1.Add("4.4");
 //BA.debugLine="spinner1.Add(\"4.5\")";
mostCurrent._spinner1.Add("4.5");
 //BA.debugLine="spinner1.Add(\"4.6\")";
mostCurrent._spinner1.Add("4.6");
 //BA.debugLine="spinner1.Add(\"4.7\")";
mostCurrent._spinner1.Add("4.7");
 //BA.debugLine="spinner1.Add(\"4.8\")";
mostCurrent._spinner1.Add("4.8");
 //BA.debugLine="spinner1.Add(\"4.9\")";
mostCurrent._spinner1.Add("4.9");
 //BA.debugLine="spinner1.Add(\"5\")";
mostCurrent._spinner1.Add("5");
 //BA.debugLine="spinner1.Add(\"5.1\")";
mostCurrent._spinner1.Add("5.1");
 //BA.debugLine="spinner1.Add(\"5.2\")";
mostCurrent._spinner1.Add("5.2");
 //BA.debugLine="spinner1.Add(\"5.3\")";
mostCurrent._spinner1.Add("5.3");
 //BA.debugLine="spinner1.Add(\"5.4\")";
mostCurrent._spinner1.Add("5.4");
 //BA.debugLine="spinner1.Add(\"5.5\")";
mostCurrent._spinner1.Add("5.5");
 //BA.debugLine="spinner1.Add(\"5.6\")";
mostCurrent._spinner1.Add("5.6");
 //BA.debugLine="spinner1.Add(\"5.7\")";
mostCurrent._spinner1.Add("5.7");
 //BA.debugLine="spinner1.Add(\"5.8\")";
mostCurrent._spinner1.Add("5.8");
 //BA.debugLine="spinner1.Add(\"5.9\")";
mostCurrent._spinner1.Add("5.9");
 //BA.debugLine="spinner1.Add(\"6\")";
mostCurrent._spinner1.Add("6");
 //BA.debugLine="spinner1.Add(\"6.1\")";
mostCurrent._spinner1.Add("6.1");
 //BA.debugLine="spinner1.Add(\"6.2\")";
mostCurrent._spinner1.Add("6.2");
 //BA.debugLine="spinner1.Add(\"6.3\")";
mostCurrent._spinner1.Add("6.3");
 //BA.debugLine="spinner1.Add(\"6.4\")";
mostCurrent._spinner1.Add("6.4");
 //BA.debugLine="spinner1.Add(\"6.5\")";
mostCurrent._spinner1.Add("6.5");
 //BA.debugLine="spinner1.Add(\"6.6\")";
mostCurrent._spinner1.Add("6.6");
 //BA.debugLine="spinner1.Add(\"6.7\")";
mostCurrent._spinner1.Add("6.7");
 //BA.debugLine="spinner1.Add(\"6.8\")";
mostCurrent._spinner1.Add("6.8");
 //BA.debugLine="spinner1.Add(\"6.9\")";
mostCurrent._spinner1.Add("6.9");
 //BA.debugLine="spinner1.Add(\"7\")";
mostCurrent._spinner1.Add("7");
 //BA.debugLine="spinner1.Add(\"7.1\")";
mostCurrent._spinner1.Add("7.1");
 //BA.debugLine="spinner1.Add(\"7.2\")";
mostCurrent._spinner1.Add("7.2");
 //BA.debugLine="spinner1.Add(\"7.3\")";
mostCurrent._spinner1.Add("7.3");
 //BA.debugLine="spinner1.Add(\"7.4\")";
mostCurrent._spinner1.Add("7.4");
 //BA.debugLine="spinner1.Add(\"7.5\")";
mostCurrent._spinner1.Add("7.5");
 //BA.debugLine="spinner1.Add(\"7.6\")";
mostCurrent._spinner1.Add("7.6");
 //BA.debugLine="spinner1.Add(\"7.7\")";
mostCurrent._spinner1.Add("7.7");
 //BA.debugLine="spinner1.Add(\"7.8\")";
mostCurrent._spinner1.Add("7.8");
 //BA.debugLine="spinner1.Add(\"7.9\")";
mostCurrent._spinner1.Add("7.9");
 //BA.debugLine="spinner1.Add(\"8\")";
mostCurrent._spinner1.Add("8");
 //BA.debugLine="spinner1.Add(\"8.1\")";
mostCurrent._spinner1.Add("8.1");
 //BA.debugLine="spinner1.Add(\"8.2\")";
mostCurrent._spinner1.Add("8.2");
 //BA.debugLine="spinner1.Add(\"8.3\")";
mostCurrent._spinner1.Add("8.3");
 //BA.debugLine="spinner1.Add(\"8.4\")";
mostCurrent._spinner1.Add("8.4");
 //BA.debugLine="spinner1.Add(\"8.5\")";
mostCurrent._spinner1.Add("8.5");
 //BA.debugLine="spinner1.Add(\"8.6\")";
mostCurrent._spinner1.Add("8.6");
 //BA.debugLine="spinner1.Add(\"8.7\")";
mostCurrent._spinner1.Add("8.7");
 //BA.debugLine="spinner1.Add(\"8.8\")";
mostCurrent._spinner1.Add("8.8");
 //BA.debugLine="spinner1.Add(\"8.9\")";
mostCurrent._spinner1.Add("8.9");
 //BA.debugLine="spinner1.Add(\"9\")";
mostCurrent._spinner1.Add("9");
 //BA.debugLine="spinner1.Add(\"9.1\")";
mostCurrent._spinner1.Add("9.1");
 //BA.debugLine="spinner1.Add(\"9.2\")";
mostCurrent._spinner1.Add("9.2");
 //BA.debugLine="spinner1.Add(\"9.3\")";
mostCurrent._spinner1.Add("9.3");
 //BA.debugLine="spinner1.Add(\"9.4\")";
mostCurrent._spinner1.Add("9.4");
 //BA.debugLine="spinner1.Add(\"9.5\")";
mostCurrent._spinner1.Add("9.5");
 //BA.debugLine="spinner1.Add(\"9.6\")";
mostCurrent._spinner1.Add("9.6");
 //BA.debugLine="spinner1.Add(\"9.7\")";
mostCurrent._spinner1.Add("9.7");
 //BA.debugLine="spinner1.Add(\"9.8\")";
mostCurrent._spinner1.Add("9.8");
 //BA.debugLine="spinner1.Add(\"9.9\")";
mostCurrent._spinner1.Add("9.9");
 //BA.debugLine="spinner1.Add(\"10\")";
mostCurrent._spinner1.Add("10");
 //BA.debugLine="spinner1.Add(\"10.2\")";
mostCurrent._spinner1.Add("10.2");
 //BA.debugLine="spinner1.Add(\"10.4\")";
mostCurrent._spinner1.Add("10.4");
 //BA.debugLine="spinner1.Add(\"10.6\")";
mostCurrent._spinner1.Add("10.6");
 //BA.debugLine="spinner1.Add(\"10.8\")";
mostCurrent._spinner1.Add("10.8");
 //BA.debugLine="spinner1.Add(\"11\")";
mostCurrent._spinner1.Add("11");
 //BA.debugLine="spinner1.Add(\"11.2\")";
mostCurrent._spinner1.Add("11.2");
 //BA.debugLine="spinner1.Add(\"11.4\")";
mostCurrent._spinner1.Add("11.4");
 //BA.debugLine="spinner1.Add(\"11.6\")";
mostCurrent._spinner1.Add("11.6");
 //BA.debugLine="spinner1.Add(\"11.8\")";
mostCurrent._spinner1.Add("11.8");
 //BA.debugLine="spinner1.Add(\"12\")";
mostCurrent._spinner1.Add("12");
 //BA.debugLine="spinner1.Add(\"12.2\")";
mostCurrent._spinner1.Add("12.2");
 //BA.debugLine="spinner1.Add(\"12.4\")";
mostCurrent._spinner1.Add("12.4");
 //BA.debugLine="spinner1.Add(\"12.6\")";
mostCurrent._spinner1.Add("12.6");
 //BA.debugLine="spinner1.Add(\"12.8\")";
mostCurrent._spinner1.Add("12.8");
 //BA.debugLine="spinner1.Add(\"13\")";
mostCurrent._spinner1.Add("13");
 //BA.debugLine="spinner1.Add(\"13.2\")";
mostCurrent._spinner1.Add("13.2");
 //BA.debugLine="spinner1.Add(\"13.4\")";
mostCurrent._spinner1.Add("13.4");
 //BA.debugLine="spinner1.Add(\"13.6\")";
mostCurrent._spinner1.Add("13.6");
 //BA.debugLine="spinner1.Add(\"13.8\")";
mostCurrent._spinner1.Add("13.8");
 //BA.debugLine="spinner1.Add(\"14\")";
mostCurrent._spinner1.Add("14");
 //BA.debugLine="spinner1.Add(\"14.2\")";
mostCurrent._spinner1.Add("14.2");
 //BA.debugLine="spinner1.Add(\"14.4\")";
mostCurrent._spinner1.Add("14.4");
 //BA.debugLine="spinner1.Add(\"14.6\")";
mostCurrent._spinner1.Add("14.6");
 //BA.debugLine="spinner1.Add(\"14.8\")";
mostCurrent._spinner1.Add("14.8");
 //BA.debugLine="spinner1.Add(\"15\")";
mostCurrent._spinner1.Add("15");
 //BA.debugLine="spinner1.Add(\"15.2\")";
mostCurrent._spinner1.Add("15.2");
 //BA.debugLine="spinner1.Add(\"15.4\")";
mostCurrent._spinner1.Add("15.4");
 //BA.debugLine="spinner1.Add(\"15.6\")";
mostCurrent._spinner1.Add("15.6");
 //BA.debugLine="spinner1.Add(\"15.8\")";
mostCurrent._spinner1.Add("15.8");
 //BA.debugLine="spinner1.Add(\"16\")";
mostCurrent._spinner1.Add("16");
 //BA.debugLine="spinner1.Add(\"16.2\")";
mostCurrent._spinner1.Add("16.2");
 //BA.debugLine="spinner1.Add(\"16.4\")";
mostCurrent._spinner1.Add("16.4");
 //BA.debugLine="spinner1.Add(\"16.6\")";
mostCurrent._spinner1.Add("16.6");
 //BA.debugLine="spinner1.Add(\"16.8\")";
mostCurrent._spinner1.Add("16.8");
 //BA.debugLine="spinner1.Add(\"17\")";
mostCurrent._spinner1.Add("17");
 //BA.debugLine="spinner1.Add(\"17.2\")";
mostCurrent._spinner1.Add("17.2");
 //BA.debugLine="spinner1.Add(\"17.4\")";
mostCurrent._spinner1.Add("17.4");
 //BA.debugLine="spinner1.Add(\"17.6\")";
mostCurrent._spinner1.Add("17.6");
 //BA.debugLine="spinner1.Add(\"17.8\")";
mostCurrent._spinner1.Add("17.8");
 //BA.debugLine="spinner1.Add(\"18\")";
mostCurrent._spinner1.Add("18");
 //BA.debugLine="spinner1.Add(\"18.2\")";
mostCurrent._spinner1.Add("18.2");
 //BA.debugLine="spinner1.Add(\"18.4\")";
mostCurrent._spinner1.Add("18.4");
 //BA.debugLine="spinner1.Add(\"18.6\")";
mostCurrent._spinner1.Add("18.6");
 //BA.debugLine="spinner1.Add(\"18.8\")";
mostCurrent._spinner1.Add("18.8");
 //BA.debugLine="spinner1.Add(\"19\")";
mostCurrent._spinner1.Add("19");
 //BA.debugLine="spinner1.Add(\"19.2\")";
mostCurrent._spinner1.Add("19.2");
 //BA.debugLine="spinner1.Add(\"19.4\")";
mostCurrent._spinner1.Add("19.4");
 //BA.debugLine="spinner1.Add(\"19.6\")";
mostCurrent._spinner1.Add("19.6");
 //BA.debugLine="spinner1.Add(\"19.8\")";
mostCurrent._spinner1.Add("19.8");
 //BA.debugLine="spinner1.Add(\"20\")";
mostCurrent._spinner1.Add("20");
 //BA.debugLine="label3.TextSize = 11";
mostCurrent._label3.setTextSize((float) (11));
 //BA.debugLine="label4.TextSize = 11";
mostCurrent._label4.setTextSize((float) (11));
 //BA.debugLine="label7.TextSize = 11";
mostCurrent._label7.setTextSize((float) (11));
 //BA.debugLine="label8.TextSize = 11";
mostCurrent._label8.setTextSize((float) (11));
 //BA.debugLine="label9.TextSize = 11";
mostCurrent._label9.setTextSize((float) (11));
 //BA.debugLine="label1.TextSize = 11";
mostCurrent._label1.setTextSize((float) (11));
 //BA.debugLine="label6.TextSize = 8";
mostCurrent._label6.setTextSize((float) (8));
 //BA.debugLine="label5.TextSize = 12";
mostCurrent._label5.setTextSize((float) (12));
// The block below shows the stored threshold. A stored ".5" parses to 0.5, so label4 shows "0.5"
// and label7 shows "0.5  ▼  ", while "1.5" is shown unchanged. A stored "0" puts the disable text
// on label7, label10 and label4 and empties label8.
mostCurrent._label2.setTextSize((float) (14));
 //BA.debugLine="If over_current_set.GetString(\"over_current_set\")";
if (Double.parseDouble(mostCurrent._over_current_set.GetString("over_current_set")) > 0.0) { 
 //BA.debugLine="currentAmps = over_current_set.GetString(\"over_c";
_currentamps = (float) (Double.parseDouble(mostCurrent._over_current_set.GetString("over_current_set")));
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0) { 
// label10 carries the disabled-status text; spinner1_ItemClick clears it once a positive value is
// chosen.
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 };
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = over_current_set.GetString(\"over_c";
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")));
 };
 //BA.debugLine="If currentAmps < 1 And currentAmps > 0 Then";
if (_currentamps<1 && _currentamps>0 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = \"0\" & over_current_set.GetString(\"" ;
mostCurrent._label4.setText(BA.ObjectToCharSequence("0"+mostCurrent._over_current_set.GetString("over_current_set")));
 };
 //BA.debugLine="If currentAmps >=1 Then";
if (_currentamps>=1 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = over_current_set.GetString(\"over_c";
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")));
 };
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0) { 
 //BA.debugLine="label7.Text = over_current_set.GetString(\"over_c";
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")+"  \u25bc  "));
 };
 //BA.debugLine="If currentAmps < 1 And currentAmps > 0 Then";
if (_currentamps<1 && _currentamps>0) { 
 //BA.debugLine="label7.Text = \"0\" & over_current_set.GetString(\"" ;
mostCurrent._label7.setText(BA.ObjectToCharSequence("0"+mostCurrent._over_current_set.GetString("over_current_set")+"  \u25bc  "));
 };
 //BA.debugLine="If currentAmps >=1 Then";
if (_currentamps>=1) { 
 //BA.debugLine="label7.Text = over_current_set.GetString(\"over_c";
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")+"  \u25bc  "));
 };
 };
 //BA.debugLine="If over_current_set.GetString(\"over_current_set\")";
if (mostCurrent._over_current_set.GetString("over_current_set").equals(BA.NumberToString(0))) { 
 //BA.debugLine="currentAmps=0";
_currentamps = 0;
 //BA.debugLine="label7.Text = \"غیر فعال\"";
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 //BA.debugLine="label10.Text = \"اضافه جریان غیر فعال\"";
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 //BA.debugLine="label4.Text = \"غیر فعال\"";
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 //BA.debugLine="label8.Text = \"\"";
mostCurrent._label8.setText(BA.ObjectToCharSequence(""));
 };
 //BA.debugLine="exitTimer.Initialize(\"tmexit\",1500)";
_exittimer.Initialize(processBA,"tmexit",(long) (1500));
 //BA.debugLine="smsInterceptor.Initialize2(\"intercept\",999)";
mostCurrent._smsinterceptor.Initialize2("intercept",processBA,(int) (999));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Back starts current_control, finishes this screen, re-enables buttons 1, 2 and 5, and returns
 * True. runDirectly then treats the key as consumed and does not call finish again. Any other key
 * returns false and falls through to the superclass.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="Select KeyCode";
switch ((_keycode)) {
case anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK: {
 //BA.debugLine="StartActivity(current_control)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._current_control.getObject()));
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 break; }
}
// Back reaches this test as well after the switch, so both blocks run for the same press.
;
 //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="button1.Enabled=True";
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button2.Enabled=True";
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button5.Enabled=True";
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Nothing is saved on pause; the threshold is written to over_current_set only when a reply
 * arrives.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * There is nothing to refresh here, since activity_create has already set the labels.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sends "over current " plus the selected entry, so ".5" gives "over current .5" without a leading
 * zero. The disable entry sends "over current 0" instead. Either way it sets sms_count to
 * "Current", restarts Timer1 at 1500 ms and shows a progress dialog the user can cancel. It sends
 * without a confirmation dialog, whether or not source.phone_number1 is empty. timerCount is left
 * as it is, so the resend schedule continues from its current count.
 */
public static String  _button1_click() throws Exception{
 //BA.debugLine="Sub button1_Click";
 //BA.debugLine="If spinner1.SelectedItem<>\"غیر فعال\" Then";
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"))) { 
 //BA.debugLine="send_sms = \"over current \"& spinner1.SelectedItem";
_send_sms = "over current "+mostCurrent._spinner1.getSelectedItem();
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="ToastMessageShow(\"ارسال شد\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Timer1.Initialize(\"time\",1500)";
_timer1.Initialize(processBA,"time",(long) (1500));
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="sms_count = \"Current\"";
_sms_count = "Current";
 //BA.debugLine="ProgressDialogShow2(\"لطفا صبر کنید...\",True)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If spinner1.SelectedItem=\"غیر فعال\" Then";
if ((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644")) { 
 //BA.debugLine="send_sms = \"over current 0\"";
_send_sms = "over current 0";
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="ToastMessageShow(\"ارسال شد\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Timer1.Initialize(\"time\",1500)";
_timer1.Initialize(processBA,"time",(long) (1500));
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="sms_count = \"Current\"";
_sms_count = "Current";
 //BA.debugLine="ProgressDialogShow2(\"لطفا صبر کنید...\",True)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Finishes this screen before starting current_control; the back-key path in activity_keypress
 * does the same two steps in the opposite order.
 */
public static String  _button2_click() throws Exception{
 //BA.debugLine="Sub button2_Click";
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(current_control)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._current_control.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Msgbox2's result is turned into a string and compared with DialogResponse.POSITIVE in the same
 * form. Anything else, including cancel, does nothing. "UC" is sent only when source.phone_number1
 * is not empty, and the reply body is shown as received. The progress dialog cannot be cancelled
 * by the user. ProgressDialogHide is called in intercept_MessageReceived and on the time_Tick timeout.
 */
public static String  _button3_click() throws Exception{
// Holds the dialog result as text. Msgbox2 returns an int, and the comparisons below are made on
// string forms.
String _res = "";
 //BA.debugLine="Sub button3_Click";
 //BA.debugLine="Dim res As String";
_res = "";
 //BA.debugLine="res=Msgbox2(\"\", \"درخواست میزان جریان پمپ؟ \" ...";
_res = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06cc\u0632\u0627\u0646 \u062c\u0631\u06cc\u0627\u0646 \u067e\u0645\u067e\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock1.png").getObject(),mostCurrent.activityBA));
 //BA.debugLine="If res=DialogResponse.POSITIVE Then";
if ((_res).equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE))) { 
 //BA.debugLine="If source.phone_number1<>\"\" Then";
if ((mostCurrent._source._phone_number1).equals("") == false) { 
 //BA.debugLine="ToastMessageShow( \"ارسال شد... \",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="send_sms = \"UC\"";
_send_sms = "UC";
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="Timer1.Initialize(\"time\",1500)";
_timer1.Initialize(processBA,"time",(long) (1500));
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ProgressDialogShow2(\"لطفا صبر کنید...\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="sms_count = \"UC\"";
_sms_count = "UC";
 }else {
 };
 }else if(_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE))) { 
 }else {
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same flow as button3_Click, with a different prompt and icon. Confirming sends the fixed body
 * "On1 1111" and sets sms_count to "pomp on", which selects the pump-on toast when the device
 * replies. An empty source.phone_number1 sends nothing. The non-cancellable dialog stays until a
 * reply arrives or time_Tick gives up at tick 48.
 */
public static String  _button4_click() throws Exception{
// Holds the Msgbox2 result as text, compared with DialogResponse.POSITIVE in the same form.
String _res = "";
 //BA.debugLine="Sub button4_Click";
 //BA.debugLine="Dim res As String";
_res = "";
 //BA.debugLine="res=Msgbox2(\"\", \"روشن کردن پمپ \" ...";
_res = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u067e\u0645\u067e "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on_1.png").getObject(),mostCurrent.activityBA));
 //BA.debugLine="If res=DialogResponse.POSITIVE Then";
if ((_res).equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE))) { 
 //BA.debugLine="If source.phone_number1<>\"\" Then";
if ((mostCurrent._source._phone_number1).equals("") == false) { 
 //BA.debugLine="ToastMessageShow( \"ارسال شد... \",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="send_sms = \"On1 1111\"";
_send_sms = "On1 1111";
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="Timer1.Initialize(\"time\",1500)";
_timer1.Initialize(processBA,"time",(long) (1500));
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ProgressDialogShow2(\"لطفا صبر کنید...\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="sms_count = \"pomp on\"";
_sms_count = "pomp on";
 }else {
 };
 }else if(_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE))) { 
 }else {
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Mirror of button4_Click for the off command, with body "OF 1111", icon "off-pomp.png" and
 * sms_count "pomp off".
 */
public static String  _button5_click() throws Exception{
// Holds the dialog result as text, as in button4_Click.
String _res = "";
 //BA.debugLine="Sub button5_Click";
 //BA.debugLine="Dim res As String";
_res = "";
 //BA.debugLine="res=Msgbox2(\"\", \"خاموش کردن پمپ \" ...";
_res = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u067e\u0645\u067e "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off-pomp.png").getObject(),mostCurrent.activityBA));
 //BA.debugLine="If res=DialogResponse.POSITIVE Then";
if ((_res).equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE))) { 
 //BA.debugLine="If source.phone_number1<>\"\" Then";
if ((mostCurrent._source._phone_number1).equals("") == false) { 
 //BA.debugLine="ToastMessageShow( \"ارسال شد... \",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="send_sms = \"OF 1111\"";
_send_sms = "OF 1111";
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="Timer1.Initialize(\"time\",1500)";
_timer1.Initialize(processBA,"time",(long) (1500));
 //BA.debugLine="Timer1.Enabled=True";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="ProgressDialogShow2(\"لطفا صبر کنید...\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="sms_count = \"pomp off\"";
_sms_count = "pomp off";
 }else {
 };
 }else if(_res.equals(BA.NumberToString(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE))) { 
 }else {
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs for each new instance, after process globals and before activity_create, and replaces every
 * per-instance object. It also keeps the "over_current_set" preference from being empty: an empty
 * value becomes "0" with a toast, so the parse in activity_create always gets a number.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim bgDrawable As GradientDrawable";
mostCurrent._bgdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two slots, like gradientStops below; the array is reallocated every time globals runs.
_gradientcolors = new int[(int) (2)];
 //BA.debugLine="Private button1 As Button";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private editText1 As EditText";
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private editText2 As EditText";
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private canvasTop As Canvas";
mostCurrent._canvastop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLine="Private canvasBottom As Canvas";
mostCurrent._canvasbottom = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLine="Private button2 As Button";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private imeHelper As IME";
mostCurrent._imehelper = new anywheresoftware.b4a.objects.IME();
 //BA.debugLine="Dim gradientStops(2) As Int";
_gradientstops = new int[(int) (2)];
// bgDrawable is created again just below, replacing the instance made at the top of this sub.
;
 //BA.debugLine="Private bgDrawable As GradientDrawable";
mostCurrent._bgdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Private buttonDrawable As GradientDrawable";
mostCurrent._buttondrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Private borderDrawable As GradientDrawable";
mostCurrent._borderdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Private labelDrawable As GradientDrawable";
mostCurrent._labeldrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Private phone_number1 As String";
_phone_number1 = "";
 //BA.debugLine="Private pass_cod1 As String";
_pass_cod1 = "";
 //BA.debugLine="Private pass_cod2 As String";
_pass_cod2 = "";
 //BA.debugLine="Private phone_number2 As String";
_phone_number2 = "";
 //BA.debugLine="Private exitWindowFlag As Byte = 0";
_exitwindowflag = (byte) (0);
 //BA.debugLine="Private send_sms As String = \"\"";
_send_sms = "";
// stringHelper is initialized in intercept_MessageReceived before its Len and Right are used
// there.
mostCurrent._stringhelper = new adr.stringfunctions.stringfunctions();
// Further down, phone_number1 is first read from the "phone" preference and then overwritten by
// source.phone_number1, so it ends up holding source's value.
mostCurrent._stringhelper2 = new adr.stringfunctions.stringfunctions();
 //BA.debugLine="Private phoneSms As PhoneSms";
mostCurrent._phonesms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
 //BA.debugLine="Private smsInterceptor As SMSInterceptor";
mostCurrent._smsinterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
 //BA.debugLine="Private incomingPompReply As String = \"\"";
_incomingpompreply = "";
 //BA.debugLine="Private timerCount As Int = 0";
_timercount = (int) (0);
 //BA.debugLine="Private phone As String =\"\"";
_phone_ = "";
 //BA.debugLine="Private phone_number As PreferenceManager";
mostCurrent._phone_number = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
 //BA.debugLine="Private pass_cod As PreferenceManager";
mostCurrent._pass_cod = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
 //BA.debugLine="phone_number1=phone_number.GetString(\"phone\")";
_phone_number1 = mostCurrent._phone_number.GetString("phone");
 //BA.debugLine="pass_cod1=pass_cod.GetString(\"pass\")";
_pass_cod1 = mostCurrent._pass_cod.GetString("pass");
 //BA.debugLine="phone_number1 = source.phone_number1";
_phone_number1 = mostCurrent._source._phone_number1;
 //BA.debugLine="Private imageview2 As ImageView";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private gifView As shgif";
mostCurrent._gifview = new b4a.example.shgif();
 //BA.debugLine="Private button5 As Button";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private count_gif As Byte = 0";
_count_gif = (byte) (0);
 //BA.debugLine="Private spinner1 As Spinner";
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLine="Private number_count As String = \"\"";
_number_count = "";
 //BA.debugLine="Private lastSmsMessage As String = \"\"";
_lastsmsmessage = "";
 //BA.debugLine="Private count_sms_send As Int = 0";
_count_sms_send = (int) (0);
 //BA.debugLine="Private currentStep As Float = 0.1";
_currentstep = (float) (0.1);
 //BA.debugLine="Private count_spiner As Int = 0";
_count_spiner = (int) (0);
 //BA.debugLine="Private current_count As Float = 0.0";
_current_count = (float) (0.0);
 //BA.debugLine="Private over_current_set As PreferenceManager";
mostCurrent._over_current_set = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
 //BA.debugLine="If over_current_set.GetString(\"over_current_set\") =";
if (mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="over_current_set.SetString(\"over_current_set\",0)";
mostCurrent._over_current_set.SetString("over_current_set","0");
 //BA.debugLine="ToastMessageShow(\"تنظیمات جدید ذخیره شد\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062c\u062f\u06cc\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="Private label4 As Label";
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label7 As Label";
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private currentAmps As Float = 0.0";
_currentamps = (float) (0.0);
 //BA.debugLine="Private button3 As Button";
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private sms_count As String=\"\"";
_sms_count = "";
 //BA.debugLine="Private label10 As Label";
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label8 As Label";
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private button4 As Button";
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private label3 As Label";
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label8 As Label";
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label9 As Label";
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label1 As Label";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label6 As Label";
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label5 As Label";
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private label2 As Label";
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Called for each incoming SMS once smsInterceptor has been initialized. The sender is shortened
 * and given a leading "0" so it can be compared with source.phone_number1. Only a match is treated
 * as a reply from the device. After a "Current" reply, the threshold saved is whatever the spinner
 * shows at that moment, not anything read from the message. Changing the spinner while waiting
 * therefore saves the new choice. Timer1 is stopped and timerCount cleared only for a message from
 * the device, and this ends the resend cycle. Returning false leaves the message
 * unconsumed.
 */
public static boolean  _intercept_messagereceived(String _messagefrom,String _messagebody) throws Exception{
 //BA.debugLine="Sub intercept_MessageReceived(MessageFrom As Strin";
 //BA.debugLine="phone = MessageFrom";
_phone_ = _messagefrom;
 //BA.debugLine="stringHelper.Initialize";
mostCurrent._stringhelper._initialize(processBA);
// This result is not used; the next statement calls _len again to size the cut. For example, a
// 13-character sender made of "+98" and ten digits keeps its last 10 characters, and becomes an
// 11-character number with "0" in front.
mostCurrent._stringhelper._len(_phone_);
 // keep everything but the first three characters (country prefix), then prepend "0"
_phone_ = mostCurrent._stringhelper._right(_phone_,(long) (mostCurrent._stringhelper._len(_phone_)-3));
 //BA.debugLine="phone = \"0\"&phone";
_phone_ = "0"+_phone_;
 //BA.debugLine="If phone = source.phone_number1 Then";
if ((_phone_).equals(mostCurrent._source._phone_number1)) { 
 //BA.debugLine="ProgressDialogHide()";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="button1.Enabled=True";
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button3.Enabled=True";
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button4.Enabled=True";
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button5.Enabled=True";
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="count_gif=0";
_count_gif = (byte) (0);
 //BA.debugLine="count_sms_send = 0";
_count_sms_send = (int) (0);
 //BA.debugLine="If sms_count = \"Current\" Then";
if ((_sms_count).equals("Current")) { 
 //BA.debugLine="ToastMessageShow(\"اضافه جریان پمپ ذخیره شد\",True";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u067e\u0645\u067e \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If spinner1.SelectedItem<>\"غیر فعال\" Then";
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"))) { 
 //BA.debugLine="over_current_set.SetString(\"over_current_set\",sp";
mostCurrent._over_current_set.SetString("over_current_set",mostCurrent._spinner1.getSelectedItem());
 //BA.debugLine="currentAmps = over_current_set.GetString(\"over_c";
_currentamps = (float) (Double.parseDouble(mostCurrent._over_current_set.GetString("over_current_set")));
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = over_current_set.GetString(\"over_c";
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")));
 };
 //BA.debugLine="If currentAmps < 1 And currentAmps > 0 Then";
if (_currentamps<1 && _currentamps>0 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = \"0\" & over_current_set.GetString(\"" ;
mostCurrent._label4.setText(BA.ObjectToCharSequence("0"+mostCurrent._over_current_set.GetString("over_current_set")));
 };
 //BA.debugLine="If currentAmps >=1 Then";
if (_currentamps>=1 && !mostCurrent._over_current_set.GetString("over_current_set").equals("")) { 
 //BA.debugLine="label4.Text = over_current_set.GetString(\"over_c";
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._over_current_set.GetString("over_current_set")));
 };
 };
 //BA.debugLine="If spinner1.SelectedItem = \"غیر فعال\" Then";
if ((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644")) { 
 //BA.debugLine="over_current_set.SetString(\"over_current_set\",0)";
mostCurrent._over_current_set.SetString("over_current_set",BA.NumberToString(0));
 //BA.debugLine="currentAmps=0";
_currentamps = 0;
 //BA.debugLine="label4.Text = \"غیر فعال\"";
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 //BA.debugLine="label8.Text = \"\"";
mostCurrent._label8.setText(BA.ObjectToCharSequence(""));
 };
 };
 //BA.debugLine="If sms_count = \"UC\" Then";
if ((_sms_count).equals("UC")) { 
 //BA.debugLine="incomingPompReply = MessageBody";
_incomingpompreply = _messagebody;
 //BA.debugLine="ToastMessageShow(\"جریان پمپ:\"&incomingPompReply,T";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062c\u0631\u06cc\u0627\u0646 \u067e\u0645\u067e:"+_incomingpompreply),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If sms_count = \"pomp on\" Then";
if ((_sms_count).equals("pomp on")) { 
 //BA.debugLine="ToastMessageShow(\"پمپ روشن شد\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0645\u067e \u0631\u0648\u0634\u0646 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If sms_count = \"pomp off\" Then";
if ((_sms_count).equals("pomp off")) { 
 //BA.debugLine="ToastMessageShow(\"پمپ خاموش شد\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0645\u067e \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="Timer1.Enabled=False";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="timerCount=0";
_timercount = (int) (0);
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Creates the two timers. Because they are static, they belong to the process rather than to one
 * instance, and they raise events only after Initialize binds them to "tmexit" and "time".
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private exitTimer As Timer";
_exittimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private Timer1 As Timer";
_timer1 = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only updates the labels for the new choice; nothing is sent or saved until button1_Click and the
 * device's reply. For example, ".5" parses to 0.5, so label7 shows "0.5  ▼  ", label8 the unit
 * text, and label10 is cleared, while "12.4" is shown unchanged. The disable entry is never
 * parsed: it sets currentAmps to 0, shows the disabled text on label10 and label7, and leaves
 * label8 as it was.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub spinner1_ItemClick (Position As Int, Value As O";
 //BA.debugLine="If spinner1.SelectedItem<>\"غیر فعال\" Then";
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"))) { 
 //BA.debugLine="currentAmps = spinner1.SelectedItem";
_currentamps = (float) (Double.parseDouble(mostCurrent._spinner1.getSelectedItem()));
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0) { 
 //BA.debugLine="label10.Text = \"اضافه جریان غیر فعال\"";
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 };
 //BA.debugLine="If currentAmps > 0 Then";
if (_currentamps>0) { 
 //BA.debugLine="label10.Text = \"\"";
mostCurrent._label10.setText(BA.ObjectToCharSequence(""));
 };
 //BA.debugLine="If currentAmps = 0 Then";
if (_currentamps==0) { 
 //BA.debugLine="label7.Text = spinner1.SelectedItem & \"  ▼  \"";
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()+"  \u25bc  "));
 };
 //BA.debugLine="If currentAmps < 1 And currentAmps > 0 Then";
if (_currentamps<1 && _currentamps>0) { 
 //BA.debugLine="label7.Text = \"0\" & spinner1.SelectedItem & \"  ";
mostCurrent._label7.setText(BA.ObjectToCharSequence("0"+mostCurrent._spinner1.getSelectedItem()+"  \u25bc  "));
 };
 //BA.debugLine="If currentAmps >=1 Then";
if (_currentamps>=1) { 
 //BA.debugLine="label7.Text = spinner1.SelectedItem & \"  ▼  \"";
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._spinner1.getSelectedItem()+"  \u25bc  "));
 };
 //BA.debugLine="label8.Text=\"آمپر\"";
mostCurrent._label8.setText(BA.ObjectToCharSequence("\u0622\u0645\u067e\u0631"));
 };
 //BA.debugLine="If spinner1.SelectedItem = \"غیر فعال\" Then";
if ((mostCurrent._spinner1.getSelectedItem()).equals("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644")) { 
 //BA.debugLine="currentAmps=0";
_currentamps = 0;
 //BA.debugLine="label10.Text = \"اضافه جریان غیر فعال\"";
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644"));
 //BA.debugLine="label7.Text = \"غیر فعال▼\"";
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644\u25bc"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Counts 1500 ms Timer1 ticks while a reply is awaited, keeping button1 and button3 disabled
 * (buttons 4 and 5 are not touched). At tick 12 (18 s) the body in send_sms is sent again, and
 * again at 24 (36 s) and 36 (54 s). Each resend is guarded by count_sms_send, so each stage fires
 * once. At tick 48 (72 s) with no reply, it re-enables the buttons, hides the dialog, stops
 * Timer1, shows a retry message box and resets timerCount.
 */
public static String  _time_tick() throws Exception{
 //BA.debugLine="Sub time_Tick";
 //BA.debugLine="button1.Enabled=False";
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="button3.Enabled=False";
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="timerCount=timerCount+1";
_timercount = (int) (_timercount+1);
 //BA.debugLine="If timerCount>= 12 And timerCount<24 And count_sms";
if (_timercount>=12 && _timercount<24 && _count_sms_send==0) { 
 //BA.debugLine="count_sms_send = 1";
_count_sms_send = (int) (1);
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="ToastMessageShow(\"sms send\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If timerCount>= 24 And timerCount<36 And count_sms_";
if (_timercount>=24 && _timercount<36 && _count_sms_send==1) { 
 //BA.debugLine="count_sms_send = 2";
_count_sms_send = (int) (2);
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="ToastMessageShow(\"sms send\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If timerCount>= 36 And timerCount<48 And count_sms_";
if (_timercount>=36 && _timercount<48 && _count_sms_send==2) { 
 //BA.debugLine="count_sms_send = 0";
_count_sms_send = (int) (0);
 //BA.debugLine="phoneSms.Send(source.phone_number1,send_sms)";
mostCurrent._phonesms.Send(mostCurrent._source._phone_number1,_send_sms);
 //BA.debugLine="ToastMessageShow(\"sms send\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If timerCount>= 48 Then";
if (_timercount>=48) { 
 //BA.debugLine="count_sms_send = 0";
_count_sms_send = (int) (0);
 //BA.debugLine="button1.Enabled=True";
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button3.Enabled=True";
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="imageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Closes the progress dialog opened by the send buttons, since no reply will close it now.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="count_gif=0";
_count_gif = (byte) (0);
 //BA.debugLine="Timer1.Enabled=False";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Msgbox(\"لطفا دوباره تلاش کنید\", \"مشکل در شبکه\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647"),mostCurrent.activityBA);
 //BA.debugLine="timerCount=0";
_timercount = (int) (0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs when exitTimer ticks, 1500 ms after it is enabled. It clears exitWindowFlag and disables
 * the timer, so each enabling gives exactly one tick.
 */
public static String  _tmexit_tick() throws Exception{
 //BA.debugLine="Sub tmexit_Tick";
 //BA.debugLine="exitWindowFlag = 0";
_exitwindowflag = (byte) (0);
 //BA.debugLine="exitTimer.Enabled = False";
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
}
