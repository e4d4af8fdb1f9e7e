// Stand-in for the ad SDK's enum names.
package text;

public final class Texts {
    private static final String[] HASH_TYPES = {"SHA1", "SHA256", "SHA512", "UNKNOWN_HASH"};

    public static String hashTypeName(int hashType) {
        return HASH_TYPES[hashType - 1];
    }
}
