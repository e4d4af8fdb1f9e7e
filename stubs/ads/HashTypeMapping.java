// Stand-in for the ad SDK's hash type switch table.
package ads;

// Hash type ordinal (see text.Texts) to case number.
public final class HashTypeMapping {
    public static final int[] index = {1, 2, 3, 0};
}
