/*
 * Writes the given message to the Android log as a warning, tagged Diagnostics.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("Diagnostics", message);
    }
}
