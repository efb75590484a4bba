package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A task that runs on an executor when its result is first asked for.
 */
public final class ExecutorTask {
    public final Executor executor;
    public final FutureTask<Object> future;
    public boolean started;

    public ExecutorTask(Executor executor, ValueSupplier task) {
        this.executor = executor;
        this.future = new FutureTask<>(task::invoke);
    }

    /**
     * Starts the task once and waits for its result; what it threw is thrown as it is.
     */
    public Object await() throws Throwable {
        synchronized (this) {
            if (!this.started) {
                this.started = true;
                this.executor.execute(this.future);
            }
        }
        try {
            return this.future.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
