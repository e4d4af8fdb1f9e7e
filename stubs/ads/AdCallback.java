// Stand-in for the ad SDK's show callback.
package ads;

public interface AdCallback {
    void onFailure(ErrorInfo error);
}
