/*
 * Hosts the control screen for an SMS-driven vehicle device. Buttons send short text commands,
 * each ending in a pass code, to the number in sourceRef._phone_number1, and replies from that
 * number are matched against fixed reply strings to show results. The activity half follows a set
 * order: onCreate builds processBA once per process, WaitForLayout polls until the layout has a
 * size, then afterFirstLayout raises the globals event before activity_create and activity_resume.
 * State lives in static fields that every instance shares, and the static handlers reach the live
 * screen only through mostCurrent. A pending command is tracked by the _sms_count tag and the 1.5
 * s SMS timer until a reply arrives or _time_tick gives up.
 */
package Selrorel.app;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance is one screen. The state fields are static, so an instance created after a
 * relaunch or re-creation sees the values the previous one left behind.
 */
public class dozdgir extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler below dereferences it, so they assume a live instance exists when they run.
	 */
	public static dozdgir mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout sees a non-zero width, so a
	 * leftover polling runnable stops instead of initializing a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firsttime argument and then cleared, and in shell mode it also decides whether SHELL is
	 * raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives each instance. onCreate creates it only when it is null, so later
	 * instances reuse the same object and the handlers loaded into it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;

@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mostCurrent = this; 
		// The first creation in the process builds processBA from the application context and
		// records the display density scale; later creations take the else branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.dozdgir");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes the older instance only when it is still alive and is not this same object,
			// so at most one copy of this screen survives a re-creation.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dozdgir).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout has raised activity_create, so events raised during
		// the wait see a paused activity.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// includeTitle is a compile-time false, so the title bar is always removed. requestFeature
		// has to run before setContentView below, or the window rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Cleared here and set again in afterFirstLayout, so while the layout is pending nothing
        // points at the previous instance's activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the WaitForLayout runnable. Only when it returns true is the
        // runnable posted here after 5 ms; when it returns false, this method posts nothing
        // itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms through BA.handler until the root layout has been measured, then runs
	 * afterFirstLayout on whichever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returning here ends the polling chain: either initialization already happened, or no
			// instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable reposts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params before any layout is
			// loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first measurement. It creates the per-activity objects,
	 * runs process and activity globals, raises activity_create and then resumes.
	 */
	private void afterFirstLayout() {
        // Guards against a WaitForLayout run that fires for an instance that has since been
        // replaced.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.dozdgir");
        
		// Held weakly, so the shared processBA does not keep this activity reachable after it is
		// gone.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering before this instance's wrappers and layout are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation. CREATE is raised every time
        // with the objects listed, and then the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.dozdgir", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then the event named globals (matching
        // _globals below, which creates the view wrappers), then activity_create, which uses those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dozdgir) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or start another screen, as _activity_create
		// does when user_data.txt is missing. The instance is therefore checked again before
		// resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dozdgir) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection; any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items lazily. onCreateOptionsMenu turns each collected item into a real menu entry
	 * when the menu is built.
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
            // The home button is enabled only when a handler named activity_actionbarhomeclick
            // exists. ActionBar is reached by reflection, so a failure on older platforms is only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has handled the menu itself, so the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were collected keeps the options menu from being
		// displayed.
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
			// Lowercases the event name; the listener appends _click to it when the item is
			// tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is the one the code treats as the action bar home button. It raises
    // activity_actionbarhomeclick and consumes the selection; any other id goes to the default
    // handling.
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
    // Returns true whatever the hook does, so the prepared menu is always displayed.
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
       // Raised only when a handler named activity_windowfocuschanged exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, built in onCreateOptionsMenu with that item's lowercased event
	 * name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Passes the item title as the sender and always returns true, so the platform treats
			// the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to slideMenu._initialize in _activity_create and _timer3_menu_tick to identify this
     * screen's class.
     */
    public static Class<?> getObject() {
		return dozdgir.class;
	}
    /**
     * Null until the first key event. It then caches whether an activity_keypress handler exists,
     * so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks get the first chance at the key; only when none consumes it does the
		// activity_keypress handler run.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is reported as consumed immediately and handled on
			// a later turn through BA.handler. If the handler returns false, the finish then
			// happens from that posted run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys are handled inline; any key the handler does not consume falls
				// through to super.onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed, as does true. _activity_keypress returns false for
			// every non-back key, so those reach the default handling. For the back key, false
			// finishes the activity here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Same caching as onKeySubExist, for the activity_keyup handler; a null or true result
		// consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done when afterFirstLayout never ran (no wrapper exists yet) or when another
        // instance has become current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dozdgir) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dozdgir) Pause event (activity is not paused). **");
        // The userclosed argument is isFinishing(). _activity_pause uses it to stop the SMS
        // interceptor only when the screen is really closing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // static handlers that run after this point see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            // Posted instead of raised inline. ResumeMessage drops it if a different instance has
            // become current by the time it runs.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target instance weakly, so a queued message does not keep a finished activity
     * reachable.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        ResumeMessage (Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            dozdgir current = mostCurrent;
            // Gives up when no instance is current or the current one is not the instance this
            // message was made for.
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dozdgir) Resume **");
            // Checked again after unpausing and logging, so activity_resume is never raised for a
            // replaced instance.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
        // The result goes to processBA first. The hook then receives only the request and result
        // codes, not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the event named globals; _globals below, whose name matches, creates the per-instance
     * view wrappers and resets the static state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying the name and a flag.
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and anything else reports false.
        // Example: two permissions with results {0, -1} raise (first, true) and then (second,
        // false).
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
 * The static fields below are shared by every instance of this screen; _globals resets most of
 * them each time an instance is created.
 */
public static String _car_id1 = "";
public static byte _count_gif;
public static int _count_sms_send;
public static byte _count_timer3;
/**
 * The four _device_ arrays are parallel: slot i of each holds one device's name, number, id and
 * model, filled compactly by _activity_create. _globals sizes each array to 200 and fills it with
 * empty strings.
 */
public static String[] _device_id;
public static String[] _device_model;
public static String _device_model1 = "";
public static String[] _device_name;
public static String _device_name1 = "";
public static String[] _device_number;
public static String _gps_location = "";
public static byte _gps_online_count;
public static byte _menu_count;
public static byte _menu_open;
public static anywheresoftware.b4a.objects.Timer _menu_time;
/**
 * Appended, after a space, to every command this screen sends. _globals sets it to a fixed
 * default, and nothing else in this class changes it.
 */
public static String _pass_cod1 = "";
public static String _phone_ = "";
public static String _phone_number1 = "";
public static String _select_device1 = "";
public static byte _send_count;
/**
 * Text of the last command sent. _time_tick resends exactly this string, so it must stay unchanged
 * while a reply is awaited.
 */
public static String _send_sms = "";
/**
 * Tag of the command awaiting a reply, such as door lock or car on. _time_tick blinks the matching
 * button from it, and _intercept_messagereceived picks its reply branch from it. An empty value
 * means nothing is pending.
 */
public static String _sms_count = "";
public static String _sms_text = "";
public static byte _state_count;
public static byte _device_count;
/**
 * _exittimer, _smstimer, _menurefreshtimer and _slidemenutimer are constructed in
 * _process_globals; the methods below initialize, enable or disable them.
 */
public static anywheresoftware.b4a.objects.Timer _exittimer;
public static anywheresoftware.b4a.objects.Timer _smstimer;
public static String _userdata = "";
public static anywheresoftware.b4a.objects.Timer _menurefreshtimer;
public static anywheresoftware.b4a.objects.Timer _slidemenutimer;
/**
 * Counts _smstimer ticks since the last reply or give-up. _time_tick derives the resend and
 * give-up moments from it.
 */
public static int _timecounter;
public static int[] sizeBuffer;
/**
 * 0 or 1: whether a first back press is still inside the 1.5 s window started by _exittimer.
 * _tmexit_tick resets it to 0.
 */
public static byte _exit_press_count;
public static String _lastsmsreply = "";
public static String _lastmessage = "";
public static String _statustext = "";
/**
 * Cycles 1, 2, 3 on each SMS timer tick to blink the pending command's button.
 */
public static byte _blinkphase;
public static String _commandbuffer = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper statusImage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable gradientBackground = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.PanelWrapper menuPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper buttonPanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper lockToggleButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper secondaryButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper armButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper disarmButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper ignitionOnButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper ignitionOffButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper sirenButton = null;
public anywheresoftware.b4a.objects.ButtonWrapper trunkButton = null;
public anywheresoftware.b4a.objects.LabelWrapper statusLabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper logoImage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper menuIcon7 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper drawCanvas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public adr.stringfunctions.stringfunctions stringHelper = null;
public adr.stringfunctions.stringfunctions gpsStringHelper = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms smsSender = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor smsInterceptor = null;
public anywheresoftware.b4a.phone.Phone.PhoneCalls _phone_call = null;
public anywheresoftware.b4a.objects.IntentWrapper browserIntent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public b4a.example.shgif gifAnimation = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public Selrorel.app.slidemenu slideMenu = null;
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
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper lockBitmap = null;
/**
 * Persists the spinner's selected index under the key select_device from one launch to the next.
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _select_device = null;
/**
 * Fields typed as other screens. This class uses them only for getObject() when starting those
 * screens and, through sourceRef, to read _phone_number1, the number that commands go to.
 */
public Selrorel.app.main mainRef = null;
public Selrorel.app.start startRef = null;
public Selrorel.app.about_us _about_us = null;
public Selrorel.app.user_pass _user_pass = null;
public Selrorel.app.remove_acount _remove_acount = null;
public Selrorel.app.datasaved dataSavedRef = null;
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
public Selrorel.app.portable_gps_setting _portable_gps_setting = null;
public Selrorel.app.portable_gps _portable_gps = null;
public Selrorel.app.portable_gps_map _portable_gps_map = null;
public Selrorel.app.ofline_portable _ofline_portable = null;
public Selrorel.app.httputils2service _httputils2service = null;

/**
 * Looks up the class named package plus .main by reflection and calls its static
 * initializeProcessGlobals. Any failure is rethrown unchecked and propagates out of
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Runs from afterFirstLayout after _globals has created the wrappers. It loads the layout and
 * builds the slide menu, then reads user_data.txt from internal storage. An unreadable file leads
 * to first_start, and a stored empty array leads to user_pass; in both cases this screen finishes
 * and returns early. Otherwise it fills the device arrays and the spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _results = null;
anywheresoftware.b4a.objects.collections.Map _msg = null;
int _n = 0;
// The intercept event prefix ties received messages to _intercept_messagereceived below.
mostCurrent.smsInterceptor.Initialize2("intercept",processBA,(int) (999));
mostCurrent._activity.LoadLayout("dozdgir",mostCurrent.activityBA);
mostCurrent.lockBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home_security.png");
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent.lockBitmap.getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,dozdgir.getObject(),"SlideMenu",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Item numbers 1 to 5 are the values _slidemenu_click compares against. _timer3_menu_tick rebuilds
// this same list, so the two lists must stay in step.
mostCurrent.slideMenu._additem("اضافه کردن عضو",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add_member1.png"),(int) (1));
mostCurrent.slideMenu._additem("افزودن دستگاه جدید",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add-device.png"),(int) (2));
mostCurrent.slideMenu._additem("مدیریت دستگاها",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manage_setting.png"),(int) (3));
mostCurrent.slideMenu._additem("تغییر رمز نرم افزار",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.png"),(int) (4));
mostCurrent.slideMenu._additem("حساب کاربری جدید",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"new_acount.png"),(int) (5));
// _exittimer raises tmexit after 1500 ms. Only a first back press in _activity_keypress enables
// it.
_exittimer.Initialize(processBA,"tmexit",(long) (1500));
try {
// ReadString throws when the file is absent; the catch below then records the exception and opens
// first_start instead.
_userdata = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("018284577",_userdata,0);
// A stored value of exactly [] means no devices remain, so a notice is shown and user_pass is
// opened.
if (_userdata.equals("[]")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("همه دستگاها حذف شدند"),BA.ObjectToCharSequence("باید یک حساب جدید ایجاد کنید"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
mostCurrent._activity.Finish();
return "";
 };
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._first_start.getObject()));
mostCurrent._activity.Finish();
return "";
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The file is read as a JSON array of objects; NextArray returns the list of maps that the loop
// below walks.
_parser.Initialize(_userdata);
_results = new anywheresoftware.b4a.objects.collections.List();
_results = _parser.NextArray();
_device_count = (byte) (0);
_msg = new anywheresoftware.b4a.objects.collections.Map();
{
final int step78 = 1;
final int limit78 = (int) (_results.getSize()-1);
// Copies entries that have a non-empty name into consecutive slots and skips the blank ones.
// Example: [{name:A},{name:},{name:B}] puts A in slot 0 and B in slot 1, and leaves _device_count
// at 2.
for (_n = (int) (0) ; (step78 > 0 && _n <= limit78) || (step78 < 0 && _n >= limit78); _n = ((int)(0 + _n + step78)) ) {
_msg = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_results.Get(_n)));
if (_msg.Get((Object)("name")).equals((Object)(""))) { 
 }else {
_device_name[_device_count] = BA.ObjectToString(_msg.Get((Object)("name")));
_device_number[_device_count] = BA.ObjectToString(_msg.Get((Object)("number")));
_device_id[_device_count] = BA.ObjectToString(_msg.Get((Object)("id")));
_device_model[_device_count] = BA.ObjectToString(_msg.Get((Object)("model")));
_device_count = (byte) (_device_count+1);
 };
 }
};
// Second pass: it scans slots 0 to 100 inclusive and adds every non-empty name to the spinner in
// slot order. _device_count is reset here and advanced on every slot, so it always equals _n when
// used as the index.
_device_count = (byte) (0);
{
final int step88 = 1;
final int limit88 = (int) (100);
for (_n = (int) (0) ; (step88 > 0 && _n <= limit88) || (step88 < 0 && _n >= limit88); _n = ((int)(0 + _n + step88)) ) {
if ((_device_name[_n]).equals("")) { 
 }else {
mostCurrent._spinner1.Add(_device_name[_device_count]);
 };
_device_count = (byte) (_device_count+1);
 }
};
// Restores the selection saved by _spinner1_itemclick. The index was stored as a string and is
// parsed back with parseDouble.
_select_device1 = mostCurrent._select_device.GetString("select_device");
mostCurrent._spinner1.setSelectedIndex((int)(Double.parseDouble(_select_device1)));
// Shows the number that commands will be sent to.
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent.sourceRef._phone_number1));
return "";
}
/**
 * Returns true to consume the key, or false to let HandleKeyDelayed.runDirectly decide; for the
 * back key, that means finishing the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _result = "";
// The switch gives case 0 for KEYCODE_BACK, and any other key skips it.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A modal yes/no dialog. A positive answer exits the app only when a target number is set.
// Whatever the answer, the double-press logic below runs afterwards.
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("خروج "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 break;
case 1:
 break;
}
;
// Double-press exit. The first press (count 0) sets the count to 1, shows a toast and starts the
// 1.5 s _exittimer. A press while the count is still 1 exits. If the slide menu was open, the
// press closes it and resets the count to 0.
if (_exit_press_count==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_exit_press_count==0) { 
_exit_press_count = (byte) (_exit_press_count+1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج کلید بازگشت را مجددا فشار دهید"),anywheresoftware.b4a.keywords.Common.False);
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent.slideMenu._isvisible()) { 
mostCurrent.slideMenu._hidemenu();
_exit_press_count = (byte) (0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
 break;
}
;
// Reached by non-back keys, which return false below, and by a back press when _exit_press_count
// was not 0; an open slide menu is closed and the key consumed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent.slideMenu._isvisible()) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
// False sends a non-back key to the default handling. For the back key, it makes runDirectly
// finish the activity.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops the SMS interceptor only when the screen is closing, so the interceptor keeps listening
 * across a plain pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent.smsInterceptor.StopListening();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Ignored while the slide menu is open (_menu_open is 1). After a positive answer, and only when a
 * target number is set, it sends S1 with the pass code and tags the wait as door lock. It also
 * starts the 1.5 s SMS timer and a progress dialog; a reply or _time_tick ends the wait.
 */
public static String  _button1_click() throws Exception{
String _result = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("فعال کردن حالت امنیتی "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "S1 "+_pass_cod1;
_sms_text = _send_sms;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
// Re-initialized on every send. The time event prefix routes its ticks to _time_tick.
_smstimer.Initialize(processBA,"time",(long) (1500));
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "door lock";
_state_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 1:
 break;
}
;
 };
return "";
}
/**
 * Same flow as _button1_click but sends S2 with the door open tag, which makes _time_tick blink
 * _button2.
 */
