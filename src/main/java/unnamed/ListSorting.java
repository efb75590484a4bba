/*
 * Returns a new list sorted stably by the comparator; the input list stays unchanged.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorting {
    public static List sortedWith(List list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }
}
