// Stand-in for the ad SDK's client config.
package ads;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final Flags flagReader = new Flags();
}
