// Stand-in for the ad SDK's ad host (m8_2).
package ads;

public class m8_2 {}
