// Stand-in for the ad SDK's ad config parcel.
package ads;

public class AdConfigParcel {}
