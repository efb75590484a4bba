package unnamed;

/**
 * A serializer of one value type.
 */
public interface ValueSerializer {
}
