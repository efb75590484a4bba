// Stand-in for CameraX's BackportedFixQuirk (camera-core is not served): only its companion is read.
package androidx.camera.core.internal.compat.quirk;

import unnamed.QuirkCompanion;

public final class BackportedFixQuirk {
    public static final QuirkCompanion a = new QuirkCompanion();
}
