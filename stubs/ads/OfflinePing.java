// Stand-in for the ad SDK's offline ping.
package ads;

public class OfflinePing {
    public final int state;
    public final long timestamp;
    public final String queryId;
    public final String url;

    public OfflinePing(int state, long timestamp, String queryId, String url) {
        this.state = state;
        this.timestamp = timestamp;
        this.queryId = queryId;
        this.url = url;
    }
}
