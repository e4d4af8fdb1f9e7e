// Stand-in for the ad SDK's impression pinger (jb0).
package ads;

import android.content.Context;
import android.net.Uri;

public class jb0 {
    public static final String[] q = {"googleadservices.com", "doubleclick.net"};
    public static final String[] r = {"/pagead/", "/aclk"};
    public final Context f;
    public final Signals g;

    public jb0(Context context, lm0 generator) {
        this.f = context;
        this.g = new Signals(generator);
    }

    // True for a URL on one of the hosts (or a subdomain) whose path starts with one of the paths.
    public static boolean z6(Uri uri, String[] hosts, String[] paths) {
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

    public static Uri y6(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public static final class Signals {
        public final lm0 b;

        public Signals(lm0 generator) {
            this.b = generator;
        }
    }
}
