// Stand-in for Expo ImageManipulator's context shared object: it keeps the task that loads the
// image to manipulate.
package expo.modules.imagemanipulator;

public final class ImageManipulatorContext {
    public final Object runtimeContext;
    public final Object loader;

    public ImageManipulatorContext(Object runtimeContext, Object loader) {
        this.runtimeContext = runtimeContext;
        this.loader = loader;
    }
}
