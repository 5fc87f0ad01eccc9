/*
 * Runs a map view's drawing on its own thread, driven by shared flags that are read and written
 * while holding the renderer monitor. renderLoop waits under that lock until there is a queued
 * event to run or a frame it may draw. It then leaves the lock to call the view renderer's
 * surface-created, surface-changed and draw callbacks. The view is held weakly, so once it is
 * collected those callbacks are skipped. requestExitAndWait stops the loop, and run reports the
 * thread's end to the manager.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.maplibre.android.maps.renderer.MapRenderer.RenderingRefreshMode;
import org.maplibre.android.maps.renderer.surfaceview.MapLibreSurfaceView;

public final class RenderThread extends Thread {
    /**
     * Thread manager taken from the view. It also serves as the lock and wait/notify monitor for
     * every shared flag below.
     */
    public final MapLibreSurfaceView.GLThreadManager renderer;
    public final WeakReference viewRef;
    /**
     * Runnables queued for this thread. Each is run outside the lock, ahead of any frame.
     */
    public final ArrayList eventQueue = new ArrayList();

    public boolean renderRequested;
    public RenderingRefreshMode renderMode;
    /**
     * Starts true, so the first ready pass copies width and height and reports them through
     * onSurfaceChanged.
     */
    public boolean sizeChanged = true;
    public int width = 0;
    public int height = 0;
    public Runnable eventsDoneCallback = null;

    public boolean exitRequested;
    public boolean paused;
    public boolean exited;
    public boolean pauseRequested;
    public boolean hasSurface;
    public boolean drawing = false;
    public boolean drawFinished;
    public boolean surfaceCreated;
    /**
     * Starts true, so a surface present on the first pass is treated as newly available and leads
     * to onSurfaceCreated.
     */
    public boolean surfaceDestroyed = true;

    /**
     * Starts in WHEN_DIRTY mode with one render already requested, so a first frame is drawn once
     * a surface and a nonzero size are in place. The view must be reachable here, because its
     * threadManager is read at once.
     */
    public RenderThread(WeakReference viewRef) {
        super();
        this.renderer = ((MapLibreSurfaceView) viewRef.get()).threadManager;
        renderMode = RenderingRefreshMode.WHEN_DIRTY;
        renderRequested = true;
        this.viewRef = viewRef;
    }

    /**
     * Local copies carry decisions made under the lock into the unlocked part of each pass, so the
     * surface-created, surface-changed and draw callbacks run without holding the monitor.
     */
    public final void renderLoop() throws InterruptedException {
        drawing = false;
        boolean drawFinished = false;
        boolean sizeChangedNow = false;
        boolean createSurface = false;
        boolean wantRenderNotification = false;
        int width = 0;
        int height = 0;
        Runnable finishDrawingCallback = null;
        Runnable event = null;

        while (true) {
            // Locked section
            synchronized (renderer) {
                while (true) {
                    if (exitRequested) {
                        return;
                    }

                    // A queued event ends the locked step at once. The remaining checks wait for a
                    // later pass, and the pass that runs the event draws no frame.
                    if (!eventQueue.isEmpty()) {
                        event = (Runnable) eventQueue.remove(0);
                        break;
                    }

                    // Applies a requested pause and wakes threads waiting on the monitor for the
                    // change.
                    if (paused != pauseRequested) {
                        paused = pauseRequested;
                        renderer.notifyAll();
                    }

                    // Surface went away
                    if (!hasSurface && !surfaceDestroyed) {
                        MapLibreSurfaceView view = (MapLibreSurfaceView) viewRef.get();
                        if (view != null && surfaceCreated) {
                            view.renderer.onSurfaceDestroyed();
                        }
                        surfaceCreated = false;
                        surfaceDestroyed = true;
                        renderer.notifyAll();
                    }

                    // Surface became available
                    if (hasSurface && surfaceDestroyed) {
                        MapLibreSurfaceView view = (MapLibreSurfaceView) viewRef.get();
                        if (view != null) {
                            surfaceCreated = true;
                            createSurface = true;
                        }
                        surfaceDestroyed = false;
                        renderer.notifyAll();
                    }

                    // The local drawFinished is set after a frame that followed a size change.
                    // Here it is copied to the field and waiters are woken.
                    if (drawFinished) {
                        drawing = false;
                        this.drawFinished = true;
                        renderer.notifyAll();
                        drawFinished = false;
                    }

                    Runnable callback = eventsDoneCallback;
                    if (callback != null) {
                        eventsDoneCallback = null;
                        finishDrawingCallback = callback;
                    }

                    // Nothing to draw: a pending finish callback is run now instead of being left
                    // waiting, and then the thread sleeps. Any notifyAll on the monitor restarts
                    // the checks from the top.
                    if (!readyToDraw2() || !surfaceCreated) {
                        if (finishDrawingCallback != null) {
                            Log.w("MapLibreSurfaceView",
                                    "Warning, !readyToDraw() but waiting for draw finished! Early reporting draw finished.");
                            finishDrawingCallback.run();
                            finishDrawingCallback = null;
                        }
                        renderer.wait();
                        continue;
                    }

                    if (sizeChanged) {
                        width = this.width;
                        height = this.height;
                        drawing = true;
                        sizeChanged = false;
                        sizeChangedNow = true;
                    }

                    // Cleared before drawing, so a request that sets it again while this frame
                    // draws yields one more frame in WHEN_DIRTY mode.
                    renderRequested = false;
                    renderer.notifyAll();

                    if (drawing) {
                        wantRenderNotification = true;
                    }

                    break;
                }
            }

            if (event != null) {
                event.run();
                event = null;
                continue;
            }

            // Outside lock
            if (createSurface) {
                MapLibreSurfaceView view = (MapLibreSurfaceView) viewRef.get();
                if (view != null) {
                    view.renderer.onSurfaceCreated(view.getHolder().getSurface());
                    createSurface = false;
                }
            }

            if (sizeChangedNow) {
                MapLibreSurfaceView view = (MapLibreSurfaceView) viewRef.get();
                if (view != null) {
                    view.renderer.onSurfaceChanged(width, height);
                    sizeChangedNow = false;
                }
            }

            // Draws the frame and only then runs the finish callback, so the callback follows a
            // completed frame.
            MapLibreSurfaceView view = (MapLibreSurfaceView) viewRef.get();
            if (view != null) {
                view.renderer.onDrawFrame();
                if (finishDrawingCallback != null) {
                    finishDrawingCallback.run();
                    finishDrawingCallback = null;
                }
            }

            // Marks a frame drawn after a size change; the next locked pass copies it to the
            // field.
            if (wantRenderNotification) {
                wantRenderNotification = false;
                drawFinished = true;
            }
        }
    }

    /**
     * True only when not paused, a surface exists, both sizes are positive, and either a render
     * was requested or the mode is CONTINUOUS. For example, width 0 keeps the thread waiting even
     * in CONTINUOUS mode.
     */
    public final boolean readyToDraw2() {
        return !paused &&
                hasSurface &&
                width > 0 &&
                height > 0 &&
                (renderRequested || renderMode == RenderingRefreshMode.CONTINUOUS);
    }

    /**
     * Sets the exit flag, wakes the loop and waits in 100 ms slices until exited is set or the
     * thread has ended. An interrupt is caught and the interrupt status is set again on the
     * calling thread.
     */
    public final void requestExitAndWait() {
        synchronized (renderer) {
            exitRequested = true;
            renderer.notifyAll();

            while (!exited && this.isAlive()) {
                try {
                    renderer.wait(100L);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Names the thread with its id. The finally block reports the exit to the manager whether
     * renderLoop returns or is interrupted.
     */
    @Override
    public final void run() {
        MapLibreSurfaceView.GLThreadManager renderer = this.renderer;
        setName("RenderThread " + getId());
        try {
            renderLoop();
        } catch (InterruptedException ignored) {
        } finally {
            renderer.onThreadExit(this);
        }
    }
}
