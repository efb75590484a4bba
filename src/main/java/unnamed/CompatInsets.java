package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets over the platform WindowInsets, with the state kept beside them in impl.
 */
public final class CompatInsets {
    public final WindowInsets insets;
    public final CompatInsetsImpl impl = new CompatInsetsImpl();

    public CompatInsets(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return this.insets;
    }

    /**
     * With a view attached to a window, its root insets are kept too.
     */
    public static CompatInsets fromWindowInsets(View view, WindowInsets insets) {
        CompatInsets result = new CompatInsets(insets);
        if (view != null && view.isAttachedToWindow() && view.getRootWindowInsets() != null) {
            result.impl.setRootInsets(new CompatInsets(view.getRootWindowInsets()));
        }
        return result;
    }
}
