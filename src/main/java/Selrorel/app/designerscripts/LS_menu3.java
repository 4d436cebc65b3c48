/*
 * Positions the views of one layout inside their parent. LS_320x480_1 sets each named view's left,
 * width, top and height from fixed fractions of the width and height it is given. Each width or
 * height is the far-edge fraction minus the near-edge fraction. LS_general sets no bounds itself
 * and hands the whole view map to LayoutBuilder.scaleAll. Both methods first set LayoutBuilder's
 * scale rate to 0.3 and write their results straight onto the views in the map.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu3 {
/**
 * Every name looked up here must be a key in views: Map.get returns null for a missing name, the
 * following .vw access then throws a NullPointerException, and the views after it stay unplaced.
 * Overlapping bounds are not checked.
 */
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _props,
    	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Each view is placed by fractions of the parent's width and height.
views.get("imageview2").vw.setLeft((int)((0.03*width)));
views.get("imageview2").vw.setWidth((int)(((width* 1.0))-(0.03*width)));
// A negative top fraction starts this view above the parent: with height 480 the top is
// (int)(-14.4), which truncates toward zero to -14.
views.get("imageview2").vw.setTop((int)((0.00-0.03*height)));
// Subtracting the negative top adds to the height: 230.4 + 14.4 = 244.8, cast to 244, so the view
// ends near 230 pixels down.
views.get("imageview2").vw.setHeight((int)(((0.48*height))-(0.00-0.03*height)));
views.get("imageview3").vw.setLeft((int)((0.85*width)));
views.get("imageview3").vw.setWidth((int)(((width* 1.0))-(0.85*width)));
views.get("imageview3").vw.setTop((int)((0.01*height)));
views.get("imageview3").vw.setHeight((int)(((0.06*height))-(0.01*height)));
views.get("label4").vw.setLeft((int)((0.58*width)));
views.get("label4").vw.setWidth((int)((0.87*width)-(0.58*width)));
views.get("label4").vw.setTop((int)((0.01*height)));
views.get("label4").vw.setHeight((int)((0.06*height)-(0.01*height)));
views.get("label5").vw.setLeft((int)((0.62*width)));
views.get("label5").vw.setWidth((int)((0.87*width)-(0.62*width)));
views.get("label5").vw.setTop((int)((0.02*height)));
views.get("label5").vw.setHeight((int)(((0.09*height))-(0.02*height)));
views.get("button5").vw.setLeft((int)((0.00*width)));
views.get("button5").vw.setWidth((int)((0.15*width)-(0.00*width)));
views.get("button5").vw.setTop((int)((0.00*height)));
views.get("button5").vw.setHeight((int)(((0.09*height))-(0.00*height)));
views.get("imageview1").vw.setLeft((int)((0.63*width)));
views.get("imageview1").vw.setWidth((int)(((0.79*width))-(0.63*width)));
views.get("imageview1").vw.setTop((int)((0.28*height)));
views.get("imageview1").vw.setHeight((int)(((0.34*height))-(0.28*height)));
views.get("button1").vw.setLeft((int)((0.51*width)));
views.get("button1").vw.setWidth((int)((0.94*width)-(0.51*width)));
views.get("button1").vw.setTop((int)((0.53*height)));
views.get("button1").vw.setHeight((int)(((0.68*height))-(0.53*height)));
views.get("button2").vw.setLeft((int)((0.06*width)));
views.get("button2").vw.setWidth((int)((0.48*width)-(0.06*width)));
views.get("button2").vw.setTop((int)((0.53*height)));
views.get("button2").vw.setHeight((int)((0.68*height)-(0.53*height)));
views.get("button3").vw.setLeft((int)((0.51*width)));
views.get("button3").vw.setWidth((int)((0.94*width)-(0.51*width)));
views.get("button3").vw.setTop((int)((0.71*height)));
views.get("button3").vw.setHeight((int)(((0.85*height))-(0.71*height)));
views.get("button4").vw.setLeft((int)((0.06*width)));
views.get("button4").vw.setWidth((int)((0.48*width)-(0.06*width)));
views.get("button4").vw.setTop((int)((0.71*height)));
views.get("button4").vw.setHeight((int)((0.85*height)-(0.71*height)));
views.get("label2").vw.setLeft((int)((0.00*width)));
views.get("label2").vw.setWidth((int)(((width* 1.0))-(0.00*width)));
views.get("label2").vw.setTop((int)((0.00*height)));
// Both near edges are zero, so label2 gets the full parent size, for example 320 by 480, and
// shares its area with every other view placed here.
views.get("label2").vw.setHeight((int)(((height* 1.0))-(0.00*height)));
views.get("button6").vw.setLeft((int)((0.12*width)));
views.get("button6").vw.setWidth((int)((0.24*width)-(0.12*width)));
views.get("button6").vw.setTop((int)((0.91*height)));
views.get("button6").vw.setHeight((int)(((0.95*height))-(0.91*height)));
views.get("label8").vw.setLeft((int)((0.08*width)));
views.get("label8").vw.setWidth((int)((0.27*width)-(0.08*width)));
views.get("label8").vw.setTop((int)((0.94*height)));
views.get("label8").vw.setHeight((int)(((0.99*height))-(0.94*height)));
views.get("button7").vw.setLeft((int)((0.44*width)));
views.get("button7").vw.setWidth((int)((0.56*width)-(0.44*width)));
views.get("button7").vw.setTop((int)((0.91*height)));
views.get("button7").vw.setHeight((int)((0.95*height)-(0.91*height)));
views.get("label7").vw.setLeft((int)((0.38*width)));
views.get("label7").vw.setWidth((int)((0.62*width)-(0.38*width)));
views.get("label7").vw.setTop((int)((0.94*height)));
views.get("label7").vw.setHeight((int)((0.99*height)-(0.94*height)));
views.get("button8").vw.setLeft((int)((0.77*width)));
views.get("button8").vw.setWidth((int)((0.86*width)-(0.77*width)));
views.get("button8").vw.setTop((int)((0.91*height)));
views.get("button8").vw.setHeight((int)((0.95*height)-(0.91*height)));
views.get("label6").vw.setLeft((int)((0.69*width)));
views.get("label6").vw.setWidth((int)((0.95*width)-(0.69*width)));
views.get("label6").vw.setTop((int)((0.94*height)));
views.get("label6").vw.setHeight((int)((0.99*height)-(0.94*height)));
views.get("label3").vw.setLeft((int)((0.65*width)));
views.get("label3").vw.setWidth((int)((0.99*width)-(0.65*width)));
views.get("label3").vw.setTop((int)((0.11*height)));
views.get("label3").vw.setHeight((int)(((0.14*height))-(0.11*height)));
views.get("label9").vw.setLeft((int)((0.85*width)));
views.get("label9").vw.setWidth((int)((width* 1.0)-(0.85*width)));
views.get("label9").vw.setTop((int)((0.05*height)));
views.get("label9").vw.setHeight((int)(((0.1*height))-(0.05*height)));
// spinner1, label10 and label11 all sit in the band from 0.42 to 0.46 of the height, with label10
// spanning 0.33 to 0.68 across spinner1's 0.35 to 0.65. At a height of 480, each gets top 201 and
// height (int)(220.8 - 201.6) = 19.
views.get("spinner1").vw.setLeft((int)((0.35*width)));
views.get("spinner1").vw.setWidth((int)((0.65*width)-(0.35*width)));
views.get("spinner1").vw.setTop((int)((0.42*height)));
views.get("spinner1").vw.setHeight((int)(((0.46*height))-(0.42*height)));
views.get("label10").vw.setLeft((int)((0.33*width)));
views.get("label10").vw.setWidth((int)((0.68*width)-(0.33*width)));
views.get("label10").vw.setTop((int)((0.42*height)));
views.get("label10").vw.setHeight((int)((0.46*height)-(0.42*height)));
views.get("label11").vw.setLeft((int)((0.65*width)));
views.get("label11").vw.setWidth((int)((0.70*width)-(0.65*width)));
views.get("label11").vw.setTop((int)((0.42*height)));
views.get("label11").vw.setHeight((int)((0.46*height)-(0.42*height)));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _props,
    	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width, int height, float scale) throws Exception{
// The rate is set first so that scaleAll, called next, works with 0.3.
LayoutBuilder.setScaleRate(0.3);
// Scales all views of the layout.
LayoutBuilder.scaleAll(views);
}
}
