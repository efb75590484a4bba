package unnamed;

import nu.pattern.OpenCV;

public final class NativeLoader {
    /**
     * Loads OpenCV's native library; false when it can't be loaded.
     */
    public static boolean tryLoad() {
        try {
            OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            Diagnostics.report("OpenCV failed to load: " + e);
            return false;
        }
    }
}
