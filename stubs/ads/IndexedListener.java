// Stand-in for the ad SDK's indexed listener.
package ads;

public class IndexedListener {
    public IndexedListener(int index) {}
}
