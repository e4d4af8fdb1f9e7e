// Stand-in for Play Billing. It knows the "monthly_adfree" subscription and answers every
// purchase unpaid; only a test's own call to own() makes it report a product as bought.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    final Set<String> owned = new HashSet<>();

    /** For tests only: makes the store report the product as bought. */
    public void own(String sku) {
        owned.add(sku);
    }

    public boolean isOwned(String sku) {
        return owned.contains(sku);
    }

    public void f(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<String> found = new ArrayList<>();
        for (String sku : params.skus) {
            if ("subs".equals(params.type) && "monthly_adfree".equals(sku)) {
                found.add(sku);
            }
        }
        listener.a(OK, found);
    }

    /** Starts the purchase; returns the response code, USER_CANCELED unless the product is owned. */
    public int launchBillingFlow(Activity activity, String sku) {
        return isOwned(sku) ? OK : USER_CANCELED;
    }
}
