/* Stand-in for the B4A runtime's AnimationWrapper: a translate animation of a view (offsets in pixels from -> to,
   back to its place when it ends) raising <event>_animationend (written for this project from the app's calls). */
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

    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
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
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        a.addUpdateListener(x -> {
            float f = (float) x.getAnimatedValue();
            view.setTranslationX(fromX + (toX - fromX) * f);
            view.setTranslationY(fromY + (toY - fromY) * f);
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

    /** Stops a running animation of the view; the view goes back to its place. */
    public static void Stop(View view) {
        ValueAnimator a = running.remove(view);
        if (a != null)
            a.cancel();
        reset(view);
    }

    private static void reset(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
