package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import com.dordano.locago.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connects the gesture detectors to the map and runs the animated zoom steps.
 */
public final class MapGestureHandler {

    // --- State & Listeners ---
    // Thread-safe lists for gesture event listeners
    public final CopyOnWriteArrayList moveListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList scaleListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList rotateListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList shoveListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList pitchListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList doubleTapListeners = new CopyOnWriteArrayList();

    public boolean animating;
    public MultiGestureDetector gestureDetectors;

    public PointF focusPoint = new PointF();

    // --- Animator Fields ---
    // ValueAnimator for smooth zooming
    public ValueAnimator zoomAnimator;
    public ValueAnimator panAnimator;

    // Animators waiting for their delayed start
    public final ArrayList pendingAnimators = new ArrayList();

    // Handler used to schedule the delayed start of animators
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Runnable that executes the actual start of the scheduled animators
    public final DelayedAnimatorTask animatorRunnable = new DelayedAnimatorTask(1, this);

    // --- Dependencies ---
    public final CameraProjection transformer;
    public final org.maplibre.android.maps.m map;
    public final org.maplibre.android.maps.k camera;
    public final GestureSettings gestureSettings;
    public final ObservableState cameraDispatcher;

    /**
     * With a null context only the dependency fields are set; the detectors and all listeners stay
     * unset, and areGesturesIdle reads gestureDetectors without a null check.
     */
    public MapGestureHandler(Context context, org.maplibre.android.maps.m map, org.maplibre.android.maps.k camera, GestureSettings settings, CameraProjection transformer, ObservableState cameraDispatcher) {
        this.transformer = transformer;
        this.map = map;
        this.camera = camera;
        this.gestureSettings = settings;
        this.cameraDispatcher = cameraDispatcher;

        if (context != null) {
            // Resources for gesture tuning
            Resources res = context.getResources();
            // Read once and passed to both the span listener and the rotate listener, so the two
            // use the same threshold.
            float scaleSpanThreshold = res.getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold);

            // Initialize the multi-touch detector
            this.gestureDetectors = new MultiGestureDetector(context);

            // Groups of gesture types that are handled together
            Set firstGroup = new HashSet();
            // The type ids are used as they stand. Type 3 is in the first two groups and type 1 is
            // in the first and third.
            firstGroup.add(3);
            firstGroup.add(1);
            Set secondGroup = new HashSet();
            secondGroup.add(3);
            secondGroup.add(2);
            Set thirdGroup = new HashSet();
            thirdGroup.add(1);
            thirdGroup.add(6);
            List gestureGroups = Arrays.asList(new Set[]{firstGroup, secondGroup, thirdGroup});
            // Assumes the detector keeps its groups in an ArrayList. It is cleared first so these
            // three sets replace any groups set earlier rather than being added to them.
            ArrayList exclusiveGroups = (ArrayList) this.gestureDetectors.exclusiveGestureGroups;
            exclusiveGroups.clear();
            exclusiveGroups.addAll(gestureGroups);
            ((RotateDetector) this.gestureDetectors.rotateDetector).angleThreshold = 3.0F;
            MoveDetector moveDetector = (MoveDetector) this.gestureDetectors.multiTouchHandler;
            // Read through the detector's own context, not the res object used for the other
            // values.
            moveDetector.moveThreshold = moveDetector.context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);

