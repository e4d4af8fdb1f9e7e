// Stand-in for the ad SDK's notifier (ky).
package ads;

public class ky {}
