/*
 * Rewrites a list of impression URLs by adding view signals for a wrapped view, and runs as a
 * Callable. It reads the owner's signal generator and context, and it fails if no signals are
 * produced. Each Uri is then kept as is or rebuilt with an ms query parameter, and the call fails
 * if the resulting list is empty.
 */
package ads;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlCallable implements Callable {
   public final ImpressionPinger owner;
   public final List urls;
   public final IObjectWrapper viewWrapper;

   public ImpressionUrlCallable(ImpressionPinger owner, List urls, IObjectWrapper viewWrapper) {
      this.owner = owner;
      this.urls = urls;
      this.viewWrapper = viewWrapper;
   }

   @Override
   public final Object call() throws Exception {
      SignalGenerator signalGenerator = owner.signals.generator;
      String viewSignals;
      // With no generator the signals become an empty string, which the check below turns into the
      // same failure as empty signals.
      if (signalGenerator != null) {
         viewSignals = signalGenerator.getViewSignals(owner.context, (View)ObjectWrapper.unwrap(viewWrapper), null);
      } else {
         viewSignals = "";
      }

      // Null and empty signals both throw here.
      if (TextUtils.isEmpty(viewSignals)) {
         throw new Exception("Failed to get view signals.");
      } else {
         ArrayList result = new ArrayList();
         Iterator iterator = urls.iterator();

         while(iterator.hasNext()) {
            Uri uri = (Uri)iterator.next();
            // URLs failing isGoogleUrl are kept unchanged and only logged; others get the view signals
            // added as ms.
            if (!ImpressionPinger.isGoogleUrl(uri, ImpressionPinger.GOOGLE_HOSTS, ImpressionPinger.GOOGLE_PATHS)) {
               String uriText = String.valueOf(uri);
               StringBuilder message = new StringBuilder(uriText.length() + 18);
               message.append("Not a Google URL: ");
               message.append(uriText);
               logging.AdLog.warn(message.toString());
            } else {
               uri = ImpressionPinger.appendQueryParameter(uri, "ms", viewSignals);
            }

            result.add(uri);
         }

         // Every URL is added whether or not it was rewritten, so only an empty input list leaves
         // this result empty.
         if (result.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
         } else {
            return result;
         }
      }
   }
}
