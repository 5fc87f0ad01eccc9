package unnamed;

import android.util.SparseArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// The fewest shapes the ui kit's R8 holder and lambda classes (Defaults, ConstantsHolder,
// EventRegistry, LazyStringValue, ...) need, named as those files name them. Their library
// originals are not in the first commit; nothing the app runs reaches these classes.

/** DefaultFlagsHolder's mask: built at class load and dropped. */
final class FlagsMask {
    final int bits;

    FlagsMask(int bits) {
        this.bits = bits;
    }
}

/** A merged lambda's initializer; kind names its case, whose body the first commit lacks. */
final class Initializer implements Function0 {
    final int kind;

    Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** Defaults' factory lambda; kind names its case. */
final class Factory implements Function0 {
    final int kind;

    Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** DefaultsHolder's default-value lambda for its composition local; kind names its case. */
final class DefaultFactory implements Function0 {
    final int kind;

    DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** A value computed once from its factory, on first read. */
final class StyleConstant {
    final Lazy value;

    StyleConstant(Function0 factory) {
        this.value = LazyKt.lazy(factory);
    }
}

/** What DefaultsHolder implements; it declares no members. */
interface ProvidableLocal {}

/** The lazy helper of ConstantsHolder. */
final class ThrowMissingKey {
    static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}

/** EventRegistry's table: entries by event type. */
final class IndexedEntries extends SparseArray<MultiHolder> {}

/** One EventRegistry entry: the key and typed-event mappers and the handler. */
final class MultiHolder {
    final Transform keyEvent;
    final Transform typedEvent;
    final KeyHandler handler;

    MultiHolder(Transform keyEvent, Transform typedEvent, KeyHandler handler, int mask) {
        this.keyEvent = keyEvent;
        this.typedEvent = typedEvent;
        this.handler = handler;
    }
}

/** What an EventRegistry entry hands the event to; the first commit keeps no members of it. */
interface KeyHandler {}

/** The formatted text LazyStringValue's default kind wraps. */
final class FormattedString {
    final String text;

    FormattedString(String text) {
        this.text = text;
    }
}

/** LazyStringValue's formatter for kinds 0 and 1. */
final class StringFormats {
    static Object format(String text) {
        return new FormattedString(text);
    }
}
