package unnamed;

/**
 * Dynamic range of a camera stream.
 */
public enum RangeProfile {
    SDR,
}
