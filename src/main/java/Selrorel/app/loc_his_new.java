/*
 * Lets the user pick a start and end date and time for a location-history query and passes the
 * result on through shared preferences. The Android lifecycle methods forward to the BA event
 * runtime, which calls the underscore-prefixed subs by name: afterFirstLayout runs _globals, then
 * _activity_create, which fills a default range. The range lives in static fields. The radio
 * button handlers overwrite them, and so do the date and time picker callbacks, which run in that
 * order for the custom option. _button1_click pads, stores and validates the fields. Today's date
 * comes from GregorianToPersian as a slash-separated string that is split and parsed, with a retry
 * through _toenglishdigits when parsing throws.
 */
package Selrorel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import com.jokar.materialdaterangepicker.wrapper.DatePickerDialogWrapper;
import com.jokar.materialdaterangepicker.wrapper.TimePickerDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen for choosing a start and end date and time. The radio buttons fill the static range
 * fields with presets or open the pickers. button1 saves the range to preferences and opens
 * gps_history22. button2, or the Back key, returns to source.
 */
public class loc_his_new extends Activity implements B4AActivity{
    public static byte _dateerror;
    /**
     * The range fields are static and shared by every handler, so the last writer wins, and
     * _button1_click reads whatever they hold when tapped. Day, month, hour and minute fit in a
     * byte; years are kept as long.
     */
    public static byte _startmonth;
    /**
     * Holds today's date as returned by GregorianToPersian; splitting it on "/" gives _dateparts
     * with year, month and day at indexes 0, 1 and 2.
     */
    public static String _todaypersian = "";
    public static String[] _dateparts;
    public static byte _startday;
    public static byte _starthour;
    public static long _startyear;
    public static byte _endday;
    public static byte _endmonth;
    public static long _endyear;
    public static byte _startminute;
    public static byte _endminute;
    public static byte _endhour;
    /**
     * Set once WaitForLayout sees a laid-out view, so later polls return at once; onCreate resets
     * it for each new instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of the process has been raised; it is passed to that
     * sub as its first-time flag.
     */
    static boolean isFirst = true;
	/**
	 * The instance currently in the foreground; every static sub reaches its views, pickers and
	 * preference objects through this field.
	 */
	public static loc_his_new mostCurrent;
    /**
     * A weak reference to an instance that paused without finishing; a later onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime built by the first onCreate; it looks up and raises the subs of this
     * class by name.
     */
    public static BA processBA;
	private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of subExists, looked up on the first key event; null means the lookup has not
     * run yet for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _label3 = null;
    public TimePickerDialogWrapper timePicker = null;
    public DatePickerDialogWrapper datePicker = null;
    public DatePickerDialogWrapper _date_now1 = null;
    public TypefaceWrapper _typeface = null;
    public preferenceactivity.PreferenceManager _prefminute1 = null;
    public preferenceactivity.PreferenceManager _prefminute2 = null;
    public preferenceactivity.PreferenceManager _prefhour1 = null;
    public preferenceactivity.PreferenceManager _prefhour2 = null;
    public ManamPersianDate _persiandate = null;
    public IME _ime = null;
    public preferenceactivity.PreferenceManager _prefday1 = null;
    public preferenceactivity.PreferenceManager _prefday2 = null;
    public preferenceactivity.PreferenceManager _prefmonth1 = null;
    public preferenceactivity.PreferenceManager _prefmonth2 = null;
    public preferenceactivity.PreferenceManager _prefyear1 = null;
    public preferenceactivity.PreferenceManager _prefyear2 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _radiobutton5 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label9 = null;
    public LabelWrapper _label10 = null;
    public LabelWrapper _label11 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label1 = null;
    /**
     * Module references for the other screens; the subs here use _source and _gps_history22 as
     * StartActivity targets.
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first; the onactivityresult hook then gets only the two
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * This event will be raised for Android permission requests.
	 */
    @Override 
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, pairing its name
        // with whether the grant result at the same index was granted; the loop indexes both
        // arrays with the same counter.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
	}

	/**
	 * Forwards key presses to the activity_keypress sub when it exists.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // on API 18+ the BACK key is posted to the handler instead of being handled directly
                 HandleKeyDelayed hk = new HandleKeyDelayed();
                 hk.kc = keyCode;
                 BA.handler.post(hk);
                 return true;
            }
            else {
                // For keys other than BACK, or below API 18, the sub runs inline and its result
                // decides whether the key is consumed; a false result falls through to
                // super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(keyCode))                 
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either later from the handler queue, through run with the stored code
     * kc, or inline through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly (int keyCode) {
            // A null result is treated the same as true, meaning the key is consumed.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                loc_his_new.this.finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then the cached sub lookup, then the sub's result,
        // where null or true consumes the key.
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
		// The new intent is stored so that later getIntent calls see it before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout has built the wrapper, or for an instance that
        // is no longer current; both cases return early, so a replaced instance raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (loc_his_new) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (loc_his_new) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // mostCurrent is set even on the first resume, before layout is ready; WaitForLayout and
        // afterFirstLayout depend on it pointing at this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler only if the instance it was built for is still
     * mostCurrent. It holds only a weak reference, so a replaced instance is not kept alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            // mostCurrent is read once into a local so the null and identity tests use one value.
            loc_his_new current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loc_his_new) Resume **");
		    // The static is tested again after logging, against the live field rather than the
		    // local copy.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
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
       // The sub lookup is not cached here and runs on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is created per menu item in onCreateOptionsMenu. It raises the item's
	 * lowercased event name plus "_click", with the item title as the sender.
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
      * Returns the class object of this screen, the same kind of value the subs pass to
      * StartActivity for _source and _gps_history22.
      */
     public static Class<?> getObject() {
		return loc_his_new.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the sub table and records the
		// display density. Any later creation finishes an older instance that is still alive
		// instead.
		if (processBA == null) {
			// processBA is built on the application context rather than this activity, so it
			// outlives each instance.
			processBA = new BA(this.getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.loc_his_new");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loc_his_new).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout raises activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is removed; Android requires requestFeature
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity BA so that nothing reaches the previous instance's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the setup again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width. It then
	 * copies the measured size into the layout params and runs afterFirstLayout once. It stops
	 * early if setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params before any view is
			// loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending, and only
        // mostCurrent is set up.
        if (this != mostCurrent)
			return;
		// The per-activity BA wraps this instance and its layout; processBA gets only a weak
		// reference to it, so it does not keep the activity alive.
		activityBA = new BA(this, layout, processBA, "Selrorel.app", "Selrorel.app.loc_his_new");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each activity setup.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only and CREATE is raised with the
        // new objects; the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.loc_his_new", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals come from main, then _globals creates the wrapper
        // fields, and only then can activity_create load the layout and use the pickers and the
        // typeface.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (loc_his_new) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loc_his_new) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt with items added during create; failures are only printed.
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
		// The list is created on first use, and items appear in the menu in the order they were
		// added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added leaves the options menu hidden.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection
				        // only for items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The home item raises activity_actionbarhomeclick; any other item goes to the framework.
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
        // The hook's result is ignored, and true is returned so the menu is shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals by name.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals in the application package by reflection; any
			// failure is rethrown unchecked and aborts the setup in afterFirstLayout.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Loads the gps_history_new layout, sizes the labels, checks radiobutton4 and fills the
	 * default range, then configures both pickers. The default runs from the previous day of the
	 * current month at 00:00 to today at 23:59, the same as _radiobutton4_checkedchange.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("gps_history_new",mostCurrent.activityBA);
mostCurrent._label7.setTextSize((float) (13));
mostCurrent._label8.setTextSize((float) (13));
mostCurrent._label9.setTextSize((float) (13));
mostCurrent._label10.setTextSize((float) (13));
mostCurrent._label11.setTextSize((float) (13));
mostCurrent._button2.setTextSize((float) (13));
mostCurrent._label4.setTextSize((float) (13));
mostCurrent._label1.setTextSize((float) (9));
mostCurrent._label5.setTextSize((float) (12));
mostCurrent._label6.setTextSize((float) (12));
mostCurrent._label2.setTextSize((float) (14));
mostCurrent._radiobutton4.setChecked(true);
try {
// Today's date is converted twice, once for label3 and once for _todaypersian, each with its own
// getNow calls.
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
// The start day is today's day minus one, clamped at 1, while the month and year stay today's. For
// example, day 15 gives start 14 and end 15, and day 1 gives 0, which is clamped to 1, so the
// range then covers that single day.
_startday = (byte) ((byte) (int) Double.parseDouble(_dateparts[(int) (2)])-1);
if (_startday<1) { 
_startday = (byte) (1);};
_startmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_startyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_endday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_endmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_endyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
// Start is fixed at 00:00 and end at 23:59; label5 prints the start time as the literal "00:00:00"
// rather than from these fields.
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 } 
       catch (Exception e18) {
			// label3 may already have been set before parsing failed, so the fallback writes it
			// again. If the fallback throws too, the exception leaves the sub.
			processBA.setLastException(e18);
 // parsing failed: retry with Persian digits converted to ASCII
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) ((byte) (int) Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)]))-1);
if (_startday<1) { 
_startday = (byte) (1);};
_startmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_startyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_endday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_endmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_endyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 };
// Only radiobutton1 gets the asset font and a larger size in code.
mostCurrent._radiobutton1.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._radiobutton1.setTextSize((float) (15));
// The event prefixes Time and Date match the callback subs _time_ontimeset and _date_ondateset.
mostCurrent.timePicker.Initialize(mostCurrent.activityBA,"Time",(int) (7),(int) (0),(int) (12),(int) (0),mostCurrent.__c.True);
mostCurrent.timePicker.setCancelButtonText("\u0627\u0646\u0635\u0631\u0627\u0641");
mostCurrent.timePicker.setOkButtonText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent.timePicker.setStartTitle("\u0627\u0632");
mostCurrent.timePicker.setEndTitle("\u062a\u0627");
// Both pickers use the typeface loaded from assets in _globals.
mostCurrent.timePicker.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
mostCurrent.timePicker.setAmText("\u0642.\u0638");
mostCurrent.timePicker.setPmText("\u0628.\u0638");
mostCurrent.timePicker.setStartTitle("\u0632\u0645\u0627\u0646 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc");
mostCurrent.datePicker.Initialize(mostCurrent.activityBA,"Date",(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0));
// Selectable years in the date picker are limited to 1390 through 1490.
mostCurrent.datePicker.YearRange((int) (1390),(int) (1490));
mostCurrent.datePicker.setCancelButtonText("\u0627\u0646\u0635\u0631\u0627\u0641");
mostCurrent.datePicker.setOkButtonText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent.datePicker.setStartTitle("\u0627\u0632");
mostCurrent.datePicker.setEndTitle("\u062a\u0627");
mostCurrent.datePicker.setTypeface((android.graphics.Typeface)(mostCurrent._typeface.getObject()));
return "";
}
/**
 * BACK returns to source and finishes this screen. Returning false lets runDirectly also finish the
 * activity on BACK, and passes other keys on to super.onKeyDown.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Nothing is saved on pause; the range exists only in the static fields and in the preferences
 * written by _button1_click.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resume leaves the range fields as they were.
 */
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Pads each part to two digits and writes all ten values to preferences, then validates and either
 * shows errors or opens gps_history22. The values are written before validation, so a rejected
 * range is also stored.
 */
