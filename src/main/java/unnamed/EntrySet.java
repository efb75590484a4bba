/*
 * Walks entryList by index, then an overflow iterator that is fetched on first need and kept. So
 * getOverflowEntries is called only once hasNext or next looks past the list, and at most once for
 * each iterator.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Set view chosen by kind; kind 1 is an ArraySortedMap's entries, the sorted list first, then the
 * overflow entries, whose setValue honours the map's immutable flag too.
 */
public final class EntrySet extends AbstractSet {
    public final int kind;
    public final ArraySortedMap map;

    public EntrySet(int kind, ArraySortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        // The set's size is exactly the map's size, with nothing counted here.
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // The next position in entryList; it only grows, so the list is walked once.
            int index;
            Iterator overflow;

            @Override
            public boolean hasNext() {
                // Reaching the end of the list forces the overflow iterator to be fetched.
                return this.index < map.entryList.size() || overflow().hasNext();
            }

            @Override
            public Object next() {
                if (this.index < map.entryList.size()) {
                    // Sorted-list entries are returned as they are, so their setValue is whatever
                    // those entry objects do.
                    return map.entryList.get(this.index++);
                }
                if (!overflow().hasNext()) {
                    throw new NoSuchElementException();
                }
                Map.Entry entry = (Map.Entry) overflow().next();
                // Each overflow entry is wrapped so that setValue checks mutability before any
                // write. The copy and the underlying entry both take the new value, and the
                // entry's previous value is returned.
                return new AbstractMap.SimpleEntry(entry) {
                    @Override
                    public Object setValue(Object value) {
                        map.checkMutable();
                        super.setValue(value);
                        return entry.setValue(value);
                    }
                };
            }

            // Iterator's default remove is not overridden, so removing through this set's iterator
            // throws UnsupportedOperationException.
            Iterator overflow() {
                if (this.overflow == null) {
                    this.overflow = map.getOverflowEntries().iterator();
                }
                return this.overflow;
            }
        };
    }
}
