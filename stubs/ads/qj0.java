// Stand-in for the ad SDK's ad loader provider (qj0).
package ads;

public class qj0 {}
