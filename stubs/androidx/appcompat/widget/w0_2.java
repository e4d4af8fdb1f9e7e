// Stand-in for the ad SDK's EC point format names (w0_2).
package androidx.appcompat.widget;

public final class w0_2 {
    private static final String[] NAMES = {"UNKNOWN_FORMAT", "UNCOMPRESSED", "COMPRESSED", "LEGACY_UNCOMPRESSED"};

    public static String n(int format) {
        return NAMES[format - 1];
    }
}
