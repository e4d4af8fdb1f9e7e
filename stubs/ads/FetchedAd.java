// Stand-in for the ad SDK's fetched ad.
package ads;

public class FetchedAd {
    public final String adUnitId;
    public final String format;

    public FetchedAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
