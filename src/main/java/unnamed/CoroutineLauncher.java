package unnamed;

public final class CoroutineLauncher {
    /**
     * Starts block as a child of the scope's job on the scope's dispatcher.
     */
    public static LaunchedTask launch(TaskScope scope, Object context, Object start, CoroutineBlock block, int defaultsMask) {
        LaunchedTask task = new LaunchedTask(scope.job);
        scope.dispatcher.dispatch(() -> {
            if (task.isActive()) {
                block.start(task);
            }
        });
        return task;
    }
}
