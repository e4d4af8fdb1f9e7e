// Stand-in for the ad SDK's SDK error names (b_2), by error type.
package android.support.v4.media;

public final class b_2 {
    private static final String[] NAMES = {"INTERNAL_ERROR", "INVALID_REQUEST", "INVALID_AD_UNIT_ID",
            "INVALID_AD_SIZE", "NETWORK_ERROR", "NO_FILL", "APP_ID_MISSING", "MEDIATION_NO_FILL",
            "MEDIATION_SHOW_ERROR", "NOT_READY", "APP_NOT_FOREGROUND", "AD_REUSED", "INTERNAL_SHOW_ERROR",
            "REQUEST_ID_MISMATCH", "UNSUPPORTED"};

    public static String j(int errorType) {
        return NAMES[errorType - 1];
    }
}
