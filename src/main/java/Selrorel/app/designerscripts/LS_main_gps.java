/*
 * Lays out a map screen. LS_320x480_1 stretches mapfragment1 over the full width and height and
 * places thirteen more views inside that area, all from fractions of width and height. These are
 * small controls near the right edge, a strip along the top and labels near the bottom. LS_general
 * sets a scale rate of 0.3 and then scales the views map. Every name used must be present in
 * views, or reading .vw throws.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_gps{

public static void LS_320x480_1 (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// mapfragment1 spans 0 to 1 in both directions, so each view placed after it lies within the map's
// bounds.
views.get("mapfragment1").vw.setLeft((int)(0d + width * 0));
views.get("mapfragment1").vw.setWidth((int)((0d + width * 1) - (0d + width * 0)));
views.get("mapfragment1").vw.setTop((int)(0d + height * 0));
views.get("mapfragment1").vw.setHeight((int)((0d + height * 1) - (0d + height * 0)));
// spinner1, imageview4 and button2 occupy nearly the same box, about 0.88 to 0.97 of width and
// 0.71 to 0.76 of height, so they stack. At 320x480, spinner1 gets left 284, width 22, top 345 and
// height 19 (364.8 minus 345.6 is 19.2).
views.get("spinner1").vw.setLeft((int)(0d + width * 0.89));
views.get("spinner1").vw.setWidth((int)((0d + width * 0.96) - (0d + width * 0.89)));
views.get("spinner1").vw.setTop((int)(0d + height * 0.72));
views.get("spinner1").vw.setHeight((int)((0d + height * 0.76) - (0d + height * 0.72)));
views.get("imageview4").vw.setLeft((int)(0d + width * 0.88));
views.get("imageview4").vw.setWidth((int)((0d + width * 0.97) - (0d + width * 0.88)));
views.get("imageview4").vw.setTop((int)(0d + height * 0.71));
views.get("imageview4").vw.setHeight((int)((0d + height * 0.75) - (0d + height * 0.71)));
// At 320x480, label1 gets left 112, width 144 (256 minus 112), top 432 and height 43 (475.2 minus
// 432).
views.get("label1").vw.setLeft((int)(0d + width * 0.35));
views.get("label1").vw.setWidth((int)((0d + width * 0.8) - (0d + width * 0.35)));
views.get("label1").vw.setTop((int)(0d + height * 0.9));
views.get("label1").vw.setHeight((int)((0d + height * 0.99) - (0d + height * 0.9)));
views.get("button1").vw.setLeft((int)(0d + width * 0.88));
views.get("button1").vw.setWidth((int)((0d + width * 0.97) - (0d + width * 0.88)));
views.get("button1").vw.setTop((int)(0d + height * 0.79));
views.get("button1").vw.setHeight((int)((0d + height * 0.83) - (0d + height * 0.79)));
views.get("button2").vw.setLeft((int)(0d + width * 0.89));
views.get("button2").vw.setWidth((int)((0d + width * 0.96) - (0d + width * 0.89)));
views.get("button2").vw.setTop((int)(0d + height * 0.72));
views.get("button2").vw.setHeight((int)((0d + height * 0.75) - (0d + height * 0.72)));
// label3 covers the same rows as imageview1, 0.88 to 0.99 of height, and sits 0.01 of width inside
// it on each side, so the label lies within the image.
views.get("imageview1").vw.setLeft((int)(0d + width * 0));
views.get("imageview1").vw.setWidth((int)((0d + width * 0.22) - (0d + width * 0)));
views.get("imageview1").vw.setTop((int)(0d + height * 0.88));
views.get("imageview1").vw.setHeight((int)((0d + height * 0.99) - (0d + height * 0.88)));
views.get("label3").vw.setLeft((int)(0d + width * 0.01));
views.get("label3").vw.setWidth((int)((0d + width * 0.21) - (0d + width * 0.01)));
views.get("label3").vw.setTop((int)(0d + height * 0.88));
views.get("label3").vw.setHeight((int)((0d + height * 0.99) - (0d + height * 0.88)));
// The top strip runs imageview3, label2, imageview2, label5 from left to right within the first
// 0.06 of height. Neighbours overlap a little, for example imageview3 ends at 0.11 while label2
// starts at 0.08. At 320x480, imageview2 gets left 57, width 19, top 4 and height 19.
views.get("imageview2").vw.setLeft((int)(0d + width * 0.18));
views.get("imageview2").vw.setWidth((int)((0d + width * 0.24) - (0d + width * 0.18)));
views.get("imageview2").vw.setTop((int)(0d + height * 0.01));
views.get("imageview2").vw.setHeight((int)((0d + height * 0.05) - (0d + height * 0.01)));
views.get("label5").vw.setLeft((int)(0d + width * 0.23));
views.get("label5").vw.setWidth((int)((0d + width * 0.33) - (0d + width * 0.23)));
views.get("label5").vw.setTop((int)(0d + height * 0));
views.get("label5").vw.setHeight((int)((0d + height * 0.06) - (0d + height * 0)));
views.get("imageview3").vw.setLeft((int)(0d + width * 0));
views.get("imageview3").vw.setWidth((int)((0d + width * 0.11) - (0d + width * 0)));
views.get("imageview3").vw.setTop((int)(0d + height * 0));
views.get("imageview3").vw.setHeight((int)((0d + height * 0.05) - (0d + height * 0)));
views.get("label2").vw.setLeft((int)(0d + width * 0.08));
views.get("label2").vw.setWidth((int)((0d + width * 0.18) - (0d + width * 0.08)));
views.get("label2").vw.setTop((int)(0d + height * 0));
views.get("label2").vw.setHeight((int)((0d + height * 0.06) - (0d + height * 0)));
// label10 (0.85 to 0.95 of height) and label9 (0.9 to 0.97) share the horizontal span 0.7 to 0.85,
// so the lower part of label10 overlaps label9.
views.get("label10").vw.setLeft((int)(0d + width * 0.7));
views.get("label10").vw.setWidth((int)((0d + width * 0.85) - (0d + width * 0.7)));
views.get("label10").vw.setTop((int)(0d + height * 0.85));
views.get("label10").vw.setHeight((int)((0d + height * 0.95) - (0d + height * 0.85)));
views.get("label9").vw.setLeft((int)(0d + width * 0.7));
views.get("label9").vw.setWidth((int)((0d + width * 0.85) - (0d + width * 0.7)));
views.get("label9").vw.setTop((int)(0d + height * 0.9));
views.get("label9").vw.setHeight((int)((0d + height * 0.97) - (0d + height * 0.9)));
}
public static void LS_general (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
// scaleAll is called after setScaleRate so that it scales with the 0.3 rate.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
