package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import unnamed.TextView.runComposable
import kotlin.coroutines.Continuation

// ViewNodeUpdater's fragments, drawn from Kotlin.
@Suppress("UNCHECKED_CAST")
internal fun fragment(kind: Int) = ViewNodeUpdater(kind) as @androidx.compose.runtime.Composable () -> Unit

// The history screen's lambdas that Types' composables remember (R8 gave each a class and a tag).

/** The scaffold body: the open session's detail, the empty message, or the session list. */
class HistoryContent(@JvmField val selected: SessionRecord?, @JvmField val model: HistoryViewModel, @JvmField val uiState: State<*>) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        val sessions by model.sessions.collectAsState()
        val open = selected
        when {
            open != null -> Types.sessionDetail(open, uiState.value as HistoryState, padding, { model.replay(open) }, currentComposer, 0)
            sessions.isEmpty() -> Types.emptyHistoryMessage(padding, currentComposer, 0)
            else ->
                LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(sessions, key = { it.id }) { session ->
                        Types.sessionCard(session, { model.select(session) }, { model.delete(session) }, currentComposer, 0)
                    }
                }
        }
    }
}

/** The clear-history dialog's confirm button. */
class ConfirmButton(@JvmField val tag: Int, @JvmField val model: HistoryViewModel, @JvmField val showDialog: State<*>) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = {
            (showDialog as MutableState<Any?>).value = false
            model.clearAll()
        }, content = ActionButtons.of(18))
    }
}

/** The clear-history dialog's cancel button. */
class DismissButton(@JvmField val showDialog: State<*>, @JvmField val tag: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = { (showDialog as MutableState<Any?>).value = false }, content = ActionButtons.of(19))
    }
}

/** Closes the clear-history dialog. */
class DismissAction(@JvmField val showDialog: State<*>, @JvmField val tag: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (showDialog as MutableState<Any?>).value = false
    }
}

/** Tag 17: back from a session's detail to the list. */
class ViewModelAction(@JvmField val tag: Int, @JvmField val model: HistoryViewModel) : Function0<Unit> {
    override fun invoke() = model.closeDetail()
}

/** Tag 19: a map callback the history map ignores. */
class IgnoringCallback(@JvmField val tag: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}

/** Tag 22: a map action the history map doesn't offer. */
class NoOpAction(@JvmField val tag: Int) : Function0<Unit> {
    override fun invoke() = Unit
}

/** Shows the view model's messages in the snackbar and goes to the map when a replay starts. */
class HistoryEffect(@JvmField val model: HistoryViewModel, @JvmField val hostState: SnackbarHostState,
    @JvmField val onNavigate: () -> Unit, unused: Continuation<*>?, @JvmField val tag: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = {
        for (event in model.messages) {
            if (event === HistoryViewModel.OPEN_MAP) onNavigate() else if (event is Message) hostState.showSnackbar(event.text)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (body as (Continuation<Unit>) -> Any?)(completion)
}
