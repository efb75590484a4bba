package unnamed;

/**
 * Companion of a camera quirk.
 */
public final class QuirkCompanion {
}
