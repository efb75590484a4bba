/*
 * Wraps an array of items as a read-only list through Kotlin's listOf.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayLists {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
