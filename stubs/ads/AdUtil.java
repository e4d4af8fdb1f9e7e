// Stand-in for the ad SDK's ad utilities.
package ads;

public class AdUtil {
    // The scheduler the object itself implements, else null (no remote service here).
    public static OfflinePingScheduler getOfflinePingScheduler(Object context) {
        return context instanceof OfflinePingScheduler ? (OfflinePingScheduler) context : null;
    }
}
