// Stand-in for the ad SDK's load notifier (ai0).
package ads;

public interface ai0 {
    void c(Object adapter);
}
