/*
 * Lays out one screen's views by name. LS_320x480_1 places each entry of the views map at
 * fractions of the given width and height. LS_general instead scales every view in the map at a
 * 0.3 rate. Each name read through get must be a key in views, or the .vw access throws a
 * NullPointerException.
 */
package Selrorel.app.designerscripts;

import java.util.Map;

public class LS_sim_card {
/**
 * Each view gets left = a·width and width = (b − a)·width, and top and height the same way from
 * height, so a and b are its near and far edges as fractions. The difference is taken in double
 * before the int cast, which truncates toward zero.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity,
 anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates,
Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width,
int height,
 float Scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// With width 320 and height 480, imageview1 gets left 80, width 240 − 80 = 160, top 0 and height
// 144, which is the top 30% of the screen.
views.get("imageview1").vw.setLeft((int)((0.25d * width)));
views.get("imageview1").vw.setWidth((int)((0.75d * width) - (0.25d * width)));
views.get("imageview1").vw.setTop((int)((0d * height)));
views.get("imageview1").vw.setHeight((int)((0.3d * height) - (0d * height)));
views.get("imageview2").vw.setLeft((int)((0.4d * width)));
views.get("imageview2").vw.setWidth((int)((0.6d * width) - (0.4d * width)));
views.get("imageview2").vw.setTop((int)((0.75d * height)));
views.get("imageview2").vw.setHeight((int)((0.87d * height) - (0.75d * height)));
views.get("label3").vw.setLeft((int)((0.2d * width)));
views.get("label3").vw.setWidth((int)((0.8d * width) - (0.2d * width)));
views.get("label3").vw.setTop((int)((0.3d * height)));
views.get("label3").vw.setHeight((int)((0.4d * height) - (0.3d * height)));
views.get("edittext1").vw.setLeft((int)((0.05d * width)));
views.get("edittext1").vw.setWidth((int)((0.95d * width) - (0.05d * width)));
views.get("edittext1").vw.setTop((int)((0.43d * height)));
views.get("edittext1").vw.setHeight((int)((0.51d * height) - (0.43d * height)));
// label1 spans 0.48–0.95 of width by 0.44–0.5 of height, inside the 0.05–0.95 by 0.43–0.51 box
// given to edittext1 above, so the two share screen area.
views.get("label1").vw.setLeft((int)((0.48d * width)));
views.get("label1").vw.setWidth((int)((0.95d * width) - (0.48d * width)));
views.get("label1").vw.setTop((int)((0.44d * height)));
views.get("label1").vw.setHeight((int)((0.5d * height) - (0.44d * height)));
// button1 and button2 share the 0.65–0.98 column, stacked at 0.54–0.6 and 0.62–0.68 of height with
// a 0.02 gap between them.
views.get("button1").vw.setLeft((int)((0.65d * width)));
views.get("button1").vw.setWidth((int)((0.98d * width) - (0.65d * width)));
views.get("button1").vw.setTop((int)((0.54d * height)));
views.get("button1").vw.setHeight((int)((0.6d * height) - (0.54d * height)));
views.get("listview1").vw.setLeft((int)((0.01d * width)));
views.get("listview1").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
views.get("listview1").vw.setTop((int)((0.69d * height)));
views.get("listview1").vw.setHeight((int)((0.99d * height) - (0.69d * height)));
views.get("button2").vw.setLeft((int)((0.65d * width)));
views.get("button2").vw.setWidth((int)((0.98d * width) - (0.65d * width)));
views.get("button2").vw.setTop((int)((0.62d * height)));
views.get("button2").vw.setHeight((int)((0.68d * height) - (0.62d * height)));
views.get("radiobutton1").vw.setLeft((int)((0d * width)));
views.get("radiobutton1").vw.setWidth((int)((0.3d * width) - (0d * width)));
views.get("radiobutton1").vw.setTop((int)((0.52d * height)));
views.get("radiobutton1").vw.setHeight((int)((0.6d * height) - (0.52d * height)));
views.get("radiobutton2").vw.setLeft((int)((0d * width)));
views.get("radiobutton2").vw.setWidth((int)((0.3d * width) - (0d * width)));
views.get("radiobutton2").vw.setTop((int)((0.62d * height)));
views.get("radiobutton2").vw.setHeight((int)((0.7d * height) - (0.62d * height)));
views.get("radiobutton3").vw.setLeft((int)((0.32d * width)));
views.get("radiobutton3").vw.setWidth((int)((0.6d * width) - (0.32d * width)));
views.get("radiobutton3").vw.setTop((int)((0.52d * height)));
views.get("radiobutton3").vw.setHeight((int)((0.6d * height) - (0.52d * height)));

}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity,
 anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates,
Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width,
int height,
 float Scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// No view gets a fractional position here; scaleAll is handed the whole views map only after the
// rate has been set.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
