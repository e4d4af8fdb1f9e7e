// Stand-in for the ad SDK's wrapped adapter source.
package ads;

public class WrappedAdapterSource implements AdapterSource {
    public WrappedAdapterSource(AdapterSource source) {}
}
