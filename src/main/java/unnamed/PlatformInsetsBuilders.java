/*
 * Static pass-throughs to the platform: one creates a WindowInsets.Builder seeded from existing
 * WindowInsets, and each of the others sets one inset type on a given builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The platform WindowInsets.Builder calls.
 */
public final class PlatformInsetsBuilders {
    /**
     * The new builder starts from every value of the given insets, so any type left unset keeps
     * its value.
     */
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * These setters need Android API level 29 or higher, the level where WindowInsets.Builder
     * exists.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
