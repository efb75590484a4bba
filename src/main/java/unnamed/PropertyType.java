package unnamed;

/**
 * Describes the type of a property; PropertyDescriptor compares it by identity.
 */
public interface PropertyType {
}
