package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas of Types' history composables: each reruns its composable with the caller's flags.
final class HistoryRestarts {
    static int force(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }
}

/** Tag 1: emptyHistoryMessage(padding). */
final class SingleArgRestart implements Function2 {
    final PaddingValues padding;
    final int changed;
    final int tag;

    SingleArgRestart(PaddingValues padding, int changed, int tag) {
        this.padding = padding;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Types.emptyHistoryMessage(padding, (Composer) composer, HistoryRestarts.force(changed));
        return Unit.INSTANCE;
    }
}

/** Tag 9: historyScreen(onBack, onNavigate, model); tag 10: sessionCard(session, onClick, onDelete). */
final class ThreeArgRestart implements Function2 {
    final Object first;
    final Object second;
    final Object third;
    final int changed;
    final int tag;

    ThreeArgRestart(Object first, Object second, Object third, int changed, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (tag == 9) {
            Types.historyScreen((Function0) first, (Function0) second, (HistoryViewModel) third, (Composer) composer,
                    HistoryRestarts.force(changed));
        } else {
            Types.sessionCard((SessionRecord) first, (Function0) second, (Function0) third, (Composer) composer,
                    HistoryRestarts.force(changed));
        }
        return Unit.INSTANCE;
    }
}

/** Tag 2: statItem(label, value). */
final class LabelRestart implements Function2 {
    final int changed;
    final int tag;
    final String label;
    final String value;

    LabelRestart(int changed, int tag, String label, String value) {
        this.changed = changed;
        this.tag = tag;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Types.statItem(label, value, (Composer) composer, HistoryRestarts.force(changed));
        return Unit.INSTANCE;
    }
}

/** Tag 13: statusLabel(status). */
final class StatusRestart implements Function2 {
    final int changed;
    final int tag;
    final TransferOutcome status;

    StatusRestart(int changed, int tag, TransferOutcome status) {
        this.changed = changed;
        this.tag = tag;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Types.statusLabel(status, (Composer) composer, HistoryRestarts.force(changed));
        return Unit.INSTANCE;
    }
}

/** sessionDetail(session, state, padding, onAction). */
final class SessionRowRestart implements Function2 {
    final SessionRecord session;
    final HistoryState state;
    final PaddingValues padding;
    final Function0 onAction;
    final int changed;

    SessionRowRestart(SessionRecord session, HistoryState state, PaddingValues padding, Function0 onAction, int changed) {
        this.session = session;
        this.state = state;
        this.padding = padding;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        Types.sessionDetail(session, state, padding, onAction, (Composer) composer, HistoryRestarts.force(changed));
        return Unit.INSTANCE;
    }
}
