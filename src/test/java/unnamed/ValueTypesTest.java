/*
 * Plain JUnit tests, without Robolectric, for two small value types: PacketInfo equality, hash and
 * text, and a switch table mapping Bitmap compress formats to case numbers.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void packetInfoEqualsBySizeAndTimestamp() {
        PacketInfo a = new PacketInfo(10, 1L << 40);
        assertEquals(a, new PacketInfo(10, 1L << 40));
        assertEquals(a.hashCode(), new PacketInfo(10, 1L << 40).hashCode());
        assertNotEquals(a, new PacketInfo(11, 1L << 40));
        assertNotEquals(a, new PacketInfo(10, 1L << 41));
        // 1L << 40 prints as 1099511627776.
        assertEquals("PacketInfo{sizeInBytes=10, timestampNs=1099511627776}", a.toString());
    }

    @Test
    public void compressFormatSwitchMap() {
        int[] map = BitmapFormatSwitchMap.$SwitchMap$android$graphics$Bitmap$CompressFormat;
        assertEquals(1, map[Bitmap.CompressFormat.PNG.ordinal()]);
        assertEquals(2, map[Bitmap.CompressFormat.JPEG.ordinal()]);
        // WEBP reads 0, as it has no case of its own.
        assertEquals(0, map[Bitmap.CompressFormat.WEBP.ordinal()]);
    }
}
