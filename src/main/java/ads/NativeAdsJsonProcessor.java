package ads;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdsJsonProcessor implements io0 {
   public final j80 processor;
   public final AdConfig adConfig;

   public NativeAdsJsonProcessor(j80 processor, AdConfig adConfig) {
      this.processor = processor;
      this.adConfig = adConfig;
   }

   @Override
   public final dp0 a(Object obj) throws JSONException {
      j80 processor = this.processor;
      AdConfig adConfig = this.adConfig;
      q10 engine = (q10)obj;
      Objects.requireNonNull(processor);
      JSONObject sdkParams = new JSONObject();
      sdkParams.put("isNonagon", true);
      w<Boolean> skipValidationFlag = e0_2.Z4;
      // The key is added only when flag Z4 is on and e5.g_2.c() is true; otherwise it is absent.
      if (ug1.j.f.a(skipValidationFlag).booleanValue() && e5.g_2.c()) {
         sdkParams.put("skipDeepLinkValidation", true);
      }

      JSONObject request = new JSONObject();
      request.put("response", adConfig.response.body);
      request.put("sdk_params", sdkParams);
      return xo0.B0(engine.e("google.afma.nativeAds.preProcessJson", request), new k80(processor, engine, 0), processor.b);
   }
}
