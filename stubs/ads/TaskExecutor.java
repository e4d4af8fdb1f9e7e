// Stand-in for the ad SDK's task executor.
package ads;

public class TaskExecutor {}
