// Stand-in for the ad SDK's adapter factory.
package ads;

public interface AdapterFactory {
    Object create(LoadRequest request, AdConfig config, boolean rewarded, String adapter, String url, Object extras);
}
