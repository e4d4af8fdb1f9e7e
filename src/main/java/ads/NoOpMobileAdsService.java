/*
 * Implements MobileAdsService with bodies that do nothing or return fixed values. R is the
 * exception: it logs an error and posts an InitializationTask. n4 is also an exception, since it
 * stores the settings manager it is given.
 */
package ads;

import java.util.Collections;
import java.util.List;

public final class NoOpMobileAdsService extends MobileAdsService {
    public SettingsManager settingsManager;

    @Override
    public final void G5(String sdkVersion, IObjectWrapper clientWrapper) {
    }

    @Override
    public final List<AdapterStatus> Q2() {
        // Reports no adapter statuses.
        return Collections.emptyList();
    }

    @Override
    public final void R() {
        logging.AdLog.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Initialization is skipped, but an InitializationTask is still posted to the UI thread after
        // the log.
        UiThread.handler.post(new InitializationTask(this, 0));
    }

    @Override
    public final void S0(AdProvider provider) {
    }

    @Override
    public final void S5(String appId) {
    }

    @Override
    public final void U1(InitializationListener listener) {
    }

    @Override
    public final void V0(IObjectWrapper clientWrapper, String containerId) {
    }

    @Override
    public final void Y4(String appId) {
    }

    @Override
    public final void d3(boolean isMuted) {
    }

    @Override
    public final float e6() {
        // Always reports 1.0, whatever v3 was given.
        return 1.0F;
    }

    @Override
    public final void n1() {
    }

    @Override
    public final void n4(SettingsManager settingsManager) {
        // The only state this class keeps; no method here reads it back.
        this.settingsManager = settingsManager;
    }

    @Override
    public final String q6() {
        return "";
    }

    @Override
    public final void v3(float percent) {
    }

    @Override
    public final boolean v4() {
        // Always false; d3 and the other setters store nothing that could change it.
        return false;
    }
}
