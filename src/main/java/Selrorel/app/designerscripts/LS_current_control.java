/*
 * Lays out a screen with a header group and stacked buttons, each followed by an overlapping
 * label, for one designer variant, and scales views in the general case. LS_320x480_1 sets the
 * scale rate to 0.3. For each view it computes left and right from fractions of width and top and
 * bottom from fractions of height, using the shared doubles Left and Right, then sets the position
 * and the truncated size. LS_general sets the same rate and passes the whole views map to
 * scaleAll.
 */
package Selrorel.app.designerscripts;

public class LS_current_control 
{

/**
 * Width and height are the only inputs the placement uses. Every name looked up must be a key of
 * views, since vw is read from the lookup result straight away.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left/Right hold the unrounded edges of each view; size is the rounded difference
double Left = 0, Right = 0;
Left = width * 0.83;
            Right = width * 0.98;
            views.get("imageview3").vw.setLeft((int)(Left));
            views.get("imageview3").vw.setWidth((int)(Right - Left));
            Left = height * 0.01;
            Right = height * 0.07;
            views.get("imageview3").vw.setTop((int)(Left));
            views.get("imageview3").vw.setHeight((int)(Right - Left));
            // At 320x480, label5 gets left 176 and width (int)92.8 = 92, then top (int)4.8 = 4 and
            // height (int)19.2 = 19, so it ends at row 23.
            Left = width * 0.55;
            Right = width * 0.84;
            views.get("label5").vw.setLeft((int)(Left));
            views.get("label5").vw.setWidth((int)(Right - Left));
            Left = height * 0.01;
            Right = height * 0.05;
            views.get("label5").vw.setTop((int)(Left));
            views.get("label5").vw.setHeight((int)(Right - Left));
            // label6 starts at 3 percent of height, inside label5's 1 to 5 percent band, and its
            // 59 to 84 percent width lies within label5's, so the two labels overlap.
            Left = width * 0.59;
            Right = width * 0.84;
            views.get("label6").vw.setLeft((int)(Left));
            views.get("label6").vw.setWidth((int)(Right - Left));
            Left = height * 0.03;
            Right = height * 0.09;
            views.get("label6").vw.setTop((int)(Left));
            views.get("label6").vw.setHeight((int)(Right - Left));
            Left = width * 0.34;
            Right = width * 0.66;
            views.get("imageview1").vw.setLeft((int)(Left));
            views.get("imageview1").vw.setWidth((int)(Right - Left));
            Left = height * 0.07;
            Right = height * 0.23;
            views.get("imageview1").vw.setTop((int)(Left));
            views.get("imageview1").vw.setHeight((int)(Right - Left));
            Left = width * 0.2;
            Right = width * 0.8;
            views.get("label2").vw.setLeft((int)(Left));
            views.get("label2").vw.setWidth((int)(Right - Left));
            Left = height * 0.19;
            Right = height * 0.29;
            views.get("label2").vw.setTop((int)(Left));
            views.get("label2").vw.setHeight((int)(Right - Left));
            // imageview5 spans 20 to 82 percent of width and 3 to 33 percent of height. It
            // therefore covers the whole area given to imageview1 and label2 just before it.
            Left = width * 0.2;
            Right = width * 0.82;
            views.get("imageview5").vw.setLeft((int)(Left));
            views.get("imageview5").vw.setWidth((int)(Right - Left));
            Left = height * 0.03;
            Right = height * 0.33;
            views.get("imageview5").vw.setTop((int)(Left));
            views.get("imageview5").vw.setHeight((int)(Right - Left));
            // button3, button5 and button7 stack in a right column at 58 to 95 percent of width,
            // in bands starting at 35, 58 and 80 percent of height. button4 and button6 mirror the
            // first two at 10 to 48 percent.
            Left = width * 0.58;
            Right = width * 0.95;
            views.get("button3").vw.setLeft((int)(Left));
            views.get("button3").vw.setWidth((int)(Right - Left));
            Left = height * 0.35;
            Right = height * 0.49;
            views.get("button3").vw.setTop((int)(Left));
            views.get("button3").vw.setHeight((int)(Right - Left));
            // Each label starts inside the band of the button above it. At 480 pixels high,
            // button3 spans 168 to 235 (height (int)67.2 = 67), while label3 starts at (int)206.4
            // = 206, so the two overlap by 29 rows.
            Left = width * 0.62;
            Right = width * 0.95;
            views.get("label3").vw.setLeft((int)(Left));
            views.get("label3").vw.setWidth((int)(Right - Left));
            Left = height * 0.43;
            Right = height * 0.58;
            views.get("label3").vw.setTop((int)(Left));
            views.get("label3").vw.setHeight((int)(Right - Left));
            Left = width * 0.1;
            Right = width * 0.48;
            views.get("button4").vw.setLeft((int)(Left));
            views.get("button4").vw.setWidth((int)(Right - Left));
            Left = height * 0.35;
            Right = height * 0.49;
            views.get("button4").vw.setTop((int)(Left));
            views.get("button4").vw.setHeight((int)(Right - Left));
            Left = width * 0.1;
            Right = width * 0.48;
            views.get("label4").vw.setLeft((int)(Left));
            views.get("label4").vw.setWidth((int)(Right - Left));
            Left = height * 0.43;
            Right = height * 0.58;
            views.get("label4").vw.setTop((int)(Left));
            views.get("label4").vw.setHeight((int)(Right - Left));
            Left = width * 0.58;
            Right = width * 0.95;
            views.get("button5").vw.setLeft((int)(Left));
            views.get("button5").vw.setWidth((int)(Right - Left));
            Left = height * 0.58;
            Right = height * 0.72;
            views.get("button5").vw.setTop((int)(Left));
            views.get("button5").vw.setHeight((int)(Right - Left));
            Left = width * 0.62;
            Right = width * 0.97;
            views.get("label7").vw.setLeft((int)(Left));
            views.get("label7").vw.setWidth((int)(Right - Left));
            // label7 and label8 share the 67 to 80 percent band, which overlaps the 58 to 72
            // percent band of button5 and button6 in the same way.
            Left = height * 0.67;
            Right = height * 0.8;
            views.get("label7").vw.setTop((int)(Left));
            views.get("label7").vw.setHeight((int)(Right - Left));
            Left = width * 0.1;
            Right = width * 0.48;
            views.get("button6").vw.setLeft((int)(Left));
            views.get("button6").vw.setWidth((int)(Right - Left));
            Left = height * 0.58;
            Right = height * 0.72;
            views.get("button6").vw.setTop((int)(Left));
            views.get("button6").vw.setHeight((int)(Right - Left));
            Left = width * 0.1;
            Right = width * 0.48;
            views.get("label8").vw.setLeft((int)(Left));
            views.get("label8").vw.setWidth((int)(Right - Left));
            Left = height * 0.67;
            Right = height * 0.8;
            views.get("label8").vw.setTop((int)(Left));
            views.get("label8").vw.setHeight((int)(Right - Left));
            Left = width * 0.58;
            Right = width * 0.95;
            views.get("button7").vw.setLeft((int)(Left));
            views.get("button7").vw.setWidth((int)(Right - Left));
            // button7 has no left-column partner. Its label9 spans 60 to 98 percent of width, a
            // little wider than the button.
            Left = height * 0.8;
            Right = height * 0.94;
            views.get("button7").vw.setTop((int)(Left));
            views.get("button7").vw.setHeight((int)(Right - Left));
            Left = width * 0.6;
            Right = width * 0.98;
            views.get("label9").vw.setLeft((int)(Left));
            views.get("label9").vw.setWidth((int)(Right - Left));
            Left = height * 0.92;
            Right = height * 0.98;
            views.get("label9").vw.setTop((int)(Left));
            views.get("label9").vw.setHeight((int)(Right - Left));
            // button1 and label1 form a small pair at the lower left. label1 starts at 93 percent
            // of height, inside button1's 90 to 95 percent band.
            Left = width * 0.04;
            Right = width * 0.16;
            views.get("button1").vw.setLeft((int)(Left));
            views.get("button1").vw.setWidth((int)(Right - Left));
            Left = height * 0.9;
            Right = height * 0.95;
            views.get("button1").vw.setTop((int)(Left));
            views.get("button1").vw.setHeight((int)(Right - Left));
            Left = width * 0.05;
            Right = width * 0.17;
            views.get("label1").vw.setLeft((int)(Left));
            views.get("label1").vw.setWidth((int)(Right - Left));
            // A Right of height * 1.0 puts label1's lower edge at the full height. At 480, the top
            // is (int)446.4 = 446 and the height is (int)33.6 = 33, so the label ends at row 479.
            Left = height * 0.93;
            Right = height * 1.0;
            views.get("label1").vw.setTop((int)(Left));
            views.get("label1").vw.setHeight((int)(Right - Left));
}
/**
 * No per-view placement here; the rate is set and the whole map is scaled.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
