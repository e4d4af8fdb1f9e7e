// Stand-in for the ad SDK's event recorder: holds the last event it was given.
package ads;

public class EventRecorder {
    public boolean enabled;
    public TimedEvent event;
    public long time;
    public String[] labels;

    public EventRecorder(boolean enabled) {
        this.enabled = enabled;
    }

    public void record(TimedEvent event, long time, String... labels) {
        this.event = event;
        this.time = time;
        this.labels = labels;
    }
}
