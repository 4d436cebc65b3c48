/* Stand-in for the B4A runtime's B4XViewWrapper.XUI: MsgboxAsync shows a dialog without waiting for it. */
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;

public class B4XViewWrapper {
    public static class XUI {
        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            AlertDialog d = new AlertDialog.Builder(ba.activity() != null ? ba.activity() : BA.applicationContext)
                    .setTitle(title).setMessage(message).setPositiveButton("OK", null).create();
            d.show();
            return d;
        }
    }
}
