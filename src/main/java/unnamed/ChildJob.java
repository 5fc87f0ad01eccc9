/*
 * Disposable handle to a child job that can cancel the child with a cause and reports the parent
 * job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ChildJob extends DisposableHandle {

    boolean cancelChild(Throwable th);

    Job getParent();
}
