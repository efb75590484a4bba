/*
 * Empty marker interface for image info, with no methods.
 */
package unnamed;

public interface ImageInfo {
}
