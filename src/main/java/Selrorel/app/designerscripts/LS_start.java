/*
 * Places imageview1 and label2 as fractions of __width and __height, and scales every view in the
 * map in a separate method. Both methods first set LayoutBuilder's static scale rate to 0.3.
 */
package Selrorel.app.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_start {

    public static void LS_320x480_1(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)(0d + __width*0.23));
views.get("imageview1").vw.setWidth((int)((__width*0.77 - 0d) - (__width*0.23)));
views.get("imageview1").vw.setTop((int)(0d + __height*0.25));
// With __height 480 the image starts at 120 and its height is about 216 minus 120, which is 96.
// That fills the band from a quarter of the height to 45 percent.
views.get("imageview1").vw.setHeight((int)((__height*0.45 - 0d) - (__height*0.25)));
views.get("label2").vw.setLeft((int)(0d + __width*0.25));
views.get("label2").vw.setWidth((int)((__width*0.75 - 0d) - (__width*0.25)));
views.get("label2").vw.setTop((int)(0d + __height*0.92));
// label2 sits in a thin strip near the bottom, from 92 to 98 percent of the height.
views.get("label2").vw.setHeight((int)((__height*0.98 - 0d) - (__height*0.92)));

    }
public static void LS_general(BA ba, android.view.View __V, anywheresoftware.b4a.keywords.LayoutValues __lv,    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int __width, int __height, float __Scale) throws Exception {
      anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    }
}
