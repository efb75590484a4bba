/*
 * Exercises LatexView under Robolectric. setLatex renders off the main thread, then reports the
 * size in density-independent units, measures to the box width and draws in the set colour. Parser
 * errors reach onError, and a newer setLatex cancels an older render. setUp resets
 * NativeEngineState.LOADED, so each test starts with the engine marked unloaded.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatexViewTest {
    LatexView view;
    List<double[]> sizes = new ArrayList<>();
    List<Object> errors = new ArrayList<>();

    @Before
    public void setUp() {
        NativeEngineState.LOADED.set(false);
        view = new LatexView(new HostContext(RuntimeEnvironment.getApplication()));
        view.setOnContentSizeChange((w, h) -> sizes.add(new double[]{(Double) w, (Double) h}));
        view.setOnError(message -> errors.add(message));
    }

    /**
     * Idles the main looper between polls so that results posted from the background render are
     * delivered, trying up to 300 times at 10 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * UNSPECIFIED in both directions lets the view take its content size.
     */
    private int measuredWidth() {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    @Test
    public void rendersInTheBackgroundThenMeasuresAndDraws() throws Exception {
        view.setFontSize(100f);
        view.setColor(Color.RED);
        view.setLatex("\\frac{x}{2}");
        // The first render is not synchronous, so there is no box right after setLatex.
        assertNull(view.renderedBox);
        waitFor(() -> view.renderedBox != null);
        assertTrue(NativeEngineState.LOADED.get());
        float density = view.getResources().getDisplayMetrics().density;
        double[] size = sizes.get(sizes.size() - 1);
        // Sizes are reported in dp, the pixel size divided by density.
        assertEquals(view.renderedBox.getWidth() / density, size[0], 0.01);
        assertEquals(view.renderedBox.getHeight() / density, size[1], 0.01);
        int narrow = measuredWidth();
        // Measured width is the box width rounded up to whole pixels.
        assertEquals((int) Math.ceil(view.renderedBox.getWidth()), narrow);

        Bitmap bitmap = Bitmap.createBitmap(narrow, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        view.draw(new Canvas(bitmap));
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Counts strongly red, opaque pixels; more than 100 shows the formula was drawn in
                // the set colour.
                if (Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.alpha(pixel) > 200) {
                    red++;
                }
            }
        }
        assertTrue(red > 100);

        // Loaded now: a longer formula renders at once and measures wider.
        view.setLatex("\\frac{x}{2} + \\sqrt{y^2}");
        assertTrue(measuredWidth() > narrow);

        // Baseline alignment: the baseline is the content bottom and the view shifts by -1.
        view.layout(0, 0, 400, 200);
        view.setInlineAlign("baseline");
        assertEquals(200, view.getBaseline());
        assertEquals(-1f, view.getTranslationY(), 0f);
        // Any other value, here "none", resets the shift to 0.
        view.setInlineAlign("none");
        assertEquals(0f, view.getTranslationY(), 0f);

        // Blank latex clears the box: the baseline becomes -1 and the width 0.
        view.setLatex("  ");
        assertNull(view.renderedBox);
        assertEquals(-1, view.getBaseline());
        assertEquals(0, measuredWidth());
    }

    @Test
    public void rejectedLatexReachesOnError() throws Exception {
        view.setLatex("\\frac{1}{2}");
        // This replaces the first formula before its render finishes, so only this formula's error
        // is reported.
        view.setLatex("\\unknown{x}");
        waitFor(() -> !errors.isEmpty());
        assertEquals(List.of("Unknown command \\unknown"), errors);
        // The cancelled first render never applies.
        assertNull(view.renderedBox);
        assertTrue(sizes.isEmpty());
        // An unbalanced brace gives a second, separate error.
        view.setLatex("{x");
        waitFor(() -> errors.size() == 2);
        assertEquals("Missing }", errors.get(1));
    }
}
