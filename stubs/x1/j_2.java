// Stand-in for the billing wrapper: connects to the billing stand-in, keeps the developer payload
// and reports purchases and errors to its handler.
package x1;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public class j_2 {
    public interface a_2 {
        void onProductPurchased(String sku);

        void onBillingError(int code, Throwable error);
    }

    public final BillingClient c = new BillingClient();
    public final a_2 handler;
    public String payload;
    private boolean connected;

    public j_2(Context context, a_2 handler) {
        this.handler = handler;
    }

    public boolean l() {
        return connected;
    }

    /** Connects, then reports the subscription if the store already knows it as bought. */
    public void p() {
        connected = true;
        if (c.isOwned("monthly_adfree")) {
            handler.onProductPurchased("monthly_adfree");
        }
    }

    public void q(String payload) {
        this.payload = payload;
    }

    public void o(int code, Throwable error) {
        handler.onBillingError(code, error);
    }
}
