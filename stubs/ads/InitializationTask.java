// Stand-in for the ad SDK's initialization callback task.
package ads;

public class InitializationTask implements Runnable {
    public final Object owner;
    public final int kind;

    public InitializationTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Nothing is listening for initialization here.
    @Override
    public void run() {}
}
