// Stand-in for the ad SDK's version parcel.
package ads;

public class VersionParcel {}
