/*
 * Sizes and places the views of one B4A layout from designer-script rules. Each static method
 * receives m, the views keyed by name, plus the available width and height. LS_320x480_1 sets
 * left, width, top and height for each view it lists, as fractions of those sizes. LS_general only
 * sets the scale rate and passes the whole map to LayoutBuilder.scaleAll. Neither method keeps any
 * state between calls.
 */
package Selrorel.app.designerscripts;

public class LS_time_havakeshi {
/**
 * Each view gets a start fraction and an end fraction of width or height. Its size is end minus
 * start, computed in double and truncated by the int cast, so left plus width can fall a pixel
 * short of the end edge. Every name looked up must be in m: a missing key gives null, and the .vw
 * access then throws.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, 
            java.util.Map userScripts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, 
            int width, int height, float scale) throws Exception{ 
// Both methods in this class set the same 0.3 rate.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
m.get("imageview3").vw.setLeft((int)((0.83d * width)));
m.get("imageview3").vw.setWidth((int)((0.98d * width) - ((0.83d * width))));
m.get("imageview3").vw.setTop((int)((0.01d * height)));
m.get("imageview3").vw.setHeight((int)((0.07d * height) - ((0.01d * height))));
m.get("label5").vw.setLeft((int)((width * 0.55d)));
m.get("label5").vw.setWidth((int)((width * 0.84d) - ((width * 0.55d))));
// With height 480, top is 0.01*480 = 4.8, cut to 4, and height is 24 - 4.8 = 19.2, cut to 19, so
// the bottom lands at 23 rather than 24.
m.get("label5").vw.setTop((int)((0.01d * height)));
m.get("label5").vw.setHeight((int)((0.05d * height) - ((0.01d * height))));
m.get("label6").vw.setLeft((int)((width * 0.59d)));
m.get("label6").vw.setWidth((int)((width * 0.84d) - ((width * 0.59d))));
m.get("label6").vw.setTop((int)((0.03d * height)));
m.get("label6").vw.setHeight((int)((0.09d * height) - ((0.03d * height))));
m.get("imageview1").vw.setLeft((int)((0.34d * width)));
m.get("imageview1").vw.setWidth((int)((0.66d * width) - ((0.34d * width))));
m.get("imageview1").vw.setTop((int)((0.14d * height)));
m.get("imageview1").vw.setHeight((int)((0.3d * height) - ((0.14d * height))));
m.get("label2").vw.setLeft((int)((0.2d * width)));
m.get("label2").vw.setWidth((int)((0.8d * width) - ((0.2d * width))));
m.get("label2").vw.setTop((int)((0.3d * height)));
m.get("label2").vw.setHeight((int)((0.36d * height) - ((0.3d * height))));
m.get("imageview5").vw.setLeft((int)((0.2d * width)));
m.get("imageview5").vw.setWidth((int)((0.82d * width) - ((0.2d * width))));
// imageview5 spans 20%–82% across and 10%–40% down, so it covers the whole of imageview1 and
// label2, set just above.
m.get("imageview5").vw.setTop((int)((0.1d * height)));
m.get("imageview5").vw.setHeight((int)((0.4d * height) - ((0.1d * height))));
m.get("label1").vw.setLeft((int)((width * 0.55d)));
m.get("label1").vw.setWidth((int)((width * 0.93d) - ((width * 0.55d))));
m.get("label1").vw.setTop((int)((0.5d * height)));
m.get("label1").vw.setHeight((int)((0.55d * height) - ((0.5d * height))));
m.get("spinner1").vw.setLeft((int)((width * 0.25d)));
m.get("spinner1").vw.setWidth((int)((width * 0.52d) - ((width * 0.25d))));
m.get("spinner1").vw.setTop((int)((0.5d * height)));
m.get("spinner1").vw.setHeight((int)((0.55d * height) - ((0.5d * height))));
// label7 gets exactly the same rectangle as spinner1: 25%–52% across and 50%–55% down.
m.get("label7").vw.setLeft((int)((width * 0.25d)));
m.get("label7").vw.setWidth((int)((width * 0.52d) - ((width * 0.25d))));
m.get("label7").vw.setTop((int)((0.5d * height)));
m.get("label7").vw.setHeight((int)((0.55d * height) - ((0.5d * height))));
m.get("label3").vw.setLeft((int)((0.43d * width)));
m.get("label3").vw.setWidth((int)((width * 0.93d) - ((0.43d * width))));
m.get("label3").vw.setTop((int)((0.59d * height)));
m.get("label3").vw.setHeight((int)((0.64d * height) - ((0.59d * height))));
// label8, label4 and label3 share the 58%–65% band and overlap across it. label8 ends at 39%, past
// label4's start at 36%, and label4 ends at 48%, past label3's start at 43%.
m.get("label4").vw.setLeft((int)((0.36d * width)));
m.get("label4").vw.setWidth((int)((0.48d * width) - ((0.36d * width))));
m.get("label4").vw.setTop((int)((0.58d * height)));
m.get("label4").vw.setHeight((int)((0.65d * height) - ((0.58d * height))));
m.get("label8").vw.setLeft((int)((width * 0.25d)));
m.get("label8").vw.setWidth((int)((0.39d * width) - ((width * 0.25d))));
m.get("label8").vw.setTop((int)((0.58d * height)));
m.get("label8").vw.setHeight((int)((0.65d * height) - ((0.58d * height))));
m.get("imageview2").vw.setLeft((int)((0.2d * width)));
m.get("imageview2").vw.setWidth((int)((0.8d * width) - ((0.2d * width))));
m.get("imageview2").vw.setTop((int)((0.8d * height)));
m.get("imageview2").vw.setHeight((int)((1.0d * height) - ((0.8d * height))));
// button1 (85%–92%) and button2 (92%–99%) stack inside imageview2's band of 80%–100% of the
// height; button2 is narrower, at 30%–70% across.
m.get("button1").vw.setLeft((int)((0.2d * width)));
m.get("button1").vw.setWidth((int)((0.8d * width) - ((0.2d * width))));
m.get("button1").vw.setTop((int)((0.85d * height)));
m.get("button1").vw.setHeight((int)((0.92d * height) - ((0.85d * height))));
m.get("button2").vw.setLeft((int)((0.3d * width)));
m.get("button2").vw.setWidth((int)((0.7d * width) - ((0.3d * width))));
m.get("button2").vw.setTop((int)((0.92d * height)));
m.get("button2").vw.setHeight((int)((0.99d * height) - ((0.92d * height))));
m.get("imageview4").vw.setLeft((int)((0.02d * width)));
m.get("imageview4").vw.setWidth((int)((0.98d * width) - ((0.02d * width))));
m.get("imageview4").vw.setTop((int)((0.42d * height)));
m.get("imageview4").vw.setHeight((int)((0.85d * height) - ((0.42d * height))));
// label9 (10%–90% across, 68%–84% down) lies within imageview4's 2%–98% and 42%–85%. With height
// 480 its height is 403.2 - 326.4 = 76.8, cut to 76.
m.get("label9").vw.setLeft((int)((0.1d * width)));
m.get("label9").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
m.get("label9").vw.setTop((int)((0.68d * height)));
m.get("label9").vw.setHeight((int)((0.84d * height) - ((0.68d * height))));
}
/**
 * Sets no per-view rules: it sets only the scale rate and hands every entry of m to
 * LayoutBuilder.scaleAll. width, height and the other arguments go unused.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, 
            java.util.Map userScripts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, 
            int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(m);
}
}
