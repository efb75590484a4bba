/*
 * Builds an immutable single-entry map from one Kotlin pair.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SingleMaps {
    public static Map of(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
