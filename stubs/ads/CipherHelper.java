// Stand-in for the ad SDK's cipher helper.
package ads;

public class CipherHelper {}
