/*
 * A Function1 that tests the captured view against the view it is given, using
 * PseudoSelectorManager.f for id 0 and PseudoSelectorManager.d for any other id.
 */
package unnamed;

import android.view.View;

import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import kotlin.jvm.functions.Function1;

public final class PseudoSelectorPredicate implements Function1 {
    public final int id;
    public final View target;

    public PseudoSelectorPredicate(View view, int id) {
        this.id = id;
        this.target = view;
    }

    @Override
    public final Object invoke(Object object) {
        View view = this.target;
        // The argument must be a View; anything else throws ClassCastException.
        View other = (View) object;
        boolean matches;
        switch (this.id) {
            case 0: {
                matches = PseudoSelectorManager.f(view, other);
                break;
            }
            default: {
                matches = PseudoSelectorManager.d(view, other);
                break;
            }
        }
        // The boolean is boxed, because Function1 returns Object.
        return matches;
    }
}
