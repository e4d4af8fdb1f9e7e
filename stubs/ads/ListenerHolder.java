// Stand-in for the ad SDK's listener holder.
package ads;

public class ListenerHolder<T> {}
