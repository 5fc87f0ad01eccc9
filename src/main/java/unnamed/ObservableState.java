/*
 * Map camera listener that turns camera callbacks and state changes into numbered dispatches
 * through a WeakOwnerRef pointing back at this object: 0 after setState, 1 on camera move, 3 when
 * the camera goes idle. The four copy-on-write lists can be read while other threads change them.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.maps.MapLibreMap;

public final class ObservableState implements MapLibreMap.OnCameraMoveListener, MapLibreMap.OnCameraIdleListener {
   public int state;
   public final WeakOwnerRef ownerRef;
   public boolean active;
   public final CopyOnWriteArrayList observers;
   public final CopyOnWriteArrayList subscribers;
   public final CopyOnWriteArrayList handlers;
   public final CopyOnWriteArrayList callbacks;

   public ObservableState() {
      WeakOwnerRef ref = new WeakOwnerRef();
      ref.owner = new WeakReference(this);
      this.ownerRef = ref;
      this.active = true;
      this.observers = new CopyOnWriteArrayList();
      this.subscribers = new CopyOnWriteArrayList();
      this.handlers = new CopyOnWriteArrayList();
      this.callbacks = new CopyOnWriteArrayList();
   }

   @Override
   public final void onCameraMove() {
      ownerRef.dispatch(1);
   }

   @Override
   public final void onCameraIdle() {
      ownerRef.dispatch(3);
   }

   public final void setState(int state) {
      // The state is stored before the dispatch, so anything reached through dispatch(0) sees the
      // new value.
      this.state = state;
      ownerRef.dispatch(0);
   }
}
