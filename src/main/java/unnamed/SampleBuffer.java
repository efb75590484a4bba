/*
 * Bytes from read collect in data in the order they arrive. Each sampleMetadata call appends one
 * record, so the byte store and the record list grow independently.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A track's sample queue: it keeps the format, the bytes and one record per sample (time, flags,
 * size, offset).
 */
public final class SampleBuffer implements SampleSink {
    public long offsetUs;
    public boolean pendingReset;
    public TrackFormat format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<long[]> samples = new ArrayList<>();

    @Override
    public void setFormat(TrackFormat format) {
        this.format = format;
    }

    @Override
    public int read(StreamInput input, int length, boolean allowEndOfInput) throws ExtractorException {
        // Reads at most 8192 bytes in a single read call. For example, a caller asking for 20000
        // bytes gets at most 8192 and must call again.
        byte[] buffer = new byte[Math.min(length, 8192)];
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
            if (!allowEndOfInput) {
                throw new ExtractorException("Unexpected end of input", null);
            }
            return -1;
        }
        this.data.write(buffer, 0, read);
        return read;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        // Each record is {timeUs, flags, size, offset}, widened to long. cryptoData is not stored.
        this.samples.add(new long[]{timeUs, flags, size, offset});
    }
}
