/*
 * Places a fixed set of named views inside their parent by turning fractional edge positions into
 * pixels. LS_320x480_1 looks up each entry in the views map by name and sets its left, width, top
 * and height. Each size is the difference between a far-edge fraction and a near-edge fraction of
 * the parent's width or height. LS_general only sets the scale rate and passes the whole map to
 * LayoutBuilder.scaleAll. Both methods set the same scale rate of 0.3 before touching any view.
 */
package Selrorel.app.designerscripts;

public class LS_over_current 
{

/**
 * Every name looked up here must be a key in views, because the entry's vw field is used at once.
 * The int casts truncate toward zero, so a derived size can end up short of the far edge it was
 * computed from.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview3").vw.setLeft((int)((0.83d)*width));
views.get("imageview3").vw.setWidth((int)((0.98d)*width-(0.83d)*width));
// imageview3, label5 and label6 share the top strip between 0.01 and 0.09 of the height. label6
// starts lower and further right than label5, so the two overlap from 0.59 to 0.84 of the width
// and from 0.03 to 0.05 of the height.
views.get("imageview3").vw.setTop((int)((0.01d)*height));
views.get("imageview3").vw.setHeight((int)((0.07d)*height-(0.01d)*height));
views.get("label5").vw.setLeft((int)((0.55d)*width));
views.get("label5").vw.setWidth((int)((0.84d)*width-(0.55d)*width));
views.get("label5").vw.setTop((int)((0.01d)*height));
views.get("label5").vw.setHeight((int)((0.05d)*height-(0.01d)*height));
views.get("label6").vw.setLeft((int)((0.59d)*width));
views.get("label6").vw.setWidth((int)((0.84d)*width-(0.59d)*width));
views.get("label6").vw.setTop((int)((0.03d)*height));
views.get("label6").vw.setHeight((int)((0.09d)*height-(0.03d)*height));
views.get("imageview1").vw.setLeft((int)((0.34d)*width));
// Left and width are truncated separately. At a width of 320, left is (int)108.8 = 108 and width
// is (int)(211.2 - 108.8) = 102, so the right edge lands at 210 rather than 211.2.
views.get("imageview1").vw.setWidth((int)((0.66d)*width-(0.34d)*width));
views.get("imageview1").vw.setTop((int)((0.14d)*height));
views.get("imageview1").vw.setHeight((int)((0.3d)*height-(0.14d)*height));
views.get("label2").vw.setLeft((int)((0.2d)*width));
views.get("label2").vw.setWidth((int)((0.8d)*width-(0.2d)*width));
views.get("label2").vw.setTop((int)((0.3d)*height));
views.get("label2").vw.setHeight((int)((0.36d)*height-(0.3d)*height));
// imageview5 runs from 0.1 to 0.4 of the height and 0.2 to 0.82 of the width, so it covers the
// areas given to imageview1 and label2 above.
views.get("imageview5").vw.setLeft((int)((0.2d)*width));
views.get("imageview5").vw.setWidth((int)((0.82d)*width-(0.2d)*width));
views.get("imageview5").vw.setTop((int)((0.1d)*height));
views.get("imageview5").vw.setHeight((int)((0.4d)*height-(0.1d)*height));
views.get("label1").vw.setLeft((int)((0.55d)*width));
views.get("label1").vw.setWidth((int)((0.93d)*width-(0.55d)*width));
views.get("label1").vw.setTop((int)((0.5d)*height));
views.get("label1").vw.setHeight((int)((0.55d)*height-(0.5d)*height));
// spinner1 and label7 get the same rectangle, 0.25 to 0.52 across and 0.5 to 0.55 down; moving one
// without the other separates them. label10 and label1 sit in the same row on either side.
views.get("spinner1").vw.setLeft((int)((0.25d)*width));
views.get("spinner1").vw.setWidth((int)((0.52d)*width-(0.25d)*width));
views.get("spinner1").vw.setTop((int)((0.5d)*height));
views.get("spinner1").vw.setHeight((int)((0.55d)*height-(0.5d)*height));
views.get("label7").vw.setLeft((int)((0.25d)*width));
views.get("label7").vw.setWidth((int)((0.52d)*width-(0.25d)*width));
views.get("label7").vw.setTop((int)((0.5d)*height));
views.get("label7").vw.setHeight((int)((0.55d)*height-(0.5d)*height));
views.get("label3").vw.setLeft((int)((0.43d)*width));
views.get("label3").vw.setWidth((int)((0.93d)*width-(0.43d)*width));
views.get("label3").vw.setTop((int)((0.59d)*height));
views.get("label3").vw.setHeight((int)((0.64d)*height-(0.59d)*height));
views.get("label4").vw.setLeft((int)((0.36d)*width));
views.get("label4").vw.setWidth((int)((0.48d)*width-(0.36d)*width));
views.get("label4").vw.setTop((int)((0.58d)*height));
views.get("label4").vw.setHeight((int)((0.65d)*height-(0.58d)*height));
views.get("label8").vw.setLeft((int)((0.31d)*width));
views.get("label8").vw.setWidth((int)((0.39d)*width-(0.31d)*width));
views.get("label8").vw.setTop((int)((0.58d)*height));
views.get("label8").vw.setHeight((int)((0.65d)*height-(0.58d)*height));
// The 1d factor makes imageview2's bottom edge equal the parent's height. button1 and button2 are
// stacked inside this 0.8 to 1.0 band, at 0.85 to 0.92 and 0.92 to 0.99.
views.get("imageview2").vw.setLeft((int)((0.2d)*width));
views.get("imageview2").vw.setWidth((int)((0.8d)*width-(0.2d)*width));
views.get("imageview2").vw.setTop((int)((0.8d)*height));
views.get("imageview2").vw.setHeight((int)((1d)*height-(0.8d)*height));
views.get("button1").vw.setLeft((int)((0.2d)*width));
views.get("button1").vw.setWidth((int)((0.8d)*width-(0.2d)*width));
views.get("button1").vw.setTop((int)((0.85d)*height));
views.get("button1").vw.setHeight((int)((0.92d)*height-(0.85d)*height));
views.get("button2").vw.setLeft((int)((0.3d)*width));
views.get("button2").vw.setWidth((int)((0.7d)*width-(0.3d)*width));
views.get("button2").vw.setTop((int)((0.92d)*height));
views.get("button2").vw.setHeight((int)((0.99d)*height-(0.92d)*height));
views.get("imageview4").vw.setLeft((int)((0.02d)*width));
views.get("imageview4").vw.setWidth((int)((0.98d)*width-(0.02d)*width));
views.get("imageview4").vw.setTop((int)((0.42d)*height));
views.get("imageview4").vw.setHeight((int)((0.85d)*height-(0.42d)*height));
views.get("label9").vw.setLeft((int)((0.1d)*width));
views.get("label9").vw.setWidth((int)((0.9d)*width-(0.1d)*width));
views.get("label9").vw.setTop((int)((0.68d)*height));
views.get("label9").vw.setHeight((int)((0.84d)*height-(0.68d)*height));
views.get("label10").vw.setLeft((int)((0.03d)*width));
views.get("label10").vw.setWidth((int)((0.25d)*width-(0.03d)*width));
views.get("label10").vw.setTop((int)((0.5d)*height));
views.get("label10").vw.setHeight((int)((0.55d)*height-(0.5d)*height));
views.get("label11").vw.setLeft((int)((0.2d)*width));
views.get("label11").vw.setWidth((int)((0.8d)*width-(0.2d)*width));
views.get("label11").vw.setTop((int)((0.4d)*height));
views.get("label11").vw.setHeight((int)((0.5d)*height-(0.4d)*height));
// button5, button4 and button3 form one row from 0.64 to 0.7 of the height and are ordered right
// to left by number.
views.get("button3").vw.setLeft((int)((0.52d)*width));
views.get("button3").vw.setWidth((int)((0.87d)*width-(0.52d)*width));
views.get("button3").vw.setTop((int)((0.64d)*height));
views.get("button3").vw.setHeight((int)((0.7d)*height-(0.64d)*height));
views.get("button4").vw.setLeft((int)((0.28d)*width));
views.get("button4").vw.setWidth((int)((0.48d)*width-(0.28d)*width));
views.get("button4").vw.setTop((int)((0.64d)*height));
views.get("button4").vw.setHeight((int)((0.7d)*height-(0.64d)*height));
views.get("button5").vw.setLeft((int)((0.04d)*width));
views.get("button5").vw.setWidth((int)((0.25d)*width-(0.04d)*width));
views.get("button5").vw.setTop((int)((0.64d)*height));
views.get("button5").vw.setHeight((int)((0.7d)*height-(0.64d)*height));
}public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}}
