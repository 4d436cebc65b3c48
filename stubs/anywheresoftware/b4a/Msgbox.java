/*
 * Stand-in for the B4A runtime's Msgbox: modal dialogs. A modal dialog runs the main looper's queue in a
 * nested loop until it is answered, as B4A's Msgbox does.
 */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog visible;

    /** Dismisses the modal dialog that is showing, if any. */
    public static void dismiss(boolean onPause) {
        if (visible != null && visible.isShowing()) {
            isDismissing = true;
            visible.dismiss();
        }
        visible = null;
    }

    public interface Condition {
        boolean done();
    }

    /** Shows dialog and runs the current looper's messages until condition holds. */
    public static void showAndWait(Dialog dialog, Condition condition) {
        visible = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!condition.done()) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    return;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            if (visible == dialog)
                visible = null;
        }
    }
}
