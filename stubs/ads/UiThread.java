// Stand-in for the ad SDK's UI handler holder.
package ads;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
