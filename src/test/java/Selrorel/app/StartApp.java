package Selrorel.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import gpsserver.GpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the launcher under Robolectric and follows the screens it opens,
 * printing each screen's name and its views' texts and saving a PNG of it under target/screens/.
 * -Ddevices=FILE writes FILE to user_data.txt first (first device selected); -Dpassword=P stores P as the login password and
 * types it on login_start, so that a run reaches the device's control screen. -Dgps starts the GPS server
 * stand-in (stubs/gpsserver) and lets each screen's timers run 1.3 s and its requests come back before it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {
    @Test
    public void start() throws Exception {
        String devices = System.getProperty("devices", "");
        if (devices.length() > 0) {
            // as a registration leaves it: the device list and the first device selected
            App.writeFile("user_data.txt", new String(java.nio.file.Files.readAllBytes(new File(devices).toPath()), "UTF-8"));
            App.setPref("select_device", "0");
        }
        String password = System.getProperty("password", "");
        if (password.length() > 0)
            App.setPref("pass", password);
        GpsServer gps = System.getProperty("gps") != null ? GpsServer.start() : null;
        Activity a = App.open(main.class);
        for (int step = 0; a != null && step < 10; step++) {
            if (gps != null)
                settle();
            show(a);
            if (a instanceof login_start && password.length() > 0) {
                ((login_start) a)._edittext1.setText(password);
                ((login_start) a)._button1.getObject().performClick();
                App.idle();
            }
            Intent next = App.nextStarted();
            a = next == null ? null : App.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        if (gps != null) {
            System.out.println("GPS server answered: " + gps.requests);
            gps.stop();
        }
    }

    private static void settle() throws InterruptedException {
        App.idleFor(1300);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(40);
            App.idle();
        }
    }

    private static void show(Activity a) throws Exception {
        String name = a.getClass().getSimpleName();
        System.out.println("== " + name);
        for (View v : App.views(a.getWindow().getDecorView())) {
            if (!v.isShown())
                continue;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0)
                System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
            else if (v instanceof EditText)
                System.out.println("  EditText");
            else if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null)
                System.out.println("  Spinner: " + ((Spinner) v).getSelectedItem());
        }
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("  saved " + png.getPath());
    }
}
