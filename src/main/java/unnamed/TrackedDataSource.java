/*
 * Forwards open, read and close to an UpstreamSource and keeps a running total of the bytes read.
 * Like open, read wraps IOException in ExtractorException, whose message is the cause's toString,
 * while close lets IOException escape unchanged.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Wraps an UpstreamSource and counts the bytes read through it.
 */
public final class TrackedDataSource implements Closeable {
    public final UpstreamSource upstream;
    public long bytesRead;

    public TrackedDataSource(UpstreamSource upstream) {
        this.upstream = upstream;
    }

    /**
     * The upstream's I/O failures reach the caller as ExtractorException.
     */
    public long open(StreamSpec spec) throws ExtractorException {
        try {
            return this.upstream.open(spec);
        } catch (IOException e) {
            throw new ExtractorException(e.toString(), e);
        }
    }

    public int read(byte[] buffer, int offset, int length) throws ExtractorException {
        try {
            int read = this.upstream.read(buffer, offset, length);
            // Only positive counts are added, so the -1 end marker never lowers bytesRead.
            if (read > 0) {
                this.bytesRead += read;
            }
            return read;
        } catch (IOException e) {
            throw new ExtractorException(e.toString(), e);
        }
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }
}
