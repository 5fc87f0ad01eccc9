/*
 * Lists lifecycle states in ascending order from DESTROYED to RESUMED, so each later state has a
 * higher ordinal.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
}
