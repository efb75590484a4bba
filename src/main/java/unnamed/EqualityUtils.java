/*
 * Null-aware equality through Kotlin's Intrinsics.areEqual, true for two nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
