// Stand-in for the ad SDK's ad size spec: the first size decides width, height and flexibility.
package ads;

import android.content.Context;
import sizes.Dimensions;

public class AdSizeSpec {
    public final Dimensions[] sizes;
    public final int width;
    public final int height;
    public final boolean flexible;

    public AdSizeSpec(Context context, Dimensions[] sizes) {
        this.sizes = sizes;
        this.width = sizes[0].width;
        this.height = sizes[0].height;
        this.flexible = sizes[0] == Dimensions.FLEXIBLE;
    }
}
