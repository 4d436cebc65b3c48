/*
 * Stand-in for the B4A runtime's LayoutBuilder, written from this project's callers only. A layout file
 * (assets/<name>.bal) is plain UTF-8 text, one view a line in drawing order, fields split by tabs:
 *   type  name  [text  [left top width height]]
 * (an image view's text names its image in the assets or is a #RRGGBB colour that fills it; an edit
 * text's text is its hint; bounds in dip; '#' starts a comment line).
 * Each view is set into the module's field "_" + lower(name) when there is one, its events are wired
 * with the lower-cased name as prefix, and then the designer script designerscripts.LS_<name> runs:
 * LS_general first, then LS_320x480_1.
 */
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** A view of a layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's bounds from the 320x480 design size to this screen, by the scale rate. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density;
        double scale = 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale),
                    (int) (w.getWidth() * scale), (int) (w.getHeight() * scale));
        }
    }

    /** Loads assets/name.bal into parent; target is the module whose fields receive the views. */
    public static Map<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, Object target, ViewGroup parent)
            throws Exception {
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        float density = Common.Density;
        BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(name + ".bal"), StandardCharsets.UTF_8));
        try {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().length() == 0 || line.startsWith("#"))
                    continue;
                String[] f = line.split("\t");
                String viewName = f[1].toLowerCase(BA.cul);
                ViewWrapper<?> w = ViewWrapper.forType(f[0]);
                w.Initialize(ba, viewName);
                int[] b = new int[4];
                if (f.length > 3) {
                    String[] s = f[3].trim().split(" +");
                    for (int i = 0; i < 4; i++)
                        b[i] = (int) (Integer.parseInt(s[i]) * density);
                }
                parent.addView((View) w.getObject(), new BALayout.LayoutParams(b[0], b[1], b[2], b[3]));
                if (f.length > 2 && f[2].length() > 0)
                    w.setLayoutText(f[2]);
                views.put(viewName, new ViewWrapperAndAnchor(w));
                setField(target, viewName, w);
            }
        } finally {
            r.close();
        }
        runScript(name, ba, parent, views);
        return views;
    }

    private static void setField(Object target, String viewName, ViewWrapper<?> w) throws IllegalAccessException {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field;
        try {
            field = c.getDeclaredField("_" + viewName);
        } catch (NoSuchFieldException e) {
            return;
        }
        field.setAccessible(true);
        if (!field.getType().isInstance(w))
            throw new IllegalStateException("layout view " + viewName + " is not a " + field.getType().getName());
        field.set(target instanceof Class ? null : target, w);
    }

    private static void runScript(String name, BA ba, ViewGroup parent, Map<String, ViewWrapperAndAnchor> views)
            throws Exception {
        Class<?> script;
        try {
            script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = parent.getWidth();
        lv.Height = parent.getHeight();
        lv.Scale = Common.Density;
        for (String variant : new String[]{"LS_general", "LS_320x480_1"}) {
            Method m;
            try {
                m = script.getMethod(variant, BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                        int.class, int.class, float.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                m.invoke(null, ba, parent, lv, new HashMap<Object, Object>(), views, lv.Width, lv.Height, lv.Scale);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
    }
}
