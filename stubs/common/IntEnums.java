// Stand-in for the ad SDK's int enum helpers.
package common;

public final class IntEnums {
    public static boolean isSame(int a, int b) {
        return a == b;
    }
}
