// Stand-in for the ad SDK's SDK thread executor.
package ads;

public class SdkThreadExecutor {}
