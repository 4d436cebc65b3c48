package Selrorel.app;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShgifTest {
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;

    /** A 1x1 GIF of three frames, red, green and blue, shown for 100, 200 and 300 ms. */
    private static byte[] gif() {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        b.writeBytes(new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x81, 0, 0});
        b.writeBytes(new byte[]{(byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0});
        for (int i = 0; i < 3; i++) {
            b.writeBytes(new byte[]{0x21, (byte) 0xF9, 4, 0, (byte) (10 * (i + 1)), 0, 0, 0});
            b.writeBytes(new byte[]{0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0});
            // LZW, minimum code size 2: clear (4), colour i, end (5), three bits each
            b.writeBytes(new byte[]{2, 2, (byte) (4 | i << 3 | 1 << 6), 1, 0});
        }
        b.write(0x3B);
        return b.toByteArray();
    }

    private static int shown(anywheresoftware.b4a.objects.ImageViewWrapper v) {
        return ((BitmapDrawable) v.getObject().getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** L3: shgif shows a GIF's frames in an image view, each for its own delay, and starts over after the last. */
    @Test
    public void animatesFramesAtTheirDelays() throws Exception {
        portable_gps_setting a = App.open(portable_gps_setting.class);
        try (FileOutputStream out = new FileOutputStream(new java.io.File(App.app().getFilesDir(), "dots.gif"))) {
            out.write(gif());
        }
        a.gifPlayer._initialize(a.activityBA, a._imageview1);
        a.gifPlayer._showgifanimation(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "dots.gif");
        assertEquals(RED, shown(a._imageview1));
        App.idleFor(99);
        assertEquals(RED, shown(a._imageview1));
        App.idleFor(1);
        assertEquals(GREEN, shown(a._imageview1));
        App.idleFor(200);
        assertEquals(BLUE, shown(a._imageview1));
        App.idleFor(300);
        assertEquals(RED, shown(a._imageview1));
    }
}
