/*
 * Base view group that holds a replaceable state holder, a pressed flag, and baseline and
 * measured-size figures for subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class StatefulViewGroup extends ViewGroup {
	public ViewStateHolder stateWrapper;
	public boolean pressed;
	public float baselineOffset;
	public float measuredHeight;
	public float measuredWidth;

	public final void setStateWrapper(ViewStateHolder stateWrapper) {
		this.stateWrapper = stateWrapper;
	}

	@Override
	public final boolean shouldDelayChildPressedState() {
		return false;
	}

	public StatefulViewGroup(Context context) {
		super(context);
	}
}