public static String _button1_click() throws Exception{
String _day = "";
String _month = "";
String _day2 = "";
String _month2 = "";
String _year = "";
String _year2 = "";
int _rangeerror = 0;
String _minute = "";
String _hour = "";
String _minute2 = "";
String _hour2 = "";
byte _monthvalue = 0;
byte _month2value = 0;
// Padding example: start day 5 becomes "05" and day 14 stays "14"; years are stored unpadded.
_day = BA.NumberToString(_startday);
if (_day.length()<2) { 
_day = "0"+_day;};
_month = BA.NumberToString(_startmonth);
if (_month.length()<2) { 
_month = "0"+_month;};
_day2 = BA.NumberToString(_endday);
if (_day2.length()<2) { 
_day2 = "0"+_day2;};
_month2 = BA.NumberToString(_endmonth);
if (_month2.length()<2) { 
_month2 = "0"+_month2;};
_year = BA.NumberToString(_startyear);
_year2 = BA.NumberToString(_endyear);
// Date parts go under keys ending in 1 for the start and 2 for the end, matching the mi and ho
// keys used for the time below.
mostCurrent._prefday1.SetString("d1",_day);
mostCurrent._prefmonth1.SetString("m1",_month);
mostCurrent._prefyear1.SetString("y1",_year);
mostCurrent._prefday2.SetString("d2",_day2);
mostCurrent._prefmonth2.SetString("m2",_month2);
mostCurrent._prefyear2.SetString("y2",_year2);
// Time parts are padded the same way; hour 9 and minute 0 become "09" and "00".
_minute = BA.NumberToString(_startminute);
if (_minute.length()<2) { 
_minute = "0"+_minute;};
_hour = BA.NumberToString(_starthour);
if (_hour.length()<2) { 
_hour = "0"+_hour;};
_minute2 = BA.NumberToString(_endminute);
if (_minute2.length()<2) { 
_minute2 = "0"+_minute2;};
_hour2 = BA.NumberToString(_endhour);
if (_hour2.length()<2) { 
_hour2 = "0"+_hour2;};
mostCurrent._prefminute1.SetString("mi1",_minute);
mostCurrent._prefhour1.SetString("ho1",_hour);
mostCurrent._prefminute2.SetString("mi2",_minute2);
mostCurrent._prefhour2.SetString("ho2",_hour2);
_rangeerror = 0;
// Months are parsed back from the padded strings, so "07" compares as 7.
_monthvalue = (byte) (Double.parseDouble(_month));
_month2value = (byte) (Double.parseDouble(_month2));
// This fires when the start year is later than the end year, or when the years are equal and the
// start month is later than the end month. Example: months 8 to 7 of one year are rejected and 7 to 8 pass.
if (_startyear>_endyear || (_startyear==_endyear && _monthvalue>_month2value)) { 
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0627\u0634\u062a\u0628\u0627\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647"),mostCurrent.__c.True);
_rangeerror = 1;
 }else { 
_rangeerror = 0;
// When the years or months differ (start earlier than end), the days are not compared at all. Only when
// the year and month are equal does the start day have to be no later than the end day.
if (_startyear!=_endyear || _monthvalue!=_month2value) { 
_dateerror = (byte) (0);
 }else if((byte) (Double.parseDouble(_day))>(byte) (Double.parseDouble(_day2))) { 
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0627\u0634\u062a\u0628\u0627\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647"),mostCurrent.__c.True);
_rangeerror = 1;
 };
 };
// The message box follows any toast above. It appears when rangeerror is 1 or the start year is
// below 4; otherwise gps_history22 is started and this screen finishes.
if (_startyear<4 || _startyear<4 || _day.length()<2 || _month.length()<2 || _day2.length()<2 || _month2.length()<2 || _rangeerror==1) { 
mostCurrent.__c.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0648\u0631\u0648\u062f\u06cc \u0647\u0627 \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent._gps_history22.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
public static String _button2_click() throws Exception{
// Leaves without writing any preferences.
Common.StartActivity(processBA,(Object)(mostCurrent._source.getObject()));
mostCurrent._activity.Finish();
return "";
}
 // Replaces Persian digits with ASCII digits
public static String _toenglishdigits(String _s) throws Exception{
// Maps U+06F0 through U+06F9 to ASCII 0 through 9, one digit per call. Other characters pass
// through, so U+06F1 U+06F5 becomes "15" and "15" stays "15".
_s = _s.replace("\u06f0","0");
_s = _s.replace("\u06f1","1");
_s = _s.replace("\u06f2","2");
_s = _s.replace("\u06f3","3");
_s = _s.replace("\u06f4","4");
_s = _s.replace("\u06f5","5");
_s = _s.replace("\u06f6","6");
_s = _s.replace("\u06f7","7");
_s = _s.replace("\u06f8","8");
_s = _s.replace("\u06f9","9");
return _s;
}
/**
 * Runs when the date picker is confirmed. It stores both dates and then opens the time picker, so
 * the custom range is completed only in _time_ontimeset. The labels are not updated here.
 */
public static String _date_ondateset(int _fromyear,int _frommonth,int _fromday,int _yearto,int _monthto,int _dayto) throws Exception{
_startday = (byte) (_fromday);
_startmonth = (byte) (_frommonth);
_startyear = _fromyear;
_endday = (byte) (_dayto);
_endmonth = (byte) (_monthto);
_endyear = _yearto;
mostCurrent.timePicker.Show("time");
return "";
}
/**
 * Creates fresh wrappers for every view, picker and preference field and resets the range to zero.
 * afterFirstLayout runs it before activity_create, which needs these objects to exist.
 */
public static String _globals() throws Exception{
mostCurrent._label3 = new LabelWrapper();
mostCurrent.timePicker = new TimePickerDialogWrapper();
mostCurrent.datePicker = new DatePickerDialogWrapper();
mostCurrent._date_now1 = new DatePickerDialogWrapper();
mostCurrent._typeface = new TypefaceWrapper();
// The typeface is loaded from the asset yekan.ttf here, replacing the empty wrapper created just
// above.
mostCurrent._typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("yekan.ttf"));
mostCurrent._prefminute1 = new preferenceactivity.PreferenceManager();
mostCurrent._prefminute2 = new preferenceactivity.PreferenceManager();
mostCurrent._prefhour1 = new preferenceactivity.PreferenceManager();
mostCurrent._prefhour2 = new preferenceactivity.PreferenceManager();
mostCurrent._persiandate = new ManamPersianDate();
mostCurrent._ime = new IME();
_dateerror = 0;
mostCurrent._prefday1 = new preferenceactivity.PreferenceManager();
mostCurrent._prefday2 = new preferenceactivity.PreferenceManager();
mostCurrent._prefmonth1 = new preferenceactivity.PreferenceManager();
mostCurrent._prefmonth2 = new preferenceactivity.PreferenceManager();
mostCurrent._prefyear1 = new preferenceactivity.PreferenceManager();
mostCurrent._prefyear2 = new preferenceactivity.PreferenceManager();
_todaypersian = "";
// _dateparts stays an empty array until a handler splits today's date.
_dateparts = new String[(int) (0)];
Arrays.fill(_dateparts,"");
_endday = 0;
_endmonth = 0;
_endyear = 0L;
_startday = 0;
_startmonth = 0;
_startyear = 0L;
mostCurrent._radiobutton1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
// Hours and minutes also start at zero; activity_create then overwrites the whole range with the
// default.
_startminute = 0;
_endminute = 0;
_starthour = 0;
_endhour = 0;
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Preset for the last five hours of today. The checked flag is not read, so the preset is applied
 * on every change event of this button.
 */
public static String _radiobutton1_checkedchange(boolean _checked) throws Exception{
try {
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_startmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_startyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_endday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_endmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_endyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
 // range: the last 5 hours
_startminute = (byte) (mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow()));
// Example: at 14:37 the range is 9:37 to 14:37. At 03:20 the hour 3-5=-2 is clamped to 0, giving
// 0:20 to 3:20, so the range never reaches into the previous day.
_starthour = (byte) (mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())-5);
if (_starthour<0) { 
_starthour = (byte) (0);};
_endminute = (byte) (mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow()));
_endhour = (byte) (mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow()));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    "+BA.NumberToString(_starthour)+":"+BA.NumberToString(_startminute)+":00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_startmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_startyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_endday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_endmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_endyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
// The fallback also sends hour and minute through NumberToString and _toenglishdigits; for these
// ints that gives the same numbers as the try path, and a negative start hour is still clamped.
_startminute = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow())))));
_starthour = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())-5))));
if (_starthour<0) { 
_starthour = (byte) (0);};
_endminute = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow())))));
_endhour = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())))));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    "+BA.NumberToString(_starthour)+":"+BA.NumberToString(_startminute)+":00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 };
return "";
}
/**
 * Same as _radiobutton1_checkedchange with a ten-hour window: at 14:37 it gives 4:37 to 14:37, and
 * before 10:00 the start hour is clamped to 0. The checked flag is not read here either.
 */
