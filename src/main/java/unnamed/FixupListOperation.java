/*
 * Applies a recorded fixup list to a group, then writes the group at the pivot's position. The
 * group comes from sink slot 1, the pivot key from slot 0 and the fixup state from slot 2. The
 * recorded nodes run through the group's scope writer, and only after they succeed is
 * applyingState opened, written and closed.
 */
package unnamed;

public final class FixupListOperation extends SortedBuffer {

  public static final FixupListOperation INSTANCE = new FixupListOperation(0, 3, 1);

  public FixupListOperation(int i, int i1, int i2) {
    super(i, i1, i2);
  }

  @Override
  public final void execute(
      Sink sink, NodeApplier nodeApplier, BufferState applyingState, Reader reader, BufferOp op) {
    Group group = (Group) sink.get(1);
    Key pivot = (Key) sink.get(0);
    FixupState fixupState = (FixupState) sink.get(2);

    BufferState originalWriter = group.scope();
    try {
      ComponentHolder holder =
          op != null ? new ComponentHolder(9, op, applyingState, false) : null;

      // A pending list that is not clean is only logged; execution still goes on with the recorded
      // nodes.
      if (!fixupState.pending.isClean()) {
        Log2.error(
            "FixupList has pending fixup operations that were not realized. "
                + "Were there mismatched insertNode() and endNodeInsert() calls?");
      }
      fixupState.nodes.run(nodeApplier, originalWriter, reader, holder);
    } catch (Throwable e) {
      // On failure the writer is disabled before the rethrow, so it ends up enabled only after a
      // successful run.
      originalWriter.setEnabled(false);
      throw e;
    }
    originalWriter.setEnabled(true);

    applyingState.open();
    pivot.getClass();
    applyingState.write(group, group.indexOf(pivot));
    applyingState.close();
  }
}
