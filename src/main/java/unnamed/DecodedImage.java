package unnamed;

/**
 * A decoded bitmap with the size of the source it came from.
 */
public final class DecodedImage {
    public final Object bitmap;
    public final int sourceWidth;
    public final int sourceHeight;

    public DecodedImage(Object bitmap, int sourceWidth, int sourceHeight) {
        this.bitmap = bitmap;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }
}
