// Stand-in for the ad SDK's request signal.
package ads;

import android.content.Context;

public class RequestSignal {
    public RequestSignal(Context context, VersionInfo version, AdRequest request) {}
}
