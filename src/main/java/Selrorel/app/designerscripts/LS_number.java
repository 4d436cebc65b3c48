/*
 * Lays out the views of one screen in two passes. LS_320x480_1 places nine named views at fixed
 * fractions of the parent's width and height. LS_general sets the scale rate to 0.3 and then
 * scales every view in designerViews. Both methods take the same parameters, but only
 * designerViews, width and height are read. Each view is looked up by its lower-case name, so
 * every name used must be a key in designerViews.
 */
package Selrorel.app.designerscripts;

public class LS_number {
/**
 * Each view's edges are given as fractions. Left and top are truncated to int, and width or height
 * is the right or bottom fraction minus the left or top fraction, truncated once after the
 * subtraction. At 320x480, imageview1 gets left 80, width 240-80 = 160, top 129.6→129 and height
 * 216-129.6 = 86.4→86, so its bottom lands at 215 rather than 216.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map<java.lang.String, java.util.Map> props, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// A name missing from designerViews makes get return null, so the .vw access throws a
// NullPointerException and the views after it stay unplaced.
designerViews.get("imageview1").vw.setLeft((int)((width*0.25d)));
designerViews.get("imageview1").vw.setWidth((int)((width*0.75d)-(width*0.25d)));
designerViews.get("imageview1").vw.setTop((int)((height*0.27d)));
designerViews.get("imageview1").vw.setHeight((int)((height*0.45d)-(height*0.27d)));
designerViews.get("label2").vw.setLeft((int)((width*0.1d)));
designerViews.get("label2").vw.setWidth((int)((width*0.9d)-(width*0.1d)));
designerViews.get("label2").vw.setTop((int)((height*0.43d)));
designerViews.get("label2").vw.setHeight((int)((height*0.53d)-(height*0.43d)));
designerViews.get("imageview3").vw.setLeft((int)((width*0.87d)));
designerViews.get("imageview3").vw.setWidth((int)((width*0.98d)-(width*0.87d)));
designerViews.get("imageview3").vw.setTop((int)((height*0.01d)));
designerViews.get("imageview3").vw.setHeight((int)((height*0.06d)-(height*0.01d)));
designerViews.get("label4").vw.setLeft((int)((width*0.56d)));
designerViews.get("label4").vw.setWidth((int)((width*0.85d)-(width*0.56d)));
designerViews.get("label4").vw.setTop((int)((height*0.01d)));
designerViews.get("label4").vw.setHeight((int)((height*0.05d)-(height*0.01d)));
designerViews.get("label5").vw.setLeft((int)((width*0.6d)));
designerViews.get("label5").vw.setWidth((int)((width*0.85d)-(width*0.6d)));
designerViews.get("label5").vw.setTop((int)((height*0.02d)));
designerViews.get("label5").vw.setHeight((int)((height*0.08d)-(height*0.02d)));
designerViews.get("imageview2").vw.setLeft((int)((width*0.1d)));
designerViews.get("imageview2").vw.setWidth((int)((width*0.93d)-(width*0.1d)));
designerViews.get("imageview2").vw.setTop((int)((height*0.43d)));
designerViews.get("imageview2").vw.setHeight((int)((height*0.7d)-(height*0.43d)));
designerViews.get("button1").vw.setLeft((int)((width*0.25d)));
designerViews.get("button1").vw.setWidth((int)((width*0.75d)-(width*0.25d)));
designerViews.get("button1").vw.setTop((int)((height*0.67d)));
designerViews.get("button1").vw.setHeight((int)((height*0.73d)-(height*0.67d)));
designerViews.get("edittext1").vw.setLeft((int)((width*0.12d)));
designerViews.get("edittext1").vw.setWidth((int)((width*0.8d)-(width*0.12d)));
designerViews.get("edittext1").vw.setTop((int)((height*0.49d)));
designerViews.get("edittext1").vw.setHeight((int)((height*0.63d)-(height*0.49d)));
designerViews.get("label3").vw.setLeft((int)((width*0.12d)));
designerViews.get("label3").vw.setWidth((int)((width*0.5d)-(width*0.12d)));
designerViews.get("label3").vw.setTop((int)((height*0.6d)));
designerViews.get("label3").vw.setHeight((int)((height*0.68d)-(height*0.6d)));
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv,
    java.util.Map<java.lang.String, java.util.Map> props, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,
    int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the scaling pass runs at 0.3. LS_320x480_1 opens with
// the same call.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);

}
}
