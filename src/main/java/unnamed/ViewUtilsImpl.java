package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each method forwards to the platform View or ViewGroup method of the same name; several of these
 * are public only from API level 29.
 */
public final class ViewUtilsImpl
extends BaseViewUtils {
    public ViewUtilsImpl(int n) {
        super(n);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int n, int n2, int n3, int n4) {
        view.setLeftTopRightBottom(n, n2, n3, n4);
    }

    @Override
    public final void setTransitionVisibility(View view, int n) {
        view.setTransitionVisibility(n);
    }
}
