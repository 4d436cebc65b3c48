/* Stand-in for the material date-range picker's DatePickerDialogWrapper: raises <event>_ondateset(y1, m1, d1, y2, m2, d2). */
package com.jokar.materialdaterangepicker.wrapper;

import anywheresoftware.b4a.BA;

public class DatePickerDialogWrapper extends RangeDialog {
    public void Initialize(BA ba, String eventName, int year, int month, int day, int yearEnd, int monthEnd, int dayEnd) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul) + "_ondateset";
        fields = new int[][]{{1, 9999, year}, {1, 12, month}, {1, 31, day}, {1, 9999, yearEnd}, {1, 12, monthEnd}, {1, 31, dayEnd}};
    }

    /** Limits the years that can be picked. */
    public void YearRange(int min, int max) {
        for (int i : new int[]{0, 3}) {
            fields[i][0] = min;
            fields[i][1] = max;
        }
    }
}
