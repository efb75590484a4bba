/*
 * Runs as a Kotlin Function0: invoke opens the uri's stream, decodes it with BitmapFactory and
 * returns the Bitmap. It never returns null, because both a thrown failure and an empty decode
 * become ModuleException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import expo.modules.imagemanipulator.ImageLoadOptions;

import java.io.InputStream;

/**
 * Decodes the Bitmap at a uri through the module's ContentResolver.
 */
public final class UriManipulateTask implements ValueSupplier {
    public final ManipulatorModule module;
    public final ImageLoadOptions options;
    public final Uri uri;
    public final ResumeHandle completion;

    public UriManipulateTask(ManipulatorModule module, ImageLoadOptions options, Uri uri, ResumeHandle completion) {
        this.module = module;
        this.options = options;
        this.uri = uri;
        this.completion = completion;
    }

    @Override
    public Object invoke() {
        Bitmap bitmap = null;
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream in = this.module.getModuleContext().context.getContentResolver().openInputStream(this.uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            throw new ModuleException("Could not load the image from " + this.uri, e);
        }
        // decodeStream gives null when it cannot decode the bytes; the message is the same, but
        // there is no cause.
        if (bitmap == null) {
            throw new ModuleException("Could not load the image from " + this.uri, null);
        }
        return bitmap;
    }
}
