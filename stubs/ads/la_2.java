// Stand-in for the ad SDK's mediation adapter wrapper (la_2).
package ads;

public class la_2 {
    public final Object e;

    public la_2(Object adapter) {
        this.e = adapter;
    }
}
