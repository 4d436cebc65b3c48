package Selrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Process;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The pump screens: pomp_control (P1, P2, S7-S9), its sliding menu (L2), current_control (P3), over_current (P4). */
@RunWith(RobolectricTestRunner.class)
public class PumpTest {
    static final String NUM = "09121234567";

    /** The pump's screen as the app opens it: a stored pump device, routed by source. */
    private static pomp_control pump() throws Exception {
        return App.screen(pomp_control.class, "pump", "5");
    }

    /** Taps v and answers its confirm dialog with yes. */
    private static void confirm(ViewWrapper<?> v) {
        App.tap(v.getObject());
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.idle();
    }

    /** Opens pomp_control's menu (button5) and taps the row that shows item, answering yes when asked. */
    private static void menu(pomp_control p, String item, boolean yes) {
        App.click(p._button5);
        assertTrue(p.slidingMenu._menupanel.getVisible());
        App.tap((View) App.withText(p, item).getParent());
        if (yes)
            App.answer(AlertDialog.BUTTON_POSITIVE);
        App.idle();
        assertFalse(p.slidingMenu._menupanel.getVisible());
    }

    private static boolean waiting() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    /** P1: each command goes to the device after yes; its reply ends the wait and shows its dialog. */
    @Test
    public void p1CommandsAndReplies() throws Exception {
        pomp_control p = pump();
        Object[][] cases = {
                {p._button1, "ON1 1111", "***POMP ON***", "پمپ روشن شد"},
                {p._button2, "OF 1111", "---POMP OFF---", "پمپ خاموش شد"},
                {p._button3, "S2 1111", "Security mode disabled", "دزدگیر غیر فعال شد"},
                {p._button4, "S1 1111", "Security mode enabled", "دزدگیر فعال شد"},
                {null, "reset", "The Car turned on", "پمپ فعال شد"},
                {null, "reset", "The Car turned off", "پمپ خاموش شد"}};
        for (Object[] c : cases) {
            if (c[0] != null)
                confirm((ViewWrapper<?>) c[0]);
            else
                menu(p, "راه اندازی مجدد دستگاه", true);
            assertEquals(NUM + ": " + c[1], App.lastSms());
            assertTrue(waiting());
            App.reply(NUM, (String) c[2]);
            assertFalse(waiting());
            assertEquals(c[3], App.dialogMessage());
        }
        App.clearSms();
        App.idleFor(1500L * 60);
        assertNull(App.lastSms());
    }

    /** P2, L2: menu ids 1-5 and 7 and the bottom bar, tapped as a finger does (menu rows over the buttons, the
     *  bar over the command buttons), open their screens; the menu closes after a tap. */
    @Test
    public void p2MenuAndBottomBar() throws Exception {
        pomp_control p = pump();
        String[][] items = {{"تنظیمات پمپ", "current_control"}, {"مدیریت دستگاها", "manage_devices"},
                {"اضافه کردن دستگاه", "add_device"}, {"حذف حساب", "user_pass2"}, {"درباره ما", "about_us"},
                {"اضافه کردن عضو", "add_member"}};
        for (String[] i : items) {
            menu(p, i[0], false);
            App.opens(i[1]);
        }
        ViewWrapper<?>[] bar = {p._button6, p._label8, p._button7, p._label7};
        String[] opens = {"online_gps3", "online_gps3", "tanzimat_gps2", "tanzimat_gps2"};
        for (int i = 0; i < bar.length; i++) {
            App.tap(bar[i].getObject());
            App.idle();
            App.opens(opens[i]);
        }
    }

    private static current_control currentControl() throws Exception {
        menu(pump(), "تنظیمات پمپ", false);
        return App.follow(current_control.class);
    }

