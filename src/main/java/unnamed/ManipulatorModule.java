package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The image manipulator module: its context (the app's Context and the executor that loads
 * images) and the ids of the shared objects it makes.
 */
public final class ManipulatorModule {
    public final ModuleContext moduleContext;
    public final AtomicInteger lastSharedObjectId = new AtomicInteger();

    public ManipulatorModule(Context context, Executor executor) {
        this.moduleContext = new ModuleContext(context, executor);
    }

    public ModuleContext getModuleContext() {
        return this.moduleContext;
    }

    public int getSharedObjectId() {
        return this.lastSharedObjectId.incrementAndGet();
    }

    public static final class ModuleContext {
        public final Context context;
        public final Executor executor;

        public ModuleContext(Context context, Executor executor) {
            this.context = context;
            this.executor = executor;
        }
    }
}
