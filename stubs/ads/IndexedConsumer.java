// Stand-in for the ad SDK's indexed consumer.
package ads;

public class IndexedConsumer {
    public IndexedConsumer(Object target, int index) {}
}
