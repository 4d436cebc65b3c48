/*
 * Lays out a second screen the same way. The 320x480 method places twelve named views at fractions
 * of the given width and height, and the general method hands the views map to
 * LayoutBuilder.scaleAll. Both methods first set the scale rate to 0.3. Any name missing from the
 * map makes views.get return null, and the following .vw access throws a NullPointerException.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_first_start 
{
    // Places each view at fractions of the layout's width and height.
    public static void LS_320x480_1(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// imageview1 (0.37–0.63 across, 0.23–0.32 down) lies inside imageview5 (0.30–0.70 across,
// 0.15–0.35 down). At 320x480, imageview1 is 83x43 with its corner at (118,110), and imageview5 is
// 128x96 with its corner at (96,72).
views.get("imageview1").vw.setLeft((int)((0.37d * width)));
views.get("imageview1").vw.setWidth((int)((0.63d * width) - (0.37d * width)));
views.get("imageview1").vw.setTop((int)((0.23d * height)));
views.get("imageview1").vw.setHeight((int)((0.32d * height) - (0.23d * height)));
views.get("imageview5").vw.setLeft((int)((0.30d * width)));
views.get("imageview5").vw.setWidth((int)((0.70d * width) - (0.30d * width)));
views.get("imageview5").vw.setTop((int)((0.15d * height)));
views.get("imageview5").vw.setHeight((int)((0.35d * height) - (0.15d * height)));
views.get("label1").vw.setLeft((int)((0.30d * width)));
views.get("label1").vw.setWidth((int)((0.70d * width) - (0.30d * width)));
views.get("label1").vw.setTop((int)((0.30d * height)));
views.get("label1").vw.setHeight((int)((0.36d * height) - (0.30d * height)));
views.get("imageview4").vw.setLeft((int)((0.38d * width)));
views.get("imageview4").vw.setWidth((int)((0.64d * width) - (0.38d * width)));
views.get("imageview4").vw.setTop((int)((0.34d * height)));
views.get("imageview4").vw.setHeight((int)((0.42d * height) - (0.34d * height)));
views.get("imageview3").vw.setLeft((int)((0.10d * width)));
views.get("imageview3").vw.setWidth((int)((0.90d * width) - (0.10d * width)));
views.get("imageview3").vw.setTop((int)((0.40d * height)));
views.get("imageview3").vw.setHeight((int)((0.85d * height) - (0.40d * height)));
// edittext1, edittext2 and edittext4 share a left edge of 0.14 and run to the full width. With
// width 320, each starts at (int)44.8 = 44 and is (int)(320-44.8) = 275 wide. They stack at 0.42,
// 0.48 and 0.57 of the height, and edittext2's top is exactly edittext1's bottom.
views.get("edittext1").vw.setLeft((int)((0.14d * width)));
views.get("edittext1").vw.setWidth((int)((1.00d * width) - (0.14d * width)));
views.get("edittext1").vw.setTop((int)((0.42d * height)));
views.get("edittext1").vw.setHeight((int)((0.48d * height) - (0.42d * height)));
views.get("edittext2").vw.setLeft((int)((0.14d * width)));
views.get("edittext2").vw.setWidth((int)((1.00d * width) - (0.14d * width)));
views.get("edittext2").vw.setTop((int)((0.48d * height)));
views.get("edittext2").vw.setHeight((int)((0.55d * height) - (0.48d * height)));
views.get("edittext4").vw.setLeft((int)((0.14d * width)));
views.get("edittext4").vw.setWidth((int)((1.00d * width) - (0.14d * width)));
views.get("edittext4").vw.setTop((int)((0.57d * height)));
views.get("edittext4").vw.setHeight((int)((0.62d * height) - (0.57d * height)));
// button1 (0.45–0.90) and button2 (0.10–0.40) share the 0.75–0.90 row. spinner1, placed last,
// spans 0.10–0.60 across and 0.70–0.78 down, so it overlaps the top of both buttons.
views.get("button1").vw.setLeft((int)((0.45d * width)));
views.get("button1").vw.setWidth((int)((0.90d * width) - (0.45d * width)));
views.get("button1").vw.setTop((int)((0.75d * height)));
views.get("button1").vw.setHeight((int)((0.90d * height) - (0.75d * height)));
views.get("button2").vw.setLeft((int)((0.10d * width)));
views.get("button2").vw.setWidth((int)((0.40d * width) - (0.10d * width)));
views.get("button2").vw.setTop((int)((0.75d * height)));
views.get("button2").vw.setHeight((int)((0.90d * height) - (0.75d * height)));
views.get("label3").vw.setLeft((int)((0.01d * width)));
views.get("label3").vw.setWidth((int)((0.97d * width) - (0.01d * width)));
views.get("label3").vw.setTop((int)((0.91d * height)));
views.get("label3").vw.setHeight((int)((0.99d * height) - (0.91d * height)));
views.get("spinner1").vw.setLeft((int)((0.10d * width)));
views.get("spinner1").vw.setWidth((int)((0.60d * width) - (0.10d * width)));
views.get("spinner1").vw.setTop((int)((0.70d * height)));
views.get("spinner1").vw.setHeight((int)((0.78d * height) - (0.70d * height)));
    }
    public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// No fractions are set here; the 0.3 rate set just before is in place when scaleAll goes through
// the map.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
