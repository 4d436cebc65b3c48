/*
 * Runs a screen that sends SMS commands to a device whose number is read from
 * source._phone_number1, then waits for that number to reply. It sits on the B4A activity runtime.
 * Lifecycle callbacks feed a shared process BA, which raises the lowercase event subs below by
 * name, such as _activity_create, _button6_click and _time_tick. A send starts the 1500 ms time
 * timer and a progress dialog. _time_tick resends the same text on a schedule until
 * _intercept_messagereceived sees an SMS from the device number and stops the timer, or gives up
 * after 48 ticks. The resend state lives in static fields shared by these handlers, and several
 * buttons and labels open other activities.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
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

/**
 * The static event subs below reach every view, timer and helper through mostCurrent, so they act
 * on whichever instance is current when the event is raised.
 */
public class current_control extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume. Cleared by onPause unless dontPause is true.
	 */
	public static current_control mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a laid-out view with nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; it is passed to that sub as the
	 * firsttime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * One per process, created by the first onCreate and reused by every later instance of this
	 * activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly, so it does not keep a paused instance alive. It is set in onPause when the
     * activity is not finishing, and the next onCreate finishes it if it is a different instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means not looked up yet. The first key press caches whether activity_keypress exists,
     * so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static byte _count_gif = 0;
/**
 * Resend stage used by _time_tick, cycling 0, 1, 2, then back to 0. A reply or the give-up branch
 * resets it to 0.
 */
public static int _count_sms_send = 0;
public static byte _menu_count = 0;
public static String _number_count = "";
public static String _pass_cod1 = "";
public static String _pass_cod2 = "";
public static String _phone_ = "";
public static String _phone_number1 = "";
public static String _phone_number2 = "";
/**
 * The last command text sent, either "Auto current" or "UC". _time_tick resends exactly this
 * string.
 */
public static String _send_sms = "";
/**
 * Records which request is pending, "auto current" or "read current", set alongside each send.
 */
public static String _sms_count = "";
public static String _sms_text = "";
/**
 * Counts ticks of the time timer. The send handlers do not reset it; only a reply or the give-up
 * branch at 48 ticks sets it back to 0.
 */
public static int _tickcount = 0;
public static String _number_ = "";
public static int[] _offsetbuffer = null;
public static int[] _sizebuffer = null;
public static byte _exitcount = 0;
public static String _snd_cmd = "";
public static float _current_value = 0f;
public Common __c = null;
public GradientDrawable _gradientdrawable2 = null;
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public CanvasWrapper _canvas = null;
public CanvasWrapper _canvas2 = null;
public ButtonWrapper _button2 = null;
public IME _ime = null;
public GradientDrawable _gradientdrawable3 = null;
public GradientDrawable _gradientdrawable4 = null;
public GradientDrawable _gradientdrawable5 = null;
public stringfunctions _stringfunctions = null;
public stringfunctions _sms = null;
public Phone.PhoneSms _ph = null;
public PhoneEvents.SMSInterceptor _interceptor = null;
public preferenceactivity.PreferenceManager _phone_number = null;
public preferenceactivity.PreferenceManager _pass_cod = null;
public ImageViewWrapper _imageview2 = null;
public shgif _gif = null;
public SpinnerWrapper _spinner1 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label7 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
public ButtonWrapper _button6 = null;
public ButtonWrapper _button7 = null;
/**
 * Initialized with the event prefix tmexit, so its ticks run _tmexit_tick.
 */
public Timer _exittimer = null;
/**
 * Initialized with the event prefix time by each send handler, so its ticks run _time_tick.
 */
public Timer _timetimer = null;
public Timer _tmexit_main3 = null;
public Timer _timer1_main3 = null;
public Timer _timer3_main3 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label2 = null;
/**
 * Of these module references, the ones used below serve only as the receiver of getObject() when
 * another activity is started.
 */
