/*
 * Exposes one shared instance and declares no members of its own.
 */
package unnamed;

/**
 * Serializer of RectItem.
 */
public final class RectItemSerializer implements ValueSerializer {
    public static final RectItemSerializer INSTANCE = new RectItemSerializer();
}
