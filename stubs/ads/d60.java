// Stand-in for the ad SDK's offline ping sender (d60).
package ads;

public class d60 {
    public final Object e;

    public d60(Object context) {
        this.e = context;
    }
}
