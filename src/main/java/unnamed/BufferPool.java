package unnamed;

/**
 * Pool that keeps up to maxSize buffers for reuse.
 */
public final class BufferPool {
    public final int maxSize;

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
