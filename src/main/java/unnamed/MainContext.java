/*
 * Posts each task to the main looper, so it runs later on the main thread, even when dispatched
 * from it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Dispatches to the main thread.
 */
public final class MainContext extends TaskDispatcher {
    public static final MainContext INSTANCE = new MainContext();

    @Override
    public void dispatch(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
