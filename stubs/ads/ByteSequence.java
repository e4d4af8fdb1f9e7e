// Stand-in for the ad SDK's immutable byte string.
package ads;

public class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
