// Stand-in for the ad SDK's adapter loader: the request, its config, the factory and the notifier.
package ads;

public class AdapterLoader {
    public final LoadRequest request;
    public final AdConfig config;
    public final AdapterFactory adapterFactory;
    public final LoadNotifier loadNotifier;

    public AdapterLoader(LoadRequest request, AdConfig config, AdapterFactory adapterFactory, LoadNotifier loadNotifier) {
        this.request = request;
        this.config = config;
        this.adapterFactory = adapterFactory;
        this.loadNotifier = loadNotifier;
    }
}
