// Stand-in for the ad SDK's ad config parcel (yf1).
package ads;

public class yf1 {}