public main _main = null;
public start _start = null;
public about_us _about_us = null;
public user_pass _user_pass = null;
public remove_acount _remove_acount = null;
public datasaved _datasaved = null;
public login_start _login_start = null;
public source _source = null;
public main3 _main3 = null;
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
public portable_gps _portable_gps = null;
public portable_gps_map _portable_gps_map = null;
public ofline_portable _ofline_portable = null;
public httputils2service _httputilsservice = null;

 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA and loads this class's subs so events
        // can be raised by name. Later creations reuse it and finish any other instance still held
        // in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.current_control");
            processBA.loadHtSubs(this.getClass());
            // The display density is set once per process, when processBA is first created.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (current_control).");
				p.finish();
			}
		}
        // The activity stays marked paused, and the shared activityBA is cleared, until
        // afterFirstLayout builds the new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms layout poll is posted here only when startFromActivity returns true. Otherwise
        // this method does not post wl itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops if an earlier run already finished, or if onPause cleared mostCurrent while
			// waiting.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params, so later layout loading
			// works against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. The activity BA is built first, then process globals and this activity's
	 * globals, then activity_create, which loads the layout, and only then the resume event.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; in that
        // case this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.current_control");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before the layout for this instance is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.current_control", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process-wide globals are set up through main before _globals, which reads
        // source._phone_number1.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (current_control) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity and lead to onPause, which clears
		// mostCurrent; in that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (current_control) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection. This rebuilds
        // the options menu from any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so menuItems stays null when no item was ever
		// added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and do not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true replaces the default menu building entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, false is returned, and Android then shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM. It puts the item on the action bar when
				        // there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name, lowercased, plus "_click". For example, an
			// event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action bar home item is handled here; every other item goes to the superclass,
    // while item clicks are delivered by B4AMenuItemsClickListener.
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
       // The focus event is raised only when its sub exists, so no lookup failure occurs for
       // screens without it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Carries one menu item's event name and raises it, with the item title as sender, whenever
	 * the item is clicked; it always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return current_control.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks are consulted first, and a true result consumes the key before activity_keypress
        // is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is consumed at once and activity_keypress runs
			// from a posted message after onKeyDown returns. Other keys run the sub synchronously
			// and fall back to default handling when it returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity here; for any other key, it returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Uses the same lazy caching as onKeyDown. A null or true result from activity_keyup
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // The activity is still waiting for its first layout, so no create or resume events have
        // run and nothing needs pausing.
        if (_activity == null)
            return;
        // A stale instance that is no longer current raises no pause event.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (current_control) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (current_control) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process BA paused and clears mostCurrent. Static subs run
        // after this would find mostCurrent null until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept weakly so a later onCreate of a new instance can finish this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // Stops the SMS interceptor so no further intercept events reach this activity after it is
        // destroyed.
        if (_interceptor != null)
            _interceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so activity_resume fires after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It raises activity_resume only if that same activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			current_control current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (current_control) Resume **");
		    if (current == mostCurrent)
      		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the process BA first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh wrappers and resets
		// state for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in the order given. A
        // grant result of 0 (PackageManager.PERMISSION_GRANTED) maps to true and anything else to
        // false.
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
            // main.initializeProcessGlobals is called through reflection, using the app's package
            // name. Any failure is wrapped in a RuntimeException, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The event prefix intercept routes each incoming SMS to _intercept_messagereceived.
mostCurrent._interceptor.Initialize2("intercept",processBA,999);
// LoadLayout binds the layout's views to the view fields, so it must run before the setTextSize
// calls that follow.
mostCurrent._activity.LoadLayout("current_control",mostCurrent.activityBA);
mostCurrent._label3.setTextSize((float) (11));
mostCurrent._label4.setTextSize((float) (11));
mostCurrent._label7.setTextSize((float) (11));
mostCurrent._label8.setTextSize((float) (11));
mostCurrent._label9.setTextSize((float) (11));
mostCurrent._label1.setTextSize((float) (11));
mostCurrent._label6.setTextSize((float) (8));
mostCurrent._label5.setTextSize((float) (12));
mostCurrent._label2.setTextSize((float) (14));
// Timers start disabled, and neither timer is enabled in this sub. The exit timer, when enabled,
// ticks every 1500 ms into _tmexit_tick.
mostCurrent._exittimer.Initialize(processBA,"tmexit",(long) (1500));
mostCurrent._timer3_main3.Initialize(processBA,"timer3_menu",(long) (100));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 when the key equals KEYCODE_BACK, so only the back key opens the
// source screen and finishes this one.
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
mostCurrent._activity.Finish();
 break; }
}
;
// Returning true for back means runDirectly does not finish the activity itself; the Finish call
// above does that. Other keys return false and keep their default handling.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button5.setEnabled(true);
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Goes back to the source screen and closes this one, so it is not left on the back stack.
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _button3_click() throws Exception{
// The next three handlers open another screen and keep this one open underneath.
Common.StartActivity(processBA,(Object)(mostCurrent._hava_keshi.getObject()));
return "";
}
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._over_current.getObject()));
return "";
}
public static String  _button5_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._time_havakeshi.getObject()));
return "";
}
public static String  _button6_click() throws Exception{
int _msgbox_result = 0;
// Msgbox2 is modal and returns which button was pressed. The dialog shows a message, a title, two
// buttons and lock1.png from the assets.
_msgbox_result = (int) (Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u0628 \u0648\u0631\u0648\u062f\u06cc \u067e\u0645\u067e \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f.\u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0641\u0631\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u067e\u0645\u067e \u0631\u0627 \u0645\u06cc \u062f\u0647\u062f \u0648 \u0628\u0639\u062f \u0627\u0632 20 \u062b\u0627\u0646\u06cc\u0647 \u067e\u0645\u067e \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0645\u06cc\u06a9\u0646\u062f \u0648 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0647\u0648\u0627\u06a9\u0634\u06cc \u0648 \u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0647\u0648\u0634\u0645\u0646\u062f \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc\u06a9\u0646\u062f"),BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645 \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u067e\u0645\u067e"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA));
if (_msgbox_result==DialogResponse.POSITIVE) { 
// An empty device number skips the whole send with no message, and nothing else changes.
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "Auto current";
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
// The timer is reinitialized for each send with a 1500 ms interval. _tickcount is not reset here,
// so it continues from its previous value.
mostCurrent._timetimer.Initialize(processBA,"time",(long) (1500));
mostCurrent._timetimer.setEnabled(true);
// The false argument makes the progress dialog non-cancelable. It stays until a reply or the
// give-up branch hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
_sms_count = "auto current";
return "";
 };
 };
