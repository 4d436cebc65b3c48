/*
 * Places the views of a screen built around a spinner, with labels beside it, an image above and a
 * bottom button, for one designer variant, and scales views in the general case. LS_320x480_1 sets
 * the scale rate to 0.3. It then converts fixed width and height fractions into each view's
 * position and truncated size through the shared doubles Left and Right. LS_general sets the same
 * rate and passes the whole map to scaleAll.
 */
package Selrorel.app.designerscripts;

public class LS_distance 
{

/**
 * Every name looked up must be a key of views, because the lookup result is dereferenced at once.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left/Right hold the unrounded edges of each view; size is the rounded difference
double Left = 0, Right = 0;
Left = width * 0.25;
            Right = width * 0.75;
            views.get("imageview1").vw.setLeft((int)(Left));
            views.get("imageview1").vw.setWidth((int)(Right - Left));
            Left = height * 0.0;
            Right = height * 0.3;
            views.get("imageview1").vw.setTop((int)(Left));
            views.get("imageview1").vw.setHeight((int)(Right - Left));
            // imageview2 is centred horizontally at 40 to 60 percent of width and sits at 65 to 75
            // percent of height, below the spinner row.
            Left = width * 0.4;
            Right = width * 0.6;
            views.get("imageview2").vw.setLeft((int)(Left));
            views.get("imageview2").vw.setWidth((int)(Right - Left));
            Left = height * 0.65;
            Right = height * 0.75;
            views.get("imageview2").vw.setTop((int)(Left));
            views.get("imageview2").vw.setHeight((int)(Right - Left));
            // spinner1 and label3 share the 55 to 63 percent band. label3's right fraction 0.36
            // equals spinner1's left fraction, so label3 sits directly to its left.
            Left = width * 0.36;
            Right = width * 0.7;
            views.get("spinner1").vw.setLeft((int)(Left));
            views.get("spinner1").vw.setWidth((int)(Right - Left));
            Left = height * 0.55;
            Right = height * 0.63;
            views.get("spinner1").vw.setTop((int)(Left));
            views.get("spinner1").vw.setHeight((int)(Right - Left));
            Left = width * 0.21;
            Right = width * 0.36;
            views.get("label3").vw.setLeft((int)(Left));
            views.get("label3").vw.setWidth((int)(Right - Left));
            Left = height * 0.55;
            Right = height * 0.63;
            views.get("label3").vw.setTop((int)(Left));
            views.get("label3").vw.setHeight((int)(Right - Left));
            // label1 lies within the spinner's band and spans 50 to 88 percent of width,
            // overlapping spinner1's right part. At 320x480 it gets left 160, width (int)121.6 =
            // 121, top (int)268.8 = 268 and height (int)28.8 = 28.
            Left = width * 0.5;
            Right = width * 0.88;
            views.get("label1").vw.setLeft((int)(Left));
            views.get("label1").vw.setWidth((int)(Right - Left));
            Left = height * 0.56;
            Right = height * 0.62;
            views.get("label1").vw.setTop((int)(Left));
            views.get("label1").vw.setHeight((int)(Right - Left));
            Left = width * 0.25;
            Right = width * 0.75;
            views.get("button1").vw.setLeft((int)(Left));
            views.get("button1").vw.setWidth((int)(Right - Left));
            Left = height * 0.9;
            Right = height * 0.97;
            views.get("button1").vw.setTop((int)(Left));
            views.get("button1").vw.setHeight((int)(Right - Left));
            // label2 spans 25 to 35 percent of height, overlapping the bottom of imageview1, which
            // ends at 30 percent.
            Left = width * 0.3;
            Right = width * 0.7;
            views.get("label2").vw.setLeft((int)(Left));
            views.get("label2").vw.setWidth((int)(Right - Left));
            Left = height * 0.25;
            Right = height * 0.35;
            views.get("label2").vw.setTop((int)(Left));
            views.get("label2").vw.setHeight((int)(Right - Left));
}
/**
 * No per-view placement here; the rate is set and the whole map is scaled.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
