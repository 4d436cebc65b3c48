/*
 * Stand-in for the B4A runtime's CompoundButtonWrapper: radio buttons, raising
 * <event>_checkedchange(checked). Radio buttons that share a parent are one group: checking one
 * unchecks the others.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) button.getParent();
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) instanceof RadioButton && group.getChildAt(i) != button)
                            ((RadioButton) group.getChildAt(i)).setChecked(false);
                    }
                }
                ba.raiseEvent(button, eventName + "_checkedchange", checked);
            }
        });
    }

    /**
     * Code can only set Checked in this stub, while B4A's CheckBox and RadioButton also let code
     * read Checked.
     */
    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }
    }

    /** Only created by this app's callers, never shown. */
    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
    }
}
