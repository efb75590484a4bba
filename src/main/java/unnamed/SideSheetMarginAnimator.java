/*
 * Animator listener that applies a margin interpolated between startMargin and 0, driven by the
 * animation's progress. On each frame it passes the margin and the layout params to the sheet
 * behavior's a field, then requests a new layout of the content view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior<?> sheetBehavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetMarginAnimator(
            SideSheetBehavior<?> sheetBehavior,
            ViewGroup.MarginLayoutParams marginParams,
            int startMargin,
            View contentView) {
        this.sheetBehavior = sheetBehavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        sheetBehavior.a.updateMargins(
                marginParams,
                Interpolation.lerp(
                        valueAnimator.getAnimatedFraction(), startMargin, 0));
        // Changed margins take effect only after a layout pass, so without this call the view
        // would not move during the animation.
        contentView.requestLayout();
    }
}
