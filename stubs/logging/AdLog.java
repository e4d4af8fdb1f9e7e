// Stand-in for the ad SDK's logger, through android.util.Log.
package logging;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
