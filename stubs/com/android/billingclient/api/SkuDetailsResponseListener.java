// Stand-in for Play Billing's product-query callback: a response code and the products found.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void a(int responseCode, List<String> skus);
}
