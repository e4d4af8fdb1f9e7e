// Stand-in for the ad SDK's initialization callback task (h_2).
package ads;

public class h_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Nothing is listening for initialization here.
    @Override
    public void run() {}
}
