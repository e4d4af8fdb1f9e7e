// Stand-in for the ad SDK's JS engine holder (a8_2).
package ads;

public class a8_2 {
    public final Object a = new Object();
    public int h;
    public k8_2 g;
}
