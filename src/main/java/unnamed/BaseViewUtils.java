/*
 * Abstract set of view operations that a subclass must supply: reading and setting transition
 * alpha, mapping a matrix between a view group's local and global coordinates, setting all four
 * bounds at once, and setting transition visibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * View calls that differ by API level; kind names the implementation.
 */
public abstract class BaseViewUtils {
    public final int kind;

    public BaseViewUtils(int kind) {
        this.kind = kind;
    }

    public abstract float getTransitionAlpha(View view);

    public abstract void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setTransitionVisibility(View view, int visibility);
}
