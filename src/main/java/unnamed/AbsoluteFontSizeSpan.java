/*
 * Absolute text size span in pixels, tagged with the StyleSpanMarker interface.
 */
package unnamed;

import android.text.style.AbsoluteSizeSpan;

public final class AbsoluteFontSizeSpan extends AbsoluteSizeSpan implements StyleSpanMarker {
    public AbsoluteFontSizeSpan(int px) {
	super(px);
    }
}
