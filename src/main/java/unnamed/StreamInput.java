package unnamed;

/**
 * Reads through a TrackedDataSource from a position up to an end (-1 when unknown).
 */
public final class StreamInput {
    public final TrackedDataSource source;
    public long position;
    public final long end;

    public StreamInput(TrackedDataSource source, long position, long end) {
        this.source = source;
        this.position = position;
        this.end = end;
    }

    /**
     * Gives the bytes read, or -1 once the end is reached.
     */
    public int read(byte[] buffer, int offset, int length) throws ExtractorException {
        if (this.end != -1L) {
            if (this.position >= this.end) {
                return -1;
            }
            length = (int) Math.min(length, this.end - this.position);
        }
        int read = this.source.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
