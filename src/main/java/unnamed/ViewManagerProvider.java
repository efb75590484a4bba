package unnamed;

/**
 * Provides a view manager chosen by kind; kind 2 is the debugging overlay's.
 */
public final class ViewManagerProvider {
    public final int kind;

    public ViewManagerProvider(int kind) {
        this.kind = kind;
    }
}
