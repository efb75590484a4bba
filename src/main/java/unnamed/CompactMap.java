/*
 * Lookups scan the arrays linearly with Objects.equals, so a null key works and cost grows with
 * size. Once delegate is set, every method forwards to it, and the arrays are cleared and never
 * read again.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map kept in two parallel arrays of fixed capacity. Once a put would pass that capacity, every
 * entry moves to a LinkedHashMap delegate that serves all later reads and writes.
 */
public final class CompactMap {
    public Object[] keys;
    public Object[] values;
    public int size;
    public Map delegate;

    /**
     * With capacity 0, the first put of any key moves straight to the delegate.
     */
    public CompactMap(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public Object[] keyArray() {
        return this.keys;
    }

    public Object[] valueArray() {
        return this.values;
    }

    public Map delegateOrNull() {
        return this.delegate;
    }

    public int size() {
        return this.delegate != null ? this.delegate.size() : this.size;
    }

    /**
     * Scans only the first size slots; slots past size hold null after removals.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Equality.equal(key, this.keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        if (this.delegate != null) {
            return this.delegate.get(key);
        }
        int index = indexOf(key);
        // A key mapped to null and a missing key both give null here.
        return index == -1 ? null : this.values[index];
    }

    public Object put(Object key, Object value) {
        if (this.delegate != null) {
            return this.delegate.put(key, value);
        }
        int index = indexOf(key);
        // An existing key keeps its slot; only its value changes, and the old value is returned.
        if (index != -1) {
            Object previous = this.values[index];
            this.values[index] = value;
            return previous;
        }
        // Example: capacity 2 holding a and b; putting c copies a then b into the delegate, clears
        // both arrays, adds c and returns null.
        if (this.size == this.keys.length) {
            this.delegate = new LinkedHashMap();
            for (int i = 0; i < this.size; i++) {
                this.delegate.put(this.keys[i], this.values[i]);
            }
            Arrays.fill(this.keys, null);
            Arrays.fill(this.values, null);
            // size is zeroed so indexOf finds nothing in the arrays; size() now reads the
            // delegate.
            this.size = 0;
            return this.delegate.put(key, value);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return null;
    }

    /**
     * The last entry moves into the freed slot, so the arrays stay dense.
     */
    public Object remove(Object key) {
        if (this.delegate != null) {
            return this.delegate.remove(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object previous = this.values[index];
        // Example: keys a, b, c; removing a moves c into slot 0, leaving c, b, so removal does not
        // keep insertion order.
        int last = --this.size;
        this.keys[index] = this.keys[last];
        this.values[index] = this.values[last];
        this.keys[last] = null;
        this.values[last] = null;
        return previous;
    }
}
