/*
 * Callback contract reporting a loaded ad, a load failure, or closing.
 */
package ads;

public interface AdEventListener
{

    void onAdLoaded(LoadedAd ad);

    void onAdFailedToLoad(ShowException error);

    void onAdClosed();
}
