// Stand-in for the ad SDK's indexed callback.
package ads;

public class IndexedCallback {
    public IndexedCallback(int index) {}
}
