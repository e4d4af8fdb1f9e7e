// Stand-in for the ad SDK's device signal.
package ads;

import android.content.Context;

public class DeviceSignal {
    public DeviceSignal(TaskExecutor executor, Context context) {}
}
