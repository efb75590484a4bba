/*
 * Gives an iterable's size when it is a collection, else the given default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CapacityUtils {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
