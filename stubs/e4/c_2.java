// Stand-in for the ad SDK's interstitial listener: b() is called when the shown ad closes.
package e4;

public interface c_2 {
    void b();
}
