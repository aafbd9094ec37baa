/*
 * Composes into a caller-supplied matrix the transform from a child's coordinates to the
 * coordinator's by walking parents up to the coordinator.
 */
package coordinator.behavior;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrix = new ThreadLocal();
    public static final ThreadLocal inverseMatrix = new ThreadLocal();

    /**
     * The matrix is pre-multiplied, not reset, so callers start from identity; a child at (10,20)
     * in a parent scrolled by (0,5) and placed at (100,0) in the coordinator maps (0,0) to
     * (110,15).
     */
    public static void accumulateMatrix(CoordinatorLayout coordinator, View child, Matrix matrix) {
        ViewParent parent = child.getParent();
        if ((parent instanceof View) && parent != coordinator) {
            View vp = (View) parent;
            accumulateMatrix(coordinator, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        Matrix childMatrix = child.getMatrix();
        if (!childMatrix.isIdentity()) {
            matrix.preConcat(childMatrix);
        }
    }
}
