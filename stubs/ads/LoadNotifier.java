// Stand-in for the ad SDK's load notifier.
package ads;

public interface LoadNotifier {
    void notifyAdapter(Object adapter);
}
