/*
 * Only scales the layout: LS_general sets the LayoutBuilder rate to 0.3, then scales every view in
 * vwv with it, with no per-view placement.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_menu {
public static void LS_general (BA ba, View rootPanel, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwv, int deviceWidth, int deviceHeight, float scale) throws Exception {

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwv);
}
}
