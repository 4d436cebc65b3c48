/*
 * Lays out a fixed set of named views on a panel. Positions are fractions of the panel's width and
 * height, so one set of numbers fits any screen size. LS_320x480_1 gives each view its left, top,
 * width and height, while LS_general sets the same scale rate and hands every view to the
 * library's scaleAll. Both take the panel size in pixels and look views up by lower-case name in
 * the views map.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_menu{

/**
 * Each view gets four calls: left and top are fractions of the panel size, and width and height
 * are the right or bottom fraction minus the left or top one. For a 320 by 480 panel, imageview2
 * gets left 9, width 310, top 48 and height 158. If a name is missing from the map, the lookup
 * gives null and the call throws, which leaves the views handled so far already moved.
 */
public static void LS_320x480_1 (BA ba, android.view.View p, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Sets the library's scale rate to 0.3, the same value LS_general uses.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview2").vw.setLeft((int)(0.03*width));
// Each edge is cast to int on its own. With a width of 320 the left edge truncates from 9.6 to 9
// and the width from 310.4 to 310, so the right edge lands at 319, one pixel short of the panel.
views.get("imageview2").vw.setWidth((int)((1.0d) * width - (0.03*width)));
views.get("imageview2").vw.setTop((int)(0.1*height));
views.get("imageview2").vw.setHeight((int)((0.43d) * height - (0.1*height)));
views.get("imageview3").vw.setLeft((int)(0.84*width));
views.get("imageview3").vw.setWidth((int)((0.98d) * width - (0.84*width)));
views.get("imageview3").vw.setTop((int)(0.01*height));
views.get("imageview3").vw.setHeight((int)((0.06d) * height - (0.01*height)));
views.get("label4").vw.setLeft((int)(0.56*width));
views.get("label4").vw.setWidth((int)((0.85d) * width - (0.56*width)));
views.get("label4").vw.setTop((int)(0.01*height));
views.get("label4").vw.setHeight((int)((0.05d) * height - (0.01*height)));
views.get("label5").vw.setLeft((int)(0.6*width));
views.get("label5").vw.setWidth((int)((0.85d) * width - (0.6*width)));
views.get("label5").vw.setTop((int)(0.02*height));
views.get("label5").vw.setHeight((int)((0.08d) * height - (0.02*height)));
// Multiplying by 0.0 keeps the pattern of the other views and places button5 at the top-left
// corner.
views.get("button5").vw.setLeft((int)(0.0*width));
views.get("button5").vw.setWidth((int)((0.15d) * width - (0.0*width)));
views.get("button5").vw.setTop((int)(0.0*height));
views.get("button5").vw.setHeight((int)((0.09d) * height - (0.0*height)));
views.get("imageview1").vw.setLeft((int)(0.74*width));
views.get("imageview1").vw.setWidth((int)((0.9d) * width - (0.74*width)));
views.get("imageview1").vw.setTop((int)(0.42*height));
views.get("imageview1").vw.setHeight((int)((0.48d) * height - (0.42*height)));
views.get("button1").vw.setLeft((int)(0.51*width));
views.get("button1").vw.setWidth((int)((0.94d) * width - (0.51*width)));
views.get("button1").vw.setTop((int)(0.53*height));
views.get("button1").vw.setHeight((int)((0.68d) * height - (0.53*height)));
views.get("button2").vw.setLeft((int)(0.06*width));
views.get("button2").vw.setWidth((int)((0.48d) * width - (0.06*width)));
views.get("button2").vw.setTop((int)(0.53*height));
views.get("button2").vw.setHeight((int)((0.68d) * height - (0.53*height)));
views.get("button3").vw.setLeft((int)(0.51*width));
views.get("button3").vw.setWidth((int)((0.94d) * width - (0.51*width)));
views.get("button3").vw.setTop((int)(0.71*height));
views.get("button3").vw.setHeight((int)((0.85d) * height - (0.71*height)));
views.get("button4").vw.setLeft((int)(0.06*width));
views.get("button4").vw.setWidth((int)((0.48d) * width - (0.06*width)));
views.get("button4").vw.setTop((int)(0.71*height));
views.get("button4").vw.setHeight((int)((0.85d) * height - (0.71*height)));
// label2 spans the whole panel, 0 to 1.0 in both directions, so it overlaps every other view
// placed here.
views.get("label2").vw.setLeft((int)(0.0*width));
views.get("label2").vw.setWidth((int)((1.0d) * width - (0.0*width)));
views.get("label2").vw.setTop((int)(0.0*height));
views.get("label2").vw.setHeight((int)((1.0d) * height - (0.0*height)));
// The bottom row pairs buttons 6, 7 and 8 with labels 8, 7 and 6. Each label starts at 0.94 of the
// height, inside its button's 0.91 to 0.95 band, and is wider than its button.
views.get("button6").vw.setLeft((int)(0.12*width));
views.get("button6").vw.setWidth((int)((0.24d) * width - (0.12*width)));
views.get("button6").vw.setTop((int)(0.91*height));
views.get("button6").vw.setHeight((int)((0.95d) * height - (0.91*height)));
views.get("label8").vw.setLeft((int)(0.08*width));
views.get("label8").vw.setWidth((int)((0.27d) * width - (0.08*width)));
views.get("label8").vw.setTop((int)(0.94*height));
views.get("label8").vw.setHeight((int)((0.99d) * height - (0.94*height)));
views.get("button7").vw.setLeft((int)(0.44*width));
views.get("button7").vw.setWidth((int)((0.56d) * width - (0.44*width)));
views.get("button7").vw.setTop((int)(0.91*height));
views.get("button7").vw.setHeight((int)((0.95d) * height - (0.91*height)));
views.get("label7").vw.setLeft((int)(0.38*width));
views.get("label7").vw.setWidth((int)((0.62d) * width - (0.38*width)));
views.get("label7").vw.setTop((int)(0.94*height));
views.get("label7").vw.setHeight((int)((0.99d) * height - (0.94*height)));
views.get("button8").vw.setLeft((int)(0.76*width));
views.get("button8").vw.setWidth((int)((0.87d) * width - (0.76*width)));
views.get("button8").vw.setTop((int)(0.91*height));
views.get("button8").vw.setHeight((int)((0.95d) * height - (0.91*height)));
views.get("label6").vw.setLeft((int)(0.69*width));
views.get("label6").vw.setWidth((int)((0.95d) * width - (0.69*width)));
views.get("label6").vw.setTop((int)(0.94*height));
views.get("label6").vw.setHeight((int)((0.99d) * height - (0.94*height)));
views.get("spinner1").vw.setLeft((int)(0.6*width));
views.get("spinner1").vw.setWidth((int)((0.99d) * width - (0.6*width)));
views.get("spinner1").vw.setTop((int)(0.07*height));
views.get("spinner1").vw.setHeight((int)((0.13d) * height - (0.07*height)));
views.get("label3").vw.setLeft((int)(0.65*width));
views.get("label3").vw.setWidth((int)((0.99d) * width - (0.65*width)));
views.get("label3").vw.setTop((int)(0.11*height));
views.get("label3").vw.setHeight((int)((0.14d) * height - (0.11*height)));
// mapfragment1 reaches the right edge and runs from 0.35 to 0.54 of the height. That range
// overlaps imageview1 at 0.42 to 0.48 and button1 from 0.53.
views.get("mapfragment1").vw.setLeft((int)(0.6*width));
views.get("mapfragment1").vw.setWidth((int)((1.0d) * width - (0.6*width)));
views.get("mapfragment1").vw.setTop((int)(0.35*height));
views.get("mapfragment1").vw.setHeight((int)((0.54d) * height - (0.35*height)));
views.get("label9").vw.setLeft((int)(0.85*width));
views.get("label9").vw.setWidth((int)((1.0d) * width - (0.85*width)));
views.get("label9").vw.setTop((int)(0.05*height));
views.get("label9").vw.setHeight((int)((0.1d) * height - (0.05*height)));

}
/**
 * Does not use fixed fractions. It sets the scale rate and lets the library scale every entry in
 * the views map.
 */
public static void LS_general (BA ba, android.view.View p, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Acts on every view in the map at once, so it depends on the scale rate set on the line before.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
