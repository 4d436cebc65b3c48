/*
 * Stand-in for the B4A runtime's Common keywords, written from this project's callers only: starting
 * activities and services, dialogs (Msgbox and Msgbox2 are modal), toasts, bitmaps, units and logging.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;

/**
 * Dialogs and starting or stopping components use the activity from ba, else the application
 * context, and StartActivity adds FLAG_ACTIVITY_NEW_TASK when there is no activity. Msgbox2 shows
 * only buttons whose captions are non-empty and blocks in Msgbox.showAndWait until a button or a
 * cancel ends it; a cancel returns CANCEL. Only one progress dialog is kept at a time.
 * PerXToCurrent and PerYToCurrent use the content view's size once it is laid out, else the
 * display size. Subs are found as a declared method named underscore plus the lower-cased sub
 * name. CallSubNew2 returns an empty string when none matches and rethrows the sub's own
 * exception.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Regex Regex = new Regex();
    public static final DateTime DateTime = new DateTime();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static ProgressDialog progressDialog;

    /** The activity that ba shows on, else the application. */
    static Context context(BA ba) {
        Activity a = ba == null ? null : ba.activity();
        return a != null ? a : BA.applicationContext;
    }

    private static Intent intentFor(Context c, Object component) {
        if (component instanceof IntentWrapper)
            return ((IntentWrapper) component).getObject();
        if (component instanceof Intent)
            return (Intent) component;
        return new Intent(c, (Class<?>) component);
    }

    public static void StartActivity(BA ba, Object component) {
        Context c = context(ba);
        Intent i = intentFor(c, component);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StopService(BA ba, Object component) {
        Context c = context(ba);
        c.stopService(intentFor(c, component));
    }

    /** Ends the process the Android way. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** A modal dialog: returns DialogResponse POSITIVE, CANCEL or NEGATIVE once answered. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        Context c = context(ba);
        final int[] answer = {DialogResponse.CANCEL};
        final boolean[] done = {false};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answer[0] = which;
                done[0] = true;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        if (icon != null)
            b.setIcon(new BitmapDrawable(c.getResources(), icon));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                done[0] = true;
            }
        });
        Msgbox.showAndWait(b.create(), new Msgbox.Condition() {
            public boolean done() {
                return done[0];
            }
        });
        return answer[0];
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(context(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    private static android.view.View screen(BA ba) {
        Activity a = ba.activity();
        return a == null ? null : a.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        android.view.View v = screen(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        android.view.View v = screen(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    private static Method sub(Object component, String sub) {
        Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(name))
                return m;
        }
        return null;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        return component != null && sub(component, sub) != null;
    }

    /** Calls sub of component (a module's class, or a class instance) with one argument. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        Method m = sub(component, sub);
        if (m == null)
            return "";
        try {
            return m.invoke(component instanceof Class ? null : component, argument);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
