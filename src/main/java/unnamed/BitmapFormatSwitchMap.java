/*
 * Maps each Bitmap.CompressFormat ordinal to a case number, built once at class load: PNG is 1,
 * JPEG is 2, and every other format is 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] cases = new int[Bitmap.CompressFormat.values().length];
        try {
            cases[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Bitmap.CompressFormat.JPEG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = cases;
    }
}
