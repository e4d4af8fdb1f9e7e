// Stand-in for the ad SDK's response info.
package ads;

public class ResponseDetails {
    public final String responseId;
    public final String adapterName;
    public final AdResponse response;

    public ResponseDetails(String responseId, String adapterName, AdResponse response) {
        this.responseId = responseId;
        this.adapterName = adapterName;
        this.response = response;
    }
}
