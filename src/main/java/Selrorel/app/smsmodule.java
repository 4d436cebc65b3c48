/*
 * An Android service that watches incoming SMS and sends a fixed reply to any message whose text
 * is "secret" in any letter case. Its nested receiver starts the service with the triggering
 * broadcast attached. `onCreate` and `onStartCommand` set up the process-wide BA and raise
 * `service_create` and `service_start`. `_service_create` registers an SMS interceptor under the
 * event name "SI". For SMS_RECEIVED intents, `_service_start` parses the PDUs into `_message`
 * records, storing the sender and body in static fields as it goes. Both the interceptor event and
 * the parser lead to `_si_messagereceived`, which sends the reply. `onDestroy` stops the
 * interceptor.
 */
package Selrorel.app;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class smsmodule extends  android.app.Service{
	/**
	 * Forwards the broadcast to the service, carrying the original intent under the
	 * "b4a_internal_intent" extra.
	 */
	public static class smsmodule_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (smsmodule) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, smsmodule.class);
			if (intent != null)
				 in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver 
					(context, in, false, BA.class);
		}
	}
	/**
	 * Set in `onCreate` and cleared in `onDestroy`, so it is non-null only while a service
	 * instance is alive.
	 */
	static smsmodule mostCurrent;
	/**
	 * Created once per process and kept across service restarts. It carries the sub table and the
	 * event dispatch.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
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
    public pomp_control _pomp_control = null;
    public sim_card _sim_card = null;
    public sleep_setting _sleep_setting = null;
    public sms_ _sms_ = null;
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
    public static Class<?> getObject() {
		return smsmodule.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        super.onCreate();
		// One-time setup. It runs main's `initializeProcessGlobals` by reflection, wrapping any
		// failure in a RuntimeException so creation fails. It then loads this class's subs into
		// `processBA`.
		if (processBA == null) {
			
			processBA = new BA(this, null, null, "Selrorel.app", "Selrorel.app.smsmodule");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {			
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "Selrorel.app.smsmodule", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper does not allow creation to proceed now, `service_create` is raised
        // later by the waiting runnable in `onStartCommand`.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (smsmodule) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old start callback is routed through `onStartCommand` with zero flags and startId.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper cannot run `handleStart` right away, a runnable is queued. It raises
    	// `service_create` and then the start event in that order, then removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (smsmodule) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it; a new
		// SMS broadcast restarts it through the receiver.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (smsmodule) Start **");
    	// If no `service_start` sub exists, nothing is raised. The wrapped intent is passed only
    	// when that sub declares a parameter, as `_service_start` here does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
            	anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
            	processBA.raiseEvent(null, "service_start", iw);
            } else {
            	processBA.raiseEvent(null, "service_start");
            }
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (smsmodule) Timeout **");
        // The start id is passed to `service_timeout` inside a map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map map1 = new anywheresoftware.b4a.objects.collections.Map();
        map1.Initialize();
        map1.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map1);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (smsmodule) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Stopping and clearing the interceptor lets the next `service_create` register a fresh
        // one.
        if (_si != null) {
            _si.StopListening();
            _si = null;
        }
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * One received SMS part. Address is the sender and Body is the text, both empty after
 * `Initialize`.
 */
