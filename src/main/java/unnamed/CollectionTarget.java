/*
 * Empty marker interface; declaring it adds no method to implement.
 */
package unnamed;

public interface CollectionTarget {
}
