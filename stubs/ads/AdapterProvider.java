// Stand-in for the ad SDK's adapter source.
package ads;

public interface AdapterProvider {
    Object getAdapter();
}
