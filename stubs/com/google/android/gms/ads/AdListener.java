// Stand-in for AdMob's ad listener: onAdClosed() is called when the shown ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
