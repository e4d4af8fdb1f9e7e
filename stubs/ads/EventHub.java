// Stand-in for the ad SDK's event hub.
package ads;

import java.util.Set;

public class EventHub {
    public EventHub(Set listeners, AdContext context) {}
}
