package unnamed;

import java.io.IOException;

/**
 * Where media bytes come from. open gives the length that can be read, or -1 when unknown; read
 * gives -1 at the end.
 */
public interface UpstreamSource {
    long open(StreamSpec spec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
