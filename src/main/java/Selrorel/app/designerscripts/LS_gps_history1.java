/*
 * Lays out a form of labels, edit texts, spinners and two buttons by fractions of width and
 * height. LS_320x480_1 places each named view, while LS_general sets the scale rate and passes the
 * whole views map to LayoutBuilder.scaleAll. The views are arranged in horizontal rows that share
 * a top and a height. The spinner-and-field rows sit at 0.57 to 0.63 and 0.72 to 0.78 of the
 * height, and the buttons sit near the bottom. Each name must be a key of views, or the .vw access
 * throws.
 */
package Selrorel.app.designerscripts;

public class LS_gps_history1
{
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues Base, java.util.Map otherValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // Widths and heights are right minus left of the unrounded products, cast once. With width 320,
 // label6 gets left 64 and width (int)(118.4 - 64) = 54.
 views.get("label6").vw.setLeft((int)((0.2*width)));
views.get("label6").vw.setWidth((int)((0.37*width)-((0.2*width))));
views.get("label6").vw.setTop((int)((0.53*height)));
views.get("label6").vw.setHeight((int)((0.58*height)-((0.53*height))));
views.get("label7").vw.setLeft((int)((0.01*width)));
views.get("label7").vw.setWidth((int)((0.2*width)-((0.01*width))));
views.get("label7").vw.setTop((int)((0.53*height)));
views.get("label7").vw.setHeight((int)((0.58*height)-((0.53*height))));
// label8 is positioned again in the 0.57 row further down, and those later calls replace every
// value set here, so editing these four has no effect on the final layout.
views.get("label8").vw.setLeft((int)((0.16*width)));
views.get("label8").vw.setWidth((int)((0.2*width)-((0.16*width))));
views.get("label8").vw.setTop((int)((0.43*height)));
views.get("label8").vw.setHeight((int)((0.48*height)-((0.43*height))));
views.get("label2").vw.setLeft((int)((0.55*width)));
views.get("label2").vw.setWidth((int)((0.95*width)-((0.55*width))));
views.get("label2").vw.setTop((int)((0.5*height)));
views.get("label2").vw.setHeight((int)((0.55*height)-((0.5*height))));
// The next six views share top 0.57 and bottom 0.63 of the height and run right to left:
// edittext1, edittext2, edittext3, spinner1, label8, spinner2. With height 480 each gets top
// (int)273.6 = 273 and height (int)(302.4 - 273.6) = 28.
views.get("edittext1").vw.setLeft((int)((0.85*width)));
views.get("edittext1").vw.setWidth((int)((0.95*width)-((0.85*width))));
views.get("edittext1").vw.setTop((int)((0.57*height)));
views.get("edittext1").vw.setHeight((int)((0.63*height)-((0.57*height))));
views.get("edittext2").vw.setLeft((int)((0.7*width)));
views.get("edittext2").vw.setWidth((int)((0.8*width)-((0.7*width))));
views.get("edittext2").vw.setTop((int)((0.57*height)));
views.get("edittext2").vw.setHeight((int)((0.63*height)-((0.57*height))));
views.get("edittext3").vw.setLeft((int)((0.5*width)));
views.get("edittext3").vw.setWidth((int)((0.65*width)-((0.5*width))));
views.get("edittext3").vw.setTop((int)((0.57*height)));
views.get("edittext3").vw.setHeight((int)((0.63*height)-((0.57*height))));
views.get("spinner1").vw.setLeft((int)((0.25*width)));
views.get("spinner1").vw.setWidth((int)((0.47*width)-((0.25*width))));
views.get("spinner1").vw.setTop((int)((0.57*height)));
views.get("spinner1").vw.setHeight((int)((0.63*height)-((0.57*height))));
views.get("label8").vw.setLeft((int)((0.2*width)));
views.get("label8").vw.setWidth((int)((0.25*width)-((0.2*width))));
views.get("label8").vw.setTop((int)((0.57*height)));
views.get("label8").vw.setHeight((int)((0.63*height)-((0.57*height))));
// spinner2 ends at 0.23 of the width while label8 starts at 0.2, so the two overlap. With width
// 320, spinner2 gets left 3 and width (int)70.4 = 70, reaching 73 against label8's left of 64.
views.get("spinner2").vw.setLeft((int)((0.01*width)));
views.get("spinner2").vw.setWidth((int)((0.23*width)-((0.01*width))));
views.get("spinner2").vw.setTop((int)((0.57*height)));
views.get("spinner2").vw.setHeight((int)((0.63*height)-((0.57*height))));
views.get("label3").vw.setLeft((int)((0.55*width)));
views.get("label3").vw.setWidth((int)((0.95*width)-((0.55*width))));
views.get("label3").vw.setTop((int)((0.65*height)));
views.get("label3").vw.setHeight((int)((0.7*height)-((0.65*height))));
// This row repeats the column fractions of the 0.57 row at 0.72 to 0.78 of the height. In it,
// edittext4, edittext5, edittext6, spinner3, label9 and spinner4 take the places of edittext1,
// edittext2, edittext3, spinner1, label8 and spinner2.
views.get("edittext4").vw.setLeft((int)((0.85*width)));
views.get("edittext4").vw.setWidth((int)((0.95*width)-((0.85*width))));
views.get("edittext4").vw.setTop((int)((0.72*height)));
views.get("edittext4").vw.setHeight((int)((0.78*height)-((0.72*height))));
views.get("edittext5").vw.setLeft((int)((0.7*width)));
views.get("edittext5").vw.setWidth((int)((0.8*width)-((0.7*width))));
views.get("edittext5").vw.setTop((int)((0.72*height)));
views.get("edittext5").vw.setHeight((int)((0.78*height)-((0.72*height))));
views.get("edittext6").vw.setLeft((int)((0.5*width)));
views.get("edittext6").vw.setWidth((int)((0.65*width)-((0.5*width))));
views.get("edittext6").vw.setTop((int)((0.72*height)));
views.get("edittext6").vw.setHeight((int)((0.78*height)-((0.72*height))));
views.get("spinner3").vw.setLeft((int)((0.25*width)));
views.get("spinner3").vw.setWidth((int)((0.47*width)-((0.25*width))));
views.get("spinner3").vw.setTop((int)((0.72*height)));
views.get("spinner3").vw.setHeight((int)((0.78*height)-((0.72*height))));
views.get("label9").vw.setLeft((int)((0.2*width)));
views.get("label9").vw.setWidth((int)((0.25*width)-((0.2*width))));
views.get("label9").vw.setTop((int)((0.72*height)));
views.get("label9").vw.setHeight((int)((0.78*height)-((0.72*height))));
views.get("spinner4").vw.setLeft((int)((0.01*width)));
views.get("spinner4").vw.setWidth((int)((0.23*width)-((0.01*width))));
views.get("spinner4").vw.setTop((int)((0.72*height)));
views.get("spinner4").vw.setHeight((int)((0.78*height)-((0.72*height))));
// button2 sits below button1, at 0.92 against 0.85 of the height, even though it is placed first;
// the call order does not change where either ends up.
views.get("button2").vw.setLeft((int)((0.3*width)));
views.get("button2").vw.setWidth((int)((0.7*width)-((0.3*width))));
views.get("button2").vw.setTop((int)((0.92*height)));
views.get("button2").vw.setHeight((int)((0.98*height)-((0.92*height))));
views.get("button1").vw.setLeft((int)((0.25*width)));
views.get("button1").vw.setWidth((int)((0.75*width)-((0.25*width))));
views.get("button1").vw.setTop((int)((0.85*height)));
views.get("button1").vw.setHeight((int)((0.9*height)-((0.85*height))));
views.get("label5").vw.setLeft((int)((0.05*width)));
views.get("label5").vw.setWidth((int)((0.8*width)-((0.05*width))));
views.get("label5").vw.setTop((int)((0.39*height)));
views.get("label5").vw.setHeight((int)((0.45*height)-((0.39*height))));
// label5, spinner5 and label11 share the band from 0.39 to 0.45 of the height. spinner5 and
// label11 both start at 0.5 of the width, so with width 320 both get left 160, and label5 (16 to
// 256) covers part of them.
views.get("spinner5").vw.setLeft((int)((0.5*width)));
views.get("spinner5").vw.setWidth((int)((0.99*width)-((0.5*width))));
views.get("spinner5").vw.setTop((int)((0.39*height)));
views.get("spinner5").vw.setHeight((int)((0.45*height)-((0.39*height))));
views.get("label11").vw.setLeft((int)((0.5*width)));
views.get("label11").vw.setWidth((int)((0.95*width)-((0.5*width))));
views.get("label11").vw.setTop((int)((0.39*height)));
views.get("label11").vw.setHeight((int)((0.45*height)-((0.39*height))));
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues Base, java.util.Map otherValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, final int width, final int height, final float scale) throws Exception {
 // LS_general does no per-view placement; it sets the same rate used by LS_320x480_1 and passes
 // every entry in views to scaleAll.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
