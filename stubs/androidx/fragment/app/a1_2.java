// Stand-in for the ad SDK's EC curve names (a1_2).
package androidx.fragment.app;

public final class a1_2 {
    private static final String[] NAMES = {"NIST_P256", "NIST_P384", "NIST_P521", "UNKNOWN_CURVE"};

    public static String n(int curve) {
        return NAMES[curve - 1];
    }
}
