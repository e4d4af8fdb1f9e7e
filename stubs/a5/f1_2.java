// Stand-in for the ad SDK's string size helper (a5.f1_2).
package a5;

public final class f1_2 {
    // The length of the string form of s plus n.
    public static int h(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
