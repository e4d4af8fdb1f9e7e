// Stand-in for the ad SDK's HMAC key (the record is its own params).
package ads;

public class HmacKey {
    public final int hashType;
    public final int tagSize;
    public final ByteSequence keyValue;

    public HmacKey(int hashType, int tagSize, ByteSequence keyValue) {
        this.hashType = hashType;
        this.tagSize = tagSize;
        this.keyValue = keyValue;
    }

    public HmacKey getParams() {
        return this;
    }

    public int getHashType() {
        return hashType;
    }

    public int getTagSize() {
        return tagSize;
    }

    public ByteSequence getKeyValue() {
        return keyValue;
    }
}
