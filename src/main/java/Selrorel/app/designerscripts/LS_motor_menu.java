/*
 * Sets the bounds of each view in a second layout the same way. LS_320x480_1 writes each named
 * view's left, width, top and height as fractions of the width and height it is given. LS_general
 * passes the whole view map to LayoutBuilder.scaleAll instead. Both begin by setting
 * LayoutBuilder's scale rate to 0.3. Many view names match the other layout's, but the set of
 * views and several fractions differ.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_motor_menu {
/**
 * A name missing from views makes Map.get return null, and the .vw access then throws a
 * NullPointerException, ending the placement early.
 */
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _props,
    	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Each view is placed by fractions of the parent's width and height.
views.get("imageview2").vw.setLeft((int)((0.03*width)));
views.get("imageview2").vw.setWidth((int)(((width* 1.0))-(0.03*width)));
// Here imageview2 starts inside the parent: with height 480 its top is 48 and its height is
// (int)(206.4 - 48) = 158.
views.get("imageview2").vw.setTop((int)((0.10*height)));
views.get("imageview2").vw.setHeight((int)(((0.43*height))-(0.10*height)));
views.get("imageview3").vw.setLeft((int)((0.87*width)));
views.get("imageview3").vw.setWidth((int)((0.98*width)-(0.87*width)));
views.get("imageview3").vw.setTop((int)((0.01*height)));
views.get("imageview3").vw.setHeight((int)(((0.06*height))-(0.01*height)));
views.get("label4").vw.setLeft((int)((0.56*width)));
views.get("label4").vw.setWidth((int)((0.85*width)-(0.56*width)));
views.get("label4").vw.setTop((int)((0.01*height)));
views.get("label4").vw.setHeight((int)(((0.05*height))-(0.01*height)));
views.get("label5").vw.setLeft((int)((0.60*width)));
views.get("label5").vw.setWidth((int)((0.85*width)-(0.60*width)));
views.get("label5").vw.setTop((int)((0.02*height)));
views.get("label5").vw.setHeight((int)(((0.08*height))-(0.02*height)));
views.get("button5").vw.setLeft((int)((0.00*width)));
views.get("button5").vw.setWidth((int)((0.15*width)-(0.00*width)));
views.get("button5").vw.setTop((int)((0.00*height)));
views.get("button5").vw.setHeight((int)(((0.09*height))-(0.00*height)));
views.get("imageview1").vw.setLeft((int)((0.74*width)));
views.get("imageview1").vw.setWidth((int)((0.90*width)-(0.74*width)));
views.get("imageview1").vw.setTop((int)((0.42*height)));
views.get("imageview1").vw.setHeight((int)(((0.48*height))-(0.42*height)));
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
// width*1.0 minus zero gives the full width, 320 at a width of 320, and the height line below
// gives the full height, so label2 fills the parent.
views.get("label2").vw.setWidth((int)((width* 1.0)-(0.00*width)));
views.get("label2").vw.setTop((int)((0.00*height)));
views.get("label2").vw.setHeight((int)((height* 1.0)-(0.00*height)));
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
// Each edge is computed before the cast: at width 320 the left is (int)243.2 = 243 and the width
// is (int)(278.4 - 243.2) = 35.
views.get("button8").vw.setLeft((int)((0.76*width)));
views.get("button8").vw.setWidth((int)((0.87*width)-(0.76*width)));
views.get("button8").vw.setTop((int)((0.91*height)));
views.get("button8").vw.setHeight((int)((0.95*height)-(0.91*height)));
views.get("label6").vw.setLeft((int)((0.69*width)));
views.get("label6").vw.setWidth((int)((0.95*width)-(0.69*width)));
views.get("label6").vw.setTop((int)((0.94*height)));
views.get("label6").vw.setHeight((int)((0.99*height)-(0.94*height)));
// spinner1 begins at 0.07 of the height, while label5 ends at 0.08, and both start at 0.60 of the
// width. At a height of 480 they overlap in a strip about 4.8 pixels tall, with spinner1's top at
// (int)33.6 = 33.
views.get("spinner1").vw.setLeft((int)((0.60*width)));
views.get("spinner1").vw.setWidth((int)((0.99*width)-(0.60*width)));
views.get("spinner1").vw.setTop((int)((0.07*height)));
views.get("spinner1").vw.setHeight((int)(((0.13*height))-(0.07*height)));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _props,
    	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the scaling of the whole map uses 0.3.
LayoutBuilder.setScaleRate(0.3);
// Scales all views of the layout.
LayoutBuilder.scaleAll(views);
}
}
