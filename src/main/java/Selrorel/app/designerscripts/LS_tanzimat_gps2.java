/*
 * Positions the named views of one designer layout on an Android root panel through two static
 * entry points that take the same arguments. LS_320x480_1 looks up each view in props by name and
 * sets its left, top, width and height as fractions of the passed WIDTH and HEIGHT, so the layout
 * stretches with the panel. LS_general sets no bounds itself and instead hands every entry of
 * props to LayoutBuilder.scaleAll. Both methods first set the same scale rate of 0.300, so either
 * one leaves the shared rate at that value.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tanzimat_gps2 {

/**
 * Sets absolute pixel bounds for each named view, one block of four setters per view. If a name is
 * absent from props, get returns null and the following .vw access throws, which stops all the
 * placements after it.
 */
public static void LS_320x480_1(BA ba, View rootPanel,LayoutValues originalSize, Map originalStates, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int WIDTH, int HEIGHT, float SCALE) throws Exception{
// Sets the shared LayoutBuilder scale rate to the same value LS_general uses. This method itself
// calls no scaling.
LayoutBuilder.setScaleRate(0.300);
// Each view is placed by fractions of the layout width and height.
props.get("imageview10").vw.setLeft((int)(0.840*WIDTH));
// Width subtracts the two fractional edges in double and casts once, so it need not equal the cast
// right edge minus the cast left. At WIDTH 320, 313.6 - 268.8 = 44.8 gives 44, while 313 - 268
// would be 45.
props.get("imageview10").vw.setWidth((int)((0.980*WIDTH)-(0.840*WIDTH)));
// Top and height follow the same rule on HEIGHT. At HEIGHT 480, top is (int)4.8 = 4 and height is
// (int)(28.8 - 4.8) = 24.
props.get("imageview10").vw.setTop((int)(0.010*HEIGHT));
props.get("imageview10").vw.setHeight((int)((0.060*HEIGHT)-(0.010*HEIGHT)));
// Each view's bounds come only from its own fractions, never from a neighbour's. label115 and
// label114 below share the 0.850 right edge by value alone.
props.get("label115").vw.setLeft((int)(0.560*WIDTH));
props.get("label115").vw.setWidth((int)((0.850*WIDTH)-(0.560*WIDTH)));
props.get("label115").vw.setTop((int)(0.010*HEIGHT));
props.get("label115").vw.setHeight((int)((0.050*HEIGHT)-(0.010*HEIGHT)));
props.get("label114").vw.setLeft((int)(0.600*WIDTH));
props.get("label114").vw.setWidth((int)((0.850*WIDTH)-(0.600*WIDTH)));
props.get("label114").vw.setTop((int)(0.020*HEIGHT));
props.get("label114").vw.setHeight((int)((0.080*HEIGHT)-(0.020*HEIGHT)));
// imageview1 spans 0.280 to 0.720 of WIDTH. At WIDTH 320 its left is (int)89.6 = 89 and its width
// is (int)(230.4 - 89.6) = 140.
props.get("imageview1").vw.setLeft((int)(0.280*WIDTH));
props.get("imageview1").vw.setWidth((int)((0.720*WIDTH)-(0.280*WIDTH)));
props.get("imageview1").vw.setTop((int)(0.030*HEIGHT));
props.get("imageview1").vw.setHeight((int)((0.200*HEIGHT)-(0.030*HEIGHT)));
props.get("imageview2").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview2").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview2").vw.setTop((int)(0.280*HEIGHT));
props.get("imageview2").vw.setHeight((int)((0.320*HEIGHT)-(0.280*HEIGHT)));
props.get("label1").vw.setLeft((int)(0.560*WIDTH));
props.get("label1").vw.setWidth((int)((0.900*WIDTH)-(0.560*WIDTH)));
props.get("label1").vw.setTop((int)(0.250*HEIGHT));
props.get("label1").vw.setHeight((int)((0.350*HEIGHT)-(0.250*HEIGHT)));
// button3 and label16 share the same horizontal span, 0.010 to 0.270 of WIDTH, and differ only in
// their vertical fractions.
props.get("button3").vw.setLeft((int)(0.010*WIDTH));
props.get("button3").vw.setWidth((int)((0.270*WIDTH)-(0.010*WIDTH)));
props.get("button3").vw.setTop((int)(0.260*HEIGHT));
props.get("button3").vw.setHeight((int)((0.340*HEIGHT)-(0.260*HEIGHT)));
props.get("label16").vw.setLeft((int)(0.010*WIDTH));
props.get("label16").vw.setWidth((int)((0.270*WIDTH)-(0.010*WIDTH)));
props.get("label16").vw.setTop((int)(0.290*HEIGHT));
props.get("label16").vw.setHeight((int)((0.360*HEIGHT)-(0.290*HEIGHT)));
props.get("imageview5").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview5").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview5").vw.setTop((int)(0.360*HEIGHT));
props.get("imageview5").vw.setHeight((int)((0.400*HEIGHT)-(0.360*HEIGHT)));
props.get("button6").vw.setLeft((int)(0.010*WIDTH));
props.get("button6").vw.setWidth((int)((0.270*WIDTH)-(0.010*WIDTH)));
props.get("button6").vw.setTop((int)(0.340*HEIGHT));
props.get("button6").vw.setHeight((int)((0.420*HEIGHT)-(0.340*HEIGHT)));
props.get("label2").vw.setLeft((int)(0.010*WIDTH));
props.get("label2").vw.setWidth((int)((0.270*WIDTH)-(0.010*WIDTH)));
props.get("label2").vw.setTop((int)(0.390*HEIGHT));
props.get("label2").vw.setHeight((int)((0.430*HEIGHT)-(0.390*HEIGHT)));
props.get("label3").vw.setLeft((int)(0.550*WIDTH));
props.get("label3").vw.setWidth((int)((0.900*WIDTH)-(0.550*WIDTH)));
props.get("label3").vw.setTop((int)(0.360*HEIGHT));
props.get("label3").vw.setHeight((int)((0.400*HEIGHT)-(0.360*HEIGHT)));
// From here each row pairs an image at 0.890 to 0.980 of WIDTH with a label ending at 0.900. The
// two views in a row share the same top and bottom fractions.
props.get("imageview8").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview8").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview8").vw.setTop((int)(0.480*HEIGHT));
props.get("imageview8").vw.setHeight((int)((0.520*HEIGHT)-(0.480*HEIGHT)));
props.get("label12").vw.setLeft((int)(0.520*WIDTH));
props.get("label12").vw.setWidth((int)((0.900*WIDTH)-(0.520*WIDTH)));
props.get("label12").vw.setTop((int)(0.480*HEIGHT));
props.get("label12").vw.setHeight((int)((0.520*HEIGHT)-(0.480*HEIGHT)));
props.get("imageview7").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview7").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview7").vw.setTop((int)(0.560*HEIGHT));
props.get("imageview7").vw.setHeight((int)((0.600*HEIGHT)-(0.560*HEIGHT)));
props.get("label10").vw.setLeft((int)(0.530*WIDTH));
props.get("label10").vw.setWidth((int)((0.900*WIDTH)-(0.530*WIDTH)));
props.get("label10").vw.setTop((int)(0.560*HEIGHT));
props.get("label10").vw.setHeight((int)((0.600*HEIGHT)-(0.560*HEIGHT)));
props.get("imageview6").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview6").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview6").vw.setTop((int)(0.640*HEIGHT));
props.get("imageview6").vw.setHeight((int)((0.680*HEIGHT)-(0.640*HEIGHT)));
props.get("label4").vw.setLeft((int)(0.450*WIDTH));
props.get("label4").vw.setWidth((int)((0.900*WIDTH)-(0.450*WIDTH)));
props.get("label4").vw.setTop((int)(0.640*HEIGHT));
props.get("label4").vw.setHeight((int)((0.680*HEIGHT)-(0.640*HEIGHT)));
props.get("imageview9").vw.setLeft((int)(0.890*WIDTH));
props.get("imageview9").vw.setWidth((int)((0.980*WIDTH)-(0.890*WIDTH)));
props.get("imageview9").vw.setTop((int)(0.720*HEIGHT));
props.get("imageview9").vw.setHeight((int)((0.760*HEIGHT)-(0.720*HEIGHT)));
props.get("label13").vw.setLeft((int)(0.560*WIDTH));
props.get("label13").vw.setWidth((int)((0.900*WIDTH)-(0.560*WIDTH)));
props.get("label13").vw.setTop((int)(0.720*HEIGHT));
props.get("label13").vw.setHeight((int)((0.760*HEIGHT)-(0.720*HEIGHT)));
// Along the bottom, three buttons sit at 0.910 to 0.950 of HEIGHT, each with a label at 0.940 to
// 0.990. At HEIGHT 480 a button's height is (int)(456 - 436.8) = 19.
props.get("button1").vw.setLeft((int)(0.120*WIDTH));
props.get("button1").vw.setWidth((int)((0.240*WIDTH)-(0.120*WIDTH)));
props.get("button1").vw.setTop((int)(0.910*HEIGHT));
props.get("button1").vw.setHeight((int)((0.950*HEIGHT)-(0.910*HEIGHT)));
props.get("label8").vw.setLeft((int)(0.080*WIDTH));
props.get("label8").vw.setWidth((int)((0.270*WIDTH)-(0.080*WIDTH)));
props.get("label8").vw.setTop((int)(0.940*HEIGHT));
props.get("label8").vw.setHeight((int)((0.990*HEIGHT)-(0.940*HEIGHT)));
props.get("button7").vw.setLeft((int)(0.440*WIDTH));
props.get("button7").vw.setWidth((int)((0.560*WIDTH)-(0.440*WIDTH)));
props.get("button7").vw.setTop((int)(0.910*HEIGHT));
props.get("button7").vw.setHeight((int)((0.950*HEIGHT)-(0.910*HEIGHT)));
props.get("label7").vw.setLeft((int)(0.380*WIDTH));
props.get("label7").vw.setWidth((int)((0.620*WIDTH)-(0.380*WIDTH)));
props.get("label7").vw.setTop((int)(0.940*HEIGHT));
props.get("label7").vw.setHeight((int)((0.990*HEIGHT)-(0.940*HEIGHT)));
props.get("button8").vw.setLeft((int)(0.770*WIDTH));
props.get("button8").vw.setWidth((int)((0.860*WIDTH)-(0.770*WIDTH)));
props.get("button8").vw.setTop((int)(0.910*HEIGHT));
props.get("button8").vw.setHeight((int)((0.950*HEIGHT)-(0.910*HEIGHT)));
props.get("label6").vw.setLeft((int)(0.690*WIDTH));
props.get("label6").vw.setWidth((int)((0.950*WIDTH)-(0.690*WIDTH)));
props.get("label6").vw.setTop((int)(0.940*HEIGHT));
props.get("label6").vw.setHeight((int)((0.990*HEIGHT)-(0.940*HEIGHT)));
// A left fraction of 0.000 pins button2 to the panel's left edge, so its left is 0 for any WIDTH
// and its width is just (int)(0.100*WIDTH).
props.get("button2").vw.setLeft((int)(0.000*WIDTH));
props.get("button2").vw.setWidth((int)((0.100*WIDTH)-(0.000*WIDTH)));
props.get("button2").vw.setTop((int)(0.800*HEIGHT));
props.get("button2").vw.setHeight((int)((0.850*HEIGHT)-(0.800*HEIGHT)));
}
/**
 * Fixes the scale rate and passes the whole props map to LayoutBuilder.scaleAll, which rescales
 * every view in it.
 */
public static void LS_general(BA ba, View rootPanel,LayoutValues originalSize, Map originalStates, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int WIDTH, int HEIGHT, float SCALE) throws Exception{
// The rate must be set before scaleAll, because that call takes no rate argument and reads the
// shared static value.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(props);
}
}
