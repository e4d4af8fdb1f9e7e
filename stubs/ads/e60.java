// Stand-in for the ad SDK's offline ping (e60).
package ads;

public class e60 {
    public final int a;
    public final long b;
    public final String c;
    public final String d;

    public e60(int state, long timestamp, String queryId, String url) {
        this.a = state;
        this.b = timestamp;
        this.c = queryId;
        this.d = url;
    }
}
