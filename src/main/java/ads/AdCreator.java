/*
 * Declares how an ad of type AdT is built from a request, config, view and host.
 */
package ads;

import android.view.View;

public interface AdCreator<AdT> {
   AdT createAd(LoadRequest adRequest, AdConfig adConfig, View view, AdHost host);
}
