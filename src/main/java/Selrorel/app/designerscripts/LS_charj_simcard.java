/*
 * Lays out a screen with an image, a label, a row of three radio buttons, a large label and a
 * bottom button for one designer variant, and scales views in the general case. LS_320x480_1 sets
 * the scale rate to 0.3 and then turns fixed fractions of width and height into each view's left,
 * width, top and height. It reuses the two doubles Left and Right for every view and axis.
 * LS_general sets the same rate and hands the whole views map to scaleAll.
 */
package Selrorel.app.designerscripts;

public class LS_charj_simcard 
{

/**
 * Only width and height drive the placement. Every name looked up must be a key of views, because
 * vw is read from the lookup result at once.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left/Right hold the unrounded edges of each view; size is the rounded difference
double Left = 0, Right = 0;
Left = width * 0.25;
            Right = width * 0.75;
            // At 320x480, Left 80 and Right 240 give a 160-pixel-wide image centred horizontally,
            // spanning rows 0 to 144.
            views.get("imageview1").vw.setLeft((int)(Left));
            views.get("imageview1").vw.setWidth((int)(Right - Left));
            // In the vertical pass, Left and Right hold the top and bottom edges.
            Left = height * 0.0;
            Right = height * 0.3;
            views.get("imageview1").vw.setTop((int)(Left));
            views.get("imageview1").vw.setHeight((int)(Right - Left));
            Left = width * 0.25;
            Right = width * 0.75;
            views.get("button1").vw.setLeft((int)(Left));
            views.get("button1").vw.setWidth((int)(Right - Left));
            Left = height * 0.9;
            Right = height * 0.97;
            views.get("button1").vw.setTop((int)(Left));
            views.get("button1").vw.setHeight((int)(Right - Left));
            Left = width * 0.05;
            Right = width * 0.8;
            views.get("label1").vw.setLeft((int)(Left));
            views.get("label1").vw.setWidth((int)(Right - Left));
            Left = height * 0.5;
            Right = height * 0.8;
            views.get("label1").vw.setTop((int)(Left));
            views.get("label1").vw.setHeight((int)(Right - Left));
            Left = width * 0.05;
            Right = width * 0.3;
            views.get("radiobutton1").vw.setLeft((int)(Left));
            views.get("radiobutton1").vw.setWidth((int)(Right - Left));
            // The three radio buttons share the 35 to 40 percent band and sit in columns at 5 to
            // 30, 35 to 65 and 70 to 95 percent of width, so they form one row with gaps between
            // them.
            Left = height * 0.35;
            Right = height * 0.4;
            views.get("radiobutton1").vw.setTop((int)(Left));
            views.get("radiobutton1").vw.setHeight((int)(Right - Left));
            Left = width * 0.35;
            Right = width * 0.65;
            views.get("radiobutton2").vw.setLeft((int)(Left));
            views.get("radiobutton2").vw.setWidth((int)(Right - Left));
            Left = height * 0.35;
            Right = height * 0.4;
            views.get("radiobutton2").vw.setTop((int)(Left));
            views.get("radiobutton2").vw.setHeight((int)(Right - Left));
            Left = width * 0.7;
            Right = width * 0.95;
            views.get("radiobutton3").vw.setLeft((int)(Left));
            views.get("radiobutton3").vw.setWidth((int)(Right - Left));
            Left = height * 0.35;
            Right = height * 0.4;
            views.get("radiobutton3").vw.setTop((int)(Left));
            views.get("radiobutton3").vw.setHeight((int)(Right - Left));
            // The casts truncate. At 320x480, label2 gets left 160 and width (int)156.8 = 156,
            // then top (int)129.6 = 129 and height (int)38.4 = 38, so it ends at 167 although 0.35
            // of 480 is 168.
            Left = width * 0.5;
            Right = width * 0.99;
            views.get("label2").vw.setLeft((int)(Left));
            views.get("label2").vw.setWidth((int)(Right - Left));
            // label2's bottom fraction 0.35 equals the radio buttons' top fraction, so the label
            // sits just above that row.
            Left = height * 0.27;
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
