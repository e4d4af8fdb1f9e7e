// Stand-in for the ad SDK's debug settings.
package ads;

public final class DebugSettings {
    public static final Flag<Boolean> verboseLogging = new Flag<>(false);
}
