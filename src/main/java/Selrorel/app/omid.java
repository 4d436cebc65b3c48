/*
 * Android screen that controls a vehicle tracking unit over SMS. It loads the saved devices from a
 * JSON file into a spinner, sends short text commands (a code plus the pass code) to the selected
 * unit's number, and reacts to the unit's SMS replies. The Android callbacks feed a BA event
 * runtime: onCreate waits for the first layout, afterFirstLayout raises globals, activity_create
 * and activity_resume in that order, and key, menu and pause callbacks are forwarded as named
 * events. The handlers share static state: _sms_count names the pending command, _send_sms keeps
 * its text for resending, and timer1 drives _time_tick until _intercept_messagereceived sees a
 * reply or the user gives up. mostCurrent points at the live instance, and the static handlers
 * reach the views through it.
 */
package Selrorel.app;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class omid extends Activity implements B4AActivity {
    public static String _app_ver = "";
    public static String _car_id1 = "";
    public static int _count_sms_send;
    public static byte _count_timer3;
    public static byte _count_timer3_main3;
    public static byte _count_version;
    /**
     * _device_id, _device_model, _device_name and _device_number are parallel arrays, so slot k of
     * each describes the same device. _globals gives each array 200 empty-string slots, and
     * _activity_create fills them from the front.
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
    /**
     * 0 while the slide menu is closed and 1 while it is open. _button5_click flips it, and the
     * restore handlers set it back to 0.
     */
    public static byte _menu_open;
    public static String _pass_cod1 = "";
    public static String _phone_ = "";
    public static String _phone_number1 = "";
    public static String _select_device1 = "";
    public static byte _send_count;
    /**
     * Holds the text of the last command sent, so _time_tick can resend it unchanged when no reply
     * arrives.
     */
    public static String _send_sms = "";
    /**
     * Names the command waiting for a reply, such as "online gps on" or "car off", and is empty
     * when nothing is pending. _time_tick and _intercept_messagereceived both branch on it.
     */
    public static String _sms_count = "";
    public static String _sms_text = "";
    /**
     * _timer1_main3 raises the "time" event handled by _time_tick, every 1500 ms, once a command
     * that expects a reply starts it. _activity_create gives the other two timers their event
     * names and intervals.
     */
    public static Timer _timer1_main3;
    public static Timer _timer3_main3;
    public static Timer _tmexit_main3;
    /**
     * A byte used both as the fill position in _activity_create and as the loop variable that
     * copies names into the spinner.
     */
    public static byte _deviceindex;
    public static String _user_data = "";
    /**
     * Counts _time_tick calls since the last send or reply. At 15 the user is asked whether to
     * resend.
     */
    public static int _sms_wait_ticks;
    /**
     * 1 during the 1500 ms window that follows a first Back press, 0 otherwise. _tmexit_main3_tick
     * sets it back to 0.
     */
    public static byte _exit_press_count;
    public static String _sms_reply = "";
    public static String _gps_info = "";
    public static String _wait_for_cmd = "";
    /**
     * Cycles through 1, 2, 3 in _time_tick. Phase 1 hides and phase 2 shows the button of the
     * pending command.
     */
    public static byte _blinkphase;
    public static String _last_status = "";
    /**
     * Set once WaitForLayout has seen a non-zero layout width. onCreate clears it, so each new
     * instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of this process has been raised, and passed to it as
     * the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance the static handlers act on. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set.
     */
    public static omid mostCurrent;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so a re-created screen does not leave an old copy running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event runtime. The first onCreate builds it and later instances reuse it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists. The lookup is done once, on the first
     * key event, and onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button4 = null;
    /**
     * String helpers used for length and right-substring work on phone numbers (_phonestrings) and
     * on the location line of a GPS reply (_gpsstrings).
     */
    public stringfunctions _phonestrings = null;
    public stringfunctions _gpsstrings = null;
    public Phone.PhoneSms _phonesms = null;
    public PhoneEvents.SMSInterceptor _smsinterceptor = null;
    public Phone.PhoneCalls _phone_call = null;
    public IntentWrapper _urlintent = null;
    public ImageViewWrapper _imageview3 = null;
    public ButtonWrapper _button5 = null;
    public ImageViewWrapper _imageview4 = null;
    public ButtonWrapper _button6 = null;
    public LabelWrapper _label1 = null;
    public slidemenu _slidemenu = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public ButtonWrapper _button7 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public ButtonWrapper _button9 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public EditTextWrapper _edittext2 = null;
    public LabelWrapper _label9 = null;
    public SpinnerWrapper _spinner1 = null;
    public CanvasWrapper.BitmapWrapper _menuiconcache = null;
    /**
     * Preference store that keeps the chosen spinner index under the key select_device.
     */
    public preferenceactivity.PreferenceManager _select_device = null;
    public httpjob _httpjobrunner = null;
    public B4XViewWrapper.XUI _xui = null;
    public animatedslidingmenu _slidingmenu = null;
    public ButtonWrapper _slidingbutton0 = null;
    public ButtonWrapper _slidingbutton1 = null;
    public ButtonWrapper _slidingbutton2 = null;
    public ButtonWrapper _slidingbutton3 = null;
    public CanvasWrapper.BitmapWrapper _slidingicon4 = null;
    public CanvasWrapper.BitmapWrapper _slidingicon5 = null;
    public LabelWrapper _label10 = null;
    public LabelWrapper _label13 = null;
    public ButtonWrapper _button10 = null;
    public ButtonWrapper _button11 = null;
    public ButtonWrapper _button12 = null;
    public ButtonWrapper _button13 = null;
    public ButtonWrapper _button14 = null;
    public ButtonWrapper _button15 = null;
    public ButtonWrapper _button16 = null;
    public main _main = null;
    public start _start = null;
    public about_us _about_us = null;
    public user_pass _user_pass = null;
    public remove_acount _remove_acount = null;
    public datasaved _datasaved = null;
    public login_start _login_start = null;
    public source _sourcescreen = null;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Made current before anything else, so WaitForLayout and the static handlers find this
        // instance.
        mostCurrent = this;
        // Only the first instance in the process builds the runtime and loads its event table.
        // Later instances reuse it and instead close a leftover paused instance.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "Selrorel.app", "Selrorel.app.omid"))
                    .loadHtSubs(getClass());
            // Dip conversions depend on this density, so it is set once, before any layout is
            // loaded.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = omid.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // The comparison with this keeps a re-created instance from finishing itself.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (omid).");
                    activity.finish();
                }
            }
        }
        // The screen counts as paused until afterFirstLayout clears the flag right after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // and it matches includeTitle being false.
        getWindow().requestFeature(1);
        // Drops the shared link to the old activity-level runtime until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted from here only when this call returns true, and its first run
        // comes 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was pending. In that case
        // this one does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, omid.processBA, "Selrorel.app", "Selrorel.app.omid");
        omid.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: the creation is announced to the shell runtime, and the activity
        // wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(omid.processBA)) {
            if (isFirst) {
                omid.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = omid.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.omid", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this screen's globals, so activity_create finds both
        // set up. _globals resets every field that activity_create then uses.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (omid) Create ").append(isFirst ? "(first time)" : "").append(" **")
                .toString());
        // Raised synchronously. isFirst is passed before it is cleared, so only the first creation
        // in the process sees true.
        omid.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again after activity_create, which may open other screens. activity_resume is
        // raised here only if this instance is still the current one.
        if (this != mostCurrent) {
            return;
        }
        omid.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (omid) Resume **");
        omid.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from the items
        // added during creation. The API level check keeps the call off systems that lack it.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use. onCreateOptionsMenu later turns the items into real
        // menu entries.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The Home button is enabled by reflection, and only if an activity_actionbarhomeclick
            // handler exists. Any reflection error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // With no items added, returning false shows no menu at all.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
                        // go on the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises its own lowercased event name plus "_click" through
            // B4AMenuItemsClickListener.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home clicks raise activity_actionbarhomeclick and are consumed. Every other item goes to
        // the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored, and true is returned so the menu is shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class handle passed to StartActivity to open this screen. The handlers here open other
     * screens the same way, through their getObject.
     */
    public static Class<?> getObject() {
        return omid.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook that returns true has consumed the key.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The handler lookup is cached after the first key event.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Key code 4 is Back. On API 18 and later it is consumed at once and the keypress
            // event runs from a posted task. Other keys run inline and fall through to the
            // platform when the handler does not claim them.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int kc, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once and cached, like onKeySubExist.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, kc);
            // A null result counts as handled, the same as true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(kc, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newer intent instead of the one that
        // started the screen.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to report before afterFirstLayout has built the activity wrapper.
        if (_activity == null) {
            return;
        }
        // Only the current instance reports a pause. An older one that is still being torn down
        // stays silent.
        if (this != mostCurrent) {
            return;
        }
        // Any open modal message box is dismissed before the screen pauses.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (omid) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (omid) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The userClosed argument is isFinishing(): true when the screen is closing rather
            // than going to the background.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so the
        // static handlers no longer reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is only going to the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        // The SMS listener started in _activity_create is stopped, so replies stop arriving for a
        // destroyed screen.
        if (_smsinterceptor != null)
            _smsinterceptor.StopListening();
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again before the resume event is queued.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume after onCreate, and then afterFirstLayout
        // raises activity_resume itself. Otherwise the resume event is posted so it runs after
        // this platform callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The runtime receives the full result first. The hook only gets the two codes, not the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which reaches _globals and resets this screen's statics and view
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is raised
            // as its own activity_permissionresult event, with its name and a granted flag.
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
     * including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Priority 999 registers this receiver ahead of lower-priority ones for incoming SMS. The
        // "intercept" prefix routes each message to _intercept_messagereceived.
        mostCurrent._smsinterceptor.Initialize2("intercept", processBA, 999);
        // Loads the omid layout into this activity before any view is touched below.
        mostCurrent._activity.LoadLayout("omid", mostCurrent.activityBA);
        mostCurrent._imageview1.setVisible(false);
        // The 1500 ms interval sets the length of the double-press window for Back in
        // _activity_keypress. The timer is only enabled on the first press.
        _tmexit_main3.Initialize(processBA, "tmexit_main3", 1500L);
        try {
            _user_data = File.ReadString(File.getDirInternal(), "user_data.txt");
            Common.LogImpl("033161239", _user_data, 0);
            // An empty array means every saved device was removed, so the user is shown a message
            // and sent to user_pass. This screen then finishes and the rest of creation is
            // skipped.
            if (_user_data.equals("[]")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f\u0646\u062f"),
                        BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u06cc\u06a9 \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f"));
                Common.StartActivity(processBA, user_pass.getObject());
                mostCurrent._activity.Finish();
                return "";
            }
        } catch (Exception e) {
            // Any read failure, such as a missing file, redirects the same way but without the
            // message box.
            processBA.setLastException(e);
            Common.StartActivity(processBA, user_pass.getObject());
            mostCurrent._activity.Finish();
            return "";
        }
        String json = _user_data;
        JSONParser parser = new JSONParser();
        parser.Initialize(json);
        new List();
        // The file must hold a JSON array of objects with name, number, id and model keys.
        BA.IterableList devices = parser.NextArray();
        _deviceindex = 0;
        new Map();
        int size = devices.getSize();
        for (int i = 0; i < size; i++) {
            Map device = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) devices.Get(i));
            // Entries with an empty name are skipped and the rest are packed to the front, so slot
            // k holds the k-th named device, not the k-th JSON entry. Example: names "A", "", "B"
            // land in slots 0 and 1, leaving _deviceindex at 2.
            if (!device.Get("name").equals("")) {
                _device_name[_deviceindex] = BA.ObjectToString(device.Get("name"));
                _device_number[_deviceindex] = BA.ObjectToString(device.Get("number"));
                _device_id[_deviceindex] = BA.ObjectToString(device.Get("id"));
                _device_model[_deviceindex] = BA.ObjectToString(device.Get("model"));
                _deviceindex++;
            }
        }
        // Scans slots 0 to 100 and adds each non-empty name. Because the names were packed,
        // spinner position k matches array slot k.
        for (_deviceindex = 0; _deviceindex <= 100; _deviceindex++) {
            if (!_device_name[_deviceindex].equals("")) {
                mostCurrent._spinner1.Add(_device_name[_deviceindex]);
            }
        }
        // Restores the index saved by _spinner1_itemclick. It must be a numeric string: "2" parses
        // to 2.0, which the cast turns into index 2.
        _select_device1 = mostCurrent._select_device.GetString("select_device");
        mostCurrent._spinner1.setSelectedIndex((int) Double.parseDouble(_select_device1));
        // Shows the phone number kept by the source module, which is the number every command here
        // is sent to.
        mostCurrent._label3.setText(BA.ObjectToCharSequence(source._phone_number1));
        // 100 ms timer with the event name timer3_menu. It is initialized here but not enabled.
        _timer3_main3.Initialize(processBA, "timer3_menu", 100L);
        _count_version = 1;
        return "";
    }

    /**
     * Back-key handler that shows a confirm dialog and runs a double-press exit window. Returning
     * true consumes the key. Returning false, which only happens for keys other than Back, lets
     * HandleKeyDelayed pass the key to the platform.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        // switchObjectToInt returns the index of the first matching value, 0 here, when the key is
        // Back.
        if (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_BACK) == 0) {
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(true);
            mostCurrent._button1.setVisible(true);
            mostCurrent._button2.setVisible(true);
            mostCurrent._button3.setVisible(true);
            mostCurrent._button4.setVisible(true);
            // Msgbox2 blocks until the user answers. Only a positive answer with a known phone
            // number exits at once.
            String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                    BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c "), "\u0628\u0644\u0647 ", "",
                    "\u062e\u06cc\u0631", Common.LoadBitmap(File.getDirAssets(), "exit.png").getObject(),
                    mostCurrent.activityBA));
            if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
                if (!source._phone_number1.equals("")) {
                    Common.ExitApplication();
                    mostCurrent._activity.Finish();
                } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
                }
            } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
            }
            // First Back press: a count of 0 becomes 1, a toast shows and tmexit starts. A second
            // press within 1500 ms finds 1 and exits. Once tmexit fires, the count is back to 0.
            if (_exit_press_count == 1) {
                Common.ExitApplication();
            } else if (_exit_press_count == 0) {
                _exit_press_count = 1;
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),
                        false);
                _tmexit_main3.setEnabled(true);
                return true;
            }
        }
        // Reached only when the double-press branch did not return. The slide menu is closed, the
        // main buttons are restored and the key is consumed.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(true);
            mostCurrent._button1.setVisible(true);
            mostCurrent._button2.setVisible(true);
            mostCurrent._button3.setVisible(true);
            mostCurrent._button4.setVisible(true);
            return true;
        }
        return false;
    }

    /**
     * Empty handler. Screen state lives in statics that _globals resets on the next creation.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Handles a slide-menu item click. The menu is closed and the main screen restored first. Then
     * the branch runs whose number equals the tag given to _additem in _button5_click, using the
     * existing labels above each branch.
     */
    public static String _animatedmenu_click(Object _animatedmenu) throws Exception {
        mostCurrent._slidingmenu._closemenu();
        mostCurrent._imageview1.setVisible(false);
        mostCurrent._button1.setVisible(true);
        mostCurrent._button2.setVisible(true);
        mostCurrent._button3.setVisible(true);
        mostCurrent._button4.setVisible(true);
        mostCurrent._button1.setEnabled(true);
        mostCurrent._button2.setEnabled(true);
        mostCurrent._button3.setEnabled(true);
        mostCurrent._button4.setEnabled(true);
        mostCurrent._button5.setEnabled(true);
        _menu_open = 0;
        mostCurrent._label3.setVisible(true);
        mostCurrent._spinner1.setVisible(true);
        // Add member
        if (_animatedmenu.equals(1)) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(false);
            // This screen is finished before the next screen starts, so going back does not return
            // here.
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, add_member.getObject());
        }
        // Online GPS on / off
        if (_animatedmenu.equals(2)) {
            mostCurrent._slidingmenu._closemenu();
            String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                    BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 "),
                    "\u0641\u0639\u0627\u0644 ", "", "\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",
                    Common.LoadBitmap(File.getDirAssets(), "gps.png").getObject(), mostCurrent.activityBA));
            // Runs only when a number is known. It sends I1, marks "online gps on" as pending and
            // starts the 1500 ms timer behind _time_tick and its resend prompt. The progress
            // dialog stays until a reply arrives or the prompt hides it.
            if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646..."),
                        false);
                _send_sms = "I1 " + _pass_cod1;
                Phone.PhoneSms.Send(source._phone_number1, _send_sms);
                // Reset whenever online tracking is requested.
                _gps_online_count = 0;
                _timer1_main3.Initialize(processBA, "time", 1500L);
                _timer1_main3.setEnabled(true);
                _sms_count = "online gps on";
                Common.ProgressDialogShow2(mostCurrent.activityBA,
                        BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),
                        false);
            } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
                // Turning tracking off sends I2 and marks the pending state but starts no timer,
                // so no resend prompt follows.
                if (!source._phone_number1.equals("")) {
                    _send_sms = "I2 " + _pass_cod1;
                    Phone.PhoneSms.Send(source._phone_number1, _send_sms);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644..."),
                            false);
                    _sms_count = "online gps off";
                } else if (answer.equals(BA.NumberToString(DialogResponse.CANCEL))) {
                }
            } else if (answer.equals(BA.NumberToString(DialogResponse.CANCEL))) {
            }
        }
        // Location history
        if (_animatedmenu.equals(3)) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(false);
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, gps_history2.getObject());
        }
        // Power saving
        if (_animatedmenu.equals(4)) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(false);
            // Item 4 only shows a long toast. No command is sent to the unit.
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"),
                    true);
        }
        // Call the vehicle
        if (_animatedmenu.equals(5)) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(false);
            String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                    BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648 "),
                    "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                    Common.LoadBitmap(File.getDirAssets(), "phon-logo1.png").getObject(), mostCurrent.activityBA));
            // The dialer is started with the call intent only after a positive answer and only
            // when a number is known.
            if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
                if (!source._phone_number1.equals("")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0645\u0627\u0633..."),
                            false);
                    Common.StartActivity(processBA, Phone.PhoneCalls.Call(source._phone_number1));
                } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
                }
            } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
            }
        }
        // About us
        if (_animatedmenu.equals(6)) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(false);
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, about_us.getObject());
        }
        return "";
    }

    /**
     * Command buttons share one pattern. The code and the pass code are joined with a space, kept
     * in _send_sms and _sms_text, sent to the selected unit and confirmed with a message box. None
     * of them sets _sms_count or starts timer1, so their replies are matched only by text in
     * _intercept_messagereceived.
     */
    public static String _button1_click() throws Exception {
        _send_sms = "S1 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the ON code.
     */
    public static String _button10_click() throws Exception {
        _send_sms = "ON " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the OF code, the same command the confirmation path in
     * _intercept_messagereceived sends.
     */
    public static String _button11_click() throws Exception {
        _send_sms = "OF " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the Y2 code.
     */
    public static String _button12_click() throws Exception {
        _send_sms = "Y2 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the Y1 code.
     */
    public static String _button13_click() throws Exception {
        _send_sms = "Y1 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the P3 code.
     */
    public static String _button14_click() throws Exception {
        _send_sms = "P3 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the P4 code.
     */
    public static String _button15_click() throws Exception {
        _send_sms = "P4 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Opens gps_histori_test after finishing this screen.
     */
    public static String _button16_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, gps_histori_test.getObject());
        return "";
    }

    /**
     * Same pattern with the S2 code.
     */
    public static String _button2_click() throws Exception {
        _send_sms = "S2 " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Same pattern with the L code.
     */
    public static String _button3_click() throws Exception {
        _send_sms = "L " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Puts the selected number into international form and sends it to that same unit inside an R
     * command. Example: an 11-character number starting with 0 keeps its last 10 characters and
     * gains the 3-character prefix, giving 13 characters.
     */
    public static String _button4_click() throws Exception {
        String _x = source._phone_number1;
        mostCurrent._phonestrings._initialize(processBA);
        mostCurrent._phonestrings._len(_x);
        // Drop the leading 0 and prefix the country code
        String _x2 = "+98" + mostCurrent._phonestrings._right(_x, mostCurrent._phonestrings._len(_x) - 1L);
        // The fields before the number are sent exactly as written.
        _send_sms = "R 1111 1111 12345678 " + _x2;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Toggles the slide menu. _menu_open changes only at the end, so exactly one of the two blocks
     * runs per click.
     */
    public static String _button5_click() throws Exception {
        if (_menu_open == 0) {
            mostCurrent._button5.setEnabled(true);
            mostCurrent._label3.setVisible(false);
            mostCurrent._spinner1.setVisible(false);
            // The menu is rebuilt on every open, on side "L", with sizes of 50 and 255 dip, white,
            // and no bitmap. The six items below carry tags 1 to 6, which _animatedmenu_click
            // compares against.
            mostCurrent._slidingmenu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
                    "\u0645\u0646\u0648", "AnimatedMenu", "L", Common.DipToCurrent(50), Common.DipToCurrent(255),
                    Colors.White,
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                            (Bitmap) Common.Null));
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "add_member1.png"),
                    "\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0639\u0636\u0648", Colors.Black,
                    Colors.White, 1);
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "online_gps.png"),
                    "\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646", Colors.Black,
                    Colors.White, 2);
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "gps_map.png"),
                    "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc",
                    Colors.Black, Colors.White, 3);
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "save_mode.png"),
                    "\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0646\u0631\u0698\u06cc", Colors.Black,
                    Colors.White, 4);
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "phon-logo1.png"),
                    "\u062a\u0645\u0627\u0633 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648", Colors.Black, Colors.White, 5);
            mostCurrent._slidingmenu._additem(Common.LoadBitmap(File.getDirAssets(), "us.png"),
                    "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627", Colors.Black, Colors.White, 6);
            // Header colors and style are set after the items and before the menu opens.
            mostCurrent._slidingmenu._setheaderstyle(Colors.RGB(11, 200, 158), Colors.Black, 1,
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                            (Bitmap) Common.Null));
            mostCurrent._slidingmenu._openmenu("Casino");
        }
        // Runs only when the menu was open at the start of this click. It closes the menu and
        // restores the buttons, label and spinner.
        if (_menu_open == 1) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setVisible(true);
            mostCurrent._button2.setVisible(true);
            mostCurrent._button3.setVisible(true);
            mostCurrent._button4.setVisible(true);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(true);
            mostCurrent._label3.setVisible(true);
            mostCurrent._spinner1.setVisible(true);
        }
        // Flipped last, so the next click takes the other branch.
        if (_menu_open == 0) {
            _menu_open = 1;
        } else {
            _menu_open = 0;
        }
        return "";
    }

    /**
     * Starts online_gps3 and then finishes this screen. _label8_click does the same.
     */
    public static String _button6_click() throws Exception {
        Common.StartActivity(processBA, online_gps3.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Finishes this screen and opens tanzimat_gps2. _label7_click does the same.
     */
    public static String _button7_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, tanzimat_gps2.getObject());
        return "";
    }

    /**
     * Same command pattern with the BT code.
     */
    public static String _button9_click() throws Exception {
        _send_sms = "BT " + _pass_cod1;
        _sms_text = _send_sms;
        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
        B4XViewWrapper.XUI.MsgboxAsync(processBA,
                BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Resets every screen-level static and replaces each view wrapper with a fresh one. It runs on
     * each creation through initializeGlobals, so the pending command, counters, menu state and
     * device list start empty whenever the screen is created.
     */
    public static String _globals() throws Exception {
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        _pass_cod1 = "";
        _exit_press_count = 0;
        _send_sms = "";
        mostCurrent._phonestrings = new stringfunctions();
        mostCurrent._gpsstrings = new stringfunctions();
        _sms_wait_ticks = 0;
        _phone_ = "";
        mostCurrent._phonesms = new Phone.PhoneSms();
        mostCurrent._smsinterceptor = new PhoneEvents.SMSInterceptor();
        _sms_reply = "";
        _sms_count = "";
        mostCurrent._phone_call = new Phone.PhoneCalls();
        mostCurrent._urlintent = new IntentWrapper();
        _gps_location = "";
        _gps_info = "";
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._button5 = new ButtonWrapper();
        mostCurrent._imageview4 = new ImageViewWrapper();
        _menu_count = 0;
        mostCurrent._button6 = new ButtonWrapper();
        mostCurrent._label1 = new LabelWrapper();
        _send_count = 0;
        _gps_online_count = 0;
        mostCurrent._slidemenu = new slidemenu();
        mostCurrent._label2 = new LabelWrapper();
        _count_timer3_main3 = 0;
        mostCurrent._label3 = new LabelWrapper();
        _wait_for_cmd = "";
        _sms_text = "";
        _count_sms_send = 0;
        _menu_open = 0;
        _blinkphase = 0;
        mostCurrent._button7 = new ButtonWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._label7 = new LabelWrapper();
        mostCurrent._label8 = new LabelWrapper();
        mostCurrent._button9 = new ButtonWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._edittext2 = new EditTextWrapper();
        mostCurrent._label9 = new LabelWrapper();
        mostCurrent._spinner1 = new SpinnerWrapper();
        _last_status = "";
        mostCurrent._menuiconcache = new CanvasWrapper.BitmapWrapper();
        // This later assignment is the pass code that every command appends.
        _pass_cod1 = "1111";
        _user_data = "";
        // Each device array gets 200 slots holding "", so the equals("") checks in
        // _activity_create never meet null.
        Arrays.fill(_device_name = new String[200], "");
        Arrays.fill(_device_number = new String[200], "");
        Arrays.fill(_device_id = new String[200], "");
        Arrays.fill(_device_model = new String[200], "");
        _deviceindex = 0;
        _phone_number1 = "";
        _car_id1 = "";
        _device_name1 = "";
        _device_model1 = "";
        mostCurrent._select_device = new preferenceactivity.PreferenceManager();
        _select_device1 = "";
        _count_version = 0;
        _app_ver = "2.1";
        mostCurrent._httpjobrunner = new httpjob();
        mostCurrent._urlintent = new IntentWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._slidingmenu = new animatedslidingmenu();
        mostCurrent._slidingbutton0 = new ButtonWrapper();
        mostCurrent._slidingbutton1 = new ButtonWrapper();
        mostCurrent._slidingbutton2 = new ButtonWrapper();
        mostCurrent._slidingbutton3 = new ButtonWrapper();
        mostCurrent._slidingicon4 = new CanvasWrapper.BitmapWrapper();
        mostCurrent._slidingicon5 = new CanvasWrapper.BitmapWrapper();
        _count_timer3 = 0;
        mostCurrent._label10 = new LabelWrapper();
        mostCurrent._label13 = new LabelWrapper();
        mostCurrent._button10 = new ButtonWrapper();
        mostCurrent._button11 = new ButtonWrapper();
        mostCurrent._button12 = new ButtonWrapper();
        mostCurrent._button13 = new ButtonWrapper();
        mostCurrent._button14 = new ButtonWrapper();
        mostCurrent._button15 = new ButtonWrapper();
        mostCurrent._button16 = new ButtonWrapper();
        return "";
    }

    /**
     * Restores the closed-menu state: menu closed, main buttons shown and enabled, label and
     * spinner visible, _menu_open back to 0.
     */
    public static String _imageview1_click() throws Exception {
        mostCurrent._slidingmenu._closemenu();
        mostCurrent._imageview1.setVisible(false);
        mostCurrent._button1.setVisible(true);
        mostCurrent._button2.setVisible(true);
        mostCurrent._button3.setVisible(true);
        mostCurrent._button4.setVisible(true);
        mostCurrent._button1.setEnabled(true);
        mostCurrent._button2.setEnabled(true);
        mostCurrent._button3.setEnabled(true);
        mostCurrent._button4.setEnabled(true);
        mostCurrent._button5.setEnabled(true);
        _menu_open = 0;
        mostCurrent._label3.setVisible(true);
        mostCurrent._spinner1.setVisible(true);
        return "";
    }

    /**
     * Asks before opening the website in a browser through a VIEW intent. Any answer other than
     * positive does nothing. _label4_click and _label5_click do the same.
     */
    public static String _imageview3_click() throws Exception {
        String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),
                "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                Common.LoadBitmap(File.getDirAssets(), "site1.png").getObject(), mostCurrent.activityBA));
        if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
            mostCurrent._urlintent.Initialize("android.intent.action.VIEW", "http://vendor.example");
            Common.StartActivity(processBA, mostCurrent._urlintent.getObject());
        } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
        }
        return "";
    }

    /**
     * Handles every incoming SMS. Only messages whose normalized sender equals the selected unit's
     * number are acted on: the wait state is cleared, fixed reply texts are shown, and _sms_count
     * decides how command-specific replies are read. False is returned in every case.
     */
    public static boolean _intercept_messagereceived(String _from, String _body) throws Exception {
        _phone_ = _from;
        mostCurrent._phonestrings._initialize(processBA);
        mostCurrent._phonestrings._len(_phone_);
        // Strip the +98 country code and restore the local 0 prefix
        _phone_ = mostCurrent._phonestrings._right(_phone_, mostCurrent._phonestrings._len(_phone_) - 3L);
        _phone_ = "0" + _phone_;
        if (_phone_.equals(source._phone_number1)) {
            // A reply from the unit ends the wait: the progress dialog is hidden, the buttons
            // restored, blinking and timer1 stopped, and both counters zeroed.
            Common.ProgressDialogHide();
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(true);
            mostCurrent._button1.setVisible(true);
            mostCurrent._button2.setVisible(true);
            mostCurrent._button3.setVisible(true);
            mostCurrent._button4.setVisible(true);
            _blinkphase = 0;
            _timer1_main3.setEnabled(false);
            _sms_wait_ticks = 0;
            _count_sms_send = 0;
            _sms_text = "";
            _sms_reply = _body;
            // These fixed replies are checked whatever command is pending. Each must match
            // exactly, including case.
            if (_sms_reply.equals("new location is set")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence(" \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f. \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u0634\u062f"),
                        BA.ObjectToCharSequence(""));
            }
            if (_sms_reply.equals("DISTANCE MODE OFF")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f"),
                        BA.ObjectToCharSequence(""));
            }
            if (_sms_reply.equals("Warning Battery Low")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u0628\u0627\u062a\u0631\u06cc \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f"),
                        BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
            }
            if (_sms_reply.equals("Warning Battery Disconnected")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 \u062c\u062f\u0627 \u0634\u062f"),
                        BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
            }
            if (_sms_reply.equals("warning out of Speed Limit")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u063a\u06cc\u0631 \u0645\u062c\u0627\u0632"),
                        BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
            }
            if (_sms_reply.equals("warning out of location")) {
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632 \u062e\u0627\u0631\u062c \u0634\u062f"),
                        BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"));
            }
            // Door and car commands: _sms_count is cleared before the reply is read, and each
            // outcome is accepted in either of two texts.
            if (_sms_count.equals("door lock") || _sms_count.equals("door open") || _sms_count.equals("car off")
                    || _sms_count.equals("car on")) {
                _sms_count = "";
                _sms_reply = _body;
                if (_sms_reply.equals("Security mode enabled")
                        || _sms_reply.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u0641\u0639\u0627\u0644 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                if (_sms_reply.equals("Security mode disabled")
                        || _sms_reply.equals("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0627\u0645\u0646\u06cc\u062a\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                if (_sms_reply.equals("The Car turned on")
                        || _sms_reply.equals("\u062e\u0648\u062f\u0631\u0648 \u0631\u0648\u0634\u0646 \u0634\u062f")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                if (_sms_reply.equals("The Car turned off")
                        || _sms_reply.equals("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062e\u0648\u062f\u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                // The unit asked for confirmation. After a yes with a known number, OF is sent,
                // "car off" becomes pending and timer1 restarts, so this same handler reads the
                // next reply.
                if (_sms_reply.equals("Please resend for confirmation")) {
                    mostCurrent._button2.setEnabled(true);
                    mostCurrent._button3.setEnabled(true);
                    mostCurrent._button4.setEnabled(true);
                    String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                            BA.ObjectToCharSequence("\u062a\u0627\u0626\u06cc\u062f \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "),
                            "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                            Common.LoadBitmap(File.getDirAssets(), "off.png").getObject(), mostCurrent.activityBA));
                    if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648..."),
                                true);
                        _send_sms = "OF " + _pass_cod1;
                        Phone.PhoneSms.Send(source._phone_number1, _send_sms);
                        _timer1_main3.Initialize(processBA, "time", 1500L);
                        _timer1_main3.setEnabled(true);
                        _sms_count = "car off";
                        Common.ProgressDialogShow2(mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),
                                false);
                    } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
                        if (!source._phone_number1.equals("")) {
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634\u06cc \u062e\u0648\u062f\u0631\u0648 \u0644\u063a\u0648 \u0634\u062f"),
                                    true);
                        } else if (answer.equals(BA.NumberToString(DialogResponse.CANCEL))) {
                        }
                    } else if (answer.equals(BA.NumberToString(DialogResponse.CANCEL))) {
                    }
                }
            }
            // The online request was confirmed. This screen closes, online_gps_server2 opens, and
            // the pending state is cleared.
            if (_sms_count.equals("online gps on")) {
                _sms_reply = _body;
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                        false);
                mostCurrent._activity.Finish();
                Common.StartActivity(processBA, online_gps_server2.getObject());
                _sms_count = "";
            }
            // Any reply to the off request is treated as confirmation, and a message is shown.
            if (_sms_count.equals("online gps off")) {
                _sms_reply = _body;
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                        BA.ObjectToCharSequence(""));
                _sms_count = "";
            }
            // Only the two power-save replies produce a message. Any other text just clears the
            // pending state.
            if (_sms_count.equals("sleep")) {
                _sms_reply = _body;
                if (_sms_reply.equals("Power save mode activated")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                if (_sms_reply.equals("Power save mode is disabled")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u062d\u0627\u0644\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u06cc\u0631\u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f"),
                            BA.ObjectToCharSequence(""));
                }
                _sms_count = "";
            }
            if (_sms_count.equals("gps")) {
                _sms_count = "";
                _sms_reply = _body;
                Arrays.fill(new String[0], "");
                // Reply lines: signal status, location link, info text
                String[] lines = Regex.Split("\\r\\n", _sms_reply);
                // lines[0] carries the signal status. Only the excellent-signal branch reads
                // lines[1] and lines[2], so that reply must have at least three lines.
                if (lines[0].equals("There is no signal")) {
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0636\u0639\u06cc\u0641 \u0645\u06cc \u0628\u0627\u0634\u062f "),
                            BA.ObjectToCharSequence(""));
                }
                if (lines[0].equals("The signal is excellent")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0633\u06cc\u06af\u0646\u0627\u0644 \u0686\u06cc \u067e\u06cc \u0627\u0633 \u0642\u0648\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f"),
                            false);
                    _gps_location = lines[1];
                    _gps_info = lines[2];
                    Common.ToastMessageShow(BA.ObjectToCharSequence(_gps_info), true);
                    mostCurrent._gpsstrings._initialize(processBA);
                    mostCurrent._gpsstrings._len(_gps_location);
                    _gps_location = mostCurrent._gpsstrings._right(_gps_location,
                            mostCurrent._gpsstrings._len(_gps_location) - 4L);
                    _gps_location = "http://" + _gps_location;
                    mostCurrent._urlintent.Initialize("android.intent.action.VIEW", _gps_location);
                    Common.StartActivity(processBA, mostCurrent._urlintent.getObject());
                }
            }
        }
        return false;
    }

    /**
     * Does nothing unless the menu is open. Otherwise it restores the same closed-menu state as
     * _imageview1_click.
     */
    public static String _label2_click() throws Exception {
        if (_menu_open == 1) {
            mostCurrent._slidingmenu._closemenu();
            mostCurrent._imageview1.setVisible(false);
            mostCurrent._button1.setVisible(true);
            mostCurrent._button2.setVisible(true);
            mostCurrent._button3.setVisible(true);
            mostCurrent._button4.setVisible(true);
            mostCurrent._button1.setEnabled(true);
            mostCurrent._button2.setEnabled(true);
            mostCurrent._button3.setEnabled(true);
            mostCurrent._button4.setEnabled(true);
            mostCurrent._button5.setEnabled(true);
            _menu_open = 0;
            mostCurrent._label3.setVisible(true);
            mostCurrent._spinner1.setVisible(true);
        }
        return "";
    }

    public static String _label4_click() throws Exception {
        String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),
                "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                Common.LoadBitmap(File.getDirAssets(), "site1.png").getObject(), mostCurrent.activityBA));
        if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
            mostCurrent._urlintent.Initialize("android.intent.action.VIEW", "http://vendor.example");
            Common.StartActivity(processBA, mostCurrent._urlintent.getObject());
        } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
        }
        return "";
    }

    public static String _label5_click() throws Exception {
        String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),
                BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0627\u06cc\u062a www.vendor.example"),
                "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                Common.LoadBitmap(File.getDirAssets(), "site1.png").getObject(), mostCurrent.activityBA));
        if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
            mostCurrent._urlintent.Initialize("android.intent.action.VIEW", "http://vendor.example");
            Common.StartActivity(processBA, mostCurrent._urlintent.getObject());
        } else if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
        }
        return "";
    }

    public static String _label7_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, tanzimat_gps2.getObject());
        return "";
    }

    public static String _label8_click() throws Exception {
        Common.StartActivity(processBA, online_gps3.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Counts ticks into label1 and hides the progress dialog when the count passes 3. Counts 1, 2
     * and 3 are shown as they come. At 4 the count is shown, the dialog hides and the count
     * returns to 0.
     */
    public static String _menu_time_main3r_tick() throws Exception {
        byte count = ++_menu_count;
        mostCurrent._label1.setText(BA.ObjectToCharSequence(Byte.valueOf(count)));
        if (_menu_count > 3) {
            Common.ProgressDialogHide();
            _menu_count = 0;
        }
        return "";
    }

    /**
     * Creates the three timers. They must exist before _activity_create and the command handlers
     * call Initialize on them.
     */
    public static String _process_globals() throws Exception {
        _tmexit_main3 = new Timer();
        _timer1_main3 = new Timer();
        _timer3_main3 = new Timer();
        return "";
    }

    /**
     * Saves the selected index as a string under select_device, where _activity_create reads it
     * back. It then finishes this screen and opens the source screen. The index comes from the
     * spinner, not from _position.
     */
    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        mostCurrent._select_device.SetString("select_device",
                BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, source.getObject());
        return "";
    }

    /**
     * Runs every 1500 ms while a command awaits its reply. It blinks that command's button and
     * counts toward the resend prompt.
     */
    public static String _time_tick() throws Exception {
        // Resetting after 3 makes the phase run 1, 2, 3, 1, 2, 3. At 1500 ms per tick, a blinking
        // button is hidden at phase 1 and shown at phase 2, one full cycle every 4.5 s.
        if (_blinkphase > 2) {
            _blinkphase = 0;
        }
        _blinkphase++;
        // Blink the button of the pending command
        if (_sms_count.equals("door lock")) {
            if (_blinkphase == 2) {
                mostCurrent._button1.setVisible(true);
            }
            if (_blinkphase == 1) {
                mostCurrent._button1.setVisible(false);
            }
        }
        if (_sms_count.equals("door open")) {
            if (_blinkphase == 2) {
                mostCurrent._button2.setVisible(true);
            }
            if (_blinkphase == 1) {
                mostCurrent._button2.setVisible(false);
            }
        }
        if (_sms_count.equals("car on")) {
            if (_blinkphase == 2) {
                mostCurrent._button4.setVisible(true);
            }
            if (_blinkphase == 1) {
                mostCurrent._button4.setVisible(false);
            }
        }
        // No reply after 15 ticks: offer to resend
        if (++_sms_wait_ticks >= 15) {
            _sms_wait_ticks = 0;
            Common.ProgressDialogHide();
            String answer = BA.NumberToString(Common.Msgbox2(
                    BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),
                    BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f "),
                    "\u0628\u0644\u0647 ", "", "\u062e\u06cc\u0631",
                    Common.LoadBitmap(File.getDirAssets(), "logo.png").getObject(), mostCurrent.activityBA));
            // Yes resends the same _send_sms, restarts the count and keeps the timer running, so
            // another 22.5 s wait follows.
            if (answer.equals(BA.NumberToString(DialogResponse.POSITIVE)) && !source._phone_number1.equals("")) {
                _sms_wait_ticks = 0;
                Phone.PhoneSms.Send(source._phone_number1, _send_sms);
                Common.ProgressDialogShow2(mostCurrent.activityBA,
                        BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),
                        false);
                return "";
            }
            // No (with a known number) or Cancel both give up: buttons restored, timer stopped, an
            // error message shown, and the pending command cleared. A late reply is then only
            // matched by the fixed texts.
            if (answer.equals(BA.NumberToString(DialogResponse.NEGATIVE)) && !source._phone_number1.equals("")) {
                mostCurrent._button1.setEnabled(true);
                mostCurrent._button2.setEnabled(true);
                mostCurrent._button3.setEnabled(true);
                mostCurrent._button4.setEnabled(true);
                mostCurrent._button5.setEnabled(true);
                mostCurrent._button1.setVisible(true);
                mostCurrent._button2.setVisible(true);
                mostCurrent._button3.setVisible(true);
                mostCurrent._button4.setVisible(true);
                _blinkphase = 0;
                _timer1_main3.setEnabled(false);
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),
                        BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647 \u0627\u067e\u0631\u0627\u062a\u0648\u0631"));
                _sms_wait_ticks = 0;
                _blinkphase = 0;
                _sms_count = "";
                return "";
            }
            if (answer.equals(BA.NumberToString(DialogResponse.CANCEL))) {
                mostCurrent._button1.setEnabled(true);
                mostCurrent._button2.setEnabled(true);
                mostCurrent._button3.setEnabled(true);
                mostCurrent._button4.setEnabled(true);
                mostCurrent._button5.setEnabled(true);
                mostCurrent._button1.setVisible(true);
                mostCurrent._button2.setVisible(true);
                mostCurrent._button3.setVisible(true);
                mostCurrent._button4.setVisible(true);
                _blinkphase = 0;
                _timer1_main3.setEnabled(false);
                B4XViewWrapper.XUI.MsgboxAsync(processBA,
                        BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),
                        BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647 \u0627\u067e\u0631\u0627\u062a\u0648\u0631"));
                _sms_wait_ticks = 0;
                _blinkphase = 0;
                _sms_count = "";
            }
        }
        return "";
    }

    /**
     * Closes the double-press window that the first Back press opened.
     */
    public static String _tmexit_main3_tick() throws Exception {
        _exit_press_count = 0;
        _tmexit_main3.setEnabled(false);
        return "";
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
     * to the measured size and runs afterFirstLayout once for the new instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Once the layout has been handled, later posted runs stop here.
            if (omid.afterFirstLayout) {
                return;
            }
            // With no current instance, for example after onPause cleared it, the poll ends.
            if (omid.mostCurrent == null) {
                return;
            }
            if (omid.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width become fixed layout params before afterFirstLayout
            // creates any views.
            omid.mostCurrent.layout.getLayoutParams().height = omid.mostCurrent.layout.getHeight();
            omid.mostCurrent.layout.getLayoutParams().width = omid.mostCurrent.layout.getWidth();
            omid.afterFirstLayout = true;
            omid.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Turns a platform menu click into the runtime event "<name>_click", passing the item title as
     * the sender, and always consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            omid.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key code, either inline through runDirectly or, for Back on
     * API 18 and later, from a posted run. A null result counts as handled. When the handler
     * returns false, Back finishes the screen and any other key makes runDirectly return false, so
     * onKeyDown passes it on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) omid.processBA.raiseEvent2(omid.this._activity, false, "activity_keypress", false,
                    keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    omid.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume. It holds the activity weakly, so a queued message does not keep a closed
     * screen alive. activity_resume is raised only if that instance is still mostCurrent when the
     * message runs, checked both before and after logging.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            omid mostCurrent = omid.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                omid.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (omid) Resume **");
                if (mostCurrent != omid.mostCurrent) {
                    return;
                }
                omid.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
            }
        }
    }
}
