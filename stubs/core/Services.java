// Stand-in for the ad SDK's service singletons.
package core;

import android.content.Context;
import android.webkit.CookieManager;

public final class Services {
    public static final Services instance = new Services();
    public final util.AppState appState = new util.AppState();
    public final Environment environment = new Environment();
    public final WebViews webViews = new WebViews();

    public static final class Environment {
        public ads.VersionInfo current() {
            return new ads.VersionInfo();
        }
    }

    public static final class WebViews {
        public CookieManager getCookieManager(Context context) {
            return CookieManager.getInstance();
        }
    }
}
