/*
 * A suspend lambda that reads the current text selection of the session it holds. If refresh is
 * set, it collapses the selection and hides the handles. It then passes the selected text to the
 * session's target when one is set. It runs to completion without suspending and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as ChildScope
import unnamed.TextSelectionManager as TextFieldSession

class RouteRefreshLambda(
    val viewModel: TextFieldSession,
    val refresh: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<ChildScope, Continuation<Any?>?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(
        o: Any?,
    ): Any? {
        var selected: SelectedText? = null
        val vm = viewModel
        // An empty range means there is no selection, so nothing is captured and nothing is sent.
        if (!Ranges.isEmpty(vm.current().range)) {
            // The selection is captured before any collapse, so the target still gets the text
            // that was selected.
            selected = Selections.of(vm.current())
            if (refresh) {
                // Collapse the selection to its end.
                val end = Ranges.end(vm.current().range)
                val command =
                    TextFieldSession.createCommand(
                        vm.current().text,
                        RangeFactory.create(end, end),
                    )
                vm.listener.accept(command)
                // Handles are hidden after the collapse command goes to the listener.
                vm.setHandle(HandleMode.None)
            }
        }
        if (selected != null) {
            val target = vm.target
            // A null target drops the captured selection silently.
            if (target != null) {
                val entry = selected.toEntry()
                (target as RouteSink).accept(entry)
            }
        }
        return Unit
    }

    /**
     * Each call builds a new instance through create with the same viewModel and refresh, then
     * runs it at once.
     */
    override fun invoke(
        o: ChildScope,
        o1: Continuation<Any?>?,
    ): Any? = (create(o1, o) as RouteRefreshLambda).invokeSuspend(Unit)

    override fun create(
        completion: Continuation<Any?>?,
        o: Any?,
    ): Continuation<Any?> = RouteRefreshLambda(viewModel, refresh, completion)
}
