/*
 * Binder interface for creating ads of each format, loading a native ad from Bundles, destroying
 * ads by unit id and querying versions, video control and readiness. Every method declares
 * RemoteException. Each create method takes the same leading ad unit, plugin type, config and
 * context wrapper, and a MediationAdapterListener. The create methods differ in the result
 * listener they take and in any options.
 */
package ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdCreatorService extends IInterface {
    /**
     * Interstitial and rewarded interstitial also take AdOptions, native takes NativeAdOptions; other
     * create methods take neither.
     */
    void createInterstitialAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, InterstitialListener listener, MediationAdapterListener mediationListener, AdOptions adOptions) throws RemoteException;

    void createBannerAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, BannerListener listener, MediationAdapterListener mediationListener) throws RemoteException;

    /**
     * Identifies the ad by its unit id alone, with no listener to report the result.
     */
    void destroy(String adUnitId) throws RemoteException;

    void createNativeAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, NativeListener listener, MediationAdapterListener mediationListener, NativeAdOptions nativeOptions) throws RemoteException;

    void createRewardedAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, RewardedListener listener, MediationAdapterListener mediationListener) throws RemoteException;

    VersionParcel getSdkVersion() throws RemoteException;

    /**
     * Takes no ad unit or config, unlike the create methods; an origin service id and two Bundles
     * describe the request, and results go to a BundleLoadListener.
     */
    void loadNativeAdFromBundle(IObjectWrapper clientWrapper, String originServiceId, Bundle params, Bundle options, AdOptions adOptions, BundleLoadListener listener) throws RemoteException;

    /**
     * Takes a NativeListener, the same listener type as createNativeAd, but no NativeAdOptions.
     */
    void createAppOpenAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, NativeListener listener, MediationAdapterListener mediationListener) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    /**
     * Availability and initialization checks take only a client wrapper and return a boolean.
     */
    boolean isAdAvailable(IObjectWrapper clientWrapper) throws RemoteException;

    void createRewardedInterstitialAd(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, InterstitialListener listener, MediationAdapterListener mediationListener, AdOptions adOptions) throws RemoteException;

    /**
     * getSdkVersion and this method return the same VersionParcel type.
     */
    VersionParcel getAdapterVersion() throws RemoteException;

    /**
     * Takes a RewardedListener, the same listener type as createRewardedAd.
     */
    void createAdLoader(String adUnit, String pluginType, AdConfigParcel config, IObjectWrapper adContext, RewardedListener listener, MediationAdapterListener mediationListener) throws RemoteException;

    boolean isInitialized(IObjectWrapper clientWrapper) throws RemoteException;
}
