/* Stand-in for the B4A runtime's ImageViewWrapper: an ImageView showing a bitmap. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView v = new ImageView(context);
        v.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return v;
    }

    /** A layout file's text of an image view names its image in the assets, or is a colour (#RRGGBB) that fills it. */
    @Override
    public void setLayoutText(String image) {
        if (image.startsWith("#")) {
            getObject().setImageDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor(image)));
            return;
        }
        try {
            setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(), image).getObject());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** Gravity.FILL stretches the bitmap over the view; other values keep its proportions. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : ImageView.ScaleType.FIT_CENTER);
    }
}
