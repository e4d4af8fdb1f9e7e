// Stand-in for the ad SDK's key format switch tables.
package ads;

// Enum number (1-based) to case number; 0 has no case. Names: text.Texts.
public final class FormatOrdinals {
    public static final int[] POINT_FORMATS = {0, 1, 2, 3};
    public static final int[] CURVE_TYPES = {1, 2, 3, 0};
    public static final int[] HASH_TYPES = {1, 2, 3, 0};
}
