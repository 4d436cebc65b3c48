/*
 * Lays out sixteen named views from fractions of __width and __height. Most are arranged in rows,
 * with a checkbox on the left from 0.05 to 0.4 of the width and a label on the right from 0.6 to
 * 0.95. The rows start near 0.3, 0.4, 0.5, 0.6, 0.7 and 0.8 of the height, and button1 is placed
 * below them. The second method sets LayoutBuilder's static scale rate to 0.3 and scales the whole
 * map, as the first one also sets that rate before placing views.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_tanzim {

    /**
     * Every view named here must exist in views. Each one gets left and top from a fraction of the
     * size, and width and height from the far edge minus the near edge, truncated by the int cast.
     */
    public static void LS_320x480_1(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)(0d + __width*0.25));
views.get("imageview1").vw.setWidth((int)((__width*0.75 - 0d) - (__width*0.25)));
views.get("imageview1").vw.setTop((int)(0d + __height*0d));
views.get("imageview1").vw.setHeight((int)((__height*0.3 - 0d) - (__height*0d)));
// label5 covers 0.45 to 0.66 of the width and 0.21 to 0.34 of the height, so its upper part lies
// within the 0 to 0.3 band that imageview1 uses.
views.get("label5").vw.setLeft((int)(0d + __width*0.45));
views.get("label5").vw.setWidth((int)((__width*0.66 - 0d) - (__width*0.45)));
views.get("label5").vw.setTop((int)(0d + __height*0.21));
views.get("label5").vw.setHeight((int)((__height*0.34 - 0d) - (__height*0.21)));
views.get("label1").vw.setLeft((int)(0d + __width*0.6));
views.get("label1").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label1").vw.setTop((int)(0d + __height*0.3));
views.get("label1").vw.setHeight((int)((__height*0.35 - 0d) - (__height*0.3)));
// checkbox1 shares its 0.3 to 0.35 band with label1 above. At __height 480 both start at 144 and
// are 24 tall.
views.get("checkbox1").vw.setLeft((int)(0d + __width*0.05));
views.get("checkbox1").vw.setWidth((int)((__width*0.4 - 0d) - (__width*0.05)));
views.get("checkbox1").vw.setTop((int)(0d + __height*0.3));
views.get("checkbox1").vw.setHeight((int)((__height*0.35 - 0d) - (__height*0.3)));
views.get("label2").vw.setLeft((int)(0d + __width*0.6));
views.get("label2").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label2").vw.setTop((int)(0d + __height*0.4));
views.get("label2").vw.setHeight((int)((__height*0.45 - 0d) - (__height*0.4)));
views.get("checkbox2").vw.setLeft((int)(0d + __width*0.05));
views.get("checkbox2").vw.setWidth((int)((__width*0.4 - 0d) - (__width*0.05)));
views.get("checkbox2").vw.setTop((int)(0d + __height*0.4));
views.get("checkbox2").vw.setHeight((int)((__height*0.45 - 0d) - (__height*0.4)));
views.get("label3").vw.setLeft((int)(0d + __width*0.6));
views.get("label3").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label3").vw.setTop((int)(0d + __height*0.5));
views.get("label3").vw.setHeight((int)((__height*0.55 - 0d) - (__height*0.5)));
views.get("checkbox3").vw.setLeft((int)(0d + __width*0.05));
views.get("checkbox3").vw.setWidth((int)((__width*0.4 - 0d) - (__width*0.05)));
views.get("checkbox3").vw.setTop((int)(0d + __height*0.5));
views.get("checkbox3").vw.setHeight((int)((__height*0.55 - 0d) - (__height*0.5)));
// label6 spans 0.59 to 0.66 of the height while checkbox5 below spans 0.6 to 0.65. At __height 480
// that gives label6 a top of about 283 and a height of 33, against 288 and 24 for checkbox5.
views.get("label6").vw.setLeft((int)(0d + __width*0.6));
views.get("label6").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label6").vw.setTop((int)(0d + __height*0.59));
views.get("label6").vw.setHeight((int)((__height*0.66 - 0d) - (__height*0.59)));
views.get("checkbox5").vw.setLeft((int)(0d + __width*0.05));
views.get("checkbox5").vw.setWidth((int)((__width*0.4 - 0d) - (__width*0.05)));
views.get("checkbox5").vw.setTop((int)(0d + __height*0.6));
views.get("checkbox5").vw.setHeight((int)((__height*0.65 - 0d) - (__height*0.6)));
views.get("label4").vw.setLeft((int)(0d + __width*0.6));
views.get("label4").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label4").vw.setTop((int)(0d + __height*0.7));
views.get("label4").vw.setHeight((int)((__height*0.75 - 0d) - (__height*0.7)));
// This row splits the left side between edittext1 (0.05 to 0.3) and checkbox4 (0.35 to 0.6).
// edittext1 starts a little higher, at 0.69, than the 0.7 used by checkbox4 and label4.
views.get("edittext1").vw.setLeft((int)(0d + __width*0.05));
views.get("edittext1").vw.setWidth((int)((__width*0.3 - 0d) - (__width*0.05)));
views.get("edittext1").vw.setTop((int)(0d + __height*0.69));
views.get("edittext1").vw.setHeight((int)((__height*0.75 - 0d) - (__height*0.69)));
// checkbox4's right edge at 0.6 is the same fraction as label4's left edge, so the two meet with
// no gap.
views.get("checkbox4").vw.setLeft((int)(0d + __width*0.35));
views.get("checkbox4").vw.setWidth((int)((__width*0.6 - 0d) - (__width*0.35)));
views.get("checkbox4").vw.setTop((int)(0d + __height*0.7));
views.get("checkbox4").vw.setHeight((int)((__height*0.75 - 0d) - (__height*0.7)));
// label7 runs to 0.86 of the height, one hundredth further than checkbox6, which ends at 0.85.
views.get("label7").vw.setLeft((int)(0d + __width*0.6));
views.get("label7").vw.setWidth((int)((__width*0.95 - 0d) - (__width*0.6)));
views.get("label7").vw.setTop((int)(0d + __height*0.8));
views.get("label7").vw.setHeight((int)((__height*0.86 - 0d) - (__height*0.8)));
views.get("checkbox6").vw.setLeft((int)(0d + __width*0.05));
views.get("checkbox6").vw.setWidth((int)((__width*0.4 - 0d) - (__width*0.05)));
views.get("checkbox6").vw.setTop((int)(0d + __height*0.8));
views.get("checkbox6").vw.setHeight((int)((__height*0.85 - 0d) - (__height*0.8)));
// button1 spans the middle half of the width. At __height 480 it sits from 432 to about 460.8,
// giving a height of 28.
views.get("button1").vw.setLeft((int)(0d + __width*0.25));
views.get("button1").vw.setWidth((int)((__width*0.75 - 0d) - (__width*0.25)));
views.get("button1").vw.setTop((int)(0d + __height*0.9));
views.get("button1").vw.setHeight((int)((__height*0.96 - 0d) - (__height*0.9)));

    }
/**
 * Sets the same 0.3 rate and then passes the whole map to scaleAll, after the rate is in place.
 */
public static void LS_general(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    }
}
