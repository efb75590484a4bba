/*
 * Builds an immutable Kotlin list that holds exactly one item.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingleLists {
    public static List of(Object item) {
        return CollectionsKt.listOf(item);
    }
}
