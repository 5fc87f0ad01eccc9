package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

// ui-graphics' Canvas interface and the types AndroidCanvas (ui-graphics' AndroidCanvas) draws
// with. The real Canvas takes Offset, Size and Color value classes (mangled members Java can't
// override), and the app draws through ui-graphics' own AndroidCanvas; only the calls the copy
// makes are here.

/** ui-graphics' Canvas with value classes as packed longs. */
interface DrawingCanvas {
    fun save()
    fun restore()
    fun saveLayer(bounds: FloatRect, paint: Path2)
    fun translate(dx: Float, dy: Float)
    fun scale(sx: Float, sy: Float)
    fun rotate(degrees: Float)
    fun concat(matrix: FloatArray)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, mode: Int)
    fun clipPath(path: PathWrapper)
    fun drawLine(start: Long, end: Long, paint: Path2)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Path2)
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadiusX: Float, cornerRadiusY: Float, paint: Path2)
    fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Path2)
    fun drawCircle(radius: Float, center: Long, paint: Path2)
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: Path2)
    fun drawPath(path: PathWrapper, paint: Path2)
    fun drawImage(image: ImageHandle, paint: Path2)
    fun drawImageRect(image: ImageHandle, srcOffset: Long, srcSize: Long, dstSize: Long, paint: Path2)
    fun enableZ()
    fun disableZ()
}

/** ImageBitmap over an Android bitmap. */
class ImageHandle(@JvmField val bitmap: Bitmap)

/** ui-graphics' Paint: the framework Paint it wraps. */
class Path2(@JvmField val nativePaint: Any?)

/** AndroidPath: the framework Path it wraps. */
class PathWrapper(@JvmField val path: Path)

object BundleFactory {
    @JvmStatic
    fun toPaint(paint: Path2): Paint = paint.nativePaint as Paint
}

object CanvasDefaults {
    /** The canvas an AndroidCanvas draws on until it is given one. */
    @JvmField val emptyCanvas: Canvas = Canvas()
}

object ImageConversions {
    @JvmStatic
    fun toBitmap(image: ImageHandle): Bitmap = image.bitmap
}

object MatrixChecks {
    /** A 4x4 column-major matrix is the identity. */
    @JvmStatic
    fun isIdentity(matrix: FloatArray): Boolean {
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                if (matrix[row * 4 + column] != (if (row == column) 1f else 0f)) return false
            }
        }
        return true
    }
}

object MatrixConversions {
    /** Sets an android Matrix from a 4x4 column-major matrix, dropping the z row and column. */
    @JvmStatic
    fun setFrom(target: Matrix, matrix: FloatArray) {
        target.setValues(
            floatArrayOf(
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15],
            )
        )
    }
}

object ThemeSupport {
    /** Canvas.enableZ and disableZ, hidden APIs the real copy reaches by reflection. */
    @JvmStatic
    fun setZOrdering(canvas: Canvas, enable: Boolean) {
        try {
            Canvas::class.java.getMethod(if (enable) "enableZ" else "disableZ").invoke(canvas)
        } catch (e: ReflectiveOperationException) {
        }
    }
}
