/*
 * Declares only close, which returns nothing and declares no checked exception.
 */
package unnamed;

public interface ResultSource {
    void close();
}
