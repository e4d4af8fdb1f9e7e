// Stand-in for the ad SDK's listener invoker.
package ads;

public interface ListenerInvoker {
    void invoke(Object listener);
}
