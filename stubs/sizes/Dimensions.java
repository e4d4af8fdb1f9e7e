// Stand-in for the ad SDK's ad dimensions.
package sizes;

public class Dimensions {
    public static final Dimensions FLEXIBLE = new Dimensions(-3, 0);
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
