package unnamed;

import java.util.Map;

/**
 * Maps a container index to the codecs registered there.
 */
public final class CodecTable {
    public final Map byContainer;

    public CodecTable(Map byContainer) {
        this.byContainer = byContainer;
    }
}
