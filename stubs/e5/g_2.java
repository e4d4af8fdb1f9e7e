// Stand-in for the ad SDK's platform version check (e5.g_2).
package e5;

import android.os.Build;

public final class g_2 {
    public static boolean c() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
