/*
 * Provides DEFAULT, a dispatcher that runs each task on a cached thread pool, which reuses idle
 * threads and creates new ones when none is free.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherProvider {
    /**
     * Dispatches to background daemon threads.
     */
    public static final TaskDispatcher DEFAULT = new TaskDispatcher() {
        final ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "DefaultDispatcher");
            // Daemon threads don't keep the process alive while tasks are still queued or running.
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void dispatch(Runnable task) {
            this.executor.execute(task);
        }
    };
}
