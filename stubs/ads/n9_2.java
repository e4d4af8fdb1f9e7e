// Stand-in for the ad SDK's provider (n9_2).
package ads;

public class n9_2 {}
