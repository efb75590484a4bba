/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package unnamed;

public class ModuleException extends RuntimeException {
    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
