/*
 * Gives a layout a single entry point that sets the LayoutBuilder scale rate and then rescales
 * every view in props.
 */
package Selrorel.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_test {

public static void LS_general(BA ba, View rootPanel,LayoutValues originalSize, Map originalStates, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int WIDTH, int HEIGHT, float SCALE) throws Exception{
 // Set first, because scaleAll reads this shared rate.
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
}
}
