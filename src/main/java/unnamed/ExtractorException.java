/*
 * Checked IOException that carries a message and the cause it wraps.
 */
package unnamed;

import java.io.IOException;

public class ExtractorException extends IOException {
    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }
}
