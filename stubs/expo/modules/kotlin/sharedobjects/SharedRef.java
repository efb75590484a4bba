// Stand-in for Expo's SharedRef: field c holds the shared native object.
package expo.modules.kotlin.sharedobjects;

public class SharedRef {
    public final Object c;

    public SharedRef(Object ref) {
        this.c = ref;
    }
}
