// Stand-in for the ad SDK's clock.
package time;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