public static String _radiobutton2_checkedchange(boolean _checked) throws Exception{
try {
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_startmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_startyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_endday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_endmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_endyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
 // range: the last 10 hours
_startminute = (byte) (mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow()));
_starthour = (byte) (mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())-10);
if (_starthour<0) { 
_starthour = (byte) (0);};
_endminute = (byte) (mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow()));
_endhour = (byte) (mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow()));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    "+BA.NumberToString(_starthour)+":"+BA.NumberToString(_startminute)+":00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 } 
       catch (Exception e40) {
			// The same digit-converting fallback as in _radiobutton1_checkedchange, with the
			// ten-hour offset.
			processBA.setLastException(e40);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_startmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_startyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_endday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_endmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_endyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_startminute = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow())))));
_starthour = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())-10))));
if (_starthour<0) { 
_starthour = (byte) (0);};
_endminute = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetMinute(mostCurrent.__c.DateTime.getNow())))));
_endhour = (byte) (Double.parseDouble(_toenglishdigits(BA.NumberToString(mostCurrent.__c.DateTime.GetHour(mostCurrent.__c.DateTime.getNow())))));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    "+BA.NumberToString(_starthour)+":"+BA.NumberToString(_startminute)+":00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 };
return "";
}
/**
 * Preset for all of today, from 00:00 to 23:59, with start and end on today's date. The checked
 * flag is not read.
 */
