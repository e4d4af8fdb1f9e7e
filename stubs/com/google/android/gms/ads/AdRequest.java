// Stand-in for AdMob's ad request.
package com.google.android.gms.ads;

public class AdRequest extends e4.e {
    AdRequest() {
        super(new e4.e.a_2());
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
