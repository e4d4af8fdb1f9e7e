// Stand-in for the ad SDK's event sink.
package ads;

public interface EventSink {
    void onEvent();
}
