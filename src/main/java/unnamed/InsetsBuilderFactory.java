/*
 * Creates an empty platform WindowInsets.Builder with no insets set.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsBuilderFactory {
    public static WindowInsets.Builder createEmpty() {
        return new WindowInsets.Builder();
    }
}
