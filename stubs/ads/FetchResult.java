// Stand-in for the ad SDK's fetch result.
package ads;

public class FetchResult {
    public final int status;
    public final String requestId;
    public final String adType;

    public FetchResult(int status, String requestId, String adType) {
        this.status = status;
        this.requestId = requestId;
        this.adType = adType;
    }
}
