// Stand-in for the ad SDK's policy violation reporter: logs, sends nothing.
package ads;

import android.content.Context;

public class PolicyReporter {
    public PolicyReporter(Context context, VersionInfo version) {}

    public void report(String adUnitId) {
        logging.AdLog.info("Policy violation for ad unit " + adUnitId);
    }
}
