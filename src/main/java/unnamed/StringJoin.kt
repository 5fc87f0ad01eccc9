package unnamed

// Joins string parts, as the compiled string templates do.
object StringJoin {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
