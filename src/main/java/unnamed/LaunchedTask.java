package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job: active until it completes or is cancelled, and never active once its parent isn't.
 */
public final class LaunchedTask implements TaskHandle {
    public final TaskHandle parent;
    public volatile boolean active = true;

    public LaunchedTask(TaskHandle parent) {
        this.parent = parent;
    }

    @Override
    public boolean isActive() {
        return this.active && (this.parent == null || this.parent.isActive());
    }

    @Override
    public void cancel(CancellationException cause) {
        this.active = false;
    }

    public void complete() {
        this.active = false;
    }
}
