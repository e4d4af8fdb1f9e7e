// Stand-in for the ad SDK's reporting handler.
package ads;

public class ReportingHandler {
    public ReportingHandler(AdContext context, EventReporter reporter) {}
}
