package unnamed

/** A status shown with its icon and colour: positive (green check), warning or error; details is its explanation. */
sealed class Notice(@JvmField val text: String?) {
    fun details(): String? = text
}

class PositiveNotice(text: String?) : Notice(text)

class WarningNotice(text: String?) : Notice(text)

class ErrorNotice(text: String?) : Notice(text)

/** A packed Compose colour as R8 boxed it. */
class PackedColor(@JvmField val value: Long)

/** A pair of values (kotlin.Pair as R8 left it). */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** The status icons: a check for positive, the alert icon for warnings and errors. */
object PositiveIcons {
    @JvmStatic fun get() = DefaultIcons.getDefaultIcon()
}

object AlertIcons {
    @JvmStatic fun get() = ClearIcons.getClear()
}

/** Shared lambdas: kind 1 is Arrangement.spacedBy's alignment (items at the start). */
class SharedLambda(@JvmField val kind: Int) {
    companion object {
        /** A when over a sealed type that matched none of its subclasses. */
        @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** A button's label (kind 10): RowScope content of one text. */
class TextLambda(@JvmField val kind: Int, @JvmField val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = PlainContent(null, text).invoke(composer, changed)
}

/** A favorite as its list card shows it: name, point and category tag. */
class FavoriteCard(@JvmField val name: String, @JvmField val point: GeoPoint, @JvmField val tag: String?)

/** Composable content of a favorite card's icon button (kind 0: the favorite mark). */
class CardLambda(@JvmField val card: FavoriteCard, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = PlainContent(IconStore.getFavorite(), null).invoke(composer, changed)
}