public static String  _button2_click() throws Exception{
String _result = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("غیر فعال کردن حالت امنیتی"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال شد... "),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "S2 "+_pass_cod1;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
_smstimer.Initialize(processBA,"time",(long) (1500));
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "door open";
_state_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 1:
 break;
}
;
 };
return "";
}
/**
 * Sends F2 without waiting for a reply: no timer or tag is set. This screen finishes and
 * ofline_gps opens right after the send.
 */
public static String  _button3_click() throws Exception{
String _result = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("ارسال شود؟"),BA.ObjectToCharSequence("خاموش کردن آژیر "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" خاموش کردن آژیر..."),anywheresoftware.b4a.keywords.Common.False);
_send_sms = "F2 "+_pass_cod1;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofline_gps.getObject()));
 };
 break;
case 1:
 break;
}
;
 };
return "";
}
/**
 * A three-way dialog. POSITIVE sends OF with the car off tag, NEGATIVE sends ON with the car on
 * tag, and CANCEL does nothing. Of the two tags, only car on makes _time_tick blink _button4.
 */
public static String  _button4_click() throws Exception{
String _result = "";
if (_menu_open==0) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("در صورت خاموش کردن خودرو فقط از طریق نرم افزار می توان آن را فعال کرد"),BA.ObjectToCharSequence("وضعیت خودرو "),"خاموش ","لغو","فعال",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خاموش کردن خودرو..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "OF "+_pass_cod1;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
_smstimer.Initialize(processBA,"time",(long) (1500));
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car off";
_state_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 1:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فعال کردن خودرو..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "ON "+_pass_cod1;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
_smstimer.Initialize(processBA,"time",(long) (1500));
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car on";
_state_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.True);
 };
 break;
