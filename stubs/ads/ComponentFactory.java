// Stand-in for the ad SDK's component factory.
package ads;

import android.content.Context;

public interface ComponentFactory {
    AdComponents create(AdType type, Context context, AdRequestConfig config, IndexedConsumer consumer);
}
