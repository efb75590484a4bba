/*
 * Shared serializer for GlyphItem, reached through INSTANCE.
 */
package unnamed;

/**
 * Serializer of GlyphItem.
 */
public final class GlyphItemSerializer implements ValueSerializer {
    public static final GlyphItemSerializer INSTANCE = new GlyphItemSerializer();
}
