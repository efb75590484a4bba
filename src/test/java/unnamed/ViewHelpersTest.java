/*
 * Robolectric tests for view and window helpers that wrap platform calls. Each test builds real
 * framework objects (views, a value animator, a text paint, a React context) and reads back the
 * platform state a helper leaves. The checked state covers view bounds and matrices, built
 * WindowInsets and a sheet margin. It also covers view-tree predicates, a promise answered when
 * the host resumes, and a text size.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.intent.IntentModule;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    @Test
    public void viewUtilsMakeThePlatformCalls() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        ViewUtilsImpl utils = new ViewUtilsImpl(0);
        // Bounds 10,20 to 110,70 give width 110 − 10 = 100 and height 70 − 20 = 50.
        utils.setLeftTopRightBottom(child, 10, 20, 110, 70);
        assertEquals(100, child.getWidth());
        assertEquals(50, child.getHeight());
        utils.setTransitionAlpha(child, 0.25f);
        assertEquals(0.25f, utils.getTransitionAlpha(child), 0f);
        utils.setTransitionVisibility(child, View.INVISIBLE);
        assertEquals(View.INVISIBLE, child.getVisibility());
        Matrix matrix = new Matrix();
        // The parent is not laid out yet and sits at 0,0, so the child's origin maps to its own
        // left and top, 10,20.
        utils.transformMatrixToGlobal(child, matrix);
        float[] point = {0, 0};
        matrix.mapPoints(point);
        assertArrayEquals(new float[]{10, 20}, point, 0f);
        parent.layout(5, 5, 205, 205);
        Matrix local = new Matrix();
        // The parent now sits at 5,5 and has no parent of its own. Mapping to local undoes that
        // offset, taking 0,0 to −5,−5.
        utils.transformMatrixToLocal(parent, local);
        point = new float[]{0, 0};
        local.mapPoints(point);
        assertArrayEquals(new float[]{-5, -5}, point, 0f);
    }

    @Test
    public void windowInsetsBuilderBuildsPlatformInsets() {
        WindowInsetsBuilderImpl builder = new WindowInsetsBuilderImpl();
        builder.setSystemWindowInsets(new InsetValues(1, 2, 3, 4));
        builder.setSystemGestureInsets(new InsetValues(5, 0, 5, 0));
        builder.setMandatorySystemGestureInsets(new InsetValues(0, 6, 0, 6));
        builder.setTappableElementInsets(new InsetValues(7, 7, 7, 7));
        // Stable insets are set by type here and by the named setter on the copy below; both paths
        // must show up in getStableInsets.
        builder.setInsets(InsetsBuilderBase.STABLE, new InsetValues(0, 8, 0, 9));
        builder.primaryState = "primary";
        builder.secondaryState = "secondary";
        CompatInsets built = builder.build();
        WindowInsets insets = built.toWindowInsets();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 0, 5, 0), insets.getSystemGestureInsets());
        assertEquals(Insets.of(0, 6, 0, 6), insets.getMandatorySystemGestureInsets());
        assertEquals(Insets.of(7, 7, 7, 7), insets.getTappableElementInsets());
        assertEquals(Insets.of(0, 8, 0, 9), insets.getStableInsets());
        // The built insets keep the builder's own typedInsets object, not a copy.
        assertSame(builder.typedInsets, built.impl.overriddenInsets);
        assertEquals("primary", built.impl.primaryState);
        assertEquals("secondary", built.impl.secondaryState);
        // Nothing sets rootInsets, so it stays null.
        assertNull(built.impl.rootInsets);

        // The copy starts from the built values: system window insets carry over and only stable
        // insets are replaced.
        WindowInsetsBuilderImpl copy = new WindowInsetsBuilderImpl(built);
        copy.setStableInsets(new InsetValues(0, 1, 0, 1));
        WindowInsets copied = copy.build().toWindowInsets();
        assertEquals(Insets.of(1, 2, 3, 4), copied.getSystemWindowInsets());
        assertEquals(Insets.of(0, 1, 0, 1), copied.getStableInsets());
    }

    @Test
    public void sideSheetMarginFollowsTheAnimation() {
        View content = new View(RuntimeEnvironment.getApplication());
        content.layout(0, 0, 10, 10);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // The behaviour's delegate uses the right edge, so the margin lands in rightMargin; 200 is
        // the margin size given to the animator.
        SideSheetMarginAnimator animator = new SideSheetMarginAnimator(new SideSheetBehavior<View>(SideSheetBehavior.EDGE_RIGHT), params, 200, content);
        ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator linear, so the animated fraction equals the
        // current fraction.
        animation.setInterpolator(null);
        animation.setCurrentFraction(0.25f);
        animator.onAnimationUpdate(animation);
        // A quarter of the way gives 150, which is 200 × (1 − 0.25). The update must also request
        // a layout of the content view.
        assertEquals(150, params.rightMargin);
        assertTrue(content.isLayoutRequested());
        animation.setCurrentFraction(1f);
        animator.onAnimationUpdate(animation);
        assertEquals(0, params.rightMargin);
    }

    @Test
    public void pseudoSelectorPredicates() {
        FrameLayout target = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(RuntimeEnvironment.getApplication());
        View leaf = new View(RuntimeEnvironment.getApplication());
        target.addView(inner);
        inner.addView(leaf);
        View outside = new View(RuntimeEnvironment.getApplication());
        // Kind 0 asks whether a view is the target or inside it: the leaf two levels down passes,
        // while a detached view does not.
        PseudoSelectorPredicate within = new PseudoSelectorPredicate(target, 0);
        assertEquals(true, within.invoke(leaf));
        assertEquals(false, within.invoke(outside));
        // Kind 1 turns the test around and asks whether the candidate holds the given view; the
        // target is the leaf's grandparent.
        PseudoSelectorPredicate holds = new PseudoSelectorPredicate(leaf, 1);
        assertEquals(true, holds.invoke(target));
        assertEquals(false, holds.invoke(outside));
    }

    @Test
    public void initialUrlPromiseIsAnsweredOnResume() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        IntentModule module = new IntentModule(context);
        List<Object> answers = new ArrayList<>();
        // With no current activity, the promise is held and a host listener is registered instead
        // of an answer.
        module.getInitialURL(answers::add);
        assertTrue(answers.isEmpty());
        assertNotNull(module.initialURLListener);

        Activity activity = Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/item/7"))).get();
        // Resuming with an activity whose intent carries a URI does four things: it answers the
        // held promise with the URI string, empties the pending list, and removes and clears the
        // listener.
        context.onHostResume(activity);
        assertEquals(List.of("app://open/item/7"), answers);
        assertTrue(module.pendingOpenURLPromises.isEmpty());
        assertNull(module.initialURLListener);
        assertTrue(context.lifecycleListeners.isEmpty());

        int[] resumed = {0};
        // The strong local keeps the target reachable, so the weak reference still resolves when
        // resume arrives.
        HostResumeTarget target = () -> resumed[0]++;
        HostLifecycleListener listener = new HostLifecycleListener(1, new WeakReference<>(target));
        // Kind 1 ignores pause and destroy and forwards only resume, so the count ends at 1.
        listener.onHostPause();
        listener.onHostDestroy();
        listener.onHostResume();
        assertEquals(1, resumed[0]);
    }

    @Test
    public void absoluteFontSizeSpanSetsPixelSize() {
        TextPaint paint = new TextPaint();
        // 42 is a pixel size, set on the paint unchanged.
        new AbsoluteFontSizeSpan(42).updateDrawState(paint);
        assertEquals(42f, paint.getTextSize(), 0f);
    }
}
