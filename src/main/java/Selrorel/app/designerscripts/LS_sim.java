/*
 * Lays out the four views of the SIM screen: imageview1, label3, button1 and listview1. It uses
 * the same percentage-of-screen rule and scale rate as the other designer script.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sim{

public static void LS_320x480_1 (BA ba, View view, LayoutValues lav, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// At 320x480 this gives left 80, width 160, top 0 and height 144, so imageview1 takes the top 30%
// of the screen.
views.get("imageview1").vw.setLeft((int)(25d / 100 * Width));
views.get("imageview1").vw.setWidth((int)((75d / 100 * Width) - (25d / 100 * Width)));
views.get("imageview1").vw.setTop((int)(0d / 100 * Height));
views.get("imageview1").vw.setHeight((int)((30d / 100 * Height) - (0d / 100 * Height)));
views.get("label3").vw.setLeft((int)(20d / 100 * Width));
views.get("label3").vw.setWidth((int)((80d / 100 * Width) - (20d / 100 * Width)));
views.get("label3").vw.setTop((int)(30d / 100 * Height));
views.get("label3").vw.setHeight((int)((40d / 100 * Height) - (30d / 100 * Height)));
views.get("button1").vw.setLeft((int)(65d / 100 * Width));
views.get("button1").vw.setWidth((int)((98d / 100 * Width) - (65d / 100 * Width)));
views.get("button1").vw.setTop((int)(54d / 100 * Height));
views.get("button1").vw.setHeight((int)((60d / 100 * Height) - (54d / 100 * Height)));
// listview1 spans 1–99% across and 69–99% down, leaving 15–54% unused between label3 and button1.
views.get("listview1").vw.setLeft((int)(1d / 100 * Width));
views.get("listview1").vw.setWidth((int)((99d / 100 * Width) - (1d / 100 * Width)));
views.get("listview1").vw.setTop((int)(69d / 100 * Height));
views.get("listview1").vw.setHeight((int)((99d / 100 * Height) - (69d / 100 * Height)));
}
/**
 * Sets the rate to 0.3 before scaleAll so that this method always scales at that rate.
 */
public static void LS_general (BA ba, View view, LayoutValues lav, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}

}
