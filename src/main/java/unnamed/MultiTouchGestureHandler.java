/*
 * Drag recogniser built on BlockingTouchHandler that tracks where each pointer went down and turns
 * pointer movement into onMove calls on a MoveGestureListener. onTouchEvent keeps the pointers map
 * in step with down and up events before the base class handles the event. handleDrag refreshes
 * each pointer's offset from its start and prepares the drag once isSupported sees the slop
 * exceeded. It then reports movement between successive points. pendingReset is set whenever a
 * pointer joins or leaves, and it makes the next reported move zero so a changed pointer set does
 * not cause a jump.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class MultiTouchGestureHandler extends BlockingTouchHandler {
    /**
     * Shared by every instance and holds only 13, the same value isSupported passes to the base
     * class.
     */
    public static final HashSet allowedPointerIds = new HashSet();
    public PointF lastPoint;
    public boolean pendingReset;
    public float touchSlop;
    /**
     * Maps a pointer id to a PointerTrack holding its down position and latest offset; it is
     * cleared on the final up or on a cancel.
     */
    public final HashMap pointers = new HashMap();

    static {
        allowedPointerIds.add(13);
    }

    public MultiTouchGestureHandler(Context context, MultiGestureDetector moveGestureListener) {
        super(context, moveGestureListener);
    }

    @Override
    public final HashSet getAllowedPointerIds() {
        return allowedPointerIds;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final boolean handleDrag() {
        // Offsets are start minus current, so a finger moving right gives a negative deltaX; lastX
        // is updated but lastY is not.
        Iterator it = this.pointerIds.iterator();
        while (it.hasNext()) {
            Integer pointerId = (Integer) it.next();
            int intValue = pointerId.intValue();
            PointerTrack pointerTrack = (PointerTrack) this.pointers.get(pointerId);
            MotionEvent motionEvent = this.currentEvent;
            float x = motionEvent.getX(motionEvent.findPointerIndex(intValue));
            MotionEvent motionEvent2 = this.currentEvent;
            float y = motionEvent2.getY(motionEvent2.findPointerIndex(intValue));
            pointerTrack.lastX = x;
            pointerTrack.deltaX = pointerTrack.startX - x;
            pointerTrack.deltaY = pointerTrack.startY - y;
        }
        // Once moving, each call reports the previous point minus the current one, so going from
        // (100, 50) to (90, 70) gives onMove(10, -20).
        if (this.moving) {
            PointF pointF = this.currentPoint;
            PointF pointF2 = this.lastPoint;
            float f4 = pointF2.x - pointF.x;
            float f5 = pointF2.y - pointF.y;
            this.lastPoint = pointF;
            // The first call after a pointer change reports zero, while lastPoint is still
            // advanced so the next delta starts from here.
            if (this.pendingReset) {
                this.pendingReset = false;
                ((MoveGestureListener) this.listener).onMove(0.0f, 0.0f);
                return true;
            }
            ((MoveGestureListener) this.listener).onMove(f4, f5);
            return true;
        }
        // While not yet moving, the drag is prepared only when the slop is exceeded and scrolling
        // is enabled; any running camera transitions are cancelled first.
        if (isSupported(13)) {
            MapGestureHandler gestureHandler = ((MoveGestureListener) this.listener).gestureHandler;
            if (gestureHandler.settings.scrollEnabled) {
                if (gestureHandler.isAnimating()) {
                    gestureHandler.transform.cancelTransitions();
                }
                // No move listener is expected to be registered
                Iterator listeners = gestureHandler.moveListeners.iterator();
                if (listeners.hasNext()) {
                    throw MathHelper.unexpectedElement(listeners);
                }
                resetState();
                // Setting the baseline to the current point makes the first reported delta start
                // here rather than at the down position, so pendingReset is no longer needed.
                this.lastPoint = this.currentPoint;
                this.pendingReset = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSupported(int i) {
        // The argument is ignored, and the base check always uses 13.
        if (super.isSupported(13)) {
            // Only the first tracked pointer is compared with the slop
            Iterator it = this.pointers.values().iterator();
            // HashMap iteration order does not follow the order in which pointers went down, so
            // which pointer gets checked is not set by touch order. With touchSlop 8, a delta of
            // (5, -9) passes because the absolute value of -9 is at least 8.
            if (it.hasNext()) {
                PointerTrack pointerTrack = (PointerTrack) it.next();
                if (Math.abs(pointerTrack.deltaX) >= this.touchSlop || Math.abs(pointerTrack.deltaY) >= this.touchSlop) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onDetach() {
        // Runs the base detach, then endGestureIfIdle on the gesture handler, then the same
        // empty-listener check as handleDrag.
        super.onDetach();
        MapGestureHandler gestureHandler = ((MoveGestureListener) this.listener).gestureHandler;
        gestureHandler.endGestureIfIdle();
        Iterator listeners = gestureHandler.moveListeners.iterator();
        if (listeners.hasNext()) {
            throw MathHelper.unexpectedElement(listeners);
        }
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Action codes are MotionEvent constants. 0 DOWN and 5 POINTER_DOWN record the new
        // pointer's start, 1 UP and 3 CANCEL drop all pointers, and 6 POINTER_UP drops only the
        // lifted pointer; both down codes and pointer-up set pendingReset.
        if (actionMasked == 0 || actionMasked == 5) {
            this.pendingReset = true;
            float x = motionEvent.getX(motionEvent.getActionIndex());
            float y = motionEvent.getY(motionEvent.getActionIndex());
            HashMap hashMap = this.pointers;
            Integer valueOf = Integer.valueOf(motionEvent.getPointerId(motionEvent.getActionIndex()));
            hashMap.put(valueOf, new PointerTrack(x, y));
        } else if (actionMasked == 1 || actionMasked == 3) {
            this.pointers.clear();
        } else if (actionMasked == 6) {
            this.pendingReset = true;
            HashMap hashMap2 = this.pointers;
            Integer valueOf2 = Integer.valueOf(motionEvent.getPointerId(motionEvent.getActionIndex()));
            hashMap2.remove(valueOf2);
        }
        // The pointers map is already updated when the base class handles the event.
        return super.onTouchEvent(motionEvent);
    }
}
