/*
 * An immutable pair of a packet's size in bytes and its timestamp in nanoseconds, with equality,
 * hashing and text form all based on both fields.
 */
package unnamed;

public final class PacketInfo {
    public final int sizeInBytes;
    public final long timestampNs;

    public PacketInfo(int sizeInBytes, long timestampNs) {
        this.sizeInBytes = sizeInBytes;
        this.timestampNs = timestampNs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another PacketInfo with the same size and the same timestamp counts as equal.
        if (other instanceof PacketInfo) {
            PacketInfo packetInfo = (PacketInfo) other;
            if (this.sizeInBytes == packetInfo.sizeInBytes && this.timestampNs == packetInfo.timestampNs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The size is mixed with the odd multiplier 1000003 and then XORed with the timestamp
        // folded to 32 bits (high half XOR low half). Equal fields therefore always give equal
        // hashes.
        int h = (this.sizeInBytes ^ 1000003) * 1000003;
        long l = this.timestampNs;
        return (int) (l >>> 32 ^ l) ^ h;
    }

    @Override
    public final String toString() {
        return "PacketInfo{sizeInBytes=" + this.sizeInBytes + ", timestampNs=" + this.timestampNs + "}";
    }
}
