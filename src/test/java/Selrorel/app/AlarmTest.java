/*
 * Drives the omid and dozdgir control screens through CarTest's shared helpers. Each test opens a
 * screen for one stored device, taps labelled controls and checks the SMS sent and the dialog or
 * toast shown. Device answers arrive through App.reply, and timers advance by running the main
 * looper's clock in 1.5 s ticks. Where a reply or tick raises a dialog, answerWhenShown is called
 * before that step.
 */
package Selrorel.app;

import static Selrorel.app.CarTest.NUMBER;
import static Selrorel.app.CarTest.NO;
import static Selrorel.app.CarTest.YES;
import static Selrorel.app.CarTest.answerWhenShown;
import static Selrorel.app.CarTest.assertSent;
import static Selrorel.app.CarTest.routes;
import static Selrorel.app.CarTest.screen;
import static Selrorel.app.CarTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /** C4: omid's command buttons each send their SMS and say "sent"; its menu and history screens. */
    @Test
    public void animalTracker() throws Exception {
        // Model "2" is the code source routes to omid; AccountsTest's routing table maps index 2
        // to omid, and index 4 to dozdgir.
        omid a = screen(omid.class, "2");
        // Each pair is a button label and the exact SMS body that tap must send; the R entry
        // carries the same values as the reset command user_pass sends.
        String[][] sends = {{"فعال", "S1 1111"}, {"غیرفعال", "S2 1111"}, {"مکان یابی", "L 1111"},
                {"ثبت", "R 1111 1111 12345678 +989121234567"}, {"باتری", "BT 1111"}, {"روشن", "ON 1111"},
                {"خاموش", "OF 1111"}, {"Y2", "Y2 1111"}, {"Y1", "Y1 1111"}, {"P3", "P3 1111"}, {"P4", "P4 1111"}};
        for (String[] s : sends) {
            tap(a, s[0]);
            assertSent(s[1]);
            // Checked after every send, so each button must show its own result dialog rather than
            // leave an earlier one as the latest.
            assertEquals("ارسال شد", App.dialogMessage());
        }
        tap(a, "منو");
        tap(a, "حالت ذخیره انرژی");
        assertEquals("حالت ذخیره انرژی فعال می باشد", ShadowToast.getTextOfLatestToast());
        tap(a, "منو");
        tap(a, "تماس با خودرو", YES);
        // Confirming the call starts a dial intent whose data is tel: followed by the stored
        // device number.
        assertEquals("tel:" + NUMBER, App.nextStarted().getDataString());
        tap(a, "منو");
        tap(a, "مکان یابی آنلاین", YES);
        assertSent("I1 1111");
        // The "Net On" reply moves the screen on to online_gps_server2, which App.opens expects to
        // show an empty layout.
        App.reply(NUMBER, "Net On");
        App.opens("online_gps_server2");
        // Each array lists the labels tapped in order, with the expected screen name as its last
        // element.
        routes(omid.class, new String[]{"تاریخچه", "gps_histori_test"}, new String[]{"GPS", "online_gps3"},
                new String[]{"تنظیمات", "tanzimat_gps2"}, new String[]{"منو", "اضافه کردن عضو", "add_member"},
                new String[]{"منو", "تاریخچه مکان یابی", "gps_history2"}, new String[]{"منو", "درباره ما", "about_us"});
    }

    /** C5: the property alarm's commands, its reply dialogs, its slide menu and bottom bar. */
    @Test
    public void propertyAlarm() throws Exception {
        dozdgir a = screen(dozdgir.class, "4");
        tap(a, "فعال", YES);
        assertSent("S1 1111");
        // Queued before the reply, so the dialog that the reply raises gets answered.
        answerWhenShown("حالت امنیتی فعال شد", YES);
        App.reply(NUMBER, "Security mode enabled");
        assertEquals("حالت امنیتی فعال شد", App.dialogMessage());
        tap(a, "غیرفعال", YES);
        assertSent("S2 1111");
        tap(a, "خاموش / روشن", YES);
        assertSent("OF 1111");
        answerWhenShown("تائید خاموش کردن خودرو", YES);
        // A resend-for-confirmation reply makes the screen send the same OF command again.
        App.reply(NUMBER, "Please resend for confirmation");
        assertSent("OF 1111");
        answerWhenShown("خودرو خاموش شد", YES);
        App.reply(NUMBER, "The Car turned off");
        assertEquals("خودرو خاموش شد", App.dialogMessage());
        // With no reply, the timer would resend at tick 20; 20 silent ticks here show that the
        // turned-off reply stopped the resends.
        App.idleFor(20 * 1500);
        assertNull(App.lastSms());
        // Answering NO on the same toggle sends ON instead of OF.
        tap(a, "خاموش / روشن", NO);
        assertSent("ON 1111");
        tap(a, "آژیر خاموش", YES);
        assertSent("F2 1111");
        App.opens("ofline_gps");
        routes(dozdgir.class, new String[]{"درباره", "about_us"}, new String[]{"درباره ما", "about_us"},
                new String[]{"تنظیم", "tanzimat_gps"}, new String[]{"تنظیمات", "tanzimat_gps"},
                new String[]{"منو", "اضافه کردن عضو", "add_member"}, new String[]{"منو", "افزودن دستگاه جدید", "add_device"},
                new String[]{"منو", "مدیریت دستگاها", "manage_devices"},
                new String[]{"منو", "تغییر رمز نرم افزار", "change_pass"},
                new String[]{"منو", "حساب کاربری جدید", "user_pass"});
    }

    /** dozdgir sends the command again at ticks 20, 30 and 45 of 1.5 s, and gives up at tick 60. */
    @Test
    public void alarmResendsThenGivesUp() throws Exception {
        dozdgir a = screen(dozdgir.class, "4");
        tap(a, "فعال", YES);
        App.clearSms();
        App.idleFor(19 * 1500);
        assertNull(App.lastSms());
        // The waits of 19 ticks, then 1, 10 and 15 more, land on ticks 20, 30 and 45, each
        // expected to resend S1.
        for (int ticks : new int[]{1, 10, 15}) {
            App.idleFor(ticks * 1500);
            assertSent("S1 1111");
        }
        answerWhenShown("لطفا دوباره تلاش کنید", YES);
        // Fifteen more ticks reach tick 60, where the give-up dialog shows; after it is answered,
        // 30 further ticks send nothing.
        App.idleFor(15 * 1500);
        assertEquals("مشکل در شبکه اپراتور", String.valueOf(shadowOf(App.dialog()).getTitle()));
        App.idleFor(30 * 1500);
        assertNull(App.lastSms());
    }

    /** L1: the slide menu shows over the screen, and hides at the end of its slide-out when touched outside. */
    @Test
    public void slideMenuShowsAndHides() throws Exception {
        dozdgir a = screen(dozdgir.class, "4");
        assertFalse(a.slideMenu._isvisible());
        tap(a, "منو");
        // The slide-in is animated, so 100 ms must pass before the menu counts as visible and
        // button1 hides.
        App.idleFor(100);
        assertTrue(a.slideMenu._isvisible());
        assertFalse(a._button1.getVisible());
        a._label2.getObject().performClick();
        // Right after the outside touch the menu still shows; it hides only when the slide-out
        // ends, after 200 ms more.
        assertTrue(a.slideMenu._isvisible());
        App.idleFor(200);
        assertFalse(a.slideMenu._isvisible());
        assertTrue(a._button1.getVisible());
    }
}