case 2:
 break;
}
;
 };
return "";
}
/**
 * Opens the slide menu and sets _menu_open, so the command buttons ignore clicks. It also hides
 * the three main buttons and shows _imageview1. The 10 ms timer it starts runs _timer3_menu_tick,
 * which restores the screen once the menu is no longer visible.
 */
public static String  _button5_click() throws Exception{
mostCurrent.slideMenu._showmenu();
_menu_open = (byte) (1);
_slidemenutimer.Initialize(processBA,"timer3_menu",(long) (10));
_slidemenutimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button6_click() throws Exception{
// Finishes this screen before starting the next one, so going back from that screen does not
// return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about_us.getObject()));
return "";
}
public static String  _button7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps.getObject()));
return "";
}
/**
 * Creates a fresh wrapper for every view and helper field and resets the static counters and
 * strings. LoadLayout in _activity_create then fills the view wrappers, which is why the globals
 * event must come before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent.statusImage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
sizeBuffer = new int[(int) (2)];
mostCurrent.gradientBackground = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.buttonPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.lockToggleButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.secondaryButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.armButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.disarmButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.ignitionOnButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.ignitionOffButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.sirenButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.trunkButton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.statusLabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.logoImage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.menuIcon7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.drawCanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
// _pass_cod1 is cleared here and set to its fixed default later in this method; the later
// assignment is the one that remains.
_pass_cod1 = "";
_exit_press_count = (byte) (0);
_send_sms = "";
mostCurrent.stringHelper = new adr.stringfunctions.stringfunctions();
mostCurrent.gpsStringHelper = new adr.stringfunctions.stringfunctions();
_timecounter = 0;
_phone_ = "";
mostCurrent.smsSender = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent.smsInterceptor = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
_lastsmsreply = "";
_sms_count = "";
_state_count = (byte) (0);
mostCurrent._phone_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent.browserIntent = new anywheresoftware.b4a.objects.IntentWrapper();
_gps_location = "";
_lastmessage = "";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.gifAnimation = new b4a.example.shgif();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_count_gif = (byte) (0);
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_menu_count = (byte) (0);
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_send_count = (byte) (0);
_gps_online_count = (byte) (0);
mostCurrent.slideMenu = new Selrorel.app.slidemenu();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_count_timer3 = (byte) (0);
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_statustext = "";
_sms_text = "";
_count_sms_send = 0;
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
_commandbuffer = "";
mostCurrent.lockBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pass_cod1 = "1111";
_userdata = "";
// Filled with empty strings rather than left null, because _activity_create tests each slot with
// equals(""), which would throw on null.
_device_name = new String[(int) (200)];
java.util.Arrays.fill(_device_name,"");
_device_number = new String[(int) (200)];
java.util.Arrays.fill(_device_number,"");
_device_id = new String[(int) (200)];
java.util.Arrays.fill(_device_id,"");
_device_model = new String[(int) (200)];
java.util.Arrays.fill(_device_model,"");
_device_count = (byte) (0);
_phone_number1 = "";
_car_id1 = "";
_device_name1 = "";
_device_model1 = "";
mostCurrent._select_device = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_select_device1 = "";
return "";
}
/**
 * _imageview1 is visible while the slide menu is open. Tapping it closes the menu and restores the
 * main buttons, the same as _label2_click.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.slideMenu._hidemenu();
_menu_open = (byte) (0);
return "";
}
/**
 * After a confirmation, opens a fixed web address in the browser with an ACTION_VIEW intent;
 * _label4_click and _label5_click do the same.
 */
