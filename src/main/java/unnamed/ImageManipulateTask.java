/*
 * A Function1 whose id chooses how to build an ImageManipulatorContext, each tied to the module's
 * shared object id. Id 0 takes an EitherOfThree source and ImageLoadOptions. It builds a
 * UriManipulateTask for a Uri, or a BitmapManipulateTask for a Bitmap or for the bitmap inside a
 * BitmapDrawable, each read from a SharedRef. Any other id takes only a Uri and passes no load
 * options. No image is loaded here; each task is wrapped in an ExecutorTask on the module's
 * executor for later. Any Throwable is rethrown unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import expo.modules.imagemanipulator.ImageLoadOptions;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.EitherOfThree;

import kotlin.jvm.functions.Function1;

public final class ImageManipulateTask implements Function1 {
    public final int id;
    public final ManipulatorModule module;

    public ImageManipulateTask(ManipulatorModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke(Object arguments) {
        try {
            ManipulatorModule module = this.module;
            switch (this.id) {
                case 0: {
                    Object[] args = (Object[]) arguments;
                    Object source = args[0];
                    ImageLoadOptions imageLoadOptions = (ImageLoadOptions) args[1];
                    Either either = (EitherOfThree) source;
                    KClassFactory reflection = ClassReflection.factory;
                    reflection.getKClass(Uri.class);
                    ImageManipulatorContext context;
                    // When b(0) holds, the value from a(0) is used as a Uri; otherwise b(1)
                    // decides between the Bitmap and the Drawable paths.
                    if (either.b(0)) {
                        reflection.getKClass(Uri.class);
                        Uri uri = (Uri) either.a(0);
                        UriManipulateTask task = new UriManipulateTask(module, imageLoadOptions, uri, null);
                        ExecutorTask executorTask = new ExecutorTask(module.getModuleContext().executor, task);
                        context = new ImageManipulatorContext(module.getSharedObjectId(), executorTask);
                    } else {
                        reflection.getKClass(SharedRef.class);
                        if (!either.b(1)) {
                            reflection.getKClass(SharedRef.class);
                            // Only a BitmapDrawable with a non-null bitmap is accepted; any other
                            // drawable, or a missing bitmap, falls through to the ModuleException
                            // below.
                            Drawable drawableRef = (Drawable) ((SharedRef) either.a(2)).c;
                            BitmapDrawable bitmapDrawable;
                            if (drawableRef instanceof BitmapDrawable) {
                                bitmapDrawable = (BitmapDrawable) drawableRef;
                            } else {
                                bitmapDrawable = null;
                            }
                            if (bitmapDrawable != null) {
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                if (bitmap != null) {
                                    ExecutorTask executorTask = new ExecutorTask(module.getModuleContext().executor, new BitmapManipulateTask(bitmap, imageLoadOptions, null, 3));
                                    // This branch returns directly, while the Uri and Bitmap
                                    // branches assign context and return after the if.
                                    return new ImageManipulatorContext(module.getSharedObjectId(), executorTask);
                                }
                            }
                            throw new ModuleException("The drawable cannot be converted to a bitmap", null);
                        }
                        reflection.getKClass(SharedRef.class);
                        Bitmap bitmap = (Bitmap) ((SharedRef) either.a(1)).c;
                        ExecutorTask executorTask = new ExecutorTask(module.getModuleContext().executor, new BitmapManipulateTask(bitmap, imageLoadOptions, null, 3));
                        context = new ImageManipulatorContext(module.getSharedObjectId(), executorTask);
                    }
                    return context;
                }
                default: {
                    Object[] args = (Object[]) arguments;
                    Uri uri = (Uri) args[0];
                    // Nothing but the Uri is passed here, so this path carries no load options.
                    UriManipulateTask task = new UriManipulateTask(module, null, uri, null);
                    ExecutorTask executorTask = new ExecutorTask(module.getModuleContext().executor, task);
                    return new ImageManipulatorContext(module.getSharedObjectId(), executorTask);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through as they are rather than being wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast to T is unchecked, so any Throwable is thrown
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
