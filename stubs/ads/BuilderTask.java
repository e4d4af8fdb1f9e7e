// Stand-in for the ad SDK's builder task.
package ads;

public class BuilderTask<AdT> {}
