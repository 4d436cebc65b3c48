/* Stand-in for the B4A runtime's ActivityWrapper: an activity's root panel, its layouts and Finish. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName);
    }

    /** Loads assets/name.bal into this activity; see LayoutBuilder. */
    public void LoadLayout(String name, BA ba) throws Exception {
        LayoutBuilder.loadLayout(name, ba, ba.activity, getObject());
    }

    public void Finish() {
        ba.activity.finish();
    }

    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }
}
