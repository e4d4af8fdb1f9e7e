// Stand-in for the ad SDK's ads loader listener (q51).
package ads;

public interface q51 {
    void a(h61 response);
}
