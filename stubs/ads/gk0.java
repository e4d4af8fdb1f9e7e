// Stand-in for the ad SDK's adapter factory (gk0).
package ads;

public interface gk0 {
    Object b(vh0 request, mh0 config, boolean rewarded, String adapter, String url, Object extras);
}
