/*
 * Exposes one shared instance and declares no members of its own.
 */
package unnamed;

/**
 * Serializer of PathItem.
 */
public final class PathItemSerializer implements ValueSerializer {
    public static final PathItemSerializer INSTANCE = new PathItemSerializer();
}
