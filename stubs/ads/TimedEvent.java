// Stand-in for the ad SDK's timed event.
package ads;

public class TimedEvent {
    public final long time;
    public final String label;
    public final TimedEvent parent;

    public TimedEvent(long time, String label, TimedEvent parent) {
        this.time = time;
        this.label = label;
        this.parent = parent;
    }
}
