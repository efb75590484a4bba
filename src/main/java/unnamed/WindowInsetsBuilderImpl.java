/*
 * Builds CompatInsets on top of the platform WindowInsets.Builder. Each setter converts the values
 * to platform insets and writes them straight into the builder. build first flushes pending
 * insets, then wraps the platform result and copies this builder's overridden insets and two state
 * values onto it, with root insets cleared.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        // Starts from empty insets when there is nothing to copy.
        this.builder = InsetsBuilderFactory.createEmpty();
    }

    public WindowInsetsBuilderImpl(CompatInsets insets) {
        super(insets);
        final WindowInsets insetsObject = insets.toWindowInsets();
        // Seeds the builder from the source's platform insets when it has them, so unset types
        // keep the source's values; otherwise it starts empty.
        this.builder = (insetsObject != null) ? PlatformInsetsBuilders.newBuilder(insetsObject) : InsetsBuilderFactory.createEmpty();
    }

    @Override
    public CompatInsets build() {
        // Pending insets are applied first so they reach the platform builder before it builds.
        applyPendingInsets();
        final CompatInsets result = CompatInsets.fromWindowInsets(null, builder.build());
        final CompatInsetsImpl impl = result.impl;
        impl.setOverriddenInsets(typedInsets);
        impl.setRootInsets(null);
        impl.setPrimaryState(primaryState);
        impl.setSecondaryState(secondaryState);
        return result;
    }

    @Override
    public void setSystemWindowInsets(InsetValues insets) {
        PlatformInsetsBuilders.setSystemWindowInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetValues insets) {
        PlatformInsetsBuilders.setSystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetValues insets) {
        PlatformInsetsBuilders.setMandatorySystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetValues insets) {
        PlatformInsetsBuilders.setTappableElementInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        PlatformInsetsBuilders.setStableInsets(builder, insets.toPlatformInsets());
    }
}
