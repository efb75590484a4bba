/*
 * Maps a Java Class to its Kotlin KClass through Kotlin's Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassFactory {
    public KClass getKClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
