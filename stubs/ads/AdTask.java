// Stand-in for the ad SDK's task.
package ads;

public interface AdTask extends Runnable {}
