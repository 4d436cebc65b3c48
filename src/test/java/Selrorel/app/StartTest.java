package Selrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** S1: main opens start, which opens first_start while no device is stored. */
    @Test
    public void firstRunOpensFirstStart() {
        App.open(main.class);
        start s = App.follow(start.class);
        assertTrue(s._imageview1.getVisible());
        first_start f = App.follow(first_start.class);
        assertEquals(7, f._spinner1.getObject().getCount());
    }

    /** S1: with a device in user_data.txt, start opens login_start. */
    @Test
    public void storedDeviceOpensLogin() throws Exception {
        App.devices("home", "09121234567", "5");
        App.open(main.class);
        App.follow(start.class);
        assertEquals("login_start", App.nextStartedName());
    }
}
