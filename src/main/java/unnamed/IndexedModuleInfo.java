package unnamed;

/**
 * Module info for methods whose arguments are addressed by index.
 */
public final class IndexedModuleInfo extends ModuleInfo {
    public IndexedModuleInfo(String name) {
        super(name);
    }
}
