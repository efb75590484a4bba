// Stand-in for Expo ImageManipulator's ImageLoadOptions record; only passed along here.
package expo.modules.imagemanipulator;

public final class ImageLoadOptions {
}
