// Stand-in for the ad SDK's ad size entry.
package ads;

public class SizeEntry {
    public final int width;
    public final int height;
    public final boolean flexible;

    public SizeEntry(int width, int height, boolean flexible) {
        this.width = width;
        this.height = height;
        this.flexible = flexible;
    }
}
