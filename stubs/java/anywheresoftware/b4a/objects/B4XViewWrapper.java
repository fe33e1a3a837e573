/* Stand-in for the B4A runtime's cross-platform B4XViewWrapper (wrapping any View), with XUI (factory, colours,
   dialog responses), B4XBitmapWrapper and B4XFont (written for this project from the app's and the library
   stand-ins' calls). */
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

/**
 * Wraps any View and casts it on each call to View, ViewGroup or TextView, so a group or text
 * member used on another kind of view throws ClassCastException. Layout members go through
 * ViewWrapper.set with indices 0 to 3 for left, top, width and height; SetLayoutAnimated moves all
 * four from their current values and rounds each frame, so when the animator's fraction is 0.5, a
 * left going from 0 to 100 is at 50. getTextSize turns the TextView's pixel size into sp by
 * dividing by scaledDensity. Snapshot lays the view out at no less than 1 x 1 px before drawing.
 * Resize with keepAspectRatio uses the smaller of the two scale factors: 200 x 100 into 50 x 50
 * gives a factor of 0.25 and a 50 x 25 bitmap.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View v() {
        return (View) getObject();
    }

    private ViewGroup g() {
        return (ViewGroup) getObject();
    }

    private TextView t() {
        return (TextView) getObject();
    }

    static B4XViewWrapper wrap(Object o) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), o);
    }

    public int getLeft() { return ViewWrapper.left(v()); }

    public int getTop() { return ViewWrapper.top(v()); }

    public int getWidth() { return ViewWrapper.width(v()); }

    public int getHeight() { return ViewWrapper.height(v()); }

    public void setLeft(int left) { ViewWrapper.set(v(), 0, left); }

    public void setTop(int top) { ViewWrapper.set(v(), 1, top); }

    public void setWidth(int width) { ViewWrapper.set(v(), 2, width); }

    public void setHeight(int height) { ViewWrapper.set(v(), 3, height); }

    /** Moves and resizes the view, over ms milliseconds when ms > 0. */
    public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
        View v = v();
        int[] from = {getLeft(), getTop(), getWidth(), getHeight()}, to = {left, top, width, height};
        if (ms <= 0) {
            for (int i = 0; i < 4; i++)
                ViewWrapper.set(v, i, to[i]);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(ms);
        a.addUpdateListener(x -> {
            float f = (float) x.getAnimatedValue();
            for (int i = 0; i < 4; i++)
                ViewWrapper.set(v, i, Math.round(from[i] + (to[i] - from[i]) * f));
        });
        a.start();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        g().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        g().removeAllViews();
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(g().getChildAt(index));
    }

    public int getNumberOfViews() {
        return g().getChildCount();
    }

    public B4XViewWrapper getParent() {
        return wrap(v().getParent());
    }

    public void BringToFront() {
        v().bringToFront();
    }

    public LayoutValues LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, g());
    }

    public String getText() {
        return t().getText().toString();
    }

    public void setText(CharSequence text) {
        t().setText(text);
    }

    public int getTextColor() {
        return t().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        t().setTextColor(color);
    }

    /** Text size in sp. */
    @SuppressWarnings("deprecation")
    public float getTextSize() {
        return t().getTextSize() / t().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        t().setTextSize(size);
    }

    public int getColor() {
        Drawable d = v().getBackground();
        if (d instanceof ColorDrawable c)
            return c.getColor();
        if (d instanceof GradientDrawable gd && gd.getColor() != null)
            return gd.getColor().getDefaultColor();
        return Color.TRANSPARENT;
    }

    public void setColor(int color) {
        v().setBackgroundColor(color);
    }

    public boolean getVisible() {
        return v().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        v().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getEnabled() {
        return v().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        v().setEnabled(enabled);
    }

    public Object getTag() {
        return v().getTag();
    }

    public void setTag(Object tag) {
        v().setTag(tag);
    }

    public boolean RequestFocus() {
        return v().requestFocus();
    }

    /** For a ScrollView: its inner panel, scroll position and content height. */
    public B4XViewWrapper getScrollViewInnerPanel() {
        return wrap(g().getChildAt(0));
    }

    /** A bitmap of the view as drawn now (laid out first at its own size if it never was). */
    public B4XBitmapWrapper Snapshot() {
        View v = v();
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        if (!v.isLaidOut() || v.isLayoutRequested()) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return B4XBitmapWrapper.of(b);
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        static B4XBitmapWrapper of(Bitmap b) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b);
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** A scaled copy; keepAspectRatio fits it inside width x height. */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float f = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * f));
                height = Math.max(1, Math.round(b.getHeight() * f));
            }
            return of(Bitmap.createScaledBitmap(b, width, height, true));
        }
    }

    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        private float size;

        static B4XFont of(Typeface tf, float size) {
            B4XFont f = new B4XFont();
            f.setObject(tf);
            f.size = size;
            return f;
        }

        /** Size in sp. */
        public float getSize() {
            return size;
        }

    }

    public static class XUI {
        public static final int Color_Black = Color.BLACK, Color_White = Color.WHITE, Color_Transparent = Color.TRANSPARENT,
                Color_Red = Color.RED, Color_Green = Color.GREEN, Color_Blue = Color.BLUE, Color_Gray = Color.GRAY,
                Color_LightGray = Color.LTGRAY, Color_DarkGray = Color.DKGRAY, Color_Yellow = Color.YELLOW,
                Color_Magenta = Color.MAGENTA, Color_Cyan = Color.CYAN;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public static int Color_RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }

        public B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                return B4XBitmapWrapper.of(BitmapFactory.decodeStream(in));
            }
        }

        public B4XFont CreateDefaultFont(float size) {
            return B4XFont.of(Typeface.DEFAULT, size);
        }

        public boolean SubExists(BA ba, Object component, String sub, int numberOfArguments) {
            return Common.SubExists(ba, component, sub);
        }
    }
}
