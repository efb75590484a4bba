/*
 * Rounds a float to the nearest int, with ties going toward positive infinity; NaN throws.
 */
package unnamed;

import kotlin.math.MathKt;

public final class MathUtils {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
