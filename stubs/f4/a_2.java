// Stand-in for the ad SDK's app event callback (f4.a_2).
package f4;

public interface a_2 {
    void u(String name, String info);
}
