/*
 * Dedicated render thread that drives a TextureViewMapRenderer from TextureView surface callbacks.
 * The listener methods, called on the view's thread, only update shared fields under lock and
 * notify; run waits on the same lock, takes one piece of work per pass, and calls the renderer
 * after leaving the lock. Surface destruction is a handshake: the listener blocks until the thread
 * has released its Surface or has exited.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.LinkedList;

import org.maplibre.android.maps.renderer.textureview.TextureViewMapRenderer;

public final class TextureViewRenderThread
extends Thread
implements TextureView.SurfaceTextureListener {

    public final TextureViewMapRenderer renderer;

    /**
     * Guards every mutable field below; both the listener and the loop wait on it and notify it.
     */
    public final Object lock = new Object();

    public SurfaceTexture surfaceTexture;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean sizeChanged;
    public boolean surfaceDestroyed;
    public boolean paused;
    /**
     * Set by the available and size-changed callbacks and cleared when the loop takes a frame, so
     * each such callback yields one pass.
     */
    public boolean frameReady;
    public boolean stopRequested;
    public boolean exited;
    public final LinkedList pendingTasks = new LinkedList();

    public Surface surface;
    /**
     * True while the loop holds a Surface built from the current texture; the destroy callback
     * waits for it to go false.
     */
    public boolean surfaceOwned;

    public TextureViewRenderThread(TextureView textureView, TextureViewMapRenderer renderer) {
        // The view is opaque unless the renderer asks for a translucent surface.
        textureView.setOpaque(!renderer.isTranslucentSurface());
        textureView.setSurfaceTextureListener(this);
        this.renderer = renderer;
    }

    // --- SurfaceTextureListener ---

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            surfaceTexture = surface;
            surfaceWidth = width;
            surfaceHeight = height;
            frameReady = true;
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            surfaceWidth = width;
            surfaceHeight = height;
            sizeChanged = true;
            frameReady = true;
            lock.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (lock) {
            surfaceTexture = null;
            surfaceDestroyed = true;
            frameReady = false;
            lock.notifyAll();
            // Blocks the caller until the loop has released the Surface or has ended, so the
            // texture is not released under a live Surface; returning true lets the view release
            // the SurfaceTexture.
            while (surfaceOwned && !exited) {
                try {
                    lock.wait();
                }
                catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // --- Thread loop ---

    @Override
    public void run() {
        boolean needsSurfaceCreated = false;
        boolean needsSurfaceChanged = false;
        try {
            for (;;) {
                Runnable task;
                int w = 0, h = 0;
                synchronized (lock) {
                    while (true) {
                        // Priority in each pass: stop, then a queued task, then surface teardown,
                        // then a frame; when none applies, the loop waits.
                        if (stopRequested)
                            return;

                        if (!pendingTasks.isEmpty()) {
                            task = (Runnable) pendingTasks.remove(0);
                            // A task pass clears the surface flags, so no create, change or draw
                            // runs in the same pass.
                            needsSurfaceCreated = false;
                            needsSurfaceChanged = false;
                            break;
                        }

                        if (surfaceDestroyed) {
                            // The texture is gone: release the surface and wake the waiting listener.
                            if (surface != null) {
                                renderer.onSurfaceDestroyed();
                                surface.release();
                                surface = null;
                            }
                            surfaceOwned = false;
                            surfaceDestroyed = false;
                            lock.notifyAll();
                            needsSurfaceCreated = false;
                            needsSurfaceChanged = false;
                            task = null;
                            break;
                        }

                        if (surfaceTexture != null && !paused && frameReady) {
                            task = null;
                            w = surfaceWidth;
                            h = surfaceHeight;

                            needsSurfaceCreated = false;
                            // The Surface is made once per texture; the first frame after that
                            // reports creation and the current size together.
                            if (surface == null) {
                                surface = new Surface(surfaceTexture);
                                surfaceOwned = true;
                                needsSurfaceCreated = true;
                            }

                            needsSurfaceChanged = false;
                            // Example: a resize to 1080 by 1920 sets sizeChanged, so with a
                            // Surface already in place the next pass calls only
                            // onSurfaceChanged(1080, 1920) and draws nothing in that pass.
                            if (sizeChanged) {
                                sizeChanged = false;
                                needsSurfaceChanged = true;
                            }

                            frameReady = false;
                            break;
                        }

                        lock.wait();
                    }
                }

                // Renderer calls run outside the lock, so the listener callbacks are not held up
                // while rendering.
                if (task != null) {
                    task.run();
                }
                else if (needsSurfaceCreated) {
                    renderer.onSurfaceCreated(surface);
                    renderer.onSurfaceChanged(w, h);
                }
                else if (needsSurfaceChanged) {
                    renderer.onSurfaceChanged(w, h);
                }
                else if (surface != null) {
                    renderer.onDrawFrame();
                }
            }
        }
        catch (InterruptedException ie) {
            // Exit.
        }
        finally {
            // Whether the loop ended by a stop request or by an interrupt, the Surface is released
            // and exited is set, waking any destroy callback that is still waiting.
            synchronized (lock) {
                releaseSurface();
                exited = true;
                lock.notifyAll();
            }
        }
    }

    /**
     * Expects the lock to be held, as it is in run, because it writes surfaceOwned, which the
     * destroy callback reads under that lock.
     */
    public final void releaseSurface() {
        if (surface != null) {
            renderer.onSurfaceDestroyed();
            surface.release();
            surface = null;
        }
        surfaceOwned = false;
    }
}
