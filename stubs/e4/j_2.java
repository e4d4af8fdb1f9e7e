// Stand-in for the ad SDK's interstitial ad. It loads nothing by itself: a test may set loaded,
// and close() ends a shown ad and calls its listener.
package e4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class j_2 {
    public String unitId;
    public e request;
    public boolean loaded;
    public boolean showing;
    public c_2 listener;

    public j_2(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(e request) {
        this.request = request;
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public boolean a() {
        return loaded;
    }

    public int e() {
        return loaded ? 1 : 0;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void f() {
        showing = loaded;
        loaded = false;
    }

    public void g() {
        f();
    }

    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.b();
            }
        }
    }
}
