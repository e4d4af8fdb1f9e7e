// Stand-in for the ad SDK's app state.
package util;

import android.app.ActivityManager;
import android.content.Context;

public class AppState {
    // Background unless this process runs at foreground importance.
    public static boolean isInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
