// Stand-in for the ad SDK's flag table (e0_2).
package ads;

public final class e0_2 {
    public static final w<Boolean> Z4 = new w<>(true);
}