if (_msgbox_result==DialogResponse.NEGATIVE) { 
 };
return "";
}
public static String  _button7_click() throws Exception{
int _msgbox_result = 0;
// Follows the same flow as _button6_click but sends "UC" and records "read current".
_msgbox_result = (int) (Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u0632\u0627\u0646 \u062c\u0631\u06cc\u0627\u0646 \u0645\u0635\u0631\u0641\u06cc\u060c \u0627\u0628\u062a\u062f\u0627 \u067e\u0645\u067e \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0647 \u0648 \u0648\u0631\u0648\u062f\u06cc \u0622\u0628 \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06cc\u0632\u0627\u0646 \u062c\u0631\u06cc\u0627\u0646 \u0645\u0635\u0631\u0641\u06cc \u067e\u0645\u067e\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA));
if (_msgbox_result==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "UC";
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._timetimer.Initialize(processBA,"time",(long) (1500));
mostCurrent._timetimer.setEnabled(true);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
_sms_count = "read current";
return "";
 };
 };
if (_msgbox_result==DialogResponse.NEGATIVE) { 
 };
return "";
}
/**
 * Runs on every afterFirstLayout. It replaces all view wrappers and timers and resets the static
 * request state for the new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._gradientdrawable2 = new GradientDrawable();
_sizebuffer = new int[(int) (2)];
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._canvas = new CanvasWrapper();
mostCurrent._canvas2 = new CanvasWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._ime = new IME();
_offsetbuffer = new int[(int) (2)];
mostCurrent._gradientdrawable2 = new GradientDrawable();
mostCurrent._gradientdrawable3 = new GradientDrawable();
mostCurrent._gradientdrawable4 = new GradientDrawable();
mostCurrent._gradientdrawable5 = new GradientDrawable();
_phone_number1 = "";
_pass_cod1 = "";
_pass_cod2 = "";
_phone_number2 = "";
_sms_text = "";
_menu_count = (byte) (0);
_exitcount = (byte) (0);
_send_sms = "";
mostCurrent._stringfunctions = new stringfunctions();
mostCurrent._sms = new stringfunctions();
mostCurrent._ph = new Phone.PhoneSms();
mostCurrent._interceptor = new PhoneEvents.SMSInterceptor();
_snd_cmd = "";
_tickcount = 0;
_phone_ = "";
mostCurrent._phone_number = new preferenceactivity.PreferenceManager();
mostCurrent._pass_cod = new preferenceactivity.PreferenceManager();
// The preference values are read first, then _phone_number1 is replaced by source._phone_number1.
// The handlers in this class read source._phone_number1 directly.
_phone_number1 = mostCurrent._phone_number.GetString("phone");
_pass_cod1 = mostCurrent._pass_cod.GetString("pass");
_phone_number1 = source._phone_number1;
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._gif = new shgif();
_count_gif = (byte) (0);
mostCurrent._spinner1 = new SpinnerWrapper();
_number_count = "";
_number_ = "";
_count_sms_send = 0;
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
_current_value = (float) (0);
_sms_count = "";
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._exittimer = new Timer();
mostCurrent._timetimer = new Timer();
mostCurrent._tmexit_main3 = new Timer();
mostCurrent._timer1_main3 = new Timer();
mostCurrent._timer3_main3 = new Timer();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
return "";
}
public static boolean  _intercept_messagereceived(String _from,String _body) throws Exception{
_phone_ = _from;
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._stringfunctions._len(_phone_);
// Drops the three-character country prefix and adds a leading 0 to get the local number form.
_phone_ = mostCurrent._stringfunctions._right(_phone_,mostCurrent._stringfunctions._len(_phone_)-3L);
_phone_ = "0"+_phone_;
// Only a message from the stored device number ends the wait; SMS from any other sender leaves the
// timer running.
if ((_phone_).equals(source._phone_number1)) { 
Common.ProgressDialogHide();
// A reply from the device number stops the resend timer, restarts the tick and resend counts and
// enables the buttons again.
mostCurrent._timetimer.setEnabled(false);
_tickcount = 0;
_count_sms_send = 0;
mostCurrent._button1.setEnabled(true);
mostCurrent._button3.setEnabled(true);
 };
// Returns false, so the interceptor does not mark the message as consumed.
return false;
}
public static String  _label1_click() throws Exception{
// The label click handlers mirror the buttons. Label1 acts like button1, label3 like button3,
// label4 like button4 and label7 like button5.
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _label3_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._hava_keshi.getObject()));
return "";
}
public static String  _label4_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._over_current.getObject()));
return "";
}
public static String  _label7_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._time_havakeshi.getObject()));
return "";
}
public static String  _label8_click() throws Exception{
int _msgbox_result = 0;
// Runs the same auto current flow as _button6_click.
_msgbox_result = (int) (Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u0628 \u0648\u0631\u0648\u062f\u06cc \u067e\u0645\u067e \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f.\u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0641\u0631\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u067e\u0645\u067e \u0631\u0627 \u0645\u06cc \u062f\u0647\u062f \u0648 \u0628\u0639\u062f \u0627\u0632 20 \u062b\u0627\u0646\u06cc\u0647 \u067e\u0645\u067e \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0645\u06cc\u06a9\u0646\u062f \u0648 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0647\u0648\u0627\u06a9\u0634\u06cc \u0648 \u0627\u0636\u0627\u0641\u0647 \u062c\u0631\u06cc\u0627\u0646 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0647\u0648\u0634\u0645\u0646\u062f \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc\u06a9\u0646\u062f"),BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645 \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u067e\u0645\u067e"),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA));
if (_msgbox_result==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "Auto current";
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._timetimer.Initialize(processBA,"time",(long) (1500));
mostCurrent._timetimer.setEnabled(true);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
_sms_count = "auto current";
return "";
 };
 };
if (_msgbox_result==DialogResponse.NEGATIVE) { 
 };
return "";
}
public static String  _label9_click() throws Exception{
int _msgbox_result = 0;
// Runs the same UC flow as _button7_click, but shows an empty message body under its title.
_msgbox_result = (int) (Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06cc\u0632\u0627\u0646 \u062c\u0631\u06cc\u0627\u0646 \u067e\u0645\u067e\u061f "),"\u0628\u0644\u0647 ","","\u062e\u06cc\u0631",(Common.LoadBitmap(File.getDirAssets(),"lock1.png").getObject()),mostCurrent.activityBA));
if (_msgbox_result==DialogResponse.POSITIVE) { 
if ((source._phone_number1).equals("") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f... "),true);
_send_sms = "UC";
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
mostCurrent._timetimer.Initialize(processBA,"time",(long) (1500));
mostCurrent._timetimer.setEnabled(true);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
_sms_count = "read current";
return "";
 };
 };
if (_msgbox_result==DialogResponse.NEGATIVE) { 
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _time_tick() throws Exception{
// Both buttons are disabled again on every tick, so they stay off for as long as the timer runs.
mostCurrent._button1.setEnabled(false);
mostCurrent._button3.setEnabled(false);
_tickcount = (int) (_tickcount+1);
// Resends the command up to three times while no reply arrives, then gives up after 48 ticks.
if (_tickcount>=12 && _tickcount<24 && _count_sms_send==0) { 
_count_sms_send = (int) (1);
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),false);
 };
if (_tickcount>=24 && _tickcount<36 && _count_sms_send==1) { 
_count_sms_send = (int) (2);
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),false);
 };
if (_tickcount>=36 && _tickcount<48 && _count_sms_send==2) { 
_count_sms_send = (int) (0);
Phone.PhoneSms.Send(source._phone_number1,_send_sms);
Common.ToastMessageShow(BA.ObjectToCharSequence("sms send"),false);
 };
// At 48 ticks (72 s at 1500 ms) with no reply, the request is abandoned. The buttons come back,
// the animation and the progress dialog are hidden, the timer stops and an error dialog is shown.
if (_tickcount>=48) { 
_count_sms_send = (int) (0);
mostCurrent._button1.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._imageview2.setVisible(false);
Common.ProgressDialogHide();
_count_gif = (byte) (0);
mostCurrent._timetimer.setEnabled(false);
Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647"),mostCurrent.activityBA);
// The count is reset here so that the next send starts counting from zero.
_tickcount = (int) (0);
 };
return "";
}
public static String  _tmexit_tick() throws Exception{
// Clears the exit counter and stops the exit timer, so each tick acts only once per enable.
_exitcount = (byte) (0);
mostCurrent._exittimer.setEnabled(false);
return "";
}
}
