// Stand-in for the ad SDK's platform info.
package ads;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static boolean isAtLeastLollipop() {
        return sdkInt >= 21;
    }
}
