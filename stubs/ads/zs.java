// Stand-in for the ad SDK's callback (zs).
package ads;

public class zs {}
