package Selrorel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/** Test helper: runs the app as a user does, through the activities it opens and the SMS it sends and gets. */
final class App {
    private App() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, as timers need. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the view as a tap does, and runs what the click posted. */
    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        v.getObject().performClick();
        idle();
    }

    /**
     * A finger's tap on the middle of v, dispatched to its screen as a user's touch is; the click is posted.
     * Fails when the touch reaches another view (one drawn over v).
     */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        Activity a = (Activity) v.getContext();
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        View hit = a.getWindow().getDecorView();
        for (Object target; hit instanceof ViewGroup && (target = ReflectionHelpers.getField(hit, "mFirstTouchTarget")) != null; )
            hit = ReflectionHelpers.getField(target, "child");
        for (View p = hit; p != v; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == null) {
                a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
                throw new AssertionError("a tap on " + v + " reaches " + hit);
            }
        }
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses Back; the screen handles it on a posted message (App.idle() runs it). */
    static void back(Activity a) {
        key(a, android.view.KeyEvent.KEYCODE_BACK);
    }

    /** Presses a key on the screen. */
    static void key(Activity a, int keyCode) {
        a.onKeyDown(keyCode, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
    }

    /** Runs the main looper until an HTTP job's thread has posted its result and cond holds. */
    static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!cond.getAsBoolean())
            throw new AssertionError("timed out");
    }

    /** Creates, starts and resumes an activity from its intent, until its layout has loaded. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    /** The next activity the app started, or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the next activity the app started, which must be of class cls. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> cls) {
        Intent i = nextStarted();
        if (i == null)
            throw new AssertionError("no activity started, expected " + cls.getSimpleName());
        if (!cls.getName().equals(i.getComponent().getClassName()))
            throw new AssertionError("started " + i.getComponent().getClassName() + ", expected " + cls.getName());
        return open(cls, i);
    }

    /** The control screen of a one-device list (number 09121234567, model), as login opens it: source, then cls. */
    static <T extends Activity> T screen(Class<T> cls, String name, String model) throws Exception {
        return screen(cls, name, "09121234567", "", model);
    }

    /** The control screen of a one-device list {name, number, id, model}, as login opens it: source, then cls. */
    static <T extends Activity> T screen(Class<T> cls, String name, String number, String id, String model) throws Exception {
        clearSms();
        writeFile("user_data.txt", "[{\"name\":\"" + name + "\",\"number\":\"" + number + "\",\"id\":\"" + id
                + "\",\"model\":\"" + model + "\"}]");
        setPref("select_device", "0");
        open(source.class);
        return follow(cls);
    }

    /** Screens that the app opens but whose layout no file gives: they show an empty screen. */
    private static final List<String> NO_LAYOUT = java.util.Arrays.asList("source", "add_member", "online_gps_server2", "gps_history22");

    /** Opens the next activity the app started, which must be the screen name, and checks that it shows its layout. */
    static Activity opens(String name) {
        Intent i = nextStarted();
        if (i == null || !i.getComponent().getClassName().equals("Selrorel.app." + name))
            throw new AssertionError("expected " + name + " to open, got " + i);
        Activity a;
        try {
            a = open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ViewGroup layout = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        if (NO_LAYOUT.contains(name) != (layout.getChildCount() == 0))
            throw new AssertionError(name + " shows " + layout.getChildCount() + " views");
        return a;
    }

    /** The class name of the next activity the app started. */
    static String nextStartedName() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    static void writeFile(String name, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** user_data.txt with one device a {name, number, model}, ids "". */
    static void devices(String... nameNumberModel) throws Exception {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < nameNumberModel.length; i += 3) {
            if (i > 0)
                sb.append(',');
            sb.append("{\"name\":\"").append(nameNumberModel[i]).append("\",\"number\":\"").append(nameNumberModel[i + 1])
                    .append("\",\"id\":\"\",\"model\":\"").append(nameNumberModel[i + 2]).append("\"}");
        }
        writeFile("user_data.txt", sb.append(']').toString());
    }

    static String pref(String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(app()).getString(key, null);
    }

    static void setPref(String key, String value) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(key, value).commit();
    }

    /** Answers the next modal dialog with AlertDialog button which (BUTTON_POSITIVE, ...), once it shows. */
    static void answer(final int which) {
        new Handler(Looper.getMainLooper()).post(() ->
                ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick());
    }

    /** Answers with which the next modal prompt that a timer tick shows (looked for every 10 ms); holds its title. */
    static String[] answerPrompt(int which) {
        String[] title = {null};
        AlertDialog before = dialog();
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            public void run() {
                AlertDialog d = dialog();
                if (d == before || !d.isShowing() || d instanceof ProgressDialog) {
                    h.postDelayed(this, 10);
                    return;
                }
                title[0] = String.valueOf(shadowOf(d).getTitle());
                d.getButton(which).performClick();
            }
        });
        return title;
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the latest dialog. */
    static String dialogMessage() {
        return String.valueOf(shadowOf(dialog()).getMessage());
    }

    /** The last SMS sent as "number: text", or null. */
    static String lastSms() {
        ShadowSmsManager.TextSmsParams p = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        return p == null ? null : p.getDestinationAddress() + ": " + p.getText();
    }

    static void clearSms() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /** Delivers an SMS from a number (local form 09...) as the device sends it: +98 and the number without its 0. */
    static void reply(String localNumber, String body) {
        sms("+98" + localNumber.substring(1), body);
    }

    /** Delivers an SMS_RECEIVED broadcast whose PDUs carry body (UCS2, split in parts) from sender. */
    static void sms(String sender, String body) {
        List<byte[]> pdus = new ArrayList<byte[]>();
        int parts = (body.length() + 66) / 67;
        for (int p = 0; p < Math.max(1, parts); p++)
            pdus.add(pdu(sender, body.substring(p * 67, Math.min(body.length(), p * 67 + 67)), parts > 1 ? p + 1 : 0, parts));
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
        i.putExtra("pdus", pdus.toArray(new Object[0]));
        i.putExtra("format", "3gpp");
        app().sendOrderedBroadcast(i, null);
        idle();
    }

    /** A 3GPP SMS-DELIVER PDU with UCS2 text; part 0 is a whole message, else part of total. */
    private static byte[] pdu(String sender, String text, int part, int total) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0);
        b.write(part > 0 ? 0x44 : 0x04);
        String digits = sender.replace("+", "");
        b.write(digits.length());
        b.write(sender.startsWith("+") ? 0x91 : 0x81);
        String d = digits.length() % 2 == 1 ? digits + "F" : digits;
        for (int i = 0; i < d.length(); i += 2)
            b.write(Integer.parseInt("" + d.charAt(i + 1) + d.charAt(i), 16));
        b.write(0);
        b.write(0x08);
        for (int i = 0; i < 7; i++)
            b.write(0x11);
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        if (part > 0) {
            b.write(ud.length + 6);
            b.write(new byte[]{5, 0, 3, 42, (byte) total, (byte) part}, 0, 6);
        } else {
            b.write(ud.length);
        }
        b.write(ud, 0, ud.length);
        return b.toByteArray();
    }

    /** Every view under root, in drawing order. */
    static List<View> views(View root) {
        List<View> out = new ArrayList<View>();
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(views(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** The visible view of the activity that shows text. */
    static TextView withText(Activity a, String text) {
        for (View v : views(a.getWindow().getDecorView()))
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()))
                return (TextView) v;
        throw new AssertionError("no view shows " + text);
    }
}
