package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * An Iterable with nothing in it, shared.
 */
public final class EmptyIterable implements Iterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
