// Stand-in for the ad SDK's listener call (ij0).
package ads;

public interface ij0 {
    void H(Object listener);
}
