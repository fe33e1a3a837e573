/* Stand-in for the B4A runtime's AnimationWrapper: a scale animation of a view (scale factors from -> to, pivot at
   the top-left corner, back to normal when it ends) raising <event>_animationend (written for this project from
   the app's calls). */
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import anywheresoftware.b4a.BA;

import java.util.Locale;
import java.util.WeakHashMap;

public class AnimationWrapper {
    private static final WeakHashMap<View, ValueAnimator> running = new WeakHashMap<>();
    private BA ba;
    private String eventName;
    private float fromX, fromY, toX, toY;
    private long duration = 300;

    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    public void setDuration(long ms) {
        duration = ms;
    }

    public void Start(View view) {
        Stop(view);
        view.setPivotX(0);
        view.setPivotY(0);
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        a.addUpdateListener(x -> {
            float f = (float) x.getAnimatedValue();
            view.setScaleX(fromX + (toX - fromX) * f);
            view.setScaleY(fromY + (toY - fromY) * f);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled)
                    return;
                running.remove(view);
                reset(view);
                ba.raiseEvent(view, eventName + "_animationend");
            }
        });
        running.put(view, a);
        a.start();
    }

    /** Stops a running animation of the view; the view goes back to its normal scale. */
    public static void Stop(View view) {
        ValueAnimator a = running.remove(view);
        if (a != null)
            a.cancel();
        reset(view);
    }

    private static void reset(View view) {
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
