package ads;

import android.view.View;

/**
 * Builds an ad of type AdT from the request, config, view and host.
 */
public interface AdCreator<AdT> {
   AdT createAd(vh0 adRequest, mh0 adConfig, View view, m8_2 host);
}
