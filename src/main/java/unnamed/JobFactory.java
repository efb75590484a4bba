package unnamed;

public final class JobFactory {
    /**
     * A parent job that its children's failures don't end.
     */
    public static TaskHandle newSupervisor() {
        return new LaunchedTask(null);
    }
}
