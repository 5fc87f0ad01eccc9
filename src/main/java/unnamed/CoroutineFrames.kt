package unnamed

/** A compiled frame of a suspend function returning Result boxes the value it resumes with. */
object FrameResults {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}

/** A value cell that a frame keeps across suspensions (DataStore's current data, a lock's state). */
class DataHolder<T>(@JvmField var value: T)
