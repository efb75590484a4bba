/*
 * A BaseViewUtils whose methods each call the View or ViewGroup method of the same name directly,
 * covering transition alpha and visibility, matrix conversion and frame bounds. The kind value
 * goes to the base constructor unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsImpl
extends BaseViewUtils {
    public ViewUtilsImpl(int kind) {
        super(kind);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        // The view updates the matrix in place, so the caller's Matrix holds the result.
        viewGroup.transformMatrixToLocal(matrix);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // All four frame edges are set in one call rather than through separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
