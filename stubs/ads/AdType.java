// Stand-in for the ad SDK's ad formats.
package ads;

public enum AdType {
    Banner, Interstitial, AppOpen;

    public final int code = ordinal() + 1;
}
