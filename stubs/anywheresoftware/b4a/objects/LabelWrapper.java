/* Stand-in for the B4A runtime's LabelWrapper: a TextView whose text fits its bounds. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        TextView t = new TextView(context);
        t.setIncludeFontPadding(false);
        return fit(t);
    }
}