public static class _message{
public boolean IsInitialized;
public String Address;
public String Body;
public void Initialize() {
IsInitialized = true;
Address = "";
Body = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Written by `_parsesmsintent` for every part, so they end up holding the last part parsed.
 * `_input_sms_count` is set to 1 each time and reset to 0 only by `_process_globals`.
 */
public static String _massage_input = "";
public static String _number_input = "";
public static int _input_sms_count = 0;
public static anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _si = null;
public static smsmodule._message[]  _parsesmsintent(anywheresoftware.b4a.objects.IntentWrapper _smsintent) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pref = null;
Object[] _pdus = null;
String _messagebody = "";
int _i = 0;
smsmodule._message[] _aryreturn = null;
anywheresoftware.b4a.keywords.Common.LogImpl("049479681","#3 went into parseSMSIntent.Action",0);
// An intent without a "pdus" extra yields an empty array, so callers loop zero times.
_aryreturn = new smsmodule._message[(int) (0)];
if (_smsintent.HasExtra("pdus")==anywheresoftware.b4a.keywords.Common.False) { 
return _aryreturn;};
_pref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// one PDU per message part
_pdus = (Object[])(_smsintent.GetExtra("pdus"));
if (_pdus.length>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("049479688","#4",0);
// One record per PDU. Each slot must be filled because a new Java object array holds nulls.
_aryreturn = new smsmodule._message[_pdus.length];
{
int d0 = _aryreturn.length;
for (int i0 = 0;i0 < d0;i0++) {
_aryreturn[i0] = new smsmodule._message();
}
}
;
{
final int step14 = 1;
final int limit14 = (int) (_pdus.length-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))) {
// Calls SmsMessage.createFromPdu(byte[]), where "[B" is the JVM name for byte[]. Setting Target
// makes the following `RunMethod` calls act on that message.
_pref.Target = (Object)(_pref.RunStaticMethod("android.telephony.SmsMessage","createFromPdu",new Object[]{_pdus[_i]},new String[]{"[B"}));
_aryreturn[_i].Body = BA.ObjectToString(_pref.RunMethod("getMessageBody"));
_aryreturn[_i].Address = BA.ObjectToString(_pref.RunMethod("getOriginatingAddress"));
_messagebody = BA.ObjectToString(_pref.RunMethod("getMessageBody"));
final String _callingnumber = BA.ObjectToString(_pref.RunMethod("getOriginatingAddress"));
anywheresoftware.b4a.keywords.Common.LogImpl("049479699","Message Body is:   "+_messagebody,0);
anywheresoftware.b4a.keywords.Common.LogImpl("049479700","Calling Number is: "+_callingnumber,0);
// Overwritten for each part. With three PDUs, these fields end up holding the third part's sender
// and body.
_number_input = _callingnumber;
_massage_input = _messagebody;
_input_sms_count = (int) (1);
// Matches a single part's whole text ignoring case. "SECRET" matches, but "secret!" does not.
if (_messagebody.toLowerCase().equals("secret")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("049479705","going now to SI_MessageReceived",0);
_si_messagereceived(_callingnumber,_messagebody);
 };
 }
};
 };
return _aryreturn;
}
public static String  _process_globals() throws Exception{
_massage_input = "";
_number_input = "";
_input_sms_count = 0;
return "";
}
public static String  _service_create() throws Exception{
_si = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
// Registers under the event name "SI", so messages raise `_si_messagereceived`, at priority 999.
_si.Initialize2("SI",smsmodule.processBA,(int) (999));
anywheresoftware.b4a.keywords.Common.LogImpl("049348611","#0 went into Service Create",0);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
smsmodule._message[] _startingmessage = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("049414145","#1 Service Start",0);
// Only SMS_RECEIVED intents are parsed. Any other start just logs "#1".
if ((_startingintent.getAction()).equals("android.provider.Telephony.SMS_RECEIVED")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("049414147","#2 went into startingIntent.Action",0);
_startingmessage = _parsesmsintent(_startingintent);
{
final int step4 = 1;
final int limit4 = (int) (_startingmessage.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
// Logs each parsed record through its `toString`, which is `BA.TypeToString`.
anywheresoftware.b4a.keywords.Common.LogImpl("049414151",BA.ObjectToString(_startingmessage[_i]),0);
 }
};
 };
return "";
}
/**
 * Sends a fixed text back to the sender's number and returns True only when the text equals
 * "secret" ignoring case. Any other text returns False without sending.
 */
public static boolean  _si_messagereceived(String _phonenumber,String _text) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSms _s = null;
_s = new anywheresoftware.b4a.phone.Phone.PhoneSms();
anywheresoftware.b4a.keywords.Common.LogImpl("049545218","#6 into si_messageReceived",0);
if (_text.toLowerCase().equals("secret")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("049545220","#7 Detected the trigger word to send reply",0);
_s.Send(_phonenumber,"message sent from SI_MessageReceived");
anywheresoftware.b4a.keywords.Common.LogImpl("049545222","auto-reply sent",0);
return anywheresoftware.b4a.keywords.Common.True;
 }
anywheresoftware.b4a.keywords.Common.LogImpl("049545225","#8",0);
return anywheresoftware.b4a.keywords.Common.False;
}
}
