/*
 * Lays out a screen with two images, each bound taken from fractions of the parent's width and
 * height. LS_320x480_1 places imageview1 in an upper middle band and stretches imageview2 across
 * the lower half. LS_general sets a scale rate of 0.3 before scaling the views map.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main2{

public static void LS_320x480_1 (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)(0d + width * 0.15));
views.get("imageview1").vw.setWidth((int)((0d + width * 0.9) - (0d + width * 0.15)));
views.get("imageview1").vw.setTop((int)(0d + height * 0.1));
// imageview1's bottom and imageview2's top both come from height times 0.5, so the images meet
// near the vertical midpoint, 240 for height 480. Separate truncation of top and height can leave
// a one-pixel gap.
views.get("imageview1").vw.setHeight((int)((0d + height * 0.5) - (0d + height * 0.1)));
views.get("imageview2").vw.setLeft((int)(0d + width * 0));
views.get("imageview2").vw.setWidth((int)((0d + width * 1) - (0d + width * 0)));
views.get("imageview2").vw.setTop((int)(0d + height * 0.5));
views.get("imageview2").vw.setHeight((int)((0d + height * 1) - (0d + height * 0.5)));
}
public static void LS_general (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
