package unnamed;

import kotlinx.coroutines.Job;

/** A scope coroutine: emissions from it count as from its parent's job. */
public interface ChildAware {
    Job job();
}
