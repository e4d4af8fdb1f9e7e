// Stand-in for the ad SDK's native JSON step: passes the engine's JSON on.
package ads;

public class NativeJsonStep {
    public NativeJsonStep(NativeAdsProcessor processor, JsEngineClient engine, int kind) {}

    public Object apply(Object json) {
        return json;
    }
}
