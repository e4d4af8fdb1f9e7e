package ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface: every method may throw RemoteException, so callers must handle remote failure
 * on each call.
 */
public interface AdCreatorService extends IInterface {
    /**
     * Interstitial and rewarded interstitial also take an ag1, while native takes an l2_2; other
     * create methods take neither.
     */
    void createInterstitialAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, va_2 listener, t9_2 metadata, ag1 adType) throws RemoteException;

    void createBannerAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, ab_2 listener, t9_2 metadata) throws RemoteException;

    void destroy(String adUnitId) throws RemoteException;

    void createNativeAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, bb_2 listener, t9_2 metadata, l2_2 adType) throws RemoteException;

    void createRewardedAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, gb_2 listener, t9_2 metadata) throws RemoteException;

    tb_2 getSdkVersion() throws RemoteException;

    void loadNativeAdFromBundle(IObjectWrapper clientWrapper, String originServiceId, Bundle params, Bundle options, ag1 adType, nb_2 listener) throws RemoteException;

    void createAppOpenAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, bb_2 listener, t9_2 metadata) throws RemoteException;

    ti1 getVideoController() throws RemoteException;

    boolean isAdAvailable(IObjectWrapper clientWrapper) throws RemoteException;

    void createRewardedInterstitialAd(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, va_2 listener, t9_2 metadata, ag1 adType) throws RemoteException;

    tb_2 getAdapterVersion() throws RemoteException;

    void createAdLoader(String adUnit, String pluginType, yf1 config, IObjectWrapper adContext, gb_2 listener, t9_2 metadata) throws RemoteException;

    boolean isInitialized(IObjectWrapper clientWrapper) throws RemoteException;
}
