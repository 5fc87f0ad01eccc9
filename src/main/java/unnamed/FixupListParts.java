package unnamed;

import android.util.Log;

// FixupListOperation copies Compose runtime's Operation.InsertSlotsWithFixups. The change-list
// Operation, its argument container, SlotWriter/SlotTable, Anchor and FixupList are internal to
// the runtime, so the copy compiles against these shapes of the members it uses.

/** Operation: its int/object argument counts and its execute step. */
abstract class SortedBuffer {
    SortedBuffer(int ints, int objects, int options) {
    }

    abstract void execute(Sink args, NodeApplier applier, BufferState slots, Reader rememberManager, BufferOp errorContext);
}

/** The operation's arguments: getObject(index). */
interface Sink {
    Object get(int index);
}

/** SlotWriter: its enabled state, insertion and moveFrom. */
interface BufferState {
    void setEnabled(boolean enabled);

    void open();

    void write(Group table, int index);

    void close();
}

/** SlotTable to insert from: a writer over it and an anchor's index. */
interface Group {
    BufferState scope();

    int indexOf(Key anchor);
}

/** Anchor. */
interface Key {
}

/** RememberManager. */
interface Reader {
}

/** OperationErrorContext. */
interface BufferOp {
}

/** FixupList: the pending operations and the node operations. */
final class FixupState {
    public FixupOps pending;
    public FixupOps nodes;
}

/** ChangeList: empty when clean, and run with its applier, writer and remember manager. */
interface FixupOps {
    boolean isClean();

    void run(NodeApplier applier, BufferState slots, Reader rememberManager, ComponentHolder errorContext);
}

final class Log2 {
    static void error(String message) {
        Log.e("Compose", message);
    }
}
