/*
 * A job that reports whether it is still active and can be cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskHandle {
    boolean isActive();

    void cancel(CancellationException cause);
}
