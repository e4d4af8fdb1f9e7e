// Stand-in for the ad SDK's event reporter.
package ads;

public class EventReporter {}
