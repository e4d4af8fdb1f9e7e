// Stand-in for the ad SDK's key formats.
package ads;

public final class KeyFormats {
    public enum Variant {
        V0, V1, V2, V3, V4, V5, V6;

        public static Variant[] all() {
            return values();
        }
    }
}
