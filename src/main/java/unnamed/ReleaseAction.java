/*
 * Releasable whose release passes its owner to ComponentHolder.checkCameraPosition each time it is
 * called.
 */
package unnamed;

public final class ReleaseAction implements Releasable {

    public final ComponentHolder owner;

    @Override
    public final void release() {
        ComponentHolder.checkCameraPosition(owner);
    }

    public ReleaseAction(ComponentHolder owner) {
        this.owner = owner;
    }
}
