package unnamed;

/**
 * Holds a view's state shared with the host.
 */
public interface ViewStateHolder {
}
