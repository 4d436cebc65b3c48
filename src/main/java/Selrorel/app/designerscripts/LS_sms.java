/*
 * Places an image, a spinner beside button1, and five stacked wide labels as fractions of the
 * given width and height. LS_general scales the whole views map at a 0.3 rate instead. Each name
 * passed to get must be a key in views, or dereferencing .vw throws.
 */
package Selrorel.app.designerscripts;

import java.util.Map;

public class LS_sms {
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity,
 anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates,
Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width,
int height,
 float Scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Each edge is a fraction of width or height, and each size is (far − near)·dimension, computed in
// double and then truncated to int.
views.get("imageview1").vw.setLeft((int)((0.25d * width)));
views.get("imageview1").vw.setWidth((int)((0.75d * width) - (0.25d * width)));
views.get("imageview1").vw.setTop((int)((0d * height)));
views.get("imageview1").vw.setHeight((int)((0.3d * height) - (0d * height)));
// label6 starts at 0.27 of height while imageview1 ends at 0.3, so with height 480 their rows
// overlap from 129 to 144.
views.get("label6").vw.setLeft((int)((0.2d * width)));
views.get("label6").vw.setWidth((int)((0.8d * width) - (0.2d * width)));
views.get("label6").vw.setTop((int)((0.27d * height)));
views.get("label6").vw.setHeight((int)((0.32d * height) - (0.27d * height)));
views.get("button1").vw.setLeft((int)((0.65d * width)));
views.get("button1").vw.setWidth((int)((0.98d * width) - (0.65d * width)));
views.get("button1").vw.setTop((int)((0.35d * height)));
views.get("button1").vw.setHeight((int)((0.45d * height) - (0.35d * height)));
// spinner1 and button1 share the 0.35–0.45 row, the spinner on 0.03–0.55 of width and the button
// on 0.65–0.98.
views.get("spinner1").vw.setLeft((int)((0.03d * width)));
views.get("spinner1").vw.setWidth((int)((0.55d * width) - (0.03d * width)));
views.get("spinner1").vw.setTop((int)((0.35d * height)));
views.get("spinner1").vw.setHeight((int)((0.45d * height) - (0.35d * height)));
views.get("label1").vw.setLeft((int)((0.02d * width)));
views.get("label1").vw.setWidth((int)((0.95d * width) - (0.02d * width)));
views.get("label1").vw.setTop((int)((0.5d * height)));
views.get("label1").vw.setHeight((int)((0.6d * height) - (0.5d * height)));
views.get("label2").vw.setLeft((int)((0.02d * width)));
views.get("label2").vw.setWidth((int)((0.95d * width) - (0.02d * width)));
views.get("label2").vw.setTop((int)((0.6d * height)));
views.get("label2").vw.setHeight((int)((0.7d * height) - (0.6d * height)));
views.get("label3").vw.setLeft((int)((0.02d * width)));
views.get("label3").vw.setWidth((int)((0.95d * width) - (0.02d * width)));
views.get("label3").vw.setTop((int)((0.7d * height)));
views.get("label3").vw.setHeight((int)((0.8d * height) - (0.7d * height)));
views.get("label4").vw.setLeft((int)((0.02d * width)));
views.get("label4").vw.setWidth((int)((0.95d * width) - (0.02d * width)));
views.get("label4").vw.setTop((int)((0.8d * height)));
views.get("label4").vw.setHeight((int)((0.9d * height) - (0.8d * height)));
// label1 to label4 are each 0.1 of height tall, but label5 stops at 0.99, so at height 480 it gets
// 475.2 − 432 = 43 pixels instead of 48.
views.get("label5").vw.setLeft((int)((0.02d * width)));
views.get("label5").vw.setWidth((int)((0.95d * width) - (0.02d * width)));
views.get("label5").vw.setTop((int)((0.9d * height)));
views.get("label5").vw.setHeight((int)((0.99d * height) - (0.9d * height)));

}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity,
 anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates,
Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width,
int height,
 float Scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
