// Stand-in for the ad SDK's version parcel (tb_2).
package ads;

public class tb_2 {}
