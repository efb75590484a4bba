/*
 * Runs one of four image jobs chosen by kind, each taking an Object array whose first element is a
 * uri string. Kind 0 reads an image's displayed size, 1 delegates corner detection to ImageStore,
 * 2 perspective-warps a four-point region into a new JPEG in the store's cache directory, and any
 * other kind turns a content uri into a file uri. Path lookup, scaled decoding, corner ordering
 * and the shared native-runtime flag all come from ImageStore. Checked exceptions from any branch
 * leave invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImageTask implements Function1 {

    /**
     * Fixed at construction; 0, 1 and 2 select their cases and every other value falls to the
     * uri-normalizing default.
     */
    public final int kind;
    public final ImageStore store;

    public ImageTask(ImageStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String uriString = null;
            switch (this.kind) {
                case 0:
                    Object[] args = (Object[]) obj;
                    // Throws a NullPointerException if the argument array is null.
                    args.getClass();
                    String uri = (String) args[0];
                    String realPath = store.resolveImagePath(uri);
                    // A uri that cannot be resolved to a file path yields null rather than an
                    // error.
                    if (realPath == null) {
                        return null;
                    } else {
                        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                        // Only the header is read, so outWidth and outHeight are filled without
                        // allocating pixel memory.
                        options.inJustDecodeBounds = true;
                        android.graphics.BitmapFactory.decodeFile(realPath, options);
                        // Non-positive bounds mean the file could not be decoded as an image,
                        // which also yields null.
                        if (options.outWidth <= 0 || options.outHeight <= 0) {
                            return null;
                        }
                        
                        int orientation = ExifInterface.ORIENTATION_NORMAL;
                        // Missing or unreadable EXIF data falls back to the normal orientation,
                        // which keeps width and height.
                        try {
                            ExifInterface exifInterface = new ExifInterface(realPath);
                            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        } catch (Exception ignored) {
                        }

                        // These EXIF orientations are rotated by 90 degrees, so width and height swap
                        if (orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_TRANSVERSE || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            // For example, a 4000 by 3000 file tagged ROTATE_90 returns [3000,
                            // 4000], the size as displayed.
                            return ListFactory.of(new Integer[]{options.outHeight, options.outWidth});
                        }
                        return ListFactory.of(new Integer[]{options.outWidth, options.outHeight});
                    }
                case 1:
                    Object[] args1 = (Object[]) obj;
                    args1.getClass();
                    String uri1 = (String) args1[0];
                    return ImageStore.detectQuad(store, uri1);
                case 2:
                    Object[] args2 = (Object[]) obj;
                    args2.getClass();
                    String uri2 = (String) args2[0];
                    // Expected to hold four points, each a list whose first two elements are
                    // numbers x and y in source image coordinates.
                    List<List> quad = (List<List>) args2[1];

                    boolean openCvAvailable;
                    // The native runtime is loaded lazily under syncLock so only one thread
                    // attempts it at a time; a failed load leaves the flag false and is retried on
                    // the next call.
                    synchronized (ImageStore.syncLock) {
                        if (!ImageStore.openCvReady) {
                            ImageStore.openCvReady = NativeLoader.tryLoad();
                        }
                        openCvAvailable = ImageStore.openCvReady;
                    }
                    // A missing runtime, an unresolvable uri, a failed decode or a rejected matrix
                    // throw, while a wrong point count is only reported and returns null.
                    if (!openCvAvailable) {
                        throw new Exception("DOC_WARP_FAILED: native runtime unavailable");
                    } else if (quad.size() != 4) {
                        Diagnostics.report("DOC_WARP_FAILED: quad needs 4 points");
                        return null;
                    } else {
                        String sourcePath = store.resolveImagePath(uri2);
                        if (sourcePath == null) {
                            throw new Exception("DOC_WARP_FAILED: unreadable uri");
                        } else {
                            DecodedImage decoded = ImageStore.loadScaledBitmap(sourcePath, 2048.0);
                            if (decoded == null) {
                                throw new Exception("DOC_WARP_FAILED: decode failed");
                            } else {
                                Bitmap originalBitmap = (Bitmap) decoded.bitmap;
                                try {
                                    // quad points are given in source image coordinates; map them onto the decoded bitmap
                                    double scaleW = ((double) originalBitmap.getWidth()) / decoded.sourceWidth;
                                    double scaleH = ((double) originalBitmap.getHeight()) / decoded.sourceHeight;
                                    
                                    // Each point is multiplied by the ratio of decoded to original
                                    // size; for example, a 4096-wide source decoded at 2048 gives
                                    // scaleW 0.5, so x = 1000 becomes 500.
                                    List mappedPoints = new ArrayList(CapacityUtils.sizeOrDefault(quad, 10));
                                    for (List point : quad) {
                                        mappedPoints.add(new Point(((Number) point.get(0)).doubleValue() * scaleW, ((Number) point.get(1)).doubleValue() * scaleH));
                                    }
                                    
                                    // The four calls below assume orderCorners returns the corners
                                    // as top-left, top-right, bottom-right, bottom-left.
                                    List orderedPoints = ImageStore.orderCorners(mappedPoints);
                                    Point tl = (Point) orderedPoints.get(0);
                                    Point tr = (Point) orderedPoints.get(1);
                                    Point br = (Point) orderedPoints.get(2);
                                    Point bl = (Point) orderedPoints.get(3);
                                    
                                    double widthTop = Math.hypot(tl.x - tr.x, tl.y - tr.y);
                                    double widthBottom = Math.hypot(bl.x - br.x, bl.y - br.y);
                                    // The longer of the top and bottom edges sets the width so the
                                    // narrower end is stretched rather than the wider one
                                    // squeezed, with 16 pixels as a floor.
                                    double outWidthD = Math.max(16.0, Math.max(widthTop, widthBottom));
                                    
                                    double heightLeft = Math.hypot(tl.x - bl.x, tl.y - bl.y);
                                    double heightRight = Math.hypot(tr.x - br.x, tr.y - br.y);
                                    double outHeightD = Math.max(16.0, Math.max(heightLeft, heightRight));
                                    
                                    // Each side is capped at 3276.8 before rounding, and the
                                    // 16-pixel floor is applied again to the rounded integer; for
                                    // example, edges of 5000 and 4800 are capped at 3276.8.
                                    int outW = MathOps.round(Math.min(outWidthD, 3276.8));
                                    if (outW < 16) outW = 16;
                                    int outH = MathOps.round(Math.min(outHeightD, 3276.8));
                                    if (outH < 16) outH = 16;
                                    
                                    Bitmap warpedBitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
                                    Matrix matrix = new Matrix();
                                    // Maps the four ordered corners onto the output rectangle's
                                    // corners at 0 and outW - 1 by 0 and outH - 1; setPolyToPoly
                                    // returns false when no such transform can be computed.
                                    boolean setMatrix = matrix.setPolyToPoly(new float[]{(float) tl.x, (float) tl.y, (float) tr.x, (float) tr.y, (float) br.x, (float) br.y, (float) bl.x, (float) bl.y}, 0, new float[]{0.0f, 0.0f, (float) (outW - 1), 0.0f, (float) (outW - 1), (float) (outH - 1), 0.0f, (float) (outH - 1)}, 0, 4);
                                    
                                    if (!setMatrix) {
                                        throw new Exception("DOC_WARP_FAILED: perspective matrix rejected");
                                    } else {
                                        android.graphics.Canvas canvas = new android.graphics.Canvas(warpedBitmap);
                                        // Parts the warped source leaves uncovered stay white.
                                        canvas.drawColor(Color.WHITE);
                                        android.graphics.Paint paint = new android.graphics.Paint();
                                        // Bitmap filtering smooths the resampling the warp causes
                                        // instead of taking nearest pixels.
                                        paint.setFilterBitmap(true);
                                        canvas.drawBitmap(originalBitmap, matrix, paint);
                                        
                                        // The millisecond timestamp gives each warp its own cache
                                        // file name.
                                        File outFile = new File(store.getCacheDir(), "doc_correct_" + System.currentTimeMillis() + ".jpg");
                                        java.io.FileOutputStream out = new java.io.FileOutputStream(outFile);
                                        try {
                                            warpedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                        } catch (Throwable th) {
                                            // On a failed compress the stream is closed with the
                                            // original throwable passed along, then that throwable
                                            // is rethrown.
                                            CloseUtils.closeFinally(out, th);
                                            throw th;
                                        }
                                        out.close();
                                        warpedBitmap.recycle();
                                        uriString = "file://" + outFile.getAbsolutePath();
                                    }
                                } finally {
                                    // Runs on every path out of the warp, including exceptions, so
                                    // the decoded source bitmap is always recycled.
                                    originalBitmap.recycle();
                                }
                                // Holds the file uri of the written JPEG once the warp succeeds.
                                return uriString;
                            }
                        }
                    }
                default:
                    Object[] args0 = (Object[]) obj;
                    args0.getClass();
                    String uri0 = (String) args0[0];
                    String realPath0;
                    // Only content uris are resolved; one that cannot be resolved leaves uriString
                    // null, and every other uri is returned unchanged.
                    if (StringOps.startsWith(uri0, "content://", false)) {
                        realPath0 = store.resolveImagePath(uri0);
                        if (realPath0 != null) {
                            uriString = "file://" + realPath0;
                        }
                    } else {
                        uriString = uri0;
                    }
                    return uriString;
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as the DOC_WARP_FAILED ones escape invoke without
            // wrapping.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them, as invoke() cannot declare any
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
