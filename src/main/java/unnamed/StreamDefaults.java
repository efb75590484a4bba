/*
 * Supplies SDR as the default range profile for stream configurations.
 */
package unnamed;

public final class StreamDefaults {
    public static final RangeProfile DEFAULT_PROFILE = RangeProfile.SDR;
}
