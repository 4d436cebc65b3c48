/*
 * Places the named child views of one screen layout by fractions of the parent panel's width and
 * height. LS_320x480_1 looks up each view by name in vwsAll and writes its left, width, top and
 * height, with every edge computed as pnlWidth or pnlHeight times a fixed fraction. LS_general
 * instead sets a scale rate and hands the whole view map to LayoutBuilder.scaleAll. Both methods
 * set the same scale rate of 0.3 before anything else, and neither returns a value, so their
 * results live only in the views' own bounds.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_main_gps2 {

/**
 * Each rectangle follows pnlWidth and pnlHeight rather than fixed pixels. Every name looked up
 * must be present in vwsAll: with a map that returns null for a missing key, the .vw access throws
 * and the views after it are not placed.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, View pnlMain, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map childrenViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAll, int pnlWidth, int pnlHeight, float scale) throws Exception{ 
		// Sets the rate first so that any scaling the library performs for this layout uses 0.3.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// A left edge is 0 plus pnlWidth times the fraction, truncated toward zero by the int cast, so
// with a width of 320 this view starts at 0.
vwsAll.get("mapfragment1").vw.setLeft((int)((0)+pnlWidth*(0.0 /*double*/ )));
// Width is the right edge's fraction of the panel minus the left edge, both still doubles. Here
// 100*320*1.0/100 − 0 gives 320, the full panel width.
vwsAll.get("mapfragment1").vw.setWidth((int)(((100*pnlWidth*(1.0 /*double*/ )/(double)100))-((0)+pnlWidth*(0.0 /*double*/ ))));
vwsAll.get("mapfragment1").vw.setTop((int)((0)+pnlHeight*(0.0 /*double*/ )));
// Height runs from the top to 90% of the panel, which is 432 pixels for a height of 480.
vwsAll.get("mapfragment1").vw.setHeight((int)((pnlHeight*(0.9 /*double*/ ))-((0)+pnlHeight*(0.0 /*double*/ ))));
// Width and height subtract unrounded doubles and are cast once, so left plus width can miss the
// truncated right edge by a pixel. For a width of 320, left is (int)284.8 = 284 and width is
// (int)(307.2 − 284.8) = 22, so the view ends at 306 while (int)307.2 is 307.
vwsAll.get("spinner1").vw.setLeft((int)((0)+pnlWidth*(0.89 /*double*/ )));
vwsAll.get("spinner1").vw.setWidth((int)((pnlWidth*(0.96 /*double*/ ))-((0)+pnlWidth*(0.89 /*double*/ ))));
// At a height of 480, a top of 0.72 and a bottom of 0.76 give top (int)345.6 = 345 and height
// (int)19.2 = 19. spinner1, imageview4 and button2 share this top edge and nearly the same
// horizontal span, so their rectangles overlap.
vwsAll.get("spinner1").vw.setTop((int)((0)+pnlHeight*(0.72 /*double*/ )));
vwsAll.get("spinner1").vw.setHeight((int)((pnlHeight*(0.76 /*double*/ ))-((0)+pnlHeight*(0.72 /*double*/ ))));
vwsAll.get("imageview4").vw.setLeft((int)((0)+pnlWidth*(0.88 /*double*/ )));
vwsAll.get("imageview4").vw.setWidth((int)((pnlWidth*(0.97 /*double*/ ))-((0)+pnlWidth*(0.88 /*double*/ ))));
vwsAll.get("imageview4").vw.setTop((int)((0)+pnlHeight*(0.72 /*double*/ )));
vwsAll.get("imageview4").vw.setHeight((int)((pnlHeight*(0.76 /*double*/ ))-((0)+pnlHeight*(0.72 /*double*/ ))));
vwsAll.get("label1").vw.setLeft((int)((0)+pnlWidth*(0.35 /*double*/ )));
vwsAll.get("label1").vw.setWidth((int)((pnlWidth*(0.8 /*double*/ ))-((0)+pnlWidth*(0.35 /*double*/ ))));
vwsAll.get("label1").vw.setTop((int)((0)+pnlHeight*(0.85 /*double*/ )));
vwsAll.get("label1").vw.setHeight((int)(((0)+pnlHeight*(0.91 /*double*/ ))-((0)+pnlHeight*(0.85 /*double*/ ))));
vwsAll.get("button1").vw.setLeft((int)((0)+pnlWidth*(0.88 /*double*/ )));
vwsAll.get("button1").vw.setWidth((int)((pnlWidth*(0.95 /*double*/ ))-((0)+pnlWidth*(0.88 /*double*/ ))));
vwsAll.get("button1").vw.setTop((int)((0)+pnlHeight*(0.79 /*double*/ )));
vwsAll.get("button1").vw.setHeight((int)((pnlHeight*(0.83 /*double*/ ))-((0)+pnlHeight*(0.79 /*double*/ ))));
vwsAll.get("button2").vw.setLeft((int)((0)+pnlWidth*(0.89 /*double*/ )));
vwsAll.get("button2").vw.setWidth((int)((pnlWidth*(0.96 /*double*/ ))-((0)+pnlWidth*(0.89 /*double*/ ))));
vwsAll.get("button2").vw.setTop((int)((0)+pnlHeight*(0.72 /*double*/ )));
vwsAll.get("button2").vw.setHeight((int)((pnlHeight*(0.75 /*double*/ ))-((0)+pnlHeight*(0.72 /*double*/ ))));
// imageview1 and label3 share the vertical band from 76% to 87%. label3 is inset by 1% on each
// side, so it lies inside the image's rectangle.
vwsAll.get("imageview1").vw.setLeft((int)((0)+pnlWidth*(0.0 /*double*/ )));
vwsAll.get("imageview1").vw.setWidth((int)((pnlWidth*(0.22 /*double*/ ))-((0)+pnlWidth*(0.0 /*double*/ ))));
vwsAll.get("imageview1").vw.setTop((int)((0)+pnlHeight*(0.76 /*double*/ )));
vwsAll.get("imageview1").vw.setHeight((int)((pnlHeight*(0.87 /*double*/ ))-((0)+pnlHeight*(0.76 /*double*/ ))));
vwsAll.get("label3").vw.setLeft((int)((0)+pnlWidth*(0.01 /*double*/ )));
vwsAll.get("label3").vw.setWidth((int)((pnlWidth*(0.21 /*double*/ ))-((0)+pnlWidth*(0.01 /*double*/ ))));
vwsAll.get("label3").vw.setTop((int)((0)+pnlHeight*(0.76 /*double*/ )));
vwsAll.get("label3").vw.setHeight((int)((pnlHeight*(0.87 /*double*/ ))-((0)+pnlHeight*(0.76 /*double*/ ))));
// The views from imageview2 to label2 form a strip along the top edge, between 0% and 6% of the
// height.
vwsAll.get("imageview2").vw.setLeft((int)((0)+pnlWidth*(0.18 /*double*/ )));
vwsAll.get("imageview2").vw.setWidth((int)((pnlWidth*(0.24 /*double*/ ))-((0)+pnlWidth*(0.18 /*double*/ ))));
vwsAll.get("imageview2").vw.setTop((int)((0)+pnlHeight*(0.01 /*double*/ )));
vwsAll.get("imageview2").vw.setHeight((int)((pnlHeight*(0.05 /*double*/ ))-((0)+pnlHeight*(0.01 /*double*/ ))));
vwsAll.get("label5").vw.setLeft((int)((0)+pnlWidth*(0.23 /*double*/ )));
vwsAll.get("label5").vw.setWidth((int)((pnlWidth*(0.33 /*double*/ ))-((0)+pnlWidth*(0.23 /*double*/ ))));
vwsAll.get("label5").vw.setTop((int)((0)+pnlHeight*(0.0 /*double*/ )));
vwsAll.get("label5").vw.setHeight((int)((pnlHeight*(0.06 /*double*/ ))-((0)+pnlHeight*(0.0 /*double*/ ))));
vwsAll.get("imageview3").vw.setLeft((int)((0)+pnlWidth*(0.0 /*double*/ )));
vwsAll.get("imageview3").vw.setWidth((int)((pnlWidth*(0.11 /*double*/ ))-((0)+pnlWidth*(0.0 /*double*/ ))));
vwsAll.get("imageview3").vw.setTop((int)((0)+pnlHeight*(0.0 /*double*/ )));
vwsAll.get("imageview3").vw.setHeight((int)((pnlHeight*(0.05 /*double*/ ))-((0)+pnlHeight*(0.0 /*double*/ ))));
vwsAll.get("label2").vw.setLeft((int)((0)+pnlWidth*(0.08 /*double*/ )));
vwsAll.get("label2").vw.setWidth((int)((pnlWidth*(0.18 /*double*/ ))-((0)+pnlWidth*(0.08 /*double*/ ))));
vwsAll.get("label2").vw.setTop((int)((0)+pnlHeight*(0.0 /*double*/ )));
vwsAll.get("label2").vw.setHeight((int)((pnlHeight*(0.06 /*double*/ ))-((0)+pnlHeight*(0.0 /*double*/ ))));
// label10 and label9 share the horizontal span from 70% to 85% and differ only in their vertical
// band.
vwsAll.get("label10").vw.setLeft((int)((0)+pnlWidth*(0.7 /*double*/ )));
vwsAll.get("label10").vw.setWidth((int)((pnlWidth*(0.85 /*double*/ ))-((0)+pnlWidth*(0.7 /*double*/ ))));
vwsAll.get("label10").vw.setTop((int)((0)+pnlHeight*(0.79 /*double*/ )));
vwsAll.get("label10").vw.setHeight((int)((pnlHeight*(0.89 /*double*/ ))-((0)+pnlHeight*(0.79 /*double*/ ))));
vwsAll.get("label9").vw.setLeft((int)((0)+pnlWidth*(0.7 /*double*/ )));
vwsAll.get("label9").vw.setWidth((int)((pnlWidth*(0.85 /*double*/ ))-((0)+pnlWidth*(0.7 /*double*/ ))));
vwsAll.get("label9").vw.setTop((int)((0)+pnlHeight*(0.8 /*double*/ )));
vwsAll.get("label9").vw.setHeight((int)((pnlHeight*(0.87 /*double*/ ))-((0)+pnlHeight*(0.8 /*double*/ ))));
// The bottom rows hold buttons from 91% to 95% and labels from 94% to 99% of the height, and each
// label spans wider than the button above it. At a height of 480 the buttons start at (int)436.8 =
// 436 and the labels at (int)451.2 = 451.
vwsAll.get("button6").vw.setLeft((int)((0)+pnlWidth*(0.12 /*double*/ )));
vwsAll.get("button6").vw.setWidth((int)((pnlWidth*(0.24 /*double*/ ))-((0)+pnlWidth*(0.12 /*double*/ ))));
vwsAll.get("button6").vw.setTop((int)((0)+pnlHeight*(0.91 /*double*/ )));
vwsAll.get("button6").vw.setHeight((int)((pnlHeight*(0.95 /*double*/ ))-((0)+pnlHeight*(0.91 /*double*/ ))));
vwsAll.get("label13").vw.setLeft((int)((0)+pnlWidth*(0.08 /*double*/ )));
vwsAll.get("label13").vw.setWidth((int)((pnlWidth*(0.27 /*double*/ ))-((0)+pnlWidth*(0.08 /*double*/ ))));
vwsAll.get("label13").vw.setTop((int)((0)+pnlHeight*(0.94 /*double*/ )));
vwsAll.get("label13").vw.setHeight((int)((pnlHeight*(0.99 /*double*/ ))-((0)+pnlHeight*(0.94 /*double*/ ))));
vwsAll.get("button7").vw.setLeft((int)((0)+pnlWidth*(0.44 /*double*/ )));
vwsAll.get("button7").vw.setWidth((int)((pnlWidth*(0.56 /*double*/ ))-((0)+pnlWidth*(0.44 /*double*/ ))));
vwsAll.get("button7").vw.setTop((int)((0)+pnlHeight*(0.91 /*double*/ )));
vwsAll.get("button7").vw.setHeight((int)((pnlHeight*(0.95 /*double*/ ))-((0)+pnlHeight*(0.91 /*double*/ ))));
vwsAll.get("label12").vw.setLeft((int)((0)+pnlWidth*(0.38 /*double*/ )));
vwsAll.get("label12").vw.setWidth((int)((pnlWidth*(0.62 /*double*/ ))-((0)+pnlWidth*(0.38 /*double*/ ))));
vwsAll.get("label12").vw.setTop((int)((0)+pnlHeight*(0.94 /*double*/ )));
vwsAll.get("label12").vw.setHeight((int)((pnlHeight*(0.99 /*double*/ ))-((0)+pnlHeight*(0.94 /*double*/ ))));
vwsAll.get("button8").vw.setLeft((int)((0)+pnlWidth*(0.76 /*double*/ )));
vwsAll.get("button8").vw.setWidth((int)((pnlWidth*(0.87 /*double*/ ))-((0)+pnlWidth*(0.76 /*double*/ ))));
vwsAll.get("button8").vw.setTop((int)((0)+pnlHeight*(0.91 /*double*/ )));
vwsAll.get("button8").vw.setHeight((int)((pnlHeight*(0.95 /*double*/ ))-((0)+pnlHeight*(0.91 /*double*/ ))));
// label11 ends at 95% of the width, so the rightmost 5% of this bottom row stays empty.
vwsAll.get("label11").vw.setLeft((int)((0)+pnlWidth*(0.69 /*double*/ )));
vwsAll.get("label11").vw.setWidth((int)((pnlWidth*(0.95 /*double*/ ))-((0)+pnlWidth*(0.69 /*double*/ ))));
vwsAll.get("label11").vw.setTop((int)((0)+pnlHeight*(0.94 /*double*/ )));
vwsAll.get("label11").vw.setHeight((int)((pnlHeight*(0.99 /*double*/ ))-((0)+pnlHeight*(0.94 /*double*/ ))));
	}
/**
 * Takes the same arguments as LS_320x480_1 but places no view by name, so its whole effect on
 * positions comes from the library call on the full map.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, View pnlMain, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map childrenViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAll, int pnlWidth, int pnlHeight, float scale) throws Exception{ 
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Comes after setScaleRate so that scaleAll scales every entry in vwsAll with the rate 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAll);
	}
}
