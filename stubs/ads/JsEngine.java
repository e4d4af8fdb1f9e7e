// Stand-in for the ad SDK's JS engine.
package ads;

public class JsEngine {
    public boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
