/*
 * Positions the views of one screen layout as fractions of the available width and height. One
 * method places each named view by setting its left, width, top and height from the width and
 * height it receives. The other method scales every view in the map. Both methods first set a
 * scale rate of 0.3. Both look views up by name in the shared views map, so every name used must
 * be present there.
 */
package Selrorel.app.designerscripts;

public class LS_menu2{

/**
 * Each view's left edge is width times a, and its width is width times b minus that unrounded
 * left, so its right edge sits at fraction b; tops and heights follow the same pattern. For width
 * 320, imageview2 gets left (int)9.6 = 9 and width (int)310.4 = 310, so truncation leaves its
 * right edge at 319, not 320.
 */
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Sets the scale rate before any view is placed; LS_general opens with the same call.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// If a name is missing from views, get returns null and reading vw throws NullPointerException,
// which stops every placement after it.
views.get("imageview2").vw.setLeft((int)(width * 0.03d));
views.get("imageview2").vw.setWidth((int)(width * 1d - (width * 0.03d)));
views.get("imageview2").vw.setTop((int)(height * 0.05d));
views.get("imageview2").vw.setHeight((int)(height * 0.48d - (height * 0.05d)));
views.get("imageview3").vw.setLeft((int)(width * 0.85d));
views.get("imageview3").vw.setWidth((int)(width * 1d - (width * 0.85d)));
views.get("imageview3").vw.setTop((int)(height * 0.01d));
views.get("imageview3").vw.setHeight((int)(height * 0.06d - (height * 0.01d)));
views.get("label4").vw.setLeft((int)(width * 0.58d));
views.get("label4").vw.setWidth((int)(width * 0.87d - (width * 0.58d)));
// With height 480, label4 starts at the top and gets height (int)24.0 = 24. The next view, label5,
// overlaps it, spanning 0.01 to 0.08 of the height; both labels end at 0.87 of the width.
views.get("label4").vw.setTop((int)(height * 0d));
views.get("label4").vw.setHeight((int)(height * 0.05d - (height * 0d)));
views.get("label5").vw.setLeft((int)(width * 0.62d));
views.get("label5").vw.setWidth((int)(width * 0.87d - (width * 0.62d)));
views.get("label5").vw.setTop((int)(height * 0.01d));
views.get("label5").vw.setHeight((int)(height * 0.08d - (height * 0.01d)));
views.get("button5").vw.setLeft((int)(width * 0d));
views.get("button5").vw.setWidth((int)(width * 0.15d - (width * 0d)));
views.get("button5").vw.setTop((int)(height * 0d));
views.get("button5").vw.setHeight((int)(height * 0.09d - (height * 0d)));
views.get("imageview1").vw.setLeft((int)(width * 0.63d));
views.get("imageview1").vw.setWidth((int)(width * 0.79d - (width * 0.63d)));
views.get("imageview1").vw.setTop((int)(height * 0.28d));
views.get("imageview1").vw.setHeight((int)(height * 0.34d - (height * 0.28d)));
// Buttons 1 to 4 form a two-by-two grid. The columns run 0.06 to 0.48 and 0.51 to 0.94 of the
// width, and the rows run 0.53 to 0.68 and 0.71 to 0.85 of the height, leaving a 0.03 gap each
// way.
views.get("button1").vw.setLeft((int)(width * 0.51d));
views.get("button1").vw.setWidth((int)(width * 0.94d - (width * 0.51d)));
views.get("button1").vw.setTop((int)(height * 0.53d));
views.get("button1").vw.setHeight((int)(height * 0.68d - (height * 0.53d)));
views.get("button2").vw.setLeft((int)(width * 0.06d));
views.get("button2").vw.setWidth((int)(width * 0.48d - (width * 0.06d)));
views.get("button2").vw.setTop((int)(height * 0.53d));
views.get("button2").vw.setHeight((int)(height * 0.68d - (height * 0.53d)));
views.get("button3").vw.setLeft((int)(width * 0.51d));
views.get("button3").vw.setWidth((int)(width * 0.94d - (width * 0.51d)));
views.get("button3").vw.setTop((int)(height * 0.71d));
views.get("button3").vw.setHeight((int)(height * 0.85d - (height * 0.71d)));
views.get("button4").vw.setLeft((int)(width * 0.06d));
views.get("button4").vw.setWidth((int)(width * 0.48d - (width * 0.06d)));
views.get("button4").vw.setTop((int)(height * 0.71d));
views.get("button4").vw.setHeight((int)(height * 0.85d - (height * 0.71d)));
// label2 spans 0 to 1 in both directions, so every other view placed here overlaps it.
views.get("label2").vw.setLeft((int)(width * 0d));
views.get("label2").vw.setWidth((int)(width * 1d - (width * 0d)));
views.get("label2").vw.setTop((int)(height * 0d));
views.get("label2").vw.setHeight((int)(height * 1d - (height * 0d)));
// Buttons 6, 7 and 8 sit in a strip at 0.91 to 0.95 of the height. Under each sits a wider label
// at 0.94 to 0.99, roughly centred on it; button6 spans 0.12 to 0.24 and label8 spans 0.08 to
// 0.27.
views.get("button6").vw.setLeft((int)(width * 0.12d));
views.get("button6").vw.setWidth((int)(width * 0.24d - (width * 0.12d)));
views.get("button6").vw.setTop((int)(height * 0.91d));
views.get("button6").vw.setHeight((int)(height * 0.95d - (height * 0.91d)));
views.get("label8").vw.setLeft((int)(width * 0.08d));
views.get("label8").vw.setWidth((int)(width * 0.27d - (width * 0.08d)));
views.get("label8").vw.setTop((int)(height * 0.94d));
views.get("label8").vw.setHeight((int)(height * 0.99d - (height * 0.94d)));
views.get("button7").vw.setLeft((int)(width * 0.44d));
views.get("button7").vw.setWidth((int)(width * 0.56d - (width * 0.44d)));
views.get("button7").vw.setTop((int)(height * 0.91d));
views.get("button7").vw.setHeight((int)(height * 0.95d - (height * 0.91d)));
views.get("label7").vw.setLeft((int)(width * 0.38d));
views.get("label7").vw.setWidth((int)(width * 0.62d - (width * 0.38d)));
views.get("label7").vw.setTop((int)(height * 0.94d));
views.get("label7").vw.setHeight((int)(height * 0.99d - (height * 0.94d)));
views.get("button8").vw.setLeft((int)(width * 0.77d));
views.get("button8").vw.setWidth((int)(width * 0.86d - (width * 0.77d)));
views.get("button8").vw.setTop((int)(height * 0.91d));
views.get("button8").vw.setHeight((int)(height * 0.95d - (height * 0.91d)));
views.get("label6").vw.setLeft((int)(width * 0.69d));
views.get("label6").vw.setWidth((int)(width * 0.95d - (width * 0.69d)));
views.get("label6").vw.setTop((int)(height * 0.94d));
views.get("label6").vw.setHeight((int)(height * 0.99d - (height * 0.94d)));
views.get("label3").vw.setLeft((int)(width * 0.65d));
views.get("label3").vw.setWidth((int)(width * 0.99d - (width * 0.65d)));
views.get("label3").vw.setTop((int)(height * 0.11d));
views.get("label3").vw.setHeight((int)(height * 0.14d - (height * 0.11d)));
views.get("label9").vw.setLeft((int)(width * 0.85d));
views.get("label9").vw.setWidth((int)(width * 1d - (width * 0.85d)));
views.get("label9").vw.setTop((int)(height * 0.05d));
views.get("label9").vw.setHeight((int)(height * 0.1d - (height * 0.05d)));
// spinner1 and label10 share the band from 0.42 to 0.46 of the height, with label10 reaching
// slightly past the spinner on both sides (0.33 to 0.68 against 0.35 to 0.65). label11 starts at
// 0.65, where the spinner ends. With height 480, the band's top is (int)201.6 = 201 and its height
// is (int)19.2 = 19.
views.get("spinner1").vw.setLeft((int)(width * 0.35d));
views.get("spinner1").vw.setWidth((int)(width * 0.65d - (width * 0.35d)));
views.get("spinner1").vw.setTop((int)(height * 0.42d));
views.get("spinner1").vw.setHeight((int)(height * 0.46d - (height * 0.42d)));
views.get("label10").vw.setLeft((int)(width * 0.33d));
views.get("label10").vw.setWidth((int)(width * 0.68d - (width * 0.33d)));
views.get("label10").vw.setTop((int)(height * 0.42d));
views.get("label10").vw.setHeight((int)(height * 0.46d - (height * 0.42d)));
views.get("label11").vw.setLeft((int)(width * 0.65d));
views.get("label11").vw.setWidth((int)(width * 0.7d - (width * 0.65d)));
views.get("label11").vw.setTop((int)(height * 0.42d));
views.get("label11").vw.setHeight((int)(height * 0.46d - (height * 0.42d)));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Places nothing by fraction; instead it scales every view in the map at the rate just set.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
