/*
 * Places the views of one screen at fixed fractions of the parent's width and height, and applies
 * an overall scaling step to the whole set. LS_320x480_1 looks up each view by name in the views
 * map and sets its left, width, top and height from the width and height passed in. LS_general
 * sets the scale rate and hands the entire map to LayoutBuilder.scaleAll. Both methods share only
 * the views map and the LayoutBuilder scale rate, which each sets to the same value before doing
 * its work.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static methods, so it keeps no state of its own between calls; everything it changes
 * lives in the views it is passed.
 */
public class LS_tanzimat_gps{

/**
 * Every edge is a fraction of width or height, so the layout stretches to any parent size rather
 * than using fixed pixels. Each name used below must be a key in views, or get returns no wrapper
 * and the .vw access fails before later views are placed.
 */
public static void LS_320x480_1 (BA ba, View view, LayoutValues values, 
	Map activity, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

	
		// Set before any view is moved so that the rate is in place for this layout pass, as
		// LS_general also does.
		LayoutBuilder.setScaleRate(0.300);
	// The left edge truncates toward zero. With width 320 this gives 0.28*320 = 89.6, so left is
	// 89.
	views.get("imageview1").vw.setLeft((int)((width*0.280000)));
// Width is the right-edge fraction minus the left-edge fraction, and the int cast truncates the
// difference, not each edge. With width 320 this is 230.4 - 89.6 = 140.8, giving 140, so the right
// edge lands at 229 rather than 230.
views.get("imageview1").vw.setWidth((int)((width*0.720000) - (width*0.280000)));
// Tops follow the same pattern against height. With height 480 this is 0.03*480 = 14.4, so top is
// 14.
views.get("imageview1").vw.setTop((int)((height*0.030000)));
// With height 480 this is 96 - 14.4 = 81.6, so the view is 81 pixels tall and occupies the band
// from 3% to 20% of the height.
views.get("imageview1").vw.setHeight((int)((height*0.200000) - (height*0.030000)));



// label1 spans the middle half of the width, from 25% to 75%, as label10 and label12 do further
// down.
views.get("label1").vw.setLeft((int)((width*0.250000)));
views.get("label1").vw.setWidth((int)((width*0.750000) - (width*0.250000)));
views.get("label1").vw.setTop((int)((height*0.250000)));
views.get("label1").vw.setHeight((int)((height*0.300000) - (height*0.250000)));

// Three rows below follow one pattern: a right-hand button at 80%-95% of the width, a label beside
// it, a spinner in the middle and a left-hand button, with a small label under the right button.
// With width 320 this button is 256 to 304, so 48 pixels wide.
views.get("button3").vw.setLeft((int)((width*0.800000)));
views.get("button3").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("button3").vw.setTop((int)((height*0.310000)));
views.get("button3").vw.setHeight((int)((height*0.370000) - (height*0.310000)));

views.get("label4").vw.setLeft((int)((width*0.530000)));
views.get("label4").vw.setWidth((int)((width*0.780000) - (width*0.530000)));
views.get("label4").vw.setTop((int)((height*0.300000)));
views.get("label4").vw.setHeight((int)((height*0.380000) - (height*0.300000)));



// The spinner spans 24%-57% of the width and shares its 30%-38% vertical band with label4.
views.get("spinner1").vw.setLeft((int)((width*0.240000)));
views.get("spinner1").vw.setWidth((int)((width*0.570000) - (width*0.240000)));
views.get("spinner1").vw.setTop((int)((height*0.300000)));
views.get("spinner1").vw.setHeight((int)((height*0.380000) - (height*0.300000)));

views.get("button2").vw.setLeft((int)((width*0.030000)));
views.get("button2").vw.setWidth((int)((width*0.260000) - (width*0.030000)));
views.get("button2").vw.setTop((int)((height*0.320000)));
views.get("button2").vw.setHeight((int)((height*0.370000) - (height*0.320000)));

// label16 takes the same columns as button3 but starts at 35% of the height, while button3 ends at
// 37%, so their bands overlap vertically.
views.get("label16").vw.setLeft((int)((width*0.800000)));
views.get("label16").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("label16").vw.setTop((int)((height*0.350000)));
views.get("label16").vw.setHeight((int)((height*0.390000) - (height*0.350000)));

// label10 opens the second row group, placed from 41% to 46% of the height.
views.get("label10").vw.setLeft((int)((width*0.250000)));
views.get("label10").vw.setWidth((int)((width*0.750000) - (width*0.250000)));
views.get("label10").vw.setTop((int)((height*0.410000)));
views.get("label10").vw.setHeight((int)((height*0.460000) - (height*0.410000)));

views.get("button5").vw.setLeft((int)((width*0.800000)));
views.get("button5").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("button5").vw.setTop((int)((height*0.470000)));
views.get("button5").vw.setHeight((int)((height*0.530000) - (height*0.470000)));

views.get("label11").vw.setLeft((int)((width*0.550000)));
views.get("label11").vw.setWidth((int)((width*0.780000) - (width*0.550000)));
views.get("label11").vw.setTop((int)((height*0.460000)));
views.get("label11").vw.setHeight((int)((height*0.540000) - (height*0.460000)));



views.get("label14").vw.setLeft((int)((width*0.370000)));
views.get("label14").vw.setWidth((int)((width*0.590000) - (width*0.370000)));
views.get("label14").vw.setTop((int)((height*0.460000)));
views.get("label14").vw.setHeight((int)((height*0.540000) - (height*0.460000)));

// spinner2 is offset to 27%-60%, unlike spinner1 and spinner3, which both use 24%-57%.
views.get("spinner2").vw.setLeft((int)((width*0.270000)));
views.get("spinner2").vw.setWidth((int)((width*0.600000) - (width*0.270000)));
views.get("spinner2").vw.setTop((int)((height*0.480000)));
views.get("spinner2").vw.setHeight((int)((height*0.520000) - (height*0.480000)));

views.get("button9").vw.setLeft((int)((width*0.030000)));
views.get("button9").vw.setWidth((int)((width*0.260000) - (width*0.030000)));
views.get("button9").vw.setTop((int)((height*0.480000)));
views.get("button9").vw.setHeight((int)((height*0.530000) - (height*0.480000)));

views.get("label17").vw.setLeft((int)((width*0.800000)));
views.get("label17").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("label17").vw.setTop((int)((height*0.510000)));
views.get("label17").vw.setHeight((int)((height*0.550000) - (height*0.510000)));

views.get("label12").vw.setLeft((int)((width*0.250000)));
views.get("label12").vw.setWidth((int)((width*0.750000) - (width*0.250000)));
views.get("label12").vw.setTop((int)((height*0.570000)));
views.get("label12").vw.setHeight((int)((height*0.620000) - (height*0.570000)));

views.get("button10").vw.setLeft((int)((width*0.800000)));
views.get("button10").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("button10").vw.setTop((int)((height*0.630000)));
views.get("button10").vw.setHeight((int)((height*0.690000) - (height*0.630000)));

views.get("label13").vw.setLeft((int)((width*0.550000)));
views.get("label13").vw.setWidth((int)((width*0.780000) - (width*0.550000)));
views.get("label13").vw.setTop((int)((height*0.620000)));
views.get("label13").vw.setHeight((int)((height*0.700000) - (height*0.620000)));



// label15 is only 11% of the width wide (0.45 to 0.56), so at width 320 it is 179.2 - 144 = 35.2,
// giving 35 pixels.
views.get("label15").vw.setLeft((int)((width*0.450000)));
views.get("label15").vw.setWidth((int)((width*0.560000) - (width*0.450000)));
views.get("label15").vw.setTop((int)((height*0.640000)));
views.get("label15").vw.setHeight((int)((height*0.680000) - (height*0.640000)));

views.get("spinner3").vw.setLeft((int)((width*0.240000)));
views.get("spinner3").vw.setWidth((int)((width*0.570000) - (width*0.240000)));
views.get("spinner3").vw.setTop((int)((height*0.640000)));
views.get("spinner3").vw.setHeight((int)((height*0.680000) - (height*0.640000)));

views.get("button11").vw.setLeft((int)((width*0.030000)));
views.get("button11").vw.setWidth((int)((width*0.260000) - (width*0.030000)));
views.get("button11").vw.setTop((int)((height*0.640000)));
views.get("button11").vw.setHeight((int)((height*0.690000) - (height*0.640000)));

views.get("label18").vw.setLeft((int)((width*0.800000)));
views.get("label18").vw.setWidth((int)((width*0.950000) - (width*0.800000)));
views.get("label18").vw.setTop((int)((height*0.670000)));
views.get("label18").vw.setHeight((int)((height*0.710000) - (height*0.670000)));

// button6 and button4 share the left 4%-20% column, with label3 and label2 placed beside them at
// 55%-98%.
views.get("button6").vw.setLeft((int)((width*0.040000)));
views.get("button6").vw.setWidth((int)((width*0.200000) - (width*0.040000)));
views.get("button6").vw.setTop((int)((height*0.730000)));
views.get("button6").vw.setHeight((int)((height*0.790000) - (height*0.730000)));

views.get("label3").vw.setLeft((int)((width*0.550000)));
views.get("label3").vw.setWidth((int)((width*0.980000) - (width*0.550000)));
views.get("label3").vw.setTop((int)((height*0.730000)));
views.get("label3").vw.setHeight((int)((height*0.780000) - (height*0.730000)));

views.get("button4").vw.setLeft((int)((width*0.040000)));
views.get("button4").vw.setWidth((int)((width*0.200000) - (width*0.040000)));
views.get("button4").vw.setTop((int)((height*0.800000)));
views.get("button4").vw.setHeight((int)((height*0.860000) - (height*0.800000)));

views.get("label2").vw.setLeft((int)((width*0.550000)));
views.get("label2").vw.setWidth((int)((width*0.980000) - (width*0.550000)));
views.get("label2").vw.setTop((int)((height*0.800000)));
views.get("label2").vw.setHeight((int)((height*0.850000) - (height*0.800000)));

// The bottom three buttons sit at 91%-95% of the height, each with a wider label starting at 94%
// that overlaps the button's lower edge.
views.get("button1").vw.setLeft((int)((width*0.120000)));
views.get("button1").vw.setWidth((int)((width*0.240000) - (width*0.120000)));
views.get("button1").vw.setTop((int)((height*0.910000)));
views.get("button1").vw.setHeight((int)((height*0.950000) - (height*0.910000)));

// label8 reaches down to 99% of the height. With height 480 that is 451.2 to 475.2, so top is 451
// and height 24.
views.get("label8").vw.setLeft((int)((width*0.080000)));
views.get("label8").vw.setWidth((int)((width*0.270000) - (width*0.080000)));
views.get("label8").vw.setTop((int)((height*0.940000)));
views.get("label8").vw.setHeight((int)((height*0.990000) - (height*0.940000)));

views.get("button7").vw.setLeft((int)((width*0.440000)));
views.get("button7").vw.setWidth((int)((width*0.560000) - (width*0.440000)));
views.get("button7").vw.setTop((int)((height*0.910000)));
views.get("button7").vw.setHeight((int)((height*0.950000) - (height*0.910000)));

views.get("label7").vw.setLeft((int)((width*0.380000)));
views.get("label7").vw.setWidth((int)((width*0.620000) - (width*0.380000)));
views.get("label7").vw.setTop((int)((height*0.940000)));
views.get("label7").vw.setHeight((int)((height*0.990000) - (height*0.940000)));

views.get("button8").vw.setLeft((int)((width*0.760000)));
views.get("button8").vw.setWidth((int)((width*0.870000) - (width*0.760000)));
views.get("button8").vw.setTop((int)((height*0.910000)));
views.get("button8").vw.setHeight((int)((height*0.950000) - (height*0.910000)));

views.get("label6").vw.setLeft((int)((width*0.690000)));
views.get("label6").vw.setWidth((int)((width*0.950000) - (width*0.690000)));
views.get("label6").vw.setTop((int)((height*0.940000)));
views.get("label6").vw.setHeight((int)((height*0.990000) - (height*0.940000)));

}
/**
 * Unlike LS_320x480_1, this method sets no positions of its own; it applies only the library's
 * scaling to the views as they stand.
 */
public static void LS_general (BA ba, View view, LayoutValues values, 
	Map activity, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

		// The rate is set before scaleAll so that the scaling step uses it, since the call below
		// reads no rate argument.
		LayoutBuilder.setScaleRate(0.300);
	// Acts on every entry in views at once, so any view added to the map is scaled here without a
	// line of its own.
	LayoutBuilder.scaleAll(views);

}
}
