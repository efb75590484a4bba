/*
 * One shared stateless instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();
}
