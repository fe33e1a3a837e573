/* Stand-in for the B4A library's CanvasWrapper (Canvas) with its BitmapWrapper and RectWrapper: drawing on a
   mutable bitmap or on a bitmap that becomes a view's background (written for this project from the app's calls). */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Draws through an Android Canvas on a bitmap: Initialize2 wraps a given one, while Initialize
 * makes an ARGB_8888 bitmap of the view's size (its layout size before layout, at least 1 by 1),
 * paints the old background into it and sets it as the background. Rects are sorted before
 * drawing, a zero-alpha colour clears pixels, and text sizes are multiplied by the display
 * density; BitmapWrapper loads, wraps or allocates bitmaps and RectWrapper wraps a Rect.
 */
public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;

    /** Draws on a bitmap of the view's size that replaces (and starts as a copy of) the view's background. */
    public void Initialize(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = Math.max(1, v.getWidth() > 0 ? v.getWidth() : lp == null ? 0 : lp.width);
        int h = Math.max(1, v.getHeight() > 0 ? v.getHeight() : lp == null ? 0 : lp.height);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable old = v.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(new Canvas(b));
        }
        v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), b));
        Initialize2(b);
    }

    public void Initialize2(Bitmap b) {
        bitmap = b;
        canvas = new Canvas(b);
    }

    /** The Android canvas, for the other drawing stand-ins. */
    public Canvas canvas() {
        return canvas;
    }

    public BitmapWrapper getBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), bitmap);
    }

    public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
        canvas.drawBitmap(b, src, dest, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawRect(Rect r, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(sorted(r), paint(color, filled, strokeWidth));
    }

    public void DrawRectRotated(Rect r, int color, boolean filled, float strokeWidth, float degrees) {
        RectF f = sorted(r);
        canvas.save();
        canvas.rotate(degrees, f.centerX(), f.centerY());
        canvas.drawRect(f, paint(color, filled, strokeWidth));
        canvas.restore();
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface tf, float size, int color, Paint.Align align) {
        canvas.drawText(text, x, y, textPaint(tf, size, color, align));
    }

    public void DrawTextRotated(BA ba, String text, float x, float y, Typeface tf, float size, int color,
            Paint.Align align, float degrees) {
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawText(text, x, y, textPaint(tf, size, color, align));
        canvas.restore();
    }

    /** Width in px of the text drawn with DrawText at this size. */
    public float MeasureStringWidth(String text, Typeface tf, float size) {
        return textPaint(tf, size, Color.BLACK, Paint.Align.LEFT).measureText(text);
    }

    private static RectF sorted(Rect r) {
        RectF f = new RectF(r);
        f.sort();
        return f;
    }

    /** A transparent colour erases what it covers. */
    public static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (Color.alpha(color) == 0)
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }

    /** Text sizes are in dip, like a label's. */
    static Paint textPaint(Typeface tf, float size, int color, Paint.Align align) {
        Paint p = paint(color, true, 0);
        p.setTypeface(tf);
        p.setTextSize(size * BA.applicationContext.getResources().getDisplayMetrics().density);
        p.setTextAlign(align);
        return p;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads an image file; File.getDirAssets() reads the packaged assets. */
        public void Initialize(String dir, String file) throws IOException {
            try (InputStream in = File.OpenInput(dir, file).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not an image: " + file);
                setObject(b);
            }
        }

        public void Initialize2(Bitmap b) {
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getCenterY() {
            return getObject().centerY();
        }
    }
}
