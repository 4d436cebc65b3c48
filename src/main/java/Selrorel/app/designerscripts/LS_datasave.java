/*
 * Designer layout given only in its general form: it sets the scale rate to 0.3 and passes the
 * whole views map to scaleAll, with no per-view placement.
 */
package Selrorel.app.designerscripts;

public class LS_datasave 
{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map PersonalCache, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
