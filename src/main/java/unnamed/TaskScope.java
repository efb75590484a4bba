package unnamed;

/**
 * Where tasks are launched: their dispatcher and parent job.
 */
public final class TaskScope {
    public final TaskDispatcher dispatcher;
    public final TaskHandle job;

    public TaskScope(TaskDispatcher dispatcher, TaskHandle job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }
}
