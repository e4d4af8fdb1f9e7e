// Stand-in for the ad SDK's ad request: it carries nothing, since nothing is loaded.
package e4;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
