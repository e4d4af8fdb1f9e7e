// Stand-in for the ad SDK's posted task (k4.m_2); kind 6 hands an ad response to the dispatcher's loader.
package k4;

public class m_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public m_2(Object a, Object b, int kind, Object unused) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ads.q51) ((ads.CallbackDispatcher) a).owner).a((ads.h61) b);
    }
}
