/*
 * Lays out one screen's views by name. The 320x480 method gives each listed view its left, top,
 * width and height as fractions of the width and height it receives. The general method sets no
 * positions and passes the whole views map to LayoutBuilder.scaleAll. Both methods first set the
 * LayoutBuilder scale rate to 0.3. Views are looked up by lower-case name, so if a name is
 * missing, views.get returns null and the following .vw access throws a NullPointerException.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_dozdgir 
{
    // Places each view at fractions of the layout's width and height.
    public static void LS_320x480_1(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// Each view takes four calls: left = a*width, width = (b-a)*width, top = c*height and height =
// (d-c)*height, where a, b, c and d are the fractions for its left, right, top and bottom edges.
// The cast truncates the whole difference, not each edge. With width 320, imageview2 gets left
// (int)9.6 = 9 and width (int)(320-9.6) = 310, so it ends at 319 rather than 320.
views.get("imageview2").vw.setLeft((int)((0.03d * width)));
views.get("imageview2").vw.setWidth((int)((1.00d * width) - (0.03d * width)));
// With height 480, the top is (int)48.0 = 48 and the height is (int)(206.4-48) = 158, so the
// bottom edge lands at 206.
views.get("imageview2").vw.setTop((int)((0.10d * height)));
views.get("imageview2").vw.setHeight((int)((0.43d * height) - (0.10d * height)));
views.get("imageview3").vw.setLeft((int)((0.87d * width)));
views.get("imageview3").vw.setWidth((int)((0.98d * width) - (0.87d * width)));
views.get("imageview3").vw.setTop((int)((0.01d * height)));
views.get("imageview3").vw.setHeight((int)((0.06d * height) - (0.01d * height)));
// label4 (0.56–0.85 across, 0.01–0.05 down) and label5 (0.60–0.85 across, 0.02–0.08 down) overlap
// on both axes, so moving one changes how it sits against the other.
views.get("label4").vw.setLeft((int)((0.56d * width)));
views.get("label4").vw.setWidth((int)((0.85d * width) - (0.56d * width)));
views.get("label4").vw.setTop((int)((0.01d * height)));
views.get("label4").vw.setHeight((int)((0.05d * height) - (0.01d * height)));
views.get("label5").vw.setLeft((int)((0.60d * width)));
views.get("label5").vw.setWidth((int)((0.85d * width) - (0.60d * width)));
views.get("label5").vw.setTop((int)((0.02d * height)));
views.get("label5").vw.setHeight((int)((0.08d * height) - (0.02d * height)));
views.get("button5").vw.setLeft((int)((0.00d * width)));
views.get("button5").vw.setWidth((int)((0.15d * width) - (0.00d * width)));
views.get("button5").vw.setTop((int)((0.00d * height)));
views.get("button5").vw.setHeight((int)((0.09d * height) - (0.00d * height)));
views.get("imageview1").vw.setLeft((int)((0.74d * width)));
views.get("imageview1").vw.setWidth((int)((0.90d * width) - (0.74d * width)));
views.get("imageview1").vw.setTop((int)((0.42d * height)));
views.get("imageview1").vw.setHeight((int)((0.48d * height) - (0.42d * height)));
// button1 to button4 form a two-by-two grid. The columns are 0.06–0.48 and 0.51–0.94 of the width,
// and the rows are 0.53–0.68 and 0.71–0.85 of the height.
views.get("button1").vw.setLeft((int)((0.51d * width)));
views.get("button1").vw.setWidth((int)((0.94d * width) - (0.51d * width)));
views.get("button1").vw.setTop((int)((0.53d * height)));
views.get("button1").vw.setHeight((int)((0.68d * height) - (0.53d * height)));
views.get("button2").vw.setLeft((int)((0.06d * width)));
views.get("button2").vw.setWidth((int)((0.48d * width) - (0.06d * width)));
views.get("button2").vw.setTop((int)((0.53d * height)));
views.get("button2").vw.setHeight((int)((0.68d * height) - (0.53d * height)));
views.get("button3").vw.setLeft((int)((0.51d * width)));
views.get("button3").vw.setWidth((int)((0.94d * width) - (0.51d * width)));
views.get("button3").vw.setTop((int)((0.71d * height)));
views.get("button3").vw.setHeight((int)((0.85d * height) - (0.71d * height)));
views.get("button4").vw.setLeft((int)((0.06d * width)));
views.get("button4").vw.setWidth((int)((0.48d * width) - (0.06d * width)));
views.get("button4").vw.setTop((int)((0.71d * height)));
views.get("button4").vw.setHeight((int)((0.85d * height) - (0.71d * height)));
// label2 spans 0 to 1 on both axes, so it covers the full width and height. These calls only set
// its bounds and do not change the order in which views are drawn.
views.get("label2").vw.setLeft((int)((0.00d * width)));
views.get("label2").vw.setWidth((int)((1.00d * width) - (0.00d * width)));
views.get("label2").vw.setTop((int)((0.00d * height)));
views.get("label2").vw.setHeight((int)((1.00d * height) - (0.00d * height)));
// button6, button7 and button8 sit in one row at 0.91–0.95 of the height. Each has a label below
// it (label8, label7 and label6) whose 0.94–0.99 band overlaps the bottom of its button.
views.get("button6").vw.setLeft((int)((0.12d * width)));
views.get("button6").vw.setWidth((int)((0.24d * width) - (0.12d * width)));
views.get("button6").vw.setTop((int)((0.91d * height)));
views.get("button6").vw.setHeight((int)((0.95d * height) - (0.91d * height)));
views.get("label8").vw.setLeft((int)((0.08d * width)));
views.get("label8").vw.setWidth((int)((0.27d * width) - (0.08d * width)));
views.get("label8").vw.setTop((int)((0.94d * height)));
views.get("label8").vw.setHeight((int)((0.99d * height) - (0.94d * height)));
views.get("button7").vw.setLeft((int)((0.44d * width)));
views.get("button7").vw.setWidth((int)((0.56d * width) - (0.44d * width)));
views.get("button7").vw.setTop((int)((0.91d * height)));
views.get("button7").vw.setHeight((int)((0.95d * height) - (0.91d * height)));
views.get("label7").vw.setLeft((int)((0.38d * width)));
views.get("label7").vw.setWidth((int)((0.62d * width) - (0.38d * width)));
views.get("label7").vw.setTop((int)((0.94d * height)));
views.get("label7").vw.setHeight((int)((0.99d * height) - (0.94d * height)));
views.get("button8").vw.setLeft((int)((0.76d * width)));
views.get("button8").vw.setWidth((int)((0.87d * width) - (0.76d * width)));
views.get("button8").vw.setTop((int)((0.91d * height)));
views.get("button8").vw.setHeight((int)((0.95d * height) - (0.91d * height)));
views.get("label6").vw.setLeft((int)((0.69d * width)));
views.get("label6").vw.setWidth((int)((0.95d * width) - (0.69d * width)));
views.get("label6").vw.setTop((int)((0.94d * height)));
views.get("label6").vw.setHeight((int)((0.99d * height) - (0.94d * height)));
views.get("spinner1").vw.setLeft((int)((0.60d * width)));
views.get("spinner1").vw.setWidth((int)((0.99d * width) - (0.60d * width)));
views.get("spinner1").vw.setTop((int)((0.07d * height)));
views.get("spinner1").vw.setHeight((int)((0.13d * height) - (0.07d * height)));
    }
    public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// The scale rate is set at the start of this line, so it is already in place when scaleAll runs
// over every entry of the map.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