public static String _radiobutton3_checkedchange(boolean _checked) throws Exception{
try {
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_startmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_startyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_endday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_endmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_endyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 } 
       catch (Exception e40) {
			// The fallback repeats the same whole-day preset with the parts converted to ASCII
			// digits.
			processBA.setLastException(e40);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_startmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_startyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_endday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_endmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_endyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 };
return "";
}
/**
 * Same range as activity_create: from the previous day of this month at 00:00 to today at 23:59,
 * with the start day clamped at 1. The checked flag is not read.
 */
public static String _radiobutton4_checkedchange(boolean _checked) throws Exception{
try {
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) ((byte) (int) Double.parseDouble(_dateparts[(int) (2)])-1);
if (_startday<1) { 
_startday = (byte) (1);};
_startmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_startyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_endday = (byte) (Double.parseDouble(_dateparts[(int) (2)]));
_endmonth = (byte) (Double.parseDouble(_dateparts[(int) (1)]));
_endyear = (long) (Double.parseDouble(_dateparts[(int) (0)]));
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 } 
       catch (Exception e41) {
			// The fallback keeps the same minus-one day and clamp on the converted digits.
			processBA.setLastException(e41);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()))+":\u062a\u0627\u0631\u06cc\u062e \u0627\u0645\u0631\u0648\u0632"));
