// Stand-in for AdMob's ad request: it carries nothing, since nothing is loaded.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
