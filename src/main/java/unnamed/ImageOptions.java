/*
 * Empty marker interface for image options; it declares nothing.
 */
package unnamed;

public interface ImageOptions {
}
