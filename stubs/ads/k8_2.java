// Stand-in for the ad SDK's JS engine (k8_2).
package ads;

public class k8_2 {
    public boolean destroyable;

    public void h() {
        destroyable = true;
    }
}
