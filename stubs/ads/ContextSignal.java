// Stand-in for the ad SDK's context signal.
package ads;

import android.content.Context;

public class ContextSignal {
    public ContextSignal(Context context, VersionInfo version) {}
}
