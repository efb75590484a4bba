package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * An entry of ArraySortedMap's sorted list; setValue writes the map and honours its immutable flag.
 * Equal to any Map.Entry with an equal key and value, as Map.Entry defines.
 */
public final class SmallEntry implements Map.Entry, Comparable<SmallEntry> {
    public final ArraySortedMap map;
    public final Comparable key;
    public Object value;

    public SmallEntry(ArraySortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        this.map.checkMutable();
        Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry entry && Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public int compareTo(SmallEntry other) {
        return this.key.compareTo(other.key);
    }
}
