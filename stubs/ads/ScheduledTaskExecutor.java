// Stand-in for the ad SDK's scheduled task executor.
package ads;

public class ScheduledTaskExecutor {}
