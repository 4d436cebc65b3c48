/*
 * Positions and sizes the named views of another screen layout, each view looked up in the views
 * map and moved in place. LS_320x480_1 computes each view's left, width, top and height from
 * fractions of the width and height it is passed, truncating each result to int. LS_general
 * instead sets the scale rate to 0.3 and hands the whole map to LayoutBuilder.scaleAll.
 */
package Selrorel.app.designerscripts;

public class LS_hava_keshi{

// Places each view at a fraction of the layout width and height.
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale rate matches the 0.3 that LS_general sets.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview3").vw.setLeft((int)(width*0.83d));
views.get("imageview3").vw.setWidth((int)((width*0.98d) - ((width*0.83d))));
views.get("imageview3").vw.setTop((int)(height*0.01d));
views.get("imageview3").vw.setHeight((int)((height*0.07d) - ((height*0.01d))));
// Each name must be a key in the map, or the .vw access on the null result throws. With width 320,
// label5 gets left (int)176.0 = 176 and width (int)(268.8 - 176.0) = 92, the fractional 0.8 being
// dropped.
views.get("label5").vw.setLeft((int)(width*0.55d));
views.get("label5").vw.setWidth((int)((width*0.84d) - ((width*0.55d))));
views.get("label5").vw.setTop((int)(height*0.01d));
views.get("label5").vw.setHeight((int)((height*0.05d) - ((height*0.01d))));
views.get("label6").vw.setLeft((int)(width*0.59d));
views.get("label6").vw.setWidth((int)((width*0.84d) - ((width*0.59d))));
views.get("label6").vw.setTop((int)(height*0.03d));
views.get("label6").vw.setHeight((int)((height*0.09d) - ((height*0.03d))));
views.get("imageview1").vw.setLeft((int)(width*0.34d));
views.get("imageview1").vw.setWidth((int)((width*0.66d) - ((width*0.34d))));
views.get("imageview1").vw.setTop((int)(height*0.14d));
views.get("imageview1").vw.setHeight((int)((height*0.3d) - ((height*0.14d))));
views.get("label2").vw.setLeft((int)(width*0.2d));
views.get("label2").vw.setWidth((int)((width*0.8d) - ((width*0.2d))));
views.get("label2").vw.setTop((int)(height*0.3d));
views.get("label2").vw.setHeight((int)((height*0.36d) - ((height*0.3d))));
// imageview5 covers 0.1–0.4 of the height and 0.2–0.82 of the width, so it contains the bounds of
// label2 and of imageview1 set above; these calls do not set which view is drawn on top.
views.get("imageview5").vw.setLeft((int)(width*0.2d));
views.get("imageview5").vw.setWidth((int)((width*0.82d) - ((width*0.2d))));
views.get("imageview5").vw.setTop((int)(height*0.1d));
views.get("imageview5").vw.setHeight((int)((height*0.4d) - ((height*0.1d))));
views.get("label1").vw.setLeft((int)(width*0.55d));
views.get("label1").vw.setWidth((int)((width*0.93d) - ((width*0.55d))));
views.get("label1").vw.setTop((int)(height*0.5d));
views.get("label1").vw.setHeight((int)((height*0.55d) - ((height*0.5d))));
// spinner1 and label7 are given identical bounds, so one exactly covers the other.
views.get("spinner1").vw.setLeft((int)(width*0.25d));
views.get("spinner1").vw.setWidth((int)((width*0.52d) - ((width*0.25d))));
views.get("spinner1").vw.setTop((int)(height*0.5d));
views.get("spinner1").vw.setHeight((int)((height*0.55d) - ((height*0.5d))));
views.get("label7").vw.setLeft((int)(width*0.25d));
views.get("label7").vw.setWidth((int)((width*0.52d) - ((width*0.25d))));
views.get("label7").vw.setTop((int)(height*0.5d));
views.get("label7").vw.setHeight((int)((height*0.55d) - ((height*0.5d))));
views.get("label3").vw.setLeft((int)(width*0.43d));
views.get("label3").vw.setWidth((int)((width*0.93d) - ((width*0.43d))));
views.get("label3").vw.setTop((int)(height*0.59d));
views.get("label3").vw.setHeight((int)((height*0.64d) - ((height*0.59d))));
// label4, at 0.36–0.48 of the width, overlaps label8 over 0.36–0.39 and label3 over 0.43–0.48.
views.get("label4").vw.setLeft((int)(width*0.36d));
views.get("label4").vw.setWidth((int)((width*0.48d) - ((width*0.36d))));
views.get("label4").vw.setTop((int)(height*0.58d));
views.get("label4").vw.setHeight((int)((height*0.65d) - ((height*0.58d))));
views.get("label8").vw.setLeft((int)(width*0.31d));
views.get("label8").vw.setWidth((int)((width*0.39d) - ((width*0.31d))));
views.get("label8").vw.setTop((int)(height*0.58d));
views.get("label8").vw.setHeight((int)((height*0.65d) - ((height*0.58d))));
// imageview2 runs from 0.8 down to the full height (1.0), and button1 and button2 lie wholly
// inside its bounds.
views.get("imageview2").vw.setLeft((int)(width*0.2d));
views.get("imageview2").vw.setWidth((int)((width*0.8d) - ((width*0.2d))));
views.get("imageview2").vw.setTop((int)(height*0.8d));
views.get("imageview2").vw.setHeight((int)((height*1.0d) - ((height*0.8d))));
views.get("button1").vw.setLeft((int)(width*0.2d));
views.get("button1").vw.setWidth((int)((width*0.8d) - ((width*0.2d))));
views.get("button1").vw.setTop((int)(height*0.85d));
views.get("button1").vw.setHeight((int)((height*0.92d) - ((height*0.85d))));
views.get("button2").vw.setLeft((int)(width*0.3d));
views.get("button2").vw.setWidth((int)((width*0.7d) - ((width*0.3d))));
views.get("button2").vw.setTop((int)(height*0.92d));
views.get("button2").vw.setHeight((int)((height*0.99d) - ((height*0.92d))));
// Although set after the buttons, imageview4's band of 0.42–0.85 lies under label1, spinner1,
// label3, label4, label8, label9 and the three buttons below. Each call changes only its own view,
// so the order of these groups does not change the result.
views.get("imageview4").vw.setLeft((int)(width*0.02d));
views.get("imageview4").vw.setWidth((int)((width*0.98d) - ((width*0.02d))));
views.get("imageview4").vw.setTop((int)(height*0.42d));
views.get("imageview4").vw.setHeight((int)((height*0.85d) - ((height*0.42d))));
views.get("label9").vw.setLeft((int)(width*0.1d));
views.get("label9").vw.setWidth((int)((width*0.9d) - ((width*0.1d))));
// label9 starts at 0.68, inside the 0.64–0.7 band of the button row that follows, so they overlap
// by 0.02 of the height.
views.get("label9").vw.setTop((int)(height*0.68d));
views.get("label9").vw.setHeight((int)((height*0.84d) - ((height*0.68d))));
// button3, button4 and button5 share the band 0.64–0.7, placed right to left with gaps at
// 0.48–0.52 and 0.25–0.28 of the width.
views.get("button3").vw.setLeft((int)(width*0.52d));
views.get("button3").vw.setWidth((int)((width*0.87d) - ((width*0.52d))));
views.get("button3").vw.setTop((int)(height*0.64d));
views.get("button3").vw.setHeight((int)((height*0.7d) - ((height*0.64d))));
views.get("button4").vw.setLeft((int)(width*0.28d));
views.get("button4").vw.setWidth((int)((width*0.48d) - ((width*0.28d))));
views.get("button4").vw.setTop((int)(height*0.64d));
views.get("button4").vw.setHeight((int)((height*0.7d) - ((height*0.64d))));
views.get("button5").vw.setLeft((int)(width*0.04d));
views.get("button5").vw.setWidth((int)((width*0.25d) - ((width*0.04d))));
views.get("button5").vw.setTop((int)(height*0.64d));
views.get("button5").vw.setHeight((int)((height*0.7d) - ((height*0.64d))));
}

/**
 * The rate is set before scaleAll so that the scaling of every entry in the map uses 0.3.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
