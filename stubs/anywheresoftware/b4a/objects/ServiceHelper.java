/*
 * Stand-in for the B4A runtime's ServiceHelper and its StarterHelper, written from this project's callers:
 * an activity starts the starter service, then goes on once its layout has been measured; a receiver
 * hands its intent to its service.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterStarted;

        /** Starts the starter service once, then runs waitForLayout after the activity's first layout; returns false. */
        public static boolean startFromActivity(Activity activity, BA processBA, final Runnable waitForLayout, boolean isService) {
            if (!starterStarted) {
                starterStarted = true;
                try {
                    activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
                } catch (ClassNotFoundException e) {
                    BA.LogInfo("no starter service");
                }
            }
            final View decor = activity.getWindow().getDecorView();
            decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BA.handler.post(waitForLayout);
                }
            });
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: the receiver's own intent when a receiver handed one on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(intent == null ? new Intent() : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
