/*
 * The flag starts false, so children's pressed state is not delayed until the setter turns it on.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A ViewGroup whose flag decides whether it delays its children's pressed state.
 */
public class PressStateView extends ViewGroup {
    public boolean hasChildPressedStateDelay;

    public PressStateView(Context context) {
        super(context);
    }

    /**
     * Takes a boxed Boolean and unboxes it, so passing null throws NullPointerException.
     */
    public void setHasChildPressedStateDelay(Boolean delay) {
        this.hasChildPressedStateDelay = delay;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return this.hasChildPressedStateDelay;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
