/*
 * Abstract Executor that adds no members; subclasses provide execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorBase implements Executor {}
