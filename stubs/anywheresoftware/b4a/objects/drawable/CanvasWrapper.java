/* Stand-in for the B4A runtime's CanvasWrapper and its BitmapWrapper (bitmaps loaded from files or assets). */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private View view;

    /** A canvas that draws on the view's background. */
    public void Initialize(View view) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        if (view.getBackground() != null) {
            view.getBackground().setBounds(0, 0, b.getWidth(), b.getHeight());
            view.getBackground().draw(new Canvas(b));
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        canvas = new Canvas(b);
        this.view = view;
    }

    /**
     * This stub invalidates the view after each line, unlike B4A, where the caller must invalidate
     * the view.
     */
    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        android.graphics.Paint p = new android.graphics.Paint();
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
        view.invalidate();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads a bitmap; a missing or unreadable file throws. */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.open(dir, fileName);
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("not an image: " + fileName);
                setObject(b);
            } finally {
                in.close();
            }
        }
    }
}
