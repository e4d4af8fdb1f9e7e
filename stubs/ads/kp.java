// Stand-in for the ad SDK's ad loader (kp).
package ads;

public class kp {
    public final vh0 h;
    public final mh0 i;
    public final gk0 j;
    public final ai0 k;

    public kp(vh0 request, mh0 config, gk0 factory, ai0 notifier) {
        this.h = request;
        this.i = config;
        this.j = factory;
        this.k = notifier;
    }
}
