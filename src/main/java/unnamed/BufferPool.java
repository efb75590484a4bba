package unnamed;

import java.util.ArrayDeque;

/**
 * Pool that keeps up to maxSize buffers for reuse.
 */
public final class BufferPool {
    public final int maxSize;
    public final ArrayDeque buffers = new ArrayDeque();

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
