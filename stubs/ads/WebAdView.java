// Stand-in for the ad SDK's ad web view.
package ads;

public class WebAdView {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
