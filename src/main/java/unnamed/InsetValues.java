/*
 * Immutable left, top, right and bottom inset values that convert to the platform Insets type.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Passes the four values to Insets.of in left, top, right, bottom order.
     */
    public Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
}
