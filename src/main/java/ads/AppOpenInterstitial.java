/*
 * Holds a loaded web ad and shows it through a ShowAction, guarding against background shows and
 * repeat shows. showAd first picks the activity or the stored context. It may then refuse and
 * report when a flag blocks background shows, or refuse with only a warning when the ad is already
 * shown. Otherwise it delegates to the ShowAction, and only a successful show sets the shown flag.
 * release frees inherited state, then destroys the web view.
 */
package ads;

import android.app.Activity;
import android.content.Context;

public final class AppOpenInterstitial extends AdPresenter {
    public final WebAdView ad;
    public final Context context;
    public final int index;
    public final AdPresentation presenter;
    public final ShowAction listener;

    /**
     * True once a show has succeeded; while it stays true, showAd declines further shows.
     */
    public boolean shown = false;

    public AppOpenInterstitial(PresenterArgs parent, Context context, WebAdView ad, int version, AdPresentation presenter, ShowAction listener) {
        super(parent);
        this.ad = ad;
        this.context = context;
        this.index = version;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void release() {
        // Parent cleanup runs first; the web ad is destroyed only when one was supplied, so a null
        // ad is tolerated.
        super.release();
        if (this.ad != null) {
            this.ad.destroy();
        }
    }

    public final void showAd(Activity activity, AdCallback observer, boolean in_app) {
        boolean shouldShow = true;

        // A null activity falls back to the context captured at construction, so the background
        // check and the show still get a Context.
        Context param = activity;
        if (param == null) {
            param = context;
        }

        boolean shouldBlockWhenAppIsBackground = ClientSettings.instance.flags.read(Flags.blockBackgroundShow).booleanValue();
        if (shouldBlockWhenAppIsBackground) {
            // Check if application is currently in background.
            util.AppState appState = core.Services.instance.appState;
            // When the show is blocked here, the observer receives error code 11. The
            // already-visible check below is then skipped because shouldShow is already false.
            if (util.AppState.isInBackground(param)) {
                logging.AdLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                observer.onFailure(Errors.create(11, null, null));
                shouldShow = false;

                // Reporting is gated by a second flag. It uses the application context and the
                // current environment, keyed by the ad unit identifier of the inherited request.
                if(ClientSettings.instance.flags.read(Flags.reportBackgroundShow).booleanValue()) {
                    new PolicyReporter(param.getApplicationContext(), core.Services.instance.environment.current())
                            .report(((AdUnitInfo) request.config.unit).identifier);
                }
            }
        }

        // Check if interstitial is currently showing.
        if (shouldShow && this.shown) {
            logging.AdLog.warn("App open interstitial ad is already visible.");
            shouldShow = false;
        }

        // Both refusal paths end here; the already-visible case only logs a warning and does not
        // notify the observer.
        if (!shouldShow) {
            return;
        }

        // On ShowException the observer is told and the method returns early, leaving shown false
        // so a later call may retry.
        try {
            this.listener.show(in_app, param);
        } catch (ShowException e) {
            observer.onFailure(Errors.fromException(e));
            return;
        }
        this.shown = true;
    }
}
