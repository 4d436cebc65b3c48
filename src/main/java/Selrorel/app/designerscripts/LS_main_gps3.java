/*
 * Lays out the views of one screen, looked up by name in vws, in two steps. A general step applies
 * LayoutBuilder scaling at rate 0.3. A second step places each named view at fixed fractions of
 * the given width and height. Both static methods take the same arguments, return nothing and act
 * only by changing the views held in the map; only vws, width and height feed the positions. Every
 * name looked up must be in vws, since the result of get is dereferenced at once and a missing key
 * ends in a NullPointerException.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_gps3 {

/**
 * Sets the rate first, then passes the whole vws map to scaleAll, so every view registered in the
 * map is scaled in one call.
 */
public static void  LS_general(BA ba, View parent, LayoutValues LV, Map dic, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);


		LayoutBuilder.scaleAll(vws);
}
/**
 * Gives each view an absolute rectangle. Left and top are a fraction times width or height, and
 * width and height are the difference of two such products, truncated to int by the cast. Example
 * with width 320: button3 starts at 0.86*320 = 275.2, cast to 275, and is about 0.10*320 = 32
 * pixels wide. The difference is computed in double, so floating rounding can leave the cast one
 * pixel short. The scale rate is set here too, but scaleAll is not called in this method.
 */
