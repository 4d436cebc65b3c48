/*
 * Sets the position and size of the views of one screen layout, each view looked up by name in the
 * views map. LS_320x480_1 gives each view it names fixed bounds, taken as fractions of the width
 * and height it is passed. LS_general sets the library's scale rate and then passes the whole map
 * to LayoutBuilder.scaleAll. Neither method keeps any state of its own, so all their effects end
 * up on the view objects held in the map.
 */
package Selrorel.app.designerscripts;

public class LS_gps_history_new{

// Places each view at a fraction of the layout width and height.
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale rate is set before any view is placed, with the same 0.3 value that LS_general uses.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview3").vw.setLeft((int)(width*0.85d));
views.get("imageview3").vw.setWidth((int)((width*0.98d) - ((width*0.85d))));
// Top and height follow the same pattern along the height, with the height taken as the bottom
// fraction minus the top fraction and truncated after the subtraction, so it stays non-negative
// while the bottom fraction is larger.
views.get("imageview3").vw.setTop((int)(height*0.01d));
views.get("imageview3").vw.setHeight((int)((height*0.06d) - ((height*0.01d))));
views.get("label4").vw.setLeft((int)(width*0.55d));
views.get("label4").vw.setWidth((int)((width*0.86d) - ((width*0.55d))));
views.get("label4").vw.setTop((int)(height*0.01d));
views.get("label4").vw.setHeight((int)((height*0.05d) - ((height*0.01d))));
// label1 shares label4's horizontal span, and their bands 0.01–0.05 and 0.03–0.08 overlap. These
// calls set only bounds, so they do not decide which of the two is drawn over the other.
views.get("label1").vw.setLeft((int)(width*0.55d));
views.get("label1").vw.setWidth((int)((width*0.86d) - ((width*0.55d))));
views.get("label1").vw.setTop((int)(height*0.03d));
views.get("label1").vw.setHeight((int)((height*0.08d) - ((height*0.03d))));
views.get("imageview1").vw.setLeft((int)(width*0.38d));
views.get("imageview1").vw.setWidth((int)((width*0.62d) - ((width*0.38d))));
views.get("imageview1").vw.setTop((int)(height*0.13d));
views.get("imageview1").vw.setHeight((int)((height*0.24d) - ((height*0.13d))));
// The band 0.14–0.36 of imageview5 wholly contains label2's bounds, set next, and overlaps most of
// imageview1 above.
views.get("imageview5").vw.setLeft((int)(width*0.15d));
views.get("imageview5").vw.setWidth((int)((width*0.75d) - ((width*0.15d))));
views.get("imageview5").vw.setTop((int)(height*0.14d));
views.get("imageview5").vw.setHeight((int)((height*0.36d) - ((height*0.14d))));
views.get("label2").vw.setLeft((int)(width*0.3d));
views.get("label2").vw.setWidth((int)((width*0.7d) - ((width*0.3d))));
views.get("label2").vw.setTop((int)(height*0.23d));
views.get("label2").vw.setHeight((int)((height*0.33d) - ((height*0.23d))));
views.get("label3").vw.setLeft((int)(width*0.25d));
views.get("label3").vw.setWidth((int)((width*0.75d) - ((width*0.25d))));
views.get("label3").vw.setTop((int)(height*0.36d));
views.get("label3").vw.setHeight((int)((height*0.46d) - ((height*0.36d))));
// imageview2 spans 0.03–0.97 of the width and 0.37–0.9 of the height, so it lies under the
// radio-button rows, label5 and label6.
views.get("imageview2").vw.setLeft((int)(width*0.03d));
views.get("imageview2").vw.setWidth((int)((width*0.97d) - ((width*0.03d))));
views.get("imageview2").vw.setTop((int)(height*0.37d));
views.get("imageview2").vw.setHeight((int)((height*0.9d) - ((height*0.37d))));
// Five rows of 0.05 of the height each run from 0.45 to 0.7. In each row the button sits at
// 0.85–0.95 of the width with its label just left of it at 0.6–0.84; with height 480 the first row
// starts at 216.
views.get("radiobutton1").vw.setLeft((int)(width*0.85d));
views.get("radiobutton1").vw.setWidth((int)((width*0.95d) - ((width*0.85d))));
views.get("radiobutton1").vw.setTop((int)(height*0.45d));
views.get("radiobutton1").vw.setHeight((int)((height*0.5d) - ((height*0.45d))));
views.get("label7").vw.setLeft((int)(width*0.6d));
views.get("label7").vw.setWidth((int)((width*0.84d) - ((width*0.6d))));
views.get("label7").vw.setTop((int)(height*0.45d));
views.get("label7").vw.setHeight((int)((height*0.5d) - ((height*0.45d))));
views.get("radiobutton2").vw.setLeft((int)(width*0.85d));
views.get("radiobutton2").vw.setWidth((int)((width*0.95d) - ((width*0.85d))));
views.get("radiobutton2").vw.setTop((int)(height*0.5d));
views.get("radiobutton2").vw.setHeight((int)((height*0.55d) - ((height*0.5d))));
views.get("label8").vw.setLeft((int)(width*0.6d));
views.get("label8").vw.setWidth((int)((width*0.84d) - ((width*0.6d))));
views.get("label8").vw.setTop((int)(height*0.5d));
views.get("label8").vw.setHeight((int)((height*0.55d) - ((height*0.5d))));
views.get("radiobutton3").vw.setLeft((int)(width*0.85d));
views.get("radiobutton3").vw.setWidth((int)((width*0.95d) - ((width*0.85d))));
views.get("radiobutton3").vw.setTop((int)(height*0.55d));
views.get("radiobutton3").vw.setHeight((int)((height*0.6d) - ((height*0.55d))));
views.get("label9").vw.setLeft((int)(width*0.6d));
views.get("label9").vw.setWidth((int)((width*0.84d) - ((width*0.6d))));
views.get("label9").vw.setTop((int)(height*0.55d));
views.get("label9").vw.setHeight((int)((height*0.6d) - ((height*0.55d))));
views.get("radiobutton4").vw.setLeft((int)(width*0.85d));
views.get("radiobutton4").vw.setWidth((int)((width*0.95d) - ((width*0.85d))));
views.get("radiobutton4").vw.setTop((int)(height*0.6d));
views.get("radiobutton4").vw.setHeight((int)((height*0.65d) - ((height*0.6d))));
views.get("label10").vw.setLeft((int)(width*0.6d));
views.get("label10").vw.setWidth((int)((width*0.84d) - ((width*0.6d))));
views.get("label10").vw.setTop((int)(height*0.6d));
views.get("label10").vw.setHeight((int)((height*0.65d) - ((height*0.6d))));
views.get("radiobutton5").vw.setLeft((int)(width*0.85d));
views.get("radiobutton5").vw.setWidth((int)((width*0.95d) - ((width*0.85d))));
views.get("radiobutton5").vw.setTop((int)(height*0.65d));
views.get("radiobutton5").vw.setHeight((int)((height*0.7d) - ((height*0.65d))));
// label11 starts at 0.4 rather than 0.6, so it is wider than the other row labels.
views.get("label11").vw.setLeft((int)(width*0.4d));
views.get("label11").vw.setWidth((int)((width*0.84d) - ((width*0.4d))));
views.get("label11").vw.setTop((int)(height*0.65d));
views.get("label11").vw.setHeight((int)((height*0.7d) - ((height*0.65d))));
views.get("label5").vw.setLeft((int)(width*0.05d));
views.get("label5").vw.setWidth((int)((width*0.95d) - ((width*0.05d))));
views.get("label5").vw.setTop((int)(height*0.73d));
views.get("label5").vw.setHeight((int)((height*0.78d) - ((height*0.73d))));
// label6 starts at 0.77, above label5's bottom at 0.78, so the two bands overlap by 0.01 of the
// height.
views.get("label6").vw.setLeft((int)(width*0.05d));
views.get("label6").vw.setWidth((int)((width*0.95d) - ((width*0.05d))));
views.get("label6").vw.setTop((int)(height*0.77d));
views.get("label6").vw.setHeight((int)((height*0.82d) - ((height*0.77d))));
views.get("button1").vw.setLeft((int)(width*0.35d));
views.get("button1").vw.setWidth((int)((width*0.65d) - ((width*0.35d))));
views.get("button1").vw.setTop((int)(height*0.87d));
views.get("button1").vw.setHeight((int)((height*0.93d) - ((height*0.87d))));
// button2 starts at button1's bottom fraction of 0.93, so the two stack with no gap, ending at
// 0.99.
views.get("button2").vw.setLeft((int)(width*0.35d));
views.get("button2").vw.setWidth((int)((width*0.65d) - ((width*0.35d))));
views.get("button2").vw.setTop((int)(height*0.93d));
views.get("button2").vw.setHeight((int)((height*0.99d) - ((height*0.93d))));
}

/**
 * Sets the 0.3 rate first so that scaleAll, which receives every entry in the map, works with that
 * rate rather than with one set earlier.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
