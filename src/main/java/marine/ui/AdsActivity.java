package marine.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valterex.marine.R;

import x1.j_2;

/**
 * Base of every screen: holds the billing client, the interstitial and the banner, and whether the
 * user has the "monthly_adfree" subscription.
 */
public class AdsActivity extends AppCompatActivity implements j_2.a_2 {
    /**
     * Set once billing reports the subscription. adFree copies it when an activity is constructed,
     * so activities made afterwards start ad-free.
     */
    public static boolean subscribed;
    public boolean adFree = subscribed;
    public j_2 billingClient;
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingClient = new j_2(this, this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitital_unit_id));
    }

    @Override
    public void onProductPurchased(String sku) {
        if ("monthly_adfree".equals(sku)) {
            subscribed = true;
            adFree = true;
        }
    }

    @Override
    public void onBillingError(int code, Throwable error) {
        Log.e("iabv3", "Billing error " + code, error);
    }
}
