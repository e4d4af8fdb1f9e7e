// Stand-in for the ad SDK's default task.
package ads;

public class DefaultTask {}