public static String  _imageview3_click() throws Exception{
String _result = "";
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("رفتن به سایت www.vendor.example"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
mostCurrent.browserIntent.Initialize(mostCurrent.browserIntent.ACTION_VIEW,"http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.browserIntent.getObject()));
 break;
case 1:
 break;
}
;
return "";
}
/**
 * Every received message comes here, but only one from the number in sourceRef._phone_number1 is
 * acted on. Such a message ends any pending wait, known alert texts show a dialog, and _sms_count
 * selects how the reply to the pending command is read. Every path returns false.
 */
public static boolean  _intercept_messagereceived(String _phonenumber,String _body) throws Exception{
String[] _gps_msg = null;
_phone_ = _phonenumber;
// Normalize the sender number before comparing it with the device number
mostCurrent.stringHelper._initialize(processBA);
mostCurrent.stringHelper._len(_phone_);
// Keeps all but the first three characters and puts a 0 in front. Example: +111234567890 (13
// characters) keeps the last 10, 1234567890, giving 01234567890, which must equal the stored
// number exactly.
_phone_ = mostCurrent.stringHelper._right(_phone_,mostCurrent.stringHelper._len(_phone_)-3L);
_phone_ = "0"+_phone_;
if (_phone_.equals(mostCurrent.sourceRef._phone_number1)) { 
// A reply ends the wait started by a command button. The dialog is hidden, the buttons are
// restored, the SMS timer stops, and _timecounter and the resend counter are reset, so the next
// command counts from zero.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_blinkphase = (byte) (0);
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count_gif = (byte) (0);
_timecounter = (int) (0);
_count_sms_send = (int) (0);
_sms_text = "";
_lastsmsreply = _body;
// These alert replies are checked whatever command is pending, and also when none is.
if ((_lastsmsreply).equals("new location is set")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" محدودیت مکانی فعال شد. مکان جدید ثبت شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("DISTANCE MODE OFF")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("محدودیت مکانی غیرفعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("Warning Battery Low")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("شارژ باتری ضعیف می باشد"),BA.ObjectToCharSequence("هشدار"),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("Warning Battery Disconnected")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("باتری خودرو جدا شد"),BA.ObjectToCharSequence("هشدار"),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("warning out of Speed Limit")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("سرعت غیر مجاز"),BA.ObjectToCharSequence("هشدار"),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("warning out of location")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("خودرو از محدوده مجاز خارج شد"),BA.ObjectToCharSequence("هشدار"),mostCurrent.activityBA);
 };
// Replies to the four button commands. _sms_count is cleared first, so a second message from the
// device is not matched to the same command.
if (_sms_count.equals("door lock") || _sms_count.equals("door open") || _sms_count.equals("car off") || _sms_count.equals("car on")) { 
_sms_count = "";
_lastsmsreply = _body;
if ((_lastsmsreply).equals("Security mode enabled")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("حالت امنیتی فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("Security mode disabled")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("حالت امنیتی غیر فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("The Car turned on")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("خودرو فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("The Car turned off")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("خودرو خاموش شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// The device asked for confirmation. A dialog offers to send OF again, which re-arms the timer and
// sets the car off tag just as _button4_click does.
if ((_lastsmsreply).equals("Please resend for confirmation")) { 
String _result = "";
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("تائید خاموش کردن خودرو "),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) {
case 0:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خاموش کردن خودرو..."),anywheresoftware.b4a.keywords.Common.True);
_send_sms = "OF "+_pass_cod1;
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
_smstimer.Initialize(processBA,"time",(long) (1500));
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sms_count = "car off";
_state_count = (byte) (0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 1:
if ((mostCurrent.sourceRef._phone_number1).equals("")) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خاموشی خودرو لغو شد"),anywheresoftware.b4a.keywords.Common.True);
 };
 break;
case 2:
 break;
}
;
 };
 };
// No method in this class sets these tags; the branches react only when _sms_count already holds
// one of them.
if (_sms_count.equals("online gps on")) { 
_lastsmsreply = _body;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مکان یابی آنلاین فعال شد"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online_gps.getObject()));
_sms_count = "";
 };
if (_sms_count.equals("online gps off")) { 
_lastsmsreply = _body;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اینترنت و مکان یابی آنلاین غیر فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_sms_count = "";
 };
if (_sms_count.equals("sleep")) { 
_lastsmsreply = _body;
if ((_lastsmsreply).equals("Power save mode activated")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("حالت ذخیره نیرو فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_lastsmsreply).equals("Power save mode is disabled")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("حالت ذخیره نیرو غیر فعال شد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
_sms_count = "";
 };
if (_sms_count.equals("gps")) { 
_sms_count = "";
_lastsmsreply = _body;
_gps_msg = new String[(int) (0)];
java.util.Arrays.fill(_gps_msg,"");
_gps_msg = anywheresoftware.b4a.keywords.Common.Regex.Split("\\r\\n",_lastsmsreply);
if ((_gps_msg[(int) (0)]).equals("There is no signal")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("سیگنال چی پی اس ضعیف می باشد "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if ((_gps_msg[(int) (0)]).equals("The signal is excellent")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("سیگنال چی پی اس قوی می باشد"),anywheresoftware.b4a.keywords.Common.False);
_gps_location = _gps_msg[(int) (1)];
_lastmessage = _gps_msg[(int) (2)];
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_lastmessage),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.gpsStringHelper._initialize(processBA);
mostCurrent.gpsStringHelper._len(_gps_location);
// Drops the first four characters of the location line and adds the http scheme in front. Example:
// the 10-character line abcdwxyz12 becomes wxyz12 with the scheme prepended, and the result is
// opened in the browser.
_gps_location = mostCurrent.gpsStringHelper._right(_gps_location,mostCurrent.gpsStringHelper._len(_gps_location)-4L);
_gps_location = "http://"+_gps_location;
mostCurrent.browserIntent.Initialize(mostCurrent.browserIntent.ACTION_VIEW,_gps_location);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.browserIntent.getObject()));
 };
 };
 };
return false;
}
/**
 * Same restore as _imageview1_click: the menu closes, the buttons return and _menu_open goes back
 * to 0.
 */
public static String  _label2_click() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.slideMenu._hidemenu();
_menu_open = (byte) (0);
return "";
}
public static String  _label4_click() throws Exception{
String _result = "";
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("رفتن به سایت www.vendor.example"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
mostCurrent.browserIntent.Initialize(mostCurrent.browserIntent.ACTION_VIEW,"http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.browserIntent.getObject()));
 break;
case 1:
 break;
}
;
return "";
}
public static String  _label5_click() throws Exception{
String _result = "";
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("رفتن به سایت www.vendor.example"),"بله ","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"site1.png").getObject()),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) {
case 0:
mostCurrent.browserIntent.Initialize(mostCurrent.browserIntent.ACTION_VIEW,"http://vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.browserIntent.getObject()));
 break;
case 1:
 break;
}
;
return "";
}
/**
 * Like _button7_click, finishes this screen and then opens tanzimat_gps.
 */
public static String  _label7_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tanzimat_gps.getObject()));
return "";
}
public static String  _label8_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about_us.getObject()));
return "";
}
/**
 * Shows the running count in _label1. On the fourth tick (count above 3), it hides the progress
 * dialog, resets the count and stops _menurefreshtimer.
 */
