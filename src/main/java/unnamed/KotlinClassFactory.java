/*
 * Wraps the Kotlin KClass for a Java Class in a new KotlinClassRef.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KotlinClassFactory {
    public KotlinClassRef classOf(Class type) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
