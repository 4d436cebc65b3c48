/*
 * Positions four radiobutton/label pairs under an image and a full-width label, with button1 near
 * the bottom, all as fractions of the supplied width and height. LS_general instead scales every
 * view in the map at a 0.3 rate. Every name read through get must be present in views, or the .vw
 * access throws.
 */
package Selrorel.app.designerscripts;

import java.util.Map;

public class LS_sleep_setting {
/**
 * Left and width come from fractions a and b of width as a·width and (b − a)·width, computed in
 * double and then truncated by the int cast. Top and height follow the same rule on height.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity,
 anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates,
Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width,
int height,
 float Scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("imageview1").vw.setLeft((int)((0.28d * width)));
views.get("imageview1").vw.setWidth((int)((0.72d * width) - (0.28d * width)));
views.get("imageview1").vw.setTop((int)((0.03d * height)));
views.get("imageview1").vw.setHeight((int)((0.2d * height) - (0.03d * height)));
// label1 uses 0 and 1, so with width 320 it gets left 0 and width 320, spanning the whole screen.
views.get("label1").vw.setLeft((int)((0d * width)));
views.get("label1").vw.setWidth((int)((1d * width) - (0d * width)));
views.get("label1").vw.setTop((int)((0.2d * height)));
views.get("label1").vw.setHeight((int)((0.3d * height) - (0.2d * height)));
// Rows for radiobutton1–4 start at 0.3, 0.4, 0.5 and 0.6 of height, each 0.1 tall; at height 480
// that is 48 pixels per row, with tops 144, 192, 240 and 288. Each radio button takes 0.1–0.6 of
// width and its label the adjacent 0.6–0.98, so the two views in a row meet at the same edge.
views.get("radiobutton1").vw.setLeft((int)((0.1d * width)));
views.get("radiobutton1").vw.setWidth((int)((0.6d * width) - (0.1d * width)));
views.get("radiobutton1").vw.setTop((int)((0.3d * height)));
views.get("radiobutton1").vw.setHeight((int)((0.4d * height) - (0.3d * height)));
views.get("label2").vw.setLeft((int)((0.6d * width)));
views.get("label2").vw.setWidth((int)((0.98d * width) - (0.6d * width)));
views.get("label2").vw.setTop((int)((0.3d * height)));
views.get("label2").vw.setHeight((int)((0.4d * height) - (0.3d * height)));
views.get("radiobutton2").vw.setLeft((int)((0.1d * width)));
views.get("radiobutton2").vw.setWidth((int)((0.6d * width) - (0.1d * width)));
views.get("radiobutton2").vw.setTop((int)((0.4d * height)));
views.get("radiobutton2").vw.setHeight((int)((0.5d * height) - (0.4d * height)));
views.get("label3").vw.setLeft((int)((0.6d * width)));
views.get("label3").vw.setWidth((int)((0.98d * width) - (0.6d * width)));
views.get("label3").vw.setTop((int)((0.4d * height)));
views.get("label3").vw.setHeight((int)((0.5d * height) - (0.4d * height)));
views.get("radiobutton3").vw.setLeft((int)((0.1d * width)));
views.get("radiobutton3").vw.setWidth((int)((0.6d * width) - (0.1d * width)));
views.get("radiobutton3").vw.setTop((int)((0.5d * height)));
views.get("radiobutton3").vw.setHeight((int)((0.6d * height) - (0.5d * height)));
views.get("label4").vw.setLeft((int)((0.6d * width)));
views.get("label4").vw.setWidth((int)((0.98d * width) - (0.6d * width)));
views.get("label4").vw.setTop((int)((0.5d * height)));
views.get("label4").vw.setHeight((int)((0.6d * height) - (0.5d * height)));
views.get("radiobutton4").vw.setLeft((int)((0.1d * width)));
views.get("radiobutton4").vw.setWidth((int)((0.6d * width) - (0.1d * width)));
views.get("radiobutton4").vw.setTop((int)((0.6d * height)));
views.get("radiobutton4").vw.setHeight((int)((0.7d * height) - (0.6d * height)));
views.get("label5").vw.setLeft((int)((0.6d * width)));
views.get("label5").vw.setWidth((int)((0.98d * width) - (0.6d * width)));
views.get("label5").vw.setTop((int)((0.6d * height)));
views.get("label5").vw.setHeight((int)((0.7d * height) - (0.6d * height)));
// button1 occupies 0.9–0.95 of height, leaving 0.7–0.9 empty below the last row; at height 480 it
// is 456 − 432 = 24 pixels tall.
views.get("button1").vw.setLeft((int)((0.3d * width)));
views.get("button1").vw.setWidth((int)((0.7d * width) - (0.3d * width)));
views.get("button1").vw.setTop((int)((0.9d * height)));
views.get("button1").vw.setHeight((int)((0.95d * height) - (0.9d * height)));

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
