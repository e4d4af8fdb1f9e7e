// Stand-in for the ad SDK's click handler.
package ads;

public class ClickHandler {}
