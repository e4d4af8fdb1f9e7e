// Stand-in for the ad SDK's ad format switch table.
package ads;

// Format ordinal to case number: only app open has a case of its own.
public final class FormatMapping {
    public static final int[] index = new int[AdType.values().length];

    static {
        index[AdType.AppOpen.ordinal()] = 1;
    }
}
