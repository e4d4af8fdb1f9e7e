// Stand-in for the ad SDK's SDK error switch table.
package ads;

// Error type (1-based, see text.Texts.sdkErrorName) to the case number switches use.
public final class SdkErrorOrdinals {
    public static final int[] MAP = {11, 1, 2, 3, 4, 5, 6, 12, 7, 8, 10, 9, 13, 14, 0};
}
