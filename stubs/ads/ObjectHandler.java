// Stand-in for the ad SDK's object handler.
package ads;

public interface ObjectHandler {
    void handle(Object target);
}
