/*
 * Immutable record of a stream's format, resolution and range profile. The static create does the
 * same as the constructor.
 */
package unnamed;

/**
 * One camera stream: its format, resolution and dynamic range.
 */
public final class StreamConfigs {
    public final StreamFormat format;
    public final StreamResolution resolution;
    public final RangeProfile profile;

    public StreamConfigs(StreamFormat format, StreamResolution resolution, RangeProfile profile) {
        this.format = format;
        this.resolution = resolution;
        this.profile = profile;
    }

    /**
     * Builds a new instance on every call; nothing is cached or validated.
     */
    public static StreamConfigs create(StreamFormat format, StreamResolution resolution, RangeProfile profile) {
        return new StreamConfigs(format, resolution, profile);
    }
}
