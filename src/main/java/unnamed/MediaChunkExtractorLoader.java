/*
 * Loads a whole chunk into one track output as a single sample. load resets any sample queue with
 * a non-zero offset and sets the given format on the track. It then opens the source from the
 * saved position, reads until end of input and records one sample's metadata at startTimeUs
 * covering every byte read. Because position survives between calls, a repeated load resumes where
 * the last one stopped. cancelLoad does nothing, so a running load always goes on to the end.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class MediaChunkExtractorLoader extends MediaChunkBase {
    public long position;
    public boolean finished;
    public final int trackId;
    public final TrackFormat format;

    public MediaChunkExtractorLoader(
            UpstreamSource dataSource,
            StreamSpec dataSpec,
            TrackFormat trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            int trackId,
            TrackFormat format) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                -9223372036854775807L,
                -9223372036854775807L,
                chunkIndex);
        this.trackId = trackId;
        this.format = format;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, ExtractorException, MediaParseException {
        TrackedDataSource dataSource = dataSourceWrapper;
        ChunkOutput output = this.output;
        for (SampleBuffer queue : output.sampleQueues) {
            // A queue with a non-zero offset is set back to 0 and flagged pendingReset; queues
            // already at 0 are left alone.
            if (queue.offsetUs != 0L) {
                queue.offsetUs = 0L;
                queue.pendingReset = true;
            }
        }
        SampleSink trackOutput = output.track(trackId);
        trackOutput.setFormat(format);
        try {
            // Opening the subrange from position makes a retried load skip the bytes it already
            // read.
            long open = dataSource.open(dataSpec.subrange(position));
            // A known remaining length becomes an absolute end offset; -1 is kept as is.
            if (open != -1L) {
                open += position;
            }
            StreamInput input =
                    new StreamInput(dataSourceWrapper, position, open);
            // Read the whole stream into the track output as a single sample.
            int read = 0;
            // Each pass adds the previous read's count before reading again, and -1 ends the loop.
            // Example: reads of 4096 and then 1000 bytes, followed by -1, advance position by
            // 5096.
            while (read != -1) {
                position += read;
                read = trackOutput.read(input, Integer.MAX_VALUE, true);
            }
            // The sample size is the full position, so it counts bytes from earlier attempts too.
            trackOutput.sampleMetadata(startTimeUs, 1, (int) position, 0, null);
        } finally {
            // The source is closed even when reading throws, but finished is set only after a
            // clean finish, so a failed load leaves it false.
            IoUtil.closeQuietly(dataSource);
        }
        finished = true;
    }

    @Override
    public final void cancelLoad() {}

    @Override
    public final boolean isLoadCompleted() {
        return finished;
    }
}
