/*
 * Exposes the shared DefaultsCompanion singleton as a constant that any implementer can reach.
 */
package unnamed;

public interface Defaults {
    public static final DefaultsCompanion DEFAULT_INSTANCE = DefaultsCompanion.INSTANCE;
}