public static void LS_320x480_1(BA ba, View parent, LayoutValues LV, Map dic, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
		// The map fragment fills the whole area: left and top are 0 and its size equals the
		// arguments, so at 320x480 it is 320 by 480.
		vws.get("mapfragment1").vw.setLeft((int)(0.0*width));
			vws.get("mapfragment1").vw.setWidth((int)((1.0*width) - (0.0*width)));
			vws.get("mapfragment1").vw.setTop((int)(0.0*height));
			vws.get("mapfragment1").vw.setHeight((int)((1.0*height) - (0.0*height)));
			// The right column stacks a 0.10-wide control over a 0.19-wide caption. For example,
			// button3 spans 0.32 to 0.37 of height and label15 starts at 0.37, so the caption's
			// top meets the control's bottom.
			vws.get("button3").vw.setLeft((int)(0.86*width));
			vws.get("button3").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("button3").vw.setTop((int)(0.32*height));
			vws.get("button3").vw.setHeight((int)((0.37*height) - (0.32*height)));
			vws.get("label15").vw.setLeft((int)(0.81*width));
			vws.get("label15").vw.setWidth((int)((1.0*width) - (0.81*width)));
			vws.get("label15").vw.setTop((int)(0.37*height));
			vws.get("label15").vw.setHeight((int)((0.4*height) - (0.37*height)));
			vws.get("button2").vw.setLeft((int)(0.86*width));
			vws.get("button2").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("button2").vw.setTop((int)(0.43*height));
			vws.get("button2").vw.setHeight((int)((0.48*height) - (0.43*height)));
			vws.get("label8").vw.setLeft((int)(0.81*width));
			vws.get("label8").vw.setWidth((int)((1.0*width) - (0.81*width)));
			vws.get("label8").vw.setTop((int)(0.48*height));
			vws.get("label8").vw.setHeight((int)((0.51*height) - (0.48*height)));
			vws.get("imageview4").vw.setLeft((int)(0.86*width));
			vws.get("imageview4").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("imageview4").vw.setTop((int)(0.54*height));
			vws.get("imageview4").vw.setHeight((int)((0.59*height) - (0.54*height)));
			// spinner1 gets exactly the same rectangle as imageview4, so the two views overlap
			// completely.
			vws.get("spinner1").vw.setLeft((int)(0.86*width));
			vws.get("spinner1").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("spinner1").vw.setTop((int)(0.54*height));
			vws.get("spinner1").vw.setHeight((int)((0.59*height) - (0.54*height)));
			vws.get("label7").vw.setLeft((int)(0.81*width));
			vws.get("label7").vw.setWidth((int)((1.0*width) - (0.81*width)));
			vws.get("label7").vw.setTop((int)(0.59*height));
			vws.get("label7").vw.setHeight((int)((0.62*height) - (0.59*height)));
			vws.get("button1").vw.setLeft((int)(0.86*width));
			vws.get("button1").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("button1").vw.setTop((int)(0.65*height));
			vws.get("button1").vw.setHeight((int)((0.7*height) - (0.65*height)));
			vws.get("label6").vw.setLeft((int)(0.81*width));
			vws.get("label6").vw.setWidth((int)((1.0*width) - (0.81*width)));
			vws.get("label6").vw.setTop((int)(0.7*height));
			vws.get("label6").vw.setHeight((int)((0.73*height) - (0.7*height)));
			vws.get("imageview5").vw.setLeft((int)(0.86*width));
			vws.get("imageview5").vw.setWidth((int)((0.96*width) - (0.86*width)));
			vws.get("imageview5").vw.setTop((int)(0.77*height));
			vws.get("imageview5").vw.setHeight((int)((0.82*height) - (0.77*height)));
			vws.get("label14").vw.setLeft((int)(0.81*width));
			vws.get("label14").vw.setWidth((int)((1.0*width) - (0.81*width)));
			vws.get("label14").vw.setTop((int)(0.82*height));
			vws.get("label14").vw.setHeight((int)((0.85*height) - (0.82*height)));
			// label1 spans 0.39 to 0.85 of width across the top strip; with width 320 that gives
			// left 124 and a width of about 147 pixels.
			vws.get("label1").vw.setLeft((int)(0.39*width));
			vws.get("label1").vw.setWidth((int)((0.85*width) - (0.39*width)));
			vws.get("label1").vw.setTop((int)(0.01*height));
			vws.get("label1").vw.setHeight((int)((0.05*height) - (0.01*height)));
			vws.get("imageview1").vw.setLeft((int)(0.0*width));
			vws.get("imageview1").vw.setWidth((int)((0.22*width) - (0.0*width)));
			vws.get("imageview1").vw.setTop((int)(0.76*height));
			vws.get("imageview1").vw.setHeight((int)((0.87*height) - (0.76*height)));
			// label3 sits inside imageview1's box, inset by 0.01 of width on each side, with the
			// same top and bottom.
			vws.get("label3").vw.setLeft((int)(0.01*width));
			vws.get("label3").vw.setWidth((int)((0.21*width) - (0.01*width)));
			vws.get("label3").vw.setTop((int)(0.76*height));
			vws.get("label3").vw.setHeight((int)((0.87*height) - (0.76*height)));
			vws.get("imageview2").vw.setLeft((int)(0.18*width));
			vws.get("imageview2").vw.setWidth((int)((0.24*width) - (0.18*width)));
			vws.get("imageview2").vw.setTop((int)(0.02*height));
			vws.get("imageview2").vw.setHeight((int)((0.06*height) - (0.02*height)));
			vws.get("label5").vw.setLeft((int)(0.23*width));
			vws.get("label5").vw.setWidth((int)((0.33*width) - (0.23*width)));
			vws.get("label5").vw.setTop((int)(0.01*height));
			vws.get("label5").vw.setHeight((int)((0.07*height) - (0.01*height)));
			vws.get("imageview3").vw.setLeft((int)(0.0*width));
			vws.get("imageview3").vw.setWidth((int)((0.11*width) - (0.0*width)));
			vws.get("imageview3").vw.setTop((int)(0.01*height));
			vws.get("imageview3").vw.setHeight((int)((0.06*height) - (0.01*height)));
			vws.get("label2").vw.setLeft((int)(0.08*width));
			vws.get("label2").vw.setWidth((int)((0.18*width) - (0.08*width)));
			vws.get("label2").vw.setTop((int)(0.01*height));
			vws.get("label2").vw.setHeight((int)((0.07*height) - (0.01*height)));
			vws.get("label10").vw.setLeft((int)(0.7*width));
			vws.get("label10").vw.setWidth((int)((0.85*width) - (0.7*width)));
			vws.get("label10").vw.setTop((int)(0.79*height));
			vws.get("label10").vw.setHeight((int)((0.89*height) - (0.79*height)));
			// label9 lies inside label10's rectangle: the same horizontal span, and 0.80 to 0.87
			// of height within 0.79 to 0.89.
			vws.get("label9").vw.setLeft((int)(0.7*width));
			vws.get("label9").vw.setWidth((int)((0.85*width) - (0.7*width)));
			vws.get("label9").vw.setTop((int)(0.8*height));
			vws.get("label9").vw.setHeight((int)((0.87*height) - (0.8*height)));
			// The bottom row places three buttons at 0.91 to 0.95 of height, each with a wider
			// label under it from 0.96 to 0.99.
			vws.get("button6").vw.setLeft((int)(0.12*width));
			vws.get("button6").vw.setWidth((int)((0.24*width) - (0.12*width)));
			vws.get("button6").vw.setTop((int)(0.91*height));
			vws.get("button6").vw.setHeight((int)((0.95*height) - (0.91*height)));
			vws.get("label13").vw.setLeft((int)(0.1*width));
			vws.get("label13").vw.setWidth((int)((0.26*width) - (0.1*width)));
			vws.get("label13").vw.setTop((int)(0.96*height));
			vws.get("label13").vw.setHeight((int)((0.99*height) - (0.96*height)));
			vws.get("button7").vw.setLeft((int)(0.45*width));
			vws.get("button7").vw.setWidth((int)((0.56*width) - (0.45*width)));
			vws.get("button7").vw.setTop((int)(0.91*height));
			vws.get("button7").vw.setHeight((int)((0.95*height) - (0.91*height)));
			vws.get("label12").vw.setLeft((int)(0.43*width));
			vws.get("label12").vw.setWidth((int)((0.59*width) - (0.43*width)));
			vws.get("label12").vw.setTop((int)(0.96*height));
			vws.get("label12").vw.setHeight((int)((0.99*height) - (0.96*height)));
			vws.get("button8").vw.setLeft((int)(0.77*width));
			vws.get("button8").vw.setWidth((int)((0.86*width) - (0.77*width)));
			vws.get("button8").vw.setTop((int)(0.91*height));
			vws.get("button8").vw.setHeight((int)((0.95*height) - (0.91*height)));
			vws.get("label11").vw.setLeft((int)(0.71*width));
			vws.get("label11").vw.setWidth((int)((0.93*width) - (0.71*width)));
			vws.get("label11").vw.setTop((int)(0.96*height));
			vws.get("label11").vw.setHeight((int)((0.99*height) - (0.96*height)));
			vws.get("button4").vw.setLeft((int)(0.05*width));
			vws.get("button4").vw.setWidth((int)((0.15*width) - (0.05*width)));
			vws.get("button4").vw.setTop((int)(0.63*height));
			vws.get("button4").vw.setHeight((int)((0.67*height) - (0.63*height)));
			vws.get("button5").vw.setLeft((int)(0.05*width));
			vws.get("button5").vw.setWidth((int)((0.15*width) - (0.05*width)));
			vws.get("button5").vw.setTop((int)(0.69*height));
			vws.get("button5").vw.setHeight((int)((0.73*height) - (0.69*height)));
			vws.get("imageview6").vw.setLeft((int)(0.02*width));
			vws.get("imageview6").vw.setWidth((int)((0.1*width) - (0.02*width)));
			vws.get("imageview6").vw.setTop((int)(0.08*height));
			vws.get("imageview6").vw.setHeight((int)((0.11*height) - (0.08*height)));
			vws.get("label16").vw.setLeft((int)(0.09*width));
			vws.get("label16").vw.setWidth((int)((0.22*width) - (0.09*width)));
			vws.get("label16").vw.setTop((int)(0.08*height));
			vws.get("label16").vw.setHeight((int)((0.11*height) - (0.08*height)));
			// label17 covers the full width from 0.88 to 1.02 of height. With height 480 its top
			// is 422 and its height is about 0.14*480 = 67, so it reaches past the height passed
			// in.
			vws.get("label17").vw.setLeft((int)(0.0*width));
			vws.get("label17").vw.setWidth((int)((1.0*width) - (0.0*width)));
			vws.get("label17").vw.setTop((int)(0.88*height));
			vws.get("label17").vw.setHeight((int)((1.02*height) - (0.88*height)));
	}
}
