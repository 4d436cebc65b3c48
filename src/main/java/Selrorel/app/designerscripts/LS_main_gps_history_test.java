/*
 * Lays out the views of one screen relative to the device size. LS_320x480_1 looks up each view by
 * name in vwv and sets its left, top, width and height, so the layout stretches with the screen.
 * LS_general sets the LayoutBuilder scale rate to 0.3 and then scales every view in vwv. Both
 * methods act on the same vwv map and the scale rate held by LayoutBuilder.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_gps_history_test {
/**
 * Each axis uses a start fraction and an end fraction. Start times the dimension gives left or
 * top, and end product minus start product gives width or height, each cast to int on its own so
 * the fractional part is dropped. On a 480-high screen, label1's 0.73 to 0.77 gives top (int)350.4
 * = 350 and height (int)19.2 = 19. Every name fetched must be a key of vwv; otherwise get returns
 * null, the .vw access throws NullPointerException, and the views after it are not placed.
 */
public static void LS_320x480_1 (BA ba, View rootPanel, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwv, int deviceWidth, int deviceHeight, float scale) throws Exception {

// Views are placed at fractions of the device width and height.
LayoutBuilder.setScaleRate(0.3);
// The 0 to 1 span on both axes makes mapfragment1 cover the whole device area. Dividing by
// (double)1 leaves each product unchanged.
vwv.get("mapfragment1").vw.setLeft((int)(0*deviceWidth/(double)1));
vwv.get("mapfragment1").vw.setWidth((int)(1*deviceWidth/(double)1 - 0*deviceWidth/(double)1));
vwv.get("mapfragment1").vw.setTop((int)(0*deviceHeight/(double)1));
vwv.get("mapfragment1").vw.setHeight((int)(1*deviceHeight/(double)1 - 0*deviceHeight/(double)1));
// This first placement of spinner1, at 0.6 to 0.9 of the width across the top strip, is replaced
// by the later setters on the same view.
vwv.get("spinner1").vw.setLeft((int)(0.6*deviceWidth/(double)1));
vwv.get("spinner1").vw.setWidth((int)(0.9*deviceWidth/(double)1 - 0.6*deviceWidth/(double)1));
vwv.get("spinner1").vw.setTop((int)(0*deviceHeight/(double)1));
vwv.get("spinner1").vw.setHeight((int)(0.08*deviceHeight/(double)1 - 0*deviceHeight/(double)1));
vwv.get("imageview2").vw.setLeft((int)(0.4*deviceWidth/(double)1));
vwv.get("imageview2").vw.setWidth((int)(0.6*deviceWidth/(double)1 - 0.4*deviceWidth/(double)1));
vwv.get("imageview2").vw.setTop((int)(0.89*deviceHeight/(double)1));
vwv.get("imageview2").vw.setHeight((int)(0.99*deviceHeight/(double)1 - 0.89*deviceHeight/(double)1));
// These setters run last for spinner1, so its final box is 0.89 to 0.96 of the width and 0.69 to
// 0.74 of the height.
vwv.get("spinner1").vw.setLeft((int)(0.89*deviceWidth/(double)1));
vwv.get("spinner1").vw.setWidth((int)(0.96*deviceWidth/(double)1 - 0.89*deviceWidth/(double)1));
vwv.get("spinner1").vw.setTop((int)(0.69*deviceHeight/(double)1));
vwv.get("spinner1").vw.setHeight((int)(0.74*deviceHeight/(double)1 - 0.69*deviceHeight/(double)1));
vwv.get("imageview1").vw.setLeft((int)(0.85*deviceWidth/(double)1));
vwv.get("imageview1").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.85*deviceWidth/(double)1));
vwv.get("imageview1").vw.setTop((int)(0.69*deviceHeight/(double)1));
vwv.get("imageview1").vw.setHeight((int)(0.74*deviceHeight/(double)1 - 0.69*deviceHeight/(double)1));
// label1, button1 and label2 stack down the right side; both labels span 0.83 to 0.98 of the
// width.
vwv.get("label1").vw.setLeft((int)(0.83*deviceWidth/(double)1));
vwv.get("label1").vw.setWidth((int)(0.98*deviceWidth/(double)1 - 0.83*deviceWidth/(double)1));
vwv.get("label1").vw.setTop((int)(0.73*deviceHeight/(double)1));
vwv.get("label1").vw.setHeight((int)(0.77*deviceHeight/(double)1 - 0.73*deviceHeight/(double)1));
vwv.get("button1").vw.setLeft((int)(0.85*deviceWidth/(double)1));
vwv.get("button1").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.85*deviceWidth/(double)1));
vwv.get("button1").vw.setTop((int)(0.78*deviceHeight/(double)1));
vwv.get("button1").vw.setHeight((int)(0.83*deviceHeight/(double)1 - 0.78*deviceHeight/(double)1));
vwv.get("label2").vw.setLeft((int)(0.83*deviceWidth/(double)1));
vwv.get("label2").vw.setWidth((int)(0.98*deviceWidth/(double)1 - 0.83*deviceWidth/(double)1));
vwv.get("label2").vw.setTop((int)(0.82*deviceHeight/(double)1));
vwv.get("label2").vw.setHeight((int)(0.87*deviceHeight/(double)1 - 0.82*deviceHeight/(double)1));
vwv.get("label6").vw.setLeft((int)(0.6*deviceWidth/(double)1));
vwv.get("label6").vw.setWidth((int)(0.97*deviceWidth/(double)1 - 0.6*deviceWidth/(double)1));
vwv.get("label6").vw.setTop((int)(0.63*deviceHeight/(double)1));
vwv.get("label6").vw.setHeight((int)(0.67*deviceHeight/(double)1 - 0.63*deviceHeight/(double)1));
// button3, label4 and label3 sit on the left. label4 (0.4 to 0.5 of the height) ends where label3
// (0.5 to 0.6) begins.
vwv.get("button3").vw.setLeft((int)(0.05*deviceWidth/(double)1));
vwv.get("button3").vw.setWidth((int)(0.2*deviceWidth/(double)1 - 0.05*deviceWidth/(double)1));
vwv.get("button3").vw.setTop((int)(0.2*deviceHeight/(double)1));
vwv.get("button3").vw.setHeight((int)(0.3*deviceHeight/(double)1 - 0.2*deviceHeight/(double)1));
vwv.get("label3").vw.setLeft((int)(0.05*deviceWidth/(double)1));
vwv.get("label3").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.05*deviceWidth/(double)1));
vwv.get("label3").vw.setTop((int)(0.5*deviceHeight/(double)1));
vwv.get("label3").vw.setHeight((int)(0.6*deviceHeight/(double)1 - 0.5*deviceHeight/(double)1));
vwv.get("label4").vw.setLeft((int)(0.05*deviceWidth/(double)1));
vwv.get("label4").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.05*deviceWidth/(double)1));
vwv.get("label4").vw.setTop((int)(0.4*deviceHeight/(double)1));
vwv.get("label4").vw.setHeight((int)(0.5*deviceHeight/(double)1 - 0.4*deviceHeight/(double)1));
}
/**
 * The rate is set before scaleAll because scaleAll applies the rate current at the call to every
 * view in vwv.
 */
public static void LS_general (BA ba, View rootPanel, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwv, int deviceWidth, int deviceHeight, float scale) throws Exception {

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwv);
}
}
