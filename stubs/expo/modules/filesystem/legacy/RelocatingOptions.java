// Stand-in for Expo FileSystem's (legacy) RelocatingOptions record; only the class is used here.
package expo.modules.filesystem.legacy;

public final class RelocatingOptions {
}
