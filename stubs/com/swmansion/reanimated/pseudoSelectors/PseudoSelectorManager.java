// Stand-in for Reanimated's PseudoSelectorManager: the two view-tree tests its predicates make.
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;
import android.view.ViewParent;

public final class PseudoSelectorManager {
    /** Whether candidate is target or lies inside it. */
    public static boolean f(View target, View candidate) {
        return contains(target, candidate);
    }

    /** Whether candidate is target or holds it. */
    public static boolean d(View target, View candidate) {
        return contains(candidate, target);
    }

    private static boolean contains(View outer, View inner) {
        if (inner == outer) {
            return true;
        }
        for (ViewParent node = inner.getParent(); node != null; node = node.getParent()) {
            if (node == outer) {
                return true;
            }
        }
        return false;
    }
}
