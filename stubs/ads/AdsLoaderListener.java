// Stand-in for the ad SDK's ads loader listener.
package ads;

public interface AdsLoaderListener {
    void onAdResponse(AdResponse response);
}
