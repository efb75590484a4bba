package unnamed;

import java.util.Map;

/**
 * Base of the map entry views; kind 0 is a CompactMap entry.
 */
public abstract class MapEntryBase implements Map.Entry {
    public final int kind;

    public MapEntryBase(int kind) {
        this.kind = kind;
    }
}
