/* Stand-in for the B4A library's B4XCanvas with B4XPath and B4XRect: cross-platform drawing on the bitmap
   background of a view (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws through a CanvasWrapper initialized on the target view, and getTargetRect reports the size
 * of that wrapper's bitmap; Invalidate asks the target view to redraw so the drawing shows.
 * DrawBitmapRotated turns the canvas about the centre of dest and restores it afterwards, so later
 * drawing is not rotated. B4XRect and B4XPath each hold a RectF or Path that the drawing methods
 * pass straight to the Android canvas.
 */
public class B4XCanvas {
    private final CanvasWrapper cw = new CanvasWrapper();
    private View target;

    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        cw.Initialize(target);
    }

    private android.graphics.Canvas canvas() {
        return cw.canvas();
    }

    public B4XRect getTargetRect() {
        Bitmap b = cw.getBitmap().getObject();
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, b.getWidth(), b.getHeight());
        return r;
    }

    public void Invalidate() {
        target.invalidate();
    }

    public void ClearRect(B4XRect r) {
        canvas().drawRect(r.rect, CanvasWrapper.paint(0, true, 0));
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        canvas().drawBitmap(b, null, dest.rect, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawBitmapRotated(Bitmap b, B4XRect dest, float degrees) {
        canvas().save();
        canvas().rotate(degrees, dest.rect.centerX(), dest.rect.centerY());
        DrawBitmap(b, dest);
        canvas().restore();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        cw.DrawCircle(x, y, radius, color, filled, strokeWidth);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        cw.DrawLine(x1, y1, x2, y2, color, strokeWidth);
    }

    public void DrawPath(B4XPath p, int color, boolean filled, float strokeWidth) {
        canvas().drawPath(p.path, CanvasWrapper.paint(color, filled, strokeWidth));
    }

    public void DrawRect(B4XRect r, int color, boolean filled, float strokeWidth) {
        canvas().drawRect(r.rect, CanvasWrapper.paint(color, filled, strokeWidth));
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        cw.DrawText(ba, text, x, y, font.getObject(), font.getSize(), color, align);
    }

    public void DrawTextRotated(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color,
            Paint.Align align, float degrees) {
        cw.DrawTextRotated(ba, text, x, y, font.getObject(), font.getSize(), color, align, degrees);
    }

    public static class B4XRect {
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }
    }

    public static class B4XPath {
        final Path path = new Path();

        public B4XPath Initialize(float x, float y) {
            path.reset();
            path.moveTo(x, y);
            return this;
        }

        public B4XPath LineTo(float x, float y) {
            path.lineTo(x, y);
            return this;
        }

        /** A pie slice: from the centre along the arc (degrees clockwise from 3 o'clock) and back. */
        public B4XPath InitializeArc(float cx, float cy, float radius, float startAngle, float sweepAngle) {
            path.reset();
            path.moveTo(cx, cy);
            path.arcTo(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), startAngle, sweepAngle);
            path.close();
            return this;
        }
    }
}
