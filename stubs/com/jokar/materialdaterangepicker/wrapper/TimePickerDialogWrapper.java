/* Stand-in for the material date-range picker's TimePickerDialogWrapper: raises <event>_ontimeset(h1, m1, h2, m2). */
package com.jokar.materialdaterangepicker.wrapper;

import anywheresoftware.b4a.BA;

public class TimePickerDialogWrapper extends RangeDialog {
    /**
     * This stub ignores is24Hours, so the hour pickers always run from 0 to 23.
     */
    public void Initialize(BA ba, String eventName, int hour, int minute, int hourEnd, int minuteEnd, boolean is24Hours) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul) + "_ontimeset";
        fields = new int[][]{{0, 23, hour}, {0, 59, minute}, {0, 23, hourEnd}, {0, 59, minuteEnd}};
    }

    public void setAmText(String text) {
    }

    public void setPmText(String text) {
    }
}
