// Stand-in for the ad SDK's posted task; kind 6 hands an ad response to the dispatcher's loader.
package ads;

public class PostedTask implements Runnable {
    public final Object dispatcher;
    public final Object argument;
    public final int kind;

    public PostedTask(Object dispatcher, Object argument, int kind, Object unused) {
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AdsLoaderListener) ((CallbackDispatcher) dispatcher).owner).onAdResponse((AdResponse) argument);
    }
}
