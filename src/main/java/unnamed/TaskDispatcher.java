package unnamed;

/**
 * Runs tasks on its thread or threads.
 */
public abstract class TaskDispatcher {
    public abstract void dispatch(Runnable task);

    public TaskScope plus(TaskHandle job) {
        return new TaskScope(this, job);
    }
}
