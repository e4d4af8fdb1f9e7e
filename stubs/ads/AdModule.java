// Stand-in for the ad SDK's ad module.
package ads;

public class AdModule {}
