/*
 * Subclasses implement build and one setter per inset type. setInsets only records a value, so it
 * reaches a setter when applyPendingInsets runs, which a subclass has to call before it relies on
 * the value.
 */
package unnamed;

/**
 * Builder of CompatInsets. Insets set by type wait in typedInsets until applyPendingInsets hands
 * them to the setter of their type.
 */
public abstract class InsetsBuilderBase {
    public static final int SYSTEM_WINDOW = 0;
    public static final int SYSTEM_GESTURE = 1;
    public static final int MANDATORY_SYSTEM_GESTURE = 2;
    public static final int TAPPABLE_ELEMENT = 3;
    public static final int STABLE = 4;
    /**
     * Indexed by the type constants 0 to 4. It stays null until the first setInsets, and a null
     * slot means that type was never set.
     */
    public InsetValues[] typedInsets;
    public Object primaryState;
    public Object secondaryState;

    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(CompatInsets insets) {
    }

    /**
     * Allocates the five-slot array on first use. A type outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException, and setting a type twice keeps only the last value.
     */
    public void setInsets(int type, InsetValues insets) {
        if (this.typedInsets == null) {
            this.typedInsets = new InsetValues[5];
        }
        this.typedInsets[type] = insets;
    }

    /**
     * Does nothing when no insets were set. Otherwise it forwards each non-null slot in type
     * order, from system window first to stable last.
     */
    public void applyPendingInsets() {
        InsetValues[] insets = this.typedInsets;
        if (insets == null) {
            return;
        }
        if (insets[SYSTEM_WINDOW] != null) setSystemWindowInsets(insets[SYSTEM_WINDOW]);
        if (insets[SYSTEM_GESTURE] != null) setSystemGestureInsets(insets[SYSTEM_GESTURE]);
        if (insets[MANDATORY_SYSTEM_GESTURE] != null) setMandatorySystemGestureInsets(insets[MANDATORY_SYSTEM_GESTURE]);
        if (insets[TAPPABLE_ELEMENT] != null) setTappableElementInsets(insets[TAPPABLE_ELEMENT]);
        if (insets[STABLE] != null) setStableInsets(insets[STABLE]);
    }

    public abstract CompatInsets build();

    public abstract void setSystemWindowInsets(InsetValues insets);

    public abstract void setSystemGestureInsets(InsetValues insets);

    public abstract void setMandatorySystemGestureInsets(InsetValues insets);

    public abstract void setTappableElementInsets(InsetValues insets);

    public abstract void setStableInsets(InsetValues insets);
}
