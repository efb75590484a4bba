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

    public static CompatInsets fromWindowInsets(View view, WindowInsets insets) {
        return new CompatInsets(insets);
    }
}
