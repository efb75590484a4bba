/*
 * Base class that holds a module name fixed at construction.
 */
package unnamed;

public class ModuleInfo {
    public final String name;

    public ModuleInfo(String name) {
        this.name = name;
    }
}
