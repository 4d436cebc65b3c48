/*
 * Lays out a screen of views relative to the device size. LS_320x480_1 fetches each named view
 * from vwv and sets its left, top, width and height from deviceWidth and deviceHeight. This gives
 * a header at the top, a picture block, rows of paired labels and fields, and a bottom button.
 * LS_general sets the LayoutBuilder scale rate to 0.3 and scales every view in vwv with it.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_manage {
/**
 * For each axis, the start fraction times the dimension gives left or top, and end product minus
 * start product gives width or height. Each value is cast to int on its own, so fractions are
 * dropped. On a 480-high screen, label4's 0.01 to 0.05 gives top (int)4.8 = 4 and height (int)19.2
 * = 19. Each view is set only once here, so reordering the blocks does not change the result.
 * Every name must be a key of vwv; otherwise get returns null and the .vw access throws
 * NullPointerException, leaving the later views unplaced.
 */
public static void LS_320x480_1 (BA ba, View rootPanel, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwv, int deviceWidth, int deviceHeight, float scale) throws Exception {

// Views are placed at fractions of the device width and height.
LayoutBuilder.setScaleRate(0.3);
// imageview3, label4 and label5 form the top-right header. label4 (0.01 to 0.05 of the height) and
// label5 (0.03 to 0.08) share the span 0.55 to 0.84 of the width.
vwv.get("imageview3").vw.setLeft((int)(0.85*deviceWidth/(double)1));
vwv.get("imageview3").vw.setWidth((int)(0.98*deviceWidth/(double)1 - 0.85*deviceWidth/(double)1));
vwv.get("imageview3").vw.setTop((int)(0.01*deviceHeight/(double)1));
vwv.get("imageview3").vw.setHeight((int)(0.07*deviceHeight/(double)1 - 0.01*deviceHeight/(double)1));
vwv.get("label4").vw.setLeft((int)(0.55*deviceWidth/(double)1));
vwv.get("label4").vw.setWidth((int)(0.84*deviceWidth/(double)1 - 0.55*deviceWidth/(double)1));
vwv.get("label4").vw.setTop((int)(0.01*deviceHeight/(double)1));
vwv.get("label4").vw.setHeight((int)(0.05*deviceHeight/(double)1 - 0.01*deviceHeight/(double)1));
vwv.get("label5").vw.setLeft((int)(0.55*deviceWidth/(double)1));
vwv.get("label5").vw.setWidth((int)(0.84*deviceWidth/(double)1 - 0.55*deviceWidth/(double)1));
vwv.get("label5").vw.setTop((int)(0.03*deviceHeight/(double)1));
vwv.get("label5").vw.setHeight((int)(0.08*deviceHeight/(double)1 - 0.03*deviceHeight/(double)1));
// imageview1 at 0.1 to 0.25 of the height lies inside imageview5's box, which is 0.2 to 0.8 wide
// and 0.07 to 0.32 high. label1, at 0.26 to 0.3, also falls within it.
vwv.get("imageview1").vw.setLeft((int)(0.35*deviceWidth/(double)1));
vwv.get("imageview1").vw.setWidth((int)(0.65*deviceWidth/(double)1 - 0.35*deviceWidth/(double)1));
vwv.get("imageview1").vw.setTop((int)(0.1*deviceHeight/(double)1));
vwv.get("imageview1").vw.setHeight((int)(0.25*deviceHeight/(double)1 - 0.1*deviceHeight/(double)1));
vwv.get("imageview5").vw.setLeft((int)(0.2*deviceWidth/(double)1));
vwv.get("imageview5").vw.setWidth((int)(0.8*deviceWidth/(double)1 - 0.2*deviceWidth/(double)1));
vwv.get("imageview5").vw.setTop((int)(0.07*deviceHeight/(double)1));
vwv.get("imageview5").vw.setHeight((int)(0.32*deviceHeight/(double)1 - 0.07*deviceHeight/(double)1));
vwv.get("label1").vw.setLeft((int)(0.2*deviceWidth/(double)1));
vwv.get("label1").vw.setWidth((int)(0.8*deviceWidth/(double)1 - 0.2*deviceWidth/(double)1));
vwv.get("label1").vw.setTop((int)(0.26*deviceHeight/(double)1));
vwv.get("label1").vw.setHeight((int)(0.3*deviceHeight/(double)1 - 0.26*deviceHeight/(double)1));
// spinner1 and button2 share the row at 0.35 to 0.4 of the height, with spinner1 on the right and
// button2 on the left.
vwv.get("spinner1").vw.setLeft((int)(0.6*deviceWidth/(double)1));
vwv.get("spinner1").vw.setWidth((int)(0.98*deviceWidth/(double)1 - 0.6*deviceWidth/(double)1));
vwv.get("spinner1").vw.setTop((int)(0.35*deviceHeight/(double)1));
vwv.get("spinner1").vw.setHeight((int)(0.4*deviceHeight/(double)1 - 0.35*deviceHeight/(double)1));
vwv.get("label2").vw.setLeft((int)(0.7*deviceWidth/(double)1));
vwv.get("label2").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.7*deviceWidth/(double)1));
vwv.get("label2").vw.setTop((int)(0.45*deviceHeight/(double)1));
vwv.get("label2").vw.setHeight((int)(0.5*deviceHeight/(double)1 - 0.45*deviceHeight/(double)1));
vwv.get("edittext1").vw.setLeft((int)(0.4*deviceWidth/(double)1));
vwv.get("edittext1").vw.setWidth((int)(0.7*deviceWidth/(double)1 - 0.4*deviceWidth/(double)1));
vwv.get("edittext1").vw.setTop((int)(0.45*deviceHeight/(double)1));
vwv.get("edittext1").vw.setHeight((int)(0.5*deviceHeight/(double)1 - 0.45*deviceHeight/(double)1));
vwv.get("button3").vw.setLeft((int)(0.1*deviceWidth/(double)1));
vwv.get("button3").vw.setWidth((int)(0.35*deviceWidth/(double)1 - 0.1*deviceWidth/(double)1));
vwv.get("button3").vw.setTop((int)(0.45*deviceHeight/(double)1));
vwv.get("button3").vw.setHeight((int)(0.5*deviceHeight/(double)1 - 0.45*deviceHeight/(double)1));
vwv.get("label3").vw.setLeft((int)(0.7*deviceWidth/(double)1));
vwv.get("label3").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.7*deviceWidth/(double)1));
vwv.get("label3").vw.setTop((int)(0.55*deviceHeight/(double)1));
vwv.get("label3").vw.setHeight((int)(0.6*deviceHeight/(double)1 - 0.55*deviceHeight/(double)1));
vwv.get("label9").vw.setLeft((int)(0.4*deviceWidth/(double)1));
vwv.get("label9").vw.setWidth((int)(0.7*deviceWidth/(double)1 - 0.4*deviceWidth/(double)1));
vwv.get("label9").vw.setTop((int)(0.55*deviceHeight/(double)1));
vwv.get("label9").vw.setHeight((int)(0.6*deviceHeight/(double)1 - 0.55*deviceHeight/(double)1));
vwv.get("label6").vw.setLeft((int)(0.7*deviceWidth/(double)1));
vwv.get("label6").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.7*deviceWidth/(double)1));
vwv.get("label6").vw.setTop((int)(0.65*deviceHeight/(double)1));
vwv.get("label6").vw.setHeight((int)(0.7*deviceHeight/(double)1 - 0.65*deviceHeight/(double)1));
vwv.get("label10").vw.setLeft((int)(0.4*deviceWidth/(double)1));
vwv.get("label10").vw.setWidth((int)(0.7*deviceWidth/(double)1 - 0.4*deviceWidth/(double)1));
vwv.get("label10").vw.setTop((int)(0.65*deviceHeight/(double)1));
vwv.get("label10").vw.setHeight((int)(0.7*deviceHeight/(double)1 - 0.65*deviceHeight/(double)1));
vwv.get("label7").vw.setLeft((int)(0.7*deviceWidth/(double)1));
vwv.get("label7").vw.setWidth((int)(0.95*deviceWidth/(double)1 - 0.7*deviceWidth/(double)1));
vwv.get("label7").vw.setTop((int)(0.75*deviceHeight/(double)1));
vwv.get("label7").vw.setHeight((int)(0.8*deviceHeight/(double)1 - 0.75*deviceHeight/(double)1));
vwv.get("label11").vw.setLeft((int)(0.4*deviceWidth/(double)1));
vwv.get("label11").vw.setWidth((int)(0.7*deviceWidth/(double)1 - 0.4*deviceWidth/(double)1));
vwv.get("label11").vw.setTop((int)(0.75*deviceHeight/(double)1));
vwv.get("label11").vw.setHeight((int)(0.8*deviceHeight/(double)1 - 0.75*deviceHeight/(double)1));
vwv.get("button2").vw.setLeft((int)(0.05*deviceWidth/(double)1));
vwv.get("button2").vw.setWidth((int)(0.4*deviceWidth/(double)1 - 0.05*deviceWidth/(double)1));
vwv.get("button2").vw.setTop((int)(0.35*deviceHeight/(double)1));
vwv.get("button2").vw.setHeight((int)(0.4*deviceHeight/(double)1 - 0.35*deviceHeight/(double)1));
// button1 spans the middle 0.3 to 0.7 of the width near the bottom, at 0.92 to 0.97 of the height.
// On a 480-high screen its top is (int)441.6 = 441.
vwv.get("button1").vw.setLeft((int)(0.3*deviceWidth/(double)1));
vwv.get("button1").vw.setWidth((int)(0.7*deviceWidth/(double)1 - 0.3*deviceWidth/(double)1));
vwv.get("button1").vw.setTop((int)(0.92*deviceHeight/(double)1));
vwv.get("button1").vw.setHeight((int)(0.97*deviceHeight/(double)1 - 0.92*deviceHeight/(double)1));
}
/**
 * scaleAll applies whatever rate is current when it is called to every view in vwv, so the rate
 * must be set first.
 */
public static void LS_general (BA ba, View rootPanel, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwv, int deviceWidth, int deviceHeight, float scale) throws Exception {

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwv);
}
}
