/*
 * Three end states for a transfer: completed, stopped, or error.
 */
package unnamed;

public enum TransferOutcome {
    COMPLETED,
    STOPPED,
    ERROR
}
