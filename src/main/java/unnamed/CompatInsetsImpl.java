/*
 * Holds the state set beside a CompatInsets: overridden inset values, the root insets and two
 * untyped state objects. Each one is stored by a plain setter with no checks.
 */
package unnamed;

public final class CompatInsetsImpl {
    public InsetValues[] overriddenInsets;
    public CompatInsets rootInsets;
    public Object primaryState;
    public Object secondaryState;

    public void setOverriddenInsets(InsetValues[] insets) {
        this.overriddenInsets = insets;
    }

    public void setRootInsets(CompatInsets insets) {
        this.rootInsets = insets;
    }

    public void setPrimaryState(Object state) {
        this.primaryState = state;
    }

    public void setSecondaryState(Object state) {
        this.secondaryState = state;
    }
}
