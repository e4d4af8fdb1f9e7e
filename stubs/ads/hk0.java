// Stand-in for the ad SDK's signals provider (hk0).
package ads;

public class hk0 {}
