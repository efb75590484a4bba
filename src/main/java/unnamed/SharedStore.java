/*
 * Holds one raw ConcurrentHashMap, which rejects null keys and null values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedStore {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