public static String  _menu_timer_tick() throws Exception{
_menu_count = (byte) (_menu_count+1);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_menu_count));
if (_menu_count>3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_menu_count = (byte) (0);
_menurefreshtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Only constructs the timers. Each one is initialized with its event name and interval where it is
 * first enabled.
 */
public static String  _process_globals() throws Exception{
_exittimer = new anywheresoftware.b4a.objects.Timer();
_menu_time = new anywheresoftware.b4a.objects.Timer();
_smstimer = new anywheresoftware.b4a.objects.Timer();
_menurefreshtimer = new anywheresoftware.b4a.objects.Timer();
_slidemenutimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The position arrives as an object and is compared with boxed Integer values, so it matches when
 * it is an Integer from 1 to 5, as passed to _additem. Each branch closes the menu, finishes this
 * screen and opens the matching one; any other value does nothing.
 */
public static String  _slidemenu_click(Object _position) throws Exception{
if ((_position).equals((Object)(1))) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_member.getObject()));
 };
if ((_position).equals((Object)(2))) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add_device.getObject()));
 };
if ((_position).equals((Object)(3))) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._manage_devices.getObject()));
 };
if ((_position).equals((Object)(4))) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._change_pass.getObject()));
 };
if ((_position).equals((Object)(5))) { 
mostCurrent.slideMenu._hidemenu();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_pass.getObject()));
 };
