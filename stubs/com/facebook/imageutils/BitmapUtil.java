// Stand-in for Fresco's BitmapUtil (served only as an AAR): only its INSTANCE is read.
package com.facebook.imageutils;

public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
}
