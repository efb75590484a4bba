/*
 * Exposes one shared instance and declares no members of its own.
 */
package unnamed;

/**
 * Serializer of LineItem.
 */
public final class LineItemSerializer implements ValueSerializer {
    public static final LineItemSerializer INSTANCE = new LineItemSerializer();
}
