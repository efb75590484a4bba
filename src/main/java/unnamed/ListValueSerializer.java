package unnamed;

/**
 * Serializer of a list whose elements use elementSerializer.
 */
public final class ListValueSerializer implements ValueSerializer {
    public final ValueSerializer elementSerializer;

    public ListValueSerializer(ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
