/*
 * Places three button and label pairs along the bottom of the screen as fractions of __width and
 * __height. Each button sits in the 0.91 to 0.96 band and its label directly below it in the 0.96
 * to 0.99 band, in columns starting near 0.11, 0.43 and 0.72 to 0.75 of the width. The second
 * method sets LayoutBuilder's static scale rate to 0.3 and scales all views.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_tanzimat1 {

    public static void LS_320x480_1(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// At __width 320 button6 starts at about 35.2 and ends at 80, so the truncated left is 35 and the
// width is 44.
views.get("button6").vw.setLeft((int)(0d + __width*0.11));
views.get("button6").vw.setWidth((int)((__width*0.25 - 0d) - (__width*0.11)));
views.get("button6").vw.setTop((int)(0d + __height*0.91));
views.get("button6").vw.setHeight((int)((__height*0.96 - 0d) - (__height*0.91)));
views.get("label8").vw.setLeft((int)(0d + __width*0.11));
views.get("label8").vw.setWidth((int)((__width*0.26 - 0d) - (__width*0.11)));
views.get("label8").vw.setTop((int)(0d + __height*0.96));
// Labels get a narrow band. At __height 480 the top is about 460.8 and the bottom about 475.2, so
// the top becomes 460 and the height 14.
views.get("label8").vw.setHeight((int)((__height*0.99 - 0d) - (__height*0.96)));
views.get("button7").vw.setLeft((int)(0d + __width*0.43));
views.get("button7").vw.setWidth((int)((__width*0.56 - 0d) - (__width*0.43)));
views.get("button7").vw.setTop((int)(0d + __height*0.91));
views.get("button7").vw.setHeight((int)((__height*0.96 - 0d) - (__height*0.91)));
views.get("label7").vw.setLeft((int)(0d + __width*0.43));
// label7 reaches 0.65 of the width, wider than button7 above it, which ends at 0.56.
views.get("label7").vw.setWidth((int)((__width*0.65 - 0d) - (__width*0.43)));
views.get("label7").vw.setTop((int)(0d + __height*0.96));
views.get("label7").vw.setHeight((int)((__height*0.99 - 0d) - (__height*0.96)));
views.get("button8").vw.setLeft((int)(0d + __width*0.75));
views.get("button8").vw.setWidth((int)((__width*0.88 - 0d) - (__width*0.75)));
views.get("button8").vw.setTop((int)(0d + __height*0.91));
views.get("button8").vw.setHeight((int)((__height*0.96 - 0d) - (__height*0.91)));
// label6 starts at 0.72 and ends at 0.94, so it extends past button8's 0.75 to 0.88 span on both
// sides.
views.get("label6").vw.setLeft((int)(0d + __width*0.72));
views.get("label6").vw.setWidth((int)((__width*0.94 - 0d) - (__width*0.72)));
views.get("label6").vw.setTop((int)(0d + __height*0.96));
views.get("label6").vw.setHeight((int)((__height*0.99 - 0d) - (__height*0.96)));

    }
/**
 * The rate is set before scaleAll so the scaling runs with 0.3 in place.
 */
public static void LS_general(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    }
}
