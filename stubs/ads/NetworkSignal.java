// Stand-in for the ad SDK's network signal.
package ads;

import android.content.Context;

public class NetworkSignal {
    public NetworkSignal(Context context, TaskExecutor executor) {}
}