return "";
}
/**
 * Saves the chosen index as a string under select_device, which _activity_create parses back. It
 * then finishes this screen and opens the sourceRef screen.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._select_device.SetString("select_device",BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.sourceRef.getObject()));
return "";
}
/**
 * Runs every 1.5 s while a command waits for its reply, and stops once the reply arrives or the
 * give-up branch below fires.
 */
public static String  _time_tick() throws Exception{
// _blinkphase runs 1, 2, 3, 1 and so on. Phase 1 hides the pending command's button, phase 2 shows
// it, and phase 3 leaves it shown, so the button is hidden 1.5 s out of every 4.5 s.
if (_blinkphase>2) { 
_blinkphase = (byte) (0);
 };
_blinkphase = (byte) (_blinkphase+1);
if (_sms_count.equals("door lock")) { 
if (_blinkphase==2) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_blinkphase==1) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_sms_count.equals("door open")) { 
if (_blinkphase==2) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_blinkphase==1) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_sms_count.equals("car on")) { 
if (_blinkphase==2) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_blinkphase==1) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Resend the command at intervals while no reply has arrived, then give up
_timecounter = (int) (_timecounter+1);
// With 1.5 s ticks, resends happen at tick 20 (about 30 s), tick 30 (45 s) and tick 45 (67.5 s).
// _count_sms_send lets each window send only once. The third send resets it to 0, but by then the
// tick-20-to-29 window has passed, so nothing fires again.
if (_timecounter>=20 && _timecounter<30 && _count_sms_send==0) { 
_count_sms_send = (int) (1);
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
 };
