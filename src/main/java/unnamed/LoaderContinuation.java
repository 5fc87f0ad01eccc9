/*
 * A continuation frame for ExportLoader.loadExportJson. On resume it stores the result, sets
 * label's sign bit and calls the loader again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends Continuation2 {
    public int label;
    public Object result;
    public FlowState flow;

    public LoaderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExportLoader.loadExportJson(null, this);
    }
}
