package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes, and back.
 */
public final class ClassRefs {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static Class javaClassOf(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
