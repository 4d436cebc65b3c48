/* Stand-in for the B4A runtime's ButtonWrapper: a Button, a plain grey box that fits its bounds. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return plain(new Button(context), 0, 0xFFB0B3B3, 0xFFECEDED, 0xFFD6D7D7);
    }
}
