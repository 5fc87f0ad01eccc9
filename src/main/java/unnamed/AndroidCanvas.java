/*
 * Adapts a drawing interface onto an android.graphics.Canvas held in a public field, forwarding
 * each call to the matching Canvas method after unpacking its arguments. Points and sizes arrive
 * packed into one long, with the high 32 bits for x or width and the low 32 bits for y or height.
 * drawCircle and drawLine read those halves as raw float bits, while drawImageRect reads them as
 * plain ints. Paint usually comes from the nativePaint field of the Path2 argument, but drawPath
 * and drawRect go through BundleFactory.toPaint. The canvas field starts as
 * CanvasDefaults.emptyCanvas and every method reads it at call time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements DrawingCanvas {
    /**
     * Public and mutable so the owner can swap the target Canvas; no method caches it beyond a
     * single call.
     */
    public Canvas canvas = CanvasDefaults.emptyCanvas;
    /**
     * Reused by drawImageRect, created lazily together with dstRect on first use so that later
     * calls allocate no rects.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void drawImage(ImageHandle image, Path2 paint) {
        // Draws the bitmap with its top-left at the origin, since intBitsToFloat(0) is 0.0f.
        canvas.drawBitmap(ImageConversions.toBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) paint.nativePaint);
    }

    @Override
    public final void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void drawCircle(float radius, long center, Path2 paint) {
        // The high half of center holds the x float's raw bits and the low half the y's; e.g.
        // 0x3F800000_40000000L gives (1.0, 2.0).
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, Path2 paint) {
        // srcRect and dstRect are always created together, so checking one covers both.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = ImageConversions.toBitmap(image);
        Rect src = srcRect;
        src.getClass();
        // Unlike drawCircle, these halves are integer pixels, not float bits; e.g. srcOffset
        // (10<<32)|20 with srcSize (30<<32)|40 gives the source rect (10,20)-(40,60).
        int left = src.left = (int) (srcOffset >> 32);
        int top = src.top = (int) (srcOffset & 4294967295L);
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 4294967295L);
        Rect dst = dstRect;
        dst.getClass();
        // The destination always starts at the current origin and spans dstSize, so its placement
        // comes from earlier translate or concat calls.
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstSize >> 32);
        dst.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, src, dst, (Paint) paint.nativePaint);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int mode) {
        // Mode 0 subtracts the rectangle from the clip; any other value intersects the clip with
        // it.
        canvas.clipRect(left, top, right, bottom, mode == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void drawPath(PathWrapper path, Path2 paint) {
        Canvas canvas = this.canvas;
        // A null path fails this instanceof check, so it raises UnsupportedOperationException
        // rather than a NullPointerException.
        if (!(path instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(path.path, BundleFactory.toPaint(paint));
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, Path2 paint) {
        canvas.drawOval(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float cornerRadiusX, float cornerRadiusY, Path2 paint) {
        canvas.drawRoundRect(left, top, right, bottom, cornerRadiusX, cornerRadiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, Path2 paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void disableZ() {
        ThemeSupport.setZOrdering(canvas, false);
    }

    @Override
    public final void saveLayer(FloatRect bounds, Path2 paint) {
        // 31 matches Canvas.ALL_SAVE_FLAG.
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, Path2 paint) {
        canvas.drawRect(left, top, right, bottom, BundleFactory.toPaint(paint));
    }

    @Override
    public final void concat(float[] matrix) {
        // An identity matrix is skipped, which avoids a Matrix allocation and a no-op concat;
        // otherwise a new Matrix is filled from the array on each call.
        if (!MatrixChecks.isIdentity(matrix)) {
            Matrix m = new Matrix();
            MatrixConversions.setFrom(m, matrix);
            canvas.concat(m);
        }
    }

    @Override
    public final void enableZ() {
        ThemeSupport.setZOrdering(canvas, true);
    }

    @Override
    public final void clipPath(PathWrapper path) {
        Canvas canvas = this.canvas;
        if (!(path instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.clipPath(path.path, Region.Op.INTERSECT);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Path2 paint) {
        // useCenter is false, so the arc is drawn without lines to the oval's center.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }
}
