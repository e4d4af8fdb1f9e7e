// Stand-in for the ad SDK's client settings.
package ads;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();
}
