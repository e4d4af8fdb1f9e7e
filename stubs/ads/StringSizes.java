// Stand-in for the ad SDK's string size helper.
package ads;

public final class StringSizes {
    // The length of the string form of s plus n.
    public static int lengthPlus(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
