/*
 * Reports whether text is empty or only whitespace, through Kotlin's isBlank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
