// Stand-in for the ad SDK's JS engine holder.
package ads;

public class JsEngineHolder {
    public final Object lock = new Object();
    public int status;
    public JsEngine engine;
}
