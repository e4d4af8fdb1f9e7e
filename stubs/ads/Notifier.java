// Stand-in for the ad SDK's notifier.
package ads;

public class Notifier {}
