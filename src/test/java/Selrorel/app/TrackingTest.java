/*
 * Drives the tracking, pocket-tracker and history screens under Robolectric. Each test opens a
 * screen through the helpers below and taps its views. It then checks the result through map
 * markers, label texts, toasts, dialog messages, sent SMS, stored preferences, the next started
 * activity name and the request paths recorded by a local GpsServer. App.idleFor advances time, so
 * polling and resend intervals are checked by counting requests or SMS over a known number of
 * milliseconds. Dialog answers are usually set with App.answer before the tap that raises the
 * dialog.
 */
package Selrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.MapFragmentWrapper;

import gpsserver.GpsServer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

/** G1-G6: the tracking, history and settings screens, against the GPS server stand-in and SMS replies. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Robolectric's Conscrypt client and the JDK's TLS server do not agree
public class TrackingTest {
    /**
     * Set only by tests that need HTTP replies. It stays null otherwise, and goes back to null
     * where a test stops the server itself.
     */
    private GpsServer server;

    @After
    public void stopServer() {
        // The null check covers the SMS-only tests that never start a server and the test that
        // stops its server early, so stop is not called twice.
        if (server != null)
            server.stop();
    }

    /** online_gps3 as main3's GPS button opens it, for a car tracker {number, id} opened as login does. */
    private static online_gps3 onlineGps3(String number, String id) throws Exception {
        // Taps main3's "GPS" button, then takes the activity it started, so the screen is reached
        // the way a user reaches it.
        CarTest.tap(App.screen(main3.class, "car", number, id, "0"), "GPS");
        return App.follow(online_gps3.class);
    }

    /** online_gps as main2 opens it: its online-tracking menu item, confirmed by the device's "Net On". */
    private static online_gps onlineGps(String number, String id) throws Exception {
        main2 m = App.screen(main2.class, "car", number, id, "6");
        // Waits for label9 to show "V:2.1" before using the menu.
        App.waitFor(() -> m._label9.getText().equals("V:2.1"));
        CarTest.tap(m, "منو");
        CarTest.tap(m, "مکان یابی آنلاین", CarTest.YES);
        // The device's "Net On" reply is what lets online_gps open; without it follow would have
        // nothing to take.
        App.reply(number, "Net On");
        return App.follow(online_gps.class);
    }

    private static MapFragmentWrapper.MarkerWrapper marker(MapFragmentWrapper map) {
        // Fails unless exactly one marker is on the map, so a second record drawn as an extra
        // marker is caught as well as a missing one.
        assertEquals(1, map.GetMap().Markers.size());
        return map.GetMap().Markers.get(0);
    }

    /** G1: online_gps3 polls tracking.example every 5 ticks and shows the car's record on the map and labels. */
    @Test
    public void onlineGps3ShowsTheCarsRecord() throws Exception {
        server = GpsServer.start();
        final online_gps3 a = onlineGps3("09121110001", "7001");
        App.idleFor(1300);
        App.waitFor(() -> a._label1.getText().equals("35.689197551.3889735"));
        MapFragmentWrapper.MarkerWrapper m = marker(a._mapfragment1);
        assertEquals(35.6891975, m.Position.Latitude, 1e-5);
        assertEquals(51.3889735, m.Position.Longitude, 1e-5);
        // Joins five labels with single spaces so that one assertion checks date, heading, voltage
        // and the last field together.
        assertEquals("1405/08/10 12:30 42 NE 12.6V 1", a._label3.getText() + " " + a._label5.getText() + " "
                + a._label2.getText() + " " + a._label16.getText() + " " + a._label9.getText());
        // The carid is built from the number without its leading 0, prefixed with +98, then a dash
        // and the id: "09121110001" and "7001" give "+989121110001-7001".
        assertEquals("tracking.example/service/read.php?passcode=PASSCODE_PLACEHOLDER&carid=+989121110001-7001",
                server.requests.get(0));
        App.idleFor(4 * 1300);
        // A check that nothing happened cannot wait for a condition, so it sleeps briefly to let a
        // request already sent off the main looper reach the server before counting.
        Thread.sleep(200);
        assertEquals(1, server.requests.size());
        App.idleFor(1300);
        App.waitFor(() -> server.requests.size() == 2);

        // button4 zooms the camera to 15, which is checked by waiting on the camera rather than on
        // a label.
        a._button4.getObject().performClick();
        App.waitFor(() -> a._mapfragment1.GetMap().Camera.Zoom == 15);
        a._imageview5.getObject().performClick();
        // Four 80 ms steps let imageview5's panel finish showing before its spinner and button3
        // are checked.
        App.idleFor(4 * 80);
        assertTrue(a._spinner1.getVisible() && a._button3.getVisible());
        assertFalse(a._label14.getVisible());
        // Spinner entry 1 switches the map to satellite type straight away, with no dialog.
        a._spinner1.getObject().setSelection(1);
        assertEquals(MapFragmentWrapper.GoogleMapWrapper.MAP_TYPE_SATELLITE, a._mapfragment1.GetMap().getMapType());
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button3.getObject().performClick();
        assertEquals("loc_his_new", App.nextStartedName());
        a._button7.getObject().performClick();
        App.opens("tanzimat_gps2");
        a._label11.getObject().performClick();
        assertEquals("source", App.nextStartedName());
        // A key other than Back must start nothing, so nextStartedName stays null after idling.
        App.key(a, KeyEvent.KEYCODE_VOLUME_UP);
        App.idle();
        assertNull(App.nextStartedName());
    }

    /** G1 rules: "notfound" and a failed request each leave the map as it is and say so. */
    @Test
    public void unknownCarAndNoServerAreReported() throws Exception {
        server = GpsServer.start();
        final online_gps3 a = onlineGps3("09121119999", "1");
        App.idleFor(1300);
        // An id the server does not know must give this toast and draw no marker.
        App.waitFor(() -> ShadowToast.showedToast("شماره آی دی ناشناس می باشد لطفا در قسمت تنظیمات شماره همراه عضو اصلی را وارد کنید "));
        assertTrue(a._mapfragment1.GetMap().Markers.isEmpty());
        server.stop();
        // Cleared so that the @After method does not stop the server a second time. With no
        // server, button1's refresh fails and must say so instead.
        server = null;
        a._button1.getObject().performClick();
        App.waitFor(() -> ShadowToast.showedToast("مشکل در برقراری ارتباط با اینترنت"));
        assertTrue(a._mapfragment1.GetMap().Markers.isEmpty());
    }

    /** G1: online tracking on/off by SMS; a reply stops the resend, no reply resends every 15 ticks three times. */
    @Test
    public void onlineSwitchResendsUntilTheDeviceReplies() throws Exception {
        server = GpsServer.start();
        online_gps3 a = onlineGps3("09121110001", "7001");
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button2.getObject().performClick();
        assertEquals("09121110001: I1 1111", App.lastSms());
        // Once the device confirms, the 20000 ms idle must send nothing, which shows the reply
        // stops the resend.
        App.reply("09121110001", "Internet and online location enabled");
        assertTrue(ShadowToast.showedToast("مکان یابی آنلاین فعال شد"));
        App.clearSms();
        App.idleFor(20000);
        assertNull(App.lastSms());

        App.answer(AlertDialog.BUTTON_NEGATIVE);
        a._button2.getObject().performClick();
        assertEquals("09121110001: I2 1111", App.lastSms());
        for (int resend = 0; resend < 3; resend++) {
            App.clearSms();
            App.idleFor(15000);
            assertEquals("09121110001: I2 1111", App.lastSms());
        }
        assertTrue(ShadowToast.showedToast("جوابی دریافت نشد"));
        App.clearSms();
        App.idleFor(20000);
        assertNull(App.lastSms());
    }

    /** G2: online_gps polls gps-server.example every 4 ticks; Back turns online tracking off by SMS, then source. */
    @Test
    public void onlineGpsShowsBatteryAndSignalAndTurnsOffOnBack() throws Exception {
        server = GpsServer.start();
        final online_gps a = onlineGps("09121110002", "7002");
        // onlineGps may already have caused requests, so the count is compared against its value
        // here rather than against zero.
        int before = server.requests.size();
        // Three 1300 ms steps bring no new request and the fourth brings one, which gives the
        // 4-step period of online_gps.
        App.idleFor(3 * 1300);
        Thread.sleep(200);
        assertEquals(before, server.requests.size());
        App.idleFor(1300);
        App.waitFor(() -> a._label5.getText().equals("70%"));
        assertEquals("80%", a._label2.getText());
        MapFragmentWrapper.MarkerWrapper m = marker(a._mapfragment1);
        assertEquals("Here", m.Title);
        assertEquals(35.7000123, m.Position.Latitude, 1e-5);
        assertEquals(51.4000456, m.Position.Longitude, 1e-5);

        App.back(a);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.idle();
        // online_gps sends to the number in its +98 form, unlike the other screens, which send to
        // the number as given.
        assertEquals("+989121110002: I2 1111", App.lastSms());
        App.clearSms();
        // After Back, the I2 command is resent only after five 1500 ms steps: none after four, one
        // at the fifth, and another five steps later. Then source is started.
        App.idleFor(4 * 1500);
        assertNull(App.lastSms());
        App.idleFor(1500);
        assertEquals("+989121110002: I2 1111", App.lastSms());
        App.clearSms();
        App.idleFor(5 * 1500);
        assertEquals("+989121110002: I2 1111", App.lastSms());
        assertEquals("source", App.nextStartedName());
    }

    /** G2 rule: a car that the server does not know ("notfound") is reported. */
    @Test
    public void onlineGpsReportsAnUnknownCar() throws Exception {
        server = GpsServer.start();
        online_gps a = onlineGps("09121119999", "1");
        App.idleFor(4 * 1300);
        App.waitFor(() -> ShadowToast.showedToast("شماره آی دی ناشناس می باشد لطفا در قسمت تنظیمات شماره همراه عضو اصلی را وارد کنید "));
        assertTrue(a._mapfragment1.GetMap().Markers.isEmpty());
    }

    /** The pocket tracker 09121110003 (id 7003), as login opens it: source, then portable_gps. */
    private static portable_gps portableDevice() throws Exception {
        // Opens portable_gps directly with the extras login would pass: device type, number, id
        // and "3".
        return App.screen(portable_gps.class, "pocket", "09121110003", "7003", "3");
    }

    /** portable_gps_setting as the pocket tracker's map opens it (label12). */
    private static portable_gps_setting portableSettings() throws Exception {
        // label12 on the map screen opens the settings, and follow returns that new activity.
        App.follow(portable_gps_map.class)._label12.getObject().performClick();
        return App.follow(portable_gps_setting.class);
    }

    /** G3: source opens portable_gps, which opens portable_gps_map; its own screen has the car buttons and menu. */
    @Test
    public void portableGpsOpensTheMapAndHasCarControls() throws Exception {
        portable_gps p = portableDevice();
        // portable_gps starts portable_gps_map by itself as soon as it opens.
        assertEquals("portable_gps_map", App.nextStartedName());
        assertEquals("pocket", p._label10.getText());
        App.answer(AlertDialog.BUTTON_POSITIVE);
        p._button1.getObject().performClick();
        assertEquals("09121110003: S1 1111", App.lastSms());
        App.reply("09121110003", "Security mode enabled");
        assertEquals("حالت امنیتی فعال شد", App.dialogMessage());
        p._button5.getObject().performClick();
        ((android.view.View) App.withText(p, "تاریخچه مکان یابی").getParent()).performClick();
        assertEquals("loc_his_new", App.nextStartedName());
    }

    /** G4: portable_gps_map polls gps-server.example, marks the device by name and sends its commands. */
    @Test
    public void portableMapShowsTheDeviceAndAsksForBattery() throws Exception {
        server = GpsServer.start();
        portableDevice();
        final portable_gps_map a = App.follow(portable_gps_map.class);
        App.idleFor(1300);
        App.waitFor(() -> !a._mapfragment1.GetMap().Markers.isEmpty());
        MapFragmentWrapper.MarkerWrapper m = marker(a._mapfragment1);
        assertEquals("pocket", m.Title);
        assertEquals(35.7123456, m.Position.Latitude, 1e-5);
        assertEquals("3.9 18 4.1V 09121110003", a._label5.getText() + " " + a._label2.getText() + " "
                + a._label16.getText() + " " + a._label18.getText());
        // Same carid rule as in G1: "09121110003" and "7003" give "+989121110003-7003". This
        // screen uses a different host and path from online_gps3.
        assertEquals("gps-server.example/api/read.php?passcode=YOUR_PASSCODE&carid=+989121110003-7003", server.requests.get(0));

        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button10.getObject().performClick();
        assertEquals("09121110003: BT 1111", App.lastSms());
        // After the battery reply, 30000 ms pass with no SMS, so the BT command is not resent once
        // answered.
        App.reply("09121110003", "Battery 80%");
        assertEquals("میزان شارژ باتری به صورت پیامک دریافت شد", App.dialogMessage());
        App.clearSms();
        App.idleFor(30000);
        assertNull(App.lastSms());

        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button2.getObject().performClick();
        assertEquals("09121110003: I1 1111", App.lastSms());
        App.reply("09121110003", "Net On");
        assertTrue(ShadowToast.showedToast("مکان یابی آنلاین فعال شد"));
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button9.getObject().performClick();
        assertEquals("09121110003: L 1111", App.lastSms());
        App.opens("ofline_portable");
        a._label12.getObject().performClick();
        assertEquals("portable_gps_setting", App.nextStartedName());
    }

    /** G4: an online location request ("L1111") is resent every 25 ticks until the device answers. */
    @Test
    public void locationRequestIsResentUntilAnswered() throws Exception {
        server = GpsServer.start();
        portableDevice();
        portable_gps_map a = App.follow(portable_gps_map.class);
        App.answer(AlertDialog.BUTTON_NEGATIVE);
        // A negative answer to this dialog still sends the request, as "L1111".
        a._label21.getObject().performClick();
        assertEquals("09121110003: L1111", App.lastSms());
        App.clearSms();
        App.idleFor(25000);
        assertEquals("09121110003: L1111", App.lastSms());
        App.reply("09121110003", "http://maps.example/?q=35.7,51.4");
        assertEquals("درخواست مکان آنلاین دریافت شد", App.dialogMessage());
        App.clearSms();
        App.idleFor(30000);
        assertNull(App.lastSms());
    }

    /** G5: portable_gps_setting sends power saving and internet commands and stores what the device confirms. */
    @Test
    public void portableSettingsStoreTheDevicesReplies() throws Exception {
        portableDevice();
        portable_gps_setting a = portableSettings();
        // power_saving starts at "1", so button3 sends P0 to turn it off.
        assertEquals("1", App.pref("power_saving"));
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button3.getObject().performClick();
        assertEquals("09121110003: P0", App.lastSms());
        // button3 stays disabled while the device's confirmation is pending and is enabled again
        // by the reply, which also stores "0".
        assertFalse(a._button3.getEnabled());
        App.reply("09121110003", "حالت ذخیره انرژی غیر فعال شد");
        assertEquals("0", App.pref("power_saving"));
        assertTrue(a._button3.getEnabled());

        App.tap(a._button5.getObject());
        // Here the answer is set after the tap, and App.idle lets the dialog be answered before
        // the I3 command is checked.
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.idle();
        assertEquals("09121110003: I3 1111", App.lastSms());
        App.reply("09121110003", "Internet and online location enabled always");
        assertEquals("1", App.pref("internet_online"));
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button6.getObject().performClick();
        // button6 stores start_pass1 on the positive answer, with no SMS round trip checked.
        assertEquals("1", App.pref("start_pass1"));

        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._label15.getObject().performClick();
        assertEquals("09121110003: reset", App.lastSms());
        App.reply("09121110003", "Reset");

        a._label13.getObject().performClick();
        assertEquals("user_pass2", App.nextStartedName());
        a._button8.getObject().performClick();
        assertEquals("portable_gps_map", App.nextStartedName());
        App.key(a, KeyEvent.KEYCODE_VOLUME_UP);
        App.idle();
        assertNull(App.nextStartedName());
    }

    /** G5 wait: a reply from another number keeps it; with no reply it asks at tick 25, and a resend waits and asks again. */
    @Test
    public void settingsWaitAsksAgainAfterAResend() throws Exception {
        portableDevice();
        portable_gps_setting a = portableSettings();
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button3.getObject().performClick();
        // A matching text from another number must not end the wait for 09121110003.
        App.reply("09129999999", "حالت ذخیره انرژی غیر فعال شد");
        App.clearSms();
        // answerPrompt returns an array that receives the message of the prompt it answers. After
        // 25 steps of 1500 ms plus 100 ms, the prompt has appeared.
        String[] asked = App.answerPrompt(AlertDialog.BUTTON_POSITIVE);
        App.idleFor(1500L * 25 + 100);
        assertEquals("مشکل در شبکه", asked[0]);
        assertEquals("09121110003: P0", App.lastSms());
        // A positive answer resent P0 and waited again. A negative answer here ends the wait, and
        // button3 is enabled once more.
        asked = App.answerPrompt(AlertDialog.BUTTON_NEGATIVE);
        App.idleFor(1500L * 25 + 100);
        assertEquals("مشکل در شبکه", asked[0]);
        assertTrue(a._button3.getEnabled());
    }

    /** G5: a standby pick sends P<minutes> and stores the entry on the reply; a refused pick goes back to the stored one. */
    @Test
    public void standbyPickIsStoredOnReplyAndRestoredOnCancel() throws Exception {
        portableDevice();
        portable_gps_setting a = portableSettings();
        // Index 1 is the stored standby entry when the screen opens.
        assertEquals(1, a._spinner1.getSelectedIndex());
        App.answer(AlertDialog.BUTTON_POSITIVE);
        // Entry 3 sends P60, and the reply stores "3", the index, not the minutes.
        a._spinner1.getObject().setSelection(3);
        assertEquals("09121110003: P60", App.lastSms());
        App.reply("09121110003", "تنظیمات استندبای ذخیره شد");
        assertEquals("3", App.pref("standby"));
        App.clearSms();
        App.answer(AlertDialog.BUTTON_NEGATIVE);
        // Refusing entry 8 sends nothing and puts the spinner back on the stored index 3.
        a._spinner1.getObject().setSelection(8);
        assertNull(App.lastSms());
        assertEquals(3, a._spinner1.getSelectedIndex());
    }

    /** G6: loc_his_new shows today's Persian date, fills the range from a preset or the pickers, and saves it. */
    @Test
    public void historyRangeIsSavedOrRefused() throws Exception {
        loc_his_new a = App.open(loc_his_new.class);
        // today in the Persian calendar, as ICU's calendar gives it (set from the JVM's clock, not Robolectric's)
        android.icu.util.Calendar now = android.icu.util.Calendar.getInstance(new android.icu.util.ULocale("fa_IR@calendar=persian"));
        now.setTime(new java.util.Date());
        int y = now.get(android.icu.util.Calendar.YEAR), m = now.get(android.icu.util.Calendar.MONTH) + 1, d = now.get(android.icu.util.Calendar.DAY_OF_MONTH);
        // label3 pads month and day to two digits, while the range labels below show them
        // unpadded.
        assertEquals(String.format(java.util.Locale.ROOT, "%d/%02d/%02d:تاریخ امروز", y, m, d), a._label3.getText());
        String date = y + "/" + m + "/" + d;
        a._radiobutton3.getObject().performClick();
        assertEquals("زمان شروع مکان یابی: " + date + "    00:00:00", a._label5.getText());
        assertEquals("زمان پایان مکان یابی: " + date + "    23:59:00", a._label6.getText());

        // Dates run start year, month, day, then end year, month, day. Times run start hour and
        // minute, then end hour and minute; label5 shows them unpadded, as "8:15:0".
        range(a, new int[]{1403, 2, 3, 1403, 2, 5}, new int[]{8, 15, 18, 45});
        assertEquals("زمان شروع مکان یابی: 1403/2/3    8:15:0", a._label5.getText());
        a._button1.getObject().performClick();
        // The stored values are two-digit strings in the order d1 m1 y1 d2 m2 y2 mi1 ho1 mi2 ho2,
        // so 8:15 to 18:45 gives "15 08 45 18".
        assertEquals("03 02 1403 05 02 1403 15 08 45 18", String.join(" ", App.pref("d1"), App.pref("m1"), App.pref("y1"),
                App.pref("d2"), App.pref("m2"), App.pref("y2"), App.pref("mi1"), App.pref("ho1"), App.pref("mi2"), App.pref("ho2")));
        App.opens("gps_history22");

        a = App.open(loc_his_new.class);
        // A start (1403/5/1) after the end (1403/3/1) is refused with a toast and a dialog, and
        // nothing is started.
        range(a, new int[]{1403, 5, 1, 1403, 3, 1}, new int[]{0, 0, 23, 59});
        App.answer(AlertDialog.BUTTON_POSITIVE);
        a._button1.getObject().performClick();
        assertTrue(ShadowToast.showedToast("تاریخ اشتباه وارد شده"));
        assertEquals("لطفا ورودی ها را چک کنید", App.dialogMessage());
        assertNull(App.nextStartedName());
        App.idle();
        a._radiobutton1.getObject().performClick();
        // Choosing radiobutton1 must not reopen the refusal dialog.
        assertFalse(App.dialog().isShowing());
        // A range across the year end (1403/12/25 to 1404/1/5) is accepted and opens
        // gps_history22.
        range(a, new int[]{1403, 12, 25, 1404, 1, 5}, new int[]{0, 0, 23, 59});
        App.answerPrompt(AlertDialog.BUTTON_POSITIVE); // were the range refused, its message would wait for an answer
        a._button1.getObject().performClick();
        App.opens("gps_history22");
        App.key(a, KeyEvent.KEYCODE_VOLUME_UP);
        App.idle();
        assertNull(App.nextStartedName());
        a._button2.getObject().performClick();
        assertEquals("source", App.nextStartedName());
    }

    /** Picks a date range, then a time range, in loc_his_new's picker dialogs. */
    private static void range(loc_his_new a, int[] dates, int[] times) {
        // radiobutton5 opens the date dialog. Its pickers take the six date fields in order, and
        // its positive button then leads to the time dialog.
        a._radiobutton5.getObject().performClick();
        for (int i = 0; i < dates.length; i++)
            a.datePicker.pickers[i].setValue(dates[i]);
        App.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the date dialog close and the time dialog open before its pickers are set.
        App.idle();
        for (int i = 0; i < times.length; i++)
            a.timePicker.pickers[i].setValue(times[i]);
        App.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }
}
