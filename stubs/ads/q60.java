// Stand-in for the ad SDK's SDK thread executor (q60).
package ads;

public class q60 {}
