package Selrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import gpsserver.GpsServer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
    static final String NUMBER = "09121234567";
    static final String TO = NUMBER + ": ";
    static final int YES = AlertDialog.BUTTON_POSITIVE;
    static final int NO = AlertDialog.BUTTON_NEGATIVE;

    /** The control screen of a one-device list of model, as login opens it: source, then the model's screen. */
    static <T extends Activity> T screen(Class<T> cls, String model) throws Exception {
        return App.screen(cls, "car", model);
    }

    /** Taps the view that shows text; a menu row's label passes the tap to its row, a list item's to its list. */
    static void tap(Activity a, String text) {
        View v = App.withText(a, text);
        View row = (View) v.getParent();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (v.hasOnClickListeners() ? v : row).performClick();
        }
    }

    /** Answers the click that asks first, then taps. */
    static void tap(Activity a, String text, int which) {
        App.answer(which);
        tap(a, text);
    }

    /**
     * Answers the modal dialog that shows later (from a timer tick or a reply) and whose title or message holds
     * text: a thread posts the check to the main looper, which also wakes the dialog's wait for an answer.
     */
    static void answerWhenShown(final String text, final int which) {
        final Handler main = new Handler(Looper.getMainLooper());
        final AtomicBoolean done = new AtomicBoolean();
        final Runnable check = () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (!done.get() && d != null && d.isShowing()
                    && (shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage()).contains(text)) {
                done.set(true);
                d.getButton(which).performClick();
            }
        };
        Thread t = new Thread(() -> {
            for (int i = 0; i < 3000 && !done.get(); i++) {
                main.post(check);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Each route: the texts to tap on a fresh screen of cls, then the screen it must open. */
    static void routes(Class<? extends Activity> cls, String[]... routes) {
        for (String[] r : routes) {
            Activity a = App.open(cls);
            for (int i = 0; i < r.length - 1; i++)
                tap(a, r[i]);
            App.opens(r[r.length - 1]);
        }
    }

    static void assertSent(String text) {
        assertEquals(TO + text, App.lastSms());
        App.clearSms();
    }

    /** C1: main3's commands, replies, menu, bottom bar and web site. */
    @Test
    public void carTrackerMain3() throws Exception {
        main3 a = screen(main3.class, "0");
        tap(a, "قفل", YES);
        assertSent("S1 1111");
        App.reply(NUMBER, "Security mode enabled");
        assertEquals("حالت امنیتی فعال شد", App.dialogMessage());
        tap(a, "باز", YES);
        assertSent("S2 1111");
        tap(a, "خاموش / روشن", NO);
        assertSent("ON1 1111");
        tap(a, "خاموش / روشن", YES);
        assertSent("OF 1111");
        answerWhenShown("تائید خاموش کردن خودرو", YES);
        App.reply(NUMBER, "Please resend for confirmation");
        assertSent("OF 1111");
        App.reply(NUMBER, "The Car turned off");
        assertEquals("خودرو خاموش شد", App.dialogMessage());
        App.idleFor(13 * 1500);
        assertNull(App.lastSms());
        App.reply(NUMBER, "Warning Battery Low");
        assertEquals("شارژ باتری ضعیف می باشد", App.dialogMessage());
        tap(a, "منو");
        tap(a, "حالت ذخیره انرژی");
        assertEquals("حالت ذخیره انرژی فعال می باشد", ShadowToast.getTextOfLatestToast());
        tap(a, "منو");
        tap(a, "راه اندازی مجدد ردیاب", YES);
        assertSent("reset gps");
        tap(a, "منو");
        tap(a, "تماس با خودرو", YES);
        assertEquals("tel:" + NUMBER, App.nextStarted().getDataString());
        App.answer(YES);
        a._imageview3.getObject().performClick();
        assertEquals("http://vendor.example", App.nextStarted().getDataString());
        tap(a, "منو");
        tap(a, "مکان یابی آنلاین", NO);
        assertSent("I2 1111");
        tap(a, "منو");
        tap(a, "مکان یابی آنلاین", YES);
        assertSent("I1 1111");
        App.reply(NUMBER, "Net On");
        App.opens("online_gps_server2");
        tap(App.open(main3.class), "مکان یابی", YES);
        assertSent("L 1111");
        App.opens("ofline_gps2");
        routes(main3.class, new String[]{"GPS", "online_gps3"}, new String[]{"ردیابی آنلاین", "online_gps3"},
                new String[]{"تنظیم", "tanzimat_gps2"}, new String[]{"تنظیمات", "tanzimat_gps2"},
                new String[]{"منو", "اضافه کردن عضو", "add_member"}, new String[]{"منو", "تاریخچه مکان یابی", "loc_his_new"},
                new String[]{"منو", "درباره ما", "about_us"});
    }

    /** C2: main2 (older car screen): its version check, "ON", its own offline map, history, sleep settings and tracking screens. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void carTrackerMain2() throws Exception {
        GpsServer panel = GpsServer.start();
        main2 a;
        try {
            a = screen(main2.class, "6");
            App.waitFor(() -> a._label9.getText().equals("V:2.1"));
        } finally {
            panel.stop();
        }
        tap(a, "قفل", YES);
        assertSent("S1 1111");
        App.reply(NUMBER, "The Car turned off");
        assertEquals("خودرو خاموش شد", App.dialogMessage());
        tap(a, "باز", YES);
        assertSent("S2 1111");
        tap(a, "خاموش / روشن", NO);
        assertSent("ON 1111");
        tap(a, "خاموش / روشن", YES);
        assertSent("OF 1111");
        tap(a, "منو");
        tap(a, "مکان یابی آنلاین", YES);
        assertSent("I1 1111");
        App.reply(NUMBER, "Net On");
        assertEquals("online_gps", App.nextStartedName());
        tap(App.open(main2.class), "مکان یابی", YES);
        assertSent("L 1111");
        App.opens("ofline_gps");
        routes(main2.class, new String[]{"GPS", "online_gps2"}, new String[]{"ردیابی آنلاین", "online_gps2"},
                new String[]{"تنظیم", "tanzimat_gps"}, new String[]{"تنظیمات", "tanzimat_gps"},
                new String[]{"منو", "اضافه کردن عضو", "add_member"}, new String[]{"منو", "تاریخچه مکان یابی", "gps_history1"},
                new String[]{"منو", "حالت ذخیره انرژی", "sleep_setting"}, new String[]{"منو", "درباره ما", "about_us"});
    }

    /** C3: motor: "ON1", power save on and off with the device's answer shown, "reset gps". */
    @Test
    public void motorcycle() throws Exception {
        motor a = screen(motor.class, "1");
        tap(a, "قفل", YES);
        assertSent("S1 1111");
        tap(a, "خاموش / روشن", NO);
        assertSent("ON1 1111");
        App.reply(NUMBER, "The Car turned on");
        assertEquals("خودرو فعال شد", App.dialogMessage());
        tap(a, "منو");
        tap(a, "حالت ذخیره انرژی", YES);
        assertSent("P4 1111");
        App.reply(NUMBER, "Power save mode activated");
        assertEquals("حالت ذخیره نیرو فعال شد", App.dialogMessage());
        tap(a, "منو");
        tap(a, "حالت ذخیره انرژی", NO);
        assertSent("P2 1111");
        App.reply(NUMBER, "Power save mode is disabled");
        assertEquals("حالت ذخیره نیرو غیر فعال شد", App.dialogMessage());
        tap(a, "منو");
        tap(a, "راه اندازی مجدد ردیاب", YES);
        assertSent("reset gps");
        tap(a, "منو");
        tap(a, "مکان یابی آنلاین", YES);
        assertSent("I1 1111");
        App.reply(NUMBER, "Net On");
        App.opens("online_gps_server2");
        tap(App.open(motor.class), "مکان یابی", YES);
        assertSent("L 1111");
        App.opens("ofline_gps2");
        routes(motor.class, new String[]{"GPS", "online_gps3"}, new String[]{"تنظیمات", "tanzimat_gps2"},
                new String[]{"منو", "اضافه کردن عضو", "add_member"}, new String[]{"منو", "درباره ما", "about_us"});
    }

    /**
     * Only the device's number ends the wait, and its command replies count only while a command waits; the
     * command is sent again every 13 ticks of 1.5 s, and after three resends the user is asked; "no" gives up.
     * main2 sends nothing by itself: it asks at tick 15, and "yes" sends again.
     */
    @Test
    public void replyMatchingAndResend() throws Exception {
        main3 a = screen(main3.class, "0");
        App.reply(NUMBER, "Security mode enabled");
        assertNull(App.dialog());
        tap(a, "قفل", YES);
        App.clearSms();
        App.reply("09350000000", "Security mode enabled");
        App.idleFor(12 * 1500);
        assertNull(App.lastSms());
        App.idleFor(1500);
        assertSent("S1 1111");
        App.idleFor(25 * 1500);
        assertSent("S1 1111");
        answerWhenShown("پیامی دریافت نشد", NO);
        App.idleFor(1500);
        assertSent("S1 1111");
        assertEquals("لطفا دوباره تلاش کنید", App.dialogMessage());
        App.idleFor(13 * 1500);
        assertNull(App.lastSms());
        tap(a, "باز", YES);
        App.reply(NUMBER, "Security mode disabled");
        assertEquals("حالت امنیتی غیر فعال شد", App.dialogMessage());
        App.clearSms();
        App.idleFor(13 * 1500);
        assertNull(App.lastSms());
        main2 older = App.open(main2.class);
        tap(older, "قفل", YES);
        App.clearSms();
        answerWhenShown("پیامی دریافت نشد", YES);
        App.idleFor(14 * 1500);
        assertNull(App.lastSms());
        App.idleFor(1500);
        assertSent("S1 1111");
    }

    /** button4: its dialog's cancel sends nothing. */
    @Test
    public void button4CancelSendsNothing() throws Exception {
        main3 a = screen(main3.class, "0");
        App.answer(AlertDialog.BUTTON_NEUTRAL);
        a._button4.getObject().performClick();
        assertNull(App.lastSms());
    }
}
