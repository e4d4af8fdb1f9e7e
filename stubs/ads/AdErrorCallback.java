// Stand-in for the ad SDK's error callback.
package ads;

import com.google.android.gms.ads.AdError;

public interface AdErrorCallback {
    void onAdError(AdError error);
}
