/*
 * Returns the given scope itself; no new scope is created.
 */
package unnamed;

public final class ScopeFactory {
    public static TaskScope createScope(TaskScope context) {
        return context;
    }
}
