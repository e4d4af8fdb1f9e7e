// Stand-in for the ad SDK's offline ping sender.
package ads;

public class OfflinePingSender {
    public final Object context;

    public OfflinePingSender(Object context) {
        this.context = context;
    }
}
