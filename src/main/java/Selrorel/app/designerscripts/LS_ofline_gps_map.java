/*
 * Lays out a map screen in two passes. LS_320x480_1 first gives mapfragment1 the whole parent,
 * then places seventeen more named views over it as fractions of width and height, in a top strip,
 * a right-hand column and a bottom band. LS_general sets the scale rate to 0.3 and then scales
 * every view in designerViews. Only designerViews, width and height are read, and ba, view, _lv,
 * props and scale go unused. Every looked-up name must be a key in designerViews, because a
 * missing one makes get return null and the .vw access throws a NullPointerException.
 */
package Selrorel.app.designerscripts;

public class LS_ofline_gps_map {
/**
 * Left and top are truncated from width or height times the start fraction. Width and height are
 * truncated from the end fraction minus the start fraction. At 320x480, label1 gets left 112,
 * width 256-112 = 144, top 432 and height 475.2-432 = 43.2→43. Each view is set from scratch, so
 * the order of the blocks only matters when a lookup throws.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map<java.lang.String, java.util.Map> props, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Fractions 0 to 1 on both axes make the map exactly the parent's size, 320x480 at that size, and
// every later view sits on top of its area.
designerViews.get("mapfragment1").vw.setLeft((int)((width*0.0d)));
designerViews.get("mapfragment1").vw.setWidth((int)((width*1.0d)-(width*0.0d)));
designerViews.get("mapfragment1").vw.setTop((int)((height*0.0d)));
designerViews.get("mapfragment1").vw.setHeight((int)((height*1.0d)-(height*0.0d)));
designerViews.get("label1").vw.setLeft((int)((width*0.35d)));
designerViews.get("label1").vw.setWidth((int)((width*0.8d)-(width*0.35d)));
designerViews.get("label1").vw.setTop((int)((height*0.9d)));
designerViews.get("label1").vw.setHeight((int)((height*0.99d)-(height*0.9d)));
designerViews.get("button1").vw.setLeft((int)((width*0.87d)));
designerViews.get("button1").vw.setWidth((int)((width*0.96d)-(width*0.87d)));
designerViews.get("button1").vw.setTop((int)((height*0.78d)));
designerViews.get("button1").vw.setHeight((int)((height*0.82d)-(height*0.78d)));
designerViews.get("label11").vw.setLeft((int)((width*0.84d)));
designerViews.get("label11").vw.setWidth((int)((width*0.99d)-(width*0.84d)));
designerViews.get("label11").vw.setTop((int)((height*0.82d)));
designerViews.get("label11").vw.setHeight((int)((height*0.88d)-(height*0.82d)));
designerViews.get("spinner1").vw.setLeft((int)((width*0.87d)));
designerViews.get("spinner1").vw.setWidth((int)((width*0.96d)-(width*0.87d)));
designerViews.get("spinner1").vw.setTop((int)((height*0.71d)));
designerViews.get("spinner1").vw.setHeight((int)((height*0.74d)-(height*0.71d)));
// spinner1, imageview4 and button2 share the right column and overlap. At height 480, imageview4
// gets top 336 and height 19. spinner1 gets top 340 (from 340.8) and height 14. button2 gets top
// 336 and height 14.
designerViews.get("imageview4").vw.setLeft((int)((width*0.87d)));
designerViews.get("imageview4").vw.setWidth((int)((width*0.96d)-(width*0.87d)));
designerViews.get("imageview4").vw.setTop((int)((height*0.7d)));
designerViews.get("imageview4").vw.setHeight((int)((height*0.74d)-(height*0.7d)));
designerViews.get("label12").vw.setLeft((int)((width*0.84d)));
designerViews.get("label12").vw.setWidth((int)((width*0.99d)-(width*0.84d)));
designerViews.get("label12").vw.setTop((int)((height*0.74d)));
designerViews.get("label12").vw.setHeight((int)((height*0.77d)-(height*0.74d)));
designerViews.get("button2").vw.setLeft((int)((width*0.89d)));
designerViews.get("button2").vw.setWidth((int)((width*0.96d)-(width*0.89d)));
designerViews.get("button2").vw.setTop((int)((height*0.7d)));
designerViews.get("button2").vw.setHeight((int)((height*0.73d)-(height*0.7d)));
designerViews.get("button3").vw.setLeft((int)((width*0.05d)));
designerViews.get("button3").vw.setWidth((int)((width*0.16d)-(width*0.05d)));
designerViews.get("button3").vw.setTop((int)((height*0.79d)));
designerViews.get("button3").vw.setHeight((int)((height*0.84d)-(height*0.79d)));
designerViews.get("label13").vw.setLeft((int)((width*0.02d)));
designerViews.get("label13").vw.setWidth((int)((width*0.2d)-(width*0.02d)));
designerViews.get("label13").vw.setTop((int)((height*0.85d)));
designerViews.get("label13").vw.setHeight((int)((height*0.88d)-(height*0.85d)));
designerViews.get("imageview1").vw.setLeft((int)((width*0.0d)));
designerViews.get("imageview1").vw.setWidth((int)((width*0.22d)-(width*0.0d)));
designerViews.get("imageview1").vw.setTop((int)((height*0.89d)));
designerViews.get("imageview1").vw.setHeight((int)((height*1.0d)-(height*0.89d)));
designerViews.get("label3").vw.setLeft((int)((width*0.01d)));
designerViews.get("label3").vw.setWidth((int)((width*0.21d)-(width*0.01d)));
designerViews.get("label3").vw.setTop((int)((height*0.89d)));
designerViews.get("label3").vw.setHeight((int)((height*1.0d)-(height*0.89d)));
designerViews.get("imageview2").vw.setLeft((int)((width*0.18d)));
designerViews.get("imageview2").vw.setWidth((int)((width*0.24d)-(width*0.18d)));
designerViews.get("imageview2").vw.setTop((int)((height*0.01d)));
designerViews.get("imageview2").vw.setHeight((int)((height*0.05d)-(height*0.01d)));
designerViews.get("label5").vw.setLeft((int)((width*0.23d)));
designerViews.get("label5").vw.setWidth((int)((width*0.33d)-(width*0.23d)));
designerViews.get("label5").vw.setTop((int)((height*0.0d)));
designerViews.get("label5").vw.setHeight((int)((height*0.06d)-(height*0.0d)));
// In the top strip, imageview3 runs to 0.11 of the width and label2 starts at 0.08, so the two
// overlap by about 9 pixels at width 320.
designerViews.get("imageview3").vw.setLeft((int)((width*0.0d)));
designerViews.get("imageview3").vw.setWidth((int)((width*0.11d)-(width*0.0d)));
designerViews.get("imageview3").vw.setTop((int)((height*0.0d)));
designerViews.get("imageview3").vw.setHeight((int)((height*0.05d)-(height*0.0d)));
designerViews.get("label2").vw.setLeft((int)((width*0.08d)));
designerViews.get("label2").vw.setWidth((int)((width*0.18d)-(width*0.08d)));
designerViews.get("label2").vw.setTop((int)((height*0.0d)));
designerViews.get("label2").vw.setHeight((int)((height*0.06d)-(height*0.0d)));
designerViews.get("label10").vw.setLeft((int)((width*0.7d)));
designerViews.get("label10").vw.setWidth((int)((width*0.85d)-(width*0.7d)));
designerViews.get("label10").vw.setTop((int)((height*0.85d)));
designerViews.get("label10").vw.setHeight((int)((height*0.95d)-(height*0.85d)));
// label9 shares label10's horizontal span. Vertically, label9 starts at 0.9 while label10 runs to
// 0.95, so the two overlap by 24 pixels at height 480.
designerViews.get("label9").vw.setLeft((int)((width*0.7d)));
designerViews.get("label9").vw.setWidth((int)((width*0.85d)-(width*0.7d)));
designerViews.get("label9").vw.setTop((int)((height*0.9d)));
designerViews.get("label9").vw.setHeight((int)((height*0.97d)-(height*0.9d)));
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map<java.lang.String, java.util.Map> props, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the scaling pass runs at 0.3, the same rate LS_320x480_1
// sets first.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);

}
}
