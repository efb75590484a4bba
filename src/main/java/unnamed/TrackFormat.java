/*
 * Holds a track's sample MIME type, set once at construction.
 */
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
