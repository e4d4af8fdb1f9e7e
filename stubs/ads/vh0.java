// Stand-in for the ad SDK's ad request (vh0).
package ads;

public class vh0 {}
