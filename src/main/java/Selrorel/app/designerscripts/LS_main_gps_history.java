/*
 * Lays out another screen's named views the same way. A general step scales every entry of vws
 * with LayoutBuilder at rate 0.3, and a second step sets each view's left, top, width and height
 * as fractions of the width and height arguments. The calls run in source order, so a view set
 * twice ends with its last bounds.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_gps_history {

/**
 * Fixes the rate at 0.3 and then scales all views in vws as a group.
 */
public static void  LS_general(BA ba, View parent, LayoutValues LV, Map dic, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);


		LayoutBuilder.scaleAll(vws);
}
/**
 * Each bound is a fraction times the size, truncated by the int cast. For example, imageview2 with
 * width 320 starts at 0.4*320 = 128 and is about 64 pixels wide.
 */
public static void LS_320x480_1(BA ba, View parent, LayoutValues LV, Map dic, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
		vws.get("mapfragment1").vw.setLeft((int)(0.0*width));
			vws.get("mapfragment1").vw.setWidth((int)((1.0*width) - (0.0*width)));
			vws.get("mapfragment1").vw.setTop((int)(0.0*height));
			vws.get("mapfragment1").vw.setHeight((int)((1.0*height) - (0.0*height)));
			vws.get("spinner1").vw.setLeft((int)(0.6*width));
			vws.get("spinner1").vw.setWidth((int)((0.9*width) - (0.6*width)));
			vws.get("spinner1").vw.setTop((int)(0.0*height));
			vws.get("spinner1").vw.setHeight((int)((0.08*height) - (0.0*height)));
			vws.get("imageview2").vw.setLeft((int)(0.4*width));
			vws.get("imageview2").vw.setWidth((int)((0.6*width) - (0.4*width)));
			vws.get("imageview2").vw.setTop((int)(0.89*height));
			vws.get("imageview2").vw.setHeight((int)((0.99*height) - (0.89*height)));
			// These calls replace the spinner1 bounds set just above. Its final place is 0.89 to
			// 0.96 of width and 0.69 to 0.74 of height, the same rows as imageview1.
			vws.get("spinner1").vw.setLeft((int)(0.89*width));
			vws.get("spinner1").vw.setWidth((int)((0.96*width) - (0.89*width)));
			vws.get("spinner1").vw.setTop((int)(0.69*height));
			vws.get("spinner1").vw.setHeight((int)((0.74*height) - (0.69*height)));
			vws.get("imageview1").vw.setLeft((int)(0.85*width));
			vws.get("imageview1").vw.setWidth((int)((0.95*width) - (0.85*width)));
			vws.get("imageview1").vw.setTop((int)(0.69*height));
			vws.get("imageview1").vw.setHeight((int)((0.74*height) - (0.69*height)));
			vws.get("label1").vw.setLeft((int)(0.83*width));
			vws.get("label1").vw.setWidth((int)((0.98*width) - (0.83*width)));
			vws.get("label1").vw.setTop((int)(0.73*height));
			vws.get("label1").vw.setHeight((int)((0.77*height) - (0.73*height)));
			vws.get("button1").vw.setLeft((int)(0.85*width));
			vws.get("button1").vw.setWidth((int)((0.95*width) - (0.85*width)));
			vws.get("button1").vw.setTop((int)(0.78*height));
			vws.get("button1").vw.setHeight((int)((0.83*height) - (0.78*height)));
			vws.get("label2").vw.setLeft((int)(0.83*width));
			vws.get("label2").vw.setWidth((int)((0.98*width) - (0.83*width)));
			vws.get("label2").vw.setTop((int)(0.82*height));
			vws.get("label2").vw.setHeight((int)((0.87*height) - (0.82*height)));
			// label6 is wide, from 0.6 to 0.97 of width, and sits above the right-hand stack: it
			// ends at 0.67 of height, just before that stack starts at 0.69.
			vws.get("label6").vw.setLeft((int)(0.6*width));
			vws.get("label6").vw.setWidth((int)((0.97*width) - (0.6*width)));
			vws.get("label6").vw.setTop((int)(0.63*height));
			vws.get("label6").vw.setHeight((int)((0.67*height) - (0.63*height)));
	}
}
