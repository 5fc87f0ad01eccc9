package unnamed;

public interface ChildJob extends Disposable {

    /**
     * The throwable is the cause handed to the child's cancellation.
     */
    boolean cancelChild(Throwable th);

    KeyMapper getParent();
}
