/*
 * A pluggable image decoder: it names itself, reports whether it supports or can handle an input,
 * decodes a source into a DecodedImage in a given color space, and releases holders.
 */
package unnamed;

import android.graphics.ColorSpace;

public interface ImageCodec {
    public String getName();

    public void release(ImageHolder holder);

    public boolean isSupported(ImageHolder holder);

    public DecodedImage decode(ImageSource source, DecodeOptions decodeOptions, ImageOptions imageOptions, ImageInfo imageInfo, ColorSpace colorSpace);

    public boolean canHandle(ImageSource source, ImageOptions imageOptions, ImageInfo imageInfo);
}
