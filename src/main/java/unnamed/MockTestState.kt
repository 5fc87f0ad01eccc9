package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import unnamed.TextView.lambdaAs

/** The diagnostics' mock location test card: its last result, whether it may run, whether it runs now. */
class MockTestState(@JvmField val result: TestOutcome?, @JvmField val canRun: Boolean, @JvmField val running: Boolean) {
    companion object {
        /** The card's state from the diagnostics' last test result (SuccessResult / FailureResult). */
        @JvmStatic fun of(lastResult: Result2?, canRun: Boolean, running: Boolean) = MockTestState(
            when (lastResult) {
                is FailureResult -> TestFailed(lastResult.reason)
                null -> null
                else -> TestPassed.instance
            }, canRun, running)
    }
}

sealed class TestOutcome

class TestPassed private constructor() : TestOutcome() {
    companion object {
        @JvmField val instance = TestPassed()
    }
}

class TestFailed(@JvmField val reason: String) : TestOutcome()

/** The test button's label (kind 2): "Testing…" while the test runs. */
class MockTestButtonContent(@JvmField val kind: Int, @JvmField val state: MockTestState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
        Text(if (state.running) "Testing…" else "Run test")
    }
}

/** The mock location test card (ComposeContentLambda 2 in a Card): the diagnostics screen shows it. */
object MockTestCard {
    @Composable
    @JvmStatic
    fun show(state: MockTestState, onRun: () -> Unit) {
        Card(Modifier.fillMaxWidth(), content = lambdaAs<@Composable ColumnScope.() -> Unit>(
            rememberComposableLambda(-1103456019, true, ComposeContentLambda(2, onRun, state))))
    }
}
