// Stand-in for the ad SDK's ad response.
package ads;

public class AdResponse {
    public final String responseId;

    public AdResponse(String responseId) {
        this.responseId = responseId;
    }
}
