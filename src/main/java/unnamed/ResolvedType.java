package unnamed;

/**
 * A type as resolved; an error type has an ErrorKind and the arguments of its message.
 */
public final class ResolvedType {
    public final ErrorKind errorKind;
    public final String[] arguments;

    public ResolvedType(ErrorKind errorKind, String[] arguments) {
        this.errorKind = errorKind;
        this.arguments = arguments;
    }
}
