// Stand-in for Expo's NativeArrayBuffer: a ByteBuffer handed to JavaScript.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;

public final class NativeArrayBuffer {
    public final ByteBuffer buffer;

    public NativeArrayBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
