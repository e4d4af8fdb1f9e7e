// Stand-in for the ad SDK's error callback (bw).
package ads;

public interface bw {
    void j(e4.a_2 error);
}
