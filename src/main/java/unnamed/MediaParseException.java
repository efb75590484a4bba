/*
 * Checked IOException subtype that carries a message and an underlying cause.
 */
package unnamed;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
