// Stand-in for AdMob's interstitial ad. It loads nothing by itself: a test may set loaded,
// and close() ends a shown ad and calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String unitId;
    public AdRequest request;
    public boolean loaded;
    public boolean showing;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        showing = loaded;
        loaded = false;
    }

    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
