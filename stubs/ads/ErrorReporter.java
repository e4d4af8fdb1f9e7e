// Stand-in for the ad SDK's error reporter: logs, sends nothing.
package ads;

import android.content.Context;

public class ErrorReporter {
    public static ErrorReporter create(Context context, VersionInfo buildInfo) {
        return new ErrorReporter();
    }

    public void report(Throwable error, String where) {
        logging.AdLog.warn(where + ": " + error);
    }
}
