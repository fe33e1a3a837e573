/* Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, its layouts, title and finish
   (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

/**
 * Wraps the BALayout already held in ba.vg; Finish and the title reach the Activity by casting
 * that layout's context, and reinitializeForShell always throws.
 */
public class ActivityWrapper extends ViewGroupWrapper<BALayout> {
    public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        Initialize(ba, name);
    }

    @Override
    protected BALayout createView(BA ba) {
        return ba.vg;
    }

    public LayoutValues LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    private Activity activity() {
        return (Activity) getObject().getContext();
    }

    public void Finish() {
        activity().finish();
    }

    public CharSequence getTitle() {
        return activity().getTitle();
    }

    public void setTitle(CharSequence title) {
        activity().setTitle(title);
    }

    public void reinitializeForShell(BA ba, String name) {
        throw new UnsupportedOperationException("B4A shell mode is not part of this runtime");
    }
}
