/*
 * Sets where each named view sits on the portable GPS settings screen. Every left edge, top edge,
 * width and height is a percentage of the Width or Height passed in, converted to whole pixels.
 * Both methods take the same parameters, and each calls LayoutBuilder.setScaleRate(0.3) as its
 * first step. The sizing method reads only views, Width and Height, and looks each view up by its
 * lower-case name. Each name must map to a present entry, or the .vw access fails and the
 * exception propagates to the caller.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds two static layout methods and no fields or instance state, so both methods read and write
 * only what the caller passes in.
 */
public class LS_portable_gps_setting{

/**
 * Places 32 views. For each view it sets left, then width, then top, then height. Each size is the
 * right or bottom percentage of the screen minus the left or top percentage. The cast to int drops
 * the fraction.
 */
public static void LS_320x480_1 (BA ba, View view, LayoutValues lav, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// At Width 320, left is 84% = 268.8, cut to 268. Width is 313.6 − 268.8 = 44.8, cut to 44. The
// difference is taken before truncation, so the right edge lands at 312 rather than the truncated
// 313.
views.get("imageview10").vw.setLeft((int)(84d / 100 * Width));
views.get("imageview10").vw.setWidth((int)((98d / 100 * Width) - (84d / 100 * Width)));
// At Height 480, top is 1% = 4.8, cut to 4. Height is 28.8 − 4.8 = 24.0, which stays 24 exactly.
views.get("imageview10").vw.setTop((int)(1d / 100 * Height));
views.get("imageview10").vw.setHeight((int)((6d / 100 * Height) - (1d / 100 * Height)));
// label115 (56–85% across, 1–5% down) and label114 (60–85%, 2–8%) share most of their area. Either
// view can cover the other, depending on their order in the parent.
views.get("label115").vw.setLeft((int)(56d / 100 * Width));
views.get("label115").vw.setWidth((int)((85d / 100 * Width) - (56d / 100 * Width)));
views.get("label115").vw.setTop((int)(1d / 100 * Height));
views.get("label115").vw.setHeight((int)((5d / 100 * Height) - (1d / 100 * Height)));
views.get("label114").vw.setLeft((int)(60d / 100 * Width));
views.get("label114").vw.setWidth((int)((85d / 100 * Width) - (60d / 100 * Width)));
views.get("label114").vw.setTop((int)(2d / 100 * Height));
views.get("label114").vw.setHeight((int)((8d / 100 * Height) - (2d / 100 * Height)));
// At 320x480 this gives left 89, width 140, top 14 and height 81. It is the largest view near the
// top and is centred across 28–72%.
views.get("imageview1").vw.setLeft((int)(28d / 100 * Width));
views.get("imageview1").vw.setWidth((int)((72d / 100 * Width) - (28d / 100 * Width)));
views.get("imageview1").vw.setTop((int)(3d / 100 * Height));
views.get("imageview1").vw.setHeight((int)((20d / 100 * Height) - (3d / 100 * Height)));
views.get("imageview2").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview2").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview2").vw.setTop((int)(23d / 100 * Height));
views.get("imageview2").vw.setHeight((int)((27d / 100 * Height) - (23d / 100 * Height)));
// label1's band (20–30% down, 58–90% across) contains imageview2's rows 23–27%. The two views meet
// across columns 89–90%.
views.get("label1").vw.setLeft((int)(58d / 100 * Width));
views.get("label1").vw.setWidth((int)((90d / 100 * Width) - (58d / 100 * Width)));
views.get("label1").vw.setTop((int)(20d / 100 * Height));
views.get("label1").vw.setHeight((int)((30d / 100 * Height) - (20d / 100 * Height)));
// button3 (21–29% down) and label16 (24–31% down) use the same 1–27% columns. They overlap on rows
// 24–29%.
views.get("button3").vw.setLeft((int)(1d / 100 * Width));
views.get("button3").vw.setWidth((int)((27d / 100 * Width) - (1d / 100 * Width)));
views.get("button3").vw.setTop((int)(21d / 100 * Height));
views.get("button3").vw.setHeight((int)((29d / 100 * Height) - (21d / 100 * Height)));
views.get("label16").vw.setLeft((int)(1d / 100 * Width));
views.get("label16").vw.setWidth((int)((27d / 100 * Width) - (1d / 100 * Width)));
views.get("label16").vw.setTop((int)(24d / 100 * Height));
views.get("label16").vw.setHeight((int)((31d / 100 * Height) - (24d / 100 * Height)));
views.get("imageview11").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview11").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview11").vw.setTop((int)(40d / 100 * Height));
views.get("imageview11").vw.setHeight((int)((44d / 100 * Height) - (40d / 100 * Height)));
views.get("label14").vw.setLeft((int)(47d / 100 * Width));
views.get("label14").vw.setWidth((int)((91d / 100 * Width) - (47d / 100 * Width)));
views.get("label14").vw.setTop((int)(39d / 100 * Height));
views.get("label14").vw.setHeight((int)((45d / 100 * Height) - (39d / 100 * Height)));
// A 0% left edge is 0 for any Width, so spinner1 starts at the left border. Its width is a plain
// 31% of Width.
views.get("spinner1").vw.setLeft((int)(0d / 100 * Width));
views.get("spinner1").vw.setWidth((int)((31d / 100 * Width) - (0d / 100 * Width)));
views.get("spinner1").vw.setTop((int)(39d / 100 * Height));
views.get("spinner1").vw.setHeight((int)((45d / 100 * Height) - (39d / 100 * Height)));
views.get("imageview5").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview5").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview5").vw.setTop((int)(31d / 100 * Height));
views.get("imageview5").vw.setHeight((int)((35d / 100 * Height) - (31d / 100 * Height)));
// button6 (29–37%) and label2 (35–38%) again share the 1–27% columns and overlap on rows 35–37%.
views.get("button6").vw.setLeft((int)(1d / 100 * Width));
views.get("button6").vw.setWidth((int)((27d / 100 * Width) - (1d / 100 * Width)));
views.get("button6").vw.setTop((int)(29d / 100 * Height));
views.get("button6").vw.setHeight((int)((37d / 100 * Height) - (29d / 100 * Height)));
views.get("label2").vw.setLeft((int)(1d / 100 * Width));
views.get("label2").vw.setWidth((int)((27d / 100 * Width) - (1d / 100 * Width)));
views.get("label2").vw.setTop((int)(35d / 100 * Height));
views.get("label2").vw.setHeight((int)((38d / 100 * Height) - (35d / 100 * Height)));
views.get("label3").vw.setLeft((int)(56d / 100 * Width));
views.get("label3").vw.setWidth((int)((91d / 100 * Width) - (56d / 100 * Width)));
views.get("label3").vw.setTop((int)(31d / 100 * Height));
views.get("label3").vw.setHeight((int)((35d / 100 * Height) - (31d / 100 * Height)));
views.get("imageview12").vw.setLeft((int)(88d / 100 * Width));
views.get("imageview12").vw.setWidth((int)((98d / 100 * Width) - (88d / 100 * Width)));
views.get("imageview12").vw.setTop((int)(48d / 100 * Height));
views.get("imageview12").vw.setHeight((int)((53d / 100 * Height) - (48d / 100 * Height)));
views.get("label15").vw.setLeft((int)(45d / 100 * Width));
views.get("label15").vw.setWidth((int)((90d / 100 * Width) - (45d / 100 * Width)));
views.get("label15").vw.setTop((int)(48d / 100 * Height));
views.get("label15").vw.setHeight((int)((53d / 100 * Height) - (48d / 100 * Height)));
views.get("imageview8").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview8").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview8").vw.setTop((int)(58d / 100 * Height));
views.get("imageview8").vw.setHeight((int)((62d / 100 * Height) - (58d / 100 * Height)));
views.get("label12").vw.setLeft((int)(52d / 100 * Width));
views.get("label12").vw.setWidth((int)((90d / 100 * Width) - (52d / 100 * Width)));
views.get("label12").vw.setTop((int)(58d / 100 * Height));
views.get("label12").vw.setHeight((int)((62d / 100 * Height) - (58d / 100 * Height)));
views.get("imageview7").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview7").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview7").vw.setTop((int)(66d / 100 * Height));
views.get("imageview7").vw.setHeight((int)((70d / 100 * Height) - (66d / 100 * Height)));
views.get("label10").vw.setLeft((int)(53d / 100 * Width));
views.get("label10").vw.setWidth((int)((90d / 100 * Width) - (53d / 100 * Width)));
views.get("label10").vw.setTop((int)(66d / 100 * Height));
views.get("label10").vw.setHeight((int)((70d / 100 * Height) - (66d / 100 * Height)));
views.get("imageview6").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview6").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview6").vw.setTop((int)(74d / 100 * Height));
views.get("imageview6").vw.setHeight((int)((78d / 100 * Height) - (74d / 100 * Height)));
views.get("label4").vw.setLeft((int)(45d / 100 * Width));
views.get("label4").vw.setWidth((int)((90d / 100 * Width) - (45d / 100 * Width)));
views.get("label4").vw.setTop((int)(74d / 100 * Height));
views.get("label4").vw.setHeight((int)((78d / 100 * Height) - (74d / 100 * Height)));
views.get("imageview9").vw.setLeft((int)(89d / 100 * Width));
views.get("imageview9").vw.setWidth((int)((98d / 100 * Width) - (89d / 100 * Width)));
views.get("imageview9").vw.setTop((int)(82d / 100 * Height));
views.get("imageview9").vw.setHeight((int)((86d / 100 * Height) - (82d / 100 * Height)));
views.get("label13").vw.setLeft((int)(56d / 100 * Width));
views.get("label13").vw.setWidth((int)((90d / 100 * Width) - (56d / 100 * Width)));
views.get("label13").vw.setTop((int)(82d / 100 * Height));
views.get("label13").vw.setHeight((int)((86d / 100 * Height) - (82d / 100 * Height)));
// The bottom row pairs a button starting at 91% with a label starting at 94% or 97%. Each label is
// wider than its button and overlaps its lower part.
views.get("button1").vw.setLeft((int)(12d / 100 * Width));
views.get("button1").vw.setWidth((int)((24d / 100 * Width) - (12d / 100 * Width)));
views.get("button1").vw.setTop((int)(91d / 100 * Height));
views.get("button1").vw.setHeight((int)((95d / 100 * Height) - (91d / 100 * Height)));
views.get("label8").vw.setLeft((int)(8d / 100 * Width));
views.get("label8").vw.setWidth((int)((27d / 100 * Width) - (8d / 100 * Width)));
views.get("label8").vw.setTop((int)(94d / 100 * Height));
views.get("label8").vw.setHeight((int)((99d / 100 * Height) - (94d / 100 * Height)));
views.get("button7").vw.setLeft((int)(44d / 100 * Width));
views.get("button7").vw.setWidth((int)((56d / 100 * Width) - (44d / 100 * Width)));
views.get("button7").vw.setTop((int)(91d / 100 * Height));
views.get("button7").vw.setHeight((int)((95d / 100 * Height) - (91d / 100 * Height)));
views.get("label7").vw.setLeft((int)(38d / 100 * Width));
views.get("label7").vw.setWidth((int)((62d / 100 * Width) - (38d / 100 * Width)));
views.get("label7").vw.setTop((int)(94d / 100 * Height));
views.get("label7").vw.setHeight((int)((99d / 100 * Height) - (94d / 100 * Height)));
views.get("button8").vw.setLeft((int)(80d / 100 * Width));
views.get("button8").vw.setWidth((int)((95d / 100 * Width) - (80d / 100 * Width)));
views.get("button8").vw.setTop((int)(91d / 100 * Height));
views.get("button8").vw.setHeight((int)((99d / 100 * Height) - (91d / 100 * Height)));
// label6 reaches 99% across and 100% down. At 320x480 its top is 465.6, cut to 465, and its height
// is 14.4, cut to 14, so it ends one pixel above Height.
views.get("label6").vw.setLeft((int)(75d / 100 * Width));
views.get("label6").vw.setWidth((int)((99d / 100 * Width) - (75d / 100 * Width)));
views.get("label6").vw.setTop((int)(97d / 100 * Height));
views.get("label6").vw.setHeight((int)((100d / 100 * Height) - (97d / 100 * Height)));
// At 320x480 button2 is 32 wide and 24 high at the left border (0–10%, 80–85%). It has no paired
// label.
views.get("button2").vw.setLeft((int)(0d / 100 * Width));
views.get("button2").vw.setWidth((int)((10d / 100 * Width) - (0d / 100 * Width)));
views.get("button2").vw.setTop((int)(80d / 100 * Height));
views.get("button2").vw.setHeight((int)((85d / 100 * Height) - (80d / 100 * Height)));
}
/**
 * Takes the same parameters as the sized variant but sets no bounds itself. It sets the scale rate
 * to 0.3 and then passes the whole view map to LayoutBuilder.scaleAll.
 */
public static void LS_general (BA ba, View view, LayoutValues lav, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Runs after setScaleRate in this method, so scaleAll sees the rate 0.3.
LayoutBuilder.scaleAll(views);
}

}
