/* Stand-in for the B4A runtime's EditTextWrapper: a one-line EditText, a white box with a grey edge that fits its bounds. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        EditText e = plain(new EditText(context), 0xFF9E9E9E, 0xFFFFFFFF, 0xFFF2F2F2, 0xFFFFFFFF);
        e.setSingleLine(true);
        return e;
    }

    /** A layout file's text of an edit text is its hint: the word that says what to type. */
    @Override
    public void setLayoutText(String hint) {
        getObject().setHint(hint);
    }
}
