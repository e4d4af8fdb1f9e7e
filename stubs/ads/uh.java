// Stand-in for the ad SDK's UI handler holder (uh).
package ads;

import android.os.Handler;
import android.os.Looper;

public final class uh {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
