/*
 * Mutable state made of a scale factor that starts at 1.0 and a HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class ScaleState {
    public double scale = 1.0;
    public final HashMap cache = new HashMap<>();
}
