package unnamed;

/**
 * A box holding one value.
 */
public final class SessionIdBox {
    public Object value;
}