    /** P3: auto current and UC go to the device and wait for its reply; the other buttons open their screens. */
    @Test
    public void p3CurrentControl() throws Exception {
        current_control c = currentControl();
        ViewWrapper<?>[] commands = {c._button6, c._label8, c._button7, c._label9};
        String[] sent = {"Auto current", "Auto current", "UC", "UC"};
        for (int i = 0; i < commands.length; i++) {
            confirm(commands[i]);
            assertEquals(NUM + ": " + sent[i], App.lastSms());
            assertTrue(waiting());
            App.reply(NUM, "OK");
            assertFalse(waiting());
        }
        ViewWrapper<?>[] nav = {c._button1, c._label1, c._button3, c._label3, c._button4, c._label4, c._button5, c._label7};
        String[] opens = {"source", "source", "hava_keshi", "hava_keshi", "over_current", "over_current",
                "time_havakeshi", "time_havakeshi"};
        for (int i = 0; i < nav.length; i++) {
            App.click(nav[i]);
            App.opens(opens[i]);
        }
        App.back(c);
        App.idle();
        assertEquals("source", App.nextStartedName());
    }

    /** P3 wait: a reply from another number keeps it and the resend; the device's reply ends it and enables the
     *  buttons, and the next request resends afresh at tick 12; with no reply it gives up at 48, hiding its dialog. */
    @Test
    public void p3WaitResendsUntilTheDeviceRepliesThenGivesUp() throws Exception {
        current_control c = currentControl();
        confirm(c._button7);
        App.reply("09129999999", "OK");
        App.clearSms();
        App.idleFor(1500L * 12 + 750);
        assertEquals(NUM + ": UC", App.lastSms());
        App.reply(NUM, "OK");
        assertTrue(c._button1.getEnabled() && c._button3.getEnabled());
        confirm(c._button6);
        resendsThenGivesUp("Auto current");
    }

    /** With no reply, the command that is waited on goes again at tick 12 and the wait gives up at 48, hiding its dialog. */
    private static void resendsThenGivesUp(String sent) {
        Dialog wait = ShadowDialog.getLatestDialog();
        App.clearSms();
        App.idleFor(1500L * 12 + 750);
        assertEquals(NUM + ": " + sent, App.lastSms());
        String[] asked = App.answerPrompt(AlertDialog.BUTTON_POSITIVE);
        App.idleFor(1500L * 36);
        assertEquals("مشکل در شبکه", asked[0]);
        assertFalse(wait.isShowing());
    }

    /** P4 wait: a reply from another number keeps the resend; with no reply it gives up at 48, hiding its dialog. */
    @Test
    public void p4WaitResendsThenGivesUp() throws Exception {
        over_current o = overCurrent(currentControl());
        confirm(o._button3);
        App.reply("09129999999", "2.4A");
        resendsThenGivesUp("UC");
    }

    /** over_current as current_control's button4 opens it. */
    private static over_current overCurrent(current_control c) {
        App.click(c._button4);
        return App.follow(over_current.class);
    }

    private static void pick(over_current o, String item) {
        for (int i = 0; i < o._spinner1.getObject().getCount(); i++)
            if (o._spinner1.getObject().getItemAtPosition(i).equals(item))
                o._spinner1.getObject().setSelection(i);
        App.idle();
    }

    /** P4: the threshold goes to the device and is saved and shown on its reply; UC, on and off; back. */
    @Test
    public void p4OverCurrent() throws Exception {
        current_control c = currentControl();
        over_current o = overCurrent(c);
        assertEquals("غیر فعال", o._label4.getText());
        pick(o, "1.5");
        assertEquals("1.5  ▼  ", o._label7.getText());
        App.click(o._button1);
        assertEquals(NUM + ": over current 1.5", App.lastSms());
        App.reply(NUM, "OK");
        assertEquals("1.5", App.pref("over_current_set"));
        assertEquals("1.5", o._label4.getText());
        pick(o, "غیر فعال");
        App.click(o._button1);
        assertEquals(NUM + ": over current 0", App.lastSms());
        App.reply(NUM, "OK");
        assertEquals("0", App.pref("over_current_set"));
        assertEquals("غیر فعال", o._label4.getText());
        Object[][] cases = {{o._button3, "UC", "2.4A", "جریان پمپ:2.4A"},
                {o._button4, "On1 1111", "OK", "پمپ روشن شد"}, {o._button5, "OF 1111", "OK", "پمپ خاموش شد"}};
        for (Object[] k : cases) {
            confirm((ViewWrapper<?>) k[0]);
            assertEquals(NUM + ": " + k[1], App.lastSms());
            App.reply(NUM, (String) k[2]);
            assertEquals(k[3], ShadowToast.getTextOfLatestToast());
        }
        App.click(o._button2);
        assertEquals("current_control", App.nextStartedName());
        App.back(o);
        App.idle();
        assertEquals("current_control", App.nextStartedName());
    }

