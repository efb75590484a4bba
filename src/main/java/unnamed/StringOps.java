/*
 * Tests a string for a prefix, with optional case folding, through Kotlin's text helpers.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
