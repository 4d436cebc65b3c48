/* Stand-in for the B4A runtime's AnimationWrapper: a translate animation raising <event>_animationend. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    /**
     * Only translation is built here, while B4A's Animation also offers InitializeAlpha,
     * InitializeRotate and InitializeScale.
     */
    public void InitializeTranslate(final BA ba, final String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        Animation a = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
        if (eventName.length() > 0) {
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    ba.raiseEvent(AnimationWrapper.this, eventName.toLowerCase(BA.cul) + "_animationend");
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        setObject(a);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
