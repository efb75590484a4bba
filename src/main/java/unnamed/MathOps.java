/*
 * Rounds a double to the nearest int, with ties going toward positive infinity; NaN throws.
 */
package unnamed;

import kotlin.math.MathKt;

public final class MathOps {
    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
