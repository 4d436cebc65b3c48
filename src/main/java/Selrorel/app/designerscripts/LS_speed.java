/*
 * Places seven named views by setting each one's left, width, top and height as fixed fractions of
 * __width and __height, while a second method scales every view in the map. Both methods first set
 * LayoutBuilder's shared static scale rate to 0.3. Neither reads ba, __V, __lv, parent or __Scale.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_speed {

    public static void LS_320x480_1(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Each view gets four setters. Left and top are a fraction times the size, and width and height
// are the right or bottom edge minus the left or top edge. Every key used here must be present in
// views, because an absent key makes get return null.
views.get("imageview1").vw.setLeft((int)(0d + __width*0.25));
// With __width 320 this gives left 80 and width 240 minus 80, which is 160, so imageview1 spans
// the middle half of the width.
views.get("imageview1").vw.setWidth((int)((__width*0.75 - 0d) - (__width*0.25)));
views.get("imageview1").vw.setTop((int)(0d + __height*0d));
views.get("imageview1").vw.setHeight((int)((__height*0.3 - 0d) - (__height*0d)));
views.get("imageview2").vw.setLeft((int)(0d + __width*0.4));
views.get("imageview2").vw.setWidth((int)((__width*0.6 - 0d) - (__width*0.4)));
views.get("imageview2").vw.setTop((int)(0d + __height*0.65));
views.get("imageview2").vw.setHeight((int)((__height*0.75 - 0d) - (__height*0.65)));
views.get("spinner1").vw.setLeft((int)(0d + __width*0.35));
views.get("spinner1").vw.setWidth((int)((__width*0.7 - 0d) - (__width*0.35)));
views.get("spinner1").vw.setTop((int)(0d + __height*0.55));
views.get("spinner1").vw.setHeight((int)((__height*0.63 - 0d) - (__height*0.55)));
views.get("label3").vw.setLeft((int)(0d + __width*0.05));
views.get("label3").vw.setWidth((int)((__width*0.35 - 0d) - (__width*0.05)));
views.get("label3").vw.setTop((int)(0d + __height*0.55));
views.get("label3").vw.setHeight((int)((__height*0.64 - 0d) - (__height*0.55)));
views.get("label1").vw.setLeft((int)(0d + __width*0.5));
views.get("label1").vw.setWidth((int)((__width*0.88 - 0d) - (__width*0.5)));
views.get("label1").vw.setTop((int)(0d + __height*0.56));
views.get("label1").vw.setHeight((int)((__height*0.62 - 0d) - (__height*0.56)));
views.get("button1").vw.setLeft((int)(0d + __width*0.25));
views.get("button1").vw.setWidth((int)((__width*0.75 - 0d) - (__width*0.25)));
views.get("button1").vw.setTop((int)(0d + __height*0.9));
// The (int) cast truncates the difference, not each edge. With __height 480 the bottom is about
// 465.6 and the top 432, so the height becomes 33.
views.get("button1").vw.setHeight((int)((__height*0.97 - 0d) - (__height*0.9)));
views.get("label2").vw.setLeft((int)(0d + __width*0.3));
views.get("label2").vw.setWidth((int)((__width*0.7 - 0d) - (__width*0.3)));
views.get("label2").vw.setTop((int)(0d + __height*0.25));
views.get("label2").vw.setHeight((int)((__height*0.35 - 0d) - (__height*0.25)));

    }
public static void LS_general(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The rate is set on the line above, so it is in place before scaleAll works through the map.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    }
}
