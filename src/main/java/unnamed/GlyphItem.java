package unnamed;

/**
 * A glyph drawn with its left end on the baseline point (x, y), at size em, in the named font.
 */
public final class GlyphItem extends DisplayItem {
    public final String text;
    public final String font;
    public final float x;
    public final float y;
    public final float size;

    public GlyphItem(String text, String font, float x, float y, float size) {
        this.text = text;
        this.font = font;
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
