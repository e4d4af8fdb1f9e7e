// Stand-in for the ad SDK's key template.
package ads;

public class KeyTemplate {
    public final String typeUrl;
    public final ByteSequence value;

    public KeyTemplate(String typeUrl, ByteSequence value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteSequence getValue() {
        return value;
    }
}
