/* Stand-in for the B4A runtime's TextViewWrapper: the text members of labels, buttons and edit texts. */
package anywheresoftware.b4a.objects;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    /**
     * Fits a Button or EditText to the small bounds that layouts give (about 20-30 px): no minimum size,
     * no insets, a thin padding, and a plain box of the colours given (pressed, disabled, normal) instead of
     * the theme's inset background; no elevation, so the layout's order decides what draws on top.
     */
    static <V extends TextView> V plain(V v, int stroke, int... colors) {
        int pad = (int) (2 * v.getResources().getDisplayMetrics().density);
        v.setMinHeight(0);
        v.setMinimumHeight(0);
        v.setMinWidth(0);
        v.setMinimumWidth(0);
        v.setPadding(pad, 0, pad, 0);
        v.setIncludeFontPadding(false);
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(pad);
        box.setColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}}, colors));
        if (stroke != 0)
            box.setStroke(Math.max(1, pad / 2), stroke);
        v.setBackground(box);
        v.setStateListAnimator(null);
        v.setElevation(0);
        return v instanceof android.widget.EditText ? v : fit(v);
    }

    /** A label's or button's text keeps its size where it fits its bounds, else takes the largest size that fits. */
    static <V extends TextView> V fit(V v) {
        fit(v, v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity);
        return v;
    }

    static void fit(TextView v, float size) {
        v.setAutoSizeTextTypeUniformWithConfiguration(8, Math.max(9, Math.round(size)), 1, android.util.TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void setLayoutText(String text) {
        setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        if (getObject().getAutoSizeTextType() == TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            getObject().setTextSize(size);
        else
            fit(getObject(), size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }
}
