/*
 * Builds a read-only Kotlin list that holds the array's items in order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static List of(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
