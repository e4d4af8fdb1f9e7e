// Stand-in for Play Billing's product query: a product type and the product ids asked for.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public final String type;
    public final List<String> skus;

    SkuDetailsParams(Builder builder) {
        type = builder.a;
        skus = builder.b;
    }

    public static class Builder {
        public String a;
        public List<String> b;

        public Builder(Object unused) {
        }

        public SkuDetailsParams a() {
            return new SkuDetailsParams(this);
        }
    }
}
