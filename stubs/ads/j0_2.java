// Stand-in for the ad SDK's assertions (j0_2).
package ads;

public final class j0_2 {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
