/*
 * Stand-in for the B4A Phone library's PhoneEvents.SMSInterceptor: a receiver of SMS_RECEIVED that raises
 * <event>_messagereceived(from, body); a true answer aborts an ordered broadcast;
 * StopListening unregisters it.
 */
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsMessage;

import anywheresoftware.b4a.BA;

public class PhoneEvents {
    public static class SMSInterceptor {
        private BroadcastReceiver receiver;

        public void Initialize2(String eventName, final BA ba, int priority) {
            final String event = eventName.toLowerCase(BA.cul) + "_messagereceived";
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                    if (pdus == null || pdus.length == 0)
                        return;
                    String format = intent.getStringExtra("format");
                    StringBuilder body = new StringBuilder();
                    String from = null;
                    for (Object pdu : pdus) {
                        SmsMessage m = SmsMessage.createFromPdu((byte[]) pdu, format == null ? "3gpp" : format);
                        from = m.getOriginatingAddress();
                        body.append(m.getMessageBody());
                    }
                    Object abort = ba.raiseEvent(this, event, from, body.toString());
                    if (Boolean.TRUE.equals(abort) && isOrderedBroadcast())
                        abortBroadcast();
                }
            };
            IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            filter.setPriority(priority);
            if (android.os.Build.VERSION.SDK_INT >= 33)
                BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            else
                BA.applicationContext.registerReceiver(receiver, filter);
        }

        public void StopListening() {
            if (receiver != null)
                BA.applicationContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
