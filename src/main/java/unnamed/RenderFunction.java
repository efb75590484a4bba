package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

/**
 * A function chosen by kind; kind 7 gives the Typeface for a glyph's font name.
 */
public final class RenderFunction implements Function1 {
    public final int kind;

    public RenderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object font) {
        return "math-italic".equals(font) ? Typeface.create(Typeface.SERIF, Typeface.ITALIC) : Typeface.SERIF;
    }
}
