// Stand-in for the ad SDK's ad presentation.
package ads;

public class AdPresentation {}
