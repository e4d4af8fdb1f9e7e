// Stand-in for the ad SDK's enum number helpers.
package enums;

public final class EnumSupport {
    // Enum numbers are 1-based; ordinals 0-based.
    public static int ordinal(int number) {
        return number - 1;
    }
}