    /** S7: picking another device stores its index and source opens that device's screen. */
    @Test
    public void s7SwitchDevice() throws Exception {
        App.devices("pump", NUM, "5", "car", "09350001111", "0");
        App.setPref("select_device", "0");
        App.open(source.class);
        pomp_control p = App.follow(pomp_control.class);
        assertEquals(2, p._spinner1.getObject().getCount());
        p._spinner1.getObject().setSelection(1);
        App.idle();
        assertEquals("1", App.pref("select_device"));
        App.follow(source.class);
        assertEquals("09350001111", source._phone_number1);
        assertEquals("main3", App.nextStartedName());
    }

    /** S8: an empty device list says all devices were deleted and opens user_pass; so does a missing file. */
    @Test
    public void s8NoDevices() throws Exception {
        App.writeFile("user_data.txt", "[]");
        App.open(pomp_control.class);
        assertEquals("همه دستگاها حذف شدند", App.dialogMessage());
        assertEquals("user_pass", App.nextStartedName());
        assertTrue(new File(App.app().getFilesDir(), "user_data.txt").delete());
        App.open(pomp_control.class);
        assertEquals("user_pass", App.nextStartedName());
    }

    /** S9: Back asks to exit; yes exits. */
    @Test
    public void s9BackYesExits() throws Exception {
        pomp_control p = pump();
        App.back(p);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** S9: after "no", a second Back within 1.5 s exits; one after the window only arms it again. */
    @Test
    public void s9BackTwiceExits() throws Exception {
        pomp_control p = pump();
        for (int press = 1; press <= 3; press++) {
            App.back(p);
            App.answer(AlertDialog.BUTTON_NEGATIVE);
            App.idle();
            assertEquals(press == 3, ShadowProcess.wasKilled(Process.myPid()));
            if (press == 1)
                App.idleFor(1600);
        }
    }

    /** The wait: "no" sends nothing; a reply from another number is ignored; resends at ticks 15, 27, 39; gives up at 51. */
    @Test
    public void pumpWaitResendsThenGivesUp() throws Exception {
        pomp_control p = pump();
        App.answer(AlertDialog.BUTTON_NEGATIVE);
        App.click(p._button1);
        assertNull(App.lastSms());
        confirm(p._button2);
        App.clearSms();
        App.reply("09129999999", "---POMP OFF---");
        App.idleFor(750);
        int tick = 0;
        for (int at : new int[]{15, 27, 39}) {
            App.idleFor(1500L * (at - 1 - tick));
            assertNull(App.lastSms());
            App.idleFor(1500);
            assertEquals(NUM + ": OF 1111", App.lastSms());
            App.clearSms();
            tick = at;
        }
        App.idleFor(1500L * (50 - tick));
        assertTrue(waiting());
        assertNull(App.lastSms());
        App.idleFor(1500);
        assertFalse(waiting());
        assertEquals("لطفا دوباره تلاش کنید", App.dialogMessage());
        App.idleFor(1500L * 30);
        assertNull(App.lastSms());
    }

    /** over_current: a threshold below 1 shows with its leading 0, a reply from another number saves nothing,
     *  and the saved threshold shows when the screen opens again. */
    @Test
    public void overCurrentSavedThreshold() throws Exception {
        current_control c = currentControl();
        over_current o = overCurrent(c);
        pick(o, ".5");
        assertEquals("0.5  ▼  ", o._label7.getText());
        App.click(o._button1);
        App.reply("09129999999", "OK");
        assertEquals("0", App.pref("over_current_set"));
        App.reply(NUM, "OK");
        assertEquals(".5", App.pref("over_current_set"));
        assertEquals("0.5", o._label4.getText());
        o = overCurrent(c);
        assertEquals("0.5  ▼  ", o._label7.getText());
        assertEquals("0.5", o._label4.getText());
    }
}
