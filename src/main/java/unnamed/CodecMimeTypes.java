/*
 * Names video and audio codec MIME types from MediaFormat constants. Two audio type values are
 * built lazily by ObjectFactory kinds 13 and 14. defaultTable gives an empty CodecTable that
 * containers can then be registered into.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * MIME types of the codecs that the containers take.
 */
public final class CodecMimeTypes {
    public static final String PRIMARY_VIDEO = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String LIMITED_VIDEO = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    public static final String SHARED_VIDEO = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String EXTENDED_VIDEO = MediaFormat.MIMETYPE_VIDEO_VP9;
    /**
     * EXTENDED_VIDEO and SECONDARY_VIDEO hold the same VP9 type string.
     */
    public static final String SECONDARY_VIDEO = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String SECONDARY_AUDIO = MediaFormat.MIMETYPE_AUDIO_OPUS;
    /**
     * Both lazy values are built on their first getValue, not when the class loads.
     */
    public static final Lazy PRIMARY_AUDIO_TYPES = LazyKt.lazy(new ObjectFactory(13));
    public static final Lazy SECONDARY_AUDIO_TYPES = LazyKt.lazy(new ObjectFactory(14));

    /**
     * A table with no container registered.
     */
    public static CodecTable defaultTable() {
        return new CodecTable(new LinkedHashMap());
    }
}
