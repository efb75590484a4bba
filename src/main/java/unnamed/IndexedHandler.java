/*
 * Holds an int kind that is fixed at construction, and nothing else.
 */
package unnamed;

public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
