package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the native LaTeX engine is up, so renders can run on the caller's thread.
 */
public final class NativeEngineState {
    public static final AtomicBoolean LOADED = new AtomicBoolean(false);
}
