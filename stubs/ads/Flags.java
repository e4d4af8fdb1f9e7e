// Stand-in for the ad SDK's flags and the reader that reads them.
package ads;

public class Flags {
    public static final Flag<Boolean> blockBackgroundShow = new Flag<>(true);
    public static final Flag<Boolean> reportBackgroundShow = new Flag<>(false);
    public static final Flag<Boolean> useMetadataListener = new Flag<>(true);
    public static final Flag<Integer> appOpenAdapterLevel = new Flag<>(1);
    public static final Flag<Integer> keepOriginalError = new Flag<>(0);
    public static final Flag<Integer> mediationNoFillAsNoFill = new Flag<>(0);
    public static final Flag<Boolean> attachResponseInfo = new Flag<>(true);
    public static final Flag<Boolean> effectiveAdUnitMapping = new Flag<>(true);
    public static final Flag<Boolean> skipDeepLinkValidation = new Flag<>(true);

    public <T> T read(Flag<T> flag) {
        return flag.get();
    }
}
