/*
 * Holds one process-wide RandomWrapper, created when the class is first loaded.
 */
package unnamed;

public final class RandomDefaults {
    public static final RandomWrapper random = new RandomWrapper();
}