_todaypersian = mostCurrent._persiandate.GregorianToPersian(mostCurrent.__c.DateTime.GetYear(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetMonth(mostCurrent.__c.DateTime.getNow()),mostCurrent.__c.DateTime.GetDayOfMonth(mostCurrent.__c.DateTime.getNow()));
_dateparts = mostCurrent.__c.Regex.Split("/",_todaypersian);
_startday = (byte) ((byte) (int) Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)]))-1);
if (_startday<1) { 
_startday = (byte) (1);};
_startmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_startyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_endday = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (2)])));
_endmonth = (byte) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (1)])));
_endyear = (long) (Double.parseDouble(_toenglishdigits(_dateparts[(int) (0)])));
_startminute = (byte) (0);
_starthour = (byte) (0);
_endminute = (byte) (59);
_endhour = (byte) (23);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    00:00:00"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00"));
 };
return "";
}
/**
 * Opens the date picker only when checked; the chosen range then arrives through _date_ondateset
 * and _time_ontimeset.
 */
public static String _radiobutton5_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent.datePicker.Show("date");
}
return "";
}
/**
 * Values are stored unpadded, so 9:5 is shown as "9:5:0".
 */
public static String _time_ontimeset(int _fromhour,int _fromminute,int _tohour,int _tominute) throws Exception{
// Last step of the custom range: the time picker result replaces only hours and minutes, keeping
// the dates stored by _date_ondateset.
_startminute = (byte) (_fromminute);
_starthour = (byte) (_fromhour);
_endminute = (byte) (_tominute);
_endhour = (byte) (_tohour);
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_startyear)+"/"+BA.NumberToString(_startmonth)+"/"+BA.NumberToString(_startday)+"    "+BA.NumberToString(_starthour)+":"+BA.NumberToString(_startminute)+":0"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc: "+BA.NumberToString(_endyear)+"/"+BA.NumberToString(_endmonth)+"/"+BA.NumberToString(_endday)+"    "+BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":0"));
return "";
}
}
