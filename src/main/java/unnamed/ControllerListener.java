/*
 * Queue listener that ignores start, add and remove events, and when the queue stops it stops the
 * worker of the controller it was built with.
 */
package unnamed;

public final class ControllerListener extends QueueEntry {

    public final Controller controller;

    public ControllerListener(Controller controller, Tracker tracker) {
        super(tracker, false);
        this.controller = controller;
    }

    @Override
    public final void onStart() {
        // Do nothing
    }

    @Override
    public final void onAdd(Request request) {
        // Do nothing
    }

    @Override
    public final void onRemove(Request request) {
        // Do nothing
    }

    @Override
    public final void onStop() {
        // This is the only event that acts, so stopping the queue also shuts down this
        // controller's worker.
        controller.worker.stop();
    }


}
