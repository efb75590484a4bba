package unnamed;

/**
 * The sample queues a chunk writes to, one a track.
 */
public final class ChunkOutput {
    public final SampleBuffer[] sampleQueues;

    public ChunkOutput(SampleBuffer[] sampleQueues) {
        this.sampleQueues = sampleQueues;
    }

    public SampleSink track(int id) {
        return this.sampleQueues[id];
    }
}
