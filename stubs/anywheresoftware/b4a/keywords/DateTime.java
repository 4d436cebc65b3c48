/* Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds since 1970, read in the local time zone. */
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

/**
 * Each field is read through a Calendar in the default zone, and GetMonth adds one so that January
 * is 1.
 */
public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) {
        return field(ticks, Calendar.YEAR);
    }

    public static int GetMonth(long ticks) {
        return field(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return field(ticks, Calendar.DAY_OF_MONTH);
    }

    public static int GetHour(long ticks) {
        return field(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return field(ticks, Calendar.MINUTE);
    }
}
