package unnamed;

/**
 * Provides the list of the app's module packages.
 */
public interface ModuleListProvider {
}
