/*
 * Stores and loads lists by key; DEFAULT_FACTORY is a shared handler instance.
 */
package unnamed;

import java.util.List;

public interface TagStore {
    void store(StoreKey key, List list);

	List load(StoreKey key);
	public static final IndexedHandler DEFAULT_FACTORY = new IndexedHandler(18);
}
