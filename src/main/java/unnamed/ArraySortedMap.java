/*
 * Keeps a sorted map of Comparable keys: up to maxSize of the lowest keys live in an ArrayList of
 * SmallEntry kept in key order, and later keys go to a TreeMap overflow. putEntry places a key by
 * binary search and pushes the array's last entry into the overflow when the array is full.
 * removeEntryAt pulls the smallest overflow entry back to the end of the array. Both collections
 * start as shared empty collections and are replaced lazily on first write. Every mutating path
 * first calls checkMutable, so setting immutable blocks changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArraySortedMap
extends AbstractMap {
    /**
     * Created on the first entrySet call and then reused.
     */
    public volatile EntrySet entrySetView;
    public List entryList;
    public final int maxSize;
    public Map overflowMap;
    public boolean immutable;
    public static final int BASE_INDEX = 0;

    /**
     * Example with maxSize 3 and array [a,c,e]: put b gets -2 from findIndex, so b goes to slot 1,
     * e moves to the overflow, and the array becomes [a,b,c]. Put f gets -4, which decodes to slot
     * 3; that is not below 3, so f goes straight to the overflow.
     */
    public final Object putEntry(Comparable comparable, Object object) {
        this.checkMutable();
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return ((SmallEntry)this.entryList.get(index)).setValue(object);
        }
        this.checkMutable();
        // The first insert swaps the empty shared list for a real ArrayList sized to maxSize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxSize);
        }
        // This decodes the insertion point from -(index + 1). Slots at or past maxSize never enter
        // the array.
        if ((index = -(index + 1)) >= this.maxSize) {
            return this.getOverflowMap().put(comparable, object);
        }
        // The array is full, so its largest entry moves to the overflow to make room and the array
        // stays at maxSize.
        if (this.entryList.size() == this.maxSize) {
            SmallEntry smallEntry = (SmallEntry)this.entryList.remove(this.maxSize - 1);
            this.getOverflowMap().put(smallEntry.key, smallEntry.value);
        }
        this.entryList.add(index, new SmallEntry(this, comparable, object));
        return null;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Iterable getOverflowEntries() {
        // Returns a shared empty iterable when nothing has overflowed, so the empty map is not
        // iterated.
        if (this.overflowMap.isEmpty()) {
            return EmptyIterable.INSTANCE;
        }
        return this.overflowMap.entrySet();
    }

    @Override
    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }

    @Override
    public final boolean containsKey(Object object) {
        // A key that is not Comparable fails here with ClassCastException.
        Comparable comparable = (Comparable)object;
        return this.findIndex(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public final Object get(Object object) {
        Comparable comparable = (Comparable)object;
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return ((SmallEntry)this.entryList.get(index)).value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet(1, this);
        }
        return this.entrySetView;
    }

    public ArraySortedMap(int maxSize) {
        this.maxSize = maxSize;
        // Starts with the shared empty collections; putEntry and getOverflowMap allocate the real
        // ones on first write.
        this.entryList = Collections.EMPTY_LIST;
        this.overflowMap = Collections.EMPTY_MAP;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    /**
     * Also checks mutability, so even removeEntryAt's refill needs a mutable map. The cast holds
     * because a non-empty overflow has always been allocated as a TreeMap here.
     */
    public final SortedMap getOverflowMap() {
        this.checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap<>();
        }
        return (SortedMap)this.overflowMap;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Only FieldKey keys get through Map.put; any other key type throws ClassCastException.
        return this.putEntry((FieldKey)key, value);
    }

    // Binary search over the sorted array entries; returns -(insertionPoint + 1) when absent.
    public final int findIndex(Comparable comparable) {
        // Comparing against the last entry first answers appends beyond the end, and hits on the
        // last key, without a binary search.
        int n = this.entryList.size();
        int high = n - 1;
        if (high >= 0) {
            int last = comparable.compareTo(((SmallEntry)this.entryList.get(high)).key);
            if (last > 0) {
                return -(n + 1);
            }
            if (last == 0) {
                return high;
            }
        }
        // n is reused as the low bound of the search. Example: keys [2,5,9] and a search for 7
        // compare below 9, then pass 5 (low becomes 2), then fall below 9 (high becomes 1). The
        // loop ends and the method returns -3, which is insertion point 2.
        n = 0;
        while (n <= high) {
            int mid = (n + high) / 2;
            int order = comparable.compareTo(((SmallEntry)this.entryList.get(mid)).key);
            if (order < 0) {
                high = mid - 1;
                continue;
            }
            // Here order is neither negative nor positive, so the keys are equal.
            if (order <= 0) {
                return mid;
            }
            n = mid + 1;
        }
        return -(n + 1);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        Comparable comparable = (Comparable)object;
        int index = this.findIndex(comparable);
        if (index >= 0) {
            return this.removeEntryAt(index);
        }
        // The overflow is searched only when it holds something.
        return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    public final Object removeEntryAt(int index) {
        this.checkMutable();
        // Example with maxSize 3, array [a,b,c] and overflow {d,x}: removing slot 0 leaves [b,c].
        // The first overflow entry, d, is then appended, giving [b,c,d] with overflow {x}.
        Object v = ((SmallEntry)this.entryList.remove(index)).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator iterator = this.getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            // Appending at the end keeps the order, because the first overflow key is the smallest
            // one there.
            this.entryList.add(new SmallEntry(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return v;
    }
}
