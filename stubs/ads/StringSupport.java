// Stand-in for the ad SDK's string support.
package ads;

public final class StringSupport {
    public static final int mode = 0;
}
