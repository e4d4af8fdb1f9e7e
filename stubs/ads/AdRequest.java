// Stand-in for the ad SDK's ad request.
package ads;

public class AdRequest {
    public final AdType format;
    public final AdRequestConfig config;

    public AdRequest(AdType format, AdRequestConfig config) {
        this.format = format;
        this.config = config;
    }
}
