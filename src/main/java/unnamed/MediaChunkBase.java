/*
 * Subclasses supply load, cancelLoad and isLoadCompleted. The constructor fixes the source, spec,
 * format and time range, and only output changes afterwards.
 */
package unnamed;

import java.io.IOException;

/**
 * A chunk of media to load from an upstream source into a ChunkOutput. The caller hands the output
 * in with init before load runs.
 */
public abstract class MediaChunkBase {
    /**
     * The constructor builds this around the given upstream source and does not keep the source
     * itself.
     */
    public final TrackedDataSource dataSourceWrapper;
    public final StreamSpec dataSpec;
    public final TrackFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    /**
     * Times are in microseconds. The clipped pair is stored separately from the unclipped start
     * and end.
     */
    public final long startTimeUs;
    public final long endTimeUs;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public final long chunkIndex;
    /**
     * Null until init is called; a later init overwrites any earlier output.
     */
    public ChunkOutput output;

    public MediaChunkBase(UpstreamSource dataSource, StreamSpec dataSpec, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        this.dataSourceWrapper = new TrackedDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
        this.chunkIndex = chunkIndex;
    }

    public void init(ChunkOutput output) {
        this.output = output;
    }

    /**
     * Declared to throw IOException, which callers have to handle.
     */
    public abstract void load() throws IOException;

    public abstract void cancelLoad();

    public abstract boolean isLoadCompleted();
}
