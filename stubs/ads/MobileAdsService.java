// Stand-in for the ad SDK's mobile ads service base.
package ads;

import java.util.List;

public abstract class MobileAdsService {
    public abstract void G5(String sdkVersion, IObjectWrapper clientWrapper);

    public abstract List<AdapterStatus> Q2();

    public abstract void R();

    public abstract void S0(AdProvider provider);

    public abstract void S5(String appId);

    public abstract void U1(InitializationListener listener);

    public abstract void V0(IObjectWrapper clientWrapper, String containerId);

    public abstract void Y4(String appId);

    public abstract void d3(boolean isMuted);

    public abstract float e6();

    public abstract void n1();

    public abstract void n4(SettingsManager settingsManager);

    public abstract String q6();

    public abstract void v3(float percent);

    public abstract boolean v4();
}
