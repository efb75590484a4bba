/*
 * Immutable holder of one Kotlin KClass, set at construction.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class KotlinClassRef {
    public final KClass kClass;

    public KotlinClassRef(KClass kClass) {
        this.kClass = kClass;
    }
}
