// Stand-in for the ad SDK's cookie read: hands back the cookies the manager holds for the ad host.
package ads;

import android.webkit.CookieManager;
import java.util.concurrent.Callable;

public class CookieTask implements Callable<Object> {
    public static final String AD_HOST = "https://googleads.g.doubleclick.net";
    public final CookieManager manager;

    public CookieTask(CookieManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public Object call() {
        return manager == null ? "" : manager.getCookie(AD_HOST);
    }
}
