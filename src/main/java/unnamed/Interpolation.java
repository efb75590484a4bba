package unnamed;

public final class Interpolation {
    /**
     * The int at fraction between start (0) and end (1).
     */
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
