/*
 * Wraps one slot of a CompactMap as a Map.Entry. The key is captured once at construction, and the
 * slot index is kept only as a hint. getValue and setValue first go to the map's delegate when
 * there is one. Otherwise they re-resolve the slot by key through refreshIndex before touching the
 * value array, so the entry stays correct after other keys shift or are removed.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry
extends MapEntryBase {
    public final Object key;
    public final CompactMap map;
    /**
     * Slot hint for the key. It is -1 when the last lookup did not find the key, and it may be
     * stale until refreshIndex runs.
     */
    public int index;

    public ArrayMapEntry(CompactMap compactMap, int index) {
        super(0);
        this.map = compactMap;
        this.key = compactMap.keyArray()[index];
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        this.refreshIndex();
        if (this.index == -1) {
            return null;
        }
        return this.map.valueArray()[this.index];
    }

    // Re-resolves the entry's slot in case the map was modified since the entry was created.
    public final void refreshIndex() {
        // The cheap check keeps the cached slot when it is still in range and holds an equal key.
        // Anything else falls back to a full indexOf lookup, which yields -1 for a removed key.
        if (this.index != -1 && this.index < this.map.size()) {
            if (Equality.equal(this.key, this.map.keyArray()[this.index])) {
                return;
            }
        }
        this.index = this.map.indexOf(this.key);
    }

    @Override
    public final Object setValue(Object object) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, object);
        }
        this.refreshIndex();
        if (this.index == -1) {
            // The key was removed after this entry was made, so writing through the entry puts the
            // key back and reports no previous value.
            this.map.put(this.key, object);
            return null;
        }
        Object previous = this.map.valueArray()[this.index];
        this.map.valueArray()[this.index] = object;
        return previous;
    }
}
