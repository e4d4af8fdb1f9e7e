// Stand-in for the ad SDK's fetch statistics.
package ads;

import java.util.ArrayList;
import java.util.List;

public class FetchStats {
    public static int lastResultCode;
    public final List<Integer> events = new ArrayList<>();
}
