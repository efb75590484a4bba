/*
 * Kinds of error types; ERROR_CONSTANT_VALUE is the only constant.
 */
package unnamed;

public enum ErrorKind {
    ERROR_CONSTANT_VALUE,
}
