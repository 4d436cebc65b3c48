/*
 * Positions a fixed set of named views within their parent, using fractions of the parent's width
 * and height converted to pixels. LS_320x480_1 looks up each view by name and sets left, width,
 * top and height. Each size is a far-edge fraction minus a near-edge fraction. Some of these
 * fractions fall below 0 or above 1, which places views partly outside the parent. LS_general sets
 * the scale rate to 0.3 and hands every view to LayoutBuilder.scaleAll.
 */
package Selrorel.app.designerscripts;

public class LS_pomp_control 
{

public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// imageview2 runs from 0.03 of the width to the right edge and from the top down to 0.7 of the
// height.
views.get("imageview2").vw.setLeft((int)((0.03d)*width));
views.get("imageview2").vw.setWidth((int)((1d)*width-(0.03d)*width));
views.get("imageview2").vw.setTop((int)((0d)*height));
views.get("imageview2").vw.setHeight((int)((0.7d)*height-(0d)*height));
// The far-edge fraction of 1.03 pushes button5 past the right edge. At a width of 320, left is
// (int)246.4 = 246 and width is (int)83.2 = 83, so it ends at 329.
views.get("button5").vw.setLeft((int)((0.77d)*width));
views.get("button5").vw.setWidth((int)((1.03d)*width-(0.77d)*width));
views.get("button5").vw.setTop((int)((0.05d)*height));
views.get("button5").vw.setHeight((int)((0.15d)*height-(0.05d)*height));
views.get("imageview1").vw.setLeft((int)((0.63d)*width));
views.get("imageview1").vw.setWidth((int)((0.79d)*width-(0.63d)*width));
views.get("imageview1").vw.setTop((int)((0.28d)*height));
views.get("imageview1").vw.setHeight((int)((0.34d)*height-(0.28d)*height));
// The bottom row, from 0.78 of the height to the bottom, pairs each button with a wider image
// whose horizontal range contains it. The pairs are button2 with imageview4, button1 with
// imageview5, button4 with imageview6, and button3 with imageview7.
views.get("button1").vw.setLeft((int)((0.26d)*width));
views.get("button1").vw.setWidth((int)((0.5d)*width-(0.26d)*width));
views.get("button1").vw.setTop((int)((0.78d)*height));
views.get("button1").vw.setHeight((int)((1d)*height-(0.78d)*height));
views.get("imageview5").vw.setLeft((int)((0.17d)*width));
views.get("imageview5").vw.setWidth((int)((0.6d)*width-(0.17d)*width));
views.get("imageview5").vw.setTop((int)((0.78d)*height));
views.get("imageview5").vw.setHeight((int)((1d)*height-(0.78d)*height));
views.get("button2").vw.setLeft((int)((0d)*width));
views.get("button2").vw.setWidth((int)((0.24d)*width-(0d)*width));
views.get("button2").vw.setTop((int)((0.78d)*height));
views.get("button2").vw.setHeight((int)((1d)*height-(0.78d)*height));
// starts left of the screen edge
views.get("imageview4").vw.setLeft((int)(0d-(0.07d)*width));
// The width is measured from the negative left edge, giving 0.42 of the width. At 320, left is
// (int)-22.4 = -22 because the cast truncates toward zero, and width is (int)134.4 = 134, so the
// right edge is at 112.
views.get("imageview4").vw.setWidth((int)((0.35d)*width-(0d-(0.07d)*width)));
views.get("imageview4").vw.setTop((int)((0.78d)*height));
views.get("imageview4").vw.setHeight((int)((1d)*height-(0.78d)*height));
// button3 starts at 0.7 while button4 ends at 0.74, so the two overlap by 0.04 of the width.
views.get("button3").vw.setLeft((int)((0.7d)*width));
views.get("button3").vw.setWidth((int)((1d)*width-(0.7d)*width));
views.get("button3").vw.setTop((int)((0.78d)*height));
views.get("button3").vw.setHeight((int)((1d)*height-(0.78d)*height));
views.get("imageview7").vw.setLeft((int)((0.65d)*width));
views.get("imageview7").vw.setWidth((int)((1.06d)*width-(0.65d)*width));
views.get("imageview7").vw.setTop((int)((0.78d)*height));
views.get("imageview7").vw.setHeight((int)((1d)*height-(0.78d)*height));
views.get("button4").vw.setLeft((int)((0.52d)*width));
views.get("button4").vw.setWidth((int)((0.74d)*width-(0.52d)*width));
views.get("button4").vw.setTop((int)((0.78d)*height));
views.get("button4").vw.setHeight((int)((1d)*height-(0.78d)*height));
views.get("imageview6").vw.setLeft((int)((0.41d)*width));
views.get("imageview6").vw.setWidth((int)((0.84d)*width-(0.41d)*width));
views.get("imageview6").vw.setTop((int)((0.78d)*height));
views.get("imageview6").vw.setHeight((int)((1d)*height-(0.78d)*height));
// Both factors of 1d minus 0d give exactly the parent's width and height, so label2 covers every
// other view's area.
views.get("label2").vw.setLeft((int)((0d)*width));
views.get("label2").vw.setWidth((int)((1d)*width-(0d)*width));
views.get("label2").vw.setTop((int)((0d)*height));
views.get("label2").vw.setHeight((int)((1d)*height-(0d)*height));
// button6, button7 and button8 sit in a thin strip from 0.91 to 0.95. Each has a label below it,
// from 0.94 to 0.99, that is wider than the button and overlaps the button's bottom by 0.01 of the
// height.
views.get("button6").vw.setLeft((int)((0.12d)*width));
views.get("button6").vw.setWidth((int)((0.24d)*width-(0.12d)*width));
views.get("button6").vw.setTop((int)((0.91d)*height));
views.get("button6").vw.setHeight((int)((0.95d)*height-(0.91d)*height));
views.get("label8").vw.setLeft((int)((0.08d)*width));
views.get("label8").vw.setWidth((int)((0.27d)*width-(0.08d)*width));
views.get("label8").vw.setTop((int)((0.94d)*height));
views.get("label8").vw.setHeight((int)((0.99d)*height-(0.94d)*height));
views.get("button7").vw.setLeft((int)((0.44d)*width));
views.get("button7").vw.setWidth((int)((0.56d)*width-(0.44d)*width));
views.get("button7").vw.setTop((int)((0.91d)*height));
views.get("button7").vw.setHeight((int)((0.95d)*height-(0.91d)*height));
views.get("label7").vw.setLeft((int)((0.38d)*width));
views.get("label7").vw.setWidth((int)((0.62d)*width-(0.38d)*width));
views.get("label7").vw.setTop((int)((0.94d)*height));
views.get("label7").vw.setHeight((int)((0.99d)*height-(0.94d)*height));
views.get("button8").vw.setLeft((int)((0.76d)*width));
views.get("button8").vw.setWidth((int)((0.87d)*width-(0.76d)*width));
views.get("button8").vw.setTop((int)((0.91d)*height));
views.get("button8").vw.setHeight((int)((0.95d)*height-(0.91d)*height));
views.get("label6").vw.setLeft((int)((0.69d)*width));
views.get("label6").vw.setWidth((int)((0.95d)*width-(0.69d)*width));
views.get("label6").vw.setTop((int)((0.94d)*height));
views.get("label6").vw.setHeight((int)((0.99d)*height-(0.94d)*height));
views.get("imageview3").vw.setLeft((int)((0d)*width));
views.get("imageview3").vw.setWidth((int)((0.99d)*width-(0d)*width));
views.get("imageview3").vw.setTop((int)((0.05d)*height));
views.get("imageview3").vw.setHeight((int)((0.65d)*height-(0.05d)*height));
// spinner1 and label1 get the same rectangle. label4 starts exactly at their right edge, 0.65 of
// the width, in the same 0.65 to 0.7 band.
views.get("spinner1").vw.setLeft((int)((0.35d)*width));
views.get("spinner1").vw.setWidth((int)((0.65d)*width-(0.35d)*width));
views.get("spinner1").vw.setTop((int)((0.65d)*height));
views.get("spinner1").vw.setHeight((int)((0.7d)*height-(0.65d)*height));
views.get("label1").vw.setLeft((int)((0.35d)*width));
views.get("label1").vw.setWidth((int)((0.65d)*width-(0.35d)*width));
views.get("label1").vw.setTop((int)((0.65d)*height));
views.get("label1").vw.setHeight((int)((0.7d)*height-(0.65d)*height));
views.get("label4").vw.setLeft((int)((0.65d)*width));
views.get("label4").vw.setWidth((int)((0.7d)*width-(0.65d)*width));
views.get("label4").vw.setTop((int)((0.65d)*height));
views.get("label4").vw.setHeight((int)((0.7d)*height-(0.65d)*height));
}public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
// As in the other layout method, the rate is set before scaleAll is called on the full map.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}}
