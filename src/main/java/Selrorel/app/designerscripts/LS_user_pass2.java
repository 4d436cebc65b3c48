/*
 * Lays out a screen's views by setting each one's edges as fractions of the parent's width and
 * height, so positions follow the screen size rather than fixed pixels. LS_320x480_1 places named
 * entries from the shared views map one by one, while LS_general sets a scale rate and hands every
 * entry in that map to the library's scaleAll. Both methods receive the same parameters, but only
 * views, width and height are read.
 */
package Selrorel.app.designerscripts;

public class LS_user_pass2 {

	/**
	 * Each view's width and height are derived as right-edge fraction minus left-edge fraction,
	 * and bottom minus top. Every name looked up must be present in views, or the chained .vw call
	 * fails.
	 */
	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designerData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Worked at width 320 and height 480: left is (int)272.0 = 272, and width is (int)(313.6 - 272) =
// 41. Top is (int)4.8 = 4, and height is (int)(33.6 - 4.8) = 28. Each edge is truncated on its
// own, so sizes can differ by a pixel from rounding the difference.
views.get("imageview3").vw.setLeft((int) (0.85 * width));
views.get("imageview3").vw.setWidth((int) (0.98 * width - (0.85 * width)));
views.get("imageview3").vw.setTop((int) (0.01 * height));
views.get("imageview3").vw.setHeight((int) (0.07 * height - (0.01 * height)));
views.get("label4").vw.setLeft((int) (0.55 * width));
views.get("label4").vw.setWidth((int) (0.84 * width - (0.55 * width)));
views.get("label4").vw.setTop((int) (0.01*height));
views.get("label4").vw.setHeight((int) (0.05 * height - (0.01 * height)));
views.get("label5").vw.setLeft((int) (0.6*width));
views.get("label5").vw.setWidth((int) (0.84 * width - (0.6*width)));
views.get("label5").vw.setTop((int) (0.03 * height));
views.get("label5").vw.setHeight((int) (0.08 * height - (0.03 * height)));
views.get("imageview1").vw.setLeft((int) (0.35 * width));
views.get("imageview1").vw.setWidth((int) (0.65 * width - (0.35 * width)));
views.get("imageview1").vw.setTop((int) (0.23 * height));
views.get("imageview1").vw.setHeight((int) (0.34 * height - (0.23 * height)));
views.get("imageview5").vw.setLeft((int) (0.2*width));
views.get("imageview5").vw.setWidth((int) (0.8 * width - (0.2*width)));
views.get("imageview5").vw.setTop((int) (0.15 * height));
views.get("imageview5").vw.setHeight((int) (0.43 * height - (0.15 * height)));
views.get("imageview2").vw.setLeft((int) (0.1*width));
views.get("imageview2").vw.setWidth((int) (0.9 * width - (0.1*width)));
views.get("imageview2").vw.setTop((int) (0.42 * height));
views.get("imageview2").vw.setHeight((int) (0.68 * height - (0.42 * height)));
views.get("imageview4").vw.setLeft((int) (0.2*width));
views.get("imageview4").vw.setWidth((int) (0.8 * width - (0.2*width)));
views.get("imageview4").vw.setTop((int) (0.27 * height));
views.get("imageview4").vw.setHeight((int) (0.48 * height - (0.27 * height)));
// The three edit texts share one column from 0.15 to 0.55 of the width and stack at 0.42, 0.49 and
// 0.55 of the height. Their band overlaps imageview2, which spans 0.42 to 0.68.
views.get("edittext1").vw.setLeft((int) (0.15 * width));
views.get("edittext1").vw.setWidth((int) (0.55 * width - (0.15 * width)));
views.get("edittext1").vw.setTop((int) (0.42 * height));
views.get("edittext1").vw.setHeight((int) (0.48 * height - (0.42 * height)));
views.get("edittext3").vw.setLeft((int) (0.15 * width));
views.get("edittext3").vw.setWidth((int) (0.55 * width - (0.15 * width)));
views.get("edittext3").vw.setTop((int) (0.49 * height));
views.get("edittext3").vw.setHeight((int) (0.54 * height - (0.49 * height)));
views.get("edittext4").vw.setLeft((int) (0.15 * width));
views.get("edittext4").vw.setWidth((int) (0.55 * width - (0.15 * width)));
views.get("edittext4").vw.setTop((int) (0.55*height));
views.get("edittext4").vw.setHeight((int) (0.61 * height - (0.55*height)));
views.get("button1").vw.setLeft((int) (0.15 * width));
views.get("button1").vw.setWidth((int) (0.9 * width - (0.15 * width)));
views.get("button1").vw.setTop((int) (0.63 * height));
views.get("button1").vw.setHeight((int) (0.68 * height - (0.63 * height)));
// button2 sits alone near the bottom edge, from 0.92 to 0.98 of the height.
views.get("button2").vw.setLeft((int) (0.3 * width));
views.get("button2").vw.setWidth((int) (0.7 * width - (0.3 * width)));
views.get("button2").vw.setTop((int) (0.92 * height));
views.get("button2").vw.setHeight((int) (0.98 * height - (0.92 * height)));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designerData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The same scale rate of 0.3 is set here before scaleAll resizes every view in the map.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
