/*
 * Shared empty collection. AbstractCollection's add throws UnsupportedOperationException, and
 * contains and isEmpty follow from the empty iterator and the size of zero.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A collection with nothing in it, shared.
 */
public final class EmptyCollectionValue extends AbstractCollection {
    public static final EmptyCollectionValue INSTANCE = new EmptyCollectionValue();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
