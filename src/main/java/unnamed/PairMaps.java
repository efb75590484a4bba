/*
 * Builds maps from Kotlin pairs. mapOf gives a read-only map and mutableMapOf a mutable one; a
 * repeated key keeps its last value.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mutableMapOf(Pair[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
