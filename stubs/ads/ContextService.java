// Stand-in for the ad SDK's context service.
package ads;

import android.content.Context;

public class ContextService {
    public ContextService(Context context, ContextSettings settings) {}
}
