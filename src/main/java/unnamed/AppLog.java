/*
 * Writes the given message to the Android log as a warning, tagged AppLog.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void warn(String message) {
        Log.w("AppLog", message);
    }
}
