/*
 * Holds a bitmap, load options, a resume handle and a kind number. Invoke hands back the held
 * bitmap without reading kind or options, and the handle is only stored.
 */
package unnamed;

import android.graphics.Bitmap;

import expo.modules.imagemanipulator.ImageLoadOptions;

/**
 * A load task chosen by kind; kind 3 gives the bitmap it holds.
 */
public final class BitmapManipulateTask implements ValueSupplier {
    public final Bitmap bitmap;
    public final ImageLoadOptions options;
    public final ResumeHandle completion;
    public final int kind;

    public BitmapManipulateTask(Bitmap bitmap, ImageLoadOptions options, ResumeHandle completion, int kind) {
        this.bitmap = bitmap;
        this.options = options;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.bitmap;
    }
}
