// Stand-in for the ad SDK's event dispatcher.
package ads;

public interface EventDispatcher {
    void handle(Object target);
}
