/*
 * Gson type adapter factory that excludes anonymous and local classes from both serialization and
 * deserialization, and throws if any exclusion strategy is registered when asked about another
 * type. DEFAULT has empty strategy lists, so for ordinary types create returns null and Gson moves
 * on to its next factory.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder DEFAULT;
    public List serializationStrategies;
    public List deserializationStrategies;

    static {
        Excluder excluder = new Excluder();
        excluder.deserializationStrategies = excluder.serializationStrategies = Collections.EMPTY_LIST;
        DEFAULT = excluder;
    }

    /**
     * Modifier bit 8 is static, so enums and static nested classes never match; only non-static
     * anonymous or local classes return true.
     */
    public static boolean isAnonymousOrLocalClass(Class cls) {
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0
                && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    // Any registered strategy is rejected with an error.
    public final void checkEmpty(boolean serialize) {
        Iterator iterator = (serialize ? serializationStrategies : deserializationStrategies).iterator();
        if (iterator.hasNext()) {
            throw new IllegalStateException("Unexpected exclusion strategy: " + iterator.next());
        }
    }

    /**
     * super.clone copies fields shallowly, so the copy shares both strategy lists.
     */
    @Override
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        boolean isAnonymousOrLocalClass = isAnonymousOrLocalClass(typeToken.getRawType());
        boolean skipSerialize;
        if (!isAnonymousOrLocalClass) {
            checkEmpty(true);
            skipSerialize = false;
        } else {
            skipSerialize = true;
        }
        boolean skipDeserialize;
        if (!isAnonymousOrLocalClass) {
            checkEmpty(false);
            skipDeserialize = false;
        } else {
            skipDeserialize = true;
        }
        // Both flags are equal here, so null means neither direction is skipped and the type is
        // left to other factories.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        return new ExcludingTypeAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
    }
}
