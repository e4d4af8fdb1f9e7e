// Stand-in for the ad SDK's enum names.
package text;

public final class Texts {
    private static final String[] HASH_TYPES = {"SHA1", "SHA256", "SHA512", "UNKNOWN_HASH"};
    private static final String[] POINT_FORMATS = {"UNKNOWN_FORMAT", "UNCOMPRESSED", "COMPRESSED", "LEGACY_UNCOMPRESSED"};
    private static final String[] CURVE_TYPES = {"NIST_P256", "NIST_P384", "NIST_P521", "UNKNOWN_CURVE"};
    // By SDK error type.
    private static final String[] SDK_ERRORS = {"INTERNAL_ERROR", "INVALID_REQUEST", "INVALID_AD_UNIT_ID",
            "INVALID_AD_SIZE", "NETWORK_ERROR", "NO_FILL", "APP_ID_MISSING", "MEDIATION_NO_FILL",
            "MEDIATION_SHOW_ERROR", "NOT_READY", "APP_NOT_FOREGROUND", "AD_REUSED", "INTERNAL_SHOW_ERROR",
            "REQUEST_ID_MISMATCH", "UNSUPPORTED"};

    public static String hashTypeName(int hashType) {
        return HASH_TYPES[hashType - 1];
    }

    public static String pointFormatName(int format) {
        return POINT_FORMATS[format - 1];
    }

    public static String curveTypeName(int curve) {
        return CURVE_TYPES[curve - 1];
    }

    public static String sdkErrorName(int errorType) {
        return SDK_ERRORS[errorType - 1];
    }
}
