/*
 * Contract for a closable byte buffer exposing its size, a unique id, a ByteBuffer view, a native
 * pointer, and byte reads, writes and copies.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface NativeByteBuffer {
	void close();

	boolean isClosed();

	int getSize();

	long getUniqueId();

	ByteBuffer getByteBuffer();

	void copyTo(NativeByteBuffer buffer, int length);

	byte readByte(int offset);

	int read(int offset, int size, int index, byte[] bytes);

	int write(int offset, int size, int index, byte[] bytes);

	long getNativePointer();
}
