/*
 * Stand-in for the B4A runtime's BA (anywheresoftware.b4a.BA), written from this project's callers only.
 * A BA ties a module (activity, service or class instance) to its "_" subs: loadHtSubs maps the
 * lower-cased sub names, and the raiseEvent family calls sub "_" + lower(event) when it exists.
 * Events aimed at a paused activity are dropped.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    /** A module whose subs can be called by name. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A collection read by index (List and similar). */
    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** State shared by a module's process BA and its activity BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
        Exception lastException;
    }

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Service service;
    final String packageName;
    final String className;
    private final BA processBA;
    private final Object target;

    /** A module's BA: processBA is null for the process BA, else the activity BA delegates to it. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.packageName = packageName;
        this.className = className;
        this.target = null;
        applicationContext = context.getApplicationContext();
    }

    /** A class instance's BA: its subs run on target. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = null;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
        this.packageName = parent.packageName;
        this.className = className;
        this.target = target;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    /** The activity this BA shows on, or null. */
    public Activity activity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Empty body in this stub, so activity results are dropped. The B4A runtime passes each result
     * to the callback registered when the activity was started for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false here. The B4A runtime answers true while the app runs in its debugger's
        // shell mode.
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value))
            return Long.toString((long) value);
        return new BigDecimal(value).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    /** The index of the first value equal to test, or -1 (numbers by value, others with equals). */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (test != null && test.equals(values[i])) {
                return i;
            }
        }
        return -1;
    }

    /** A type's public fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
