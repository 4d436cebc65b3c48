/*
 * Sizes and places the views of one layout as fractions of the width and height it is given. One
 * method looks up each named view in the views map and sets its left, width, top and height from
 * fixed fractions. The other sets a scale rate and hands the whole map to LayoutBuilder.scaleAll.
 * Both read their views only through the map, so each method depends on the map's keys matching
 * the view names it uses.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_omid {
	
/**
 * Each view gets four setter calls in the same order: left, width, top, height. Each edge is a
 * fraction of width or height, and width and height are the right or bottom fraction minus the
 * left or top fraction. An absent key makes views.get return null, so the following .vw access
 * throws.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues values, 
        java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set first, before any bounds are applied, and the same value is passed in the other
// method.
LayoutBuilder.setScaleRate(0.3);
// Worked example at width 320: 0.03 × 320 = 9.6, and the int cast truncates it to 9.
views.get("imageview2").vw.setLeft((int)((0.03d*width)));
// The span is computed in double and truncated only once, so it is not the right edge minus the
// truncated left. At width 320 this gives 320 − 9.6 = 310.4, truncated to 310, so the right edge
// lands at 9 + 310 = 319 rather than 320.
views.get("imageview2").vw.setWidth((int)((1*width)-(0.03d*width)));
views.get("imageview2").vw.setTop((int)((0.1d*height)));
// At height 480 the top is 48, and the height is 206.4 − 48 = 158.4, truncated to 158.
views.get("imageview2").vw.setHeight((int)((0.43d*height)-(0.1d*height)));
views.get("imageview3").vw.setLeft((int)((0.84d*width)));
views.get("imageview3").vw.setWidth((int)((0.98d*width)-(0.84d*width)));
views.get("imageview3").vw.setTop((int)((0.01d*height)));
views.get("imageview3").vw.setHeight((int)((0.06d*height)-(0.01d*height)));
views.get("label4").vw.setLeft((int)((0.56d*width)));
views.get("label4").vw.setWidth((int)((0.85d*width)-(0.56d*width)));
views.get("label4").vw.setTop((int)((0.01d*height)));
views.get("label4").vw.setHeight((int)((0.05d*height)-(0.01d*height)));
views.get("label5").vw.setLeft((int)((0.6d*width)));
views.get("label5").vw.setWidth((int)((0.85d*width)-(0.6d*width)));
views.get("label5").vw.setTop((int)((0.02d*height)));
views.get("label5").vw.setHeight((int)((0.08d*height)-(0.02d*height)));
// Multiplying by 0d pins the view to the left and top edges. Its size is then just the right or
// bottom fraction of the screen, 0.15 × 320 = 48 wide at width 320.
views.get("button5").vw.setLeft((int)((0d*width)));
views.get("button5").vw.setWidth((int)((0.15d*width)-(0d*width)));
views.get("button5").vw.setTop((int)((0d*height)));
views.get("button5").vw.setHeight((int)((0.09d*height)-(0d*height)));
views.get("imageview1").vw.setLeft((int)((0.63d*width)));
views.get("imageview1").vw.setWidth((int)((0.79d*width)-(0.63d*width)));
views.get("imageview1").vw.setTop((int)((0.28d*height)));
views.get("imageview1").vw.setHeight((int)((0.34d*height)-(0.28d*height)));
views.get("button1").vw.setLeft((int)((0.51d*width)));
views.get("button1").vw.setWidth((int)((0.94d*width)-(0.51d*width)));
views.get("button1").vw.setTop((int)((0.53d*height)));
views.get("button1").vw.setHeight((int)((0.68d*height)-(0.53d*height)));
views.get("button2").vw.setLeft((int)((0.06d*width)));
views.get("button2").vw.setWidth((int)((0.48d*width)-(0.06d*width)));
views.get("button2").vw.setTop((int)((0.53d*height)));
views.get("button2").vw.setHeight((int)((0.68d*height)-(0.53d*height)));
views.get("button3").vw.setLeft((int)((0.51d*width)));
views.get("button3").vw.setWidth((int)((0.94d*width)-(0.51d*width)));
views.get("button3").vw.setTop((int)((0.71d*height)));
views.get("button3").vw.setHeight((int)((0.85d*height)-(0.71d*height)));
views.get("button4").vw.setLeft((int)((0.06d*width)));
views.get("button4").vw.setWidth((int)((0.48d*width)-(0.06d*width)));
views.get("button4").vw.setTop((int)((0.71d*height)));
views.get("button4").vw.setHeight((int)((0.85d*height)-(0.71d*height)));
// These fractions make the view cover the full width and height, so its bounds overlap every other
// view set here.
views.get("label2").vw.setLeft((int)((0d*width)));
views.get("label2").vw.setWidth((int)((1*width)-(0d*width)));
views.get("label2").vw.setTop((int)((0d*height)));
views.get("label2").vw.setHeight((int)((1*height)-(0d*height)));
// Each bottom button spans 0.91 to 0.95 of the height. The label after it spans 0.94 to 0.99, so
// the two share a band. At height 480 the button runs from 436 for 19 pixels, and the label runs
// from 451 for 24 pixels.
views.get("button6").vw.setLeft((int)((0.12d*width)));
views.get("button6").vw.setWidth((int)((0.24d*width)-(0.12d*width)));
views.get("button6").vw.setTop((int)((0.91d*height)));
views.get("button6").vw.setHeight((int)((0.95d*height)-(0.91d*height)));
views.get("label8").vw.setLeft((int)((0.08d*width)));
views.get("label8").vw.setWidth((int)((0.27d*width)-(0.08d*width)));
views.get("label8").vw.setTop((int)((0.94d*height)));
views.get("label8").vw.setHeight((int)((0.99d*height)-(0.94d*height)));
views.get("button7").vw.setLeft((int)((0.44d*width)));
views.get("button7").vw.setWidth((int)((0.56d*width)-(0.44d*width)));
views.get("button7").vw.setTop((int)((0.91d*height)));
views.get("button7").vw.setHeight((int)((0.95d*height)-(0.91d*height)));
views.get("label7").vw.setLeft((int)((0.38d*width)));
views.get("label7").vw.setWidth((int)((0.62d*width)-(0.38d*width)));
views.get("label7").vw.setTop((int)((0.94d*height)));
views.get("label7").vw.setHeight((int)((0.99d*height)-(0.94d*height)));
views.get("button8").vw.setLeft((int)((0.76d*width)));
views.get("button8").vw.setWidth((int)((0.87d*width)-(0.76d*width)));
views.get("button8").vw.setTop((int)((0.91d*height)));
views.get("button8").vw.setHeight((int)((0.95d*height)-(0.91d*height)));
views.get("label6").vw.setLeft((int)((0.69d*width)));
views.get("label6").vw.setWidth((int)((0.95d*width)-(0.69d*width)));
views.get("label6").vw.setTop((int)((0.94d*height)));
views.get("label6").vw.setHeight((int)((0.99d*height)-(0.94d*height)));
views.get("spinner1").vw.setLeft((int)((0.6d*width)));
views.get("spinner1").vw.setWidth((int)((0.99d*width)-(0.6d*width)));
views.get("spinner1").vw.setTop((int)((0.07d*height)));
views.get("spinner1").vw.setHeight((int)((0.13d*height)-(0.07d*height)));
views.get("label3").vw.setLeft((int)((0.65d*width)));
views.get("label3").vw.setWidth((int)((0.99d*width)-(0.65d*width)));
views.get("label3").vw.setTop((int)((0.11d*height)));
views.get("label3").vw.setHeight((int)((0.14d*height)-(0.11d*height)));
views.get("label9").vw.setLeft((int)((0.85d*width)));
views.get("label9").vw.setWidth((int)((1*width)-(0.85d*width)));
views.get("label9").vw.setTop((int)((0.05d*height)));
views.get("label9").vw.setHeight((int)((0.1d*height)-(0.05d*height)));
views.get("button9").vw.setLeft((int)((0.7d*width)));
views.get("button9").vw.setWidth((int)((0.9d*width)-(0.7d*width)));
views.get("button9").vw.setTop((int)((0.4d*height)));
views.get("button9").vw.setHeight((int)((0.5d*height)-(0.4d*height)));
views.get("button10").vw.setLeft((int)((0.4d*width)));
views.get("button10").vw.setWidth((int)((0.6d*width)-(0.4d*width)));
views.get("button10").vw.setTop((int)((0.4d*height)));
views.get("button10").vw.setHeight((int)((0.5d*height)-(0.4d*height)));
views.get("button11").vw.setLeft((int)((0.1d*width)));
views.get("button11").vw.setWidth((int)((0.3d*width)-(0.1d*width)));
views.get("button11").vw.setTop((int)((0.4d*height)));
views.get("button11").vw.setHeight((int)((0.5d*height)-(0.4d*height)));
views.get("button12").vw.setLeft((int)((0.7d*width)));
views.get("button12").vw.setWidth((int)((0.9d*width)-(0.7d*width)));
views.get("button12").vw.setTop((int)((0.25d*height)));
views.get("button12").vw.setHeight((int)((0.35d*height)-(0.25d*height)));
views.get("button13").vw.setLeft((int)((0.4d*width)));
views.get("button13").vw.setWidth((int)((0.6d*width)-(0.4d*width)));
views.get("button13").vw.setTop((int)((0.25d*height)));
views.get("button13").vw.setHeight((int)((0.35d*height)-(0.25d*height)));
views.get("button14").vw.setLeft((int)((0.1d*width)));
views.get("button14").vw.setWidth((int)((0.3d*width)-(0.1d*width)));
views.get("button14").vw.setTop((int)((0.25d*height)));
views.get("button14").vw.setHeight((int)((0.35d*height)-(0.25d*height)));
views.get("button15").vw.setLeft((int)((0.1d*width)));
views.get("button15").vw.setWidth((int)((0.3d*width)-(0.1d*width)));
views.get("button15").vw.setTop((int)((0.1d*height)));
views.get("button15").vw.setHeight((int)((0.2d*height)-(0.1d*height)));
views.get("button16").vw.setLeft((int)((0.3d*width)));
views.get("button16").vw.setWidth((int)((0.5d*width)-(0.3d*width)));
views.get("button16").vw.setTop((int)((0.1d*height)));
views.get("button16").vw.setHeight((int)((0.2d*height)-(0.1d*height)));
}
/**
 * Sets no explicit bounds. It only sets the rate and scales whatever views the map holds, so an
 * empty map leaves nothing to change.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues values, 
        java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Called after setScaleRate, so the scaling sees the 0.3 rate set on the line above.
LayoutBuilder.scaleAll(views);
}
}
