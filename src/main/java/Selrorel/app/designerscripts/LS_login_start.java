/*
 * Positions four views of a login screen from fractions of the parent's pixel width and height.
 * LS_320x480_1 sets each view's left, top, width and height. LS_general only sets a scale rate of
 * 0.3 and passes the whole views map to LayoutBuilder.scaleAll.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_login_start{

/**
 * Each size is the far-edge fraction minus the near-edge fraction of the same dimension, and both
 * are truncated by the int cast. For width 320 and height 480, edittext1 gets left 48, width 176
 * (224 minus 48), top 225 and height 28 (254.4 minus 225.6 is 28.8). Every name looked up must be
 * a key in views, or .vw is read from null and throws.
 */
public static void LS_320x480_1 (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)(0d + width * 0));
views.get("imageview1").vw.setWidth((int)((0d + width * 1) - (0d + width * 0)));
views.get("imageview1").vw.setTop((int)(0d + height * 0));
views.get("imageview1").vw.setHeight((int)((0d + height * 1) - (0d + height * 0)));
views.get("edittext1").vw.setLeft((int)(0d + width * 0.15));
views.get("edittext1").vw.setWidth((int)((0d + width * 0.7) - (0d + width * 0.15)));
views.get("edittext1").vw.setTop((int)(0d + height * 0.47));
views.get("edittext1").vw.setHeight((int)((0d + height * 0.53) - (0d + height * 0.47)));
views.get("button1").vw.setLeft((int)(0d + width * 0.01));
views.get("button1").vw.setWidth((int)((0d + width * 1) - (0d + width * 0.01)));
views.get("button1").vw.setTop((int)(0d + height * 0.54));
views.get("button1").vw.setHeight((int)((0d + height * 0.61) - (0d + height * 0.54)));
views.get("button2").vw.setLeft((int)(0d + width * 0.25));
views.get("button2").vw.setWidth((int)((0d + width * 0.75) - (0d + width * 0.25)));
views.get("button2").vw.setTop((int)(0d + height * 0.61));
views.get("button2").vw.setHeight((int)((0d + height * 0.68) - (0d + height * 0.61)));
}
public static void LS_general (BA ba,
    View activity,
    LayoutValues LV, 
    Map props,
   java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,
    int width,
    int height,
    float scale) throws Exception{
// The rate is set first so that scaleAll, called next, works with it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
