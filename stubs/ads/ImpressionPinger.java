// Stand-in for the ad SDK's impression pinger.
package ads;

import android.content.Context;
import android.net.Uri;

public class ImpressionPinger {
    public static final String[] GOOGLE_HOSTS = {"googleadservices.com", "doubleclick.net"};
    public static final String[] GOOGLE_PATHS = {"/pagead/", "/aclk"};
    public final Context context;
    public final Signals signals;

    public ImpressionPinger(Context context, SignalGenerator generator) {
        this.context = context;
        this.signals = new Signals(generator);
    }

    // True for a URL on one of the hosts (or a subdomain) whose path starts with one of the paths.
    public static boolean isGoogleUrl(Uri uri, String[] hosts, String[] paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String h : hosts) {
            if (host.equals(h) || host.endsWith("." + h)) {
                for (String p : paths) {
                    if (path.startsWith(p)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Uri appendQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public static final class Signals {
        public final SignalGenerator generator;

        public Signals(SignalGenerator generator) {
            this.generator = generator;
        }
    }
}
