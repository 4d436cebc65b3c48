/*
 * Stand-in for the material date-range picker library: a plain dialog of two rows of number pickers
 * (from and to) whose OK raises the module's event with the six (date) or four (time) chosen values.
 */
package com.jokar.materialdaterangepicker.wrapper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

abstract class RangeDialog {
    BA ba;
    String event;
    String okText = "OK", cancelText = "Cancel", startTitle = "", endTitle = "";
    Typeface typeface;
    /** min, max and start value of each picker, from then to. */
    int[][] fields;
    /** The dialog's pickers, from then to, once it is shown. */
    public NumberPicker[] pickers;

    public void setOkButtonText(String text) {
        okText = text;
    }

    public void setCancelButtonText(String text) {
        cancelText = text;
    }

    public void setStartTitle(String text) {
        startTitle = text;
    }

    public void setEndTitle(String text) {
        endTitle = text;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void Show(String tag) {
        Context c = ba.activity() != null ? ba.activity() : BA.applicationContext;
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        pickers = new NumberPicker[fields.length];
        int perRow = fields.length / 2;
        for (int r = 0; r < 2; r++) {
            TextView title = new TextView(c);
            title.setText(r == 0 ? startTitle : endTitle);
            if (typeface != null)
                title.setTypeface(typeface);
            rows.addView(title);
            LinearLayout row = new LinearLayout(c);
            for (int i = r * perRow; i < (r + 1) * perRow; i++) {
                NumberPicker p = new NumberPicker(c);
                p.setMinValue(fields[i][0]);
                p.setMaxValue(fields[i][1]);
                p.setValue(Math.max(fields[i][0], Math.min(fields[i][1], fields[i][2])));
                pickers[i] = p;
                row.addView(p);
            }
            rows.addView(row);
        }
        new AlertDialog.Builder(c).setView(rows).setNegativeButton(cancelText, null)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Object[] values = new Object[pickers.length];
                        for (int i = 0; i < pickers.length; i++)
                            values[i] = pickers[i].getValue();
                        ba.raiseEvent(RangeDialog.this, event, values);
                    }
                }).show();
    }
}