if (_timecounter>=30 && _timecounter<45 && _count_sms_send==1) { 
_count_sms_send = (int) (2);
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
 };
if (_timecounter>=45 && _timecounter<60 && _count_sms_send==2) { 
_count_sms_send = (int) (0);
mostCurrent.smsSender.Send(mostCurrent.sourceRef._phone_number1,_send_sms);
 };
// At tick 60 (about 90 s) with no reply, the wait is abandoned. The buttons and counters are
// restored, the timer stops, an error dialog is shown and the pending tag is cleared.
if (_timecounter>=60) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_blinkphase = (byte) (0);
_count_gif = (byte) (0);
_smstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا دوباره تلاش کنید"),BA.ObjectToCharSequence("مشکل در شبکه اپراتور"),mostCurrent.activityBA);
_timecounter = (int) (0);
_blinkphase = (byte) (0);
_sms_count = "";
 };
return "";
}
/**
 * _count_timer3 is at least 1 right after the increment, so the body runs on every 10 ms tick and
 * the counter is reset each time.
 */
public static String  _timer3_menu_tick() throws Exception{
_count_timer3 = (byte) (_count_timer3+1);
if (_count_timer3>=1) { 
_count_timer3 = (byte) (0);
// While the menu is still showing, the main buttons are kept hidden and _button5 disabled, even if
// something else changed them.
if (mostCurrent.slideMenu._isvisible()) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Once the menu has closed by any means, this restores the buttons, clears _menu_open and stops
// this timer. It then rebuilds the slide menu with the same five items as _activity_create.
if (mostCurrent.slideMenu._isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_menu_open = (byte) (0);
_slidemenutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,dozdgir.getObject(),"SlideMenu",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent.slideMenu._additem("اضافه کردن عضو",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add_member1.png"),(int) (1));
mostCurrent.slideMenu._additem("افزودن دستگاه جدید",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add-device.png"),(int) (2));
mostCurrent.slideMenu._additem("مدیریت دستگاها",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manage_setting.png"),(int) (3));
mostCurrent.slideMenu._additem("تغییر رمز نرم افزار",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.png"),(int) (4));
mostCurrent.slideMenu._additem("حساب کاربری جدید",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"new_acount.png"),(int) (5));
 };
 };
return "";
}
/**
 * Ends the 1.5 s double-press window by resetting the back-press count and stopping _exittimer, so
 * the next back press counts as a first press again.
 */
public static String  _tmexit_tick() throws Exception{
_exit_press_count = (byte) (0);
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
