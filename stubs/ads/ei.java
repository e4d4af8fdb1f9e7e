// Stand-in for the ad SDK's executors (ei).
package ads;

public final class ei {
    public static final cp0 f = new cp0();
}
