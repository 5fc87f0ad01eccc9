package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/** A rectangle in float coordinates. */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static FloatRect of(RectF rect) {
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public boolean intersects(FloatRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public FloatRect intersect(FloatRect o) { return new FloatRect(Math.max(left, o.left), Math.max(top, o.top), Math.min(right, o.right), Math.min(bottom, o.bottom)); }

    public PointF center() {
        return new PointF((left + right) / 2f, (top + bottom) / 2f);
    }

    public boolean contains(PointF point) {
        return point.x >= left && point.x < right && point.y >= top && point.y < bottom;
    }
}
