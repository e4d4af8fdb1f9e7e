// Stand-in for the ad SDK's value consumer.
package ads;

public interface ValueConsumer {
    void accept(Object value);
}
