package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Registers the video and audio codecs of one container index into that index's map.
 */
public final class CodecRegistrar {
    public final int containerIndex;
    public final Map codecs;

    public CodecRegistrar(int containerIndex, Map codecs) {
        this.containerIndex = containerIndex;
        this.codecs = codecs;
    }

    public void register(List videoTypes, List audioTypes) {
        this.codecs.put("video", videoTypes);
        this.codecs.put("audio", audioTypes);
    }
}
