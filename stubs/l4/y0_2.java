// Stand-in for the ad SDK's ad utilities (l4.y0_2).
package l4;

public class y0_2 {
    // The scheduler the object itself implements, else null (no remote service here).
    public static d0_2 v(Object context) {
        return context instanceof d0_2 ? (d0_2) context : null;
    }
}
