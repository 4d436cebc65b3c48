package Selrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Accounts, login, routing and the SMS auto-reply (jobs S2-S6, S10), run from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static final String PHONE = "09121234567";
    private static final String WRONG_PASS = "\u0631\u0645\u0632 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a";
    private static final String CANCELLED = "\u0644\u063a\u0648 \u0634\u062f";

    @Before
    public void noSmsNoExitYet() {
        App.clearSms();
        ShadowProcess.clearKilledProcesses();
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(App.app().getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
    }

    /** Answers the modal dialog that a timer tick due in millis shows (queued behind that tick); holds its title. */
    private static String[] answerAfter(long millis, int which) {
        String[] title = {null};
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            title[0] = String.valueOf(shadowOf(App.dialog()).getTitle());
            App.dialog().getButton(which).performClick();
        }, millis);
        return title;
    }

    private static boolean exited() {
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    private static first_start firstStart(String phone, String code, String name, int model) {
        App.open(main.class);
        App.follow(start.class);
        first_start f = App.follow(first_start.class);
        f._edittext1.setText(phone);
        f._edittext2.setText(code);
        f._edittext4.setText(name);
        f._spinner1.setSelectedIndex(model);
        return f;
    }

    /** Opens user_pass the way source does when no device is stored, with the fields filled. */
    private static user_pass userPass(String code, String phone, String name, int model) {
        App.open(source.class);
        user_pass u = App.follow(user_pass.class);
        u._edittext1.setText(code);
        u._edittext3.setText(phone);
        u._edittext2.setText(name);
        u._spinner1.setSelectedIndex(model);
        return u;
    }

    /** S2: login_start opens source only for the stored password; with the app-login password off it goes straight on. */
    @Test
    public void loginOpensSourceWithStoredPassword() throws Exception {
        App.devices("home", PHONE, "5");
        App.setPref("pass", "1234");
        App.open(main.class);
        App.follow(start.class);
        login_start l = App.follow(login_start.class);
        for (String wrong : new String[]{"", "9999"}) {
            ShadowToast.reset();
            l._edittext1.setText(wrong);
            App.click(l._button1);
            assertEquals(WRONG_PASS, ShadowToast.getTextOfLatestToast());
            assertNull(App.nextStarted());
        }
        l._edittext1.setText("1234");
        App.click(l._button1);
        assertEquals("source", App.nextStartedName());
        assertTrue(l.isFinishing());

        App.setPref("start_pass1", "0");
        App.open(login_start.class);
        assertEquals("source", App.nextStartedName());
    }

    /** S3: source sets the selected device's number and id and opens its model's screen; unnamed entries don't count. */
    @Test
    public void sourceRoutesSelectedDeviceByModel() throws Exception {
        String[] screens = {"main3", "motor", "omid", "portable_gps", "dozdgir", "pomp_control", "main2"};
        StringBuilder list = new StringBuilder("[{\"name\":\"\",\"number\":\"09350000000\",\"id\":\"9\",\"model\":\"5\"}");
        for (int m = 0; m < 7; m++)
            list.append(",{\"name\":\"d").append(m).append("\",\"number\":\"091200000").append(m).append("0\",\"id\":\"")
                    .append(100 + m).append("\",\"model\":\"").append(m).append("\"}");
        App.writeFile("user_data.txt", list.append(']').toString());
        for (int m = 0; m < 7; m++) {
            App.setPref("select_device", String.valueOf(m));
            source s = App.open(source.class);
            assertEquals(screens[m], App.nextStartedName());
            assertEquals("091200000" + m + "0", source._phone_number1);
            assertEquals(String.valueOf(100 + m), source._car_id1);
            assertTrue(s.isFinishing());
        }
    }

    /** S3: no stored device (no file, an empty list, a selection past the list) opens user_pass with no number set. */
    @Test
    public void sourceWithoutDeviceOpensUserPass() throws Exception {
        App.open(source.class);
        assertEquals("user_pass", App.nextStartedName());
        App.writeFile("user_data.txt", "[]");
        App.open(source.class);
        assertEquals("user_pass", App.nextStartedName());
        App.devices("home", PHONE, "5");
        App.setPref("select_device", "1");
        App.open(source.class);
        assertEquals("user_pass", App.nextStartedName());
        assertEquals("", source._phone_number1);
    }

    /** S4: first_start sends "S2 1111"; the device's reply stores the account and login leads to its screen. */
    @Test
    public void firstStartRegistersOnReply() throws Exception {
        first_start f = firstStart(PHONE, "1234", "home", 5);
        App.click(f._button1);
        assertEquals(PHONE + ": S2 1111", App.lastSms());
        App.reply(PHONE, "OK");
        assertEquals("1234", App.pref("pass"));
        assertEquals("0", App.pref("select_device"));
        assertEquals("[{\"name\":\"home\",\"number\":\"09121234567\",\"id\":\"\",\"model\":\"5\"}]", read("user_data.txt"));
        login_start l = App.follow(login_start.class);
        l._edittext1.setText("1234");
        App.click(l._button1);
        App.follow(source.class);
        assertEquals("pomp_control", App.nextStartedName());
    }

    /** S4: with no reply first_start resends at ticks 15 and 30 and asks at 45; "yes" sends and counts again. */
    @Test
    public void firstStartResendsThenAsks() {
        first_start f = firstStart(PHONE, "1234", "home", 0);
        App.click(f._button1);
        for (int round = 0; round < 2; round++) {
            App.clearSms();
            App.idleFor(14 * 1500);
            assertNull(App.lastSms());
            App.idleFor(1500);
            assertEquals(PHONE + ": S2 1111", App.lastSms());
        }
        App.clearSms();
        App.idleFor(14 * 1500);
        assertNull(App.lastSms());
        String[] asked = answerAfter(1500, AlertDialog.BUTTON_POSITIVE);
        App.idleFor(1500);
        assertEquals("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f\u061f", asked[0]);
        assertEquals(PHONE + ": S2 1111", App.lastSms());
        App.clearSms();
        App.idleFor(14 * 1500);
        assertNull(App.lastSms());
        App.idleFor(1500);
        assertEquals(PHONE + ": S2 1111", App.lastSms());
    }

    /** S4: empty fields give toasts and no SMS; spinner "motorcycle" shows the members message; button2 and Back. */
    @Test
    public void firstStartOtherControls() {
        first_start f = firstStart("", "", "", 0);
        App.click(f._button1);
        assertNull(App.lastSms());
        assertTrue(ShadowToast.showedToast("\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0647\u0627\u06cc \u062e\u0627\u0644\u06cc \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f"));
        assertTrue(ShadowToast.showedToast("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
        assertTrue(ShadowToast.showedToast("\u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));

        f._spinner1.getObject().setSelection(1);
        App.idle();
        assertTrue(App.dialogMessage().contains("\u0634\u0645\u0627\u0631\u0647 \u0639\u0636\u0648"));
        assertFalse(f._button2.getEnabled());
        f._spinner1.getObject().setSelection(0);
        App.idle();
        App.click(f._button2);
        assertEquals("user_pass", App.nextStartedName());

        App.back(App.open(first_start.class));
        App.idle();
        assertTrue(exited());
    }

    /** S5: user_pass confirms, sends the reset command with +98 number, and the reply stores the new account. */
    @Test
    public void userPassCreatesAccountOnReply() throws Exception {
        user_pass u = userPass("4321", PHONE, "car", 3);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.click(u._button1);
        assertEquals(PHONE + ": R 1111 1111 12345678 +989121234567", App.lastSms());
        App.reply(PHONE, "OK");
        assertEquals("4321", App.pref("pass"));
        assertEquals("0", App.pref("select_device"));
        assertEquals("1", App.pref("power_saving"));
        assertEquals("1", App.pref("standby"));
        assertEquals("[{\"name\":\"car\",\"number\":\"09121234567\",\"id\":\"12345678\",\"model\":\"3\"}]", read("user_data.txt"));
        assertEquals("login_start", App.nextStartedName());
    }

    /** S5: cancelling the confirm dialog sends nothing and toasts; button3 opens first_start; button2 and Back exit. */
    @Test
    public void userPassCancelAndOtherButtons() {
        user_pass u = userPass("4321", PHONE, "car", 0);
        new Handler(Looper.getMainLooper()).post(() -> App.dialog().cancel());
        App.click(u._button1);
        assertNull(App.lastSms());
        assertTrue(ShadowToast.showedToast(CANCELLED));
        App.click(u._button3);
        assertEquals("first_start", App.nextStartedName());
        App.click(u._button2);
        assertTrue(exited());
        ShadowProcess.clearKilledProcesses();
        App.back(App.open(user_pass.class));
        App.idle();
        assertTrue(exited());
    }

    /** S6: "delete account" (user_pass2, with a device in use) registers anew like user_pass; "no" toasts; Back and button2 open start. */
    @Test
    public void deleteAccountRegistersAnew() throws Exception {
        App.devices("old", "09350000000", "5");
        App.open(source.class);
        assertEquals("pomp_control", App.nextStartedName());
        user_pass2 u = App.open(user_pass2.class);
        u._edittext1.setText("5555");
        u._edittext3.setText(PHONE);
        u._edittext2.setText("home");
        u._spinner1.setSelectedIndex(6);
        App.answer(AlertDialog.BUTTON_NEGATIVE);
        App.click(u._button1);
        assertNull(App.lastSms());
        assertTrue(ShadowToast.showedToast(CANCELLED));
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.click(u._button1);
        assertEquals(PHONE + ": R 1111 1111 12345678 +989121234567", App.lastSms());
        App.reply(PHONE, "OK");
        assertEquals("5555", App.pref("pass"));
        assertEquals("[{\"name\":\"home\",\"number\":\"09121234567\",\"id\":\"12345678\",\"model\":\"6\"}]", read("user_data.txt"));
        assertEquals("login_start", App.nextStartedName());

        user_pass2 again = App.open(user_pass2.class);
        App.click(again._button2);
        assertEquals("start", App.nextStartedName());
        App.back(App.open(user_pass2.class));
        App.idle();
        assertEquals("start", App.nextStartedName());
        assertFalse(exited());
    }

    /** S10: the manifest receiver starts smsmodule with the SMS, and the service answers "secret" to its sender. */
    @Test
    public void smsModuleAnswersSecret() {
        App.sms("+989121234567", "secret");
        Intent started = shadowOf(App.app()).getNextStartedService();
        assertEquals(smsmodule.class.getName(), started.getComponent().getClassName());
        App.clearSms();
        Robolectric.buildService(smsmodule.class, started).create().startCommand(0, 0);
        assertEquals("+989121234567: message sent from SI_MessageReceived", App.lastSms());
    }

    /** Rule: only the word "secret" (any case) is answered, and to the number that sent it. */
    @Test
    public void smsModuleAnswersOnlyTheSecretWord() {
        App.sms("+989121111111", "secret please");
        App.sms("+989122222222", "SeCrEt");
        Intent first = shadowOf(App.app()).getNextStartedService();
        Intent second = shadowOf(App.app()).getNextStartedService();
        Robolectric.buildService(smsmodule.class, first).create().startCommand(0, 0);
        assertNull(App.lastSms());
        Robolectric.buildService(smsmodule.class, second).create().startCommand(0, 0);
        assertEquals("+989122222222: message sent from SI_MessageReceived", App.lastSms());
    }

    /**
     * Rule: a registration reply counts only when it comes from the number typed (first_start, user_pass and
     * user_pass2); another sender's SMS leaves the resends running.
     */
    @Test
    public void replyMustComeFromTypedNumber() {
        first_start f = firstStart(PHONE, "1234", "home", 0);
        App.click(f._button1);
        App.reply("09121234568", "OK");
        App.sms("+98912123456", "OK");
        assertNull(App.pref("pass"));
        assertNull(App.nextStarted());
        App.clearSms();
        App.idleFor(15 * 1500);
        assertEquals(PHONE + ": S2 1111", App.lastSms());

        user_pass u = userPass("4321", PHONE, "car", 0);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.click(u._button1);
        App.reply("09351234567", "OK");
        assertNull(App.pref("pass"));
        assertNull(App.nextStarted());
        App.clearSms();
        App.idleFor(15 * 1400);
        assertEquals(PHONE + ": R 1111 1111 12345678 +989121234567", App.lastSms());
        App.reply(PHONE, "OK");
        assertEquals("4321", App.pref("pass"));

        user_pass2 u2 = App.open(user_pass2.class);
        u2._edittext1.setText("5555");
        u2._edittext3.setText(PHONE);
        u2._edittext2.setText("home");
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.click(u2._button1);
        App.reply("09351234567", "OK");
        assertEquals("4321", App.pref("pass"));
        App.clearSms();
        App.idleFor(15 * 1400);
        assertEquals(PHONE + ": R 1111 1111 12345678 +989121234567", App.lastSms());
    }

    /** Rule: a name with quotes and a backslash is stored as valid JSON (first_start and user_pass), so source still routes it. */
    @Test
    public void deviceNameIsEscapedInTheList() throws Exception {
        String name = "Ali \"home\" \\2";
        first_start f = firstStart(PHONE, "1234", name, 1);
        App.click(f._button1);
        App.reply(PHONE, "OK");
        assertEquals(name, new JSONArray(read("user_data.txt")).getJSONObject(0).getString("name"));
        App.nextStarted();
        App.open(source.class);
        assertEquals("motor", App.nextStartedName());

        new File(App.app().getFilesDir(), "user_data.txt").delete();
        user_pass u = userPass("4321", PHONE, name, 2);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.click(u._button1);
        App.reply(PHONE, "OK");
        assertEquals(name, new JSONArray(read("user_data.txt")).getJSONObject(0).getString("name"));
        App.nextStarted();
        App.open(source.class);
        assertEquals("omid", App.nextStartedName());
    }
}
