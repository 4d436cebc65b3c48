/*
 * Lays out the views of one screen by setting each view's pixel position and size as fractions of
 * the parent's width and height. There are two variants: one for 320x480 screens and a general
 * one. The 320x480 variant looks up each view by its key in the views map and sets left, width,
 * top and height. Each width or height is the difference of two fractional edges. The general
 * variant places nothing itself and hands the whole map to LayoutBuilder.scaleAll. Both variants
 * first set a scale rate of 0.3.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_portable_gps_map {
 /**
  * Each views.get result is dereferenced directly, so every key used below must be in the map, or
  * Map.get returns null and the .vw access throws. The width and height arguments are the parent
  * size in pixels, and every edge is a fraction of them.
  */
 public static void LS_320x480_1 (BA ba, android.view.View vg, LayoutValues la, Map m, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
// The rate is set through a static LayoutBuilder call, so it is in place before any later scaling
// done by the layout builder.
LayoutBuilder.setScaleRate(0.3);
// The sizes are widened to double once. Each edge stays fractional until its (int) cast, which
// truncates toward zero. With width 320 and height 480, imageview1 gets left 0, width (int)70.4 =
// 70 and top (int)364.8 = 364.
double width0=width;double height0=height;
// mapfragment1 spans 0.0 to 1.0 on both axes, so it covers the full parent. The other views are
// placed inside that same area.
views.get("mapfragment1").vw.setLeft((int)(width0*0.0));
// The width is the difference of the unrounded right and left edges, truncated once. Left plus
// width can therefore differ by a pixel from the truncated right edge.
views.get("mapfragment1").vw.setWidth((int)((width0*1.0) - (width0*0.0)));
views.get("mapfragment1").vw.setTop((int)(height0*0.0));
views.get("mapfragment1").vw.setHeight((int)((height0*1.0) - (height0*0.0)));
// The right-hand column alternates controls at 0.85 to 0.95 of the width with captions beneath
// them at 0.8 to 0.99. Each caption starts where the control above it ends vertically.
views.get("button3").vw.setLeft((int)(width0*0.85));
views.get("button3").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("button3").vw.setTop((int)(height0*0.38));
views.get("button3").vw.setHeight((int)((height0*0.43) - (height0*0.38)));
views.get("label15").vw.setLeft((int)(width0*0.8));
views.get("label15").vw.setWidth((int)((width0*0.99) - (width0*0.8)));
views.get("label15").vw.setTop((int)(height0*0.43));
views.get("label15").vw.setHeight((int)((height0*0.46) - (height0*0.43)));
views.get("button2").vw.setLeft((int)(width0*0.85));
views.get("button2").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("button2").vw.setTop((int)(height0*0.48));
views.get("button2").vw.setHeight((int)((height0*0.53) - (height0*0.48)));
views.get("label8").vw.setLeft((int)(width0*0.8));
views.get("label8").vw.setWidth((int)((width0*0.99) - (width0*0.8)));
views.get("label8").vw.setTop((int)(height0*0.53));
views.get("label8").vw.setHeight((int)((height0*0.56) - (height0*0.53)));
// imageview4 and spinner1 get the identical rectangle, 0.85 to 0.95 across and 0.58 to 0.63 down,
// so they overlap exactly. Moving one without the other separates them.
views.get("imageview4").vw.setLeft((int)(width0*0.85));
views.get("imageview4").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("imageview4").vw.setTop((int)(height0*0.58));
views.get("imageview4").vw.setHeight((int)((height0*0.63) - (height0*0.58)));
views.get("spinner1").vw.setLeft((int)(width0*0.85));
views.get("spinner1").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("spinner1").vw.setTop((int)(height0*0.58));
views.get("spinner1").vw.setHeight((int)((height0*0.63) - (height0*0.58)));
views.get("label7").vw.setLeft((int)(width0*0.8));
views.get("label7").vw.setWidth((int)((width0*0.99) - (width0*0.8)));
views.get("label7").vw.setTop((int)(height0*0.63));
views.get("label7").vw.setHeight((int)((height0*0.66) - (height0*0.63)));
views.get("button1").vw.setLeft((int)(width0*0.85));
views.get("button1").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("button1").vw.setTop((int)(height0*0.68));
views.get("button1").vw.setHeight((int)((height0*0.73) - (height0*0.68)));
views.get("label6").vw.setLeft((int)(width0*0.8));
views.get("label6").vw.setWidth((int)((width0*0.99) - (width0*0.8)));
views.get("label6").vw.setTop((int)(height0*0.73));
views.get("label6").vw.setHeight((int)((height0*0.76) - (height0*0.73)));
views.get("imageview5").vw.setLeft((int)(width0*0.85));
views.get("imageview5").vw.setWidth((int)((width0*0.95) - (width0*0.85)));
views.get("imageview5").vw.setTop((int)(height0*0.78));
views.get("imageview5").vw.setHeight((int)((height0*0.83) - (height0*0.78)));
// label14's top at 0.82 is above imageview5's bottom at 0.83, so the two overlap by 0.01 of the
// height. label14 also reaches the full right edge at 1.0.
views.get("label14").vw.setLeft((int)(width0*0.8));
views.get("label14").vw.setWidth((int)((width0*1.0) - (width0*0.8)));
views.get("label14").vw.setTop((int)(height0*0.82));
views.get("label14").vw.setHeight((int)((height0*0.85) - (height0*0.82)));
// label1 is centred horizontally, from 0.27 to 0.77, and occupies 0.83 to 0.89 vertically.
views.get("label1").vw.setLeft((int)(width0*0.27));
views.get("label1").vw.setWidth((int)((width0*0.77) - (width0*0.27)));
views.get("label1").vw.setTop((int)(height0*0.83));
views.get("label1").vw.setHeight((int)((height0*0.89) - (height0*0.83)));
views.get("imageview1").vw.setLeft((int)(width0*0.0));
views.get("imageview1").vw.setWidth((int)((width0*0.22) - (width0*0.0)));
views.get("imageview1").vw.setTop((int)(height0*0.76));
views.get("imageview1").vw.setHeight((int)((height0*0.87) - (height0*0.76)));
// label3 sits inside imageview1's rectangle. It is inset 0.01 of the width on each side and shares
// the same 0.76 to 0.87 vertical band.
views.get("label3").vw.setLeft((int)(width0*0.01));
views.get("label3").vw.setWidth((int)((width0*0.21) - (width0*0.01)));
views.get("label3").vw.setTop((int)(height0*0.76));
views.get("label3").vw.setHeight((int)((height0*0.87) - (height0*0.76)));
views.get("imageview2").vw.setLeft((int)(width0*0.18));
views.get("imageview2").vw.setWidth((int)((width0*0.24) - (width0*0.18)));
// The top strip has imageview3, label2, imageview2 and label5 side by side between 0.0 and 0.33 of
// the width, with imageview6 and label16 in a second row at 0.08 to 0.11.
views.get("imageview2").vw.setTop((int)(height0*0.02));
views.get("imageview2").vw.setHeight((int)((height0*0.06) - (height0*0.02)));
views.get("label5").vw.setLeft((int)(width0*0.23));
views.get("label5").vw.setWidth((int)((width0*0.33) - (width0*0.23)));
views.get("label5").vw.setTop((int)(height0*0.01));
views.get("label5").vw.setHeight((int)((height0*0.07) - (height0*0.01)));
views.get("imageview3").vw.setLeft((int)(width0*0.0));
views.get("imageview3").vw.setWidth((int)((width0*0.11) - (width0*0.0)));
views.get("imageview3").vw.setTop((int)(height0*0.01));
views.get("imageview3").vw.setHeight((int)((height0*0.06) - (height0*0.01)));
views.get("label2").vw.setLeft((int)(width0*0.08));
views.get("label2").vw.setWidth((int)((width0*0.18) - (width0*0.08)));
views.get("label2").vw.setTop((int)(height0*0.01));
views.get("label2").vw.setHeight((int)((height0*0.07) - (height0*0.01)));
// label9 (0.8 to 0.87) lies vertically within label10 (0.79 to 0.89), and both share the 0.7 to
// 0.85 horizontal span.
views.get("label10").vw.setLeft((int)(width0*0.7));
views.get("label10").vw.setWidth((int)((width0*0.85) - (width0*0.7)));
views.get("label10").vw.setTop((int)(height0*0.79));
views.get("label10").vw.setHeight((int)((height0*0.89) - (height0*0.79)));
views.get("label9").vw.setLeft((int)(width0*0.7));
views.get("label9").vw.setWidth((int)((width0*0.85) - (width0*0.7)));
views.get("label9").vw.setTop((int)(height0*0.8));
views.get("label9").vw.setHeight((int)((height0*0.87) - (height0*0.8)));
// button4 and button5 stack in the left column with a 0.01 gap, from 0.68 to 0.69.
views.get("button4").vw.setLeft((int)(width0*0.05));
views.get("button4").vw.setWidth((int)((width0*0.17) - (width0*0.05)));
views.get("button4").vw.setTop((int)(height0*0.63));
views.get("button4").vw.setHeight((int)((height0*0.68) - (height0*0.63)));
views.get("button5").vw.setLeft((int)(width0*0.05));
views.get("button5").vw.setWidth((int)((width0*0.17) - (width0*0.05)));
views.get("button5").vw.setTop((int)(height0*0.69));
views.get("button5").vw.setHeight((int)((height0*0.74) - (height0*0.69)));
views.get("imageview6").vw.setLeft((int)(width0*0.02));
views.get("imageview6").vw.setWidth((int)((width0*0.1) - (width0*0.02)));
views.get("imageview6").vw.setTop((int)(height0*0.08));
views.get("imageview6").vw.setHeight((int)((height0*0.11) - (height0*0.08)));
views.get("label16").vw.setLeft((int)(width0*0.09));
views.get("label16").vw.setWidth((int)((width0*0.22) - (width0*0.09)));
views.get("label16").vw.setTop((int)(height0*0.08));
views.get("label16").vw.setHeight((int)((height0*0.11) - (height0*0.08)));
// label19 spans the full width from 0.88 down to 1.03 of the height. Its bottom therefore lies
// past the parent's edge: for height 480 the top is 422 and the bottom edge is 494.4.
views.get("label19").vw.setLeft((int)(width0*0.0));
views.get("label19").vw.setWidth((int)((width0*1.0) - (width0*0.0)));
views.get("label19").vw.setTop((int)(height0*0.88));
views.get("label19").vw.setHeight((int)((height0*1.03) - (height0*0.88)));
// The bottom row places its spinner and buttons at about 0.91 to 0.96, with captions at 0.95 to
// 0.98. All of these fall inside label19's band.
views.get("label20").vw.setLeft((int)(width0*0.02));
views.get("label20").vw.setWidth((int)((width0*0.24) - (width0*0.02)));
views.get("label20").vw.setTop((int)(height0*0.95));
views.get("label20").vw.setHeight((int)((height0*0.98) - (height0*0.95)));
// spinner2 and label17 get the identical rectangle, 0.02 to 0.24 across and 0.91 to 0.95 down.
views.get("spinner2").vw.setLeft((int)(width0*0.02));
views.get("spinner2").vw.setWidth((int)((width0*0.24) - (width0*0.02)));
views.get("spinner2").vw.setTop((int)(height0*0.91));
views.get("spinner2").vw.setHeight((int)((height0*0.95) - (height0*0.91)));
views.get("label17").vw.setLeft((int)(width0*0.02));
views.get("label17").vw.setWidth((int)((width0*0.24) - (width0*0.02)));
views.get("label17").vw.setTop((int)(height0*0.91));
views.get("label17").vw.setHeight((int)((height0*0.95) - (height0*0.91)));
views.get("button7").vw.setLeft((int)(width0*0.84));
views.get("button7").vw.setWidth((int)((width0*0.96) - (width0*0.84)));
views.get("button7").vw.setTop((int)(height0*0.9));
views.get("button7").vw.setHeight((int)((height0*0.96) - (height0*0.9)));
views.get("label12").vw.setLeft((int)(width0*0.8));
views.get("label12").vw.setWidth((int)((width0*0.99) - (width0*0.8)));
views.get("label12").vw.setTop((int)(height0*0.95));
views.get("label12").vw.setHeight((int)((height0*0.98) - (height0*0.95)));
// button9, button10 and button7 sit at roughly 0.38, 0.62 and 0.84 of the width. Each has a wider
// caption below it.
views.get("button9").vw.setLeft((int)(width0*0.38));
views.get("button9").vw.setWidth((int)((width0*0.47) - (width0*0.38)));
views.get("button9").vw.setTop((int)(height0*0.91));
views.get("button9").vw.setHeight((int)((height0*0.95) - (height0*0.91)));
views.get("label21").vw.setLeft((int)(width0*0.32));
views.get("label21").vw.setWidth((int)((width0*0.54) - (width0*0.32)));
views.get("label21").vw.setTop((int)(height0*0.95));
views.get("label21").vw.setHeight((int)((height0*0.98) - (height0*0.95)));
views.get("button10").vw.setLeft((int)(width0*0.62));
views.get("button10").vw.setWidth((int)((width0*0.72) - (width0*0.62)));
views.get("button10").vw.setTop((int)(height0*0.91));
views.get("button10").vw.setHeight((int)((height0*0.96) - (height0*0.91)));
views.get("label22").vw.setLeft((int)(width0*0.6));
views.get("label22").vw.setWidth((int)((width0*0.74) - (width0*0.6)));
views.get("label22").vw.setTop((int)(height0*0.95));
views.get("label22").vw.setHeight((int)((height0*0.98) - (height0*0.95)));
}
 /**
  * No view is looked up by key here, so this variant does not depend on any particular key being
  * present in the map.
  */
 public static void LS_general (BA ba, android.view.View vg, LayoutValues la, Map m, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// scaleAll receives the whole map, so every view's existing geometry is scaled at the 0.3 rate set
// just above rather than recomputed from fractions.
LayoutBuilder.scaleAll(views);
}  
}
