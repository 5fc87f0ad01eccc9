package unnamed;

/** How a LazyListBuilder's items are laid out; none of its callers sets anything yet. */
public final class ListRenderParams {
}
