// Stand-in for the ad SDK's timed signal.
package ads;

public class TimedSignal<T> {
    public TimedSignal(T signal, long timeoutMillis, time.TimeSource clock) {}
}
