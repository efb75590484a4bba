package unnamed;

/**
 * Converts a property's value to its type.
 */
public interface PropertyConverter {
}
