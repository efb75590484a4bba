/*
 * Mutable box for one untyped value, null until it is set.
 */
package unnamed;

public final class DataHolder {
    public Object data;
}
