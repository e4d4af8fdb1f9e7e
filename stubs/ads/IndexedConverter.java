// Stand-in for the ad SDK's indexed converter.
package ads;

public class IndexedConverter {
    public IndexedConverter(int index) {}
}
