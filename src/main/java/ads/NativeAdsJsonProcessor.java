/*
 * Takes a JS engine client and builds a request holding the ad response body and the SDK
 * parameters. It calls the engine's native-ads preprocessing function on that request. A
 * NativeJsonStep on the processor's executor is chained onto that call.
 */
package ads;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdsJsonProcessor implements AsyncFunction {
   public final NativeAdsProcessor processor;
   public final AdConfig adConfig;

   public NativeAdsJsonProcessor(NativeAdsProcessor processor, AdConfig adConfig) {
      this.processor = processor;
      this.adConfig = adConfig;
   }

   @Override
   public final ListenableFuture apply(Object obj) throws JSONException {
      JsEngineClient engine = (JsEngineClient)obj;
      Objects.requireNonNull(processor);
      JSONObject sdkParams = new JSONObject();
      // isNonagon is always set to true.
      sdkParams.put("isNonagon", true);
      // The key is added only when the skipDeepLinkValidation flag is on and the platform is at least
      // Lollipop; otherwise it is absent.
      if (ClientConfig.INSTANCE.flagReader.read(Flags.skipDeepLinkValidation).booleanValue() && Platform.isAtLeastLollipop()) {
         sdkParams.put("skipDeepLinkValidation", true);
      }

      JSONObject request = new JSONObject();
      request.put("response", adConfig.response.body);
      request.put("sdk_params", sdkParams);
      // The future returned is the transform, not the engine call itself; NativeJsonStep receives
      // the processor and this same engine client.
      return Futures.transform(engine.call("google.afma.nativeAds.preProcessJson", request), new NativeJsonStep(processor, engine, 0), processor.executor);
   }
}
