/*
 * Places the views of one screen by fractions of the given width and height. LS_320x480_1 sets
 * each named view's left, width, top and height from fixed fractions. LS_general sets the same
 * scale rate and passes the whole views map to LayoutBuilder.scaleAll instead of placing views one
 * by one. Views are looked up by name in the views map, so every name used must be a key there or
 * the .vw access throws.
 */
package Selrorel.app.designerscripts;

public class LS_forget_pass
{
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues Base, java.util.Map otherValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // Each view gets its left edge first, then a width computed as right fraction minus left fraction
 // before the int cast. With width 320 this gives left 80 and width 240 - 80 = 160, so imageview1
 // spans the middle half.
 views.get("imageview1").vw.setLeft((int)((0.25*width)));
views.get("imageview1").vw.setWidth((int)((0.75*width)-((0.25*width))));
views.get("imageview1").vw.setTop((int)((0)*height));
views.get("imageview1").vw.setHeight((int)((0.3*height)-((0)*height)));
views.get("label1").vw.setLeft((int)((0.3*width)));
views.get("label1").vw.setWidth((int)((0.7*width)-((0.3*width))));
views.get("label1").vw.setTop((int)((0.3*height)));
views.get("label1").vw.setHeight((int)((0.4*height)-((0.3*height))));
views.get("edittext1").vw.setLeft((int)((0.1*width)));
views.get("edittext1").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("edittext1").vw.setTop((int)((0.5*height)));
views.get("edittext1").vw.setHeight((int)((0.58*height)-((0.5*height))));
views.get("label2").vw.setLeft((int)((0.28*width)));
views.get("label2").vw.setWidth((int)((0.88*width)-((0.28*width))));
views.get("label2").vw.setTop((int)((0.51*height)));
views.get("label2").vw.setHeight((int)((0.57*height)-((0.51*height))));
views.get("edittext2").vw.setLeft((int)((0.1*width)));
views.get("edittext2").vw.setWidth((int)((0.9*width)-((0.1*width))));
views.get("edittext2").vw.setTop((int)((0.65*height)));
views.get("edittext2").vw.setHeight((int)((0.73*height)-((0.65*height))));
views.get("label3").vw.setLeft((int)((0.28*width)));
views.get("label3").vw.setWidth((int)((0.88*width)-((0.28*width))));
views.get("label3").vw.setTop((int)((0.66*height)));
views.get("label3").vw.setHeight((int)((0.72*height)-((0.66*height))));
views.get("button1").vw.setLeft((int)((0.25*width)));
views.get("button1").vw.setWidth((int)((0.75*width)-((0.25*width))));
views.get("button1").vw.setTop((int)((0.9*height)));
views.get("button1").vw.setHeight((int)((0.96*height)-((0.9*height))));
views.get("imageview2").vw.setLeft((int)((0.4*width)));
views.get("imageview2").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("imageview2").vw.setTop((int)((0.7*height)));
views.get("imageview2").vw.setHeight((int)((0.82*height)-((0.7*height))));
views.get("label4").vw.setLeft((int)((0.3*width)));
views.get("label4").vw.setWidth((int)((0.7*width)-((0.3*width))));
views.get("label4").vw.setTop((int)((0.8*height)));
views.get("label4").vw.setHeight((int)((0.86*height)-((0.8*height))));
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues Base, java.util.Map otherValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception {
 // Sets the same rate as LS_320x480_1 before scaling, so both methods run with one scale rate.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
