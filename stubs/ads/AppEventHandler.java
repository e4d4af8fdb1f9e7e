// Stand-in for the ad SDK's app event handler.
package ads;

public interface AppEventHandler {
    void onAppEvent(String name, String info);
}
