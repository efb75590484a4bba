package unnamed;

/**
 * Where to read: a uri, a start position and a length (-1 when unknown).
 */
public final class StreamSpec {
    public final String uri;
    public final long position;
    public final long length;

    public StreamSpec(String uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    public StreamSpec subrange(long offset) {
        return new StreamSpec(this.uri, this.position + offset, this.length == -1L ? -1L : this.length - offset);
    }
}
