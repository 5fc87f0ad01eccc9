package unnamed;

import kotlin.jvm.functions.Function2;

/** A menu entry's leading icon: composable content run with the caller's composer. */
public final class MenuIcon implements Function2 {
    public final Function2 content;

    public MenuIcon(Function2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
