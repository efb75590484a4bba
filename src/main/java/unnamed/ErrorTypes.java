/*
 * Builds a ResolvedType from an error kind and its string arguments.
 */
package unnamed;

public final class ErrorTypes {
    public static ResolvedType create(ErrorKind kind, String[] arguments) {
        return new ResolvedType(kind, arguments);
    }
}
