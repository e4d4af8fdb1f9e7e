// Stand-in for the ad SDK's service registry (j4.r_2).
package j4;

public final class r_2 {
    public static final r_2 B = new r_2();
    public final l4.y0_2 c = new l4.y0_2();
}
