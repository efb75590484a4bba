package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds image files for uris, in the cache dir of the context it is made from, and detects a
 * document's corners with OpenCV.
 */
public final class ImageStore {
    public static final Object syncLock = new Object();
    public static boolean openCvReady;
    public final Context context;

    public ImageStore(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        return this.context.getCacheDir();
    }

    /**
     * A plain path or file:// uri gives its path; a content:// uri is copied into the cache dir.
     * Null when nothing can be read.
     */
    public String resolveImagePath(String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        if (uri.startsWith("content://")) {
            try (InputStream in = this.context.getContentResolver().openInputStream(Uri.parse(uri))) {
                if (in == null) {
                    return null;
                }
                File out = new File(getCacheDir(), "resolved_" + System.nanoTime());
                Files.copy(in, out.toPath());
                return out.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
        if (uri.startsWith("file://")) {
            return Uri.parse(uri).getPath();
        }
        return uri;
    }

    /**
     * The four corners of the largest convex four-point contour, in source pixels, as [x, y]
     * lists from top left clockwise; null when there is none or OpenCV can't load.
     */
    public static List detectQuad(ImageStore store, String uri) {
        synchronized (syncLock) {
            if (!openCvReady) {
                openCvReady = NativeLoader.tryLoad();
            }
            if (!openCvReady) {
                return null;
            }
        }
        String path = store.resolveImagePath(uri);
        if (path == null) {
            return null;
        }
        Mat source = Imgcodecs.imread(path, Imgcodecs.IMREAD_COLOR | Imgcodecs.IMREAD_IGNORE_ORIENTATION);
        if (source.empty()) {
            return null;
        }
        // Edges are found on a copy at most 1000 px on its longer side.
        double scale = Math.min(1.0, 1000.0 / Math.max(source.cols(), source.rows()));
        Mat edges = new Mat();
        Imgproc.resize(source, edges, new Size(), scale, scale, Imgproc.INTER_AREA);
        Imgproc.cvtColor(edges, edges, Imgproc.COLOR_BGR2GRAY);
        Imgproc.GaussianBlur(edges, edges, new Size(5, 5), 0);
        Imgproc.Canny(edges, edges, 50, 150);
        Imgproc.dilate(edges, edges, new Mat());
        List<MatOfPoint> contours = new ArrayList<>();
        Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        org.opencv.core.Point[] best = null;
        double bestArea = 0;
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true);
            org.opencv.core.Point[] corners = approx.toArray();
            double area = Math.abs(Imgproc.contourArea(approx));
            if (corners.length == 4 && area > bestArea && Imgproc.isContourConvex(new MatOfPoint(corners))) {
                best = corners;
                bestArea = area;
            }
        }
        if (best == null) {
            return null;
        }
        List<Point> points = new ArrayList<>();
        for (org.opencv.core.Point corner : best) {
            points.add(new Point(corner.x / scale, corner.y / scale));
        }
        List result = new ArrayList();
        for (Object corner : orderCorners(points)) {
            result.add(Arrays.asList(((Point) corner).x, ((Point) corner).y));
        }
        return result;
    }

    /**
     * Decodes the image at path no larger than maxSide on either side; null when it can't.
     */
    public static DecodedImage loadScaledBitmap(String path, double maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        double scale = maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1.0) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return new DecodedImage(bitmap, bounds.outWidth, bounds.outHeight);
    }

    /**
     * Orders four points clockwise on screen by their angle around their centre, starting from the
     * one with the smallest x + y: top left, top right, bottom right, bottom left for an upright
     * page. Each point appears once, also for a page turned 45 degrees.
     */
    public static List orderCorners(List points) {
        List<Point> list = new ArrayList<>((List<Point>) points);
        double centreX = list.stream().mapToDouble(p -> p.x).average().getAsDouble();
        double centreY = list.stream().mapToDouble(p -> p.y).average().getAsDouble();
        list.sort(Comparator.comparingDouble(p -> Math.atan2(p.y - centreY, p.x - centreX)));
        Collections.rotate(list, -list.indexOf(list.stream().min(Comparator.comparingDouble(p -> p.x + p.y)).get()));
        return list;
    }
}
