/*
 * Runs ImageTask by kind against JPEGs drawn into the app's cache dir. Kind 0 gives width and
 * height, swapped for rotating EXIF orientation, and kind 1 finds a page's four corners. Kind 2
 * warps a quad into a new JPEG, and kind 3 copies content uris to cached files. The last test
 * builds ImageManipulatorContexts from a uri, a Bitmap and a Drawable through ImageManipulateTask
 * and awaits their loaders. Native graphics mode makes drawing and encoding produce real pixels.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;

import expo.modules.imagemanipulator.ImageLoadOptions;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.kotlin.types.EitherOfThree;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    /**
     * Corner pairs of the dark quad, clockwise from top left: (60,40), (340,60), (320,260),
     * (80,240).
     */
    static final float[] CORNERS = {60, 40, 340, 60, 320, 260, 80, 240};
    Application app;
    ImageStore store;
    File image;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = new ImageStore(app);
        // A 400x300 white page with the dark quad, redrawn before each test.
        image = drawPage("doc.jpg", 400, 300, Color.WHITE, Color.rgb(30, 30, 40), CORNERS);
    }

    // A JPEG in the cache dir: a quad of the fill colour with the given corners on the background.
    private File drawPage(String name, int width, int height, int background, int fill, float[] corners) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Path quad = new Path();
        quad.moveTo(corners[0], corners[1]);
        // Draws to corners 2 to 4 after moving to the first, and close() adds the last side back
        // to the start.
        for (int i = 2; i < 8; i += 2) {
            quad.lineTo(corners[i], corners[i + 1]);
        }
        quad.close();
        Paint paint = new Paint();
        paint.setColor(fill);
        canvas.drawPath(quad, paint);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Each call makes a new ImageTask, and kind selects the operation.
     */
    private Object run(int kind, Object... args) {
        return new ImageTask(store, kind).invoke(args);
    }

    @Test
    public void sizeSwapsForRotatedImages() throws Exception {
        assertEquals(List.of(400, 300), run(0, image.getPath()));
        File rotated = new File(app.getCacheDir(), "rotated.jpg");
        Files.copy(image.toPath(), rotated.toPath());
        ExifInterface exif = new ExifInterface(rotated.getPath());
        // Orientation 6 is ExifInterface.ORIENTATION_ROTATE_90, a quarter turn, so the reported
        // width and height swap.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        assertEquals(List.of(300, 400), run(0, "file://" + rotated.getPath()));
        // A missing file gives null instead of throwing.
        assertNull(run(0, new File(app.getCacheDir(), "missing.jpg").getPath()));
    }

    @Test
    public void detectsTheDocumentCorners() {
        List<List<Double>> corners = (List<List<Double>>) run(1, image.getPath());
        assertEquals(4, corners.size());
        // Each corner must lie within 6 pixels of the drawn one, in the same clockwise order.
        for (int i = 0; i < 4; i++) {
            assertEquals(CORNERS[2 * i], corners.get(i).get(0), 6.0);
            assertEquals(CORNERS[2 * i + 1], corners.get(i).get(1), 6.0);
        }
    }

    @Test
    public void warpWritesAJpegSizedByTheLongerEdges() throws Exception {
        // The corners come shuffled as bottom-right, top-left, bottom-left, top-right, yet the
        // output is the upright page.
        List<List<Number>> quad = List.of(List.of(320, 260), List.of(60, 40), List.of(80, 240), List.of(340, 60));
        String uri = (String) run(2, image.getPath(), quad);
        assertTrue(uri.startsWith("file://" + app.getCacheDir().getPath()));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Uri.parse(uri).getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // Width comes from the longer of top and bottom, height from the longer of left and right.
        // Top (60,40)-(340,60) is about 280.7 and bottom about 240.8, giving 281; both sides are
        // about 201.0, giving 201.
        assertEquals(281, bounds.outWidth);
        assertEquals(201, bounds.outHeight);
        // The document fills the output: its centre is dark.
        Bitmap warped = BitmapFactory.decodeFile(Uri.parse(uri).getPath());
        // A red channel below 80 at the centre means the dark quad, not the white background,
        // fills the output.
        assertTrue(Color.red(warped.getPixel(140, 100)) < 80);

        // Three corners are not enough, and warp returns null.
        assertNull(run(2, image.getPath(), quad.subList(0, 3)));
        File text = new File(app.getCacheDir(), "notes.txt");
        Files.writeString(text.toPath(), "not an image");
        // Undecodable bytes and an empty uri each throw a DOC_WARP_FAILED message that names the
        // failing step.
        Exception e = assertThrows(Exception.class, () -> run(2, text.getPath(), quad));
        assertEquals("DOC_WARP_FAILED: decode failed", e.getMessage());
        e = assertThrows(Exception.class, () -> run(2, "", quad));
        assertEquals("DOC_WARP_FAILED: unreadable uri", e.getMessage());
    }

    @Test
    public void warpTakesAPageTurned45Degrees() throws Exception {
        File turned = drawPage("turned.jpg", 800, 760, Color.rgb(30, 30, 40), Color.WHITE, new float[]{400, 60, 640, 380, 400, 700, 160, 380});
        // Each side spans dx 240 and dy 320, a 3-4-5 triangle scaled by 80, so each side is 400
        // long.
        List<List<Number>> quad = List.of(List.of(400, 60), List.of(640, 380), List.of(400, 700), List.of(160, 380));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Uri.parse((String) run(2, turned.getPath(), quad)).getPath(), bounds);
        // Each side of the page is 400 long.
        assertEquals(400, bounds.outWidth);
        assertEquals(400, bounds.outHeight);
    }

    @Test
    public void contentUrisResolveToCachedFiles() throws Exception {
        Uri content = Uri.parse("content://media/external/images/1");
        byte[] bytes = Files.readAllBytes(image.toPath());
        // The content resolver shadow serves the JPEG bytes for this uri.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(bytes));
        String resolved = (String) run(3, content.toString());
        assertTrue(resolved.startsWith("file://"));
        // The cached copy matches the source byte for byte.
        assertArrayEquals(bytes, Files.readAllBytes(new File(Uri.parse(resolved).getPath()).toPath()));
        // Non-content uris, such as https, come back unchanged.
        assertEquals("https://example.test/a.jpg", run(3, "https://example.test/a.jpg"));
    }

    @Test
    public void manipulatorContextsLoadFromEachSource() throws Throwable {
        // Runnable::run runs any Runnable handed to it on the caller's thread.
        ManipulatorModule module = new ManipulatorModule(app, Runnable::run);
        Uri content = Uri.parse("content://media/external/images/2");
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(Files.readAllBytes(image.toPath())));
        ImageLoadOptions options = new ImageLoadOptions();
        // EitherOfThree index 0 carries the uri here, 1 a Bitmap ref and 2 a Drawable ref.
        ImageManipulatorContext fromUri = (ImageManipulatorContext) new ImageManipulateTask(module, 0).invoke(new Object[]{new EitherOfThree(0, content), options});
        Bitmap loaded = (Bitmap) ((ExecutorTask) fromUri.loader).await();
        assertEquals(400, loaded.getWidth());
        assertEquals(300, loaded.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ImageManipulatorContext fromBitmap = (ImageManipulatorContext) new ImageManipulateTask(module, 0).invoke(new Object[]{new EitherOfThree(1, new SharedRef(bitmap)), options});
        assertSame(bitmap, ((ExecutorTask) fromBitmap.loader).await());
        BitmapDrawable drawable = new BitmapDrawable(app.getResources(), bitmap);
        ImageManipulatorContext fromDrawable = (ImageManipulatorContext) new ImageManipulateTask(module, 0).invoke(new Object[]{new EitherOfThree(2, new SharedRef(drawable)), options});
        // A BitmapDrawable gives back its own Bitmap, not a copy.
        assertSame(bitmap, ((ExecutorTask) fromDrawable.loader).await());
        // Each context gets its own runtimeContext.
        assertNotEquals(fromBitmap.runtimeContext, fromDrawable.runtimeContext);

        // A ColorDrawable has no bitmap to unwrap, and it is rejected while the context is built.
        ModuleException e = assertThrows(ModuleException.class, () -> new ImageManipulateTask(module, 0).invoke(new Object[]{new EitherOfThree(2, new SharedRef(new ColorDrawable(Color.RED))), options}));
        assertEquals("The drawable cannot be converted to a bitmap", e.getMessage());

        Uri another = Uri.parse("content://media/external/images/3");
        shadowOf(app.getContentResolver()).registerInputStream(another, new ByteArrayInputStream(Files.readAllBytes(image.toPath())));
        // Kind 1 takes only a uri, with no options.
        ImageManipulatorContext plain = (ImageManipulatorContext) new ImageManipulateTask(module, 1).invoke(new Object[]{another});
        assertEquals(400, ((Bitmap) ((ExecutorTask) plain.loader).await()).getWidth());
    }
}
