/*
 * Sizes and places the views of a B4A layout with three text fields, side labels, a spinner and
 * three buttons. LS_320x480_1 sets each view's left, width, top and height as fractions of the
 * given width and height. LS_general sets the same scale rate and passes the whole view map to
 * LayoutBuilder.scaleAll. Each method only writes view bounds and keeps no state of its own.
 */
package Selrorel.app.designerscripts;

public class LS_user_pass {
/**
 * Every view named below must be present in m, or the .vw access on the null lookup throws. Sizes
 * are end minus start edge in double, truncated by the int cast.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, 
            java.util.Map userScripts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, 
            int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
m.get("imageview3").vw.setLeft((int)((0.83d * width)));
m.get("imageview3").vw.setWidth((int)((1.0d * width) - ((0.83d * width))));
m.get("imageview3").vw.setTop((int)((0.01d * height)));
m.get("imageview3").vw.setHeight((int)((0.07d * height) - ((0.01d * height))));
// label4 (1%–5% down) and label5 (3%–8% down) overlap vertically between 3% and 5%.
m.get("label4").vw.setLeft((int)((0.55d * width)));
m.get("label4").vw.setWidth((int)((0.86d * width) - ((0.55d * width))));
m.get("label4").vw.setTop((int)((0.01d * height)));
m.get("label4").vw.setHeight((int)((0.05d * height) - ((0.01d * height))));
m.get("label5").vw.setLeft((int)((0.53d * width)));
m.get("label5").vw.setWidth((int)((0.86d * width) - ((0.53d * width))));
m.get("label5").vw.setTop((int)((0.03d * height)));
m.get("label5").vw.setHeight((int)((0.08d * height) - ((0.03d * height))));
m.get("imageview1").vw.setLeft((int)((0.35d * width)));
m.get("imageview1").vw.setWidth((int)((0.65d * width) - ((0.35d * width))));
m.get("imageview1").vw.setTop((int)((0.18d * height)));
m.get("imageview1").vw.setHeight((int)((0.34d * height) - ((0.18d * height))));
m.get("imageview5").vw.setLeft((int)((0.2d * width)));
m.get("imageview5").vw.setWidth((int)((0.8d * width) - ((0.2d * width))));
m.get("imageview5").vw.setTop((int)((0.15d * height)));
m.get("imageview5").vw.setHeight((int)((0.43d * height) - ((0.15d * height))));
// imageview2 spans 10%–90% across and 42%–90% down, so it lies behind the whole field area and the
// spinner.
m.get("imageview2").vw.setLeft((int)((0.1d * width)));
m.get("imageview2").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
m.get("imageview2").vw.setTop((int)((0.42d * height)));
m.get("imageview2").vw.setHeight((int)((0.9d * height) - ((0.42d * height))));
// label1 runs 27%–48% down, so it reaches into the lower part of imageview1 and the row of
// edittext1.
m.get("label1").vw.setLeft((int)((0.2d * width)));
m.get("label1").vw.setWidth((int)((0.8d * width) - ((0.2d * width))));
m.get("label1").vw.setTop((int)((0.27d * height)));
m.get("label1").vw.setHeight((int)((0.48d * height) - ((0.27d * height))));
// The three fields run from 15% across to the right edge. Downward they are edittext1 at 42%–48%,
// edittext3 at 48%–57% and edittext2 at 54%–64%, so edittext3 and edittext2 overlap between 54%
// and 57%.
m.get("edittext1").vw.setLeft((int)((0.15d * width)));
m.get("edittext1").vw.setWidth((int)((1.0d * width) - ((0.15d * width))));
m.get("edittext1").vw.setTop((int)((0.42d * height)));
m.get("edittext1").vw.setHeight((int)((0.48d * height) - ((0.42d * height))));
// label2, label3 and label6 each sit on the right half (50%–87%) inside one field's row: label2
// inside edittext1, label3 inside edittext3, label6 inside edittext2.
m.get("label2").vw.setLeft((int)((0.5d * width)));
m.get("label2").vw.setWidth((int)((0.87d * width) - ((0.5d * width))));
m.get("label2").vw.setTop((int)((0.43d * height)));
m.get("label2").vw.setHeight((int)((0.47d * height) - ((0.43d * height))));
m.get("edittext3").vw.setLeft((int)((0.15d * width)));
m.get("edittext3").vw.setWidth((int)((1.0d * width) - ((0.15d * width))));
m.get("edittext3").vw.setTop((int)((0.48d * height)));
m.get("edittext3").vw.setHeight((int)((0.57d * height) - ((0.48d * height))));
m.get("label3").vw.setLeft((int)((0.5d * width)));
m.get("label3").vw.setWidth((int)((0.87d * width) - ((0.5d * width))));
m.get("label3").vw.setTop((int)((0.51d * height)));
m.get("label3").vw.setHeight((int)((0.54d * height) - ((0.51d * height))));
m.get("edittext2").vw.setLeft((int)((0.15d * width)));
m.get("edittext2").vw.setWidth((int)((1.0d * width) - ((0.15d * width))));
m.get("edittext2").vw.setTop((int)((0.54d * height)));
m.get("edittext2").vw.setHeight((int)((0.64d * height) - ((0.54d * height))));
m.get("label6").vw.setLeft((int)((0.5d * width)));
m.get("label6").vw.setWidth((int)((0.87d * width) - ((0.5d * width))));
m.get("label6").vw.setTop((int)((0.57d * height)));
m.get("label6").vw.setHeight((int)((0.61d * height) - ((0.57d * height))));
// With width 320, left is 0.23*320 = 73.6, cut to 73, and width is 256 - 73.6 = 182.4, cut to 182.
// button3 sits to its left at 1%–20% across, leaving a 3% gap.
m.get("button1").vw.setLeft((int)((0.23d * width)));
m.get("button1").vw.setWidth((int)((0.8d * width) - ((0.23d * width))));
m.get("button1").vw.setTop((int)((0.83d * height)));
m.get("button1").vw.setHeight((int)((0.91d * height) - ((0.83d * height))));
m.get("button2").vw.setLeft((int)((0.3d * width)));
m.get("button2").vw.setWidth((int)((0.7d * width) - ((0.3d * width))));
m.get("button2").vw.setTop((int)((0.91d * height)));
m.get("button2").vw.setHeight((int)((0.98d * height) - ((0.91d * height))));
// label7 (20%–53% across, 72%–76% down) lies inside spinner1's 7%–57% and 70%–78%.
m.get("spinner1").vw.setLeft((int)((width * 0.07d)));
m.get("spinner1").vw.setWidth((int)((width * 0.57d) - ((width * 0.07d))));
m.get("spinner1").vw.setTop((int)((0.7d * height)));
m.get("spinner1").vw.setHeight((int)((0.78d * height) - ((0.7d * height))));
m.get("label7").vw.setLeft((int)((0.2d * width)));
m.get("label7").vw.setWidth((int)((0.53d * width) - ((0.2d * width))));
m.get("label7").vw.setTop((int)((0.72d * height)));
m.get("label7").vw.setHeight((int)((0.76d * height) - ((0.72d * height))));
m.get("button3").vw.setLeft((int)((0.01d * width)));
m.get("button3").vw.setWidth((int)((0.2d * width) - ((0.01d * width))));
m.get("button3").vw.setTop((int)((0.85d * height)));
m.get("button3").vw.setHeight((int)((0.91d * height) - ((0.85d * height))));
}
/**
 * Uses none of its arguments except m; it sets only the rate and has scaleAll process every entry.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, 
            java.util.Map userScripts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, 
            int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(m);
}
}
