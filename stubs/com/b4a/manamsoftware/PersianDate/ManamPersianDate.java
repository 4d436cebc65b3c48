/* Stand-in for the ManamPersianDate library: Gregorian dates to the Persian (Solar Hijri) calendar. */
package com.b4a.manamsoftware.PersianDate;

public class ManamPersianDate {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** The Persian date of a Gregorian one, as "year/month/day", e.g. 2026/12/16 -> "1405/09/25". */
    public String GregorianToPersian(int year, int month, int day) {
        int y2 = month > 2 ? year + 1 : year;
        long days = 355666 + 365L * year + (y2 + 3) / 4 - (y2 + 99) / 100 + (y2 + 399) / 400 + day
                + DAYS_BEFORE_MONTH[month - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm, jd;
        if (days < 186) {
            jm = 1 + days / 31;
            jd = 1 + days % 31;
        } else {
            jm = 7 + (days - 186) / 30;
            jd = 1 + (days - 186) % 30;
        }
        return String.format(java.util.Locale.US, "%d/%02d/%02d", jy, jm, jd);
    }
}
