// Stand-in for the ad SDK's logger (h7.a_2), through android.util.Log.
package h7;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void n(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void p(String message) {
        Log.i(TAG, message);
    }

    public static void r(String message) {
        Log.d(TAG, message);
    }

    public static void s(String message) {
        Log.e(TAG, message);
    }

    public static void u(String message) {
        Log.w(TAG, message);
    }
}
