package Selrorel.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** S1: main opens start, which opens first_start while no device is stored (login_start otherwise: AccountsTest, S2). */
    @Test
    public void firstRunOpensFirstStart() {
        App.open(main.class);
        App.follow(start.class);
        first_start f = App.follow(first_start.class);
        assertEquals(7, f._spinner1.getObject().getCount());
    }
}
