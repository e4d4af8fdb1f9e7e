// Stand-in for the ad SDK's event target.
package ads;

public interface EventTarget {
    void fire();
}
