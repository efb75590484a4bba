package unnamed;

/**
 * Takes a track's format, its sample bytes and each sample's metadata.
 */
public interface SampleSink {
    void setFormat(TrackFormat format);

    int read(StreamInput input, int length, boolean allowEndOfInput) throws ExtractorException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
