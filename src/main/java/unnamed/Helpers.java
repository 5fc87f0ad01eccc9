package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined helpers shared by several classes.
 */
public final class Helpers {
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** "Index " + index + " not in range [0," as a builder to append to. */
    public static StringBuilder newMessageBuilder(int value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    /** Updater.set of a layout node's composite key hash, then its reconcile step. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.finishKeyHash(updater);
    }

    /** Closes a resource whose block already failed; the caller keeps the first failure. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        resource.close();
    }

    /** A message with an int at its end: start + value. */
    public static String concat(int value, String start) {
        return start + value;
    }

    /** The failed cast R8 left of a loop over a list that must stay empty (Room's auto migrations). */
    public static RuntimeException castFailure(java.util.Iterator iterator) {
        return new ClassCastException("Unexpected auto migration " + iterator.next());
    }

    /** An enum's values() as R8 left it in OrdinalSwitchMap, which reads only its length. */
    public static Object[] ordinalValues(int count) {
        return new Object[count];
    }
}
