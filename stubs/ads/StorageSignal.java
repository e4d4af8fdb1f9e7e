// Stand-in for the ad SDK's storage signal.
package ads;

import android.content.Context;

public class StorageSignal {
    public StorageSignal(Context context, StorageInfo info) {}
}
