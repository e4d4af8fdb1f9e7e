// Stand-in for the ad SDK's indexed handler.
package ads;

public class IndexedHandler {
    public IndexedHandler(int index) {}
}