            // Create individual listeners for specific gestures
            org.maplibre.android.maps.e spanListener = new org.maplibre.android.maps.e(this, scaleSpanThreshold);
            MoveGestureListener moveListener = new MoveGestureListener(this);
            ScaleGestureListener scaleListener = new ScaleGestureListener(this, res.getDimension(R.dimen.maplibre_density_constant), res.getDimension(R.dimen.maplibre_minimum_scale_speed), res.getDimension(R.dimen.maplibre_minimum_angled_scale_speed), res.getDimension(R.dimen.maplibre_minimum_scale_velocity));
            org.maplibre.android.maps.c rotateListener = new org.maplibre.android.maps.c(this, res.getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating), res.getDimension(R.dimen.maplibre_density_constant), res.getDimension(R.dimen.maplibre_angular_velocity_multiplier), res.getDimension(R.dimen.maplibre_minimum_angular_velocity), scaleSpanThreshold);
            org.maplibre.android.maps.d flingListener = new org.maplibre.android.maps.d(this);

            // Attach the listeners to the detector
            MultiGestureDetector detector = this.gestureDetectors;
            ((ScaleSpanDetector) detector.scaleSpanDetector).listener = spanListener;
            ((MoveDetector) detector.multiTouchHandler).listener = moveListener;
            ((ScaleDetector) detector.scaleDetector).listener = scaleListener;
            ((RotateDetector) detector.rotateDetector).listener = rotateListener;
            ((FlingDetector) detector.flingDetector).listener = flingListener;

            // Double-tap listeners
            DoubleTapGestureListener mDoubleTapListener = new DoubleTapGestureListener(this);
            ((DoubleTapDetector) this.gestureDetectors.doubleTapDetector).listener = mDoubleTapListener;
        }
    }


    public final void cancelAllAnimations() {
        // Cancel pending scheduled animations
        handler.removeCallbacksAndMessages(null);
        pendingAnimators.clear();

        // Cancel running animations
        if (zoomAnimator != null && zoomAnimator.isStarted()) {
            zoomAnimator.cancel();
        }
        if (panAnimator != null && panAnimator.isStarted()) {
            panAnimator.cancel();
        }

        // Check if we need to fire onMapIdle
        endGestureIfIdle();
    }

    /**
     * Helper to create a standard zoom animator.
     */
    public final ValueAnimator createZoomAnimator(double startZoom, double zoomOffset, PointF center, long duration) {
        // Both ends are cast to float. For example, start 14.0 with offset -1.0 animates from 14.0
        // to 13.0.
        float start = (float) startZoom;
        float end = (float) (startZoom + zoomOffset);
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ZoomUpdateListener(this, center));
        animator.addListener(new AnimatorEndListener(0, this));
        return animator;
    }

    /**
     * Checks if all gesture detectors are idle and notifies the listener if so.
     */
    public final void endGestureIfIdle() {
        // Both calls run only when areGesturesIdle returns true.
        if (areGesturesIdle()) {
            map.f();
            cameraDispatcher.dispatchIdle();
        }
    }

    /**
     * Checks the state of all gesture detectors
     */
    public final boolean areGesturesIdle() {
        GestureSettings settings = gestureSettings;
        MultiGestureDetector detector = gestureDetectors;

        // A detector that is turned off in settings never blocks idle, even if it reports that it
        // is in progress.
        if (settings.panEnabled && ((MoveDetector) detector.multiTouchHandler).inProgress) return false;
        if (settings.scaleEnabled && ((ScaleDetector) detector.scaleDetector).inProgress) return false;
        if (settings.rotateEnabled && ((RotateDetector) detector.rotateDetector).inProgress) return false;
        if (settings.flingEnabled && ((FlingDetector) detector.flingDetector).inProgress) return false;

        return true;
    }

    /**
     * Schedules an animator to start after a 150ms delay.
     * A new call within the delay replaces the pending start.
     */
    public final void scheduleAnimator(ValueAnimator animator) {
        // The list keeps every animator added since the last run; only the timer is reset. Several
        // calls within 150 ms therefore lead to one run, 150 ms after the last call.
        pendingAnimators.add(animator);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(animatorRunnable, 150L);
    }

    /**
     * Animates the map's zoom level.
     *
     * @param zoomIn           True to zoom in (+1.0), false to zoom out (-1.0).
     * @param center           The pixel coordinate to anchor the zoom on.
     * @param startImmediately If true, starts the animation immediately; otherwise, schedules it.
     */
    public final void animateZoom(boolean zoomIn, PointF center, boolean startImmediately) {
        // Only one zoom animator is tracked. A running one is cancelled here, but one that is
        // still waiting in pendingAnimators is not.
        if (zoomAnimator != null && zoomAnimator.isStarted()) {
            zoomAnimator.cancel();
        }

        double currentZoom = map.d();
        // Always a whole step. For example, 10.0 zooming in animates to 11.0 over 300 ms.
        double zoomOffset = zoomIn ? 1.0 : -1.0;

        // Create animator with a fixed duration of 300ms
        ValueAnimator newAnimator = createZoomAnimator(currentZoom, zoomOffset, center, 300L);
        // Stored before it starts or is scheduled, so cancelAllAnimations and the next animateZoom
        // can find it.
        zoomAnimator = newAnimator;

        if (startImmediately) {
            newAnimator.start();
        } else {
            scheduleAnimator(newAnimator);
        }
    }
}
