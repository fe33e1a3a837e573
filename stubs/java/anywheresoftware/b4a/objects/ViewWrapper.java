/* Stand-in for the B4A runtime's ViewWrapper: the base of every view wrapper. Geometry goes through the view's
   BALayout.LayoutParams (px); events <event>_click, _longclick and _touch(action, x, y) are raised through
   BA.raiseEvent when their subs exist (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.Locale;

/**
 * Base for the view wrappers: Initialize stores the BA and the lower-cased event name, then
 * creates the view through createView unless innerInitialize is asked to keep an existing one.
 * Next, hookEvents attaches click, longclick and touch listeners, but only for subs that exist,
 * and subclasses can extend it. Width and height come from the layout params when those are
 * non-negative, else from the laid-out view. Writes go through params, which first gives a view
 * without params BALayout params taken from its current bounds.
 */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName = "";

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    /** Stores ba and the lower-cased event name, creates the view unless one is kept, and hooks the events. */
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(createView(ba));
        hookEvents(getObject());
    }

    protected abstract T createView(BA ba);

    protected boolean has(String event) {
        return !eventName.isEmpty() && ba.subExists(eventName + "_" + event);
    }

    protected Object raise(Object sender, String event, Object... args) {
        return ba.raiseEvent(sender, eventName + "_" + event, args);
    }

    protected void hookEvents(T v) {
        if (has("click"))
            v.setOnClickListener(x -> raise(x, "click"));
        if (has("longclick"))
            v.setOnLongClickListener(x -> {
                raise(x, "longclick");
                return true;
            });
        if (has("touch")) {
            // Clickable, so the view keeps receiving the gesture; a sub returning True consumes it.
            v.setClickable(true);
            v.setOnTouchListener((x, e) -> Boolean.TRUE.equals(raise(x, "touch", e.getAction(), e.getX(), e.getY())));
        }
    }

    // Geometry helpers shared with B4XViewWrapper: left/top live in BALayout.LayoutParams (margins in other parents).
    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
            v.setLayoutParams(p);
        }
        return p;
    }

    static int left(View v) {
        return v.getLayoutParams() instanceof BALayout.LayoutParams p ? p.left : v.getLeft();
    }

    static int top(View v) {
        return v.getLayoutParams() instanceof BALayout.LayoutParams p ? p.top : v.getTop();
    }

    static int width(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p != null && p.width >= 0 ? p.width : v.getWidth();
    }

    static int height(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p != null && p.height >= 0 ? p.height : v.getHeight();
    }

    /** what: 0 left, 1 top, 2 width, 3 height. */
    static void set(View v, int what, int value) {
        ViewGroup.LayoutParams p = params(v);
        switch (what) {
            case 0 -> {
                if (p instanceof BALayout.LayoutParams b) b.left = value;
                else ((ViewGroup.MarginLayoutParams) p).leftMargin = value;
            }
            case 1 -> {
                if (p instanceof BALayout.LayoutParams b) b.top = value;
                else ((ViewGroup.MarginLayoutParams) p).topMargin = value;
            }
            case 2 -> p.width = value;
            default -> p.height = value;
        }
        v.setLayoutParams(p);
    }

    static float density(View v) {
        return v.getResources().getDisplayMetrics().density;
    }

    public int getLeft() { return left(getObject()); }

    public int getTop() { return top(getObject()); }

    public int getWidth() { return width(getObject()); }

    public int getHeight() { return height(getObject()); }

    public void setLeft(int left) { set(getObject(), 0, left); }

    public void setTop(int top) { set(getObject(), 1, top); }

    public void setWidth(int width) { set(getObject(), 2, width); }

    public void setHeight(int height) { set(getObject(), 3, height); }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /** Solid background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup g)
            g.removeView(getObject());
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    @SuppressWarnings("deprecation")
    public void Invalidate2(Rect rect) {
        getObject().invalidate(rect);
    }
}
