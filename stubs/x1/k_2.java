// Stand-in for the billing wrapper's product-query callback: starts the purchase of the product
// found, or reports an error.
package x1;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public class k_2 implements SkuDetailsResponseListener {
    private final j_2 billing;
    private final Activity activity;

    public k_2(j_2 billing, Activity activity, Object unused) {
        this.billing = billing;
        this.activity = activity;
    }

    @Override
    public void a(int responseCode, List<String> skus) {
        if (responseCode != BillingClient.OK || skus.isEmpty()) {
            billing.o(101, null);
            return;
        }
        String sku = skus.get(0);
        int result = billing.c.launchBillingFlow(activity, sku);
        // Counts a launched flow as a purchase, but in Play Billing an OK here only means the
        // purchase screen opened.
        if (result == BillingClient.OK) {
            billing.handler.onProductPurchased(sku);
        } else {
            billing.o(result, null);
        }
    }
}
