// Stand-in for the ad SDK's builder task (zr).
package ads;

public class zr<AdT> {}
